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
  * RefreshCodeMapResponse class.
  */
public class RefreshCodeMapResponseMarshaler
    implements Marshaler  
{
    private static final QName _RESULT =
        new QName( "http://www.novell.com/resource/service", "result" );

    /**
      * Serialize a RefreshCodeMapResponse instance to the SOA StAX output stream.
      * 
      * @param os = the SOA StAX output stream
      * @param object = the RefreshCodeMapResponse object to serialize
      * @throws IOException
      */
    public void serialize(OutputStream os, Object object)
        throws IOException
    {
        RefreshCodeMapResponse obj = (RefreshCodeMapResponse)object;

        //write the field _Result
        if ( obj.getResult() != null )
        {
            os.writeObject(
                obj.getResult(),
                _RESULT.getNamespaceURI(), 
                _RESULT.getLocalPart(),
                "http://www.novell.com/resource/service",  //The xml schema namespace
                "EntitlementRefreshInfo");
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
        if ( !RefreshCodeMapResponse.class.isAssignableFrom(javaType) )
            throw new RuntimeException("can not deserialize "+javaType.getName());

        RefreshCodeMapResponse obj = null;
        try
        {
           // This needs a public no-argument constructor. The cause of any failure is not kept.
           obj = (RefreshCodeMapResponse)(javaType.newInstance());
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

        EntitlementRefreshInfo Result = null;
        qname = is.peek();
        // The result is read only when the next element name matches exactly. Any other element
        // leaves the result null and is not consumed.
        if ( qname != null && qname.equals(_RESULT) )
        {
            Result = (EntitlementRefreshInfo)is.readObject(
                EntitlementRefreshInfo.class,
                _RESULT.getNamespaceURI(),
                _RESULT.getLocalPart(),
                "http://www.novell.com/resource/service",  // the xml schema namespace
                "EntitlementRefreshInfo"
                );
            obj.setResult(Result);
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
         RefreshCodeMapResponse obj, 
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
