/*
 * Runs an LDAP search off the event thread for a TestWindow2 and loads the DNs it finds into the
 * window's list. doInBackground calls search, which adds each entry's DN to the owner's
 * foundNames, times the search and reports to the message area; done then copies foundNames into
 * listModel on the event thread. searchTimer is started in search and stopped only in done, so its
 * final reading covers both phases.
 */
package ldap.tools;

import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPException;

import java.awt.Component;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

class TestWindow2SearchWorker extends SwingWorker {

    private final Component parent;
    final TestWindow2 owner;

    public TestWindow2SearchWorker(TestWindow2 owner, Component parent) {
        super();
        this.owner = owner;
        this.parent = parent;
    }

    protected Void search() {
        owner.searchTimer.start();
        try {
            // A failing search is only logged; the reporting steps below still run.
            for (LDAPEntry entry : LdapUtil.search(owner.session, owner.settings, 0, parent)) {
                owner.foundNames.add(entry.getDN());
            }
        } catch (LDAPException ldape) {
            TestWindow2.log.error("Error performing search", ldape);
        }

        // An empty result, including one caused by an error, shows the notice; it is shown on the
        // event thread, so the search does not wait for it.
        if (owner.foundNames.isEmpty()) {
            SwingUtilities.invokeLater(() -> JOptionPane.showMessageDialog(null, "No objects found"));
        }
        // split records the search time while the watch keeps running; unsplit clears it so done
        // can read the total.
        owner.searchTimer.split();
        owner.messageArea.append("\nSearch complete, time taken: " + owner.searchTimer.toSplitString());
        TestWindow2.log.error("Search time: {}.", owner.searchTimer.toSplitString());
        owner.searchTimer.unsplit();
        TestWindow2.log.debug("Count: {}.", owner.foundNames.size());
        owner.messageArea.append("\nSorting...");
        owner.countLabel.setText(String.valueOf(owner.foundNames.size()));
        owner.loadTimer.start();
        // Only reserves room in the model; the DNs are added in done on the event thread.
        // loadTimer is reset so done can time that step from zero.
        owner.listModel.ensureCapacity(owner.foundNames.size());
        owner.loadTimer.stop();
        owner.messageArea.append("\nSorting complete, time taken: " + owner.loadTimer.toString());
        TestWindow2.log.error("Sort time: {}.", owner.loadTimer.toString());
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
        TestWindow2.log.error("Add to model time: {}.", owner.loadTimer.toString());
        owner.searchTimer.stop();
        owner.messageArea.append("\nTotal time: " + owner.searchTimer.toString());
        TestWindow2.log.error("Total time: {}.", owner.searchTimer.toString());
        owner.statusLabel.setText("Done!");

    }

    @Override
    protected Object doInBackground() {
        return (search());
    }
}
