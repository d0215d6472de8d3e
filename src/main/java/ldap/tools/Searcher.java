/*
 * Builds a standalone window with a New button above a fixed-size list and a Search button below
 * it. The list gets a PlaceholderListModel built with this frame. The constructor only lays out
 * the components, and main shows the frame through SearcherLauncher on the event dispatch thread.
 */
package ldap.tools;

import java.awt.EventQueue;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class Searcher extends JFrame {

    public Searcher() {
        initComponents();
    }
    
    private void initComponents() {

        scrollPane = new JScrollPane();
        resultList = new JList();
        searchButton = new JButton();
        newButton = new JButton();

        // Closing this window ends the whole application, unlike the other windows here, which
        // only dispose themselves.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        // The list model is built with a reference to this frame.
        resultList.setModel(new PlaceholderListModel(this));
        scrollPane.setViewportView(resultList);

        searchButton.setText("Search");

        newButton.setText("New");

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // All three components share one left-aligned column with fixed widths, 154 for the list
        // and 73 for each button; the trailing gap of at least 895 pixels keeps the frame wide.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(scrollPane, javax.swing.GroupLayout.PREFERRED_SIZE, 154, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(searchButton, javax.swing.GroupLayout.PREFERRED_SIZE, 73, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(newButton, javax.swing.GroupLayout.PREFERRED_SIZE, 73, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(895, Short.MAX_VALUE))
        );
        // From top to bottom come New, the list at a fixed 383 pixels, then a gap of at least 20
        // that absorbs extra height so Search stays at the bottom edge.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(newButton)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(scrollPane, javax.swing.GroupLayout.PREFERRED_SIZE, 383, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 20, Short.MAX_VALUE)
                .addComponent(searchButton)
                .addContainerGap())
        );

        pack();
    }

   /**
    * Sets Nimbus when it is installed and logs any failure to do so, then queues SearcherLauncher
    * on the event dispatch thread.
    */
   public static void main(String args[]) {
        try {
            for (UIManager.LookAndFeelInfo info : UIManager
                    .getInstalledLookAndFeels()) {
                if ( "Nimbus".equals(info.getName()) ) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(Searcher.class.getName()).log(
                    Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(Searcher.class.getName()).log(
                    Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(Searcher.class.getName()).
                    log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(Searcher.class.getName()).
                    log(Level.SEVERE, null, ex);
        }

        EventQueue.invokeLater(new SearcherLauncher());
    }
    
    private JButton searchButton;
    private JButton newButton;
    private JList resultList;
    private JScrollPane scrollPane;

}
