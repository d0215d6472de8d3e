/*
 * Serializable request wrapper holding a single ResourceAssociation. It offers a no-argument
 * constructor, which the marshaler instantiates reflectively, and a one-argument constructor that
 * goes through the setter. equals accepts this class or any subclass and compares the wrapped
 * value, treating two nulls as equal. hashCode hashes the toString text.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class CreateResourceAssociationRequest implements Serializable
{
    private ResourceAssociation _ResourceAssociation;

    public CreateResourceAssociationRequest()
    {
    }

    public CreateResourceAssociationRequest(ResourceAssociation ResourceAssociationVal)
    {
        setResourceAssociation(ResourceAssociationVal);
    }

    public ResourceAssociation getResourceAssociation()
    {
        return _ResourceAssociation;
    }

    public void setResourceAssociation(ResourceAssociation ResourceAssociationVal)
    {
        _ResourceAssociation = ResourceAssociationVal;
    }

    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.rolestubs.CreateResourceAssociationRequest=");
        buffer.append('{');
        buffer.append("_ResourceAssociation=");
        buffer.append(_ResourceAssociation);
        buffer.append('}');

        return buffer.toString();
    }

    public boolean equals(Object object)
    {
        if (object == null)
        {
            return false;
        }

        if (!CreateResourceAssociationRequest.class.isAssignableFrom(object.getClass()))
        {
            return false;
        }

        CreateResourceAssociationRequest obj = (CreateResourceAssociationRequest)object;
        // Two null associations count as equal, exactly one null does not, and otherwise
        // ResourceAssociation.equals decides.
        if (_ResourceAssociation == null)
        {
            if (obj._ResourceAssociation != null)
            {
                return false;
            }
        }
        else
        {
            if (!_ResourceAssociation.equals(obj._ResourceAssociation))
            {
                return false;
            }
        }

        return true;
    }

    /**
     * When nothing is set, the hashed text is
     * "com.novell.nds.dirxml.soap.rolestubs.CreateResourceAssociationRequest={_ResourceAssociation=null}".
     * Equal requests therefore share a hash as long as their associations print the same.
     */
    public int hashCode()
    {
        return toString().hashCode();
    }

}
