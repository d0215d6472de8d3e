/*
 * A GCVException subtype whose four constructors pass the code, optional parameters and optional
 * node straight to the matching parent constructors, so the message lookup and location suffix are
 * unchanged.
 */
package com.novell.nds.dirxml.engine.gcv;

import org.w3c.dom.Node;

public class GCVXmlParseException extends GCVException
{

  public GCVXmlParseException (int code)
  {

    super (code);
  }

  public GCVXmlParseException (int code, Node node)
  {

    super (code, node);
  }

  public GCVXmlParseException (int code, Object [] parms)
  {

    super (code, parms);
  }

  public GCVXmlParseException (int code, Object [] parms, Node node)
  {

    super (code, parms, node);
  }
}
