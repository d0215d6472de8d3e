/*
 * Writes a GetResourceResponse as a wrapper element whose only child is result, typed Resource,
 * and reads that child back into a new instance. Serialization omits the child when getResult is
 * null. Deserialization checks the requested class, instantiates it reflectively and passes it to
 * the input stream's setObject. It then looks at the next element and reads it as a Resource only
 * when its qualified name equals _RESULT.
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
* GetResourceResponse instances for document/literal-wrapped
*/
public class GetResourceResponseMarshaler implements Marshaler
{
    private static final QName _RESULT = new QName("http://www.novell.com/resource/service","result");
    
    public void serialize( OutputStream os, Object object) throws IOException
    {
        GetResourceResponse obj = (GetResourceResponse)object;
        
        // The last two arguments name the schema type, which must match what deserialize passes to
        // readObject for the same element.
        if(obj.getResult()!=null) os.writeObject(obj.getResult(),_RESULT.getNamespaceURI(),_RESULT.getLocalPart(),"http://www.novell.com/resource/service", "Resource");
    }

    public Object deserialize(InputStream is, Class javaType) throws IOException
    {
        if(!GetResourceResponse.class.isAssignableFrom(javaType))
        {
                throw new RuntimeException("can not deserialize " + javaType.getName());
        }

        GetResourceResponse obj = null;
        try
        {
                obj = (GetResourceResponse) javaType.newInstance();
        }
        catch(Throwable e)
        {
                throw new RuntimeException("error instantiating " + javaType.getName());
        }

        is.setObject( null, obj );

        QName qname = null;
        String fName = null;
        qname = is.peek();

        Resource Result = null; // OpType: Element, Type: Resource
        qname = is.peek();
        // A null name or any other element leaves the result unset, so the returned object then
        // has getResult() == null.
        if(qname!=null && qname.equals(_RESULT))
        {
            Result = (Resource) is.readObject(Resource.class, _RESULT.getNamespaceURI(), _RESULT.getLocalPart(),"http://www.novell.com/resource/service", "Resource"); // calling readObject
            obj.setResult(Result); // Setter
        }

        return obj;
    }

    public Attribute[] getAttributes(Object object)
    {
        // The wrapper element carries no XML attributes, so there is nothing to report.
        return null;

    }

    private void deserializeAttributes( GetResourceResponse obj, Map attributes, InputStream is )throws IOException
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
