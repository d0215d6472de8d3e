/*
 * Holds the data of one Sod entry as a serializable bean: an approval type, approvers,
 * description, entity key, name, quorum, request definition and a DN-string array of roles. Every
 * field may be null, and the full constructor just calls each setter in declaration order.
 * Equality compares all eight fields null-safely, and toString prints all eight in that same
 * order. hashCode hashes that text, so beans whose fields print alike share a hash.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class Sod implements Serializable {

   /**
    * Compared by its wrapped string value, so distinct instances with the same value still match
    * here.
    */
   private SodApprovalType _ApprovalType;
   private ApproverArray _Approvers;
   private String _Description;
   private String _EntityKey;
   private String _Name;
   /**
    * Kept as text, not a number; equality is plain string comparison, so "2" and "02" differ.
    */
   private String _Quorum;
   private String _RequestDef;
   /**
    * Array wrapper whose own equals decides whether two beans' role lists match.
    */
   private DNStringArray _Roles;

   public Sod() {
   }

   /**
    * Any argument may be null; nothing is validated, and each reference is stored as passed.
    */
   public Sod(SodApprovalType ApprovalTypeVal, ApproverArray ApproversVal, String DescriptionVal, String EntityKeyVal, String NameVal, String QuorumVal, String RequestDefVal, DNStringArray RolesVal) {
      setApprovalType(ApprovalTypeVal);
      setApprovers(ApproversVal);
      setDescription(DescriptionVal);
      setEntityKey(EntityKeyVal);
      setName(NameVal);
      setQuorum(QuorumVal);
      setRequestDef(RequestDefVal);
      setRoles(RolesVal);
   }

   public SodApprovalType getApprovalType() {
      return _ApprovalType;
   }

   public void setApprovalType(SodApprovalType ApprovalTypeVal) {
      _ApprovalType = ApprovalTypeVal;
   }

   public ApproverArray getApprovers() {
      return _Approvers;
   }

   public void setApprovers(ApproverArray ApproversVal) {
      _Approvers = ApproversVal;
   }

   public String getDescription() {
      return _Description;
   }

   public void setDescription(String DescriptionVal) {
      _Description = DescriptionVal;
   }

   public String getEntityKey() {
      return _EntityKey;
   }

   public void setEntityKey(String EntityKeyVal) {
      _EntityKey = EntityKeyVal;
   }

   public String getName() {
      return _Name;
   }

   public void setName(String NameVal) {
      _Name = NameVal;
   }

   public String getQuorum() {
      return _Quorum;
   }

   public void setQuorum(String QuorumVal) {
      _Quorum = QuorumVal;
   }

   public String getRequestDef() {
      return _RequestDef;
   }

   public void setRequestDef(String RequestDefVal) {
      _RequestDef = RequestDefVal;
   }

   public DNStringArray getRoles() {
      return _Roles;
   }

   public void setRoles(DNStringArray RolesVal) {
      _Roles = RolesVal;
   }

   /**
    * Appends each field's own toString, or "null" for an absent one, separated by commas; a bean
    * with only the name x set prints _Name=x among seven null entries.
    */
   public String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append("com.novell.nds.dirxml.soap.rolestubs.Sod={");
      buffer.append("_ApprovalType=");
      buffer.append(_ApprovalType);
      buffer.append(",");
      buffer.append("_Approvers=");
      buffer.append(_Approvers);
      buffer.append(",");
      buffer.append("_Description=");
      buffer.append(_Description);
      buffer.append(",");
      buffer.append("_EntityKey=");
      buffer.append(_EntityKey);
      buffer.append(",");
      buffer.append("_Name=");
      buffer.append(_Name);
      buffer.append(",");
      buffer.append("_Quorum=");
      buffer.append(_Quorum);
      buffer.append(",");
      buffer.append("_RequestDef=");
      buffer.append(_RequestDef);
      buffer.append(",");
      buffer.append("_Roles=");
      buffer.append(_Roles);
      buffer.append("}");
      return buffer.toString();
   }

   public boolean equals(Object object) {
      if (object == null) {
         return false;
      }

      // A subclass instance can pass this check; a null argument was already handled above.
      if (!(  Sod.class.isAssignableFrom(object.getClass()) )) {
         return false;
      }

      Sod obj = (Sod) object;
      // Each of the eight blocks follows one rule: null matches only null, otherwise the field's
      // equals decides, and the first mismatch returns false at once.
      if (_ApprovalType == null) {
         if (obj._ApprovalType != null) {
            return false;
         }
      } else {
         if (!_ApprovalType.equals(obj._ApprovalType)) {
            return false;
         }
      }

      if (_Approvers == null) {
         if (obj._Approvers != null) {
            return false;
         }
      } else {
         if (!_Approvers.equals(obj._Approvers)) {
            return false;
         }
      }

      if (_Description == null) {
         if (obj._Description != null) {
            return false;
         }
      } else {
         // Case-sensitive comparison, so "Desc" and "desc" make the beans unequal.
         if (!_Description.equals(obj._Description)) {
            return false;
         }
      }

      if (_EntityKey == null) {
         if (obj._EntityKey != null) {
            return false;
         }
      } else {
         if (!_EntityKey.equals(obj._EntityKey)) {
            return false;
         }
      }

      if (_Name == null) {
         if (obj._Name != null) {
            return false;
         }
      } else {
         if (!_Name.equals(obj._Name)) {
            return false;
         }
      }

      if (_Quorum == null) {
         if (obj._Quorum != null) {
            return false;
         }
      } else {
         if (!_Quorum.equals(obj._Quorum)) {
            return false;
         }
      }

      if (_RequestDef == null) {
         if (obj._RequestDef != null) {
            return false;
         }
      } else {
         if (!_RequestDef.equals(obj._RequestDef)) {
            return false;
         }
      }

      if (_Roles == null) {
         if (obj._Roles != null) {
            return false;
         }
      } else {
         // Delegates to the array wrapper's equals, which applies its own element rules.
         if (!_Roles.equals(obj._Roles)) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // Recomputed from the full text on each call, so its cost grows with the length of the
      // approver and role lists.
      return toString().hashCode();
   }

}
