/*
 * Carries the five string inputs of a code map lookup: code map key, locale, DN, native value and
 * logical system id. It is a serializable bean, filled either through the all-fields constructor
 * or through the setters, and the request marshaler reads and writes it. Any field may be null.
 * equals compares all five fields pairwise, treating two nulls as equal, and hashCode hashes the
 * toString text, so instances with equal fields hash alike.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

public class GetCodeMapValuesRequest implements Serializable
{

	private String _CodeMapKey;
	private String _Locale;
	private String _Dn;
	private String _NativeValue;
	private String _LogicalSystemId;

	public GetCodeMapValuesRequest()
	{
	}

	/**
	 * All five parameters are String, so the argument order must follow the parameter order;
	 * swapping two of them still compiles.
	 */
	public GetCodeMapValuesRequest(String CodeMapKeyVal, String LocaleVal,
			String DnVal, String NativeValueVal,
			String LogicalSystemIdVal)
	{
		setCodeMapKey(CodeMapKeyVal);
		setLocale(LocaleVal);
		setDn(DnVal);
		setNativeValue(NativeValueVal);
		setLogicalSystemId(LogicalSystemIdVal);
	}

	public String getCodeMapKey()
	{
		return _CodeMapKey;
	}

	public void setCodeMapKey(String CodeMapKeyVal)
	{
		_CodeMapKey = CodeMapKeyVal;
	}

	public String getLocale()
	{
		return _Locale;
	}

	public void setLocale(String LocaleVal)
	{
		_Locale = LocaleVal;
	}

	public String getDn()
	{
		return _Dn;
	}

	public void setDn(String DnVal)
	{
		_Dn = DnVal;
	}

	public String getNativeValue()
	{
		return _NativeValue;
	}

	public void setNativeValue(String NativeValueVal)
	{
		_NativeValue = NativeValueVal;
	}

	public String getLogicalSystemId()
	{
		return _LogicalSystemId;
	}

	public void setLogicalSystemId(String LogicalSystemIdVal)
	{
		_LogicalSystemId = LogicalSystemIdVal;
	}

	/**
	 * A null field prints as the text null, so a null field and one holding the string "null"
	 * produce the same text and the same hash.
	 */
	@Override
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer
				.append("com.novell.nds.dirxml.soap.resourcestubs.GetCodeMapValuesRequest={");
		buffer.append("_CodeMapKey=");
		buffer.append(_CodeMapKey);
		buffer.append(",");
		buffer.append("_Locale=");
		buffer.append(_Locale);
		buffer.append(",");
		buffer.append("_Dn=");
		buffer.append(_Dn);
		buffer.append(",");
		buffer.append("_NativeValue=");
		buffer.append(_NativeValue);
		buffer.append(",");
		buffer.append("_LogicalSystemId=");
		buffer.append(_LogicalSystemId);
		buffer.append("}");
		return buffer.toString();
	}

	@Override
	public boolean equals(Object object)
	{
		if (object == null)
		{
			return false;
		}

		// Subclass instances pass this type check as well.
		if (!(GetCodeMapValuesRequest.class.isAssignableFrom(object.getClass())))
		{
			return false;
		}

		GetCodeMapValuesRequest obj = (GetCodeMapValuesRequest) object;

		// Fields are checked in turn and the first mismatch returns false; for example, keys "a"
		// and "a" pass, while locales null and "en" fail.
		if (_CodeMapKey == null)
		{
			if (obj._CodeMapKey != null)
			{
				return false;
			}

		} else
		{
			if (!_CodeMapKey.equals(obj._CodeMapKey))
			{
				return false;
			}

		}
		if (_Locale == null)
		{
			if (obj._Locale != null)
			{
				return false;
			}

		} else
		{
			if (!_Locale.equals(obj._Locale))
			{
				return false;
			}

		}
		if (_Dn == null)
		{
			if (obj._Dn != null)
			{
				return false;
			}

		} else
		{
			if (!_Dn.equals(obj._Dn))
			{
				return false;
			}

		}
		if (_NativeValue == null)
		{
			if (obj._NativeValue != null)
			{
				return false;
			}

		} else
		{
			if (!_NativeValue.equals(obj._NativeValue))
			{
				return false;
			}

		}
		if (_LogicalSystemId == null)
		{
			if (obj._LogicalSystemId != null)
			{
				return false;
			}

		} else
		{
			if (!_LogicalSystemId.equals(obj._LogicalSystemId))
			{
				return false;
			}

		}

		return true;
	}

	@Override
	public int hashCode()
	{
		return toString().hashCode();
	}

}
