/*
 * Holds the list of resource associations returned by a lookup as one ResourceAssociationArray
 * property. Equality compares the array object, and the hash is taken from the toString text.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class GetResourceAssociationsResponse implements Serializable {
   private ResourceAssociationArray _Result;

   /**
    * Kept for reflective creation through newInstance.
    */
   public GetResourceAssociationsResponse() {
   };

   public GetResourceAssociationsResponse(ResourceAssociationArray ResultVal) {
      setResult(ResultVal);
   }

   public ResourceAssociationArray getResult() {
      return _Result;
   }

   public void setResult(ResourceAssociationArray ResultVal) {
      _Result = ResultVal;
   }

   public String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append("com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationsResponse={");
      buffer.append("_Result=");
      buffer.append(_Result);
      buffer.append("}");
      return buffer.toString();
   }

   /**
    * Null-safe: equal when both results are null or the results are equal. The other object may be
    * a subclass.
    */
   public boolean equals(Object object) {
      if (object == null)
         return false;
      if (!GetResourceAssociationsResponse.class.isAssignableFrom(object.getClass()))
         return false;
      GetResourceAssociationsResponse obj = (GetResourceAssociationsResponse) object;
      if (_Result == null) {
         if (obj._Result != null)
            return false;
      } else if (!_Result.equals(obj._Result))
         return false;
      return true;
   }

   /**
    * Hashes the string form, so the hash follows however ResourceAssociationArray renders itself.
    */
   public int hashCode() {
      return toString().hashCode();
   }
}
