/*
 * Wraps an array of RoleLevel entries and keeps the caller's array itself rather than a copy.
 * Equality and the hash are derived from the entries.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Java representation of RoleLevelArray complex type.
 */
public class RoleLevelArray implements Serializable
{
	// -- private data
	private RoleLevel[] _Rolelevel;

	// -- constructors
	public RoleLevelArray()
	{
	}

	public RoleLevelArray( RoleLevel[] RolelevelVal )
	{
		setRolelevel( RolelevelVal );
	}

	// -- accessor methods
	public RoleLevel[] getRolelevel()
	{
		return _Rolelevel;
	}

	public void setRolelevel( RoleLevel[] RolelevelVal )
	{
		_Rolelevel = RolelevelVal;
	}

	// -- basic methods
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
			// -- begin object
		buffer.append( "com.novell.nds.dirxml.soap.rolestubs.RoleLevelArray={" );
			// -- elements
		buffer.append( "_Rolelevel=" );
		buffer.append( "[" );
		// A null array stops the loop at once and prints as [], like an empty one. Commas separate
		// the entries, so three levels give [a,b,c].
		for ( int i=0; _Rolelevel != null && i<_Rolelevel.length; i++ )
		{
			buffer.append( _Rolelevel[i] );
			if ( i != _Rolelevel.length-1 ) buffer.append( "," );
		}
		buffer.append( "]" );
			// -- end object
		buffer.append( "}" );
		return buffer.toString();
	}

	public boolean equals( Object object )
	{
		if ( object == null ) return false;
		if ( !RoleLevelArray.class.isAssignableFrom( object.getClass() ) ) return false;

		RoleLevelArray obj = (RoleLevelArray) object;
		// Two null arrays match. Otherwise Arrays.equals checks the length and then each entry in
		// order with RoleLevel.equals, so order matters.
		if ( _Rolelevel == null )
		{
			if ( obj._Rolelevel != null ) return false;
		}
		else if ( !Arrays.equals( _Rolelevel, obj._Rolelevel ) ) return false;

		return true;
	}

	public int hashCode()
	{
		// Null and empty arrays print alike, so they share a hash while equals still tells them
		// apart.
		return toString().hashCode();
	}
}
