/*
 * Serializable request holding a resource DN string and two LocalizedValueArray values, one for
 * localized names and one for localized descriptions. Each field may be null and is set through a
 * setter or the three-argument constructor. equals compares all three fields, treating two nulls
 * as equal and otherwise delegating to each field's own equals. hashCode hashes the toString text,
 * which embeds the two arrays' own toString output.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

public class SetAllResourceLocalizedStringsRequest implements Serializable {
    private String _ResourceDn;
    private LocalizedValueArray _LocNameStrings;
    private LocalizedValueArray _LocDescStrings;
    
    /**
     * Constructor
     */
    public SetAllResourceLocalizedStringsRequest() {
    
    }
    
    /**
     * Constructor
     */
    public SetAllResourceLocalizedStringsRequest(String ResourceDnVal, LocalizedValueArray LocNameStringsVal, LocalizedValueArray LocDescStringsVal) {
        // Goes through the setters, so construction and later updates follow the same path.
        setResourceDn(ResourceDnVal);
        setLocNameStrings(LocNameStringsVal);
        setLocDescStrings(LocDescStringsVal);
    }
    
    /**
     * Get property value
     */
    public String getResourceDn() {
        return _ResourceDn;
    }
    
    /**
     * Set property value
     */
    public void setResourceDn(String ResourceDnVal) {
        _ResourceDn = ResourceDnVal;
    }
    
    /**
     * Get property value
     */
    public LocalizedValueArray getLocNameStrings() {
        return _LocNameStrings;
    }
    
    /**
     * Set property value
     */
    public void setLocNameStrings(LocalizedValueArray LocNameStringsVal) {
        _LocNameStrings = LocNameStringsVal;
    }
    
    /**
     * Get property value
     */
    public LocalizedValueArray getLocDescStrings() {
        return _LocDescStrings;
    }
    
    /**
     * Set property value
     */
    public void setLocDescStrings(LocalizedValueArray LocDescStringsVal) {
        _LocDescStrings = LocDescStringsVal;
    }

    
    
    /**
     * Produces text ending in "={_ResourceDn=x,_LocNameStrings=null,_LocDescStrings=null}" when
     * only the DN is set; null fields print as the word null.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.resourcestubs.SetAllResourceLocalizedStringsRequest={");
        buffer.append("_ResourceDn=");
        buffer.append(_ResourceDn);
        buffer.append(",");
        buffer.append("_LocNameStrings=");
        buffer.append(_LocNameStrings);
        buffer.append(",");
        buffer.append("_LocDescStrings=");
        buffer.append(_LocDescStrings);
        buffer.append("}");
        return buffer.toString();
    }
    
    public boolean equals(Object object) {
        if(object == null) {
            return false;
        }
        // Any instance of this class or a subclass can compare equal; an object of a different
        // class returns false at once.
        if( !SetAllResourceLocalizedStringsRequest.class.isAssignableFrom(object.getClass()) ) {
            return false;
        }
        SetAllResourceLocalizedStringsRequest obj = (SetAllResourceLocalizedStringsRequest)object;
        if(_ResourceDn == null) {
            if(obj._ResourceDn != null) {
                return false;
            }
        }
        else if( ! _ResourceDn.equals(obj._ResourceDn)) {
            return false;
        }
        if(_LocNameStrings == null) {
            if(obj._LocNameStrings != null) {
                return false;
            }
        }
        else if( ! _LocNameStrings.equals(obj._LocNameStrings)) {
            return false;
        }
        if(_LocDescStrings == null) {
            if(obj._LocDescStrings != null) {
                return false;
            }
        }
        else if( ! _LocDescStrings.equals(obj._LocDescStrings)) {
            return false;
        }
        return true;
    }
    
    /**
     * Equal requests print the same text as long as equal LocalizedValueArray values also print
     * the same, which keeps the hash consistent with equals.
     */
    public int hashCode() {
        return toString().hashCode();
    }
}
