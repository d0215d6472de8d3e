/*
 * Iterates over the entries an owning LdapEntries object puts on its blocking queue. hasNext takes
 * the next item and returns false once that item is the owner's end marker. next returns the item
 * taken by the last hasNext, so each next must follow exactly one hasNext.
 */
package ldap.tools;

import com.novell.ldap.LDAPEntry;
import com.novell.ldap.LDAPException;

import java.util.Iterator;

class EntryIterator implements Iterator {

    LDAPEntry entry = null;
    final LdapEntries owner;

    EntryIterator(LdapEntries outer) {
        owner = outer;
    }

    @Override
    public boolean hasNext() {
        boolean rc = false;
        try {
            // take blocks until an item arrives. If the thread is interrupted, the owner's search
            // is abandoned and iteration ends with false.
            entry = (LDAPEntry)owner.queue.take();
            if (entry != owner.endMarker) {
                rc = true;
            }
        } catch (InterruptedException e) {
            LdapEntries.logger.error("Exception in q.take()", e);
            try {
                owner.connection.abandon(owner.searchQueue);
            } catch (LDAPException e2) {
                LdapEntries.logger.error("Exception while abandoning queue in hasNext(): ", e2);
            }
        }
        return rc;
    }

    public LDAPEntry currentEntry() {
        return entry;
    }

    @Override
    public Object next() {
        return currentEntry();
    }

}
