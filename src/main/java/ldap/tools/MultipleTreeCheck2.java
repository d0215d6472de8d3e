/*
 * Builds a window that lists LDAP server panels and, on each run, starts one background check for
 * every panel marked for use. The constructor builds the form and adds two panels; addServer and
 * removeServer append or drop the last one, keeping panels, statusLabels and serverCount in step.
 * tryLogon clears the log, resets every result label and empties entryCache, then tryAllServers
 * reads each panel's components by type and name to find its profile, search value, label, button
 * and checkboxes, loads the profile and starts a TreeCheckWorker. appendLog and showEntry serve
 * those runs: one queues log text on the event thread, the other opens a cached entry read-only.
 */
package ldap.tools;

import com.bulenkov.iconloader.IconLoader;
import com.novell.ldap.LDAPEntry;

import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingUtilities;

import gui.EntryPopupMenu;
import ldap.tool.connection.Connection;
import ldap.tool.connection.ConnectionSettings;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MultipleTreeCheck2 extends JFrame {

    static final Logger LOG = LoggerFactory.getLogger("MultipleTreeCheck1");
    /**
     * ServerPanel instances in display order; the last one is the one removeServerPanel drops.
     */
    private List panels = new ArrayList();
    /**
     * Number for the next panel's name; the constructor's two panels become Server 1 and Server 2
     * and leave it at 3, and removing the last panel lowers it so that name is reused by the next
     * add.
     */
    int serverCount = 1;
    /**
     * Result label of every current panel, kept in step with panels by add and remove so
     * resetStatusLabels reaches each one.
     */
    Set statusLabels = new HashSet(10);
    /**
     * Background given to each result label on reset.
     */
    Color highlightColor = new Color(204, 255, 255);
    /**
     * Entries keyed by string, read by showEntry and emptied at the start of every run.
     */
    ConcurrentHashMap entryCache = new ConcurrentHashMap(5);
    ArrayList entryList = new ArrayList();

    /**
     * initComponents must run first because addServerPanel adds to serverContainer, which it
     * creates.
     */
    public MultipleTreeCheck2() {
        initComponents();
        addServerPanel();
        addServerPanel();
    }

    private void initComponents() {
        popupMenu = new EntryPopupMenu();
        searchLabel = new JLabel();
        userField = new JTextField();
        passwordLabel = new JLabel();
        logLabel = new JLabel();
        logScroll = new JScrollPane();
        tryButton = new JButton();
        passwordField = new JPasswordField();
        attributeCombo = new JComboBox();
        ignoreAliasBox = new JCheckBox();
        serverScroll = new JScrollPane();
        serverContainer = new JPanel();
        addServerButton = new JButton();
        removeServerButton = new JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("C2 - Multiple Tree Check");
        setIconImages(IconCache.catImages());

        searchLabel.setText(" to look for:");

        userField.setText("anyuser");
        userField.setComponentPopupMenu(popupMenu);
        userField.setNextFocusableComponent(passwordField);

        passwordLabel.setText("Password to try:");

        logLabel.setIcon(IconLoader.getIcon("/fenvivel/images/text_block.png"));
        logLabel.setText("Error/information log:");

        // logArea is created by its field initializer, which runs before this constructor body, so
        // it already exists here although it is not created above.
        logArea.setColumns(20);
        logArea.setFont(new Font("Verdana", 0, 10));
        logArea.setRows(5);
        logArea.setComponentPopupMenu(popupMenu);
        logScroll.setViewportView(logArea);

        tryButton.setIcon(IconLoader.getIcon("/fenvivel/images/start.png"));
        tryButton.setMnemonic('T');
        tryButton.setText("Try to logon to the following LDAP servers");

        tryButton.addActionListener(new TryLogonListener(this));

        passwordField.setText("anyuser");
        passwordField.setComponentPopupMenu(popupMenu);
        passwordField.addKeyListener(new TreeCheckKeyListener(this));

        // The selected name is the default search value for any panel whose own search field is
        // empty.
        attributeCombo.setModel(new DefaultComboBoxModel(new String[]{"cn", "uid"}));

        ignoreAliasBox.setSelected(true);
        ignoreAliasBox.setText("Ignore aliasObject");
        ignoreAliasBox.setToolTipText("(!(objectClass=aliasObject))");

        serverContainer.setRequestFocusEnabled(false);
        // PAGE_AXIS stacks the server panels top to bottom in the order they are added.
        serverContainer.setLayout(new BoxLayout(serverContainer, BoxLayout.PAGE_AXIS));
        serverScroll.setViewportView(serverContainer);
        serverContainer.getAccessibleContext().setAccessibleName("");

        addServerButton.setIcon(IconLoader.getIcon("/fenvivel/images/list_add.png"));
        addServerButton.setText("Add server");

        addServerButton.addActionListener(new AddServerListener(this));

        removeServerButton.setIcon(IconLoader.getIcon("/fenvivel/images/list_remove.png"));
        removeServerButton.setText("Remove server");

        removeServerButton.addActionListener(new RemoveServerListener(this));

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                .addComponent(serverScroll)
                .addComponent(logScroll, GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup().addComponent(logLabel).addGap(0, 0, Short.MAX_VALUE))
                .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(passwordLabel)
                .addGroup(layout.createSequentialGroup()
                .addComponent(attributeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(searchLabel)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addComponent(ignoreAliasBox).addGap(0, 0, Short.MAX_VALUE))
                .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(passwordField, GroupLayout.DEFAULT_SIZE, 298, Short.MAX_VALUE)
                .addComponent(userField))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addComponent(addServerButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(removeServerButton))
                .addComponent(tryButton))
                .addGap(495, 495, 495)))))
                .addContainerGap())
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(userField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(attributeCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(searchLabel)
                .addComponent(addServerButton)
                .addComponent(removeServerButton))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(passwordLabel)
                .addComponent(passwordField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(tryButton))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(ignoreAliasBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(logLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(logScroll, GroupLayout.DEFAULT_SIZE, 169, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(serverScroll, GroupLayout.DEFAULT_SIZE, 231, Short.MAX_VALUE)
                .addContainerGap())
        );

        pack();
    }
// Variables declaration - do not modify                     
    private JButton addServerButton;
    private JButton tryButton;
    private JButton removeServerButton;
    JCheckBox ignoreAliasBox;
    private JComboBox attributeCombo;
    private JLabel searchLabel;
    private JLabel logLabel;
    private JLabel passwordLabel;
    private JScrollPane logScroll;
    private JScrollPane serverScroll;
    JPasswordField passwordField;
    private EntryPopupMenu popupMenu;
    private JPanel serverContainer;
    JTextField userField;
    // End of variables declaration                   
    final JTextArea logArea = new JTextArea();

    /**
     * Only labels of current panels are in the set, so removed panels are left untouched.
     */
    private void resetStatusLabels() {
        for (Object o : statusLabels) {
            JLabel label = (JLabel) o;
            label.setText("RESULT");
            label.setBackground(highlightColor);
            label.setForeground(Color.BLACK);
        }
    }

    /**
     * Order matters: old log text, label states and cached entries are cleared before any worker
     * of the new run starts. The event is unused, which lets onPasswordKey pass null.
     */
    void tryLogon(ActionEvent evt) {
        logArea.setText(null);
        resetStatusLabels();
        entryCache.clear();
        tryAllServers();
    }

    void onPasswordKey(KeyEvent evt) {
        // Enter starts a full run; every other key is ignored.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            tryLogon(null);
        }
    }

    void addServer(ActionEvent evt) {
        addServerPanel();
    }

    final void removeServer(ActionEvent evt) {
        removeServerPanel();
    }

    /**
     * Panels are handled in display order and independently: one not marked for use, or whose
     * profile cannot be loaded, is skipped without a message and the loop moves on.
     */
    private void tryAllServers() {
        Iterator iter = panels.listIterator();
        while (iter.hasNext()) {
            JPanel curPanel = (JPanel) iter.next();
            LOG.debug("Working through panel: " + curPanel.getName());
            List boxes = new ArrayList();
            String serverName = curPanel.getName();
            JLabel curLabel = null;
            // Example: combo uid with an empty panel search field gives uid, while panel text mail
            // gives mail.
            String curSearch = attributeCombo.getSelectedItem().toString();
            JButton curButton = null;
            String curProfile = null;
            boolean useServer = false;
            Object curAliasBox = null;
            // Components are recognised by type and name, so each text field, label and checkbox
            // in a panel needs a name because getName() is dereferenced, and a combo needs a
            // selected item; when a type occurs twice, the later component wins.
            Component[] comps = curPanel.getComponents();
            for (Component comp : comps) {
                LOG.debug("Component name: " + comp.getName());
                if (comp instanceof JComboBox) {
                    JComboBox pBox = (JComboBox) comp;
                    curProfile = pBox.getSelectedItem().toString();
                }

                if (comp instanceof JTextField && comp.getName().startsWith("txtSearch")) {
                    JTextField curField = (JTextField) comp;
                    if (curField.getText() != null && !curField.getText().isEmpty()) {
                        curSearch = curField.getText();
                    }
                }

                if (comp instanceof JLabel && comp.getName().startsWith("Status")) {
                    curLabel = (JLabel) comp;
                }

                // Each JButton found replaces the previous one, so the last button in the panel is
                // the one passed to the worker.
                if (comp instanceof JButton) {
                    curButton = (JButton) comp;
                    // One listener per button, however many checks run.
                    if (curButton.getActionListeners().length == 0) {
                        curButton.addActionListener(new CheckButtonListener(this));
                    }
                }

                if (comp instanceof JCheckBox) {
                    JCheckBox cBox = (JCheckBox) comp;

                    // Use decides whether this server is checked; the four state boxes are
                    // collected in panel order for the worker, and any other checkbox is ignored.
                    if (comp.getName().equals("Use")) {
                        useServer = cBox.isSelected();
                    } else if (comp.getName().equals("Disabled")) {
                        boxes.add(comp);
                    } else if (comp.getName().equals("Expired")) {
                        boxes.add(comp);
                    } else if (comp.getName().equals("Locked")) {
                        boxes.add(comp);
                    } else if (comp.getName().equals("PWExpired")) {
                        boxes.add(comp);
                    }
                }

            }

            if (useServer) {
                LOG.error("Trying with profile:" + curProfile);
                // A null profile, or one without settings, skips this server and no worker is
                // started for it.
                Connection c = ProfileManager.loadProfile(curProfile);
                ConnectionSettings d = c != null ? c.getSettings() : null;
                if (c != null && d != null) {
                    runLogon(c, d, curLabel, curSearch, curButton, boxes, serverName);
                }
            }

        }
    }

    void appendLog(String msg) {
        // Queues the append on the event dispatch thread, so it can be called from any thread;
        // messages appear in the order they were posted.
        SwingUtilities.invokeLater(new AppendTextRunnable(this, msg));
    }

    final void runLogon(Connection conn, ConnectionSettings d, JLabel curLabel, String curSearch, JButton curButton, List checkBoxes, final String serverName) {
        // A new worker per server on every run, each given this frame and that panel's label,
        // button and checkboxes; this method does not wait for it.
        new TreeCheckWorker(this, conn, d, curLabel, curSearch, curButton, checkBoxes, serverName).execute();
    }

    void showEntry(String key) {
        // Does nothing for a key that is not cached, for example once a new run has cleared the
        // cache.
        if (entryCache.containsKey(key)) {
            LdapViewer viewer = new LdapViewer((LDAPEntry) entryCache.get(key), false, ViewMode.READ_ONLY);
            viewer.setVisible(true);
        }
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        // Swing components must be created on the event dispatch thread, so startup is queued
        // there.
        EventQueue.invokeLater(new MultipleTreeCheckLauncher());
    }

    private void addServerPanel() {
        // The panel is named before its label is set, so the label reads the new name, e.g. Server
        // 3.
        ServerPanel serverPanel = new ServerPanel();
        serverPanel.setName("Server " + serverCount);
        serverPanel.serverLabel.setText(serverPanel.getName());
        serverCount++;
        LOG.error(serverPanel.getName());
        panels.add(serverPanel);
        // Registering the result label here is what lets resetStatusLabels reach this panel.
        statusLabels.add(serverPanel.getResultLabel());
        serverContainer.add(serverPanel);
        // revalidate makes the layout place the new panel.
        serverContainer.revalidate();
    }

    private void removeServerPanel() {
        // With no panels left the call returns without lowering serverCount.
        if (panels.isEmpty()) {
            return;
        }
        ServerPanel last = (ServerPanel) panels.get(panels.size() - 1);
        if (last != null) {
            LOG.error(last.getName());
            // The panel leaves statusLabels, the container and panels together so the three stay
            // in step, and the count drops so the next add reuses its name.
            statusLabels.remove(last.getResultLabel());
            serverContainer.remove(last);
            panels.remove(last);
            serverCount--;
            serverContainer.revalidate();
            // repaint redraws the area the removed panel covered; revalidate alone only recomputes
            // the layout.
            serverContainer.repaint();
        }
    }
}
