/*
 * Holds the single CodeMapValueStatus result returned for a check of a code map value's status, as
 * a serializable bean. Its marshaler fills it through the no-argument constructor and setResult.
 * Equality compares the result with null-aware equals, and the hash is taken from the toString
 * text.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

public class CheckCodeMapValueStatusResponse implements java.io.Serializable {

	private com.novell.nds.dirxml.soap.resourcestubs.CodeMapValueStatus _Result;
	
	public CheckCodeMapValueStatusResponse() {
		
	}
	
	public CheckCodeMapValueStatusResponse(
			com.novell.nds.dirxml.soap.resourcestubs.CodeMapValueStatus ResultVal) {
		
		setResult(ResultVal);
	}
	
	public com.novell.nds.dirxml.soap.resourcestubs.CodeMapValueStatus getResult() {
		
		return _Result;
	}
	
	public void setResult(com.novell.nds.dirxml.soap.resourcestubs.CodeMapValueStatus ResultVal) {
		
		_Result = ResultVal;
	}
	
	public String toString() {
		
		StringBuffer buffer = new StringBuffer();
		
		buffer.append("com.novell.nds.dirxml.soap.resourcestubs.CheckCodeMapValueStatusResponse={");
		buffer.append("_Result=");
		buffer.append(_Result);
		
		buffer.append("}");
		
		return buffer.toString();
	}
	
	/**
	 * A subclass instance can equal this one, because the test is isAssignableFrom. Two responses
	 * whose results are both null are equal.
	 */
	public boolean equals(Object object) {
		
		if (object == null) {
			return false;
		} else if (CheckCodeMapValueStatusResponse.class.isAssignableFrom(
				object.getClass()) == false) {
			
			return false;
		}
		
		CheckCodeMapValueStatusResponse obj =
			(CheckCodeMapValueStatusResponse) object;
		
		if (_Result == null) {
			if (obj._Result != null) {
				return false;
			}
		} else if (_Result.equals(obj._Result) == false) {
			return false;
		}
		
		return true;
	}
	
	public int hashCode() {
		
		return toString().hashCode();
	}
}
