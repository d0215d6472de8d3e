/*
 * Wraps an array of CodeMapRefreshStatus so the whole list can be sent as one serializable object
 * under the codemaprefreshstatus element. The setter and getter store and return the given array
 * reference itself, so callers share the array with this object. toString, equals and hashCode
 * work on the array contents.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.util.Arrays;

public class CodeMapRefreshStatusArray implements java.io.Serializable {

	private com.novell.nds.dirxml.soap.resourcestubs.CodeMapRefreshStatus[] _Codemaprefreshstatus;
	
	public CodeMapRefreshStatusArray() {
		
	}
	
	public CodeMapRefreshStatusArray(
			com.novell.nds.dirxml.soap.resourcestubs.CodeMapRefreshStatus[] CodemaprefreshstatusVal) {
		
		setCodemaprefreshstatus(CodemaprefreshstatusVal);
	}
	
	public com.novell.nds.dirxml.soap.resourcestubs.CodeMapRefreshStatus[] getCodemaprefreshstatus() {
		
		return _Codemaprefreshstatus;
	}
	
	public void setCodemaprefreshstatus(com.novell.nds.dirxml.soap.resourcestubs.CodeMapRefreshStatus[] CodemaprefreshstatusVal) {
		
		_Codemaprefreshstatus = CodemaprefreshstatusVal;
	}
	
	public String toString() {
		
		StringBuffer buffer = new StringBuffer();
		
		buffer.append("com.novell.nds.dirxml.soap.resourcestubs.CodeMapRefreshStatusArray={");
		buffer.append("_Codemaprefreshstatus=");
		buffer.append("[");
		
		// A null array and an empty one both print as _Codemaprefreshstatus=[]. Two elements print
		// as [a,b], with no trailing comma.
		if (_Codemaprefreshstatus != null) {
			for (int i = 0;
					i < _Codemaprefreshstatus.length;
					i++) {
				
				buffer.append(_Codemaprefreshstatus[i]);
				if (i != (_Codemaprefreshstatus.length - 1)) {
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
		} else if (CodeMapRefreshStatusArray.class.isAssignableFrom(
				object.getClass()) == false) {
			
			return false;
		}
		
		CodeMapRefreshStatusArray obj =
			(CodeMapRefreshStatusArray) object;
		
		if (_Codemaprefreshstatus == null) {
			if (obj._Codemaprefreshstatus != null) {
				return false;
			}
		} else if (Arrays.equals(_Codemaprefreshstatus, obj._Codemaprefreshstatus) == false) {
			return false;
		}
		
		return true;
	}
	
	public int hashCode() {
		
		return toString().hashCode();
	}
}
