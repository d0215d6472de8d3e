/*
 * Converts EntitlementRefreshInfo beans to and from XML elements through the binding framework's
 * Marshaler interface. serialize writes the four fields as child elements in a fixed order:
 * detailedStatus, entitlementDN, guid, status. Each element is tagged with its schema type.
 * deserialize reads the elements back in that same order, so the two methods must change together.
 * The static QNames share one namespace and supply the element names for both directions; no XML
 * attributes or mechanism type are provided.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.OutputStream;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class EntitlementRefreshInfoMarshaler 
    implements com.novell.soa.ws.binding.Marshaler
{

    /**
     * Element names for each bean field; serialize and deserialize both take the namespace and
     * local part from these constants, so renaming an element here affects both directions.
     */
    private static final QName _DETAILEDSTATUS =
        new QName("http://www.novell.com/resource/service", "detailedStatus");
    private static final QName _ENTITLEMENTDN =
        new QName("http://www.novell.com/resource/service", "entitlementDN");
    private static final QName _GUID =
        new QName("http://www.novell.com/resource/service", "guid");
    private static final QName _STATUS =
        new QName("http://www.novell.com/resource/service", "status");
    
    //
    //  serialize the java bean
    //

    public void serialize(
        OutputStream os,
        Object object)
        throws IOException
    {
        // The cast throws ClassCastException for any other type. Every field is passed to
        // writeObject with no null check, so how a null DN, GUID or status array is written
        // depends on the output stream.
        EntitlementRefreshInfo obj = (EntitlementRefreshInfo)object;

        os.writeObject(obj.getDetailedStatus(),
            _DETAILEDSTATUS.getNamespaceURI(),
            _DETAILEDSTATUS.getLocalPart(),
            "http://www.novell.com/resource/service",
            "CodeMapRefreshStatusArray");
        os.writeObject(obj.getEntitlementDN(),
            _ENTITLEMENTDN.getNamespaceURI(),
            _ENTITLEMENTDN.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema",
            "string");
        os.writeObject(obj.getGuid(),
            _GUID.getNamespaceURI(),
            _GUID.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema",
            "string");
        // Status is written last as xsd:boolean, matching the last read in deserialize.
        os.writeObject(obj.getStatus(),
            _STATUS.getNamespaceURI(),
            _STATUS.getLocalPart(),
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
        // javaType may be this class or a subclass; anything else is rejected with a
        // RuntimeException before any input is consumed.
        if (!(EntitlementRefreshInfo.class.isAssignableFrom(javaType)))
        {
            throw(new RuntimeException("can not deserialize "+javaType.getName()));
        }

        EntitlementRefreshInfo obj = null;
        try
        {
            // Reflective creation needs an accessible no-arg constructor. Any failure, including
            // an exception thrown inside that constructor, is rethrown as a RuntimeException that
            // carries only the class name and not the cause.
            obj = (EntitlementRefreshInfo)javaType.newInstance();
        }
        catch (Throwable e)
        {
            throw(new RuntimeException("error instantiating "+javaType.getName()));
        }

        // The still-empty bean is passed to the stream, with null as the first argument, before
        // any field is read.
        is.setObject(null, obj);
        QName qname = null;
        String fName = null;

        //
        //  next field
        //

        qname = is.peek();
        com.novell.nds.dirxml.soap.resourcestubs.CodeMapRefreshStatusArray DetailedStatus = null;
        // Fields are read in declaration order with no peek-and-match check, so each element must
        // appear at this position in the input.
        DetailedStatus = (com.novell.nds.dirxml.soap.resourcestubs.CodeMapRefreshStatusArray)is.readObject
                (com.novell.nds.dirxml.soap.resourcestubs.CodeMapRefreshStatusArray.class, 
                _DETAILEDSTATUS.getNamespaceURI(), 
                _DETAILEDSTATUS.getLocalPart(),
                "http://www.novell.com/resource/service",
                "CodeMapRefreshStatusArray");
        obj.setDetailedStatus(DetailedStatus);

        //
        //  next field
        //

        qname = is.peek();
        String EntitlementDN = null;
        EntitlementDN = (String)is.readObject(
                String.class, 
                _ENTITLEMENTDN.getNamespaceURI(), 
                _ENTITLEMENTDN.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema",
                "string");
        obj.setEntitlementDN(EntitlementDN);

        //
        //  next field
        //

        qname = is.peek();
        String Guid = null;
        Guid = (String)is.readObject(
                String.class, 
                _GUID.getNamespaceURI(), 
                _GUID.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema",
                "string");
        obj.setGuid(Guid);

        //
        //  next field
        //

        qname = is.peek();
        boolean Status = false;
        // The result is cast to Boolean and unboxed; a null return from readObject would throw
        // NullPointerException on booleanValue.
        Status = ((Boolean)is.readObject(
                Boolean.class, 
                _STATUS.getNamespaceURI(), 
                _STATUS.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema",
                "boolean")).booleanValue();
        obj.setStatus(Status);
        // Returns the filled bean, typed as Object for the caller.
        return(obj);
    }

    //
    //  get the attributes
    //

    public com.novell.soa.ws.binding.Attribute[] getAttributes(
        Object object)
    {
        // Returns null rather than an empty array, so callers must handle null when there are no
        // attributes.
        return(null);
    }

    //
    // deserialize the attributes
    //

    private void deserializeAttributes(
        EntitlementRefreshInfo obj,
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
        // No mechanism type is named; callers receive null.
        return(null);
    }
}
