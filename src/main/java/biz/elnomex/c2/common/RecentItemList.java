/*
 * Keeps a most-recent-first list of at most 20 items. add pushes a new item onto the head, and
 * moves an item that is already present to the head instead of storing it twice.
 */
package biz.elnomex.c2.common;

import java.util.LinkedList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RecentItemList extends LinkedList {
	private static final Logger log = LoggerFactory.getLogger(RecentItemList.class);

    public RecentItemList() {
    }

    @Override
    public boolean add(Object o) {
    	
    	log.trace("Adding: {}", o);
    	
        // The oldest item is dropped whenever 20 are held, even if o is already in the list.
        if (this.size() == 20) {
        	this.removeLast();
        }
        // A known item makes add return false; it is moved to the head unless it is already first.
        if (this.contains(o)) {
        	log.trace("Inside contains: {}", o);
            if (!this.element().equals(o)) {
            	log.trace("Remove: {}", o);            	
                this.remove(o);
                log.trace("Push: {}", o);            	                
                this.push(o);
            }
            log.trace("Return false");
            return false;
        } else {
            log.trace("Push: {}", o);
            super.push(o);
            log.trace("Return true");
            return true;
        }
    }
}
