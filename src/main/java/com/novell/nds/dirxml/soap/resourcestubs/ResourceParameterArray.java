/*
 * A serializable wrapper around one array of ResourceParameter. equals relies on Arrays.equals,
 * which compares lengths and then each element through ResourceParameter.equals, while toString
 * joins the elements' own text and hashCode hashes that text.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;
import java.util.Arrays;

public class ResourceParameterArray implements Serializable
{
	/**
	 * The constructor and the setter keep the caller's array reference without copying it, so
	 * later changes to that array are visible through this object.
	 */
	private ResourceParameter[] _Resourceparameter;

	public ResourceParameterArray()
	{
	}

	public ResourceParameterArray( ResourceParameter[] ResourceparameterVal )
	{
		setResourceparameter( ResourceparameterVal );
	}

	public ResourceParameter[] getResourceparameter( )
	{
		return _Resourceparameter;
	}

	public void setResourceparameter( ResourceParameter[] ResourceparameterVal)
	{
		_Resourceparameter = ResourceparameterVal;
	}

	public String toString()
	{
		StringBuffer buffer = new StringBuffer();

		buffer.append( "com.novell.nds.dirxml.soap.resourcestubs.ResourceParameterArray=" );
		buffer.append( "{" );

		buffer.append( "_Resourceparameter" );
		buffer.append( "=" );
		buffer.append( "[" );
		// A null array and an empty array both print as "_Resourceparameter=[]", so they share a
		// hash, although equals still tells them apart.
		if ( _Resourceparameter != null )
		{
			for ( int i = 0; i < _Resourceparameter.length; i++ )
			{
				buffer.append( _Resourceparameter[i] );
				// A comma goes only between elements, so three elements a, b and c print as
				// "a,b,c".
				if (i != _Resourceparameter.length	-1)
					buffer.append( "," );
			}
		}
		buffer.append( "]" );

		buffer.append( "}" );

		return buffer.toString();
	}

	/**
	 * A null field equals only another null field. Otherwise Arrays.equals requires the same
	 * length and pairwise-equal elements, with null elements matching only null.
	 */
	public boolean equals( Object object )
	{
		if ( object == null ) return false; 
		if ( !ResourceParameterArray.class.isAssignableFrom( object.getClass() ) )
			return false;

		ResourceParameterArray obj = (ResourceParameterArray) object;

		// compare Resourceparameter 
		if ( _Resourceparameter == null )
		{
			if ( obj._Resourceparameter!= null )
				return false;
		}
		else if ( !Arrays.equals( _Resourceparameter, obj._Resourceparameter ) )
			return false;

		// everything checks
		return true;
	}

	public int hashCode()
	{
		return toString().hashCode();
	}
}
