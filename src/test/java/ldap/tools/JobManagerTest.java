package ldap.tools;

import ldaputil.jobs.StandInDirectory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.novell.ldap.LDAPEntry;

import fenvivel.jobpanels.CompareCsvPanel;
import fenvivel.jobpanels.ObjectCountPanel;

import java.awt.Frame;
import java.util.Arrays;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import ldaputil.jobs.JobType;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.DirectoryStandIn;

/** Job manager, job launcher and named passwords: the identity-engine windows working through Main's helpers. */
class JobManagerTest {

    static StandInDirectory dir;

    @BeforeAll
    static void start() throws Exception {
        dir = new StandInDirectory();
        Main.mainFrame = dir.conn;
    }

    @AfterAll
    static void stop() throws Exception {
        dir.stop();
    }

    /**
     * Matches an entry's toString ignoring case and selects the first match; when none matches,
     * the error lists every entry separated by "; ".
     */
    static void select(JList list, String value) {
        for (int i = 0; i < list.getModel().getSize(); i++) {
            if (list.getModel().getElementAt(i).toString().equalsIgnoreCase(value)) {
                list.setSelectedIndex(i);
                return;
            }
        }
        StringBuilder listed = new StringBuilder();
        for (int i = 0; i < list.getModel().getSize(); i++) {
            listed.append(list.getModel().getElementAt(i)).append("; ");
        }
        throw new AssertionError(value + " not listed: " + listed);
    }

    /**
     * Reads only the requested attribute and returns null when the entry lacks it, so removed
     * values show up as null.
     */
    static String state(String dn, String attribute) throws Exception {
        LDAPEntry e = dir.conn.read(dn, new String[] {attribute});
        return e.getAttribute(attribute) == null ? null : e.getAttribute(attribute).getStringValue();
    }

    @Test
    void listsStartsAndStopsJobs() throws Exception {
        JobManager m = new JobManager(dir.conn);
        select(Fields.get(m, "driverSetList"), DirectoryStandIn.RUNNING_DRIVER_DN);
        JList jobs = Fields.get(m, "jobList");
        select(jobs, DirectoryStandIn.JOB_DN);
        JTextArea out = Fields.get(m, "outputArea");

        // Starting the job writes DirXML-State 1 on the job object, and stopping writes 0, as the
        // state checks confirm.
        m.startJob(null);
        assertEquals("Job started: " + DirectoryStandIn.JOB_DN, out.getText());
        assertEquals("1", state(DirectoryStandIn.JOB_DN, "DirXML-State"));
        m.getJobState(null);
        assertTrue(out.getText().startsWith("Job " + DirectoryStandIn.JOB_DN + ": "), out.getText());
        m.stopJob(null);
        assertEquals("Job stopped: " + DirectoryStandIn.JOB_DN, out.getText());
        assertEquals("0", state(DirectoryStandIn.JOB_DN, "DirXML-State"));
        // Only checked to run without throwing; nothing is asserted about the update.
        m.sendJobUpdate(null);
    }

    @Test
    void setsJobTraceSettings() throws Exception {
        JobManager m = new JobManager(dir.conn);
        select(Fields.get(m, "driverSetList"), DirectoryStandIn.RUNNING_DRIVER_DN);
        select(Fields.get(m, "jobList"), DirectoryStandIn.JOB_DN);
        // Answers are taken in prompt order: 5 for the level, the file name, then 2048 for the
        // size limit. Closing the answerer at the end of the try stops its thread before the
        // directory is checked.
        try (AnswerDialogs answers = new AnswerDialogs("5", "job-trace.log", "2048")) {
            m.changeTraceLevel(null);
            m.changeTraceFile(null);
            m.changeTraceSize(null);
        }
        assertEquals("5", state(DirectoryStandIn.JOB_DN, "DirXML-TraceLevel"));
        assertEquals("job-trace.log", state(DirectoryStandIn.JOB_DN, "DirXML-TraceFile"));
        assertEquals("2048", state(DirectoryStandIn.JOB_DN, "DirXML-TraceSizeLimit"));
    }

    @Test
    void launcherHostsTheJobPanel() throws Exception {
        // An OBJECTSTATS launcher shows exactly one tab, holding an ObjectCountPanel.
        JobLauncher launcher = new JobLauncher(dir.conn, JobType.OBJECTSTATS, new String[0]);
        JTabbedPane tabs = Fields.get(launcher, "tabs");
        assertEquals(1, tabs.getTabCount());
        assertInstanceOf(ObjectCountPanel.class, tabs.getComponentAt(0));
        launcher.dispose();

        // started on its own, without a connection: the job that needs none
        JobLauncher.main(new String[0]);
        // The empty invokeAndWait lets events already queued, including any posted by main, run
        // before the frames are searched.
        SwingUtilities.invokeAndWait(() -> { });
        JobLauncher started = (JobLauncher) Arrays.stream(Frame.getFrames())
                .filter(f -> f instanceof JobLauncher && f.isShowing()).findFirst().orElseThrow();
        // With no arguments and no connection, the launcher's single tab is a CompareCsvPanel.
        assertInstanceOf(CompareCsvPanel.class, ((JTabbedPane) Fields.get(started, "tabs")).getComponentAt(0));
        started.dispose();
    }

    @Test
    void namedPasswordsAreListedSetShownAndRemoved() throws Exception {
        NamedPasswords p = new NamedPasswords(dir.conn);
        select(Fields.get(p, "driverList"), DirectoryStandIn.RUNNING_DRIVER_DN);
        JList passwords = Fields.get(p, "passwordList");
        // The running driver holds two named passwords before the test adds one.
        assertEquals(2, passwords.getModel().getSize());
        select(passwords, "HR API key");
        p.showPassword(null);
        JTextField value = Fields.get(p, "valueField");
        assertEquals("hr-secret", value.getText());

        // The four answers go to the create and change prompts in the order they appear; the last
        // value, v-2, is what showPassword must display.
        try (AnswerDialogs answers = new AnswerDialogs("vault", "Vault token", "v-1", "v-2")) {
            p.onCreateClicked(null);
            select(passwords, "Vault token");
            p.onChangeClicked(null);
            p.showPassword(null);
            assertEquals("v-2", value.getText());
            p.onDeleteClicked(null);
            // The answerer records every message box, so a Failure! message from any of the three
            // actions would show up here.
            assertFalse(answers.messages.contains("Failure!"), answers.messages.toString());
        }
        // DefaultListModel's toString lists its elements, so this checks that the deleted name
        // left the window's list.
        assertFalse(((DefaultListModel) passwords.getModel()).toString().contains("Vault token"));
        // Switching to the other driver and back reloads the list from the directory; two entries
        // again means the created password is gone on the server too.
        select(Fields.get(p, "driverList"), DirectoryStandIn.DRIVER_DN);
        select(Fields.get(p, "driverList"), DirectoryStandIn.RUNNING_DRIVER_DN);
        assertEquals(2, passwords.getModel().getSize());
    }
}
