/*
 * Wraps an array of RoleInfo entries and keeps the caller's array itself rather than a copy.
 * RoleInfoArrayMarshaler sets the array only when a roleinfo element is present, so it can stay
 * null.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Java representation of RoleInfoArray complex type.
 */
public class RoleInfoArray implements Serializable
{
	// -- private data
	private RoleInfo[] _Roleinfo;

	// -- constructors
	public RoleInfoArray()
	{
	}

	public RoleInfoArray( RoleInfo[] RoleinfoVal )
	{
		setRoleinfo( RoleinfoVal );
	}

	// -- accessor methods
	public RoleInfo[] getRoleinfo()
	{
		return _Roleinfo;
	}

	public void setRoleinfo( RoleInfo[] RoleinfoVal )
	{
		_Roleinfo = RoleinfoVal;
	}

	// -- basic methods
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
			// -- begin object
		buffer.append( "com.novell.nds.dirxml.soap.rolestubs.RoleInfoArray={" );
			// -- elements
		buffer.append( "_Roleinfo=" );
		buffer.append( "[" );
		// The null check in the loop test makes a null array print as [], the same as an empty
		// one. Commas go only between entries, so two entries give [a,b].
		for ( int i=0; _Roleinfo != null && i<_Roleinfo.length; i++ )
		{
			buffer.append( _Roleinfo[i] );
			if ( i != _Roleinfo.length-1 ) buffer.append( "," );
		}
		buffer.append( "]" );
			// -- end object
		buffer.append( "}" );
		return buffer.toString();
	}

	public boolean equals( Object object )
	{
		if ( object == null ) return false;
		if ( !RoleInfoArray.class.isAssignableFrom( object.getClass() ) ) return false;

		RoleInfoArray obj = (RoleInfoArray) object;
		// A null array equals only another null array. Otherwise Arrays.equals checks the length
		// and then each entry in order with RoleInfo.equals, allowing null entries.
		if ( _Roleinfo == null )
		{
			if ( obj._Roleinfo != null ) return false;
		}
		else if ( !Arrays.equals( _Roleinfo, obj._Roleinfo ) ) return false;

		return true;
	}

	public int hashCode()
	{
		return toString().hashCode();
	}
}
