package ldap.tools;

import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPMessage;
import com.novell.ldap.LDAPResponse;
import com.novell.ldap.LDAPSearchQueue;
import com.novell.ldap.LDAPSearchResult;
import com.novell.ldap.LDAPSearchResultReference;

import java.awt.Component;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Streamed search result: a producer thread moves the entries of the server's answers onto a
 * queue, then the end marker; iterating takes them off as they come. Iterate once.
 */
public class LdapEntries implements Iterable<LDAPEntry> {

    static final Logger logger = LoggerFactory.getLogger(LdapEntries.class);

    final LDAPConnection connection;
    final LDAPSearchQueue searchQueue;
    /**
     * Unbounded, so the producer's put never waits on a slow reader; every entry not yet taken is
     * held in memory.
     */
    final BlockingQueue queue = new LinkedBlockingQueue();
    /**
     * A fresh object, so no entry from the server can be this same instance.
     */
    final LDAPEntry endMarker = new LDAPEntry();
    final Component parent;
    private final FutureTask<Integer> producer;

    /**
     * @param searches how many searches answer on the search queue (each ends with one result)
     */
    LdapEntries(LDAPConnection connection, LDAPSearchQueue searchQueue, int searches, Component parent) {
        this.connection = connection;
        this.searchQueue = searchQueue;
        this.parent = parent;
        producer = new FutureTask<>(() -> produce(searches));
        Thread thread = new Thread(producer, "LdapEntries");
        // Daemon, so a search still running does not keep the program from exiting.
        thread.setDaemon(true);
        thread.start();
    }

    /** Moves the entries onto the queue; returns how many. The end marker is always put last. */
    @SuppressWarnings("unchecked")
    private Integer produce(int searches) throws InterruptedException {
        int count = 0;
        int done = 0;
        try {
            // With no search queue (nothing could be started) only the end marker is put, and
            // iterating gives nothing.
            while (searchQueue != null && done < searches) {
                LDAPMessage message = searchQueue.getResponse();
                if (message == null) {
                    break;
                }
                if (message instanceof LDAPSearchResult) {
                    queue.put(((LDAPSearchResult) message).getEntry());
                    count++;
                } else if (message instanceof LDAPSearchResultReference) {
                    logger.info("Search reference: {}", Arrays.toString(((LDAPSearchResultReference) message).getReferrals()));
                } else if (message instanceof LDAPResponse) {
                    // Each search ends with exactly one final response; counting them lets the
                    // loop stop after the last one instead of waiting on the queue.
                    done++;
                    LDAPResponse response = (LDAPResponse) message;
                    if (response.getResultCode() != LDAPException.SUCCESS) {
                        logger.error("Search ended with: {} {}", response.getResultCode(), response.getErrorMessage());
                    }
                }
            }
        } catch (LDAPException e) {
            logger.error("Exception while reading search results", e);
        } finally {
            // Put after a read error too, so a reader is not left waiting for entries that will
            // never come.
            queue.put(endMarker);
        }
        return count;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<LDAPEntry> iterator() {
        return new EntryIterator(this);
    }

    /** Stops the producer; see Future.cancel. */
    public boolean cancel(boolean mayInterruptIfRunning) {
        return producer.cancel(mayInterruptIfRunning);
    }

    /**
     * The sorted DNs of all entries, gathered while a busy dialog is shown; closing the dialog
     * cancels and gives what was gathered by then (nothing).
     */
    public Set getResults() {
        SearchResultsLoader loader = new SearchResultsLoader(this);
        loader.execute();
        loader.progress.show();
        try {
            return (Set) loader.get();
        } catch (InterruptedException | ExecutionException | java.util.concurrent.CancellationException e) {
            logger.error("Could not get the search results", e);
            // A closed dialog, a failure or an interruption all give an empty set.
            return new TreeSet();
        }
    }
}
