/*
 * Maps a RoleAssignmentRequestStatus to and from eleven child elements in the role service
 * namespace, one per property. serialize writes the properties in a fixed order through the output
 * stream, giving each one's element name and schema type. deserialize creates an empty instance,
 * reads the same eleven elements back in that same order and assigns each through its setter. The
 * QName constants link the two directions, so element names and order must change together in both
 * methods. Text fields use the XML Schema string type, the three dates use dateTime mapped to
 * Calendar, and category and status use types from the role service namespace.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import com.novell.soa.ws.binding.Attribute;
import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.Marshaler;
import com.novell.soa.ws.binding.OutputStream;

import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/**
 * Marshaler for RoleAssignmentRequestStatus
 */
public class RoleAssignmentRequestStatusMarshaler implements Marshaler
{

    public RoleAssignmentRequestStatusMarshaler()
    {
    }


    /**
     * Element names for every property. They are listed alphabetically, which is also the order in
     * which serialize writes them and deserialize reads them.
     */
    private static final QName _CATEGORY = new QName("http://www.novell.com/role/service", "category");
    private static final QName _CORRELATIONID = new QName("http://www.novell.com/role/service", "correlationId");
    private static final QName _EFFECTIVEDATE = new QName("http://www.novell.com/role/service", "effectiveDate");
    private static final QName _ENTITYKEY = new QName("http://www.novell.com/role/service", "entityKey");
    private static final QName _EXPIRATIONDATE = new QName("http://www.novell.com/role/service", "expirationDate");
    private static final QName _REASON = new QName("http://www.novell.com/role/service", "reason");
    private static final QName _REQUESTDATE = new QName("http://www.novell.com/role/service", "requestDate");
    private static final QName _REQUESTER = new QName("http://www.novell.com/role/service", "requester");
    private static final QName _SOURCE = new QName("http://www.novell.com/role/service", "source");
    private static final QName _STATUS = new QName("http://www.novell.com/role/service", "status");
    private static final QName _TARGET = new QName("http://www.novell.com/role/service", "target");

    public void serialize(OutputStream os, Object object)
     throws IOException
    {
        RoleAssignmentRequestStatus obj = (RoleAssignmentRequestStatus)object;


        // Every property is written, including null ones, since there is no null check here. How
        // the stream encodes a null value is left to the stream.
        os.writeObject((Object)obj.getCategory(), _CATEGORY.getNamespaceURI(), _CATEGORY.getLocalPart(), "http://www.novell.com/role/service", "RequestCategoryType");
        os.writeObject((Object)obj.getCorrelationId(), _CORRELATIONID.getNamespaceURI(), _CORRELATIONID.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        // Calendar values are written with the XML Schema dateTime type. expirationDate and
        // requestDate below follow the same pattern.
        os.writeObject((Object)obj.getEffectiveDate(), _EFFECTIVEDATE.getNamespaceURI(), _EFFECTIVEDATE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "dateTime");
        os.writeObject((Object)obj.getEntityKey(), _ENTITYKEY.getNamespaceURI(), _ENTITYKEY.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        os.writeObject((Object)obj.getExpirationDate(), _EXPIRATIONDATE.getNamespaceURI(), _EXPIRATIONDATE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "dateTime");
        os.writeObject((Object)obj.getReason(), _REASON.getNamespaceURI(), _REASON.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        os.writeObject((Object)obj.getRequestDate(), _REQUESTDATE.getNamespaceURI(), _REQUESTDATE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "dateTime");
        os.writeObject((Object)obj.getRequester(), _REQUESTER.getNamespaceURI(), _REQUESTER.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        os.writeObject((Object)obj.getSource(), _SOURCE.getNamespaceURI(), _SOURCE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        // Status, like category, carries a schema type from the role service namespace rather than
        // an XML Schema built-in type.
        os.writeObject((Object)obj.getStatus(), _STATUS.getNamespaceURI(), _STATUS.getLocalPart(), "http://www.novell.com/role/service", "RequestStatus");
        os.writeObject((Object)obj.getTarget(), _TARGET.getNamespaceURI(), _TARGET.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");

    }


    public Object deserialize(InputStream is, Class javaType)
     throws IOException
    {
        // Rejects any requested class that is neither RoleAssignmentRequestStatus nor a subclass
        // of it.
        if (!RoleAssignmentRequestStatus.class.isAssignableFrom(javaType))
        {
            throw ( new RuntimeException("can not deserialize " + javaType.getName()));
        }

        RoleAssignmentRequestStatus obj = null;
        try
        {
            // Requires an accessible no-argument constructor. Any Throwable from instantiation
            // becomes a RuntimeException that does not keep the original cause.
            obj = (RoleAssignmentRequestStatus)javaType.newInstance();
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
        RequestCategoryType Category = null;
        // The peeked name does not decide whether to read. readObject is called for every field in
        // turn, so the incoming element order must match the order that serialize writes.
        Category = (RequestCategoryType)is.readObject(RequestCategoryType.class, _CATEGORY.getNamespaceURI(), _CATEGORY.getLocalPart(), "http://www.novell.com/role/service", "RequestCategoryType");
        obj.setCategory(Category);

        // element
        qname = is.peek(); // Peek to find out if element is there
        String CorrelationId = null;
        CorrelationId = (String)is.readObject(String.class, _CORRELATIONID.getNamespaceURI(), _CORRELATIONID.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        obj.setCorrelationId(CorrelationId);

        // element
        qname = is.peek(); // Peek to find out if element is there
        Calendar EffectiveDate = null;
        // Dates come back as Calendar instances, matching the dateTime type given when they were
        // written.
        EffectiveDate = (Calendar)is.readObject(Calendar.class, _EFFECTIVEDATE.getNamespaceURI(), _EFFECTIVEDATE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "dateTime");
        obj.setEffectiveDate(EffectiveDate);

        // element
        qname = is.peek(); // Peek to find out if element is there
        String EntityKey = null;
        EntityKey = (String)is.readObject(String.class, _ENTITYKEY.getNamespaceURI(), _ENTITYKEY.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        obj.setEntityKey(EntityKey);

        // element
        qname = is.peek(); // Peek to find out if element is there
        Calendar ExpirationDate = null;
        ExpirationDate = (Calendar)is.readObject(Calendar.class, _EXPIRATIONDATE.getNamespaceURI(), _EXPIRATIONDATE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "dateTime");
        obj.setExpirationDate(ExpirationDate);

        // element
        qname = is.peek(); // Peek to find out if element is there
        String Reason = null;
        Reason = (String)is.readObject(String.class, _REASON.getNamespaceURI(), _REASON.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        obj.setReason(Reason);

        // element
        qname = is.peek(); // Peek to find out if element is there
        Calendar RequestDate = null;
        RequestDate = (Calendar)is.readObject(Calendar.class, _REQUESTDATE.getNamespaceURI(), _REQUESTDATE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "dateTime");
        obj.setRequestDate(RequestDate);

        // element
        qname = is.peek(); // Peek to find out if element is there
        String Requester = null;
        Requester = (String)is.readObject(String.class, _REQUESTER.getNamespaceURI(), _REQUESTER.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        obj.setRequester(Requester);

        // element
        qname = is.peek(); // Peek to find out if element is there
        String Source = null;
        Source = (String)is.readObject(String.class, _SOURCE.getNamespaceURI(), _SOURCE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        obj.setSource(Source);

        // element
        qname = is.peek(); // Peek to find out if element is there
        RequestStatus Status = null;
        // Status is read as the RequestStatus type declared under the role service namespace, the
        // same type name serialize passes.
        Status = (RequestStatus)is.readObject(RequestStatus.class, _STATUS.getNamespaceURI(), _STATUS.getLocalPart(), "http://www.novell.com/role/service", "RequestStatus");
        obj.setStatus(Status);

        // element
        qname = is.peek(); // Peek to find out if element is there
        String Target = null;
        Target = (String)is.readObject(String.class, _TARGET.getNamespaceURI(), _TARGET.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
        // Target is the last of the eleven elements. After it, the filled object is returned
        // without any check for further content.
        obj.setTarget(Target);


        return obj;
    }


    /**
     * This type maps no XML attributes, so null is returned for any object.
     */
    public Attribute[] getAttributes(Object object)
    {


        return null;
    }

    private void deserializeAttributes(RoleAssignmentRequestStatus obj, Map attributes, InputStream is)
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
     * Returns null on every call.
     */
    public String getMechanismType()
    {
        return (null);
    }
}
