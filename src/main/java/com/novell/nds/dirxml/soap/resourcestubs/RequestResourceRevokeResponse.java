/*
 * Carries the single result string returned for a revoke request as a serializable bean. Its
 * marshaler creates and fills it through the no-argument constructor and setResult. Equality and
 * hashing both depend only on that string, and two null results count as equal.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

/**
*  A JavaBean used in combination with generated serializer/deserializer
*  to handle SOAP types.
*
* Take care to validate your own input.
*
**/

public class RequestResourceRevokeResponse
implements Serializable {

    /**
     * May be null, in which case the marshaler writes no result element.
     */
    private String _Result;

    public RequestResourceRevokeResponse() {
    }

    public RequestResourceRevokeResponse(final String ResultVal) {
                setResult(ResultVal);
    }

    public String getResult() {
        return _Result;
    }

    public void setResult(final String ResultVal) {
        _Result = ResultVal;
    }

    /**
    *   Bean Stringifier
    **/
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.resourcestubs.RequestResourceRevokeResponse={");
        buffer.append("_Result=");
        buffer.append(_Result);
        buffer.append("}");
        return buffer.toString();
    }

    /**
    *   Bean equivalence
    **/
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }

        if (!RequestResourceRevokeResponse.class.isAssignableFrom(object.getClass())) {
            return false;
        }
        else {
            RequestResourceRevokeResponse obj = (RequestResourceRevokeResponse)object;

            if (null == this._Result) {
                if (null != obj._Result)
                    return false;
            }
            else if (!this._Result.equals(obj._Result))
                return false;

            return true;
        }
    }

    /**
    *  Basic Hash code.
    **/
    public int hashCode() {
        // Hashes the toString text, so equal results give equal hashes; two null results both hash
        // the text ending in _Result=null.
        return toString().hashCode();
    }
}
