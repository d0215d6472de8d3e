/*
 * Holds one user's record for a role web service: first and last name, cn, email, an entity key,
 * an identity type, and several sets of roles and role assignments (associated, container, group
 * and inherited roles; explicit, implicit, inherited and general assignments). The no-argument
 * constructor leaves every field null, and the setters then fill them one at a time, which is how
 * UserMarshaler builds an instance while reading. The full constructor passes each argument
 * through its setter. equals compares all fourteen fields and treats two nulls as equal, while
 * hashCode hashes the toString text, so both results depend on every field.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

/**
 * Implements Serializable so instances can pass through Java serialization. Every field is a
 * reference type that may be null, and no setter checks its value.
 */
public class User implements Serializable {

    /**
     * The four DNStringArray fields (associated, container, group and inherited roles) and the
     * four RoleAssignmentArray fields are kept as separate sets; nothing here merges them or
     * checks them against each other.
     */
    private DNStringArray _AssociatedRoles;
    private String _Cn;
    private DNStringArray _ContainerRoles;
    private String _Email;
    private String _EntityKey;
    /**
     * RoleAssignmentArray fields like this one are compared and printed through that type's own
     * equals and toString.
     */
    private RoleAssignmentArray _ExplicitAssignments;
    private String _FirstName;
    private DNStringArray _GroupRoles;
    private IdentityType _IdentityType;
    private RoleAssignmentArray _ImplicitAssignments;
    private RoleAssignmentArray _InheritedAssignments;
    private DNStringArray _InheritedRoles;
    private String _LastName;
    private RoleAssignmentArray _RoleAssignments;

    /**
     * deserialize in UserMarshaler creates instances with javaType.newInstance(), so this public
     * no-argument constructor must stay.
     */
    public User() {
    }

    /**
     * Parameters follow the alphabetical order of the fields. Several share a type (four
     * DNStringArray, four RoleAssignmentArray, five String), so swapping two of them, for example
     * EmailVal and CnVal, still compiles and silently stores the values in the wrong fields.
     */
    public User(DNStringArray AssociatedRolesVal, String CnVal,
            DNStringArray ContainerRolesVal, String EmailVal,
            String EntityKeyVal, RoleAssignmentArray ExplicitAssignmentsVal,
            String FirstNameVal, DNStringArray GroupRolesVal,
            IdentityType IdentityTypeVal,
            RoleAssignmentArray ImplicitAssignmentsVal,
            RoleAssignmentArray InheritedAssignmentsVal,
            DNStringArray InheritedRolesVal, String LastNameVal,
            RoleAssignmentArray RoleAssignmentsVal) {

        // Goes through the setters rather than the fields, so a subclass that overrides a setter
        // also sees the values passed here.
        this.setAssociatedRoles(AssociatedRolesVal);
        this.setCn(CnVal);
        this.setContainerRoles(ContainerRolesVal);
        this.setEmail(EmailVal);
        this.setEntityKey(EntityKeyVal);
        this.setExplicitAssignments(ExplicitAssignmentsVal);
        this.setFirstName(FirstNameVal);
        this.setGroupRoles(GroupRolesVal);
        this.setIdentityType(IdentityTypeVal);
        this.setImplicitAssignments(ImplicitAssignmentsVal);
        this.setInheritedAssignments(InheritedAssignmentsVal);
        this.setInheritedRoles(InheritedRolesVal);
        this.setLastName(LastNameVal);
        this.setRoleAssignments(RoleAssignmentsVal);
    }

    public DNStringArray getAssociatedRoles() {
        return _AssociatedRoles;
    }

    public void setAssociatedRoles(DNStringArray AssociatedRolesVal) {
        // Stores the reference as given, with no copy, so later changes made to the caller's array
        // are visible through this User.
        this._AssociatedRoles = AssociatedRolesVal;
    }

    public String getCn() {
        return _Cn;
    }

    public void setCn(String CnVal) {
        this._Cn = CnVal;
    }

    public DNStringArray getContainerRoles() {
        return _ContainerRoles;
    }

    public void setContainerRoles(DNStringArray ContainerRolesVal) {
        this._ContainerRoles = ContainerRolesVal;
    }

    public String getEmail() {
        return _Email;
    }

    public void setEmail(String EmailVal) {
        this._Email = EmailVal;
    }

    public String getEntityKey() {
        return _EntityKey;
    }

    public void setEntityKey(String EntityKeyVal) {
        this._EntityKey = EntityKeyVal;
    }

    public RoleAssignmentArray getExplicitAssignments() {
        return _ExplicitAssignments;
    }

    public void setExplicitAssignments(
            RoleAssignmentArray ExplicitAssignmentsVal) {
        this._ExplicitAssignments = ExplicitAssignmentsVal;
    }

    public String getFirstName() {
        return _FirstName;
    }

    public void setFirstName(String FirstNameVal) {
        this._FirstName = FirstNameVal;
    }

    public DNStringArray getGroupRoles() {
        return _GroupRoles;
    }

    public void setGroupRoles(DNStringArray GroupRolesVal) {
        this._GroupRoles = GroupRolesVal;
    }

    public IdentityType getIdentityType() {
        return _IdentityType;
    }

    public void setIdentityType(IdentityType IdentityTypeVal) {
        this._IdentityType = IdentityTypeVal;
    }

    public RoleAssignmentArray getImplicitAssignments() {
        return _ImplicitAssignments;
    }

    public void setImplicitAssignments(
            RoleAssignmentArray ImplicitAssignmentsVal) {
        this._ImplicitAssignments = ImplicitAssignmentsVal;
    }

    public RoleAssignmentArray getInheritedAssignments() {
        return _InheritedAssignments;
    }

    public void setInheritedAssignments(
            RoleAssignmentArray InheritedAssignmentsVal) {
        this._InheritedAssignments = InheritedAssignmentsVal;
    }

    public DNStringArray getInheritedRoles() {
        return _InheritedRoles;
    }

    public void setInheritedRoles(DNStringArray InheritedRolesVal) {
        this._InheritedRoles = InheritedRolesVal;
    }

    public String getLastName() {
        return _LastName;
    }

    public void setLastName(String LastNameVal) {
        this._LastName = LastNameVal;
    }

    public RoleAssignmentArray getRoleAssignments() {
        return _RoleAssignments;
    }

    public void setRoleAssignments(RoleAssignmentArray RoleAssignmentsVal) {
        this._RoleAssignments = RoleAssignmentsVal;
    }

    /**
     * Builds text of the form
     * "com.novell.nds.dirxml.soap.rolestubs.User={_AssociatedRoles=...,_Cn=...,...}" in field
     * order. StringBuffer.append(Object) writes null fields as "null", so a User whose only set
     * field is Cn = "a" starts "...User={_AssociatedRoles=null,_Cn=a,_ContainerRoles=null,...".
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer
                .append("com.novell.nds.dirxml.soap.rolestubs.User={");
        buffer.append("_AssociatedRoles=");
        buffer.append(_AssociatedRoles).append(",");
        buffer.append("_Cn=");
        buffer.append(_Cn).append(",");
        buffer.append("_ContainerRoles=");
        buffer.append(_ContainerRoles).append(",");
        buffer.append("_Email=");
        buffer.append(_Email).append(",");
        buffer.append("_EntityKey=");
        buffer.append(_EntityKey).append(",");
        buffer.append("_ExplicitAssignments=");
        buffer.append(_ExplicitAssignments).append(",");
        buffer.append("_FirstName=");
        buffer.append(_FirstName).append(",");
        buffer.append("_GroupRoles=");
        buffer.append(_GroupRoles).append(",");
        buffer.append("_IdentityType=");
        buffer.append(_IdentityType).append(",");
        buffer.append("_ImplicitAssignments=");
        buffer.append(_ImplicitAssignments).append(",");
        buffer.append("_InheritedAssignments=");
        buffer.append(_InheritedAssignments).append(",");
        buffer.append("_InheritedRoles=");
        buffer.append(_InheritedRoles).append(",");
        buffer.append("_LastName=");
        buffer.append(_LastName).append(",");
        buffer.append("_RoleAssignments=");
        // The last field has no trailing comma before the closing brace.
        buffer.append(_RoleAssignments);
        buffer.append("}");
        return buffer.toString();
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch, so
     * fields later in the order are not examined.
     */
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        // Accepts a User or any subclass of User; every other class gives false before the cast on
        // the next line.
        if (!User.class.isAssignableFrom(object
                .getClass())) {
            return false;
        }
        User obj = (User) object;
        // Each field follows the same three cases. Null on both sides matches. Null on only one
        // side fails. Otherwise the field's own equals decides.
        if (this._AssociatedRoles == null) {
            if (obj._AssociatedRoles != null) {
                return false;
            }
        } else if (!this._AssociatedRoles
                .equals(obj._AssociatedRoles)) {
            return false;
        }
        if (this._Cn == null) {
            if (obj._Cn != null) {
                return false;
            }
        } else if (!this._Cn.equals(obj._Cn)) {
            return false;
        }
        if (this._ContainerRoles == null) {
            if (obj._ContainerRoles != null) {
                return false;
            }
        } else if (!this._ContainerRoles
                .equals(obj._ContainerRoles)) {
            return false;
        }
        if (this._Email == null) {
            if (obj._Email != null) {
                return false;
            }
        } else if (!this._Email.equals(obj._Email)) {
            return false;
        }
        if (this._EntityKey == null) {
            if (obj._EntityKey != null) {
                return false;
            }
        } else if (!this._EntityKey.equals(obj._EntityKey)) {
            return false;
        }
        if (this._ExplicitAssignments == null) {
            if (obj._ExplicitAssignments != null) {
                return false;
            }
        } else if (!this._ExplicitAssignments
                .equals(obj._ExplicitAssignments)) {
            return false;
        }
        if (this._FirstName == null) {
            if (obj._FirstName != null) {
                return false;
            }
        } else if (!this._FirstName.equals(obj._FirstName)) {
            return false;
        }
        if (this._GroupRoles == null) {
            if (obj._GroupRoles != null) {
                return false;
            }
        } else if (!this._GroupRoles.equals(obj._GroupRoles)) {
            return false;
        }
        if (this._IdentityType == null) {
            if (obj._IdentityType != null) {
                return false;
            }
        } else if (!this._IdentityType.equals(obj._IdentityType)) {
            return false;
        }
        if (this._ImplicitAssignments == null) {
            if (obj._ImplicitAssignments != null) {
                return false;
            }
        } else if (!this._ImplicitAssignments
                .equals(obj._ImplicitAssignments)) {
            return false;
        }
        if (this._InheritedAssignments == null) {
            if (obj._InheritedAssignments != null) {
                return false;
            }
        } else if (!this._InheritedAssignments
                .equals(obj._InheritedAssignments)) {
            return false;
        }
        if (this._InheritedRoles == null) {
            if (obj._InheritedRoles != null) {
                return false;
            }
        } else if (!this._InheritedRoles
                .equals(obj._InheritedRoles)) {
            return false;
        }
        if (this._LastName == null) {
            if (obj._LastName != null) {
                return false;
            }
        } else if (!this._LastName.equals(obj._LastName)) {
            return false;
        }
        if (this._RoleAssignments == null) {
            if (obj._RoleAssignments != null) {
                return false;
            }
        } else if (!this._RoleAssignments
                .equals(obj._RoleAssignments)) {
            return false;
        }
        // Reached only after all fourteen fields have matched.
        return true;
    }

    /**
     * Builds the full toString text on each call and hashes it, so the hash changes whenever any
     * field changes. A User used as a HashMap key or kept in a HashSet must not be modified while
     * it is stored there.
     */
    public int hashCode() {
        return toString().hashCode();
    }
}
