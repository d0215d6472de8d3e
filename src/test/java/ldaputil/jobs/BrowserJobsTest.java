package ldaputil.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPAttributeSet;
import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPException;

import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import gui.BrowserFrame;
import gui.ConfigTreeNode;
import ldap.tools.LdapUtil;
import standin.DirectoryStandIn;

import org.junit.jupiter.api.Test;

/** The browser's search job (tree filling) and delete worker, run as gui.BrowserFrame runs them. */
class BrowserJobsTest {

    /**
     * Created by the first test, has no children, so its delete succeeds.
     */
    static final String LEAF = "cn=gone,ou=users,o=acme";
    /**
     * Holds entries, so deleting it without the subtree control fails and the entry stays.
     */
    static final String NON_LEAF = "ou=users,o=acme";

    @Test
    void searchFillsTheTreeAndDeleteReportsEachDnAndPrunesOnlyDeletedNodes() throws Exception {
        StandInDirectory dir = new StandInDirectory();
        DialogClicker dialogs = new DialogClicker();
        try {
            LDAPAttributeSet set = new LDAPAttributeSet();
            set.add(new LDAPAttribute("objectClass", new String[]{"top", "person"}));
            set.add(new LDAPAttribute("cn", "gone"));
            set.add(new LDAPAttribute("sn", "Gone"));
            dir.conn.add(new LDAPEntry(LEAF, set));

            BrowserFrame frame = new BrowserFrame(dir.session);
            frame.navigateTo(LEAF);
            // An empty invokeAndWait returns only after event-thread work queued before it has
            // run, including the tree update from navigateTo.
            SwingUtilities.invokeAndWait(() -> { });
            ConfigTreeNode leaf = frame.getSelectedNode();
            assertEquals(LEAF, leaf.getConfig().getDn());
            List<String> contexts = new ArrayList<>();
            TreeNode root = leaf.getRoot();
            for (int i = 0; i < root.getChildCount(); i++) {
                contexts.add(((ConfigTreeNode) root.getChildAt(i)).getConfig().getDn());
            }
            // The root's children are the naming contexts; they are compared as sets because their
            // order is not checked.
            assertEquals(java.util.Set.of(DirectoryStandIn.BASE_DN, DirectoryStandIn.MONITOR_DN, "cn=Security"), new java.util.HashSet<>(contexts));
            frame.navigateTo(NON_LEAF);
            SwingUtilities.invokeAndWait(() -> { });
            ConfigTreeNode users = frame.getSelectedNode();

            TreePath[] paths = {new TreePath(leaf.getPath()), new TreePath(users.getPath())};
            // as BrowserFrame.runBatchJob starts it without the subtree control
            DeleteEntriesWorker worker = new DeleteEntriesWorker(dir.session.getConnection(), LdapUtil.toEntryItems(paths), frame, paths);
            worker.execute();
            long end = System.currentTimeMillis() + 10000;
            // A removed node loses its parent, so polling on that shows when pruning has happened.
            while (leaf.getParent() != null && System.currentTimeMillis() < end) {
                Thread.sleep(50);
            }
            assertNull(leaf.getParent(), dialogs.all());
            // The failed delete leaves its node in the tree.
            assertNotNull(users.getParent());
            assertTrue(dialogs.all().contains(LEAF + "\tSuccess!"), dialogs.all());
            assertTrue(dialogs.all().contains(NON_LEAF + "\tError: "), dialogs.all());
            // The leaf is gone from the directory, while NON_LEAF can still be read.
            LDAPException gone = org.junit.jupiter.api.Assertions.assertThrows(LDAPException.class, () -> dir.conn.read(LEAF));
            assertEquals(LDAPException.NO_SUCH_OBJECT, gone.getResultCode());
            assertNotNull(dir.conn.read(NON_LEAF));
            frame.dispose();
        } finally {
            dialogs.close();
            dir.stop();
        }
    }

    @Test
    void aSearchThatFailsIsReported() throws Exception {
        StandInDirectory dir = new StandInDirectory();
        DialogClicker dialogs = new DialogClicker();
        try {
            // the connection is lost, as when the server goes away; BrowserFrame.displayEntry's job
            dir.conn.disconnect();
            LdapSearchJob job = new LdapSearchJob(dir.session, LEAF, null);
            job.execute();
            long end = System.currentTimeMillis() + 10000;
            // Waits for the first dialog, at most ten seconds.
            while (dialogs.seen.isEmpty() && System.currentTimeMillis() < end) {
                Thread.sleep(50);
            }
            assertTrue(dialogs.all().startsWith("Search failed:"), dialogs.all());
        } finally {
            dialogs.close();
            dir.stop();
        }
    }
}
