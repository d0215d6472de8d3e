/*
 * Converts a Sod to and from eight child elements in the role service namespace. The fixed order
 * is approvalType, approvers, description, entityKey, name, quorum, requestDef, roles. Three of
 * them use role-service schema types (SodApprovalType, ApproverArray, DNStringArray), and the
 * stream resolves those through their own marshalers. The other five are XML Schema strings,
 * including quorum. deserialize reads the children back one by one in the same order and sets each
 * on the instance. Adding, removing or reordering a field means changing serialize, deserialize
 * and the QName constants together.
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

public class SodMarshaler
    implements Marshaler
{
    /**
     * One constant per child element. Each is used both for writing and for reading, so the
     * element names stay identical in both directions.
     */
    private static final QName _APPROVALTYPE = new QName("http://www.novell.com/role/service", "approvalType");
    private static final QName _APPROVERS = new QName("http://www.novell.com/role/service", "approvers");
    private static final QName _DESCRIPTION = new QName("http://www.novell.com/role/service", "description");
    private static final QName _ENTITYKEY = new QName("http://www.novell.com/role/service", "entityKey");
    private static final QName _NAME = new QName("http://www.novell.com/role/service", "name");
    private static final QName _QUORUM = new QName("http://www.novell.com/role/service", "quorum");
    private static final QName _REQUESTDEF = new QName("http://www.novell.com/role/service", "requestDef");
    private static final QName _ROLES = new QName("http://www.novell.com/role/service", "roles");

    /**
     * All eight fields are written on every call, with no null checks here; how a null value is
     * encoded is left to the stream's writeObject.
     */
    public void serialize(OutputStream os, Object object)
        throws IOException
    {
        Sod obj = (Sod)object;
        // The schema type name passed last, here SodApprovalType, tells the stream which type
        // mapping to use for this child.
        os.writeObject(obj.getApprovalType(), _APPROVALTYPE.getNamespaceURI(), _APPROVALTYPE.getLocalPart(), "http://www.novell.com/role/service", "SodApprovalType");
        os.writeObject(obj.getApprovers(), _APPROVERS.getNamespaceURI(), _APPROVERS.getLocalPart(), "http://www.novell.com/role/service", "ApproverArray");
        os.writeObject(obj.getDescription(), _DESCRIPTION.getNamespaceURI(), _DESCRIPTION.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        os.writeObject(obj.getEntityKey(), _ENTITYKEY.getNamespaceURI(), _ENTITYKEY.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        os.writeObject(obj.getName(), _NAME.getNamespaceURI(), _NAME.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        // quorum is written with the XML Schema string type, so its value stays a String and is
        // not parsed as a number.
        os.writeObject(obj.getQuorum(), _QUORUM.getNamespaceURI(), _QUORUM.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        os.writeObject(obj.getRequestDef(), _REQUESTDEF.getNamespaceURI(), _REQUESTDEF.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        // roles goes last, as a DNStringArray; deserialize reads it last as well.
        os.writeObject(obj.getRoles(), _ROLES.getNamespaceURI(), _ROLES.getLocalPart(), "http://www.novell.com/role/service", "DNStringArray");
    }

    public Object deserialize(InputStream is, Class javaType)
        throws IOException
    {
        // Rejects any javaType that is not Sod or a subclass of it, before anything is created.
        if (!Sod.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }
        Sod obj = null;
        try {
            // Instantiates the requested class, so a Sod subclass passed in comes back as that
            // subclass with these eight fields filled in.
            obj = (Sod)javaType.newInstance();
        } catch (Throwable e) {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        // The instance is registered with the stream before any child element is read.
        is.setObject(null, obj);
        QName qname = null;
        String fName = null;
        qname = is.peek();
        SodApprovalType ApprovalType = null;
        // Each readObject call names the element it expects. The calls follow the serialize order,
        // so the stream is read strictly by position.
        ApprovalType = (SodApprovalType)is.readObject(SodApprovalType.class, _APPROVALTYPE.getNamespaceURI(), _APPROVALTYPE.getLocalPart(), "http://www.novell.com/role/service", "SodApprovalType");
        obj.setApprovalType(ApprovalType);
        qname = is.peek();
        ApproverArray Approvers = null;
        // approvers comes back as an ApproverArray object built by the stream for that schema
        // type, not as a plain Java array.
        Approvers = (ApproverArray)is.readObject(ApproverArray.class, _APPROVERS.getNamespaceURI(), _APPROVERS.getLocalPart(), "http://www.novell.com/role/service", "ApproverArray");
        obj.setApprovers(Approvers);
        qname = is.peek();
        String Description = null;
        Description = (String)is.readObject(String.class, _DESCRIPTION.getNamespaceURI(), _DESCRIPTION.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        obj.setDescription(Description);
        qname = is.peek();
        String EntityKey = null;
        EntityKey = (String)is.readObject(String.class, _ENTITYKEY.getNamespaceURI(), _ENTITYKEY.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        obj.setEntityKey(EntityKey);
        qname = is.peek();
        String Name = null;
        Name = (String)is.readObject(String.class, _NAME.getNamespaceURI(), _NAME.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        obj.setName(Name);
        qname = is.peek();
        String Quorum = null;
        // quorum is read back as the same String that was written, with no numeric conversion.
        Quorum = (String)is.readObject(String.class, _QUORUM.getNamespaceURI(), _QUORUM.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        obj.setQuorum(Quorum);
        qname = is.peek();
        String RequestDef = null;
        RequestDef = (String)is.readObject(String.class, _REQUESTDEF.getNamespaceURI(), _REQUESTDEF.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        obj.setRequestDef(RequestDef);
        qname = is.peek();
        DNStringArray Roles = null;
        // roles is read last, as a DNStringArray, after which the filled instance is returned.
        Roles = (DNStringArray)is.readObject(DNStringArray.class, _ROLES.getNamespaceURI(), _ROLES.getLocalPart(), "http://www.novell.com/role/service", "DNStringArray");
        obj.setRoles(Roles);
        return obj;
    }

    public Attribute[] getAttributes(Object object)
    {
        return null;
    }

    private void deserializeAttributes(Sod obj, Map attributes, InputStream is)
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
