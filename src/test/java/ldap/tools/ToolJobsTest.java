package ldap.tools;

import ldaputil.jobs.StandInDirectory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPModification;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.DirectoryStandIn;

/** Profiles, group compare, reciprocal values and report, value finders, tree check, and the windows of Main's Tools menu. */
class ToolJobsTest {

    /**
     * Profile name stored in start and deleted in stop; tests select it in combo boxes or connect
     * Main with it.
     */
    static final String PROFILE = "tool-jobs-test";
    /**
     * Shared by every test in the class, so data a test writes, such as the groupMembership added
     * to bwhite below, stays in place for tests that run later.
     */
    static StandInDirectory dir;

    @TempDir
    File tmp;

    @BeforeAll
    static void start() throws Exception {
        dir = new StandInDirectory();
        MainTest.storeProfile(PROFILE, dir.server.getPort());
    }

    @AfterAll
    static void stop() throws Exception {
        ProfileManager.deleteProfile(PROFILE);
        dir.stop();
    }

    @AfterEach
    void closeWindows() throws Exception {
        // invokeAndWait makes disposal happen on the event thread and finish before the next test
        // starts; otherwise a window left over from one test could satisfy showing or the viewer
        // count in another.
        SwingUtilities.invokeAndWait(() -> Arrays.stream(Window.getWindows()).forEach(Window::dispose));
    }

    /**
     * Depth-first, pre-order search that returns the first component of the type, or null if none
     * matches; a matching container is returned without searching inside it.
     */
    static <T extends Component> T find(Container c, Class<T> type) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            if (child instanceof Container) {
                T found = find((Container) child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Answers the next option-pane dialog with OK, first typing text into its password fields. */
    static void answer(String password) throws Exception {
        // A one-slot array, because the lambda below may only capture effectively final locals but
        // must hand back the dialog it found.
        JDialog[] dialog = new JDialog[1];
        // Takes the first showing JDialog in Window.getWindows order, so it assumes only one
        // dialog is showing at a time.
        MainTest.await(() -> (dialog[0] = (JDialog) Arrays.stream(Window.getWindows())
                .filter(w -> w instanceof JDialog && w.isShowing()).findFirst().orElse(null)) != null);
        SwingUtilities.invokeAndWait(() -> {
            JOptionPane pane = find(dialog[0], JOptionPane.class);
            // With a null password, JTextComponent.setText(null) clears each field, so the dialog
            // is confirmed with empty password fields.
            setPasswords(pane, password);
            // Setting the value of a JOptionPane shown through its dialog helpers closes that
            // dialog and returns OK_OPTION to the waiting caller.
            pane.setValue(JOptionPane.OK_OPTION);
        });
        // Waiting for the dialog to close keeps a following answer call from finding the same
        // dialog again.
        MainTest.await(() -> !dialog[0].isShowing());
    }

    /**
     * Recurses through every container and fills every JPasswordField it reaches, not only the
     * first one.
     */
    private static void setPasswords(Component c, String password) {
        if (c instanceof JPasswordField) {
            ((JPasswordField) c).setText(password);
        } else if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                setPasswords(child, password);
            }
        }
    }

    static boolean showing(Class<?> type) {
        // isInstance also matches subclasses of the type, and hidden windows that are not yet
        // disposed are ignored.
        return Arrays.stream(Window.getWindows()).anyMatch(w -> type.isInstance(w) && w.isShowing());
    }

    static String newestOutput(String prefix, String suffix) throws Exception {
        // Picks the most recently modified matching file in the shared output directory, because
        // earlier runs may have left older files with the same prefix; get() fails the test when
        // none match.
        File f = Arrays.stream(LdapUtil.outputDirectory.listFiles((d, n) -> n.startsWith(prefix) && n.endsWith(suffix)))
                .max(Comparator.comparingLong(File::lastModified)).get();
        return Files.readString(f.toPath());
    }

    /** A profile manager filled in for the stand-in, with the password to be saved. */
    private static ProjectManager profileForm(String name) throws Exception {
        ProjectManager pm = new ProjectManager();
        ((JTextField) Fields.get(pm, "profileNameField")).setText(name);
        ((JTextField) Fields.get(pm, "hostnameField")).setText("127.0.0.1");
        ((javax.swing.JFormattedTextField) Fields.get(pm, "portField")).setValue(dir.server.getPort());
        ((AbstractButton) Fields.get(pm, "useSslCheckBox")).setSelected(false);
        ((JTextField) Fields.get(pm, "bindDnField")).setText(DirectoryStandIn.ADMIN_DN);
        ((JTextField) Fields.get(pm, "passwordField")).setText(DirectoryStandIn.ADMIN_PASSWORD);
        ((JTextField) Fields.get(pm, "baseDnField")).setText(DirectoryStandIn.BASE_DN);
        ((AbstractButton) Fields.get(pm, "savePasswordCheckBox")).setSelected(true);
        return pm;
    }

    /**
     * saveProfile is run on its own thread because it blocks while its dialogs are open; this test
     * thread confirms them.
     */
    @Test
    void profileSavedWithEncryptedPasswordIsLoadedAndBinds() throws Exception {
        ProjectManager pm = profileForm("tool-jobs-saved");
        Thread save = new Thread(() -> pm.saveProfile(null));
        save.start();
        // The first dialog receives the key the password is saved under; a second dialog follows
        // and is confirmed with its password fields emptied.
        answer("profile-key");
        answer(null);
        // The join makes sure the profile node is written before it is read.
        save.join();
        try {
            // The stored password value is not the plain admin password.
            assertNotEquals(DirectoryStandIn.ADMIN_PASSWORD, ProfileManager.profileNode("tool-jobs-saved").get("password", null));
            // Puts the key typed at save time into the session slot before loading, so that the
            // loaded profile can bind with the saved password.
            Main.sessionPasswords[0] = "profile-key";
            assertTrue(ProfileManager.loadProfile("tool-jobs-saved").getConnectedAndBoundConnection().isBound());
        } finally {
            // Cleared in finally so later tests do not start with a session key set.
            Main.sessionPasswords[0] = null;
            ProfileManager.deleteProfile("tool-jobs-saved");
        }
    }

    @Test
    void profileKeyDialogCancelledStoresNoPassword() throws Exception {
        ProjectManager pm = profileForm("tool-jobs-cancelled");
        Thread save = new Thread(() -> pm.saveProfile(null));
        save.start();
        JDialog[] dialog = new JDialog[1];
        MainTest.await(() -> (dialog[0] = (JDialog) Arrays.stream(Window.getWindows())
                .filter(w -> w instanceof JDialog && w.isShowing()).findFirst().orElse(null)) != null);
        // The first dialog is cancelled directly, without typing anything.
        SwingUtilities.invokeAndWait(() -> find(dialog[0], JOptionPane.class).setValue(JOptionPane.CANCEL_OPTION));
        try (AnswerDialogs answers = new AnswerDialogs()) {
            save.join();
        }
        try {
            // After a cancelled key dialog the profile node has no password value at all.
            assertNull(ProfileManager.profileNode("tool-jobs-cancelled").get("password", null));
        } finally {
            ProfileManager.deleteProfile("tool-jobs-cancelled");
        }
    }

    @Test
    void groupMembersAreComparedByRdn() throws Exception {
        int closedPort;
        // Binding port 0 lets the system pick a free port; closing the socket at once leaves
        // nothing listening there, so a profile on that port fails to connect.
        try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
            closedPort = free.getLocalPort();
        }
        MainTest.storeProfile("tool-jobs-closed", closedPort);
        try (AnswerDialogs answers = new AnswerDialogs()) {
            CompareGroupMembers c = new CompareGroupMembers();
            ((JComboBox) Fields.get(c, "profileCombo1")).setSelectedItem(PROFILE);
            ((JComboBox) Fields.get(c, "profileCombo2")).setSelectedItem(PROFILE);
            ((JTextField) Fields.get(c, "groupDnField1")).setText(DirectoryStandIn.GROUP_DN);
            ((JTextField) Fields.get(c, "groupDnField2")).setText("cn=admins,ou=groups,o=acme");
            MainTest.edt(() -> c.performCompare(null));
            assertEquals("Group Set Compare\n[cn=jdoe]", ((JTextArea) Fields.get(c, "onlyIn1Area")).getText());
            assertEquals("Group Set Compare\n[]", ((JTextArea) Fields.get(c, "onlyIn2Area")).getText());

            // a second compare against a profile that no longer connects shows no result of the first
            ((JComboBox) Fields.get(c, "profileCombo2")).setSelectedItem("tool-jobs-closed");
            MainTest.edt(() -> c.performCompare(null));
            // The result of the first compare is cleared before the connection fails, so nothing
            // stale is left in the area.
            assertEquals("", ((JTextArea) Fields.get(c, "onlyIn1Area")).getText());
            assertEquals("Failed to connect...", ((JTextArea) Fields.get(c, "statusArea")).getText());
        } finally {
            ProfileManager.deleteProfile("tool-jobs-closed");
        }
    }

    @Test
    void reciprocalReportFindsMissingBackLinkAndWritesFixLdif() throws Exception {
        // Gives bwhite a groupMembership on admins without adding bwhite to the admins member
        // list, so exactly one back link is missing.
        dir.conn.modify("cn=bwhite,ou=users,o=acme", new LDAPModification(LDAPModification.ADD,
                new LDAPAttribute("groupMembership", "cn=admins,ou=groups,o=acme")));
        ReciprocalReport r = new ReciprocalReport(dir.conn, "reciprocal.log");
        r.baseDnField.setText(DirectoryStandIn.BASE_DN);
        r.outputFile = new File(tmp, "fix.ldif");
        r.changeType = "MODIFY";
        // The worker pairs groupMembership on users with member on groups, each side with its own
        // filter; StandInDirectory.finish is given the worker before the results are checked.
        StandInDirectory.finish(new ReportWorker(r, "groupMembership", "member", new String[] {"groupMembership"},
                new String[] {"member"}, "(groupMembership=*)", "(member=*)"));
        // One fault: the bwhite and admins pair added above.
        assertEquals("1", r.faultsField.getText());
        // Report lines read DN;group DN;X;X for the entry and value whose reverse link is missing.
        assertTrue(newestOutput("ReciprocalReport", ".txt").contains("cn=bwhite,ou=users,o=acme;cn=admins,ou=groups,o=acme;X;X"));
        String fix = Files.readString(r.outputFile.toPath());
        // With changeType MODIFY the fix LDIF adds the missing member value to the group entry.
        assertTrue(fix.contains("dn: cn=admins,ou=groups,o=acme") && fix.contains("add: member")
                && fix.contains("member: cn=bwhite,ou=users,o=acme"), fix);
    }

    @Test
    void reciprocalReportWithAnUnwritableFixFileEndsAndFreesTheSearchButton() throws Exception {
        ReciprocalReport r = new ReciprocalReport(dir.conn, "reciprocal.log");
        r.baseDnField.setText(DirectoryStandIn.BASE_DN);
        r.outputFile = tmp; // a folder, so the fix LDIF cannot be opened
        r.changeType = "MODIFY";
        // Disabled beforehand, so the later isEnabled check shows that the worker itself enabled
        // the button again after failing.
        r.searchButton.setEnabled(false);
        StandInDirectory.finish(new ReportWorker(r, "groupMembership", "member", new String[] {"groupMembership"},
                new String[] {"member"}, "(groupMembership=*)", "(member=*)"));
        assertTrue(r.searchButton.isEnabled());
        assertTrue(r.logArea.getText().contains("Failed, see log!"), r.logArea.getText());
    }

    @Test
    void reciprocalFromToolsMenuSetsTheValueOnBothEntries() throws Exception {
        Main[] main = new Main[1];
        MainTest.edt(() -> main[0] = new Main());
        try {
            assertTrue(main[0].connectProfile(PROFILE));
            // Menu index 5 is the Tools menu; toolsMenuOpensTheToolWindows checks its title.
            JMenu tools = main[0].getJMenuBar().getMenu(5);
            MainTest.edt(() -> Arrays.stream(tools.getMenuComponents()).map(JMenuItem.class::cast)
                    .filter(i -> "Reciprocal...".equals(i.getText())).findFirst().get().doClick());
            // The Reciprocal window is the one opened by the click; get() fails if the menu item
            // did not show it.
            Reciprocal r = (Reciprocal) Arrays.stream(Window.getWindows())
                    .filter(w -> w instanceof Reciprocal && w.isShowing()).findFirst().get();
            MainTest.edt(() -> {
                r.objectField.setText(DirectoryStandIn.GROUP_DN);
                r.setAttributeBox.setSelectedItem("equivalentToMe");
                r.targetField.setText("cn=bwhite,ou=users,o=acme");
                r.onAddClicked(null);
            });
            // After one add, the group's equivalentToMe holds bwhite and bwhite's first
            // securityEquals value is the group; the status text is the failure message.
            assertTrue(Arrays.asList(dir.conn.read(DirectoryStandIn.GROUP_DN).getAttribute("equivalentToMe")
                    .getStringValueArray()).contains("cn=bwhite,ou=users,o=acme"), r.statusArea.getText());
            assertEquals(DirectoryStandIn.GROUP_DN, dir.conn.read("cn=bwhite,ou=users,o=acme")
                    .getAttribute("securityEquals").getStringValue(), r.statusArea.getText());
        } finally {
            // Shut down in finally so the main window is released even when an assertion fails.
            MainTest.edt(main[0]::shutdown);
        }
    }

    @Test
    void multiValueFinderWritesEntriesWithEnoughValues() throws Exception {
        // Searches only below ou=users.
        MultiValueFinder f = new MultiValueFinder(dir.conn, "multivalue.log", null, "ou=users,o=acme");
        ((JTextArea) Fields.get(f, "attributeArea")).setText("groupMembership,2");
        MainTest.edt(() -> f.searchAction(null));
        // The search runs in the background and ends by appending Done! to the result area.
        MainTest.await(() -> f.resultArea.getText().endsWith("Done!"));
        String ldif = newestOutput("MultiValueFinder", ".ldif");
        assertTrue(ldif.contains("dn: cn=asmith,ou=users,o=acme"), ldif);
        assertFalse(ldif.contains("dn: cn=jdoe"), ldif);
        // The finder also leaves a TestWindow showing.
        assertTrue(showing(TestWindow.class));
    }

    @Test
    void nonUniqueValueFinderListsValuesHeldBySeveralEntries() throws Exception {
        NonUniqueValueFinder f = new NonUniqueValueFinder(dir.conn, "nonunique.log", null, "ou=users,o=acme");
        ((JTextArea) Fields.get(f, "attributeArea")).setText("securityEquals");
        MainTest.edt(() -> f.searchClicked(null));
        MainTest.await(() -> f.outputArea.getText().endsWith("Done!"));
        String csv = newestOutput("NonUniqueValueFinder", ".csv");
        // A single value, the staff group, is held in securityEquals by more than one user; each
        // holder gets its own value;DN line.
        assertTrue(csv.contains("#Number of duplicate values found: 1"), csv);
        assertTrue(csv.contains("cn=staff,ou=groups,o=acme;cn=jdoe,ou=users,o=acme"), csv);
        assertTrue(csv.contains("cn=staff,ou=groups,o=acme;cn=asmith,ou=users,o=acme"), csv);
    }

    @Test
    void multipleTreeCheckShowsAccountFlagsAndOpensTheEntryOnce() throws Exception {
        MultipleTreeCheck2 m = new MultipleTreeCheck2();
        // Fields.get reads the window's panels list; only the first server panel is used here.
        ServerPanel p = (ServerPanel) ((List) Fields.get(m, "panels")).get(0);
        ((JComboBox) Fields.get(p, "serverCombo")).setSelectedItem(PROFILE);
        ((AbstractButton) Fields.get(p, "useBox")).setSelected(true);
        m.userField.setText("asmith");
        m.passwordField.setText("Secr3t!!");
        JLabel result = p.getResultLabel();
        // Two logons run before the browser button is clicked, so the viewer count below also
        // covers a repeated check.
        for (int run = 0; run < 2; run++) {
            MainTest.edt(() -> m.tryLogon(null));
            MainTest.await(() -> !"RESULT".equals(result.getText()));
        }
        // asmith logs on, and the same panel shows that account as disabled and locked.
        assertEquals("SUCCESS!!!", result.getText());
        assertTrue(((AbstractButton) Fields.get(p, "disabledBox")).isSelected());
        assertTrue(((AbstractButton) Fields.get(p, "lockedBox")).isSelected());
        MainTest.edt(() -> ((AbstractButton) Fields.get(p, "ldapBrowserButton")).doClick());
        // one viewer per click, however many checks ran before
        assertEquals(1, Arrays.stream(Window.getWindows()).filter(w -> w instanceof LdapViewer && w.isShowing()).count());
    }

    @Test
    void multipleTreeCheckGoesOnPastAProfileThatCannotBeLoaded() throws Exception {
        // This profile holds only a port value, so the first panel's profile cannot be loaded into
        // a working connection.
        ProfileManager.putProfileValue("tool-jobs-nohost", "portNumber", "389");
        try {
            MultipleTreeCheck2 m = new MultipleTreeCheck2();
            List panels = Fields.get(m, "panels");
            ServerPanel broken = (ServerPanel) panels.get(0);
            ServerPanel p = (ServerPanel) panels.get(1);
            ((JComboBox) Fields.get(broken, "serverCombo")).setSelectedItem("tool-jobs-nohost");
            ((AbstractButton) Fields.get(broken, "useBox")).setSelected(true);
            ((JComboBox) Fields.get(p, "serverCombo")).setSelectedItem(PROFILE);
            ((AbstractButton) Fields.get(p, "useBox")).setSelected(true);
            m.userField.setText("asmith");
            m.passwordField.setText("Secr3t!!");
            MainTest.edt(() -> m.tryLogon(null));
            // Success on the second panel shows that the check went on past the failure on the
            // first panel.
            MainTest.await(() -> "SUCCESS!!!".equals(p.getResultLabel().getText()));
        } finally {
            ProfileManager.deleteProfile("tool-jobs-nohost");
        }
    }

    @Test
    void toolsMenuOpensTheToolWindows() throws Exception {
        Main[] main = new Main[1];
        MainTest.edt(() -> main[0] = new Main());
        try {
            assertTrue(main[0].connectProfile(PROFILE));
            MainTest.edt(() -> {
                // Selects the driver DN in the entry list and the profile in the profile box
                // before the menu items are clicked.
                main[0].entryModel.addElement(DirectoryStandIn.DRIVER_DN);
                main[0].entryList.setSelectedValue(DirectoryStandIn.DRIVER_DN, false);
                main[0].profileBox.setSelectedItem(PROFILE);
            });
            // A LinkedHashMap keeps the items in the order written, so they are clicked in that
            // order.
            Map<String, Class<?>> windows = new LinkedHashMap<>();
            windows.put("Multi-value finder...", MultiValueFinder.class);
            windows.put("Reciprocal report...", ReciprocalReport.class);
            windows.put("XDS sender...", XDSSenderGUI.class);
            windows.put("Password policies...", ShowPasswordPolicys.class);
            windows.put("Driver results...", gui.ResultsFrame.class);
            windows.put("Admin DN check...", VccAdminDnSeq.class);
            windows.put("Multiple tree check...", MultipleTreeCheck2.class);
            windows.put("Generate filter...", GenerateFilter.class);
            windows.put("Converter...", Converter.class);
            windows.put("Indexes...", biz.elnomex.edir.index.CrtIndex.class);
            windows.put("IDM log events...", biz.elnomex.c2.idm.IdmLog.class);
            windows.put("Audit events...", biz.elnomex.c2.idm.AuditLog.class);
            JMenu tools = main[0].getJMenuBar().getMenu(5);
            assertEquals("Tools", tools.getText());
            for (Map.Entry<String, Class<?>> w : windows.entrySet()) {
                JMenuItem item = Arrays.stream(tools.getMenuComponents()).map(JMenuItem.class::cast)
                        .filter(i -> w.getKey().equals(i.getText())).findFirst().get();
                MainTest.edt(item::doClick);
                // The menu text is the assertion message, so a failure names the item whose window
                // did not show.
                assertTrue(showing(w.getValue()), w.getKey());
            }
        } finally {
            MainTest.edt(main[0]::shutdown);
        }
    }
}
