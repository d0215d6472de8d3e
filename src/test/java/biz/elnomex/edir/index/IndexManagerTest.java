/*
 * JUnit tests for the CrtIndex window on two profiles saved from one StandInDirectory session, so
 * both lists show the same servers. A single window is opened in start on the source profile, with
 * the destination combo set to the target, and every test shares it. DIR2's indexDefinition values
 * carry over from one test to the next. Private controls are read by reflection, and handlers such
 * as onCopy and onDeleteIndex are called directly. Results are checked by reading indexDefinition
 * and backgroundProcessRun back from the directory.
 */
package biz.elnomex.edir.index;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPModification;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.prefs.Preferences;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.SortOrder;

import ldap.tools.ProfileManager;
import ldaputil.jobs.DialogClicker;
import ldaputil.jobs.StandInDirectory;
import standin.DirectoryStandIn;

import org.jdesktop.swingx.JXTable;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The index manager on two saved profiles of the directory stand-in; dialogs are answered OK/Yes/Source. */
class IndexManagerTest {

    static final String DIR2 = "cn=dir2,ou=system,o=acme";
    static final String SOURCE = "index-test-source";
    static final String TARGET = "index-test-target";
    static StandInDirectory dir;
    static DialogClicker dialogs;
    /**
     * Shared by all tests and disposed in stop.
     */
    static CrtIndex window;
    @TempDir
    static Path tmp;

    @BeforeAll
    static void start() throws Exception {
        dir = new StandInDirectory();
        dir.session.setStorePassword(true);
        dir.session.saveConnection(SOURCE, true);
        dir.session.saveConnection(TARGET, true);
        dialogs = new DialogClicker();
        window = new CrtIndex(SOURCE);
        JComboBox target = field("destinationProfileCombo");
        target.setSelectedItem(TARGET);
    }

    @AfterAll
    static void stop() throws Exception {
        window.dispose();
        dialogs.close();
        Preferences profiles = Preferences.userNodeForPackage(ProfileManager.class);
        profiles.node(SOURCE).removeNode();
        profiles.node(TARGET).removeNode();
        dir.stop();
    }

    @SuppressWarnings("unchecked")
    static <T> T field(String name) throws Exception {
        // Reflection on the shared window; setAccessible lets the test read private fields.
        Field f = CrtIndex.class.getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(window);
    }

    static String[] indexes(String dn) throws Exception {
        LDAPAttribute a = dir.conn.read(dn).getAttribute("indexDefinition");
        return a == null ? new String[0] : a.getStringValueArray();
    }

    static int row(String attribute) throws Exception {
        JTable table = field("indexTable");
        IndexTableModel model = (IndexTableModel) table.getModel();
        for (int i = 0; i < model.getRowCount(); i++) {
            if (model.getIndex(i).getAttributeName().equals(attribute)) {
                // Converts the model index to a view index, so the row can be selected even while
                // the table is sorted.
                return table.convertRowIndexToView(i);
            }
        }
        // -1 when no index has that attribute name.
        return -1;
    }

    @Test
    void listsServersAndCopiesAnIndexThenTriggersTheBackgroundProcess() throws Exception {
        JList sources = field("sourceList");
        // The source list holds the first server, then DIR2.
        assertEquals(List.of(DirectoryStandIn.SERVER_DN, DIR2), List.of(sources.getModel().getElementAt(0), sources.getModel().getElementAt(1)));
        assertEquals(2, ((JList) field("destinationList")).getModel().getSize());
        sources.setSelectedValue(DirectoryStandIn.SERVER_DN, false);
        JTable table = field("indexTable");
        // The first server has five index rows; the sorted-table test relies on that count.
        assertEquals(5, table.getRowCount());

        int r = row("Surname");
        table.setRowSelectionInterval(r, r);
        ((JList) field("destinationList")).setSelectedValue(DIR2, false);
        window.onCopy(null);
        // The copied value must start with 2$Surname$; the fields after it are not checked.
        assertTrue(Arrays.stream(indexes(DIR2)).anyMatch(v -> v.startsWith("2$Surname$")), Arrays.toString(indexes(DIR2)));
        // Copying must also write backgroundProcessRun on the first server.
        LDAPAttribute runs = dir.conn.read(DirectoryStandIn.SERVER_DN).getAttribute("backgroundProcessRun");
        assertNotNull(runs, "background process triggered");
    }

    @Test
    void exportsImportsAndDeletesIndexes() throws Exception {
        JList sources = field("sourceList");
        sources.setSelectedValue(DirectoryStandIn.SERVER_DN, false);
        File ldif = tmp.resolve("indexes.ldif").toFile();
        dialogs.file = ldif;
        // Export writes to the file set on DialogClicker, and one known index line is checked.
        window.onExport(null);
        String text = Files.readString(ldif.toPath());
        assertTrue(text.contains("indexDefinition: 3$mail-sub$1$2$0$2$Internet EMail Address"), text);

        sources.setSelectedValue(DIR2, false);
        window.onImport(null);
        // At least five, since another test may already have copied an index into DIR2.
        assertTrue(indexes(DIR2).length >= 5, Arrays.toString(indexes(DIR2)) + dialogs.all());

        // Clearing first makes the reselection a change, so the table loads DIR2's indexes again,
        // now including the imported ones.
        sources.clearSelection();
        sources.setSelectedValue(DIR2, false);
        int r = row("CN");
        ((JTable) field("indexTable")).setRowSelectionInterval(r, r);
        window.onDeleteIndex(null);
        assertTrue(Arrays.stream(indexes(DIR2)).noneMatch(v -> v.contains("$CN$")), Arrays.toString(indexes(DIR2)));
    }

    @Test
    void deletesAndCopiesTheIndexOfTheSelectedRowOfASortedTable() throws Exception {
        // DIR2 gets exactly the first server's indexes, which gives a known count whatever ran
        // before.
        dir.conn.modify(DIR2, new LDAPModification(LDAPModification.REPLACE, new LDAPAttribute("indexDefinition", indexes(DirectoryStandIn.SERVER_DN))));
        JList sources = field("sourceList");
        JXTable table = field("indexTable");
        sources.clearSelection();
        sources.setSelectedValue(DIR2, false);
        table.setSortOrder(0, SortOrder.ASCENDING);
        // Ensures the sort moved rows, so that selecting view row 0 exercises the view to model
        // conversion.
        assertTrue(table.convertRowIndexToModel(0) != 0);
        String name = (String) table.getValueAt(0, 0);
        table.setRowSelectionInterval(0, 0);
        window.onDeleteIndex(null);
        assertTrue(Arrays.stream(indexes(DIR2)).noneMatch(v -> v.contains("$" + name + "$")), Arrays.toString(indexes(DIR2)));
        // Five copied, one deleted.
        assertEquals(4, indexes(DIR2).length, Arrays.toString(indexes(DIR2)));

        sources.setSelectedValue(DirectoryStandIn.SERVER_DN, false);
        // Sorted again, so view row 0 holds the same name on the first server, which the next
        // assertion checks.
        table.setSortOrder(0, SortOrder.ASCENDING);
        assertEquals(name, table.getValueAt(0, 0));
        table.setRowSelectionInterval(0, 0);
        ((JList) field("destinationList")).setSelectedValue(DIR2, false);
        window.onCopy(null);
        // Copying the selected row of the sorted table to DIR2 puts the deleted index back.
        assertTrue(Arrays.stream(indexes(DIR2)).anyMatch(v -> v.contains("$" + name + "$")), Arrays.toString(indexes(DIR2)));
    }

    @Test
    void createsAnIndexWithTheBuilderAndTriggersTheBackgroundProcessOnClose() throws Exception {
        // the builder offers the attributes of the program's session schema
        gui.GuiTestSession.start();
        ((JList) field("sourceList")).setSelectedValue(DIR2, false);
        // onCreateIndex opens the builder, which is then found among the showing windows.
        window.onCreateIndex(null);
        IndexBuilderFrame builder = (IndexBuilderFrame) Arrays.stream(java.awt.Window.getWindows())
                .filter(w -> w instanceof IndexBuilderFrame && w.isShowing()).findFirst().get();
        ((JList) builderField(builder, "attributeList")).setSelectedValue("telephoneNumber", false);
        builder.onAddAttribute(null);
        ((JList) builderField(builder, "indexTypeList")).setSelectedValue(IndexMatchType.VALUE, false);
        // The builder fills in the name from the attribute and the match type.
        assertEquals("telephoneNumber-value", ((javax.swing.JTextField) builderField(builder, "indexNameField")).getText());
        builder.onCreateIndex(null);
        assertTrue(Arrays.stream(indexes(DIR2)).anyMatch(v -> v.contains("$telephoneNumber-value$")), Arrays.toString(indexes(DIR2)) + dialogs.all());

        // Read before closing, so that a changed value, not merely an existing one, shows that the
        // close triggered a run.
        LDAPAttribute before = dir.conn.read(DirectoryStandIn.SERVER_DN).getAttribute("backgroundProcessRun");
        // dispatchEvent delivers WINDOW_CLOSING synchronously, so the frame's closing listeners
        // have run before the next read.
        builder.dispatchEvent(new java.awt.event.WindowEvent(builder, java.awt.event.WindowEvent.WINDOW_CLOSING));
        LDAPAttribute after = dir.conn.read(DirectoryStandIn.SERVER_DN).getAttribute("backgroundProcessRun");
        // Passes when the attribute is new or when its values changed.
        assertTrue(after != null && (before == null || !Arrays.equals(before.getStringValueArray(), after.getStringValueArray())), String.valueOf(after));
        builder.dispose();
    }

    static Object builderField(IndexBuilderFrame builder, String name) throws Exception {
        // Reads a private field of the builder frame by reflection.
        Field f = IndexBuilderFrame.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(builder);
    }
}
