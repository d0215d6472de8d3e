/*
 * Wraps one VersionVO in a public mutable field, so a JAX-RPC call can pass it as an out or in-out
 * parameter.
 */
package com.novell.nds.dirxml.soap.rolestubs.holders;

import com.novell.nds.dirxml.soap.rolestubs.VersionVO;

import javax.xml.rpc.holders.Holder;

public final class VersionVOHolder implements Holder
{
  public VersionVO value;
  
  
  public VersionVOHolder() {
  }
  
  
  public VersionVOHolder(VersionVO val) {
    this.value = val;
  }
  
}
