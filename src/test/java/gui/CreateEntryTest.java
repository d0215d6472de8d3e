package gui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPEntry;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTabbedPane;

import ldap.tools.Main;
import schema.Attribute;

import org.junit.jupiter.api.Test;

class CreateEntryTest {

    static <T extends Component> List<T> all(Container c, Class<T> type, List<T> found) {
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

    @Test
    void createsEntryWithPickedClassAndNaming() throws Exception {
        LDAPConnection lc = GuiTestSession.start().getConnectedAndBoundConnection();
        Main.session.getSchemaHelper();
        CreateEntry form = new CreateEntry(lc, "ou=users,o=acme");
        List<JList> lists = all(form.getContentPane(), JList.class, new ArrayList<>());
        JList available = lists.get(0).getModel().getSize() > 0 ? lists.get(0) : lists.get(1);
        available.setSelectedValue("person", false);
        form.onSelectClick(null);

        JComboBox<?> namingValue = null;
        for (JComboBox<?> box : all(form.getContentPane(), JComboBox.class, new ArrayList<>())) {
            if ("CreateEntry_cmbNamingValue".equals(box.getName())) {
                namingValue = box;
            }
            for (int i = 0; i < box.getItemCount(); i++) {
                if (box.getItemAt(i) instanceof Attribute && "cn".equals(((Attribute) box.getItemAt(i)).getName())) {
                    box.setSelectedIndex(i);
                }
            }
        }
        namingValue.setSelectedItem("created");
        JTabbedPane tabs = all(form.getContentPane(), JTabbedPane.class, new ArrayList<>()).get(0);
        assertTrue(tabs.isEnabledAt(1));
        GuiTestSession.onEdt(() -> tabs.setSelectedIndex(1));

        javax.swing.SwingUtilities.invokeLater(() -> form.onCreateClick(null));
        GuiTestSession.await(() -> {
            try {
                return lc.read("cn=created,ou=users,o=acme") != null;
            } catch (Exception e) {
                return false;
            }
        });
        GuiTestSession.closeMessages();
        LDAPEntry created = lc.read("cn=created,ou=users,o=acme");
        assertArrayEquals(new String[] {"created"}, created.getAttribute("cn").getStringValueArray());
        assertTrue(created.getAttribute("objectClass").getStringValueArray().length >= 1);
        form.dispose();
    }
}
