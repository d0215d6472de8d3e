/*
 * Moves a ResourceInfoArray between its Java form and a single resourceinfo element in the service
 * namespace. Both directions are conditional. serialize emits the element only when the array is
 * set. deserialize reads it only when the next element carries exactly that name, so an unset
 * array comes back as null.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import com.novell.soa.ws.binding.Attribute;

import javax.xml.namespace.QName;

public class ResourceInfoArrayMarshaler implements com.novell.soa.ws.binding.Marshaler
{				
	private static final QName _RESOURCEINFO = new QName( "http://www.novell.com/resource/service",              // namespaceURI
                                        "resourceinfo");            // localPart


	public void serialize( 							com.novell.soa.ws.binding.OutputStream os, 
		   						   					java.lang.Object object
		   						     			) 									throws java.io.IOException
    {
    	ResourceInfoArray obj = (ResourceInfoArray) object;
		
		// A null array writes nothing at all. The ResourceInfo type name given here describes the
		// elements of the array.
		if (obj.getResourceinfo() != null)
		{
			os.writeObject(obj.getResourceinfo()
					, this._RESOURCEINFO.getNamespaceURI()
					, this._RESOURCEINFO.getLocalPart()
					, "http://www.novell.com/resource/service"	
					, "ResourceInfo");
		}	

    }

	
	/**
	 * Builds an instance of javaType, which must be ResourceInfoArray or a subclass with a
	 * no-argument constructor, then fills its array from the stream when the element is present.
	 */
	public java.lang.Object deserialize(  									com.novell.soa.ws.binding.InputStream is
										, 									java.lang.Class                javaType
										)									throws java.io.IOException
	{
		if (!com.novell.nds.dirxml.soap.resourcestubs.ResourceInfoArray.class.isAssignableFrom(javaType))
		{
			throw new RuntimeException("can not deserialize " + javaType.getName());
		}

		com.novell.nds.dirxml.soap.resourcestubs.ResourceInfoArray obj = null;
		try 
		{
			obj = (com.novell.nds.dirxml.soap.resourcestubs.ResourceInfoArray) javaType.newInstance();
		}	
		catch (java.lang.Throwable t)
		{
			throw new RuntimeException("error instantiating " + javaType.getName());
		}
		
		is.setObject(null, obj);
						
    	javax.xml.namespace.QName qname = null;
    	java.lang.String            fName = null;
    	qname = is.peek();	

		ResourceInfo[] Resourceinfo = null;
		qname = is.peek();
		// QName equality compares both the namespace URI and the local part. For example, a next
		// element named description in the same namespace, or no next element at all (null), skips
		// the read and leaves the array null.
		if (qname != null && qname.equals(this._RESOURCEINFO))
		{
			// Requests ResourceInfo[].class so that the stream returns the whole array, with
			// ResourceInfo as the element type name.
			Resourceinfo = (ResourceInfo[]) (ResourceInfo[]) is.readObject(  
													 ResourceInfo[].class
												   , this._RESOURCEINFO.getNamespaceURI()
						    					   , this._RESOURCEINFO.getLocalPart()
						    					   , "http://www.novell.com/resource/service"
						    					   , "ResourceInfo"
											 	   );
			obj.setResourceinfo(Resourceinfo);					 	   
		}			   					 
		
        return obj;
	}

	
	/**
	 * No attributes are reported, since the array travels only as child content.
	 */
	public Attribute[] getAttributes(java.lang.Object object)
	{
        return null;		
    }

	private void deserializeAttributes(                                               ResourceInfoArray obj
                        			  , 									java.util.Map attributes
                        			  , 									com.novell.soa.ws.binding.InputStream is
                        			  ) 									throws java.io.IOException
	{
        java.lang.String attr = null;                
    }

    private java.util.Map readAttributes(org.xml.sax.Attributes attributes)
    {
        java.util.Map attrs = new java.util.HashMap();	        
                
        return attrs;
    }

    public java.lang.String getMechanismType()
    {
        return null;	
    }
}
