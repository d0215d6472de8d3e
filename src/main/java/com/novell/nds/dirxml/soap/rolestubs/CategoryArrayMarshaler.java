/*
 * Converts a CategoryArray to and from XML for the binding layer: serialize writes the array under
 * the category element of the role service namespace with item type Category, and deserialize
 * creates a fresh instance and fills it only when that element is next. A null array writes no
 * element, and a missing element leaves the array null.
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

/**
 * Marshaler for the complex type CategoryArray
 */

public class CategoryArrayMarshaler
    implements Marshaler
{
    private static final QName _CATEGORY = new QName("http://www.novell.com/role/service", "category");
    public void serialize(OutputStream os, Object object)
        throws IOException
    {        
        CategoryArray obj = (CategoryArray) object;
        
        if(obj.getCategory() != null)
        {
            os.writeObject(obj.getCategory(), _CATEGORY.getNamespaceURI(), _CATEGORY.getLocalPart(), 
                "http://www.novell.com/role/service", "Category");
        }
    }

    public Object deserialize(InputStream is, Class javaType)
        throws IOException
    {   
        
        // Fails fast for any requested class that is not CategoryArray or a subclass.
        if(!CategoryArray.class.isAssignableFrom(javaType))
        {
            throw new RuntimeException("can not deserialize "+javaType.getName());
        }
        
        CategoryArray obj = null;
        try
        {
            // Requires an accessible no-argument constructor; any failure surfaces as a
            // RuntimeException naming the class, with the cause dropped.
            obj = (CategoryArray) javaType.newInstance();
        }
        catch(Throwable  e)
        {
            throw new RuntimeException("error instantiating "+javaType.getName());
        }
        
        is.setObject(null, obj);
        QName qname = null;
        String fName = null;
        qname = is.peek();
      
        //read the child elements
        Category[] Category1 = null;

        qname = is.peek();
        // The next element is read only if it matches both the namespace and the local name
        // category; otherwise the stream is left as it is.
        if(qname != null && qname.equals(_CATEGORY))
        {              
            Category1 = (Category[]) is.readObject(Category[].class,
                _CATEGORY.getNamespaceURI(), _CATEGORY.getLocalPart(), 
                "http://www.novell.com/role/service", "Category");
            obj.setCategory(Category1);
        }
        
        return obj;
    }

    public Attribute[] getAttributes(Object object)
    {
        // This type carries no XML attributes.
        return null;
    }
    
    private void deserializeAttributes(CategoryArray obj, Map attributes, InputStream is)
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
