/*
 * Request bean that carries one DNString, the distinguished name of the resource association to
 * fetch. Equality compares that value, and hashing uses the toString text.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class GetResourceAssociationRequest implements Serializable {
   private DNString _ResourceAssociationDn;

   /**
    * Required by the request marshaler, which creates instances through newInstance.
    */
   public GetResourceAssociationRequest() {
   };

   /**
    * Routes the value through the setter, so the constructor and the setter store it the same way.
    */
   public GetResourceAssociationRequest(DNString ResourceAssociationDnVal) {
      setResourceAssociationDn(ResourceAssociationDnVal);
   }

   public DNString getResourceAssociationDn() {
      return _ResourceAssociationDn;
   }

   public void setResourceAssociationDn(DNString ResourceAssociationDnVal) {
      _ResourceAssociationDn = ResourceAssociationDnVal;
   }

   public String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append("com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationRequest={");
      buffer.append("_ResourceAssociationDn=");
      buffer.append(_ResourceAssociationDn);
      buffer.append("}");
      return buffer.toString();
   }

   /**
    * Equal when both DNs are null or the DNs are equal. Any instance of this class or a subclass
    * is accepted as the other side.
    */
   public boolean equals(Object object) {
      if (object == null)
         return false;
      if (!GetResourceAssociationRequest.class.isAssignableFrom(object.getClass()))
         return false;
      GetResourceAssociationRequest obj = (GetResourceAssociationRequest) object;
      if (_ResourceAssociationDn == null) {
         if (obj._ResourceAssociationDn != null)
            return false;
      } else if (!_ResourceAssociationDn.equals(obj._ResourceAssociationDn))
         return false;
      return true;
   }

   /**
    * Derived from toString. For example, two requests with a null DN both hash the same text,
    * which ends in _ResourceAssociationDn=null}.
    */
   public int hashCode() {
      return toString().hashCode();
   }
}
