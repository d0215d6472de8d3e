package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

/**
 * Serializable bean for one provisioning code map. Every field is nullable except the primitives,
 * which default to 0 when the no-argument constructor is used.
 */
public class ProvisioningCodeMap 
	implements Serializable 
{
	// description of the provisioning code map
	private String _Description;
	
	// DriverDisplayName attribute of the map
	private String _DriverDisplayName;
	
	// DriverDn attribute of the map
	private String _DriverDn;
	
	// EntitlementDn attribute of the map
	private String _EntitlementDn;
	
	// EntityKey attribute of the map
	private String _EntityKey;
	
	// EntityType attribute of the map
	private int _EntityType;
	
	// Labels array of the map
	private ProvisioningCodeMapLabelArray _Labels;
	
	// LastRefreshed attribute of the map
	private long _LastRefreshed;
	
	// Name attribute of the map
	private String _Name;
	
	// QueryKey attribute of the map
	private String _QueryKey;
	
	// ViewId attribute of the map
	private String _ViewId;
	
	/** 
	 * Default constructor. 
	 */
	public ProvisioningCodeMap() {
		// empty constructor
	}
	
	/**
	 * Creates a new instance of this class with all values provided
	 * @param DescriptionVal
	 * @param DriverDisplayNameVal
	 * @param DriverDnVal
	 * @param EntitlementDnVal
	 * @param EntityKeyVal
	 * @param EntityTypeVal
	 * @param LabelsVal
	 * @param LastRefreshedVal
	 * @param NameVal
	 * @param QueryKeyVal
	 * @param ViewIdVal
	 */
	public ProvisioningCodeMap(
			String DescriptionVal,
			String DriverDisplayNameVal,
			String DriverDnVal,
			String EntitlementDnVal,
			String EntityKeyVal,
			int EntityTypeVal,
			ProvisioningCodeMapLabelArray LabelsVal,
			long LastRefreshedVal,
			String NameVal,
			String QueryKeyVal,
			String ViewIdVal
      ) {
		
		// Fields are set through the setters, so any logic later added to a setter also runs at
		// construction.
		setDescription(DescriptionVal);
		
		setDriverDisplayName(DriverDisplayNameVal);
		
		setDriverDn(DriverDnVal);
		
		setEntitlementDn(EntitlementDnVal);
		
		setEntityKey(EntityKeyVal);
		
		setEntityType(EntityTypeVal);
		
		// The labels array is stored by reference, so later changes to it by the caller show
		// through this object.
		setLabels(LabelsVal);
		
		setLastRefreshed(LastRefreshedVal);
		
		setName(NameVal);
		
		setQueryKey(QueryKeyVal);
		
		setViewId(ViewIdVal);
		
	}
	
	/**
	 * Returns the getDescription
	 * @return String
	 */
	public String getDescription() {
		// Returns the stored reference as is, and null when it was never set.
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
	 * Returns the getDriverDisplayName
	 * @return String
	 */
	public String getDriverDisplayName() {
		return _DriverDisplayName;
	}
	
	/**
	 * Set the getDriverDisplayName
	 * @param DriverDisplayNameVal
	 */
	public void setDriverDisplayName(String DriverDisplayNameVal) {
		_DriverDisplayName = DriverDisplayNameVal;
	}
	
	/**
	 * Returns the getDriverDn
	 * @return String
	 */
	public String getDriverDn() {
		return _DriverDn;
	}
	
	/**
	 * Set the getDriverDn
	 * @param DriverDnVal
	 */
	public void setDriverDn(String DriverDnVal) {
		_DriverDn = DriverDnVal;
	}
	
	/**
	 * Returns the getEntitlementDn
	 * @return String
	 */
	public String getEntitlementDn() {
		return _EntitlementDn;
	}
	
	/**
	 * Set the getEntitlementDn
	 * @param EntitlementDnVal
	 */
	public void setEntitlementDn(String EntitlementDnVal) {
		_EntitlementDn = EntitlementDnVal;
	}
	
	/**
	 * Returns the getEntityKey
	 * @return String
	 */
	public String getEntityKey() {
		return _EntityKey;
	}
	
	/**
	 * Set the getEntityKey
	 * @param EntityKeyVal
	 */
	public void setEntityKey(String EntityKeyVal) {
		_EntityKey = EntityKeyVal;
	}
	
	/**
	 * Returns the getEntityType
	 * @return int
	 */
	public int getEntityType() {
		return _EntityType;
	}
	
	/**
	 * Set the getEntityType
	 * @param EntityTypeVal
	 */
	public void setEntityType(int EntityTypeVal) {
		_EntityType = EntityTypeVal;
	}
	
	/**
	 * Returns the getLabels
	 * @return ProvisioningCodeMapLabelArray
	 */
	public ProvisioningCodeMapLabelArray getLabels() {
		return _Labels;
	}
	
	/**
	 * Set the getLabels
	 * @param LabelsVal
	 */
	public void setLabels(ProvisioningCodeMapLabelArray LabelsVal) {
		_Labels = LabelsVal;
	}
	
	/**
	 * Returns the getLastRefreshed
	 * @return long
	 */
	public long getLastRefreshed() {
		return _LastRefreshed;
	}
	
	/**
	 * Set the getLastRefreshed
	 * @param LastRefreshedVal
	 */
	public void setLastRefreshed(long LastRefreshedVal) {
		_LastRefreshed = LastRefreshedVal;
	}
	
	/**
	 * Returns the getName
	 * @return String
	 */
	public String getName() {
		return _Name;
	}
	
	/**
	 * Set the getName
	 * @param NameVal
	 */
	public void setName(String NameVal) {
		_Name = NameVal;
	}
	
	/**
	 * Returns the getQueryKey
	 * @return String
	 */
	public String getQueryKey() {
		return _QueryKey;
	}
	
	/**
	 * Set the getQueryKey
	 * @param QueryKeyVal
	 */
	public void setQueryKey(String QueryKeyVal) {
		_QueryKey = QueryKeyVal;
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
		// Every field appears in a fixed order, and hashCode hashes this text, so adding, removing
		// or reordering a field here changes every hash value.
		StringBuffer buffer = new StringBuffer();
		buffer.append("com.novell.nds.dirxml.soap.resourcestubs.ProvisioningCodeMap={");
		buffer.append("_Description=").append(_Description).append(",");
		buffer.append("_DriverDisplayName=").append(_DriverDisplayName).append(",");
		buffer.append("_DriverDn=").append(_DriverDn).append(",");
		buffer.append("_EntitlementDn=").append(_EntitlementDn).append(",");
		buffer.append("_EntityKey=").append(_EntityKey).append(",");
		buffer.append("_EntityType=").append(_EntityType).append(",");
		// Appends the labels array's own toString, so nested labels are rendered recursively, or
		// "null" when unset.
		buffer.append("_Labels=").append(_Labels).append(",");
		buffer.append("_LastRefreshed=").append(_LastRefreshed).append(",");
		buffer.append("_Name=").append(_Name).append(",");
		buffer.append("_QueryKey=").append(_QueryKey).append(",");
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
		// Any subclass instance passes this check, so a subclass comparing against a base instance
		// can give a different answer than the reverse call.
		if (ProvisioningCodeMap.class.isAssignableFrom(object.getClass())==false) {
			return false;
		}
		ProvisioningCodeMap obj = (ProvisioningCodeMap) object;
		// Two null fields count as equal, while null and non-null do not. The same pattern repeats
		// for each object field below.
		if (_Description==null) { 
			if (obj._Description!=null) { 
				return false; 
			} 
		} else if (_Description.equals(obj._Description)==false) { 
			return false; 
		}
		if (_DriverDisplayName==null) { 
			if (obj._DriverDisplayName!=null) { 
				return false; 
			} 
		} else if (_DriverDisplayName.equals(obj._DriverDisplayName)==false) { 
			return false; 
		}
		if (_DriverDn==null) { 
			if (obj._DriverDn!=null) { 
				return false; 
			} 
		} else if (_DriverDn.equals(obj._DriverDn)==false) { 
			return false; 
		}
		if (_EntitlementDn==null) { 
			if (obj._EntitlementDn!=null) { 
				return false; 
			} 
		} else if (_EntitlementDn.equals(obj._EntitlementDn)==false) { 
			return false; 
		}
		if (_EntityKey==null) { 
			if (obj._EntityKey!=null) { 
				return false; 
			} 
		} else if (_EntityKey.equals(obj._EntityKey)==false) { 
			return false; 
		}
		// Primitive fields are compared by value, so an unset 0 matches an explicit 0.
		if (_EntityType!=obj._EntityType) {
			return false;
		}
		// Delegates to the array wrapper's equals, which compares labels element by element.
		if (_Labels==null) { 
			if (obj._Labels!=null) { 
				return false; 
			} 
		} else if (_Labels.equals(obj._Labels)==false) { 
			return false; 
		}
		if (_LastRefreshed!=obj._LastRefreshed) {
			return false;
		}
		if (_Name==null) { 
			if (obj._Name!=null) { 
				return false; 
			} 
		} else if (_Name.equals(obj._Name)==false) { 
			return false; 
		}
		if (_QueryKey==null) { 
			if (obj._QueryKey!=null) { 
				return false; 
			} 
		} else if (_QueryKey.equals(obj._QueryKey)==false) { 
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
		// The hash comes from the string form, so objects that are equal also render the same text
		// and hash alike. It is rebuilt on every call, which costs time for large label arrays.
		return toString().hashCode();
	}
}
