/*
 * JUnit tests that drive the AuditLog and IdmLog windows against the directory that
 * StandInDirectory starts. They reach the windows' private controls through Fields.get and call
 * their handlers directly. Both saved profiles are made from the same session, so the source and
 * destination lists show entries of one directory. DialogClicker answers the dialogs the windows
 * raise, supplies the file for export and import, and records messages that assertions print on
 * failure. Each test runs copy, export, import and edit in that order, because later steps read
 * what earlier ones wrote.
 */
package biz.elnomex.c2.idm;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPModification;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Set;
import java.util.prefs.Preferences;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import fenvivel.valueeditors.Editor;
import gui.SimpleStringEditorPanel;
import ldap.tools.Fields;
import ldap.tools.LdapViewer;
import ldap.tools.ProfileManager;
import ldaputil.jobs.DialogClicker;
import ldaputil.jobs.StandInDirectory;
import schema.SchemaHelper;
import standin.DirectoryStandIn;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Audit settings copy and the log-events editor on the directory stand-in. */
class IdentityToolsTest {

    /**
     * DIR2 and HR are entries that the copy and import steps write into.
     */
    static final String DIR2 = "cn=dir2,ou=system,o=acme";
    static final String HR = "cn=HR Driver,cn=DriverSet,ou=system,o=acme";
    static final String SOURCE = "idm-test-source";
    static final String TARGET = "idm-test-target";
    static StandInDirectory dir;
    static DialogClicker dialogs;
    @TempDir
    static Path tmp;

    @BeforeAll
    static void start() throws Exception {
        dir = new StandInDirectory();
        // Set before either profile is saved, so both profiles are saved with it on.
        dir.session.setStorePassword(true);
        dir.session.saveConnection(SOURCE, true);
        dir.session.saveConnection(TARGET, true);
        dialogs = new DialogClicker();
    }

    @AfterAll
    static void stop() throws Exception {
        dialogs.close();
        // The two profile nodes live in the user's Preferences and are removed, so test runs leave
        // none behind.
        Preferences profiles = Preferences.userNodeForPackage(ProfileManager.class);
        profiles.node(SOURCE).removeNode();
        profiles.node(TARGET).removeNode();
        dir.stop();
    }

    static String[] values(String dn, String attribute) throws Exception {
        LDAPAttribute a = dir.conn.read(dn).getAttribute(attribute);
        // An absent attribute reads as an empty array, so assertions compare values instead of
        // failing on null.
        return a == null ? new String[0] : a.getStringValueArray();
    }

    @Test
    void auditSettingsAreCopiedExportedAndImported() throws Exception {
        AuditLog w = new AuditLog();
        ((JComboBox) Fields.get(w, "sourceProfileBox")).setSelectedItem(SOURCE);
        ((JComboBox) Fields.get(w, "destinationProfileBox")).setSelectedItem(TARGET);
        JList sources = Fields.get(w, "sourceList");
        sources.setSelectedValue(DirectoryStandIn.SERVER_DN, false);
        ((JList) Fields.get(w, "destinationList")).setSelectedValue(DIR2, false);
        ((JButton) Fields.get(w, "copyButton")).doClick();
        // dialogs.all() is the failure message and shows any dialog text that the copy raised.
        assertArrayEquals(values(DirectoryStandIn.SERVER_DN, "xdasDSConfiguration"), values(DIR2, "xdasDSConfiguration"), dialogs.all());
        // This attribute is compared by its byte value rather than as strings.
        assertArrayEquals(dir.conn.read(DirectoryStandIn.SERVER_DN).getAttribute("NAuditInstrumentation").getByteValue(),
                dir.conn.read(DIR2).getAttribute("NAuditInstrumentation").getByteValue());

        File ldif = tmp.resolve("audit.ldif").toFile();
        // The file chooser's answer: export writes here, and the import below reads the same file
        // back.
        dialogs.file = ldif;
        w.onExportClicked(null);
        String text = Files.readString(ldif.toPath());
        // values starting with '<' are base64 in LDIF
        assertTrue(text.contains("dn: cn=dir1,ou=system,o=acme") && text.contains("cefConfiguration:: "), text);

        // The value written here differs from the expected one below, so a match shows that the
        // import replaced it.
        dir.conn.modify(DIR2, new LDAPModification(LDAPModification.REPLACE, new LDAPAttribute("cefConfiguration", "<cef><enabled>true</enabled></cef>")));
        // DIR2 is now the source and stays selected for the edit step below.
        sources.setSelectedValue(DIR2, false);
        w.onImportClicked(null);
        assertArrayEquals(new String[]{"<cef><enabled>false</enabled><events/></cef>"}, values(DIR2, "cefConfiguration"), dialogs.all());

        // edit: change two audit attributes of the selected source with the entry viewer's value editors,
        // which read the session's schema
        new SchemaHelper(dir.conn, true);
        // Run on the event thread and waited for, so the viewer is looked up only after
        // onEditClicked has returned.
        SwingUtilities.invokeAndWait(() -> w.onEditClicked(null));
        LdapViewer viewer = (LdapViewer) Arrays.stream(Window.getWindows()).filter(x -> x instanceof LdapViewer && x.isShowing()).findFirst().get();
        JTable table = (JTable) viewer.getScrollPane().getViewport().getView();
        for (String name : new String[]{"xdasDSConfiguration", "cefConfiguration"}) {
            // Row selection, the Edit click, the editor lookup and the save all happen in one
            // event thread task.
            SwingUtilities.invokeAndWait(() -> {
                for (int row = 0; row < table.getRowCount(); row++) {
                    // Column 0 holds the attribute name.
                    if (name.equals(table.getValueAt(row, 0))) {
                        table.setRowSelectionInterval(row, row);
                    }
                }
                Arrays.stream(viewer.getToolBar().getComponents()).filter(c -> c instanceof JButton && "Edit".equals(((JButton) c).getText()))
                        .findFirst().map(JButton.class::cast).get().doClick();
                Editor editor = (Editor) Arrays.stream(Window.getWindows()).filter(x -> x instanceof Editor && x.isShowing()).findFirst().get();
                ((SimpleStringEditorPanel) editor.getValueEditor().getEditorComponent()).setText("<" + name + " edited=\"yes\"/>");
                // Fields.get throws checked exceptions, which this Runnable cannot throw, so they
                // are rethrown unchecked.
                try {
                    ((JButton) Fields.get(editor, "btnSave")).doClick();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
        }
        // Both edits land on DIR2, the source selected before Edit.
        assertArrayEquals(new String[]{"<xdasDSConfiguration edited=\"yes\"/>"}, values(DIR2, "xdasDSConfiguration"), dialogs.all());
        assertArrayEquals(new String[]{"<cefConfiguration edited=\"yes\"/>"}, values(DIR2, "cefConfiguration"));
        viewer.dispose();
        sources.clearSelection();
        // With no source selected, Edit only warns, and the last recorded dialog must say so.
        w.onEditClicked(null);
        assertTrue(dialogs.seen.get(dialogs.seen.size() - 1).contains("Select a source object"), dialogs.all());
        w.dispose();
    }

    @Test
    void logEventsAreCopiedExportedImportedAndEdited() throws Exception {
        IdmLog w = new IdmLog();
        ((JComboBox) Fields.get(w, "sourceProfileCombo")).setSelectedItem(SOURCE);
        ((JComboBox) Fields.get(w, "destinationProfileCombo")).setSelectedItem(TARGET);
        JList sources = Fields.get(w, "sourceList");
        sources.setSelectedValue(DirectoryStandIn.DRIVER_SET_DN, false);
        ((JList) Fields.get(w, "destinationList")).setSelectedValue(DirectoryStandIn.DRIVER_DN, false);
        w.onCopyClicked(null);
        // Compared as sets, so the order of the values does not matter.
        assertEquals(Set.of("1", "2"), Set.of(values(DirectoryStandIn.DRIVER_DN, "DirXML-LogEvents")), dialogs.all());

        File txt = tmp.resolve("events.txt").toFile();
        dialogs.file = txt;
        w.onExportClicked(null);
        // The export line is the source DN, a tab, and then the comma-joined event numbers.
        assertEquals(DirectoryStandIn.DRIVER_SET_DN + "\t1,2", Files.readString(txt.toPath()).trim());
        sources.setSelectedValue(HR, false);
        // Import writes the exported numbers onto HR, the newly selected source.
        w.onImportClicked(null);
        assertEquals(Set.of("1", "2"), Set.of(values(HR, "DirXML-LogEvents")), dialogs.all());

        // edit: take LOG_EV_STATUS_RETRY (2) off in the picker and keep 99999, which has no name, then OK
        dir.conn.modify(HR, new LDAPModification(LDAPModification.ADD, new LDAPAttribute("DirXML-LogEvents", "99999")));
        dialogs.answers = new String[]{"-"};
        // invokeLater returns at once, so the test polls for the picker window: 200 tries at 50
        // ms, up to 10 seconds.
        SwingUtilities.invokeLater(() -> w.onEditClicked(null));
        ItemPickerDialog picker = null;
        for (int i = 0; i < 200 && picker == null; i++) {
            Thread.sleep(50);
            picker = (ItemPickerDialog) Arrays.stream(Window.getWindows()).filter(x -> x instanceof ItemPickerDialog && x.isShowing()).findFirst().orElse(null);
        }
        // An effectively final copy, for use in the lambdas below.
        ItemPickerDialog shown = picker;
        JList selected = Fields.get(shown, "selectedList");
        SwingUtilities.invokeAndWait(() -> {
            selected.setSelectedValue("LOG_EV_STATUS_RETRY", false);
            shown.onRemoveClicked(null);
        });
        // Answers for the dialogs that follow OK, in order.
        dialogs.answers = new String[]{"OK", "Yes", "Source"};
        SwingUtilities.invokeAndWait(() -> shown.onOkClicked(null));
        // The write may finish after onOkClicked returns, so the test waits up to 100 times 50 ms
        // for HR to hold two values.
        for (int i = 0; i < 100 && values(HR, "DirXML-LogEvents").length != 2; i++) {
            Thread.sleep(50);
        }
        // 1 stays, 2 was removed in the picker, and 99999 survives although it has no name.
        assertEquals(Set.of("1", "99999"), Set.of(values(HR, "DirXML-LogEvents")), dialogs.all());
        w.dispose();
    }
}
