/*
 * Converts an Approver to and from XML for the binding layer as two child elements in the role
 * service namespace: approverDN typed xsd:string, then sequence typed xsd:long. deserialize reads
 * them back in that same order without checking which element comes next, so the write order in
 * serialize and the read order must stay matched.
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
 * Marshaler for the complex type Approver
 */

public class ApproverMarshaler
    implements Marshaler
{
    private static final QName _APPROVERDN = new QName("http://www.novell.com/role/service", "approverDN");
    private static final QName __SEQUENCE = new QName("http://www.novell.com/role/service", "sequence");
    public void serialize(OutputStream os, Object object)
        throws IOException
    {        
        Approver obj = (Approver) object;
        
        os.writeObject(obj.getApproverDN(), _APPROVERDN.getNamespaceURI(), _APPROVERDN.getLocalPart(), 
            "http://www.w3.org/2001/XMLSchema", "string");
        // The primitive sequence is boxed into a Long because writeObject takes an object.
        os.writeObject(new Long(obj.get_Sequence()), __SEQUENCE.getNamespaceURI(), __SEQUENCE.getLocalPart(), 
            "http://www.w3.org/2001/XMLSchema", "long");
    }

    public Object deserialize(InputStream is, Class javaType)
        throws IOException
    {   
        
        // Rejects any requested class that is not Approver or a subclass.
        if(!Approver.class.isAssignableFrom(javaType))
        {
            throw new RuntimeException("can not deserialize "+javaType.getName());
        }
        
        Approver obj = null;
        try
        {
            // Needs an accessible no-argument constructor; a failure becomes a RuntimeException
            // carrying only the class name.
            obj = (Approver) javaType.newInstance();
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
        String ApproverDN = null;
        // The DN is read unconditionally, whatever peek reported, and is stored even when the
        // stream yields null.
        ApproverDN = (String) is.readObject(String.class,
            _APPROVERDN.getNamespaceURI(), _APPROVERDN.getLocalPart(), 
            "http://www.w3.org/2001/XMLSchema", "string");
        obj.setApproverDN(ApproverDN);
        qname = is.peek();

        // The sequence must come back as a Long; a null result would throw NullPointerException at
        // longValue, as there is no default value.
        long _Sequence = ((Long)is.readObject(Long.class,
            __SEQUENCE.getNamespaceURI(), __SEQUENCE.getLocalPart(), 
            "http://www.w3.org/2001/XMLSchema", "long")).longValue();
        obj.set_Sequence(_Sequence);
        return obj;
    }

    public Attribute[] getAttributes(Object object)
    {
        return null;
    }
    
    private void deserializeAttributes(Approver obj, Map attributes, InputStream is)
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
