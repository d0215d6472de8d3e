/*
 * Wraps an array of RoleAssignmentRequestStatus so a set of statuses travels as one object. The
 * array is stored and returned by reference. toString prints each element through the element's
 * own toString. equals compares the arrays element by element with Arrays.equals, and hashCode
 * hashes the toString text.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;
import java.util.Arrays;

public class RoleAssignmentRequestStatusArray implements Serializable
{
	private RoleAssignmentRequestStatus[] _Roleassignmentrequeststatus;
    public RoleAssignmentRequestStatusArray() {
    }
    
    public RoleAssignmentRequestStatusArray(final RoleAssignmentRequestStatus[] RoleassignmentrequeststatusVal ) {
        setRoleassignmentrequeststatus( RoleassignmentrequeststatusVal );
    }


    
    public RoleAssignmentRequestStatus[] getRoleassignmentrequeststatus( ) {
        return _Roleassignmentrequeststatus;
    }

    public void setRoleassignmentrequeststatus( final RoleAssignmentRequestStatus[] RoleassignmentrequeststatusVal ) {
        _Roleassignmentrequeststatus = RoleassignmentrequeststatusVal;
    }
    

    
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentRequestStatusArray={");
        buffer.append("_Roleassignmentrequeststatus=");
        // A null array prints as null and an empty one as []. Two elements a and b print as [a,b],
        // since a comma follows every element except the last.
        if (_Roleassignmentrequeststatus == null) {
            buffer.append("null");
        } else {
            buffer.append("[");
            for (int i=0; i<_Roleassignmentrequeststatus.length; i++) {
                buffer.append(_Roleassignmentrequeststatus[i]);
                if (i != _Roleassignmentrequeststatus.length - 1) {
                    buffer.append(",");
                }
            }
            buffer.append("]");
        }
        buffer.append("}");
        return buffer.toString();
    }

    
    public boolean equals(java.lang.Object object) {
        if (object == null) return false;
        if (!RoleAssignmentRequestStatusArray.class.isAssignableFrom(object.getClass())) return false;
        RoleAssignmentRequestStatusArray obj = ((RoleAssignmentRequestStatusArray)object);
        // Arrays.equals needs equal lengths and pairwise equal elements in the same positions, so
        // the same statuses in another order compare unequal. A null array equals only a null
        // array.
        if (_Roleassignmentrequeststatus == null) { if (obj._Roleassignmentrequeststatus != null) return false; } else if (!Arrays.equals(_Roleassignmentrequeststatus, obj._Roleassignmentrequeststatus))  return false;
        return true;
    }


    /**
     * Derived from toString, so both the element order and every element's text affect the hash.
     */
    public int hashCode() {
        return toString().hashCode();
    }

}
