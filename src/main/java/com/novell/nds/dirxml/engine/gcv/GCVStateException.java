/*
 * A GCVException subtype built from an error code alone.
 */
package com.novell.nds.dirxml.engine.gcv;

public class GCVStateException extends GCVException
{

  public GCVStateException (int code)
  {

    super (code);
  }
}
