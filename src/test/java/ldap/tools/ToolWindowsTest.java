package ldap.tools;

import ldaputil.jobs.DialogClicker;
import ldaputil.jobs.StandInDirectory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPModification;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXTable;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.DirectoryStandIn;

/** XDS sender, table displayer, admin DN check, password policies and the search preview window. */
class ToolWindowsTest {

    static StandInDirectory dir;

    @BeforeAll
    static void start() throws Exception {
        dir = new StandInDirectory();
    }

    @AfterAll
    static void stop() throws Exception {
        dir.stop();
    }

    static List<String> values(String dn, String attribute) throws Exception {
        // Reads only the one attribute and returns an empty list when the entry lacks it, so
        // callers can test contains without a null check.
        LDAPAttribute a = dir.conn.read(dn, new String[] {attribute}).getAttribute(attribute);
        return a == null ? List.of() : Arrays.asList(a.getStringValueArray());
    }

    @Test
    void xdsSenderQueuesAFileAndSubmitsAnEvent(@TempDir File tmp) throws Exception {
        XDSSenderGUI gui = new XDSSenderGUI(DirectoryStandIn.RUNNING_DRIVER_DN, dir.conn);
        File file = new File(tmp, "events.xml");
        // The file holds two events, an add with event-id t1 and a delete with t2; after the
        // worker has run, both ids appear in the running driver's DirXML-DriverCache values.
        Files.writeString(file.toPath(), "<nds dtdversion=\"4.0\"><input><add class-name=\"User\" event-id=\"t1\" src-dn=\"a\">"
                + "<add-attr attr-name=\"Surname\"><value>T</value></add-attr></add><delete class-name=\"User\" event-id=\"t2\" src-dn=\"b\"/>"
                + "</input></nds>");
        try (AnswerDialogs answers = new AnswerDialogs()) {
            StandInDirectory.finish(new XdsSendWorker(gui, file));
            String cache = values(DirectoryStandIn.RUNNING_DRIVER_DN, "DirXML-DriverCache").toString();
            assertTrue(cache.contains("event-id=\"t1\"") && cache.contains("event-id=\"t2\""), cache);

            ((JRadioButton) Fields.get(gui, "eventRadio")).setSelected(true);
            ((JTextArea) Fields.get(gui, "xdsEditor")).setText("<nds dtdversion=\"4.0\"><input><modify class-name=\"User\" "
                    + "event-id=\"e1\" src-dn=\"a\"/></input></nds>");
            // With the event option selected, send uses the editor's XDS text instead of a file.
            gui.onSendAction(null);
            assertTrue(answers.messages.contains("Done! Check logfile for info."), answers.messages.toString());
        }
        String output = ((JTextArea) Fields.get(gui, "outputArea")).getText();
        // The output area shows the event sent and text containing processed by.
        assertTrue(output.contains("event-id=\"e1\"") && output.contains("processed by"), output);
        gui.dispose();
    }

    @Test
    void xdsSenderSendsNothingWhenTheFileChooserIsCancelled(@TempDir File tmp) throws Exception {
        XDSSenderGUI gui = new XDSSenderGUI(DirectoryStandIn.RUNNING_DRIVER_DN, dir.conn);
        File file = new File(tmp, "chosen.xml");
        Files.writeString(file.toPath(), "<nds dtdversion=\"4.0\"><input><delete class-name=\"User\" event-id=\"c1\" src-dn=\"c\"/>"
                + "</input></nds>");
        try (DialogClicker clicker = new DialogClicker()) {
            // The first choice picks this file and sends it.
            clicker.file = file;
            gui.onChooseFile(null);
            StandInDirectory.finish(Fields.get(gui, "worker"));
            clicker.file = null;
            // The second choice has no file and is answered Cancel, then OK, so the file chooser
            // is cancelled.
            clicker.answers = new String[] {"Cancel", "OK"};
            gui.onChooseFile(null);
            StandInDirectory.finish(Fields.get(gui, "worker"));
            // Exactly one Done dialog across both choices: the cancelled choice sends nothing.
            assertEquals(1, clicker.seen.stream().filter(d -> d.contains("Done")).count(), clicker.seen.toString());
        }
        gui.dispose();
    }

    @Test
    void tableDisplayerSortsByObjectDn() throws Exception {
        // Rows are given with cn=b before cn=a.
        DefaultTableModel model = new DefaultTableModel(new Object[][] {{"cn=b", "2"}, {"cn=a", "1"}},
                new Object[] {"Object DN", "Count"});
        TableDisplayer t = new TableDisplayer(model);
        JXTable table = Fields.get(t, "table");
        // JTable.getValueAt takes view indexes, so cn=a in the first view row means the table is
        // sorted ascending by Object DN.
        assertEquals("cn=a", table.getValueAt(0, 0));
        t.dispose();
    }

    @Test
    void adminDnSequenceReportsBothDifferences() throws Exception {
        // Adds an attribute type definition to the schema so the admin entry below can hold a
        // value for it.
        dir.conn.modify("cn=schema", new LDAPModification(LDAPModification.ADD, new LDAPAttribute("attributeTypes",
                "( 1.3.6.1.4.1.32473.99.1 NAME 'cdsSiteAdminFromGroupDN' SYNTAX 1.3.6.1.4.1.1466.115.121.1.12 )")));
        dir.conn.modify(DirectoryStandIn.ADMIN_DN, new LDAPModification[] {
            new LDAPModification(LDAPModification.ADD, new LDAPAttribute("objectClass", "extensibleObject")),
            new LDAPModification(LDAPModification.ADD, new LDAPAttribute("cdsSiteAdminFromGroupDN", DirectoryStandIn.GROUP_DN)),
            new LDAPModification(LDAPModification.ADD, new LDAPAttribute("securityEquals",
                    new String[] {DirectoryStandIn.USER_DN, "cn=bwhite,ou=users,o=acme"}))});
        VccAdminDnSeq v = new VccAdminDnSeq(dir.conn);
        ((JTextField) Fields.get(v, "dnField")).setText(DirectoryStandIn.ADMIN_DN);
        v.onRunClicked(null);
        // The admin's securityEquals holds jdoe and bwhite, and its group holds jdoe and asmith:
        // bwhite is only in securityEquals, asmith is only among the members.
        assertEquals("Security Equals not in any member:\n[cn=bwhite,ou=users,o=acme]",
                ((JTextArea) Fields.get(v, "notInMembersArea")).getText());
        assertEquals("Group members that are not in security equals:\n[cn=asmith,ou=users,o=acme]",
                ((JTextArea) Fields.get(v, "notInSecurityArea")).getText());
        v.dispose();
    }

    @Test
    void adminDnSequenceReportsAnEntryWithoutGroupDns() throws Exception {
        VccAdminDnSeq v = new VccAdminDnSeq(dir.conn);
        ((JTextField) Fields.get(v, "dnField")).setText(DirectoryStandIn.USER_DN);
        v.onRunClicked(null);
        // The user entry has no group DN, so its securityEquals value, the staff group, is in no
        // member list and the other list is empty.
        assertEquals("Security Equals not in any member:\n[cn=staff,ou=groups,o=acme]",
                ((JTextArea) Fields.get(v, "notInMembersArea")).getText());
        assertEquals("Group members that are not in security equals:\n[]",
                ((JTextArea) Fields.get(v, "notInSecurityArea")).getText());
        v.dispose();
    }

    @Test
    void assignsPasswordPolicyOnBothSides() throws Exception {
        String target = "cn=bwhite,ou=users,o=acme";
        String strict = "cn=Strict Policy,cn=Password Policies,cn=Security";
        ShowPasswordPolicys p = new ShowPasswordPolicys(dir.conn, target);
        JList policies = Fields.get(p, "policyList");
        for (int i = 0; i < policies.getModel().getSize(); i++) {
            // Policies are matched on DN ignoring case; the list holds LDAPEntry objects.
            if (((com.novell.ldap.LDAPEntry) policies.getModel().getElementAt(i)).getDN().equalsIgnoreCase(strict)) {
                policies.setSelectedIndex(i);
            }
        }
        try (AnswerDialogs answers = new AnswerDialogs()) {
            p.onAssignClicked(null);
            p.onAssignClicked(null);
            // Keeps only messages containing odif, which matches both Modified and modified.
            answers.messages.removeIf(m -> !m.contains("odif"));
            // Across the two clicks exactly these two messages are shown, the policy object's
            // message first.
            assertEquals(List.of("Password policy object modified!", "Modified target object!"), answers.messages);
        }
        // The assignment is written on both sides: the target DN in the policy's nsimAssignments,
        // and the policy DN as the target's only nspmPasswordPolicyDN value.
        assertTrue(values(strict, "nsimAssignments").contains(target));
        assertEquals(List.of(strict), values(target, "nspmPasswordPolicyDN"));
        p.dispose();
    }

    @Test
    void testWindowListsTheFoundEntries() throws Exception {
        TestWindow w = new TestWindow(dir.conn,
                new SearchRequest("(objectClass=inetOrgPerson)", "ou=users,o=acme", 2, LdapUtil.DEFAULT_ATTRIBUTES), null);
        StandInDirectory.finish(w.searchWorker);
        // Three inetOrgPerson entries below ou=users, jdoe's DN among them.
        assertEquals(3, w.listModel.getSize());
        assertTrue(w.listModel.contains(DirectoryStandIn.USER_DN));
        w.dispose();
    }
}
