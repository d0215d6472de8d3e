/*
 * Serializes and deserializes GetResourcessInfoByCategoryResponse, whose wrapper element holds at
 * most one result child of schema type ResourceInfoArray. Output writes the child only for a
 * non-null result. Input first checks that the requested class is assignable to the response type,
 * creates it with newInstance and passes it to the input stream. It then peeks at the next
 * element: a matching qualified name is read as a ResourceInfoArray and stored with setResult, and
 * anything else leaves the result null.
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
* GetResourcessInfoByCategoryResponse instances for document/literal-wrapped
*/
public class GetResourcessInfoByCategoryResponseMarshaler implements Marshaler
{
    /**
     * Same local name, result, as the other response marshalers in this package; matching relies
     * on both the namespace and the local part.
     */
    private static final QName _RESULT = new QName("http://www.novell.com/resource/service","result");
    
    public void serialize( OutputStream os, Object object) throws IOException
    {
        GetResourcessInfoByCategoryResponse obj = (GetResourcessInfoByCategoryResponse)object;
        
        if(obj.getResult()!=null) os.writeObject(obj.getResult(),_RESULT.getNamespaceURI(),_RESULT.getLocalPart(),"http://www.novell.com/resource/service", "ResourceInfoArray");
    }

    public Object deserialize(InputStream is, Class javaType) throws IOException
    {
        if(!GetResourcessInfoByCategoryResponse.class.isAssignableFrom(javaType))
        {
                throw new RuntimeException("can not deserialize " + javaType.getName());
        }

        GetResourcessInfoByCategoryResponse obj = null;
        try
        {
                // Fails for a class without an accessible no-argument constructor; the thrown
                // message gives only the class name.
                obj = (GetResourcessInfoByCategoryResponse) javaType.newInstance();
        }
        catch(Throwable e)
        {
                throw new RuntimeException("error instantiating " + javaType.getName());
        }

        is.setObject( null, obj );

        QName qname = null;
        String fName = null;
        qname = is.peek();

        ResourceInfoArray Result = null; // OpType: Element, Type: ResourceInfoArray
        qname = is.peek();
        // The null check covers a peek that returns no name, so a wrapper with nothing after it
        // yields a response with no result.
        if(qname!=null && qname.equals(_RESULT))
        {
            Result = (ResourceInfoArray) is.readObject(ResourceInfoArray.class, _RESULT.getNamespaceURI(), _RESULT.getLocalPart(),"http://www.novell.com/resource/service", "ResourceInfoArray"); // calling readObject
            obj.setResult(Result); // Setter
        }

        return obj;
    }

    public Attribute[] getAttributes(Object object)
    {
        return null;

    }

    private void deserializeAttributes( GetResourcessInfoByCategoryResponse obj, Map attributes, InputStream is )throws IOException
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
