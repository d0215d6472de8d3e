/*
 * Holds the result of a role-conflicts lookup as a single SodArray property, with value-based
 * equality and a string form that names the class and the field.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class GetIdentityRoleConflictsResponse implements Serializable {
   private SodArray _Result;

   /**
    * The response marshaler builds this class through newInstance, which needs this no-argument
    * constructor.
    */
   public GetIdentityRoleConflictsResponse() {
   };

   public GetIdentityRoleConflictsResponse(SodArray ResultVal) {
      setResult(ResultVal);
   }

   public SodArray getResult() {
      return _Result;
   }

   public void setResult(SodArray ResultVal) {
      _Result = ResultVal;
   }

   public String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append("com.novell.nds.dirxml.soap.rolestubs.GetIdentityRoleConflictsResponse={");
      buffer.append("_Result=");
      buffer.append(_Result);
      buffer.append("}");
      return buffer.toString();
   }

   /**
    * Two responses are equal when both results are null or the results are equal. The other object
    * may be this class or any subclass.
    */
   public boolean equals(Object object) {
      if (object == null)
         return false;
      if (!GetIdentityRoleConflictsResponse.class.isAssignableFrom(object.getClass()))
         return false;
      GetIdentityRoleConflictsResponse obj = (GetIdentityRoleConflictsResponse) object;
      if (_Result == null) {
         if (obj._Result != null)
            return false;
      } else if (!_Result.equals(obj._Result))
         return false;
      return true;
   }

   /**
    * Hashes the toString text, which includes the result's own string form.
    */
   public int hashCode() {
      return toString().hashCode();
   }
}
