package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

/**
 * Serializable bean for a single label of a code map. All four fields are nullable strings.
 */
public class ProvisioningCodeMapLabel 
	implements Serializable 
{
	private String _Description;
	private String _Locale;
	private String _Name;
	private String _ViewId;
	
	/** 
	 * Default constructor. 
	 */
	public ProvisioningCodeMapLabel() {
		// empty constructor
	}
	
	/**
	 * Creates a new instance of this class with all values provided
	 * @param DescriptionVal
	 * @param LocaleVal
	 * @param NameVal
	 * @param ViewIdVal
	 */
	public ProvisioningCodeMapLabel(String DescriptionVal, String LocaleVal, String NameVal, String ViewIdVal) {
		// Values are assigned through the setters, in the same order the marshaler reads them.
		setDescription(DescriptionVal);
		setLocale(LocaleVal);
		setName(NameVal);
		setViewId(ViewIdVal);
	}
	
	/**
	 * Returns the getDescription
	 * @return String
	 */
	public String getDescription() {
		return _Description;
	}
	
	/**
	 * Set the getDescription
	 * @param DescriptionVal
	 */
	public void setDescription(String DescriptionVal) {
		_Description = DescriptionVal;
	}
	
	/**
	 * Returns the getLocale
	 * @return String
	 */
	public String getLocale() {
		return _Locale;
	}
	
	/**
	 * Set the getLocale
	 * @param LocaleVal
	 */
	public void setLocale(String LocaleVal) {
		_Locale = LocaleVal;
	}
	
	/** 
	 * Returns the getName
	 * @return String
	 */
	public String getName() {
		return _Name;
	}
	
	/** 
	 * Set the name
	 * @param NameVal
	 */
	public void setName(String NameVal) {
		_Name = NameVal;
	}
	
	/**
	 * Returns the getViewId
	 * @return String
	 */
	public String getViewId() {
		return _ViewId;
	}
	
	/**
	 * Set the getViewId
	 * @param ViewIdVal
	 */
	public void setViewId(String ViewIdVal) {
		_ViewId = ViewIdVal;
	}
	
	/**
	 * Returns this object represented as a string value
	 * @return returns a string representation of this object
	 */
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("com.novell.nds.dirxml.soap.resourcestubs.ProvisioningCodeMapLabel={");
		// Field order here fixes the hash value, because hashCode hashes this text.
		buffer.append("_Description=").append(_Description).append(",");
		buffer.append("_Locale=").append(_Locale).append(",");
		buffer.append("_Name=").append(_Name).append(",");
		buffer.append("_ViewId=").append(_ViewId);
		buffer.append("}");
		return buffer.toString();
	}
	
	/**
	 * Compares an instance of this class with another
	 * @return returns true of the objects are equal and false otherwise.
	 */
	@Override
	public boolean equals(Object object) {
		if (object == null) {
			return false;
		}
		// Accepts subclasses too, so equality may not be symmetric across a class hierarchy.
		if (ProvisioningCodeMapLabel.class.isAssignableFrom(object.getClass())==false) {
			return false;
		}
		ProvisioningCodeMapLabel obj = (ProvisioningCodeMapLabel) object;
		// Null matches only null for each field. Non-null fields use String.equals, which is
		// case-sensitive.
		if (_Description==null) { 
			if (obj._Description!=null) { 
				return false; 
			} 
		} else if (_Description.equals(obj._Description)==false) { 
			return false; 
		}
		if (_Locale==null) { 
			if (obj._Locale!=null) { 
				return false; 
			} 
		} else if (_Locale.equals(obj._Locale)==false) { 
			return false; 
		}
		if (_Name==null) { 
			if (obj._Name!=null) { 
				return false; 
			} 
		} else if (_Name.equals(obj._Name)==false) { 
			return false; 
		}
		if (_ViewId==null) { 
			if (obj._ViewId!=null) { 
				return false; 
			} 
		} else if (_ViewId.equals(obj._ViewId)==false) { 
			return false; 
		}
		return true;
	}
	
	/**
	 * Returns the hashCode value of an instance of this object
	 * @return returns the hashCode value of an instance of this object
	 */
	@Override
	public int hashCode() {
		// Consistent with equals: equal labels produce the same text and therefore the same hash.
		return toString().hashCode();
	}
}
