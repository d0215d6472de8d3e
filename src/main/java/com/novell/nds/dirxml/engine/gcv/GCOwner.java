package com.novell.nds.dirxml.engine.gcv;

import java.util.Iterator;

/**
 * Operations for a GCValue owner.
 */
public interface GCOwner
{
    /**
     * Add a GCValue to the the end of the list.
     *
     * @param     newValue The new value.
     * @exception GCVArgumentException Thrown if a value with the same
     *                                 name already exists.
     */
    public void appendValue(GCValue newValue) throws GCVArgumentException;

    /**
     * Insert a GCValue next to another GCValue.
     *
     * @param     newValue The new value to insert.
     * @param     insertionPoint Name of the value at which to insert
     *                           the new value.
     * @exception GCVArgumentException Thrown if the insertion point is not
     *                                 a true member of this list.
     */
    public void insertValue(GCValue newValue, String insertionPoint)
                                        throws GCVArgumentException;

    /**
     * Insert a GCValue next to another GCValue.
     *
     * @param     newValue The new value.
     * @param     insertionPoint GCValue at which to insert the new
     *                           value.
     * @exception GCVArgumentException Thrown if the hashmap already
     *                                 contains the new value.
     * @exception GCVArgumentException Thrown if the insertion point is not a
     *                                 top-level member of this list.
     */
    public void insertValue(GCValue newValue, GCValue insertionPoint)
                                        throws GCVArgumentException;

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
                                        throws GCVArgumentException;

    /**
     * Remove a GCValue.
     *
     * @param     name Name of the value to remove.
     * @return    True if the value was removed, false if no value was found
     *            with the given name.
     */
    public boolean removeValue(String name);

    /**
     * Remove a GCValue.
     *
     * @param     value value to remove.
     * @return    True if the value was removed, false if no value was found
     *            with the given name.
     */
    public boolean removeValue(GCValue value);

    /**
     * Return an iterator that enumerates over all levels of values.
     *
     * @return    An iterator containing all levels of values.
     */
    public Iterator iterator();

    /**
     * Return an iterator that enumerates over only top-level values
     * (like getValue).
     *
     * @return    An iterator containing only top-level values.
     */
    public Iterator shallowIterator();

    /**
     * Check whether a name may be used for a new value.
     */
    public boolean isNameAllowed(String name);

    /**
     * Register a value's name.
     */
    public void addName(GCValue newValue) throws GCVArgumentException;

    /**
     * Unregister a value's name.
     */
    public void removeName(GCValue oldValue);

    /**
     * Check whether a value type is allowed here.
     */
    public boolean checkAllowedType(int type);
}
