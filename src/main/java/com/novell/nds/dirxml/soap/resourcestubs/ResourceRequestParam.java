/*
 * Serializable data holder for one request parameter, a name and a value string, both nullable and
 * set either through the setters or through the two-argument constructor. equals compares both
 * strings field by field and treats two nulls as equal. hashCode is derived from toString, so
 * objects that are equal also print the same text and hash the same.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

public class ResourceRequestParam implements Serializable {
    private String _Name;
    private String _Value;
    
    /**
     * Constructor
     */
    public ResourceRequestParam() {
    
    }
    
    /**
     * Constructor
     */
    public ResourceRequestParam(String NameVal, String ValueVal) {
        // The constructor goes through the setters, so any logic added to them also applies to
        // constructed objects.
        setName(NameVal);
        setValue(ValueVal);
    }
    
    /**
     * Get property value
     */
    public String getName() {
        return _Name;
    }
    
    /**
     * Set property value
     */
    public void setName(String NameVal) {
        _Name = NameVal;
    }
    
    /**
     * Get property value
     */
    public String getValue() {
        return _Value;
    }
    
    /**
     * Set property value
     */
    public void setValue(String ValueVal) {
        _Value = ValueVal;
    }
    
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.resourcestubs.ResourceRequestParam={");
        buffer.append("_Name=");
        buffer.append(_Name);
        buffer.append(",");
        buffer.append("_Value=");
        buffer.append(_Value);
        buffer.append("}");
        return buffer.toString();
    }
    
    public boolean equals(Object object) {
        if(object == null) {
            return false;
        }
        // Accepts any instance of this class or a subclass, so a subclass object with the same
        // name and value compares equal.
        if( !ResourceRequestParam.class.isAssignableFrom(object.getClass()) ) {
            return false;
        }
        ResourceRequestParam obj = (ResourceRequestParam)object;
        if(_Name == null) {
            if(obj._Name != null) {
                return false;
            }
        }
        else if( ! _Name.equals(obj._Name)) {
            return false;
        }
        if(_Value == null) {
            if(obj._Value != null) {
                return false;
            }
        }
        else if( ! _Value.equals(obj._Value)) {
            return false;
        }
        return true;
    }
    
    /**
     * Hashes the toString text; for example, name "a" with value null hashes the string ending
     * "{_Name=a,_Value=null}".
     */
    public int hashCode() {
        return toString().hashCode();
    }
}
