/*
 * Tests that the lookup window searches inetOrgPerson entries by uid with a wildcard value.
 * Accepting the single match writes its DN into the target field passed in.
 */
package ldap.tools;

import ldaputil.jobs.StandInDirectory;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.novell.ldap.LDAPConnection;

import javax.swing.JList;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.DirectoryStandIn;

class SearchWindowTest {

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

    @Test
    void searchFillsTheTargetField() throws Exception {
        JTextField target = new JTextField();
        SearchWindow w = new SearchWindow(conn, target, null, null, "inetOrgPerson", "uid", null);
        ((JTextField) Fields.get(w, "valueField")).setText("jd*");
        // jd* matches exactly one user, whose DN is USER_DN.
        w.onSearchClicked(null);
        JList results = Fields.get(w, "resultList");
        assertEquals(1, results.getModel().getSize());
        results.setSelectedIndex(0);
        w.acceptSelection(null);
        assertEquals(DirectoryStandIn.USER_DN, target.getText());
    }
}
