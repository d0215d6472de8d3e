package gui;

import com.bulenkov.iconloader.IconLoader;
import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPSearchResults;
import com.unboundid.ldap.sdk.DN;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;
import java.util.stream.Collectors;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;
import javax.swing.ProgressMonitor;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import biz.elnomex.c2.common.LdapEntryItem;
import ldap.tools.IconCache;
import ldap.tools.LdapUtil;
import ldap.tools.LdapViewer;
import ldap.tools.Main;
import ldap.tools.SearchRequest;
import ldap.tools.ViewMode;
import ldap.tool.connection.Connection;
import ldaputil.jobs.DeleteEntriesWorker;
import ldaputil.jobs.LdapSearchJob;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The main browser window which displays the LDAP tree in a JTree component. The
 * java.util.prefs API is used to store favorite DNs for quick access.
 *
 */
public class BrowserFrame extends JFrame {

    /**
     * Starts true so displayEntry does nothing until unblock is called, which keeps selection
     * events fired while the tree is being built from opening viewers.
     */
    private boolean blocked = true;
    final JTree tree;
    static final Logger log = LoggerFactory.getLogger(BrowserFrame.class);
    private LdapSearchJob currentJob;
    private final DefaultTreeModel treeModel;
    final EntryPopupMenu contextMenu = new EntryPopupMenu(Main.instance, this);
    private JComponent targetComponent = null;
    /**
     * Cleared once navigateTo reaches its target and set again in its finally block, so a call
     * made while that flag is false returns without navigating.
     */
    private boolean navigable = true;
    boolean navigating = false;
    /**
     * Favorites are stored under a node named after this class, each DN as the value of a key made
     * from it, since node names and keys hold at most 80 characters and a slash in a node name
     * nests nodes. Child node names there are favorites stored in the earlier form.
     */
    private static final Preferences favorites = Preferences.userNodeForPackage(BrowserFrame.class);
    final Connection connection;

    /**
     * Creates the browser window using the provided connection.
     *
     * @param connection The connection used to get the directory contents.
     */
    public BrowserFrame(Connection connection) {
        // Checked first because the constructor uses the connection at once for the Root DSE
        // search.
        this.connection = Objects.requireNonNull(connection);
        // Must run before tree is read, because navigationTree is only created inside
        // initComponents.
        initComponents();
        populateFavorites();
        // The popup's refresh and the F5 key share one action type, so both refresh the selection
        // the same way.
        contextMenu.addRefreshListener(new ExpandSelectedAction(this));
        navigationTree.getInputMap().put(KeyStroke.getKeyStroke("F5"), "REFRESH");
        navigationTree.getActionMap().put("REFRESH", new ExpandSelectedAction(this));

        TreePopupListener popupListener = new TreePopupListener(this);
        tree = navigationTree.getTree();
        tree.setCellRenderer(new IconTreeCellRenderer());
        tree.addMouseListener(popupListener);
        tree.addTreeSelectionListener(new TreeSelectionHandler(this));
        tree.addKeyListener(new TreeKeyListener(this));
        tree.addTreeWillExpandListener(new TreeExpansionHandler(this));
        // Stays a placeholder labeled "Root DSE" if the Root DSE search fails or returns nothing.
        ConfigTreeNode rootNode = new ConfigTreeNode("Root DSE");
        LDAPEntry rootDSE = null;
        LDAPAttribute namingContexts = null;
        try {
            log.trace("Get Root DSE");
            LDAPSearchResults results = LdapUtil.searchRootDse(connection);
            // Each result replaces rootNode and namingContexts, so if several entries come back
            // the last one wins.
            while (results.hasMore()) {
                rootDSE = results.next();
                LdapEntryItem item = new LdapEntryItem(rootDSE);
                rootNode = new ConfigTreeNode(item, true);
                namingContexts = rootDSE.getAttribute("namingContexts");
            }
        } catch (LDAPException ex) {
            log.error("Exception occured:", ex);
        }
        treeModel = new DefaultTreeModel(rootNode);
        tree.setModel(treeModel);
        List<LdapSearchJob> jobs = new ArrayList<>();
        // Without namingContexts the tree falls back to a one-level search under the empty DN.
        if (namingContexts == null) {
            log.error("namingContexts is null");
            jobs.add(startSearch(rootNode, 1, ""));
        } else {
            String[] contextValues = namingContexts.getStringValueArray();
            // Non-empty contexts are searched with scope 0 (base), so each context entry itself
            // becomes a child of the root; an empty context is searched one level down instead.
            List<String> nonEmpty = Arrays.stream(contextValues).filter(s -> !s.isEmpty()).collect(Collectors.toList());
            List<String> empty = Arrays.stream(contextValues).filter(s -> s.isEmpty()).collect(Collectors.toList());
            if (!nonEmpty.isEmpty()) {
                jobs.add(startSearch(rootNode, 0, nonEmpty));
            }
            if (!empty.isEmpty()) {
                jobs.add(startSearch(rootNode, 1, empty));
            }
        }
        log.debug("Number of LDAPSearchJob in list: {}", jobs.size());
        // The constructor blocks on every job, so the window opens only after the first tree level
        // has loaded; a failed job is logged and the others are still awaited.
        for (LdapSearchJob job : jobs) {
            boolean done = job.isDone();
            log.debug("Job done: {}", done);
            try {
                log.debug("Waiting for job...");
                List<LdapEntryItem> result = (List<LdapEntryItem>) job.get();
                job.flush();
            } catch (InterruptedException | ExecutionException ex) {
                log.error("Job failed", ex);
            }
        }
    }

    public void setTargetComponent(JComponent component) {
        this.targetComponent = component;
    }

    public void unblock() {
        blocked = false;
    }

    
    /**
     * A failure reading the preference store is logged and leaves the menu holding only the add
     * item.
     */
    private void populateFavorites() {
        try {
            Preferences stored = favorites.node(this.getClass().getName());
            List<String> dns = new ArrayList<>(Arrays.asList(stored.childrenNames()));
            for (String key : stored.keys()) {
                dns.add(stored.get(key, key));
            }
            for (String key : dns) {
                JMenuItem item = new JMenuItem(key);
                item.setActionCommand(key);
                // The action command holds the DN, so one listener shape serves every favorite.
                item.addActionListener(e -> {
                    navigateTo(e.getActionCommand());
                });
                favoritesMenu.add(item);
            }
        } catch (BackingStoreException ex) {
            log.error("Exception occured:", ex);
        }
    }

    /**
     * Construct parent DNs as necessary to navigate from the root to the desired
     * DN. Entries missing from the tree along the way are fetched and inserted.
     * 
     * @param dnString String representation of the desired DN.
     */
    public void navigateTo(String dnString) {
        // Fails fast on null; a non-null string that is not a DN throws from the DN constructor
        // and is logged by the catch below.
        Objects.requireNonNull(dnString, "dn must be a valid LDAP DN");
        log.info("Expand: " + tree.getExpandsSelectedPaths());
        // Returns at once while the flag is false, so a call made during that window does no
        // search and does not move the tree.
        if (!navigable) {
            navigating = false;
            return;
        }
        navigating = true;
        try {
            tree.setScrollsOnExpand(true);

            DN dn = new DN(dnString);
            ConfigTreeNode root;
            currentJob = new LdapSearchJob(connection, dnString, LdapUtil.searchAttributes, this);
            currentJob.execute();
            // The lookup of the target DN runs first, so an entry that does not exist stops
            // navigation before the tree is changed.
            if (((List<LdapEntryItem>) currentJob.get()).isEmpty()) {
                log.info("No such entry found: {}", dn.toString());
                return;
            } else {
                LdapEntryItem baseItem = ((List<LdapEntryItem>) currentJob.get()).get(0);
                root = (ConfigTreeNode) treeModel.getRoot();
            }
            LinkedList<DN> dnPath = new LinkedList<>();
            dnPath.addFirst(dn);
            // Walks up from the target until a naming context is reached or no parent is left,
            // building the path from the top down. Example: for cn=a,ou=b,dc=x with context dc=x
            // the path is dc=x, ou=b,dc=x, cn=a,ou=b,dc=x.
            List<String> contextNames = connection.getNamingContexts();
            boolean found = false;
            DN parentDn = dn;
            while (parentDn.getParent() != null && !found) {
                parentDn = parentDn.getParent();
                for (String s : contextNames) {
                    log.trace("Looking at namingContext {}", s);
                    if (parentDn.equals(s)) {
                        log.trace("Parent {} is the same as the namingContext {}", parentDn, s);
                        found = true;
                        break;
                    }
                }
                // The naming context itself is added before the loop stops, so the path always
                // starts at a child of the root.
                dnPath.addFirst(parentDn);
            }
            for (DN current : dnPath) {
                log.info("Current DN in goToPath: " + current);
                // The match may be an ancestor, so root moves down one known level at each step
                // even when a deeper node exists.
                ConfigTreeNode childExist = findChildNodeForDn(current.toString(), root);
                if (childExist == null) {
                    log.info("childExists is null");
                    // A node missing from the tree is fetched and appended as the last child of
                    // the current parent.
                    currentJob = new LdapSearchJob(connection, current.toString(), LdapUtil.searchAttributes, this);
                    currentJob.execute();

                    LdapEntryItem item = ((List<LdapEntryItem>) currentJob.get()).get(0);
                    childExist = new ConfigTreeNode(item, true);
                    log.info("Insert node due to goToPath: {}", childExist);
                    treeModel.insertNodeInto(childExist, root, root.getChildCount());
                }
                if (childExist != null) {
                    root = childExist;
                    LdapEntryItem curItem = (LdapEntryItem) childExist.getUserObject();
                    // The DN is compared case-insensitively, while the path lookup relies on DN
                    // matching.
                    if (curItem.getDn().equalsIgnoreCase(dnString)) {
                        navigable = false;
                        TreePath path = new TreePath(childExist.getPath());
                        // Selection and expansion are deferred to the event thread, after the node
                        // inserts above.
                        SwingUtilities.invokeLater(() -> {
                            log.info("Found node to expand");
                            logPath(path);
                            tree.setSelectionPath(path);
                            tree.scrollPathToVisible(path);
                            tree.makeVisible(path);
                            tree.expandPath(path);
                            log.info("isExpanded:" + tree.isExpanded(path));
                        });
                        break;
                    } else {
                        log.info("dn != childExist:" + dnString + ":" + curItem.getDn());
                    }
                }
            }

        } catch (Exception ex) {
            log.error("Exception occured:", ex);

        } finally {
            // Resetting here keeps a failed navigation from leaving later calls blocked.
            navigating = false;
            navigable = true;
        }

    }

    private void logPath(TreePath path) {
        log.info("Path: " + path);
    }

    /**
     * Attempt to find a item in the tree with our target DN.
     * 
     * @param targetDn The DN of the object we seek.
     * @param oldRootNode The node at which the search for the above DN will start.
     * @return The child which is the target DN or one of its ancestors, the start
     * node itself if it has the target DN, or null if not found.
     */
    public ConfigTreeNode findChildNodeForDn(String targetDn, ConfigTreeNode oldRootNode) {
        Enumeration<?> list = oldRootNode.children();
        while (list.hasMoreElements()) {
            ConfigTreeNode child = (ConfigTreeNode) list.nextElement();
            LdapEntryItem childItem = (LdapEntryItem) child.getUserObject();
            String childDn = childItem.getDn();
            try {
                if (DN.isAncestorOf(childDn, targetDn, true)) {
                    log.info("Found ancestor or self: " + childDn);
                    return child;
                }
            } catch (com.unboundid.ldap.sdk.LDAPException ex) {
                log.error("Exception occured:", ex);
            }
        }
        String targetDnToCheck = oldRootNode.getConfig().getDn();
        // An exact string comparison, unlike the DN check above, so a case difference misses here.
        if (targetDnToCheck.equals(targetDn)) {
            log.trace("currentRoot==targetDnToCheck, {}, {}", targetDnToCheck, targetDn);
            return oldRootNode;
        }
        return null;
    }

    /**
     * Show the entry in an LdapViewer in the right pane. The root DSE (empty DN)
     * is shown read-only, other entries are editable.
     * 
     * @param item The LdapEntryItem with the required data.
     */
    void displayEntry(LdapEntryItem item) {
        assert item != null;
        // Returns while the constructor is still loading, until unblock is called.
        if (blocked) {
            return;
        }
        try {
            // The entry is fetched again instead of using the given item, so the viewer shows
            // current server data.
            currentJob = new LdapSearchJob(connection, item.getDn(), this);

            String dn = item.getDn();
            this.setTitle(dn);
            dnField.setText(dn);
            currentJob.execute();
            List<LdapEntryItem> found = (List<LdapEntryItem>) currentJob.get();
            if (found.isEmpty()) {
                log.info("No such entry found: {}", dn);
                return;
            }
            LdapEntryItem resolved = found.get(0);
            LdapViewer viewer;
            // The empty DN is the Root DSE, which is shown read-only; every other entry opens in
            // edit mode.
            if (!dn.isEmpty()) {
                viewer = new LdapViewer(
                        connection.getConnection(),
                        resolved.getEntry(),
                        false,
                        false,
                        ViewMode.EDIT,
                        this,
                        this);
            } else {
                viewer = new LdapViewer(
                        connection.getConnection(),
                        resolved.getEntry(),
                        true,
                        true,
                        ViewMode.READ_ONLY,
                        this,
                        this);
            }
            JToolBar bar = viewer.getToolBar();
            JScrollPane pane = viewer.getScrollPane();
            // The old viewer is removed before the new one is added, and revalidate relays out the
            // panel.
            contentPanel.removeAll();
            contentPanel.add(bar, BorderLayout.PAGE_START);
            contentPanel.add(pane, BorderLayout.CENTER);
            contentPanel.revalidate();
        } catch (InterruptedException | ExecutionException ex) {
            log.error("Exception occured:", ex);
        }
    }

    /**
     * Converts the list for the varargs overload.
     */
    private LdapSearchJob startSearch(ConfigTreeNode parentNode, int scope, List<String> list) {
        return startSearch(parentNode, scope, list.toArray(new String[list.size()]));
    }

    /**
     * Start a search for the given search bases and scope and place the
     * results in the supplied node.
     * 
     * @param parentNode The parent node in which the results of this search will be placed.
     * @param scope The value of the scope used for the search.
     * @param dns The DNs to use as search base.
     * @return The SwingWorker which will encapsulate the call to LDAP.
     */
    private LdapSearchJob startSearch(ConfigTreeNode parentNode, int scope, String... dns) {
        // Each DN gets its own request with the same filter and scope; one job runs them all. On
        // failure the exception is logged and null is returned.
        try {
            List<SearchRequest> searchRequests = new ArrayList<>();
            for (String dn : dns) {
                SearchRequest req = new SearchRequest("(objectClass=*)", dn, scope, LdapUtil.searchAttributes);
                searchRequests.add(req);
            }
            // Also replaces currentJob, so it points at the latest started job.
            currentJob = new LdapSearchJob(connection, searchRequests, 1024, parentNode, tree, treeModel, this);
            currentJob.execute();
            return currentJob;
        } catch (Exception ex) {
            log.error("Exception occured:", ex);
        }
        return null;
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        splitPane = new JSplitPane();
        navigationTree = new RootDseTreePanel();
        contentPanel = new JPanel();
        toolBar = new JToolBar();
        okButton = new JButton();
        cancelButton = new JButton();
        firstSeparator = new JToolBar.Separator();
        deleteButton = new JButton();
        goToButton = new JButton();
        secondSeparator = new JToolBar.Separator();
        dnField = new JTextField();
        menuBar = new JMenuBar();
        favoritesMenu = new JMenu();
        addFavoriteItem = new JMenuItem();

        // Disposing only this window leaves the rest of the application running.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Browser");
        setIconImages(IconCache.catImages());

        splitPane.setDividerLocation(200);
        splitPane.setLeftComponent(navigationTree);

        contentPanel.setLayout(new BorderLayout());
        splitPane.setRightComponent(contentPanel);

        toolBar.setFloatable(false);

        okButton.setIcon(IconLoader.getIcon("/gui/icons/apply.png"));
        okButton.setToolTipText("OK/Close");
        okButton.setFocusable(false);
        okButton.setHorizontalTextPosition(SwingConstants.CENTER);
        okButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        okButton.addActionListener(new OkButtonListener(this));
        toolBar.add(okButton);

        cancelButton.setIcon(IconLoader.getIcon("/gui/icons/undo.png"));
        cancelButton.setToolTipText("Close/Cancel");
        cancelButton.setFocusable(false);
        cancelButton.setHorizontalTextPosition(SwingConstants.CENTER);
        cancelButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        cancelButton.addActionListener(new CancelButtonListener(this));
        toolBar.add(cancelButton);
        toolBar.add(firstSeparator);

        deleteButton.setToolTipText("Delete selected object");
        deleteButton.setEnabled(false);
        deleteButton.setFocusable(false);
        deleteButton.setHorizontalTextPosition(SwingConstants.CENTER);
        deleteButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        toolBar.add(deleteButton);
        // setAction replaces the button text and icon from the action, so the delete button shows
        // the action's empty name and its icon.
        deleteButton.setAction(new DeleteEntriesAction(this, "", IconLoader.getIcon("/gui/icons/edit_delete_mail.png")));

        goToButton.setIcon(IconLoader.getIcon("/gui/icons/2rightarrow.png"));
        goToButton.setToolTipText("Go to DN");
        goToButton.setFocusable(false);
        goToButton.setHorizontalTextPosition(SwingConstants.CENTER);
        goToButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        goToButton.addActionListener(new GoToButtonListener(this));
        toolBar.add(goToButton);
        toolBar.add(secondSeparator);

        // Together with the minimum width, keeps the DN field wide enough for long DNs in the
        // toolbar.
        dnField.setColumns(70);
        dnField.setMinimumSize(new Dimension(800, 22));
        dnField.addActionListener(new DnFieldListener(this));
        toolBar.add(dnField);

        favoritesMenu.setText("Favorites");

        addFavoriteItem.setText("Add to favorites");
        addFavoriteItem.addActionListener(new DialogActionListener(this));
        favoritesMenu.add(addFavoriteItem);

        menuBar.add(favoritesMenu);

        setJMenuBar(menuBar);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(splitPane)
            .addComponent(toolBar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(toolBar, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(splitPane, GroupLayout.DEFAULT_SIZE, 579, Short.MAX_VALUE))
        );

        pack();
    }

    /**
     * Close this window immediately.
     * 
     * @param evt
     */
    void closeWindow(ActionEvent evt) {
        this.dispose();
    }

    /**
     * Apply the selection and close this window. 
     * 
     * The selected LDAP entry DN will be used to update the component supplied
     * through setTargetComponent.
     * 
     * @param evt
     */
    void applySelection(ActionEvent evt) {
        // Without a target or selection the window just closes.
        if (targetComponent != null && tree.getSelectionPath() != null) {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) tree.getSelectionPath().getLastPathComponent();
            if (node instanceof ConfigTreeNode) {
                ConfigTreeNode selected = (ConfigTreeNode) node;
                Object userObj = selected.getUserObject();
                if (userObj instanceof LdapEntryItem) {
                    LdapEntryItem item = (LdapEntryItem) userObj;
                    // Only text fields and combo boxes receive the DN; other components are logged
                    // and get nothing.
                    if (targetComponent instanceof JTextField) {
                        ((JTextField) targetComponent).setText(item.getDn());
                    } else if (targetComponent instanceof JComboBox) {
                        ((JComboBox) targetComponent).setSelectedItem(item.getDn());
                    } else {
                        log.error("Found JComponent we don't handle yet: " + targetComponent.getClass().getName());
                    }
                }
            }
        }
        this.dispose();
    }

    /**
     * Store the DN of the selected LDAP entry using the Preferences API.
     * 
     * @param evt
     */
    final void addFavorite(ActionEvent evt) {
        if (tree.getSelectionPath() != null) {
            DefaultMutableTreeNode selected = (DefaultMutableTreeNode) tree.getSelectionPath().getLastPathComponent();
            if (selected instanceof ConfigTreeNode) {
                String dn = ((ConfigTreeNode) selected).getConfig().getDn();
                log.info("Add to favorites: {}", dn);
                // Putting the DN under its key is what stores the favorite; the menu gains an item
                // even if that DN was already stored.
                favorites.node(this.getClass().getName()).put(UUID.nameUUIDFromBytes(dn.getBytes(StandardCharsets.UTF_8)).toString(), dn);
                JMenuItem item = new JMenuItem(dn);
                item.setActionCommand(dn);
                item.addActionListener(e -> {
                    navigateTo(e.getActionCommand());
                });
                favoritesMenu.add(item);
            }
        }
    }

    /**
     * Navigate to the DN in the DN text field if it is a syntactically valid DN.
     * 
     * @param evt
     */
    final void goToTypedDn(ActionEvent evt) {
        // Invalid text is ignored without any message.
        if (dnField.getText() != null && DN.isValidDN(dnField.getText())) {
            navigateTo(dnField.getText());
        }
    }

    /**
     * Navigate to the DN in the DN text field if it is a syntactically valid DN.
     * This method delegates to the goToTypedDn method.
     * 
     * @param evt
     */
    final void onEnterPressed(ActionEvent evt) {
        goToTypedDn(evt);
    }

    /**
     * Get the current ConfigTreeNode which is selected when our component is
     * used to select a node.
     * 
     * @return The selected ConfigTreeNode.
     */
    public ConfigTreeNode getSelectedNode() {
        return (ConfigTreeNode) tree.getLastSelectedPathComponent();
    }

    /**
     * Refresh the selected entry in the LDAP tree.
     * 
     * Start a search of the DN associated with the supplied ConfigTreeNode, fill in
     * the gui and do an expand too.
     * 
     * @param selectedNode The node corresponding to the selected Ldap entry.
     */
    void displayAndRefresh(ConfigTreeNode selectedNode) {
        assert selectedNode != null;
        log.info("displayAndRefreshSelectedNode: {}", selectedNode);
        Object itemObj = selectedNode.getUserObject();
        if (itemObj instanceof LdapEntryItem) {
            LdapEntryItem item = (LdapEntryItem) itemObj;
            // Existing children are removed so that the fresh one-level search does not add
            // duplicates.
            if (!selectedNode.isLeaf()) {
                selectedNode.removeAllChildren();
            }
            startSearch(selectedNode, 1, item.getDn());
            displayEntry(item);
        }
    }

    /**
     * Delete the given entries in the background while showing a progress monitor.
     */
    void runBatchJob(List<LdapEntryItem> dns, boolean useSubtreeDeleteControl, TreePath[] paths) {
        // Subtree delete uses a separate connection from the Connection object.
        Objects.requireNonNull(dns);
        LDAPConnection conn = null;
        if (useSubtreeDeleteControl) {
            conn = connection.getSubtreeConnection();
        } else {
            conn = connection.getConnection();
        }
        DeleteEntriesWorker batch = new DeleteEntriesWorker(conn, dns, this, paths);

        // The monitor counts from 0 up to the number of DNs, one step per entry.
        ProgressMonitor progressMonitor = new ProgressMonitor(this, "Working...", "", 0, dns.size());
        batch.addPropertyChangeListener(new ProgressCancelListener(this, progressMonitor, batch));
        batch.execute();

    }

    /**
     * Remove a node from the LDAP tree.
     * 
     * @param node The node to remove.
     */
    public void removeNode(ConfigTreeNode node) {
        Objects.requireNonNull(node);
        treeModel.removeNodeFromParent(node);
    }

    /**
     * Ensure our dialog does not block when used on another modal dialog.
     */
    public void excludeFromModality() {
        setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
    }

    /**
     * Remove the nodes from the UI whose DN has an empty result.
     * 
     * @param results The results per DN; an empty Optional means the entry is gone.
     * @param paths The paths of the nodes which may be removed.
     */
    public void removeMissingNodes(Map<String, ? extends Optional<?>> results, TreePath[] paths) {
        // An entry that is absent removes every given path whose node has that DN; the DN match is
        // exact and case-sensitive.
        Objects.requireNonNull(results);
        results.forEach((key, value) -> {
            if (!value.isPresent()) {
                for (TreePath p : paths) {
                    Object node = p.getLastPathComponent();
                    if (node instanceof ConfigTreeNode) {
                        ConfigTreeNode configNode = (ConfigTreeNode) node;
                        String configNodeDn = configNode.getConfig().getDn();
                        if (configNodeDn.equals(key)) {
                            treeModel.removeNodeFromParent(configNode);
                        }
                    }
                }
            }
        });
    }

    private JButton cancelButton;
    private JButton okButton;
    private JButton deleteButton;
    private JButton goToButton;
    private JMenuBar menuBar;
    private JPanel contentPanel;
    private JToolBar.Separator firstSeparator;
    private JToolBar.Separator secondSeparator;
    private JSplitPane splitPane;
    private JToolBar toolBar;
    private RootDseTreePanel navigationTree;
    private JMenu favoritesMenu;
    private JMenuItem addFavoriteItem;
    private JTextField dnField;
}
