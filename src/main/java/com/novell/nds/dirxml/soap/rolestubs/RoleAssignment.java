/*
 * Holds one role assignment as six nullable fields: assignment type, cause identities, effective
 * and expiration dates, explicit identities and role text. The constructors and setters fill these
 * fields, and RoleAssignmentMarshaler writes and reads them in a fixed order. Equality compares
 * all six fields, while hashing and printing both come from the text that toString builds.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;
import java.util.Calendar;

public class RoleAssignment
  implements Serializable
{
  private RoleAssignmentType _AssignmentType;
  private IdentityTypeDnMapArray _CauseIdentities;
  private Calendar _EffectiveDate;
  private Calendar _ExpirationDate;
  private DNStringArray _ExplicitIdentities;
  private String _Role;
  
  public RoleAssignment() {}
  
  /**
   * Routes every argument through its setter, so a null argument leaves that field null; no field
   * is checked or required.
   */
  public RoleAssignment(RoleAssignmentType AssignmentTypeVal, IdentityTypeDnMapArray CauseIdentitiesVal, Calendar EffectiveDateVal, Calendar ExpirationDateVal, DNStringArray ExplicitIdentitiesVal, String RoleVal)
  {
    setAssignmentType(AssignmentTypeVal);
    setCauseIdentities(CauseIdentitiesVal);
    setEffectiveDate(EffectiveDateVal);
    setExpirationDate(ExpirationDateVal);
    setExplicitIdentities(ExplicitIdentitiesVal);
    setRole(RoleVal);
  }
  
  public RoleAssignmentType getAssignmentType()
  {
    return _AssignmentType;
  }
  
  public void setAssignmentType(RoleAssignmentType AssignmentTypeVal)
  {
    _AssignmentType = AssignmentTypeVal;
  }
  
  public IdentityTypeDnMapArray getCauseIdentities()
  {
    return _CauseIdentities;
  }
  
  public void setCauseIdentities(IdentityTypeDnMapArray CauseIdentitiesVal)
  {
    _CauseIdentities = CauseIdentitiesVal;
  }
  
  public Calendar getEffectiveDate()
  {
    return _EffectiveDate;
  }
  
  public void setEffectiveDate(Calendar EffectiveDateVal)
  {
    _EffectiveDate = EffectiveDateVal;
  }
  
  public Calendar getExpirationDate()
  {
    return _ExpirationDate;
  }
  
  public void setExpirationDate(Calendar ExpirationDateVal)
  {
    _ExpirationDate = ExpirationDateVal;
  }
  
  public DNStringArray getExplicitIdentities()
  {
    return _ExplicitIdentities;
  }
  
  public void setExplicitIdentities(DNStringArray ExplicitIdentitiesVal)
  {
    _ExplicitIdentities = ExplicitIdentitiesVal;
  }
  
  public String getRole()
  {
    return _Role;
  }
  
  public void setRole(String RoleVal)
  {
    _Role = RoleVal;
  }
  
  /**
   * Builds the text in declaration order, for example
   * "...RoleAssignment={_AssignmentType=...,_CauseIdentities=...,...,_Role=...}". A null field
   * prints as "null", and each date prints in Calendar's own long form, not as dateTime text.
   */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append("com.novell.nds.dirxml.soap.rolestubs.RoleAssignment={");
    buffer.append("_AssignmentType=");
    buffer.append(_AssignmentType);
    buffer.append(",");
    buffer.append("_CauseIdentities=");
    buffer.append(_CauseIdentities);
    buffer.append(",");
    buffer.append("_EffectiveDate=");
    buffer.append(_EffectiveDate);
    buffer.append(",");
    buffer.append("_ExpirationDate=");
    buffer.append(_ExpirationDate);
    buffer.append(",");
    buffer.append("_ExplicitIdentities=");
    buffer.append(_ExplicitIdentities);
    buffer.append(",");
    buffer.append("_Role=");
    buffer.append(_Role);
    buffer.append("}");
    return buffer.toString();
  }
  
  /**
   * Accepts any RoleAssignment or subclass instance, then walks the six fields in declaration
   * order and returns false at the first mismatch.
   */
  public boolean equals(Object object)
  {
    if (object == null) {
      return false;
    }
    if (RoleAssignment.class.isAssignableFrom(object.getClass()))
    {
      RoleAssignment obj = (RoleAssignment)object;
      // Every field uses the same null rule: two nulls match, one null against a set value does
      // not, and otherwise the field's own equals decides. For example, two null roles with all
      // other fields equal give true, but a null expiration date against a set one gives false.
      if (_AssignmentType == null)
      {
        if (obj._AssignmentType != null) {
          return false;
        }
      }
      else if (!_AssignmentType.equals(obj._AssignmentType)) {
        return false;
      }
      if (_CauseIdentities == null)
      {
        if (obj._CauseIdentities != null) {
          return false;
        }
      }
      else if (!_CauseIdentities.equals(obj._CauseIdentities)) {
        return false;
      }
      // Calendar.equals also compares calendar settings such as time zone, so the same instant
      // held in two different zones does not match.
      if (_EffectiveDate == null)
      {
        if (obj._EffectiveDate != null) {
          return false;
        }
      }
      else if (!_EffectiveDate.equals(obj._EffectiveDate)) {
        return false;
      }
      if (_ExpirationDate == null)
      {
        if (obj._ExpirationDate != null) {
          return false;
        }
      }
      else if (!_ExpirationDate.equals(obj._ExpirationDate)) {
        return false;
      }
      if (_ExplicitIdentities == null)
      {
        if (obj._ExplicitIdentities != null) {
          return false;
        }
      }
      else if (!_ExplicitIdentities.equals(obj._ExplicitIdentities)) {
        return false;
      }
      if (_Role == null)
      {
        if (obj._Role != null) {
          return false;
        }
      }
      else if (!_Role.equals(obj._Role)) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  /**
   * Hashes the toString text, so any change to a field's printed form changes the hash; an
   * instance should not be mutated while it sits in a hash-based collection.
   */
  public int hashCode()
  {
    return toString().hashCode();
  }
}
