/*
 * Drives BrowserFrame and EntryPopupMenu against a shared GUI test session. It covers going to
 * DNs, favourites, picking a DN into a target field, the F3 jump from a DN value, and recovery
 * after a selected entry is deleted. It also covers subtree deletion and the popup's copy and
 * resync actions. browseTo reuses the session's browser window and waits on the event dispatch
 * thread, so later checks see the navigation's result. Tests add and delete their own entries
 * under o=acme through the shared connection and rely on the seeded user and group.
 */
package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPAttributeSet;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPException;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import ldap.tool.connection.Connection;
import ldap.tools.LdapUtil;
import standin.DirectoryStandIn;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BrowserFrameTest {

    static Connection connection;
    static LDAPConnection lc;

    @BeforeAll
    static void start() throws Exception {
        connection = GuiTestSession.start();
        lc = connection.getConnectedAndBoundConnection();
    }

    private static BrowserFrame browseTo(String dn) throws Exception {
        // Entry > Browse: the session's browser window
        BrowserFrame frame = GuiTestSession.main.getBrowserFrame();
        frame.navigateTo(dn);
        // The empty task through onEdt serves only as a wait on the event queue after navigating.
        GuiTestSession.onEdt(() -> { });
        return frame;
    }

    @Test
    void goToDnAddFavouriteAndPickIntoField() throws Exception {
        // The frame title follows the selected DN.
        assertEquals(DirectoryStandIn.GROUP_DN, browseTo(DirectoryStandIn.GROUP_DN).getTitle());
        BrowserFrame frame = browseTo(DirectoryStandIn.USER_DN);
        assertEquals(DirectoryStandIn.USER_DN, frame.getSelectedNode().getConfig().getDn());
        assertEquals(DirectoryStandIn.USER_DN, frame.getTitle());

        // Null stands in for the action event; the current selection is what gets added.
        frame.addFavorite(null);

        JTextField field = new JTextField();
        // With a target field set, applySelection writes the selected DN into it.
        frame.setTargetComponent(field);
        frame.applySelection(null);
        assertEquals(DirectoryStandIn.USER_DN, field.getText());

        // a DN longer than a preference name, with a slash, is listed again in the next browser
        String longDn = "ou=Sales/Marketing and Business Development for the Northern and Western Regions,o=acme";
        LDAPAttributeSet ou = new LDAPAttributeSet();
        ou.add(new LDAPAttribute("objectClass", new String[] {"top", "organizationalUnit"}));
        // The RDN value is cut from the DN, from index 3 past ou= up to the first comma.
        ou.add(new LDAPAttribute("ou", longDn.substring(3, longDn.indexOf(','))));
        lc.add(new LDAPEntry(longDn, ou));
        browseTo(longDn).addFavorite(null);
        BrowserFrame next = new BrowserFrame(connection);
        // The first menu of a new frame is read as the favourites list, each item carrying its DN
        // as action command.
        JMenu favourites = next.getJMenuBar().getMenu(0);
        List<String> dns = new ArrayList<>();
        for (int i = 0; i < favourites.getItemCount(); i++) {
            dns.add(favourites.getItem(i).getActionCommand());
        }
        assertTrue(dns.containsAll(List.of(DirectoryStandIn.USER_DN, longDn)), dns.toString());
        next.dispose();
    }

    @Test
    void f3OnDnValueInTheViewerSelectsThatEntry() throws Exception {
        BrowserFrame frame = browseTo(DirectoryStandIn.GROUP_DN);
        GuiTestSession.onEdt(() -> {
            // Takes the first table found in the frame as the entry viewer.
            JTable table = CreateEntryTest.all(frame.getContentPane(), JTable.class, new java.util.ArrayList<>()).get(0);
            for (int row = 0; row < table.getRowCount(); row++) {
                // Selects the member row whose value is the user DN.
                if ("member".equals(table.getValueAt(row, 0)) && table.getValueAt(row, 1).toString().equals(DirectoryStandIn.USER_DN)) {
                    table.setRowSelectionInterval(row, row);
                }
            }
            KeyStroke f3 = KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0);
            // F3 is resolved through the table's own input and action maps, as a key press would
            // be, then invoked directly.
            Action jump = table.getActionMap().get(table.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).get(f3));
            SwingUtilities.notifyAction(jump, f3, new KeyEvent(table, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F3, KeyEvent.CHAR_UNDEFINED), table, 0);
        });
        // The jump may finish later, so the test polls until the selection has moved to the user.
        GuiTestSession.await(() -> DirectoryStandIn.USER_DN.equals(frame.getSelectedNode().getConfig().getDn()));
        frame.dispose();
    }

    @Test
    void selectingAnEntryDeletedOnTheServerKeepsTheBrowserWorking() throws Exception {
        LDAPAttributeSet ou = new LDAPAttributeSet();
        ou.add(new LDAPAttribute("objectClass", new String[] {"top", "organizationalUnit"}));
        ou.add(new LDAPAttribute("ou", "gone"));
        lc.add(new LDAPEntry("ou=gone,o=acme", ou));
        BrowserFrame frame = browseTo("ou=gone,o=acme");
        // The path is kept so the entry can be selected again after it is deleted on the server.
        TreePath gone = frame.tree.getSelectionPath();
        lc.delete("ou=gone,o=acme");

        GuiTestSession.onEdt(() -> {
            // Clearing first makes the next call a real selection change.
            frame.tree.clearSelection();
            frame.tree.setSelectionPath(gone);
        });
        // The frame must still navigate and update its title afterwards.
        assertEquals(DirectoryStandIn.USER_DN, browseTo(DirectoryStandIn.USER_DN).getTitle());
    }

    @Test
    void deletesSubtreeWithTheControl() throws Exception {
        LDAPAttributeSet ou = new LDAPAttributeSet();
        ou.add(new LDAPAttribute("objectClass", new String[] {"top", "organizationalUnit"}));
        ou.add(new LDAPAttribute("ou", "old"));
        lc.add(new LDAPEntry("ou=old,o=acme", ou));
        LDAPAttributeSet person = new LDAPAttributeSet();
        person.add(new LDAPAttribute("objectClass", new String[] {"top", "person"}));
        person.add(new LDAPAttribute("cn", "leaf"));
        person.add(new LDAPAttribute("sn", "Leaf"));
        lc.add(new LDAPEntry("cn=leaf,ou=old,o=acme", person));

        BrowserFrame frame = browseTo("ou=old,o=acme");
        TreePath[] paths = {frame.tree.getSelectionPath()};
        // The selected path is passed both converted to entry items and as tree paths.
        GuiTestSession.onEdt(() -> frame.runBatchJob(LdapUtil.toEntryItems(paths), true, paths));

        // Polls until reading the parent fails with NO_SUCH_OBJECT; any other LDAP error keeps the
        // wait going.
        GuiTestSession.await(() -> {
            try {
                lc.read("ou=old,o=acme");
                return false;
            } catch (LDAPException e) {
                return e.getResultCode() == LDAPException.NO_SUCH_OBJECT;
            }
        });
        // Closes message windows the job left open.
        GuiTestSession.closeMessages();
        // The child entry must be gone as well.
        assertThrows(LDAPException.class, () -> lc.read("cn=leaf,ou=old,o=acme"));
    }

    @Test
    void popupCopiesDnsRdnsAndRdnValues() throws Exception {
        BrowserFrame frame = new BrowserFrame(connection);
        // A null main window is enough for the copy actions.
        EntryPopupMenu menu = new EntryPopupMenu(null, frame);
        JList<String> list = new JList<>(new String[] {DirectoryStandIn.USER_DN, DirectoryStandIn.GROUP_DN});
        JFrame window = new JFrame();
        GuiTestSession.onEdt(() -> {
            window.add(list);
            window.pack();
            window.setVisible(true);
            list.setSelectionInterval(0, 1);
            // Showing the menu on the list makes the list its invoker, whose selection the actions
            // use; it is hidden at once.
            menu.show(list, 0, 0);
            menu.setVisible(false);
        });

        menu.copyAdvanced(null);
        // The selected DNs are joined with newlines.
        assertEquals(DirectoryStandIn.USER_DN + "\n" + DirectoryStandIn.GROUP_DN, GuiTestSession.clipboard());
        menu.copyRdns(null);
        // RDNs are the first component of each DN; RDN values below drop the attribute name.
        assertEquals("cn=jdoe\ncn=staff", GuiTestSession.clipboard());
        menu.copyRdnValues(null);
        assertEquals("jdoe\nstaff", GuiTestSession.clipboard());

        // resync is tried with a second menu that has the main window.
        EntryPopupMenu withMain = new EntryPopupMenu(GuiTestSession.main, frame);
        GuiTestSession.onEdt(() -> {
            list.setSelectedIndex(0);
            withMain.show(list, 0, 0);
            withMain.setVisible(false);
        });
        withMain.resync(null);
        boolean filterSet = false;
        for (javax.swing.JComboBox<?> box : CreateEntryTest.all(GuiTestSession.main.getResyncWindow().getContentPane(),
                javax.swing.JComboBox.class, new java.util.ArrayList<>())) {
            // Passes if any combo box on the resync window shows the entryDN filter for the
            // selected DN.
            filterSet |= ("(entryDN=" + DirectoryStandIn.USER_DN + ")").equals(box.getSelectedItem());
        }
        assertTrue(filterSet);
        GuiTestSession.main.getResyncWindow().dispose();
        window.dispose();
    }
}
