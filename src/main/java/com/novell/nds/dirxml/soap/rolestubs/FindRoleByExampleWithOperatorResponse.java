/*
 * Wraps the RoleArray result of a find-role-by-example-with-operator call as a serializable bean
 * that its marshaler fills through setResult. Equality treats two null results as equal and
 * otherwise defers to RoleArray.equals, while the hash comes from the toString text.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

/**
 * This object wraps result objects for operation
 * findRoleByExampleWithOperator
 */
public class FindRoleByExampleWithOperatorResponse implements Serializable {

    private RoleArray _Result;

    public FindRoleByExampleWithOperatorResponse() { }

    public FindRoleByExampleWithOperatorResponse(RoleArray ResultVal) {
        setResult(ResultVal);
    }

    public RoleArray getResult() {
        return _Result;
    }

    public void setResult(RoleArray ResultVal) {
        _Result = ResultVal;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();

        buffer.append("com.novell.nds.dirxml.soap.rolestubs.FindRoleByExampleWithOperatorResponse={");
        buffer.append("_Result=");
        buffer.append(_Result);
        buffer.append("}");

        return buffer.toString();
    }

    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        // Instances of subclasses also pass this check.
        if (!(com.novell.nds.dirxml.soap.rolestubs.FindRoleByExampleWithOperatorResponse.class.isAssignableFrom(object.getClass()))) {
            return false;
        }
        com.novell.nds.dirxml.soap.rolestubs.FindRoleByExampleWithOperatorResponse obj = (com.novell.nds.dirxml.soap.rolestubs.FindRoleByExampleWithOperatorResponse)object;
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
        // Depends on RoleArray's toString; with no result the hashed text ends in {_Result=null}.
        return toString().hashCode();
    }
}
