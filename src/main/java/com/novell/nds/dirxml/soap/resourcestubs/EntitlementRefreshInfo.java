/*
 * Holds the outcome of refreshing one entitlement: a detailed status array, the entitlement DN, a
 * GUID string and a boolean status flag. It is a serializable bean with value-based equality. The
 * all-args constructor passes each value through its setter. toString lists the four fields in
 * declaration order, and hashCode is computed from that text, so changing the toString format or
 * field order also changes hash values.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

public class EntitlementRefreshInfo implements java.io.Serializable
{

      private com.novell.nds.dirxml.soap.resourcestubs.CodeMapRefreshStatusArray _DetailedStatus; 
      private String _EntitlementDN; 
      private String _Guid; 
      /**
       * Primitive, so it is false after the no-arg constructor and has no null state, unlike the
       * other three fields.
       */
      private boolean _Status; 
  
    
    //
    //  constructors
    //

    public EntitlementRefreshInfo()
    {
    }

    public EntitlementRefreshInfo(
        com.novell.nds.dirxml.soap.resourcestubs.CodeMapRefreshStatusArray DetailedStatusVal,
        String EntitlementDNVal,
        String GuidVal,
        boolean StatusVal)
    {
        // Values go through the setters rather than straight into the fields, so any logic later
        // added to a setter also applies to constructed beans.
        this.setDetailedStatus(DetailedStatusVal);
        this.setEntitlementDN(EntitlementDNVal);
        this.setGuid(GuidVal);
        this.setStatus(StatusVal);
    }

        
    //
    //  Bean get methods for DetailedStatus 
    //

    public com.novell.nds.dirxml.soap.resourcestubs.CodeMapRefreshStatusArray getDetailedStatus()
    {
        return(this._DetailedStatus);
    }

    //
    //  Bean set methods for DetailedStatus 
    //

    public void setDetailedStatus(com.novell.nds.dirxml.soap.resourcestubs.CodeMapRefreshStatusArray DetailedStatusVal)
    {
        this._DetailedStatus = DetailedStatusVal;
    }

        
    //
    //  Bean get methods for EntitlementDN 
    //

    public String getEntitlementDN()
    {
        return(this._EntitlementDN);
    }

    //
    //  Bean set methods for EntitlementDN 
    //

    public void setEntitlementDN(String EntitlementDNVal)
    {
        this._EntitlementDN = EntitlementDNVal;
    }

        
    //
    //  Bean get methods for Guid 
    //

    public String getGuid()
    {
        return(this._Guid);
    }

    //
    //  Bean set methods for Guid 
    //

    public void setGuid(String GuidVal)
    {
        this._Guid = GuidVal;
    }

        
    //
    //  Bean get methods for Status 
    //
    public boolean getStatus()
    {
        return(this._Status);
    }

    /**
     * Returns the same field as getStatus, so both the get- and is-prefixed forms of a boolean
     * getter find the value.
     */
    public boolean isStatus()
    {
        return(this._Status);
    }

    //
    //  Bean set methods for Status 
    //

    public void setStatus(boolean StatusVal)
    {
        this._Status = StatusVal;
    }

        
    //
    //  Common methods
    //

    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.resourcestubs.EntitlementRefreshInfo=");
        buffer.append("{");
        
        //
        //  Elements
        //

        buffer.append("_DetailedStatus");
        buffer.append("=");
        // StringBuffer.append writes the text null for a null reference, so toString works on a
        // bean with unset fields; a set array is rendered by its own toString.
        buffer.append(_DetailedStatus);
        buffer.append(",");
        buffer.append("_EntitlementDN");
        buffer.append("=");
        buffer.append(_EntitlementDN);
        buffer.append(",");
        buffer.append("_Guid");
        buffer.append("=");
        buffer.append(_Guid);
        buffer.append(",");
        buffer.append("_Status");
        buffer.append("=");
        buffer.append(_Status);

        buffer.append("}");
        return(buffer.toString());
    }

    public boolean equals(
        Object object)
    {
        // Null, and any object whose class is neither this class nor a subclass of it, compare
        // unequal before any field is read.
        if (object == null)
        {
            return(false);
        }
        else if (!(EntitlementRefreshInfo.class.isAssignableFrom(object.getClass())))
        {
            return(false);
        }

        EntitlementRefreshInfo obj = (EntitlementRefreshInfo)object;

        //
        //  Elements
        //

        if (this._DetailedStatus == null)
        {
            // A null field matches only a null field; when this side is non-null, the nested
            // array's own equals decides.
            if (obj._DetailedStatus != null)
            {
                return(false);
            }
        }
        else if (!(this._DetailedStatus.equals(obj._DetailedStatus)))
        {
            return(false);
        }
        if (this._EntitlementDN == null)
        {
            if (obj._EntitlementDN != null)
            {
                return(false);
            }
        }
        else if (!(this._EntitlementDN.equals(obj._EntitlementDN)))
        {
            return(false);
        }
        if (this._Guid == null)
        {
            if (obj._Guid != null)
            {
                return(false);
            }
        }
        else if (!(this._Guid.equals(obj._Guid)))
        {
            return(false);
        }
        // Status is compared by value, and true is returned only after all four fields have
        // matched.
        if (this._Status != obj._Status)
        {
            return(false);
        }

        return(true);
    }

    public int hashCode()
    {
        // Derived from the toString text, which covers every field; two beans with the same DN,
        // GUID and status, and status arrays that print alike, get the same hash.
        return(this.toString().hashCode());
    }
}
