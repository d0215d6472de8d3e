/*
 * Carries the inputs of a set-role-localized-strings request: a role DN, an array of localized
 * values and an integer type code. Equality compares all three fields, with nulls matching only
 * nulls. Hashing reuses the toString text.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class SetRoleLocalizedStringsRequest implements Serializable {

   private DNString _RoleDn;
   private LocalizedValueArray _LocStrings;
   /**
    * Primitive, so it defaults to 0 when the no-argument constructor is used and is never null;
    * the marshaler always writes it.
    */
   private int _Type;

   public SetRoleLocalizedStringsRequest() {
   }

   /**
    * Routes through the setters, so a subclass overriding them sees these values too.
    */
   public SetRoleLocalizedStringsRequest(DNString RoleDnVal, LocalizedValueArray LocStringsVal, int TypeVal) {
      setRoleDn(RoleDnVal);
      setLocStrings(LocStringsVal);
      setType(TypeVal);
   }

   public DNString getRoleDn() {
      return _RoleDn;
   }

   public void setRoleDn(DNString RoleDnVal) {
      _RoleDn = RoleDnVal;
   }

   public LocalizedValueArray getLocStrings() {
      return _LocStrings;
   }

   public void setLocStrings(LocalizedValueArray LocStringsVal) {
      _LocStrings = LocStringsVal;
   }

   public int getType() {
      return _Type;
   }

   public void setType(int TypeVal) {
      _Type = TypeVal;
   }

   public String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append("com.novell.nds.dirxml.soap.rolestubs.SetRoleLocalizedStringsRequest={");
      buffer.append("_RoleDn=");
      buffer.append(_RoleDn);
      buffer.append(",");
      buffer.append("_LocStrings=");
      buffer.append(_LocStrings);
      buffer.append(",");
      buffer.append("_Type=");
      buffer.append(_Type);
      buffer.append("}");
      return buffer.toString();
   }

   public boolean equals(Object object) {
      if (object == null) {
         return false;
      }

      if (!(  SetRoleLocalizedStringsRequest.class.isAssignableFrom(object.getClass()) )) {
         return false;
      }

      SetRoleLocalizedStringsRequest obj = (SetRoleLocalizedStringsRequest) object;
      // A null field equals only a null field in the other object; otherwise the field's own
      // equals decides.
      if (_RoleDn == null) {
         if (obj._RoleDn != null) {
            return false;
         }
      } else {
         if (!_RoleDn.equals(obj._RoleDn)) {
            return false;
         }
      }

      if (_LocStrings == null) {
         if (obj._LocStrings != null) {
            return false;
         }
      } else {
         if (!_LocStrings.equals(obj._LocStrings)) {
            return false;
         }
      }

      // Compared by value last; for example, requests equal in DN and strings but with types 1 and
      // 2 are unequal.
      if (_Type != obj._Type) {
         return false;
      }

      return true;
   }

   public int hashCode() {
      return toString().hashCode();
   }

}
