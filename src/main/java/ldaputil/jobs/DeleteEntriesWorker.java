/*
 * Deletes a list of directory entries on a SwingWorker background thread and then reports the
 * outcome for each DN in a dialog. deleteEntries runs from doInBackground and walks the entries in
 * list order. It deletes each DN and records either an empty Optional or the LDAPException in a
 * shared, synchronized, insertion-ordered map, updating progress after each entry. done runs on
 * the event thread: it reads that map, copying it first if the worker was cancelled, shows one
 * line per DN in a scrollable text area, and then passes the results to the parent frame to remove
 * tree nodes.
 */
package ldaputil.jobs;

import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPException;

import gui.BrowserFrame;

import biz.elnomex.c2.common.LdapEntryItem;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ExecutionException;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingWorker;
import javax.swing.tree.TreePath;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DeleteEntriesWorker extends SwingWorker
{
    private final static Logger logger = LoggerFactory.getLogger(DeleteEntriesWorker.class);

    private final LDAPConnection connection;
    private final List entries;
    private final Component parent;
    private final TreePath[] treePaths;
    /**
     * Shared between the background loop and done(). LinkedHashMap keeps result lines in deletion
     * order, and the synchronized wrapper matters because after a cancel done() may read while the
     * loop is still writing.
     */
    private final Map<String, Optional<LDAPException>> deleted = Collections.synchronizedMap(new LinkedHashMap<>());

    public DeleteEntriesWorker(LDAPConnection connection, List entries, Component parent, final TreePath[] treePaths)
    {
        this.connection = connection;
        this.entries = entries;
        this.parent = parent;
        this.treePaths = treePaths;
    }

    @Override
    protected void done()
    {
        try
        {
            // get throws CancellationException if the worker was cancelled, so the partial results
            // gathered so far are taken from the shared map instead.
            Map<String, Optional<LDAPException>> result;
            if (isCancelled())
            {
                // Iterating a synchronized map requires holding its lock, so the copy is made
                // under it to get a stable snapshot.
                synchronized (deleted)
                {
                    result = new LinkedHashMap<>(deleted);
                }
            }
            else
            {
                result = (Map<String, Optional<LDAPException>>) get();
            }
            StringBuilder sb = new StringBuilder();
            sb.append("Result of the delete operation");
            sb.append("\n");

            if (isCancelled())
            {
                sb.append("\nOperation was cancelled!\n\n");
            }

            result.forEach((dn, ex) -> {
                sb.append(dn);
                sb.append("\t");
                if (ex.isPresent())
                {
                    sb.append("Error: ");
                    sb.append(ex.get().getMessage());
                }
                else
                {
                    sb.append("Success!");
                }
                sb.append("\n");
            });
            JTextArea ta = new JTextArea(sb.toString());

            // The dialog takes half the parent's size, e.g. 400x300 for an 800x600 frame.
            Dimension size = new Dimension(parent.getSize().width / 2, parent.getSize().height / 2);
            JScrollPane scrollPane = new JScrollPane(ta);
            scrollPane.setSize(size);
            scrollPane.setPreferredSize(size);
            JOptionPane.showMessageDialog(parent, scrollPane);

            ((BrowserFrame) parent).removeMissingNodes(result, treePaths);

        }
        catch (InterruptedException | ExecutionException e)
        {
            logger.error("Unexpected exception in done(): {}", e);
        }
    }

    protected Map<String, Optional<LDAPException>> deleteEntries()
    {
        // Writes go straight into the shared field, so the map returned to get() is the same
        // object done() would copy on cancel.
        Map<String, Optional<LDAPException>> result = deleted;
        LDAPException exception = null;
        final int size = entries.size();
        int progress = 0;
        for (Object o : entries)
        {
            // Counted before the cancel check, so the logged position is the first entry not
            // deleted; cancelling before the third of five entries logs 3 / 5.
            progress++;
            if (isCancelled())
            {
                logger.info("Operation is cancelled at position {} / {}", progress, size);
                break;
            }
            LdapEntryItem item = (LdapEntryItem) o;
            final String dn = item.getDn();
            logger.debug("Delete {}", dn);

            try
            {
                connection.delete(dn);
                // exception is never reassigned in this method, so a successful delete always
                // records an empty Optional.
                result.put(dn, Optional.ofNullable(exception));

            }
            catch (LDAPException e)
            {
                logger.error("Delete operation failed: {}", e);
                result.put(dn, Optional.of(e));
            }

            // Integer percent: with 3 entries this gives 33, 66, 100; an empty list skips the loop
            // and never reaches the division.
            setProgress(100 * progress / size);
        }
        return result;
    }

    @Override
    protected Object doInBackground()
    {
        return deleteEntries();
    }
}
