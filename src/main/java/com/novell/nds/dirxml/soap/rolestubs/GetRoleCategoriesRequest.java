/*
 * Carries no data, so all instances are interchangeable, and equals and hashCode look only at the
 * type.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

/**
 * Value holder with no members; its wire element is empty.
 */
public class GetRoleCategoriesRequest
    implements Serializable
{
    public GetRoleCategoriesRequest() {

    }

    public String toString() {
        return "com.novell.nds.dirxml.soap.rolestubs.GetRoleCategoriesRequest={}";
    }

    public boolean equals( Object object ) {
        // Accepts any instance of this class or a subclass; null is never equal.
        return object != null && GetRoleCategoriesRequest.class.isAssignableFrom( object.getClass() );
    }

    public int hashCode() {
        // One shared hash for all instances, from the constant text.
        return toString().hashCode();
    }
}
