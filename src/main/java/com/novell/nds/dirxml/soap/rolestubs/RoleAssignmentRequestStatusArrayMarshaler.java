/*
 * Converts a RoleAssignmentRequestStatusArray to and from the SOAP binding streams. The array is
 * carried as one roleassignmentrequeststatus element in the role service namespace, and its items
 * use the RoleAssignmentRequestStatus schema type. serialize and deserialize are the two halves of
 * this mapping, so both must pass the stream the same element name and item type name.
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
 * Marshaler for RoleAssignmentRequestStatusArray
 */
public class RoleAssignmentRequestStatusArrayMarshaler implements Marshaler
{

    public RoleAssignmentRequestStatusArrayMarshaler()
    {
    }


    /**
     * Element name used by both serialize and deserialize. deserialize reads the array only when
     * the next element matches this name exactly, namespace included.
     */
    private static final QName _ROLEASSIGNMENTREQUESTSTATUS = new QName("http://www.novell.com/role/service", "roleassignmentrequeststatus");

    public void serialize(OutputStream os, Object object)
     throws IOException
    {
        RoleAssignmentRequestStatusArray obj = (RoleAssignmentRequestStatusArray)object;


        // A null array writes no element at all. On read, the peek below then finds no match and
        // the setter is never called.
        if (obj.getRoleassignmentrequeststatus() != null)
        {
            os.writeObject((Object[])obj.getRoleassignmentrequeststatus(), _ROLEASSIGNMENTREQUESTSTATUS.getNamespaceURI(), _ROLEASSIGNMENTREQUESTSTATUS.getLocalPart(), "http://www.novell.com/role/service", "RoleAssignmentRequestStatus");
        }

    }


    public Object deserialize(InputStream is, Class javaType)
     throws IOException
    {
        // Accepts the class itself or any subclass. Any other requested type fails here, before
        // anything is read from the stream.
        if (!RoleAssignmentRequestStatusArray.class.isAssignableFrom(javaType))
        {
            throw ( new RuntimeException("can not deserialize " + javaType.getName()));
        }

        RoleAssignmentRequestStatusArray obj = null;
        try
        {
            // Needs an accessible no-argument constructor. Any failure, including an exception
            // thrown by that constructor, is rethrown as a RuntimeException that names the type
            // but does not keep the cause.
            obj = (RoleAssignmentRequestStatusArray)javaType.newInstance();
        }
        catch (Throwable e)
        {
            throw (new RuntimeException("error instantiating " + javaType.getName()));
        }
        is.setObject(null, obj);


        QName qname = null;
        String fName = null;


        // element
        qname = is.peek(); // Peek to find out if element is there
        RoleAssignmentRequestStatus[] Roleassignmentrequeststatus = null;


        // element
        qname = is.peek(); // Peek to find out if element is there
        // If the next element is absent or has another name, nothing is read and the object is
        // returned without its setter being called.
        if((qname != null) && qname.equals(_ROLEASSIGNMENTREQUESTSTATUS))
        {

            Roleassignmentrequeststatus = (RoleAssignmentRequestStatus[])is.readObject(RoleAssignmentRequestStatus[].class, _ROLEASSIGNMENTREQUESTSTATUS.getNamespaceURI(), _ROLEASSIGNMENTREQUESTSTATUS.getLocalPart(), "http://www.novell.com/role/service", "RoleAssignmentRequestStatus");
            obj.setRoleassignmentrequeststatus(Roleassignmentrequeststatus);
        }


        return obj;
    }


    /**
     * This type maps no XML attributes, so null is returned for every object.
     */
    public Attribute[] getAttributes(Object object)
    {


        return null;
    }

    private void deserializeAttributes(RoleAssignmentRequestStatusArray obj, Map attributes, InputStream is)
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
        return (null);
    }
}
