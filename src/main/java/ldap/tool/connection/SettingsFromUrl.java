package ldap.tool.connection;

import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPUrl;

/**
 * This class builds connection settings from an LDAP URL and the settings of
 * the connection the URL came from.
 */
public class SettingsFromUrl {

    /** The ConnectionSettings settings loaded from the LDAP URL. */
    private final ConnectionSettings settings;

    /** The ConnectionSettings of the source connection. */
    private final ConnectionSettings originalSettings;

    /**
     * Creates a new SettingsFromUrl object.
     *
     * @param ldapUrl an LDAP URL.
     * @param lc the LDAPConnection that was the source of the ldapUrl;
     * must not be null
     */
    public SettingsFromUrl(final LDAPUrl ldapUrl, final LDAPConnection lc) {
        // Both arguments are checked before the factory lookup, so a null fails with a clear
        // message.
        if (ldapUrl == null) {
            throw new NullPointerException("ldapUrl must not be null");
        }

        if (lc == null) {
            throw new NullPointerException("lc must not be null");
        }

        // Get the source connection from which this Url was launched
        Connection conn = ConnectionFactory.getConnectionFromLdap(lc);
        // This throws NullPointerException if lc is not the main connection of a registered
        // Connection.
        originalSettings = conn.getSettings();
        if (originalSettings == null) {
            // The new settings take host, port and SSL from the URL. The bind DN, password and
            // verify flag come from the source, so a referral to another host binds with the same
            // credentials.
            throw new NullPointerException("Failed to get original Authenticaton");
        }

        // Obtain a new ConnectionSettings object from the Url
        
        // Missing from ldapURL are: bindDN, password, system type, baseDN,
        // timeLimit, countLimit, and dereference policy
        settings = new ConnectionSettings(ldapUrl.getHost(),
                                          ldapUrl.getPort(),
                                          ldapUrl.isSecure(),
                                          originalSettings.getBindDn(),
                                          originalSettings.getPassword(),
                                          originalSettings.getSysType(),
                                          originalSettings.getBaseDn(),
                                          originalSettings.getTimeLimit(),
                                          originalSettings.getCountLimit(),
                                          originalSettings.getDerefPolicy(),
                                          originalSettings.isSecure());
    }

    /**
     * Gets the ConnectionSettings that are constructed from the LDAP URL string
     * and the pertinent information from the connection that generated the URL.
     *
     * @return The ConnectionSettings.
     */
    public ConnectionSettings getSettings() {
        return settings;
    }
    
}
