/*
 * Carries no data; equality and hashing depend only on the class, so all instances compare equal.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

/**
 * Value holder with no members; its wire element is empty.
 */
public class GetConfigurationRequest
    implements Serializable
{
    public GetConfigurationRequest() {

    }

    public String toString() {
        return "com.novell.nds.dirxml.soap.rolestubs.GetConfigurationRequest={}";
    }

    public boolean equals( Object object ) {
        // Matches any instance of this class or a subclass; null gives false.
        return object != null && GetConfigurationRequest.class.isAssignableFrom( object.getClass() );
    }

    public int hashCode() {
        // Every instance returns the same hash, from the constant toString text.
        return toString().hashCode();
    }
}
