/*
 * Carries no data, so any two instances are interchangeable, and equals and hashCode depend only
 * on the class.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

/**
 * Value holder with no members; its wire element is empty.
 */
public class DeleteResourceAssociationResponse
    implements Serializable
{
    public DeleteResourceAssociationResponse() {

    }

    public String toString() {
        return "com.novell.nds.dirxml.soap.rolestubs.DeleteResourceAssociationResponse={}";
    }

    public boolean equals( Object object ) {
        // True for any instance of this class or a subclass; null gives false.
        return object != null && DeleteResourceAssociationResponse.class.isAssignableFrom( object.getClass() );
    }

    public int hashCode() {
        // Every instance returns the hash of the same constant text.
        return toString().hashCode();
    }
}
