package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

/**
 *
 * A Resource requires fields that must conform to specific datatypes.
 *
 */
public class Resource implements Serializable {
    /**
     * Every field is private with no validation, so reference fields start and may stay null;
     * equals, toString and hashCode all accept null in every field.
     */
    private boolean _Active;
    private boolean _AllowOverride;
    private boolean _AllowedMulty;
    private String _Description;
    private NrfEntitlementRefArray _EntitlementRef;
    private String _EntityKey;
    private ApproverArray _GrantApprovers;
    private String _GrantQuorum;
    private String _GrantRequestDef;
    private String _Name;
    private DNStringArray _Owners;
    private ResourceParameterArray _Parameters;
    private String _ProvisioningRequestDef;
    private CategoryKeyArray _ResourceCategoryKeys;
    private ApproverArray _RevokeApprovers;
    private String _RevokeQuorum;
    private String _RevokeRequestDef;

    /**
     * No-argument constructor leaves all booleans false and all references null, which the
     * deserializing marshaler relies on when it creates instances through newInstance.
     */
    public Resource() {
    }

    /**
     * Each argument is passed through its setter in declaration order, so a setter given extra
     * logic later also applies to objects built here.
     */
    public Resource(boolean ActiveVal, boolean AllowOverrideVal,
            boolean AllowedMultyVal, String DescriptionVal,
            NrfEntitlementRefArray EntitlementRefVal, String EntityKeyVal,
            ApproverArray GrantApproversVal, String GrantQuorumVal,
            String GrantRequestDefVal, String NameVal, DNStringArray OwnersVal,
            ResourceParameterArray ParametersVal,
            String ProvisioningRequestDefVal,
            CategoryKeyArray ResourceCategoryKeysVal,
            ApproverArray RevokeApproversVal, String RevokeQuorumVal,
            String RevokeRequestDefVal) {
        setActive(ActiveVal);
        setAllowOverride(AllowOverrideVal);
        setAllowedMulty(AllowedMultyVal);
        setDescription(DescriptionVal);
        setEntitlementRef(EntitlementRefVal);
        setEntityKey(EntityKeyVal);
        setGrantApprovers(GrantApproversVal);
        setGrantQuorum(GrantQuorumVal);
        setGrantRequestDef(GrantRequestDefVal);
        setName(NameVal);
        setOwners(OwnersVal);
        setParameters(ParametersVal);
        setProvisioningRequestDef(ProvisioningRequestDefVal);
        setResourceCategoryKeys(ResourceCategoryKeysVal);
        setRevokeApprovers(RevokeApproversVal);
        setRevokeQuorum(RevokeQuorumVal);
        setRevokeRequestDef(RevokeRequestDefVal);
    }

    /**
     * Gets the Active value for this Resource.
     * 
     * @return Active
     */
    public boolean getActive() {
        return this._Active;
    }

    /**
     * Returns the same field as getActive; both accessor forms exist so either getter naming style
     * finds the property.
     */
    public boolean isActive() {
        return this._Active;
    }

    /**
     * Sets the Active value for this Resource.
     * 
     * @param ActiveVal
     */
    public void setActive(boolean ActiveVal) {
        this._Active = ActiveVal;
    }

    /**
     * Gets the AllowOverride value for this Resource.
     * 
     * @return AllowOverride
     */
    public boolean getAllowOverride() {
        return this._AllowOverride;
    }

    /**
     * Same value as getAllowOverride, offered under the boolean "is" naming form.
     */
    public boolean isAllowOverride() {
        return this._AllowOverride;
    }

    /**
     * Sets the AllowOverride value for this Resource.
     * 
     * @param AllowOverrideVal
     */
    public void setAllowOverride(boolean AllowOverrideVal) {
        this._AllowOverride = AllowOverrideVal;
    }

    /**
     * Gets the AllowedMulty value for this Resource.
     * 
     * @return AllowedMulty
     */
    public boolean getAllowedMulty() {
        return this._AllowedMulty;
    }

    /**
     * Same value as getAllowedMulty, offered under the boolean "is" naming form.
     */
    public boolean isAllowedMulty() {
        return this._AllowedMulty;
    }

    /**
     * Sets the AllowedMulty value for this Resource.
     * 
     * @param AllowedMultyVal
     */
    public void setAllowedMulty(boolean AllowedMultyVal) {
        this._AllowedMulty = AllowedMultyVal;
    }

    /**
     * Gets the Description value for this Resource.
     * 
     * @return Description
     */
    public String getDescription() {
        return this._Description;
    }

    /**
     * Sets the Description value for this Resource.
     * 
     * @param DescriptionVal
     */
    public void setDescription(String DescriptionVal) {
        this._Description = DescriptionVal;
    }

    /**
     * Gets the EntitlementRef value for this Resource.
     * 
     * @return EntitlementRef
     */
    public NrfEntitlementRefArray getEntitlementRef() {
        return this._EntitlementRef;
    }

    /**
     * Sets the EntitlementRef value for this Resource.
     * 
     * @param EntitlementRefVal
     */
    public void setEntitlementRef(NrfEntitlementRefArray EntitlementRefVal) {
        // The array wrapper is stored by reference, so later changes made by the caller through
        // that object show up in this Resource.
        this._EntitlementRef = EntitlementRefVal;
    }

    /**
     * Gets the EntityKey value for this Resource.
     * 
     * @return EntityKey
     */
    public String getEntityKey() {
        return this._EntityKey;
    }

    /**
     * Sets the EntityKey value for this Resource.
     * 
     * @param EntityKeyVal
     */
    public void setEntityKey(String EntityKeyVal) {
        this._EntityKey = EntityKeyVal;
    }

    /**
     * Gets the GrantApprovers value for this Resource.
     * 
     * @return GrantApprovers
     */
    public ApproverArray getGrantApprovers() {
        return this._GrantApprovers;
    }

    /**
     * Sets the GrantApprovers value for this Resource.
     * 
     * @param GrantApproversVal
     */
    public void setGrantApprovers(ApproverArray GrantApproversVal) {
        this._GrantApprovers = GrantApproversVal;
    }

    /**
     * Gets the GrantQuorum value for this Resource.
     * 
     * @return GrantQuorum
     */
    public String getGrantQuorum() {
        return this._GrantQuorum;
    }

    /**
     * Sets the GrantQuorum value for this Resource.
     * 
     * @param GrantQuorumVal
     */
    public void setGrantQuorum(String GrantQuorumVal) {
        this._GrantQuorum = GrantQuorumVal;
    }

    /**
     * Gets the GrantRequestDef value for this Resource.
     * 
     * @return GrantRequestDef
     */
    public String getGrantRequestDef() {
        return this._GrantRequestDef;
    }

    /**
     * Sets the GrantRequestDef value for this Resource.
     * 
     * @param GrantRequestDefVal
     */
    public void setGrantRequestDef(String GrantRequestDefVal) {
        this._GrantRequestDef = GrantRequestDefVal;
    }

    /**
     * Gets the Name value for this Resource.
     * 
     * @return Name
     */
    public String getName() {
        return this._Name;
    }

    /**
     * Sets the Name value for this Resource.
     * 
     * @param NameVal
     */
    public void setName(String NameVal) {
        this._Name = NameVal;
    }

    /**
     * Gets the Owners value for this Resource.
     * 
     * @return Owners
     */
    public DNStringArray getOwners() {
        return this._Owners;
    }

    /**
     * Sets the Owners value for this Resource.
     * 
     * @param OwnersVal
     */
    public void setOwners(DNStringArray OwnersVal) {
        this._Owners = OwnersVal;
    }

    /**
     * Gets the Parameters value for this Resource.
     * 
     * @return Parameters
     */
    public ResourceParameterArray getParameters() {
        return this._Parameters;
    }

    /**
     * Sets the Parameters value for this Resource.
     * 
     * @param ParametersVal
     */
    public void setParameters(ResourceParameterArray ParametersVal) {
        this._Parameters = ParametersVal;
    }

    /**
     * Gets the ProvisioningRequestDef value for this Resource.
     * 
     * @return ProvisioningRequestDef
     */
    public String getProvisioningRequestDef() {
        return this._ProvisioningRequestDef;
    }

    /**
     * Sets the ProvisioningRequestDef value for this Resource.
     * 
     * @param ProvisioningRequestDefVal
     */
    public void setProvisioningRequestDef(String ProvisioningRequestDefVal) {
        this._ProvisioningRequestDef = ProvisioningRequestDefVal;
    }

    /**
     * Gets the ResourceCategoryKeys value for this Resource.
     * 
     * @return ResourceCategoryKeys
     */
    public CategoryKeyArray getResourceCategoryKeys() {
        return this._ResourceCategoryKeys;
    }

    /**
     * Sets the ResourceCategoryKeys value for this Resource.
     * 
     * @param ResourceCategoryKeysVal
     */
    public void setResourceCategoryKeys(
            CategoryKeyArray ResourceCategoryKeysVal) {
        this._ResourceCategoryKeys = ResourceCategoryKeysVal;
    }

    /**
     * Gets the RevokeApprovers value for this Resource.
     * 
     * @return RevokeApprovers
     */
    public ApproverArray getRevokeApprovers() {
        return this._RevokeApprovers;
    }

    /**
     * Sets the RevokeApprovers value for this Resource.
     * 
     * @param RevokeApproversVal
     */
    public void setRevokeApprovers(ApproverArray RevokeApproversVal) {
        this._RevokeApprovers = RevokeApproversVal;
    }

    /**
     * Gets the RevokeQuorum value for this Resource.
     * 
     * @return RevokeQuorum
     */
    public String getRevokeQuorum() {
        return this._RevokeQuorum;
    }

    /**
     * Sets the RevokeQuorum value for this Resource.
     * 
     * @param RevokeQuorumVal
     */
    public void setRevokeQuorum(String RevokeQuorumVal) {
        this._RevokeQuorum = RevokeQuorumVal;
    }

    /**
     * Gets the RevokeRequestDef value for this Resource.
     * 
     * @return RevokeRequestDef
     */
    public String getRevokeRequestDef() {
        return this._RevokeRequestDef;
    }

    /**
     * Sets the RevokeRequestDef value for this Resource.
     * 
     * @param RevokeRequestDefVal
     */
    public void setRevokeRequestDef(String RevokeRequestDefVal) {
        this._RevokeRequestDef = RevokeRequestDefVal;
    }

    /**
     * Prints every field in declaration order, with "null" for unset references; hashCode depends
     * on this exact text, so changing the format changes hash values too.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();

        buffer.append("com.novell.nds.dirxml.soap.resourcestubs.Resource={");

        buffer.append("_Active=");
        buffer.append(_Active);
        buffer.append(",");

        buffer.append("_AllowOverride=");
        buffer.append(_AllowOverride);
        buffer.append(",");

        buffer.append("_AllowedMulty=");
        buffer.append(_AllowedMulty);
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

        buffer.append("_GrantApprovers=");
        buffer.append(_GrantApprovers);
        buffer.append(",");

        buffer.append("_GrantQuorum=");
        buffer.append(_GrantQuorum);
        buffer.append(",");

        buffer.append("_GrantRequestDef=");
        buffer.append(_GrantRequestDef);
        buffer.append(",");

        buffer.append("_Name=");
        buffer.append(_Name);
        buffer.append(",");

        buffer.append("_Owners=");
        buffer.append(_Owners);
        buffer.append(",");

        buffer.append("_Parameters=");
        buffer.append(_Parameters);
        buffer.append(",");

        buffer.append("_ProvisioningRequestDef=");
        buffer.append(_ProvisioningRequestDef);
        buffer.append(",");

        buffer.append("_ResourceCategoryKeys=");
        buffer.append(_ResourceCategoryKeys);
        buffer.append(",");

        buffer.append("_RevokeApprovers=");
        buffer.append(_RevokeApprovers);
        buffer.append(",");

        buffer.append("_RevokeQuorum=");
        buffer.append(_RevokeQuorum);
        buffer.append(",");

        // The last field has no trailing comma, so the output closes as
        // "...,_RevokeRequestDef=x}".
        buffer.append("_RevokeRequestDef=");
        buffer.append(_RevokeRequestDef);

        buffer.append("}");
        return buffer.toString();
    }

    /**
     * Any instance of Resource or a subclass may compare equal, because the check is
     * isAssignableFrom rather than an exact class match.
     */
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (!Resource.class.isAssignableFrom(object.getClass())) {
            return false;
        }
        Resource obj = (Resource) object;

        // Primitive booleans are compared directly; reference fields below count two nulls as
        // equal and a null against a non-null as unequal.
        if (_Active != obj._Active) {
            return false;
        }

        if (_AllowOverride != obj._AllowOverride) {
            return false;
        }

        if (_AllowedMulty != obj._AllowedMulty) {
            return false;
        }

        if (_Description == null) {
            if (obj._Description != null) {
                return false;
            }
        } else if (!_Description.equals(obj._Description)) {
            return false;
        }

        if (_EntitlementRef == null) {
            if (obj._EntitlementRef != null) {
                return false;
            }
        } else if (!_EntitlementRef.equals(obj._EntitlementRef)) {
            return false;
        }

        if (_EntityKey == null) {
            if (obj._EntityKey != null) {
                return false;
            }
        } else if (!_EntityKey.equals(obj._EntityKey)) {
            return false;
        }

        if (_GrantApprovers == null) {
            if (obj._GrantApprovers != null) {
                return false;
            }
        } else if (!_GrantApprovers.equals(obj._GrantApprovers)) {
            return false;
        }

        if (_GrantQuorum == null) {
            if (obj._GrantQuorum != null) {
                return false;
            }
        } else if (!_GrantQuorum.equals(obj._GrantQuorum)) {
            return false;
        }

        if (_GrantRequestDef == null) {
            if (obj._GrantRequestDef != null) {
                return false;
            }
        } else if (!_GrantRequestDef.equals(obj._GrantRequestDef)) {
            return false;
        }

        if (_Name == null) {
            if (obj._Name != null) {
                return false;
            }
        } else if (!_Name.equals(obj._Name)) {
            return false;
        }

        if (_Owners == null) {
            if (obj._Owners != null) {
                return false;
            }
        } else if (!_Owners.equals(obj._Owners)) {
            return false;
        }

        if (_Parameters == null) {
            if (obj._Parameters != null) {
                return false;
            }
        } else if (!_Parameters.equals(obj._Parameters)) {
            return false;
        }

        if (_ProvisioningRequestDef == null) {
            if (obj._ProvisioningRequestDef != null) {
                return false;
            }
        } else if (!_ProvisioningRequestDef.equals(obj._ProvisioningRequestDef)) {
            return false;
        }

        if (_ResourceCategoryKeys == null) {
            if (obj._ResourceCategoryKeys != null) {
                return false;
            }
        } else if (!_ResourceCategoryKeys.equals(obj._ResourceCategoryKeys)) {
            return false;
        }

        if (_RevokeApprovers == null) {
            if (obj._RevokeApprovers != null) {
                return false;
            }
        } else if (!_RevokeApprovers.equals(obj._RevokeApprovers)) {
            return false;
        }

        if (_RevokeQuorum == null) {
            if (obj._RevokeQuorum != null) {
                return false;
            }
        } else if (!_RevokeQuorum.equals(obj._RevokeQuorum)) {
            return false;
        }

        if (_RevokeRequestDef == null) {
            if (obj._RevokeRequestDef != null) {
                return false;
            }
        } else if (!_RevokeRequestDef.equals(obj._RevokeRequestDef)) {
            return false;
        }

        return true;
    }

    /**
     * The hash is taken from the toString text, so objects that are equal and print the same text
     * hash alike; every field contributes, and the cost grows with the size of the nested arrays.
     */
    public int hashCode() {
        return toString().hashCode();
    }
}
