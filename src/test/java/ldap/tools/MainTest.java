/*
 * Drives the main window's jobs end to end against one test directory that the whole class shares.
 * Setup starts the directory, stores a profile and connects a single Main, which every test
 * reuses. The helpers run steps on the Swing event thread and poll for background workers, so
 * tests can call action handlers with null events and then wait on status or output text. Because
 * the window and directory are shared, tests clear what they rely on and delete the entries they
 * add.
 */
package ldap.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import biz.elnomex.c2.idm.ConfigViewerFrame;

import com.novell.ldap.LDAPException;

import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.Callable;

import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.jdesktop.swingx.JXTable;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.DirectoryStandIn;

/** The main window's jobs, through Main as the program builds it, against the directory stand-in. */
class MainTest {

    static {
        // The ldaptools.test.home property records that user.home was already redirected. Other
        // test classes call these helpers, which also runs this block, so the redirect happens
        // only once per JVM and always points at the same folder.
        if (System.getProperty("ldaptools.test.home") == null) {
            File home = new File("test-home").getAbsoluteFile();
            home.mkdirs();
            System.setProperty("user.home", home.getPath());
            System.setProperty("ldaptools.test.home", home.getPath());
        }
    }

    static final String PROFILE = "main-test-standin";
    static DirectoryStandIn server;
    static Main main;

    /**
     * JUnit gives each test its own temporary directory for the files it writes.
     */
    @TempDir
    File tmp;

    @BeforeAll
    static void start() throws Exception {
        server = DirectoryStandIn.start(0);
        storeProfile(PROFILE, server.getPort());
        edt(() -> main = new Main());
        // connectProfile runs on the test thread and must return true; otherwise every test here
        // would run without a connection.
        assertTrue(main.connectProfile(PROFILE));
    }

    @AfterAll
    static void stop() throws Exception {
        edt(main::shutdown);
        ProfileManager.deleteProfile(PROFILE);
        server.stop();
    }

    /**
     * Writes the keys a connect needs: the loopback address, the given port, plain LDAP, and the
     * test directory's admin bind DN, password and base DN. MainConnectionTest and
     * ResyncWindowTest callers use their own profile names.
     */
    static void storeProfile(String name, int port) {
        ProfileManager.putProfileValue(name, "hostname", "127.0.0.1");
        ProfileManager.putProfileValue(name, "portNumber", String.valueOf(port));
        ProfileManager.putProfileValue(name, "useSSL", "false");
        ProfileManager.putProfileValue(name, "distinguishedname", DirectoryStandIn.ADMIN_DN);
        ProfileManager.putProfileValue(name, "password", DirectoryStandIn.ADMIN_PASSWORD);
        ProfileManager.putProfileValue(name, "basedn", DirectoryStandIn.BASE_DN);
    }

    /**
     * A Runnable that may throw checked exceptions, so steps can call LDAP methods directly.
     */
    interface Step {
        void run() throws Exception;
    }

    /**
     * Runs the step on the event thread and waits for it. An Exception the step throws is carried
     * out through the one-element array and rethrown on the caller's thread. Errors such as failed
     * assertions bypass the catch and surface from invokeAndWait wrapped in
     * InvocationTargetException.
     */
    static void edt(Step step) throws Exception {
        Exception[] failure = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                step.run();
            } catch (Exception ex) {
                failure[0] = ex;
            }
        });
        if (failure[0] != null) {
            throw failure[0];
        }
    }

    /** Polls (letting the event thread run) up to ten seconds. */
    static void await(Callable<Boolean> condition) throws Exception {
        // There are 200 rounds of roughly 50 ms, so the wait lasts at least ten seconds. Each
        // round first drains the event queue with an empty invokeAndWait, so queued UI updates
        // land before the condition is read.
        for (int i = 0; i < 200; i++) {
            SwingUtilities.invokeAndWait(() -> { });
            if (condition.call()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("condition not reached");
    }

    /**
     * Fills in the base and filter, fires the search, then waits until the worker is done and the
     * status mentions found. Callers can then read a complete result list.
     */
    static void search(String base, String filter) throws Exception {
        edt(() -> {
            main.baseField.setText(base);
            main.filterBox.setSelectedItem(filter);
            main.searchActionPerformed(null);
        });
        await(() -> main.searchWorker.isDone() && main.statusLabel.getText().contains("found"));
    }

    static void select(String dn) throws Exception {
        edt(() -> main.entryList.setSelectedValue(dn, false));
    }

    /**
     * Reads the entry over the window's own connection. Any LDAPException, not only a missing
     * entry, counts as absent.
     */
    static boolean exists(String dn) {
        try {
            main.getConnection().read(dn);
            return true;
        } catch (LDAPException ex) {
            return false;
        }
    }

    @Test
    void searchKeepsTheCountLimitAndSortsTheList() throws Exception {
        // Three inetOrgPerson users come back with asmith first; after sortList, jdoe is first.
        search("ou=users,o=acme", "(objectClass=inetOrgPerson)");
        assertEquals(3, main.entryModel.size());
        assertEquals("cn=asmith,ou=users,o=acme", main.entryModel.get(0));
        edt(() -> main.sortList(null));
        assertEquals("cn=jdoe,ou=users,o=acme", main.entryModel.get(0));

        // A limit of 2 cuts the same search to two entries and writes Limit reached. The limit is
        // set back to 1000 because later tests share the window.
        edt(() -> {
            main.limitValueField.setText("2");
            main.changeLimitValue(null);
        });
        search("ou=users,o=acme", "(objectClass=inetOrgPerson)");
        assertEquals(2, main.entryModel.size());
        assertTrue(main.outputArea.getText().contains("Limit reached"));
        edt(() -> {
            main.limitValueField.setText("1000");
            main.changeLimitValue(null);
        });
    }

    @Test
    void copyDnPutsTheSelectedDnsOnTheClipboard() throws Exception {
        search("ou=users,o=acme", "(cn=jdoe)");
        select(DirectoryStandIn.USER_DN);
        // Reading the system clipboard throws HeadlessException on a headless toolkit, so this
        // test needs a display.
        edt(() -> main.copyDnActionPerformed(null));
        assertEquals(DirectoryStandIn.USER_DN,
                Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
    }

    /** Opens Entry > Assignments... for the selected entry. */
    private ConfigViewerFrame openAssignments() throws Exception {
        // Menu index 1 is taken as the Entry menu, and the item is found by its text. doClick
        // returns nothing, so the viewer is found afterwards among the showing windows.
        JMenu entry = main.getJMenuBar().getMenu(1);
        edt(() -> Arrays.stream(entry.getMenuComponents()).map(JMenuItem.class::cast)
                .filter(i -> "Assignments...".equals(i.getText())).findFirst().get().doClick());
        ConfigViewerFrame viewer = (ConfigViewerFrame) Arrays.stream(Window.getWindows())
                .filter(w -> w instanceof ConfigViewerFrame && w.isShowing()).findFirst().get();
        return viewer;
    }

    @Test
    void entryAssignmentsShowTheSelectedUsersValuesAsTableAndXml() throws Exception {
        String user = "cn=cgreen,ou=users,o=acme";
        search("ou=users,o=acme", "(cn=cgreen)");
        select(user);
        ConfigViewerFrame viewer = openAssignments();
        JList<?> entries = Fields.get(viewer, "entryList");
        JXTable table = Fields.get(viewer, "table");
        JTextArea xml = Fields.get(viewer, "xmlArea");
        // cgreen has three assignment values. The viewer's title follows the selected attribute
        // name, the table lists element names with their values, and the XML area shows the
        // value's XML.
        assertEquals(3, entries.getModel().getSize());

        edt(() -> entries.setSelectedIndex(0));
        assertEquals("nrfAssignedResources", viewer.getTitle());
        assertEquals("req_tm", table.getModel().getValueAt(0, 0));
        assertEquals("20240103040506Z", table.getModel().getValueAt(0, 1));
        assertTrue(xml.getText().contains("<param>L-42</param>"), xml.getText());

        edt(() -> entries.setSelectedIndex(2));
        assertEquals("nrfAssignedRoles", viewer.getTitle());
        assertEquals("Sales staff", table.getModel().getValueAt(3, 1));
        assertTrue(xml.getText().contains("<start_tm>20240102030405Z</start_tm>"), xml.getText());
        edt(viewer::dispose);
    }

    @Test
    void prettyPrintedAssignmentsShowOneRowPerElement() throws Exception {
        String user = "cn=pretty,ou=users,o=acme";
        // Builds an entry with two values: an assignment whose XML has newlines and indentation
        // between elements, and an entitlement reference whose param element holds JSON with an
        // escaped quote.
        com.novell.ldap.LDAPAttributeSet set = attrs("pretty");
        set.getAttribute("objectClass").addValue("acmeAssignmentHolder");
        // Each value is a DN, a number and an XML document joined by #.
        set.add(new com.novell.ldap.LDAPAttribute("nrfAssignedRoles", "cn=Sales,cn=Level10,cn=RoleDefs,ou=system,o=acme#0#"
                + "<assignment>\n  <req_tm>20240102030405Z</req_tm>\n  <req_desc>Sales staff</req_desc>\n</assignment>\n"));
        set.getAttribute("objectClass").addValue("DirXML-EntitlementRecipient");
        set.add(new com.novell.ldap.LDAPAttribute("DirXML-EntitlementRef", "cn=Account,cn=HR Driver,cn=DriverSet,ou=system,o=acme#1#"
                + "<ref><src>UA</src><id/><param>{\"n\":5,\"s\":\"a\\\"b\"}</param></ref>"));
        edt(() -> main.getConnection().add(new com.novell.ldap.LDAPEntry(user, set)));
        search("ou=users,o=acme", "(cn=pretty)");
        select(user);
        ConfigViewerFrame viewer = openAssignments();
        JList<?> entries = Fields.get(viewer, "entryList");
        JXTable table = Fields.get(viewer, "table");
        edt(() -> entries.setSelectedIndex(0));
        // Two elements give exactly two rows; the whitespace text between the elements produces
        // none.
        assertEquals(2, table.getModel().getRowCount());
        assertEquals("req_tm", table.getModel().getValueAt(0, 0));
        assertEquals("Sales staff", table.getModel().getValueAt(1, 1));
        edt(() -> entries.setSelectedIndex(1));
        // Rows from index 2 onward hold the JSON fields, with the name in column 1 and the value
        // in column 2. The number 5 comes back as the string 5, and the escaped quote as a plain
        // quote.
        java.util.Map<Object, Object> fields = new java.util.HashMap<>();
        for (int row = 2; row < table.getModel().getRowCount(); row++) {
            fields.put(table.getModel().getValueAt(row, 1), table.getModel().getValueAt(row, 2));
        }
        assertEquals(java.util.Map.of("n", "5", "s", "a\"b"), fields);
        edt(viewer::dispose);
        // Deleted so that later tests on the shared directory do not see this entry.
        main.getConnection().delete(user);
    }

    @Test
    void renameAndMoveChangeTheEntryAndTheList() throws Exception {
        edt(() -> {
            main.getConnection().add(new com.novell.ldap.LDAPEntry("cn=mover,ou=users,o=acme", attrs("mover")));
        });
        search("ou=users,o=acme", "(cn=mover)");
        // A null new parent renames the entry in place. The second call keeps cn=moved and moves
        // the entry under ou=groups, and the result list follows the new DN.
        assertTrue(main.renameEntry("cn=mover,ou=users,o=acme", "cn=moved", null));
        assertTrue(main.renameEntry("cn=moved,ou=users,o=acme", "cn=moved", "ou=groups,o=acme"));
        assertTrue(exists("cn=moved,ou=groups,o=acme"));
        assertEquals("cn=moved,ou=groups,o=acme", main.entryModel.get(0));
        main.getConnection().delete("cn=moved,ou=groups,o=acme");
    }

    /**
     * Builds a minimal person entry whose cn and sn both equal the given value.
     */
    static com.novell.ldap.LDAPAttributeSet attrs(String cn) {
        com.novell.ldap.LDAPAttributeSet set = new com.novell.ldap.LDAPAttributeSet();
        set.add(new com.novell.ldap.LDAPAttribute("objectClass", new String[] {"top", "person"}));
        set.add(new com.novell.ldap.LDAPAttribute("cn", cn));
        set.add(new com.novell.ldap.LDAPAttribute("sn", cn));
        return set;
    }

    @Test
    void operationsListIsEditedAndUndone() throws Exception {
        edt(() -> {
            // Two LDIF records split by a blank line become two operations. Row 1 (op2) moves up
            // to row 0, and the single op3 record then replaces it, leaving op3 above op1.
            main.clearOperations(null);
            main.operationEditor.setText("dn: cn=op1,ou=users,o=acme\nchangetype: delete\n\n"
                    + "dn: cn=op2,ou=users,o=acme\nchangetype: delete\n");
            main.addOperation(null);
            main.operationTable.setRowSelectionInterval(1, 1);
            main.moveOperationUp(null);
            main.operationEditor.setText("dn: cn=op3,ou=users,o=acme\nchangetype: delete\n");
            main.editOperation(null);
        });
        assertEquals("Delete cn=op3,ou=users,o=acme", main.operationListModel.get(0).toString());
        assertEquals("cn=op1,ou=users,o=acme", main.operationListModel.get(1).dn());
        // Removing row 1 leaves one operation. Two undos reverse the remove and then the edit,
        // which brings op2 back to row 0.
        edt(() -> {
            main.operationTable.setRowSelectionInterval(1, 1);
            main.removeOperation(null);
        });
        assertEquals(1, main.operationListModel.size());
        edt(() -> main.undoOperation(null));
        edt(() -> main.undoOperation(null));
        assertEquals("cn=op2,ou=users,o=acme", main.operationListModel.get(0).dn());
        edt(() -> {
            // The window is shown on the operations tab to check that the table's parent grows
            // taller than five rows; it is hidden again afterwards.
            main.setVisible(true);
            main.tabs.setSelectedIndex(1);
        });
        await(() -> main.operationTable.getParent().getHeight() > 5 * main.operationTable.getRowHeight());
        edt(() -> main.setVisible(false));
    }

    @Test
    void executedOperationsChangeTheDirectoryAndDisabledOnesAreSkipped() throws Exception {
        edt(() -> {
            main.clearOperations(null);
            // exec2 is disabled before execution, so only exec1 is added. The output then reports
            // one executed and none failed, and row 0's result is Success.
            main.operationEditor.setText("dn: cn=exec1,ou=users,o=acme\nchangetype: add\nobjectClass: person\ncn: exec1\nsn: x\n\n"
                    + "dn: cn=exec2,ou=users,o=acme\nchangetype: add\nobjectClass: person\ncn: exec2\nsn: x\n");
            main.addOperation(null);
            main.operationTable.setRowSelectionInterval(1, 1);
            main.disableOperations(null);
            main.executeOperations(null);
        });
        await(() -> main.operationsWorker.isDone() && main.outputArea.getText().contains("Operations executed: 1, failed: 0"));
        assertTrue(exists("cn=exec1,ou=users,o=acme"));
        assertFalse(exists("cn=exec2,ou=users,o=acme"));
        assertEquals("Success", main.operationListModel.get(0).result);
        main.getConnection().delete("cn=exec1,ou=users,o=acme");
    }

    @Test
    void operationsAreSavedAndLoadedAsLdif() throws Exception {
        File f = new File(tmp, "ops.ldif");
        // One modify operation is saved as LDIF, the list is cleared and the file is loaded back.
        // toString of the loaded operation gives its change type and DN.
        edt(() -> {
            main.clearOperations(null);
            main.operationEditor.setText("dn: cn=save1,ou=users,o=acme\nchangetype: modify\nreplace: sn\nsn: y\n-\n");
            main.addOperation(null);
            main.saveOperations(f);
            main.clearOperations(null);
            main.loadOperations(f);
        });
        assertTrue(Files.readString(f.toPath()).contains("changetype: modify"));
        assertEquals("Modify cn=save1,ou=users,o=acme", main.operationListModel.get(0).toString());
    }

    @Test
    void entriesAreExportedAsLdifCsvAndXds() throws Exception {
        // One result entry gives one record per format: LDIF with its dn line, CSV whose line
        // after the first starts with the quoted DN, and XML containing an add element.
        search("ou=users,o=acme", "(cn=jdoe)");
        File ldif = new File(tmp, "e.ldif");
        File csv = new File(tmp, "e.csv");
        File xds = new File(tmp, "e.xml");
        assertEquals(1, main.exportEntries(ldif, BatchAction.ACTION_LDIF_EXPORT));
        assertEquals(1, main.exportEntries(csv, BatchAction.ACTION_CSV_EXPORT));
        assertEquals(1, main.exportEntries(xds, BatchAction.ACTION_XDS_EXPORT));
        assertTrue(Files.readString(ldif.toPath()).contains("dn: " + DirectoryStandIn.USER_DN));
        assertTrue(Files.readAllLines(csv.toPath()).get(1).startsWith("\"" + DirectoryStandIn.USER_DN + "\","));
        assertTrue(Files.readString(xds.toPath()).contains("<add class-name="));
    }

    @Test
    void ldifImportAddsTheEntries() throws Exception {
        File f = new File(tmp, "import.ldif");
        // importLdif hands back its worker, whose get blocks until the import ends and yields the
        // record count of 1. The output line is polled because it may be written later on the
        // event thread.
        Files.write(f.toPath(), ("version: 1\n\ndn: cn=imported,ou=users,o=acme\nchangetype: add\n"
                + "objectClass: person\ncn: imported\nsn: i\n").getBytes(StandardCharsets.UTF_8));
        ImportWorker[] w = new ImportWorker[1];
        edt(() -> w[0] = main.importLdif(f));
        assertEquals(1, w[0].get());
        await(() -> main.outputArea.getText().contains("Imported 1 records"));
        assertTrue(exists("cn=imported,ou=users,o=acme"));
        main.getConnection().delete("cn=imported,ou=users,o=acme");
    }

    @Test
    void driverIsStoppedStartedAndRestarted() throws Exception {
        String driver = DirectoryStandIn.RUNNING_DRIVER_DN;
        // Stop, start and restart run in that order on the running driver, each waiting for its
        // own success line. The restart also waits for the driver worker before the status is
        // read.
        search(driver, "(objectClass=*)");
        select(driver);
        edt(() -> main.stopDriverActionPerformed(null));
        await(() -> main.outputArea.getText().contains("Operation STOP_DRIVER succeeded"));
        assertTrue(LdapUtil.isDriverStopped(driver, main.getConnection()));
        edt(() -> main.startDriverActionPerformed(null));
        await(() -> main.outputArea.getText().contains("Operation START_DRIVER succeeded"));
        edt(() -> main.restartDriverActionPerformed(null));
        await(() -> main.driverWorker.isDone() && main.outputArea.getText().contains("Driver restarted: " + driver));
        edt(() -> main.driverStatusActionPerformed(null));
        assertTrue(main.outputArea.getText().contains("Driver " + driver + ": running"));
    }

    @Test
    void traceLevelIsSetOnEachSelectedDriver() throws Exception {
        search("cn=DriverSet,ou=system,o=acme", "(objectClass=DirXML-Driver)");
        // AnswerDialogs gives 4 and then 2 to the two trace level prompts, one per selected
        // driver. Each driver's DirXML-TraceLevel attribute then holds its answer.
        try (AnswerDialogs answers = new AnswerDialogs("4", "2")) {
            for (String driver : new String[] {DirectoryStandIn.RUNNING_DRIVER_DN, DirectoryStandIn.DRIVER_DN}) {
                select(driver);
                main.traceActionPerformed(null);
            }
        }
        assertEquals("4", main.getConnection().read(DirectoryStandIn.RUNNING_DRIVER_DN).getAttribute("DirXML-TraceLevel").getStringValue());
        assertEquals("2", main.getConnection().read(DirectoryStandIn.DRIVER_DN).getAttribute("DirXML-TraceLevel").getStringValue());
    }

    @Test
    void outputAreaIsSearchedSavedAndCleared() throws Exception {
        File f = new File(tmp, "out.txt");
        // The find is case-insensitive, so BETA selects beta. output appends a newline, as the
        // saved file shows.
        edt(() -> {
            main.clearOutputActionPerformed(null);
            main.output("alpha beta gamma");
            main.findField.setText("BETA");
            main.findInOutputActionPerformed(null);
        });
        assertEquals("beta", main.outputArea.getSelectedText());
        assertTrue(main.writeText(f, main.outputArea.getText()));
        assertEquals("alpha beta gamma\n", Files.readString(f.toPath()));
        edt(() -> {
            // Selecting 20 in the font size box changes the output area's font size. Wrap and
            // clear are checked in the same step.
            main.wrapBox.setSelected(true);
            main.wrapOutputActionPerformed(null);
            main.fontSizeBox.setSelectedItem(20);
            main.clearOutputActionPerformed(null);
        });
        assertTrue(main.outputArea.getLineWrap());
        assertEquals(20, main.outputArea.getFont().getSize());
        assertEquals("", main.outputArea.getText());
    }

    @Test
    void logLevelFiltersTheShownLog() throws Exception {
        // With WARN chosen, the shown log includes the warn line but not the info line.
        edt(() -> {
            main.logLevelBox.setSelectedItem("WARN");
            main.clearLog(null);
        });
        Main.LOG.info("info line");
        Main.LOG.warn("warn line");
        edt(() -> main.showLog(null));
        assertTrue(main.logArea.getText().contains("warn line"));
        assertFalse(main.logArea.getText().contains("info line"));
        // After clearing, logText is empty. INFO is restored for later tests.
        edt(() -> {
            main.clearLog(null);
            main.logLevelBox.setSelectedItem("INFO");
        });
        assertEquals("", main.logText());
    }

    @Test
    void bookmarksAreKeptInTheSettingsAndHistoryIsShown() throws Exception {
        search("ou=users,o=acme", "(objectClass=inetOrgPerson)");
        edt(() -> {
            // Three entries are bookmarked and the first is removed, which leaves two.
            // java.util.Properties writes the stored DNs with = escaped as \=, and the history
            // action lists past search filters.
            main.bookmarkModel.clear();
            main.entryList.setSelectionInterval(0, 2);
            main.addBookmarkActionPerformed(null);
            main.bookmarkList.setSelectedIndex(0);
            main.removeBookmarkActionPerformed(null);
            main.historyActionPerformed(null);
        });
        assertEquals(2, main.bookmarkModel.size());
        String stored = Files.readString(new File(LdapUtil.settingsDir, "main.properties").toPath());
        assertTrue(stored.contains("cn\\=bwhite,ou\\=users,o\\=acme"), stored);
        assertTrue(main.outputArea.getText().contains("Search filters:\n  (objectClass=inetOrgPerson)"));
    }

    @Test
    void helpAndAboutTellWhatTheProgramIs() throws Exception {
        // Help goes to the output area. With no licence loaded, the about text says so and preview
        // stays off.
        edt(() -> main.showHelp(null));
        assertTrue(main.outputArea.getText().contains("Search with base"));
        assertTrue(main.aboutText().contains("No licence loaded"));
        assertFalse(Main.isPreviewEnabled());
    }

    @Test
    void startWithoutLicenceFileHasNoLicence() {
        // There is no licence file in the test home, so reading a licence throws and the window
        // holds none.
        assertFalse(LdapUtil.licenseFile.exists());
        assertThrows(RuntimeException.class, () -> new biz.elnomex.licensemanager.ReadLicense().readLicense());
        assertNull(main.getLicense());
    }

    @Test
    void licenceImportRefusesAFileThatIsNoSignedLicence() throws Exception {
        // The file holds text that is not a signed licence. The clicker supplies it as the chosen
        // file and records dialog texts, which must name the file. Afterwards no licence file
        // exists.
        File lic = new File(tmp, "garbled.lic");
        Files.write(lic.toPath(), "bm90IGEgbGljZW5jZQ==".getBytes(StandardCharsets.US_ASCII));
        try (ldaputil.jobs.DialogClicker dialogs = new ldaputil.jobs.DialogClicker()) {
            dialogs.file = lic;
            main.importLicense();
            assertTrue(String.join("\n", dialogs.seen).contains("garbled.lic"), String.join("\n", dialogs.seen));
        }
        assertFalse(LdapUtil.licenseFile.exists());
    }
}
