package fenvivel.ldif;

import com.novell.ldap.LDAPLburpRequest;
import com.novell.ldap.LDAPMessage;

/**
 * LBURP request that also exposes an original request message, which is not set in this class.
 */
public class LdifBurpRequest extends LDAPLburpRequest{

  private LDAPMessage message;

  public LDAPMessage getRequestMessage(){
    return message;
  }

}
