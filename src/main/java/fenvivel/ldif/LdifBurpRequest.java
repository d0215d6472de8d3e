package fenvivel.ldif;

import com.novell.ldap.LDAPLburpRequest;
import com.novell.ldap.LDAPMessage;

/**
 * LBURP request that also exposes its original request message.
 */
public class LdifBurpRequest extends LDAPLburpRequest{

  private LDAPMessage message;

  public LdifBurpRequest(LDAPMessage m){
    super(m);
    message = m;
  }

  public LDAPMessage getRequestMessage(){
    return message;
  }

}
