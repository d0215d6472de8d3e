/*
 * Describes the refresh state of one code map as a serializable bean of five values: connection
 * name, entitlement DN, guid, last refresh time as a long, and a status string. Its marshaler
 * builds it through the no-argument constructor and the setters, and CodeMapRefreshStatusArray
 * holds instances for transfer. Equality compares all five fields, and the hash comes from the
 * toString text, which lists the same fields.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

public class CodeMapRefreshStatus implements java.io.Serializable {

	private String _ConnectionName;
	private String _EntitlementDN;
	private String _Guid;
	/**
	 * A primitive long, so it is 0 when never set and cannot be null; equality compares it with !=
	 * rather than equals.
	 */
	private long _LastRefresh;
	private String _Status;
	
	public CodeMapRefreshStatus() {
		
	}

	/**
	 * Sets all five fields through the setters in declaration order, so construction and later
	 * updates go through the same path.
	 */
	public CodeMapRefreshStatus(
			String ConnectionNameVal,
			String EntitlementDNVal,
			String GuidVal,
			long LastRefreshVal,
			String StatusVal) {
		
		setConnectionName(ConnectionNameVal);
		setEntitlementDN(EntitlementDNVal);
		setGuid(GuidVal);
		setLastRefresh(LastRefreshVal);
		setStatus(StatusVal);
	}
	
	public String getConnectionName() {
		
		return _ConnectionName;
	}
	
	public void setConnectionName(String ConnectionNameVal) {
		
		_ConnectionName = ConnectionNameVal;
	}
	
	public String getEntitlementDN() {
		
		return _EntitlementDN;
	}
	
	public void setEntitlementDN(String EntitlementDNVal) {
		
		_EntitlementDN = EntitlementDNVal;
	}
	
	public String getGuid() {
		
		return _Guid;
	}
	
	public void setGuid(String GuidVal) {
		
		_Guid = GuidVal;
	}
	
	public long getLastRefresh() {
		
		return _LastRefresh;
	}
	
	public void setLastRefresh(long LastRefreshVal) {
		
		_LastRefresh = LastRefreshVal;
	}
	
	public String getStatus() {
		
		return _Status;
	}
	
	public void setStatus(String StatusVal) {
		
		_Status = StatusVal;
	}
	
	/**
	 * Null fields print as the text null, for example _Guid=null.
	 */
	public String toString() {
		
		StringBuffer buffer = new StringBuffer();
		
		buffer.append("com.novell.nds.dirxml.soap.resourcestubs.CodeMapRefreshStatus={");
		buffer.append("_ConnectionName=");
		buffer.append(_ConnectionName);
		buffer.append(",");
		buffer.append("_EntitlementDN=");
		buffer.append(_EntitlementDN);
		buffer.append(",");
		buffer.append("_Guid=");
		buffer.append(_Guid);
		buffer.append(",");
		buffer.append("_LastRefresh=");
		buffer.append(_LastRefresh);
		buffer.append(",");
		buffer.append("_Status=");
		buffer.append(_Status);
		
		buffer.append("}");
		
		return buffer.toString();
	}
	
	/**
	 * Each String field matches when both sides are null or equals holds. The first differing
	 * field returns false, and instances of subclasses can compare equal.
	 */
	public boolean equals(Object object) {
		
		if (object == null) {
			return false;
		} else if (CodeMapRefreshStatus.class.isAssignableFrom(
				object.getClass()) == false) {
			
			return false;
		}
		
		CodeMapRefreshStatus obj =
			(CodeMapRefreshStatus) object;
		
		if (_ConnectionName == null) {
			if (obj._ConnectionName != null) {
				return false;
			}
		} else if (_ConnectionName.equals(obj._ConnectionName) == false) {
			return false;
		}
		if (_EntitlementDN == null) {
			if (obj._EntitlementDN != null) {
				return false;
			}
		} else if (_EntitlementDN.equals(obj._EntitlementDN) == false) {
			return false;
		}
		if (_Guid == null) {
			if (obj._Guid != null) {
				return false;
			}
		} else if (_Guid.equals(obj._Guid) == false) {
			return false;
		}
		if (_LastRefresh != obj._LastRefresh) {
			return false;
		}
		if (_Status == null) {
			if (obj._Status != null) {
				return false;
			}
		} else if (_Status.equals(obj._Status) == false) {
			return false;
		}
		
		return true;
	}
	
	public int hashCode() {
		
		return toString().hashCode();
	}
}
