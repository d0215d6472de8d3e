/*
 * Holds one approver entry, a DN string and a long sequence number, as a serializable bean whose
 * fields ApproverMarshaler reads and writes through the getters and setters. equals compares both
 * fields, the DN null-safely, and hashCode hashes the toString text so that it stays in step with
 * equals.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

/**
 * Type definition for a complex type for Approver
 */

public class Approver
    implements Serializable
{
    
    private String _ApproverDN;
    private long __Sequence;

    public Approver() 
    {
    }

    public Approver(String ApproverDNVal, long _SequenceVal)   
    {
        setApproverDN(ApproverDNVal);
        set_Sequence(_SequenceVal);
    }

    public String getApproverDN()
    {
        return _ApproverDN;
    }

    public void setApproverDN(String ApproverDNVal)
    {
        _ApproverDN = ApproverDNVal; 
    }
    public long get_Sequence()
    {
        return __Sequence;
    }

    public void set_Sequence(long _SequenceVal)
    { 
        __Sequence = _SequenceVal;
    }
    
    @Override
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.rolestubs.Approver={");
        buffer.append("_ApproverDN=");
        buffer.append(_ApproverDN);
        buffer.append(",");       
        buffer.append("__Sequence=");
        buffer.append(__Sequence);       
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
        
        // Accepts Approver or any subclass, so a subclass instance with the same DN and sequence
        // compares equal.
        if(!Approver.class.isAssignableFrom(object.getClass()))
        {
            return false;
        }
        
        Approver obj = (Approver)object;
        
        // A null DN matches only another null DN; otherwise String.equals decides, so the
        // comparison is case-sensitive.
        if(_ApproverDN == null)
        {
            if(obj._ApproverDN != null)
            {
                return false;
            }
        }
        else
        {
            if(!_ApproverDN.equals(obj._ApproverDN))
            {
                return false;
            }
        }
        if(__Sequence != obj.__Sequence) 
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Hashing the toString text keeps hashCode in line with equals: for DN cn=a and sequence 2
        // the hashed text is
        // com.novell.nds.dirxml.soap.rolestubs.Approver={_ApproverDN=cn=a,__Sequence=2}, and a
        // null DN appears as null.
        return toString().hashCode();
    }
}
