package ldap.tools;

import ldaputil.jobs.DialogClicker;
import ldaputil.jobs.StandInDirectory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import biz.elnomex.c2.common.LdifChangeType;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JComboBox;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.DirectoryStandIn;

class BatchOperationsTest {

    static StandInDirectory dir;
    /**
     * Without answers it only records and dismisses message boxes, so summary dialogs shown on the
     * event thread never stall the tests.
     */
    static AnswerDialogs summaries;

    @BeforeAll
    static void start() throws Exception {
        dir = new StandInDirectory();
        summaries = new AnswerDialogs();
    }

    @AfterAll
    static void stop() throws Exception {
        summaries.close();
        dir.stop();
    }

    static BatchOperations window(String attributes) {
        BatchOperations ops = new BatchOperations(dir.conn, "Batch operations", null);
        ops.searchBase = "ou=users,o=acme";
        // Scope 2 is the LDAP subtree scope, so entries anywhere below ou=users are found.
        ops.scope = 2;
        // The selected item is a comma-separated attribute list; an empty string is used when the
        // action needs no attributes.
        ops.attributesBox.setSelectedItem(attributes);
        return ops;
    }

    static String run(BatchOperations ops, BatchAction action, File file, String filter, String driverDn) throws Exception {
        // The last constructor flag is true only when no output file is given;
        // StandInDirectory.finish waits until the task completes.
        StandInDirectory.finish(new LdapSearchTask(ops, dir.conn, driverDn, filter, action, file, SearchMode.ASYNCHRONOUS, file == null));
        // With no file the result is the status area text, otherwise the whole written file.
        return file == null ? ops.statusArea.getText() : Files.readString(file.toPath());
    }

    @Test
    void exportsMatchingEntriesAsLdif(@TempDir File tmp) throws Exception {
        String ldif = run(window("givenName,sn"), BatchAction.ACTION_LDIF_EXPORT, new File(tmp, "users.ldif"), "(uid=jdoe)", "");
        assertTrue(ldif.contains("dn: " + DirectoryStandIn.USER_DN), ldif);
        assertTrue(ldif.contains("givenName: John"), ldif);
    }

    @Test
    void exportsLdifFragmentCsvAndXds(@TempDir File tmp) throws Exception {
        BatchOperations ops = window("givenName,sn");
        ((JComboBox) Fields.get(ops, "changeTypeBox")).setSelectedItem(LdifChangeType.LDIF_MODIFY_REQUEST_REPLACE);
        // Setting the change type to modify-replace is what turns each found entry into a
        // changetype: modify record with replace lines.
        String fragment = run(ops, BatchAction.ACTION_LDIF, new File(tmp, "f.ldif"), "(uid=jdoe)", "");
        assertTrue(fragment.contains("changetype: modify") && fragment.contains("replace: givenName"), fragment);

        List<String> csv = List.of(run(ops, BatchAction.ACTION_CSV_EXPORT, new File(tmp, "u.csv"), "(uid=jdoe)", "").split("\n"));
        // The header is the DN followed by the selected attributes in their listed order,
        // separated by semicolons, so the data row ends with ;John;Doe after the DN field.
        assertEquals("dn;givenName;sn", csv.get(0));
        assertTrue(csv.get(1).endsWith(";John;Doe"), csv.toString());

        String xds = run(ops, BatchAction.ACTION_XDS_EXPORT, new File(tmp, "u.xml"), "(uid=jdoe)", "");
        // The XDS export is one document wrapped in nds and input elements, with one add record
        // per entry carrying src-dn.
        assertTrue(xds.startsWith("<nds dtdversion=\"4.0\"><input>") && xds.trim().endsWith("</input></nds>"), xds);
        assertTrue(xds.contains("src-dn=\"" + DirectoryStandIn.USER_DN + "\">")
                && xds.contains("<add-attr attr-name=\"givenName\"><value>John</value></add-attr>"), xds);
    }

    @Test
    void runsTwiceWithOnePressEach(@TempDir File tmp) throws Exception {
        BatchOperations ops = window("givenName,sn");
        ((JComboBox) Fields.get(ops, "filterBox")).setSelectedItem("(uid=jdoe)");
        try (DialogClicker chooser = new DialogClicker()) {
            // An empty answer array means only the file chooser is answered, with the file set
            // just before each press.
            chooser.answers = new String[0];
            for (String name : new String[] {"first.ldif", "second.ldif"}) {
                chooser.file = new File(tmp, name);
                // Each pass presses Run once and expects its own file to be written, so two
                // presses give two complete exports.
                ops.runButton.doClick();
                StandInDirectory.finish(Fields.get(ops, "searchTask")); // started by the press; this waits for its done()
                assertTrue(Files.readString(chooser.file.toPath()).contains("dn: " + DirectoryStandIn.USER_DN), name);
            }
        }
    }

    @Test
    void checksPasswordsThroughTheDriver() throws Exception {
        // Password checking needs no file and goes through the running driver; each result line is
        // the DN, a semicolon and the outcome.
        String status = run(window(""), BatchAction.ACTION_CHECK_PASSWORDS, null, "(uid=jdoe)", DirectoryStandIn.RUNNING_DRIVER_DN);
        assertTrue(status.contains(DirectoryStandIn.USER_DN + ";Password matches"), status);
    }

    @Test
    void importsLdifRecords(@TempDir File tmp) throws Exception {
        File file = new File(tmp, "in.ldif");
        Files.writeString(file.toPath(), "version: 1\n\ndn: cn=bwhite,ou=users,o=acme\nchangetype: modify\nreplace: description\n"
                + "description: imported\n-\n\ndn: cn=nobody,ou=users,o=acme\nchangetype: modify\nreplace: sn\nsn: x\n-\n");
        BatchOperations ops = window("");
        // Import takes no filter; the records themselves name the entries.
        run(ops, BatchAction.ACTION_LDIF_IMPORT, file, null, "");
        assertEquals("imported", dir.conn.read("cn=bwhite,ou=users,o=acme").getAttribute("description").getStringValue());
        assertTrue(ops.statusArea.getText().contains("Record 2 failed"), ops.statusArea.getText());
    }

    @Test
    void previewListsTheFoundEntries() throws Exception {
        BatchOperations ops = window("");
        TestWindow2 preview = new TestWindow2(ops.connection, dir.conn,
                new SearchRequest("(objectClass=inetOrgPerson)", "ou=users,o=acme", 2, LdapUtil.DEFAULT_ATTRIBUTES), null);
        StandInDirectory.finish(preview.searchWorker);
        assertEquals(3, preview.listModel.getSize());
        assertTrue(preview.listModel.contains(DirectoryStandIn.USER_DN));
        preview.dispose();

        // a search that finds nothing ends without waiting for its notice, which the event thread shows
        TestWindow2 empty = new TestWindow2(ops.connection, dir.conn,
                new SearchRequest("(uid=nobody)", "ou=users,o=acme", 2, LdapUtil.DEFAULT_ATTRIBUTES), null);
        empty.searchWorker.get();
        // Checked right after get returns: the notice is expected to arrive only later, through
        // the event thread and the shared answerer.
        assertFalse(summaries.messages.contains("No objects found"), summaries.messages.toString());
        MainTest.await(() -> summaries.messages.contains("No objects found"));
        empty.dispose();
    }
}
