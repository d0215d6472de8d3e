/*
 * Converts a CreateRoleResponse to and from XML. serialize writes the result as a DNString-typed
 * element in the role service namespace, and only when it is not null. deserialize creates an
 * empty response and reads that element only if it comes next in the stream. A response written
 * without a result reads back with a null result.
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

public class CreateRoleResponseMarshaler implements Marshaler
{
    /**
     * Shared by both directions, so writer and reader use the same element name.
     */
    private static final QName _RESULT = new QName("http://www.novell.com/role/service", "result");
    
    @Override
    public void serialize(OutputStream os, Object object) throws IOException
    {
        CreateRoleResponse obj = (CreateRoleResponse) object;
        
        // A null result is not written; the reader then finds no matching element and leaves the
        // field null.
        if (obj.getResult() != null)
        {
            os.writeObject(obj.getResult(), _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/role/service", "DNString");
        }
    }
    
    @Override
    public Object deserialize(InputStream is, Class javaType) throws IOException
    {
        // Rejects any requested type that is not this response class or a subclass of it.
        if (!CreateRoleResponse.class.isAssignableFrom(javaType))
        {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }
        
        CreateRoleResponse obj = null;
        
        try
        {
            obj = (CreateRoleResponse) javaType.newInstance();
        }
        
        catch (Throwable e)
        {
            // Any construction failure becomes this RuntimeException naming the type.
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        
        // The empty response is handed to the stream before its child is read.
        is.setObject(null, obj);
        
        QName qname = null;
        String fName = null;
        
        qname = (QName) is.peek();
        
        //START deserialize: result
        DNString Result = null;
        
        qname = (QName) is.peek();
        
        // peek does not consume, so a differently named element stays for the caller.
        if ((qname != null) && qname.equals(_RESULT))
        {
            Result = (DNString)is.readObject(com.novell.nds.dirxml.soap.rolestubs.DNString.class, _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/role/service", "DNString");
            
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
    
    private void deserializeAttributes(CreateRoleResponse obj, Map attributes, InputStream is) throws IOException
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
