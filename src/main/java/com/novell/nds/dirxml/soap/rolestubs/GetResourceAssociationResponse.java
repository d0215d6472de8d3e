/*
 * Holds one ResourceAssociation returned for a single-association lookup. Equality compares it,
 * and the hash is taken from the toString text.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class GetResourceAssociationResponse implements Serializable {
   private ResourceAssociation _Result;

   /**
    * The response marshaler relies on this constructor when it creates the bean reflectively.
    */
   public GetResourceAssociationResponse() {
   };

   public GetResourceAssociationResponse(ResourceAssociation ResultVal) {
      setResult(ResultVal);
   }

   public ResourceAssociation getResult() {
      return _Result;
   }

   public void setResult(ResourceAssociation ResultVal) {
      _Result = ResultVal;
   }

   public String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append("com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationResponse={");
      buffer.append("_Result=");
      buffer.append(_Result);
      buffer.append("}");
      return buffer.toString();
   }

   /**
    * Null-safe comparison of the result: two null results are equal, and a null result never
    * equals a non-null one.
    */
   public boolean equals(Object object) {
      if (object == null)
         return false;
      if (!GetResourceAssociationResponse.class.isAssignableFrom(object.getClass()))
         return false;
      GetResourceAssociationResponse obj = (GetResourceAssociationResponse) object;
      if (_Result == null) {
         if (obj._Result != null)
            return false;
      } else if (!_Result.equals(obj._Result))
         return false;
      return true;
   }

   /**
    * Uses the string form, so the hash depends on how ResourceAssociation renders itself in
    * toString.
    */
   public int hashCode() {
      return toString().hashCode();
   }
}
