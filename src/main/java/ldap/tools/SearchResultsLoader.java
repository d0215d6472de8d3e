/*
 * Iterates over an LdapEntries result set on a background thread and gathers each entry's DN,
 * while a busy dialog is shown. When the worker finishes after a cancellation, it also cancels the
 * results and abandons their search queue. The dialog is closed either way.
 */
package ldap.tools;

import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPException;

import java.util.Set;
import java.util.TreeSet;

import javax.swing.SwingWorker;

import gui.BusyDialog;

class SearchResultsLoader extends SwingWorker {

    BusyDialog progress;
    Set dns;
    final LdapEntries results;

    SearchResultsLoader(final LdapEntries results) {
        this.results = results;
        progress = new BusyDialog(results.parent, "Working...", this);
        // A TreeSet keeps the DNs sorted and drops duplicates.
        dns = new TreeSet();
    }

    protected Set collectDns() {
        for (LDAPEntry entry : (Iterable<LDAPEntry>) results) {
            dns.add(entry.getDN());
        }
        return dns;
    }

    @Override
    protected void done() {
        if (isCancelled()) {
            boolean cancelled = results.cancel(true);
            LdapEntries.logger.error("Operation cancelled {}", cancelled);
            try {
                results.connection.abandon(results.searchQueue);
            } catch (LDAPException e) {
                LdapEntries.logger.error("Exception while abandoning queue in done(): ", e);
            }
        }
        progress.close();
    }

    @Override
    protected Object doInBackground() {
        return this.collectDns();
    }
}
