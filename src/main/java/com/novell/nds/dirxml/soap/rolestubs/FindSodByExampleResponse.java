/*
 * Wraps the SodArray result of a find-SoD-by-example call as a serializable bean that its
 * marshaler fills through setResult. Two null results compare equal, otherwise SodArray.equals
 * decides, and the hash is taken from the toString text.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

/**
 * This object wraps result objects for operation findSodByExample
 */
public class FindSodByExampleResponse implements Serializable {

    private SodArray _Result;

    public FindSodByExampleResponse() { }

    public FindSodByExampleResponse(SodArray ResultVal) {
        setResult(ResultVal);
    }

    public SodArray getResult() {
        return _Result;
    }

    public void setResult(SodArray ResultVal) {
        _Result = ResultVal;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();

        buffer.append("com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleResponse={");
        buffer.append("_Result=");
        buffer.append(_Result);
        buffer.append("}");

        return buffer.toString();
    }

    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        // Subclass instances also pass this check.
        if (!(com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleResponse.class.isAssignableFrom(object.getClass()))) {
            return false;
        }
        com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleResponse obj = (com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleResponse)object;
        if (_Result == null) {
            if (obj._Result != null) {
                return false;
            }
        } else if (!_Result.equals(obj._Result)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // Depends on SodArray's toString; with no result the hashed text ends in {_Result=null}.
        return toString().hashCode();
    }
}
