/*
 * Closed set of three action values, grant, revoke and extend, each a shared constant wrapping its
 * lowercase text, with parsing from text and equality by value.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class RoleAssignmentActionType
  implements Serializable
{
  public static final String _grant = "grant";
  public static final RoleAssignmentActionType grant = new RoleAssignmentActionType("grant");
  public static final String _revoke = "revoke";
  public static final RoleAssignmentActionType revoke = new RoleAssignmentActionType("revoke");
  public static final String _extend = "extend";
  public static final RoleAssignmentActionType extend = new RoleAssignmentActionType("extend");
  private String _value;
  
  /**
   * Protected, so only this package and subclasses can create instances; other code gets one of
   * the three constants.
   */
  protected RoleAssignmentActionType(String value)
  {
    _value = value;
  }
  
  /**
   * Matches case-sensitively against the three texts and returns the shared constant. For example,
   * "revoke" gives revoke, while "Revoke" throws IllegalArgumentException with the message
   * ">Revoke< not in enumeration". fromString behaves the same way.
   */
  public static RoleAssignmentActionType fromValue(String value)
  {
    if (value == null) {
      throw new IllegalArgumentException("can not instantiate enumeration with null value");
    }
    if (value.equals("grant")) {
      return grant;
    }
    if (value.equals("revoke")) {
      return revoke;
    }
    if (value.equals("extend")) {
      return extend;
    }
    throw new IllegalArgumentException(">" + value + "< not in enumeration");
  }
  
  public static RoleAssignmentActionType fromString(String value)
  {
    if (value == null) {
      throw new IllegalArgumentException("can not instantiate enumeration with null value");
    }
    if (value.equals("grant")) {
      return grant;
    }
    if (value.equals("revoke")) {
      return revoke;
    }
    if (value.equals("extend")) {
      return extend;
    }
    throw new IllegalArgumentException(">" + value + "< not in enumeration");
  }
  
  public String getValue()
  {
    return _value;
  }
  
  public String toString()
  {
    return _value;
  }
  
  /**
   * Compares the wrapped texts, so a separately built instance holding "grant" equals the grant
   * constant. hashCode uses the same text, which keeps the two methods consistent.
   */
  public boolean equals(Object obj)
  {
    if (obj == null) {
      return false;
    }
    if (RoleAssignmentActionType.class.isAssignableFrom(obj.getClass()))
    {
      RoleAssignmentActionType object = (RoleAssignmentActionType)obj;
      return object.getValue().equals(getValue());
    }
    return false;
  }
  
  public int hashCode()
  {
    return toString().hashCode();
  }
}
