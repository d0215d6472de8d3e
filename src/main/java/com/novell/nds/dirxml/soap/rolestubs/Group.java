/*
 * Holds one group entry as a plain serializable value: a description, an entity key, an identity
 * type, associated role DNs and role assignments. The constructor and setters store values without
 * checks, so any field may be null. equals compares all five fields with null-safe checks.
 * hashCode is taken from the toString text, so both results depend on every field.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class Group
             implements Serializable {
  private DNStringArray _AssociatedRoles;
  private String _Description;
  private String _EntityKey;
  private IdentityType _IdentityType;
  private RoleAssignmentArray _RoleAssignments;


  public Group() {
  }


  /**
   * Delegates to each setter in turn; a null argument leaves that field null.
   */
  public Group(DNStringArray AssociatedRolesVal, String DescriptionVal, String EntityKeyVal, IdentityType IdentityTypeVal, RoleAssignmentArray RoleAssignmentsVal) {
    setAssociatedRoles(AssociatedRolesVal);
    setDescription(DescriptionVal);
    setEntityKey(EntityKeyVal);
    setIdentityType(IdentityTypeVal);
    setRoleAssignments(RoleAssignmentsVal);
  }


  public DNStringArray getAssociatedRoles() {
    return _AssociatedRoles;
  }


  public void setAssociatedRoles(DNStringArray AssociatedRolesVal) {
    _AssociatedRoles = AssociatedRolesVal;
  }


  public String getDescription() {
    return _Description;
  }


  public void setDescription(String DescriptionVal) {
    _Description = DescriptionVal;
  }


  public String getEntityKey() {
    return _EntityKey;
  }


  public void setEntityKey(String EntityKeyVal) {
    _EntityKey = EntityKeyVal;
  }


  public IdentityType getIdentityType() {
    return _IdentityType;
  }


  public void setIdentityType(IdentityType IdentityTypeVal) {
    _IdentityType = IdentityTypeVal;
  }


  public RoleAssignmentArray getRoleAssignments() {
    return _RoleAssignments;
  }


  public void setRoleAssignments(RoleAssignmentArray RoleAssignmentsVal) {
    _RoleAssignments = RoleAssignmentsVal;
  }


  /**
   * Prints the class name followed by each field as name=value in declaration order, for example
   * ...Group={_AssociatedRoles=null,_Description=Admins,...}. Null fields print as "null".
   */
  public String toString() {
    StringBuffer buffer = new StringBuffer();
    buffer.append( "com.novell.nds.dirxml.soap.rolestubs.Group={" );
    buffer.append( "_AssociatedRoles=" );
    buffer.append( _AssociatedRoles );
    buffer.append( ',' );
    buffer.append( "_Description=" );
    buffer.append( _Description );
    buffer.append( ',' );
    buffer.append( "_EntityKey=" );
    buffer.append( _EntityKey );
    buffer.append( ',' );
    buffer.append( "_IdentityType=" );
    buffer.append( _IdentityType );
    buffer.append( ',' );
    buffer.append( "_RoleAssignments=" );
    buffer.append( _RoleAssignments );
    buffer.append( '}' );

    return( buffer.toString() );
  }


  /**
   * Accepts a Group or any subclass of it. It then checks the fields in declaration order and
   * returns false at the first pair that differs; two nulls count as equal.
   */
  public boolean equals(Object object) {
    if (object == null) {
      return false;
    }
    if (!(Group.class).isAssignableFrom(object.getClass())) {
      return false;
    }
    Group obj = (Group) object;
    if (_AssociatedRoles == null) {
      if (obj._AssociatedRoles != null) {
        return false;
      }
    }
    else if (!_AssociatedRoles.equals(obj._AssociatedRoles)) {
      return false;
    }
    if (_Description == null) {
      if (obj._Description != null) {
        return false;
      }
    }
    else if (!_Description.equals(obj._Description)) {
      return false;
    }
    if (_EntityKey == null) {
      if (obj._EntityKey != null) {
        return false;
      }
    }
    else if (!_EntityKey.equals(obj._EntityKey)) {
      return false;
    }
    if (_IdentityType == null) {
      if (obj._IdentityType != null) {
        return false;
      }
    }
    else if (!_IdentityType.equals(obj._IdentityType)) {
      return false;
    }
    if (_RoleAssignments == null) {
      if (obj._RoleAssignments != null) {
        return false;
      }
    }
    else if (!_RoleAssignments.equals(obj._RoleAssignments)) {
      return false;
    }
    return true;
  }


  /**
   * The hash is the hash of the toString text, so changing the format or field order of toString
   * changes every Group hash value.
   */
  public int hashCode() {
    return( toString().hashCode() );
  }
}
