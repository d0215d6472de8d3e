/*
 * Type-safe enumeration of request status values, built from twelve shared RequestStatus
 * constants, each paired with a public String constant of the same text. The constructor is
 * protected, so only code in this package or a subclass can make further instances. fromValue and
 * fromString turn wire text back into the shared constant. Equality and hashing depend only on the
 * stored text, so any instance whose text matches a constant equals that constant.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class RequestStatus implements Serializable
{
  /**
   * Stores the text without checking it; the parse methods never call this and only ever return
   * the shared constants.
   */
  protected RequestStatus(String value)
  {
    _value = value;
  }
  
  /**
   * Each underscore-prefixed string holds the exact text of the RequestStatus constant beside it,
   * so callers can compare raw strings without an instance.
   */
  public static final String _NEW_REQUEST = "NEW_REQUEST";
  public static final RequestStatus NEW_REQUEST = new RequestStatus("NEW_REQUEST");
  public static final String _SOD_EXCEPTION_APPROVAL_PENDING = "SOD_EXCEPTION_APPROVAL_PENDING";
  public static final RequestStatus SOD_EXCEPTION_APPROVAL_PENDING = new RequestStatus("SOD_EXCEPTION_APPROVAL_PENDING");
  public static final String _SOD_EXCEPTION_APPROVED = "SOD_EXCEPTION_APPROVED";
  public static final RequestStatus SOD_EXCEPTION_APPROVED = new RequestStatus("SOD_EXCEPTION_APPROVED");
  public static final String _APPROVAL_PENDING = "APPROVAL_PENDING";
  public static final RequestStatus APPROVAL_PENDING = new RequestStatus("APPROVAL_PENDING");
  public static final String _APPROVED = "APPROVED";
  public static final RequestStatus APPROVED = new RequestStatus("APPROVED");
  public static final String _ACTIVATION_TIME_PENDING = "ACTIVATION_TIME_PENDING";
  public static final RequestStatus ACTIVATION_TIME_PENDING = new RequestStatus("ACTIVATION_TIME_PENDING");
  public static final String _PROVISION = "PROVISION";
  public static final RequestStatus PROVISION = new RequestStatus("PROVISION");
  public static final String _PROVISIONED = "PROVISIONED";
  public static final RequestStatus PROVISIONED = new RequestStatus("PROVISIONED");
  public static final String _PROVISIONING_ERROR = "PROVISIONING_ERROR";
  public static final RequestStatus PROVISIONING_ERROR = new RequestStatus("PROVISIONING_ERROR");
  public static final String _SOD_EXCEPTION_DENIED = "SOD_EXCEPTION_DENIED";
  public static final RequestStatus SOD_EXCEPTION_DENIED = new RequestStatus("SOD_EXCEPTION_DENIED");
  public static final String _DENIED = "DENIED";
  public static final RequestStatus DENIED = new RequestStatus("DENIED");
  public static final String _CLEANUP = "CLEANUP";
  public static final RequestStatus CLEANUP = new RequestStatus("CLEANUP");
  
  /**
   * The status text returned by getValue and toString, and the only state equals and hashCode look
   * at.
   */
  private String _value;
  
  /**
   * Matching is exact and case-sensitive. For example, "APPROVED" returns the shared APPROVED
   * constant, while "approved" or " APPROVED" throws IllegalArgumentException naming the text.
   * Because results are the shared instances, == works as well as equals for values parsed here.
   */
  public static RequestStatus fromValue(String value) {
    if (value == null) {
      throw new IllegalArgumentException("can not instantiate enumeration with null value");
    }
    if (value.equals("NEW_REQUEST")) return NEW_REQUEST;
    if (value.equals("SOD_EXCEPTION_APPROVAL_PENDING")) return SOD_EXCEPTION_APPROVAL_PENDING;
    if (value.equals("SOD_EXCEPTION_APPROVED")) return SOD_EXCEPTION_APPROVED;
    if (value.equals("APPROVAL_PENDING")) return APPROVAL_PENDING;
    if (value.equals("APPROVED")) return APPROVED;
    if (value.equals("ACTIVATION_TIME_PENDING")) return ACTIVATION_TIME_PENDING;
    if (value.equals("PROVISION")) return PROVISION;
    if (value.equals("PROVISIONED")) return PROVISIONED;
    if (value.equals("PROVISIONING_ERROR")) return PROVISIONING_ERROR;
    if (value.equals("SOD_EXCEPTION_DENIED")) return SOD_EXCEPTION_DENIED;
    if (value.equals("DENIED")) return DENIED;
    if (value.equals("CLEANUP")) return CLEANUP;
    throw new IllegalArgumentException(">" + value + "< not in enumeration");
  }
  
  /**
   * Same mapping and the same exceptions as fromValue; the marshaler reads element content through
   * this method.
   */
  public static RequestStatus fromString(String value) {
    if (value == null) {
      throw new IllegalArgumentException("can not instantiate enumeration with null value");
    }
    if (value.equals("NEW_REQUEST")) return NEW_REQUEST;
    if (value.equals("SOD_EXCEPTION_APPROVAL_PENDING")) return SOD_EXCEPTION_APPROVAL_PENDING;
    if (value.equals("SOD_EXCEPTION_APPROVED")) return SOD_EXCEPTION_APPROVED;
    if (value.equals("APPROVAL_PENDING")) return APPROVAL_PENDING;
    if (value.equals("APPROVED")) return APPROVED;
    if (value.equals("ACTIVATION_TIME_PENDING")) return ACTIVATION_TIME_PENDING;
    if (value.equals("PROVISION")) return PROVISION;
    if (value.equals("PROVISIONED")) return PROVISIONED;
    if (value.equals("PROVISIONING_ERROR")) return PROVISIONING_ERROR;
    if (value.equals("SOD_EXCEPTION_DENIED")) return SOD_EXCEPTION_DENIED;
    if (value.equals("DENIED")) return DENIED;
    if (value.equals("CLEANUP")) return CLEANUP;
    throw new IllegalArgumentException(">" + value + "< not in enumeration");
  }
  
  public String getValue() {
    return _value;
  }
  
  public String toString() {
    return _value;
  }
  
  public boolean equals(Object obj)
  {
    if (obj == null) return false;
    // Subclass instances pass this check as well, so only the text decides equality.
    if (!RequestStatus.class.isAssignableFrom(obj.getClass())) return false;
    RequestStatus object = (RequestStatus)obj;
    // For example, a second instance created with "DENIED" equals DENIED even though it is a
    // different object.
    return object.getValue().equals(getValue());
  }
  
  public int hashCode() {
    // Uses the String hash of the text, so instances that are equal under equals also get the same
    // hash.
    return toString().hashCode();
  }
}
