/*
 * Mutable bean describing one kind of role assignment. It holds the identity type the assignment
 * applies to and five flags for subtree inclusion, approval, effective date, expiration and SOD
 * approval. Every boolean has both a get and an is accessor that return the same field, and the
 * full constructor passes each argument to its setter. toString lists all six fields, hashCode is
 * built from that text, and equals compares the fields directly.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

/**
 * Java class representation of RoleAssignmentTypeInfo
 *
 */
@SuppressWarnings("serial")
public class RoleAssignmentTypeInfo implements Serializable
{

    /**
     * May be null. equals treats two null identity types as equal, and toString prints the value
     * as null.
     */
    private IdentityType _IdentityType;
    private boolean _SubtreeIncluded;
    private boolean _SupportsApproval;
    private boolean _SupportsEffectiveDate;
    private boolean _SupportsExpiration;
    private boolean _SupportsSODApproval;

    /**
     * Leaves the identity type null and every flag false, the Java field defaults.
     */
    public RoleAssignmentTypeInfo()
    {
    }

    /**
     * Arguments follow field order. The five booleans share one type, so swapping two of them
     * still compiles.
     */
    public RoleAssignmentTypeInfo(IdentityType IdentityTypeVal,boolean SubtreeIncludedVal,boolean SupportsApprovalVal,boolean SupportsEffectiveDateVal,boolean SupportsExpirationVal,boolean SupportsSODApprovalVal)
    {
        setIdentityType(IdentityTypeVal);
        setSubtreeIncluded(SubtreeIncludedVal);
        setSupportsApproval(SupportsApprovalVal);
        setSupportsEffectiveDate(SupportsEffectiveDateVal);
        setSupportsExpiration(SupportsExpirationVal);
        setSupportsSODApproval(SupportsSODApprovalVal);
    }

    public IdentityType getIdentityType()
    {
        return (_IdentityType);
    }

    public void setIdentityType(IdentityType IdentityTypeVal)
    {
        _IdentityType = IdentityTypeVal;
    }

    public boolean getSubtreeIncluded()
    {
        return (_SubtreeIncluded);
    }

    /**
     * The is and get forms return the same field, so callers may use either. The setter updates
     * the value that both return.
     */
    public boolean isSubtreeIncluded()
    {
        return (_SubtreeIncluded);
    }

    public void setSubtreeIncluded(boolean SubtreeIncludedVal)
    {
        _SubtreeIncluded = SubtreeIncludedVal;
    }

    public boolean getSupportsApproval()
    {
        return (_SupportsApproval);
    }

    public boolean isSupportsApproval()
    {
        return (_SupportsApproval);
    }

    public void setSupportsApproval(boolean SupportsApprovalVal)
    {
        _SupportsApproval = SupportsApprovalVal;
    }

    public boolean getSupportsEffectiveDate()
    {
        return (_SupportsEffectiveDate);
    }

    public boolean isSupportsEffectiveDate()
    {
        return (_SupportsEffectiveDate);
    }

    public void setSupportsEffectiveDate(boolean SupportsEffectiveDateVal)
    {
        _SupportsEffectiveDate = SupportsEffectiveDateVal;
    }

    public boolean getSupportsExpiration()
    {
        return (_SupportsExpiration);
    }

    public boolean isSupportsExpiration()
    {
        return (_SupportsExpiration);
    }

    public void setSupportsExpiration(boolean SupportsExpirationVal)
    {
        _SupportsExpiration = SupportsExpirationVal;
    }

    public boolean getSupportsSODApproval()
    {
        return (_SupportsSODApproval);
    }

    public boolean isSupportsSODApproval()
    {
        return (_SupportsSODApproval);
    }

    public void setSupportsSODApproval(boolean SupportsSODApprovalVal)
    {
        _SupportsSODApproval = SupportsSODApprovalVal;
    }

    public String toString()
    {
        // The text is the fully qualified class name followed by name=value pairs in braces. For
        // example, a default instance yields
        // "...RoleAssignmentTypeInfo={_IdentityType=null,_SubtreeIncluded=false,...}".
        StringBuffer buffer = new StringBuffer();

        buffer.append("com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentTypeInfo={");
        buffer.append("_IdentityType=");
        buffer.append(_IdentityType);
        buffer.append(",");
        buffer.append("_SubtreeIncluded=");
        buffer.append(_SubtreeIncluded);
        buffer.append(",");
        buffer.append("_SupportsApproval=");
        buffer.append(_SupportsApproval);
        buffer.append(",");
        buffer.append("_SupportsEffectiveDate=");
        buffer.append(_SupportsEffectiveDate);
        buffer.append(",");
        buffer.append("_SupportsExpiration=");
        buffer.append(_SupportsExpiration);
        buffer.append(",");
        buffer.append("_SupportsSODApproval=");
        buffer.append(_SupportsSODApproval);
        buffer.append("}");

        return (buffer.toString());
    }

    public boolean equals(Object object)
    {
        if (object == null)
        {
            return (false);
        }

        // Also accepts subclass instances, comparing only the six fields declared here.
        if (!RoleAssignmentTypeInfo.class.isAssignableFrom(object.getClass()))
        {
            return (false);
        }

        RoleAssignmentTypeInfo obj = (RoleAssignmentTypeInfo)object;

        // Null-aware comparison: if both values are null they match, if only one is null they do
        // not, and otherwise IdentityType.equals decides.
        if (_IdentityType == null)
        {
            if (obj._IdentityType != null)
            {
                return (false);
            }
        }
        else if (!_IdentityType.equals(obj._IdentityType))
        {
            return (false);
        }

        // Flags are compared one by one, and the first difference returns false.
        if (_SubtreeIncluded != obj._SubtreeIncluded)
        {
           return (false);
        }

        if (_SupportsApproval != obj._SupportsApproval)
        {
           return (false);
        }

        if (_SupportsEffectiveDate != obj._SupportsEffectiveDate)
        {
           return (false);
        }

        if (_SupportsExpiration != obj._SupportsExpiration)
        {
           return (false);
        }

        if (_SupportsSODApproval != obj._SupportsSODApproval)
        {
           return (false);
        }

        return true;
    }

    /**
     * The hash depends on the exact toString text, so any change to that format changes every hash
     * code.
     */
    public int hashCode()
    {
        // create a string representation of the object, and get the hashcode for this.
        return (toString().hashCode());
    }
}
