/*
 * Immutable item put on LdifLogger's queue. It carries either one request with its response or an
 * LdifResult holding an LBURP batch and its response queue. LdifLogger detects the end marker by
 * comparing the item's identity with its endMessage, not by reading the endMarker flag.
 */
package fenvivel.ldif;

import com.novell.ldap.LDAPMessage;

public class LdifQueueItem{

  private final LDAPMessage message;
  private final LDAPMessage response;
  private final LdifResult result;
  
  private final boolean endMarker;
  private final boolean resultPresent;
  
  public LdifQueueItem(LDAPMessage message, LDAPMessage response,
          LdifResult result, boolean endMarker){
    this.message = message;
    this.response = response;
    this.result = result;
    this.endMarker = endMarker;
    
    // True exactly when result is non-null. LdifLogger uses this through hasResult to pick LBURP
    // logging over single-entry logging.
    if(result != null) this.resultPresent = true;
    else this.resultPresent = false;
  }//<--END CONSTRUCTOR
  
  public boolean hasResult(){
    return this.resultPresent;
  }
  
  public LDAPMessage getMessage(){
    return message;
  }
  
  public LDAPMessage getResponse(){
    return response;
  }
  
  public LdifResult getResult(){
    return result;
  }
  
  @Override
  public String toString(){
    StringBuilder sb = new StringBuilder();
    sb.append(message);
    sb.append("\n");
    sb.append(response);
    sb.append("\n");
    sb.append(resultPresent);
    sb.append("\n");
    sb.append(endMarker);
    
    return sb.toString();
  }
  
  
}
