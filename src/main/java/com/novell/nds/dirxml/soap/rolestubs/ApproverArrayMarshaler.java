/*
 * Converts an ApproverArray to and from XML for the binding layer: serialize writes the array
 * under the approver element of the role service namespace, and deserialize builds a new instance
 * and fills it from that element when it comes next in the stream. The element is optional on both
 * sides, so a null array writes nothing and a missing element leaves the array null.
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
 * Marshaler for the complex type ApproverArray
 */

public class ApproverArrayMarshaler
    implements Marshaler
{
    private static final QName _APPROVER = new QName("http://www.novell.com/role/service", "approver");
    public void serialize(OutputStream os, Object object)
        throws IOException
    {        
        ApproverArray obj = (ApproverArray) object;
        
        if(obj.getApprover() != null)
        {
            os.writeObject(obj.getApprover(), _APPROVER.getNamespaceURI(), _APPROVER.getLocalPart(), 
                "http://www.novell.com/role/service", "Approver");
        }
    }

    public Object deserialize(InputStream is, Class javaType)
        throws IOException
    {   
        
        // Rejects any requested class that is not ApproverArray or a subclass before trying to
        // create it.
        if(!ApproverArray.class.isAssignableFrom(javaType))
        {
            throw new RuntimeException("can not deserialize "+javaType.getName());
        }
        
        ApproverArray obj = null;
        try
        {
            // newInstance needs an accessible no-argument constructor; any failure is rethrown as
            // a RuntimeException naming the class, without the original cause.
            obj = (ApproverArray) javaType.newInstance();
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
        Approver[] Approver1 = null;

        qname = is.peek();
        // Only an element whose namespace and local name both match approver is consumed; anything
        // else stays unread for the caller.
        if(qname != null && qname.equals(_APPROVER))
        {              
            Approver1 = (Approver[]) is.readObject(Approver[].class,
                _APPROVER.getNamespaceURI(), _APPROVER.getLocalPart(), 
                "http://www.novell.com/role/service", "Approver");
            obj.setApprover(Approver1);
        }
        
        return obj;
    }

    public Attribute[] getAttributes(Object object)
    {
        // No XML attributes are written for this type.
        return null;
    }
    
    private void deserializeAttributes(ApproverArray obj, Map attributes, InputStream is)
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
