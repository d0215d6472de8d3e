package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

/**
 * Wrapped class is com.novell.nds.dirxml.soap.rolestubs.IsUserInRoleResponse
 */
public class IsUserInRoleResponse implements Serializable {

    /**
     * A primitive boolean, so it defaults to false and can never be null.
     */
    private boolean _Result;


    /**
     * Default no arg constructor
     */
    public IsUserInRoleResponse() { }


    /**
     * Order argument list constructor
     */
    public IsUserInRoleResponse(boolean ResultVal){
        setResult(ResultVal);
    }


    /**
     * Get method for the property "Result".
     * @return Returns the current value of Result
     */

    public boolean getResult() {
        return _Result;
    }


    /**
     * Is method for the property "Result".
     * @return Returns true if result is true otherwise false.
     */
    public boolean isResult() {
        // Returns the same value as getResult, so both bean naming styles work.
        return _Result;
    }


    /**
     * Set method for the property "Result".
     * @param  ResultVal, new value for Result
     */

    public void setResult(boolean ResultVal) {
        _Result = ResultVal;
    }


    /**
     * Returns the value of the instance as a String.
     * @return Returns the String representation of the instance.
     */
    public String toString() {
            StringBuffer buffer = new StringBuffer();
            buffer.append("com.novell.nds.dirxml.soap.rolestubs.IsUserInRoleResponse={");
            buffer.append("_Result=");
            // The text is "true" or "false", so hashCode takes only two distinct values.
            buffer.append(_Result);
            buffer.append("}");
        return buffer.toString();
    }

    /**
     * Comparison method.
     * @return Returns true if the two objects are deemed to be logically equivalent otherwise false.
     */
    public boolean equals(Object object) {
	IsUserInRoleResponse obj;

    if (object == null) return false;
	if (!IsUserInRoleResponse.class.isAssignableFrom(object.getClass())) {
	    return false;
	} else {
            obj = (IsUserInRoleResponse)object;
	}

            // Only the single boolean field decides equality.
            if (this._Result != obj._Result) {
                return false;
            }
	return true;
    }

    public int hashCode() {
	return toString().hashCode();
    }

}
