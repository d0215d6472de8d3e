package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

/**
 * Serializable value object for a role as carried by the role service SOAP stubs; every field may
 * be null except the boolean system-role flag.
 */
public class Role implements Serializable
{
	private ApproverArray _Approvers;
	private com.novell.nds.dirxml.soap.rolestubs.DNStringArray _AssociatedRoles;
	private com.novell.nds.dirxml.soap.rolestubs.DNStringArray _ChildRoles;
	private java.lang.String _Description;
	private EntitlementArray _EntitlementRef;
	private java.lang.String _EntityKey;
	private com.novell.nds.dirxml.soap.rolestubs.DNStringArray _ImplicitContainers;
	private com.novell.nds.dirxml.soap.rolestubs.DNStringArray _ImplicitGroups;
	private java.lang.String _Name;
	private com.novell.nds.dirxml.soap.rolestubs.DNStringArray _Owners;
	private com.novell.nds.dirxml.soap.rolestubs.DNStringArray _ParentRoles;
	private java.lang.String _Quorum;
	private java.lang.String _RequestDef;
	private java.lang.String _RevokeRequestDefinition;
	private RoleAssignmentArray _RoleAssignments;
	private CategoryKeyArray _RoleCategoryKeys;
	private RoleLevel _RoleLevel;
	private boolean _SystemRole;
	
	public Role()
	{
	}
	
	/**
	 * Assigns every field through its setter, in alphabetical field order, so each argument must
	 * be passed in the matching position.
	 */
	public Role(ApproverArray Approvers, com.novell.nds.dirxml.soap.rolestubs.DNStringArray AssociatedRoles, com.novell.nds.dirxml.soap.rolestubs.DNStringArray ChildRoles, java.lang.String Description, EntitlementArray EntitlementRef, java.lang.String EntityKey, com.novell.nds.dirxml.soap.rolestubs.DNStringArray ImplicitContainers, com.novell.nds.dirxml.soap.rolestubs.DNStringArray ImplicitGroups, java.lang.String Name, com.novell.nds.dirxml.soap.rolestubs.DNStringArray Owners, com.novell.nds.dirxml.soap.rolestubs.DNStringArray ParentRoles, java.lang.String Quorum, java.lang.String RequestDef, java.lang.String RevokeRequestDefinition, RoleAssignmentArray RoleAssignments, CategoryKeyArray RoleCategoryKeys, RoleLevel RoleLevel, boolean SystemRole)
	{
		setApprovers(Approvers);
		setAssociatedRoles(AssociatedRoles);
		setChildRoles(ChildRoles);
		setDescription(Description);
		setEntitlementRef(EntitlementRef);
		setEntityKey(EntityKey);
		setImplicitContainers(ImplicitContainers);
		setImplicitGroups(ImplicitGroups);
		setName(Name);
		setOwners(Owners);
		setParentRoles(ParentRoles);
		setQuorum(Quorum);
		setRequestDef(RequestDef);
		setRevokeRequestDefinition(RevokeRequestDefinition);
		setRoleAssignments(RoleAssignments);
		setRoleCategoryKeys(RoleCategoryKeys);
		setRoleLevel(RoleLevel);
		setSystemRole(SystemRole);
	
	}
	
	
	/**
	 * Returns a ApproverArray.
	 * Gets the approvers attribute of this role.
	 * 
	 */
	public ApproverArray getApprovers()
	{
		return _Approvers;
	}
	
	/**
	 * Sets the approvers attribute of this role.
	 * 
	 * Sets the approvers attribute of this role.
	 */
	public void setApprovers(ApproverArray ApproversVal)
	{
		_Approvers = ApproversVal;
	}
	
	/**
	 * Returns a com.novell.nds.dirxml.soap.rolestubs.DNStringArray.
	 * Gets the associatedRoles attribute of this role.
	 * 
	 */
	public com.novell.nds.dirxml.soap.rolestubs.DNStringArray getAssociatedRoles()
	{
		return _AssociatedRoles;
	}
	
	/**
	 * Sets the associatedRoles attribute of this role.
	 * 
	 * Sets the associatedRoles attribute of this role.
	 */
	public void setAssociatedRoles(com.novell.nds.dirxml.soap.rolestubs.DNStringArray AssociatedRolesVal)
	{
		_AssociatedRoles = AssociatedRolesVal;
	}
	
	/**
	 * Returns a com.novell.nds.dirxml.soap.rolestubs.DNStringArray.
	 * Gets the associated Child roles attribute of this role.
	 * 
	 */
	public com.novell.nds.dirxml.soap.rolestubs.DNStringArray getChildRoles()
	{
		return _ChildRoles;
	}
	
	/**
	 * Sets the childRoles attribute of this role.
	 * 
	 * Sets the childRoles attribute of this role.
	 */
	public void setChildRoles(com.novell.nds.dirxml.soap.rolestubs.DNStringArray ChildRolesVal)
	{
		_ChildRoles = ChildRolesVal;
	}
	
	/**
	 * Returns a java.lang.String.
	 * Gets the description attribute of this role.
	 * 
	 */
	public java.lang.String getDescription()
	{
		return _Description;
	}
	
	/**
	 * Sets the description attribute of this role.
	 * 
	 * Sets the description attribute of this role.
	 */
	public void setDescription(java.lang.String DescriptionVal)
	{
		_Description = DescriptionVal;
	}
	
	/**
	 * Returns a EntitlementArray.
	 * Gets the entitlements attribute of this role.
	 * 
	 */
	public EntitlementArray getEntitlementRef()
	{
		return _EntitlementRef;
	}
	
	/**
	 * Sets the entitlementRef attribute of this role.
	 * 
	 * Sets the entitlementRef attribute of this role.
	 */
	public void setEntitlementRef(EntitlementArray EntitlementRefVal)
	{
		_EntitlementRef = EntitlementRefVal;
	}
	
	/**
	 * Returns a java.lang.String.
	 * Gets the entityKey attribute of this role.
	 * 
	 */
	public java.lang.String getEntityKey()
	{
		return _EntityKey;
	}
	
	/**
	 * Sets the entityKey attribute of this role.
	 * 
	 * Sets the entityKey attribute of this role.
	 */
	public void setEntityKey(java.lang.String EntityKeyVal)
	{
		_EntityKey = EntityKeyVal;
	}
	
	/**
	 * Returns a com.novell.nds.dirxml.soap.rolestubs.DNStringArray.
	 * Gets the associated containers attribute of this role.
	 * 
	 */
	public com.novell.nds.dirxml.soap.rolestubs.DNStringArray getImplicitContainers()
	{
		return _ImplicitContainers;
	}
	
	/**
	 * Sets the implicitContainers attribute of this role.
	 * 
	 * Sets the implicitContainers attribute of this role.
	 */
	public void setImplicitContainers(com.novell.nds.dirxml.soap.rolestubs.DNStringArray ImplicitContainersVal)
	{
		_ImplicitContainers = ImplicitContainersVal;
	}
	
	/**
	 * Returns a com.novell.nds.dirxml.soap.rolestubs.DNStringArray.
	 * Gets the associated groups attribute of this role.
	 * 
	 */
	public com.novell.nds.dirxml.soap.rolestubs.DNStringArray getImplicitGroups()
	{
		return _ImplicitGroups;
	}
	
	/**
	 * Sets the implicitGroups attribute of this role.
	 * 
	 * Sets the implicitGroups attribute of this role.
	 */
	public void setImplicitGroups(com.novell.nds.dirxml.soap.rolestubs.DNStringArray ImplicitGroupsVal)
	{
		_ImplicitGroups = ImplicitGroupsVal;
	}
	
	/**
	 * Returns a java.lang.String.
	 * Gets the name attribute of this role.
	 * 
	 */
	public java.lang.String getName()
	{
		return _Name;
	}
	
	/**
	 * Sets the name attribute of this role.
	 * 
	 * Sets the name attribute of this role.
	 */
	public void setName(java.lang.String NameVal)
	{
		_Name = NameVal;
	}
	
	/**
	 * Returns a com.novell.nds.dirxml.soap.rolestubs.DNStringArray.
	 * Gets the owners attribute of this role.
	 * 
	 */
	public com.novell.nds.dirxml.soap.rolestubs.DNStringArray getOwners()
	{
		return _Owners;
	}
	
	/**
	 * Sets the owners attribute of this role.
	 * 
	 * Sets the owners attribute of this role.
	 */
	public void setOwners(com.novell.nds.dirxml.soap.rolestubs.DNStringArray OwnersVal)
	{
		_Owners = OwnersVal;
	}
	
	/**
	 * Returns a com.novell.nds.dirxml.soap.rolestubs.DNStringArray.
	 * Gets the associated parent roles attribute of this role.
	 * 
	 */
	public com.novell.nds.dirxml.soap.rolestubs.DNStringArray getParentRoles()
	{
		return _ParentRoles;
	}
	
	/**
	 * Sets the parentRoles attribute of this role.
	 * 
	 * Sets the parentRoles attribute of this role.
	 */
	public void setParentRoles(com.novell.nds.dirxml.soap.rolestubs.DNStringArray ParentRolesVal)
	{
		_ParentRoles = ParentRolesVal;
	}
	
	/**
	 * Returns a java.lang.String.
	 * Gets the quorum attribute of this role.
	 * 
	 */
	public java.lang.String getQuorum()
	{
		return _Quorum;
	}
	
	/**
	 * Sets the quorum attribute of this role.
	 * 
	 * Sets the quorum attribute of this role.
	 */
	public void setQuorum(java.lang.String QuorumVal)
	{
		_Quorum = QuorumVal;
	}
	
	/**
	 * Returns a java.lang.String.
	 * Gets the requestDef attribute of this role.
	 * 
	 */
	public java.lang.String getRequestDef()
	{
		return _RequestDef;
	}
	
	/**
	 * Sets the requestDef attribute of this role.
	 * 
	 * Sets the requestDef attribute of this role.
	 */
	public void setRequestDef(java.lang.String RequestDefVal)
	{
		_RequestDef = RequestDefVal;
	}
	
	/**
	 * Returns a java.lang.String.
	 * Gets revocation the requestDef attribute of this role.
	 * 
	 */
	public java.lang.String getRevokeRequestDefinition()
	{
		return _RevokeRequestDefinition;
	}
	
	/**
	 * Sets the revoke requestDef attribute of this role.
	 * 
	 * Sets the revoke requestDef attribute of this role.
	 */
	public void setRevokeRequestDefinition(java.lang.String RevokeRequestDefinitionVal)
	{
		_RevokeRequestDefinition = RevokeRequestDefinitionVal;
	}
	
	/**
	 * Returns a RoleAssignmentArray.
	 * Gets the roleAssignments attribute of this role.
	 * 
	 */
	public RoleAssignmentArray getRoleAssignments()
	{
		return _RoleAssignments;
	}
	
	/**
	 * Sets the roleAssignments attribute of this role.
	 * 
	 * Sets the roleAssignments attribute of this role.
	 */
	public void setRoleAssignments(RoleAssignmentArray RoleAssignmentsVal)
	{
		_RoleAssignments = RoleAssignmentsVal;
	}
	
	/**
	 * Returns a CategoryKeyArray.
	 * Gets the roleCategoryKey attribute of this role.
	 * 
	 */
	public CategoryKeyArray getRoleCategoryKeys()
	{
		return _RoleCategoryKeys;
	}
	
	/**
	 * Sets the roleCategoryKey attribute of this role.
	 * 
	 * Sets the roleCategoryKeys attribute of this role.
	 */
	public void setRoleCategoryKeys(CategoryKeyArray RoleCategoryKeysVal)
	{
		_RoleCategoryKeys = RoleCategoryKeysVal;
	}
	
	/**
	 * Returns a RoleLevel.
	 * Gets the roleLevel attribute of this role.
	 * 
	 */
	public RoleLevel getRoleLevel()
	{
		return _RoleLevel;
	}
	
	/**
	 * Sets the roleLevel attribute of this role.
	 * 
	 * Sets the roleLevel attribute of this role.
	 */
	public void setRoleLevel(RoleLevel RoleLevelVal)
	{
		_RoleLevel = RoleLevelVal;
	}
	
	/**
	 * Returns a boolean.
	 * Gets the systemRole attribute of this Role.
	 * 
	 */
	public boolean getSystemRole()
	{
		return _SystemRole;
	}
	
	/**
	 * Same value as getSystemRole, offered under the is-prefix form of the boolean getter name.
	 */
	public boolean isSystemRole()
	{
		return _SystemRole;
	}
	
	/**
	 * Sets the systemRole attribute of this role.
	 * 
	 * Sets the systemRole attribute of this role.
	 */
	public void setSystemRole(boolean SystemRoleVal)
	{
		_SystemRole = SystemRoleVal;
	}
	
	/**
	* returns "com.novell.nds.dirxml.soap.rolestubs.Role={_Approvers=...}
	* listing every field of this role
	*/
	public String toString()
	{
		// The field order here is fixed because hashCode hashes this exact text.
		StringBuffer buffer = new StringBuffer();
		buffer.append("com.novell.nds.dirxml.soap.rolestubs.Role={");
		buffer.append("_Approvers=");
		buffer.append(_Approvers);
		buffer.append(",");
		buffer.append("_AssociatedRoles=");
		buffer.append(_AssociatedRoles);
		buffer.append(",");
		buffer.append("_ChildRoles=");
		buffer.append(_ChildRoles);
		buffer.append(",");
		buffer.append("_Description=");
		buffer.append(_Description);
		buffer.append(",");
		buffer.append("_EntitlementRef=");
		buffer.append(_EntitlementRef);
		buffer.append(",");
		buffer.append("_EntityKey=");
		buffer.append(_EntityKey);
		buffer.append(",");
		buffer.append("_ImplicitContainers=");
		buffer.append(_ImplicitContainers);
		buffer.append(",");
		buffer.append("_ImplicitGroups=");
		buffer.append(_ImplicitGroups);
		buffer.append(",");
		buffer.append("_Name=");
		buffer.append(_Name);
		buffer.append(",");
		buffer.append("_Owners=");
		buffer.append(_Owners);
		buffer.append(",");
		buffer.append("_ParentRoles=");
		buffer.append(_ParentRoles);
		buffer.append(",");
		buffer.append("_Quorum=");
		buffer.append(_Quorum);
		buffer.append(",");
		buffer.append("_RequestDef=");
		buffer.append(_RequestDef);
		buffer.append(",");
		buffer.append("_RevokeRequestDefinition=");
		buffer.append(_RevokeRequestDefinition);
		buffer.append(",");
		buffer.append("_RoleAssignments=");
		buffer.append(_RoleAssignments);
		buffer.append(",");
		buffer.append("_RoleCategoryKeys=");
		buffer.append(_RoleCategoryKeys);
		buffer.append(",");
		buffer.append("_RoleLevel=");
		buffer.append(_RoleLevel);
		buffer.append(",");
		buffer.append("_SystemRole=");
		// A primitive boolean prints as true or false, never null.
		buffer.append(_SystemRole);
		buffer.append("}");
		return buffer.toString();
	}

	/**
	* returns true if the specified Object is a Role whose fields
	* all equal the fields of this object. Returns false otherwise.
	*/
	public boolean equals(Object object)
	{
		// A null argument is never equal, so equals never throws on null.
		if (object == null) return(false);
		// Accepts any Role subclass, so a subclass instance can equal a plain Role when all listed
		// fields match.
		if(!com.novell.nds.dirxml.soap.rolestubs.Role.class.isAssignableFrom(object.getClass())) return(false);
		Role obj = (Role) object;
		// Each reference field counts as equal when both sides are null or when equals on this
		// side holds; fields are compared in the same order toString lists them.
		if(_Approvers == null) {
			if(obj._Approvers != null) return(false);
		} else if(!_Approvers.equals(obj._Approvers)) return(false);
		if(_AssociatedRoles == null) {
			if(obj._AssociatedRoles != null) return(false);
		} else if(!_AssociatedRoles.equals(obj._AssociatedRoles)) return(false);
		if(_ChildRoles == null) {
			if(obj._ChildRoles != null) return(false);
		} else if(!_ChildRoles.equals(obj._ChildRoles)) return(false);
		if(_Description == null) {
			if(obj._Description != null) return(false);
		} else if(!_Description.equals(obj._Description)) return(false);
		if(_EntitlementRef == null) {
			if(obj._EntitlementRef != null) return(false);
		} else if(!_EntitlementRef.equals(obj._EntitlementRef)) return(false);
		if(_EntityKey == null) {
			if(obj._EntityKey != null) return(false);
		} else if(!_EntityKey.equals(obj._EntityKey)) return(false);
		if(_ImplicitContainers == null) {
			if(obj._ImplicitContainers != null) return(false);
		} else if(!_ImplicitContainers.equals(obj._ImplicitContainers)) return(false);
		if(_ImplicitGroups == null) {
			if(obj._ImplicitGroups != null) return(false);
		} else if(!_ImplicitGroups.equals(obj._ImplicitGroups)) return(false);
		if(_Name == null) {
			if(obj._Name != null) return(false);
		} else if(!_Name.equals(obj._Name)) return(false);
		if(_Owners == null) {
			if(obj._Owners != null) return(false);
		} else if(!_Owners.equals(obj._Owners)) return(false);
		if(_ParentRoles == null) {
			if(obj._ParentRoles != null) return(false);
		} else if(!_ParentRoles.equals(obj._ParentRoles)) return(false);
		if(_Quorum == null) {
			if(obj._Quorum != null) return(false);
		} else if(!_Quorum.equals(obj._Quorum)) return(false);
		if(_RequestDef == null) {
			if(obj._RequestDef != null) return(false);
		} else if(!_RequestDef.equals(obj._RequestDef)) return(false);
		if(_RevokeRequestDefinition == null) {
			if(obj._RevokeRequestDefinition != null) return(false);
		} else if(!_RevokeRequestDefinition.equals(obj._RevokeRequestDefinition)) return(false);
		if(_RoleAssignments == null) {
			if(obj._RoleAssignments != null) return(false);
		} else if(!_RoleAssignments.equals(obj._RoleAssignments)) return(false);
		if(_RoleCategoryKeys == null) {
			if(obj._RoleCategoryKeys != null) return(false);
		} else if(!_RoleCategoryKeys.equals(obj._RoleCategoryKeys)) return(false);
		if(_RoleLevel == null) {
			if(obj._RoleLevel != null) return(false);
		} else if(!_RoleLevel.equals(obj._RoleLevel)) return(false);
		// The primitive flag is compared with != because it cannot be null.
		if(_SystemRole != obj._SystemRole) return(false);
		return(true);
	}

	/**
	* returns a hash of the toString
	*/
	public int hashCode()
	{
		// Hashes the toString text, so two equal roles share a hash only while every field's
		// toString is consistent with its equals; the cost grows with the whole nested structure.
		return(toString().hashCode());
	}

}
