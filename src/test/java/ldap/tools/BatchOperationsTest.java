package ldap.tools;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.DirectoryStandIn;

class BatchOperationsTest {

    static TestDirectory dir;

    @BeforeAll
    static void start() throws Exception {
        dir = new TestDirectory();
    }

    @AfterAll
    static void stop() throws Exception {
        dir.stop();
    }

    @Test
    void exportsMatchingEntriesAsLdif(@TempDir File tmp) throws Exception {
        BatchOperations ops = new BatchOperations(dir.conn, "Batch operations", null);
        ops.searchBase = "ou=users,o=acme";
        ops.scope = 2;
        ops.attributesBox.setSelectedItem("givenName,sn");
        File file = new File(tmp, "users.ldif");
        LdapSearchTask task = new LdapSearchTask(ops, dir.conn, "", "(uid=jdoe)", BatchAction.ACTION_LDIF_EXPORT, file,
                SearchMode.ASYNCHRONOUS, false);
        TestDirectory.finish(task);
        String ldif = Files.readString(file.toPath());
        assertTrue(ldif.contains("dn: " + DirectoryStandIn.USER_DN), ldif);
        assertTrue(ldif.contains("givenName: John"), ldif);
    }
}
