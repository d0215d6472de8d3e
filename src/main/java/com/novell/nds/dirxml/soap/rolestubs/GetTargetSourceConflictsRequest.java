/*
 * Carries the source and target role DNs of a conflicts request as a serializable bean, which
 * GetTargetSourceConflictsRequestMarshaler writes and fills. Either field may be null, because the
 * constructor and setters store values as given. Equality and hashing read both fields.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class GetTargetSourceConflictsRequest
    implements Serializable
{
    private String _SourceRoleDN;
    private String _TargetRoleDN;

    public GetTargetSourceConflictsRequest() {

    }

    /**
     * Goes through the setters, source first and then target.
     */
    public GetTargetSourceConflictsRequest(String SourceRoleDNVal, String TargetRoleDNVal) {
        setSourceRoleDN(SourceRoleDNVal);
        setTargetRoleDN(TargetRoleDNVal);
    }

    public String getSourceRoleDN() {
        return _SourceRoleDN;
    }

    public void setSourceRoleDN(String SourceRoleDNVal) {
        _SourceRoleDN = SourceRoleDNVal;
    }

    public String getTargetRoleDN() {
        return _TargetRoleDN;
    }

    public void setTargetRoleDN(String TargetRoleDNVal) {
        _TargetRoleDN = TargetRoleDNVal;
    }

    /**
     * Example: source a and target b give
     * com.novell.nds.dirxml.soap.rolestubs.GetTargetSourceConflictsRequest={_SourceRoleDN=a,_TargetRoleDN=b},
     * and a null field prints as null.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append( "com.novell.nds.dirxml.soap.rolestubs.GetTargetSourceConflictsRequest={" );
        buffer.append( "_SourceRoleDN=" ).append( _SourceRoleDN ).append( "," );
        buffer.append( "_TargetRoleDN=" ).append( _TargetRoleDN );
        buffer.append( "}" );
        return buffer.toString();
    }

    /**
     * Compares the fields in turn. Each is equal when both are null or when String.equals holds,
     * and a subclass instance is accepted as the other side.
     */
    public boolean equals( Object object ) {
        if( object == null ) {
            return false;
        }

        if( !GetTargetSourceConflictsRequest.class.isAssignableFrom( object.getClass()) ) {
            return false;
        }

        GetTargetSourceConflictsRequest obj = (GetTargetSourceConflictsRequest) object;

        if( _SourceRoleDN == null ) {
            if( obj._SourceRoleDN != null ) {
                return false;
            }
        }
        else if( !_SourceRoleDN.equals( obj._SourceRoleDN )) {
            return false;
        }

        if( _TargetRoleDN == null ) {
            if( obj._TargetRoleDN != null ) {
                return false;
            }
        }
        else if( !_TargetRoleDN.equals( obj._TargetRoleDN )) {
            return false;
        }

        return true;
    }

    /**
     * Derived from the toString text, so two requests with the same DNs get the same hash.
     */
    public int hashCode() {
        return toString().hashCode();
    }
}
