package ldaputil.jobs;

import biz.elnomex.c2.common.LdapEntryItem;

import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPException;

import gui.ConfigTreeNode;
import gui.ErrorDialog;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.SwingWorker;
import javax.swing.tree.DefaultTreeModel;

import ldap.tools.LdapEntries;
import ldap.tools.LdapUtil;
import ldap.tools.SearchRequest;
import ldap.tool.connection.Connection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Background job that runs either one search (built from a base DN) or a list of search requests.
 * The found entries are inserted as children of a tree node when the job finishes, but only when a
 * tree was given.
 */
public class LdapSearchJob extends SwingWorker {

    private static final Logger LOG
            = LoggerFactory.getLogger(LdapSearchJob.class);

    /**
     * Filled on the worker thread and read in done(). Only the list-of-requests constructor wraps
     * it in a synchronized list.
     */
    private final List results;
    private final Connection connection;
    private final SearchRequest searchRequest;
    private final List requests;
    private final ConfigTreeNode parentNode;
    private final JTree tree;
    private final DefaultTreeModel treeModel;
    private final Component parentComponent;
    /**
     * Guards against inserting the same children twice, because done() can also be reached through
     * flush().
     */
    private boolean nodesInserted = false;

    /**
     * Create a new job to perform an LDAP search
     *
     * @param connection the connection to use
     * @param searchRequests the search requests to perform
     * @param sizeLimit the expected number of results, used as the initial
     * capacity of the result list (at least 100)
     * @param node the parent node
     * @param tree the JTree to use
     * @param treeModel the tree model
     * @param parentComponent the parent component
     */
    public LdapSearchJob(Connection connection,
            List searchRequests, int sizeLimit, ConfigTreeNode node,
            JTree tree, DefaultTreeModel treeModel,
            Component parentComponent) {
        this.connection = connection;
        this.requests = searchRequests;
        this.searchRequest = null;
        // An example of the sizing: a sizeLimit of 20 gives capacity 100 and 500 gives 500. This
        // only presizes the list and never caps the number of results.
        results = Collections
                .synchronizedList(new ArrayList(sizeLimit < 100 ? 100 : sizeLimit));
        this.parentNode = node;
        this.tree = tree;
        this.treeModel = treeModel;
        this.parentComponent = parentComponent;
    }

    /**
     * Create a new job that searches the given base DN
     *
     * @param connection the connection to use
     * @param config the base DN of the search
     * @param parentComponent the parent component
     */
    public LdapSearchJob(Connection connection, String config,
            Component parentComponent) {
        // Single-search form with no tree, so done() only logs and resets progress.
        LOG.info("New LDAPSearchJob: " + config);
        this.results = new ArrayList();
        this.connection = connection;
        this.searchRequest = new SearchRequest(
                "(objectClass=*)",
                config, LDAPConnection.SCOPE_BASE,
                LdapUtil.DEFAULT_ATTRIBUTES);
        this.parentNode = null;
        this.tree = null;
        this.treeModel = null;
        this.parentComponent = parentComponent;
        this.requests = null;
    }

    /**
     * Create a new job that searches the given base DN
     *
     * @param connection the Connection to use for the search
     * @param baseDn the dn the search is based on
     * @param attributes the attributes (only logged)
     * @param parentComponent the parent component
     */
    public LdapSearchJob(Connection connection, String baseDn,
            String[] attributes, Component parentComponent) {
        // The attributes are only logged. The search always requests LdapUtil.DEFAULT_ATTRIBUTES.
        LOG.info("New LDAPSearchJob: " + baseDn + ", "
                + Arrays.toString(attributes));
        this.results = new ArrayList();
        this.connection = connection;
        this.searchRequest = new SearchRequest(
                "(objectClass=*)", baseDn,
                LDAPConnection.SCOPE_BASE,
                LdapUtil.DEFAULT_ATTRIBUTES);
        this.parentNode = null;
        this.tree = null;
        this.treeModel = null;
        this.parentComponent = parentComponent;
        this.requests = null;
    }

    /**
     * Performs an LDAP search based on a base DN and filter
     *
     * @return the result of the search
     */
    protected List search() throws LDAPException {
        // Exactly one of searchRequest and requests is set by each constructor, so this branch
        // never reaches the AssertionError for objects built through them.
        LdapEntries entries = null;
        if (searchRequest != null) {
            // The 50000 passed to both search calls is the same fixed value, whatever sizeLimit
            // was given to the constructor.
            entries = LdapUtil.search(
                    connection, searchRequest,
                    50000, parentComponent);
        } else if (requests != null) {
            entries = LdapUtil.searchAll(
                    connection, requests, false,
                    50000, parentComponent);
        } else {
            throw new AssertionError("Invalid search task");
        }
        // Wraps each raw LDAPEntry in an LdapEntryItem, because done() casts every element of
        // results to that type.
        for (LDAPEntry e : entries) {
            LdapEntryItem eri = new LdapEntryItem(e);
            results.add(eri);
        }
        this.setProgress(100);
        return results;
    }

    @Override
    protected void done() {
        // A cancelled job inserts nothing but still logs and resets progress to 0.
        if (!this.isCancelled()) {
            try {
                get();
            } catch (InterruptedException | ExecutionException ex) {
                // A failed search adds no children; the user is told why.
                LOG.error("Exception occured:", ex);
                new ErrorDialog("Search failed", ex.getMessage(),
                        "Could not search the directory", JOptionPane.ERROR_MESSAGE);
            }
            // Both conditions are needed: tree is null for the single-search forms, and
            // nodesInserted stops a second insertion after flush().
            if (tree != null && !nodesInserted) {
                for (Object node : results) {
                    LdapEntryItem eri = (LdapEntryItem) node;
                    ConfigTreeNode ctn = new ConfigTreeNode(
                            eri);
                    LOG.info("Insert node in done() in LDAPSearchJob: {}",
                            ctn.getConfig().getDn());
                    // Each node is appended at the current child count, so the nodes keep the
                    // order of results after any existing children.
                    treeModel.insertNodeInto(ctn,
                            parentNode, parentNode.getChildCount());
                }
                // The match count is only set when at least one entry was found and the parent
                // holds an LdapEntryItem. With zero results the previous count stays.
                if (results.size() > 0
                        && parentNode.getUserObject() instanceof LdapEntryItem) {
                    ((LdapEntryItem) parentNode.getUserObject())
                            .setMatchCount(results.size());
                }
                // Tells the tree to reload the whole subtree under the parent once, after all the
                // single insert events.
                treeModel.nodeStructureChanged(parentNode);
                nodesInserted = true;
            }
        }

        LOG.info("LDAPSearchJob done");
        this.setProgress(0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LDAPSearchJob{ss=");
        sb.append(this.searchRequest);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Inserts the results now if that has not happened yet. Calling it again, or after done() has
     * run, changes nothing.
     */
    public void flush() {
        if (!nodesInserted) {
            this.done();
        }
    }

    @Override
    protected Object doInBackground() throws LDAPException {
        return this.search();
    }

}
