package standin;

import com.novell.nds.dirxml.ldap.AbortJobRequest;
import com.novell.nds.dirxml.ldap.DiscoverJobsRequest;
import com.novell.nds.dirxml.ldap.GetJobStateRequest;
import com.novell.nds.dirxml.ldap.GetJobStateResponse;
import com.novell.nds.dirxml.ldap.NotifyJobUpdateRequest;
import com.novell.nds.dirxml.ldap.StartJobRequest;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class JobsTest extends StandInTestBase {

    private GetJobStateResponse state() throws Exception {
        return (GetJobStateResponse) send(new GetJobStateRequest(DirectoryStandIn.JOB_DN));
    }

    @Test
    void discoverStartAbortJob() throws Exception {
        assertTrue(chunked(send(new DiscoverJobsRequest(DirectoryStandIn.ADMIN_DN, false, 60)))
                .contains("dn=\"" + DirectoryStandIn.JOB_DN + "\""));
        GetJobStateResponse s = state();
        assertEquals(0, s.getRunningState());
        assertEquals(0, s.getConfigurationState());
        assertTrue(s.isScheduled() && s.getNextRunTime().getTime() > System.currentTimeMillis());

        send(new StartJobRequest(DirectoryStandIn.JOB_DN));
        assertEquals(1, state().getRunningState());
        send(new NotifyJobUpdateRequest(DirectoryStandIn.JOB_DN));
        send(new AbortJobRequest(DirectoryStandIn.JOB_DN));
        assertEquals(0, state().getRunningState());
    }
}
