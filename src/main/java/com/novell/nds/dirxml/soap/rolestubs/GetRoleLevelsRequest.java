/*
 * Carries no data; equality and hashing depend only on the class, so any two instances compare
 * equal.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

/**
 * Value holder with no members; its wire element is empty.
 */
public class GetRoleLevelsRequest
    implements Serializable
{
    public GetRoleLevelsRequest() {

    }

    public String toString() {
        return "com.novell.nds.dirxml.soap.rolestubs.GetRoleLevelsRequest={}";
    }

    public boolean equals( Object object ) {
        // Matches this class and its subclasses; null gives false.
        return object != null && GetRoleLevelsRequest.class.isAssignableFrom( object.getClass() );
    }

    public int hashCode() {
        // Every instance hashes the same constant text.
        return toString().hashCode();
    }
}
