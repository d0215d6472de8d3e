/*
 * Maps FindResourceByExampleWithOperatorRequest to XML and back. On the wire there is a resource
 * element, left out when the bean's Resource is null, followed by a required operator boolean
 * element. serialize and deserialize rely on that same order. deserialize peeks at the next
 * element name to decide whether the optional resource is present, then reads the operator. No
 * attributes are used and no mechanism type is given.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.OutputStream;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class FindResourceByExampleWithOperatorRequestMarshaler
    implements com.novell.soa.ws.binding.Marshaler
{

    /**
     * Names of the two child elements, shared by both directions.
     */
    private static final QName _RESOURCE =
        new QName("http://www.novell.com/resource/service", "resource");
    private static final QName _OPERATOR =
        new QName("http://www.novell.com/resource/service", "operator");
    
    //
    //  serialize the java bean
    //

    public void serialize(
        OutputStream os,
        Object object)
        throws IOException
    {
        FindResourceByExampleWithOperatorRequest obj = (FindResourceByExampleWithOperatorRequest)object;

        // A null Resource produces no element at all; deserialize detects this by peeking at the
        // next element name.
        if (obj.getResource() != null)
        {
            os.writeObject(obj.getResource(),
                _RESOURCE.getNamespaceURI(),
                _RESOURCE.getLocalPart(),
                "http://www.novell.com/resource/service",
                "Resource");
        }
        os.writeObject(obj.getOperator(),
            _OPERATOR.getNamespaceURI(),
            _OPERATOR.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema",
            "boolean");
    }

    //
    //  deserialize the java bean
    //

    public Object deserialize(
        InputStream is,
        Class javaType)
        throws IOException
    {
        // Accepts this class or a subclass; any other type is rejected before any input is read.
        if (!(FindResourceByExampleWithOperatorRequest.class.isAssignableFrom(javaType)))
        {
            throw(new RuntimeException("can not deserialize "+javaType.getName()));
        }

        FindResourceByExampleWithOperatorRequest obj = null;
        try
        {
            // Needs an accessible no-arg constructor; any failure becomes a RuntimeException that
            // carries only the class name.
            obj = (FindResourceByExampleWithOperatorRequest)javaType.newInstance();
        }
        catch (Throwable e)
        {
            throw(new RuntimeException("error instantiating "+javaType.getName()));
        }

        is.setObject(null, obj);
        QName qname = null;
        String fName = null;

        //
        //  next field
        //

        qname = is.peek();
        com.novell.nds.dirxml.soap.resourcestubs.Resource Resource = null;
        qname = is.peek();
        // The resource is read only when the next element's QName matches exactly, namespace
        // included. For example, if the stream is already at operator, the setter is skipped and
        // the resource stays null.
        if (qname != null && qname.equals(_RESOURCE))
        {
            Resource = (com.novell.nds.dirxml.soap.resourcestubs.Resource)is.readObject
                    (com.novell.nds.dirxml.soap.resourcestubs.Resource.class, 
                    _RESOURCE.getNamespaceURI(), 
                    _RESOURCE.getLocalPart(),
                    "http://www.novell.com/resource/service",
                    "Resource");
            obj.setResource(Resource);
        }

        //
        //  next field
        //

        qname = is.peek();
        boolean Operator = false;
        // Operator is read with no peek check, as the required element after the optional
        // resource; a null return would throw NullPointerException when unboxed.
        Operator = ((Boolean)is.readObject(
                Boolean.class, 
                _OPERATOR.getNamespaceURI(), 
                _OPERATOR.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema",
                "boolean")).booleanValue();
        obj.setOperator(Operator);
        return(obj);
    }

    //
    //  get the attributes
    //

    public com.novell.soa.ws.binding.Attribute[] getAttributes(
        Object object)
    {
        // Returns null rather than an empty array; no attributes are produced.
        return(null);
    }

    //
    // deserialize the attributes
    //

    private void deserializeAttributes(
        FindResourceByExampleWithOperatorRequest obj,
        Map attributes,
        InputStream is)
        throws IOException
    {
        String attr = null;
    }

    //
    //  extract attributes from SAX Attributes object
    //

    private Map readAttributes(
        Attributes attributes)
    {
        Map attrs = new HashMap();
        return(attrs);
    }

    //
    //  return the mechanism type
    //

    public String getMechanismType()
    {
        return(null);
    }
}
