/*
 * Maps a CreateRoleAidRequest to XML elements and back. serialize writes role and then
 * correlationId, skipping any null field. deserialize creates an empty instance and reads the same
 * two elements in that order, taking each one only when the next element's qualified name matches.
 * Because each field check peeks once and moves on, role must come first; input with correlationId
 * before role fills the correlation id, leaves role null and does not read the trailing role
 * element here.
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

public class CreateRoleAidRequestMarshaler implements Marshaler
{
    /**
     * Both element names share the role service namespace; the order of the writes in serialize
     * matches the order of the reads in deserialize.
     */
    private static final QName _ROLE = new QName("http://www.novell.com/role/service", "role");
    private static final QName _CORRELATIONID = new QName("http://www.novell.com/role/service", "correlationId");
    
    @Override
    public void serialize(OutputStream os, Object object) throws IOException
    {
        CreateRoleAidRequest obj = (CreateRoleAidRequest) object;
        
        if (obj.getRole() != null)
        {
            os.writeObject(obj.getRole(), _ROLE.getNamespaceURI(), _ROLE.getLocalPart(), "http://www.novell.com/role/service", "RoleRequest");
        }
        
        if (obj.getCorrelationId() != null)
        {
            // The correlation id is typed as XML Schema string, unlike the role, which uses the
            // service's own RoleRequest type.
            os.writeObject(obj.getCorrelationId(), _CORRELATIONID.getNamespaceURI(), _CORRELATIONID.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        }
    }
    
    @Override
    public Object deserialize(InputStream is, Class javaType) throws IOException
    {
        // Rejects any target type that is not this request class or a subclass of it.
        if (!CreateRoleAidRequest.class.isAssignableFrom(javaType))
        {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }
        
        CreateRoleAidRequest obj = null;
        
        try
        {
            obj = (CreateRoleAidRequest) javaType.newInstance();
        }
        
        catch (Throwable e)
        {
            // Any construction failure surfaces as this RuntimeException naming the type.
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        
        // Hands the fresh instance to the stream before its children are read.
        is.setObject(null, obj);
        
        QName qname = null;
        String fName = null;
        
        qname = (QName) is.peek();
        
        //START deserialize: role
        RoleRequest Role = null;
        
        qname = (QName) is.peek();
        
        // No match leaves role null and the stream where it was, so the correlationId check below
        // sees the same element.
        if ((qname != null) && qname.equals(_ROLE))
        {
            Role = (RoleRequest)is.readObject(com.novell.nds.dirxml.soap.rolestubs.RoleRequest.class, _ROLE.getNamespaceURI(), _ROLE.getLocalPart(), "http://www.novell.com/role/service", "RoleRequest");
            
            obj.setRole(Role);
        }
        
        //END deserialize: role
        //START deserialize: correlationId
        qname = (QName) is.peek();
        
        String CorrelationId = null;
        
        qname = (QName) is.peek();
        
        // If the element here has neither name, both fields stay null and the element is left
        // unread.
        if ((qname != null) && qname.equals(_CORRELATIONID))
        {
            CorrelationId = (String)is.readObject(java.lang.String.class, _CORRELATIONID.getNamespaceURI(), _CORRELATIONID.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
            
            obj.setCorrelationId(CorrelationId);
        }
        
        //END deserialize: correlationId
        return obj;
    }
    
    @Override
    public Attribute[] getAttributes(Object object)
    {
        // Returns null; both fields travel as child elements, not as attributes.
        return null;
    }
    
    private void deserializeAttributes(CreateRoleAidRequest obj, Map attributes, InputStream is) throws IOException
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
