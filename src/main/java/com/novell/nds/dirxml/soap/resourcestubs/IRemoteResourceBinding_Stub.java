/*
 * Implements IRemoteResource as a client stub that turns each interface call into one SOAP request
 * and response exchange. Every operation takes the same path: create a ClientRequest, set its
 * quoted SOAPAction and the type-mapping registry from the shared Service, write one request
 * wrapper inside envelope and body, send it with _invoke, then read the matching response wrapper
 * and return its getResult value. A server fault arrives as ApplicationException. A fault named
 * NrfServiceException in the service namespace is deserialized and rethrown, and any other fault
 * becomes a RemoteException. _tmprops pairs each wrapper and data class with a marshaler class and
 * the XML namespace and name the methods pass when writing and reading.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import com.novell.soa.ws.binding.DefaultTypeMappingRegistry;
import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.portable.ApplicationException;
import com.novell.soa.ws.portable.ClientRequest;
import com.novell.soa.ws.portable.ClientResponse;
import com.novell.soa.ws.portable.Stub;

import java.io.EOFException;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Properties;

import javax.xml.namespace.QName;
import javax.xml.rpc.Service;

/**
 * Subclass of the library Stub that keeps only two pieces of per-instance state, both fixed at
 * construction: the Service and the port QName. Every operation builds its own request and
 * response objects as locals. No field changes after the constructor returns.
 */
public class IRemoteResourceBinding_Stub
    extends Stub
    implements IRemoteResource
{
    private final static String portNs = "http://www.novell.com/resource/service";
    private final static String portName = "IRemoteResource";
    private final static QName _portType = new QName("http://www.novell.com/resource/service", "IRemoteResource");
    /**
     * Default endpoint address that the constructor installs on every new stub before any
     * operation can run.
     */
    private final static String endpointUri = "http://localhost:8080/IDMProv/resource/service";
    /**
     * Protocol name handed to the Stub constructor, alongside the XML Schema namespace and the
     * handler chain.
     */
    private final static String protocol = "soap";
    /**
     * Supplies the handler chain once at construction and the type-mapping registry on every call.
     * Each operation asks it for the registry again, so this stub never caches a registry of its
     * own.
     */
    private final Service _service;
    private final QName _portQName;

    /**
     * The Service is dereferenced inside the super call, before any field is assigned, so a null
     * service fails with NullPointerException before the stub exists. The handler chain handed to
     * the superclass is the one the Service's handler registry returns for portQName.
     */
    public IRemoteResourceBinding_Stub(Service service, QName portQName) {
        super("http://www.w3.org/2001/XMLSchema", protocol, service.getHandlerRegistry().getHandlerChain(portQName));
        _service = service;
        _portQName = portQName;
        // Uses the standard JAX-RPC endpoint-address property key. Because the constructor sets
        // it, a different address can only be applied after construction.
        _setProperty("javax.xml.rpc.service.endpoint.address", endpointUri);
    }

    /**
     * Sends one getAssignmentsForResource request carrying resourceId and returns the
     * ResourceAssignmentArray from the response wrapper, or null when no wrapper was read. Callers
     * see a deserialized NrfServiceException for that named fault, a RemoteException for other
     * faults and for transport or marshaling problems, or a plain RuntimeException when the
     * NrfServiceException detail ends early. Every other operation repeats this skeleton,
     * differing only in action, wrapper class and element names. A change to the error handling
     * here must therefore be copied into each of them.
     */
    @Override
    public ResourceAssignmentArray getAssignmentsForResource(String resourceId)
        throws NrfServiceException, RemoteException
    {
        // Declared before the try so the finally block can reach it. It holds the normal response
        // after _invoke returns and is replaced by the fault stream in the ApplicationException
        // handler. It stays null if the request fails before any stream exists, which is why the
        // finally block tests it for null.
        ClientResponse in = null;
        try {
            // A new request object for each call. Nothing written for one operation can carry into
            // the next, and the only state shared between calls is _service and the stub's own
            // properties.
            ClientRequest out = _createClientRequest();
            // The value carries its own double quotes because the SOAPAction header is defined as
            // a quoted string. The text inside ends with the operation name and must stay in step
            // with the server's binding.
            out.setAction("\"http://www.novell.com/resource/service/getAssignmentsForResource\"");
            // A null encoding style is set on the request here and on the response and fault
            // streams below. The body is therefore written and read under the same setting, and
            // changing only one side would make them disagree.
            out.setEncodingStyleURI(null);
            // The registry comes from the Service on each call. Casting through Object lets this
            // compile whatever type getTypeMappingRegistry declares. If the Service returns some
            // other registry class, the cast throws ClassCastException at this line, and the
            // Throwable handler below turns it into a RemoteException.
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());

            // These calls must nest in this order: startEnvelope, startBody, one writeObject,
            // endBody, endEnvelope. The request is complete only after endEnvelope, and it is then
            // handed to _invoke with nothing else written.
            out.startEnvelope();
            Object requestObject = null;
            out.startBody();
            // The wrapper carries only resourceId. The stub performs no check on it, so a null or
            // empty identifier goes to the marshaler unchanged.
            GetAssignmentsForResourceRequest wrapper = new GetAssignmentsForResourceRequest(resourceId);
            requestObject = wrapper;
            // The namespace and local name given here equal those of the _tmprops entry tm82 for
            // GetAssignmentsForResourceRequest. Both name pairs passed are the same, and renaming
            // the element here without renaming that entry leaves the two out of step.
            out.writeObject(requestObject, "http://www.novell.com/resource/service", "getAssignmentsForResourceRequest", "http://www.novell.com/resource/service", "getAssignmentsForResourceRequest");
            out.endBody();
            out.endEnvelope();

            in = _invoke(out);
            // The response stream gets the same encoding setting and registry as the request
            // before anything is read from it, so deserialization uses the same type mappings that
            // serialization used.
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
            GetAssignmentsForResourceResponse ret = null;
            // Reads the response wrapper under the element name that _tmprops lists as tm83. If
            // the stream yields some other class, the cast throws ClassCastException inside the
            // try, and the Throwable handler maps it.
            ret = ((GetAssignmentsForResourceResponse) in.readObject(GetAssignmentsForResourceResponse.class, "http://www.novell.com/resource/service", "getAssignmentsForResourceResponse", "http://www.novell.com/resource/service", "getAssignmentsForResourceResponse"));
            // A missing wrapper yields null instead of a NullPointerException. Otherwise getResult
            // is returned as it is, so an empty array and a null result inside the wrapper both
            // reach the caller unchanged.
            ResourceAssignmentArray _ret = (ret == null?null:ret.getResult());

            // Returning here still runs the finally block, which closes in after _ret has already
            // been taken out of the wrapper.
            return _ret;
        } catch (ApplicationException ae) {
            in = (ClientResponse) ae.getInputStream();
            try {
                // The fault's QName decides the branch. A null QName means no typed fault can be
                // selected, so the method reports a generic RemoteException.
                QName excQName = ae.getQName();
                if (excQName == null) {
                    ae.getDetail();
                    // The message joins a fixed prefix with the fault string, and ae is kept as
                    // the cause. The server's fault text and the original exception both survive
                    // in the thrown RemoteException.
                    throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                } else {
                    // The stream taken from ae, typed as the binding InputStream, which offers the
                    // readObject call used below.
                    InputStream is = ae.getInputStream();
                    String excQNameNsURI = excQName.getNamespaceURI();
                    String excQNameLocalPart = excQName.getLocalPart();
                    // The fault stream gets the same encoding style and registry as a normal
                    // response before the exception detail is read from it.
                    is.setEncodingStyleURI(null);
                    is.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
                    // Only a fault whose namespace is the service namespace and whose local part
                    // is exactly NrfServiceException reaches the typed branch. A fault with the
                    // right local name in any other namespace falls to the generic
                    // RemoteException.
                    if ((excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))||(excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))) {
                        NrfServiceException serviceException = null;
                        try {
                            // Deserializes the fault detail into NrfServiceException. The element
                            // name is the fault's own QName, which the branch condition has
                            // already pinned to the service namespace and NrfServiceException. The
                            // type name matches _tmprops entry tm35.
                            serviceException = ((NrfServiceException) is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/resource/service", "NrfServiceException"));
                        } catch (EOFException eofExc) {
                            // EOFException is an IOException, but it is caught here first, so a
                            // detail that ends before the object is complete becomes an unchecked
                            // RuntimeException with no cause rather than a RemoteException. The
                            // outer IOException handler never sees it, since RuntimeException is
                            // not an IOException.
                            throw new RuntimeException("unable to read exception information from stream");
                        }
                        // Thrown from inside a catch clause, so the sibling Throwable handler
                        // below does not catch it. It reaches the caller as the declared checked
                        // exception, after the finally block has closed the fault stream.
                        throw serviceException;
                    } else {
                        ae.getDetail();
                        // Any other named fault, for example one whose local part is not
                        // NrfServiceException, is reported the same way as a fault without a
                        // QName.
                        throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                    }
                }
            } catch (IOException ioe) {
                // Covers an IOException raised while configuring or reading the fault stream, and
                // throws it in the remote form that mapToRemote returns.
                throw ApplicationException.mapToRemote(ioe);
            }
        } catch (Throwable t) {
            // Handles everything thrown from the main try except ApplicationException: marshaling
            // I/O errors, cast failures and runtime exceptions from _invoke. Exceptions thrown
            // inside the ApplicationException handler are not caught here, because Java never
            // routes an exception from one catch clause into its siblings.
            throw ApplicationException.mapToRemote(t);
        } finally {
            // in is null when the failure came before _invoke returned, or when the exception
            // carried no stream. In those cases there is nothing to close.
            if (in!= null) {
                try {
                    // Closing happens after the result or exception has already been decided. A
                    // close that succeeds does not change the value returned from the try.
                    in.close();
                } catch (IOException ioe) {
                    // An IOException from close is thrown from the finally block. By Java's rules
                    // it replaces the pending return value or exception, including a
                    // NrfServiceException already on its way out.
                    throw ApplicationException.mapToRemote(ioe);
                }
            }
        }
    }

    /**
     * Sends getResource with resourceId and resourceName and returns the Resource held by the
     * response wrapper, or null when no wrapper is read. Both strings go into GetResourceRequest
     * in declaration order. Since both are String, swapping them at a call site compiles and sends
     * the wrong values. Faults and transport errors are reported the same way as in
     * getAssignmentsForResource.
     */
    @Override
    public Resource getResource(String resourceId, String resourceName)
        throws NrfServiceException, RemoteException
    {
        ClientResponse in = null;
        try {
            ClientRequest out = _createClientRequest();
            // The quoted action for getResource. It is the only operation-specific header value
            // this method sets.
            out.setAction("\"http://www.novell.com/resource/service/getResource\"");
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());

            out.startEnvelope();
            Object requestObject = null;
            out.startBody();
            // Neither argument is checked for null or empty text before it is wrapped, so whatever
            // the caller passes is marshaled.
            GetResourceRequest wrapper = new GetResourceRequest(resourceId, resourceName);
            requestObject = wrapper;
            // Element getResourceRequest in the service namespace, the same name _tmprops lists as
            // tm38.
            out.writeObject(requestObject, "http://www.novell.com/resource/service", "getResourceRequest", "http://www.novell.com/resource/service", "getResourceRequest");
            out.endBody();
            out.endEnvelope();

            in = _invoke(out);
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
            GetResourceResponse ret = null;
            // Reads getResourceResponse, the tm39 entry. Its result type Resource has its own
            // entry, tm16.
            ret = ((GetResourceResponse) in.readObject(GetResourceResponse.class, "http://www.novell.com/resource/service", "getResourceResponse", "http://www.novell.com/resource/service", "getResourceResponse"));
            // Example: if readObject returns null, _ret is null and the method returns null
            // without an error. Callers must therefore treat null as a possible result.
            Resource _ret = (ret == null?null:ret.getResult());

            return _ret;
        } catch (ApplicationException ae) {
            in = (ClientResponse) ae.getInputStream();
            try {
                QName excQName = ae.getQName();
                if (excQName == null) {
                    ae.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                } else {
                    InputStream is = ae.getInputStream();
                    String excQNameNsURI = excQName.getNamespaceURI();
                    String excQNameLocalPart = excQName.getLocalPart();
                    is.setEncodingStyleURI(null);
                    is.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
                    if ((excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))||(excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))) {
                        NrfServiceException serviceException = null;
                        try {
                            serviceException = ((NrfServiceException) is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/resource/service", "NrfServiceException"));
                        } catch (EOFException eofExc) {
                            throw new RuntimeException("unable to read exception information from stream");
                        }
                        // The deserialized object itself is thrown and no new exception wraps it.
                        // A caller catching NrfServiceException receives the instance built from
                        // the fault stream.
                        throw serviceException;
                    } else {
                        ae.getDetail();
                        throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                    }
                }
            } catch (IOException ioe) {
                throw ApplicationException.mapToRemote(ioe);
            }
        } catch (Throwable t) {
            throw ApplicationException.mapToRemote(t);
        } finally {
            if (in!= null) {
                try {
                    in.close();
                } catch (IOException ioe) {
                    throw ApplicationException.mapToRemote(ioe);
                }
            }
        }
    }

    /**
     * Sends createResource with a single Resource and returns the String from the response
     * wrapper. The Resource is marshaled through the tm16 entry. A missing wrapper and a null
     * result inside it both end as a null return.
     */
    @Override
    public String createResource(Resource resource)
        throws NrfServiceException, RemoteException
    {
        ClientResponse in = null;
        try {
            ClientRequest out = _createClientRequest();
            // Action for createResource. If the operation is renamed, this text and the element
            // names below must change together.
            out.setAction("\"http://www.novell.com/resource/service/createResource\"");
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());

            out.startEnvelope();
            Object requestObject = null;
            out.startBody();
            // The caller's Resource object is placed in the wrapper and serialized during
            // writeObject. This method reads none of its fields itself.
            CreateResourceRequest wrapper = new CreateResourceRequest(resource);
            requestObject = wrapper;
            // Element createResourceRequest, matching _tmprops entry tm64.
            out.writeObject(requestObject, "http://www.novell.com/resource/service", "createResourceRequest", "http://www.novell.com/resource/service", "createResourceRequest");
            out.endBody();
            out.endEnvelope();

            in = _invoke(out);
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
            CreateResourceResponse ret = null;
            // Element createResourceResponse, matching _tmprops entry tm65.
            ret = ((CreateResourceResponse) in.readObject(CreateResourceResponse.class, "http://www.novell.com/resource/service", "createResourceResponse", "http://www.novell.com/resource/service", "createResourceResponse"));
            // The returned String passes through unchanged. An empty string in the response stays
            // empty rather than becoming null.
            String _ret = (ret == null?null:ret.getResult());

            return _ret;
        } catch (ApplicationException ae) {
            in = (ClientResponse) ae.getInputStream();
            try {
                QName excQName = ae.getQName();
                if (excQName == null) {
                    ae.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                } else {
                    InputStream is = ae.getInputStream();
                    String excQNameNsURI = excQName.getNamespaceURI();
                    String excQNameLocalPart = excQName.getLocalPart();
                    is.setEncodingStyleURI(null);
                    is.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
                    if ((excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))||(excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))) {
                        NrfServiceException serviceException = null;
                        try {
                            serviceException = ((NrfServiceException) is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/resource/service", "NrfServiceException"));
                        } catch (EOFException eofExc) {
                            throw new RuntimeException("unable to read exception information from stream");
                        }
                        throw serviceException;
                    } else {
                        ae.getDetail();
                        throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                    }
                }
            } catch (IOException ioe) {
                throw ApplicationException.mapToRemote(ioe);
            }
        } catch (Throwable t) {
            // Example: if the registry cast or writeObject throws, control lands here rather than
            // in the ApplicationException branch. The caller then sees whatever mapToRemote builds
            // from that throwable, with no fault QName involved.
            throw ApplicationException.mapToRemote(t);
        } finally {
            if (in!= null) {
                try {
                    in.close();
                } catch (IOException ioe) {
                    throw ApplicationException.mapToRemote(ioe);
                }
            }
        }
    }

    /**
     * Sends correlationId and resourceId and returns the ResourceAssignmentRequestStatusArray
     * (tm7) from the response wrapper. Argument order matters: correlationId comes first here,
     * while getResourceRequestStatusByIdentity puts identity first. Both wrapper constructors take
     * their two Strings in the same order as their methods.
     */
    @Override
    public ResourceAssignmentRequestStatusArray getResourceRequestStatusByCorrelationId(String correlationId, String resourceId)
        throws NrfServiceException, RemoteException
    {
        ClientResponse in = null;
        try {
            ClientRequest out = _createClientRequest();
            // Action for getResourceRequestStatusByCorrelationId.
            out.setAction("\"http://www.novell.com/resource/service/getResourceRequestStatusByCorrelationId\"");
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());

            out.startEnvelope();
            Object requestObject = null;
            out.startBody();
            // Both values are forwarded as given, in parameter order, without any null or format
            // check.
            GetResourceRequestStatusByCorrelationIdRequest wrapper = new GetResourceRequestStatusByCorrelationIdRequest(correlationId, resourceId);
            requestObject = wrapper;
            // Element getResourceRequestStatusByCorrelationIdRequest, matching _tmprops entry
            // tm76.
            out.writeObject(requestObject, "http://www.novell.com/resource/service", "getResourceRequestStatusByCorrelationIdRequest", "http://www.novell.com/resource/service", "getResourceRequestStatusByCorrelationIdRequest");
            out.endBody();
            out.endEnvelope();

            in = _invoke(out);
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
            GetResourceRequestStatusByCorrelationIdResponse ret = null;
            // Response element matching _tmprops entry tm77.
            ret = ((GetResourceRequestStatusByCorrelationIdResponse) in.readObject(GetResourceRequestStatusByCorrelationIdResponse.class, "http://www.novell.com/resource/service", "getResourceRequestStatusByCorrelationIdResponse", "http://www.novell.com/resource/service", "getResourceRequestStatusByCorrelationIdResponse"));
            // A null wrapper gives null. A wrapper that exists returns whatever getResult holds,
            // which may itself be null.
            ResourceAssignmentRequestStatusArray _ret = (ret == null?null:ret.getResult());

            return _ret;
        } catch (ApplicationException ae) {
            in = (ClientResponse) ae.getInputStream();
            try {
                QName excQName = ae.getQName();
                if (excQName == null) {
                    ae.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                } else {
                    InputStream is = ae.getInputStream();
                    String excQNameNsURI = excQName.getNamespaceURI();
                    String excQNameLocalPart = excQName.getLocalPart();
                    is.setEncodingStyleURI(null);
                    is.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
                    if ((excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))||(excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))) {
                        NrfServiceException serviceException = null;
                        try {
                            serviceException = ((NrfServiceException) is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/resource/service", "NrfServiceException"));
                        } catch (EOFException eofExc) {
                            // Example: a fault named NrfServiceException whose detail is cut short
                            // raises EOFException inside readObject. The caller then gets a
                            // RuntimeException carrying only the fixed message, without the fault
                            // string or ae.
                            throw new RuntimeException("unable to read exception information from stream");
                        }
                        throw serviceException;
                    } else {
                        ae.getDetail();
                        throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                    }
                }
            } catch (IOException ioe) {
                throw ApplicationException.mapToRemote(ioe);
            }
        } catch (Throwable t) {
            throw ApplicationException.mapToRemote(t);
        } finally {
            if (in!= null) {
                try {
                    in.close();
                } catch (IOException ioe) {
                    throw ApplicationException.mapToRemote(ioe);
                }
            }
        }
    }

    /**
     * Sends entitlementId and an int codeMapIndex and returns the ProvisioningCodeMapArray (tm29)
     * from the response. Because codeMapIndex is a primitive it always has a value. Zero, negative
     * numbers and Integer.MAX_VALUE all reach the wrapper unchecked, and no range rule is applied
     * here.
     */
    @Override
    public ProvisioningCodeMapArray getEntitlementCodeMap(String entitlementId, int codeMapIndex)
        throws NrfServiceException, RemoteException
    {
        ClientResponse in = null;
        try {
            ClientRequest out = _createClientRequest();
            // Action for getEntitlementCodeMap.
            out.setAction("\"http://www.novell.com/resource/service/getEntitlementCodeMap\"");
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());

            out.startEnvelope();
            Object requestObject = null;
            out.startBody();
            // entitlementId is forwarded unchecked. codeMapIndex is passed by value, so later
            // changes by the caller cannot affect the request.
            GetEntitlementCodeMapRequest wrapper = new GetEntitlementCodeMapRequest(entitlementId, codeMapIndex);
            requestObject = wrapper;
            // Element getEntitlementCodeMapRequest, matching _tmprops entry tm68.
            out.writeObject(requestObject, "http://www.novell.com/resource/service", "getEntitlementCodeMapRequest", "http://www.novell.com/resource/service", "getEntitlementCodeMapRequest");
            out.endBody();
            out.endEnvelope();

            in = _invoke(out);
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
            GetEntitlementCodeMapResponse ret = null;
            // Element getEntitlementCodeMapResponse, matching _tmprops entry tm69.
            ret = ((GetEntitlementCodeMapResponse) in.readObject(GetEntitlementCodeMapResponse.class, "http://www.novell.com/resource/service", "getEntitlementCodeMapResponse", "http://www.novell.com/resource/service", "getEntitlementCodeMapResponse"));
            // Only the outer wrapper is tested for null. The array it holds is returned without
            // its contents being examined.
            ProvisioningCodeMapArray _ret = (ret == null?null:ret.getResult());

            return _ret;
        } catch (ApplicationException ae) {
            in = (ClientResponse) ae.getInputStream();
            try {
                QName excQName = ae.getQName();
                // When the fault carries no QName, the branch is chosen without reading the fault
                // stream. The stream is still closed by the finally block because in was set just
                // above.
                if (excQName == null) {
                    ae.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                } else {
                    InputStream is = ae.getInputStream();
                    String excQNameNsURI = excQName.getNamespaceURI();
                    String excQNameLocalPart = excQName.getLocalPart();
                    is.setEncodingStyleURI(null);
                    is.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
                    if ((excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))||(excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))) {
                        NrfServiceException serviceException = null;
                        try {
                            serviceException = ((NrfServiceException) is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/resource/service", "NrfServiceException"));
                        } catch (EOFException eofExc) {
                            throw new RuntimeException("unable to read exception information from stream");
                        }
                        throw serviceException;
                    } else {
                        ae.getDetail();
                        throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                    }
                }
            } catch (IOException ioe) {
                throw ApplicationException.mapToRemote(ioe);
            }
        } catch (Throwable t) {
            throw ApplicationException.mapToRemote(t);
        } finally {
            if (in!= null) {
                try {
                    in.close();
                } catch (IOException ioe) {
                    throw ApplicationException.mapToRemote(ioe);
                }
            }
        }
    }

    /**
     * Sends a Resource together with the aid string and returns the Resource carried by the
     * response wrapper (tm81), or null when none was read. The returned object is deserialized
     * from the response, so it is not the object passed in as the argument.
     */
    @Override
    public Resource modifyResourceAid(Resource resource, String aid)
        throws NrfServiceException, RemoteException
    {
        ClientResponse in = null;
        try {
            ClientRequest out = _createClientRequest();
            // Action for modifyResourceAid.
            out.setAction("\"http://www.novell.com/resource/service/modifyResourceAid\"");
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());

            out.startEnvelope();
            Object requestObject = null;
            out.startBody();
            // The wrapper receives resource first, then aid, matching the parameter list.
            ModifyResourceAidRequest wrapper = new ModifyResourceAidRequest(resource, aid);
            requestObject = wrapper;
            // Element modifyResourceAidRequest, matching _tmprops entry tm80.
            out.writeObject(requestObject, "http://www.novell.com/resource/service", "modifyResourceAidRequest", "http://www.novell.com/resource/service", "modifyResourceAidRequest");
            out.endBody();
            out.endEnvelope();

            in = _invoke(out);
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
            ModifyResourceAidResponse ret = null;
            // Element modifyResourceAidResponse, matching _tmprops entry tm81.
            ret = ((ModifyResourceAidResponse) in.readObject(ModifyResourceAidResponse.class, "http://www.novell.com/resource/service", "modifyResourceAidResponse", "http://www.novell.com/resource/service", "modifyResourceAidResponse"));
            Resource _ret = (ret == null?null:ret.getResult());

            return _ret;
        } catch (ApplicationException ae) {
            in = (ClientResponse) ae.getInputStream();
            try {
                QName excQName = ae.getQName();
                if (excQName == null) {
                    ae.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                } else {
                    InputStream is = ae.getInputStream();
                    String excQNameNsURI = excQName.getNamespaceURI();
                    String excQNameLocalPart = excQName.getLocalPart();
                    is.setEncodingStyleURI(null);
                    is.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
                    if ((excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))||(excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))) {
                        NrfServiceException serviceException = null;
                        try {
                            serviceException = ((NrfServiceException) is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/resource/service", "NrfServiceException"));
                        } catch (EOFException eofExc) {
                            throw new RuntimeException("unable to read exception information from stream");
                        }
                        throw serviceException;
                    } else {
                        ae.getDetail();
                        throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                    }
                }
            } catch (IOException ioe) {
                throw ApplicationException.mapToRemote(ioe);
            }
        } catch (Throwable t) {
            // Unchecked exceptions from building or sending the request are converted here as
            // well. Such failures reach the caller in the form mapToRemote returns, not as the raw
            // runtime exception.
            throw ApplicationException.mapToRemote(t);
        } finally {
            if (in!= null) {
                try {
                    in.close();
                } catch (IOException ioe) {
                    throw ApplicationException.mapToRemote(ioe);
                }
            }
        }
    }

    /**
     * Sends a CategoryKeyArray (tm1) and returns the ResourceInfoArray (tm3) from the response
     * wrapper. A null array argument is not replaced with an empty one; it goes into the wrapper
     * as null.
     */
    @Override
    public ResourceInfoArray getResourcessInfoByCategory(CategoryKeyArray categoryKeys)
        throws NrfServiceException, RemoteException
    {
        ClientResponse in = null;
        try {
            ClientRequest out = _createClientRequest();
            // The action keeps the doubled s in getResourcessInfoByCategory. It is compared as
            // literal text, so the spelling must stay as it is.
            out.setAction("\"http://www.novell.com/resource/service/getResourcessInfoByCategory\"");
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());

            out.startEnvelope();
            Object requestObject = null;
            out.startBody();
            // The category keys are wrapped as given, without their contents being checked.
            GetResourcessInfoByCategoryRequest wrapper = new GetResourcessInfoByCategoryRequest(categoryKeys);
            requestObject = wrapper;
            // Element getResourcessInfoByCategoryRequest, matching _tmprops entry tm33.
            out.writeObject(requestObject, "http://www.novell.com/resource/service", "getResourcessInfoByCategoryRequest", "http://www.novell.com/resource/service", "getResourcessInfoByCategoryRequest");
            out.endBody();
            out.endEnvelope();

            in = _invoke(out);
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
            GetResourcessInfoByCategoryResponse ret = null;
            // Element getResourcessInfoByCategoryResponse, matching _tmprops entry tm34.
            ret = ((GetResourcessInfoByCategoryResponse) in.readObject(GetResourcessInfoByCategoryResponse.class, "http://www.novell.com/resource/service", "getResourcessInfoByCategoryResponse", "http://www.novell.com/resource/service", "getResourcessInfoByCategoryResponse"));
            // The ResourceInfoArray is returned without its contents being examined. Emptiness and
            // duplicates are left for the caller to handle.
            ResourceInfoArray _ret = (ret == null?null:ret.getResult());

            return _ret;
        } catch (ApplicationException ae) {
            in = (ClientResponse) ae.getInputStream();
            try {
                QName excQName = ae.getQName();
                if (excQName == null) {
                    ae.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                } else {
                    InputStream is = ae.getInputStream();
                    String excQNameNsURI = excQName.getNamespaceURI();
                    String excQNameLocalPart = excQName.getLocalPart();
                    is.setEncodingStyleURI(null);
                    is.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
                    if ((excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))||(excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))) {
                        NrfServiceException serviceException = null;
                        try {
                            serviceException = ((NrfServiceException) is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/resource/service", "NrfServiceException"));
                        } catch (EOFException eofExc) {
                            throw new RuntimeException("unable to read exception information from stream");
                        }
                        // Throwing serviceException lets the finally block run first. The fault
                        // stream is closed only after the exception object has been fully read out
                        // of it.
                        throw serviceException;
                    } else {
                        ae.getDetail();
                        throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                    }
                }
            } catch (IOException ioe) {
                throw ApplicationException.mapToRemote(ioe);
            }
        } catch (Throwable t) {
            throw ApplicationException.mapToRemote(t);
        } finally {
            if (in!= null) {
                try {
                    in.close();
                } catch (IOException ioe) {
                    throw ApplicationException.mapToRemote(ioe);
                }
            }
        }
    }

    /**
     * Sends a DNString and an aid and returns the DNString found in the response wrapper (tm79).
     * The dn argument is marshaled through tm12. The result is a separate deserialized object, or
     * null when the response has no wrapper.
     */
    @Override
    public DNString removeResourceAid(DNString dn, String aid)
        throws NrfServiceException, RemoteException
    {
        ClientResponse in = null;
        try {
            ClientRequest out = _createClientRequest();
            // Action for removeResourceAid.
            out.setAction("\"http://www.novell.com/resource/service/removeResourceAid\"");
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());

            out.startEnvelope();
            Object requestObject = null;
            out.startBody();
            // The wrapper receives dn first, then aid, in parameter order.
            RemoveResourceAidRequest wrapper = new RemoveResourceAidRequest(dn, aid);
            requestObject = wrapper;
            // Element removeResourceAidRequest, matching _tmprops entry tm78.
            out.writeObject(requestObject, "http://www.novell.com/resource/service", "removeResourceAidRequest", "http://www.novell.com/resource/service", "removeResourceAidRequest");
            out.endBody();
            out.endEnvelope();

            in = _invoke(out);
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
            RemoveResourceAidResponse ret = null;
            // Element removeResourceAidResponse, matching _tmprops entry tm79.
            ret = ((RemoveResourceAidResponse) in.readObject(RemoveResourceAidResponse.class, "http://www.novell.com/resource/service", "removeResourceAidResponse", "http://www.novell.com/resource/service", "removeResourceAidResponse"));
            // A missing wrapper gives null, so callers cannot tell it apart from a wrapper whose
            // result is null.
            DNString _ret = (ret == null?null:ret.getResult());

            return _ret;
        } catch (ApplicationException ae) {
            in = (ClientResponse) ae.getInputStream();
            try {
                QName excQName = ae.getQName();
                if (excQName == null) {
                    ae.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                } else {
                    InputStream is = ae.getInputStream();
                    String excQNameNsURI = excQName.getNamespaceURI();
                    String excQNameLocalPart = excQName.getLocalPart();
                    is.setEncodingStyleURI(null);
                    is.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
                    if ((excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))||(excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))) {
                        NrfServiceException serviceException = null;
                        try {
                            serviceException = ((NrfServiceException) is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/resource/service", "NrfServiceException"));
                        } catch (EOFException eofExc) {
                            throw new RuntimeException("unable to read exception information from stream");
                        }
                        throw serviceException;
                    } else {
                        ae.getDetail();
                        // The RemoteException keeps ae as its cause. When the fault was not
                        // NrfServiceException, a caller can reach the original
                        // ApplicationException through getCause.
                        throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                    }
                }
            } catch (IOException ioe) {
                throw ApplicationException.mapToRemote(ioe);
            }
        } catch (Throwable t) {
            throw ApplicationException.mapToRemote(t);
        } finally {
            if (in!= null) {
                try {
                    in.close();
                } catch (IOException ioe) {
                    throw ApplicationException.mapToRemote(ioe);
                }
            }
        }
    }

    /**
     * Sends userId and returns the ResourceAssignmentArray from the response wrapper. It shares
     * that result type and mapping (tm21) with getAssignmentsForResource and
     * getResourceAssignmentsForCurrentUser, and differs from them only in the request wrapper and
     * the action.
     */
    @Override
    public ResourceAssignmentArray getResourceAssignmentsForUser(String userId)
        throws NrfServiceException, RemoteException
    {
        ClientResponse in = null;
        try {
            ClientRequest out = _createClientRequest();
            // Action for getResourceAssignmentsForUser.
            out.setAction("\"http://www.novell.com/resource/service/getResourceAssignmentsForUser\"");
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());

            out.startEnvelope();
            Object requestObject = null;
            out.startBody();
            // userId is wrapped as given, with no check for null or empty text.
            GetResourceAssignmentsForUserRequest wrapper = new GetResourceAssignmentsForUserRequest(userId);
            requestObject = wrapper;
            // Element getResourceAssignmentsForUserRequest, matching _tmprops entry tm56.
            out.writeObject(requestObject, "http://www.novell.com/resource/service", "getResourceAssignmentsForUserRequest", "http://www.novell.com/resource/service", "getResourceAssignmentsForUserRequest");
            out.endBody();
            out.endEnvelope();

            in = _invoke(out);
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
            GetResourceAssignmentsForUserResponse ret = null;
            // Element getResourceAssignmentsForUserResponse, matching _tmprops entry tm57.
            ret = ((GetResourceAssignmentsForUserResponse) in.readObject(GetResourceAssignmentsForUserResponse.class, "http://www.novell.com/resource/service", "getResourceAssignmentsForUserResponse", "http://www.novell.com/resource/service", "getResourceAssignmentsForUserResponse"));
            ResourceAssignmentArray _ret = (ret == null?null:ret.getResult());

            return _ret;
        } catch (ApplicationException ae) {
            in = (ClientResponse) ae.getInputStream();
            try {
                QName excQName = ae.getQName();
                if (excQName == null) {
                    ae.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                } else {
                    InputStream is = ae.getInputStream();
                    String excQNameNsURI = excQName.getNamespaceURI();
                    String excQNameLocalPart = excQName.getLocalPart();
                    is.setEncodingStyleURI(null);
                    is.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
                    if ((excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))||(excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))) {
                        NrfServiceException serviceException = null;
                        try {
                            serviceException = ((NrfServiceException) is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/resource/service", "NrfServiceException"));
                        } catch (EOFException eofExc) {
                            throw new RuntimeException("unable to read exception information from stream");
                        }
                        throw serviceException;
                    } else {
                        ae.getDetail();
                        throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                    }
                }
            } catch (IOException ioe) {
                // An IOException while handling the fault replaces the server's fault. The thrown
                // exception is built from the IOException alone, not from ae.
                throw ApplicationException.mapToRemote(ioe);
            }
        } catch (Throwable t) {
            throw ApplicationException.mapToRemote(t);
        } finally {
            if (in!= null) {
                try {
                    in.close();
                } catch (IOException ioe) {
                    throw ApplicationException.mapToRemote(ioe);
                }
            }
        }
    }

    /**
     * Sends codeMapId and returns the EntitlementRefreshInfo (tm24) held by the response wrapper.
     * getRefreshStatus takes the same single String but returns a CodeMapRefreshStatusArray. The
     * two differ only in action, wrapper classes and result type.
     */
    @Override
    public EntitlementRefreshInfo refreshCodeMap(String codeMapId)
        throws NrfServiceException, RemoteException
    {
        ClientResponse in = null;
        try {
            ClientRequest out = _createClientRequest();
            // Action for refreshCodeMap.
            out.setAction("\"http://www.novell.com/resource/service/refreshCodeMap\"");
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());

            out.startEnvelope();
            Object requestObject = null;
            out.startBody();
            // codeMapId is wrapped as given, without validation.
            RefreshCodeMapRequest wrapper = new RefreshCodeMapRequest(codeMapId);
            requestObject = wrapper;
            // Element refreshCodeMapRequest, matching _tmprops entry tm60.
            out.writeObject(requestObject, "http://www.novell.com/resource/service", "refreshCodeMapRequest", "http://www.novell.com/resource/service", "refreshCodeMapRequest");
            out.endBody();
            out.endEnvelope();

            in = _invoke(out);
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
            RefreshCodeMapResponse ret = null;
            // Element refreshCodeMapResponse, matching _tmprops entry tm61.
            ret = ((RefreshCodeMapResponse) in.readObject(RefreshCodeMapResponse.class, "http://www.novell.com/resource/service", "refreshCodeMapResponse", "http://www.novell.com/resource/service", "refreshCodeMapResponse"));
            // A null wrapper yields a null EntitlementRefreshInfo rather than an exception.
            EntitlementRefreshInfo _ret = (ret == null?null:ret.getResult());

            return _ret;
        } catch (ApplicationException ae) {
            in = (ClientResponse) ae.getInputStream();
            try {
                QName excQName = ae.getQName();
                if (excQName == null) {
                    ae.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                } else {
                    InputStream is = ae.getInputStream();
                    String excQNameNsURI = excQName.getNamespaceURI();
                    String excQNameLocalPart = excQName.getLocalPart();
                    is.setEncodingStyleURI(null);
                    is.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
                    if ((excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))||(excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))) {
                        NrfServiceException serviceException = null;
                        try {
                            serviceException = ((NrfServiceException) is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/resource/service", "NrfServiceException"));
                        } catch (EOFException eofExc) {
                            throw new RuntimeException("unable to read exception information from stream");
                        }
                        throw serviceException;
                    } else {
                        ae.getDetail();
                        throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                    }
                }
            } catch (IOException ioe) {
                throw ApplicationException.mapToRemote(ioe);
            }
        } catch (Throwable t) {
            // The parameter type is Throwable, so Errors are caught here as well as exceptions. An
            // Error raised while marshaling is passed to mapToRemote like any other failure.
            throw ApplicationException.mapToRemote(t);
        } finally {
            if (in!= null) {
                try {
                    in.close();
                } catch (IOException ioe) {
                    throw ApplicationException.mapToRemote(ioe);
                }
            }
        }
    }

    /**
     * Sends a DNStringArray (tm13) and returns the ResourceInfoArray (tm3) from the response. That
     * is the same result type as getResourcessInfoByCategory. The array argument is forwarded as
     * it is: null, empty and duplicate entries are not filtered by the stub.
     */
    @Override
    public ResourceInfoArray getResourcessInfo(DNStringArray dns)
        throws NrfServiceException, RemoteException
    {
        ClientResponse in = null;
        try {
            ClientRequest out = _createClientRequest();
            // Action for getResourcessInfo, again with the doubled s that must match literally.
            out.setAction("\"http://www.novell.com/resource/service/getResourcessInfo\"");
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());

            out.startEnvelope();
            Object requestObject = null;
            out.startBody();
            // The DN array is wrapped as given.
            GetResourcessInfoRequest wrapper = new GetResourcessInfoRequest(dns);
            requestObject = wrapper;
            // Element getResourcessInfoRequest, matching _tmprops entry tm48.
            out.writeObject(requestObject, "http://www.novell.com/resource/service", "getResourcessInfoRequest", "http://www.novell.com/resource/service", "getResourcessInfoRequest");
            out.endBody();
            out.endEnvelope();

            in = _invoke(out);
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
            GetResourcessInfoResponse ret = null;
            // Element getResourcessInfoResponse, matching _tmprops entry tm49.
            ret = ((GetResourcessInfoResponse) in.readObject(GetResourcessInfoResponse.class, "http://www.novell.com/resource/service", "getResourcessInfoResponse", "http://www.novell.com/resource/service", "getResourcessInfoResponse"));
            ResourceInfoArray _ret = (ret == null?null:ret.getResult());

            return _ret;
        } catch (ApplicationException ae) {
            in = (ClientResponse) ae.getInputStream();
            try {
                QName excQName = ae.getQName();
                if (excQName == null) {
                    ae.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                } else {
                    InputStream is = ae.getInputStream();
                    String excQNameNsURI = excQName.getNamespaceURI();
                    String excQNameLocalPart = excQName.getLocalPart();
                    is.setEncodingStyleURI(null);
                    is.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
                    if ((excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))||(excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))) {
                        NrfServiceException serviceException = null;
                        try {
                            serviceException = ((NrfServiceException) is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/resource/service", "NrfServiceException"));
                        } catch (EOFException eofExc) {
                            throw new RuntimeException("unable to read exception information from stream");
                        }
                        throw serviceException;
                    } else {
                        ae.getDetail();
                        throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                    }
                }
            } catch (IOException ioe) {
                throw ApplicationException.mapToRemote(ioe);
            }
        } catch (Throwable t) {
            throw ApplicationException.mapToRemote(t);
        } finally {
            if (in!= null) {
                try {
                    // The response stream is closed before the caller receives the array. The
                    // caller gets only what readObject produced above.
                    in.close();
                } catch (IOException ioe) {
                    throw ApplicationException.mapToRemote(ioe);
                }
            }
        }
    }

    /**
     * Takes no arguments and sends a wrapper built with its no-argument constructor (tm58).
     * Nothing in the request built here names a user. Returns the ResourceAssignmentArray from the
     * response, or null.
     */
    @Override
    public ResourceAssignmentArray getResourceAssignmentsForCurrentUser()
        throws NrfServiceException, RemoteException
    {
        ClientResponse in = null;
        try {
            ClientRequest out = _createClientRequest();
            // Action for getResourceAssignmentsForCurrentUser.
            out.setAction("\"http://www.novell.com/resource/service/getResourceAssignmentsForCurrentUser\"");
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());

            out.startEnvelope();
            Object requestObject = null;
            out.startBody();
            // Even with no arguments, the body still contains the wrapper element, so writeObject
            // is called exactly as in the other operations.
            GetResourceAssignmentsForCurrentUserRequest wrapper = new GetResourceAssignmentsForCurrentUserRequest();
            requestObject = wrapper;
            // Element getResourceAssignmentsForCurrentUserRequest, matching _tmprops entry tm58.
            out.writeObject(requestObject, "http://www.novell.com/resource/service", "getResourceAssignmentsForCurrentUserRequest", "http://www.novell.com/resource/service", "getResourceAssignmentsForCurrentUserRequest");
            out.endBody();
            out.endEnvelope();

            in = _invoke(out);
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
            GetResourceAssignmentsForCurrentUserResponse ret = null;
            // Element getResourceAssignmentsForCurrentUserResponse, matching _tmprops entry tm59.
            ret = ((GetResourceAssignmentsForCurrentUserResponse) in.readObject(GetResourceAssignmentsForCurrentUserResponse.class, "http://www.novell.com/resource/service", "getResourceAssignmentsForCurrentUserResponse", "http://www.novell.com/resource/service", "getResourceAssignmentsForCurrentUserResponse"));
            ResourceAssignmentArray _ret = (ret == null?null:ret.getResult());

            return _ret;
        } catch (ApplicationException ae) {
            in = (ClientResponse) ae.getInputStream();
            try {
                QName excQName = ae.getQName();
                if (excQName == null) {
                    ae.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                } else {
                    InputStream is = ae.getInputStream();
                    String excQNameNsURI = excQName.getNamespaceURI();
                    String excQNameLocalPart = excQName.getLocalPart();
                    is.setEncodingStyleURI(null);
                    is.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
                    if ((excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))||(excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))) {
                        NrfServiceException serviceException = null;
                        try {
                            serviceException = ((NrfServiceException) is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/resource/service", "NrfServiceException"));
                        } catch (EOFException eofExc) {
                            throw new RuntimeException("unable to read exception information from stream");
                        }
                        throw serviceException;
                    } else {
                        ae.getDetail();
                        throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                    }
                }
            } catch (IOException ioe) {
                throw ApplicationException.mapToRemote(ioe);
            }
        } catch (Throwable t) {
            // Because this method takes no arguments, failures handled here come from the stub's
            // own setup, the marshaling, the transport or _invoke, never from a caller-supplied
            // value.
            throw ApplicationException.mapToRemote(t);
        } finally {
            if (in!= null) {
                try {
                    in.close();
                } catch (IOException ioe) {
                    throw ApplicationException.mapToRemote(ioe);
                }
            }
        }
    }

    /**
     * Sends a DNString and returns the DNString from the response wrapper (tm63). It mirrors
     * removeResourceAid without the aid argument.
     */
    @Override
    public DNString removeResource(DNString dn)
        throws NrfServiceException, RemoteException
    {
        ClientResponse in = null;
        try {
            ClientRequest out = _createClientRequest();
            // Action for removeResource.
            out.setAction("\"http://www.novell.com/resource/service/removeResource\"");
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());

            out.startEnvelope();
            Object requestObject = null;
            out.startBody();
            // dn is wrapped as given, and a null dn is not rejected here.
            RemoveResourceRequest wrapper = new RemoveResourceRequest(dn);
            requestObject = wrapper;
            // Element removeResourceRequest, matching _tmprops entry tm62.
            out.writeObject(requestObject, "http://www.novell.com/resource/service", "removeResourceRequest", "http://www.novell.com/resource/service", "removeResourceRequest");
            out.endBody();
            out.endEnvelope();

            in = _invoke(out);
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
            RemoveResourceResponse ret = null;
            // Element removeResourceResponse, matching _tmprops entry tm63.
            ret = ((RemoveResourceResponse) in.readObject(RemoveResourceResponse.class, "http://www.novell.com/resource/service", "removeResourceResponse", "http://www.novell.com/resource/service", "removeResourceResponse"));
            // A null return means either that no wrapper was read or that the wrapper held no
            // result. Both look the same to the caller.
            DNString _ret = (ret == null?null:ret.getResult());

            return _ret;
        } catch (ApplicationException ae) {
            in = (ClientResponse) ae.getInputStream();
            try {
                QName excQName = ae.getQName();
                if (excQName == null) {
                    ae.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                } else {
                    InputStream is = ae.getInputStream();
                    String excQNameNsURI = excQName.getNamespaceURI();
                    String excQNameLocalPart = excQName.getLocalPart();
                    is.setEncodingStyleURI(null);
                    is.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
                    if ((excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))||(excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))) {
                        NrfServiceException serviceException = null;
                        try {
                            serviceException = ((NrfServiceException) is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/resource/service", "NrfServiceException"));
                        } catch (EOFException eofExc) {
                            throw new RuntimeException("unable to read exception information from stream");
                        }
                        throw serviceException;
                    } else {
                        ae.getDetail();
                        throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                    }
                }
            } catch (IOException ioe) {
                throw ApplicationException.mapToRemote(ioe);
            }
        } catch (Throwable t) {
            throw ApplicationException.mapToRemote(t);
        } finally {
            if (in!= null) {
                try {
                    in.close();
                } catch (IOException ioe) {
                    // Even after a successful removeResource reply, an IOException while closing
                    // the response turns the call into a thrown exception. The DNString read above
                    // is then never returned.
                    throw ApplicationException.mapToRemote(ioe);
                }
            }
        }
    }

    /**
     * Sends only resourceId and returns the ResourceAssignmentRequestStatusArray (tm7). That is
     * the same type as the ByCorrelationId and ByIdentity variants, which add one more String
     * ahead of resourceId.
     */
    @Override
    public ResourceAssignmentRequestStatusArray getResourceRequestStatusForCurrentUser(String resourceId)
        throws NrfServiceException, RemoteException
    {
        ClientResponse in = null;
        try {
            ClientRequest out = _createClientRequest();
            // Action for getResourceRequestStatusForCurrentUser.
            out.setAction("\"http://www.novell.com/resource/service/getResourceRequestStatusForCurrentUser\"");
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());

            out.startEnvelope();
            Object requestObject = null;
            out.startBody();
            // The wrapper holds resourceId alone; nothing about the caller is added by this
            // method.
            GetResourceRequestStatusForCurrentUserRequest wrapper = new GetResourceRequestStatusForCurrentUserRequest(resourceId);
            requestObject = wrapper;
            // Element getResourceRequestStatusForCurrentUserRequest, matching _tmprops entry tm36.
            out.writeObject(requestObject, "http://www.novell.com/resource/service", "getResourceRequestStatusForCurrentUserRequest", "http://www.novell.com/resource/service", "getResourceRequestStatusForCurrentUserRequest");
            out.endBody();
            out.endEnvelope();

            in = _invoke(out);
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
            GetResourceRequestStatusForCurrentUserResponse ret = null;
            // Element getResourceRequestStatusForCurrentUserResponse, matching _tmprops entry
            // tm37.
            ret = ((GetResourceRequestStatusForCurrentUserResponse) in.readObject(GetResourceRequestStatusForCurrentUserResponse.class, "http://www.novell.com/resource/service", "getResourceRequestStatusForCurrentUserResponse", "http://www.novell.com/resource/service", "getResourceRequestStatusForCurrentUserResponse"));
            ResourceAssignmentRequestStatusArray _ret = (ret == null?null:ret.getResult());

            return _ret;
        } catch (ApplicationException ae) {
            in = (ClientResponse) ae.getInputStream();
            try {
                QName excQName = ae.getQName();
                if (excQName == null) {
                    ae.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                } else {
                    // is comes from ae in the same way as the value stored in in a few lines
                    // earlier. It is typed as the binding InputStream so that readObject can be
                    // called on it.
                    InputStream is = ae.getInputStream();
                    String excQNameNsURI = excQName.getNamespaceURI();
                    String excQNameLocalPart = excQName.getLocalPart();
                    is.setEncodingStyleURI(null);
                    is.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
                    if ((excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))||(excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))) {
                        NrfServiceException serviceException = null;
                        try {
                            serviceException = ((NrfServiceException) is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/resource/service", "NrfServiceException"));
                        } catch (EOFException eofExc) {
                            throw new RuntimeException("unable to read exception information from stream");
                        }
                        throw serviceException;
                    } else {
                        ae.getDetail();
                        throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                    }
                }
            } catch (IOException ioe) {
                throw ApplicationException.mapToRemote(ioe);
            }
        } catch (Throwable t) {
            throw ApplicationException.mapToRemote(t);
        } finally {
            if (in!= null) {
                try {
                    in.close();
                } catch (IOException ioe) {
                    throw ApplicationException.mapToRemote(ioe);
                }
            }
        }
    }

    /**
     * Sends aid, a LocalizedValueArray, an int localeId and a name, and returns the
     * LocalizedValueArray from the response wrapper (tm43). The four values go into the wrapper in
     * declaration order. aid comes first here, while setResourceLocalizedStrings starts with
     * resourceId and has no name.
     */
    @Override
    public LocalizedValueArray setResourceLocalizedStringsAid(String aid, LocalizedValueArray localizedValues, int localeId, String name)
        throws NrfServiceException, RemoteException
    {
        ClientResponse in = null;
        try {
            ClientRequest out = _createClientRequest();
            // Action for setResourceLocalizedStringsAid.
            out.setAction("\"http://www.novell.com/resource/service/setResourceLocalizedStringsAid\"");
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());

            out.startEnvelope();
            Object requestObject = null;
            out.startBody();
            // localeId is a primitive, so it is never null here, and zero is an ordinary value
            // rather than an absent one.
            SetResourceLocalizedStringsAidRequest wrapper = new SetResourceLocalizedStringsAidRequest(aid, localizedValues, localeId, name);
            requestObject = wrapper;
            // Element setResourceLocalizedStringsAidRequest, matching _tmprops entry tm42.
            out.writeObject(requestObject, "http://www.novell.com/resource/service", "setResourceLocalizedStringsAidRequest", "http://www.novell.com/resource/service", "setResourceLocalizedStringsAidRequest");
            out.endBody();
            out.endEnvelope();

            in = _invoke(out);
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
            SetResourceLocalizedStringsAidResponse ret = null;
            // Element setResourceLocalizedStringsAidResponse, matching _tmprops entry tm43.
            ret = ((SetResourceLocalizedStringsAidResponse) in.readObject(SetResourceLocalizedStringsAidResponse.class, "http://www.novell.com/resource/service", "setResourceLocalizedStringsAidResponse", "http://www.novell.com/resource/service", "setResourceLocalizedStringsAidResponse"));
            // The returned array is deserialized from the response; it is not the localizedValues
            // argument.
            LocalizedValueArray _ret = (ret == null?null:ret.getResult());

            return _ret;
        } catch (ApplicationException ae) {
            in = (ClientResponse) ae.getInputStream();
            try {
                QName excQName = ae.getQName();
                if (excQName == null) {
                    ae.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                } else {
                    InputStream is = ae.getInputStream();
                    String excQNameNsURI = excQName.getNamespaceURI();
                    String excQNameLocalPart = excQName.getLocalPart();
                    is.setEncodingStyleURI(null);
                    is.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
                    if ((excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))||(excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))) {
                        NrfServiceException serviceException = null;
                        try {
                            serviceException = ((NrfServiceException) is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/resource/service", "NrfServiceException"));
                        } catch (EOFException eofExc) {
                            // This RuntimeException passes over both the inner IOException handler
                            // and the outer Throwable handler. It reaches the caller unchecked and
                            // with no cause attached.
                            throw new RuntimeException("unable to read exception information from stream");
                        }
                        throw serviceException;
                    } else {
                        ae.getDetail();
                        throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                    }
                }
            } catch (IOException ioe) {
                throw ApplicationException.mapToRemote(ioe);
            }
        } catch (Throwable t) {
            throw ApplicationException.mapToRemote(t);
        } finally {
            if (in!= null) {
                try {
                    in.close();
                } catch (IOException ioe) {
                    throw ApplicationException.mapToRemote(ioe);
                }
            }
        }
    }

    /**
     * Sends a Resource with an aid and returns the String from the response wrapper (tm51). It
     * works like createResource with the extra aid argument.
     */
    @Override
    public String createResourceAid(Resource resource, String aid)
        throws NrfServiceException, RemoteException
    {
        ClientResponse in = null;
        try {
            ClientRequest out = _createClientRequest();
            // Action for createResourceAid.
            out.setAction("\"http://www.novell.com/resource/service/createResourceAid\"");
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());

            out.startEnvelope();
            Object requestObject = null;
            out.startBody();
            // The wrapper receives resource first, then aid, in parameter order.
            CreateResourceAidRequest wrapper = new CreateResourceAidRequest(resource, aid);
            requestObject = wrapper;
            // Element createResourceAidRequest, matching _tmprops entry tm50.
            out.writeObject(requestObject, "http://www.novell.com/resource/service", "createResourceAidRequest", "http://www.novell.com/resource/service", "createResourceAidRequest");
            out.endBody();
            out.endEnvelope();

            in = _invoke(out);
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
            CreateResourceAidResponse ret = null;
            // Element createResourceAidResponse, matching _tmprops entry tm51.
            ret = ((CreateResourceAidResponse) in.readObject(CreateResourceAidResponse.class, "http://www.novell.com/resource/service", "createResourceAidResponse", "http://www.novell.com/resource/service", "createResourceAidResponse"));
            // A missing wrapper produces a null String rather than an exception.
            String _ret = (ret == null?null:ret.getResult());

            return _ret;
        } catch (ApplicationException ae) {
            in = (ClientResponse) ae.getInputStream();
            try {
                QName excQName = ae.getQName();
                if (excQName == null) {
                    ae.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                } else {
                    InputStream is = ae.getInputStream();
                    String excQNameNsURI = excQName.getNamespaceURI();
                    String excQNameLocalPart = excQName.getLocalPart();
                    is.setEncodingStyleURI(null);
                    is.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
                    if ((excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))||(excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))) {
                        NrfServiceException serviceException = null;
                        try {
                            serviceException = ((NrfServiceException) is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/resource/service", "NrfServiceException"));
                        } catch (EOFException eofExc) {
                            throw new RuntimeException("unable to read exception information from stream");
                        }
                        throw serviceException;
                    } else {
                        ae.getDetail();
                        throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                    }
                }
            } catch (IOException ioe) {
                throw ApplicationException.mapToRemote(ioe);
            }
        } catch (Throwable t) {
            // A failure that occurs before the envelope is finished, such as an error in
            // writeObject, means _invoke is never called. No request is sent, and in stays null.
            throw ApplicationException.mapToRemote(t);
        } finally {
            if (in!= null) {
                try {
                    in.close();
                } catch (IOException ioe) {
                    throw ApplicationException.mapToRemote(ioe);
                }
            }
        }
    }

    /**
     * Sends resourceId with two LocalizedValueArray values, oldValues then newValues, and returns
     * a CrudResourceRequestStatus (tm19). Both arrays share one type, so exchanging them at a call
     * site compiles and reverses their roles in the request.
     */
    @Override
    public CrudResourceRequestStatus setAllResourceLocalizedStrings(String resourceId, LocalizedValueArray oldValues, LocalizedValueArray newValues)
        throws NrfServiceException, RemoteException
    {
        ClientResponse in = null;
        try {
            ClientRequest out = _createClientRequest();
            // Action for setAllResourceLocalizedStrings.
            out.setAction("\"http://www.novell.com/resource/service/setAllResourceLocalizedStrings\"");
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());

            out.startEnvelope();
            Object requestObject = null;
            out.startBody();
            // The wrapper receives resourceId, oldValues and newValues in parameter order.
            SetAllResourceLocalizedStringsRequest wrapper = new SetAllResourceLocalizedStringsRequest(resourceId, oldValues, newValues);
            requestObject = wrapper;
            // Element setAllResourceLocalizedStringsRequest, matching _tmprops entry tm46.
            out.writeObject(requestObject, "http://www.novell.com/resource/service", "setAllResourceLocalizedStringsRequest", "http://www.novell.com/resource/service", "setAllResourceLocalizedStringsRequest");
            out.endBody();
            out.endEnvelope();

            in = _invoke(out);
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
            SetAllResourceLocalizedStringsResponse ret = null;
            // Element setAllResourceLocalizedStringsResponse, matching _tmprops entry tm47.
            ret = ((SetAllResourceLocalizedStringsResponse) in.readObject(SetAllResourceLocalizedStringsResponse.class, "http://www.novell.com/resource/service", "setAllResourceLocalizedStringsResponse", "http://www.novell.com/resource/service", "setAllResourceLocalizedStringsResponse"));
            // A null wrapper gives a null status, which callers must handle alongside any status
            // value.
            CrudResourceRequestStatus _ret = (ret == null?null:ret.getResult());

            return _ret;
        } catch (ApplicationException ae) {
            in = (ClientResponse) ae.getInputStream();
            try {
                QName excQName = ae.getQName();
                if (excQName == null) {
                    ae.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                } else {
                    InputStream is = ae.getInputStream();
                    String excQNameNsURI = excQName.getNamespaceURI();
                    String excQNameLocalPart = excQName.getLocalPart();
                    is.setEncodingStyleURI(null);
                    is.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
                    // String.equals compares exactly, so a fault local name differing only in
                    // letter case is treated as an unknown fault and becomes a RemoteException.
                    if ((excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))||(excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))) {
                        NrfServiceException serviceException = null;
                        try {
                            serviceException = ((NrfServiceException) is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/resource/service", "NrfServiceException"));
                        } catch (EOFException eofExc) {
                            throw new RuntimeException("unable to read exception information from stream");
                        }
                        throw serviceException;
                    } else {
                        ae.getDetail();
                        throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                    }
                }
            } catch (IOException ioe) {
                throw ApplicationException.mapToRemote(ioe);
            }
        } catch (Throwable t) {
            throw ApplicationException.mapToRemote(t);
        } finally {
            if (in!= null) {
                try {
                    in.close();
                } catch (IOException ioe) {
                    throw ApplicationException.mapToRemote(ioe);
                }
            }
        }
    }

    /**
     * Sends resourceId, a LocalizedValueArray and an int localeId, and returns the
     * LocalizedValueArray from the response wrapper (tm41).
     */
    @Override
    public LocalizedValueArray setResourceLocalizedStrings(String resourceId, LocalizedValueArray localizedValues, int localeId)
        throws NrfServiceException, RemoteException
    {
        ClientResponse in = null;
        try {
            ClientRequest out = _createClientRequest();
            // Action for setResourceLocalizedStrings.
            out.setAction("\"http://www.novell.com/resource/service/setResourceLocalizedStrings\"");
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());

            out.startEnvelope();
            Object requestObject = null;
            out.startBody();
            // The three values are wrapped in parameter order. localeId is copied in by value.
            SetResourceLocalizedStringsRequest wrapper = new SetResourceLocalizedStringsRequest(resourceId, localizedValues, localeId);
            requestObject = wrapper;
            // Element setResourceLocalizedStringsRequest, matching _tmprops entry tm40.
            out.writeObject(requestObject, "http://www.novell.com/resource/service", "setResourceLocalizedStringsRequest", "http://www.novell.com/resource/service", "setResourceLocalizedStringsRequest");
            out.endBody();
            out.endEnvelope();

            in = _invoke(out);
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
            SetResourceLocalizedStringsResponse ret = null;
            // Element setResourceLocalizedStringsResponse, matching _tmprops entry tm41.
            ret = ((SetResourceLocalizedStringsResponse) in.readObject(SetResourceLocalizedStringsResponse.class, "http://www.novell.com/resource/service", "setResourceLocalizedStringsResponse", "http://www.novell.com/resource/service", "setResourceLocalizedStringsResponse"));
            // The result is the deserialized array, or null when no wrapper was read.
            LocalizedValueArray _ret = (ret == null?null:ret.getResult());

            return _ret;
        } catch (ApplicationException ae) {
            in = (ClientResponse) ae.getInputStream();
            try {
                // ae.getQName is read once and kept in excQName, so the branch test and the
                // readObject call below use the same name.
                QName excQName = ae.getQName();
                if (excQName == null) {
                    ae.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                } else {
                    InputStream is = ae.getInputStream();
                    String excQNameNsURI = excQName.getNamespaceURI();
                    String excQNameLocalPart = excQName.getLocalPart();
                    is.setEncodingStyleURI(null);
                    is.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
                    if ((excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))||(excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))) {
                        NrfServiceException serviceException = null;
                        try {
                            serviceException = ((NrfServiceException) is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/resource/service", "NrfServiceException"));
                        } catch (EOFException eofExc) {
                            throw new RuntimeException("unable to read exception information from stream");
                        }
                        throw serviceException;
                    } else {
                        ae.getDetail();
                        throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                    }
                }
            } catch (IOException ioe) {
                throw ApplicationException.mapToRemote(ioe);
            }
        } catch (Throwable t) {
            throw ApplicationException.mapToRemote(t);
        } finally {
            if (in!= null) {
                try {
                    in.close();
                } catch (IOException ioe) {
                    throw ApplicationException.mapToRemote(ioe);
                }
            }
        }
    }

    /**
     * Sends codeMapId and returns a CodeMapRefreshStatusArray (tm23) from the response wrapper.
     */
    @Override
    public CodeMapRefreshStatusArray getRefreshStatus(String codeMapId)
        throws NrfServiceException, RemoteException
    {
        ClientResponse in = null;
        try {
            ClientRequest out = _createClientRequest();
            // Action for getRefreshStatus.
            out.setAction("\"http://www.novell.com/resource/service/getRefreshStatus\"");
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());

            out.startEnvelope();
            Object requestObject = null;
            out.startBody();
            // codeMapId is wrapped as given.
            GetRefreshStatusRequest wrapper = new GetRefreshStatusRequest(codeMapId);
            requestObject = wrapper;
            // Element getRefreshStatusRequest, matching _tmprops entry tm70.
            out.writeObject(requestObject, "http://www.novell.com/resource/service", "getRefreshStatusRequest", "http://www.novell.com/resource/service", "getRefreshStatusRequest");
            out.endBody();
            out.endEnvelope();

            in = _invoke(out);
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
            GetRefreshStatusResponse ret = null;
            // Element getRefreshStatusResponse, matching _tmprops entry tm71.
            ret = ((GetRefreshStatusResponse) in.readObject(GetRefreshStatusResponse.class, "http://www.novell.com/resource/service", "getRefreshStatusResponse", "http://www.novell.com/resource/service", "getRefreshStatusResponse"));
            // A null wrapper yields null rather than an empty status array.
            CodeMapRefreshStatusArray _ret = (ret == null?null:ret.getResult());

            return _ret;
        } catch (ApplicationException ae) {
            in = (ClientResponse) ae.getInputStream();
            try {
                QName excQName = ae.getQName();
                if (excQName == null) {
                    ae.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                } else {
                    InputStream is = ae.getInputStream();
                    String excQNameNsURI = excQName.getNamespaceURI();
                    String excQNameLocalPart = excQName.getLocalPart();
                    is.setEncodingStyleURI(null);
                    is.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
                    if ((excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))||(excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))) {
                        NrfServiceException serviceException = null;
                        try {
                            serviceException = ((NrfServiceException) is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/resource/service", "NrfServiceException"));
                        } catch (EOFException eofExc) {
                            throw new RuntimeException("unable to read exception information from stream");
                        }
                        throw serviceException;
                    } else {
                        ae.getDetail();
                        throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                    }
                }
            } catch (IOException ioe) {
                throw ApplicationException.mapToRemote(ioe);
            }
        } catch (Throwable t) {
            // A ClassCastException from the cast of readObject's result lands here, and it is
            // converted the same way a transport error would be.
            throw ApplicationException.mapToRemote(t);
        } finally {
            if (in!= null) {
                try {
                    in.close();
                } catch (IOException ioe) {
                    throw ApplicationException.mapToRemote(ioe);
                }
            }
        }
    }

    /**
     * Sends seven values (requester, resourceId, identity, comment, a ResourceRequestParamArray,
     * driverId and correlationId) and returns the String from the response wrapper (tm87). Six of
     * them are Strings, so a call that shifts two of them still compiles. Compared with
     * requestResourceGrant, this operation adds driverId before correlationId.
     */
    @Override
    public String requestResourceRevoke(String requester, String resourceId, String identity, String comment, ResourceRequestParamArray params, String driverId, String correlationId)
        throws NrfServiceException, RemoteException
    {
        ClientResponse in = null;
        try {
            ClientRequest out = _createClientRequest();
            // Action for requestResourceRevoke.
            out.setAction("\"http://www.novell.com/resource/service/requestResourceRevoke\"");
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());

            out.startEnvelope();
            Object requestObject = null;
            out.startBody();
            // All seven values go to the wrapper in exactly the parameter order. params may be
            // null or empty and is not checked.
            RequestResourceRevokeRequest wrapper = new RequestResourceRevokeRequest(requester, resourceId, identity, comment, params, driverId, correlationId);
            requestObject = wrapper;
            // Element requestResourceRevokeRequest, matching _tmprops entry tm86.
            out.writeObject(requestObject, "http://www.novell.com/resource/service", "requestResourceRevokeRequest", "http://www.novell.com/resource/service", "requestResourceRevokeRequest");
            out.endBody();
            out.endEnvelope();

            in = _invoke(out);
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
            RequestResourceRevokeResponse ret = null;
            // Element requestResourceRevokeResponse, matching _tmprops entry tm87.
            ret = ((RequestResourceRevokeResponse) in.readObject(RequestResourceRevokeResponse.class, "http://www.novell.com/resource/service", "requestResourceRevokeResponse", "http://www.novell.com/resource/service", "requestResourceRevokeResponse"));
            // The String result is returned as it is, or null when no wrapper was read.
            String _ret = (ret == null?null:ret.getResult());

            return _ret;
        } catch (ApplicationException ae) {
            in = (ClientResponse) ae.getInputStream();
            try {
                QName excQName = ae.getQName();
                if (excQName == null) {
                    ae.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                } else {
                    InputStream is = ae.getInputStream();
                    String excQNameNsURI = excQName.getNamespaceURI();
                    String excQNameLocalPart = excQName.getLocalPart();
                    is.setEncodingStyleURI(null);
                    is.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
                    if ((excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))||(excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))) {
                        NrfServiceException serviceException = null;
                        try {
                            serviceException = ((NrfServiceException) is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/resource/service", "NrfServiceException"));
                        } catch (EOFException eofExc) {
                            throw new RuntimeException("unable to read exception information from stream");
                        }
                        throw serviceException;
                    } else {
                        ae.getDetail();
                        // The message is built by string concatenation, so a null fault string
                        // appears as the text null after the prefix.
                        throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                    }
                }
            } catch (IOException ioe) {
                throw ApplicationException.mapToRemote(ioe);
            }
        } catch (Throwable t) {
            throw ApplicationException.mapToRemote(t);
        } finally {
            if (in!= null) {
                try {
                    in.close();
                } catch (IOException ioe) {
                    throw ApplicationException.mapToRemote(ioe);
                }
            }
        }
    }

    /**
     * Sends entitlementId, codeMapName and codeMapValue, all Strings in that order, and returns a
     * CodeMapValueStatus (tm30) from the response wrapper.
     */
    @Override
    public CodeMapValueStatus checkCodeMapValueStatus(String entitlementId, String codeMapName, String codeMapValue)
        throws NrfServiceException, RemoteException
    {
        ClientResponse in = null;
        try {
            ClientRequest out = _createClientRequest();
            // Action for checkCodeMapValueStatus.
            out.setAction("\"http://www.novell.com/resource/service/checkCodeMapValueStatus\"");
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());

            out.startEnvelope();
            Object requestObject = null;
            out.startBody();
            // The three strings are wrapped in parameter order without any check.
            CheckCodeMapValueStatusRequest wrapper = new CheckCodeMapValueStatusRequest(entitlementId, codeMapName, codeMapValue);
            requestObject = wrapper;
            // Element checkCodeMapValueStatusRequest, matching _tmprops entry tm72.
            out.writeObject(requestObject, "http://www.novell.com/resource/service", "checkCodeMapValueStatusRequest", "http://www.novell.com/resource/service", "checkCodeMapValueStatusRequest");
            out.endBody();
            out.endEnvelope();

            in = _invoke(out);
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
            CheckCodeMapValueStatusResponse ret = null;
            // Element checkCodeMapValueStatusResponse, matching _tmprops entry tm73.
            ret = ((CheckCodeMapValueStatusResponse) in.readObject(CheckCodeMapValueStatusResponse.class, "http://www.novell.com/resource/service", "checkCodeMapValueStatusResponse", "http://www.novell.com/resource/service", "checkCodeMapValueStatusResponse"));
            // A null wrapper gives a null status.
            CodeMapValueStatus _ret = (ret == null?null:ret.getResult());

            return _ret;
        } catch (ApplicationException ae) {
            in = (ClientResponse) ae.getInputStream();
            try {
                QName excQName = ae.getQName();
                if (excQName == null) {
                    ae.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                } else {
                    InputStream is = ae.getInputStream();
                    String excQNameNsURI = excQName.getNamespaceURI();
                    String excQNameLocalPart = excQName.getLocalPart();
                    is.setEncodingStyleURI(null);
                    is.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
                    if ((excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))||(excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))) {
                        NrfServiceException serviceException = null;
                        try {
                            serviceException = ((NrfServiceException) is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/resource/service", "NrfServiceException"));
                        } catch (EOFException eofExc) {
                            throw new RuntimeException("unable to read exception information from stream");
                        }
                        throw serviceException;
                    } else {
                        ae.getDetail();
                        throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                    }
                }
            } catch (IOException ioe) {
                // This handler wraps the whole QName branch, so an IOException thrown while
                // setting up the fault stream is converted before any fault type has been decided.
                throw ApplicationException.mapToRemote(ioe);
            }
        } catch (Throwable t) {
            throw ApplicationException.mapToRemote(t);
        } finally {
            if (in!= null) {
                try {
                    in.close();
                } catch (IOException ioe) {
                    throw ApplicationException.mapToRemote(ioe);
                }
            }
        }
    }

    /**
     * Sends identity and resourceId and returns a ResourceAssignmentRequestStatusArray (tm7). It
     * has the same shape as the ByCorrelationId variant; only the first String's role and the
     * element names differ.
     */
    @Override
    public ResourceAssignmentRequestStatusArray getResourceRequestStatusByIdentity(String identity, String resourceId)
        throws NrfServiceException, RemoteException
    {
        ClientResponse in = null;
        try {
            ClientRequest out = _createClientRequest();
            // Action for getResourceRequestStatusByIdentity.
            out.setAction("\"http://www.novell.com/resource/service/getResourceRequestStatusByIdentity\"");
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());

            out.startEnvelope();
            Object requestObject = null;
            out.startBody();
            // identity and resourceId are wrapped in that order.
            GetResourceRequestStatusByIdentityRequest wrapper = new GetResourceRequestStatusByIdentityRequest(identity, resourceId);
            requestObject = wrapper;
            // Element getResourceRequestStatusByIdentityRequest, matching _tmprops entry tm74.
            out.writeObject(requestObject, "http://www.novell.com/resource/service", "getResourceRequestStatusByIdentityRequest", "http://www.novell.com/resource/service", "getResourceRequestStatusByIdentityRequest");
            out.endBody();
            out.endEnvelope();

            in = _invoke(out);
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
            GetResourceRequestStatusByIdentityResponse ret = null;
            // Element getResourceRequestStatusByIdentityResponse, matching _tmprops entry tm75.
            ret = ((GetResourceRequestStatusByIdentityResponse) in.readObject(GetResourceRequestStatusByIdentityResponse.class, "http://www.novell.com/resource/service", "getResourceRequestStatusByIdentityResponse", "http://www.novell.com/resource/service", "getResourceRequestStatusByIdentityResponse"));
            // A null wrapper yields null.
            ResourceAssignmentRequestStatusArray _ret = (ret == null?null:ret.getResult());

            return _ret;
        } catch (ApplicationException ae) {
            in = (ClientResponse) ae.getInputStream();
            try {
                QName excQName = ae.getQName();
                if (excQName == null) {
                    ae.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                } else {
                    InputStream is = ae.getInputStream();
                    String excQNameNsURI = excQName.getNamespaceURI();
                    String excQNameLocalPart = excQName.getLocalPart();
                    is.setEncodingStyleURI(null);
                    is.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
                    if ((excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))||(excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))) {
                        NrfServiceException serviceException = null;
                        try {
                            serviceException = ((NrfServiceException) is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/resource/service", "NrfServiceException"));
                        } catch (EOFException eofExc) {
                            throw new RuntimeException("unable to read exception information from stream");
                        }
                        throw serviceException;
                    } else {
                        ae.getDetail();
                        throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                    }
                }
            } catch (IOException ioe) {
                throw ApplicationException.mapToRemote(ioe);
            }
        } catch (Throwable t) {
            throw ApplicationException.mapToRemote(t);
        } finally {
            // The null check also covers the case where ae.getInputStream returned null. No stream
            // exists then, and close is skipped.
            if (in!= null) {
                try {
                    in.close();
                } catch (IOException ioe) {
                    throw ApplicationException.mapToRemote(ioe);
                }
            }
        }
    }

    /**
     * Takes no arguments, sends a wrapper built with no arguments (tm44), and returns the String
     * from the response wrapper (tm45). The request carries nothing from the caller, so repeated
     * calls send identical bodies.
     */
    @Override
    public String flushDriverCache()
        throws NrfServiceException, RemoteException
    {
        ClientResponse in = null;
        try {
            ClientRequest out = _createClientRequest();
            // Action for flushDriverCache.
            out.setAction("\"http://www.novell.com/resource/service/flushDriverCache\"");
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());

            out.startEnvelope();
            Object requestObject = null;
            out.startBody();
            // The wrapper is built empty, because the method has no inputs to pass.
            FlushDriverCacheRequest wrapper = new FlushDriverCacheRequest();
            requestObject = wrapper;
            // Element flushDriverCacheRequest, matching _tmprops entry tm44.
            out.writeObject(requestObject, "http://www.novell.com/resource/service", "flushDriverCacheRequest", "http://www.novell.com/resource/service", "flushDriverCacheRequest");
            out.endBody();
            out.endEnvelope();

            in = _invoke(out);
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
            FlushDriverCacheResponse ret = null;
            // Element flushDriverCacheResponse, matching _tmprops entry tm45.
            ret = ((FlushDriverCacheResponse) in.readObject(FlushDriverCacheResponse.class, "http://www.novell.com/resource/service", "flushDriverCacheResponse", "http://www.novell.com/resource/service", "flushDriverCacheResponse"));
            // The String result, or null when no wrapper was read.
            String _ret = (ret == null?null:ret.getResult());

            return _ret;
        } catch (ApplicationException ae) {
            in = (ClientResponse) ae.getInputStream();
            try {
                QName excQName = ae.getQName();
                if (excQName == null) {
                    ae.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                } else {
                    InputStream is = ae.getInputStream();
                    String excQNameNsURI = excQName.getNamespaceURI();
                    String excQNameLocalPart = excQName.getLocalPart();
                    is.setEncodingStyleURI(null);
                    is.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
                    if ((excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))||(excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))) {
                        NrfServiceException serviceException = null;
                        try {
                            serviceException = ((NrfServiceException) is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/resource/service", "NrfServiceException"));
                        } catch (EOFException eofExc) {
                            throw new RuntimeException("unable to read exception information from stream");
                        }
                        throw serviceException;
                    } else {
                        ae.getDetail();
                        throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                    }
                }
            } catch (IOException ioe) {
                throw ApplicationException.mapToRemote(ioe);
            }
        } catch (Throwable t) {
            // Each call builds its own request and response. A failure here leaves no state in the
            // stub's fields that would affect the next call.
            throw ApplicationException.mapToRemote(t);
        } finally {
            if (in!= null) {
                try {
                    in.close();
                } catch (IOException ioe) {
                    throw ApplicationException.mapToRemote(ioe);
                }
            }
        }
    }

    /**
     * Sends one Resource and returns the Resource from the response wrapper (tm53).
     * modifyResourceAid does the same with an extra aid argument.
     */
    @Override
    public Resource modifyResource(Resource resource)
        throws NrfServiceException, RemoteException
    {
        ClientResponse in = null;
        try {
            ClientRequest out = _createClientRequest();
            // Action for modifyResource.
            out.setAction("\"http://www.novell.com/resource/service/modifyResource\"");
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());

            out.startEnvelope();
            Object requestObject = null;
            out.startBody();
            // The caller's Resource is wrapped as given.
            ModifyResourceRequest wrapper = new ModifyResourceRequest(resource);
            requestObject = wrapper;
            // Element modifyResourceRequest, matching _tmprops entry tm52.
            out.writeObject(requestObject, "http://www.novell.com/resource/service", "modifyResourceRequest", "http://www.novell.com/resource/service", "modifyResourceRequest");
            out.endBody();
            out.endEnvelope();

            in = _invoke(out);
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
            ModifyResourceResponse ret = null;
            // Element modifyResourceResponse, matching _tmprops entry tm53.
            ret = ((ModifyResourceResponse) in.readObject(ModifyResourceResponse.class, "http://www.novell.com/resource/service", "modifyResourceResponse", "http://www.novell.com/resource/service", "modifyResourceResponse"));
            // The result is deserialized from the response, so it is a different object from the
            // resource argument even when the contents match.
            Resource _ret = (ret == null?null:ret.getResult());

            // The Resource returned here has already been read in full. The finally block then
            // closes the response before control reaches the caller.
            return _ret;
        } catch (ApplicationException ae) {
            in = (ClientResponse) ae.getInputStream();
            try {
                QName excQName = ae.getQName();
                if (excQName == null) {
                    ae.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                } else {
                    InputStream is = ae.getInputStream();
                    String excQNameNsURI = excQName.getNamespaceURI();
                    String excQNameLocalPart = excQName.getLocalPart();
                    is.setEncodingStyleURI(null);
                    is.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
                    if ((excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))||(excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))) {
                        NrfServiceException serviceException = null;
                        try {
                            serviceException = ((NrfServiceException) is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/resource/service", "NrfServiceException"));
                        } catch (EOFException eofExc) {
                            throw new RuntimeException("unable to read exception information from stream");
                        }
                        throw serviceException;
                    } else {
                        ae.getDetail();
                        throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                    }
                }
            } catch (IOException ioe) {
                throw ApplicationException.mapToRemote(ioe);
            }
        } catch (Throwable t) {
            throw ApplicationException.mapToRemote(t);
        } finally {
            if (in!= null) {
                try {
                    in.close();
                } catch (IOException ioe) {
                    throw ApplicationException.mapToRemote(ioe);
                }
            }
        }
    }

    /**
     * Sends an example Resource and the boolean useAndOperator, and returns a ResourceArray
     * (tm25). The boolean is a primitive and always present, so false is a real value in the
     * request, not a missing one.
     */
    @Override
    public ResourceArray findResourceByExampleWithOperator(Resource example, boolean useAndOperator)
        throws NrfServiceException, RemoteException
    {
        ClientResponse in = null;
        try {
            ClientRequest out = _createClientRequest();
            // Action for findResourceByExampleWithOperator.
            out.setAction("\"http://www.novell.com/resource/service/findResourceByExampleWithOperator\"");
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());

            out.startEnvelope();
            Object requestObject = null;
            out.startBody();
            // The example and the flag are wrapped in parameter order.
            FindResourceByExampleWithOperatorRequest wrapper = new FindResourceByExampleWithOperatorRequest(example, useAndOperator);
            requestObject = wrapper;
            // Element findResourceByExampleWithOperatorRequest, matching _tmprops entry tm66.
            out.writeObject(requestObject, "http://www.novell.com/resource/service", "findResourceByExampleWithOperatorRequest", "http://www.novell.com/resource/service", "findResourceByExampleWithOperatorRequest");
            out.endBody();
            out.endEnvelope();

            in = _invoke(out);
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
            FindResourceByExampleWithOperatorResponse ret = null;
            // Element findResourceByExampleWithOperatorResponse, matching _tmprops entry tm67.
            ret = ((FindResourceByExampleWithOperatorResponse) in.readObject(FindResourceByExampleWithOperatorResponse.class, "http://www.novell.com/resource/service", "findResourceByExampleWithOperatorResponse", "http://www.novell.com/resource/service", "findResourceByExampleWithOperatorResponse"));
            // A null wrapper yields null rather than an empty ResourceArray.
            ResourceArray _ret = (ret == null?null:ret.getResult());

            return _ret;
        } catch (ApplicationException ae) {
            in = (ClientResponse) ae.getInputStream();
            try {
                QName excQName = ae.getQName();
                if (excQName == null) {
                    ae.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                } else {
                    InputStream is = ae.getInputStream();
                    String excQNameNsURI = excQName.getNamespaceURI();
                    String excQNameLocalPart = excQName.getLocalPart();
                    is.setEncodingStyleURI(null);
                    is.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
                    if ((excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))||(excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))) {
                        NrfServiceException serviceException = null;
                        try {
                            serviceException = ((NrfServiceException) is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/resource/service", "NrfServiceException"));
                        } catch (EOFException eofExc) {
                            throw new RuntimeException("unable to read exception information from stream");
                        }
                        throw serviceException;
                    } else {
                        ae.getDetail();
                        throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                    }
                }
            } catch (IOException ioe) {
                throw ApplicationException.mapToRemote(ioe);
            }
        } catch (Throwable t) {
            // A failure while writing the example Resource happens before _invoke. It arrives
            // here, not in the ApplicationException branch.
            throw ApplicationException.mapToRemote(t);
        } finally {
            if (in!= null) {
                try {
                    in.close();
                } catch (IOException ioe) {
                    throw ApplicationException.mapToRemote(ioe);
                }
            }
        }
    }

    /**
     * Sends five Strings (driverId, entitlementId, codeMapName, appId and locale) in that order
     * and returns a CodeMapValueArray (tm32). The locale travels as a plain String; this method
     * does not parse or normalize it.
     */
    @Override
    public CodeMapValueArray getCodeMapValues(String driverId, String entitlementId, String codeMapName, String appId, String locale)
        throws NrfServiceException, RemoteException
    {
        ClientResponse in = null;
        try {
            ClientRequest out = _createClientRequest();
            // Action for getCodeMapValues.
            out.setAction("\"http://www.novell.com/resource/service/getCodeMapValues\"");
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());

            out.startEnvelope();
            Object requestObject = null;
            out.startBody();
            // All five Strings go into the wrapper in parameter order, so a shifted argument
            // compiles but sends a value under the wrong name.
            GetCodeMapValuesRequest wrapper = new GetCodeMapValuesRequest(driverId, entitlementId, codeMapName, appId, locale);
            requestObject = wrapper;
            // Element getCodeMapValuesRequest, matching _tmprops entry tm84.
            out.writeObject(requestObject, "http://www.novell.com/resource/service", "getCodeMapValuesRequest", "http://www.novell.com/resource/service", "getCodeMapValuesRequest");
            out.endBody();
            out.endEnvelope();

            in = _invoke(out);
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
            GetCodeMapValuesResponse ret = null;
            // Element getCodeMapValuesResponse, matching _tmprops entry tm85.
            ret = ((GetCodeMapValuesResponse) in.readObject(GetCodeMapValuesResponse.class, "http://www.novell.com/resource/service", "getCodeMapValuesResponse", "http://www.novell.com/resource/service", "getCodeMapValuesResponse"));
            // A null wrapper yields null.
            CodeMapValueArray _ret = (ret == null?null:ret.getResult());

            return _ret;
        } catch (ApplicationException ae) {
            in = (ClientResponse) ae.getInputStream();
            try {
                QName excQName = ae.getQName();
                if (excQName == null) {
                    ae.getDetail();
                    // Every operation uses the same fixed prefix for unknown faults, so the
                    // message alone does not identify getCodeMapValues as the failing call.
                    throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                } else {
                    InputStream is = ae.getInputStream();
                    String excQNameNsURI = excQName.getNamespaceURI();
                    String excQNameLocalPart = excQName.getLocalPart();
                    is.setEncodingStyleURI(null);
                    is.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
                    if ((excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))||(excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))) {
                        NrfServiceException serviceException = null;
                        try {
                            serviceException = ((NrfServiceException) is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/resource/service", "NrfServiceException"));
                        } catch (EOFException eofExc) {
                            throw new RuntimeException("unable to read exception information from stream");
                        }
                        throw serviceException;
                    } else {
                        ae.getDetail();
                        throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                    }
                }
            } catch (IOException ioe) {
                throw ApplicationException.mapToRemote(ioe);
            }
        } catch (Throwable t) {
            throw ApplicationException.mapToRemote(t);
        } finally {
            if (in!= null) {
                try {
                    in.close();
                } catch (IOException ioe) {
                    throw ApplicationException.mapToRemote(ioe);
                }
            }
        }
    }

    /**
     * Sends resourceId and an int localeId and returns the LocalizedValueArray (tm18) from the
     * response wrapper. The setters setResourceLocalizedStrings and setResourceLocalizedStringsAid
     * return the same type.
     */
    @Override
    public LocalizedValueArray getResourceLocalizedStrings(String resourceId, int localeId)
        throws NrfServiceException, RemoteException
    {
        ClientResponse in = null;
        try {
            ClientRequest out = _createClientRequest();
            // Action for getResourceLocalizedStrings.
            out.setAction("\"http://www.novell.com/resource/service/getResourceLocalizedStrings\"");
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());

            out.startEnvelope();
            Object requestObject = null;
            out.startBody();
            // resourceId and localeId are wrapped in parameter order. localeId is copied by value.
            GetResourceLocalizedStringsRequest wrapper = new GetResourceLocalizedStringsRequest(resourceId, localeId);
            requestObject = wrapper;
            // Element getResourceLocalizedStringsRequest, matching _tmprops entry tm90.
            out.writeObject(requestObject, "http://www.novell.com/resource/service", "getResourceLocalizedStringsRequest", "http://www.novell.com/resource/service", "getResourceLocalizedStringsRequest");
            out.endBody();
            out.endEnvelope();

            in = _invoke(out);
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
            GetResourceLocalizedStringsResponse ret = null;
            // Element getResourceLocalizedStringsResponse, matching _tmprops entry tm91.
            ret = ((GetResourceLocalizedStringsResponse) in.readObject(GetResourceLocalizedStringsResponse.class, "http://www.novell.com/resource/service", "getResourceLocalizedStringsResponse", "http://www.novell.com/resource/service", "getResourceLocalizedStringsResponse"));
            // A null wrapper yields null.
            LocalizedValueArray _ret = (ret == null?null:ret.getResult());

            return _ret;
        } catch (ApplicationException ae) {
            in = (ClientResponse) ae.getInputStream();
            try {
                QName excQName = ae.getQName();
                if (excQName == null) {
                    ae.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                } else {
                    InputStream is = ae.getInputStream();
                    String excQNameNsURI = excQName.getNamespaceURI();
                    String excQNameLocalPart = excQName.getLocalPart();
                    is.setEncodingStyleURI(null);
                    is.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
                    if ((excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))||(excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))) {
                        NrfServiceException serviceException = null;
                        try {
                            serviceException = ((NrfServiceException) is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/resource/service", "NrfServiceException"));
                        } catch (EOFException eofExc) {
                            throw new RuntimeException("unable to read exception information from stream");
                        }
                        throw serviceException;
                    } else {
                        ae.getDetail();
                        throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                    }
                }
            } catch (IOException ioe) {
                throw ApplicationException.mapToRemote(ioe);
            }
        } catch (Throwable t) {
            throw ApplicationException.mapToRemote(t);
        } finally {
            // When in is null, this block does nothing, and the method ends with whatever was
            // returned or thrown from the try or catch blocks.
            if (in!= null) {
                try {
                    in.close();
                } catch (IOException ioe) {
                    throw ApplicationException.mapToRemote(ioe);
                }
            }
        }
    }

    /**
     * Sends six values (requester, resourceId, identity, comment, params and correlationId) and
     * returns the String from the response wrapper (tm55). Its first five parameters match those
     * of requestResourceRevoke, but it has no driverId.
     */
    @Override
    public String requestResourceGrant(String requester, String resourceId, String identity, String comment, ResourceRequestParamArray params, String correlationId)
        throws NrfServiceException, RemoteException
    {
        ClientResponse in = null;
        try {
            ClientRequest out = _createClientRequest();
            // Action for requestResourceGrant.
            out.setAction("\"http://www.novell.com/resource/service/requestResourceGrant\"");
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());

            out.startEnvelope();
            Object requestObject = null;
            out.startBody();
            // The six values go to the wrapper in parameter order. params is the
            // ResourceRequestParamArray mapped as tm5.
            RequestResourceGrantRequest wrapper = new RequestResourceGrantRequest(requester, resourceId, identity, comment, params, correlationId);
            requestObject = wrapper;
            // Element requestResourceGrantRequest, matching _tmprops entry tm54.
            out.writeObject(requestObject, "http://www.novell.com/resource/service", "requestResourceGrantRequest", "http://www.novell.com/resource/service", "requestResourceGrantRequest");
            out.endBody();
            out.endEnvelope();

            in = _invoke(out);
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
            RequestResourceGrantResponse ret = null;
            // Element requestResourceGrantResponse, matching _tmprops entry tm55.
            ret = ((RequestResourceGrantResponse) in.readObject(RequestResourceGrantResponse.class, "http://www.novell.com/resource/service", "requestResourceGrantResponse", "http://www.novell.com/resource/service", "requestResourceGrantResponse"));
            // The String result, or null when no wrapper was read.
            String _ret = (ret == null?null:ret.getResult());

            return _ret;
        } catch (ApplicationException ae) {
            in = (ClientResponse) ae.getInputStream();
            try {
                QName excQName = ae.getQName();
                if (excQName == null) {
                    ae.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                } else {
                    InputStream is = ae.getInputStream();
                    String excQNameNsURI = excQName.getNamespaceURI();
                    String excQNameLocalPart = excQName.getLocalPart();
                    is.setEncodingStyleURI(null);
                    is.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
                    if ((excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))||(excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))) {
                        NrfServiceException serviceException = null;
                        try {
                            serviceException = ((NrfServiceException) is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/resource/service", "NrfServiceException"));
                        } catch (EOFException eofExc) {
                            throw new RuntimeException("unable to read exception information from stream");
                        }
                        throw serviceException;
                    } else {
                        ae.getDetail();
                        throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                    }
                }
            } catch (IOException ioe) {
                throw ApplicationException.mapToRemote(ioe);
            }
        } catch (Throwable t) {
            // An error while reading the response, after _invoke has returned, also lands here. A
            // failure reported by this handler therefore does not show whether the request reached
            // the server.
            throw ApplicationException.mapToRemote(t);
        } finally {
            if (in!= null) {
                try {
                    in.close();
                } catch (IOException ioe) {
                    throw ApplicationException.mapToRemote(ioe);
                }
            }
        }
    }

    /**
     * Sends correlationId, oldValues, newValues and resourceId in that order and returns a
     * CrudResourceRequestStatus (tm19). Unlike setAllResourceLocalizedStrings, resourceId comes
     * last here and correlationId first, so a caller moving between the two must reorder its
     * arguments.
     */
    @Override
    public CrudResourceRequestStatus setAllResourceLocalizedStringsWithCorrelationId(String correlationId, LocalizedValueArray oldValues, LocalizedValueArray newValues, String resourceId)
        throws NrfServiceException, RemoteException
    {
        ClientResponse in = null;
        try {
            ClientRequest out = _createClientRequest();
            // Action for setAllResourceLocalizedStringsWithCorrelationId.
            out.setAction("\"http://www.novell.com/resource/service/setAllResourceLocalizedStringsWithCorrelationId\"");
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());

            out.startEnvelope();
            Object requestObject = null;
            out.startBody();
            // The four values are wrapped in parameter order, with correlationId first and
            // resourceId last.
            SetAllResourceLocalizedStringsWithCorrelationIdRequest wrapper = new SetAllResourceLocalizedStringsWithCorrelationIdRequest(correlationId, oldValues, newValues, resourceId);
            requestObject = wrapper;
            // Element setAllResourceLocalizedStringsWithCorrelationIdRequest, matching _tmprops
            // entry tm88.
            out.writeObject(requestObject, "http://www.novell.com/resource/service", "setAllResourceLocalizedStringsWithCorrelationIdRequest", "http://www.novell.com/resource/service", "setAllResourceLocalizedStringsWithCorrelationIdRequest");
            out.endBody();
            out.endEnvelope();

            in = _invoke(out);
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
            SetAllResourceLocalizedStringsWithCorrelationIdResponse ret = null;
            // Element setAllResourceLocalizedStringsWithCorrelationIdResponse, matching _tmprops
            // entry tm89.
            ret = ((SetAllResourceLocalizedStringsWithCorrelationIdResponse) in.readObject(SetAllResourceLocalizedStringsWithCorrelationIdResponse.class, "http://www.novell.com/resource/service", "setAllResourceLocalizedStringsWithCorrelationIdResponse", "http://www.novell.com/resource/service", "setAllResourceLocalizedStringsWithCorrelationIdResponse"));
            // A null wrapper gives a null status.
            CrudResourceRequestStatus _ret = (ret == null?null:ret.getResult());

            return _ret;
        } catch (ApplicationException ae) {
            in = (ClientResponse) ae.getInputStream();
            try {
                QName excQName = ae.getQName();
                if (excQName == null) {
                    ae.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                } else {
                    InputStream is = ae.getInputStream();
                    String excQNameNsURI = excQName.getNamespaceURI();
                    String excQNameLocalPart = excQName.getLocalPart();
                    is.setEncodingStyleURI(null);
                    is.setTypeMappingRegistry((DefaultTypeMappingRegistry) (Object) _service.getTypeMappingRegistry());
                    if ((excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))||(excQNameNsURI.equals("http://www.novell.com/resource/service")&&excQNameLocalPart.equals("NrfServiceException"))) {
                        NrfServiceException serviceException = null;
                        try {
                            serviceException = ((NrfServiceException) is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/resource/service", "NrfServiceException"));
                        } catch (EOFException eofExc) {
                            throw new RuntimeException("unable to read exception information from stream");
                        }
                        throw serviceException;
                    } else {
                        ae.getDetail();
                        throw new java.rmi.RemoteException("unknown exception at server "+ ae.getFaultString(), ae);
                    }
                }
            } catch (IOException ioe) {
                throw ApplicationException.mapToRemote(ioe);
            }
        } catch (Throwable t) {
            throw ApplicationException.mapToRemote(t);
        } finally {
            if (in!= null) {
                try {
                    in.close();
                } catch (IOException ioe) {
                    // As in every operation, an IOException from this close is thrown from the
                    // finally block and replaces any status already read.
                    throw ApplicationException.mapToRemote(ioe);
                }
            }
        }
    }

    /**
     * Maps keys tm0 through tm91 to space-separated descriptions. Each value gives the Java class,
     * its marshaler class twice, the service namespace, the XML local name and the word none.
     * Properties is hash-based, so the order of the put calls has no effect. The static
     * initializer fills the table once, when the class is initialized.
     */
    static final Properties _tmprops = new Properties();

    static {
        // Example of the format for tm39: the class GetResourceResponse, then
        // GetResourceResponseMarshaler in both marshaler columns, each separated by two spaces,
        // then the namespace, then getResourceResponse, the local name getResource passes to
        // readObject.
        _tmprops.put("tm39", "com.novell.nds.dirxml.soap.resourcestubs.GetResourceResponse com.novell.nds.dirxml.soap.resourcestubs.GetResourceResponseMarshaler  com.novell.nds.dirxml.soap.resourcestubs.GetResourceResponseMarshaler  http://www.novell.com/resource/service getResourceResponse none");
        _tmprops.put("tm38", "com.novell.nds.dirxml.soap.resourcestubs.GetResourceRequest com.novell.nds.dirxml.soap.resourcestubs.GetResourceRequestMarshaler  com.novell.nds.dirxml.soap.resourcestubs.GetResourceRequestMarshaler  http://www.novell.com/resource/service getResourceRequest none");
        _tmprops.put("tm37", "com.novell.nds.dirxml.soap.resourcestubs.GetResourceRequestStatusForCurrentUserResponse com.novell.nds.dirxml.soap.resourcestubs.GetResourceRequestStatusForCurrentUserResponseMarshaler  com.novell.nds.dirxml.soap.resourcestubs.GetResourceRequestStatusForCurrentUserResponseMarshaler  http://www.novell.com/resource/service getResourceRequestStatusForCurrentUserResponse none");
        _tmprops.put("tm36", "com.novell.nds.dirxml.soap.resourcestubs.GetResourceRequestStatusForCurrentUserRequest com.novell.nds.dirxml.soap.resourcestubs.GetResourceRequestStatusForCurrentUserRequestMarshaler  com.novell.nds.dirxml.soap.resourcestubs.GetResourceRequestStatusForCurrentUserRequestMarshaler  http://www.novell.com/resource/service getResourceRequestStatusForCurrentUserRequest none");
        // Entry for the fault detail type. Its local name is the one every operation's fault
        // branch compares against before calling readObject.
        _tmprops.put("tm35", "com.novell.nds.dirxml.soap.resourcestubs.NrfServiceException com.novell.nds.dirxml.soap.resourcestubs.NrfServiceExceptionMarshaler  com.novell.nds.dirxml.soap.resourcestubs.NrfServiceExceptionMarshaler  http://www.novell.com/resource/service NrfServiceException none");
        _tmprops.put("tm34", "com.novell.nds.dirxml.soap.resourcestubs.GetResourcessInfoByCategoryResponse com.novell.nds.dirxml.soap.resourcestubs.GetResourcessInfoByCategoryResponseMarshaler  com.novell.nds.dirxml.soap.resourcestubs.GetResourcessInfoByCategoryResponseMarshaler  http://www.novell.com/resource/service getResourcessInfoByCategoryResponse none");
        _tmprops.put("tm33", "com.novell.nds.dirxml.soap.resourcestubs.GetResourcessInfoByCategoryRequest com.novell.nds.dirxml.soap.resourcestubs.GetResourcessInfoByCategoryRequestMarshaler  com.novell.nds.dirxml.soap.resourcestubs.GetResourcessInfoByCategoryRequestMarshaler  http://www.novell.com/resource/service getResourcessInfoByCategoryRequest none");
        _tmprops.put("tm32", "com.novell.nds.dirxml.soap.resourcestubs.CodeMapValueArray com.novell.nds.dirxml.soap.resourcestubs.CodeMapValueArrayMarshaler  com.novell.nds.dirxml.soap.resourcestubs.CodeMapValueArrayMarshaler  http://www.novell.com/resource/service CodeMapValueArray none");
        _tmprops.put("tm31", "com.novell.nds.dirxml.soap.resourcestubs.CodeMapValue com.novell.nds.dirxml.soap.resourcestubs.CodeMapValueMarshaler  com.novell.nds.dirxml.soap.resourcestubs.CodeMapValueMarshaler  http://www.novell.com/resource/service CodeMapValue none");
        _tmprops.put("tm30", "com.novell.nds.dirxml.soap.resourcestubs.CodeMapValueStatus com.novell.nds.dirxml.soap.resourcestubs.CodeMapValueStatusMarshaler  com.novell.nds.dirxml.soap.resourcestubs.CodeMapValueStatusMarshaler  http://www.novell.com/resource/service CodeMapValueStatus none");
        _tmprops.put("tm91", "com.novell.nds.dirxml.soap.resourcestubs.GetResourceLocalizedStringsResponse com.novell.nds.dirxml.soap.resourcestubs.GetResourceLocalizedStringsResponseMarshaler  com.novell.nds.dirxml.soap.resourcestubs.GetResourceLocalizedStringsResponseMarshaler  http://www.novell.com/resource/service getResourceLocalizedStringsResponse none");
        _tmprops.put("tm90", "com.novell.nds.dirxml.soap.resourcestubs.GetResourceLocalizedStringsRequest com.novell.nds.dirxml.soap.resourcestubs.GetResourceLocalizedStringsRequestMarshaler  com.novell.nds.dirxml.soap.resourcestubs.GetResourceLocalizedStringsRequestMarshaler  http://www.novell.com/resource/service getResourceLocalizedStringsRequest none");
        _tmprops.put("tm29", "com.novell.nds.dirxml.soap.resourcestubs.ProvisioningCodeMapArray com.novell.nds.dirxml.soap.resourcestubs.ProvisioningCodeMapArrayMarshaler  com.novell.nds.dirxml.soap.resourcestubs.ProvisioningCodeMapArrayMarshaler  http://www.novell.com/resource/service ProvisioningCodeMapArray none");
        _tmprops.put("tm28", "com.novell.nds.dirxml.soap.resourcestubs.ProvisioningCodeMap com.novell.nds.dirxml.soap.resourcestubs.ProvisioningCodeMapMarshaler  com.novell.nds.dirxml.soap.resourcestubs.ProvisioningCodeMapMarshaler  http://www.novell.com/resource/service ProvisioningCodeMap none");
        _tmprops.put("tm27", "com.novell.nds.dirxml.soap.resourcestubs.ProvisioningCodeMapLabelArray com.novell.nds.dirxml.soap.resourcestubs.ProvisioningCodeMapLabelArrayMarshaler  com.novell.nds.dirxml.soap.resourcestubs.ProvisioningCodeMapLabelArrayMarshaler  http://www.novell.com/resource/service ProvisioningCodeMapLabelArray none");
        _tmprops.put("tm26", "com.novell.nds.dirxml.soap.resourcestubs.ProvisioningCodeMapLabel com.novell.nds.dirxml.soap.resourcestubs.ProvisioningCodeMapLabelMarshaler  com.novell.nds.dirxml.soap.resourcestubs.ProvisioningCodeMapLabelMarshaler  http://www.novell.com/resource/service ProvisioningCodeMapLabel none");
        _tmprops.put("tm25", "com.novell.nds.dirxml.soap.resourcestubs.ResourceArray com.novell.nds.dirxml.soap.resourcestubs.ResourceArrayMarshaler  com.novell.nds.dirxml.soap.resourcestubs.ResourceArrayMarshaler  http://www.novell.com/resource/service ResourceArray none");
        _tmprops.put("tm24", "com.novell.nds.dirxml.soap.resourcestubs.EntitlementRefreshInfo com.novell.nds.dirxml.soap.resourcestubs.EntitlementRefreshInfoMarshaler  com.novell.nds.dirxml.soap.resourcestubs.EntitlementRefreshInfoMarshaler  http://www.novell.com/resource/service EntitlementRefreshInfo none");
        _tmprops.put("tm89", "com.novell.nds.dirxml.soap.resourcestubs.SetAllResourceLocalizedStringsWithCorrelationIdResponse com.novell.nds.dirxml.soap.resourcestubs.SetAllResourceLocalizedStringsWithCorrelationIdResponseMarshaler  com.novell.nds.dirxml.soap.resourcestubs.SetAllResourceLocalizedStringsWithCorrelationIdResponseMarshaler  http://www.novell.com/resource/service setAllResourceLocalizedStringsWithCorrelationIdResponse none");
        _tmprops.put("tm23", "com.novell.nds.dirxml.soap.resourcestubs.CodeMapRefreshStatusArray com.novell.nds.dirxml.soap.resourcestubs.CodeMapRefreshStatusArrayMarshaler  com.novell.nds.dirxml.soap.resourcestubs.CodeMapRefreshStatusArrayMarshaler  http://www.novell.com/resource/service CodeMapRefreshStatusArray none");
        _tmprops.put("tm88", "com.novell.nds.dirxml.soap.resourcestubs.SetAllResourceLocalizedStringsWithCorrelationIdRequest com.novell.nds.dirxml.soap.resourcestubs.SetAllResourceLocalizedStringsWithCorrelationIdRequestMarshaler  com.novell.nds.dirxml.soap.resourcestubs.SetAllResourceLocalizedStringsWithCorrelationIdRequestMarshaler  http://www.novell.com/resource/service setAllResourceLocalizedStringsWithCorrelationIdRequest none");
        _tmprops.put("tm22", "com.novell.nds.dirxml.soap.resourcestubs.CodeMapRefreshStatus com.novell.nds.dirxml.soap.resourcestubs.CodeMapRefreshStatusMarshaler  com.novell.nds.dirxml.soap.resourcestubs.CodeMapRefreshStatusMarshaler  http://www.novell.com/resource/service CodeMapRefreshStatus none");
        _tmprops.put("tm87", "com.novell.nds.dirxml.soap.resourcestubs.RequestResourceRevokeResponse com.novell.nds.dirxml.soap.resourcestubs.RequestResourceRevokeResponseMarshaler  com.novell.nds.dirxml.soap.resourcestubs.RequestResourceRevokeResponseMarshaler  http://www.novell.com/resource/service requestResourceRevokeResponse none");
        _tmprops.put("tm21", "com.novell.nds.dirxml.soap.resourcestubs.ResourceAssignmentArray com.novell.nds.dirxml.soap.resourcestubs.ResourceAssignmentArrayMarshaler  com.novell.nds.dirxml.soap.resourcestubs.ResourceAssignmentArrayMarshaler  http://www.novell.com/resource/service ResourceAssignmentArray none");
        _tmprops.put("tm86", "com.novell.nds.dirxml.soap.resourcestubs.RequestResourceRevokeRequest com.novell.nds.dirxml.soap.resourcestubs.RequestResourceRevokeRequestMarshaler  com.novell.nds.dirxml.soap.resourcestubs.RequestResourceRevokeRequestMarshaler  http://www.novell.com/resource/service requestResourceRevokeRequest none");
        _tmprops.put("tm85", "com.novell.nds.dirxml.soap.resourcestubs.GetCodeMapValuesResponse com.novell.nds.dirxml.soap.resourcestubs.GetCodeMapValuesResponseMarshaler  com.novell.nds.dirxml.soap.resourcestubs.GetCodeMapValuesResponseMarshaler  http://www.novell.com/resource/service getCodeMapValuesResponse none");
        _tmprops.put("tm20", "com.novell.nds.dirxml.soap.resourcestubs.ResourceAssignment com.novell.nds.dirxml.soap.resourcestubs.ResourceAssignmentMarshaler  com.novell.nds.dirxml.soap.resourcestubs.ResourceAssignmentMarshaler  http://www.novell.com/resource/service ResourceAssignment none");
        _tmprops.put("tm84", "com.novell.nds.dirxml.soap.resourcestubs.GetCodeMapValuesRequest com.novell.nds.dirxml.soap.resourcestubs.GetCodeMapValuesRequestMarshaler  com.novell.nds.dirxml.soap.resourcestubs.GetCodeMapValuesRequestMarshaler  http://www.novell.com/resource/service getCodeMapValuesRequest none");
        _tmprops.put("tm83", "com.novell.nds.dirxml.soap.resourcestubs.GetAssignmentsForResourceResponse com.novell.nds.dirxml.soap.resourcestubs.GetAssignmentsForResourceResponseMarshaler  com.novell.nds.dirxml.soap.resourcestubs.GetAssignmentsForResourceResponseMarshaler  http://www.novell.com/resource/service getAssignmentsForResourceResponse none");
        _tmprops.put("tm82", "com.novell.nds.dirxml.soap.resourcestubs.GetAssignmentsForResourceRequest com.novell.nds.dirxml.soap.resourcestubs.GetAssignmentsForResourceRequestMarshaler  com.novell.nds.dirxml.soap.resourcestubs.GetAssignmentsForResourceRequestMarshaler  http://www.novell.com/resource/service getAssignmentsForResourceRequest none");
        _tmprops.put("tm81", "com.novell.nds.dirxml.soap.resourcestubs.ModifyResourceAidResponse com.novell.nds.dirxml.soap.resourcestubs.ModifyResourceAidResponseMarshaler  com.novell.nds.dirxml.soap.resourcestubs.ModifyResourceAidResponseMarshaler  http://www.novell.com/resource/service modifyResourceAidResponse none");
        _tmprops.put("tm80", "com.novell.nds.dirxml.soap.resourcestubs.ModifyResourceAidRequest com.novell.nds.dirxml.soap.resourcestubs.ModifyResourceAidRequestMarshaler  com.novell.nds.dirxml.soap.resourcestubs.ModifyResourceAidRequestMarshaler  http://www.novell.com/resource/service modifyResourceAidRequest none");
        _tmprops.put("tm19", "com.novell.nds.dirxml.soap.resourcestubs.CrudResourceRequestStatus com.novell.nds.dirxml.soap.resourcestubs.CrudResourceRequestStatusMarshaler  com.novell.nds.dirxml.soap.resourcestubs.CrudResourceRequestStatusMarshaler  http://www.novell.com/resource/service CrudResourceRequestStatus none");
        _tmprops.put("tm18", "com.novell.nds.dirxml.soap.resourcestubs.LocalizedValueArray com.novell.nds.dirxml.soap.resourcestubs.LocalizedValueArrayMarshaler  com.novell.nds.dirxml.soap.resourcestubs.LocalizedValueArrayMarshaler  http://www.novell.com/resource/service LocalizedValueArray none");
        // NrfEntitlementRef, NrfEntitlementRefArray, Approver, ApproverArray, ResourceParameter
        // and ResourceParameterArray name types that no method signature here uses directly. They
        // are listed alongside the wrappers in the same format.
        _tmprops.put("tm9", "com.novell.nds.dirxml.soap.resourcestubs.NrfEntitlementRefArray com.novell.nds.dirxml.soap.resourcestubs.NrfEntitlementRefArrayMarshaler  com.novell.nds.dirxml.soap.resourcestubs.NrfEntitlementRefArrayMarshaler  http://www.novell.com/resource/service NrfEntitlementRefArray none");
        _tmprops.put("tm17", "com.novell.nds.dirxml.soap.resourcestubs.LocalizedValue com.novell.nds.dirxml.soap.resourcestubs.LocalizedValueMarshaler  com.novell.nds.dirxml.soap.resourcestubs.LocalizedValueMarshaler  http://www.novell.com/resource/service LocalizedValue none");
        _tmprops.put("tm8", "com.novell.nds.dirxml.soap.resourcestubs.NrfEntitlementRef com.novell.nds.dirxml.soap.resourcestubs.NrfEntitlementRefMarshaler  com.novell.nds.dirxml.soap.resourcestubs.NrfEntitlementRefMarshaler  http://www.novell.com/resource/service NrfEntitlementRef none");
        _tmprops.put("tm7", "com.novell.nds.dirxml.soap.resourcestubs.ResourceAssignmentRequestStatusArray com.novell.nds.dirxml.soap.resourcestubs.ResourceAssignmentRequestStatusArrayMarshaler  com.novell.nds.dirxml.soap.resourcestubs.ResourceAssignmentRequestStatusArrayMarshaler  http://www.novell.com/resource/service ResourceAssignmentRequestStatusArray none");
        // Resource is passed or returned by several operations, including createResource,
        // modifyResource, getResource and findResourceByExampleWithOperator.
        _tmprops.put("tm16", "com.novell.nds.dirxml.soap.resourcestubs.Resource com.novell.nds.dirxml.soap.resourcestubs.ResourceMarshaler  com.novell.nds.dirxml.soap.resourcestubs.ResourceMarshaler  http://www.novell.com/resource/service Resource none");
        _tmprops.put("tm15", "com.novell.nds.dirxml.soap.resourcestubs.ResourceParameterArray com.novell.nds.dirxml.soap.resourcestubs.ResourceParameterArrayMarshaler  com.novell.nds.dirxml.soap.resourcestubs.ResourceParameterArrayMarshaler  http://www.novell.com/resource/service ResourceParameterArray none");
        _tmprops.put("tm6", "com.novell.nds.dirxml.soap.resourcestubs.ResourceAssignmentRequestStatus com.novell.nds.dirxml.soap.resourcestubs.ResourceAssignmentRequestStatusMarshaler  com.novell.nds.dirxml.soap.resourcestubs.ResourceAssignmentRequestStatusMarshaler  http://www.novell.com/resource/service ResourceAssignmentRequestStatus none");
        _tmprops.put("tm79", "com.novell.nds.dirxml.soap.resourcestubs.RemoveResourceAidResponse com.novell.nds.dirxml.soap.resourcestubs.RemoveResourceAidResponseMarshaler  com.novell.nds.dirxml.soap.resourcestubs.RemoveResourceAidResponseMarshaler  http://www.novell.com/resource/service removeResourceAidResponse none");
        _tmprops.put("tm14", "com.novell.nds.dirxml.soap.resourcestubs.ResourceParameter com.novell.nds.dirxml.soap.resourcestubs.ResourceParameterMarshaler  com.novell.nds.dirxml.soap.resourcestubs.ResourceParameterMarshaler  http://www.novell.com/resource/service ResourceParameter none");
        _tmprops.put("tm5", "com.novell.nds.dirxml.soap.resourcestubs.ResourceRequestParamArray com.novell.nds.dirxml.soap.resourcestubs.ResourceRequestParamArrayMarshaler  com.novell.nds.dirxml.soap.resourcestubs.ResourceRequestParamArrayMarshaler  http://www.novell.com/resource/service ResourceRequestParamArray none");
        _tmprops.put("tm13", "com.novell.nds.dirxml.soap.resourcestubs.DNStringArray com.novell.nds.dirxml.soap.resourcestubs.DNStringArrayMarshaler  com.novell.nds.dirxml.soap.resourcestubs.DNStringArrayMarshaler  http://www.novell.com/resource/service DNStringArray none");
        _tmprops.put("tm78", "com.novell.nds.dirxml.soap.resourcestubs.RemoveResourceAidRequest com.novell.nds.dirxml.soap.resourcestubs.RemoveResourceAidRequestMarshaler  com.novell.nds.dirxml.soap.resourcestubs.RemoveResourceAidRequestMarshaler  http://www.novell.com/resource/service removeResourceAidRequest none");
        _tmprops.put("tm4", "com.novell.nds.dirxml.soap.resourcestubs.ResourceRequestParam com.novell.nds.dirxml.soap.resourcestubs.ResourceRequestParamMarshaler  com.novell.nds.dirxml.soap.resourcestubs.ResourceRequestParamMarshaler  http://www.novell.com/resource/service ResourceRequestParam none");
        _tmprops.put("tm12", "com.novell.nds.dirxml.soap.resourcestubs.DNString com.novell.nds.dirxml.soap.resourcestubs.DNStringMarshaler  com.novell.nds.dirxml.soap.resourcestubs.DNStringMarshaler  http://www.novell.com/resource/service DNString none");
        _tmprops.put("tm77", "com.novell.nds.dirxml.soap.resourcestubs.GetResourceRequestStatusByCorrelationIdResponse com.novell.nds.dirxml.soap.resourcestubs.GetResourceRequestStatusByCorrelationIdResponseMarshaler  com.novell.nds.dirxml.soap.resourcestubs.GetResourceRequestStatusByCorrelationIdResponseMarshaler  http://www.novell.com/resource/service getResourceRequestStatusByCorrelationIdResponse none");
        _tmprops.put("tm3", "com.novell.nds.dirxml.soap.resourcestubs.ResourceInfoArray com.novell.nds.dirxml.soap.resourcestubs.ResourceInfoArrayMarshaler  com.novell.nds.dirxml.soap.resourcestubs.ResourceInfoArrayMarshaler  http://www.novell.com/resource/service ResourceInfoArray none");
        _tmprops.put("tm11", "com.novell.nds.dirxml.soap.resourcestubs.ApproverArray com.novell.nds.dirxml.soap.resourcestubs.ApproverArrayMarshaler  com.novell.nds.dirxml.soap.resourcestubs.ApproverArrayMarshaler  http://www.novell.com/resource/service ApproverArray none");
        _tmprops.put("tm76", "com.novell.nds.dirxml.soap.resourcestubs.GetResourceRequestStatusByCorrelationIdRequest com.novell.nds.dirxml.soap.resourcestubs.GetResourceRequestStatusByCorrelationIdRequestMarshaler  com.novell.nds.dirxml.soap.resourcestubs.GetResourceRequestStatusByCorrelationIdRequestMarshaler  http://www.novell.com/resource/service getResourceRequestStatusByCorrelationIdRequest none");
        _tmprops.put("tm2", "com.novell.nds.dirxml.soap.resourcestubs.ResourceInfo com.novell.nds.dirxml.soap.resourcestubs.ResourceInfoMarshaler  com.novell.nds.dirxml.soap.resourcestubs.ResourceInfoMarshaler  http://www.novell.com/resource/service ResourceInfo none");
        _tmprops.put("tm10", "com.novell.nds.dirxml.soap.resourcestubs.Approver com.novell.nds.dirxml.soap.resourcestubs.ApproverMarshaler  com.novell.nds.dirxml.soap.resourcestubs.ApproverMarshaler  http://www.novell.com/resource/service Approver none");
        _tmprops.put("tm75", "com.novell.nds.dirxml.soap.resourcestubs.GetResourceRequestStatusByIdentityResponse com.novell.nds.dirxml.soap.resourcestubs.GetResourceRequestStatusByIdentityResponseMarshaler  com.novell.nds.dirxml.soap.resourcestubs.GetResourceRequestStatusByIdentityResponseMarshaler  http://www.novell.com/resource/service getResourceRequestStatusByIdentityResponse none");
        _tmprops.put("tm1", "com.novell.nds.dirxml.soap.resourcestubs.CategoryKeyArray com.novell.nds.dirxml.soap.resourcestubs.CategoryKeyArrayMarshaler  com.novell.nds.dirxml.soap.resourcestubs.CategoryKeyArrayMarshaler  http://www.novell.com/resource/service CategoryKeyArray none");
        _tmprops.put("tm74", "com.novell.nds.dirxml.soap.resourcestubs.GetResourceRequestStatusByIdentityRequest com.novell.nds.dirxml.soap.resourcestubs.GetResourceRequestStatusByIdentityRequestMarshaler  com.novell.nds.dirxml.soap.resourcestubs.GetResourceRequestStatusByIdentityRequestMarshaler  http://www.novell.com/resource/service getResourceRequestStatusByIdentityRequest none");
        _tmprops.put("tm0", "com.novell.nds.dirxml.soap.resourcestubs.CategoryKey com.novell.nds.dirxml.soap.resourcestubs.CategoryKeyMarshaler  com.novell.nds.dirxml.soap.resourcestubs.CategoryKeyMarshaler  http://www.novell.com/resource/service CategoryKey none");
        _tmprops.put("tm73", "com.novell.nds.dirxml.soap.resourcestubs.CheckCodeMapValueStatusResponse com.novell.nds.dirxml.soap.resourcestubs.CheckCodeMapValueStatusResponseMarshaler  com.novell.nds.dirxml.soap.resourcestubs.CheckCodeMapValueStatusResponseMarshaler  http://www.novell.com/resource/service checkCodeMapValueStatusResponse none");
        _tmprops.put("tm72", "com.novell.nds.dirxml.soap.resourcestubs.CheckCodeMapValueStatusRequest com.novell.nds.dirxml.soap.resourcestubs.CheckCodeMapValueStatusRequestMarshaler  com.novell.nds.dirxml.soap.resourcestubs.CheckCodeMapValueStatusRequestMarshaler  http://www.novell.com/resource/service checkCodeMapValueStatusRequest none");
        _tmprops.put("tm71", "com.novell.nds.dirxml.soap.resourcestubs.GetRefreshStatusResponse com.novell.nds.dirxml.soap.resourcestubs.GetRefreshStatusResponseMarshaler  com.novell.nds.dirxml.soap.resourcestubs.GetRefreshStatusResponseMarshaler  http://www.novell.com/resource/service getRefreshStatusResponse none");
        _tmprops.put("tm70", "com.novell.nds.dirxml.soap.resourcestubs.GetRefreshStatusRequest com.novell.nds.dirxml.soap.resourcestubs.GetRefreshStatusRequestMarshaler  com.novell.nds.dirxml.soap.resourcestubs.GetRefreshStatusRequestMarshaler  http://www.novell.com/resource/service getRefreshStatusRequest none");
        _tmprops.put("tm69", "com.novell.nds.dirxml.soap.resourcestubs.GetEntitlementCodeMapResponse com.novell.nds.dirxml.soap.resourcestubs.GetEntitlementCodeMapResponseMarshaler  com.novell.nds.dirxml.soap.resourcestubs.GetEntitlementCodeMapResponseMarshaler  http://www.novell.com/resource/service getEntitlementCodeMapResponse none");
        _tmprops.put("tm68", "com.novell.nds.dirxml.soap.resourcestubs.GetEntitlementCodeMapRequest com.novell.nds.dirxml.soap.resourcestubs.GetEntitlementCodeMapRequestMarshaler  com.novell.nds.dirxml.soap.resourcestubs.GetEntitlementCodeMapRequestMarshaler  http://www.novell.com/resource/service getEntitlementCodeMapRequest none");
        _tmprops.put("tm67", "com.novell.nds.dirxml.soap.resourcestubs.FindResourceByExampleWithOperatorResponse com.novell.nds.dirxml.soap.resourcestubs.FindResourceByExampleWithOperatorResponseMarshaler  com.novell.nds.dirxml.soap.resourcestubs.FindResourceByExampleWithOperatorResponseMarshaler  http://www.novell.com/resource/service findResourceByExampleWithOperatorResponse none");
        _tmprops.put("tm66", "com.novell.nds.dirxml.soap.resourcestubs.FindResourceByExampleWithOperatorRequest com.novell.nds.dirxml.soap.resourcestubs.FindResourceByExampleWithOperatorRequestMarshaler  com.novell.nds.dirxml.soap.resourcestubs.FindResourceByExampleWithOperatorRequestMarshaler  http://www.novell.com/resource/service findResourceByExampleWithOperatorRequest none");
        _tmprops.put("tm65", "com.novell.nds.dirxml.soap.resourcestubs.CreateResourceResponse com.novell.nds.dirxml.soap.resourcestubs.CreateResourceResponseMarshaler  com.novell.nds.dirxml.soap.resourcestubs.CreateResourceResponseMarshaler  http://www.novell.com/resource/service createResourceResponse none");
        _tmprops.put("tm64", "com.novell.nds.dirxml.soap.resourcestubs.CreateResourceRequest com.novell.nds.dirxml.soap.resourcestubs.CreateResourceRequestMarshaler  com.novell.nds.dirxml.soap.resourcestubs.CreateResourceRequestMarshaler  http://www.novell.com/resource/service createResourceRequest none");
        _tmprops.put("tm63", "com.novell.nds.dirxml.soap.resourcestubs.RemoveResourceResponse com.novell.nds.dirxml.soap.resourcestubs.RemoveResourceResponseMarshaler  com.novell.nds.dirxml.soap.resourcestubs.RemoveResourceResponseMarshaler  http://www.novell.com/resource/service removeResourceResponse none");
        _tmprops.put("tm62", "com.novell.nds.dirxml.soap.resourcestubs.RemoveResourceRequest com.novell.nds.dirxml.soap.resourcestubs.RemoveResourceRequestMarshaler  com.novell.nds.dirxml.soap.resourcestubs.RemoveResourceRequestMarshaler  http://www.novell.com/resource/service removeResourceRequest none");
        _tmprops.put("tm61", "com.novell.nds.dirxml.soap.resourcestubs.RefreshCodeMapResponse com.novell.nds.dirxml.soap.resourcestubs.RefreshCodeMapResponseMarshaler  com.novell.nds.dirxml.soap.resourcestubs.RefreshCodeMapResponseMarshaler  http://www.novell.com/resource/service refreshCodeMapResponse none");
        _tmprops.put("tm60", "com.novell.nds.dirxml.soap.resourcestubs.RefreshCodeMapRequest com.novell.nds.dirxml.soap.resourcestubs.RefreshCodeMapRequestMarshaler  com.novell.nds.dirxml.soap.resourcestubs.RefreshCodeMapRequestMarshaler  http://www.novell.com/resource/service refreshCodeMapRequest none");
        _tmprops.put("tm59", "com.novell.nds.dirxml.soap.resourcestubs.GetResourceAssignmentsForCurrentUserResponse com.novell.nds.dirxml.soap.resourcestubs.GetResourceAssignmentsForCurrentUserResponseMarshaler  com.novell.nds.dirxml.soap.resourcestubs.GetResourceAssignmentsForCurrentUserResponseMarshaler  http://www.novell.com/resource/service getResourceAssignmentsForCurrentUserResponse none");
        _tmprops.put("tm58", "com.novell.nds.dirxml.soap.resourcestubs.GetResourceAssignmentsForCurrentUserRequest com.novell.nds.dirxml.soap.resourcestubs.GetResourceAssignmentsForCurrentUserRequestMarshaler  com.novell.nds.dirxml.soap.resourcestubs.GetResourceAssignmentsForCurrentUserRequestMarshaler  http://www.novell.com/resource/service getResourceAssignmentsForCurrentUserRequest none");
        _tmprops.put("tm57", "com.novell.nds.dirxml.soap.resourcestubs.GetResourceAssignmentsForUserResponse com.novell.nds.dirxml.soap.resourcestubs.GetResourceAssignmentsForUserResponseMarshaler  com.novell.nds.dirxml.soap.resourcestubs.GetResourceAssignmentsForUserResponseMarshaler  http://www.novell.com/resource/service getResourceAssignmentsForUserResponse none");
        _tmprops.put("tm56", "com.novell.nds.dirxml.soap.resourcestubs.GetResourceAssignmentsForUserRequest com.novell.nds.dirxml.soap.resourcestubs.GetResourceAssignmentsForUserRequestMarshaler  com.novell.nds.dirxml.soap.resourcestubs.GetResourceAssignmentsForUserRequestMarshaler  http://www.novell.com/resource/service getResourceAssignmentsForUserRequest none");
        _tmprops.put("tm55", "com.novell.nds.dirxml.soap.resourcestubs.RequestResourceGrantResponse com.novell.nds.dirxml.soap.resourcestubs.RequestResourceGrantResponseMarshaler  com.novell.nds.dirxml.soap.resourcestubs.RequestResourceGrantResponseMarshaler  http://www.novell.com/resource/service requestResourceGrantResponse none");
        _tmprops.put("tm54", "com.novell.nds.dirxml.soap.resourcestubs.RequestResourceGrantRequest com.novell.nds.dirxml.soap.resourcestubs.RequestResourceGrantRequestMarshaler  com.novell.nds.dirxml.soap.resourcestubs.RequestResourceGrantRequestMarshaler  http://www.novell.com/resource/service requestResourceGrantRequest none");
        _tmprops.put("tm53", "com.novell.nds.dirxml.soap.resourcestubs.ModifyResourceResponse com.novell.nds.dirxml.soap.resourcestubs.ModifyResourceResponseMarshaler  com.novell.nds.dirxml.soap.resourcestubs.ModifyResourceResponseMarshaler  http://www.novell.com/resource/service modifyResourceResponse none");
        _tmprops.put("tm52", "com.novell.nds.dirxml.soap.resourcestubs.ModifyResourceRequest com.novell.nds.dirxml.soap.resourcestubs.ModifyResourceRequestMarshaler  com.novell.nds.dirxml.soap.resourcestubs.ModifyResourceRequestMarshaler  http://www.novell.com/resource/service modifyResourceRequest none");
        _tmprops.put("tm51", "com.novell.nds.dirxml.soap.resourcestubs.CreateResourceAidResponse com.novell.nds.dirxml.soap.resourcestubs.CreateResourceAidResponseMarshaler  com.novell.nds.dirxml.soap.resourcestubs.CreateResourceAidResponseMarshaler  http://www.novell.com/resource/service createResourceAidResponse none");
        _tmprops.put("tm50", "com.novell.nds.dirxml.soap.resourcestubs.CreateResourceAidRequest com.novell.nds.dirxml.soap.resourcestubs.CreateResourceAidRequestMarshaler  com.novell.nds.dirxml.soap.resourcestubs.CreateResourceAidRequestMarshaler  http://www.novell.com/resource/service createResourceAidRequest none");
        _tmprops.put("tm49", "com.novell.nds.dirxml.soap.resourcestubs.GetResourcessInfoResponse com.novell.nds.dirxml.soap.resourcestubs.GetResourcessInfoResponseMarshaler  com.novell.nds.dirxml.soap.resourcestubs.GetResourcessInfoResponseMarshaler  http://www.novell.com/resource/service getResourcessInfoResponse none");
        _tmprops.put("tm48", "com.novell.nds.dirxml.soap.resourcestubs.GetResourcessInfoRequest com.novell.nds.dirxml.soap.resourcestubs.GetResourcessInfoRequestMarshaler  com.novell.nds.dirxml.soap.resourcestubs.GetResourcessInfoRequestMarshaler  http://www.novell.com/resource/service getResourcessInfoRequest none");
        _tmprops.put("tm47", "com.novell.nds.dirxml.soap.resourcestubs.SetAllResourceLocalizedStringsResponse com.novell.nds.dirxml.soap.resourcestubs.SetAllResourceLocalizedStringsResponseMarshaler  com.novell.nds.dirxml.soap.resourcestubs.SetAllResourceLocalizedStringsResponseMarshaler  http://www.novell.com/resource/service setAllResourceLocalizedStringsResponse none");
        _tmprops.put("tm46", "com.novell.nds.dirxml.soap.resourcestubs.SetAllResourceLocalizedStringsRequest com.novell.nds.dirxml.soap.resourcestubs.SetAllResourceLocalizedStringsRequestMarshaler  com.novell.nds.dirxml.soap.resourcestubs.SetAllResourceLocalizedStringsRequestMarshaler  http://www.novell.com/resource/service setAllResourceLocalizedStringsRequest none");
        _tmprops.put("tm45", "com.novell.nds.dirxml.soap.resourcestubs.FlushDriverCacheResponse com.novell.nds.dirxml.soap.resourcestubs.FlushDriverCacheResponseMarshaler  com.novell.nds.dirxml.soap.resourcestubs.FlushDriverCacheResponseMarshaler  http://www.novell.com/resource/service flushDriverCacheResponse none");
        _tmprops.put("tm44", "com.novell.nds.dirxml.soap.resourcestubs.FlushDriverCacheRequest com.novell.nds.dirxml.soap.resourcestubs.FlushDriverCacheRequestMarshaler  com.novell.nds.dirxml.soap.resourcestubs.FlushDriverCacheRequestMarshaler  http://www.novell.com/resource/service flushDriverCacheRequest none");
        _tmprops.put("tm43", "com.novell.nds.dirxml.soap.resourcestubs.SetResourceLocalizedStringsAidResponse com.novell.nds.dirxml.soap.resourcestubs.SetResourceLocalizedStringsAidResponseMarshaler  com.novell.nds.dirxml.soap.resourcestubs.SetResourceLocalizedStringsAidResponseMarshaler  http://www.novell.com/resource/service setResourceLocalizedStringsAidResponse none");
        _tmprops.put("tm42", "com.novell.nds.dirxml.soap.resourcestubs.SetResourceLocalizedStringsAidRequest com.novell.nds.dirxml.soap.resourcestubs.SetResourceLocalizedStringsAidRequestMarshaler  com.novell.nds.dirxml.soap.resourcestubs.SetResourceLocalizedStringsAidRequestMarshaler  http://www.novell.com/resource/service setResourceLocalizedStringsAidRequest none");
        _tmprops.put("tm41", "com.novell.nds.dirxml.soap.resourcestubs.SetResourceLocalizedStringsResponse com.novell.nds.dirxml.soap.resourcestubs.SetResourceLocalizedStringsResponseMarshaler  com.novell.nds.dirxml.soap.resourcestubs.SetResourceLocalizedStringsResponseMarshaler  http://www.novell.com/resource/service setResourceLocalizedStringsResponse none");
        // Like every operation above, setResourceLocalizedStrings has both its request and
        // response entries here. A new operation would follow the same pattern, with local names
        // equal to those passed to writeObject and readObject.
        _tmprops.put("tm40", "com.novell.nds.dirxml.soap.resourcestubs.SetResourceLocalizedStringsRequest com.novell.nds.dirxml.soap.resourcestubs.SetResourceLocalizedStringsRequestMarshaler  com.novell.nds.dirxml.soap.resourcestubs.SetResourceLocalizedStringsRequestMarshaler  http://www.novell.com/resource/service setResourceLocalizedStringsRequest none");
    }
}
