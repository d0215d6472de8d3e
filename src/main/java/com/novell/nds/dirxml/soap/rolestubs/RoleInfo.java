/*
 * Holds one role's description, entity key, name, category keys and level as plain mutable fields
 * with no checks, so any of them may be null. RoleInfoMarshaler builds it with the no-argument
 * constructor and fills it through the setters, reading elements in this same field order, and
 * writes it back through the getters. Equality compares all five fields in turn, and the hash is
 * taken from the toString text.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

/**
 * Java representation of RoleInfo complex type.
 */
public class RoleInfo implements Serializable
{
	// -- private data
	private java.lang.String _Description;
	private java.lang.String _EntityKey;
	private java.lang.String _Name;
	private CategoryKeyArray _RoleCategoryKeys;
	private RoleLevel _RoleLevel;

	// -- constructors
	public RoleInfo()
	{
	}

	/**
	 * Passes each value through its setter, so nothing is checked and nulls are kept as given.
	 */
	public RoleInfo( String DescriptionVal, String EntityKeyVal, String NameVal, CategoryKeyArray RoleCategoryKeysVal, RoleLevel RoleLevelVal )
	{
		setDescription( DescriptionVal );
		setEntityKey( EntityKeyVal );
		setName( NameVal );
		setRoleCategoryKeys( RoleCategoryKeysVal );
		setRoleLevel( RoleLevelVal );
	}

	// -- accessor methods
	public java.lang.String getDescription()
	{
		return _Description;
	}

	public void setDescription( java.lang.String DescriptionVal )
	{
		_Description = DescriptionVal;
	}

	public java.lang.String getEntityKey()
	{
		return _EntityKey;
	}

	public void setEntityKey( java.lang.String EntityKeyVal )
	{
		_EntityKey = EntityKeyVal;
	}

	public java.lang.String getName()
	{
		return _Name;
	}

	public void setName( java.lang.String NameVal )
	{
		_Name = NameVal;
	}

	public CategoryKeyArray getRoleCategoryKeys()
	{
		return _RoleCategoryKeys;
	}

	public void setRoleCategoryKeys( CategoryKeyArray RoleCategoryKeysVal )
	{
		_RoleCategoryKeys = RoleCategoryKeysVal;
	}

	public RoleLevel getRoleLevel()
	{
		return _RoleLevel;
	}

	public void setRoleLevel( RoleLevel RoleLevelVal )
	{
		_RoleLevel = RoleLevelVal;
	}

	// -- basic methods
	public String toString()
	{
		// Null fields print as null, and the nested keys and level print through their own
		// toString; for example, a role with only its name set to Admin yields
		// com.novell.nds.dirxml.soap.rolestubs.RoleInfo={_Description=null,_EntityKey=null,_Name=Admin,_RoleCategoryKeys=null,_RoleLevel=null}.
		StringBuffer buffer = new StringBuffer();
			// -- begin object
		buffer.append( "com.novell.nds.dirxml.soap.rolestubs.RoleInfo={" );
			// -- elements
		buffer.append( "_Description=" );
		buffer.append( _Description );
		buffer.append( "," );
		buffer.append( "_EntityKey=" );
		buffer.append( _EntityKey );
		buffer.append( "," );
		buffer.append( "_Name=" );
		buffer.append( _Name );
		buffer.append( "," );
		buffer.append( "_RoleCategoryKeys=" );
		buffer.append( _RoleCategoryKeys );
		buffer.append( "," );
		buffer.append( "_RoleLevel=" );
		buffer.append( _RoleLevel );
			// -- end object
		buffer.append( "}" );
		return buffer.toString();
	}

	public boolean equals( Object object )
	{
		if ( object == null ) return false;
		// Accepts a RoleInfo or any subclass of it. A field pair matches when both are null or
		// when equals holds, and the first mismatch returns false.
		if ( !RoleInfo.class.isAssignableFrom( object.getClass() ) ) return false;

		RoleInfo obj = (RoleInfo) object;
		if ( _Description == null )
		{
			if ( obj._Description != null ) return false;
		}
		else if ( !_Description.equals( obj._Description ) ) return false;

		if ( _EntityKey == null )
		{
			if ( obj._EntityKey != null ) return false;
		}
		else if ( !_EntityKey.equals( obj._EntityKey ) ) return false;

		if ( _Name == null )
		{
			if ( obj._Name != null ) return false;
		}
		else if ( !_Name.equals( obj._Name ) ) return false;

		if ( _RoleCategoryKeys == null )
		{
			if ( obj._RoleCategoryKeys != null ) return false;
		}
		else if ( !_RoleCategoryKeys.equals( obj._RoleCategoryKeys ) ) return false;

		if ( _RoleLevel == null )
		{
			if ( obj._RoleLevel != null ) return false;
		}
		else if ( !_RoleLevel.equals( obj._RoleLevel ) ) return false;

		return true;
	}

	public int hashCode()
	{
		// Hashes the toString text, which is rebuilt from the current fields on every call, so the
		// hash follows any setter change.
		return toString().hashCode();
	}
}
