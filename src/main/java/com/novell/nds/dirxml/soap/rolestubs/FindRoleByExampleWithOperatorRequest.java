/*
 * Holds the two inputs of a find-role-by-example call, an example Role and a boolean operator
 * flag, as a serializable bean that its marshaler fills through the setters. Equality compares the
 * Role with equals, treating two null Roles as equal, and compares the flag directly; the hash is
 * taken from the toString text.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

/**
 * This object wraps parameters for operation findRoleByExampleWithOperator
 */
public class FindRoleByExampleWithOperatorRequest implements Serializable {

    private Role _Role;
    private boolean _Operator;

    public FindRoleByExampleWithOperatorRequest() { }

    /**
     * Goes through the setters, so a subclass that overrides them also sees the constructor's
     * values.
     */
    public FindRoleByExampleWithOperatorRequest(Role RoleVal, boolean OperatorVal) {
        setRole(RoleVal);
        setOperator(OperatorVal);
    }

    public Role getRole() {
        return _Role;
    }

    public void setRole(Role RoleVal) {
        _Role = RoleVal;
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

        buffer.append("com.novell.nds.dirxml.soap.rolestubs.FindRoleByExampleWithOperatorRequest={");
        buffer.append("_Role=");
        buffer.append(_Role);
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
        if (!(com.novell.nds.dirxml.soap.rolestubs.FindRoleByExampleWithOperatorRequest.class.isAssignableFrom(object.getClass()))) {
            return false;
        }
        com.novell.nds.dirxml.soap.rolestubs.FindRoleByExampleWithOperatorRequest obj = (com.novell.nds.dirxml.soap.rolestubs.FindRoleByExampleWithOperatorRequest)object;
        if (_Role == null) {
            if (obj._Role != null) {
                return false;
            }
        } else if (!_Role.equals(obj._Role)) {
            return false;
        }
        if (_Operator != obj._Operator) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // Hashes the toString text, which includes the Role's own toString; for example a null
        // Role with operator false hashes the string ending in {_Role=null,_Operator=false}.
        return toString().hashCode();
    }
}
