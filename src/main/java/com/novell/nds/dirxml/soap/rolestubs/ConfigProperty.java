/*
 * Serializable pair of a configuration property key and its value, both strings that may be null.
 * equals compares the two fields by value, treating two nulls as a match. hashCode is derived from
 * the toString text, which contains both fields, so objects that compare equal get the same hash
 * as long as they use this toString.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class ConfigProperty  implements Serializable  {
    
    // fields
    private String _ConfigPropertyKey;    
    private String _ConfigPropertyValue;    
    
    // constructors
    public ConfigProperty() {
    }
    
    /**
     * Goes through the setters, so construction stores exactly what a later setter call would.
     */
    public ConfigProperty(String ConfigPropertyKeyVal, String ConfigPropertyValueVal) {
        
        setConfigPropertyKey(ConfigPropertyKeyVal);
        setConfigPropertyValue(ConfigPropertyValueVal);
    }

    // accessor methods
    public String getConfigPropertyKey() {
        return _ConfigPropertyKey;
    }

    public void setConfigPropertyKey(String ConfigPropertyKeyVal) {
        _ConfigPropertyKey = ConfigPropertyKeyVal;
    }

    public String getConfigPropertyValue() {
        return _ConfigPropertyValue;
    }

    public void setConfigPropertyValue(String ConfigPropertyValueVal) {
        _ConfigPropertyValue = ConfigPropertyValueVal;
    }
    
    /**
     * Example: key timeout and value null give the class name followed by
     * ={_ConfigPropertyKey=timeout,_ConfigPropertyValue=null}, since StringBuffer appends a null
     * String as the text null.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.rolestubs.ConfigProperty={");
        
        buffer.append("_ConfigPropertyKey=");
        buffer.append(_ConfigPropertyKey);
        
        buffer.append(",");
        
        buffer.append("_ConfigPropertyValue=");
        buffer.append(_ConfigPropertyValue);
        
        buffer.append("}");
        return buffer.toString();
    }

    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        // Any subclass instance passes this check, so a ConfigProperty can equal a subclass
        // instance holding the same key and value.
        if (!ConfigProperty.class.isAssignableFrom(object.getClass())) {
            return false;
        }
        ConfigProperty obj = (ConfigProperty) object;
        
        // Two null keys match; a null key against a non-null key does not, and otherwise String
        // equality decides.
        if (_ConfigPropertyKey == null) {
            if (obj._ConfigPropertyKey != null) {
                return false;
            }
        }
        else {
            if (!_ConfigPropertyKey.equals(obj._ConfigPropertyKey)) {
                return false;
            }
        }
        
        if (_ConfigPropertyValue == null) {
            if (obj._ConfigPropertyValue != null) {
                return false;
            }
        }
        else {
            if (!_ConfigPropertyValue.equals(obj._ConfigPropertyValue)) {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        // Equal key and value produce identical toString text and therefore the same hash; a null
        // field contributes the text null, so null and the literal string null hash alike.
        return toString().hashCode();
    }

}
