/*
 * Holds one role level as plain mutable fields: container, description and name strings plus a
 * numeric level. The constructor or the setters fill them with no checks. Equality compares the
 * four fields one by one, and the hash comes from the toString text.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

/**
 * Java representation of RoleLevel complex type.
 */
public class RoleLevel implements Serializable
{
	// -- private data
	private java.lang.String _Container;
	private java.lang.String _Description;
	/**
	 * This field is a primitive, so it defaults to 0 and can never be null, unlike the three
	 * strings.
	 */
	private long _Level;
	private java.lang.String _Name;

	// -- constructors
	public RoleLevel()
	{
	}

	public RoleLevel( String ContainerVal, String DescriptionVal, long LevelVal, String NameVal )
	{
		setContainer( ContainerVal );
		setDescription( DescriptionVal );
		setLevel( LevelVal );
		setName( NameVal );
	}

	// -- accessor methods
	public java.lang.String getContainer()
	{
		return _Container;
	}

	public void setContainer( java.lang.String ContainerVal )
	{
		_Container = ContainerVal;
	}

	public java.lang.String getDescription()
	{
		return _Description;
	}

	public void setDescription( java.lang.String DescriptionVal )
	{
		_Description = DescriptionVal;
	}

	public long getLevel()
	{
		return _Level;
	}

	public void setLevel( long LevelVal )
	{
		_Level = LevelVal;
	}

	public java.lang.String getName()
	{
		return _Name;
	}

	public void setName( java.lang.String NameVal )
	{
		_Name = NameVal;
	}

	// -- basic methods
	public String toString()
	{
		// Null strings print as null; for example, level 10 with nothing else set yields
		// com.novell.nds.dirxml.soap.rolestubs.RoleLevel={_Container=null,_Description=null,_Level=10,_Name=null}.
		StringBuffer buffer = new StringBuffer();
			// -- begin object
		buffer.append( "com.novell.nds.dirxml.soap.rolestubs.RoleLevel={" );
			// -- elements
		buffer.append( "_Container=" );
		buffer.append( _Container );
		buffer.append( "," );
		buffer.append( "_Description=" );
		buffer.append( _Description );
		buffer.append( "," );
		buffer.append( "_Level=" );
		buffer.append( _Level );
		buffer.append( "," );
		buffer.append( "_Name=" );
		buffer.append( _Name );
			// -- end object
		buffer.append( "}" );
		return buffer.toString();
	}

	public boolean equals( Object object )
	{
		if ( object == null ) return false;
		// Accepts a RoleLevel or any subclass of it. Each string pair matches when both are null
		// or equal, and the first mismatch returns false.
		if ( !RoleLevel.class.isAssignableFrom( object.getClass() ) ) return false;

		RoleLevel obj = (RoleLevel) object;
		if ( _Container == null )
		{
			if ( obj._Container != null ) return false;
		}
		else if ( !_Container.equals( obj._Container ) ) return false;

		if ( _Description == null )
		{
			if ( obj._Description != null ) return false;
		}
		else if ( !_Description.equals( obj._Description ) ) return false;

		// The level is a primitive long, so it is compared with != rather than equals.
		if ( _Level != obj._Level ) return false;

		if ( _Name == null )
		{
			if ( obj._Name != null ) return false;
		}
		else if ( !_Name.equals( obj._Name ) ) return false;

		return true;
	}

	public int hashCode()
	{
		// The text is rebuilt from the current fields on every call, so the hash follows any
		// setter change.
		return toString().hashCode();
	}
}
