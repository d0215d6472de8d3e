/*
 * Converts a GetResourceRequestStatusForCurrentUserResponse to and from its wrapper XML element,
 * whose only child is an optional result element holding a ResourceAssignmentRequestStatusArray.
 * serialize writes that child only when the getter returns non-null. deserialize builds an
 * instance reflectively and fills result only if the next element's qualified name matches
 * _RESULT, so a null field survives a round trip as an absent element. Both directions take the
 * child's element and schema type names from the same values, so changing one side without the
 * other breaks the pairing.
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
* GetResourceRequestStatusForCurrentUserResponse instances for document/literal-wrapped
*/
public class GetResourceRequestStatusForCurrentUserResponseMarshaler implements Marshaler
{
    /**
     * QName equality compares the namespace URI and the local part, so an element named result in
     * any other namespace is not treated as this field.
     */
    private static final QName _RESULT = new QName("http://www.novell.com/resource/service","result");
    
    public void serialize( OutputStream os, Object object) throws IOException
    {
        GetResourceRequestStatusForCurrentUserResponse obj = (GetResourceRequestStatusForCurrentUserResponse)object;
        
        if(obj.getResult()!=null) os.writeObject(obj.getResult(),_RESULT.getNamespaceURI(),_RESULT.getLocalPart(),"http://www.novell.com/resource/service", "ResourceAssignmentRequestStatusArray");
    }

    public Object deserialize(InputStream is, Class javaType) throws IOException
    {
        // javaType may be this class or a subclass; anything else fails here before any input is
        // read.
        if(!GetResourceRequestStatusForCurrentUserResponse.class.isAssignableFrom(javaType))
        {
                throw new RuntimeException("can not deserialize " + javaType.getName());
        }

        GetResourceRequestStatusForCurrentUserResponse obj = null;
        try
        {
                // newInstance needs an accessible no-argument constructor; any failure, checked or
                // not, becomes a RuntimeException whose message names the class.
                obj = (GetResourceRequestStatusForCurrentUserResponse) javaType.newInstance();
        }
        catch(Throwable e)
        {
                throw new RuntimeException("error instantiating " + javaType.getName());
        }

        is.setObject( null, obj );

        QName qname = null;
        String fName = null;
        qname = is.peek();

        ResourceAssignmentRequestStatusArray Result = null; // OpType: Element, Type: ResourceAssignmentRequestStatusArray
        qname = is.peek();
        if(qname!=null && qname.equals(_RESULT))
        {
            Result = (ResourceAssignmentRequestStatusArray) is.readObject(ResourceAssignmentRequestStatusArray.class, _RESULT.getNamespaceURI(), _RESULT.getLocalPart(),"http://www.novell.com/resource/service", "ResourceAssignmentRequestStatusArray"); // calling readObject
            obj.setResult(Result); // Setter
        }

        return obj;
    }

    public Attribute[] getAttributes(Object object)
    {
        return null;

    }

    private void deserializeAttributes( GetResourceRequestStatusForCurrentUserResponse obj, Map attributes, InputStream is )throws IOException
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
