/*
 * Holds the twelve values of a role request as a plain serializable bean: nine object references,
 * a long and a boolean, all stored through setters, either one at a time or through the
 * all-arguments constructor. The companion marshaler reads these getters to write XML elements.
 * When reading XML, it fills a fresh instance created through the no-argument constructor and the
 * setters. equals compares every field and toString lists every field. hashCode is derived from
 * toString, so all three cover the same set of fields.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class RoleRequest implements java.io.Serializable {
    private ApproverArray _Approvers;
    private String _Container;
    private String _Description;
    private String _EntityKey;
    private String _Name;
    private DNStringArray _Owners;
    private String _Quorum;
    private String _RequestDef;
    private String _RevokeRequestDef;
    private CategoryKeyArray _RoleCategoryKeys;
    /**
     * Primitive, so a request made with the no-argument constructor has level 0 and cannot express
     * an absent level the way the object fields can with null.
     */
    private long _RoleLevel;
    /**
     * Defaults to false and is readable through either getSystemRole or isSystemRole, which return
     * this same field.
     */
    private boolean _SystemRole;
    
    /**
     * Leaves every object field null, _RoleLevel at 0 and _SystemRole false. The marshaler creates
     * instances through this constructor via Class.newInstance.
     */
    public RoleRequest() {
    }

    /**
     * Assigns through the setters rather than the fields directly, so a subclass that overrides a
     * setter also changes what this constructor stores. Every argument is stored as given, nulls
     * included.
     */
    public RoleRequest(ApproverArray ApproversVal, String ContainerVal, String DescriptionVal, String EntityKeyVal, String NameVal, DNStringArray OwnersVal, String QuorumVal, String RequestDefVal, String RevokeRequestDefVal, CategoryKeyArray RoleCategoryKeysVal, long RoleLevelVal, boolean SystemRoleVal) {
        setApprovers(ApproversVal);
        setContainer(ContainerVal);
        setDescription(DescriptionVal);
        setEntityKey(EntityKeyVal);
        setName(NameVal);
        setOwners(OwnersVal);
        setQuorum(QuorumVal);
        setRequestDef(RequestDefVal);
        setRevokeRequestDef(RevokeRequestDefVal);
        setRoleCategoryKeys(RoleCategoryKeysVal);
        setRoleLevel(RoleLevelVal);
        setSystemRole(SystemRoleVal);
    }
    
    public ApproverArray getApprovers() {
        return _Approvers;
    }
    
    public void setApprovers(ApproverArray ApproversVal) {
        _Approvers = ApproversVal;
    }
    
    public String getContainer() {
        return _Container;
    }
    
    public void setContainer(String ContainerVal) {
        _Container = ContainerVal;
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
    
    public DNStringArray getOwners() {
        return _Owners;
    }
    
    public void setOwners(DNStringArray OwnersVal) {
        _Owners = OwnersVal;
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
    
    public String getRevokeRequestDef() {
        return _RevokeRequestDef;
    }
    
    public void setRevokeRequestDef(String RevokeRequestDefVal) {
        _RevokeRequestDef = RevokeRequestDefVal;
    }
    
    public CategoryKeyArray getRoleCategoryKeys() {
        return _RoleCategoryKeys;
    }
    
    public void setRoleCategoryKeys(CategoryKeyArray RoleCategoryKeysVal) {
        _RoleCategoryKeys = RoleCategoryKeysVal;
    }
    
    public long getRoleLevel() {
        return _RoleLevel;
    }
    
    public void setRoleLevel(long RoleLevelVal) {
        _RoleLevel = RoleLevelVal;
    }
    
    public boolean getSystemRole() {
        return _SystemRole;
    }
    
    /**
     * Same value as getSystemRole; both accessor spellings for the boolean are offered.
     */
    public boolean isSystemRole() {
        return _SystemRole;
    }
    
    public void setSystemRole(boolean SystemRoleVal) {
        _SystemRole = SystemRoleVal;
    }
    
    /**
     * Builds a one-line dump in declaration order, for example
     * com.novell.nds.dirxml.soap.rolestubs.RoleRequest={_Approvers=null,_Container=ou=roles,...,_RoleLevel=10,_SystemRole=false}.
     * Null fields print as the text null, and nested array fields print whatever their own
     * toString returns.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.rolestubs.RoleRequest={");
        buffer.append("_Approvers=");
        buffer.append(_Approvers);
        buffer.append(",");
        buffer.append("_Container=");
        buffer.append(_Container);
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
        buffer.append("_Owners=");
        buffer.append(_Owners);
        buffer.append(",");
        buffer.append("_Quorum=");
        buffer.append(_Quorum);
        buffer.append(",");
        buffer.append("_RequestDef=");
        buffer.append(_RequestDef);
        buffer.append(",");
        buffer.append("_RevokeRequestDef=");
        buffer.append(_RevokeRequestDef);
        buffer.append(",");
        buffer.append("_RoleCategoryKeys=");
        buffer.append(_RoleCategoryKeys);
        buffer.append(",");
        buffer.append("_RoleLevel=");
        buffer.append(_RoleLevel);
        buffer.append(",");
        buffer.append("_SystemRole=");
        buffer.append(_SystemRole);
        buffer.append("}");
        return buffer.toString();
    }
    
    /**
     * Returns true only when the argument is a RoleRequest or subclass whose every field matches;
     * it returns false at the first mismatch. For example, two requests that differ only in role
     * level, 10 versus 20, pass all ten object-field checks and fail at the _RoleLevel comparison.
     */
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        // Accepts subclasses as well as RoleRequest itself, which is what makes the cast below
        // valid.
        if (!RoleRequest.class.isAssignableFrom(object.getClass())) {
            return false;
        }
        RoleRequest obj = (RoleRequest) object;
        // Every reference field follows this pattern: a null field matches only a null
        // counterpart, and otherwise the field's own equals decides.
        if (_Approvers == null) {
            if (obj._Approvers != null) {
                return false;
            }
        } else {
            if (!_Approvers.equals(obj._Approvers)) {
                return false;
            }
        }
        if (_Container == null) {
            if (obj._Container != null) {
                return false;
            }
        } else {
            if (!_Container.equals(obj._Container)) {
                return false;
            }
        }
        if (_Description == null) {
            if (obj._Description != null) {
                return false;
            }
        } else {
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
        if (_Owners == null) {
            if (obj._Owners != null) {
                return false;
            }
        } else {
            if (!_Owners.equals(obj._Owners)) {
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
        if (_RevokeRequestDef == null) {
            if (obj._RevokeRequestDef != null) {
                return false;
            }
        } else {
            if (!_RevokeRequestDef.equals(obj._RevokeRequestDef)) {
                return false;
            }
        }
        if (_RoleCategoryKeys == null) {
            if (obj._RoleCategoryKeys != null) {
                return false;
            }
        } else {
            if (!_RoleCategoryKeys.equals(obj._RoleCategoryKeys)) {
                return false;
            }
        }
        if (_RoleLevel != obj._RoleLevel) {
            return false;
        }
        if (_SystemRole != obj._SystemRole) {
            return false;
        }
        return true;
    }
    
    /**
     * Hashes the toString output, so the value covers the class name and every field and changes
     * whenever any field changes. A request mutated after being used as a HashMap key or HashSet
     * element will no longer be found there.
     */
    public int hashCode() {
        return toString().hashCode();
    }
}
