/*
 * Converts a CreateResourceAssociationResponse to and from its SOAP XML form using the binding
 * framework's stream types. serialize writes the single result value as one child element.
 * deserialize builds an empty instance and fills result only when the next element has the
 * expected qualified name. A null result is left out on write and stays null on read, so such
 * objects come back unchanged.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import com.novell.soa.ws.binding.Attribute;
import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.Marshaler;
import com.novell.soa.ws.binding.OutputStream;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class CreateResourceAssociationResponseMarshaler implements Marshaler
{
    /**
     * Element name of the result child; serialize and deserialize both use it, so writer and
     * reader always agree on it.
     */
    private static final QName _RESULT = new QName("http://www.novell.com/role/service", "result");
    
    @Override
    public void serialize(OutputStream os, Object object) throws IOException
    {
        // The cast throws ClassCastException if the framework passes an object of any other type.
        CreateResourceAssociationResponse obj = (CreateResourceAssociationResponse) object;
        
        if (obj.getResult() != null)
        {
            os.writeObject(obj.getResult(), _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/role/service", "ResourceAssociation");
        }
    }
    
    @Override
    public Object deserialize(InputStream is, Class javaType) throws IOException
    {
        // Accepts the response class or any subclass of it, and rejects any other requested type
        // before an instance is made.
        if (!CreateResourceAssociationResponse.class.isAssignableFrom(javaType))
        {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }
        
        CreateResourceAssociationResponse obj = null;
        
        try
        {
            obj = (CreateResourceAssociationResponse) javaType.newInstance();
        }
        
        catch (Throwable e)
        {
            // Any failure of the no-argument constructor, whether it is missing or throws,
            // surfaces as this RuntimeException naming the type.
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        
        // The new instance is handed to the stream before any child element is read.
        is.setObject(null, obj);
        
        QName qname = null;
        String fName = null;
        
        qname = (QName) is.peek();
        
        //START deserialize: result
        ResourceAssociation Result = null;
        
        qname = (QName) is.peek();
        
        // peek does not consume, so when the next element has another name nothing is read, result
        // stays null and the element is left for the caller.
        if ((qname != null) && qname.equals(_RESULT))
        {
            Result = (ResourceAssociation)is.readObject(com.novell.nds.dirxml.soap.rolestubs.ResourceAssociation.class, _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/role/service", "ResourceAssociation");
            
            obj.setResult(Result);
        }
        
        //END deserialize: result
        return obj;
    }
    
    @Override
    public Attribute[] getAttributes(Object object)
    {
        // Returns null; the result travels as a child element, not as an attribute.
        return null;
    }
    
    private void deserializeAttributes(CreateResourceAssociationResponse obj, Map attributes, InputStream is) throws IOException
    {
        String attr = null;
    }
    
    private Map readAttributes(Attributes attributes)
    {
        Map attrs = new HashMap();
        
        return attrs;
    }
    
    @Override
    public String getMechanismType()
    {
        return null;
    }
}
