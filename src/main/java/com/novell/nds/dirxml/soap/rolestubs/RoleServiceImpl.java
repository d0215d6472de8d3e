/*
 * Sets up a client-side JAX-RPC service object for one SOAP port: it loads XML-to-Java type
 * mappings, prebuilds a fixed set of configured Call objects, and hands out stubs looked up either
 * by port name or by interface class. The constructor imports the static _tmprops table into the
 * inherited type mapping registry, then initialize() runs createCalls(), which builds 41
 * document-style calls and files each one under the port QName in the per-instance _calls map
 * through addCall(). getCalls() and the createCall() overloads read that map. The getPort()
 * overloads read four static maps that pair the port QName or the interface class with a stub
 * class name and an endpoint string. The proxy flag is static, so every instance shares it.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import com.novell.soa.ws.impl.rpc.ServiceImpl;

import java.io.ObjectInputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.ParameterMode;
import javax.xml.rpc.ServiceException;

/**
 * Each instance owns its own _calls map but shares the static lookup tables, the static
 * type-mapping table and the static proxy flag with every other instance; getIRemoteRolePort() is
 * the typed entry point that combines the two getPort() lookup styles.
 */
public class RoleServiceImpl extends ServiceImpl implements RoleService {
    /**
     * The order is fixed: type mappings are imported first and calls are built second. _tmprops is
     * already filled when this runs, because a class's static initializers complete before its
     * first constructor body executes.
     */
    public RoleServiceImpl() {
        // The service QName pairs the service namespace with the local name RoleService; every
        // port, operation and message QName in this class uses that same namespace.
        super(new QName("http://www.novell.com/role/service", "RoleService"));
        try {
            // Any failure while importing the table, checked or unchecked, is rethrown as
            // JAXRPCException, which is unchecked, so new RoleServiceImpl() declares no checked
            // exception; only the original message text is carried into the new exception.
            _typeMappingRegistry.importTypeMappings(_tmprops);
        } catch (Exception ex) {
            throw new JAXRPCException("failed to populate default type mapping registry: " + ex.getMessage());
        }
        // Runs only after the registry import has succeeded; it is also the method readObject()
        // uses to rebuild the transient call map after deserialization.
        initialize();
    }
    
    /**
     * Can be called again at any time to rebuild every Call; Call objects handed out earlier stay
     * with their callers but are no longer reachable through getCalls() or the createCall() name
     * lookups, since those read only the new map.
     */
    public void initialize() {
        try {
            // A fresh map is needed because addCall() only appends: if the old lists were kept, a
            // second initialize() would leave 82 entries under the port instead of 41, and
            // createCall(port, name) would keep returning the first, older copy of each operation.
            _calls = new HashMap();
            createCalls();
        } catch (ServiceException ex) {
            throw new JAXRPCException("failed to create the call objects: " + ex.getMessage());
        }
    }
    
    /**
     * Ports come from the keys of the static _portMapping, not from _calls, so the iterator yields
     * the one IRemoteRolePort QName whatever state an instance is in, even before or after
     * initialize() rebuilds its calls.
     */
    public Iterator getPorts() {
        return _portMapping.keySet().iterator();
    }

    /**
     * _proxy is static, so calling this on one instance changes the mode that getPort(QName,
     * Class) reads on every instance of this class in the same class loader.
     */
    public void setProxyMode(boolean proxy) {
        _proxy = proxy;
    }

    /**
     * Read by getPort(QName, Class) to supply the proxy argument of the three-argument overload;
     * it starts as false.
     */
    public boolean getProxyMode() {
        return _proxy;
    }

    /**
     * Builds the URL from a fixed file-scheme string on every call, so each caller gets a new URL
     * object.
     */
    public URL getWSDLDocumentLocation() {
        try {
        	URL loc = new URL("file:/D:/blr-idm-jenkins/workspace/IDM_Trunk/Engine/vrdim_Windows64_trunk/wsdl/IRemoteRole.wsdl");
			return loc;
		} catch (MalformedURLException mex) {
			// A string that cannot be parsed as a URL yields null rather than an exception, so
			// callers have to check the result before using it.
			return null;
		}
    }

    /**
     * Resolves a stub by interface class instead of port name. The class must be non-null,
     * assignable to java.rmi.Remote, and a key in _intfMapping, which holds only
     * IRemoteRole.class. The stub class name and endpoint string from the two interface maps go to
     * the inherited four-argument getPort() together with a null port QName and the registry
     * filled in the constructor.
     */
    @Override
    public java.rmi.Remote getPort(Class serviceDefInterface) throws ServiceException {
        if (serviceDefInterface == null) {
            throw new ServiceException("No Service class specified.");
        }
        
        // isAssignableFrom tests the argument against Remote, so Remote itself or any type
        // extending it passes; String.class, for example, fails here before any map is read.
        if (!Remote.class.isAssignableFrom(serviceDefInterface)) {
            throw new ServiceException("Class is not a valid Interface.");
        }
        
        // Class keys compare by identity, so only the exact IRemoteRole.class object yields a stub
        // name; a subinterface of it would pass the Remote check above but fail the null test
        // below.
        String stubName = (String) RoleServiceImpl._intfMapping.get(serviceDefInterface);
        // The endpoint is looked up but not checked: only a missing stub name raises an error, so
        // an interface present in _intfMapping but absent from _intfBinding would pass a null
        // binding on.
        String binding = (String) RoleServiceImpl._intfBinding.get(serviceDefInterface);
        if (stubName == null) {
            throw new ServiceException("Could not create a stub for Class = " + serviceDefInterface.getName());
        }
        
        // The port QName argument is null because this path starts from an interface, not a port;
        // the same _typeMappingRegistry instance populated in the constructor is handed over.
        return getPort(stubName, binding, (QName) null, this._typeMappingRegistry);
    }

    /**
     * Delegates with the shared static proxy flag; with the default false, only whether portName
     * is null and known decides the outcome.
     */
    public java.rmi.Remote getPort(QName portName, Class serviceDefInterface) throws ServiceException {
        return getPort(portName, serviceDefInterface, getProxyMode());
    }

    /**
     * Resolves a stub by port QName. The guard reads as (proxy && serviceDefInterface != null) ||
     * portName == null, because && binds tighter than ||: a null port always fails, and a non-null
     * interface fails only in proxy mode. Example: getPort(IRemoteRolePort, null, false) passes
     * the guard, finds the stub class name and endpoint in the port maps and calls the inherited
     * four-argument getPort().
     */
    public java.rmi.Remote getPort(QName portName, Class serviceDefInterface, boolean proxy) throws ServiceException {
        if (proxy && serviceDefInterface != null || portName == null) {
            throw new ServiceException("Could not create a Stub");
        }

        // QName equality covers namespace URI and local part, so a freshly built QName with the
        // service namespace and local name IRemoteRolePort finds the single entry in each port
        // map.
        String stubName = (String) RoleServiceImpl._portMapping.get(portName);
        String binding = (String) RoleServiceImpl._portBinding.get(portName);
        if (stubName == null) {
            // The fallback calls getPort(null, serviceDefInterface), which re-enters this method
            // with a null port name and so throws the "Could not create a Stub" ServiceException
            // from the guard above; an unknown port QName ends there.
            return getPort(null, serviceDefInterface);
        }
        
        try {
            return getPort(stubName, binding, portName, this._typeMappingRegistry);
        } catch (Exception ex) {
            // Any exception from building the stub takes the same fallback, so the caller sees the
            // guard's ServiceException instead of the exception that actually occurred.
            return getPort(null, serviceDefInterface);
        }
    }

    
    /**
     * Returns the prebuilt calls for a port as a new array in registration order: for the
     * IRemoteRolePort QName that is 41 elements, index 0 being getRolesInfo and index 40
     * createRole. The array is new, but its elements are the same Call objects held in _calls, so
     * changing one changes what later lookups return.
     */
    public javax.xml.rpc.Call[] getCalls(QName portName) throws ServiceException {
        if (portName == null) {
            throw new ServiceException("PortName not specified");
        }

        // An unknown port is rejected rather than answered with an empty array; since only
        // addCall() fills the map, the IRemoteRolePort QName is the only port accepted.
        if (!_calls.containsKey(portName)) {
            throw new ServiceException("Invalid PortName");
        }

        ArrayList callslist = (ArrayList) _calls.get(portName);
        if (callslist == null)
            return null;
        // The array is sized to the list, so toArray fills this array in place and returns it
        // instead of allocating another.
        Call[] calls = new Call[callslist.size()];
        return (Call[]) (Call[]) callslist.toArray(calls);
    }

    /**
     * Groups calls by port: the first call for a port creates its list, later ones append.
     * Duplicates are not checked, and list order is the order in which createCalls() runs, which
     * fixes both the getCalls() indexes and which entry createCall(port, name) finds first.
     */
    private void addCall(QName portName, Call call) {
        ArrayList callslist = (ArrayList) _calls.get(portName);
        if (callslist == null) {
            callslist = new ArrayList();
            _calls.put(portName, callslist);
        }
        callslist.add(call);
    }

    /**
     * Only validates the port against _calls and then defers to the inherited createCall(QName);
     * unlike the two-argument overloads it does not return one of the prebuilt calls.
     */
    @Override
    public javax.xml.rpc.Call createCall(QName portName) throws ServiceException {
        if (portName == null) {
            throw new ServiceException("Port Name not specified");
        }

        // Before createCalls() has run, _calls has no keys and this check would reject every port;
        // createCalls() uses the no-argument createCall(), which is not overridden here.
        if (!_calls.containsKey(portName)) {
            throw new ServiceException("Invalid PortName");
        }

        // The call returned here is not added to _calls, so neither getCalls() nor the name
        // lookups will see it.
        return super.createCall(portName);
    }

    /**
     * Returns a prebuilt call, not a new one, by searching the port's list and comparing only the
     * local part of each operation QName. The test is exact: createCall(port, "getRole") returns
     * the call at index 6 and never getRoleLevels at index 9. Every caller gets the same object,
     * so settings changed on it persist for later callers.
     */
    public javax.xml.rpc.Call createCall(QName portName, String opName) throws ServiceException {
        if (portName == null || opName == null) {
            throw new ServiceException("Port Name and Operation name must be specified");
        }

        ArrayList callslist = (ArrayList) _calls.get(portName);
        // Here an unknown port is detected by a null list lookup rather than containsKey; both
        // approaches reject the same ports, since addCall() never stores a null list.
        if (callslist == null) {
            throw new ServiceException("Invalid PortName");
        }
        // Linear scan in registration order; with 41 calls, a name that matches nothing costs 41
        // comparisons before the exception below.
        for (int i = 0; i < callslist.size(); i++) {
            Call call = (Call) callslist.get(i);
            // The namespace is ignored, so if two operations shared a local part in different
            // namespaces, the one registered first would always win.
            if (call.getOperationName().getLocalPart().equals((String) opName)) {
                return (Call)call;
            }
        }

        // Reached only when no local part matches; a name differing only in case, such as
        // "GetRole", ends here.
        throw new ServiceException("No operation with name " + opName + " was found in the specified Port");
    }

    /**
     * Same search as the String overload, but it compares whole QNames, namespace URI and local
     * part, ignoring any prefix; a QName built from the service namespace and local name getUser
     * returns the call at index 3, while the same local name in another namespace matches nothing.
     */
    public javax.xml.rpc.Call createCall(QName portName, QName opName) throws ServiceException {
        if (portName == null || opName == null) {
            throw new ServiceException("Port Name and Operation name must be specified");
        }

        ArrayList callslist = (ArrayList) _calls.get(portName);
        if (callslist == null) {
            throw new ServiceException("Invalid PortName");
        }
        for (int i = 0; i < callslist.size(); i++) {
            Call call = (Call) callslist.get(i);
            if (call.getOperationName().equals((QName) opName)) {
                return (Call)call;
            }
        }

        throw new ServiceException("No operation with name" + opName + " was found in the specified Port");
    }

    /**
     * Tries the port-name path first with proxy forced to false and no interface, so the guard
     * cannot reject it on those grounds. If that path throws anything, including a
     * ClassCastException from the cast, it retries through the interface-class path with
     * IRemoteRole.class, and any exception from the retry reaches the caller.
     */
    @Override
    public IRemoteRole getIRemoteRolePort() throws ServiceException {
        try {
            return (IRemoteRole)getPort(new QName("http://www.novell.com/role/service", "IRemoteRolePort"), null, false);
        } catch (Exception ex) {
            // The retry does not depend on the shared proxy flag, because getPort(Class) never
            // reads it.
            return (IRemoteRole)getPort(IRemoteRole.class);
        }
    }

    /**
     * Builds the 41 operations of the single port, each as one block that sets the port type,
     * operation name, one IN parameter, return type, document style, a null encoding style, a
     * quoted SOAPAction with its use flag, the endpoint and the superclass spec flag. Every block
     * passes the same port QName to addCall(), so all calls land in one list, in the order written
     * here. Each message class named in these blocks has a matching entry in _tmprops.
     */
    private void createCalls() throws ServiceException {
        // One local variable is reused for every block; after addCall() the list holds each Call,
        // so reassigning the variable does not lose the previous one.
        Call call = null;
        
        // The no-argument createCall() is not overridden here, so the inherited version supplies
        // each blank Call; getRolesInfo becomes index 0 of the port list, and its request and
        // response classes are the tm127 and tm128 entries of _tmprops.
        call = createCall();
        // The port type QName set here equals the QName this block later passes to addCall(),
        // which is the key getCalls() and the createCall() overloads use to find the call.
        call.setPortTypeName(new QName("http://www.novell.com/role/service", "IRemoteRolePort"));
        // createCall(QName, String) matches only the local part getRolesInfo of this QName, while
        // createCall(QName, QName) matches namespace and local part together.
        call.setOperationName(new QName("http://www.novell.com/role/service", "getRolesInfo"));
        // The parameter name is the same namespace and local part written in {namespace}local
        // form, matching the XML type QName that follows; ParameterMode.IN marks it as an
        // input-only argument.
        call.addParameter("{http://www.novell.com/role/service}getRolesInfoRequest", new QName("http://www.novell.com/role/service", "getRolesInfoRequest"), GetRolesInfoRequest.class, ParameterMode.IN);
        // The return XML type pairs the local name getRolesInfoResponse with
        // GetRolesInfoResponse.class, the same pairing the tm128 entry of _tmprops registers.
        call.setReturnType(new QName("http://www.novell.com/role/service", "getRolesInfoResponse"), GetRolesInfoResponse.class);
        // Document style sends the request element as the SOAP body content itself instead of
        // wrapping it in an RPC operation element.
        call.setProperty("javax.xml.rpc.soap.operation.style", "document");
        // A null encoding style URI declares no SOAP encoding for the message, in line with the
        // document style set on the line above.
        call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        // The value carries literal double quotes because the SOAP 1.1 HTTP binding sends
        // SOAPAction as a quoted string; the inner URI is the service namespace followed by a
        // slash and the operation name.
        call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"http://www.novell.com/role/service/getRolesInfo\"");
        // Boolean.TRUE turns on use of the SOAPAction value set on the previous line; every block
        // sets both properties together.
        call.setProperty("javax.xml.rpc.soap.http.soapaction.use", Boolean.TRUE);
        // The same endpoint string appears in every block and in _portBinding and _intfBinding;
        // these are separate copies, so changing the endpoint means editing each of them.
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/role/service");
        // Passes false for this call to the inherited setParameterAndReturnSpecRequired(); every
        // block makes this call after its other settings and just before filing the call.
        super.setParameterAndReturnSpecRequired(call, false);
        // A fresh QName is built as the key each time; the map still finds the existing list
        // because QName equals and hashCode depend only on namespace and local part.
        addCall(new QName("http://www.novell.com/role/service", "IRemoteRolePort"), call);
        
        // This second block puts getRoleAssignmentRequestStatus at index 1 of getCalls(); its
        // message classes are the tm109 and tm110 entries. The ByDN and ByIdentityType variants at
        // indexes 14 and 21 have longer local names, and because createCall(port, name) uses exact
        // equality, a lookup by this name stops here and never reaches them.
        call = createCall();
        call.setPortTypeName(new QName("http://www.novell.com/role/service", "IRemoteRolePort"));
        call.setOperationName(new QName("http://www.novell.com/role/service", "getRoleAssignmentRequestStatus"));
        call.addParameter("{http://www.novell.com/role/service}getRoleAssignmentRequestStatusRequest", new QName("http://www.novell.com/role/service", "getRoleAssignmentRequestStatusRequest"), GetRoleAssignmentRequestStatusRequest.class, ParameterMode.IN);
        call.setReturnType(new QName("http://www.novell.com/role/service", "getRoleAssignmentRequestStatusResponse"), GetRoleAssignmentRequestStatusResponse.class);
        call.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"http://www.novell.com/role/service/getRoleAssignmentRequestStatus\"");
        call.setProperty("javax.xml.rpc.soap.http.soapaction.use", Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/role/service");
        super.setParameterAndReturnSpecRequired(call, false);
        addCall(new QName("http://www.novell.com/role/service", "IRemoteRolePort"), call);
        
        // modifyRole becomes index 2, with messages at tm119 and tm120. It and modifyRoleAid at
        // index 10 are separate operations with separate request classes, so callers must use the
        // exact local name; createCall(port, "modifyRole") rejects indexes 0 and 1, then returns
        // this shared object.
        call = createCall();
        call.setPortTypeName(new QName("http://www.novell.com/role/service", "IRemoteRolePort"));
        call.setOperationName(new QName("http://www.novell.com/role/service", "modifyRole"));
        call.addParameter("{http://www.novell.com/role/service}modifyRoleRequest", new QName("http://www.novell.com/role/service", "modifyRoleRequest"), ModifyRoleRequest.class, ParameterMode.IN);
        call.setReturnType(new QName("http://www.novell.com/role/service", "modifyRoleResponse"), ModifyRoleResponse.class);
        call.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"http://www.novell.com/role/service/modifyRole\"");
        call.setProperty("javax.xml.rpc.soap.http.soapaction.use", Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/role/service");
        super.setParameterAndReturnSpecRequired(call, false);
        addCall(new QName("http://www.novell.com/role/service", "IRemoteRolePort"), call);
        
        // getUser is index 3 and uses tm51 and tm52. Tracing createCall(port, "getUser"):
        // getRolesInfo, getRoleAssignmentRequestStatus and modifyRole fail the equals test, then
        // this call matches and is returned as the shared instance, not a copy.
        call = createCall();
        call.setPortTypeName(new QName("http://www.novell.com/role/service", "IRemoteRolePort"));
        call.setOperationName(new QName("http://www.novell.com/role/service", "getUser"));
        call.addParameter("{http://www.novell.com/role/service}getUserRequest", new QName("http://www.novell.com/role/service", "getUserRequest"), GetUserRequest.class, ParameterMode.IN);
        call.setReturnType(new QName("http://www.novell.com/role/service", "getUserResponse"), GetUserResponse.class);
        call.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"http://www.novell.com/role/service/getUser\"");
        call.setProperty("javax.xml.rpc.soap.http.soapaction.use", Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/role/service");
        super.setParameterAndReturnSpecRequired(call, false);
        addCall(new QName("http://www.novell.com/role/service", "IRemoteRolePort"), call);
        
        // setRoleLocalizedStringsAid is index 4, with tm65 and tm66. The similarly named
        // setRoleLocalizedStrings is registered much later at index 35; a lookup by the shorter
        // name passes over this entry because equals compares the whole local part, not a prefix.
        call = createCall();
        call.setPortTypeName(new QName("http://www.novell.com/role/service", "IRemoteRolePort"));
        call.setOperationName(new QName("http://www.novell.com/role/service", "setRoleLocalizedStringsAid"));
        call.addParameter("{http://www.novell.com/role/service}setRoleLocalizedStringsAidRequest", new QName("http://www.novell.com/role/service", "setRoleLocalizedStringsAidRequest"), SetRoleLocalizedStringsAidRequest.class, ParameterMode.IN);
        call.setReturnType(new QName("http://www.novell.com/role/service", "setRoleLocalizedStringsAidResponse"), SetRoleLocalizedStringsAidResponse.class);
        call.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"http://www.novell.com/role/service/setRoleLocalizedStringsAid\"");
        call.setProperty("javax.xml.rpc.soap.http.soapaction.use", Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/role/service");
        super.setParameterAndReturnSpecRequired(call, false);
        addCall(new QName("http://www.novell.com/role/service", "IRemoteRolePort"), call);
        
        // getTargetSourceConflicts takes index 5, with messages tm53 and tm54. As in every block,
        // its SOAPAction is built from the namespace and its own operation name, so renaming an
        // operation means editing the operation QName, the parameter and return QNames and the
        // SOAPAction string together.
        call = createCall();
        call.setPortTypeName(new QName("http://www.novell.com/role/service", "IRemoteRolePort"));
        call.setOperationName(new QName("http://www.novell.com/role/service", "getTargetSourceConflicts"));
        call.addParameter("{http://www.novell.com/role/service}getTargetSourceConflictsRequest", new QName("http://www.novell.com/role/service", "getTargetSourceConflictsRequest"), GetTargetSourceConflictsRequest.class, ParameterMode.IN);
        call.setReturnType(new QName("http://www.novell.com/role/service", "getTargetSourceConflictsResponse"), GetTargetSourceConflictsResponse.class);
        call.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"http://www.novell.com/role/service/getTargetSourceConflicts\"");
        call.setProperty("javax.xml.rpc.soap.http.soapaction.use", Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/role/service");
        super.setParameterAndReturnSpecRequired(call, false);
        addCall(new QName("http://www.novell.com/role/service", "IRemoteRolePort"), call);
        
        // getRole is index 6, with messages tm101 and tm102. Its local name begins several longer
        // ones, such as getRoleLevels and getRoleConflicts, but the exact equals in
        // createCall(port, name) returns this call for "getRole" and for no other name.
        call = createCall();
        call.setPortTypeName(new QName("http://www.novell.com/role/service", "IRemoteRolePort"));
        call.setOperationName(new QName("http://www.novell.com/role/service", "getRole"));
        call.addParameter("{http://www.novell.com/role/service}getRoleRequest", new QName("http://www.novell.com/role/service", "getRoleRequest"), GetRoleRequest.class, ParameterMode.IN);
        call.setReturnType(new QName("http://www.novell.com/role/service", "getRoleResponse"), GetRoleResponse.class);
        call.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"http://www.novell.com/role/service/getRole\"");
        call.setProperty("javax.xml.rpc.soap.http.soapaction.use", Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/role/service");
        super.setParameterAndReturnSpecRequired(call, false);
        addCall(new QName("http://www.novell.com/role/service", "IRemoteRolePort"), call);
        
        // findSodByExample becomes index 7, with tm125 and tm126. findSodById at index 15 and
        // findSodByExampleWithOperator at index 30 are distinct operations with their own request
        // classes and SOAPAction strings, so choosing one by name needs its full local part.
        call = createCall();
        call.setPortTypeName(new QName("http://www.novell.com/role/service", "IRemoteRolePort"));
        call.setOperationName(new QName("http://www.novell.com/role/service", "findSodByExample"));
        call.addParameter("{http://www.novell.com/role/service}findSodByExampleRequest", new QName("http://www.novell.com/role/service", "findSodByExampleRequest"), FindSodByExampleRequest.class, ParameterMode.IN);
        call.setReturnType(new QName("http://www.novell.com/role/service", "findSodByExampleResponse"), FindSodByExampleResponse.class);
        call.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"http://www.novell.com/role/service/findSodByExample\"");
        call.setProperty("javax.xml.rpc.soap.http.soapaction.use", Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/role/service");
        super.setParameterAndReturnSpecRequired(call, false);
        addCall(new QName("http://www.novell.com/role/service", "IRemoteRolePort"), call);
        
        // deleteResourceAssociation is index 8; its request class is the tm111 entry of _tmprops,
        // and a response class for this operation is registered at tm112.
        call = createCall();
        call.setPortTypeName(new QName("http://www.novell.com/role/service", "IRemoteRolePort"));
        call.setOperationName(new QName("http://www.novell.com/role/service", "deleteResourceAssociation"));
        call.addParameter("{http://www.novell.com/role/service}deleteResourceAssociationRequest", new QName("http://www.novell.com/role/service", "deleteResourceAssociationRequest"), DeleteResourceAssociationRequest.class, ParameterMode.IN);
        // This block has no setReturnType() step before the style properties, so among the 41
        // calls it is the only one configured with just an input parameter; every other step
        // matches the other blocks.
        call.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"http://www.novell.com/role/service/deleteResourceAssociation\"");
        call.setProperty("javax.xml.rpc.soap.http.soapaction.use", Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/role/service");
        super.setParameterAndReturnSpecRequired(call, false);
        addCall(new QName("http://www.novell.com/role/service", "IRemoteRolePort"), call);
        
        // getRoleLevels is index 9, with messages tm105 and tm106. The RoleLevel and
        // RoleLevelArray types, at tm25 and tm26, are registered in the same table even though no
        // block here names them.
        call = createCall();
        call.setPortTypeName(new QName("http://www.novell.com/role/service", "IRemoteRolePort"));
        call.setOperationName(new QName("http://www.novell.com/role/service", "getRoleLevels"));
        call.addParameter("{http://www.novell.com/role/service}getRoleLevelsRequest", new QName("http://www.novell.com/role/service", "getRoleLevelsRequest"), GetRoleLevelsRequest.class, ParameterMode.IN);
        call.setReturnType(new QName("http://www.novell.com/role/service", "getRoleLevelsResponse"), GetRoleLevelsResponse.class);
        call.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"http://www.novell.com/role/service/getRoleLevels\"");
        call.setProperty("javax.xml.rpc.soap.http.soapaction.use", Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/role/service");
        super.setParameterAndReturnSpecRequired(call, false);
        addCall(new QName("http://www.novell.com/role/service", "IRemoteRolePort"), call);
        
        // modifyRoleAid becomes index 10, using tm69 and tm70; a createCall(port, "modifyRoleAid")
        // search compares ten earlier entries, including modifyRole at index 2, before reaching
        // this one.
        call = createCall();
        call.setPortTypeName(new QName("http://www.novell.com/role/service", "IRemoteRolePort"));
        call.setOperationName(new QName("http://www.novell.com/role/service", "modifyRoleAid"));
        call.addParameter("{http://www.novell.com/role/service}modifyRoleAidRequest", new QName("http://www.novell.com/role/service", "modifyRoleAidRequest"), ModifyRoleAidRequest.class, ParameterMode.IN);
        call.setReturnType(new QName("http://www.novell.com/role/service", "modifyRoleAidResponse"), ModifyRoleAidResponse.class);
        call.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"http://www.novell.com/role/service/modifyRoleAid\"");
        call.setProperty("javax.xml.rpc.soap.http.soapaction.use", Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/role/service");
        super.setParameterAndReturnSpecRequired(call, false);
        addCall(new QName("http://www.novell.com/role/service", "IRemoteRolePort"), call);
        
        // getResourceAssociations is index 11, with tm93 and tm94; the singular
        // getResourceAssociation is a separate call at index 23, and exact matching keeps a lookup
        // for one from returning the other.
        call = createCall();
        call.setPortTypeName(new QName("http://www.novell.com/role/service", "IRemoteRolePort"));
        call.setOperationName(new QName("http://www.novell.com/role/service", "getResourceAssociations"));
        call.addParameter("{http://www.novell.com/role/service}getResourceAssociationsRequest", new QName("http://www.novell.com/role/service", "getResourceAssociationsRequest"), GetResourceAssociationsRequest.class, ParameterMode.IN);
        call.setReturnType(new QName("http://www.novell.com/role/service", "getResourceAssociationsResponse"), GetResourceAssociationsResponse.class);
        call.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"http://www.novell.com/role/service/getResourceAssociations\"");
        call.setProperty("javax.xml.rpc.soap.http.soapaction.use", Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/role/service");
        super.setParameterAndReturnSpecRequired(call, false);
        addCall(new QName("http://www.novell.com/role/service", "IRemoteRolePort"), call);
        
        // getVersion is index 12, with messages tm95 and tm96; the VersionVO type is registered
        // separately under tm0 and is not named in any block.
        call = createCall();
        call.setPortTypeName(new QName("http://www.novell.com/role/service", "IRemoteRolePort"));
        call.setOperationName(new QName("http://www.novell.com/role/service", "getVersion"));
        call.addParameter("{http://www.novell.com/role/service}getVersionRequest", new QName("http://www.novell.com/role/service", "getVersionRequest"), GetVersionRequest.class, ParameterMode.IN);
        call.setReturnType(new QName("http://www.novell.com/role/service", "getVersionResponse"), GetVersionResponse.class);
        call.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"http://www.novell.com/role/service/getVersion\"");
        call.setProperty("javax.xml.rpc.soap.http.soapaction.use", Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/role/service");
        super.setParameterAndReturnSpecRequired(call, false);
        addCall(new QName("http://www.novell.com/role/service", "IRemoteRolePort"), call);
        
        // getGroup is index 13, with tm59 and tm60, and the Group type has its own entry at tm24.
        call = createCall();
        call.setPortTypeName(new QName("http://www.novell.com/role/service", "IRemoteRolePort"));
        call.setOperationName(new QName("http://www.novell.com/role/service", "getGroup"));
        call.addParameter("{http://www.novell.com/role/service}getGroupRequest", new QName("http://www.novell.com/role/service", "getGroupRequest"), GetGroupRequest.class, ParameterMode.IN);
        call.setReturnType(new QName("http://www.novell.com/role/service", "getGroupResponse"), GetGroupResponse.class);
        call.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"http://www.novell.com/role/service/getGroup\"");
        call.setProperty("javax.xml.rpc.soap.http.soapaction.use", Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/role/service");
        super.setParameterAndReturnSpecRequired(call, false);
        addCall(new QName("http://www.novell.com/role/service", "IRemoteRolePort"), call);
        
        // getRoleAssignmentRequestStatusByDN is index 14, with messages tm63 and tm64. Reaching it
        // through createCall(QName, QName) needs the service namespace as well as this exact local
        // part.
        call = createCall();
        call.setPortTypeName(new QName("http://www.novell.com/role/service", "IRemoteRolePort"));
        call.setOperationName(new QName("http://www.novell.com/role/service", "getRoleAssignmentRequestStatusByDN"));
        call.addParameter("{http://www.novell.com/role/service}getRoleAssignmentRequestStatusByDNRequest", new QName("http://www.novell.com/role/service", "getRoleAssignmentRequestStatusByDNRequest"), GetRoleAssignmentRequestStatusByDNRequest.class, ParameterMode.IN);
        call.setReturnType(new QName("http://www.novell.com/role/service", "getRoleAssignmentRequestStatusByDNResponse"), GetRoleAssignmentRequestStatusByDNResponse.class);
        call.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"http://www.novell.com/role/service/getRoleAssignmentRequestStatusByDN\"");
        call.setProperty("javax.xml.rpc.soap.http.soapaction.use", Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/role/service");
        super.setParameterAndReturnSpecRequired(call, false);
        addCall(new QName("http://www.novell.com/role/service", "IRemoteRolePort"), call);
        
        // findSodById takes index 15, with tm91 and tm92; the Sod and SodArray types sit at tm17
        // and tm18 of the same table.
        call = createCall();
        call.setPortTypeName(new QName("http://www.novell.com/role/service", "IRemoteRolePort"));
        call.setOperationName(new QName("http://www.novell.com/role/service", "findSodById"));
        call.addParameter("{http://www.novell.com/role/service}findSodByIdRequest", new QName("http://www.novell.com/role/service", "findSodByIdRequest"), FindSodByIdRequest.class, ParameterMode.IN);
        call.setReturnType(new QName("http://www.novell.com/role/service", "findSodByIdResponse"), FindSodByIdResponse.class);
        call.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"http://www.novell.com/role/service/findSodById\"");
        call.setProperty("javax.xml.rpc.soap.http.soapaction.use", Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/role/service");
        super.setParameterAndReturnSpecRequired(call, false);
        addCall(new QName("http://www.novell.com/role/service", "IRemoteRolePort"), call);
        
        // getIdentitiesInViolation is index 16, using tm99 and tm100, the one message pair whose
        // keys cross from two digits to three.
        call = createCall();
        call.setPortTypeName(new QName("http://www.novell.com/role/service", "IRemoteRolePort"));
        call.setOperationName(new QName("http://www.novell.com/role/service", "getIdentitiesInViolation"));
        call.addParameter("{http://www.novell.com/role/service}getIdentitiesInViolationRequest", new QName("http://www.novell.com/role/service", "getIdentitiesInViolationRequest"), GetIdentitiesInViolationRequest.class, ParameterMode.IN);
        call.setReturnType(new QName("http://www.novell.com/role/service", "getIdentitiesInViolationResponse"), GetIdentitiesInViolationResponse.class);
        call.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"http://www.novell.com/role/service/getIdentitiesInViolation\"");
        call.setProperty("javax.xml.rpc.soap.http.soapaction.use", Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/role/service");
        super.setParameterAndReturnSpecRequired(call, false);
        addCall(new QName("http://www.novell.com/role/service", "IRemoteRolePort"), call);
        
        // createResourceAssociation becomes index 17, with messages tm83 and tm84; unlike
        // deleteResourceAssociation at index 8, it declares a return type.
        call = createCall();
        call.setPortTypeName(new QName("http://www.novell.com/role/service", "IRemoteRolePort"));
        call.setOperationName(new QName("http://www.novell.com/role/service", "createResourceAssociation"));
        call.addParameter("{http://www.novell.com/role/service}createResourceAssociationRequest", new QName("http://www.novell.com/role/service", "createResourceAssociationRequest"), CreateResourceAssociationRequest.class, ParameterMode.IN);
        call.setReturnType(new QName("http://www.novell.com/role/service", "createResourceAssociationResponse"), CreateResourceAssociationResponse.class);
        call.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"http://www.novell.com/role/service/createResourceAssociation\"");
        call.setProperty("javax.xml.rpc.soap.http.soapaction.use", Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/role/service");
        super.setParameterAndReturnSpecRequired(call, false);
        addCall(new QName("http://www.novell.com/role/service", "IRemoteRolePort"), call);
        
        // requestRolesAssignment is index 18, with messages tm115 and tm116. Like every call, it
        // keeps the endpoint string set in this block rather than reading _portBinding, so a Call
        // taken from getCalls() uses whatever address it was given here.
        call = createCall();
        call.setPortTypeName(new QName("http://www.novell.com/role/service", "IRemoteRolePort"));
        call.setOperationName(new QName("http://www.novell.com/role/service", "requestRolesAssignment"));
        call.addParameter("{http://www.novell.com/role/service}requestRolesAssignmentRequest", new QName("http://www.novell.com/role/service", "requestRolesAssignmentRequest"), RequestRolesAssignmentRequest.class, ParameterMode.IN);
        call.setReturnType(new QName("http://www.novell.com/role/service", "requestRolesAssignmentResponse"), RequestRolesAssignmentResponse.class);
        call.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"http://www.novell.com/role/service/requestRolesAssignment\"");
        call.setProperty("javax.xml.rpc.soap.http.soapaction.use", Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/role/service");
        super.setParameterAndReturnSpecRequired(call, false);
        addCall(new QName("http://www.novell.com/role/service", "IRemoteRolePort"), call);
        
        // getRolesInfoByCategory is index 19, with tm107 and tm108; getRolesInfo at index 0 and
        // getRolesInfoByLevel at index 25 are sibling operations that only exact local-name
        // comparison tells apart.
        call = createCall();
        call.setPortTypeName(new QName("http://www.novell.com/role/service", "IRemoteRolePort"));
        call.setOperationName(new QName("http://www.novell.com/role/service", "getRolesInfoByCategory"));
        call.addParameter("{http://www.novell.com/role/service}getRolesInfoByCategoryRequest", new QName("http://www.novell.com/role/service", "getRolesInfoByCategoryRequest"), GetRolesInfoByCategoryRequest.class, ParameterMode.IN);
        call.setReturnType(new QName("http://www.novell.com/role/service", "getRolesInfoByCategoryResponse"), GetRolesInfoByCategoryResponse.class);
        call.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"http://www.novell.com/role/service/getRolesInfoByCategory\"");
        call.setProperty("javax.xml.rpc.soap.http.soapaction.use", Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/role/service");
        super.setParameterAndReturnSpecRequired(call, false);
        addCall(new QName("http://www.novell.com/role/service", "IRemoteRolePort"), call);
        
        // findRoleByExampleWithOperator is index 20, with messages tm97 and tm98; no other
        // operation in this list starts with findRole.
        call = createCall();
        call.setPortTypeName(new QName("http://www.novell.com/role/service", "IRemoteRolePort"));
        call.setOperationName(new QName("http://www.novell.com/role/service", "findRoleByExampleWithOperator"));
        call.addParameter("{http://www.novell.com/role/service}findRoleByExampleWithOperatorRequest", new QName("http://www.novell.com/role/service", "findRoleByExampleWithOperatorRequest"), FindRoleByExampleWithOperatorRequest.class, ParameterMode.IN);
        call.setReturnType(new QName("http://www.novell.com/role/service", "findRoleByExampleWithOperatorResponse"), FindRoleByExampleWithOperatorResponse.class);
        call.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"http://www.novell.com/role/service/findRoleByExampleWithOperator\"");
        call.setProperty("javax.xml.rpc.soap.http.soapaction.use", Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/role/service");
        super.setParameterAndReturnSpecRequired(call, false);
        addCall(new QName("http://www.novell.com/role/service", "IRemoteRolePort"), call);
        
        // getRoleAssignmentRequestStatusByIdentityType is index 21, with tm79 and tm80; it has the
        // longest operation name in this method but is configured the same way as the rest.
        call = createCall();
        call.setPortTypeName(new QName("http://www.novell.com/role/service", "IRemoteRolePort"));
        call.setOperationName(new QName("http://www.novell.com/role/service", "getRoleAssignmentRequestStatusByIdentityType"));
        call.addParameter("{http://www.novell.com/role/service}getRoleAssignmentRequestStatusByIdentityTypeRequest", new QName("http://www.novell.com/role/service", "getRoleAssignmentRequestStatusByIdentityTypeRequest"), GetRoleAssignmentRequestStatusByIdentityTypeRequest.class, ParameterMode.IN);
        call.setReturnType(new QName("http://www.novell.com/role/service", "getRoleAssignmentRequestStatusByIdentityTypeResponse"), GetRoleAssignmentRequestStatusByIdentityTypeResponse.class);
        call.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"http://www.novell.com/role/service/getRoleAssignmentRequestStatusByIdentityType\"");
        call.setProperty("javax.xml.rpc.soap.http.soapaction.use", Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/role/service");
        super.setParameterAndReturnSpecRequired(call, false);
        addCall(new QName("http://www.novell.com/role/service", "IRemoteRolePort"), call);
        
        // getConfigProperty is index 22, using tm48 and tm49; getConfiguration at index 29 is a
        // different operation, and ConfigProperty at tm7 and Configuration at tm27 are separately
        // registered types.
        call = createCall();
        call.setPortTypeName(new QName("http://www.novell.com/role/service", "IRemoteRolePort"));
        call.setOperationName(new QName("http://www.novell.com/role/service", "getConfigProperty"));
        call.addParameter("{http://www.novell.com/role/service}getConfigPropertyRequest", new QName("http://www.novell.com/role/service", "getConfigPropertyRequest"), GetConfigPropertyRequest.class, ParameterMode.IN);
        call.setReturnType(new QName("http://www.novell.com/role/service", "getConfigPropertyResponse"), GetConfigPropertyResponse.class);
        call.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"http://www.novell.com/role/service/getConfigProperty\"");
        call.setProperty("javax.xml.rpc.soap.http.soapaction.use", Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/role/service");
        super.setParameterAndReturnSpecRequired(call, false);
        addCall(new QName("http://www.novell.com/role/service", "IRemoteRolePort"), call);
        
        // getResourceAssociation is index 23, with tm55 and tm56; its plural sibling at index 11
        // is found first in any scan, but the exact match skips it.
        call = createCall();
        call.setPortTypeName(new QName("http://www.novell.com/role/service", "IRemoteRolePort"));
        call.setOperationName(new QName("http://www.novell.com/role/service", "getResourceAssociation"));
        call.addParameter("{http://www.novell.com/role/service}getResourceAssociationRequest", new QName("http://www.novell.com/role/service", "getResourceAssociationRequest"), GetResourceAssociationRequest.class, ParameterMode.IN);
        call.setReturnType(new QName("http://www.novell.com/role/service", "getResourceAssociationResponse"), GetResourceAssociationResponse.class);
        call.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"http://www.novell.com/role/service/getResourceAssociation\"");
        call.setProperty("javax.xml.rpc.soap.http.soapaction.use", Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/role/service");
        super.setParameterAndReturnSpecRequired(call, false);
        addCall(new QName("http://www.novell.com/role/service", "IRemoteRolePort"), call);
        
        // isUserInRole becomes index 24, with messages tm73 and tm74; it is the only operation
        // here whose local name starts with "is".
        call = createCall();
        call.setPortTypeName(new QName("http://www.novell.com/role/service", "IRemoteRolePort"));
        call.setOperationName(new QName("http://www.novell.com/role/service", "isUserInRole"));
        call.addParameter("{http://www.novell.com/role/service}isUserInRoleRequest", new QName("http://www.novell.com/role/service", "isUserInRoleRequest"), IsUserInRoleRequest.class, ParameterMode.IN);
        call.setReturnType(new QName("http://www.novell.com/role/service", "isUserInRoleResponse"), IsUserInRoleResponse.class);
        call.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"http://www.novell.com/role/service/isUserInRole\"");
        call.setProperty("javax.xml.rpc.soap.http.soapaction.use", Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/role/service");
        super.setParameterAndReturnSpecRequired(call, false);
        addCall(new QName("http://www.novell.com/role/service", "IRemoteRolePort"), call);
        
        // getRolesInfoByLevel is index 25, with tm85 and tm86; createCall(port,
        // "getRolesInfoByLevel") passes over getRolesInfo and getRolesInfoByCategory before
        // matching here.
        call = createCall();
        call.setPortTypeName(new QName("http://www.novell.com/role/service", "IRemoteRolePort"));
        call.setOperationName(new QName("http://www.novell.com/role/service", "getRolesInfoByLevel"));
        call.addParameter("{http://www.novell.com/role/service}getRolesInfoByLevelRequest", new QName("http://www.novell.com/role/service", "getRolesInfoByLevelRequest"), GetRolesInfoByLevelRequest.class, ParameterMode.IN);
        call.setReturnType(new QName("http://www.novell.com/role/service", "getRolesInfoByLevelResponse"), GetRolesInfoByLevelResponse.class);
        call.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"http://www.novell.com/role/service/getRolesInfoByLevel\"");
        call.setProperty("javax.xml.rpc.soap.http.soapaction.use", Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/role/service");
        super.setParameterAndReturnSpecRequired(call, false);
        addCall(new QName("http://www.novell.com/role/service", "IRemoteRolePort"), call);
        
        // getContainer is index 26, with messages tm89 and tm90, and the Container type is
        // registered at tm41.
        call = createCall();
        call.setPortTypeName(new QName("http://www.novell.com/role/service", "IRemoteRolePort"));
        call.setOperationName(new QName("http://www.novell.com/role/service", "getContainer"));
        call.addParameter("{http://www.novell.com/role/service}getContainerRequest", new QName("http://www.novell.com/role/service", "getContainerRequest"), GetContainerRequest.class, ParameterMode.IN);
        call.setReturnType(new QName("http://www.novell.com/role/service", "getContainerResponse"), GetContainerResponse.class);
        call.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"http://www.novell.com/role/service/getContainer\"");
        call.setProperty("javax.xml.rpc.soap.http.soapaction.use", Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/role/service");
        super.setParameterAndReturnSpecRequired(call, false);
        addCall(new QName("http://www.novell.com/role/service", "IRemoteRolePort"), call);
        
        // removeRoles is index 27, using tm81 and tm82; removeRolesAid follows later at index 34
        // with its own message classes.
        call = createCall();
        call.setPortTypeName(new QName("http://www.novell.com/role/service", "IRemoteRolePort"));
        call.setOperationName(new QName("http://www.novell.com/role/service", "removeRoles"));
        call.addParameter("{http://www.novell.com/role/service}removeRolesRequest", new QName("http://www.novell.com/role/service", "removeRolesRequest"), RemoveRolesRequest.class, ParameterMode.IN);
        call.setReturnType(new QName("http://www.novell.com/role/service", "removeRolesResponse"), RemoveRolesResponse.class);
        call.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"http://www.novell.com/role/service/removeRoles\"");
        call.setProperty("javax.xml.rpc.soap.http.soapaction.use", Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/role/service");
        super.setParameterAndReturnSpecRequired(call, false);
        addCall(new QName("http://www.novell.com/role/service", "IRemoteRolePort"), call);
        
        // getIdentityRoleConflicts becomes index 28, with tm67 and tm68; getTargetSourceConflicts
        // at index 5 and getRoleConflicts at index 38 are the other operations whose names end in
        // Conflicts.
        call = createCall();
        call.setPortTypeName(new QName("http://www.novell.com/role/service", "IRemoteRolePort"));
        call.setOperationName(new QName("http://www.novell.com/role/service", "getIdentityRoleConflicts"));
        call.addParameter("{http://www.novell.com/role/service}getIdentityRoleConflictsRequest", new QName("http://www.novell.com/role/service", "getIdentityRoleConflictsRequest"), GetIdentityRoleConflictsRequest.class, ParameterMode.IN);
        call.setReturnType(new QName("http://www.novell.com/role/service", "getIdentityRoleConflictsResponse"), GetIdentityRoleConflictsResponse.class);
        call.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"http://www.novell.com/role/service/getIdentityRoleConflicts\"");
        call.setProperty("javax.xml.rpc.soap.http.soapaction.use", Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/role/service");
        super.setParameterAndReturnSpecRequired(call, false);
        addCall(new QName("http://www.novell.com/role/service", "IRemoteRolePort"), call);
        
        // getConfiguration is index 29, using tm61 and tm62; a lookup for "getConfigProperty"
        // never returns it, even though both names start with getConfig.
        call = createCall();
        call.setPortTypeName(new QName("http://www.novell.com/role/service", "IRemoteRolePort"));
        call.setOperationName(new QName("http://www.novell.com/role/service", "getConfiguration"));
        call.addParameter("{http://www.novell.com/role/service}getConfigurationRequest", new QName("http://www.novell.com/role/service", "getConfigurationRequest"), GetConfigurationRequest.class, ParameterMode.IN);
        call.setReturnType(new QName("http://www.novell.com/role/service", "getConfigurationResponse"), GetConfigurationResponse.class);
        call.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"http://www.novell.com/role/service/getConfiguration\"");
        call.setProperty("javax.xml.rpc.soap.http.soapaction.use", Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/role/service");
        super.setParameterAndReturnSpecRequired(call, false);
        addCall(new QName("http://www.novell.com/role/service", "IRemoteRolePort"), call);
        
        // findSodByExampleWithOperator takes index 30, with messages tm75 and tm76;
        // findSodByExample at index 7 is matched first only when asked for by its own exact name.
        call = createCall();
        call.setPortTypeName(new QName("http://www.novell.com/role/service", "IRemoteRolePort"));
        call.setOperationName(new QName("http://www.novell.com/role/service", "findSodByExampleWithOperator"));
        call.addParameter("{http://www.novell.com/role/service}findSodByExampleWithOperatorRequest", new QName("http://www.novell.com/role/service", "findSodByExampleWithOperatorRequest"), FindSodByExampleWithOperatorRequest.class, ParameterMode.IN);
        call.setReturnType(new QName("http://www.novell.com/role/service", "findSodByExampleWithOperatorResponse"), FindSodByExampleWithOperatorResponse.class);
        call.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"http://www.novell.com/role/service/findSodByExampleWithOperator\"");
        call.setProperty("javax.xml.rpc.soap.http.soapaction.use", Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/role/service");
        super.setParameterAndReturnSpecRequired(call, false);
        addCall(new QName("http://www.novell.com/role/service", "IRemoteRolePort"), call);
        
        // getRoleAssignmentTypeInfo is index 31, with tm113 and tm114; the RoleAssignmentTypeInfo
        // type itself is registered at tm44.
        call = createCall();
        call.setPortTypeName(new QName("http://www.novell.com/role/service", "IRemoteRolePort"));
        call.setOperationName(new QName("http://www.novell.com/role/service", "getRoleAssignmentTypeInfo"));
        call.addParameter("{http://www.novell.com/role/service}getRoleAssignmentTypeInfoRequest", new QName("http://www.novell.com/role/service", "getRoleAssignmentTypeInfoRequest"), GetRoleAssignmentTypeInfoRequest.class, ParameterMode.IN);
        call.setReturnType(new QName("http://www.novell.com/role/service", "getRoleAssignmentTypeInfoResponse"), GetRoleAssignmentTypeInfoResponse.class);
        call.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"http://www.novell.com/role/service/getRoleAssignmentTypeInfo\"");
        call.setProperty("javax.xml.rpc.soap.http.soapaction.use", Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/role/service");
        super.setParameterAndReturnSpecRequired(call, false);
        addCall(new QName("http://www.novell.com/role/service", "IRemoteRolePort"), call);
        
        // getRoleLocalizedStrings is index 32, with messages tm57 and tm58; LocalizedValue and
        // LocalizedValueArray have their own entries at tm21 and tm22.
        call = createCall();
        call.setPortTypeName(new QName("http://www.novell.com/role/service", "IRemoteRolePort"));
        call.setOperationName(new QName("http://www.novell.com/role/service", "getRoleLocalizedStrings"));
        call.addParameter("{http://www.novell.com/role/service}getRoleLocalizedStringsRequest", new QName("http://www.novell.com/role/service", "getRoleLocalizedStringsRequest"), GetRoleLocalizedStringsRequest.class, ParameterMode.IN);
        call.setReturnType(new QName("http://www.novell.com/role/service", "getRoleLocalizedStringsResponse"), GetRoleLocalizedStringsResponse.class);
        call.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"http://www.novell.com/role/service/getRoleLocalizedStrings\"");
        call.setProperty("javax.xml.rpc.soap.http.soapaction.use", Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/role/service");
        super.setParameterAndReturnSpecRequired(call, false);
        addCall(new QName("http://www.novell.com/role/service", "IRemoteRolePort"), call);
        
        // getExceptionsList is index 33, with tm121 and tm122.
        call = createCall();
        call.setPortTypeName(new QName("http://www.novell.com/role/service", "IRemoteRolePort"));
        call.setOperationName(new QName("http://www.novell.com/role/service", "getExceptionsList"));
        call.addParameter("{http://www.novell.com/role/service}getExceptionsListRequest", new QName("http://www.novell.com/role/service", "getExceptionsListRequest"), GetExceptionsListRequest.class, ParameterMode.IN);
        call.setReturnType(new QName("http://www.novell.com/role/service", "getExceptionsListResponse"), GetExceptionsListResponse.class);
        call.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"http://www.novell.com/role/service/getExceptionsList\"");
        call.setProperty("javax.xml.rpc.soap.http.soapaction.use", Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/role/service");
        super.setParameterAndReturnSpecRequired(call, false);
        addCall(new QName("http://www.novell.com/role/service", "IRemoteRolePort"), call);
        
        // removeRolesAid becomes index 34, using tm103 and tm104; a lookup by "removeRoles"
        // returns index 27 and never this call.
        call = createCall();
        call.setPortTypeName(new QName("http://www.novell.com/role/service", "IRemoteRolePort"));
        call.setOperationName(new QName("http://www.novell.com/role/service", "removeRolesAid"));
        call.addParameter("{http://www.novell.com/role/service}removeRolesAidRequest", new QName("http://www.novell.com/role/service", "removeRolesAidRequest"), RemoveRolesAidRequest.class, ParameterMode.IN);
        call.setReturnType(new QName("http://www.novell.com/role/service", "removeRolesAidResponse"), RemoveRolesAidResponse.class);
        call.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"http://www.novell.com/role/service/removeRolesAid\"");
        call.setProperty("javax.xml.rpc.soap.http.soapaction.use", Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/role/service");
        super.setParameterAndReturnSpecRequired(call, false);
        addCall(new QName("http://www.novell.com/role/service", "IRemoteRolePort"), call);
        
        // setRoleLocalizedStrings is index 35, with messages tm129 and tm130, the highest-numbered
        // keys in _tmprops.
        call = createCall();
        call.setPortTypeName(new QName("http://www.novell.com/role/service", "IRemoteRolePort"));
        call.setOperationName(new QName("http://www.novell.com/role/service", "setRoleLocalizedStrings"));
        call.addParameter("{http://www.novell.com/role/service}setRoleLocalizedStringsRequest", new QName("http://www.novell.com/role/service", "setRoleLocalizedStringsRequest"), SetRoleLocalizedStringsRequest.class, ParameterMode.IN);
        call.setReturnType(new QName("http://www.novell.com/role/service", "setRoleLocalizedStringsResponse"), SetRoleLocalizedStringsResponse.class);
        call.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"http://www.novell.com/role/service/setRoleLocalizedStrings\"");
        call.setProperty("javax.xml.rpc.soap.http.soapaction.use", Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/role/service");
        super.setParameterAndReturnSpecRequired(call, false);
        addCall(new QName("http://www.novell.com/role/service", "IRemoteRolePort"), call);
        
        // createRoleAid is index 36, with tm117 and tm118; createRole, the last block, is a
        // separate operation at index 40.
        call = createCall();
        call.setPortTypeName(new QName("http://www.novell.com/role/service", "IRemoteRolePort"));
        call.setOperationName(new QName("http://www.novell.com/role/service", "createRoleAid"));
        call.addParameter("{http://www.novell.com/role/service}createRoleAidRequest", new QName("http://www.novell.com/role/service", "createRoleAidRequest"), CreateRoleAidRequest.class, ParameterMode.IN);
        call.setReturnType(new QName("http://www.novell.com/role/service", "createRoleAidResponse"), CreateRoleAidResponse.class);
        call.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"http://www.novell.com/role/service/createRoleAid\"");
        call.setProperty("javax.xml.rpc.soap.http.soapaction.use", Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/role/service");
        super.setParameterAndReturnSpecRequired(call, false);
        addCall(new QName("http://www.novell.com/role/service", "IRemoteRolePort"), call);
        
        // getRoleCategories is index 37, using tm71 and tm72; the Category and CategoryArray types
        // sit at tm35 and tm36.
        call = createCall();
        call.setPortTypeName(new QName("http://www.novell.com/role/service", "IRemoteRolePort"));
        call.setOperationName(new QName("http://www.novell.com/role/service", "getRoleCategories"));
        call.addParameter("{http://www.novell.com/role/service}getRoleCategoriesRequest", new QName("http://www.novell.com/role/service", "getRoleCategoriesRequest"), GetRoleCategoriesRequest.class, ParameterMode.IN);
        call.setReturnType(new QName("http://www.novell.com/role/service", "getRoleCategoriesResponse"), GetRoleCategoriesResponse.class);
        call.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"http://www.novell.com/role/service/getRoleCategories\"");
        call.setProperty("javax.xml.rpc.soap.http.soapaction.use", Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/role/service");
        super.setParameterAndReturnSpecRequired(call, false);
        addCall(new QName("http://www.novell.com/role/service", "IRemoteRolePort"), call);
        
        // getRoleConflicts is index 38, with tm123 and tm124.
        call = createCall();
        call.setPortTypeName(new QName("http://www.novell.com/role/service", "IRemoteRolePort"));
        call.setOperationName(new QName("http://www.novell.com/role/service", "getRoleConflicts"));
        call.addParameter("{http://www.novell.com/role/service}getRoleConflictsRequest", new QName("http://www.novell.com/role/service", "getRoleConflictsRequest"), GetRoleConflictsRequest.class, ParameterMode.IN);
        call.setReturnType(new QName("http://www.novell.com/role/service", "getRoleConflictsResponse"), GetRoleConflictsResponse.class);
        call.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"http://www.novell.com/role/service/getRoleConflicts\"");
        call.setProperty("javax.xml.rpc.soap.http.soapaction.use", Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/role/service");
        super.setParameterAndReturnSpecRequired(call, false);
        addCall(new QName("http://www.novell.com/role/service", "IRemoteRolePort"), call);
        
        // getAssignedIdentities is index 39, with messages tm87 and tm88.
        call = createCall();
        call.setPortTypeName(new QName("http://www.novell.com/role/service", "IRemoteRolePort"));
        call.setOperationName(new QName("http://www.novell.com/role/service", "getAssignedIdentities"));
        call.addParameter("{http://www.novell.com/role/service}getAssignedIdentitiesRequest", new QName("http://www.novell.com/role/service", "getAssignedIdentitiesRequest"), GetAssignedIdentitiesRequest.class, ParameterMode.IN);
        call.setReturnType(new QName("http://www.novell.com/role/service", "getAssignedIdentitiesResponse"), GetAssignedIdentitiesResponse.class);
        call.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"http://www.novell.com/role/service/getAssignedIdentities\"");
        call.setProperty("javax.xml.rpc.soap.http.soapaction.use", Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/role/service");
        super.setParameterAndReturnSpecRequired(call, false);
        addCall(new QName("http://www.novell.com/role/service", "IRemoteRolePort"), call);
        
        // createRole is the last block, so it takes index 40 and getCalls() returns 41 calls;
        // createCall(port, "createRole") rejects all 40 earlier entries before matching, the
        // longest successful search in the list.
        call = createCall();
        call.setPortTypeName(new QName("http://www.novell.com/role/service", "IRemoteRolePort"));
        call.setOperationName(new QName("http://www.novell.com/role/service", "createRole"));
        call.addParameter("{http://www.novell.com/role/service}createRoleRequest", new QName("http://www.novell.com/role/service", "createRoleRequest"), CreateRoleRequest.class, ParameterMode.IN);
        call.setReturnType(new QName("http://www.novell.com/role/service", "createRoleResponse"), CreateRoleResponse.class);
        call.setProperty("javax.xml.rpc.soap.operation.style", "document");
        call.setProperty("javax.xml.rpc.encodingstyle.namespace.uri", null);
        call.setProperty("javax.xml.rpc.soap.http.soapaction.uri", "\"http://www.novell.com/role/service/createRole\"");
        call.setProperty("javax.xml.rpc.soap.http.soapaction.use", Boolean.TRUE);
        call.setTargetEndpointAddress("http://localhost:8080/IDMProv/role/service");
        super.setParameterAndReturnSpecRequired(call, false);
        addCall(new QName("http://www.novell.com/role/service", "IRemoteRolePort"), call);
        
    }
    
    /**
     * Static and not final, so setProxyMode() on any instance changes it for all; being static, it
     * is also not part of an instance's serialized state.
     */
    static boolean _proxy = false;
    /**
     * Interface class to stub class name, read only by getPort(Class); its single entry maps
     * IRemoteRole.class to the stub class name string.
     */
    final static HashMap _intfMapping;
    static {
        _intfMapping = new HashMap();
        _intfMapping.put(IRemoteRole.class, "com.novell.nds.dirxml.soap.rolestubs.IRemoteRoleBinding_Stub");
    }
    /**
     * Interface class to endpoint string, read alongside _intfMapping in getPort(Class); its
     * single key is the same IRemoteRole.class.
     */
    final static HashMap _intfBinding;
    static {
        _intfBinding = new HashMap();
        _intfBinding.put(IRemoteRole.class, "http://localhost:8080/IDMProv/role/service");
    }
    /**
     * Port QName to endpoint string; together with _portMapping it drives getPort(QName, Class,
     * boolean).
     */
    final static HashMap _portBinding;
    static {
        _portBinding = new HashMap();
        _portBinding.put(new QName("http://www.novell.com/role/service", "IRemoteRolePort"), "http://localhost:8080/IDMProv/role/service");
    }
    /**
     * Port QName to stub class name; its keys are also what getPorts() iterates, a single QName
     * here.
     */
    final static HashMap _portMapping;
    static {
        _portMapping = new HashMap();
        _portMapping.put(new QName("http://www.novell.com/role/service", "IRemoteRolePort"), "com.novell.nds.dirxml.soap.rolestubs.IRemoteRoleBinding_Stub");
    }
    /**
     * Read by importTypeMappings() in the constructor; static and final, so one table serves every
     * instance.
     */
    static final Properties _tmprops = new Properties();
    static {
        // Each value lists the Java class, its marshaler class, the same marshaler class again
        // after a double space, the XML namespace, the XML local name and a trailing none token.
        // Properties is hash-based, so neither put order nor tmN numbering is kept as an order,
        // and a repeated key would overwrite the earlier value.
        _tmprops.put("tm39", "com.novell.nds.dirxml.soap.rolestubs.RoleInfo com.novell.nds.dirxml.soap.rolestubs.RoleInfoMarshaler  com.novell.nds.dirxml.soap.rolestubs.RoleInfoMarshaler  http://www.novell.com/role/service RoleInfo none");
        _tmprops.put("tm129", "com.novell.nds.dirxml.soap.rolestubs.SetRoleLocalizedStringsRequest com.novell.nds.dirxml.soap.rolestubs.SetRoleLocalizedStringsRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.SetRoleLocalizedStringsRequestMarshaler  http://www.novell.com/role/service setRoleLocalizedStringsRequest none");
        // Array wrapper types such as LongArray here, and CategoryArray at tm36, are registered as
        // their own named XML types with their own marshalers, apart from single-value types such
        // as Category at tm35.
        _tmprops.put("tm38", "com.novell.nds.dirxml.soap.rolestubs.LongArray com.novell.nds.dirxml.soap.rolestubs.LongArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.LongArrayMarshaler  http://www.novell.com/role/service LongArray none");
        _tmprops.put("tm128", "com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoResponse com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoResponseMarshaler  http://www.novell.com/role/service getRolesInfoResponse none");
        _tmprops.put("tm37", "com.novell.nds.dirxml.soap.rolestubs.RoleRequest com.novell.nds.dirxml.soap.rolestubs.RoleRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.RoleRequestMarshaler  http://www.novell.com/role/service RoleRequest none");
        // Every operation's request and response classes occupy consecutive keys, request first:
        // getRolesInfo uses tm127 and tm128, getUser tm51 and tm52, and so on for all 41
        // operations in createCalls().
        _tmprops.put("tm127", "com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoRequest com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoRequestMarshaler  http://www.novell.com/role/service getRolesInfoRequest none");
        _tmprops.put("tm126", "com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleResponse com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleResponseMarshaler  http://www.novell.com/role/service findSodByExampleResponse none");
        _tmprops.put("tm36", "com.novell.nds.dirxml.soap.rolestubs.CategoryArray com.novell.nds.dirxml.soap.rolestubs.CategoryArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.CategoryArrayMarshaler  http://www.novell.com/role/service CategoryArray none");
        _tmprops.put("tm125", "com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleRequest com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleRequestMarshaler  http://www.novell.com/role/service findSodByExampleRequest none");
        _tmprops.put("tm35", "com.novell.nds.dirxml.soap.rolestubs.Category com.novell.nds.dirxml.soap.rolestubs.CategoryMarshaler  com.novell.nds.dirxml.soap.rolestubs.CategoryMarshaler  http://www.novell.com/role/service Category none");
        _tmprops.put("tm124", "com.novell.nds.dirxml.soap.rolestubs.GetRoleConflictsResponse com.novell.nds.dirxml.soap.rolestubs.GetRoleConflictsResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleConflictsResponseMarshaler  http://www.novell.com/role/service getRoleConflictsResponse none");
        // Role and the other single-value types in this table are never passed to addParameter()
        // or setReturnType() in createCalls(); their entries sit alongside those of the message
        // classes that are.
        _tmprops.put("tm34", "com.novell.nds.dirxml.soap.rolestubs.Role com.novell.nds.dirxml.soap.rolestubs.RoleMarshaler  com.novell.nds.dirxml.soap.rolestubs.RoleMarshaler  http://www.novell.com/role/service Role none");
        _tmprops.put("tm99", "com.novell.nds.dirxml.soap.rolestubs.GetIdentitiesInViolationRequest com.novell.nds.dirxml.soap.rolestubs.GetIdentitiesInViolationRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetIdentitiesInViolationRequestMarshaler  http://www.novell.com/role/service getIdentitiesInViolationRequest none");
        _tmprops.put("tm123", "com.novell.nds.dirxml.soap.rolestubs.GetRoleConflictsRequest com.novell.nds.dirxml.soap.rolestubs.GetRoleConflictsRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleConflictsRequestMarshaler  http://www.novell.com/role/service getRoleConflictsRequest none");
        _tmprops.put("tm33", "com.novell.nds.dirxml.soap.rolestubs.CategoryKeyArray com.novell.nds.dirxml.soap.rolestubs.CategoryKeyArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.CategoryKeyArrayMarshaler  http://www.novell.com/role/service CategoryKeyArray none");
        _tmprops.put("tm98", "com.novell.nds.dirxml.soap.rolestubs.FindRoleByExampleWithOperatorResponse com.novell.nds.dirxml.soap.rolestubs.FindRoleByExampleWithOperatorResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.FindRoleByExampleWithOperatorResponseMarshaler  http://www.novell.com/role/service findRoleByExampleWithOperatorResponse none");
        _tmprops.put("tm97", "com.novell.nds.dirxml.soap.rolestubs.FindRoleByExampleWithOperatorRequest com.novell.nds.dirxml.soap.rolestubs.FindRoleByExampleWithOperatorRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.FindRoleByExampleWithOperatorRequestMarshaler  http://www.novell.com/role/service findRoleByExampleWithOperatorRequest none");
        _tmprops.put("tm32", "com.novell.nds.dirxml.soap.rolestubs.CategoryKey com.novell.nds.dirxml.soap.rolestubs.CategoryKeyMarshaler  com.novell.nds.dirxml.soap.rolestubs.CategoryKeyMarshaler  http://www.novell.com/role/service CategoryKey none");
        _tmprops.put("tm122", "com.novell.nds.dirxml.soap.rolestubs.GetExceptionsListResponse com.novell.nds.dirxml.soap.rolestubs.GetExceptionsListResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetExceptionsListResponseMarshaler  http://www.novell.com/role/service getExceptionsListResponse none");
        _tmprops.put("tm96", "com.novell.nds.dirxml.soap.rolestubs.GetVersionResponse com.novell.nds.dirxml.soap.rolestubs.GetVersionResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetVersionResponseMarshaler  http://www.novell.com/role/service getVersionResponse none");
        _tmprops.put("tm31", "com.novell.nds.dirxml.soap.rolestubs.EntitlementArray com.novell.nds.dirxml.soap.rolestubs.EntitlementArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.EntitlementArrayMarshaler  http://www.novell.com/role/service EntitlementArray none");
        _tmprops.put("tm121", "com.novell.nds.dirxml.soap.rolestubs.GetExceptionsListRequest com.novell.nds.dirxml.soap.rolestubs.GetExceptionsListRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetExceptionsListRequestMarshaler  http://www.novell.com/role/service getExceptionsListRequest none");
        _tmprops.put("tm30", "com.novell.nds.dirxml.soap.rolestubs.Entitlement com.novell.nds.dirxml.soap.rolestubs.EntitlementMarshaler  com.novell.nds.dirxml.soap.rolestubs.EntitlementMarshaler  http://www.novell.com/role/service Entitlement none");
        _tmprops.put("tm95", "com.novell.nds.dirxml.soap.rolestubs.GetVersionRequest com.novell.nds.dirxml.soap.rolestubs.GetVersionRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetVersionRequestMarshaler  http://www.novell.com/role/service getVersionRequest none");
        _tmprops.put("tm120", "com.novell.nds.dirxml.soap.rolestubs.ModifyRoleResponse com.novell.nds.dirxml.soap.rolestubs.ModifyRoleResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.ModifyRoleResponseMarshaler  http://www.novell.com/role/service modifyRoleResponse none");
        _tmprops.put("tm94", "com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationsResponse com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationsResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationsResponseMarshaler  http://www.novell.com/role/service getResourceAssociationsResponse none");
        _tmprops.put("tm93", "com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationsRequest com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationsRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationsRequestMarshaler  http://www.novell.com/role/service getResourceAssociationsRequest none");
        _tmprops.put("tm92", "com.novell.nds.dirxml.soap.rolestubs.FindSodByIdResponse com.novell.nds.dirxml.soap.rolestubs.FindSodByIdResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.FindSodByIdResponseMarshaler  http://www.novell.com/role/service findSodByIdResponse none");
        _tmprops.put("tm91", "com.novell.nds.dirxml.soap.rolestubs.FindSodByIdRequest com.novell.nds.dirxml.soap.rolestubs.FindSodByIdRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.FindSodByIdRequestMarshaler  http://www.novell.com/role/service findSodByIdRequest none");
        _tmprops.put("tm90", "com.novell.nds.dirxml.soap.rolestubs.GetContainerResponse com.novell.nds.dirxml.soap.rolestubs.GetContainerResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetContainerResponseMarshaler  http://www.novell.com/role/service getContainerResponse none");
        _tmprops.put("tm119", "com.novell.nds.dirxml.soap.rolestubs.ModifyRoleRequest com.novell.nds.dirxml.soap.rolestubs.ModifyRoleRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.ModifyRoleRequestMarshaler  http://www.novell.com/role/service modifyRoleRequest none");
        _tmprops.put("tm29", "com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentRequestStatusArray com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentRequestStatusArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentRequestStatusArrayMarshaler  http://www.novell.com/role/service RoleAssignmentRequestStatusArray none");
        _tmprops.put("tm118", "com.novell.nds.dirxml.soap.rolestubs.CreateRoleAidResponse com.novell.nds.dirxml.soap.rolestubs.CreateRoleAidResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.CreateRoleAidResponseMarshaler  http://www.novell.com/role/service createRoleAidResponse none");
        _tmprops.put("tm28", "com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentRequestStatus com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentRequestStatusMarshaler  com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentRequestStatusMarshaler  http://www.novell.com/role/service RoleAssignmentRequestStatus none");
        _tmprops.put("tm117", "com.novell.nds.dirxml.soap.rolestubs.CreateRoleAidRequest com.novell.nds.dirxml.soap.rolestubs.CreateRoleAidRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.CreateRoleAidRequestMarshaler  http://www.novell.com/role/service createRoleAidRequest none");
        _tmprops.put("tm27", "com.novell.nds.dirxml.soap.rolestubs.Configuration com.novell.nds.dirxml.soap.rolestubs.ConfigurationMarshaler  com.novell.nds.dirxml.soap.rolestubs.ConfigurationMarshaler  http://www.novell.com/role/service Configuration none");
        _tmprops.put("tm116", "com.novell.nds.dirxml.soap.rolestubs.RequestRolesAssignmentResponse com.novell.nds.dirxml.soap.rolestubs.RequestRolesAssignmentResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.RequestRolesAssignmentResponseMarshaler  http://www.novell.com/role/service requestRolesAssignmentResponse none");
        _tmprops.put("tm26", "com.novell.nds.dirxml.soap.rolestubs.RoleLevelArray com.novell.nds.dirxml.soap.rolestubs.RoleLevelArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.RoleLevelArrayMarshaler  http://www.novell.com/role/service RoleLevelArray none");
        _tmprops.put("tm115", "com.novell.nds.dirxml.soap.rolestubs.RequestRolesAssignmentRequest com.novell.nds.dirxml.soap.rolestubs.RequestRolesAssignmentRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.RequestRolesAssignmentRequestMarshaler  http://www.novell.com/role/service requestRolesAssignmentRequest none");
        _tmprops.put("tm25", "com.novell.nds.dirxml.soap.rolestubs.RoleLevel com.novell.nds.dirxml.soap.rolestubs.RoleLevelMarshaler  com.novell.nds.dirxml.soap.rolestubs.RoleLevelMarshaler  http://www.novell.com/role/service RoleLevel none");
        _tmprops.put("tm89", "com.novell.nds.dirxml.soap.rolestubs.GetContainerRequest com.novell.nds.dirxml.soap.rolestubs.GetContainerRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetContainerRequestMarshaler  http://www.novell.com/role/service getContainerRequest none");
        _tmprops.put("tm24", "com.novell.nds.dirxml.soap.rolestubs.Group com.novell.nds.dirxml.soap.rolestubs.GroupMarshaler  com.novell.nds.dirxml.soap.rolestubs.GroupMarshaler  http://www.novell.com/role/service Group none");
        _tmprops.put("tm114", "com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentTypeInfoResponse com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentTypeInfoResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentTypeInfoResponseMarshaler  http://www.novell.com/role/service getRoleAssignmentTypeInfoResponse none");
        _tmprops.put("tm113", "com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentTypeInfoRequest com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentTypeInfoRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentTypeInfoRequestMarshaler  http://www.novell.com/role/service getRoleAssignmentTypeInfoRequest none");
        _tmprops.put("tm23", "com.novell.nds.dirxml.soap.rolestubs.ResourceAssociation com.novell.nds.dirxml.soap.rolestubs.ResourceAssociationMarshaler  com.novell.nds.dirxml.soap.rolestubs.ResourceAssociationMarshaler  http://www.novell.com/role/service ResourceAssociation none");
        _tmprops.put("tm88", "com.novell.nds.dirxml.soap.rolestubs.GetAssignedIdentitiesResponse com.novell.nds.dirxml.soap.rolestubs.GetAssignedIdentitiesResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetAssignedIdentitiesResponseMarshaler  http://www.novell.com/role/service getAssignedIdentitiesResponse none");
        _tmprops.put("tm22", "com.novell.nds.dirxml.soap.rolestubs.LocalizedValueArray com.novell.nds.dirxml.soap.rolestubs.LocalizedValueArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.LocalizedValueArrayMarshaler  http://www.novell.com/role/service LocalizedValueArray none");
        _tmprops.put("tm87", "com.novell.nds.dirxml.soap.rolestubs.GetAssignedIdentitiesRequest com.novell.nds.dirxml.soap.rolestubs.GetAssignedIdentitiesRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetAssignedIdentitiesRequestMarshaler  http://www.novell.com/role/service getAssignedIdentitiesRequest none");
        _tmprops.put("tm112", "com.novell.nds.dirxml.soap.rolestubs.DeleteResourceAssociationResponse com.novell.nds.dirxml.soap.rolestubs.DeleteResourceAssociationResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.DeleteResourceAssociationResponseMarshaler  http://www.novell.com/role/service deleteResourceAssociationResponse none");
        _tmprops.put("tm111", "com.novell.nds.dirxml.soap.rolestubs.DeleteResourceAssociationRequest com.novell.nds.dirxml.soap.rolestubs.DeleteResourceAssociationRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.DeleteResourceAssociationRequestMarshaler  http://www.novell.com/role/service deleteResourceAssociationRequest none");
        _tmprops.put("tm86", "com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoByLevelResponse com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoByLevelResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoByLevelResponseMarshaler  http://www.novell.com/role/service getRolesInfoByLevelResponse none");
        _tmprops.put("tm21", "com.novell.nds.dirxml.soap.rolestubs.LocalizedValue com.novell.nds.dirxml.soap.rolestubs.LocalizedValueMarshaler  com.novell.nds.dirxml.soap.rolestubs.LocalizedValueMarshaler  http://www.novell.com/role/service LocalizedValue none");
        _tmprops.put("tm110", "com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusResponse com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusResponseMarshaler  http://www.novell.com/role/service getRoleAssignmentRequestStatusResponse none");
        _tmprops.put("tm20", "com.novell.nds.dirxml.soap.rolestubs.DynamicParameterArray com.novell.nds.dirxml.soap.rolestubs.DynamicParameterArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.DynamicParameterArrayMarshaler  http://www.novell.com/role/service DynamicParameterArray none");
        _tmprops.put("tm85", "com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoByLevelRequest com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoByLevelRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoByLevelRequestMarshaler  http://www.novell.com/role/service getRolesInfoByLevelRequest none");
        _tmprops.put("tm84", "com.novell.nds.dirxml.soap.rolestubs.CreateResourceAssociationResponse com.novell.nds.dirxml.soap.rolestubs.CreateResourceAssociationResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.CreateResourceAssociationResponseMarshaler  http://www.novell.com/role/service createResourceAssociationResponse none");
        _tmprops.put("tm83", "com.novell.nds.dirxml.soap.rolestubs.CreateResourceAssociationRequest com.novell.nds.dirxml.soap.rolestubs.CreateResourceAssociationRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.CreateResourceAssociationRequestMarshaler  http://www.novell.com/role/service createResourceAssociationRequest none");
        _tmprops.put("tm82", "com.novell.nds.dirxml.soap.rolestubs.RemoveRolesResponse com.novell.nds.dirxml.soap.rolestubs.RemoveRolesResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.RemoveRolesResponseMarshaler  http://www.novell.com/role/service removeRolesResponse none");
        _tmprops.put("tm81", "com.novell.nds.dirxml.soap.rolestubs.RemoveRolesRequest com.novell.nds.dirxml.soap.rolestubs.RemoveRolesRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.RemoveRolesRequestMarshaler  http://www.novell.com/role/service removeRolesRequest none");
        _tmprops.put("tm80", "com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusByIdentityTypeResponse com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusByIdentityTypeResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusByIdentityTypeResponseMarshaler  http://www.novell.com/role/service getRoleAssignmentRequestStatusByIdentityTypeResponse none");
        _tmprops.put("tm109", "com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusRequest com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusRequestMarshaler  http://www.novell.com/role/service getRoleAssignmentRequestStatusRequest none");
        _tmprops.put("tm19", "com.novell.nds.dirxml.soap.rolestubs.DynamicParameter com.novell.nds.dirxml.soap.rolestubs.DynamicParameterMarshaler  com.novell.nds.dirxml.soap.rolestubs.DynamicParameterMarshaler  http://www.novell.com/role/service DynamicParameter none");
        _tmprops.put("tm108", "com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoByCategoryResponse com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoByCategoryResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoByCategoryResponseMarshaler  http://www.novell.com/role/service getRolesInfoByCategoryResponse none");
        _tmprops.put("tm9", "com.novell.nds.dirxml.soap.rolestubs.DNStringArray com.novell.nds.dirxml.soap.rolestubs.DNStringArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.DNStringArrayMarshaler  http://www.novell.com/role/service DNStringArray none");
        _tmprops.put("tm18", "com.novell.nds.dirxml.soap.rolestubs.SodArray com.novell.nds.dirxml.soap.rolestubs.SodArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.SodArrayMarshaler  http://www.novell.com/role/service SodArray none");
        _tmprops.put("tm17", "com.novell.nds.dirxml.soap.rolestubs.Sod com.novell.nds.dirxml.soap.rolestubs.SodMarshaler  com.novell.nds.dirxml.soap.rolestubs.SodMarshaler  http://www.novell.com/role/service Sod none");
        _tmprops.put("tm8", "com.novell.nds.dirxml.soap.rolestubs.DNString com.novell.nds.dirxml.soap.rolestubs.DNStringMarshaler  com.novell.nds.dirxml.soap.rolestubs.DNStringMarshaler  http://www.novell.com/role/service DNString none");
        _tmprops.put("tm107", "com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoByCategoryRequest com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoByCategoryRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoByCategoryRequestMarshaler  http://www.novell.com/role/service getRolesInfoByCategoryRequest none");
        _tmprops.put("tm106", "com.novell.nds.dirxml.soap.rolestubs.GetRoleLevelsResponse com.novell.nds.dirxml.soap.rolestubs.GetRoleLevelsResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleLevelsResponseMarshaler  http://www.novell.com/role/service getRoleLevelsResponse none");
        _tmprops.put("tm7", "com.novell.nds.dirxml.soap.rolestubs.ConfigProperty com.novell.nds.dirxml.soap.rolestubs.ConfigPropertyMarshaler  com.novell.nds.dirxml.soap.rolestubs.ConfigPropertyMarshaler  http://www.novell.com/role/service ConfigProperty none");
        _tmprops.put("tm16", "com.novell.nds.dirxml.soap.rolestubs.ApproverArray com.novell.nds.dirxml.soap.rolestubs.ApproverArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.ApproverArrayMarshaler  http://www.novell.com/role/service ApproverArray none");
        _tmprops.put("tm15", "com.novell.nds.dirxml.soap.rolestubs.Approver com.novell.nds.dirxml.soap.rolestubs.ApproverMarshaler  com.novell.nds.dirxml.soap.rolestubs.ApproverMarshaler  http://www.novell.com/role/service Approver none");
        _tmprops.put("tm6", "com.novell.nds.dirxml.soap.rolestubs.SodApprovalType com.novell.nds.dirxml.soap.rolestubs.SodApprovalTypeMarshaler  com.novell.nds.dirxml.soap.rolestubs.SodApprovalTypeMarshaler  http://www.novell.com/role/service SodApprovalType none");
        _tmprops.put("tm105", "com.novell.nds.dirxml.soap.rolestubs.GetRoleLevelsRequest com.novell.nds.dirxml.soap.rolestubs.GetRoleLevelsRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleLevelsRequestMarshaler  http://www.novell.com/role/service getRoleLevelsRequest none");
        _tmprops.put("tm5", "com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentType com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentTypeMarshaler  com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentTypeMarshaler  http://www.novell.com/role/service RoleAssignmentType none");
        _tmprops.put("tm14", "com.novell.nds.dirxml.soap.rolestubs.User com.novell.nds.dirxml.soap.rolestubs.UserMarshaler  com.novell.nds.dirxml.soap.rolestubs.UserMarshaler  http://www.novell.com/role/service User none");
        _tmprops.put("tm79", "com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusByIdentityTypeRequest com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusByIdentityTypeRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusByIdentityTypeRequestMarshaler  http://www.novell.com/role/service getRoleAssignmentRequestStatusByIdentityTypeRequest none");
        _tmprops.put("tm104", "com.novell.nds.dirxml.soap.rolestubs.RemoveRolesAidResponse com.novell.nds.dirxml.soap.rolestubs.RemoveRolesAidResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.RemoveRolesAidResponseMarshaler  http://www.novell.com/role/service removeRolesAidResponse none");
        _tmprops.put("tm13", "com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentArray com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentArrayMarshaler  http://www.novell.com/role/service RoleAssignmentArray none");
        _tmprops.put("tm78", "com.novell.nds.dirxml.soap.rolestubs.CreateRoleResponse com.novell.nds.dirxml.soap.rolestubs.CreateRoleResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.CreateRoleResponseMarshaler  http://www.novell.com/role/service createRoleResponse none");
        _tmprops.put("tm4", "com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentActionType com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentActionTypeMarshaler  com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentActionTypeMarshaler  http://www.novell.com/role/service RoleAssignmentActionType none");
        _tmprops.put("tm103", "com.novell.nds.dirxml.soap.rolestubs.RemoveRolesAidRequest com.novell.nds.dirxml.soap.rolestubs.RemoveRolesAidRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.RemoveRolesAidRequestMarshaler  http://www.novell.com/role/service removeRolesAidRequest none");
        _tmprops.put("tm77", "com.novell.nds.dirxml.soap.rolestubs.CreateRoleRequest com.novell.nds.dirxml.soap.rolestubs.CreateRoleRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.CreateRoleRequestMarshaler  http://www.novell.com/role/service createRoleRequest none");
        _tmprops.put("tm12", "com.novell.nds.dirxml.soap.rolestubs.RoleAssignment com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentMarshaler  com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentMarshaler  http://www.novell.com/role/service RoleAssignment none");
        _tmprops.put("tm3", "com.novell.nds.dirxml.soap.rolestubs.RequestStatus com.novell.nds.dirxml.soap.rolestubs.RequestStatusMarshaler  com.novell.nds.dirxml.soap.rolestubs.RequestStatusMarshaler  http://www.novell.com/role/service RequestStatus none");
        _tmprops.put("tm102", "com.novell.nds.dirxml.soap.rolestubs.GetRoleResponse com.novell.nds.dirxml.soap.rolestubs.GetRoleResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleResponseMarshaler  http://www.novell.com/role/service getRoleResponse none");
        _tmprops.put("tm11", "com.novell.nds.dirxml.soap.rolestubs.IdentityTypeDnMapArray com.novell.nds.dirxml.soap.rolestubs.IdentityTypeDnMapArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.IdentityTypeDnMapArrayMarshaler  http://www.novell.com/role/service IdentityTypeDnMapArray none");
        _tmprops.put("tm76", "com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleWithOperatorResponse com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleWithOperatorResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleWithOperatorResponseMarshaler  http://www.novell.com/role/service findSodByExampleWithOperatorResponse none");
        _tmprops.put("tm2", "com.novell.nds.dirxml.soap.rolestubs.RequestCategoryType com.novell.nds.dirxml.soap.rolestubs.RequestCategoryTypeMarshaler  com.novell.nds.dirxml.soap.rolestubs.RequestCategoryTypeMarshaler  http://www.novell.com/role/service RequestCategoryType none");
        _tmprops.put("tm101", "com.novell.nds.dirxml.soap.rolestubs.GetRoleRequest com.novell.nds.dirxml.soap.rolestubs.GetRoleRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleRequestMarshaler  http://www.novell.com/role/service getRoleRequest none");
        _tmprops.put("tm1", "com.novell.nds.dirxml.soap.rolestubs.IdentityType com.novell.nds.dirxml.soap.rolestubs.IdentityTypeMarshaler  com.novell.nds.dirxml.soap.rolestubs.IdentityTypeMarshaler  http://www.novell.com/role/service IdentityType none");
        _tmprops.put("tm10", "com.novell.nds.dirxml.soap.rolestubs.IdentityTypeDnMap com.novell.nds.dirxml.soap.rolestubs.IdentityTypeDnMapMarshaler  com.novell.nds.dirxml.soap.rolestubs.IdentityTypeDnMapMarshaler  http://www.novell.com/role/service IdentityTypeDnMap none");
        _tmprops.put("tm75", "com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleWithOperatorRequest com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleWithOperatorRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleWithOperatorRequestMarshaler  http://www.novell.com/role/service findSodByExampleWithOperatorRequest none");
        _tmprops.put("tm100", "com.novell.nds.dirxml.soap.rolestubs.GetIdentitiesInViolationResponse com.novell.nds.dirxml.soap.rolestubs.GetIdentitiesInViolationResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetIdentitiesInViolationResponseMarshaler  http://www.novell.com/role/service getIdentitiesInViolationResponse none");
        _tmprops.put("tm74", "com.novell.nds.dirxml.soap.rolestubs.IsUserInRoleResponse com.novell.nds.dirxml.soap.rolestubs.IsUserInRoleResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.IsUserInRoleResponseMarshaler  http://www.novell.com/role/service isUserInRoleResponse none");
        // tm0 is put near the end of the block, which does not affect lookup because Properties
        // keeps no insertion order.
        _tmprops.put("tm0", "com.novell.nds.dirxml.soap.rolestubs.VersionVO com.novell.nds.dirxml.soap.rolestubs.VersionVOMarshaler  com.novell.nds.dirxml.soap.rolestubs.VersionVOMarshaler  http://www.novell.com/role/service VersionVO none");
        _tmprops.put("tm73", "com.novell.nds.dirxml.soap.rolestubs.IsUserInRoleRequest com.novell.nds.dirxml.soap.rolestubs.IsUserInRoleRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.IsUserInRoleRequestMarshaler  http://www.novell.com/role/service isUserInRoleRequest none");
        _tmprops.put("tm72", "com.novell.nds.dirxml.soap.rolestubs.GetRoleCategoriesResponse com.novell.nds.dirxml.soap.rolestubs.GetRoleCategoriesResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleCategoriesResponseMarshaler  http://www.novell.com/role/service getRoleCategoriesResponse none");
        _tmprops.put("tm71", "com.novell.nds.dirxml.soap.rolestubs.GetRoleCategoriesRequest com.novell.nds.dirxml.soap.rolestubs.GetRoleCategoriesRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleCategoriesRequestMarshaler  http://www.novell.com/role/service getRoleCategoriesRequest none");
        _tmprops.put("tm70", "com.novell.nds.dirxml.soap.rolestubs.ModifyRoleAidResponse com.novell.nds.dirxml.soap.rolestubs.ModifyRoleAidResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.ModifyRoleAidResponseMarshaler  http://www.novell.com/role/service modifyRoleAidResponse none");
        _tmprops.put("tm69", "com.novell.nds.dirxml.soap.rolestubs.ModifyRoleAidRequest com.novell.nds.dirxml.soap.rolestubs.ModifyRoleAidRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.ModifyRoleAidRequestMarshaler  http://www.novell.com/role/service modifyRoleAidRequest none");
        _tmprops.put("tm68", "com.novell.nds.dirxml.soap.rolestubs.GetIdentityRoleConflictsResponse com.novell.nds.dirxml.soap.rolestubs.GetIdentityRoleConflictsResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetIdentityRoleConflictsResponseMarshaler  http://www.novell.com/role/service getIdentityRoleConflictsResponse none");
        _tmprops.put("tm67", "com.novell.nds.dirxml.soap.rolestubs.GetIdentityRoleConflictsRequest com.novell.nds.dirxml.soap.rolestubs.GetIdentityRoleConflictsRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetIdentityRoleConflictsRequestMarshaler  http://www.novell.com/role/service getIdentityRoleConflictsRequest none");
        _tmprops.put("tm66", "com.novell.nds.dirxml.soap.rolestubs.SetRoleLocalizedStringsAidResponse com.novell.nds.dirxml.soap.rolestubs.SetRoleLocalizedStringsAidResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.SetRoleLocalizedStringsAidResponseMarshaler  http://www.novell.com/role/service setRoleLocalizedStringsAidResponse none");
        _tmprops.put("tm65", "com.novell.nds.dirxml.soap.rolestubs.SetRoleLocalizedStringsAidRequest com.novell.nds.dirxml.soap.rolestubs.SetRoleLocalizedStringsAidRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.SetRoleLocalizedStringsAidRequestMarshaler  http://www.novell.com/role/service setRoleLocalizedStringsAidRequest none");
        _tmprops.put("tm64", "com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusByDNResponse com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusByDNResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusByDNResponseMarshaler  http://www.novell.com/role/service getRoleAssignmentRequestStatusByDNResponse none");
        _tmprops.put("tm63", "com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusByDNRequest com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusByDNRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusByDNRequestMarshaler  http://www.novell.com/role/service getRoleAssignmentRequestStatusByDNRequest none");
        _tmprops.put("tm62", "com.novell.nds.dirxml.soap.rolestubs.GetConfigurationResponse com.novell.nds.dirxml.soap.rolestubs.GetConfigurationResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetConfigurationResponseMarshaler  http://www.novell.com/role/service getConfigurationResponse none");
        _tmprops.put("tm61", "com.novell.nds.dirxml.soap.rolestubs.GetConfigurationRequest com.novell.nds.dirxml.soap.rolestubs.GetConfigurationRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetConfigurationRequestMarshaler  http://www.novell.com/role/service getConfigurationRequest none");
        _tmprops.put("tm60", "com.novell.nds.dirxml.soap.rolestubs.GetGroupResponse com.novell.nds.dirxml.soap.rolestubs.GetGroupResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetGroupResponseMarshaler  http://www.novell.com/role/service getGroupResponse none");
        _tmprops.put("tm59", "com.novell.nds.dirxml.soap.rolestubs.GetGroupRequest com.novell.nds.dirxml.soap.rolestubs.GetGroupRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetGroupRequestMarshaler  http://www.novell.com/role/service getGroupRequest none");
        _tmprops.put("tm58", "com.novell.nds.dirxml.soap.rolestubs.GetRoleLocalizedStringsResponse com.novell.nds.dirxml.soap.rolestubs.GetRoleLocalizedStringsResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleLocalizedStringsResponseMarshaler  http://www.novell.com/role/service getRoleLocalizedStringsResponse none");
        _tmprops.put("tm57", "com.novell.nds.dirxml.soap.rolestubs.GetRoleLocalizedStringsRequest com.novell.nds.dirxml.soap.rolestubs.GetRoleLocalizedStringsRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleLocalizedStringsRequestMarshaler  http://www.novell.com/role/service getRoleLocalizedStringsRequest none");
        _tmprops.put("tm56", "com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationResponse com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationResponseMarshaler  http://www.novell.com/role/service getResourceAssociationResponse none");
        _tmprops.put("tm55", "com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationRequest com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationRequestMarshaler  http://www.novell.com/role/service getResourceAssociationRequest none");
        _tmprops.put("tm54", "com.novell.nds.dirxml.soap.rolestubs.GetTargetSourceConflictsResponse com.novell.nds.dirxml.soap.rolestubs.GetTargetSourceConflictsResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetTargetSourceConflictsResponseMarshaler  http://www.novell.com/role/service getTargetSourceConflictsResponse none");
        _tmprops.put("tm53", "com.novell.nds.dirxml.soap.rolestubs.GetTargetSourceConflictsRequest com.novell.nds.dirxml.soap.rolestubs.GetTargetSourceConflictsRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetTargetSourceConflictsRequestMarshaler  http://www.novell.com/role/service getTargetSourceConflictsRequest none");
        _tmprops.put("tm52", "com.novell.nds.dirxml.soap.rolestubs.GetUserResponse com.novell.nds.dirxml.soap.rolestubs.GetUserResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetUserResponseMarshaler  http://www.novell.com/role/service getUserResponse none");
        _tmprops.put("tm51", "com.novell.nds.dirxml.soap.rolestubs.GetUserRequest com.novell.nds.dirxml.soap.rolestubs.GetUserRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetUserRequestMarshaler  http://www.novell.com/role/service getUserRequest none");
        // No block in createCalls() names this class, so this table is the only place in the class
        // that registers it.
        _tmprops.put("tm50", "com.novell.nds.dirxml.soap.rolestubs.NrfServiceException com.novell.nds.dirxml.soap.rolestubs.NrfServiceExceptionMarshaler  com.novell.nds.dirxml.soap.rolestubs.NrfServiceExceptionMarshaler  http://www.novell.com/role/service NrfServiceException none");
        _tmprops.put("tm49", "com.novell.nds.dirxml.soap.rolestubs.GetConfigPropertyResponse com.novell.nds.dirxml.soap.rolestubs.GetConfigPropertyResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetConfigPropertyResponseMarshaler  http://www.novell.com/role/service getConfigPropertyResponse none");
        _tmprops.put("tm48", "com.novell.nds.dirxml.soap.rolestubs.GetConfigPropertyRequest com.novell.nds.dirxml.soap.rolestubs.GetConfigPropertyRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetConfigPropertyRequestMarshaler  http://www.novell.com/role/service getConfigPropertyRequest none");
        _tmprops.put("tm47", "com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentRequest com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentRequestMarshaler  http://www.novell.com/role/service RoleAssignmentRequest none");
        _tmprops.put("tm46", "com.novell.nds.dirxml.soap.rolestubs.SodJustificationArray com.novell.nds.dirxml.soap.rolestubs.SodJustificationArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.SodJustificationArrayMarshaler  http://www.novell.com/role/service SodJustificationArray none");
        _tmprops.put("tm45", "com.novell.nds.dirxml.soap.rolestubs.SodJustification com.novell.nds.dirxml.soap.rolestubs.SodJustificationMarshaler  com.novell.nds.dirxml.soap.rolestubs.SodJustificationMarshaler  http://www.novell.com/role/service SodJustification none");
        _tmprops.put("tm44", "com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentTypeInfo com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentTypeInfoMarshaler  com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentTypeInfoMarshaler  http://www.novell.com/role/service RoleAssignmentTypeInfo none");
        _tmprops.put("tm43", "com.novell.nds.dirxml.soap.rolestubs.RoleArray com.novell.nds.dirxml.soap.rolestubs.RoleArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.RoleArrayMarshaler  http://www.novell.com/role/service RoleArray none");
        _tmprops.put("tm42", "com.novell.nds.dirxml.soap.rolestubs.ResourceAssociationArray com.novell.nds.dirxml.soap.rolestubs.ResourceAssociationArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.ResourceAssociationArrayMarshaler  http://www.novell.com/role/service ResourceAssociationArray none");
        _tmprops.put("tm41", "com.novell.nds.dirxml.soap.rolestubs.Container com.novell.nds.dirxml.soap.rolestubs.ContainerMarshaler  com.novell.nds.dirxml.soap.rolestubs.ContainerMarshaler  http://www.novell.com/role/service Container none");
        _tmprops.put("tm40", "com.novell.nds.dirxml.soap.rolestubs.RoleInfoArray com.novell.nds.dirxml.soap.rolestubs.RoleInfoArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.RoleInfoArrayMarshaler  http://www.novell.com/role/service RoleInfoArray none");
        _tmprops.put("tm130", "com.novell.nds.dirxml.soap.rolestubs.SetRoleLocalizedStringsResponse com.novell.nds.dirxml.soap.rolestubs.SetRoleLocalizedStringsResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.SetRoleLocalizedStringsResponseMarshaler  http://www.novell.com/role/service setRoleLocalizedStringsResponse none");
    }    
    
    /**
     * Per-instance and transient, so default serialization skips it and readObject() rebuilds it.
     * The inline map is replaced by initialize() during construction; keys are port QNames and
     * values are ArrayLists of Call in registration order.
     */
    private transient java.util.HashMap _calls = new HashMap();
    /**
     * Java serialization calls this private hook when an instance is read back; it rebuilds all 41
     * calls through initialize(), which also installs a fresh _calls map.
     */
    private void readObject(ObjectInputStream ois) throws java.lang.Exception {
        initialize();
    }
}
