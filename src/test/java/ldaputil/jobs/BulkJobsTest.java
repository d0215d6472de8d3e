package ldaputil.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPAttributeSet;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPEntry;
import com.unboundid.ldap.sdk.Filter;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import java.awt.Window;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.SwingUtilities;

import com.novell.nds.dirxml.ldap.DirXMLExtensions;

import fenvivel.jobpanels.RevokeEntitlementsPanel;
import fenvivel.jobpanels.TwoListSelectionDialog;
import fenvivel.jobs.core.JobResult;
import ldap.tools.Fields;
import ldap.tool.connection.ConnectionFactory;
import ldap.tool.connection.ConnectionSettings;
import ldap.tool.connection.DerefType;
import ldap.tools.DirectoryType;
import ldap.tools.SearchRequest;
import schema.SchemaHelper;
import standin.DirectoryStandIn;
import standin.PasswordOperations;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The job launcher's bulk jobs, each run directly with a connection and writing its output file. */
class BulkJobsTest {

    static StandInDirectory dir;
    @TempDir
    Path tmp;

    @BeforeAll
    static void start() throws Exception {
        dir = new StandInDirectory(new PasswordOperations());
        // as the program's start does
        DirXMLExtensions.initialize();
    }

    @AfterAll
    static void stop() throws Exception {
        dir.stop();
    }

    static String read(File f) throws Exception {
        return Files.readString(f.toPath(), StandardCharsets.UTF_8);
    }

    File out(String name) {
        // Resolves inside the per-test temporary folder, so output files never clash between
        // tests.
        return tmp.resolve(name).toFile();
    }

    @Test
    void compareDnJobListsEntriesWhoseDnRdnDiffersFromTheValue() throws Exception {
        File f = out("dn.txt");
        new CompareDnJob(dir.conn, "groupMembership", "sn",
                new SearchRequest("(&(groupMembership=*)(sn=*))", DirectoryStandIn.BASE_DN, LDAPConnection.SCOPE_SUB, new String[]{"groupMembership", "sn"}),
                f).execute();
        // Lines read entry DN;groupMembership value;sn: jdoe is in cn=staff while its sn is Doe.
        assertTrue(read(f).contains("cn=jdoe,ou=users,o=acme;cn=staff,ou=groups,o=acme;Doe"), read(f));
    }

    @Test
    void compareDnJobListsAValueThatIsNoDnAndGoesOn() throws Exception {
        List<String> dns = List.of("cn=nodn1,ou=users,o=acme", "cn=nodn2,ou=users,o=acme");
        for (String dn : dns) {
            LDAPAttributeSet set = new LDAPAttributeSet();
            set.add(new LDAPAttribute("objectClass", "person"));
            set.add(new LDAPAttribute("sn", "Nodn"));
            set.add(new LDAPAttribute("description", "no dn"));
            // Two entries whose description is plain text rather than a DN.
            dir.conn.add(new LDAPEntry(dn, set));
        }
        try {
            File f = out("nodn.txt");
            new CompareDnJob(dir.conn, "description", "sn",
                    new SearchRequest("(&(description=*)(sn=*))", DirectoryStandIn.BASE_DN, LDAPConnection.SCOPE_SUB, new String[]{"description", "sn"}),
                    f).execute();
            for (String dn : dns) {
                // Both entries are listed with their value as it stands, so the job goes on past
                // the first value that is no DN.
                assertTrue(read(f).contains(dn + ";no dn;Nodn"), read(f));
            }
        } finally {
            for (String dn : dns) {
                dir.conn.delete(dn);
            }
        }
    }

    @Test
    void compareCsvJobWritesMissingValuesOfEachFile() throws Exception {
        File a = out("a.csv");
        File b = out("b.csv");
        // File a uses ; with a header line and a quoted name; file b uses | and has no header.
        Files.writeString(a.toPath(), "id;name\n1;\"Ann\"\n2;Bob\n");
        Files.writeString(b.toPath(), "x|ANN \nx|Carl\n");
        // Column 1, counted from zero, is compared in each file; the | is escaped because the
        // second separator is used as a regular expression.
        JobResult r = new CompareCsvJob(a, b, StandardCharsets.UTF_8, StandardCharsets.UTF_8, ";", 1, "\\|", 1,
                new JLabel(), new JButton(), TaskType.DIFF, true, true).execute();
        assertTrue(r.toString().startsWith(CompareCsvJob.class.getName()), r.toString());
        // The DIFF log is written beside file a, named a.csv-, something, -DIFF.log.
        File[] logs = tmp.toFile().listFiles((d, n) -> n.startsWith("a.csv-") && n.endsWith("-DIFF.log"));
        assertEquals(1, logs.length);
        List<String> lines = Files.readAllLines(logs[0].toPath());
        // The comparison ignores case, quotes and trailing space, so Ann and ANN match and ann is
        // not listed, while bob and the header name of file a are missing from b and are written
        // in lower case.
        assertTrue(lines.contains("bob") && lines.contains("name") && !lines.contains("ann"), lines.toString());
    }

    @Test
    void importCsvJobReplacesValuesAndLogsEachLine() throws Exception {
        File in = out("import.csv");
        // Four lines: a new title, an sn value jdoe already has, a DN with no entry, and a line
        // without the DN|attribute|value form.
        Files.writeString(in.toPath(), DirectoryStandIn.USER_DN + "|title|Engineer\n"
                + DirectoryStandIn.USER_DN + "|sn|Doe\n" + "cn=nobody,o=acme|sn|X\nbroken line\n");
        new ImportCsvJob(dir.conn, in, new JLabel(), new JButton(), StandardCharsets.UTF_8).runImport();
        assertEquals("Engineer", dir.conn.read(DirectoryStandIn.USER_DN).getAttribute("title").getStringValue());
        // Each line's outcome is logged to the input path plus .log.
        String log = read(new File(in.getPath() + ".log"));
        assertTrue(log.contains("SUCCESS: \"" + DirectoryStandIn.USER_DN + "|title|Engineer\""), log);
        assertTrue(log.contains("WARNING: Object already contains value: Doe"), log);
        assertTrue(log.contains("ERROR: \"cn=nobody,o=acme|sn|X\""), log);
        assertTrue(log.contains("ERROR: Incorrect line: broken line"), log);
    }

    @Test
    void objectClassCountJobCountsEntriesPerClass() throws Exception {
        // A fresh session: no schema cached until the main window connects (with its own connection).
        java.lang.reflect.Field cached = SchemaHelper.class.getDeclaredField("cachedSchema");
        cached.setAccessible(true);
        cached.set(null, null);
        ldap.tools.Main main = new ldap.tools.Main();
        main.connect(ConnectionFactory.getConnection(new ConnectionSettings("127.0.0.1", dir.server.getPort(), false,
                DirectoryStandIn.ADMIN_DN, DirectoryStandIn.ADMIN_PASSWORD, DirectoryType.EDIRECTORY, DirectoryStandIn.BASE_DN,
                0, 1000, DerefType.DEREF_NEVER, false)));
        File f = out("count.txt");
        // Counted through Main's own connection; Main is disconnected and disposed right after.
        new ObjectClassCountJob(main.getConnection(), f, new JLabel(), new JButton(), "ndsLoginProperties").countObjects();
        main.disconnect();
        main.dispose();
        List<String> lines = Files.readAllLines(f.toPath());
        // Lines are class name, tab, count; five entries have DirXML-EntitlementRecipient, and
        // ndsLoginProperties, the last argument, gets no line.
        assertTrue(lines.contains("DirXML-EntitlementRecipient\t5"), lines.toString());
        assertTrue(lines.stream().noneMatch(l -> l.startsWith("ndsLoginProperties")), lines.toString());
    }

    @Test
    void objectAttributeReportJobWritesOneRowPerUser() throws Exception {
        File f = out("report.txt");
        new ObjectAttributeReportJob(dir.conn, f, new JLabel(), new JButton(), Filter.create("(uid=jdoe)"), DirectoryStandIn.BASE_DN, "mail").runReport();
        List<String> lines = Files.readAllLines(f.toPath());
        // The header holds fixed columns first and the asked-for attribute mail last.
        assertTrue(lines.get(0).startsWith("dn;createTimestamp;modifyTimestamp;nrfMemberOf") && lines.get(0).endsWith(";mail"));
        assertEquals(2, lines.size(), lines.toString());
        // One row for the single uid=jdoe match, ending with two counts and jdoe's mail value.
        assertTrue(lines.get(1).startsWith(DirectoryStandIn.USER_DN + ";") && lines.get(1).endsWith(";1;0;jdoe@acme.example"), lines.get(1));
    }

    @Test
    void monitorJobWritesTheMonitorCounters() throws Exception {
        File f = out("monitor.csv");
        new MonitorEDirectoryJob(dir.conn, f, new JLabel(), new JButton(), 1, 0.0002f).runMonitor();
        List<String> lines = Files.readAllLines(f.toPath());
        assertTrue(lines.get(1).endsWith(";3;120;0;2;7;1024;15;0;12;0;3;0;6;14;8;1;4"), lines.toString());
    }

    @Test
    void obsoleteEntitlementJobReportsReferencesNoResourceHolds() throws Exception {
        File f = out("obsolete.txt");
        new ObsoleteEntitlementRefCheckJob(dir.conn, f, new JLabel(), new JButton()).checkEntitlements();
        // jdoe holds an entitlement reference to the HR Driver Account entitlement, and no
        // resource holds that entitlement.
        assertTrue(read(f).contains(DirectoryStandIn.USER_DN + "\tcn=Account,cn=HR Driver"), read(f));
        // Alongside the report the job writes an LDIF, the report path plus .ldif, that deletes
        // those DirXML-EntitlementRef values.
        String ldif = read(new File(f.getPath() + ".ldif"));
        assertTrue(ldif.contains("changetype: modify") && ldif.contains("delete: DirXML-EntitlementRef"), ldif);
    }

    @Test
    void revokeEntitlementsListsTheEntitlementsAndRewritesTheChosenOneToNamespaceZero() throws Exception {
        String account = "cn=Account,cn=HR Driver,cn=DriverSet,ou=system,o=acme";
        RevokeEntitlementsPanel panel = new RevokeEntitlementsPanel();
        panel.runWithConnection(dir.conn);
        // Clicked through invokeLater so this thread is free to find and drive the selection
        // dialog the click opens.
        SwingUtilities.invokeLater(((JButton) Fields.get(panel, "selectEntitlementsButton"))::doClick);
        Window d = null;
        // Polls up to 200 times at 50 ms, about ten seconds, for the dialog to show.
        for (int i = 0; i < 200 && d == null; i++) {
            Thread.sleep(50);
            d = Arrays.stream(Window.getWindows()).filter(w -> w instanceof TwoListSelectionDialog && w.isShowing()).findFirst().orElse(null);
        }
        JList<?> available = Fields.get(d, "lstAvailable");
        assertEquals(Set.of(account, "cn=Group,cn=LDAP Driver,cn=DriverSet,ou=system,o=acme"),
                Set.of(((DefaultListModel<?>) available.getModel()).toArray()));
        JButton add = Fields.get(d, "btnAdd");
        JButton ok = Fields.get(d, "btnOkay");
        // Selects, adds and confirms in one event-thread step, which fills the panel's
        // selectedEntitlements.
        SwingUtilities.invokeAndWait(() -> { available.setSelectedValue(account, false); add.doClick(); ok.doClick(); });

        File f = out("revoke.csv");
        new RevokeEntitlementsJob(dir.conn, f, new JLabel(), new JButton(), null, DirectoryStandIn.BASE_DN,
                Fields.get(panel, "selectedEntitlements")).execute();
        for (String user : List.of(DirectoryStandIn.USER_DN, "cn=asmith,ou=users,o=acme")) {
            // For each user holding the entitlement, the CSV line ends with TRUE and the reference
            // now starts with the entitlement DN followed by #0#.
            assertTrue(read(f).contains(user + ";" + account + ";TRUE"), read(f));
            assertTrue(dir.conn.read(user).getAttribute("DirXML-EntitlementRef").getStringValue().startsWith(account + "#0#"));
        }
    }

    @Test
    void universalPasswordStatusJobWritesOneLinePerLoginObject() throws Exception {
        File f = out("up.csv");
        new UniversalPasswordStatusJob(dir.conn, f, new JLabel(), new JButton()).execute();
        // Lines start cn=jdoe;John;Doe; followed by the full DN.
        assertTrue(read(f).contains("cn=jdoe;John;Doe;" + DirectoryStandIn.USER_DN + ";"), read(f));
    }

    @Test
    void driverStatsJobPollsTheDriverCacheStatistics() throws Exception {
        File f = out("stats.csv");
        new DriverStatsJob(dir.conn, DirectoryStandIn.RUNNING_DRIVER_DN, f, new JLabel(), new JButton(), 1, 0.0002f).execute();
        List<String> lines = Files.readAllLines(f.toPath());
        // The header names the event types counted.
        assertEquals("Time;ADD;MODIFY;REMOVE;RESYNC-ENTRY;RENAME;MOVE;CUSTOM", lines.get(0));
        // The header and one data line.
        assertEquals(2, lines.size(), lines.toString());
    }

    @Test
    void dumpCacheJobWritesTheDriverCacheAsXml() throws Exception {
        File f = out("cache.xml");
        new DumpCacheJob(dir.conn, DirectoryStandIn.RUNNING_DRIVER_DN, f, 1, 0, new JLabel(), new JButton()).execute();
        String xml = read(f);
        // The XML holds cache entries for both jdoe and bwhite.
        assertTrue(xml.contains("users\\jdoe") && xml.contains("users\\bwhite"), xml);
    }

    @Test
    void dumpCacheJobReturnsAndSaysSoWhenItsFileCannotBeWritten() throws Exception {
        // The missing folder does not exist, so the file cannot be created.
        File f = out("missing/cache.xml");
        try (DialogClicker dialogs = new DialogClicker()) {
            // execute must return within 30 seconds after the write fails; the dialog that reports
            // it is awaited afterwards.
            assertTimeoutPreemptively(Duration.ofSeconds(30),
                    () -> new DumpCacheJob(dir.conn, DirectoryStandIn.RUNNING_DRIVER_DN, f, 1, 0, new JLabel(), new JButton()).execute());
            long end = System.currentTimeMillis() + 10000;
            while (dialogs.seen.isEmpty() && System.currentTimeMillis() < end) {
                Thread.sleep(50);
            }
            assertTrue(dialogs.all().startsWith("Could not write to XML file: " + f), dialogs.all());
        }
    }
}
