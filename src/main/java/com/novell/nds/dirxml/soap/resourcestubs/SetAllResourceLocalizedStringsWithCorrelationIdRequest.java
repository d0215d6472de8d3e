/*
 * Carries the four arguments of the set-all-localized-strings-with-correlation-id call: the
 * resource DN, the localized name values, the localized description values and a correlation id.
 * The matching marshaler creates the object through the empty constructor and fills in one field
 * per element it finds, so any field whose element is absent stays null. The full constructor
 * passes each argument through its setter, so logic added to a setter also applies at
 * construction. equals and hashCode both cover all four fields.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

/**
 * Provides the arguments to setAllResourceLocalizedStringsWithCorrelationId.
 * @java.class
 * 
 */

public class SetAllResourceLocalizedStringsWithCorrelationIdRequest implements Serializable {
private String _ResourceDn;
private LocalizedValueArray _LocNameStrings;
private LocalizedValueArray _LocDescStrings;
private String _CorrelationId;

public SetAllResourceLocalizedStringsWithCorrelationIdRequest() {
}

/**
 * Arguments come in the same order the marshaler writes the elements: DN, names, descriptions,
 * correlation id.
 */
public SetAllResourceLocalizedStringsWithCorrelationIdRequest(
    String ResourceDnVal,
    LocalizedValueArray LocNameStringsVal,
    LocalizedValueArray LocDescStringsVal,
    String CorrelationIdVal) {
    setResourceDn(ResourceDnVal);
    setLocNameStrings(LocNameStringsVal);
    setLocDescStrings(LocDescStringsVal);
    setCorrelationId(CorrelationIdVal);
} // end of constructor

    public String getResourceDn() {
        return _ResourceDn;
    }
    
    public void setResourceDn(String ResourceDnVal) {
        _ResourceDn = ResourceDnVal;
    }
    
    public LocalizedValueArray getLocNameStrings() {
        return _LocNameStrings;
    }
    
    public void setLocNameStrings(LocalizedValueArray LocNameStringsVal) {
        _LocNameStrings = LocNameStringsVal;
    }
    
    public LocalizedValueArray getLocDescStrings() {
        return _LocDescStrings;
    }
    
    public void setLocDescStrings(LocalizedValueArray LocDescStringsVal) {
        _LocDescStrings = LocDescStringsVal;
    }
    
    public String getCorrelationId() {
        return _CorrelationId;
    }
    
    public void setCorrelationId(String CorrelationIdVal) {
        _CorrelationId = CorrelationIdVal;
    }
    
    public String toString() {
        // Output has the form of the class name followed by
        // {_ResourceDn=...,_LocNameStrings=...,_LocDescStrings=...,_CorrelationId=...}. Null
        // fields print as the word null.
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.resourcestubs.SetAllResourceLocalizedStringsWithCorrelationIdRequest={");
        buffer.append("_ResourceDn="); buffer.append( _ResourceDn);
        buffer.append(",");
        buffer.append("_LocNameStrings="); buffer.append( _LocNameStrings);
        buffer.append(",");
        buffer.append("_LocDescStrings="); buffer.append( _LocDescStrings);
        buffer.append(",");
        buffer.append("_CorrelationId="); buffer.append( _CorrelationId);
        buffer.append("}");
        return buffer.toString();
    }
    
    /**
     * Compares the four fields in the order they are declared and returns false at the first
     * mismatch. Two nulls count as equal, but a null and a non-null do not. Whether two
     * LocalizedValueArray fields match depends on that type's own equals.
     */
    public boolean equals( Object object) {
        if (object == null) return false;
        if (!(SetAllResourceLocalizedStringsWithCorrelationIdRequest.class.isAssignableFrom(object.getClass()))) return false;
        SetAllResourceLocalizedStringsWithCorrelationIdRequest obj = (SetAllResourceLocalizedStringsWithCorrelationIdRequest)object;
        if (_ResourceDn == null) {
            if (obj._ResourceDn != null) return false;
        } 
        else if (!_ResourceDn.equals(obj._ResourceDn)) return false;
        if (_LocNameStrings == null) {
            if (obj._LocNameStrings != null) return false;
        } 
        else if (!_LocNameStrings.equals(obj._LocNameStrings)) return false;
        if (_LocDescStrings == null) {
            if (obj._LocDescStrings != null) return false;
        } 
        else if (!_LocDescStrings.equals(obj._LocDescStrings)) return false;
        if (_CorrelationId == null) {
            if (obj._CorrelationId != null) return false;
        } 
        else if (!_CorrelationId.equals(obj._CorrelationId)) return false;
        return true;
    }
    
    public int hashCode() {
        // Hashes the toString text, which lists all four fields, so the hash input changes
        // whenever any field changes.
        return toString().hashCode();
    }
    
} // end of class
