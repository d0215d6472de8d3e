/*
 * Shows the distinguished names found by a background search in a list window. The working
 * constructor stores a session, the LDAP connection, the search request and the application,
 * builds the form, then starts a search worker that was handed this window for both of its
 * arguments. List mouse and key events come back through listener classes into onMouseClicked and
 * onKeyPressed. Double-click or Enter re-reads the chosen DN at base scope and opens an
 * LdapViewer, Ctrl+C copies it, and Escape or Ctrl+W closes. Closing cancels the worker while it
 * is unfinished.
 */
package ldap.tools;

import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPSearchResults;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.Level;

import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import gui.EntryPopupMenu;
import ldap.tool.connection.Connection;

import org.apache.commons.lang3.time.StopWatch;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A window that lists the DNs found by a search.
 */
public class TestWindow2 extends JFrame {
    /**
     * Logger keyed by this class.
     */
    static Logger log = LoggerFactory.getLogger(TestWindow2.class);
    /**
     * Private, unlike the session, request and model fields, which stay reachable from the
     * package.
     */
    private final LDAPConnection connection;
    final SearchRequest settings;
    final Connection session;
    /**
     * Final, so the list stays bound to this one model instance for the window's life.
     */
    final DefaultListModel listModel = new DefaultListModel();
    Set<String> foundNames = new TreeSet<>();
    /**
     * The worker receives this window for both of its parameters.
     */
    TestWindow2SearchWorker searchWorker = new TestWindow2SearchWorker(this,this);
    StopWatch searchTimer = new StopWatch();
    StopWatch loadTimer = new StopWatch();
    private final Main app;
    /**
     * Nothing in this class sets it false, so onWindowClosing always goes on to check the worker.
     */
    private boolean searchRunning = true;

    /**
     * Throws AssertionError, so every window must be built with a session, connection, request and
     * application.
     */
    TestWindow2() {
        throw new AssertionError();
    }
    
    /**
     * Creates a new instance of TestWindow2 and starts the background search.
     * @param session the connection session
     * @param connection the LDAP connection
     * @param settings the search to perform
     * @param app the main application
     */
    public TestWindow2(Connection session, LDAPConnection connection, SearchRequest settings, Main app) {
        this.session = session;
        this.connection = connection;
        this.settings = settings;
        this.app = app;
        // The form is built before execute, so its components exist when the worker runs.
        initComponents();
        searchWorker.execute();   
    }
    
    private void showSelectedEntry() {
        final String[] attrs = {"*", "+", "msDS-User-Account-Control-Computed"};
        // Base-scope read of the selected DN, asking for user attributes, operational attributes
        // and one named attribute; a selection is needed because getSelectedValue is used
        // directly.
        LDAPSearchResults results = LdapUtil.search(connection, resultList.getSelectedValue().toString(), LDAPConnection.SCOPE_BASE, "(objectClass=*)", attrs, false, null);
        try {
            // Only the first entry returned is shown; an empty result opens nothing.
            if (results.hasMore()) {
                LDAPEntry entry = results.next();
                
                LdapViewer viewer = new LdapViewer(connection, entry, false, false, ViewMode.EDIT, null, null);
                viewer.setVisible(true);
            }
        }
        catch (LDAPException ex) {
            // Read failures are logged and not shown to the user.
            log.error("Exception occured:", ex);
        }
    }

    /**
     * Builds the components and the layout of the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // The popup menu gets the application and this window; showContextMenu forwards mouse
        // events to it.
        contextMenu = new EntryPopupMenu(this.app,this);
        listScroll = new JScrollPane();
        resultList = new JList();
        objectsFoundLabel = new JLabel();
        countLabel = new JLabel();
        hintLabel = new JLabel();
        doubleClickLabel = new JLabel();
        statusLabel = new JLabel();
        messageScroll = new JScrollPane();
        messageArea = new JTextArea();

        // Disposes only this frame on close instead of exiting the JVM.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setTitle("Testwindow");
        setIconImages(IconCache.catImages());
        addWindowListener(new TestWindow2CloseListener(this));

            // Binding to listModel makes entries added to the model show in the list.
            resultList.setModel(listModel);
            resultList.addMouseListener(new TestWindow2MouseListener(this));
            resultList.addKeyListener(new TestWindow2KeyListener(this));
            listScroll.setViewportView(resultList);

            objectsFoundLabel.setText("Objects found:");

            countLabel.setText("0");

            hintLabel.setText("Select an entry and right click or press Ctrl-C to copy the DN to the clipboard.");

            doubleClickLabel.setText("Doubleclick an entry to display a simple attribute viewer.");

            statusLabel.setText("Working.... Please wait....");

            messageArea.setColumns(20);
            messageArea.setEditable(false);
            messageArea.setFont(new Font("Tahoma", 0, 11));
            messageArea.setRows(5);
            messageArea.setText("Performing search... Please wait...");
            messageArea.setToolTipText("");
            messageScroll.setViewportView(messageArea);

            GroupLayout layout = new GroupLayout(getContentPane());
            getContentPane().setLayout(layout);
            // One left-aligned column holds every component; the hint label may stretch without
            // limit, and the count is placed right of its caption.
            layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(listScroll)        
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(objectsFoundLabel)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(countLabel))
                        .addComponent(doubleClickLabel)        
                        .addComponent(hintLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(statusLabel)
                        .addComponent(messageScroll))        
                    .addContainerGap())
            );
            // The list takes extra height from a 206-pixel start, the message area is fixed at 76,
            // and the count row sits at the bottom.
            layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addComponent(statusLabel)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(listScroll, GroupLayout.DEFAULT_SIZE, 206, Short.MAX_VALUE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)        
                    .addComponent(messageScroll, GroupLayout.PREFERRED_SIZE, 76, GroupLayout.PREFERRED_SIZE)        
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(hintLabel)
                    .addGap(9, 9, 9)
                    .addComponent(doubleClickLabel)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(countLabel)
                        .addComponent(objectsFoundLabel)))
            );        
            pack();
        }

    /**
     * Cancels the worker with interruption only if it has not finished; the frame itself is
     * disposed by the default close operation.
     */
    void onWindowClosing(WindowEvent evt) {
        if (searchRunning == false) {
            return;
        }
        if (!searchWorker.isDone()) {
            searchWorker.cancel(true);
        }
    }

    void onMouseClicked(MouseEvent evt) {
        // Exactly two clicks open the viewer; other counts are ignored.
        if (evt.getClickCount() == 2) {
          showSelectedEntry();  
        }
    }

    void onKeyPressed(KeyEvent evt) {
        // Copies the DN only when Ctrl is held and an entry is selected.
        if (evt.getKeyCode() == KeyEvent.VK_C && evt.isControlDown() && resultList.getSelectedIndex() != -1) {
            ClipboardHelper.copyToClipboard(resultList.getSelectedValue().toString());
        }
        // Separate ifs rather than else-if, so several of these checks can fire for one key event.
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            this.dispose();
        }
        if (evt.isControlDown() && evt.getKeyCode() == KeyEvent.VK_W) {
            this.dispose();
        }
        // Enter needs a selection before the viewer is opened.
        if(evt.getKeyCode() == KeyEvent.VK_ENTER && resultList.getSelectedIndex() != -1) {
            showSelectedEntry();
        }
    }
    
    final void showContextMenu(final MouseEvent evt) {
        contextMenu.handleMouse(evt);
    }
    
    /**
    * @param args the command line arguments
    */
    public static void main(String args[]) {
        try {
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                // Sets Nimbus if installed; otherwise the loop runs out and the current look and
                // feel stays.
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each look-and-feel failure is logged at SEVERE with java.util.logging, and the
            // window is still launched.
            java.util.logging.Logger.getLogger(TestWindow2.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(TestWindow2.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(TestWindow2.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(TestWindow2.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        // The window is created later on the event dispatch thread through a launcher.
        EventQueue.invokeLater(new TestWindow2Launcher());
    }

    private JLabel objectsFoundLabel;
    private JLabel hintLabel;
    private JLabel doubleClickLabel;
    private JScrollPane listScroll;
    private JScrollPane messageScroll;
    /**
     * Package-private so other classes in this package can update the count, status and message.
     */
    JLabel countLabel;
    JLabel statusLabel;
    private JList resultList;
    private EntryPopupMenu contextMenu;
    JTextArea messageArea;
}
