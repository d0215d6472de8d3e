/*
 * Shows a list of distinguished names in a window. The names either come from a background search
 * worker started in the constructor, or from a ready set handed to the second constructor, which
 * fills the list model directly and marks the search as finished. List mouse and key events come
 * back through small listener classes into onMouseClicked and onKeyPressed. Double-click or Enter
 * re-reads the chosen entry from the directory and opens it in an LdapViewer. Closing goes through
 * onWindowClosing, which cancels the worker only while a search may still be running.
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

import org.apache.commons.lang3.time.StopWatch;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A window that lists the DNs found by a search.
 */
public class TestWindow extends JFrame {
    /**
     * Logger named by a fixed string rather than by the class, so its output is filed under that
     * name.
     */
    static Logger log = LoggerFactory.getLogger("main.TestWindow");
    final LDAPConnection connection;
    final SearchRequest settings;
    DefaultListModel listModel = new DefaultListModel();
    /**
     * TreeSet, so iteration yields names sorted and without duplicates; package-private like the
     * timers below, so other classes in this package can reach it.
     */
    Set<String> foundNames = new TreeSet<>();
    /**
     * Created for every instance, including the set constructor, but started only by the search
     * constructor.
     */
    TestWindowSearchWorker searchWorker = new TestWindowSearchWorker(this);
    StopWatch searchTimer = new StopWatch();
    StopWatch loadTimer = new StopWatch();
    private final Main app;
    /**
     * Starts true and is cleared only by the set constructor; onWindowClosing uses it to skip a
     * worker that was never started.
     */
    private boolean searchRunning = true;

    /**
     * Fails at once with AssertionError, so a window cannot be built without a connection and a
     * source of names.
     */
    TestWindow() {
        throw new AssertionError();
    }
    
    /**
     * Creates a new instance of TestWindow and starts the background search.
     * @param connection the LDAP connection
     * @param settings the search to perform
     * @param app the main application
     */
    public TestWindow(LDAPConnection connection, SearchRequest settings, Main app) {
        this.connection = connection;
        this.settings = settings;
        this.app = app;
        // Components are built before execute, so they exist by the time the worker runs.
        initComponents();
        searchWorker.execute();   
    }

    /**
     * Puts a given DN set into the model. Used when there is
     * no need for a background process to load DNs from an LDAP directory.
     * @param connection the LDAP connection
     * @param sset the DNs to show
     * @param app the main application
     */
    public TestWindow(LDAPConnection connection, Set sset, Main app) {
        this.connection = connection;
        this.settings = null;
        this.app = app;
        // Unchecked cast: each element is taken as a String, and a non-String element fails here
        // with ClassCastException. Names are added in the set's own iteration order, so a TreeSet
        // gives a sorted list.
        for(String str : (Set<String>)sset) {
            listModel.addElement(str);
        }
        // initComponents sets the count to 0, the status to a waiting text and a search message,
        // so the three lines after it must come later to overwrite those defaults.
        initComponents();
        messageArea.setText(null);
        // Shows the size of the given set; a set of 3 names shows 3.
        countLabel.setText(String.valueOf(sset.size()));
        statusLabel.setText("Done");
        searchRunning = false;
    }

    private void showSelectedEntry() {
        // Asks for all user attributes (*), all operational attributes (+) and one further
        // attribute named explicitly.
        final String[] attrs = {"*", "+", "msDS-User-Account-Control-Computed"};
        // Base-scope search on the selected DN, so at most the entry itself comes back; needs a
        // selected item, since getSelectedValue is dereferenced directly.
        LDAPSearchResults results = LdapUtil.search(connection, resultList.getSelectedValue().toString(), LDAPConnection.SCOPE_BASE, "(objectClass=*)", attrs, false, null);
        try {
            // Only the first result is used; when nothing comes back, no viewer opens and the user
            // is told nothing.
            if (results.hasMore()) {
                LDAPEntry entry = results.next();
                
                // The viewer opens in edit mode and shares this window's connection.
                LdapViewer viewer = new LdapViewer(connection, entry, false, false, ViewMode.EDIT, null, null);
                viewer.setVisible(true);
            }
        }
        catch (LDAPException ex) {
            // Failures while reading results are only logged; no dialog is shown.
            log.error("Exception occured:", ex);
        }
    }

    /**
     * Builds the components and the layout of the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Popup menu gets the application and this window; showContextMenu passes mouse events on
        // to it.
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

        // Closing disposes this frame rather than exiting the JVM.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setTitle("Testwindow");
        setIconImages(IconCache.catImages());
        addWindowListener(new TestWindowCloseListener(this));

            // The list reads from listModel, so names added to the model appear without further
            // calls.
            resultList.setModel(listModel);
            resultList.addMouseListener(new TestWindowMouseListener(this));
            resultList.addKeyListener(new TestWindowKeyListener(this));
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
            // All components share one left-aligned column between container gaps; only the hint
            // label has an unbounded maximum width, and the count sits beside its caption.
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
            // Top to bottom: status, result list, message area, the two hint labels, then the
            // count row. The list starts at 206 pixels and takes any extra height, while the
            // message area stays fixed at 76.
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
     * Does nothing for a window built from a set; otherwise interrupts the worker if it has not
     * finished. The frame is disposed by the default close operation either way.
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
        // Only a click count of exactly 2 opens the viewer; a triple click reports 3 and is
        // ignored.
        if (evt.getClickCount() == 2) {
          showSelectedEntry();  
        }
    }

    void onKeyPressed(KeyEvent evt) {
        // Ctrl+C copies the selected DN; the index check ensures there is a selection to copy.
        if (evt.getKeyCode() == KeyEvent.VK_C && evt.isControlDown() && resultList.getSelectedIndex() != -1) {
            ClipboardHelper.copyToClipboard(resultList.getSelectedValue().toString());
        }
        // Each check is a separate if, so one key event can trigger more than one action; Escape
        // and Ctrl+W both close the window.
        if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
            this.dispose();
        }
        if (evt.isControlDown() && evt.getKeyCode() == KeyEvent.VK_W) {
            this.dispose();
        }
        // Enter opens the viewer only when an entry is selected.
        if(evt.getKeyCode() == KeyEvent.VK_ENTER && resultList.getSelectedIndex() != -1) {
            showSelectedEntry();
        }
    }
    
    /**
     * Passes the mouse event on to the entry popup menu.
     */
    final void showContextMenu(final MouseEvent evt) {
        contextMenu.handleMouse(evt);
    }
    
    /**
    * @param args the command line arguments
    */
    public static void main(String args[]) {
        // Picks Nimbus when it is installed; if no installed look and feel has that name, the loop
        // ends and the default stays.
        try {
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Look-and-feel failures are logged through java.util.logging at SEVERE, not through
            // the SLF4J logger, and startup goes on.
            java.util.logging.Logger.getLogger(TestWindow.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(TestWindow.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(TestWindow.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(TestWindow.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        // Window creation is queued on the event dispatch thread through a launcher.
        EventQueue.invokeLater(new TestWindowLauncher());
    }

    private JLabel objectsFoundLabel;
    private JLabel hintLabel;
    private JLabel doubleClickLabel;
    private JScrollPane listScroll;
    private JScrollPane messageScroll;
    /**
     * Count, status and message components are package-private, unlike the other components, so
     * other classes in this package can set them.
     */
    JLabel countLabel;
    JLabel statusLabel;
    private JList resultList;
    private EntryPopupMenu contextMenu;
    JTextArea messageArea;
}
