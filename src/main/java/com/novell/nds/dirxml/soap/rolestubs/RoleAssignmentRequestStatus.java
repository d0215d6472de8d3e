/*
 * Holds the status record of one role-assignment request in eleven fields. Three are Calendar
 * dates, six are strings, and the other two use RequestCategoryType and RequestStatus. The full
 * constructor passes every value through its setter, and getters and setters store and return
 * references unchanged. toString, equals and hashCode all cover the eleven fields, with hashCode
 * derived from the toString text. RoleAssignmentRequestStatusArray prints and compares its
 * elements through these same methods.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;
import java.util.Calendar;

public class RoleAssignmentRequestStatus implements Serializable
{
	/**
	 * Every field starts null. toString prints null as the text null, and equals treats null as
	 * equal only to null.
	 */
	private RequestCategoryType _Category;
	private String _CorrelationId;
	private Calendar _EffectiveDate;
	private String _EntityKey;
	private Calendar _ExpirationDate;
	private String _Reason;
	private Calendar _RequestDate;
	private String _Requester;
	private String _Source;
	private RequestStatus _Status;
	private String _Target;
    /**
     * Leaves all eleven fields null, for callers that fill the object afterwards through setters.
     */
    public RoleAssignmentRequestStatus() {
    }
    
    /**
     * Applies the eleven arguments through the setters in field declaration order. The id accessor
     * here is spelled CorrelationId, while RoleAssignmentRequest uses CorrelationID, so code
     * copied between the two must adjust the name.
     */
    public RoleAssignmentRequestStatus(final RequestCategoryType CategoryVal, final String CorrelationIdVal, final Calendar EffectiveDateVal, final String EntityKeyVal, final Calendar ExpirationDateVal, final String ReasonVal, final Calendar RequestDateVal, final String RequesterVal, final String SourceVal, final RequestStatus StatusVal, final String TargetVal ) {
        setCategory( CategoryVal );
        setCorrelationId( CorrelationIdVal );
        setEffectiveDate( EffectiveDateVal );
        setEntityKey( EntityKeyVal );
        setExpirationDate( ExpirationDateVal );
        setReason( ReasonVal );
        setRequestDate( RequestDateVal );
        setRequester( RequesterVal );
        setSource( SourceVal );
        setStatus( StatusVal );
        setTarget( TargetVal );
    }


    
    public RequestCategoryType getCategory( ) {
        return _Category;
    }

    public void setCategory( final RequestCategoryType CategoryVal ) {
        _Category = CategoryVal;
    }
    

    
    public String getCorrelationId( ) {
        return _CorrelationId;
    }

    public void setCorrelationId( final String CorrelationIdVal ) {
        _CorrelationId = CorrelationIdVal;
    }
    

    
    public Calendar getEffectiveDate( ) {
        return _EffectiveDate;
    }

    public void setEffectiveDate( final Calendar EffectiveDateVal ) {
        _EffectiveDate = EffectiveDateVal;
    }
    

    
    public String getEntityKey( ) {
        return _EntityKey;
    }

    public void setEntityKey( final String EntityKeyVal ) {
        _EntityKey = EntityKeyVal;
    }
    

    
    public Calendar getExpirationDate( ) {
        return _ExpirationDate;
    }

    public void setExpirationDate( final Calendar ExpirationDateVal ) {
        _ExpirationDate = ExpirationDateVal;
    }
    

    
    public String getReason( ) {
        return _Reason;
    }

    public void setReason( final String ReasonVal ) {
        _Reason = ReasonVal;
    }
    

    
    /**
     * Like the other two Calendar fields, this one keeps the caller's mutable Calendar itself.
     * Changing that Calendar later changes this object's equals and hashCode results.
     */
    public Calendar getRequestDate( ) {
        return _RequestDate;
    }

    public void setRequestDate( final Calendar RequestDateVal ) {
        _RequestDate = RequestDateVal;
    }
    

    
    public String getRequester( ) {
        return _Requester;
    }

    public void setRequester( final String RequesterVal ) {
        _Requester = RequesterVal;
    }
    

    
    public String getSource( ) {
        return _Source;
    }

    public void setSource( final String SourceVal ) {
        _Source = SourceVal;
    }
    

    
    public RequestStatus getStatus( ) {
        return _Status;
    }

    public void setStatus( final RequestStatus StatusVal ) {
        _Status = StatusVal;
    }
    

    
    public String getTarget( ) {
        return _Target;
    }

    public void setTarget( final String TargetVal ) {
        _Target = TargetVal;
    }
    

    
    /**
     * Uses the same layout as RoleAssignmentRequest.toString: class name, braces, and name=value
     * pairs in declaration order. A fresh instance ends in
     * {_Category=null,_CorrelationId=null,...,_Target=null}.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentRequestStatus={");
        buffer.append("_Category=");
        buffer.append(_Category);
        buffer.append(",");
        buffer.append("_CorrelationId=");
        buffer.append(_CorrelationId);
        buffer.append(",");
        buffer.append("_EffectiveDate=");
        buffer.append(_EffectiveDate);
        buffer.append(",");
        buffer.append("_EntityKey=");
        buffer.append(_EntityKey);
        buffer.append(",");
        buffer.append("_ExpirationDate=");
        buffer.append(_ExpirationDate);
        buffer.append(",");
        buffer.append("_Reason=");
        buffer.append(_Reason);
        buffer.append(",");
        buffer.append("_RequestDate=");
        buffer.append(_RequestDate);
        buffer.append(",");
        buffer.append("_Requester=");
        buffer.append(_Requester);
        buffer.append(",");
        buffer.append("_Source=");
        buffer.append(_Source);
        buffer.append(",");
        buffer.append("_Status=");
        buffer.append(_Status);
        buffer.append(",");
        buffer.append("_Target=");
        buffer.append(_Target);
        buffer.append("}");
        return buffer.toString();
    }

    
    public boolean equals(java.lang.Object object) {
        if (object == null) return false;
        // isAssignableFrom also admits subclasses. A subclass instance with the same eleven values
        // is therefore equal when compared from this side.
        if (!RoleAssignmentRequestStatus.class.isAssignableFrom(object.getClass())) return false;
        RoleAssignmentRequestStatus obj = ((RoleAssignmentRequestStatus)object);
        // Each line here compares one field null-safely: both null is equal, exactly one null is
        // unequal, and otherwise the field's own equals decides. The three Calendar fields must
        // match in both instant and calendar settings.
        if (_Category == null) { if (obj._Category != null) return false; } else if (!_Category.equals(obj._Category))  return false;
        if (_CorrelationId == null) { if (obj._CorrelationId != null) return false; } else if (!_CorrelationId.equals(obj._CorrelationId))  return false;
        if (_EffectiveDate == null) { if (obj._EffectiveDate != null) return false; } else if (!_EffectiveDate.equals(obj._EffectiveDate))  return false;
        if (_EntityKey == null) { if (obj._EntityKey != null) return false; } else if (!_EntityKey.equals(obj._EntityKey))  return false;
        if (_ExpirationDate == null) { if (obj._ExpirationDate != null) return false; } else if (!_ExpirationDate.equals(obj._ExpirationDate))  return false;
        if (_Reason == null) { if (obj._Reason != null) return false; } else if (!_Reason.equals(obj._Reason))  return false;
        if (_RequestDate == null) { if (obj._RequestDate != null) return false; } else if (!_RequestDate.equals(obj._RequestDate))  return false;
        if (_Requester == null) { if (obj._Requester != null) return false; } else if (!_Requester.equals(obj._Requester))  return false;
        if (_Source == null) { if (obj._Source != null) return false; } else if (!_Source.equals(obj._Source))  return false;
        if (_Status == null) { if (obj._Status != null) return false; } else if (!_Status.equals(obj._Status))  return false;
        if (_Target == null) { if (obj._Target != null) return false; } else if (!_Target.equals(obj._Target))  return false;
        return true;
    }


    /**
     * Hashes the toString text. Every field's string form, including the verbose Calendar text,
     * feeds the hash, and any format change to toString changes it.
     */
    public int hashCode() {
        return toString().hashCode();
    }

}
