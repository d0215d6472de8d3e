/*
 * Carries no data, so all instances are interchangeable and compare equal by type alone.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

/**
 * Value holder with no members; its wire element is empty.
 */
public class GetVersionRequest
    implements Serializable
{
    public GetVersionRequest() {

    }

    public String toString() {
        return "com.novell.nds.dirxml.soap.rolestubs.GetVersionRequest={}";
    }

    public boolean equals( Object object ) {
        // Matches this class and its subclasses; null gives false.
        return object != null && GetVersionRequest.class.isAssignableFrom( object.getClass() );
    }

    public int hashCode() {
        // The same hash for every instance.
        return toString().hashCode();
    }
}
