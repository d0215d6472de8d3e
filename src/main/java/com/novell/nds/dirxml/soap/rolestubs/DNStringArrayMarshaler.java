/*
 * Converts a DNStringArray to and from XML for the binding framework. serialize hands the whole
 * DNString array to the stream under the dnstring element name, skipping it when null. deserialize
 * builds an empty holder and asks the stream for a DNString array only if the next element is
 * named dnstring. A holder with a null array reads back as null.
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

public class DNStringArrayMarshaler implements Marshaler
{
    /**
     * Shared by serialize and deserialize, so both directions use the same element name.
     */
    private static final QName _DNSTRING = new QName("http://www.novell.com/role/service", "dnstring");
    
    @Override
    public void serialize(OutputStream os, Object object) throws IOException
    {
        DNStringArray obj = (DNStringArray) object;
        
        if (obj.getDnstring() != null)
        {
            // The whole array goes in one call, with element type DNString; the stream decides how
            // the elements are laid out.
            os.writeObject(obj.getDnstring(), _DNSTRING.getNamespaceURI(), _DNSTRING.getLocalPart(), "http://www.novell.com/role/service", "DNString");
        }
    }
    
    @Override
    public Object deserialize(InputStream is, Class javaType) throws IOException
    {
        // Only this array class or a subclass of it can be built.
        if (!DNStringArray.class.isAssignableFrom(javaType))
        {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }
        
        DNStringArray obj = null;
        
        try
        {
            obj = (DNStringArray) javaType.newInstance();
        }
        
        catch (Throwable e)
        {
            // Any construction failure becomes this RuntimeException naming the type.
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        
        // The empty holder is given to the stream before its content is read.
        is.setObject(null, obj);
        
        QName qname = null;
        String fName = null;
        
        qname = (QName) is.peek();
        
        //START deserialize: dnstring
        DNString[] Dnstring = null;
        
        qname = (QName) is.peek();
        
        if ((qname != null) && qname.equals(_DNSTRING))
        {
            // Requests the DNString array class, so the stream returns what it reads under this
            // name as one array, which is stored without copying.
            Dnstring = (DNString[])is.readObject(com.novell.nds.dirxml.soap.rolestubs.DNString[].class, _DNSTRING.getNamespaceURI(), _DNSTRING.getLocalPart(), "http://www.novell.com/role/service", "DNString");
            
            obj.setDnstring(Dnstring);
        }
        
        //END deserialize: dnstring
        return obj;
    }
    
    @Override
    public Attribute[] getAttributes(Object object)
    {
        // Returns null; the array travels as child elements, not as attributes.
        return null;
    }
    
    private void deserializeAttributes(DNStringArray obj, Map attributes, InputStream is) throws IOException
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
