/*
 * Request bean carrying the DN string of the resource whose assignments are requested. It is
 * serializable, and its equality, string form and hash are all based on that one field.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

public class GetAssignmentsForResourceRequest implements java.io.Serializable
{

      private String _ResourceDn; 
  
    
    //
    //  constructors
    //

    public GetAssignmentsForResourceRequest()
    {
    }

    public GetAssignmentsForResourceRequest(
        String ResourceDnVal)
    {
        // Routes the value through the setter, so the constructor and setResourceDn set the field
        // the same way.
        this.setResourceDn(ResourceDnVal);
    }

        
    //
    //  Bean get methods for ResourceDn 
    //

    public String getResourceDn()
    {
        return(this._ResourceDn);
    }

    //
    //  Bean set methods for ResourceDn 
    //

    public void setResourceDn(String ResourceDnVal)
    {
        this._ResourceDn = ResourceDnVal;
    }

        
    //
    //  Common methods
    //

    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.resourcestubs.GetAssignmentsForResourceRequest=");
        buffer.append("{");
        
        //
        //  Elements
        //

        buffer.append("_ResourceDn");
        buffer.append("=");
        // A null DN prints as the text null.
        buffer.append(_ResourceDn);

        buffer.append("}");
        return(buffer.toString());
    }

    public boolean equals(
        Object object)
    {
        if (object == null)
        {
            return(false);
        }
        else if (!(GetAssignmentsForResourceRequest.class.isAssignableFrom(object.getClass())))
        {
            return(false);
        }

        GetAssignmentsForResourceRequest obj = (GetAssignmentsForResourceRequest)object;

        //
        //  Elements
        //

        if (this._ResourceDn == null)
        {
            // A null DN matches only a null DN; otherwise String.equals decides, so DNs that
            // differ only in case are unequal.
            if (obj._ResourceDn != null)
            {
                return(false);
            }
        }
        else if (!(this._ResourceDn.equals(obj._ResourceDn)))
        {
            return(false);
        }

        return(true);
    }

    public int hashCode()
    {
        // Hashes the toString text, so it changes whenever the DN or the printed format changes.
        return(this.toString().hashCode());
    }
}
