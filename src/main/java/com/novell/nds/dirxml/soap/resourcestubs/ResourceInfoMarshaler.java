/*
 * Converts a ResourceInfo to and from four child elements in the service namespace. description,
 * entityKey and name are typed as XML Schema string, and resourceCategoryKeys is typed as the
 * service's CategoryKeyArray. serialize takes each value from its getter and writes it without any
 * condition. deserialize creates an empty instance, reads the four elements in the same order and
 * hands each to its setter. Adding or moving a field means changing the QName constants and both
 * methods together, so the write and read sequences stay aligned.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import com.novell.soa.ws.binding.Attribute;

import javax.xml.namespace.QName;

public class ResourceInfoMarshaler implements com.novell.soa.ws.binding.Marshaler
{				
	/**
	 * One QName per property. Both serialize and deserialize take the namespace and local name
	 * from these, so they set the element names in both directions.
	 */
	private static final QName _DESCRIPTION = new QName( "http://www.novell.com/resource/service",              // namespaceURI
                                        "description");            // localPart
	private static final QName _ENTITYKEY = new QName( "http://www.novell.com/resource/service",              // namespaceURI
                                        "entityKey");            // localPart
	private static final QName _NAME = new QName( "http://www.novell.com/resource/service",              // namespaceURI
                                        "name");            // localPart
	private static final QName _RESOURCECATEGORYKEYS = new QName( "http://www.novell.com/resource/service",              // namespaceURI
                                        "resourceCategoryKeys");            // localPart


	/**
	 * Writes every property, even when a getter returns null, in the order description, entityKey,
	 * name, resourceCategoryKeys.
	 */
	public void serialize( 							com.novell.soa.ws.binding.OutputStream os, 
		   						   					java.lang.Object object
		   						     			) 									throws java.io.IOException
    {
    	// An argument that is not a ResourceInfo throws ClassCastException before anything is
    	// written.
    	ResourceInfo obj = (ResourceInfo) object;
		
		{
			os.writeObject(obj.getDescription()
					, this._DESCRIPTION.getNamespaceURI()
					, this._DESCRIPTION.getLocalPart()
					, "http://www.w3.org/2001/XMLSchema"	
					, "string");
		}	

		{
			os.writeObject(obj.getEntityKey()
					, this._ENTITYKEY.getNamespaceURI()
					, this._ENTITYKEY.getLocalPart()
					, "http://www.w3.org/2001/XMLSchema"	
					, "string");
		}	

		{
			os.writeObject(obj.getName()
					, this._NAME.getNamespaceURI()
					, this._NAME.getLocalPart()
					, "http://www.w3.org/2001/XMLSchema"	
					, "string");
		}	

		{
			// Category keys are a nested complex value, so their type pair is CategoryKeyArray in
			// the service namespace rather than an XML Schema type.
			os.writeObject(obj.getResourceCategoryKeys()
					, this._RESOURCECATEGORYKEYS.getNamespaceURI()
					, this._RESOURCECATEGORYKEYS.getLocalPart()
					, "http://www.novell.com/resource/service"	
					, "CategoryKeyArray");
		}	

    }

	
	/**
	 * Rebuilds a ResourceInfo, or a subclass of it with a no-argument constructor, from the
	 * stream.
	 */
	public java.lang.Object deserialize(  									com.novell.soa.ws.binding.InputStream is
										, 									java.lang.Class                javaType
										)									throws java.io.IOException
	{
		// For example, passing ResourceInfoArray.class fails here with "can not deserialize ..."
		// before anything is read.
		if (!com.novell.nds.dirxml.soap.resourcestubs.ResourceInfo.class.isAssignableFrom(javaType))
		{
			throw new RuntimeException("can not deserialize " + javaType.getName());
		}

		com.novell.nds.dirxml.soap.resourcestubs.ResourceInfo obj = null;
		try 
		{
			// Any kind of instantiation failure becomes a RuntimeException naming the type,
			// without the original Throwable attached.
			obj = (com.novell.nds.dirxml.soap.resourcestubs.ResourceInfo) javaType.newInstance();
		}	
		catch (java.lang.Throwable t)
		{
			throw new RuntimeException("error instantiating " + javaType.getName());
		}
		
		// The empty instance is handed to the stream before its fields are read.
		is.setObject(null, obj);
						
    	javax.xml.namespace.QName qname = null;
    	java.lang.String            fName = null;
    	qname = is.peek();	

		if (true)	
		{
			String Description = null;
			
			// Each read names the element and schema type exactly as serialize wrote them. The
			// cast assumes the stream returns a String for an XML Schema string.
			Description = (String) is.readObject(java.lang.String.class
												 , this._DESCRIPTION.getNamespaceURI()
												 , this._DESCRIPTION.getLocalPart()
												 , "http://www.w3.org/2001/XMLSchema"
							   					 , "string"
												 );

			obj.setDescription( Description );

        }	
		
    	qname = is.peek();	

		if (true)	
		{
			String EntityKey = null;
			
			EntityKey = (String) is.readObject(java.lang.String.class
												 , this._ENTITYKEY.getNamespaceURI()
												 , this._ENTITYKEY.getLocalPart()
												 , "http://www.w3.org/2001/XMLSchema"
							   					 , "string"
												 );

			obj.setEntityKey( EntityKey );

        }	
		
    	qname = is.peek();	

		if (true)	
		{
			String Name = null;
			
			Name = (String) is.readObject(java.lang.String.class
												 , this._NAME.getNamespaceURI()
												 , this._NAME.getLocalPart()
												 , "http://www.w3.org/2001/XMLSchema"
							   					 , "string"
												 );

			obj.setName( Name );

        }	
		
    	qname = is.peek();	

		if (true)	
		{
			CategoryKeyArray ResourceCategoryKeys = null;
			
			// The nested category keys are read with the same type pair used on the write side.
			ResourceCategoryKeys = (CategoryKeyArray) is.readObject(CategoryKeyArray.class
												 , this._RESOURCECATEGORYKEYS.getNamespaceURI()
												 , this._RESOURCECATEGORYKEYS.getLocalPart()
												 , "http://www.novell.com/resource/service"
							   					 , "CategoryKeyArray"
												 );

			obj.setResourceCategoryKeys( ResourceCategoryKeys );

        }	
		
        // By this point all four setters have run, in the same order the fields are written.
        return obj;
	}

	
	/**
	 * Returns null, since this type carries no XML attributes.
	 */
	public Attribute[] getAttributes(java.lang.Object object)
	{
        return null;		
    }

	private void deserializeAttributes(                                               ResourceInfo obj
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

    /**
     * Returns null instead of a mechanism type name.
     */
    public java.lang.String getMechanismType()
    {
        return null;	
    }
}
