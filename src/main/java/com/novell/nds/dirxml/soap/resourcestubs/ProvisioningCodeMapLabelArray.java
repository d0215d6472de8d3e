package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Wrapper that lets a label array be bound as one element inside a code map.
 */
public class ProvisioningCodeMapLabelArray 
	implements Serializable 
{
	private ProvisioningCodeMapLabel[] _Provisioningcodemaplabel;
	
	/**
	 * Default constructor. 
	 */
	public ProvisioningCodeMapLabelArray() {
		// empty constructor
	}
	
	/**
	 * Creates a new instance of this class with all values provided
	 * @param ProvisioningcodemaplabelVal
	 */
	public ProvisioningCodeMapLabelArray(ProvisioningCodeMapLabel[] ProvisioningcodemaplabelVal){
		setProvisioningcodemaplabel(ProvisioningcodemaplabelVal);
	}
	
	/**
	 * Returns the getProvisioningcodemaplabel
	 * @return ProvisioningCodeMapLabel[]
	 */
	public ProvisioningCodeMapLabel[] getProvisioningcodemaplabel() {
		return _Provisioningcodemaplabel;
	}
	
	/**
	 * Set the getProvisioningcodemaplabel
	 * @param ProvisioningcodemaplabelVal
	 */
	public void setProvisioningcodemaplabel(ProvisioningCodeMapLabel[] ProvisioningcodemaplabelVal) {
		// Keeps the caller's array by reference, with no copy made.
		_Provisioningcodemaplabel = ProvisioningcodemaplabelVal;
	}
	
	/**
	 * Returns this object represented as a string value
	 * @return returns a string representation of this object
	 */
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("com.novell.nds.dirxml.soap.resourcestubs.ProvisioningCodeMapLabelArray={");
		buffer.append("_Provisioningcodemaplabel=");
		// Null and empty render differently, as "null" and "[]", which keeps their hashes apart.
		if (_Provisioningcodemaplabel == null) {
			buffer.append("null");
		} else {
			buffer.append("[");
			for (int i=0; i<_Provisioningcodemaplabel.length; i++) {
				buffer.append(_Provisioningcodemaplabel[i]);
				// The separator is skipped after the last element. For example, two labels give
				// "[x,y]".
				if (i!=_Provisioningcodemaplabel.length-1) {
					buffer.append(",");
				}
			}
			buffer.append("]");
		}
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
		if (ProvisioningCodeMapLabelArray.class.isAssignableFrom(object.getClass())==false) {
			return false;
		}
		ProvisioningCodeMapLabelArray obj = (ProvisioningCodeMapLabelArray) object;
		// A null array equals only null, so it is not equal to a zero-length array.
		if (_Provisioningcodemaplabel==null) { 
			if (obj._Provisioningcodemaplabel!=null) { 
				return false; 
			} 
		} else if (Arrays.equals(_Provisioningcodemaplabel,obj._Provisioningcodemaplabel)==false) { 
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
		// Hashes the rendered text, which matches the element-wise equality above.
		return toString().hashCode();
	}
}
