/*
 * Collects the attribute names that OpenDJ password policies give in
 * ds-cfg-last-login-time-attribute. It runs the same subtree search from the empty base and from
 * cn=config and gathers each value into a shared static set. The results are cached in static
 * state: loaded makes later calls return the set at once until reset() clears both the flag and
 * the set. lastLoginAttributeNames mirrors the set as an array for callers.
 */
package biz.elnomex.c2.opendj;

import ldap.tools.LdapUtil;
import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPSearchResults;

import java.util.HashSet;
import java.util.Set;

import ldap.tools.SearchRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OpenDJPwdPolicy {

    private static final Logger log = LoggerFactory.getLogger("main.OpenDJ.OpenDJPwdPolicy");

    /**
     * Raw set of String attribute names, the attribute values rather than policy DNs; a name found
     * by both searches is stored once.
     */
    private static Set         policyNames      = new HashSet();

    private static boolean     loaded           = false;

    private static String      searchFilter     =
                                                    "(&(objectClass=ds-cfg-password-policy)(ds-cfg-last-login-time-attribute=*))";

    private static String[]    attributeNames   = new String[] { "ds-cfg-last-login-time-attribute" };

    public static String[]     lastLoginAttributeNames = new String[0];

    public static Set loadLoginAttributeNames(LDAPConnection connection) {
        assert connection != null;
        if ( loaded ) {
            return policyNames;
        }
        log.debug("Searching for OpenDJ password policys containing the ds-cfg-last-login-time-attribute attribute");
        // Search both from the empty base and below cn=config.
        SearchRequest search1 = new SearchRequest(searchFilter, "", LDAPConnection.SCOPE_SUB, attributeNames);
        SearchRequest search2 = new SearchRequest(searchFilter, "cn=config", LDAPConnection.SCOPE_SUB, attributeNames);

        SearchRequest[] searches = new SearchRequest[] { search1, search2 };
        LDAPEntry e = null;

        // The flag is set before searching, so any later call returns the cached set, even after a
        // failed search. Only reset() allows a new search.
        loaded = true;
        try {
            for ( SearchRequest search : searches ) {
                LDAPSearchResults results = LdapUtil.search(connection, search);
                while ( results.hasMore() ) {
                    e = results.next();
                    log.debug("Found OpenDJ password policy: {}", e.getDN());
                    LDAPAttribute a = e.getAttribute(attributeNames[0]);
                    if ( a != null ) {
                        String attributeName = a.getStringValue();
                        if ( attributeName != null ) {
                            log.debug("ds-cfg-last-login-time-attribute : {}", attributeName);
                            policyNames.add(attributeName);
                        }
                    }
                }
                // Refreshed after each search, so the array holds every name collected so far.
                lastLoginAttributeNames = (String[]) policyNames.toArray(lastLoginAttributeNames);
            }
        } catch ( LDAPException ex ) {
            // An error ends the remaining searches but is only logged; the names gathered before
            // the failure are still returned.
            log.error("Exception occured:", ex);
        }
        return policyNames;
    }

    public static boolean isLoaded() {
        return loaded;
    }

    public static void reset() {
        loaded = false;
        policyNames.clear();
    }

}
