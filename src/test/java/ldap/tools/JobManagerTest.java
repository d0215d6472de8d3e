package ldap.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JList;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.DirectoryStandIn;

/** Job manager and named passwords: the identity-engine windows working through Main's helpers. */
class JobManagerTest {

    static TestDirectory dir;

    @BeforeAll
    static void start() throws Exception {
        dir = new TestDirectory();
        Main.mainFrame = dir.conn;
    }

    @AfterAll
    static void stop() throws Exception {
        dir.stop();
    }

    static void select(JList list, String value) {
        for (int i = 0; i < list.getModel().getSize(); i++) {
            if (list.getModel().getElementAt(i).toString().equalsIgnoreCase(value)) {
                list.setSelectedIndex(i);
                return;
            }
        }
        throw new AssertionError(value + " not listed");
    }

    @Test
    void listsStartsAndStopsJobs() throws Exception {
        JobManager m = new JobManager(dir.conn);
        select(Fields.get(m, "driverSetList"), DirectoryStandIn.RUNNING_DRIVER_DN);
        JList jobs = Fields.get(m, "jobList");
        select(jobs, DirectoryStandIn.JOB_DN);
        JTextArea out = Fields.get(m, "outputArea");

        m.startJob(null);
        assertEquals("Job started: " + DirectoryStandIn.JOB_DN, out.getText());
        m.getJobState(null);
        assertTrue(out.getText().startsWith("Job " + DirectoryStandIn.JOB_DN + ": "), out.getText());
        m.stopJob(null);
        assertTrue(out.getText().contains(DirectoryStandIn.JOB_DN), out.getText());
    }

    @Test
    void namedPasswordsAreListedAndShown() throws Exception {
        NamedPasswords p = new NamedPasswords(dir.conn);
        select(Fields.get(p, "driverList"), DirectoryStandIn.RUNNING_DRIVER_DN);
        JList passwords = Fields.get(p, "passwordList");
        assertEquals(2, passwords.getModel().getSize());
        select(passwords, "HR API key");
        p.showPassword(null);
        assertEquals("hr-secret", ((JTextField) Fields.get(p, "valueField")).getText());
    }
}
