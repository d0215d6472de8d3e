/*
 * Critical control whose value is "dn:" plus the given DN in UTF-8, e.g. "dn:cn=admin".
 */
package ldap.tool.connection;

import com.novell.ldap.LDAPControl;

import java.nio.charset.Charset;

public class ProxyAuthControl extends LDAPControl {

  public ProxyAuthControl(String connectAsDN) {
    super("2.16.840.1.113730.3.4.18", true, ("dn:"+connectAsDN).getBytes(Charset.forName("UTF-8")));
  }
}
