package com.novell.nds.dirxml.engine.gcv;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Ordered list of GCValues with lookup by name.
 */
class GCList implements GCOwner
{
    private Map defsMap = new HashMap();
    protected List defsList = new LinkedList();
    protected boolean modified = true;

    /**
     * XML constructor.
     *
     * @param     element The definition XML element for the new GCValues.
     * @param     list    The GCList to put the GCValues into.
     * @exception GCVException Thrown if the XML contains invalid values.
     */
    protected static GCList _construct(Element element, GCList list)
                                                                    throws GCVException
    {
        // Only child elements are examined; text, comments and unknown element names are skipped
        // without error.
        for (Node node = element.getFirstChild();
             node != null;
             node = node.getNextSibling())
        {
            if (node.getNodeType() == Node.ELEMENT_NODE)
            {
                String tagName = ((Element)node).getTagName();

                if (tagName.equals("definition")
                 || tagName.equals("header")
                 || tagName.equals("group")
                 || tagName.equals("gcv-ref"))
                {
                    GCValue value = GCValue.construct((Element) node, list);
                    list.appendValue(value);
                }
                else if (tagName.equals("subordinates"))
                { // <subordinates> are illegal here
                    throw new GCVXmlParseException(28,
                                                   node);
                }
            }
        }

        // appendValue sets modified for each parsed value; a freshly built list starts unmodified.
        list.resetModified();

        return list;
    }

    /**
     * Check all values to see if any have been modified.
     *
     * @return    True if any of the values have been modified,
     *            false if not.
     */
    public boolean hasBeenModified()
    {
        if (modified)
        {
            return true;
        }

        Iterator it = iterator();
        while (it.hasNext())
        {
            if (((GCValue)it.next()).hasBeenModified())
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Tell all values that they have been saved.
     */
    public void resetModified()
    {
        modified = false;

        Iterator it = iterator();
        while (it.hasNext())
        {
            ((GCValue)it.next()).resetModified();
        }
    }

    /**
     * Retrieve a GC value by name.
     *
     * @param     name Name of the value to retrieve.
     * @return    The requested value, or null if not found.
     */
    public GCValue getValue(String name) {
        return (GCValue)defsMap.get(name);
    }

    /**
     * Retrieve a GCValue.  This only retrieves top-level values.
     *
     * @param     name Name of the value to retrieve.
     * @return    The requested value, or null if not found.
     */
    public GCValue getChildValue(String name)
    {
        GCValue value = (GCValue)defsMap.get(name);
        // defsMap also holds names of nested values, so a name that exists but is not in defsList
        // is treated as not found here.
        if ((value == null) || defsList.contains(value))
        {
            return value;
        }

        return null;
    }

    /**
     * Add a GCValue to the the end of the list.
     *
     * @param     value The new value.
     * @exception GCVArgumentException Thrown if a value with the same
     *                                 name already exists.
     */
    public void appendValue(GCValue value) throws GCVArgumentException {
        insertValue(value, (GCValue)null);
    }

    /**
     * Insert a GCValue immediately before another GCValue.
     *
     * @param     newValue The new value to insert.
     * @param     insertionPoint Name of the value before which to insert
     *                           the new value.
     * @exception GCVArgumentException Thrown if the insertion point is not
     *                                 a true member of this list.
     */
    public void insertValue(GCValue newValue, String insertionPoint)
                                                throws GCVArgumentException
    {
        GCValue iValue = (GCValue)defsMap.get(insertionPoint);
        if ((iValue == null) || !defsList.contains(iValue))
        {
            throw new GCVArgumentException(16);
        }

        insertValue(newValue, iValue);
    }

    /**
     * Insert a GCValue immediately before another GCValue.
     *
     * @param     newValue The new value.
     * @param     insertionPoint GCValue before which to insert the new
     *                           value; null appends it.
     * @exception GCVArgumentException Thrown if the hashmap already
     *                                 contains the new value's name.
     * @exception GCVArgumentException Thrown if the insertion point is not a
     *                                 top-level member of this list.
     */
    public void insertValue(GCValue newValue, GCValue insertionPoint)
                                                throws GCVArgumentException
    {
        // Names are unique across every level of the list, not just the top level.
        if (defsMap.containsKey(newValue.getName()))
        {
            throw new GCVArgumentException(15, newValue);
        }

        if (insertionPoint != null)
        {
            int index = defsList.indexOf(insertionPoint);
            if (index == -1)
            {
                throw new GCVArgumentException(16);
            }

            defsList.add(index, newValue);
        }
        else
        {
            defsList.add(newValue);
        }

        // addName registers nothing for an empty or null name, so unnamed values can be inserted
        // more than once without a clash.
        addName(newValue);
        newValue.setOwner(this);
        modified = true;
    }

    /**
     * Replace a GCValue with another.
     *
     * @param     newValue The new value.
     * @param     oldValue The old value.
     * @exception GCVArgumentException Thrown if the list cannot contain
     *                                 the new value.
     * @exception GCVArgumentException Thrown if the old value cannot be
     *                                 found in the list.
     */
    public void replaceValue(GCValue newValue, GCValue oldValue)
                                                throws GCVArgumentException
    {
        _replaceValue(newValue, oldValue, false);
    }
    
    /**
     * Does the work of replacing a GCValue, allowing GCParent's to
     * prevent recursion.
     *
     * @param     newValue The new value.
     * @param     oldValue The old value.
     * @param     ignoreParent True to replace the value here instead of
     *                         passing the call to the old value's parent.
     * @exception GCVArgumentException Thrown if the list cannot contain
     *                                 the new value.
     * @exception GCVArgumentException Thrown if the old value cannot be
     *                                 found in the list.
     */
    void _replaceValue(GCValue newValue, GCValue oldValue, boolean ignoreParent) throws GCVArgumentException
    {
        if (oldValue == null)
        {
            throw new GCVArgumentException(16);
        }
        
        // A nested value is replaced by its own parent, which calls back with ignoreParent true to
        // avoid looping.
        if (!ignoreParent && (oldValue.getParent() != null))
        {
            oldValue.getParent().replaceValue(newValue, oldValue);
            return;
        }

        int index;
        if ((index = defsList.indexOf(oldValue)) == -1)
        {
            throw new GCVArgumentException(16);
        }

        // The old value is removed first so the new value may reuse its name; on a name clash the
        // old value is restored at the same index before throwing.
        removeValue(oldValue);

        if (defsMap.containsKey(newValue.getName()))
        {
            defsList.add(index, oldValue);
            addName(oldValue);
            oldValue.setOwner(this);

            throw new GCVArgumentException(15, newValue);
        }

        defsList.add(index, newValue);
        addName(newValue);
        newValue.setOwner(this);
        modified = true;
    }
    
    /**
     * Remove a GCValue.
     *
     * @param     name Name of the value to remove.
     * @return    True if the value was removed, false if no value was found
     *            with the given name.
     */
    public boolean removeValue(String name)
    {
        GCValue value = (GCValue)defsMap.get(name);
        if (value == null)
        {
            return false;
        }

        boolean isRemoved = false;
        isRemoved = defsList.remove(value);
        if (isRemoved)
        {
            removeName(value);

            try
            {
                value.setOwner(null);
            }
            catch (GCVArgumentException gcva)
            {
            }

            modified = true;
        }

        return isRemoved;
    }

    /**
     * Remove a value which may be a subordinate
     *
     * @param     name Name of the value to remove.
     * @param     removeSubordinates if <code>true</code> and the value specified by
     *            name is a subordinate, then the entire associated subordinates group
     *            is removed; if <code>false</code> all subordinates are left unremoved.
     * @return    True if the value was removed, false if no value was found
     *            with the given name.
     */
    public boolean removeValue(String name, boolean removeSubordinates)
    {
        boolean isRemoved = false;

        // A top-level value is removed directly; only when that fails is the name looked up as a
        // nested member.
        isRemoved = removeValue(name);
        if (isRemoved)
        {
            return true;
        }

        if (removeSubordinates == false)
        {
            return false;
        }

        GCValue value = (GCValue)defsMap.get(name);
        if (value == null)
        {
            return false;
        }

        GCValue parent = value.getParent();
        // Removing one member of a group removes the whole group: its deep members, then its
        // top-level members, then the group itself from this list.
        if (parent != null && parent instanceof GCGroup)
        {
            Iterator iter = ((GCGroup)parent).iterator();

            while (iter.hasNext())
            {
                GCValue val = (GCValue) iter.next();
                iter.remove();
                removeName(val);

                try
                {
                    val.setOwner(null);
                }
                catch (GCVArgumentException gcva)
                {
                }
            }

            iter = ((GCGroup)parent).shallowIterator();
            while (iter.hasNext())
            {
                GCValue val = (GCValue) iter.next();
                iter.remove();
                removeName(val);

                try
                {
                    val.setOwner(null);
                }
                catch (GCVArgumentException gcva)
                {
                }
            }

            // The group's own name is unregistered along with its members.
            removeName(parent);
            defsList.remove(parent);

            isRemoved = true;
            modified = true;
        }

        return isRemoved;
    }

    /**
     * Remove a GCValue.
     *
     * @param     value value to remove.
     * @return    True if the value was removed, false if no value was found
     *            with the given name.
     */
    public boolean removeValue(GCValue value)
    {
        // removeName is called before checking membership, so the name is dropped from lookup even
        // when the value is not in defsList.
        removeName(value);
        if (defsList.remove(value))
        {
            removeName(value);

            try
            {
                value.setOwner(null);
            }
            catch (GCVArgumentException gcva)
            {
            }

            modified = true;

            return true;
        }

        return false;
    }

    /**
     * Return an iterator that enumerates over all levels of values.
     *
     * @return    An iterator containing all levels of values.
     */
    public Iterator iterator() {
        return new DeepGCVIterator();
    }
    
    /**
     * Return an iterator that enumerates over only top-level values
     * (like getValue).
     *
     * @return    An iterator containing only top-level values.
     */
    public Iterator shallowIterator() {
        return new ValueIterator();
    }

    /**
     * Check that no value with the given name exists yet.
     */
    public boolean isNameAllowed(String name)
    {
        return !defsMap.containsKey(name);
    }

    /**
     * Register a value's name for lookup.
     */
    public void addName(GCValue newValue) throws GCVArgumentException
    {
        String name = newValue.getName();
        if (name != null && name.length() > 0)
        {
            if (!isNameAllowed(newValue.getName()))
            {
                throw new GCVArgumentException(15,
                                               newValue);
            }

            defsMap.put(name, newValue);
            modified = true;
        }
    }

    /**
     * Unregister a value's name.
     */
    public void removeName(GCValue oldValue)
    {
        String name = oldValue.getName();
        if (name != null && name.length() > 0)
        {
            if (defsMap.remove(name) != null)
            {
                modified = true;
            }
        }
    }

    /*
     * Returns false for any input.
     */
    public boolean checkAllowedType(int type)
    {
        // A plain list accepts no type through this check.
        return false;
    }

    private class ValueIterator implements Iterator
    {
        private Iterator listIt;
        private String lastValue;

        ValueIterator()
        {
            listIt = defsList.iterator();
            lastValue = null;
        }

        public boolean hasNext()
        {
            return listIt.hasNext();
        }

        public Object next() throws NoSuchElementException
        {
            GCValue value = (GCValue)listIt.next();
            lastValue = value.getName();

            return value;
        }

        public void remove() throws UnsupportedOperationException,
                                    IllegalStateException
        {
            listIt.remove();
            // Keeps defsMap in step with defsList when a caller removes through the iterator.
            if (defsMap.remove(lastValue) != null)
            {
                modified = true;
            }

            lastValue = null;
        }
    }

    private class DeepGCVIterator implements Iterator
    {
        private Iterator listIt;
        private Iterator childIt;
        private GCValue peekAhead;
        private GCValue lastValue;

        DeepGCVIterator()
        {
            listIt = defsList.iterator();
            childIt = null;
            peekAhead = null;
            lastValue = null;
        }

        public boolean hasNext()
        {
            if (((childIt != null) && childIt.hasNext()) || (peekAhead != null))
            {    // If we have a child with more values, or we have a
                 // lookahead value, we can return it.
                return true;
            }
            else
            {    // Drop the exhausted child iterator.
                childIt = null;

                // While there are more items in the list
                while (listIt.hasNext())
                {
                    // Get the next one...
                    GCValue value = (GCValue)listIt.next();
                    // If it's not a header, we have a peek-ahead
                    if (!(value instanceof GCHeader))
                    {
                        peekAhead = value;
                        break;
                    }
                }

                if (peekAhead != null)
                {    // If we have a peek-ahead value...
                    // Owners themselves are not returned; only their descendants from the owner's
                    // own iterator.
                    if (peekAhead instanceof GCOwner)
                    {     // and it is an owner, get its
                          // subordinates and set their iterator to be
                          // used next time.
                        childIt = ((GCOwner)peekAhead).iterator();
                        peekAhead = null;

                        // An owner with no members is skipped and the search continues with later
                        // values in the list.
                        return childIt.hasNext() || hasNext();
                    }
                    else
                    {    // just return it the next time.
                        return true;
                    }
                }
                else
                {    // There are no values left to iterate over.
                    return false;
                }
            }
        }

        public Object next() throws NoSuchElementException
        {
            GCValue value;

            // For safety
            lastValue = null;

            // Values from a child iterator leave lastValue null, so remove() below delegates to
            // that child.
            if ((childIt != null) && childIt.hasNext())
            {    // If we have a child iterator with more values.
                return childIt.next();
            }
            childIt = null;    // We're done with the child; drop the reference.

            if (peekAhead != null)
            {    // If we have a peek-ahead value
                lastValue = peekAhead;
                peekAhead = null;

                return lastValue;
            }
            else
            {    // If we have no peek-ahead (shouldn't happen if the caller
                 // calls hasNext() before calling next().
                while ((value = (GCValue)listIt.next()) instanceof GCHeader)
                {    // Skip headers.
                }

                if (value instanceof GCOwner)
                {    // If it is a owner, we need to iterate over its
                     // subordinates.  Get its iterator and return
                     // its first descendant.  NOTE: This returns a
                     // nested subordinate iterator if it exists.
                    childIt = ((GCOwner)value).iterator();
                    return childIt.next();
                }
                else
                {    // If the next value is not an owner, we can
                     // just give it back; no descending necessary
                     lastValue = value;
                     return value;
                }
            }
        }

        public void remove() throws UnsupportedOperationException,
                                    IllegalStateException
        {
            if (lastValue != null)
            {    // If lastValue is set, much simpler.
                // Only valid for a top-level value: listIt still points at it because hasNext was
                // not advanced past it.
                listIt.remove();
                if (defsMap.remove(lastValue.getName()) != null)
                {
                    modified = true;
                }

                lastValue = null;
            }
            else if (childIt != null)
            {
                // Removal through the child does not unregister the name from this list's map.
                childIt.remove();
                modified = true;
            }
            else
            {
                throw new IllegalStateException();
            }
        }
    }
}
