/*
 * Wrapper that holds an array of DynamicParameter for the SOAP binding;
 * DynamicParameterArrayMarshaler writes and reads it as repeated dynamicparameter elements. The
 * setter stores the array reference as given, and equality compares the elements in order.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;
import java.util.Arrays;

public class DynamicParameterArray implements Serializable {
    private DynamicParameter[] _Dynamicparameter;

    public DynamicParameterArray() {
    }

    public DynamicParameterArray(DynamicParameter[] DynamicparameterVal) {
        this.setDynamicparameter( DynamicparameterVal );
    }

    public DynamicParameter[] getDynamicparameter() {
        return _Dynamicparameter;
    }

    /**
     * Keeps the passed array itself, so later changes to that array show through this object.
     */
    public void setDynamicparameter(DynamicParameter[] DynamicparameterVal) {
        this._Dynamicparameter = DynamicparameterVal;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.rolestubs.DynamicParameterArray={");

        buffer.append("_Dynamicparameter=");
        // A null array prints as "null" and an empty one prints as "[]", so the two states hash
        // differently.
        if( _Dynamicparameter == null ) {
           buffer.append("null");
        } else {
           buffer.append("[");
           // Elements are joined with commas and no trailing comma; for example, two elements give
           // "[a,b]", where a and b are their toString forms.
           for( int i = 0; i < _Dynamicparameter.length; i++ ) {
              buffer.append(_Dynamicparameter[i] );
              if( i != _Dynamicparameter.length-1  ) {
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

    if( ! DynamicParameterArray.class.isAssignableFrom(object.getClass() ) ) {
       return false;
    }

    DynamicParameterArray obj = (DynamicParameterArray)object;

    if( this._Dynamicparameter == null ) {
        if( obj._Dynamicparameter!= null )
            return false;
    }else if( !Arrays.equals(this._Dynamicparameter, obj._Dynamicparameter) ) {
        return false;
    }

    return true;
}


@Override
public int hashCode() {
    return toString().hashCode();
}
}
