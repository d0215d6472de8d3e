/*
 * Typesafe enumeration of the two approval modes, each a shared constant wrapping its string
 * value. Lookup by string maps exact, case-sensitive matches to those constants. It rejects null
 * or any other string with IllegalArgumentException. Equality and hashing use the wrapped string.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class SodApprovalType implements Serializable {

   /**
    * Protected, so the two constants below are the normal instances; the lookups never build new
    * ones.
    */
   protected SodApprovalType(String value) {
      _value = value;
   }

   public static final String _ALWAYS_ALLOW = "ALWAYS_ALLOW";
   public static final SodApprovalType ALWAYS_ALLOW = new SodApprovalType(_ALWAYS_ALLOW);

   public static final String _ALLOW_WITH_WORKFLOW = "ALLOW_WITH_WORKFLOW";
   public static final SodApprovalType ALLOW_WITH_WORKFLOW = new SodApprovalType(_ALLOW_WITH_WORKFLOW);

   private String _value;

   public static SodApprovalType fromValue(String value) {
      if (value == null) {
         throw new IllegalArgumentException("can not instantiate enumeration with null value");
      }

      if (value.equals(_ALWAYS_ALLOW)) {
         return ALWAYS_ALLOW;
      }

      if (value.equals(_ALLOW_WITH_WORKFLOW)) {
         return ALLOW_WITH_WORKFLOW;
      }

      // For example, "always_allow" fails here, since matching is case-sensitive, and the message
      // brackets the value as >always_allow<.
      throw new IllegalArgumentException(">" + value + "< not in enumeration");
   }

   /**
    * Same checks and results as fromValue.
    */
   public static SodApprovalType fromString(String value) {
      if (value == null) {
         throw new IllegalArgumentException("can not instantiate enumeration with null value");
      }

      if (value.equals(_ALWAYS_ALLOW)) {
         return ALWAYS_ALLOW;
      }

      if (value.equals(_ALLOW_WITH_WORKFLOW)) {
         return ALLOW_WITH_WORKFLOW;
      }

      throw new IllegalArgumentException(">" + value + "< not in enumeration");
   }

   public String getValue() {
      return _value;
   }

   public String toString() {
      return _value;
   }

   public boolean equals(Object obj) {
      if (obj == null) {
         return false;
      }

      if (!(  SodApprovalType.class.isAssignableFrom(obj.getClass()) )) {
         return false;
      }

      SodApprovalType object = (SodApprovalType) obj;
      // Compares wrapped strings, so an instance made by a subclass with the value ALWAYS_ALLOW
      // equals the constant.
      return object.getValue().equals(getValue());
   }

   public int hashCode() {
      return toString().hashCode();
   }

}
