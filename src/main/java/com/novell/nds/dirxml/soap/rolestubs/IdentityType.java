/*
 * Type-safe enumeration of four identity kinds, USER, GROUP, CONTAINER and ROLE, each a shared
 * constant wrapping its string value. fromValue and fromString map a string back to its constant
 * and reject null or any other text with IllegalArgumentException. Equality and hashing go by the
 * wrapped string, not by object identity.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class IdentityType
             implements Serializable {

  /**
   * Protected, so new values come only from the constants below or from subclasses.
   */
  protected IdentityType(String v) {
    _value = v;
  }

  public static final IdentityType USER = new IdentityType("USER");

  public static final String _USER = "USER";

  public static final IdentityType GROUP = new IdentityType("GROUP");

  public static final String _GROUP = "GROUP";

  public static final IdentityType CONTAINER = new IdentityType("CONTAINER");

  public static final String _CONTAINER = "CONTAINER";

  public static final IdentityType ROLE = new IdentityType("ROLE");

  public static final String _ROLE = "ROLE";

  /**
   * Matching is exact and case-sensitive: "USER" returns USER, while "user" throws with the
   * message ">user< not in enumeration".
   */
  public static IdentityType fromValue(String v) {
    if (v == null) {
      throw new IllegalArgumentException("can not instantiate enumeration with null value");
    }
    else if (v.equals(_USER)) {
      return USER;
    }
    else if (v.equals(_GROUP)) {
      return GROUP;
    }
    else if (v.equals(_CONTAINER)) {
      return CONTAINER;
    }
    else if (v.equals(_ROLE)) {
      return ROLE;
    }
    throw new IllegalArgumentException(">" + v + "< not in enumeration");
  }

  /**
   * Gives the same mapping and the same errors as fromValue.
   */
  public static IdentityType fromString(String v) {
    if (v == null) {
      throw new IllegalArgumentException("can not instantiate enumeration with null value");
    }
    else if (v.equals(_USER)) {
      return USER;
    }
    else if (v.equals(_GROUP)) {
      return GROUP;
    }
    else if (v.equals(_CONTAINER)) {
      return CONTAINER;
    }
    else if (v.equals(_ROLE)) {
      return ROLE;
    }
    throw new IllegalArgumentException(">" + v + "< not in enumeration");
  }

  public String getValue() {
    return _value;
  }

  public String toString() {
    return _value;
  }

  private String _value;

  /**
   * Compares by string value because Java serialization yields a new object rather than one of the
   * constants, so an identity check would fail after a round trip.
   */
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (! (IdentityType.class).isAssignableFrom(obj.getClass())) {
      return false;
    }
    IdentityType object = (IdentityType) obj;
    return( object.getValue().equals(getValue()) );
  }

  public int hashCode() {
    return( toString().hashCode() );
  }
}
