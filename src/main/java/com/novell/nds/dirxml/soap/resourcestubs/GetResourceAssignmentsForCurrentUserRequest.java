/*
 * Carries no data, so every instance stands for the same empty request, and equality and hashing
 * rest only on the type.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

/**
 * Request bean with no members; its wire element is empty.
 */
public class GetResourceAssignmentsForCurrentUserRequest implements java.io.Serializable
{

    //
    //  constructors
    //

    public GetResourceAssignmentsForCurrentUserRequest()
    {
    }

    //
    //  Common methods
    //

    public String toString()
    {
        return("com.novell.nds.dirxml.soap.resourcestubs.GetResourceAssignmentsForCurrentUserRequest={}");
    }

    public boolean equals(
        Object object)
    {
        // Any object of this class or of a subclass counts as equal; null and all other types do
        // not.
        return(object != null && GetResourceAssignmentsForCurrentUserRequest.class.isAssignableFrom(object.getClass()));
    }

    public int hashCode()
    {
        // Hashes the fixed toString text, so all instances share one hash code, which agrees with
        // equals.
        return(this.toString().hashCode());
    }
}
