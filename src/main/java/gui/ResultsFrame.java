/*
 * Window that lists the driver results for a DN in a read-only, cell-selectable, striped table.
 * The constructor builds the components, then loadResults queries LdapUtil.queryDriverResults over
 * the given connection and adds one row per result; the title string is also the DN queried. Two
 * hash columns appear only once a result with a hash type other than "0000" has been seen, and the
 * key handlers close the window on Escape or Ctrl+W.
 */
package gui;

import com.novell.ldap.LDAPConnection;

import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;

import ldap.tools.DriverResult;
import ldap.tools.LdapUtil;
import ldap.tools.IconCache;

import org.jdesktop.swingx.JXTable;
import org.jdesktop.swingx.decorator.HighlighterFactory;

public class ResultsFrame extends JFrame {
    /**
     * Turns status codes into words; a code not listed puts null in the Status cell.
     */
    private static final Map errorCodeNames = new HashMap();

    static {
        errorCodeNames.put("0001", "Warning");
        errorCodeNames.put("0002", "Retry");
        errorCodeNames.put("0003", "Fatal");
        errorCodeNames.put("0004", "Success");
    }

    private final LDAPConnection connection;

    final DefaultTableModel tableModel = new DefaultTableModel();

    /**
     * Set once the hash columns exist and never reset, so every row after that point carries hash
     * values.
     */
    private boolean hashColumnsAdded = false;

    public ResultsFrame(String title, LDAPConnection connection) {
        this.connection = connection;
        initComponents();
        this.setTitle(title);
        // loadResults fills tableModel and sorts resultsTable, both built in initComponents, so it
        // must run after it.
        loadResults(title);
    }

    private void initComponents() {

        scrollPane = new JScrollPane();
        resultsTable = new JXTable();

        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // This IconCache is the ldap.tools class imported above, not the one in this package.
        setIconImages(IconCache.catImages());

        resultsTable.setModel(tableModel);
        resultsTable.setCellSelectionEnabled(true);
        resultsTable.setEditable(false);
        // Key presses on the table go through an InputKeyAdapter that is given this frame.
        resultsTable.addKeyListener(new InputKeyAdapter(this));
        scrollPane.setViewportView(resultsTable);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(scrollPane, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 600, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(scrollPane, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 109, Short.MAX_VALUE)
        );

        pack();
    }

    /**
     * Closes and releases the window on Escape; other keys are ignored.
     */
    void onEscapeKey(KeyEvent event) {
        if( KeyEvent.VK_ESCAPE == event.getKeyCode() ) {
            dispose();
        }
    }

    /**
     * Closes and releases the window only when W is pressed with Control held.
     */
    final void onCtrlWKey(KeyEvent event) {
        if( event.isControlDown() && KeyEvent.VK_W == event.getKeyCode() ) {
            dispose();
        }
    }

    private void loadResults(String dn) {
        tableModel.addColumn( "Driver DN" );
        tableModel.addColumn( "Date" );
        tableModel.addColumn( "Status" );
        tableModel.addColumn( "Message" );
        tableModel.addColumn( "GUID" );
        tableModel.addColumn( "Timestamp" );

        // Results become rows in the order returned; the sort toggle after the loop then orders
        // the view by Driver DN without reordering the model.
        for( DriverResult result : LdapUtil.queryDriverResults( dn, connection ) ) {
            Vector row = new Vector();
            row.add( result.getDn() );
            row.add( result.getDate() );
            row.add( errorCodeNames.get( result.getStatusCode() ) );
            row.add( result.getMessage() );
            row.add( result.getGuid() );
            row.add( result.getTimestamp() );

            // Example: hash types "0000", "0001", "0000" give a first row of six cells, then the
            // second row adds the two columns and has eight cells, as does the third, which
            // carries its "0000" type; addColumn pads the earlier six-cell row with nulls, so its
            // hash cells show blank.
            if( hashColumnsAdded == false ) {
                if( !"0000".equals( result.getHashType() ) ) {
                    hashColumnsAdded = true;
                    tableModel.addColumn( "Hash type" );
                    tableModel.addColumn( "Hash" );
                }
            }
            if( hashColumnsAdded ) {
                row.add( result.getHashType() );
                row.add( result.getHash() );
            }

            // Added after the hash values so the row is not padded past its columns
            tableModel.addRow( row );
        }

        // Sort by Driver DN first
        resultsTable.getRowSorter().toggleSortOrder( tableModel.findColumn( "Driver DN" ) );

        // The striping highlighter shades alternate rows of the view.
        resultsTable.setHighlighters( HighlighterFactory.createSimpleStriping() );
    }


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JScrollPane scrollPane;
    private JXTable resultsTable;
    // End of variables declaration//GEN-END:variables

}
