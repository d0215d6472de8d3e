package ldap.tools;

import ldaputil.jobs.StandInDirectory;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPAttributeSet;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPException;

import gui.AttributeHolder;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.DirectoryStandIn;

class LdapViewerTest {

    static StandInDirectory dir;
    static LDAPConnection conn;

    @BeforeAll
    static void start() throws Exception {
        dir = new StandInDirectory();
        conn = dir.conn;
    }

    @AfterAll
    static void stop() throws Exception {
        dir.stop();
    }

    /**
     * Returns -1 when no row matches, which the tests use to prove a value was removed from the
     * table.
     */
    static int row(LdapViewer v, String name, String value) {
        for (int i = 0; i < v.attributeTable.getRowCount(); i++) {
            Object cell = v.attributeTable.getValueAt(i, 1);
            if (name.equals(v.attributeTable.getValueAt(i, 0)) && ((AttributeHolder) cell).getStringValue().equals(value)) {
                return i;
            }
        }
        return -1;
    }

    @Test
    void viewsAndEditsAnEntryOnTheServer() throws Exception {
        LdapViewer v = new LdapViewer(conn, conn.read(DirectoryStandIn.USER_DN), false, false, ViewMode.EDIT, null, null);
        assertTrue(row(v, "givenName", "John") >= 0);

        // A null holder adds a new value; passing a row's holder replaces that value, so the
        // server ends up with second only.
        v.replaceValue(null, new LDAPAttribute("description", "first"));
        int r = row(v, "description", "first");
        v.replaceValue((AttributeHolder) v.attributeTable.getValueAt(r, 1), new LDAPAttribute("description", "second"));
        assertArrayEquals(new String[]{"second"}, conn.read(DirectoryStandIn.USER_DN).getAttribute("description").getStringValueArray());

        r = row(v, "description", "second");
        // With the row selected, viewSpecial(false) removes that value in EDIT mode: gone from the
        // server and from the table.
        v.attributeTable.setRowSelectionInterval(r, r);
        v.viewSpecial(false);
        assertNull(conn.read(DirectoryStandIn.USER_DN).getAttribute("description"));
        assertEquals(-1, row(v, "description", "second"));
    }

    @Test
    void createModeEditsLocallyThenEntryIsCreatedAndDeleted() throws Exception {
        LDAPAttributeSet set = new LDAPAttributeSet();
        set.add(new LDAPAttribute("objectClass", new String[]{"top", "person"}));
        set.add(new LDAPAttribute("sn", "TEMP_VALUE"));
        LdapViewer v = new LdapViewer(conn, new LDAPEntry("cn=viewertmp,ou=users,o=acme", set), false, false, ViewMode.CREATE, null, null);
        // In CREATE mode the placeholder sn is replaced in the local entry and cn is added, with
        // nothing written to the server yet.
        v.replaceValue((AttributeHolder) v.attributeTable.getValueAt(row(v, "sn", "TEMP_VALUE"), 1), new LDAPAttribute("sn", "Tmp"));
        v.replaceValue(null, new LDAPAttribute("cn", "viewertmp"));
        assertArrayEquals(new String[]{"Tmp"}, v.getEntry().getAttribute("sn").getStringValueArray());

        // The entry the viewer built is added by the test; the EDIT viewer then deletes it from
        // the server.
        conn.add(v.getEntry());
        LdapViewer edit = new LdapViewer(conn, conn.read("cn=viewertmp,ou=users,o=acme"), false, false, ViewMode.EDIT, null, null);
        edit.deleteEntry();
        LDAPException ex = assertThrows(LDAPException.class, () -> conn.read("cn=viewertmp,ou=users,o=acme"));
        // After deletion, reading the DN must fail with NO_SUCH_OBJECT rather than return an
        // entry.
        assertEquals(LDAPException.NO_SUCH_OBJECT, ex.getResultCode());
    }

    @Test
    void viewsAnEntryAsAnotherUser() throws Exception {
        // The first DN is the entry to view and the second is the user whose view is taken; jdoe's
        // givenName must still be visible.
        LdapViewer v = LdapUtil.viewAsUser(conn, DirectoryStandIn.USER_DN, "cn=asmith,ou=users,o=acme");
        assertTrue(row(v, "givenName", "John") >= 0);
    }

    @Test
    void readOnlyViewerWritesNothing() throws Exception {
        LdapViewer v = new LdapViewer(conn, conn.read(DirectoryStandIn.USER_DN), false, false, ViewMode.READ_ONLY, null, null);
        v.attributeTable.setRowSelectionInterval(0, 0);
        // The same call that removed a value in EDIT mode must leave the entry's attribute count
        // equal to the server's in READ_ONLY mode.
        v.viewSpecial(false);
        assertEquals(conn.read(DirectoryStandIn.USER_DN).getAttributeSet().size(), v.getEntry().getAttributeSet().size());
    }
}
