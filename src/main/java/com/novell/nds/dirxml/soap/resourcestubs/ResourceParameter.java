/*
 * A serializable bean for one resource parameter, holding seven string fields and two boolean
 * flags. Values are filled either by the all-fields constructor, which delegates to the setters,
 * or one at a time, and each boolean is exposed through both a get form and an is form. equals
 * compares every field with null-safe string checks, and hashCode is derived from the toString
 * text, so equal objects yield the same hash.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

public class ResourceParameter implements Serializable
{
	private String _CodemapKey;
	private String _EntitlementDn;
	private boolean _HiddenFlag;
	private String _Key;
	private String _ParamLabel;
	private boolean _StaticFlag;
	private String _Type;
	private String _Value;
	private String _ValueLabel;

	public ResourceParameter()
	{
	}

	/**
	 * The arguments are positional and go to the setters in declaration order. The two booleans
	 * sit third and sixth, so callers must follow the parameter list exactly. No value is checked.
	 */
	public ResourceParameter( String CodemapKeyVal, String EntitlementDnVal, boolean HiddenFlagVal, String KeyVal, String ParamLabelVal, boolean StaticFlagVal, String TypeVal, String ValueVal, String ValueLabelVal )
	{
		setCodemapKey( CodemapKeyVal );
		setEntitlementDn( EntitlementDnVal );
		setHiddenFlag( HiddenFlagVal );
		setKey( KeyVal );
		setParamLabel( ParamLabelVal );
		setStaticFlag( StaticFlagVal );
		setType( TypeVal );
		setValue( ValueVal );
		setValueLabel( ValueLabelVal );
	}

	public String getCodemapKey( )
	{
		return _CodemapKey;
	}

	public void setCodemapKey( String CodemapKeyVal)
	{
		_CodemapKey = CodemapKeyVal;
	}

	public String getEntitlementDn( )
	{
		return _EntitlementDn;
	}

	public void setEntitlementDn( String EntitlementDnVal)
	{
		_EntitlementDn = EntitlementDnVal;
	}

	/**
	 * Returns the same field as isHiddenFlag; both names are kept so either accessor style reaches
	 * the flag.
	 */
	public boolean getHiddenFlag( )
	{
		return _HiddenFlag;
	}

	public boolean isHiddenFlag( )
	{
		return _HiddenFlag;
	}

	public void setHiddenFlag( boolean HiddenFlagVal)
	{
		_HiddenFlag = HiddenFlagVal; 
	}

	public String getKey( )
	{
		return _Key;
	}

	public void setKey( String KeyVal)
	{
		_Key = KeyVal;
	}

	public String getParamLabel( )
	{
		return _ParamLabel;
	}

	public void setParamLabel( String ParamLabelVal)
	{
		_ParamLabel = ParamLabelVal;
	}

	/**
	 * Like the hidden flag, the static flag can be read through both getStaticFlag and
	 * isStaticFlag.
	 */
	public boolean getStaticFlag( )
	{
		return _StaticFlag;
	}

	public boolean isStaticFlag( )
	{
		return _StaticFlag;
	}

	public void setStaticFlag( boolean StaticFlagVal)
	{
		_StaticFlag = StaticFlagVal; 
	}

	public String getType( )
	{
		return _Type;
	}

	public void setType( String TypeVal)
	{
		_Type = TypeVal;
	}

	public String getValue( )
	{
		return _Value;
	}

	public void setValue( String ValueVal)
	{
		_Value = ValueVal;
	}

	public String getValueLabel( )
	{
		return _ValueLabel;
	}

	public void setValueLabel( String ValueLabelVal)
	{
		_ValueLabel = ValueLabelVal;
	}

	/**
	 * Builds the class name, then each field as name=value in declaration order. For example, with
	 * only Key set to "k", the text is the class name followed by
	 * "={_CodemapKey=null,_EntitlementDn=null,_HiddenFlag=false,_Key=k,...,_ValueLabel=null}",
	 * because StringBuffer appends a null string as "null".
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();

		buffer.append( "com.novell.nds.dirxml.soap.resourcestubs.ResourceParameter=" );
		buffer.append( "{" );

		buffer.append( "_CodemapKey" );
		buffer.append( "=" );
		buffer.append(_CodemapKey);
		buffer.append( "," );

		buffer.append( "_EntitlementDn" );
		buffer.append( "=" );
		buffer.append(_EntitlementDn);
		buffer.append( "," );

		buffer.append( "_HiddenFlag" );
		buffer.append( "=" );
		buffer.append(_HiddenFlag);
		buffer.append( "," );

		buffer.append( "_Key" );
		buffer.append( "=" );
		buffer.append(_Key);
		buffer.append( "," );

		buffer.append( "_ParamLabel" );
		buffer.append( "=" );
		buffer.append(_ParamLabel);
		buffer.append( "," );

		buffer.append( "_StaticFlag" );
		buffer.append( "=" );
		buffer.append(_StaticFlag);
		buffer.append( "," );

		buffer.append( "_Type" );
		buffer.append( "=" );
		buffer.append(_Type);
		buffer.append( "," );

		buffer.append( "_Value" );
		buffer.append( "=" );
		buffer.append(_Value);
		buffer.append( "," );

		// The last field has no trailing comma before the closing brace.
		buffer.append( "_ValueLabel" );
		buffer.append( "=" );
		buffer.append(_ValueLabel);

		buffer.append( "}" );

		return buffer.toString();
	}

	/**
	 * The isAssignableFrom test also accepts subclasses of ResourceParameter. Each field is
	 * checked in turn and the first difference returns false. Strings match only if both are null
	 * or equals agrees, and the flags are compared with !=.
	 */
	public boolean equals( Object object )
	{
		if ( object == null ) return false; 
		if ( !ResourceParameter.class.isAssignableFrom( object.getClass() ) )
			return false;

		ResourceParameter obj = (ResourceParameter) object;

		// compare CodemapKey 
		if ( _CodemapKey == null )
		{
			if ( obj._CodemapKey!= null )
				return false;
		}
		else if ( !_CodemapKey.equals(obj._CodemapKey) )
			return false;

		// compare EntitlementDn 
		if ( _EntitlementDn == null )
		{
			if ( obj._EntitlementDn!= null )
				return false;
		}
		else if ( !_EntitlementDn.equals(obj._EntitlementDn) )
			return false;

		// compare HiddenFlag 
		if ( _HiddenFlag != obj._HiddenFlag )
			return false;

		// compare Key 
		if ( _Key == null )
		{
			if ( obj._Key!= null )
				return false;
		}
		else if ( !_Key.equals(obj._Key) )
			return false;

		// compare ParamLabel 
		if ( _ParamLabel == null )
		{
			if ( obj._ParamLabel!= null )
				return false;
		}
		else if ( !_ParamLabel.equals(obj._ParamLabel) )
			return false;

		// compare StaticFlag 
		if ( _StaticFlag != obj._StaticFlag )
			return false;

		// compare Type 
		if ( _Type == null )
		{
			if ( obj._Type!= null )
				return false;
		}
		else if ( !_Type.equals(obj._Type) )
			return false;

		// compare Value 
		if ( _Value == null )
		{
			if ( obj._Value!= null )
				return false;
		}
		else if ( !_Value.equals(obj._Value) )
			return false;

		// compare ValueLabel 
		if ( _ValueLabel == null )
		{
			if ( obj._ValueLabel!= null )
				return false;
		}
		else if ( !_ValueLabel.equals(obj._ValueLabel) )
			return false;

		// everything checks
		return true;
	}

	/**
	 * Hashes the toString text. Objects that are equal have identical field values and therefore
	 * produce the same string and the same hash. The string is rebuilt on every call.
	 */
	public int hashCode()
	{
		return toString().hashCode();
	}
}
