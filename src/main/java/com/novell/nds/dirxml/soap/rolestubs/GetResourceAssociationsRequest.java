/*
 * Request bean that carries two DNString values, a role DN and a resource DN, for an association
 * lookup. Both take part in equality, the string form and the hash.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class GetResourceAssociationsRequest implements Serializable {
   private DNString _RoleDn;
   private DNString _ResourceDn;

   public GetResourceAssociationsRequest() {
   };

   /**
    * Sets the role first and then the resource, each through its setter.
    */
   public GetResourceAssociationsRequest(DNString RoleDnVal, DNString ResourceDnVal) {
      setRoleDn(RoleDnVal);
      setResourceDn(ResourceDnVal);
   }

   public DNString getRoleDn() {
      return _RoleDn;
   }

   public void setRoleDn(DNString RoleDnVal) {
      _RoleDn = RoleDnVal;
   }

   public DNString getResourceDn() {
      return _ResourceDn;
   }

   public void setResourceDn(DNString ResourceDnVal) {
      _ResourceDn = ResourceDnVal;
   }

   /**
    * With both fields null this yields the fully qualified class name followed by
    * ={_RoleDn=null,_ResourceDn=null}, since StringBuffer appends null as the text null.
    */
   public String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append("com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationsRequest={");
      buffer.append("_RoleDn=");
      buffer.append(_RoleDn);
      buffer.append(",");
      buffer.append("_ResourceDn=");
      buffer.append(_ResourceDn);
      buffer.append("}");
      return buffer.toString();
   }

   /**
    * Equal only when both fields match pairwise, with null matching only null. Checking stops at
    * the first mismatch.
    */
   public boolean equals(Object object) {
      if (object == null)
         return false;
      if (!GetResourceAssociationsRequest.class.isAssignableFrom(object.getClass()))
         return false;
      GetResourceAssociationsRequest obj = (GetResourceAssociationsRequest) object;
      if (_RoleDn == null) {
         if (obj._RoleDn != null)
            return false;
      } else if (!_RoleDn.equals(obj._RoleDn))
         return false;
      if (_ResourceDn == null) {
         if (obj._ResourceDn != null)
            return false;
      } else if (!_ResourceDn.equals(obj._ResourceDn))
         return false;
      return true;
   }

   /**
    * Hashes the toString text, so any two requests whose fields print the same get the same hash.
    */
   public int hashCode() {
      return toString().hashCode();
   }
}
