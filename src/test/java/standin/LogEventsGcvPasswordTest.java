package standin;

import com.novell.nds.dirxml.ldap.CheckObjectPasswordRequest;
import com.novell.nds.dirxml.ldap.CheckObjectPasswordResponse;
import com.novell.nds.dirxml.ldap.ClearLogEventsRequest;
import com.novell.nds.dirxml.ldap.GetDriverGCVRequest;
import com.novell.nds.dirxml.ldap.GetDriverGCVResponse;
import com.novell.nds.dirxml.ldap.SetLogEventsRequest;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class LogEventsGcvPasswordTest extends StandInTestBase {

    private static final String HR = DirectoryStandIn.RUNNING_DRIVER_DN;

    private int check(String password, int flags, String driverName) throws Exception {
        return ((CheckObjectPasswordResponse) send(new CheckObjectPasswordRequest(DirectoryStandIn.USER_DN,
                password, flags, 60, driverName))).getResult();
    }

    @Test
    void logEventsGcvsAndPasswordCheck() throws Exception {
        send(new SetLogEventsRequest(HR, new int[] {7, 9}));
        assertArrayEquals(new String[] {"7", "9"}, c.read(HR).getAttribute("DirXML-LogEvents").getStringValueArray());
        send(new ClearLogEventsRequest(HR));
        assertNull(c.read(HR).getAttribute("DirXML-LogEvents"));

        GetDriverGCVResponse gcv = (GetDriverGCVResponse) send(new GetDriverGCVRequest(HR, "hr.batch"));
        assertEquals("50", gcv.getGCVDefinition());
        assertEquals(2, ((GetDriverGCVResponse) send(new GetDriverGCVRequest(HR, new String[0]))).getGCVList().size());

        assertEquals(0, check(DirectoryStandIn.USER_PASSWORD, 2, "HR Driver"));
        assertEquals(1, check("wrong", 2, "HR Driver"));
        assertEquals(3, check(null, 2, "Other Driver"));
    }
}
