/*
 * Contract for a task run with an LDAP connection or with string arguments.
 */
package fenvivel.jobs.core;

import com.novell.ldap.LDAPConnection;

public interface LdapTask{

  void runWithConnection(LDAPConnection conn);
  
  void  runWithArgs(String[] args);
  
  boolean isSuccessful();
  
}
