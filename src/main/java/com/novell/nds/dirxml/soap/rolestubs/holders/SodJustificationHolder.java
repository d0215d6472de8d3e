/*
 * Wraps one SodJustification in a public mutable field, so a JAX-RPC call can pass it as an out or
 * in-out parameter.
 */
package com.novell.nds.dirxml.soap.rolestubs.holders;

import com.novell.nds.dirxml.soap.rolestubs.SodJustification;

import javax.xml.rpc.holders.Holder;

public final class SodJustificationHolder implements Holder
{
  public SodJustification value;
  
  
  public SodJustificationHolder() {
  }
  
  
  public SodJustificationHolder(SodJustification val) {
    this.value = val;
  }
  
}
