/*
 * Serializable request bean pairing a Resource with a correlation id string. Either may be null.
 * CreateResourceAidRequestMarshaler fills it through the no-argument constructor and the setters.
 * equals compares both fields null-safely, and hashCode hashes the toString text.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

public class CreateResourceAidRequest implements java.io.Serializable
{
	
	private com.novell.nds.dirxml.soap.resourcestubs.Resource _Resource;
	private java.lang.String _CorrelationId;


	/**
	 * Required by the marshaler's reflective newInstance call.
	 */
	public CreateResourceAidRequest()
	{
	}

   
    public CreateResourceAidRequest(
           com.novell.nds.dirxml.soap.resourcestubs.Resource ResourceVal, 
           java.lang.String CorrelationIdVal)
    {
    	// Assignment goes through the setters, so setter logic also applies to this constructor.
    	setResource(ResourceVal);
    	setCorrelationId(CorrelationIdVal);
    }
    
    
    
    /**
     * The resource of the request
     */
    public Resource getResource() {
        return _Resource;
    }
	
    
    /**
     * The resource of the request
     */
    public void setResource(Resource ResourceVal) {
        _Resource = ResourceVal;
    }
	
    
    /**
     * Correlation id of the request
     */
    public String getCorrelationId() {
        return _CorrelationId;
    }
	
    
    /**
     * Correlation id of the request
     */
    public void setCorrelationId(String CorrelationIdVal) {
        _CorrelationId = CorrelationIdVal;
    }
	
    
    /**
     * The resource is appended through its own toString. Example: a null resource and id "c1" give
     * com.novell.nds.dirxml.soap.resourcestubs.CreateResourceAidRequest={_Resource=null,_CorrelationId=c1}.
     */
    public java.lang.String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.resourcestubs.CreateResourceAidRequest={");
        buffer.append("_Resource=");
        buffer.append(_Resource);
        buffer.append(",");
        buffer.append("_CorrelationId=");
        buffer.append(_CorrelationId);
        buffer.append("}");

        return buffer.toString();
    }

    
    public boolean equals(Object object)
    {
        if (object == null)
        {
            return false;
        }

        // Accepts subclasses, so a subclass instance with equal fields compares equal.
        if (!CreateResourceAidRequest.class.isAssignableFrom(object.getClass()))
        {
            return false;
        }

        CreateResourceAidRequest obj = (CreateResourceAidRequest) object;

        // Resource equality is delegated to Resource.equals, and two null resources count as
        // equal.
        if (_Resource == null)
        {
            if (obj._Resource != null)
            {
                return false;
            }
        }
        else if (!_Resource.equals(obj._Resource))
        {
            return false;
        }

        if (_CorrelationId == null)
        {
            if (obj._CorrelationId != null)
            {
                return false;
            }
        }
        else if (!_CorrelationId.equals(obj._CorrelationId))
        {
            return false;
        }

        return true;
    }

    
    public int hashCode()
    {
        // Derived from the toString text, so it depends on Resource's toString as well.
        return toString().hashCode();
    }

}
