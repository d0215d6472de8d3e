/*
 * Holds the three string fields of a check-code-map-value-status request: an entitlement DN, a
 * connection name and a code map value. Each field may be null. toString prints every field;
 * equals compares the three fields and treats two nulls as equal. hashCode is derived from the
 * toString text, so equal objects give equal hashes.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

public class CheckCodeMapValueStatusRequest implements java.io.Serializable {

    public CheckCodeMapValueStatusRequest() {
    }

    /**
     * Sets the fields through the setters in the same order as the argument list.
     */
    public CheckCodeMapValueStatusRequest(String EntitilementDNVal, String ConnectionNameVal, String CodeMapValueVal) {
        setEntitilementDN(EntitilementDNVal);
        setConnectionName(ConnectionNameVal);
        setCodeMapValue(CodeMapValueVal);
    }

    public String getEntitilementDN() {
        return _EntitilementDN;
    }

    public void setEntitilementDN(String EntitilementDNVal) {
        _EntitilementDN = EntitilementDNVal;
    }

    public String getConnectionName() {
        return _ConnectionName;
    }

    public void setConnectionName(String ConnectionNameVal) {
        _ConnectionName = ConnectionNameVal;
    }

    public String getCodeMapValue() {
        return _CodeMapValue;
    }

    public void setCodeMapValue(String CodeMapValueVal) {
        _CodeMapValue = CodeMapValueVal;
    }

    /**
     * This will produce a string representation of this object.
     * @return A string representation of this object
     */
    public java.lang.String toString() {
       StringBuffer buffer = new StringBuffer();
            
        // Produces text such as
        // ...CheckCodeMapValueStatusRequest={_EntitilementDN=cn=a,_ConnectionName=null,_CodeMapValue=x},
        // where a null field prints as the word null.
        buffer.append("com.novell.nds.dirxml.soap.resourcestubs.CheckCodeMapValueStatusRequest={");
            
        buffer.append("_EntitilementDN=");
        buffer.append(_EntitilementDN);
        buffer.append(",");
                
        buffer.append("_ConnectionName=");
        buffer.append(_ConnectionName);
        buffer.append(",");
                
        buffer.append("_CodeMapValue=");
        buffer.append(_CodeMapValue);
        
        buffer.append("}");
        return buffer.toString();
    }

    /**
     * This will test whether or not that the object are equal
     * @return Whether this object equals another object
     */
    public boolean equals(Object object) {
        if(object == null) {
            return false;
        }

        // Accepts an instance of this class or of any subclass; every other type compares unequal.
        if(!CheckCodeMapValueStatusRequest.class.isAssignableFrom(object.getClass())) {
            return false;
        }

		// Each of the three fields is checked in turn, and the method returns false at the first
		// mismatch.
		CheckCodeMapValueStatusRequest obj = (CheckCodeMapValueStatusRequest)object;
		
        //comparing EntitilementDN
        if(this._EntitilementDN == null) {
            if(obj._EntitilementDN!= null) {
                return false;
            }
        } else {
            if(!this._EntitilementDN.equals(obj._EntitilementDN)) {
                return false;
            }
        }

        //comparing ConnectionName
        if(this._ConnectionName == null) {
            if(obj._ConnectionName!= null) {
                return false;
            }
        } else {
            if(!this._ConnectionName.equals(obj._ConnectionName)) {
                return false;
            }
        }

        //comparing CodeMapValue
        if(this._CodeMapValue == null) {
            if(obj._CodeMapValue!= null) {
                return false;
            }
        } else {
            if(!this._CodeMapValue.equals(obj._CodeMapValue)) {
                return false;
            }
        }

        return true;
    }

    /**
     * This will return the hash code value for this object.
     * @return The hash code value
     */
    public int hashCode() {
        // The hash is built from the same three fields that equals compares, through the toString
        // text. For example, two requests that both hold cn=a, null and x print the same text and
        // so get the same hash.
        return (this.toString()).hashCode();
    }

    private String _EntitilementDN;
    private String _ConnectionName;
    private String _CodeMapValue;
}
