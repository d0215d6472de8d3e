package standin;

import com.novell.ldap.LDAPException;
import com.novell.nds.dirxml.ldap.GetNamedPasswordRequest;
import com.novell.nds.dirxml.ldap.GetNamedPasswordResponse;
import com.novell.nds.dirxml.ldap.ListNamedPasswordsRequest;
import com.novell.nds.dirxml.ldap.ListNamedPasswordsResponse;
import com.novell.nds.dirxml.ldap.RemoveAllNamedPasswordsRequest;
import com.novell.nds.dirxml.ldap.RemoveNamedPasswordRequest;
import com.novell.nds.dirxml.ldap.SetNamedPasswordRequest;

import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

class NamedPasswordsTest extends StandInTestBase {

    private static final String HR = DirectoryStandIn.RUNNING_DRIVER_DN;

    private List<?> list(String dn) throws Exception {
        return ((ListNamedPasswordsResponse) send(new ListNamedPasswordsRequest(dn))).getList();
    }

    @Test
    void listGetSetRemove() throws Exception {
        assertArrayEquals(new String[] {"hrApi", "HR API key"}, (String[]) list(HR).get(0));
        assertEquals("hr-secret", ((GetNamedPasswordResponse) send(new GetNamedPasswordRequest(HR, "hrApi"))).getPasswordValue());

        // the program passes the driver DN first (ldap.tools.Main.setNamedPassword)
        send(new SetNamedPasswordRequest(DirectoryStandIn.DRIVER_DN, "db", "Database", "s3cret".toCharArray()));
        assertEquals("s3cret", ((GetNamedPasswordResponse) send(
                new GetNamedPasswordRequest(DirectoryStandIn.DRIVER_DN, "db"))).getPasswordValue());
        assertEquals(0, list(DirectoryStandIn.DRIVER_DN).size() - 1);

        send(new RemoveNamedPasswordRequest(HR, "smtp"));
        assertEquals(1, list(HR).size());
        assertEquals(LDAPException.NO_SUCH_ATTRIBUTE, refused(new GetNamedPasswordRequest(HR, "smtp")));
        send(new RemoveAllNamedPasswordsRequest(HR));
        assertEquals(0, list(HR).size());
    }
}
