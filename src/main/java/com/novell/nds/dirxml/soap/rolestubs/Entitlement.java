/*
 * Bean that pairs an entitlement DN string with an entitlement parameters string. The two-argument
 * constructor sets both fields together, or the setters set them one at a time. Equality compares
 * the two strings null-safely, in that order, and the hash comes from the toString text, which
 * lists both fields.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class Entitlement implements Serializable {
    private String _EntitlementDn;
    private String _EntitlementParameters;

    /**
     * The empty constructor leaves both fields null and supports reflective creation.
     */
    public Entitlement() {
    }

    public Entitlement(String EntitlementDnVal, String EntitlementParametersVal) {
        this.setEntitlementDn( EntitlementDnVal );
        this.setEntitlementParameters( EntitlementParametersVal );
    }

    public String getEntitlementDn() {
        return _EntitlementDn;
    }

    public void setEntitlementDn(String EntitlementDnVal) {
        this._EntitlementDn = EntitlementDnVal;
    }

    public String getEntitlementParameters() {
        return _EntitlementParameters;
    }

    public void setEntitlementParameters(String EntitlementParametersVal) {
        this._EntitlementParameters = EntitlementParametersVal;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        // The text starts with the full class name, followed by name=value pairs; for example,
        // ("cn=a", null) gives
        // "com.novell.nds.dirxml.soap.rolestubs.Entitlement={_EntitlementDn=cn=a,_EntitlementParameters=null}".
        buffer.append("com.novell.nds.dirxml.soap.rolestubs.Entitlement={");

        buffer.append("_EntitlementDn=");
        buffer.append(_EntitlementDn);
        buffer.append(",");
        buffer.append("_EntitlementParameters=");
        buffer.append(_EntitlementParameters);

        buffer.append("}");
        return buffer.toString();
    }


@Override
public boolean equals( Object object ) {
    if( object == null ) {
       return false;
    }

    // Instances of this class or of any subclass are compared by field; anything else is unequal.
    if( ! Entitlement.class.isAssignableFrom(object.getClass() ) ) {
       return false;
    }

    Entitlement obj = (Entitlement)object;

    if( this._EntitlementDn == null ) {
        if( obj._EntitlementDn!= null )
            return false;
    }else if( !this._EntitlementDn.equals(obj._EntitlementDn) ) {
        return false;
    }
    // Same null rule as for the DN: both null is equal, and one null is not.
    if( this._EntitlementParameters == null ) {
        if( obj._EntitlementParameters!= null )
            return false;
    }else if( !this._EntitlementParameters.equals(obj._EntitlementParameters) ) {
        return false;
    }

    return true;
}


@Override
public int hashCode() {
    // Equal entitlements build the same text, so equal objects share a hash.
    return toString().hashCode();
}
}
