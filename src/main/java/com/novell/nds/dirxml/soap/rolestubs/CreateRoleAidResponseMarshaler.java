/*
 * Converts a CreateRoleAidResponse to and from XML for the binding framework. serialize writes the
 * result as one element typed DNString in the role service namespace. deserialize creates an empty
 * response and reads that element only if it comes next. A null result is never written and is
 * left null on read.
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

public class CreateRoleAidResponseMarshaler implements Marshaler
{
    /**
     * Used in both directions, so writer and reader agree on the element name.
     */
    private static final QName _RESULT = new QName("http://www.novell.com/role/service", "result");
    
    @Override
    public void serialize(OutputStream os, Object object) throws IOException
    {
        CreateRoleAidResponse obj = (CreateRoleAidResponse) object;
        
        // Leaving out a null result means the reader's name check fails on input and result stays
        // null.
        if (obj.getResult() != null)
        {
            os.writeObject(obj.getResult(), _RESULT.getNamespaceURI(), _RESULT.getLocalPart(), "http://www.novell.com/role/service", "DNString");
        }
    }
    
    @Override
    public Object deserialize(InputStream is, Class javaType) throws IOException
    {
        // Only this response class or a subclass of it can be built.
        if (!CreateRoleAidResponse.class.isAssignableFrom(javaType))
        {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }
        
        CreateRoleAidResponse obj = null;
        
        try
        {
            obj = (CreateRoleAidResponse) javaType.newInstance();
        }
        
        catch (Throwable e)
        {
            // Any construction failure becomes this RuntimeException naming the type.
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        
        // The new instance goes to the stream before its child is read.
        is.setObject(null, obj);
        
        QName qname = null;
        String fName = null;
        
        qname = (QName) is.peek();
        
        //START deserialize: result
        DNString Result = null;
        
        qname = (QName) is.peek();
        
        // A missing or differently named element is not consumed, and result stays null.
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
    
    private void deserializeAttributes(CreateRoleAidResponse obj, Map attributes, InputStream is) throws IOException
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
