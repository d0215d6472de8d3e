/*
 * Holds the DN of a resource to remove, as a serializable value object whose equality and hash
 * depend on that one field alone.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

public class RemoveResourceRequest implements Serializable
{
    private DNString _ResourceDn;

    public RemoveResourceRequest()
    {
    }

    public RemoveResourceRequest(DNString ResourceDnVal)
    {
        setResourceDn(ResourceDnVal);
    }

    public DNString getResourceDn()
    {
        return _ResourceDn;
    }

    public void setResourceDn(DNString ResourceDnVal)
    {
        _ResourceDn = ResourceDnVal;
    }

    public String toString()
    {
        StringBuffer buffer = new StringBuffer ();

        buffer.append ("com.novell.nds.dirxml.soap.resourcestubs.RemoveResourceRequest={");
        buffer.append ("_ResourceDn=");buffer.append (_ResourceDn);
        buffer.append ("}");

        return buffer.toString();
    }


    public boolean equals(Object object)
    {
        if (object == null)
            return false;

        // Accepts an instance of this class or of any subclass, comparing only the DN field
        // declared here.
        if (!RemoveResourceRequest.class.isAssignableFrom(object.getClass ()))
            return false;

        RemoveResourceRequest obj = (RemoveResourceRequest)object;


        // A null DN equals only another null DN; otherwise DNString's own equals decides.
        if ( _ResourceDn == null )
        {
            if ( obj._ResourceDn != null )
                return false;
        }
        else
        {
            if ( !_ResourceDn.equals(obj._ResourceDn) )
                return false;
        }

        return true;
    }

    public int hashCode()
    {
        // The hash comes from the toString text, which embeds the class name and the DN's string
        // form.
        return toString().hashCode();
    }

}
