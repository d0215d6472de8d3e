package fenvivel.ldif;

import com.novell.ldap.LDAPResponseQueue;

/**
 *
 * Not a true "result" set as simple LDIF files do not provide results,
 * but stores Burp requests and response queues for logging.
 */
public class LdifResult{

  private LDAPResponseQueue responseQueue;
  private LdifBurpRequest[] entries;

  public LdifResult(LdifBurpRequest[] entries, LDAPResponseQueue responseQueue){
    this.entries = entries;
    this.responseQueue = responseQueue;
  }

  public LdifBurpRequest[] getEntries(){
    return entries;
  }

  public LDAPResponseQueue getResponseQueue(){
    return responseQueue;
  }
}//<--END CLASS
