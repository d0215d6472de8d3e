/*
 * Serializable bean describing the state of one code map value: a refresh status, an up-to-date
 * flag and the value string. The full constructor assigns through the setters. equals compares all
 * three fields and treats two nulls as equal. hashCode hashes the text built by toString, so it
 * covers the same three fields.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

public class CodeMapValueStatus implements java.io.Serializable
{
	
	/**
	 * The refresh status and the value may be null. The boolean defaults to false when the
	 * no-argument constructor is used.
	 */
	private com.novell.nds.dirxml.soap.resourcestubs.CodeMapRefreshStatus _RefreshStatus;
	private boolean _UpToDate;
	private java.lang.String _Value;


	/**
	 * CodeMapValueStatusMarshaler calls newInstance on this class and then fills the fields
	 * through the setters, so this constructor must stay public and argument-free.
	 */
	public CodeMapValueStatus()
	{
	}

   
    public CodeMapValueStatus(
           com.novell.nds.dirxml.soap.resourcestubs.CodeMapRefreshStatus RefreshStatusVal, 
           boolean UpToDateVal, 
           java.lang.String ValueVal)
    {
    	// Assigning through the setters means any logic later added to a setter also runs at
    	// construction.
    	setRefreshStatus(RefreshStatusVal);
    	setUpToDate(UpToDateVal);
    	setValue(ValueVal);
    }
    
    
    
    /**
     * The refresh status of the field
     */
    public CodeMapRefreshStatus getRefreshStatus() {
        return _RefreshStatus;
    }
	
    
    /**
     * The refresh status of the field
     */
    public void setRefreshStatus(CodeMapRefreshStatus RefreshStatusVal) {
        _RefreshStatus = RefreshStatusVal;
    }
	
    
    /**
     * An indicator that the value is considered to be up-to-date
     */
    public boolean getUpToDate() {
        return _UpToDate;
    }
	
	
    /**
     * An indicator that the value is considered to be up-to-date
     */
    public boolean isUpToDate() {
        // Reads the same field as getUpToDate. The marshaler calls getUpToDate; this form is the
        // usual boolean accessor name.
        return _UpToDate;
    }
	
    
    /**
     * An indicator that the value is considered to be up-to-date
     */
    public void setUpToDate(boolean UpToDateVal) {
        _UpToDate = UpToDateVal;
    }
	
    
    /**
     * The value of the field
     */
    public String getValue() {
        return _Value;
    }
	
    
    /**
     * The value of the field
     */
    public void setValue(String ValueVal) {
        _Value = ValueVal;
    }
	
    
    /**
     * Example: refresh status null, flag true and value "x" produce
     * com.novell.nds.dirxml.soap.resourcestubs.CodeMapValueStatus={_RefreshStatus=null,_UpToDate=true,_Value=x}.
     */
    public java.lang.String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.resourcestubs.CodeMapValueStatus={");
        buffer.append("_RefreshStatus=");
        buffer.append(_RefreshStatus);
        buffer.append(",");
        buffer.append("_UpToDate=");
        buffer.append(_UpToDate);
        buffer.append(",");
        buffer.append("_Value=");
        buffer.append(_Value);
        buffer.append("}");

        return buffer.toString();
    }

    
    public boolean equals(Object object)
    {
        if (object == null)
        {
            return false;
        }

        // isAssignableFrom admits subclasses, so a subclass instance with the same field values
        // compares equal.
        if (!CodeMapValueStatus.class.isAssignableFrom(object.getClass()))
        {
            return false;
        }

        CodeMapValueStatus obj = (CodeMapValueStatus) object;

        // Null-safe comparison: both null counts as equal, exactly one null as unequal, otherwise
        // the refresh status's own equals decides.
        if (_RefreshStatus == null)
        {
            if (obj._RefreshStatus != null)
            {
                return false;
            }
        }
        else if (!_RefreshStatus.equals(obj._RefreshStatus))
        {
            return false;
        }

        if (_UpToDate != obj._UpToDate)
        {
            return false;
        }

        if (_Value == null)
        {
            if (obj._Value != null)
            {
                return false;
            }
        }
        else if (!_Value.equals(obj._Value))
        {
            return false;
        }

        return true;
    }

    
    public int hashCode()
    {
        // Hashes the toString text shown above, so any change to that format changes every hash
        // code.
        return toString().hashCode();
    }

}
