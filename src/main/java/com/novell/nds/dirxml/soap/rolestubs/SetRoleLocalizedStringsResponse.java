/*
 * Wraps the localized-value-array result of setting a role's localized strings in a serializable
 * bean with null-safe equality and text-based hashing.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class SetRoleLocalizedStringsResponse implements Serializable {

   private LocalizedValueArray _Result;

   public SetRoleLocalizedStringsResponse() {
   }

   /**
    * Passes through setResult, so null is accepted and stored as is.
    */
   public SetRoleLocalizedStringsResponse(LocalizedValueArray ResultVal) {
      setResult(ResultVal);
   }

   public LocalizedValueArray getResult() {
      return _Result;
   }

   public void setResult(LocalizedValueArray ResultVal) {
      _Result = ResultVal;
   }

   public String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append("com.novell.nds.dirxml.soap.rolestubs.SetRoleLocalizedStringsResponse={");
      buffer.append("_Result=");
      buffer.append(_Result);
      buffer.append("}");
      return buffer.toString();
   }

   public boolean equals(Object object) {
      if (object == null) {
         return false;
      }

      // Subclass instances pass this check too; null was already rejected.
      if (!(  SetRoleLocalizedStringsResponse.class.isAssignableFrom(object.getClass()) )) {
         return false;
      }

      SetRoleLocalizedStringsResponse obj = (SetRoleLocalizedStringsResponse) object;
      // Two null results count as equal; a null result never equals a set one.
      if (_Result == null) {
         if (obj._Result != null) {
            return false;
         }
      } else {
         if (!_Result.equals(obj._Result)) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // Derived from the toString text, which embeds the result's own text.
      return toString().hashCode();
   }

}
