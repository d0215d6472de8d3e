/*
 * Wraps an array of Approver so the list can travel as one complex type, which
 * ApproverArrayMarshaler writes and reads under the approver element. The array reference is
 * stored and returned as given, without a copy, and equals compares it element by element through
 * Approver.equals.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Type definition for a complex type for ApproverArray
 */

public class ApproverArray
    implements Serializable
{
    
    private Approver[] _Approver;
        
    public ApproverArray() 
    {
    }

    public ApproverArray(Approver[] ApproverVal)   
    {
        setApprover(ApproverVal);
    }

    public Approver[] getApprover()
    {
        return _Approver;
    }

    public void setApprover(Approver[] ApproverVal)
    { 
        _Approver = ApproverVal;
    }
    
    @Override
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.rolestubs.ApproverArray={");
        buffer.append("_Approver=");
        buffer.append("[");
        // The null check in the loop condition makes a null array print as [], the same text as an
        // empty array; two approvers print as [first,second] with no trailing comma.
        for(int i = 0; _Approver != null && i < _Approver.length; i++)
        {
            buffer.append(_Approver[i]);
            if(i != (_Approver.length -1))
            {
                buffer.append(",");
            }
        }
        buffer.append("]");
        buffer.append("}");
        return buffer.toString();
    }
    
    @Override
    public boolean equals(Object object)
    {
        if(object == null)
        {
            return false;
        }
        
        if(!ApproverArray.class.isAssignableFrom(object.getClass()))
        {
            return false;
        }
        
        ApproverArray obj = (ApproverArray) object;
        
        if(_Approver == null)
        {
            if(obj._Approver != null)
            {
                return false;
            }
        }
        else
        {
            // Arrays.equals requires the same length and pairwise equal elements, with null
            // entries matching only null.
            if(!Arrays.equals(_Approver, obj._Approver))
            {
                return false;
            }
        }
        return true;
    }
    @Override
    public int hashCode()
    {
        // A null and an empty array give the same text and so the same hash, although equals
        // treats them as different.
        return toString().hashCode();
    }
}
