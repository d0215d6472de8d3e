/*
 * Runs an LDAP search in the background for a TestWindow, gathers the DNs of the results into the
 * owner's foundNames and, in done, adds them to its list model on the event thread. searchTimer
 * spans the whole run, started in search and stopped in done, while loadTimer times the result
 * loop and then the model fill.
 */
package ldap.tools;

import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPSearchConstraints;
import com.novell.ldap.LDAPSearchResults;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

class TestWindowSearchWorker extends SwingWorker {

    TestWindowSearchWorker(TestWindow owner) {
        super();
        this.owner = owner;
    }
    final TestWindow owner;

    protected Void search() {
        owner.searchTimer.start();
        LDAPSearchResults results;
        LDAPSearchConstraints constraints = owner.connection.getSearchConstraints();
        // Max results 0 lifts the count limit and batch size 0 makes the search wait for every
        // result, so getCount below already holds the full total. They are set on the owner's
        // connection, so its later searches use them too.
        constraints.setMaxResults(0);
        constraints.setBatchSize(0);
        owner.connection.setConstraints(constraints);
        results = LdapUtil.search(owner.connection, owner.settings);
        // The empty-result notice goes to the event thread, so the search does not wait for it.
        if (results.hasMore() == false) {
            SwingUtilities.invokeLater(() -> JOptionPane.showMessageDialog(null, "No objects found"));
        }
        owner.searchTimer.split();
        owner.messageArea.append("\nSearch complete, time taken: " + owner.searchTimer.toSplitString());
        TestWindow.log.error("Search time: {}.", owner.searchTimer.toSplitString());
        owner.searchTimer.unsplit();
        TestWindow.log.debug("Count: {}.", results.getCount());
        owner.messageArea.append("\nSorting...");
        owner.countLabel.setText(String.valueOf(results.getCount()));
        owner.loadTimer.start();
        owner.listModel.ensureCapacity(results.getCount());
        // An LDAPException on one entry is logged and the loop moves on; null entries are skipped.
        while (results.hasMore()) {
            try {
                LDAPEntry entry = results.next();
                if (entry != null) {
                    owner.foundNames.add(entry.getDN());
                }
            } catch (LDAPException ex) {
                TestWindow.log.error("Exception occured:", ex);
            }
        }

        owner.loadTimer.stop();
        owner.messageArea.append("\nSorting complete, time taken: " + owner.loadTimer.toString());
        TestWindow.log.error("Sort time: {}.", owner.loadTimer.toString());
        owner.loadTimer.reset();

        return null;
    }

    @Override
    protected void done() {
        owner.messageArea.append("\nAdding to list model...");
        owner.loadTimer.start();
        for (String o : owner.foundNames) {
            owner.listModel.addElement(o);
        }
        owner.loadTimer.stop();
        owner.messageArea.append("\nDone adding to model, time taken: " + owner.loadTimer.toString());
        TestWindow.log.error("Add to model time: {}.", owner.loadTimer.toString());
        owner.searchTimer.stop();
        owner.messageArea.append("\nTotal time: " + owner.searchTimer.toString());
        TestWindow.log.error("Total time: {}.", owner.searchTimer.toString());
        owner.statusLabel.setText("Done!");
    }

    @Override
    protected Object doInBackground() {
        return (search());
    }
}
