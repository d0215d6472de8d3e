/*
 * Creates entries through the CreateEntry form the way a user would, and holds widget helpers that
 * other GUI tests reuse. all collects every nested component of a type, pick selects a schema
 * attribute in a combo box, click presses a visible button and typeAndSave fills the open value
 * editor. The test picks the person class, sets the naming value, edits sn and adds description in
 * the editor tab, then creates the entry and reads it back. This is done once for a plain name and
 * once for a name with a comma.
 */
package gui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPEntry;

import fenvivel.valueeditors.Editor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

import ldap.tools.Main;
import ldaputil.jobs.DialogClicker;
import schema.Attribute;

import org.junit.jupiter.api.Test;

class CreateEntryTest {

    static <T extends Component> List<T> all(Container c, Class<T> type, List<T> found) {
        // Depth-first and adding to found, so results follow visit order; the same list is
        // returned.
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            if (child instanceof Container) {
                all((Container) child, type, found);
            }
        }
        return found;
    }

    /** Picks the item whose attribute name is given. */
    static void pick(JComboBox<?> box, String name) {
        // Selects each match, so with duplicate names the last wins; with none the box is left as
        // it was.
        for (int i = 0; i < box.getItemCount(); i++) {
            if (box.getItemAt(i) instanceof Attribute && name.equals(((Attribute) box.getItemAt(i)).getName())) {
                box.setSelectedIndex(i);
            }
        }
    }

    /** Clicks the button with the text, which must be on screen. */
    static void click(Container c, String text) {
        // get throws if no button has that text.
        JButton button = all(c, JButton.class, new ArrayList<>()).stream().filter(b -> text.equals(b.getText())).findFirst().get();
        // The button must be laid out and showing, so the click is one a user could make.
        assertTrue(button.isShowing() && button.getWidth() > 0 && button.getHeight() > 0, text + " is not on screen");
        button.doClick();
    }

    /** Types the value into the open value editor (picking the attribute when it adds one) and saves. */
    static void typeAndSave(String attribute, String value) {
        // Finds any showing Editor window; if several show, the first in Window.getWindows is
        // used.
        Editor editor = (Editor) Arrays.stream(Window.getWindows()).filter(w -> w instanceof Editor && w.isShowing()).findFirst().get();
        if (attribute != null) {
            pick(all(editor.getContentPane(), JComboBox.class, new ArrayList<>()).get(0), attribute);
        }
        // Writes into the first text area of that editor.
        all(editor.getContentPane(), JTextArea.class, new ArrayList<>()).get(0).setText(value);
        click(editor.getContentPane(), "Save");
    }

    @Test
    void createsEntriesFilledInTheEditorTab() throws Exception {
        LDAPConnection lc = GuiTestSession.start().getConnectedAndBoundConnection();
        Main.session.getSchemaHelper();
        CreateEntry form = new CreateEntry(lc, "ou=users,o=acme");
        List<JList> lists = all(form.getContentPane(), JList.class, new ArrayList<>());
        // Whichever of the first two lists has items is taken as the list of available classes.
        JList available = lists.get(0).getModel().getSize() > 0 ? lists.get(0) : lists.get(1);
        available.setSelectedValue("person", false);
        form.onSelectClick(null);

        JComboBox<?> namingValue = null;
        for (JComboBox<?> box : all(form.getContentPane(), JComboBox.class, new ArrayList<>())) {
            if ("CreateEntry_cmbNamingValue".equals(box.getName())) {
                namingValue = box;
            }
            // Every combo box is asked to pick cn; boxes without it are left unchanged.
            pick(box, "cn");
        }
        JTabbedPane tabs = all(form.getContentPane(), JTabbedPane.class, new ArrayList<>()).get(0);
        // The editor tab must be enabled once a class has been selected.
        assertTrue(tabs.isEnabledAt(1));
        GuiTestSession.onEdt(() -> form.setVisible(true));
        try (DialogClicker dialogs = new DialogClicker()) {
            for (String name : new String[] {"created", "Doe, Jane"}) {
                // The second name contains a comma, which has to be escaped in the DN read below.
                namingValue.setSelectedItem(name);
                GuiTestSession.onEdt(() -> {
                    tabs.setSelectedIndex(0);
                    tabs.setSelectedIndex(1);
                    form.validate();
                    Container editor = (Container) tabs.getComponentAt(1);
                    // the required sn holds TEMP_VALUE until it is filled in; description is optional
                    JTable table = all(editor, JTable.class, new ArrayList<>()).get(0);
                    for (int row = 0; row < table.getRowCount(); row++) {
                        if ("sn".equals(table.getValueAt(row, 0))) {
                            table.setRowSelectionInterval(row, row);
                        }
                    }
                    // Edit opens the editor for the selected sn value; Add value opens one that
                    // also needs the attribute picked.
                    click(editor, "Edit");
                    typeAndSave(null, "Surname " + name);
                    click(editor, "Add value");
                    typeAndSave("description", "made on screen");
                    // Every step from tab switch to create runs in one event dispatch task.
                    form.onCreateClick(null);
                });
                // The comma is escaped as backslash-comma to form the DN.
                LDAPEntry created = lc.read("cn=" + name.replace(",", "\\,") + ",ou=users,o=acme");
                assertArrayEquals(new String[] {name}, created.getAttribute("cn").getStringValueArray());
                // dialogs.all() is the failure message, so any dialog text seen appears when sn is
                // wrong.
                assertArrayEquals(new String[] {"Surname " + name}, created.getAttribute("sn").getStringValueArray(), dialogs.all());
                assertArrayEquals(new String[] {"made on screen"}, created.getAttribute("description").getStringValueArray());
            }
        }
        form.dispose();
    }
}
