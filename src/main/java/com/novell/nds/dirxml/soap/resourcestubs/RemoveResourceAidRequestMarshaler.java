package com.novell.nds.dirxml.soap.resourcestubs;

import com.novell.soa.ws.binding.Attribute;
import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.Marshaler;
import com.novell.soa.ws.binding.OutputStream;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/**
  * This class is used to marshal and unmarshal instances of the
  * RemoveResourceAidRequest class.
  */
public class RemoveResourceAidRequestMarshaler
    implements Marshaler  
{
    /**
     * The two elements are written and read in this order: resourceDn first, then correlationId.
     */
    private static final QName _RESOURCEDN =
        new QName( "http://www.novell.com/resource/service", "resourceDn" );
    private static final QName _CORRELATIONID =
        new QName( "http://www.novell.com/resource/service", "correlationId" );

    /**
      * Serialize a RemoveResourceAidRequest instance to the SOA StAX output stream.
      * 
      * @param os = the SOA StAX output stream
      * @param object = the RemoveResourceAidRequest object to serialize
      * @throws IOException
      */
    public void serialize(OutputStream os, Object object)
        throws IOException
    {
        RemoveResourceAidRequest obj = (RemoveResourceAidRequest)object;

        //write the field _ResourceDn
        if ( obj.getResourceDn() != null )
        {
            os.writeObject(
                obj.getResourceDn(),
                _RESOURCEDN.getNamespaceURI(), 
                _RESOURCEDN.getLocalPart(),
                "http://www.novell.com/resource/service",  //The xml schema namespace
                "DNString");
        }
        //write the field _CorrelationId
        if ( obj.getCorrelationId() != null )
        {
            os.writeObject(
                obj.getCorrelationId(),
                _CORRELATIONID.getNamespaceURI(), 
                _CORRELATIONID.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema",  //The xml schema namespace
                "string");
        }
    }

    /**
      * Deserialize an instance from the StAX input stream.
      * 
      * @param is - the StAX input stream.
      * @param javaType - what Java type requested.
      * @return newly instantiated object from stream.
      */
    public Object deserialize(InputStream is, Class javaType)
        throws IOException
    {
        if ( !RemoveResourceAidRequest.class.isAssignableFrom(javaType) )
            throw new RuntimeException("can not deserialize "+javaType.getName());

        RemoveResourceAidRequest obj = null;
        try
        {
           // This needs a public no-argument constructor. The cause of any failure is discarded.
           obj = (RemoveResourceAidRequest)(javaType.newInstance());
        }
        catch (Throwable e)
        {
            throw new RuntimeException(
                "error instantiating "+javaType.getName());
        }
        is.setObject(null, obj);

        QName qname = null;
        String fName = null;
        qname = is.peek();

        DNString ResourceDn = null;
        qname = is.peek();
        // This is an exact name check. If resourceDn is absent, the next element stays unconsumed
        // so that it can match correlationId below.
        if ( qname != null && qname.equals(_RESOURCEDN) )
        {
            ResourceDn = (DNString)is.readObject(
                DNString.class,
                _RESOURCEDN.getNamespaceURI(),
                _RESOURCEDN.getLocalPart(),
                "http://www.novell.com/resource/service",  // the xml schema namespace
                "DNString"
                );
            obj.setResourceDn(ResourceDn);
        }

        qname = is.peek();

        String CorrelationId = null;
        qname = is.peek();
        // If the next element is neither expected name, both fields stay null and that element is
        // left in the stream.
        if ( qname != null && qname.equals(_CORRELATIONID) )
        {
            CorrelationId = (String)is.readObject(
                String.class,
                _CORRELATIONID.getNamespaceURI(),
                _CORRELATIONID.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema",  // the xml schema namespace
                "string"
                );
            obj.setCorrelationId(CorrelationId);
        }

        return obj;
    }

    /**
      * return the attributes for the object.  Null if none.
      * @param object to get attibutes for
      * @return array of the attribute objects (null if none)
      */
    public Attribute[] getAttributes(Object object)
    {
        // No field is written as an XML attribute.
        return null;
    }

    private void deserializeAttributes(
         RemoveResourceAidRequest obj, 
         Map attributes,
         InputStream is)
        throws IOException
    {
        String attr = null;
    }

    private Map readAttributes(Attributes attributes)
    {
        Map attrs = new HashMap();

        return attrs;
    }

    public String getMechanismType()
    {
        return null;
    }
}
