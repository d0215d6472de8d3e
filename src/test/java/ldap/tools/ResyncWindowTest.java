package ldap.tools;

import ldaputil.jobs.StandInDirectory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.novell.ldap.LDAPConnection;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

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
        summaries = new AnswerDialogs();
    }

    @AfterAll
    static void stop() throws Exception {
        summaries.close();
        dir.stop();
    }

    static List<String> associations() throws Exception {
        return Arrays.asList(conn.read(DirectoryStandIn.USER_DN).getAttribute("DirXML-Associations").getStringValueArray());
    }

    static ResyncWindow window() throws Exception {
        ResyncWindow w = new ResyncWindow(conn, new Main());
        for (int i = 0; i < w.driverList.getModel().getSize(); i++) {
            if (w.driverList.getModel().getElementAt(i).dn.equalsIgnoreCase(DirectoryStandIn.RUNNING_DRIVER_DN)) {
                w.driverList.setSelectedIndex(i);
            }
        }
        w.searchBase = "ou=users,o=acme";
        w.searchScope = 2;
        return w;
    }

    @Test
    void checksEngineVersionAndQueuesRemoveAssociation() throws Exception {
        ResyncWindow w = window();
        assertEquals("4.8.5.0", LdapUtil.getVersionString(LdapUtil.getVersion(conn)));
        assertFalse((Boolean) Fields.get(w, "brokenIdmVersion"));

        ResyncTask send = new ResyncTask(w, w.connector.getPermissiveConnection(), DirectoryStandIn.RUNNING_DRIVER_DN,
                DirectoryStandIn.RUNNING_DRIVER_DN, "(cn=jdoe)", AssociationAction.ACTION_SEND_REMOVE_ASSOCIATION, null, SearchMode.ASYNCHRONOUS);
        StandInDirectory.finish(send);
        String cache = Arrays.toString(conn.read(DirectoryStandIn.RUNNING_DRIVER_DN).getAttribute("DirXML-DriverCache")
                .getStringValueArray());
        assertTrue(cache.contains("<remove-association") && cache.contains("E1001</remove-association>"), cache);
    }

    @Test
    void exportsDeletesAndImportsAssociations(@TempDir File tmp) throws Exception {
        String hr = DirectoryStandIn.RUNNING_DRIVER_DN + "#1#E1001";
        ResyncWindow w = window();
        File file = new File(tmp, "assoc.txt");

        ResyncTask export = new ResyncTask(w, w.connector.getPermissiveConnection(), "HR Driver", DirectoryStandIn.RUNNING_DRIVER_DN,
                "(objectClass=inetOrgPerson)", AssociationAction.ACTION_EXPORT_ASSOCIATION, file, SearchMode.ASYNCHRONOUS);
        StandInDirectory.finish(export);
        assertTrue(Files.readAllLines(file.toPath()).contains(DirectoryStandIn.USER_DN + "\t" + hr));

        ResyncTask delete = new ResyncTask(w, w.connector.getPermissiveConnection(), "HR Driver", DirectoryStandIn.RUNNING_DRIVER_DN,
                "(objectClass=inetOrgPerson)", AssociationAction.ACTION_DELETE_ASSOCIATION, null, SearchMode.ASYNCHRONOUS);
        StandInDirectory.finish(delete);
        assertFalse(associations().contains(hr));

        ImportTask importTask = new ImportTask(w, w.connector.getPermissiveConnection(), file);
        StandInDirectory.finish(importTask);
        assertTrue(associations().contains(hr));
    }
}
