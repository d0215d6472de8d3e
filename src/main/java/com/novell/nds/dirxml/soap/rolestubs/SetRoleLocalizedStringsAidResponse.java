/*
 * Holds one localized-value-array result as a serializable bean, with null-safe equality and a
 * text form that also drives hashing.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class SetRoleLocalizedStringsAidResponse implements Serializable {

   /**
    * May be null; the paired marshaler then writes no result element.
    */
   private LocalizedValueArray _Result;

   public SetRoleLocalizedStringsAidResponse() {
   }

   public SetRoleLocalizedStringsAidResponse(LocalizedValueArray ResultVal) {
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
      buffer.append("com.novell.nds.dirxml.soap.rolestubs.SetRoleLocalizedStringsAidResponse={");
      buffer.append("_Result=");
      buffer.append(_Result);
      buffer.append("}");
      return buffer.toString();
   }

   public boolean equals(Object object) {
      if (object == null) {
         return false;
      }

      // Accepts any instance of this class or a subclass; a null argument was rejected just above,
      // before getClass is called.
      if (!(  SetRoleLocalizedStringsAidResponse.class.isAssignableFrom(object.getClass()) )) {
         return false;
      }

      SetRoleLocalizedStringsAidResponse obj = (SetRoleLocalizedStringsAidResponse) object;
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
      // Hashes the toString text, so two responses whose results print the same text hash alike.
      return toString().hashCode();
   }

}
