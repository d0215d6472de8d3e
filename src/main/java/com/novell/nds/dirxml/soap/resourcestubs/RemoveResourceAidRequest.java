/*
 * Carries the resource DN and correlation id for a remove-resource request.
 * RemoveResourceAidRequestMarshaler writes each field as its own element, resourceDn first, and
 * skips null ones. It reads them back in that same order and sets a field only when the next
 * element's name matches, so either field may be absent.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

/**
  * This class represents the WSDL complex type RemoveResourceAidRequest.
  */
public class RemoveResourceAidRequest implements Serializable
{
    private DNString _ResourceDn;
    private String _CorrelationId;

    /** Constructor */
    public RemoveResourceAidRequest()
    {
    }

    /**
     * Both arguments go through the setters, so this leaves the same state as the no-argument
     * constructor followed by the two set calls.
     */
    public RemoveResourceAidRequest(DNString ResourceDnVal,String CorrelationIdVal )
    {
        setResourceDn(ResourceDnVal);
        setCorrelationId(CorrelationIdVal);
    }

    /** Accessor */
    public DNString getResourceDn()
    {
        return _ResourceDn;
    }

    /** Mutator */
    public void setResourceDn(DNString ResourceDnVal)
    {
        _ResourceDn = ResourceDnVal;
    }

    /** Accessor */
    public String getCorrelationId()
    {
        return _CorrelationId;
    }

    /** Mutator */
    public void setCorrelationId(String CorrelationIdVal)
    {
        _CorrelationId = CorrelationIdVal;
    }

    /** toString */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.resourcestubs.RemoveResourceAidRequest={");
        buffer.append("_ResourceDn=");
        buffer.append(_ResourceDn);
        // Fields are comma-separated, for example "{_ResourceDn=null,_CorrelationId=42}" when only
        // the id is set.
        buffer.append(",");
        buffer.append("_CorrelationId=");
        buffer.append(_CorrelationId);
        buffer.append("}");
        return buffer.toString();
    }

    /** equals method */
    public boolean equals(Object object)
    {
        if (object == null)
            return false;

        if (!RemoveResourceAidRequest.class.isAssignableFrom(object.getClass()))
            return false;

        RemoveResourceAidRequest obj = (RemoveResourceAidRequest)object;

        // Each field is compared null-safely: two nulls match, one null fails, and a set DN is
        // compared with DNString.equals.
        if (  this._ResourceDn == null )
        {
            if ( obj._ResourceDn != null)
                return false;
        }
        else if ( !this._ResourceDn.equals(obj._ResourceDn) )
            return false;

        if (  this._CorrelationId == null )
        {
            if ( obj._CorrelationId != null)
                return false;
        }
        else if ( !this._CorrelationId.equals(obj._CorrelationId) )
            return false;

         return true;
    }

    /** hashcode method */
    public int hashCode()
    {
        // The hash is built from the toString text, so both fields feed into it.
        return toString().hashCode();
    }

}
