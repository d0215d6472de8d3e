package com.novell.nds.dirxml.soap.resourcestubs;

import java.util.Arrays;

/**
 * Wraps an Approver array; the array itself is stored, not copied, so later changes to it show
 * through this object.
 */
public class ApproverArray implements java.io.Serializable {

    public ApproverArray() {
    }

    public ApproverArray(Approver[] ApproverVal) {
        setApprover(ApproverVal);
    }

    public Approver[] getApprover() {
        return _Approver;
    }

    public void setApprover(Approver[] ApproverVal) {
        _Approver = ApproverVal;
    }

    /**
     * This will produce a string representation of this object.
     * @return A string representation of this object
     */
    public java.lang.String toString() {
       StringBuffer buffer = new StringBuffer();
            
        buffer.append("com.novell.nds.dirxml.soap.resourcestubs.ApproverArray={");
            
        buffer.append("_Approver=");
        // Both a null array and an empty array print as "[]", so they share a hash code even
        // though equals tells them apart.
        buffer.append("[");
        if(_Approver != null) {
            for(int i = 0; i < _Approver.length; i++) {
                // Null elements are printed as "null", so the array may hold nulls.
                buffer.append(_Approver[i]);
                if(i != _Approver.length -1) {
                   buffer.append(",");
                }
            }
        }
        buffer.append("]");
                
        buffer.append("}");
        return buffer.toString();
    }

    /**
     * This will test whether or not that the object are equal
     * @return Whether this object equals another object
     */
    public boolean equals(Object object) {
        if(object == null) {
            return false;
        }

        if(!ApproverArray.class.isAssignableFrom(object.getClass())) {
            return false;
        }

		ApproverArray obj = (ApproverArray)object;
		
        //comparing Approver
        if(this._Approver == null) {
            if(obj._Approver!= null) {
                return false;
            }
        } else {
            // Arrays.equals compares element by element with Approver.equals, in order and
            // including nulls; the same approvers in another order are not equal.
            if(!Arrays.equals(this._Approver, obj._Approver)) {
                return false;
            }
        }

        return true;
    }

    /**
     * This will return the hash code value for this object.
     * @return The hash code value
     */
    public int hashCode() {
        // Built from toString, which lists each Approver's own toString, so equal arrays hash
        // alike.
        return (this.toString()).hashCode();
    }

    private Approver[] _Approver;
}
