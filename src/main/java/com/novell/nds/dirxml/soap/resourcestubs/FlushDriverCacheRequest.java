package com.novell.nds.dirxml.soap.resourcestubs;

/**
 * Request bean with no members; its wire element is empty.
 */
public class FlushDriverCacheRequest implements java.io.Serializable
{

    //
    //  constructors
    //

    public FlushDriverCacheRequest()
    {
    }

    //
    //  Common methods
    //

    public String toString()
    {
        return("com.novell.nds.dirxml.soap.resourcestubs.FlushDriverCacheRequest={}");
    }

    public boolean equals(
        Object object)
    {
        // Every instance is equal to every other, subclass instances included, because there are
        // no fields to compare.
        return(object != null && FlushDriverCacheRequest.class.isAssignableFrom(object.getClass()));
    }

    public int hashCode()
    {
        // The text is constant, so all instances share one hash, as equals requires.
        return(this.toString().hashCode());
    }
}
