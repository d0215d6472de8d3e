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
  * RefreshCodeMapRequest class.
  */
public class RefreshCodeMapRequestMarshaler
    implements Marshaler  
{
    /**
     * The local part is "entitlementDN", with a capital N, unlike "entitlementDn" in the code map
     * marshaler. Deserialize compares names exactly, so the case matters.
     */
    private static final QName _ENTITLEMENTDN =
        new QName( "http://www.novell.com/resource/service", "entitlementDN" );

    /**
      * Serialize a RefreshCodeMapRequest instance to the SOA StAX output stream.
      * 
      * @param os = the SOA StAX output stream
      * @param object = the RefreshCodeMapRequest object to serialize
      * @throws IOException
      */
    public void serialize(OutputStream os, Object object)
        throws IOException
    {
        RefreshCodeMapRequest obj = (RefreshCodeMapRequest)object;

        //write the field _EntitlementDN
        if ( obj.getEntitlementDN() != null )
        {
            os.writeObject(
                obj.getEntitlementDN(),
                _ENTITLEMENTDN.getNamespaceURI(), 
                _ENTITLEMENTDN.getLocalPart(),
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
        if ( !RefreshCodeMapRequest.class.isAssignableFrom(javaType) )
            throw new RuntimeException("can not deserialize "+javaType.getName());

        RefreshCodeMapRequest obj = null;
        try
        {
           // This needs a public no-argument constructor. The failure cause is dropped from the
           // RuntimeException.
           obj = (RefreshCodeMapRequest)(javaType.newInstance());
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

        String EntitlementDN = null;
        qname = is.peek();
        // The element is optional: it is read only if the next name matches exactly, both
        // namespace and local part. Otherwise the field stays null and the stream is not advanced.
        if ( qname != null && qname.equals(_ENTITLEMENTDN) )
        {
            EntitlementDN = (String)is.readObject(
                String.class,
                _ENTITLEMENTDN.getNamespaceURI(),
                _ENTITLEMENTDN.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema",  // the xml schema namespace
                "string"
                );
            obj.setEntitlementDN(EntitlementDN);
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
         RefreshCodeMapRequest obj, 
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
