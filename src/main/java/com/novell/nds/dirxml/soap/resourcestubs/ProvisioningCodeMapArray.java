package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Wrapper holding an array of code maps, so the array can be bound as a single element.
 */
public class ProvisioningCodeMapArray 
	implements Serializable 
{
	
	private ProvisioningCodeMap[] _Provisioningcodemap;
	
	/** 
	 * Default constructor. 
	 */
	public ProvisioningCodeMapArray() {
		// empty constructor
	}
	
	/**
	 * Creates a new instance of this class with all values provided
	 * @param ProvisioningcodemapVal
	 */
	public ProvisioningCodeMapArray(ProvisioningCodeMap[] ProvisioningcodemapVal){
		setProvisioningcodemap(ProvisioningcodemapVal);
	}
	
	/**
	 * Returns the getProvisioningcodemap
	 * @return ProvisioningCodeMap[]
	 */
	public ProvisioningCodeMap[] getProvisioningcodemap() {
		return _Provisioningcodemap;
	}
	
	/**
	 * Set the getProvisioningcodemap
	 * @param ProvisioningcodemapVal
	 */
	public void setProvisioningcodemap(ProvisioningCodeMap[] ProvisioningcodemapVal) {
		// Stores the caller's array without copying it, so later changes to its elements are
		// visible here.
		_Provisioningcodemap = ProvisioningcodemapVal;
	}
	
	/**
	 * Returns this object represented as a string value
	 * @return returns a string representation of this object
	 */
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("com.novell.nds.dirxml.soap.resourcestubs.ProvisioningCodeMapArray={");
		buffer.append("_Provisioningcodemap=");
		// A null array prints "null" and an empty array prints "[]", so the two stay
		// distinguishable in the output and in the hash.
		if (_Provisioningcodemap == null) {
			buffer.append("null");
		} else {
			buffer.append("[");
			for (int i=0; i<_Provisioningcodemap.length; i++) {
				buffer.append(_Provisioningcodemap[i]);
				// A comma is placed only between elements. For example, three entries give
				// "[a,b,c]".
				if (i!=_Provisioningcodemap.length-1) {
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
		if (ProvisioningCodeMapArray.class.isAssignableFrom(object.getClass())==false) {
			return false;
		}
		ProvisioningCodeMapArray obj = (ProvisioningCodeMapArray) object;
		// A null array equals only another null array, and never equals an empty array.
		if (_Provisioningcodemap==null) { 
			if (obj._Provisioningcodemap!=null) { 
				return false; 
			} 
		} else if (Arrays.equals(_Provisioningcodemap,obj._Provisioningcodemap)==false) { 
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
		// Built from toString, which keeps it consistent with the element-wise equals above.
		return toString().hashCode();
	}
}
