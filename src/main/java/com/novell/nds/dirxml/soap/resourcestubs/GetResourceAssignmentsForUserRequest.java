package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

/**
 * This class represents the request of the call
 * 
 */
public class GetResourceAssignmentsForUserRequest implements Serializable
{
    /** Field for the UserDn Attribute */
    private String _UserDn;

    /** Default constructor */
    public GetResourceAssignmentsForUserRequest()
    {
    }

    /** Constructor accepting all mandatory attributes. */
    public GetResourceAssignmentsForUserRequest(String UserDnVal)
    {
        // A null user DN is accepted through the setter.
        setUserDn(UserDnVal);
    }

    /**
     * Gets the value of the userDn property.
     */
    public String getUserDn()
    {
        return _UserDn;
    }

    /** Sets the value of the userDn property. */
    public void setUserDn(String UserDnVal)
    {
        _UserDn = UserDnVal;
    }

    /**
     * Prints the contents of this class to a String.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.resourcestubs.GetResourceAssignmentsForUserRequest={");
        buffer.append("_UserDn=");
        buffer.append(_UserDn);
        buffer.append("}");
        return buffer.toString();
    }

    /**
     * Compares this object and another.
     * 
     * @param object The object that is being compared to this object.
     */
    public boolean equals(Object object)
    {
        if (object == null)
            return false;
        // Subclass instances also pass this type check.
        if (!GetResourceAssignmentsForUserRequest.class.isAssignableFrom(object
                .getClass()))
            return false;
        GetResourceAssignmentsForUserRequest obj = (GetResourceAssignmentsForUserRequest) object;

        // Requests whose user DNs are both null are equal.
        if (_UserDn == null)
        {
            if (obj._UserDn != null)
                return false;
        } else
            // Compare two objects that are not null
            if (!_UserDn.equals(obj._UserDn))
                return false;
        return true;
    }

    /**
     * Return the hashcode of this object. 
     */
    public int hashCode()
    {
        // Equal user DNs give equal toString text, and therefore equal hashes.
        return toString().hashCode();
    }

}
