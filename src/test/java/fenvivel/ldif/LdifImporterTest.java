/*
 * Tests LdifImporter in two modes against a directory that already holds the user entry. One mode
 * is a record-at-a-time loop of getCurrentMessage and sendMessage; the other is a single
 * importWithLburp call. Each LDIF holds one new entry and one add of the existing user DN, so each
 * run must give one success and one failure. endAllOps is called before the log is read, and
 * awaitLog polls until the log carries its closing marker.
 */
package fenvivel.ldif;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.novell.ldap.LDAPConnection;

import java.io.File;
import java.nio.file.Files;

import ldaputil.jobs.StandInDirectory;
import standin.DirectoryStandIn;

import org.junit.jupiter.api.Test;

class LdifImporterTest {

    @Test
    void importsEachRecordAndLogsSuccessAndFailure() throws Exception {
        StandInDirectory dir = new StandInDirectory();
        LDAPConnection lc = dir.conn;
        try {
            File ldif = File.createTempFile("import", ".ldif");
            // The second record repeats an existing DN, so its add must fail.
            Files.write(ldif.toPath(), ("version: 1\n\n"
                    + "dn: cn=imported,ou=users,o=acme\nchangetype: add\nobjectClass: person\ncn: imported\nsn: Imported\n\n"
                    + "dn: " + DirectoryStandIn.USER_DN + "\nchangetype: add\nobjectClass: person\ncn: jdoe\nsn: Doe\n").getBytes("UTF-8"));

            LdifImporter importer = new LdifImporter(lc, ldif);
            // hasNext drives the loop, and each message fetched is sent at once.
            while (importer.hasNext()) {
                importer.sendMessage(importer.getCurrentMessage());
            }
            // Called once every message is sent; the log is only awaited after this.
            importer.endAllOps();

            String text = awaitLog(importer);
            assertTrue(lc.read("cn=imported,ou=users,o=acme") != null);
            assertTrue(text.contains("Number of successful entries: 1"), text);
            assertTrue(text.contains("Number of failed entries: 1"), text);
            ldif.delete();
        } finally {
            dir.stop();
        }
    }

    @Test
    void importsOverLburpAndLogsEachOperationResult() throws Exception {
        StandInDirectory dir = new StandInDirectory();
        LDAPConnection lc = dir.conn;
        try {
            File ldif = File.createTempFile("lburp", ".ldif");
            Files.write(ldif.toPath(), ("version: 1\n\n"
                    + "dn: cn=bulk,ou=users,o=acme\nchangetype: add\nobjectClass: person\ncn: bulk\nsn: Bulk\n\n"
                    + "dn: " + DirectoryStandIn.USER_DN + "\nchangetype: add\nobjectClass: person\ncn: jdoe\nsn: Doe\n").getBytes("UTF-8"));

            LdifImporter importer = new LdifImporter(lc, ldif);
            // Both records are counted, the failing one included.
            assertEquals(2, importer.importWithLburp());
            importer.endAllOps();

            String text = awaitLog(importer);
            assertTrue(lc.read("cn=bulk,ou=users,o=acme") != null);
            // The log writes each result as a comment line followed by the DN it belongs to, here
            // result 0 for the new entry.
            assertTrue(text.contains("# 0 success\ndn: cn=bulk,ou=users,o=acme"), text);
            // Result code 68 comes from the duplicate add of the user DN.
            assertTrue(text.contains("# 68 entry already exists"), text);
            ldif.delete();
        } finally {
            dir.stop();
        }
    }

    /** Waits for the logger to finish the log file, returns its text and deletes it. */
    private static String awaitLog(LdifImporter importer) throws Exception {
        // The path comes from the importer; the file may not exist yet when polling starts.
        File log = new File(importer.logPath);
        // Polls up to 100 times with 100 ms sleeps, about 10 seconds. If the marker never appears,
        // the text is read anyway and the content assertions fail; if the file never appears, the
        // read below throws.
        for (int i = 0; i < 100 && !(log.exists() && new String(Files.readAllBytes(log.toPath()), "UTF-8").contains("Stop logging")); i++) {
            Thread.sleep(100);
        }
        String text = new String(Files.readAllBytes(log.toPath()), "UTF-8");
        log.delete();
        return text;
    }
}
