package schema;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.novell.ldap.LDAPAttributeSchema;
import com.novell.ldap.LDAPObjectClassSchema;
import com.novell.ldap.LDAPSchema;

import java.util.prefs.Preferences;

import javax.swing.JComboBox;
import javax.swing.JList;

import ldap.tools.Fields;
import ldap.tools.ProfileManager;
import ldaputil.jobs.DialogClicker;
import ldaputil.jobs.StandInDirectory;

import org.junit.jupiter.api.Test;

/** Copy schema between two saved profiles, each on its own directory stand-in; dialogs are answered Yes/OK. */
class CopySchemaPanelTest {

    static final String ATTRIBUTE = "( 1.3.6.1.4.1.99999.1.1 NAME 'acmeColour' DESC 'Colour' SYNTAX 1.3.6.1.4.1.1466.115.121.1.15 SINGLE-VALUE )";
    /**
     * The class's MAY list names acmeColour, so the test also expects that attribute on the
     * receiving side after the copy.
     */
    static final String CLASS = "( 1.3.6.1.4.1.99999.2.1 NAME 'acmeThing' DESC 'Thing' SUP top AUXILIARY MAY ( acmeColour $ description ) )";

    /**
     * Fetches the schema anew on each call, so reads made after the copy see what it added.
     */
    static LDAPSchema schema(StandInDirectory d) throws Exception {
        return d.conn.fetchSchema(d.conn.getSchemaDN());
    }

    @Test
    void copiesAClassWithItsAttributesToTheOtherProfile() throws Exception {
        StandInDirectory left = new StandInDirectory();
        StandInDirectory right = new StandInDirectory();
        // Started before the panel exists, so every dialog the copy shows gets answered.
        DialogClicker dialogs = new DialogClicker();
        try {
            // the class to copy exists only on the left directory
            SchemaHelper.addToSchema(left.conn, new LDAPAttributeSchema(ATTRIBUTE));
            SchemaHelper.addToSchema(left.conn, new LDAPObjectClassSchema(CLASS));
            // Each profile is saved with its password under the name the panel's combos select
            // below.
            left.session.setStorePassword(true);
            left.session.saveConnection("copy-schema-left", true);
            right.session.setStorePassword(true);
            right.session.saveConnection("copy-schema-right", true);

            CopySchemaPanel panel = new CopySchemaPanel();
            ((JComboBox) Fields.get(panel, "modeCombo")).setSelectedItem(SchemaElementType.OBJECTCLASS);
            ((JComboBox) Fields.get(panel, "server1Combo")).setSelectedItem("copy-schema-left");
            ((JComboBox) Fields.get(panel, "server2Combo")).setSelectedItem("copy-schema-right");
            // The list is filled by choosing server1Combo; the assertion below shows the class was
            // loaded before the copy.
            JList leftList = Fields.get(panel, "leftList");
            leftList.setSelectedValue("acmeThing", false);
            assertEquals("acmeThing", leftList.getSelectedValue());
            // This precondition shows that a class found later on the right came from the copy.
            assertNull(schema(right).getObjectClassSchema("acmeThing"));

            // The assertions right after assume the copy, with its dialogs, has finished when this
            // call returns.
            panel.onCopyRight(null);

            LDAPObjectClassSchema copied = schema(right).getObjectClassSchema("acmeThing");
            // On failure the message shows the dialogs' titles and texts, which usually carry the
            // error.
            assertNotNull(copied, dialogs.all());
            assertEquals("1.3.6.1.4.1.99999.2.1", copied.getID());
            assertNotNull(schema(right).getAttributeSchema("acmeColour"), dialogs.all());
            // the receiving side's list is reloaded
            javax.swing.ListModel shown = ((JList) Fields.get(panel, "rightList")).getModel();
            // Passes if any element of the right list's model equals the class name.
            assertTrue(java.util.stream.IntStream.range(0, shown.getSize()).anyMatch(i -> "acmeThing".equals(shown.getElementAt(i))));
        } finally {
            dialogs.close();
            Preferences profiles = Preferences.userNodeForPackage(ProfileManager.class);
            profiles.node("copy-schema-left").removeNode();
            profiles.node("copy-schema-right").removeNode();
            left.stop();
            right.stop();
        }
    }
}
