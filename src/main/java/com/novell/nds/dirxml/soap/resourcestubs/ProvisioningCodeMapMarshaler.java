package com.novell.nds.dirxml.soap.resourcestubs;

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
  * This class is used to marshal and unmarshal instances of the
  * ProvisioningCodeMap class.
  */
public class ProvisioningCodeMapMarshaler
    implements Marshaler  
{
    /**
     * Every element name in this marshaler shares the resource service namespace; serialize and
     * deserialize both take the namespace and local part from these constants, so a change here
     * changes both the written and the expected element.
     */
    private static final QName _DESCRIPTION =
        new QName( "http://www.novell.com/resource/service", "description" );
    private static final QName _DRIVERDISPLAYNAME =
        new QName( "http://www.novell.com/resource/service", "driverDisplayName" );
    private static final QName _DRIVERDN =
        new QName( "http://www.novell.com/resource/service", "driverDn" );
    private static final QName _ENTITLEMENTDN =
        new QName( "http://www.novell.com/resource/service", "entitlementDn" );
    private static final QName _ENTITYKEY =
        new QName( "http://www.novell.com/resource/service", "entityKey" );
    private static final QName _ENTITYTYPE =
        new QName( "http://www.novell.com/resource/service", "entityType" );
    private static final QName _LABELS =
        new QName( "http://www.novell.com/resource/service", "labels" );
    private static final QName _LASTREFRESHED =
        new QName( "http://www.novell.com/resource/service", "lastRefreshed" );
    private static final QName _NAME =
        new QName( "http://www.novell.com/resource/service", "name" );
    private static final QName _QUERYKEY =
        new QName( "http://www.novell.com/resource/service", "queryKey" );
    private static final QName _VIEWID =
        new QName( "http://www.novell.com/resource/service", "viewId" );

    /**
      * Serialize a ProvisioningCodeMap instance to the SOA StAX output stream.
      * 
      * @param os = the SOA StAX output stream
      * @param object = the ProvisioningCodeMap object to serialize
      * @throws IOException
      */
    public void serialize(OutputStream os, Object object)
        throws IOException
    {
        // The cast throws ClassCastException if the binding hands this marshaler any other type.
        // Unlike the request and response marshalers, no field here is guarded by a null check, so
        // null fields are passed straight to writeObject.
        ProvisioningCodeMap obj = (ProvisioningCodeMap)object;

        //write the field _Description
        os.writeObject(
            obj.getDescription(),
            _DESCRIPTION.getNamespaceURI(), 
            _DESCRIPTION.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema",  //The xml schema namespace
            "string");
        //write the field _DriverDisplayName
        os.writeObject(
            obj.getDriverDisplayName(),
            _DRIVERDISPLAYNAME.getNamespaceURI(), 
            _DRIVERDISPLAYNAME.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema",  //The xml schema namespace
            "string");
        //write the field _DriverDn
        os.writeObject(
            obj.getDriverDn(),
            _DRIVERDN.getNamespaceURI(), 
            _DRIVERDN.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema",  //The xml schema namespace
            "string");
        //write the field _EntitlementDn
        os.writeObject(
            obj.getEntitlementDn(),
            _ENTITLEMENTDN.getNamespaceURI(), 
            _ENTITLEMENTDN.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema",  //The xml schema namespace
            "string");
        //write the field _EntityKey
        os.writeObject(
            obj.getEntityKey(),
            _ENTITYKEY.getNamespaceURI(), 
            _ENTITYKEY.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema",  //The xml schema namespace
            "string");
        //write the field _EntityType
        os.writeObject(
            new Integer(obj.getEntityType()),
            _ENTITYTYPE.getNamespaceURI(), 
            _ENTITYTYPE.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema",  //The xml schema namespace
            "int");
        //write the field _Labels
        os.writeObject(
            obj.getLabels(),
            _LABELS.getNamespaceURI(), 
            _LABELS.getLocalPart(),
            "http://www.novell.com/resource/service",  //The xml schema namespace
            "ProvisioningCodeMapLabelArray");
        //write the field _LastRefreshed
        os.writeObject(
            new Long(obj.getLastRefreshed()),
            _LASTREFRESHED.getNamespaceURI(), 
            _LASTREFRESHED.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema",  //The xml schema namespace
            "long");
        //write the field _Name
        os.writeObject(
            obj.getName(),
            _NAME.getNamespaceURI(), 
            _NAME.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema",  //The xml schema namespace
            "string");
        //write the field _QueryKey
        os.writeObject(
            obj.getQueryKey(),
            _QUERYKEY.getNamespaceURI(), 
            _QUERYKEY.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema",  //The xml schema namespace
            "string");
        //write the field _ViewId
        os.writeObject(
            obj.getViewId(),
            _VIEWID.getNamespaceURI(), 
            _VIEWID.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema",  //The xml schema namespace
            "string");
    }

    /**
      * Deserialize an instance from the StAX input stream.
      * 
      * @param is - the StAX input stream.
      * @param javaType - what Java type requested.
      * @return newly instantiated object from stream.
      */
    public Object deserialize(InputStream is, Class javaType)
        throws IOException
    {
        // The requested type must be ProvisioningCodeMap or a subclass, because the result is cast
        // to it and filled through its setters.
        if ( !ProvisioningCodeMap.class.isAssignableFrom(javaType) )
            throw new RuntimeException("can not deserialize "+javaType.getName());

        ProvisioningCodeMap obj = null;
        try
        {
           // newInstance needs a public no-argument constructor. Any failure, including a checked
           // exception thrown by that constructor, is rethrown as a RuntimeException, and the
           // original cause is not kept.
           obj = (ProvisioningCodeMap)(javaType.newInstance());
        }
        catch (Throwable e)
        {
            throw new RuntimeException(
                "error instantiating "+javaType.getName());
        }
        // The new instance is registered with the stream before any child element is read.
        is.setObject(null, obj);

        QName qname = null;
        String fName = null;
        qname = is.peek();

        // Elements are read strictly in the order serialize writes them. No element name is
        // checked first, so the two methods must keep the same field order.
        String Description = null;
        Description = (String)is.readObject(
            String.class,
            _DESCRIPTION.getNamespaceURI(),
            _DESCRIPTION.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema",  // the xml schema namespace
            "string"
            );
        obj.setDescription(Description);

        qname = is.peek();

        String DriverDisplayName = null;
        DriverDisplayName = (String)is.readObject(
            String.class,
            _DRIVERDISPLAYNAME.getNamespaceURI(),
            _DRIVERDISPLAYNAME.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema",  // the xml schema namespace
            "string"
            );
        obj.setDriverDisplayName(DriverDisplayName);

        qname = is.peek();

        String DriverDn = null;
        DriverDn = (String)is.readObject(
            String.class,
            _DRIVERDN.getNamespaceURI(),
            _DRIVERDN.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema",  // the xml schema namespace
            "string"
            );
        obj.setDriverDn(DriverDn);

        qname = is.peek();

        String EntitlementDn = null;
        EntitlementDn = (String)is.readObject(
            String.class,
            _ENTITLEMENTDN.getNamespaceURI(),
            _ENTITLEMENTDN.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema",  // the xml schema namespace
            "string"
            );
        obj.setEntitlementDn(EntitlementDn);

        qname = is.peek();

        String EntityKey = null;
        EntityKey = (String)is.readObject(
            String.class,
            _ENTITYKEY.getNamespaceURI(),
            _ENTITYKEY.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema",  // the xml schema namespace
            "string"
            );
        obj.setEntityKey(EntityKey);

        qname = is.peek();

        // The cast and intValue assume readObject returns a non-null Integer; a null here throws
        // NullPointerException.
        int EntityType;
        EntityType = ((Integer)is.readObject(
            Integer.class,
            _ENTITYTYPE.getNamespaceURI(),
            _ENTITYTYPE.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema",  // the xml schema namespace
            "int"
            )).intValue();
        obj.setEntityType(EntityType);

        qname = is.peek();

        ProvisioningCodeMapLabelArray Labels = null;
        Labels = (ProvisioningCodeMapLabelArray)is.readObject(
            ProvisioningCodeMapLabelArray.class,
            _LABELS.getNamespaceURI(),
            _LABELS.getLocalPart(),
            "http://www.novell.com/resource/service",  // the xml schema namespace
            "ProvisioningCodeMapLabelArray"
            );
        obj.setLabels(Labels);

        qname = is.peek();

        // As with entityType, a null from readObject makes longValue throw NullPointerException.
        long LastRefreshed;
        LastRefreshed = ((Long)is.readObject(
            Long.class,
            _LASTREFRESHED.getNamespaceURI(),
            _LASTREFRESHED.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema",  // the xml schema namespace
            "long"
            )).longValue();
        obj.setLastRefreshed(LastRefreshed);

        qname = is.peek();

        String Name = null;
        Name = (String)is.readObject(
            String.class,
            _NAME.getNamespaceURI(),
            _NAME.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema",  // the xml schema namespace
            "string"
            );
        obj.setName(Name);

        qname = is.peek();

        String QueryKey = null;
        QueryKey = (String)is.readObject(
            String.class,
            _QUERYKEY.getNamespaceURI(),
            _QUERYKEY.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema",  // the xml schema namespace
            "string"
            );
        obj.setQueryKey(QueryKey);

        qname = is.peek();

        String ViewId = null;
        ViewId = (String)is.readObject(
            String.class,
            _VIEWID.getNamespaceURI(),
            _VIEWID.getLocalPart(),
            "http://www.w3.org/2001/XMLSchema",  // the xml schema namespace
            "string"
            );
        obj.setViewId(ViewId);
        return obj;
    }

    /**
      * return the attributes for the object.  Null if none.
      * @param object to get attibutes for
      * @return array of the attribute objects (null if none)
      */
    public Attribute[] getAttributes(Object object)
    {
        // No field is written as an XML attribute; every value goes out as a child element.
        return null;
    }

    private void deserializeAttributes(
         ProvisioningCodeMap obj, 
         Map attributes,
         InputStream is)
        throws IOException
    {
        String attr = null;
    }

    private Map readAttributes(Attributes attributes)
    {
        Map attrs = new HashMap();

        return attrs;
    }

    /**
     * Returns null, so this marshaler names no mechanism type.
     */
    public String getMechanismType()
    {
        return null;
    }
}
