/*
 * Converts Configuration objects to and from XML elements in the role service namespace, using the
 * binding framework's streams. serialize writes eleven child elements in a fixed sequence. Each
 * element is named by one of the QName constants and tagged with either an XML Schema type or a
 * role-service type. deserialize creates an instance of the requested class, registers it on the
 * input stream, then reads the same eleven elements in the same sequence and passes each value to
 * the matching setter. Both methods rely on that shared sequence, so any field that is added,
 * removed or moved must change in both at the same position.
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

public class ConfigurationMarshaler implements Marshaler
{
    /**
     * All eleven element names share one namespace. Each constant supplies both the namespace URI
     * and the local name that serialize and deserialize pass to the stream, so the two directions
     * always use the same element names.
     */
    private static final QName _SODAPPROVERS = new QName(
            "http://www.novell.com/role/service", "SODApprovers");

    private static final QName _SODCONTAINER = new QName(
            "http://www.novell.com/role/service", "SODContainer");

    private static final QName _SODQUORUM = new QName(
            "http://www.novell.com/role/service", "SODQuorum");

    private static final QName _SODREQUESTDEF = new QName(
            "http://www.novell.com/role/service", "SODRequestDef");

    private static final QName _DEFAULTREQUESTDEF = new QName(
            "http://www.novell.com/role/service", "defaultRequestDef");

    private static final QName _DEFAULTSODREQUESTDEF = new QName(
            "http://www.novell.com/role/service", "defaultSODRequestDef");

    private static final QName _REMOVALGRACEPERIOD = new QName(
            "http://www.novell.com/role/service", "removalGracePeriod");

    private static final QName _REPORTCONTAINER = new QName(
            "http://www.novell.com/role/service", "reportContainer");

    private static final QName _ROLELEVELS = new QName(
            "http://www.novell.com/role/service", "roleLevels");

    private static final QName _ROLEREQUESTCONTAINER = new QName(
            "http://www.novell.com/role/service", "roleRequestContainer");

    private static final QName _ROLESCONTAINER = new QName(
            "http://www.novell.com/role/service", "rolesContainer");


    /**
     * Writes every field as a child element, in the order deserialize reads them back. Null field
     * values are not skipped here, unlike the optional element in
     * CreateResourceAssociationRequestMarshaler, so what is written for a null depends on
     * writeObject.
     */
    public void serialize(OutputStream os, Object object) throws IOException
    {
        // The cast throws ClassCastException for anything that is not a Configuration, and a null
        // object fails with NullPointerException at the first getter.
        Configuration obj = (Configuration)object;
        // Only the two array fields, SODApprovers and roleLevels, carry role-service type names
        // (ApproverArray and RoleLevelArray). Every other field except the grace period is typed
        // as xsd:string.
        os.writeObject(
                obj.getSODApprovers(),
                _SODAPPROVERS.getNamespaceURI(),
                _SODAPPROVERS.getLocalPart(),
                "http://www.novell.com/role/service",
                "ApproverArray");
        os.writeObject(
                obj.getSODContainer(),
                _SODCONTAINER.getNamespaceURI(),
                _SODCONTAINER.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema",
                "string");
        os.writeObject(
                obj.getSODQuorum(),
                _SODQUORUM.getNamespaceURI(),
                _SODQUORUM.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema",
                "string");
        os.writeObject(
                obj.getSODRequestDef(),
                _SODREQUESTDEF.getNamespaceURI(),
                _SODREQUESTDEF.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema",
                "string");
        os.writeObject(
                obj.getDefaultRequestDef(),
                _DEFAULTREQUESTDEF.getNamespaceURI(),
                _DEFAULTREQUESTDEF.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema",
                "string");
        os.writeObject(
                obj.getDefaultSODRequestDef(),
                _DEFAULTSODREQUESTDEF.getNamespaceURI(),
                _DEFAULTSODREQUESTDEF.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema",
                "string");
        // The int grace period is boxed because writeObject takes an object. It is written as
        // xsd:int, and deserialize unboxes it again with intValue.
        os.writeObject(
                new Integer(obj.getRemovalGracePeriod()),
                _REMOVALGRACEPERIOD.getNamespaceURI(),
                _REMOVALGRACEPERIOD.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema",
                "int");
        os.writeObject(
                obj.getReportContainer(),
                _REPORTCONTAINER.getNamespaceURI(),
                _REPORTCONTAINER.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema",
                "string");
        os.writeObject(
                obj.getRoleLevels(),
                _ROLELEVELS.getNamespaceURI(),
                _ROLELEVELS.getLocalPart(),
                "http://www.novell.com/role/service",
                "RoleLevelArray");
        os.writeObject(
                obj.getRoleRequestContainer(),
                _ROLEREQUESTCONTAINER.getNamespaceURI(),
                _ROLEREQUESTCONTAINER.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema",
                "string");
        os.writeObject(
                obj.getRolesContainer(),
                _ROLESCONTAINER.getNamespaceURI(),
                _ROLESCONTAINER.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema",
                "string");
    }

    /**
     * Returns a new instance of javaType filled from the next eleven elements. javaType may be
     * Configuration or a subclass of it; any other class is rejected with a RuntimeException
     * before anything is read from the stream.
     */
    public Object deserialize(InputStream is, Class javaType) throws IOException
    {
        if (!Configuration.class.isAssignableFrom(javaType))
        {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }

        Configuration obj = null;

        try
        {
            // newInstance needs an accessible no-argument constructor. Any failure, such as an
            // abstract type or a constructor that throws, is rethrown as a RuntimeException that
            // carries only the class name and not the original cause.
            obj = (Configuration)javaType.newInstance();
        }
        catch (Throwable t)
        {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        // The empty object is handed to the stream before any child element is read, so the stream
        // holds it while its fields are still unset.
        is.setObject(null, obj);

        QName qname = null;
        String fName = null;

        qname = is.peek();

        ApproverArray SODApprovers = null;
        // Each readObject call names the element and schema type it expects. The reads run in
        // exactly the order serialize writes, so an input element in the wrong position is met by
        // the wrong call.
        SODApprovers = (ApproverArray)is.readObject(
                ApproverArray.class,
                _SODAPPROVERS.getNamespaceURI(),
                _SODAPPROVERS.getLocalPart(),
                "http://www.novell.com/role/service",
                "ApproverArray");
        obj.setSODApprovers(SODApprovers);
        qname = is.peek();

        String SODContainer = null;
        SODContainer = (String)is.readObject(
                String.class,
                _SODCONTAINER.getNamespaceURI(),
                _SODCONTAINER.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema",
                "string");
        obj.setSODContainer(SODContainer);
        qname = is.peek();

        String SODQuorum = null;
        SODQuorum = (String)is.readObject(
                String.class,
                _SODQUORUM.getNamespaceURI(),
                _SODQUORUM.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema",
                "string");
        obj.setSODQuorum(SODQuorum);
        qname = is.peek();

        String SODRequestDef = null;
        SODRequestDef = (String)is.readObject(
                String.class,
                _SODREQUESTDEF.getNamespaceURI(),
                _SODREQUESTDEF.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema",
                "string");
        obj.setSODRequestDef(SODRequestDef);
        qname = is.peek();

        String DefaultRequestDef = null;
        DefaultRequestDef = (String)is.readObject(
                String.class,
                _DEFAULTREQUESTDEF.getNamespaceURI(),
                _DEFAULTREQUESTDEF.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema",
                "string");
        obj.setDefaultRequestDef(DefaultRequestDef);
        qname = is.peek();

        String DefaultSODRequestDef = null;
        DefaultSODRequestDef = (String)is.readObject(
                String.class,
                _DEFAULTSODREQUESTDEF.getNamespaceURI(),
                _DEFAULTSODREQUESTDEF.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema",
                "string");
        obj.setDefaultSODRequestDef(DefaultSODRequestDef);
        qname = is.peek();

        int RemovalGracePeriod;
        // If readObject returns null for this element, intValue throws NullPointerException. The
        // string and array fields, by contrast, simply store null.
        RemovalGracePeriod = ((Integer)is.readObject(
                Integer.class,
                _REMOVALGRACEPERIOD.getNamespaceURI(),
                _REMOVALGRACEPERIOD.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema",
                "int")).intValue();
        obj.setRemovalGracePeriod(RemovalGracePeriod);
        qname = is.peek();

        String ReportContainer = null;
        ReportContainer = (String)is.readObject(
                String.class,
                _REPORTCONTAINER.getNamespaceURI(),
                _REPORTCONTAINER.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema",
                "string");
        obj.setReportContainer(ReportContainer);
        qname = is.peek();

        RoleLevelArray RoleLevels = null;
        RoleLevels = (RoleLevelArray)is.readObject(
                RoleLevelArray.class,
                _ROLELEVELS.getNamespaceURI(),
                _ROLELEVELS.getLocalPart(),
                "http://www.novell.com/role/service",
                "RoleLevelArray");
        obj.setRoleLevels(RoleLevels);
        qname = is.peek();

        String RoleRequestContainer = null;
        RoleRequestContainer = (String)is.readObject(
                String.class,
                _ROLEREQUESTCONTAINER.getNamespaceURI(),
                _ROLEREQUESTCONTAINER.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema",
                "string");
        obj.setRoleRequestContainer(RoleRequestContainer);
        qname = is.peek();

        String RolesContainer = null;
        RolesContainer = (String)is.readObject(
                String.class,
                _ROLESCONTAINER.getNamespaceURI(),
                _ROLESCONTAINER.getLocalPart(),
                "http://www.w3.org/2001/XMLSchema",
                "string");
        obj.setRolesContainer(RolesContainer);

        // By this point all eleven setters have been applied, and any reference field may hold
        // null.
        return obj;
    }

    public Attribute[] getAttributes(Object object)
    {
        return null;
    }

    private void deserializeAttributes(Configuration obj,
                                       Map attributes,
                                       InputStream is) throws IOException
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
