/*
 * Builds a JAX-RPC client service object for one SOAP port and its document-style operations. When
 * the class loads, a static block fills shared tables: stub class names and endpoints keyed by
 * interface and by port, plus type-mapping properties that pair request, response and data classes
 * with marshaler classes and XML names. Each constructor imports those properties into the
 * inherited type mapping registry, then initialize builds this instance's prepared Call objects,
 * grouped by port. The getPort overloads resolve a stub from the static tables, and getCalls and
 * the createCall overloads hand out or look up the prepared Calls.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

/**
 * Extends the inherited ServiceImpl. That base class supplies _typeMappingRegistry, the
 * no-argument createCall, createCall(QName), the four-argument getPort and
 * setParameterAndReturnSpecRequired, none of which are declared here. Every static table below is
 * shared by all instances, while _calls belongs to a single instance.
 */
public class ResourceServiceImpl extends com.novell.soa.ws.impl.rpc.ServiceImpl implements com.novell.nds.dirxml.soap.resourcestubs.ResourceService {

    /**
     * The order of steps matters. The superclass receives the service QName first, the shared
     * type-mapping properties are imported second, and the Call objects are built only after that
     * import has finished. The static initializer has already run before any constructor executes,
     * so _tmprops is complete by the time it is read here.
     */
    public ResourceServiceImpl() {
        // The namespace string is repeated as a separate literal in every port, operation and type
        // QName in this file. The copies are independent, so editing this one does not update the
        // others.
        super(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "ResourceService"));
        try {
            // Any exception from the import, checked or not, is caught and rethrown as the
            // unchecked JAXRPCException. A failure here therefore aborts construction, and no
            // partly set-up instance reaches the caller.
            _typeMappingRegistry.importTypeMappings(_tmprops);
        } catch (Exception ex) {
            // Only the original exception's message is copied into the new text. The original
            // exception is not passed on as a cause, so its type and stack trace do not appear on
            // the rethrown exception.
            throw new javax.xml.rpc.JAXRPCException("failed to populate default type mapping registry: "+ex.getMessage());
        }
        // This runs last, so the super constructor's state and the imported mappings are already
        // in place before createCalls starts calling the inherited createCall.
        initialize();
    }
    /**
     * This method is public and can be repeated. Each call discards the current _calls map and
     * builds a fresh one, so Call objects handed out earlier by getCalls or the createCall lookups
     * are no longer the ones stored afterwards. readObject also uses it to restore the transient
     * map after deserialization.
     */
    public void initialize() {
        try {
            // A new map is assigned before createCalls runs, so addCall never appends to lists
            // left from an earlier initialize. Without this, a second initialize would list each
            // operation twice under the port, and the name lookups would keep returning the older
            // copy.
            _calls = new java.util.HashMap();
            // If createCalls throws partway through, _calls already holds the Calls added so far.
            // From the constructor the instance is never returned in that case, but a later direct
            // call to initialize can leave a partly filled map behind.
            createCalls();
        } catch (javax.xml.rpc.ServiceException ex) {
            // As in the constructor, the ServiceException becomes the unchecked JAXRPCException,
            // so initialize declares no checked exceptions and callers are not forced to handle
            // one.
            throw new javax.xml.rpc.JAXRPCException("failed to create the call objects: "+ex.getMessage());
        }
    }

    /**
     * The ports come from the static _portMapping, so every instance reports the same ports. After
     * the static block runs, the only key is the IRemoteResourcePort QName.
     */
    public java.util.Iterator getPorts() {
        // The iterator walks the live key set of a shared HashMap. If _portMapping were modified
        // during iteration, the next step would throw ConcurrentModificationException.
        return _portMapping.keySet().iterator();
    }
    /**
     * _proxy is static, so this changes the mode for every instance in the JVM, not just this one.
     * getPort(QName, Class) reads the flag again on each call.
     */
    public void setProxyMode(boolean proxy) {
        _proxy = proxy;
    }
    /**
     * Returns the shared static flag, which starts as false when the class loads.
     */
    public boolean getProxyMode() {
        return _proxy;
    }
    /**
     * The URL is always built from the same fixed file URL literal. The endpoint tables are never
     * consulted, and creating the URL object does not open or check the file.
     */
    public java.net.URL getWSDLDocumentLocation() {
        try {
            // The catch returns null only when the literal cannot be parsed as a URL. Callers
            // receive no exception in that case.
            return new java.net.URL("file:/D:/build/workspace/wsdl/IRemoteResource.wsdl");
        } catch (java.net.MalformedURLException mex) {
            return null;
        }
    }
    /**
     * Resolves a stub by interface. The Class is the key into _intfMapping for the stub class name
     * and into _intfBinding for the endpoint, and the port name passed on is null. With the tables
     * as the static block builds them, only IRemoteResource.class is found; any other Remote type
     * fails at the stubName check.
     */
    @Override
    public java.rmi.Remote getPort(java.lang.Class serviceDefInterface) throws javax.xml.rpc.ServiceException {
        // A null class must be rejected here. HashMap accepts a null key and would return null,
        // and the stub error message below would then call getName on null.
        if((serviceDefInterface) == null)
            throw new javax.xml.rpc.ServiceException("No Service class specified.");
        // isAssignableFrom on java.rmi.Remote requires the argument to be Remote itself or a
        // subtype. Plain classes and interfaces that do not extend Remote are refused before any
        // lookup.
        if(!java.rmi.Remote.class.isAssignableFrom(serviceDefInterface))
            throw new javax.xml.rpc.ServiceException("Class is not a valid Interface.");

        // Both lookups use the same Class key. binding can be null if a class is present in
        // _intfMapping without a matching _intfBinding entry, and it is passed on without a check.
        String stubName = (String)_intfMapping.get(serviceDefInterface);
        String binding = (String)_intfBinding.get(serviceDefInterface);
        // Only a missing stub name is treated as an error; the stub name alone decides whether
        // this overload can continue.
        if (stubName == null)
            throw new javax.xml.rpc.ServiceException("Could not create a stub for Class = " + serviceDefInterface.getName());

        // The null port name tells the inherited four-argument getPort that no specific port was
        // chosen. The registry passed is the one filled by the constructor's import.
        return getPort(stubName, binding, (javax.xml.namespace.QName)null, _typeMappingRegistry);
    }
    /**
     * Delegates using the current static proxy flag, so the same arguments can succeed or fail
     * depending on setProxyMode. With proxy true and a non-null interface, the three-argument
     * overload skips the port lookup entirely and throws.
     */
    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, java.lang.Class serviceDefInterface) throws javax.xml.rpc.ServiceException {
        return getPort(portName, serviceDefInterface, (boolean)getProxyMode());
    }
    /**
     * The port path runs only when portName is non-null and either proxy is false or no interface
     * is given; every other combination reaches the final throw. Example: (IRemoteResourcePort
     * QName, null, true) still takes the port path, because the interface is null.
     */
    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, java.lang.Class serviceDefInterface, boolean proxy) throws javax.xml.rpc.ServiceException {
        // Proxy mode combined with an interface deliberately bypasses the port tables. Because no
        // other branch creates a stub, that combination always ends in the exception at the
        // bottom.
        if ((!proxy || serviceDefInterface == null) && portName != null) {
            // Port lookups mirror the interface lookups in getPort(Class), but they are keyed by
            // QName. QName equality compares namespace URI and local part, so a port with the
            // right local part in another namespace is not found.
            String stubName = (String)_portMapping.get(portName);
            String binding = (String)_portBinding.get(portName);
            // An unknown port falls back to the two-argument overload with a null port name. That
            // overload comes back here with portName null, which fails the first condition, so the
            // fallback ends in the 'Could not create a Stub' exception after one extra call.
            if (stubName == null)
                return getPort((javax.xml.namespace.QName)null, serviceDefInterface);

            try {
                // Builds the stub from the mapped class name and endpoint. Unlike getPort(Class),
                // this passes the real port name.
                return getPort(stubName, binding, portName, _typeMappingRegistry);
            } catch (java.lang.Exception ex) {
                    // Any exception from stub creation, checked or unchecked, is replaced by the
                    // same null-port fallback, which throws ServiceException. The original
                    // exception is not attached to the new one.
                    return getPort((javax.xml.namespace.QName)null, serviceDefInterface);
            }
        }
        // This is reached for a null port name or for proxy mode with an interface, and also at
        // the end of both fallbacks above.
        throw new javax.xml.rpc.ServiceException("Could not create a Stub");
    }
    /**
     * Returns the prepared Calls for one port, in the order createCalls added them. For
     * IRemoteResourcePort that is 29 entries, from getAssignmentsForResource first to
     * setAllResourceLocalizedStringsWithCorrelationId last. The array is new on each call, but its
     * elements are the same Call objects stored in _calls.
     */
    public javax.xml.rpc.Call[] getCalls(javax.xml.namespace.QName portName) throws javax.xml.rpc.ServiceException {
        if (portName == null)
            throw new javax.xml.rpc.ServiceException("PortName not specified");
        // containsKey separates an unknown port, which throws, from a known port mapped to null,
        // which returns null below. addCall never stores null, so ports registered by initialize
        // always reach the array step.
        if (!_calls.containsKey(portName))
            throw new javax.xml.rpc.ServiceException("Invalid PortName");
        java.util.ArrayList callslist = (java.util.ArrayList)_calls.get(portName);
        if (callslist == null)
            return null;
        javax.xml.rpc.Call[] calls = new javax.xml.rpc.Call[callslist.size()];
        // The array was sized to callslist.size(), so toArray fills and returns that same array
        // instead of allocating another. The casts only narrow the declared return type.
        return (javax.xml.rpc.Call[])(javax.xml.rpc.Call[])callslist.toArray(calls);
    }

    /**
     * Groups Calls by port: the list is created the first time a port is seen, and later Calls are
     * appended. The append order is therefore the order that getCalls returns and that the name
     * searches scan.
     */
    private void addCall(javax.xml.namespace.QName portName, javax.xml.rpc.Call call) {
        java.util.ArrayList callslist = (java.util.ArrayList)_calls.get(portName);
        // The list is put into the map before the first add, so the Call appended on the next line
        // is the first item stored under that port.
        if (callslist == null) {
            callslist = new java.util.ArrayList();
            _calls.put(portName, callslist);
        }
        // Duplicates are not checked. If the same operation were added twice, both createCall
        // lookups would keep returning the earlier entry.
        callslist.add(call);
    }
    /**
     * Unlike the two overloads below, which return a prepared Call, this asks the superclass for a
     * Call for the port. It checks first that initialize registered the port, so a null or unknown
     * port fails before the superclass is reached.
     */
    @Override
    public javax.xml.rpc.Call createCall(javax.xml.namespace.QName portName) throws javax.xml.rpc.ServiceException {
      if (portName == null)
        throw new javax.xml.rpc.ServiceException("Port Name not specified");
      if (!_calls.containsKey(portName))
        throw new javax.xml.rpc.ServiceException("Invalid PortName");
      // The Call returned here comes from the inherited createCall(QName) and is not added to
      // _calls, so later getCalls results do not include it.
      return super.createCall(portName);
    }
    /**
     * Looks up a prepared Call by the local part of the operation name only, ignoring the
     * namespace. The search is linear in creation order, with exact, case-sensitive matching.
     * 'getResource' returns the second Call, not getResourceRequestStatusByCorrelationId or the
     * other names that merely begin with it. The object returned is the one stored in _calls, so
     * property changes made by one caller are seen by every later lookup.
     */
    public javax.xml.rpc.Call createCall(javax.xml.namespace.QName portName, String operationName) throws javax.xml.rpc.ServiceException {
        if(portName == null || operationName == null)
            throw new javax.xml.rpc.ServiceException("Port Name and Operation name must be specified");
        // There is no containsKey step here: an unknown port and a port mapped to null both
        // produce the same 'Invalid PortName' exception.
        java.util.ArrayList callslist = (java.util.ArrayList)_calls.get(portName);
        if (callslist == null)
            throw new javax.xml.rpc.ServiceException("Invalid PortName");
        // The scan stops at the first match, so with duplicate local names only the earliest-added
        // Call can ever be returned.
        for (int i = 0; i < callslist.size(); i++) {
            javax.xml.rpc.Call call = (javax.xml.rpc.Call)callslist.get(i);
            // createCalls sets an operation QName on every Call it builds, so for those Calls
            // getLocalPart is never called on a null name.
            if (call.getOperationName().getLocalPart().equals(operationName))
                return call;
        }
        // Reached when the port exists but none of its Calls has this exact local name, for
        // example a name differing only in letter case.
        throw new javax.xml.rpc.ServiceException("No operation with name "+ operationName +" was found in the specified Port");
    }
    /**
     * Same search as the String overload, but QName.equals compares both namespace URI and local
     * part. A QName with the right local part in another namespace falls through to the exception.
     * Example: the service namespace with local part refreshCodeMap returns the tenth prepared
     * Call.
     */
    public javax.xml.rpc.Call createCall(javax.xml.namespace.QName portName, javax.xml.namespace.QName operationName) throws javax.xml.rpc.ServiceException {
        if(portName == null || operationName == null)
            throw new javax.xml.rpc.ServiceException("Port Name and Operation name must be specified");
        java.util.ArrayList callslist = (java.util.ArrayList)_calls.get(portName);
        if (callslist == null)
            throw new javax.xml.rpc.ServiceException("Invalid PortName");
        for (int i = 0; i < callslist.size(); i++) {
            javax.xml.rpc.Call call = (javax.xml.rpc.Call)callslist.get(i);
            // Unlike the String overload, the namespace must match as well. This lets two
            // operations with the same local part in different namespaces be told apart.
            if (call.getOperationName().equals(operationName))
                return call;
        }
        // QName.toString renders the name as {namespace}localPart in this message.
        throw new javax.xml.rpc.ServiceException("No operation with name" + operationName +" was found in the specified Port");
    }
    /**
     * Tries the port route first, with proxy forced to false and no interface, so the current
     * proxy mode is ignored. If stub creation fails, that route's internal fallback throws
     * ServiceException, the catch here retries through getPort(IRemoteResource.class), and any
     * exception from that second attempt propagates to the caller.
     */
    @Override
    public com.novell.nds.dirxml.soap.resourcestubs.IRemoteResource getIRemoteResourcePort() throws javax.xml.rpc.ServiceException {
        try {
            // The cast assumes the stub built for IRemoteResourcePort implements IRemoteResource.
            // If it does not, the ClassCastException is a java.lang.Exception, so the catch below
            // also handles it by retrying through the interface.
            return (com.novell.nds.dirxml.soap.resourcestubs.IRemoteResource)getPort(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"), null, (boolean) false);
        } catch (java.lang.Exception ex) {
            // The interface route reads the same stub class name and endpoint from the parallel
            // interface tables but passes a null port name, so it can still succeed when the port
            // route fails.
            return (com.novell.nds.dirxml.soap.resourcestubs.IRemoteResource)getPort(com.novell.nds.dirxml.soap.resourcestubs.IRemoteResource.class);
        }
    }
    /**
     * Builds one prepared Call per remote operation, all for the same port and endpoint, and
     * registers each under the IRemoteResourcePort QName through addCall. Every block repeats one
     * fixed recipe: a fresh Call, port type, operation QName, one IN parameter, return type,
     * document style, null encoding style, quoted SOAPAction with its use flag on, endpoint, spec
     * flag, and registration. Adding an operation means copying a whole block and adding matching
     * request and response entries to _tmprops.
     */
    private void createCalls() throws javax.xml.rpc.ServiceException {
        // One local variable is reused for every operation. Each block must begin with createCall,
        // or it would reconfigure and re-register the previous operation's Call.
        javax.xml.rpc.Call call = null;
        // The inherited no-argument createCall supplies a new Call that is not tied to any port;
        // everything that identifies the operation is set on it explicitly below.
        call = createCall();
        // The port type name is the same QName later used as the _calls key here and as the
        // _portMapping key in the static block.
        call.setPortTypeName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"));
        // The local part set here is what createCall(QName, String) compares against, so callers
        // must pass exactly this spelling and letter case.
        call.setOperationName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "getAssignmentsForResource"));
        // The arguments are the parameter name in {namespace}localPart form, the XML type QName
        // with the same namespace and local part, the Java class, and IN mode. Every operation
        // built in this method has exactly one IN parameter, the whole request object.
        call.addParameter("{http://www.novell.com/resource/service}getAssignmentsForResourceRequest",
                          new javax.xml.namespace.QName("http://www.novell.com/resource/service", "getAssignmentsForResourceRequest"),
                          com.novell.nds.dirxml.soap.resourcestubs.GetAssignmentsForResourceRequest.class,
                          javax.xml.rpc.ParameterMode.IN);
        // The request and return classes correspond to the tm82 and tm83 entries of the static
        // block, GetAssignmentsForResourceRequest and GetAssignmentsForResourceResponse.
        call.setReturnType(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "getAssignmentsForResourceResponse"), com.novell.nds.dirxml.soap.resourcestubs.GetAssignmentsForResourceResponse.class);
        // Document style means the request object is sent as the SOAP body content itself, not
        // wrapped as one argument of an RPC element.
        call.setProperty(javax.xml.rpc.Call.OPERATION_STYLE_PROPERTY, "document");
        // Setting this to null leaves the Call with no SOAP encoding style URI.
        call.setProperty(javax.xml.rpc.Call.ENCODINGSTYLE_URI_PROPERTY, null);
        // The value is the namespace plus the operation name, wrapped in literal double quotes
        // inside the Java string. Those quotes are part of the value set, so removing them changes
        // the SOAPAction text.
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_URI_PROPERTY, "\"http://www.novell.com/resource/service/getAssignmentsForResource\"");
        // With the use flag TRUE, the SOAPAction URI set above is applied to requests made through
        // this Call.
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_USE_PROPERTY, java.lang.Boolean.TRUE);
        // Every Call points at the same fixed endpoint, which matches the address stored in
        // _intfBinding and _portBinding. These copies are independent literals, so moving the
        // service means editing every block and both static entries.
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/resource/service");
        // Passes false to the inherited setParameterAndReturnSpecRequired for this Call; every
        // operation in this method passes the same value.
        super.setParameterAndReturnSpecRequired(call, (boolean) false);
        // A new QName is built for each registration. It still reaches the same list, because
        // QName equality and hashing use namespace and local part, not object identity.
        addCall(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"), call);
        // Second Call, getResource, using the tm38 and tm39 types. Because matching is exact,
        // createCall(port, "getResource") returns this Call and not any longer name that starts
        // with getResource.
        call = createCall();
        call.setPortTypeName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"));
        call.setOperationName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "getResource"));
        call.addParameter("{http://www.novell.com/resource/service}getResourceRequest",
                          new javax.xml.namespace.QName("http://www.novell.com/resource/service", "getResourceRequest"),
                          com.novell.nds.dirxml.soap.resourcestubs.GetResourceRequest.class,
                          javax.xml.rpc.ParameterMode.IN);
        call.setReturnType(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "getResourceResponse"), com.novell.nds.dirxml.soap.resourcestubs.GetResourceResponse.class);
        call.setProperty(javax.xml.rpc.Call.OPERATION_STYLE_PROPERTY, "document");
        call.setProperty(javax.xml.rpc.Call.ENCODINGSTYLE_URI_PROPERTY, null);
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_URI_PROPERTY, "\"http://www.novell.com/resource/service/getResource\"");
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_USE_PROPERTY, java.lang.Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/resource/service");
        super.setParameterAndReturnSpecRequired(call, (boolean) false);
        addCall(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"), call);
        // Third Call, createResource, using the tm64 and tm65 types. It is separate from
        // createResourceAid, which is built sixteenth, and a lookup by either name never returns
        // the other.
        call = createCall();
        call.setPortTypeName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"));
        call.setOperationName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "createResource"));
        call.addParameter("{http://www.novell.com/resource/service}createResourceRequest",
                          new javax.xml.namespace.QName("http://www.novell.com/resource/service", "createResourceRequest"),
                          com.novell.nds.dirxml.soap.resourcestubs.CreateResourceRequest.class,
                          javax.xml.rpc.ParameterMode.IN);
        call.setReturnType(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "createResourceResponse"), com.novell.nds.dirxml.soap.resourcestubs.CreateResourceResponse.class);
        call.setProperty(javax.xml.rpc.Call.OPERATION_STYLE_PROPERTY, "document");
        call.setProperty(javax.xml.rpc.Call.ENCODINGSTYLE_URI_PROPERTY, null);
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_URI_PROPERTY, "\"http://www.novell.com/resource/service/createResource\"");
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_USE_PROPERTY, java.lang.Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/resource/service");
        super.setParameterAndReturnSpecRequired(call, (boolean) false);
        addCall(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"), call);
        // Fourth Call, getResourceRequestStatusByCorrelationId, using the tm76 and tm77 types. It
        // is one of three status queries on this port, alongside ForCurrentUser and ByIdentity,
        // each with its own request and response classes.
        call = createCall();
        call.setPortTypeName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"));
        call.setOperationName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "getResourceRequestStatusByCorrelationId"));
        call.addParameter("{http://www.novell.com/resource/service}getResourceRequestStatusByCorrelationIdRequest",
                          new javax.xml.namespace.QName("http://www.novell.com/resource/service", "getResourceRequestStatusByCorrelationIdRequest"),
                          com.novell.nds.dirxml.soap.resourcestubs.GetResourceRequestStatusByCorrelationIdRequest.class,
                          javax.xml.rpc.ParameterMode.IN);
        call.setReturnType(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "getResourceRequestStatusByCorrelationIdResponse"), com.novell.nds.dirxml.soap.resourcestubs.GetResourceRequestStatusByCorrelationIdResponse.class);
        call.setProperty(javax.xml.rpc.Call.OPERATION_STYLE_PROPERTY, "document");
        call.setProperty(javax.xml.rpc.Call.ENCODINGSTYLE_URI_PROPERTY, null);
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_URI_PROPERTY, "\"http://www.novell.com/resource/service/getResourceRequestStatusByCorrelationId\"");
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_USE_PROPERTY, java.lang.Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/resource/service");
        super.setParameterAndReturnSpecRequired(call, (boolean) false);
        addCall(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"), call);
        // Fifth Call, getEntitlementCodeMap, using the tm68 and tm69 types. Like every other
        // block, it reuses the variable only after the fresh createCall on this line.
        call = createCall();
        call.setPortTypeName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"));
        call.setOperationName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "getEntitlementCodeMap"));
        call.addParameter("{http://www.novell.com/resource/service}getEntitlementCodeMapRequest",
                          new javax.xml.namespace.QName("http://www.novell.com/resource/service", "getEntitlementCodeMapRequest"),
                          com.novell.nds.dirxml.soap.resourcestubs.GetEntitlementCodeMapRequest.class,
                          javax.xml.rpc.ParameterMode.IN);
        call.setReturnType(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "getEntitlementCodeMapResponse"), com.novell.nds.dirxml.soap.resourcestubs.GetEntitlementCodeMapResponse.class);
        call.setProperty(javax.xml.rpc.Call.OPERATION_STYLE_PROPERTY, "document");
        call.setProperty(javax.xml.rpc.Call.ENCODINGSTYLE_URI_PROPERTY, null);
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_URI_PROPERTY, "\"http://www.novell.com/resource/service/getEntitlementCodeMap\"");
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_USE_PROPERTY, java.lang.Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/resource/service");
        super.setParameterAndReturnSpecRequired(call, (boolean) false);
        addCall(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"), call);
        // Sixth Call, modifyResourceAid, using the tm80 and tm81 types. modifyResource is a
        // separate Call, built twenty-fourth, with its own classes.
        call = createCall();
        call.setPortTypeName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"));
        call.setOperationName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "modifyResourceAid"));
        call.addParameter("{http://www.novell.com/resource/service}modifyResourceAidRequest",
                          new javax.xml.namespace.QName("http://www.novell.com/resource/service", "modifyResourceAidRequest"),
                          com.novell.nds.dirxml.soap.resourcestubs.ModifyResourceAidRequest.class,
                          javax.xml.rpc.ParameterMode.IN);
        call.setReturnType(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "modifyResourceAidResponse"), com.novell.nds.dirxml.soap.resourcestubs.ModifyResourceAidResponse.class);
        call.setProperty(javax.xml.rpc.Call.OPERATION_STYLE_PROPERTY, "document");
        call.setProperty(javax.xml.rpc.Call.ENCODINGSTYLE_URI_PROPERTY, null);
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_URI_PROPERTY, "\"http://www.novell.com/resource/service/modifyResourceAid\"");
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_USE_PROPERTY, java.lang.Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/resource/service");
        super.setParameterAndReturnSpecRequired(call, (boolean) false);
        addCall(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"), call);
        // Seventh Call, getResourcessInfoByCategory, using the tm33 and tm34 types. The doubled s
        // in the operation, parameter, class and SOAPAction names must be kept consistently,
        // because the name lookups match it exactly.
        call = createCall();
        call.setPortTypeName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"));
        call.setOperationName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "getResourcessInfoByCategory"));
        call.addParameter("{http://www.novell.com/resource/service}getResourcessInfoByCategoryRequest",
                          new javax.xml.namespace.QName("http://www.novell.com/resource/service", "getResourcessInfoByCategoryRequest"),
                          com.novell.nds.dirxml.soap.resourcestubs.GetResourcessInfoByCategoryRequest.class,
                          javax.xml.rpc.ParameterMode.IN);
        call.setReturnType(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "getResourcessInfoByCategoryResponse"), com.novell.nds.dirxml.soap.resourcestubs.GetResourcessInfoByCategoryResponse.class);
        call.setProperty(javax.xml.rpc.Call.OPERATION_STYLE_PROPERTY, "document");
        call.setProperty(javax.xml.rpc.Call.ENCODINGSTYLE_URI_PROPERTY, null);
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_URI_PROPERTY, "\"http://www.novell.com/resource/service/getResourcessInfoByCategory\"");
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_USE_PROPERTY, java.lang.Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/resource/service");
        super.setParameterAndReturnSpecRequired(call, (boolean) false);
        addCall(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"), call);
        // Eighth Call, removeResourceAid, using the tm78 and tm79 types. removeResource, built
        // thirteenth, is a different operation with different classes.
        call = createCall();
        call.setPortTypeName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"));
        call.setOperationName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "removeResourceAid"));
        call.addParameter("{http://www.novell.com/resource/service}removeResourceAidRequest",
                          new javax.xml.namespace.QName("http://www.novell.com/resource/service", "removeResourceAidRequest"),
                          com.novell.nds.dirxml.soap.resourcestubs.RemoveResourceAidRequest.class,
                          javax.xml.rpc.ParameterMode.IN);
        call.setReturnType(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "removeResourceAidResponse"), com.novell.nds.dirxml.soap.resourcestubs.RemoveResourceAidResponse.class);
        call.setProperty(javax.xml.rpc.Call.OPERATION_STYLE_PROPERTY, "document");
        call.setProperty(javax.xml.rpc.Call.ENCODINGSTYLE_URI_PROPERTY, null);
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_URI_PROPERTY, "\"http://www.novell.com/resource/service/removeResourceAid\"");
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_USE_PROPERTY, java.lang.Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/resource/service");
        super.setParameterAndReturnSpecRequired(call, (boolean) false);
        addCall(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"), call);
        // Ninth Call, getResourceAssignmentsForUser, using the tm56 and tm57 types. Its
        // ForCurrentUser counterpart is built twelfth, and a lookup by one name never returns the
        // other.
        call = createCall();
        call.setPortTypeName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"));
        call.setOperationName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "getResourceAssignmentsForUser"));
        call.addParameter("{http://www.novell.com/resource/service}getResourceAssignmentsForUserRequest",
                          new javax.xml.namespace.QName("http://www.novell.com/resource/service", "getResourceAssignmentsForUserRequest"),
                          com.novell.nds.dirxml.soap.resourcestubs.GetResourceAssignmentsForUserRequest.class,
                          javax.xml.rpc.ParameterMode.IN);
        call.setReturnType(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "getResourceAssignmentsForUserResponse"), com.novell.nds.dirxml.soap.resourcestubs.GetResourceAssignmentsForUserResponse.class);
        call.setProperty(javax.xml.rpc.Call.OPERATION_STYLE_PROPERTY, "document");
        call.setProperty(javax.xml.rpc.Call.ENCODINGSTYLE_URI_PROPERTY, null);
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_URI_PROPERTY, "\"http://www.novell.com/resource/service/getResourceAssignmentsForUser\"");
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_USE_PROPERTY, java.lang.Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/resource/service");
        super.setParameterAndReturnSpecRequired(call, (boolean) false);
        addCall(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"), call);
        // Tenth Call, refreshCodeMap, using the tm60 and tm61 types. This is the Call returned by
        // the QName lookup example in createCall(QName, QName).
        call = createCall();
        call.setPortTypeName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"));
        call.setOperationName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "refreshCodeMap"));
        call.addParameter("{http://www.novell.com/resource/service}refreshCodeMapRequest",
                          new javax.xml.namespace.QName("http://www.novell.com/resource/service", "refreshCodeMapRequest"),
                          com.novell.nds.dirxml.soap.resourcestubs.RefreshCodeMapRequest.class,
                          javax.xml.rpc.ParameterMode.IN);
        call.setReturnType(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "refreshCodeMapResponse"), com.novell.nds.dirxml.soap.resourcestubs.RefreshCodeMapResponse.class);
        call.setProperty(javax.xml.rpc.Call.OPERATION_STYLE_PROPERTY, "document");
        call.setProperty(javax.xml.rpc.Call.ENCODINGSTYLE_URI_PROPERTY, null);
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_URI_PROPERTY, "\"http://www.novell.com/resource/service/refreshCodeMap\"");
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_USE_PROPERTY, java.lang.Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/resource/service");
        super.setParameterAndReturnSpecRequired(call, (boolean) false);
        addCall(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"), call);
        // Eleventh Call, getResourcessInfo, using the tm48 and tm49 types. Its name is a prefix of
        // getResourcessInfoByCategory, built seventh, but exact matching keeps the two lookups
        // apart.
        call = createCall();
        call.setPortTypeName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"));
        call.setOperationName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "getResourcessInfo"));
        call.addParameter("{http://www.novell.com/resource/service}getResourcessInfoRequest",
                          new javax.xml.namespace.QName("http://www.novell.com/resource/service", "getResourcessInfoRequest"),
                          com.novell.nds.dirxml.soap.resourcestubs.GetResourcessInfoRequest.class,
                          javax.xml.rpc.ParameterMode.IN);
        call.setReturnType(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "getResourcessInfoResponse"), com.novell.nds.dirxml.soap.resourcestubs.GetResourcessInfoResponse.class);
        call.setProperty(javax.xml.rpc.Call.OPERATION_STYLE_PROPERTY, "document");
        call.setProperty(javax.xml.rpc.Call.ENCODINGSTYLE_URI_PROPERTY, null);
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_URI_PROPERTY, "\"http://www.novell.com/resource/service/getResourcessInfo\"");
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_USE_PROPERTY, java.lang.Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/resource/service");
        super.setParameterAndReturnSpecRequired(call, (boolean) false);
        addCall(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"), call);
        // Twelfth Call, getResourceAssignmentsForCurrentUser, using the tm58 and tm59 types. Its
        // endpoint and SOAPAction settings follow the same pattern as every other block.
        call = createCall();
        call.setPortTypeName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"));
        call.setOperationName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "getResourceAssignmentsForCurrentUser"));
        call.addParameter("{http://www.novell.com/resource/service}getResourceAssignmentsForCurrentUserRequest",
                          new javax.xml.namespace.QName("http://www.novell.com/resource/service", "getResourceAssignmentsForCurrentUserRequest"),
                          com.novell.nds.dirxml.soap.resourcestubs.GetResourceAssignmentsForCurrentUserRequest.class,
                          javax.xml.rpc.ParameterMode.IN);
        call.setReturnType(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "getResourceAssignmentsForCurrentUserResponse"), com.novell.nds.dirxml.soap.resourcestubs.GetResourceAssignmentsForCurrentUserResponse.class);
        call.setProperty(javax.xml.rpc.Call.OPERATION_STYLE_PROPERTY, "document");
        call.setProperty(javax.xml.rpc.Call.ENCODINGSTYLE_URI_PROPERTY, null);
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_URI_PROPERTY, "\"http://www.novell.com/resource/service/getResourceAssignmentsForCurrentUser\"");
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_USE_PROPERTY, java.lang.Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/resource/service");
        super.setParameterAndReturnSpecRequired(call, (boolean) false);
        addCall(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"), call);
        // Thirteenth Call, removeResource, using the tm62 and tm63 types. Its operation,
        // parameter, return and SOAPAction names differ from the eighth Call's only by the Aid
        // suffix.
        call = createCall();
        call.setPortTypeName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"));
        call.setOperationName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "removeResource"));
        call.addParameter("{http://www.novell.com/resource/service}removeResourceRequest",
                          new javax.xml.namespace.QName("http://www.novell.com/resource/service", "removeResourceRequest"),
                          com.novell.nds.dirxml.soap.resourcestubs.RemoveResourceRequest.class,
                          javax.xml.rpc.ParameterMode.IN);
        call.setReturnType(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "removeResourceResponse"), com.novell.nds.dirxml.soap.resourcestubs.RemoveResourceResponse.class);
        call.setProperty(javax.xml.rpc.Call.OPERATION_STYLE_PROPERTY, "document");
        call.setProperty(javax.xml.rpc.Call.ENCODINGSTYLE_URI_PROPERTY, null);
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_URI_PROPERTY, "\"http://www.novell.com/resource/service/removeResource\"");
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_USE_PROPERTY, java.lang.Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/resource/service");
        super.setParameterAndReturnSpecRequired(call, (boolean) false);
        addCall(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"), call);
        // Fourteenth Call, getResourceRequestStatusForCurrentUser, using the tm36 and tm37 types.
        call = createCall();
        call.setPortTypeName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"));
        call.setOperationName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "getResourceRequestStatusForCurrentUser"));
        call.addParameter("{http://www.novell.com/resource/service}getResourceRequestStatusForCurrentUserRequest",
                          new javax.xml.namespace.QName("http://www.novell.com/resource/service", "getResourceRequestStatusForCurrentUserRequest"),
                          com.novell.nds.dirxml.soap.resourcestubs.GetResourceRequestStatusForCurrentUserRequest.class,
                          javax.xml.rpc.ParameterMode.IN);
        call.setReturnType(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "getResourceRequestStatusForCurrentUserResponse"), com.novell.nds.dirxml.soap.resourcestubs.GetResourceRequestStatusForCurrentUserResponse.class);
        call.setProperty(javax.xml.rpc.Call.OPERATION_STYLE_PROPERTY, "document");
        call.setProperty(javax.xml.rpc.Call.ENCODINGSTYLE_URI_PROPERTY, null);
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_URI_PROPERTY, "\"http://www.novell.com/resource/service/getResourceRequestStatusForCurrentUser\"");
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_USE_PROPERTY, java.lang.Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/resource/service");
        super.setParameterAndReturnSpecRequired(call, (boolean) false);
        addCall(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"), call);
        // Fifteenth Call, setResourceLocalizedStringsAid, using the tm42 and tm43 types. It is one
        // of four localized-string setters here, all registered under the same port.
        call = createCall();
        call.setPortTypeName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"));
        call.setOperationName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "setResourceLocalizedStringsAid"));
        call.addParameter("{http://www.novell.com/resource/service}setResourceLocalizedStringsAidRequest",
                          new javax.xml.namespace.QName("http://www.novell.com/resource/service", "setResourceLocalizedStringsAidRequest"),
                          com.novell.nds.dirxml.soap.resourcestubs.SetResourceLocalizedStringsAidRequest.class,
                          javax.xml.rpc.ParameterMode.IN);
        call.setReturnType(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "setResourceLocalizedStringsAidResponse"), com.novell.nds.dirxml.soap.resourcestubs.SetResourceLocalizedStringsAidResponse.class);
        call.setProperty(javax.xml.rpc.Call.OPERATION_STYLE_PROPERTY, "document");
        call.setProperty(javax.xml.rpc.Call.ENCODINGSTYLE_URI_PROPERTY, null);
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_URI_PROPERTY, "\"http://www.novell.com/resource/service/setResourceLocalizedStringsAid\"");
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_USE_PROPERTY, java.lang.Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/resource/service");
        super.setParameterAndReturnSpecRequired(call, (boolean) false);
        addCall(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"), call);
        // Sixteenth Call, createResourceAid, using the tm50 and tm51 types. Its parameter and
        // return QNames use the createResourceAid prefix, not createResource.
        call = createCall();
        call.setPortTypeName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"));
        call.setOperationName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "createResourceAid"));
        call.addParameter("{http://www.novell.com/resource/service}createResourceAidRequest",
                          new javax.xml.namespace.QName("http://www.novell.com/resource/service", "createResourceAidRequest"),
                          com.novell.nds.dirxml.soap.resourcestubs.CreateResourceAidRequest.class,
                          javax.xml.rpc.ParameterMode.IN);
        call.setReturnType(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "createResourceAidResponse"), com.novell.nds.dirxml.soap.resourcestubs.CreateResourceAidResponse.class);
        call.setProperty(javax.xml.rpc.Call.OPERATION_STYLE_PROPERTY, "document");
        call.setProperty(javax.xml.rpc.Call.ENCODINGSTYLE_URI_PROPERTY, null);
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_URI_PROPERTY, "\"http://www.novell.com/resource/service/createResourceAid\"");
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_USE_PROPERTY, java.lang.Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/resource/service");
        super.setParameterAndReturnSpecRequired(call, (boolean) false);
        addCall(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"), call);
        // Seventeenth Call, setAllResourceLocalizedStrings, using the tm46 and tm47 types. The
        // WithCorrelationId variant is built last, as a separate Call.
        call = createCall();
        call.setPortTypeName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"));
        call.setOperationName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "setAllResourceLocalizedStrings"));
        call.addParameter("{http://www.novell.com/resource/service}setAllResourceLocalizedStringsRequest",
                          new javax.xml.namespace.QName("http://www.novell.com/resource/service", "setAllResourceLocalizedStringsRequest"),
                          com.novell.nds.dirxml.soap.resourcestubs.SetAllResourceLocalizedStringsRequest.class,
                          javax.xml.rpc.ParameterMode.IN);
        call.setReturnType(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "setAllResourceLocalizedStringsResponse"), com.novell.nds.dirxml.soap.resourcestubs.SetAllResourceLocalizedStringsResponse.class);
        call.setProperty(javax.xml.rpc.Call.OPERATION_STYLE_PROPERTY, "document");
        call.setProperty(javax.xml.rpc.Call.ENCODINGSTYLE_URI_PROPERTY, null);
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_URI_PROPERTY, "\"http://www.novell.com/resource/service/setAllResourceLocalizedStrings\"");
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_USE_PROPERTY, java.lang.Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/resource/service");
        super.setParameterAndReturnSpecRequired(call, (boolean) false);
        addCall(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"), call);
        // Eighteenth Call, setResourceLocalizedStrings, using the tm40 and tm41 types. Its name is
        // a prefix of setResourceLocalizedStringsAid, but exact matching never confuses the two.
        call = createCall();
        call.setPortTypeName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"));
        call.setOperationName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "setResourceLocalizedStrings"));
        call.addParameter("{http://www.novell.com/resource/service}setResourceLocalizedStringsRequest",
                          new javax.xml.namespace.QName("http://www.novell.com/resource/service", "setResourceLocalizedStringsRequest"),
                          com.novell.nds.dirxml.soap.resourcestubs.SetResourceLocalizedStringsRequest.class,
                          javax.xml.rpc.ParameterMode.IN);
        call.setReturnType(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "setResourceLocalizedStringsResponse"), com.novell.nds.dirxml.soap.resourcestubs.SetResourceLocalizedStringsResponse.class);
        call.setProperty(javax.xml.rpc.Call.OPERATION_STYLE_PROPERTY, "document");
        call.setProperty(javax.xml.rpc.Call.ENCODINGSTYLE_URI_PROPERTY, null);
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_URI_PROPERTY, "\"http://www.novell.com/resource/service/setResourceLocalizedStrings\"");
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_USE_PROPERTY, java.lang.Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/resource/service");
        super.setParameterAndReturnSpecRequired(call, (boolean) false);
        addCall(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"), call);
        // Nineteenth Call, getRefreshStatus, using the tm70 and tm71 types.
        call = createCall();
        call.setPortTypeName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"));
        call.setOperationName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "getRefreshStatus"));
        call.addParameter("{http://www.novell.com/resource/service}getRefreshStatusRequest",
                          new javax.xml.namespace.QName("http://www.novell.com/resource/service", "getRefreshStatusRequest"),
                          com.novell.nds.dirxml.soap.resourcestubs.GetRefreshStatusRequest.class,
                          javax.xml.rpc.ParameterMode.IN);
        call.setReturnType(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "getRefreshStatusResponse"), com.novell.nds.dirxml.soap.resourcestubs.GetRefreshStatusResponse.class);
        call.setProperty(javax.xml.rpc.Call.OPERATION_STYLE_PROPERTY, "document");
        call.setProperty(javax.xml.rpc.Call.ENCODINGSTYLE_URI_PROPERTY, null);
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_URI_PROPERTY, "\"http://www.novell.com/resource/service/getRefreshStatus\"");
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_USE_PROPERTY, java.lang.Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/resource/service");
        super.setParameterAndReturnSpecRequired(call, (boolean) false);
        addCall(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"), call);
        // Twentieth Call, requestResourceRevoke, using the tm86 and tm87 types. The matching
        // requestResourceGrant is built twenty-eighth.
        call = createCall();
        call.setPortTypeName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"));
        call.setOperationName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "requestResourceRevoke"));
        call.addParameter("{http://www.novell.com/resource/service}requestResourceRevokeRequest",
                          new javax.xml.namespace.QName("http://www.novell.com/resource/service", "requestResourceRevokeRequest"),
                          com.novell.nds.dirxml.soap.resourcestubs.RequestResourceRevokeRequest.class,
                          javax.xml.rpc.ParameterMode.IN);
        call.setReturnType(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "requestResourceRevokeResponse"), com.novell.nds.dirxml.soap.resourcestubs.RequestResourceRevokeResponse.class);
        call.setProperty(javax.xml.rpc.Call.OPERATION_STYLE_PROPERTY, "document");
        call.setProperty(javax.xml.rpc.Call.ENCODINGSTYLE_URI_PROPERTY, null);
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_URI_PROPERTY, "\"http://www.novell.com/resource/service/requestResourceRevoke\"");
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_USE_PROPERTY, java.lang.Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/resource/service");
        super.setParameterAndReturnSpecRequired(call, (boolean) false);
        addCall(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"), call);
        // Twenty-first Call, checkCodeMapValueStatus, using the tm72 and tm73 types.
        call = createCall();
        call.setPortTypeName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"));
        call.setOperationName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "checkCodeMapValueStatus"));
        call.addParameter("{http://www.novell.com/resource/service}checkCodeMapValueStatusRequest",
                          new javax.xml.namespace.QName("http://www.novell.com/resource/service", "checkCodeMapValueStatusRequest"),
                          com.novell.nds.dirxml.soap.resourcestubs.CheckCodeMapValueStatusRequest.class,
                          javax.xml.rpc.ParameterMode.IN);
        call.setReturnType(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "checkCodeMapValueStatusResponse"), com.novell.nds.dirxml.soap.resourcestubs.CheckCodeMapValueStatusResponse.class);
        call.setProperty(javax.xml.rpc.Call.OPERATION_STYLE_PROPERTY, "document");
        call.setProperty(javax.xml.rpc.Call.ENCODINGSTYLE_URI_PROPERTY, null);
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_URI_PROPERTY, "\"http://www.novell.com/resource/service/checkCodeMapValueStatus\"");
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_USE_PROPERTY, java.lang.Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/resource/service");
        super.setParameterAndReturnSpecRequired(call, (boolean) false);
        addCall(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"), call);
        // Twenty-second Call, getResourceRequestStatusByIdentity, using the tm74 and tm75 types.
        call = createCall();
        call.setPortTypeName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"));
        call.setOperationName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "getResourceRequestStatusByIdentity"));
        call.addParameter("{http://www.novell.com/resource/service}getResourceRequestStatusByIdentityRequest",
                          new javax.xml.namespace.QName("http://www.novell.com/resource/service", "getResourceRequestStatusByIdentityRequest"),
                          com.novell.nds.dirxml.soap.resourcestubs.GetResourceRequestStatusByIdentityRequest.class,
                          javax.xml.rpc.ParameterMode.IN);
        call.setReturnType(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "getResourceRequestStatusByIdentityResponse"), com.novell.nds.dirxml.soap.resourcestubs.GetResourceRequestStatusByIdentityResponse.class);
        call.setProperty(javax.xml.rpc.Call.OPERATION_STYLE_PROPERTY, "document");
        call.setProperty(javax.xml.rpc.Call.ENCODINGSTYLE_URI_PROPERTY, null);
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_URI_PROPERTY, "\"http://www.novell.com/resource/service/getResourceRequestStatusByIdentity\"");
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_USE_PROPERTY, java.lang.Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/resource/service");
        super.setParameterAndReturnSpecRequired(call, (boolean) false);
        addCall(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"), call);
        // Twenty-third Call, flushDriverCache, using the tm44 and tm45 types. It takes a request
        // object and returns a response object like every other operation here.
        call = createCall();
        call.setPortTypeName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"));
        call.setOperationName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "flushDriverCache"));
        call.addParameter("{http://www.novell.com/resource/service}flushDriverCacheRequest",
                          new javax.xml.namespace.QName("http://www.novell.com/resource/service", "flushDriverCacheRequest"),
                          com.novell.nds.dirxml.soap.resourcestubs.FlushDriverCacheRequest.class,
                          javax.xml.rpc.ParameterMode.IN);
        call.setReturnType(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "flushDriverCacheResponse"), com.novell.nds.dirxml.soap.resourcestubs.FlushDriverCacheResponse.class);
        call.setProperty(javax.xml.rpc.Call.OPERATION_STYLE_PROPERTY, "document");
        call.setProperty(javax.xml.rpc.Call.ENCODINGSTYLE_URI_PROPERTY, null);
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_URI_PROPERTY, "\"http://www.novell.com/resource/service/flushDriverCache\"");
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_USE_PROPERTY, java.lang.Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/resource/service");
        super.setParameterAndReturnSpecRequired(call, (boolean) false);
        addCall(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"), call);
        // Twenty-fourth Call, modifyResource, using the tm52 and tm53 types.
        call = createCall();
        call.setPortTypeName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"));
        call.setOperationName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "modifyResource"));
        call.addParameter("{http://www.novell.com/resource/service}modifyResourceRequest",
                          new javax.xml.namespace.QName("http://www.novell.com/resource/service", "modifyResourceRequest"),
                          com.novell.nds.dirxml.soap.resourcestubs.ModifyResourceRequest.class,
                          javax.xml.rpc.ParameterMode.IN);
        call.setReturnType(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "modifyResourceResponse"), com.novell.nds.dirxml.soap.resourcestubs.ModifyResourceResponse.class);
        call.setProperty(javax.xml.rpc.Call.OPERATION_STYLE_PROPERTY, "document");
        call.setProperty(javax.xml.rpc.Call.ENCODINGSTYLE_URI_PROPERTY, null);
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_URI_PROPERTY, "\"http://www.novell.com/resource/service/modifyResource\"");
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_USE_PROPERTY, java.lang.Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/resource/service");
        super.setParameterAndReturnSpecRequired(call, (boolean) false);
        addCall(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"), call);
        // Twenty-fifth Call, findResourceByExampleWithOperator, using the tm66 and tm67 types.
        call = createCall();
        call.setPortTypeName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"));
        call.setOperationName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "findResourceByExampleWithOperator"));
        call.addParameter("{http://www.novell.com/resource/service}findResourceByExampleWithOperatorRequest",
                          new javax.xml.namespace.QName("http://www.novell.com/resource/service", "findResourceByExampleWithOperatorRequest"),
                          com.novell.nds.dirxml.soap.resourcestubs.FindResourceByExampleWithOperatorRequest.class,
                          javax.xml.rpc.ParameterMode.IN);
        call.setReturnType(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "findResourceByExampleWithOperatorResponse"), com.novell.nds.dirxml.soap.resourcestubs.FindResourceByExampleWithOperatorResponse.class);
        call.setProperty(javax.xml.rpc.Call.OPERATION_STYLE_PROPERTY, "document");
        call.setProperty(javax.xml.rpc.Call.ENCODINGSTYLE_URI_PROPERTY, null);
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_URI_PROPERTY, "\"http://www.novell.com/resource/service/findResourceByExampleWithOperator\"");
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_USE_PROPERTY, java.lang.Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/resource/service");
        super.setParameterAndReturnSpecRequired(call, (boolean) false);
        addCall(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"), call);
        // Twenty-sixth Call, getCodeMapValues, using the tm84 and tm85 types.
        call = createCall();
        call.setPortTypeName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"));
        call.setOperationName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "getCodeMapValues"));
        call.addParameter("{http://www.novell.com/resource/service}getCodeMapValuesRequest",
                          new javax.xml.namespace.QName("http://www.novell.com/resource/service", "getCodeMapValuesRequest"),
                          com.novell.nds.dirxml.soap.resourcestubs.GetCodeMapValuesRequest.class,
                          javax.xml.rpc.ParameterMode.IN);
        call.setReturnType(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "getCodeMapValuesResponse"), com.novell.nds.dirxml.soap.resourcestubs.GetCodeMapValuesResponse.class);
        call.setProperty(javax.xml.rpc.Call.OPERATION_STYLE_PROPERTY, "document");
        call.setProperty(javax.xml.rpc.Call.ENCODINGSTYLE_URI_PROPERTY, null);
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_URI_PROPERTY, "\"http://www.novell.com/resource/service/getCodeMapValues\"");
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_USE_PROPERTY, java.lang.Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/resource/service");
        super.setParameterAndReturnSpecRequired(call, (boolean) false);
        addCall(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"), call);
        // Twenty-seventh Call, getResourceLocalizedStrings, using the tm90 and tm91 types, the
        // highest-numbered keys in _tmprops.
        call = createCall();
        call.setPortTypeName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"));
        call.setOperationName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "getResourceLocalizedStrings"));
        call.addParameter("{http://www.novell.com/resource/service}getResourceLocalizedStringsRequest",
                          new javax.xml.namespace.QName("http://www.novell.com/resource/service", "getResourceLocalizedStringsRequest"),
                          com.novell.nds.dirxml.soap.resourcestubs.GetResourceLocalizedStringsRequest.class,
                          javax.xml.rpc.ParameterMode.IN);
        call.setReturnType(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "getResourceLocalizedStringsResponse"), com.novell.nds.dirxml.soap.resourcestubs.GetResourceLocalizedStringsResponse.class);
        call.setProperty(javax.xml.rpc.Call.OPERATION_STYLE_PROPERTY, "document");
        call.setProperty(javax.xml.rpc.Call.ENCODINGSTYLE_URI_PROPERTY, null);
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_URI_PROPERTY, "\"http://www.novell.com/resource/service/getResourceLocalizedStrings\"");
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_USE_PROPERTY, java.lang.Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/resource/service");
        super.setParameterAndReturnSpecRequired(call, (boolean) false);
        addCall(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"), call);
        // Twenty-eighth Call, requestResourceGrant, using the tm54 and tm55 types.
        call = createCall();
        call.setPortTypeName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"));
        call.setOperationName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "requestResourceGrant"));
        call.addParameter("{http://www.novell.com/resource/service}requestResourceGrantRequest",
                          new javax.xml.namespace.QName("http://www.novell.com/resource/service", "requestResourceGrantRequest"),
                          com.novell.nds.dirxml.soap.resourcestubs.RequestResourceGrantRequest.class,
                          javax.xml.rpc.ParameterMode.IN);
        call.setReturnType(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "requestResourceGrantResponse"), com.novell.nds.dirxml.soap.resourcestubs.RequestResourceGrantResponse.class);
        call.setProperty(javax.xml.rpc.Call.OPERATION_STYLE_PROPERTY, "document");
        call.setProperty(javax.xml.rpc.Call.ENCODINGSTYLE_URI_PROPERTY, null);
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_URI_PROPERTY, "\"http://www.novell.com/resource/service/requestResourceGrant\"");
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_USE_PROPERTY, java.lang.Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/resource/service");
        super.setParameterAndReturnSpecRequired(call, (boolean) false);
        addCall(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"), call);
        // Twenty-ninth and last Call, setAllResourceLocalizedStringsWithCorrelationId, using the
        // tm88 and tm89 types. It is therefore the final element of the array that getCalls
        // returns for this port.
        call = createCall();
        call.setPortTypeName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"));
        call.setOperationName(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "setAllResourceLocalizedStringsWithCorrelationId"));
        call.addParameter("{http://www.novell.com/resource/service}setAllResourceLocalizedStringsWithCorrelationIdRequest",
                          new javax.xml.namespace.QName("http://www.novell.com/resource/service", "setAllResourceLocalizedStringsWithCorrelationIdRequest"),
                          com.novell.nds.dirxml.soap.resourcestubs.SetAllResourceLocalizedStringsWithCorrelationIdRequest.class,
                          javax.xml.rpc.ParameterMode.IN);
        call.setReturnType(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "setAllResourceLocalizedStringsWithCorrelationIdResponse"), com.novell.nds.dirxml.soap.resourcestubs.SetAllResourceLocalizedStringsWithCorrelationIdResponse.class);
        call.setProperty(javax.xml.rpc.Call.OPERATION_STYLE_PROPERTY, "document");
        call.setProperty(javax.xml.rpc.Call.ENCODINGSTYLE_URI_PROPERTY, null);
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_URI_PROPERTY, "\"http://www.novell.com/resource/service/setAllResourceLocalizedStringsWithCorrelationId\"");
        call.setProperty(javax.xml.rpc.Call.SOAPACTION_USE_PROPERTY, java.lang.Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/resource/service");
        super.setParameterAndReturnSpecRequired(call, (boolean) false);
        // After this registration the port's list holds 29 Calls, one for each block above, in the
        // order they were added.
        addCall(new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"), call);
    }

    /**
     * Static and not final, so one setProxyMode call changes the behaviour of getPort(QName,
     * Class) for every instance.
     */
    static boolean _proxy = false;
    /**
     * Maps an interface Class to the fully qualified name of the stub class to create for it, and
     * is read by getPort(Class). Being final fixes only the reference; the static block fills the
     * contents.
     */
    final static java.util.HashMap _intfMapping = new java.util.HashMap();
    /**
     * Maps an interface Class to its endpoint address. It is read together with _intfMapping using
     * the same key.
     */
    final static java.util.HashMap _intfBinding = new java.util.HashMap();
    /**
     * Maps a port QName to its endpoint address. It is read together with _portMapping in the
     * three-argument getPort.
     */
    final static java.util.HashMap _portBinding = new java.util.HashMap();
    /**
     * Maps a port QName to a stub class name. Its key set is also what getPorts reports, so a port
     * is listed there only if it has a stub mapping.
     */
    final static java.util.HashMap _portMapping = new java.util.HashMap();
    /**
     * Type-mapping properties passed to importTypeMappings by every constructor. Being static,
     * they are built once per class load and shared by all instances.
     */
    final static java.util.Properties _tmprops = new java.util.Properties();
    static {
        // The static block runs once, when the class is initialized and before any constructor.
        // The interface entries and port entries carry the same endpoint and stub class name, so
        // both getPort routes create the same stub type.
        _intfBinding.put(
        com.novell.nds.dirxml.soap.resourcestubs.IRemoteResource.class,
        "http://localhost:8080/IDMProv/resource/service");
        // This QName must equal the one used in createCalls and getIRemoteResourcePort, or the
        // port route could not find the stub mapping.
        _portBinding.put(new javax.xml.namespace.QName("http://www.novell.com/resource/service",
        "IRemoteResourcePort"), "http://localhost:8080/IDMProv/resource/service");
        
                // The stub class is named by a string rather than a class literal, and getPort
                // passes that name on to the inherited getPort.
                _intfMapping.put(
            com.novell.nds.dirxml.soap.resourcestubs.IRemoteResource.class,
            "com.novell.nds.dirxml.soap.resourcestubs.IRemoteResourceBinding_Stub"
            );
            _portMapping.put(
            new javax.xml.namespace.QName("http://www.novell.com/resource/service", "IRemoteResourcePort"),
            "com.novell.nds.dirxml.soap.resourcestubs.IRemoteResourceBinding_Stub" 
            );
            // Each value is one space-separated line: the Java class, the same marshaler class
            // name twice (with two spaces before the second copy), the namespace, an XML local
            // name, and the word none. Properties is a hash table, so the order of these put calls
            // does not matter, but reusing a key would silently replace the earlier entry.
            _tmprops.put("tm39", "com.novell.nds.dirxml.soap.resourcestubs.GetResourceResponse com.novell.nds.dirxml.soap.resourcestubs.GetResourceResponseMarshaler  com.novell.nds.dirxml.soap.resourcestubs.GetResourceResponseMarshaler  http://www.novell.com/resource/service getResourceResponse none");            
            _tmprops.put("tm38", "com.novell.nds.dirxml.soap.resourcestubs.GetResourceRequest com.novell.nds.dirxml.soap.resourcestubs.GetResourceRequestMarshaler  com.novell.nds.dirxml.soap.resourcestubs.GetResourceRequestMarshaler  http://www.novell.com/resource/service getResourceRequest none");            
            _tmprops.put("tm37", "com.novell.nds.dirxml.soap.resourcestubs.GetResourceRequestStatusForCurrentUserResponse com.novell.nds.dirxml.soap.resourcestubs.GetResourceRequestStatusForCurrentUserResponseMarshaler  com.novell.nds.dirxml.soap.resourcestubs.GetResourceRequestStatusForCurrentUserResponseMarshaler  http://www.novell.com/resource/service getResourceRequestStatusForCurrentUserResponse none");            
            _tmprops.put("tm36", "com.novell.nds.dirxml.soap.resourcestubs.GetResourceRequestStatusForCurrentUserRequest com.novell.nds.dirxml.soap.resourcestubs.GetResourceRequestStatusForCurrentUserRequestMarshaler  com.novell.nds.dirxml.soap.resourcestubs.GetResourceRequestStatusForCurrentUserRequestMarshaler  http://www.novell.com/resource/service getResourceRequestStatusForCurrentUserRequest none");            
            _tmprops.put("tm35", "com.novell.nds.dirxml.soap.resourcestubs.NrfServiceException com.novell.nds.dirxml.soap.resourcestubs.NrfServiceExceptionMarshaler  com.novell.nds.dirxml.soap.resourcestubs.NrfServiceExceptionMarshaler  http://www.novell.com/resource/service NrfServiceException none");            
            _tmprops.put("tm34", "com.novell.nds.dirxml.soap.resourcestubs.GetResourcessInfoByCategoryResponse com.novell.nds.dirxml.soap.resourcestubs.GetResourcessInfoByCategoryResponseMarshaler  com.novell.nds.dirxml.soap.resourcestubs.GetResourcessInfoByCategoryResponseMarshaler  http://www.novell.com/resource/service getResourcessInfoByCategoryResponse none");            
            _tmprops.put("tm33", "com.novell.nds.dirxml.soap.resourcestubs.GetResourcessInfoByCategoryRequest com.novell.nds.dirxml.soap.resourcestubs.GetResourcessInfoByCategoryRequestMarshaler  com.novell.nds.dirxml.soap.resourcestubs.GetResourcessInfoByCategoryRequestMarshaler  http://www.novell.com/resource/service getResourcessInfoByCategoryRequest none");            
            // Array types get their own entries, separate from their element types:
            // CodeMapValueArray here and CodeMapValue in the next entry, each with its own
            // marshaler class name.
            _tmprops.put("tm32", "com.novell.nds.dirxml.soap.resourcestubs.CodeMapValueArray com.novell.nds.dirxml.soap.resourcestubs.CodeMapValueArrayMarshaler  com.novell.nds.dirxml.soap.resourcestubs.CodeMapValueArrayMarshaler  http://www.novell.com/resource/service CodeMapValueArray none");            
            _tmprops.put("tm31", "com.novell.nds.dirxml.soap.resourcestubs.CodeMapValue com.novell.nds.dirxml.soap.resourcestubs.CodeMapValueMarshaler  com.novell.nds.dirxml.soap.resourcestubs.CodeMapValueMarshaler  http://www.novell.com/resource/service CodeMapValue none");            
            _tmprops.put("tm30", "com.novell.nds.dirxml.soap.resourcestubs.CodeMapValueStatus com.novell.nds.dirxml.soap.resourcestubs.CodeMapValueStatusMarshaler  com.novell.nds.dirxml.soap.resourcestubs.CodeMapValueStatusMarshaler  http://www.novell.com/resource/service CodeMapValueStatus none");            
            // Keys are not added in numeric order; the tm90 and tm91 pair sits among the tm2x
            // entries. This does not matter, because lookup by key ignores insertion order.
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
            _tmprops.put("tm9", "com.novell.nds.dirxml.soap.resourcestubs.NrfEntitlementRefArray com.novell.nds.dirxml.soap.resourcestubs.NrfEntitlementRefArrayMarshaler  com.novell.nds.dirxml.soap.resourcestubs.NrfEntitlementRefArrayMarshaler  http://www.novell.com/resource/service NrfEntitlementRefArray none");            
            _tmprops.put("tm17", "com.novell.nds.dirxml.soap.resourcestubs.LocalizedValue com.novell.nds.dirxml.soap.resourcestubs.LocalizedValueMarshaler  com.novell.nds.dirxml.soap.resourcestubs.LocalizedValueMarshaler  http://www.novell.com/resource/service LocalizedValue none");            
            _tmprops.put("tm8", "com.novell.nds.dirxml.soap.resourcestubs.NrfEntitlementRef com.novell.nds.dirxml.soap.resourcestubs.NrfEntitlementRefMarshaler  com.novell.nds.dirxml.soap.resourcestubs.NrfEntitlementRefMarshaler  http://www.novell.com/resource/service NrfEntitlementRef none");            
            _tmprops.put("tm7", "com.novell.nds.dirxml.soap.resourcestubs.ResourceAssignmentRequestStatusArray com.novell.nds.dirxml.soap.resourcestubs.ResourceAssignmentRequestStatusArrayMarshaler  com.novell.nds.dirxml.soap.resourcestubs.ResourceAssignmentRequestStatusArrayMarshaler  http://www.novell.com/resource/service ResourceAssignmentRequestStatusArray none");            
            _tmprops.put("tm16", "com.novell.nds.dirxml.soap.resourcestubs.Resource com.novell.nds.dirxml.soap.resourcestubs.ResourceMarshaler  com.novell.nds.dirxml.soap.resourcestubs.ResourceMarshaler  http://www.novell.com/resource/service Resource none");            
            _tmprops.put("tm15", "com.novell.nds.dirxml.soap.resourcestubs.ResourceParameterArray com.novell.nds.dirxml.soap.resourcestubs.ResourceParameterArrayMarshaler  com.novell.nds.dirxml.soap.resourcestubs.ResourceParameterArrayMarshaler  http://www.novell.com/resource/service ResourceParameterArray none");            
            _tmprops.put("tm6", "com.novell.nds.dirxml.soap.resourcestubs.ResourceAssignmentRequestStatus com.novell.nds.dirxml.soap.resourcestubs.ResourceAssignmentRequestStatusMarshaler  com.novell.nds.dirxml.soap.resourcestubs.ResourceAssignmentRequestStatusMarshaler  http://www.novell.com/resource/service ResourceAssignmentRequestStatus none");            
            _tmprops.put("tm79", "com.novell.nds.dirxml.soap.resourcestubs.RemoveResourceAidResponse com.novell.nds.dirxml.soap.resourcestubs.RemoveResourceAidResponseMarshaler  com.novell.nds.dirxml.soap.resourcestubs.RemoveResourceAidResponseMarshaler  http://www.novell.com/resource/service removeResourceAidResponse none");            
            _tmprops.put("tm14", "com.novell.nds.dirxml.soap.resourcestubs.ResourceParameter com.novell.nds.dirxml.soap.resourcestubs.ResourceParameterMarshaler  com.novell.nds.dirxml.soap.resourcestubs.ResourceParameterMarshaler  http://www.novell.com/resource/service ResourceParameter none");            
            _tmprops.put("tm5", "com.novell.nds.dirxml.soap.resourcestubs.ResourceRequestParamArray com.novell.nds.dirxml.soap.resourcestubs.ResourceRequestParamArrayMarshaler  com.novell.nds.dirxml.soap.resourcestubs.ResourceRequestParamArrayMarshaler  http://www.novell.com/resource/service ResourceRequestParamArray none");            
            // DNStringArray and DNString, in the tm12 entry below, follow the same pattern of an
            // array entry alongside its element entry.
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
            // The last entry added. The table now holds request and response entries for every
            // class named in createCalls.
            _tmprops.put("tm40", "com.novell.nds.dirxml.soap.resourcestubs.SetResourceLocalizedStringsRequest com.novell.nds.dirxml.soap.resourcestubs.SetResourceLocalizedStringsRequestMarshaler  com.novell.nds.dirxml.soap.resourcestubs.SetResourceLocalizedStringsRequestMarshaler  http://www.novell.com/resource/service setResourceLocalizedStringsRequest none");            
        
    }

    /**
     * Holds the prepared Calls per port QName, each value an ArrayList in creation order. It is
     * per instance and transient, so it is not written during serialization. The map created here
     * is replaced by initialize when the constructor runs.
     */
    private transient java.util.HashMap _calls = new java.util.HashMap();

    /**
     * A custom deserialization hook that rebuilds _calls through initialize, recreating every Call
     * instead of reading stream data. All other state in this class is static, so this class
     * declares no instance field that is left unread.
     */
    private void readObject(java.io.ObjectInputStream ois) throws java.lang.Exception {
        // The transient field is not restored from the stream, so this call repopulates it before
        // the object is used.
        initialize();
    }
}
