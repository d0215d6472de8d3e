/*
 * Request bean that holds one DNString, the resource association DN, for a delete call;
 * DeleteResourceAssociationRequestMarshaler reads and writes it through the getter and setter.
 * Equality compares the DN and treats null as a value, and the hash is taken from the toString
 * text.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class DeleteResourceAssociationRequest implements Serializable {
    private DNString _ResourceAssociationDn;

    /**
     * No-argument constructor needed by the marshaler, which creates instances reflectively.
     */
    public DeleteResourceAssociationRequest() {
    }

    public DeleteResourceAssociationRequest(DNString ResourceAssociationDnVal) {
        this.setResourceAssociationDn( ResourceAssociationDnVal );
    }

    public DNString getResourceAssociationDn() {
        return _ResourceAssociationDn;
    }

    public void setResourceAssociationDn(DNString ResourceAssociationDnVal) {
        this._ResourceAssociationDn = ResourceAssociationDnVal;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.rolestubs.DeleteResourceAssociationRequest={");

        buffer.append("_ResourceAssociationDn=");
        buffer.append(_ResourceAssociationDn);

        buffer.append("}");
        return buffer.toString();
    }


    @Override
    public boolean equals( Object object ) {
    if( object == null ) {
       return false;
    }

    // An instance of this class or of any subclass passes this check; any other type is unequal.
    if( ! DeleteResourceAssociationRequest.class.isAssignableFrom(object.getClass() ) ) {
       return false;
    }

    DeleteResourceAssociationRequest obj = (DeleteResourceAssociationRequest)object;
    
    // Two null DNs are equal; a null DN against a non-null one is not.
    if( this._ResourceAssociationDn == null ) {
        if( obj._ResourceAssociationDn!= null )
            return false;
    }else if( !this._ResourceAssociationDn.equals(obj._ResourceAssociationDn) ) {
        return false;
    }

    return true;
    }


    @Override
    public int hashCode() {
        // The hash comes from the text built by toString, so it depends on DNString.toString for
        // the field.
        return toString().hashCode();
    }
}
