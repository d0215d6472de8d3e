/*
 * Holds the VersionVO of a version reply as a serializable bean whose setter refuses null. The
 * no-argument constructor still leaves the field null, so toString and equals both handle that
 * case.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class GetVersionResponse
    implements Serializable
{
    private VersionVO _VersionVO;

    public GetVersionResponse() {

    }

    /**
     * Passes through the setter, so a null argument throws IllegalArgumentException and the object
     * is never returned.
     */
    public GetVersionResponse(VersionVO VersionVOVal) {
        setVersionVO(VersionVOVal);
    }

    public VersionVO getVersionVO() {
        return _VersionVO;
    }

    /**
     * Example: setVersionVO(null) throws with the message "value can not be null for VersionVO"
     * and keeps the previous value, because the check runs before the assignment.
     */
    public void setVersionVO(VersionVO VersionVOVal) {
        if( VersionVOVal == null ) {
            throw new IllegalArgumentException( "value can not be " + "null for VersionVO" );
        }

        _VersionVO = VersionVOVal;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append( "com.novell.nds.dirxml.soap.rolestubs.GetVersionResponse={" );
        buffer.append( "_VersionVO=" ).append( _VersionVO );
        buffer.append( "}" );
        return buffer.toString();
    }

    /**
     * Both fields null counts as equal, as for two instances made with the no-argument
     * constructor. Otherwise VersionVO.equals decides, and subclasses are accepted.
     */
    public boolean equals( Object object ) {
        if( object == null ) {
            return false;
        }

        if( !GetVersionResponse.class.isAssignableFrom( object.getClass()) ) {
            return false;
        }

        GetVersionResponse obj = (GetVersionResponse) object;

        if( _VersionVO == null ) {
            if( obj._VersionVO != null ) {
                return false;
            }
        }
        else if( !_VersionVO.equals( obj._VersionVO )) {
            return false;
        }

        return true;
    }

    /**
     * The hash comes from the toString text, which embeds the VersionVO's string form.
     */
    public int hashCode() {
        return toString().hashCode();
    }
}
