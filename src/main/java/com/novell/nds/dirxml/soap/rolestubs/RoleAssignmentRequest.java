/*
 * Holds one role-assignment request in ten plain fields. The full constructor passes every value
 * through its setter. Getters and setters store and return references unchanged and never check
 * their arguments. toString, equals and hashCode each cover all ten fields, and hashCode is
 * derived from the toString text, so the three stay tied together. RoleAssignmentRequestMarshaler
 * creates instances through the no-argument constructor and fills them with these setters.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;
import java.util.Calendar;

public class RoleAssignmentRequest implements Serializable
{
	/**
	 * Every field starts null and stays null until a setter or the full constructor sets it.
	 * toString prints a null field as the text null, and equals treats null as equal only to null.
	 */
	private RoleAssignmentActionType _ActionType;
	private RoleAssignmentType _AssignmentType;
	private String _CorrelationID;
	private Calendar _EffectiveDate;
	private Calendar _ExpirationDate;
	private String _Identity;
	private String _Originator;
	private String _Reason;
	private DNStringArray _Roles;
	private SodJustificationArray _SodOveridesRequested;
    /**
     * Leaves all ten fields null. RoleAssignmentRequestMarshaler.deserialize calls this
     * constructor through javaType.newInstance when javaType is this class, then fills the fields
     * one by one.
     */
    public RoleAssignmentRequest() {
    }
    
    /**
     * Calls the ten setters in field order instead of assigning the fields directly, so a subclass
     * that overrides a setter also sees the constructor's values. Null arguments are stored as
     * given.
     */
    public RoleAssignmentRequest(final RoleAssignmentActionType ActionTypeVal, final RoleAssignmentType AssignmentTypeVal, final String CorrelationIDVal, final Calendar EffectiveDateVal, final Calendar ExpirationDateVal, final String IdentityVal, final String OriginatorVal, final String ReasonVal, final DNStringArray RolesVal, final SodJustificationArray SodOveridesRequestedVal ) {
        setActionType( ActionTypeVal );
        setAssignmentType( AssignmentTypeVal );
        setCorrelationID( CorrelationIDVal );
        setEffectiveDate( EffectiveDateVal );
        setExpirationDate( ExpirationDateVal );
        setIdentity( IdentityVal );
        setOriginator( OriginatorVal );
        setReason( ReasonVal );
        setRoles( RolesVal );
        setSodOveridesRequested( SodOveridesRequestedVal );
    }


    
    public RoleAssignmentActionType getActionType( ) {
        return _ActionType;
    }

    public void setActionType( final RoleAssignmentActionType ActionTypeVal ) {
        _ActionType = ActionTypeVal;
    }
    

    
    public RoleAssignmentType getAssignmentType( ) {
        return _AssignmentType;
    }

    public void setAssignmentType( final RoleAssignmentType AssignmentTypeVal ) {
        _AssignmentType = AssignmentTypeVal;
    }
    

    
    public String getCorrelationID( ) {
        return _CorrelationID;
    }

    public void setCorrelationID( final String CorrelationIDVal ) {
        _CorrelationID = CorrelationIDVal;
    }
    

    
    public Calendar getEffectiveDate( ) {
        return _EffectiveDate;
    }

    public void setEffectiveDate( final Calendar EffectiveDateVal ) {
        _EffectiveDate = EffectiveDateVal;
    }
    

    
    public Calendar getExpirationDate( ) {
        return _ExpirationDate;
    }

    public void setExpirationDate( final Calendar ExpirationDateVal ) {
        _ExpirationDate = ExpirationDateVal;
    }
    

    
    public String getIdentity( ) {
        return _Identity;
    }

    public void setIdentity( final String IdentityVal ) {
        _Identity = IdentityVal;
    }
    

    
    public String getOriginator( ) {
        return _Originator;
    }

    public void setOriginator( final String OriginatorVal ) {
        _Originator = OriginatorVal;
    }
    

    
    public String getReason( ) {
        return _Reason;
    }

    public void setReason( final String ReasonVal ) {
        _Reason = ReasonVal;
    }
    

    
    public DNStringArray getRoles( ) {
        return _Roles;
    }

    /**
     * Stores the caller's DNStringArray reference itself. Later changes made through that wrapper
     * show up in this object's toString, equals and hashCode.
     */
    public void setRoles( final DNStringArray RolesVal ) {
        _Roles = RolesVal;
    }
    

    
    public SodJustificationArray getSodOveridesRequested( ) {
        return _SodOveridesRequested;
    }

    public void setSodOveridesRequested( final SodJustificationArray SodOveridesRequestedVal ) {
        _SodOveridesRequested = SodOveridesRequestedVal;
    }
    

    
    /**
     * Builds the class name, then name=value pairs in declaration order separated by commas, all
     * inside braces. A fresh instance gives text ending in
     * {_ActionType=null,_AssignmentType=null,...,_SodOveridesRequested=null}.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentRequest={");
        buffer.append("_ActionType=");
        buffer.append(_ActionType);
        buffer.append(",");
        buffer.append("_AssignmentType=");
        buffer.append(_AssignmentType);
        buffer.append(",");
        buffer.append("_CorrelationID=");
        buffer.append(_CorrelationID);
        buffer.append(",");
        buffer.append("_EffectiveDate=");
        buffer.append(_EffectiveDate);
        buffer.append(",");
        buffer.append("_ExpirationDate=");
        buffer.append(_ExpirationDate);
        buffer.append(",");
        buffer.append("_Identity=");
        buffer.append(_Identity);
        buffer.append(",");
        buffer.append("_Originator=");
        buffer.append(_Originator);
        buffer.append(",");
        buffer.append("_Reason=");
        buffer.append(_Reason);
        buffer.append(",");
        buffer.append("_Roles=");
        buffer.append(_Roles);
        buffer.append(",");
        buffer.append("_SodOveridesRequested=");
        buffer.append(_SodOveridesRequested);
        buffer.append("}");
        return buffer.toString();
    }

    
    public boolean equals(java.lang.Object object) {
        if (object == null) return false;
        // isAssignableFrom accepts this class and any subclass. A subclass instance holding the
        // same ten values therefore compares equal when tested from this side.
        if (!RoleAssignmentRequest.class.isAssignableFrom(object.getClass())) return false;
        RoleAssignmentRequest obj = ((RoleAssignmentRequest)object);
        // Each line here compares one field null-safely. Both null counts as equal and exactly one
        // null as unequal; otherwise the field's own equals decides. The first mismatch returns
        // false at once.
        if (_ActionType == null) { if (obj._ActionType != null) return false; } else if (!_ActionType.equals(obj._ActionType))  return false;
        if (_AssignmentType == null) { if (obj._AssignmentType != null) return false; } else if (!_AssignmentType.equals(obj._AssignmentType))  return false;
        if (_CorrelationID == null) { if (obj._CorrelationID != null) return false; } else if (!_CorrelationID.equals(obj._CorrelationID))  return false;
        // For the two Calendar fields, Calendar.equals compares the time value and the calendar
        // settings, time zone included. The same instant held in two different zones therefore
        // counts as different.
        if (_EffectiveDate == null) { if (obj._EffectiveDate != null) return false; } else if (!_EffectiveDate.equals(obj._EffectiveDate))  return false;
        if (_ExpirationDate == null) { if (obj._ExpirationDate != null) return false; } else if (!_ExpirationDate.equals(obj._ExpirationDate))  return false;
        if (_Identity == null) { if (obj._Identity != null) return false; } else if (!_Identity.equals(obj._Identity))  return false;
        if (_Originator == null) { if (obj._Originator != null) return false; } else if (!_Originator.equals(obj._Originator))  return false;
        if (_Reason == null) { if (obj._Reason != null) return false; } else if (!_Reason.equals(obj._Reason))  return false;
        if (_Roles == null) { if (obj._Roles != null) return false; } else if (!_Roles.equals(obj._Roles))  return false;
        if (_SodOveridesRequested == null) { if (obj._SodOveridesRequested != null) return false; } else if (!_SodOveridesRequested.equals(obj._SodOveridesRequested))  return false;
        return true;
    }


    /**
     * Hashes the toString text, so the hash covers every field through that field's own toString
     * output. Adding a field to toString, or changing its format, changes every hash.
     */
    public int hashCode() {
        return toString().hashCode();
    }

}
