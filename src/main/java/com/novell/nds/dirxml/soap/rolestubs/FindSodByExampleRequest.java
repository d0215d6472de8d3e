/*
 * Holds the single example Sod passed to a find-SoD-by-example call, as a serializable bean that
 * its marshaler fills through setSod. Equality treats two null Sods as equal and otherwise uses
 * Sod.equals; the hash comes from the toString text.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

/**
 * This object wraps parameters for operation findSodByExample
 */
public class FindSodByExampleRequest implements Serializable {

    private Sod _Sod;

    public FindSodByExampleRequest() { }

    public FindSodByExampleRequest(Sod SodVal) {
        setSod(SodVal);
    }

    public Sod getSod() {
        return _Sod;
    }

    public void setSod(Sod SodVal) {
        _Sod = SodVal;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();

        buffer.append("com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleRequest={");
        buffer.append("_Sod=");
        buffer.append(_Sod);
        buffer.append("}");

        return buffer.toString();
    }

    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        // Subclass instances pass this check too.
        if (!(com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleRequest.class.isAssignableFrom(object.getClass()))) {
            return false;
        }
        com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleRequest obj = (com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleRequest)object;
        if (_Sod == null) {
            if (obj._Sod != null) {
                return false;
            }
        } else if (!_Sod.equals(obj._Sod)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // Depends on Sod's toString; a request with no Sod hashes text ending in {_Sod=null}.
        return toString().hashCode();
    }
}
