/*
 * Holds an array of Entitlement for the SOAP binding; EntitlementArrayMarshaler writes and reads
 * it as repeated entitlement elements. Equality compares the arrays element by element, and the
 * hash is derived from the bracketed toString text.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;
import java.util.Arrays;

public class EntitlementArray implements Serializable {
    private Entitlement[] _Entitlement;

    public EntitlementArray() {
    }

    public EntitlementArray(Entitlement[] EntitlementVal) {
        this.setEntitlement( EntitlementVal );
    }

    public Entitlement[] getEntitlement() {
        return _Entitlement;
    }

    /**
     * Stores the caller's array reference directly rather than a copy.
     */
    public void setEntitlement(Entitlement[] EntitlementVal) {
        this._Entitlement = EntitlementVal;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.rolestubs.EntitlementArray={");

        buffer.append("_Entitlement=");
        // A null array prints as "null" and an empty one as "[]", which keeps the two states apart
        // in hashCode, just as equals keeps them apart.
        if( _Entitlement == null ) {
           buffer.append("null");
        } else {
           buffer.append("[");
           for( int i = 0; i < _Entitlement.length; i++ ) {
              buffer.append(_Entitlement[i] );
              if( i != _Entitlement.length-1  ) {
                  buffer.append( "," );
              }
           }
           buffer.append("]");
        }

        buffer.append("}");
        return buffer.toString();
    }


@Override
public boolean equals( Object object ) {
    if( object == null ) {
       return false;
    }

    if( ! EntitlementArray.class.isAssignableFrom(object.getClass() ) ) {
       return false;
    }

    EntitlementArray obj = (EntitlementArray)object;

    if( this._Entitlement == null ) {
        if( obj._Entitlement!= null )
            return false;
    }else if( !Arrays.equals(this._Entitlement, obj._Entitlement) ) {
        return false;
    }

    return true;
}


@Override
public int hashCode() {
    // Equal arrays give equal text, because each element's text comes from the same fields that
    // its equals compares.
    return toString().hashCode();
}
}
