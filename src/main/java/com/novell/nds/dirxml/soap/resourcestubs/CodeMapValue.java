/*
 * Carries one code map value as eight strings: the code map, the code value, a description, a
 * display name, the native value, a parameter value, a subtype and a value id. The no-argument
 * constructor leaves every field null. The eight-argument constructor sets each field through its
 * setter in declaration order, and the getters return the stored references. CodeMapValueArray
 * groups instances, and equality and hashing follow the contents field by field.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

public class CodeMapValue implements java.io.Serializable {

	private String _CodeMap;
	private String _CodeValue;
	private String _Description;
	private String _DisplayName;
	private String _NativeValue;
	private String _ParamValue;
	private String _SubType;
	private String _ValueId;
	
	public CodeMapValue() {
		
	}

	/**
	 * All eight arguments are Strings passed by position, so swapping two of them still compiles.
	 * Keep call sites in this order: code map, code value, description, display name, native
	 * value, param value, subtype, value id.
	 */
	public CodeMapValue(
			String CodeMapVal,
			String CodeValueVal,
			String DescriptionVal,
			String DisplayNameVal,
			String NativeValueVal,
			String ParamValueVal,
			String SubTypeVal,
			String ValueIdVal) {
		
		setCodeMap(CodeMapVal);
		setCodeValue(CodeValueVal);
		setDescription(DescriptionVal);
		setDisplayName(DisplayNameVal);
		setNativeValue(NativeValueVal);
		setParamValue(ParamValueVal);
		setSubType(SubTypeVal);
		setValueId(ValueIdVal);
	}
	
	public String getCodeMap() {
		
		return _CodeMap;
	}
	
	public void setCodeMap(String CodeMapVal) {
		
		_CodeMap = CodeMapVal;
	}
	
	public String getCodeValue() {
		
		return _CodeValue;
	}
	
	public void setCodeValue(String CodeValueVal) {
		
		_CodeValue = CodeValueVal;
	}

	public String getDescription() {
		
		return _Description;
	}
	
	public void setDescription(String DescriptionVal) {
		
		_Description = DescriptionVal;
	}
	
	public String getDisplayName() {
		
		return _DisplayName;
	}
	
	public void setDisplayName(String DisplayNameVal) {
		
		_DisplayName = DisplayNameVal;
	}
	
	public String getNativeValue() {
		
		return _NativeValue;
	}
	
	public void setNativeValue(String NativeValueVal) {
		
		_NativeValue = NativeValueVal;
	}
	
	public String getParamValue() {
		
		return _ParamValue;
	}
	
	public void setParamValue(String ParamValueVal) {
		
		_ParamValue = ParamValueVal;
	}
	
	public String getSubType() {
		
		return _SubType;
	}
	
	public void setSubType(String SubTypeVal) {
		
		_SubType = SubTypeVal;
	}
	
	public String getValueId() {
		
		return _ValueId;
	}
	
	public void setValueId(String ValueIdVal) {
		
		_ValueId = ValueIdVal;
	}
	
	/**
	 * Builds the class name and then each field as _Name=value, separated by commas. An instance
	 * with only a code map of X prints _CodeMap=X,_CodeValue=null and so on through _ValueId=null,
	 * ending with a closing brace.
	 */
	public String toString() {
		
		StringBuffer buffer = new StringBuffer();
		
		buffer.append("com.novell.nds.dirxml.soap.resourcestubs.CodeMapValue={");
		buffer.append("_CodeMap=");
		buffer.append(_CodeMap);
		buffer.append(",");
		buffer.append("_CodeValue=");
		buffer.append(_CodeValue);
		buffer.append(",");
		buffer.append("_Description=");
		buffer.append(_Description);
		buffer.append(",");
		buffer.append("_DisplayName=");
		buffer.append(_DisplayName);
		buffer.append(",");
		buffer.append("_NativeValue=");
		buffer.append(_NativeValue);
		buffer.append(",");
		buffer.append("_ParamValue=");
		buffer.append(_ParamValue);
		buffer.append(",");
		buffer.append("_SubType=");
		buffer.append(_SubType);
		buffer.append(",");
		buffer.append("_ValueId=");
		buffer.append(_ValueId);
		
		buffer.append("}");
		
		return buffer.toString();
	}
	
	/**
	 * Checks the eight fields in declaration order and returns false at the first mismatch. A
	 * field matches when both sides are null or String.equals is true, so the comparison is
	 * case-sensitive. The isAssignableFrom test lets a subclass instance equal a plain one.
	 */
	public boolean equals(Object object) {
		
		if (object == null) {
			return false;
		} else if (CodeMapValue.class.isAssignableFrom(
				object.getClass()) == false) {
			
			return false;
		}
		
		CodeMapValue obj =
			(CodeMapValue) object;
		
		if (_CodeMap == null) {
			if (obj._CodeMap != null) {
				return false;
			}
		} else if (_CodeMap.equals(obj._CodeMap) == false) {
			return false;
		}
		if (_CodeValue == null) {
			if (obj._CodeValue != null) {
				return false;
			}
		} else if (_CodeValue.equals(obj._CodeValue) == false) {
			return false;
		}
		if (_Description == null) {
			if (obj._Description != null) {
				return false;
			}
		} else if (_Description.equals(obj._Description) == false) {
			return false;
		}
		if (_DisplayName == null) {
			if (obj._DisplayName != null) {
				return false;
			}
		} else if (_DisplayName.equals(obj._DisplayName) == false) {
			return false;
		}
		if (_NativeValue == null) {
			if (obj._NativeValue != null) {
				return false;
			}
		} else if (_NativeValue.equals(obj._NativeValue) == false) {
			return false;
		}
		if (_ParamValue == null) {
			if (obj._ParamValue != null) {
				return false;
			}
		} else if (_ParamValue.equals(obj._ParamValue) == false) {
			return false;
		}
		if (_SubType == null) {
			if (obj._SubType != null) {
				return false;
			}
		} else if (_SubType.equals(obj._SubType) == false) {
			return false;
		}
		if (_ValueId == null) {
			if (obj._ValueId != null) {
				return false;
			}
		} else if (_ValueId.equals(obj._ValueId) == false) {
			return false;
		}

		return true;
	}
	
	/**
	 * The hash comes from toString, which includes all eight fields. Two objects equal by these
	 * fields produce the same text and therefore the same hash.
	 */
	public int hashCode() {
		
		return toString().hashCode();
	}
}
