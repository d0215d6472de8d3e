/*
 * Asks the directory server, over LDAP, to run a numbered background process and records whether
 * that worked. The constructor does all the work. It derives an LDAP URL for the given entry from
 * the existing connection, gets a connected and bound connection from settings built from that
 * URL, sends the extended request on it, and stores the outcome. Callers then read the result
 * through isSuccess and getErrorMessage.
 */
package biz.elnomex.edir.index;

import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPExtendedResponse;
import com.novell.ldap.LDAPUrl;
import com.novell.ldap.extensions.TriggerBackgroundProcessRequest;

import java.net.MalformedURLException;

import ldap.tools.LdapUtil;
import ldap.tool.connection.ConnectionFactory;
import ldap.tool.connection.FenvivelException;
import ldap.tool.connection.SettingsFromUrl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BackgroundProcessTrigger
{
    private static final Logger LOG =
            LoggerFactory.getLogger( "main.biz.elnomex.c2.edir.eDirTriggerBackgroundProcess" );

    private boolean success;
    private String errorMessage = "";

    public BackgroundProcessTrigger( LDAPConnection ldapConnection, String distributionNameNds,
            int backgroundProcessValue )
    {
        // These checks run only when assertions are enabled; otherwise a null argument or a
        // process value outside 1 to 6 reaches the calls below unchecked.
        assert ldapConnection != null;
        assert distributionNameNds != null;
        assert ! distributionNameNds.isEmpty();
        assert backgroundProcessValue > 0;
        assert backgroundProcessValue < 7;

        try
        {
            final LDAPUrl ldapUrl = LdapUtil.getLdapUrl( ldapConnection, distributionNameNds );

            final SettingsFromUrl settingsFromUrl = new SettingsFromUrl( ldapUrl, ldapConnection );
            final LDAPConnection connection =
                    ConnectionFactory.getConnection( settingsFromUrl.getSettings() ).getConnectedAndBoundConnection();

            final TriggerBackgroundProcessRequest request =
                    new TriggerBackgroundProcessRequest( backgroundProcessValue );
            final LDAPExtendedResponse response = connection.extendedOperation( request );

            // The instanceof test also rejects a null response; a non-success result code leaves
            // errorMessage empty, because only exceptions fill it.
            if ( response instanceof LDAPExtendedResponse &&
                 response.getResultCode() == LDAPException.SUCCESS )
            {
                success = true;
            }
            else
            {
                success = false;
            }
        }
        catch ( LDAPException | MalformedURLException | FenvivelException ex )
        {
            // URL, connection and request failures all end here: the exception is logged and its
            // message is kept for getErrorMessage.
            LOG.error( "Exception occured:", ex );
            success = false;
            errorMessage = ex.getMessage();
        }

    }


    public boolean isSuccess()
    {
        return success;
    }


    public String getErrorMessage()
    {
        return errorMessage;
    }
}
