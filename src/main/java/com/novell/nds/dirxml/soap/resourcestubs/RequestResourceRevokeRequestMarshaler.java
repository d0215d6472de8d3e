/*
 * Converts a revoke request bean to and from a sequence of namespaced XML elements through the
 * binding library's stream interface. serialize writes each non-null field as one element, in a
 * fixed order. deserialize creates a fresh bean by reflection and reads the same elements back in
 * that same order, setting a field only when the next element's name matches. Both sides share the
 * static qualified names below, and no XML attributes are produced or consumed.
 */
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

public class RequestResourceRevokeRequestMarshaler
implements Marshaler {
    /**
     * Element names shared by serialize and deserialize; all seven are in the service namespace,
     * and deserialize matches on both namespace and local part.
     */
    private static final QName _RESOURCETARGET = new QName("http://www.novell.com/resource/service","resourceTarget");
    private static final QName _REQUESTER = new QName("http://www.novell.com/resource/service","requester");
    private static final QName _USERTARGET = new QName("http://www.novell.com/resource/service","userTarget");
    private static final QName _REASONFORREQUEST = new QName("http://www.novell.com/resource/service","reasonForRequest");
    private static final QName _REQUESTPARAMS = new QName("http://www.novell.com/resource/service","requestParams");
    private static final QName _INSTANCEGUID = new QName("http://www.novell.com/resource/service","instanceGuid");
    private static final QName _CORRELATIONID = new QName("http://www.novell.com/resource/service","correlationId");
   
    /**
     * Casts without checking, so an object of another type fails with ClassCastException. The
     * write order here is the order deserialize expects.
     */
    public void serialize(OutputStream os, Object object)
    throws IOException {
        RequestResourceRevokeRequest obj = (RequestResourceRevokeRequest)object;
        // Null fields are omitted entirely rather than written as empty elements, and deserialize
        // then leaves them null.
        if (obj.getResourceTarget() != null) {
            os.writeObject(obj.getResourceTarget(),_RESOURCETARGET.getNamespaceURI(),_RESOURCETARGET.getLocalPart(),"http://www.w3.org/2001/XMLSchema","string");
        }
        if (obj.getRequester() != null) {
            os.writeObject(obj.getRequester(),_REQUESTER.getNamespaceURI(),_REQUESTER.getLocalPart(),"http://www.w3.org/2001/XMLSchema","string");
        }
        if (obj.getUserTarget() != null) {
            os.writeObject(obj.getUserTarget(),_USERTARGET.getNamespaceURI(),_USERTARGET.getLocalPart(),"http://www.w3.org/2001/XMLSchema","string");
        }
        if (obj.getReasonForRequest() != null) {
            os.writeObject(obj.getReasonForRequest(),_REASONFORREQUEST.getNamespaceURI(),_REASONFORREQUEST.getLocalPart(),"http://www.w3.org/2001/XMLSchema","string");
        }
        if (obj.getRequestParams() != null) {
            // The parameter array is the only field written with the service's own schema type
            // instead of the XML Schema string type.
            os.writeObject(obj.getRequestParams(),_REQUESTPARAMS.getNamespaceURI(),_REQUESTPARAMS.getLocalPart(),"http://www.novell.com/resource/service","ResourceRequestParamArray");
        }
        if (obj.getInstanceGuid() != null) {
            os.writeObject(obj.getInstanceGuid(),_INSTANCEGUID.getNamespaceURI(),_INSTANCEGUID.getLocalPart(),"http://www.w3.org/2001/XMLSchema","string");
        }
        if (obj.getCorrelationId() != null) {
            os.writeObject(obj.getCorrelationId(),_CORRELATIONID.getNamespaceURI(),_CORRELATIONID.getLocalPart(),"http://www.w3.org/2001/XMLSchema","string");
        }
        
    }

    public Object deserialize(InputStream is, Class javaType)
    throws IOException {
        // Accepts the bean class or a subclass; any other target type is rejected before
        // instantiation.
        if (!RequestResourceRevokeRequest.class.isAssignableFrom(javaType)) {
            throw new RuntimeException("can not deserialize " + javaType.getName());
        }
        RequestResourceRevokeRequest obj = null;
        try {
            // Requires a public no-argument constructor; any failure, including a checked
            // exception, is rethrown as a RuntimeException.
            obj = (RequestResourceRevokeRequest)javaType.newInstance();
        } catch (Throwable e) { 
            throw new RuntimeException("error instantiating " + javaType.getName());
        }

        is.setObject(null, obj);

        QName qname = null;
        String fName = null;

        qname = is.peek();
        String ResourceTarget = null;
        qname = is.peek();
        // A field is read only if the next element carries its qualified name. Otherwise the field
        // stays null, and the same element is tested against the next field.
        if ((qname != null) && (qname.equals(_RESOURCETARGET))) {
            ResourceTarget  = (String)is.readObject(String.class,_RESOURCETARGET.getNamespaceURI(),_RESOURCETARGET.getLocalPart(),"http://www.w3.org/2001/XMLSchema","string");
            obj.setResourceTarget(ResourceTarget);
        }

        qname = is.peek();
        String Requester = null;
        qname = is.peek();
        // Example: with requester absent, the peek here sees userTarget, so requester stays null
        // and the following block reads userTarget. An element that arrives after its turn in the
        // serialize order is not matched by any later block.
        if ((qname != null) && (qname.equals(_REQUESTER))) {
            Requester  = (String)is.readObject(String.class,_REQUESTER.getNamespaceURI(),_REQUESTER.getLocalPart(),"http://www.w3.org/2001/XMLSchema","string");
            obj.setRequester(Requester);
        }

        qname = is.peek();
        String UserTarget = null;
        qname = is.peek();
        if ((qname != null) && (qname.equals(_USERTARGET))) {
            UserTarget  = (String)is.readObject(String.class,_USERTARGET.getNamespaceURI(),_USERTARGET.getLocalPart(),"http://www.w3.org/2001/XMLSchema","string");
            obj.setUserTarget(UserTarget);
        }

        qname = is.peek();
        String ReasonForRequest = null;
        qname = is.peek();
        if ((qname != null) && (qname.equals(_REASONFORREQUEST))) {
            ReasonForRequest  = (String)is.readObject(String.class,_REASONFORREQUEST.getNamespaceURI(),_REASONFORREQUEST.getLocalPart(),"http://www.w3.org/2001/XMLSchema","string");
            obj.setReasonForRequest(ReasonForRequest);
        }

        qname = is.peek();
        ResourceRequestParamArray RequestParams = null;
        qname = is.peek();
        if ((qname != null) && (qname.equals(_REQUESTPARAMS))) {
            // Cast to the parameter array type, matching the class passed to readObject.
            RequestParams  = (ResourceRequestParamArray)is.readObject(ResourceRequestParamArray.class,_REQUESTPARAMS.getNamespaceURI(),_REQUESTPARAMS.getLocalPart(),"http://www.novell.com/resource/service","ResourceRequestParamArray");
            obj.setRequestParams(RequestParams);
        }

        qname = is.peek();
        String InstanceGuid = null;
        qname = is.peek();
        if ((qname != null) && (qname.equals(_INSTANCEGUID))) {
            InstanceGuid  = (String)is.readObject(String.class,_INSTANCEGUID.getNamespaceURI(),_INSTANCEGUID.getLocalPart(),"http://www.w3.org/2001/XMLSchema","string");
            obj.setInstanceGuid(InstanceGuid);
        }
        qname = is.peek();
        String CorrelationId = null;
        qname = is.peek();
        if ((qname != null) && (qname.equals(_CORRELATIONID))) {
            CorrelationId  = (String)is.readObject(String.class,_CORRELATIONID.getNamespaceURI(),_CORRELATIONID.getLocalPart(),"http://www.w3.org/2001/XMLSchema","string");
            obj.setCorrelationId(CorrelationId);
        }
        // Returned even when no element matched, in which case every field is null.
        return obj;
    }

    /**
     * Returns null because this type carries all data in child elements and has no XML attributes.
     */
    public Attribute[] getAttributes(Object object) {
    	return null;
    }

    private void deserializeAttributes(RequestResourceRevokeRequest obj, Map attributes, InputStream is)
    throws IOException {
        String attr = null;
    }

    private Map readAttributes(Attributes attributes) {
        Map attrs = new HashMap();
        return attrs;
    }

    public String getMechanismType() {
        return null;
    }

}
