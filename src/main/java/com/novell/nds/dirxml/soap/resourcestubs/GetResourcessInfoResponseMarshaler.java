/*
 * Writes and reads GetResourcessInfoResponse as a wrapper element with an optional result child of
 * schema type ResourceInfoArray. serialize omits the child for a null result. deserialize
 * validates the target class, instantiates it reflectively, passes it to the stream, and reads
 * result only when the next element's qualified name equals _RESULT. Output from serialize with a
 * null result therefore reads back as a response with a null result.
 */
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
* Provides Serialization and Deserialization services for
* GetResourcessInfoResponse instances for document/literal-wrapped
*/
public class GetResourcessInfoResponseMarshaler implements Marshaler
{
    private static final QName _RESULT = new QName("http://www.novell.com/resource/service","result");
    
    public void serialize( OutputStream os, Object object) throws IOException
    {
        GetResourcessInfoResponse obj = (GetResourcessInfoResponse)object;
        
        if(obj.getResult()!=null) os.writeObject(obj.getResult(),_RESULT.getNamespaceURI(),_RESULT.getLocalPart(),"http://www.novell.com/resource/service", "ResourceInfoArray");
    }

    public Object deserialize(InputStream is, Class javaType) throws IOException
    {
        // The requested type must be this class or a subclass; other classes fail before the
        // stream is touched.
        if(!GetResourcessInfoResponse.class.isAssignableFrom(javaType))
        {
                throw new RuntimeException("can not deserialize " + javaType.getName());
        }

        GetResourcessInfoResponse obj = null;
        try
        {
                obj = (GetResourcessInfoResponse) javaType.newInstance();
        }
        catch(Throwable e)
        {
                // Any Throwable from construction, including errors, is rethrown as a
                // RuntimeException naming only the class.
                throw new RuntimeException("error instantiating " + javaType.getName());
        }

        is.setObject( null, obj );

        QName qname = null;
        String fName = null;
        qname = is.peek();

        ResourceInfoArray Result = null; // OpType: Element, Type: ResourceInfoArray
        qname = is.peek();
        // A peeked name of null, or any other element, leaves the response without a result.
        if(qname!=null && qname.equals(_RESULT))
        {
            Result = (ResourceInfoArray) is.readObject(ResourceInfoArray.class, _RESULT.getNamespaceURI(), _RESULT.getLocalPart(),"http://www.novell.com/resource/service", "ResourceInfoArray"); // calling readObject
            obj.setResult(Result); // Setter
        }

        return obj;
    }

    public Attribute[] getAttributes(Object object)
    {
        // The wrapper has no attributes.
        return null;

    }

    private void deserializeAttributes( GetResourcessInfoResponse obj, Map attributes, InputStream is )throws IOException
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
        return null; // Has no special encoding
    }

}
