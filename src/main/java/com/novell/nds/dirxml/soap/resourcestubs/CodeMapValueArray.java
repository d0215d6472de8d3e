/*
 * Wraps an array of CodeMapValue for transfer as one serializable object, storing and returning
 * the caller's array reference without copying. toString, equals and hashCode work on the array
 * contents rather than on the array's identity.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.util.Arrays;

public class CodeMapValueArray implements java.io.Serializable {

	private com.novell.nds.dirxml.soap.resourcestubs.CodeMapValue[] _Codemapvalue;
	
	public CodeMapValueArray() {
		
	}
	
	public CodeMapValueArray(
			com.novell.nds.dirxml.soap.resourcestubs.CodeMapValue[] CodemapvalueVal) {
		
		setCodemapvalue(CodemapvalueVal);
	}
	
	public com.novell.nds.dirxml.soap.resourcestubs.CodeMapValue[] getCodemapvalue() {
		
		return _Codemapvalue;
	}
	
	public void setCodemapvalue(com.novell.nds.dirxml.soap.resourcestubs.CodeMapValue[] CodemapvalueVal) {
		
		_Codemapvalue = CodemapvalueVal;
	}
	
	public String toString() {
		
		StringBuffer buffer = new StringBuffer();
		
		buffer.append("com.novell.nds.dirxml.soap.resourcestubs.CodeMapValueArray={");
		buffer.append("_Codemapvalue=");
		buffer.append("[");
		
		// A null array prints the same as an empty one, as _Codemapvalue=[]. A two-element array
		// prints as [a,b], each element through its own toString.
		if (_Codemapvalue != null) {
			for (int i = 0;
					i < _Codemapvalue.length;
					i++) {
				
				buffer.append(_Codemapvalue[i]);
				if (i != (_Codemapvalue.length - 1)) {
					buffer.append(",");
				}
			}
		}
		
		buffer.append("]");
		buffer.append("}");
		
		return buffer.toString();
	}
	
	public boolean equals(Object object) {
		
		if (object == null) {
			return false;
		} else if (CodeMapValueArray.class.isAssignableFrom(
				object.getClass()) == false) {
			
			return false;
		}
		
		CodeMapValueArray obj =
			(CodeMapValueArray) object;
		
		if (_Codemapvalue == null) {
			if (obj._Codemapvalue != null) {
				return false;
			}
		} else if (Arrays.equals(_Codemapvalue, obj._Codemapvalue) == false) {
			return false;
		}
		
		return true;
	}
	
	public int hashCode() {
		
		return toString().hashCode();
	}
}
