/*
 * Wraps one User in a public field, so a JAX-RPC call can pass it as an out or in-out parameter.
 */
package com.novell.nds.dirxml.soap.rolestubs.holders;

import com.novell.nds.dirxml.soap.rolestubs.User;

import javax.xml.rpc.holders.Holder;

public final class UserHolder implements Holder
{
  public User value;
  
  
  public UserHolder() {
  }
  
  
  public UserHolder(User val) {
    this.value = val;
  }
  
}
