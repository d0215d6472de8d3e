/*
 * Translates RequestResourceGrantRequest to and from XML for the com.novell.soa.ws binding layer.
 * serialize writes up to six child elements in a fixed order, each named by one of the QName
 * constants and typed as XML Schema string, except requestParams, which uses the service's own
 * array type. deserialize creates a new request and walks the same names in the same order,
 * setting a field only when the next element matches. Fields that are absent from the XML stay
 * null, mirroring how serialize leaves out null fields.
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

public class RequestResourceGrantRequestMarshaler implements Marshaler
{
    /**
     * All six names share the service namespace and differ only in their local parts; both methods
     * use these constants, so the names written and the names expected stay aligned.
     */
    private static final QName _RESOURCETARGET = new QName("http://www.novell.com/resource/service", "resourceTarget");
    private static final QName _REQUESTER = new QName("http://www.novell.com/resource/service", "requester");
    private static final QName _USERTARGET = new QName("http://www.novell.com/resource/service", "userTarget");
    private static final QName _REASONFORREQUEST = new QName("http://www.novell.com/resource/service", "reasonForRequest");
    private static final QName _REQUESTPARAMS = new QName("http://www.novell.com/resource/service", "requestParams");
    private static final QName _CORRELATIONID = new QName("http://www.novell.com/resource/service", "correlationId");

    public void serialize(OutputStream os, Object object) throws IOException
    {
        RequestResourceGrantRequest obj = (RequestResourceGrantRequest)object;

        // Each null field is skipped instead of being written empty; a request with only
        // resourceTarget and requester set produces just those two elements, in that order.
        if (obj.getResourceTarget() != null)
            os.writeObject(obj.getResourceTarget(), _RESOURCETARGET.getNamespaceURI(), _RESOURCETARGET.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");

        if (obj.getRequester() != null)
            os.writeObject(obj.getRequester(), _REQUESTER.getNamespaceURI(), _REQUESTER.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");

        if (obj.getUserTarget() != null)
            os.writeObject(obj.getUserTarget(), _USERTARGET.getNamespaceURI(), _USERTARGET.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");

        if (obj.getReasonForRequest() != null)
            os.writeObject(obj.getReasonForRequest(), _REASONFORREQUEST.getNamespaceURI(), _REASONFORREQUEST.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");

        // This is the only element typed with a name from the service namespace,
        // ResourceRequestParamArray, rather than XML Schema string.
        if (obj.getRequestParams() != null)
            os.writeObject(obj.getRequestParams(), _REQUESTPARAMS.getNamespaceURI(), _REQUESTPARAMS.getLocalPart(), "http://www.novell.com/resource/service", "ResourceRequestParamArray");

        if (obj.getCorrelationId() != null)
            os.writeObject(obj.getCorrelationId(), _CORRELATIONID.getNamespaceURI(), _CORRELATIONID.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
    }

    public Object deserialize(InputStream is, Class javaType) throws IOException
    {
        // Refuses any requested type that is not RequestResourceGrantRequest or a subclass, before
        // creating anything.
        if (!RequestResourceGrantRequest.class.isAssignableFrom(javaType))
            throw new RuntimeException("can not deserialize " + javaType.getName());

        RequestResourceGrantRequest obj = null;

        try
        {
            // Needs a public no-argument constructor; any failure is rethrown as a
            // RuntimeException that carries only the type name.
            obj = (RequestResourceGrantRequest)javaType.newInstance();
        }
        catch (Throwable e)
        {
            throw new RuntimeException("error instantiating " + javaType.getName());
        }
        is.setObject(null, obj);

        QName qname = null;
        String fName = null;


        // reading ResourceTarget element of type string
        qname = is.peek();
        String ResourceTarget = null;


        qname = is.peek();
        // Each block tests only the name peeked at that moment, so elements are expected in
        // exactly the order serialize writes them; if resourceTarget is missing, the peek shows
        // requester, this block does nothing, and the next block reads it.
        if ( (qname != null) && qname.equals(_RESOURCETARGET) )
        {
            ResourceTarget = (String)is.readObject(String.class, _RESOURCETARGET.getNamespaceURI(), _RESOURCETARGET.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
            obj.setResourceTarget(ResourceTarget);
        }

        // reading Requester element of type string
        qname = is.peek();
        String Requester = null;


        qname = is.peek();
        // Matching requires both namespace and local name; on a mismatch the field stays null and
        // the check moves on to the next expected name.
        if ( (qname != null) && qname.equals(_REQUESTER) )
        {
            Requester = (String)is.readObject(String.class, _REQUESTER.getNamespaceURI(), _REQUESTER.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
            obj.setRequester(Requester);
        }

        // reading UserTarget element of type string
        qname = is.peek();
        String UserTarget = null;


        qname = is.peek();
        if ( (qname != null) && qname.equals(_USERTARGET) )
        {
            UserTarget = (String)is.readObject(String.class, _USERTARGET.getNamespaceURI(), _USERTARGET.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
            obj.setUserTarget(UserTarget);
        }

        // reading ReasonForRequest element of type string
        qname = is.peek();
        String ReasonForRequest = null;


        qname = is.peek();
        if ( (qname != null) && qname.equals(_REASONFORREQUEST) )
        {
            ReasonForRequest = (String)is.readObject(String.class, _REASONFORREQUEST.getNamespaceURI(), _REASONFORREQUEST.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
            obj.setReasonForRequest(ReasonForRequest);
        }

        // reading RequestParams element of type ResourceRequestParamArray
        qname = is.peek();
        ResourceRequestParamArray RequestParams = null;


        qname = is.peek();
        if ( (qname != null) && qname.equals(_REQUESTPARAMS) )
        {
            // The parameter array is read as a ResourceRequestParamArray and stored on the request
            // as returned.
            RequestParams = (ResourceRequestParamArray)is.readObject(ResourceRequestParamArray.class, _REQUESTPARAMS.getNamespaceURI(), _REQUESTPARAMS.getLocalPart(), "http://www.novell.com/resource/service", "ResourceRequestParamArray");
            obj.setRequestParams(RequestParams);
        }

        // reading CorrelationId element of type string
        qname = is.peek();
        String CorrelationId = null;


        qname = is.peek();
        // The last expected element; once this check has run, the method returns without looking
        // at the stream again.
        if ( (qname != null) && qname.equals(_CORRELATIONID) )
        {
            CorrelationId = (String)is.readObject(String.class, _CORRELATIONID.getNamespaceURI(), _CORRELATIONID.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string");
            obj.setCorrelationId(CorrelationId);
        }

        // The returned request may have any subset of its fields set, including none when no
        // peeked name matches.
        return obj;
    }

    public Attribute[] getAttributes(Object object)
    {
        return null;
    }

    private void deserializeAttributes(RequestResourceGrantRequest obj, Map attributes, InputStream is) throws IOException
    {
        String attr = null;

    }

    private Map readAttributes(Attributes attributes)
    {
         Map attrs = new HashMap();


         return attrs;
    }

    public String getMechanismType() { return null; }
}
