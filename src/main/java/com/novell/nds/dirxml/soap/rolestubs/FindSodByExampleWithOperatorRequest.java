/*
 * Holds the two inputs of a find-SoD-by-example-with-operator call, an example Sod and a boolean
 * operator flag, as a serializable bean that its marshaler fills through the setters. Equality
 * compares the Sod with equals, treating two null Sods as equal, and compares the flag directly;
 * the hash comes from the toString text.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

/**
 * This object wraps parameters for operation findSodByExampleWithOperator
 */
public class FindSodByExampleWithOperatorRequest implements Serializable {

    private Sod _Sod;
    private boolean _Operator;

    public FindSodByExampleWithOperatorRequest() { }

    /**
     * Goes through the setters, so a subclass that overrides them also sees the constructor's
     * values.
     */
    public FindSodByExampleWithOperatorRequest(Sod SodVal, boolean OperatorVal) {
        setSod(SodVal);
        setOperator(OperatorVal);
    }

    public Sod getSod() {
        return _Sod;
    }

    public void setSod(Sod SodVal) {
        _Sod = SodVal;
    }

    public boolean getOperator() {
        return _Operator;
    }

    /**
     * Returns the same field as getOperator; both accessor styles are offered for the one flag.
     */
    public boolean isOperator() {
        return _Operator;
    }

    public void setOperator(boolean OperatorVal) {
        _Operator = OperatorVal;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();

        buffer.append("com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleWithOperatorRequest={");
        buffer.append("_Sod=");
        buffer.append(_Sod);
        buffer.append(",");
        buffer.append("_Operator=");
        buffer.append(_Operator);
        buffer.append("}");

        return buffer.toString();
    }

    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        // Instances of this class or of any subclass pass this check.
        if (!(com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleWithOperatorRequest.class.isAssignableFrom(object.getClass()))) {
            return false;
        }
        com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleWithOperatorRequest obj = (com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleWithOperatorRequest)object;
        if (_Sod == null) {
            if (obj._Sod != null) {
                return false;
            }
        } else if (!_Sod.equals(obj._Sod)) {
            return false;
        }
        if (_Operator != obj._Operator) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // Hashes the toString text, which embeds the Sod's own toString; a null Sod with operator
        // true hashes text ending in {_Sod=null,_Operator=true}.
        return toString().hashCode();
    }
}
