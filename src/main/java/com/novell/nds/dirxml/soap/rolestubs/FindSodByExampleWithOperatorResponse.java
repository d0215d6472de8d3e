/*
 * Holds the single SodArray result of a find-by-example-with-operator reply as a serializable
 * bean. Its marshaler fills it through the no-argument constructor and setResult, and writes it
 * back out through getResult.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class FindSodByExampleWithOperatorResponse implements Serializable {
    private SodArray _Result;
    public FindSodByExampleWithOperatorResponse() {
    }
    public FindSodByExampleWithOperatorResponse(SodArray ResultVal) {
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
        buffer.append("com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleWithOperatorResponse={");
        buffer.append("_Result=");
        buffer.append(_Result);
        buffer.append("}");
        return buffer.toString();
    }
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        // Accepts any instance of this class or of a subclass. The results are then compared with
        // SodArray.equals, and two null results count as equal.
        if (!FindSodByExampleWithOperatorResponse.class.isAssignableFrom(object.getClass())) {
            return false;
        }
        FindSodByExampleWithOperatorResponse obj = (FindSodByExampleWithOperatorResponse) object;
        if (_Result == null) {
            if (obj._Result != null) { return false; }
            }
        else {
            if (!_Result.equals(obj._Result)) { return false; }
        }
        return true;
    }
    public int hashCode() {
        // Hashes the toString text, so the hash follows whatever SodArray prints for the result.
        return toString().hashCode();
    }
}
