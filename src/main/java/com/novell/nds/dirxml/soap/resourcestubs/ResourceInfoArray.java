/*
 * Wraps an array of ResourceInfo values so the list can be passed and marshaled as one
 * serializable object, with array-aware equality and text output.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

public class ResourceInfoArray implements java.io.Serializable 
{
    private ResourceInfo[] _Resourceinfo;
    
    public ResourceInfoArray() 
    {}
    
    public ResourceInfoArray(ResourceInfo[] ResourceinfoVal) 
    {
        this.setResourceinfo(ResourceinfoVal);   
    }

    public ResourceInfo[] getResourceinfo()
    {
        return _Resourceinfo;
    }

    public void setResourceinfo(ResourceInfo[] ResourceinfoVal)
    {
        _Resourceinfo = ResourceinfoVal;
    }    

    /**
     * Lists the elements comma-separated inside brackets; for example, two items give
     * "_Resourceinfo=[a,b]". A null array and an empty array both print as "[]".
     */
    public String toString()
    {
        java.lang.StringBuffer buffer = new java.lang.StringBuffer();
        buffer.append(ResourceInfoArray.class.getName());
        buffer.append("={");
    		
        		
    		buffer.append("_Resourceinfo=");
    		buffer.append("[");
    		if (_Resourceinfo != null)
    		{
    		for (int i = 0; i < _Resourceinfo.length; i++)
    		{
    		    buffer.append(_Resourceinfo[i]);
    			if (i != _Resourceinfo.length -1) buffer.append(",");
    		}
    		}
    		buffer.append("]");
    		buffer.append("}");
    
        return buffer.toString();
    }
    
    /**
     * A null array equals only another null array. Otherwise java.util.Arrays.equals compares the
     * lengths and then each element with ResourceInfo.equals, so an empty array does not equal a
     * null one.
     */
    public boolean equals(java.lang.Object object)
    {
        if (object == null) return false;
        if (!ResourceInfoArray.class.isAssignableFrom(object.getClass())) return false;
        
        ResourceInfoArray obj = (ResourceInfoArray) object;
                    		
            		if (_Resourceinfo == null)
            {
                if (obj._Resourceinfo != null) return false;
            }
    		else if (!java.util.Arrays.equals(_Resourceinfo, obj._Resourceinfo)) return false;
    		
		return true;
    }
    
    /**
     * Hashes the toString text, so null and empty arrays share a hash even though equals tells
     * them apart.
     */
    public int hashCode()
    {
        return this.toString().hashCode();
    }			
}
