/*
 * Wraps one SodJustificationArray in a public mutable field, so a JAX-RPC call can pass it as an
 * out or in-out parameter.
 */
package com.novell.nds.dirxml.soap.rolestubs.holders;

import com.novell.nds.dirxml.soap.rolestubs.SodJustificationArray;

import javax.xml.rpc.holders.Holder;

public final class SodJustificationArrayHolder implements Holder
{
  public SodJustificationArray value;
  
  
  /**
   * Leaves value null until a call or the caller fills it.
   */
  public SodJustificationArrayHolder() {
  }
  
  
  public SodJustificationArrayHolder(SodJustificationArray val) {
    this.value = val;
  }
  
}
