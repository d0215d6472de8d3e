package standin;

import com.novell.ldap.LDAPException;
import com.novell.nds.dirxml.ldap.GetDriverSetRequest;
import com.novell.nds.dirxml.ldap.GetDriverSetResponse;
import com.novell.nds.dirxml.ldap.GetDriverStartOptionRequest;
import com.novell.nds.dirxml.ldap.GetDriverStartOptionResponse;
import com.novell.nds.dirxml.ldap.GetDriverStateRequest;
import com.novell.nds.dirxml.ldap.GetDriverStateResponse;
import com.novell.nds.dirxml.ldap.GetPasswordsStateRequest;
import com.novell.nds.dirxml.ldap.GetPasswordsStateResponse;
import com.novell.nds.dirxml.ldap.GetVersionRequest;
import com.novell.nds.dirxml.ldap.GetVersionResponse;
import com.novell.nds.dirxml.ldap.RestartDriverRequest;
import com.novell.nds.dirxml.ldap.SetAppPasswordRequest;
import com.novell.nds.dirxml.ldap.SetDriverStartOptionRequest;
import com.novell.nds.dirxml.ldap.StartDriverRequest;
import com.novell.nds.dirxml.ldap.StopDriverRequest;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DriverOperationsTest extends StandInTestBase {

    private int state(String dn) throws Exception {
        return ((GetDriverStateResponse) send(new GetDriverStateRequest(dn))).getDriverState();
    }

    @Test
    void driverSetVersionStateAndStartOption() throws Exception {
        assertEquals(DirectoryStandIn.DRIVER_SET_DN,
                ((GetDriverSetResponse) send(new GetDriverSetRequest())).getDriverSetDN());
        assertEquals(0x04080500, ((GetVersionResponse) send(new GetVersionRequest())).getVersion());

        assertEquals(0, state(DirectoryStandIn.DRIVER_DN));
        send(new StartDriverRequest(DirectoryStandIn.DRIVER_DN));
        assertEquals(2, state(DirectoryStandIn.DRIVER_DN));
        send(new StopDriverRequest(DirectoryStandIn.RUNNING_DRIVER_DN));
        assertEquals(0, state(DirectoryStandIn.RUNNING_DRIVER_DN));
        send(new RestartDriverRequest(DirectoryStandIn.RUNNING_DRIVER_DN));
        assertEquals(2, state(DirectoryStandIn.RUNNING_DRIVER_DN));
        assertEquals("2", c.read(DirectoryStandIn.DRIVER_DN).getAttribute("DirXML-State").getStringValue());

        // a disabled driver does not start
        send(new StopDriverRequest(DirectoryStandIn.DRIVER_DN));
        send(new SetDriverStartOptionRequest(DirectoryStandIn.DRIVER_DN, 0, true));
        assertEquals(0, ((GetDriverStartOptionResponse) send(
                new GetDriverStartOptionRequest(DirectoryStandIn.DRIVER_DN))).getDriverStartOption());
        assertEquals(LDAPException.UNWILLING_TO_PERFORM, refused(new StartDriverRequest(DirectoryStandIn.DRIVER_DN)));

        send(new SetAppPasswordRequest(DirectoryStandIn.DRIVER_DN, "app".toCharArray()));
        GetPasswordsStateResponse pw = (GetPasswordsStateResponse) send(
                new GetPasswordsStateRequest(DirectoryStandIn.DRIVER_DN));
        assertTrue(pw.isDriverObjectPasswordSet() && pw.isApplicationPasswordSet() && !pw.isRemoteLoaderPasswordSet());

        assertEquals(LDAPException.NO_SUCH_OBJECT, refused(new GetDriverStateRequest("cn=none,o=acme")));
    }
}
