/*
 * Converts a ResourceAssignmentRequestStatus to and from ten XML child elements in the service
 * namespace, for the binding layer's Marshaler contract. serialize reads each property through its
 * getter and writes it under an element QName taken from the static constants, along with an XML
 * Schema or service type name. deserialize creates an empty instance, reads the same ten elements
 * back and passes each one to its setter. Both methods walk the fields in one fixed alphabetical
 * order, from correlationId to target. When a field is added or moved, both sequences have to be
 * changed together. Apart from the constant QNames, the class holds no state.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import com.novell.soa.ws.binding.Attribute;

import javax.xml.namespace.QName;

public class ResourceAssignmentRequestStatusMarshaler implements com.novell.soa.ws.binding.Marshaler
{				
	/**
	 * Element names for each property, all in the same service namespace. serialize and
	 * deserialize both split them with getNamespaceURI and getLocalPart, so renaming one here
	 * changes the element name in both directions.
	 */
	private static final QName _CORRELATIONID = new QName( "http://www.novell.com/resource/service",              // namespaceURI
                                        "correlationId");            // localPart
	private static final QName _ENTITYKEY = new QName( "http://www.novell.com/resource/service",              // namespaceURI
                                        "entityKey");            // localPart
	private static final QName _REASON = new QName( "http://www.novell.com/resource/service",              // namespaceURI
                                        "reason");            // localPart
	private static final QName _REQUESTDATE = new QName( "http://www.novell.com/resource/service",              // namespaceURI
                                        "requestDate");            // localPart
	private static final QName _REQUESTPARAMS = new QName( "http://www.novell.com/resource/service",              // namespaceURI
                                        "requestParams");            // localPart
	private static final QName _REQUESTER = new QName( "http://www.novell.com/resource/service",              // namespaceURI
                                        "requester");            // localPart
	private static final QName _SOURCE = new QName( "http://www.novell.com/resource/service",              // namespaceURI
                                        "source");            // localPart
	private static final QName _STATUSDESCRIPTION = new QName( "http://www.novell.com/resource/service",              // namespaceURI
                                        "statusDescription");            // localPart
	private static final QName _STATUSVALUE = new QName( "http://www.novell.com/resource/service",              // namespaceURI
                                        "statusValue");            // localPart
	private static final QName _TARGET = new QName( "http://www.novell.com/resource/service",              // namespaceURI
                                        "target");            // localPart


	/**
	 * Writes the ten properties as child elements in a fixed order. Each writeObject call gets the
	 * value, the element's namespace and local name, then the namespace and local name of the
	 * schema type that describes it. Values are passed on exactly as the getters return them, with
	 * no null checks in this method.
	 */
	public void serialize( 							com.novell.soa.ws.binding.OutputStream os, 
		   						   					java.lang.Object object
		   						     			) 									throws java.io.IOException
    {
    	// Any other argument type fails here with ClassCastException before anything is written.
    	ResourceAssignmentRequestStatus obj = (ResourceAssignmentRequestStatus) object;
		
		{
			os.writeObject(obj.getCorrelationId()
					, this._CORRELATIONID.getNamespaceURI()
					, this._CORRELATIONID.getLocalPart()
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
			os.writeObject(obj.getReason()
					, this._REASON.getNamespaceURI()
					, this._REASON.getLocalPart()
					, "http://www.w3.org/2001/XMLSchema"	
					, "string");
		}	

		{
			// The date is typed as XML Schema dateTime, and on the read side the same element is
			// requested as a java.util.Calendar.
			os.writeObject(obj.getRequestDate()
					, this._REQUESTDATE.getNamespaceURI()
					, this._REQUESTDATE.getLocalPart()
					, "http://www.w3.org/2001/XMLSchema"	
					, "dateTime");
		}	

		{
			// Request parameters are a nested complex value, so their type is
			// ResourceRequestParamArray in the service namespace rather than an XML Schema type.
			// deserialize passes the same pair when it reads them back.
			os.writeObject(obj.getRequestParams()
					, this._REQUESTPARAMS.getNamespaceURI()
					, this._REQUESTPARAMS.getLocalPart()
					, "http://www.novell.com/resource/service"	
					, "ResourceRequestParamArray");
		}	

		{
			os.writeObject(obj.getRequester()
					, this._REQUESTER.getNamespaceURI()
					, this._REQUESTER.getLocalPart()
					, "http://www.w3.org/2001/XMLSchema"	
					, "string");
		}	

		{
			os.writeObject(obj.getSource()
					, this._SOURCE.getNamespaceURI()
					, this._SOURCE.getLocalPart()
					, "http://www.w3.org/2001/XMLSchema"	
					, "string");
		}	

		{
			os.writeObject(obj.getStatusDescription()
					, this._STATUSDESCRIPTION.getNamespaceURI()
					, this._STATUSDESCRIPTION.getLocalPart()
					, "http://www.w3.org/2001/XMLSchema"	
					, "string");
		}	

		{
			// getStatusValue returns a primitive int, which is boxed into an Integer because
			// writeObject takes an Object, and it is typed as XML Schema int.
			os.writeObject(new java.lang.Integer(obj.getStatusValue())
					, this._STATUSVALUE.getNamespaceURI()
					, this._STATUSVALUE.getLocalPart()
					, "http://www.w3.org/2001/XMLSchema"	
					, "int");
		}	

		{
			os.writeObject(obj.getTarget()
					, this._TARGET.getNamespaceURI()
					, this._TARGET.getLocalPart()
					, "http://www.w3.org/2001/XMLSchema"	
					, "string");
		}	

    }

	
	/**
	 * Rebuilds an instance of javaType from the input stream. javaType must be
	 * ResourceAssignmentRequestStatus or a subclass with a no-argument constructor. The properties
	 * are then read in the same order that serialize writes them, and each is set as it arrives.
	 */
	public java.lang.Object deserialize(  									com.novell.soa.ws.binding.InputStream is
										, 									java.lang.Class                javaType
										)									throws java.io.IOException
	{
		// Rejects an unrelated target type before any input is read. For example, asking for
		// String.class throws "can not deserialize java.lang.String".
		if (!com.novell.nds.dirxml.soap.resourcestubs.ResourceAssignmentRequestStatus.class.isAssignableFrom(javaType))
		{
			throw new RuntimeException("can not deserialize " + javaType.getName());
		}

		com.novell.nds.dirxml.soap.resourcestubs.ResourceAssignmentRequestStatus obj = null;
		try 
		{
			// newInstance calls the public no-argument constructor. Any failure, such as an
			// abstract class or a constructor that throws, becomes a RuntimeException that carries
			// only the type name, not the original cause.
			obj = (com.novell.nds.dirxml.soap.resourcestubs.ResourceAssignmentRequestStatus) javaType.newInstance();
		}	
		catch (java.lang.Throwable t)
		{
			throw new RuntimeException("error instantiating " + javaType.getName());
		}
		
		// Hands the still-empty instance to the stream before any child element is read.
		is.setObject(null, obj);
						
    	javax.xml.namespace.QName qname = null;
    	java.lang.String            fName = null;
    	qname = is.peek();	

		if (true)	
		{
			String CorrelationId = null;
			
			// Each block reads one element by namespace, local name and schema type, then passes
			// the result straight to the matching setter. The cast assumes the stream returns the
			// class that was requested.
			CorrelationId = (String) is.readObject(java.lang.String.class
												 , this._CORRELATIONID.getNamespaceURI()
												 , this._CORRELATIONID.getLocalPart()
												 , "http://www.w3.org/2001/XMLSchema"
							   					 , "string"
												 );

			obj.setCorrelationId( CorrelationId );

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
			String Reason = null;
			
			Reason = (String) is.readObject(java.lang.String.class
												 , this._REASON.getNamespaceURI()
												 , this._REASON.getLocalPart()
												 , "http://www.w3.org/2001/XMLSchema"
							   					 , "string"
												 );

			obj.setReason( Reason );

        }	
		
    	qname = is.peek();	

		if (true)	
		{
			java.util.Calendar RequestDate = null;
			
			// dateTime values are requested as java.util.Calendar, matching the type written for
			// requestDate.
			RequestDate = (java.util.Calendar) is.readObject(java.util.Calendar.class
												 , this._REQUESTDATE.getNamespaceURI()
												 , this._REQUESTDATE.getLocalPart()
												 , "http://www.w3.org/2001/XMLSchema"
							   					 , "dateTime"
												 );

			obj.setRequestDate( RequestDate );

        }	
		
    	qname = is.peek();	

		if (true)	
		{
			ResourceRequestParamArray RequestParams = null;
			
			// The nested parameter array is read with its own service-namespace type, mirroring
			// the serialize call.
			RequestParams = (ResourceRequestParamArray) is.readObject(ResourceRequestParamArray.class
												 , this._REQUESTPARAMS.getNamespaceURI()
												 , this._REQUESTPARAMS.getLocalPart()
												 , "http://www.novell.com/resource/service"
							   					 , "ResourceRequestParamArray"
												 );

			obj.setRequestParams( RequestParams );

        }	
		
    	qname = is.peek();	

		if (true)	
		{
			String Requester = null;
			
			Requester = (String) is.readObject(java.lang.String.class
												 , this._REQUESTER.getNamespaceURI()
												 , this._REQUESTER.getLocalPart()
												 , "http://www.w3.org/2001/XMLSchema"
							   					 , "string"
												 );

			obj.setRequester( Requester );

        }	
		
    	qname = is.peek();	

		if (true)	
		{
			String Source = null;
			
			Source = (String) is.readObject(java.lang.String.class
												 , this._SOURCE.getNamespaceURI()
												 , this._SOURCE.getLocalPart()
												 , "http://www.w3.org/2001/XMLSchema"
							   					 , "string"
												 );

			obj.setSource( Source );

        }	
		
    	qname = is.peek();	

		if (true)	
		{
			String StatusDescription = null;
			
			StatusDescription = (String) is.readObject(java.lang.String.class
												 , this._STATUSDESCRIPTION.getNamespaceURI()
												 , this._STATUSDESCRIPTION.getLocalPart()
												 , "http://www.w3.org/2001/XMLSchema"
							   					 , "string"
												 );

			obj.setStatusDescription( StatusDescription );

        }	
		
    	qname = is.peek();	

		if (true)	
		{
			int StatusValue = 0;
			
			// The stream's Integer is unwrapped with intValue(), so a null result would raise
			// NullPointerException at this point.
			StatusValue = ((java.lang.Integer) is.readObject(java.lang.Integer.class
												 , this._STATUSVALUE.getNamespaceURI()
												 , this._STATUSVALUE.getLocalPart()
												 , "http://www.w3.org/2001/XMLSchema"
							   					 , "int"
												 )).intValue();

			obj.setStatusValue( StatusValue );

        }	
		
    	qname = is.peek();	

		if (true)	
		{
			String Target = null;
			
			Target = (String) is.readObject(java.lang.String.class
												 , this._TARGET.getNamespaceURI()
												 , this._TARGET.getLocalPart()
												 , "http://www.w3.org/2001/XMLSchema"
							   					 , "string"
												 );

			obj.setTarget( Target );

        }	
		
        // By this point all ten setters have run, in the same order that serialize writes the
        // fields.
        return obj;
	}

	
	/**
	 * Reports no XML attributes for this type, since every property travels as a child element.
	 */
	public Attribute[] getAttributes(java.lang.Object object)
	{
        return null;		
    }

	private void deserializeAttributes(                                               ResourceAssignmentRequestStatus obj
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
     * Returns null rather than a mechanism type name.
     */
    public java.lang.String getMechanismType()
    {
        return null;	
    }
}
