/*
 * Serializable configuration record of eleven settings: eight strings, an int grace period, and
 * two array wrappers, ApproverArray and RoleLevelArray. Values arrive through the all-fields
 * constructor or the individual setters, with no validation or defaulting, so after the
 * no-argument constructor every string and array is null and the grace period is 0. equals walks
 * the fields in declaration order and returns false at the first mismatch. hashCode hashes the
 * toString text, which lists every field.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class Configuration  implements Serializable  {
    
    // fields
    private ApproverArray _SODApprovers;    
    private String _SODContainer;    
    /**
     * Held as text, not as a number; nothing here parses it or checks a range.
     */
    private String _SODQuorum;    
    private String _SODRequestDef;    
    private String _DefaultRequestDef;    
    private String _DefaultSODRequestDef;    
    /**
     * Primitive, so it can never be null: it is 0 until set and is compared with a plain
     * inequality in equals, with no null branch.
     */
    private int _RemovalGracePeriod;    
    private String _ReportContainer;    
    private RoleLevelArray _RoleLevels;    
    private String _RoleRequestContainer;    
    private String _RolesContainer;    
    
    // constructors
    public Configuration() {
    }
    
    /**
     * Arguments map one to one onto the fields in declaration order and are applied through the
     * setters; eight of them are Strings, so two swapped String arguments still compile and land
     * in the wrong fields.
     */
    public Configuration(ApproverArray SODApproversVal, String SODContainerVal, String SODQuorumVal, String SODRequestDefVal, String DefaultRequestDefVal, String DefaultSODRequestDefVal, int RemovalGracePeriodVal, String ReportContainerVal, RoleLevelArray RoleLevelsVal, String RoleRequestContainerVal, String RolesContainerVal) {
        
        setSODApprovers(SODApproversVal);
        setSODContainer(SODContainerVal);
        setSODQuorum(SODQuorumVal);
        setSODRequestDef(SODRequestDefVal);
        setDefaultRequestDef(DefaultRequestDefVal);
        setDefaultSODRequestDef(DefaultSODRequestDefVal);
        setRemovalGracePeriod(RemovalGracePeriodVal);
        setReportContainer(ReportContainerVal);
        setRoleLevels(RoleLevelsVal);
        setRoleRequestContainer(RoleRequestContainerVal);
        setRolesContainer(RolesContainerVal);
    }

    // accessor methods
    public ApproverArray getSODApprovers() {
        return _SODApprovers;
    }

    /**
     * Stores the reference as given, so later changes made through the same ApproverArray object
     * show up in this record's equals and toString results.
     */
    public void setSODApprovers(ApproverArray SODApproversVal) {
        _SODApprovers = SODApproversVal;
    }

    public String getSODContainer() {
        return _SODContainer;
    }

    public void setSODContainer(String SODContainerVal) {
        _SODContainer = SODContainerVal;
    }

    public String getSODQuorum() {
        return _SODQuorum;
    }

    public void setSODQuorum(String SODQuorumVal) {
        _SODQuorum = SODQuorumVal;
    }

    public String getSODRequestDef() {
        return _SODRequestDef;
    }

    public void setSODRequestDef(String SODRequestDefVal) {
        _SODRequestDef = SODRequestDefVal;
    }

    public String getDefaultRequestDef() {
        return _DefaultRequestDef;
    }

    public void setDefaultRequestDef(String DefaultRequestDefVal) {
        _DefaultRequestDef = DefaultRequestDefVal;
    }

    public String getDefaultSODRequestDef() {
        return _DefaultSODRequestDef;
    }

    public void setDefaultSODRequestDef(String DefaultSODRequestDefVal) {
        _DefaultSODRequestDef = DefaultSODRequestDefVal;
    }

    public int getRemovalGracePeriod() {
        return _RemovalGracePeriod;
    }

    /**
     * Any int is accepted, including negatives; no range is enforced here.
     */
    public void setRemovalGracePeriod(int RemovalGracePeriodVal) {
        _RemovalGracePeriod = RemovalGracePeriodVal;
    }

    public String getReportContainer() {
        return _ReportContainer;
    }

    public void setReportContainer(String ReportContainerVal) {
        _ReportContainer = ReportContainerVal;
    }

    public RoleLevelArray getRoleLevels() {
        return _RoleLevels;
    }

    /**
     * Like setSODApprovers, it keeps the caller's RoleLevelArray reference instead of a copy.
     */
    public void setRoleLevels(RoleLevelArray RoleLevelsVal) {
        _RoleLevels = RoleLevelsVal;
    }

    public String getRoleRequestContainer() {
        return _RoleRequestContainer;
    }

    public void setRoleRequestContainer(String RoleRequestContainerVal) {
        _RoleRequestContainer = RoleRequestContainerVal;
    }

    public String getRolesContainer() {
        return _RolesContainer;
    }

    public void setRolesContainer(String RolesContainerVal) {
        _RolesContainer = RolesContainerVal;
    }
    
    /**
     * Lists the fields in declaration order as name=value pairs separated by commas; null fields
     * print as null, the int prints in decimal, and the two array fields print through their own
     * toString.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.rolestubs.Configuration={");
        
        buffer.append("_SODApprovers=");
        buffer.append(_SODApprovers);
        
        buffer.append(",");
        
        buffer.append("_SODContainer=");
        buffer.append(_SODContainer);
        
        buffer.append(",");
        
        buffer.append("_SODQuorum=");
        buffer.append(_SODQuorum);
        
        buffer.append(",");
        
        buffer.append("_SODRequestDef=");
        buffer.append(_SODRequestDef);
        
        buffer.append(",");
        
        buffer.append("_DefaultRequestDef=");
        buffer.append(_DefaultRequestDef);
        
        buffer.append(",");
        
        buffer.append("_DefaultSODRequestDef=");
        buffer.append(_DefaultSODRequestDef);
        
        buffer.append(",");
        
        buffer.append("_RemovalGracePeriod=");
        // Example: with only this field set to 30, the text continues
        // _RemovalGracePeriod=30,_ReportContainer=null,_RoleLevels=null,_RoleRequestContainer=null,_RolesContainer=null}.
        buffer.append(_RemovalGracePeriod);
        
        buffer.append(",");
        
        buffer.append("_ReportContainer=");
        buffer.append(_ReportContainer);
        
        buffer.append(",");
        
        buffer.append("_RoleLevels=");
        buffer.append(_RoleLevels);
        
        buffer.append(",");
        
        buffer.append("_RoleRequestContainer=");
        buffer.append(_RoleRequestContainer);
        
        buffer.append(",");
        
        buffer.append("_RolesContainer=");
        buffer.append(_RolesContainer);
        
        buffer.append("}");
        return buffer.toString();
    }

    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        // Accepts Configuration or any subclass; the comparison then reads the other object's
        // private fields directly.
        if (!Configuration.class.isAssignableFrom(object.getClass())) {
            return false;
        }
        Configuration obj = (Configuration) object;
        
        // Every reference field follows the same rule: both null match, exactly one null does not,
        // otherwise the field's own equals decides; for this field and _RoleLevels, that decision
        // rests on ApproverArray and RoleLevelArray.
        if (_SODApprovers == null) {
            if (obj._SODApprovers != null) {
                return false;
            }
        }
        else {
            if (!_SODApprovers.equals(obj._SODApprovers)) {
                return false;
            }
        }
        
        if (_SODContainer == null) {
            if (obj._SODContainer != null) {
                return false;
            }
        }
        else {
            if (!_SODContainer.equals(obj._SODContainer)) {
                return false;
            }
        }
        
        if (_SODQuorum == null) {
            if (obj._SODQuorum != null) {
                return false;
            }
        }
        else {
            if (!_SODQuorum.equals(obj._SODQuorum)) {
                return false;
            }
        }
        
        if (_SODRequestDef == null) {
            if (obj._SODRequestDef != null) {
                return false;
            }
        }
        else {
            if (!_SODRequestDef.equals(obj._SODRequestDef)) {
                return false;
            }
        }
        
        if (_DefaultRequestDef == null) {
            if (obj._DefaultRequestDef != null) {
                return false;
            }
        }
        else {
            if (!_DefaultRequestDef.equals(obj._DefaultRequestDef)) {
                return false;
            }
        }
        
        if (_DefaultSODRequestDef == null) {
            if (obj._DefaultSODRequestDef != null) {
                return false;
            }
        }
        else {
            if (!_DefaultSODRequestDef.equals(obj._DefaultSODRequestDef)) {
                return false;
            }
        }
        
        // The only primitive comparison; for example, 0 against 30 ends the check here, without
        // looking at any later field.
        if (_RemovalGracePeriod != obj._RemovalGracePeriod) {
            return false;
        }
        
        if (_ReportContainer == null) {
            if (obj._ReportContainer != null) {
                return false;
            }
        }
        else {
            if (!_ReportContainer.equals(obj._ReportContainer)) {
                return false;
            }
        }
        
        if (_RoleLevels == null) {
            if (obj._RoleLevels != null) {
                return false;
            }
        }
        else {
            if (!_RoleLevels.equals(obj._RoleLevels)) {
                return false;
            }
        }
        
        if (_RoleRequestContainer == null) {
            if (obj._RoleRequestContainer != null) {
                return false;
            }
        }
        else {
            if (!_RoleRequestContainer.equals(obj._RoleRequestContainer)) {
                return false;
            }
        }
        
        if (_RolesContainer == null) {
            if (obj._RolesContainer != null) {
                return false;
            }
        }
        else {
            if (!_RolesContainer.equals(obj._RolesContainer)) {
                return false;
            }
        }

        // Reached only after all eleven fields have matched.
        return true;
    }

    public int hashCode() {
        // Rebuilds the whole toString text on every call, so all eleven fields feed the hash; the
        // array fields contribute through their toString output, and a null field contributes the
        // text null.
        return toString().hashCode();
    }

}
