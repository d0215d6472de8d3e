/*
 * Tests the association resync window against one test directory shared by all tests. window()
 * builds a ResyncWindow, selects the running driver and sets a subtree search under the users
 * branch. Tests press the trigger button or build tasks directly, then wait on them with
 * StandInDirectory.finish. Results are read back over the shared connection from
 * DirXML-Associations or the driver cache.
 */
package ldap.tools;

import ldaputil.jobs.DialogClicker;
import ldaputil.jobs.StandInDirectory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.novell.ldap.LDAPConnection;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.DirectoryStandIn;

class ResyncWindowTest {

    static StandInDirectory dir;
    static LDAPConnection conn;
    static AnswerDialogs summaries;

    @BeforeAll
    static void start() throws Exception {
        dir = new StandInDirectory();
        conn = dir.conn;
        // Created with no answers, kept open for the whole class and closed in stop.
        summaries = new AnswerDialogs();
    }

    @AfterAll
    static void stop() throws Exception {
        summaries.close();
        dir.stop();
    }

    static List<String> associations(String dn) throws Exception {
        // Returns every DirXML-Associations value of the entry.
        return Arrays.asList(conn.read(dn).getAttribute("DirXML-Associations").getStringValueArray());
    }

    static ResyncWindow window() throws Exception {
        ResyncWindow w = new ResyncWindow(conn, new Main());
        // The driver is matched by DN, ignoring case; if nothing matches, nothing is selected.
        for (int i = 0; i < w.driverList.getModel().getSize(); i++) {
            if (w.driverList.getModel().getElementAt(i).dn.equalsIgnoreCase(DirectoryStandIn.RUNNING_DRIVER_DN)) {
                w.driverList.setSelectedIndex(i);
            }
        }
        w.searchBase = "ou=users,o=acme";
        // 2 is the subtree scope in LDAP's numbering.
        w.searchScope = 2;
        return w;
    }

    @Test
    void checksEngineVersionAndQueuesRemoveAssociation() throws Exception {
        ResyncWindow w = window();
        assertEquals("4.8.5.0", LdapUtil.getVersionString(LdapUtil.getVersion(conn)));
        assertFalse((Boolean) Fields.get(w, "brokenIdmVersion"));

        // Sends a remove-association for jdoe to the running driver. The driver cache must then
        // hold a remove-association element whose content ends in E1001.
        ResyncTask send = new ResyncTask(w, w.connector.getPermissiveConnection(), DirectoryStandIn.RUNNING_DRIVER_DN,
                DirectoryStandIn.RUNNING_DRIVER_DN, "(cn=jdoe)", AssociationAction.ACTION_SEND_REMOVE_ASSOCIATION, null, SearchMode.ASYNCHRONOUS);
        StandInDirectory.finish(send);
        String cache = Arrays.toString(conn.read(DirectoryStandIn.RUNNING_DRIVER_DN).getAttribute("DirXML-DriverCache")
                .getStringValueArray());
        assertTrue(cache.contains("<remove-association") && cache.contains("E1001</remove-association>"), cache);
    }

    @Test
    void connectionsOfAStoppedDirectoryFailAtOnce() throws Exception {
        // The directory is stopped after the window is built, so both connector getters throw
        // IllegalStateException at once.
        StandInDirectory down = new StandInDirectory();
        ResyncWindow w = new ResyncWindow(down.conn, new Main());
        down.stop();
        assertThrows(IllegalStateException.class, w.connector::getPermissiveConnection);
        assertThrows(IllegalStateException.class, w.connector::getSearchConnection);
    }

    @Test
    void migratesTwiceAndKeepsTheSession() throws Exception {
        ResyncWindow w = window();
        w.filterCombo.setSelectedItem("(cn=asmith)");
        // a migrate moves state 1 to 4, the next one 4 to 3; the session's own connection reads the result
        for (String state : new String[] {"#4#", "#3#"}) {
            w.triggerButton.doClick();
            StandInDirectory.finish(w.worker); // started by the press; this waits for its done()
            assertTrue(associations("cn=asmith,ou=users,o=acme").contains(DirectoryStandIn.RUNNING_DRIVER_DN + state + "E1002"),
                    w.statusArea.getText());
        }
    }

    @Test
    void exportsDeletesAndImportsAssociations(@TempDir File tmp) throws Exception {
        // jdoe's association with the running driver, in state 1.
        String hr = DirectoryStandIn.RUNNING_DRIVER_DN + "#1#E1001";
        ResyncWindow w = window();
        File file = new File(tmp, "assoc.txt");
        w.filterCombo.setSelectedItem("(objectClass=inetOrgPerson)");

        // association state ANY (the default): all three users of the driver, whatever their state
        try (DialogClicker chooser = new DialogClicker()) {
            // No dialog answers are given, only the chosen file. The export writes one line per
            // user, with the DN and the association separated by a tab.
            chooser.answers = new String[0];
            chooser.file = file;
            ((AbstractButton) Fields.get(w, "exportRadio")).doClick();
            w.triggerButton.doClick();
            StandInDirectory.finish(w.syncTask);
        }
        List<String> lines = Files.readAllLines(file.toPath());
        assertTrue(lines.contains(DirectoryStandIn.USER_DN + "\t" + hr), lines.toString());
        assertEquals(3, lines.size(), lines.toString());

        ((AbstractButton) Fields.get(w, "deleteRadio")).doClick();
        // Delete removes every association with the running driver under the users branch, which
        // the wildcard search confirms.
        w.triggerButton.doClick();
        StandInDirectory.finish(w.syncTask);
        assertFalse(conn.search("ou=users,o=acme", LDAPConnection.SCOPE_SUB, "(DirXML-Associations=" + DirectoryStandIn.RUNNING_DRIVER_DN + "#*)",
                null, false).hasMore());

        // Importing the exported file brings back jdoe's association.
        ImportTask importTask = new ImportTask(w, w.connector.getPermissiveConnection(), file);
        StandInDirectory.finish(importTask);
        assertTrue(associations(DirectoryStandIn.USER_DN).contains(hr));
    }
}
