/*
 * Client stub for the role web service. Each IRemoteRole method wraps its arguments in a request
 * bean and writes it as the single body element of a SOAP envelope. It then sends the envelope
 * through the inherited _invoke and, except in deleteResourceAssociation, unwraps the result from
 * the matching response bean. The Service given to the constructor supplies the handler chain for
 * the port, and on every call it also supplies the type mapping registry that both the request and
 * the response stream are configured with before anything is written or read. A server fault
 * arrives as ApplicationException: if its QName is NrfServiceException in the role service
 * namespace, that exception is read from the fault stream and thrown; otherwise a RemoteException
 * carrying the fault string is built and passed through ApplicationException.mapToRemote, which is
 * the path getVersion takes for every fault. A finally block in each method closes whichever
 * stream the call ended up holding, the reply or the fault.
 */
package com.novell.nds.dirxml.soap.rolestubs;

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
import javax.xml.rpc.Call;
import javax.xml.rpc.Service;

/**
 * Extends the SOAP Stub base and implements IRemoteRole, so each interface method becomes one
 * request and reply through the inherited _createClientRequest and _invoke. The only instance
 * state is the two final fields set in the constructor. Every request, response and fault stream
 * is a local of the method that uses it, so a call never reads a stream left over from an earlier
 * call on the same stub.
 */
@SuppressWarnings("unchecked")
public class IRemoteRoleBinding_Stub extends Stub implements IRemoteRole {
	
	
    /**
     * Namespace of the port type. Every request, response and fault element name below also spells
     * out this same namespace as a string literal instead of using the constant, so a change of
     * service namespace has to be made in those literals as well as here.
     */
    private final static String portNs = "http://www.novell.com/role/service";
    private final static String portName = "IRemoteRole";
    private final static QName _portType = new QName(portNs, portName);
    /**
     * Endpoint the constructor installs as the default address, a fixed endpoint on the local
     * host. Reaching a service anywhere else depends on the endpoint address property being
     * changed from this value after the stub is built.
     */
    private final static String endpointUri = "http://localhost:8080/IDMProv/role/service";
    private final static String protocol = "soap";
    /**
     * Source of the type mapping registry. Each method calls getTypeMappingRegistry on this
     * Service afresh for the request stream, the response stream and the fault stream, so whatever
     * registry the Service returns at call time is the one used.
     */
    private final Service _service;
    /**
     * Port QName passed at construction. The constructor uses the same value to look up the
     * handler chain registered for this port on the Service's handler registry before it is stored
     * here.
     */
    private final QName _portQName;

    /**
     * Builds the stub for one port of a JAX-RPC Service. The Stub base receives the XML Schema
     * namespace, the protocol name and the handler chain registered for portName. The endpoint
     * address property then starts at endpointUri. A null service fails with NullPointerException
     * while the super arguments are evaluated, before either field is assigned.
     */
    public IRemoteRoleBinding_Stub(Service service, QName portName) {
        super("http://www.w3.org/2001/XMLSchema", protocol, service.getHandlerRegistry().getHandlerChain(portName));
        this._service = service;
        this._portQName = portName;
        // javax.xml.rpc.service.endpoint.address is the standard JAX-RPC endpoint address property
        // key. The value stored under it here is the default address for every call this stub
        // makes.
        this._setProperty("javax.xml.rpc.service.endpoint.address", endpointUri);
    }

	/**
	 * Fetches role information for a batch of DNs. dns is wrapped in a GetRolesInfoRequest and
	 * written as the getRolesInfoRequest body element, and the RoleInfoArray is taken from the
	 * getRolesInfoResponse bean that comes back. The sequence in this method is repeated in each
	 * of the other calls with only names and types changed: create the request, set action and
	 * mappings, write one wrapped element, invoke, configure and read the response, then unwrap. A
	 * change to the protocol handling therefore has to be made in each copy.
	 */
	@Override
	public RoleInfoArray getRolesInfo(DNStringArray dns)
			throws NrfServiceException, RemoteException {
		// Declared before the try so that the finally block can see it. It stays null until
		// _invoke returns, so a failure while the request is still being built leaves nothing to
		// close.
		ClientResponse in = null;
        try {
            // _createClientRequest comes from the Stub base and yields the request object for this
            // call only. It is a local, so no request state carries over from one call to the
            // next.
            ClientRequest out = _createClientRequest();
            // The SOAPAction value is the operation URI inside literal double quotes, the quoted
            // form the SOAP 1.1 header uses. The escaped quotes are part of the value the server
            // receives, so dropping them changes the header.
            out.setAction("\"http://www.novell.com/role/service/getRolesInfo\"");
            // Encoding style and registry are set before startEnvelope, so the writer is
            // configured before anything is serialized. The cast requires the Service to hand back
            // a DefaultTypeMappingRegistry. Any other registry type throws ClassCastException
            // here, and the catch (Throwable) at the end converts it with mapToRemote.
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry) _service.getTypeMappingRegistry());
            // startEnvelope, startBody, one writeObject, endBody and endEnvelope have to run in
            // this nesting order to produce a complete envelope. The body holds exactly one
            // element, the wrapped request.
            out.startEnvelope();
            Object arg = (Object)null;
            out.startBody();
            // The wrapper is built from dns alone. A null dns is not checked here and goes to the
            // wrapper and then to its marshaler as it is.
            GetRolesInfoRequest requestWrapper = new GetRolesInfoRequest(dns);
            arg = (Object)requestWrapper;
			// writeObject takes the value followed by two namespace and local-name pairs. In each
			// call in this class both pairs are the role service namespace with the request
			// element name, here getRolesInfoRequest. That name is the one registered for
			// GetRolesInfoRequest under tm127 in the table at the end of the class.
			out.writeObject(
					arg,
					"http://www.novell.com/role/service",
					"getRolesInfoRequest",
					"http://www.novell.com/role/service",
					"getRolesInfoRequest");

            out.endBody();
            out.endEnvelope();
            in = this._invoke(out);
            // Reached only once _invoke has returned a reply normally. A fault from the server is
            // raised as ApplicationException and handled below instead. The response stream gets
            // the same encoding and registry settings as the request, so the reply is decoded with
            // the same type mappings.
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry) _service.getTypeMappingRegistry());
            GetRolesInfoResponse ret = (GetRolesInfoResponse)null;
			// readObject is asked for a GetRolesInfoResponse under the getRolesInfoResponse
			// element. The cast assumes the registry produced that class. A mismatch throws
			// ClassCastException, which the final catch converts like any other failure of the
			// normal path.
			ret = (GetRolesInfoResponse) in.readObject(
					GetRolesInfoResponse.class,
					"http://www.novell.com/role/service",
					"getRolesInfoResponse",
					"http://www.novell.com/role/service",
					"getRolesInfoResponse");

            RoleInfoArray _ret = (RoleInfoArray)null;
            // A missing response bean turns into null instead of a NullPointerException; otherwise
            // the bean's getResult is returned. Callers therefore have to accept null as a
            // possible result.
            _ret = (ret == null) ? null : ret.getResult();
            RoleInfoArray roleInfoArray_ = (RoleInfoArray)_ret;
            // Returning from inside the try still runs the finally block, which closes the
            // response stream before the caller gets the array.
            return roleInfoArray_;
        } catch (ApplicationException ae) {
            in = (ClientResponse) ae.getInputStream();
            // in now holds the fault's input stream taken from the exception, so the finally block
            // closes that stream on every way out of this handler. If the cast to ClientResponse
            // had failed, in would have stayed null and the ClassCastException would leave the
            // method unconverted, since it is thrown from a catch clause.
            try {
                QName excQName = ae.getQName();
                // The QName test comes first because the namespace and local part are read from it
                // next. A fault without a QName cannot be matched to any declared exception type.
                if (excQName == null) {
                    ae.getDetail();
                    // The message is the fixed prefix followed by the fault string. For example, a
                    // fault string of Role not found gives unknown exception at server Role not
                    // found, and a null fault string is appended as the text null. RemoteException
                    // extends IOException, so this throw is caught by the catch (IOException) of
                    // this same try and leaves the method as whatever mapToRemote returns for it.
                    throw new RemoteException("unknown exception at server " + ae.getFaultString(), ae);
                }
                // The fault stream is fetched again, this time typed as the binding InputStream
                // that provides readObject. It receives the same encoding and registry settings as
                // a normal reply before the exception bean is read.
                InputStream is = ae.getInputStream();
                String excQNameNsURI = excQName.getNamespaceURI();
                String excQNameLocalPart = excQName.getLocalPart();
        	is.setEncodingStyleURI(null);
        	is.setTypeMappingRegistry((DefaultTypeMappingRegistry) _service.getTypeMappingRegistry());
                // Only a fault named NrfServiceException in the role service namespace is rebuilt
                // as that exception. QName.getNamespaceURI returns an empty string rather than
                // null for an unqualified name. So a fault named NrfServiceException with no
                // namespace fails this test and ends in the generic RemoteException further down.
                if ((excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException")) || (excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException"))) {
                    NrfServiceException ex0 = (NrfServiceException)null;
                    try {
                        // readObject receives the fault's own namespace and local part followed by
                        // the expected pair. The test above makes the two pairs equal on this
                        // path. The cast expects the registry to yield NrfServiceException. A
                        // different class would throw ClassCastException, which escapes the
                        // handler unconverted.
                        ex0 = (NrfServiceException) is.readObject(
                                NrfServiceException.class, excQName.getNamespaceURI(),
                                excQName.getLocalPart(),
				"http://www.novell.com/role/service",
				"NrfServiceException");
                    } catch (EOFException eofExc) {
                        // EOFException means the stream ended before an exception element could be
                        // read. The RuntimeException raised in its place is unchecked and is not
                        // an IOException, so it passes every catch clause here and reaches the
                        // caller without going through mapToRemote. It keeps no reference to the
                        // EOFException.
                        throw new RuntimeException("unable to read exception information from stream");
                    }
                    // The rebuilt exception is thrown from inside a catch clause, so the sibling
                    // catch (Throwable) of the outer try never sees it. The finally block still
                    // runs and closes the fault stream first.
                    throw ex0;
                }
                // Any named fault other than NrfServiceException arrives here and gets the same
                // RemoteException treatment as an unnamed fault.
                ae.getDetail();
                throw new RemoteException("unknown exception at server " + ae.getFaultString(), ae);
            } catch (IOException ioe) {
                // Gathers the IOExceptions raised while the fault is decoded, other than end of
                // stream. This includes the RemoteExceptions thrown just above, since
                // RemoteException is an IOException subclass.
                throw ApplicationException.mapToRemote(ioe);
            }
        } catch (Throwable t) {
            // Catches only what the try body itself throws: ClassCastException from the casts, and
            // transport or parsing errors from _invoke and readObject. Each is converted with
            // mapToRemote. Exceptions thrown inside the ApplicationException handler never reach
            // this clause.
            throw ApplicationException.mapToRemote(t);
        } finally {
			// The null check covers failures before _invoke returned, where the handler was never
			// entered to assign the fault stream.
			if (in != null) {
				try {
					in.close();
				} catch (IOException ioe) {
					// An exception thrown from finally replaces whatever the try or catch was
					// returning or throwing. A failed close therefore turns even a successful call
					// into a mapped exception.
					throw ApplicationException.mapToRemote(ioe);
				}
			}
        }
	}

	/**
	 * Looks up the status of one role assignment request by its identifier. requestId is wrapped
	 * in a GetRoleAssignmentRequestStatusRequest, and the RoleAssignmentRequestStatusArray is read
	 * back from the matching response bean, or null when that bean is missing. An empty or null id
	 * is not checked here, so what happens with it is decided by the server's reply.
	 */
	@Override
	public RoleAssignmentRequestStatusArray getRoleAssignmentRequestStatus(
			String requestId) throws NrfServiceException, RemoteException {
		ClientResponse in = null;
        try {
            ClientRequest out = _createClientRequest();
            // Action, request element and response element all name the operation
            // getRoleAssignmentRequestStatus. The wrapper and element names written and read here
            // agree with the entries tm109 and tm110 in the table at the end of the class.
            out.setAction("\"http://www.novell.com/role/service/getRoleAssignmentRequestStatus\"");
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry) _service.getTypeMappingRegistry());
            out.startEnvelope();
            Object arg = (Object)null;
            out.startBody();
            // The wrapper type is what ties this String to the operation.
            // getRoleAssignmentRequestStatusByDN and getRoleAssignmentRequestStatusByIdentityType
            // reach the same result type through their own wrappers and elements.
            GetRoleAssignmentRequestStatusRequest requestWrapper = new GetRoleAssignmentRequestStatusRequest(requestId);
            arg = (Object)requestWrapper;
			out.writeObject(
					arg,
					"http://www.novell.com/role/service",
					"getRoleAssignmentRequestStatusRequest",
					"http://www.novell.com/role/service",
					"getRoleAssignmentRequestStatusRequest");

            out.endBody();
            out.endEnvelope();
            in = this._invoke(out);
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry) _service.getTypeMappingRegistry());
            GetRoleAssignmentRequestStatusResponse ret = (GetRoleAssignmentRequestStatusResponse)null;
			ret = (GetRoleAssignmentRequestStatusResponse) in.readObject(
					GetRoleAssignmentRequestStatusResponse.class,
					"http://www.novell.com/role/service",
					"getRoleAssignmentRequestStatusResponse",
					"http://www.novell.com/role/service",
					"getRoleAssignmentRequestStatusResponse");

            RoleAssignmentRequestStatusArray _ret = (RoleAssignmentRequestStatusArray)null;
            // Only a missing response bean is turned into null here. An array held by the bean is
            // returned exactly as readObject built it.
            _ret = (ret == null) ? null : ret.getResult();
            RoleAssignmentRequestStatusArray roleAssignmentRequestStatusArray_ = (RoleAssignmentRequestStatusArray)_ret;
            return roleAssignmentRequestStatusArray_;
        } catch (ApplicationException ae) {
            in = (ClientResponse) ae.getInputStream();
            try {
                QName excQName = ae.getQName();
                if (excQName == null) {
                    ae.getDetail();
                    throw new RemoteException("unknown exception at server " + ae.getFaultString(), ae);
                }
                InputStream is = ae.getInputStream();
                String excQNameNsURI = excQName.getNamespaceURI();
                String excQNameLocalPart = excQName.getLocalPart();
        	is.setEncodingStyleURI(null);
        	is.setTypeMappingRegistry((DefaultTypeMappingRegistry) _service.getTypeMappingRegistry());
                // For a fault named NrfServiceException in the role service namespace, the
                // exception is rebuilt from the fault stream and thrown. A fault carrying any
                // other QName does not match and falls through to the RemoteException at the end
                // of this handler.
                if ((excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException")) || (excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException"))) {
                    NrfServiceException ex0 = (NrfServiceException)null;
                    try {
                        ex0 = (NrfServiceException) is.readObject(
                                NrfServiceException.class, excQName.getNamespaceURI(),
                                excQName.getLocalPart(),
				"http://www.novell.com/role/service",
				"NrfServiceException");
                    } catch (EOFException eofExc) {
                        // This path is taken when the fault names NrfServiceException but its
                        // stream holds nothing more to read. The caller then gets this unchecked
                        // exception rather than an NrfServiceException or a RemoteException.
                        throw new RuntimeException("unable to read exception information from stream");
                    }
                    throw ex0;
                }
                ae.getDetail();
                throw new RemoteException("unknown exception at server " + ae.getFaultString(), ae);
            } catch (IOException ioe) {
                throw ApplicationException.mapToRemote(ioe);
            }
        } catch (Throwable t) {
            throw ApplicationException.mapToRemote(t);
        } finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException ioe) {
					throw ApplicationException.mapToRemote(ioe);
				}
			}
        }
	}

	/**
	 * Sends a changed Role as modifyRoleRequest and returns the Role read from modifyRoleResponse,
	 * or null when the response bean is missing. modifyRoleAid, further down, sends the same kind
	 * of Role together with a String through a separate operation and elements.
	 */
	@Override
	public Role modifyRole(Role role) throws NrfServiceException,
			RemoteException {
		ClientResponse in = null;
        try {
            ClientRequest out = _createClientRequest();
            out.setAction("\"http://www.novell.com/role/service/modifyRole\"");
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry) _service.getTypeMappingRegistry());
            out.startEnvelope();
            Object arg = (Object)null;
            out.startBody();
            // The Role goes into the wrapper unchecked. A null role is serialized however the
            // wrapper and its marshaler handle null, since nothing in this method rejects it.
            ModifyRoleRequest requestWrapper = new ModifyRoleRequest(role);
            arg = (Object)requestWrapper;
			out.writeObject(
					arg,
					"http://www.novell.com/role/service",
					"modifyRoleRequest",
					"http://www.novell.com/role/service",
					"modifyRoleRequest");

            out.endBody();
            out.endEnvelope();
            in = this._invoke(out);
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry) _service.getTypeMappingRegistry());
            ModifyRoleResponse ret = (ModifyRoleResponse)null;
			ret = (ModifyRoleResponse) in.readObject(
					ModifyRoleResponse.class,
					"http://www.novell.com/role/service",
					"modifyRoleResponse",
					"http://www.novell.com/role/service",
					"modifyRoleResponse");

            Role _ret = (Role)null;
            // This method does not touch the caller's Role object after writeObject. Any
            // server-side change is visible only in the Role returned here, which readObject built
            // from the reply.
            _ret = (ret == null) ? null : ret.getResult();
            Role role_ = (Role)_ret;
            return role_;
        } catch (ApplicationException ae) {
            in = (ClientResponse) ae.getInputStream();
            try {
                QName excQName = ae.getQName();
                if (excQName == null) {
                    ae.getDetail();
                    throw new RemoteException("unknown exception at server " + ae.getFaultString(), ae);
                }
                InputStream is = ae.getInputStream();
                String excQNameNsURI = excQName.getNamespaceURI();
                String excQNameLocalPart = excQName.getLocalPart();
        	is.setEncodingStyleURI(null);
        	is.setTypeMappingRegistry((DefaultTypeMappingRegistry) _service.getTypeMappingRegistry());
                if ((excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException")) || (excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException"))) {
                    NrfServiceException ex0 = (NrfServiceException)null;
                    try {
                        ex0 = (NrfServiceException) is.readObject(
                                NrfServiceException.class, excQName.getNamespaceURI(),
                                excQName.getLocalPart(),
				"http://www.novell.com/role/service",
				"NrfServiceException");
                    } catch (EOFException eofExc) {
                        // A fault that names NrfServiceException but carries an empty detail
                        // reaches the caller of modifyRole as a plain RuntimeException with no
                        // cause. That is distinct from both the declared NrfServiceException and
                        // the mapped RemoteException paths.
                        throw new RuntimeException("unable to read exception information from stream");
                    }
                    throw ex0;
                }
                ae.getDetail();
                throw new RemoteException("unknown exception at server " + ae.getFaultString(), ae);
            } catch (IOException ioe) {
                throw ApplicationException.mapToRemote(ioe);
            }
        } catch (Throwable t) {
            throw ApplicationException.mapToRemote(t);
        } finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException ioe) {
					throw ApplicationException.mapToRemote(ioe);
				}
			}
        }
	}

	/**
	 * Fetches a User by DN. userDN travels as a plain String inside GetUserRequest, unlike
	 * deleteResourceAssociation and getResourceAssociation, which take a DNString bean. The User
	 * comes back from the getUserResponse bean, or null when that bean is missing.
	 */
	@Override
	public User getUser(String userDN) throws NrfServiceException,
			RemoteException {
		ClientResponse in = null;
        try {
            ClientRequest out = _createClientRequest();
            out.setAction("\"http://www.novell.com/role/service/getUser\"");
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry) _service.getTypeMappingRegistry());
            out.startEnvelope();
            Object arg = (Object)null;
            out.startBody();
            // A null or malformed DN is not checked on the client. Whatever the server makes of it
            // comes back either as a result or through the fault handler below.
            GetUserRequest requestWrapper = new GetUserRequest(userDN);
            arg = (Object)requestWrapper;
			out.writeObject(
					arg,
					"http://www.novell.com/role/service",
					"getUserRequest",
					"http://www.novell.com/role/service",
					"getUserRequest");

            out.endBody();
            out.endEnvelope();
            in = this._invoke(out);
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry) _service.getTypeMappingRegistry());
            GetUserResponse ret = (GetUserResponse)null;
			ret = (GetUserResponse) in.readObject(
					GetUserResponse.class,
					"http://www.novell.com/role/service",
					"getUserResponse",
					"http://www.novell.com/role/service",
					"getUserResponse");

            User _ret = (User)null;
            // The null guard protects only against a missing response bean. A bean whose result is
            // null also yields null, so the two cases look the same to the caller.
            _ret = (ret == null) ? null : ret.getResult();
            User user_ = (User)_ret;
            return user_;
        } catch (ApplicationException ae) {
            in = (ClientResponse) ae.getInputStream();
            try {
                QName excQName = ae.getQName();
                if (excQName == null) {
                    ae.getDetail();
                    // With no QName to test, the fault string is the only fault information put
                    // into the message. The ApplicationException itself is attached as the cause
                    // and travels through mapToRemote along with it.
                    throw new RemoteException("unknown exception at server " + ae.getFaultString(), ae);
                }
                InputStream is = ae.getInputStream();
                String excQNameNsURI = excQName.getNamespaceURI();
                String excQNameLocalPart = excQName.getLocalPart();
        	is.setEncodingStyleURI(null);
        	is.setTypeMappingRegistry((DefaultTypeMappingRegistry) _service.getTypeMappingRegistry());
                if ((excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException")) || (excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException"))) {
                    NrfServiceException ex0 = (NrfServiceException)null;
                    try {
                        ex0 = (NrfServiceException) is.readObject(
                                NrfServiceException.class, excQName.getNamespaceURI(),
                                excQName.getLocalPart(),
				"http://www.novell.com/role/service",
				"NrfServiceException");
                    } catch (EOFException eofExc) {
                        throw new RuntimeException("unable to read exception information from stream");
                    }
                    throw ex0;
                }
                ae.getDetail();
                throw new RemoteException("unknown exception at server " + ae.getFaultString(), ae);
            } catch (IOException ioe) {
                throw ApplicationException.mapToRemote(ioe);
            }
        } catch (Throwable t) {
            throw ApplicationException.mapToRemote(t);
        } finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException ioe) {
					throw ApplicationException.mapToRemote(ioe);
				}
			}
        }
	}

	/**
	 * Writes the localized strings of a role for one locale. The role DN, the locale String, the
	 * LocalizedValueArray and the int aid are packed into one SetRoleLocalizedStringsAidRequest,
	 * and the LocalizedValueArray from the response bean is returned, or null if the bean is
	 * missing. setRoleLocalizedStrings, near the end of the class, sends a role DN, the values and
	 * an int localeId, with no locale String.
	 */
	@Override
	public LocalizedValueArray setRoleLocalizedStringsAid(DNString roleDn,
			String locale, LocalizedValueArray localizedValues, int aid)
			throws NrfServiceException, RemoteException {
		ClientResponse in = null;
        try {
            ClientRequest out = _createClientRequest();
            out.setAction("\"http://www.novell.com/role/service/setRoleLocalizedStringsAid\"");
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry) _service.getTypeMappingRegistry());
            out.startEnvelope();
            Object arg = (Object)null;
            out.startBody();
            // Wrapper arguments follow the parameter order of this method. aid is a primitive int,
            // so it always carries a value, zero included. The three object arguments are passed
            // on as given, null included.
            SetRoleLocalizedStringsAidRequest requestWrapper = new SetRoleLocalizedStringsAidRequest(roleDn, locale, localizedValues, aid);
            arg = (Object)requestWrapper;
            // The element names follow the pattern used in every call here: the operation name
            // with Request or Response appended. The table at the end registers this request and
            // its response as tm65 and tm66.
            out.writeObject(arg, "http://www.novell.com/role/service", "setRoleLocalizedStringsAidRequest", "http://www.novell.com/role/service", "setRoleLocalizedStringsAidRequest");

            out.endBody();
            out.endEnvelope();
            in = this._invoke(out);
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry) _service.getTypeMappingRegistry());
            SetRoleLocalizedStringsAidResponse ret = (SetRoleLocalizedStringsAidResponse)null;
            ret = (SetRoleLocalizedStringsAidResponse) in.readObject(SetRoleLocalizedStringsAidResponse.class, "http://www.novell.com/role/service", "setRoleLocalizedStringsAidResponse", "http://www.novell.com/role/service", "setRoleLocalizedStringsAidResponse");

            LocalizedValueArray _ret = (LocalizedValueArray)null;
            // null when the response bean is missing; otherwise the array the response bean holds,
            // which is returned as read.
            _ret = (ret == null) ? null : ret.getResult();
            LocalizedValueArray localizedValueArray_ = (LocalizedValueArray)_ret;
            return localizedValueArray_;
        } catch (ApplicationException ae) {
            in = (ClientResponse) ae.getInputStream();
            try {
                QName excQName = ae.getQName();
                if (excQName == null) {
                    ae.getDetail();
                    throw new RemoteException("unknown exception at server " + ae.getFaultString(), ae);
                }
                InputStream is = ae.getInputStream();
                String excQNameNsURI = excQName.getNamespaceURI();
                String excQNameLocalPart = excQName.getLocalPart();
        	is.setEncodingStyleURI(null);
        	is.setTypeMappingRegistry((DefaultTypeMappingRegistry) _service.getTypeMappingRegistry());
                if ((excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException")) || (excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException"))) {
                    NrfServiceException ex0 = (NrfServiceException)null;
                    try {
                        ex0 = (NrfServiceException) is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/role/service", "NrfServiceException");
                    } catch (EOFException eofExc) {
                        // Raised when the NrfServiceException fault's stream has no further
                        // element. Because it is not an IOException, it is not converted by the
                        // clause below.
                        throw new RuntimeException("unable to read exception information from stream");
                    }
                    throw ex0;
                }
                ae.getDetail();
                throw new RemoteException("unknown exception at server " + ae.getFaultString(), ae);
            } catch (IOException ioe) {
                throw ApplicationException.mapToRemote(ioe);
            }
        } catch (Throwable t) {
            throw ApplicationException.mapToRemote(t);
        } finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException ioe) {
					throw ApplicationException.mapToRemote(ioe);
				}
			}
        }
	}

  /**
   * Asks for conflicts between two Strings, _arg0 and _arg1, sent in that order inside
   * GetTargetSourceConflictsRequest. The SodArray comes from the getTargetSourceConflictsResponse
   * bean, or null when that bean is missing. The request and response are registered as tm53 and
   * tm54.
   */
  @Override
  public SodArray getTargetSourceConflicts(String _arg0, String _arg1) throws NrfServiceException, RemoteException {
    ClientResponse in = null;
    try {
      ClientRequest out = this._createClientRequest();
      out.setAction("\"http://www.novell.com/role/service/getTargetSourceConflicts\"");
      out.setEncodingStyleURI(null);
      out.setTypeMappingRegistry((DefaultTypeMappingRegistry) this._service.getTypeMappingRegistry());
      out.startEnvelope();
      Object arg = null;
      out.startBody();
      // Argument order matters. The wrapper receives _arg0 first and _arg1 second, and swapping
      // them would still compile because both are Strings.
      com.novell.nds.dirxml.soap.rolestubs.GetTargetSourceConflictsRequest _arg0Wpr = new com.novell.nds.dirxml.soap.rolestubs.GetTargetSourceConflictsRequest(_arg0, _arg1);
      arg = _arg0Wpr;
      out.writeObject(arg, "http://www.novell.com/role/service", "getTargetSourceConflictsRequest", "http://www.novell.com/role/service", "getTargetSourceConflictsRequest");
      out.endBody();
      out.endEnvelope();
      in = this._invoke(out);
      in.setEncodingStyleURI(null);
      in.setTypeMappingRegistry((DefaultTypeMappingRegistry) this._service.getTypeMappingRegistry());
      com.novell.nds.dirxml.soap.rolestubs.GetTargetSourceConflictsResponse ret = null;
      ret = (GetTargetSourceConflictsResponse) in.readObject(GetTargetSourceConflictsResponse.class, "http://www.novell.com/role/service", "getTargetSourceConflictsResponse", "http://www.novell.com/role/service", "getTargetSourceConflictsResponse");
      // The null guard and the unwrapping happen in one expression: the bean's getResult when the
      // bean exists, null otherwise.
      SodArray _ret = ((ret == null) ? null : ret.getResult());
      return _ret;
    } catch (ApplicationException ae) {
      in = (ClientResponse) ae.getInputStream();
      try {
        QName excQName = ae.getQName();
        if (excQName == null) {
          ae.getDetail();
          throw new RemoteException("unknown exception at server " + ae.getFaultString(), ae);
        }
        InputStream is = ae.getInputStream();
        String excQNameNsURI = excQName.getNamespaceURI();
        String excQNameLocalPart = excQName.getLocalPart();
        is.setEncodingStyleURI(null);
        is.setTypeMappingRegistry((DefaultTypeMappingRegistry) this._service.getTypeMappingRegistry());
        // Without inner parentheses this condition still groups as two && pairs joined by ||,
        // because && binds tighter than ||. So it tests the same thing as the fully parenthesised
        // form in getRolesInfo.
        if ((excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException") || excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException"))) {
          NrfServiceException ex0 = null;
          try {
            ex0 = (NrfServiceException) is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/role/service", "NrfServiceException");
          } catch (EOFException eofExc) {
            throw new RuntimeException("unable to read exception information from stream");
          }
          throw ex0;
        }
        ae.getDetail();
        throw new RemoteException("unknown exception at server " + ae.getFaultString(), ae);
      } catch (IOException ioe) {
        throw ApplicationException.mapToRemote(ioe);
      }
    } catch (Throwable t){
      throw ApplicationException.mapToRemote(t);
    } finally {
      if (in != null) {
        try {
          in.close();
        } catch (IOException ioe) {
          throw ApplicationException.mapToRemote(ioe);
        }
      }
    }
  }

  /**
   * Fetches one Role by a String key sent in GetRoleRequest. The getRoleResponse bean supplies the
   * Role, and a missing bean gives null. findRoleByExampleWithOperator is the search counterpart,
   * returning a RoleArray.
   */
  @Override
  public Role getRole(String _arg0) throws NrfServiceException, RemoteException {
    ClientResponse in = null;
    try {
      ClientRequest out = this._createClientRequest();
      out.setAction("\"http://www.novell.com/role/service/getRole\"");
      out.setEncodingStyleURI(null);
      out.setTypeMappingRegistry((DefaultTypeMappingRegistry) this._service.getTypeMappingRegistry());
      out.startEnvelope();
      Object arg = null;
      out.startBody();
      // The fully qualified wrapper name refers to the same class an unqualified GetRoleRequest
      // would, because this stub is in that package.
      com.novell.nds.dirxml.soap.rolestubs.GetRoleRequest _arg0Wpr = new com.novell.nds.dirxml.soap.rolestubs.GetRoleRequest(_arg0);
      arg = _arg0Wpr;
      out.writeObject(arg, "http://www.novell.com/role/service", "getRoleRequest", "http://www.novell.com/role/service", "getRoleRequest");
      out.endBody();
      out.endEnvelope();
      in = this._invoke(out);
      in.setEncodingStyleURI(null);
      in.setTypeMappingRegistry((DefaultTypeMappingRegistry) this._service.getTypeMappingRegistry());
      com.novell.nds.dirxml.soap.rolestubs.GetRoleResponse ret = null;
      ret = (GetRoleResponse) in.readObject(GetRoleResponse.class, "http://www.novell.com/role/service", "getRoleResponse", "http://www.novell.com/role/service", "getRoleResponse");
      // One expression unwraps the bean and guards against its absence. For example, a reply whose
      // response bean carries no role gives null, just as a missing bean does.
      Role _ret = ((ret == null) ? null : ret.getResult());
      return _ret;
    } catch (ApplicationException ae) {
      in = (ClientResponse) ae.getInputStream();
      try {
        QName excQName = ae.getQName();
        if (excQName == null) {
          ae.getDetail();
          // Example: a fault with no QName and the fault string Access denied produces the message
          // unknown exception at server Access denied. The IOException clause of this try then
          // routes it through mapToRemote.
          throw new RemoteException("unknown exception at server " + ae.getFaultString(), ae);
        }
        InputStream is = ae.getInputStream();
        String excQNameNsURI = excQName.getNamespaceURI();
        String excQNameLocalPart = excQName.getLocalPart();
        is.setEncodingStyleURI(null);
        is.setTypeMappingRegistry((DefaultTypeMappingRegistry) this._service.getTypeMappingRegistry());
        if ((excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException") || excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException"))) {
          NrfServiceException ex0 = null;
          try {
            ex0 = (NrfServiceException) is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/role/service", "NrfServiceException");
          } catch (EOFException eofExc) {
            throw new RuntimeException("unable to read exception information from stream");
          }
          throw ex0;
        }
        ae.getDetail();
        throw new RemoteException("unknown exception at server " + ae.getFaultString(), ae);
      } catch (IOException ioe) {
        throw ApplicationException.mapToRemote(ioe);
      }
    } catch (Throwable t){
      throw ApplicationException.mapToRemote(t);
    } finally {
      // Runs after a normal return, after a thrown NrfServiceException and after any mapped
      // exception alike, closing the reply or the fault stream held in in.
      if (in != null) {
        try {
          in.close();
        } catch (IOException ioe) {
          throw ApplicationException.mapToRemote(ioe);
        }
      }
    }
  }

  /**
   * Searches by example. The Sod template is sent in FindSodByExampleRequest, and the matching
   * SodArray is read from findSodByExampleResponse, or null when the response bean is missing.
   * findSodByExampleWithOperator adds a boolean to the same kind of search, and findSodById looks
   * up a single Sod by String.
   */
  @Override
  public SodArray findSodByExample(Sod _arg0) throws NrfServiceException, RemoteException {
    ClientResponse in = null;
    try {
      ClientRequest out = this._createClientRequest();
      out.setAction("\"http://www.novell.com/role/service/findSodByExample\"");
      out.setEncodingStyleURI(null);
      out.setTypeMappingRegistry((DefaultTypeMappingRegistry) this._service.getTypeMappingRegistry());
      out.startEnvelope();
      Object arg = null;
      out.startBody();
      // The template is passed on without inspection. Which of its fields take part in the match
      // is not decided anywhere in this stub.
      com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleRequest _arg0Wpr = new com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleRequest(_arg0);
      arg = _arg0Wpr;
      out.writeObject(arg, "http://www.novell.com/role/service", "findSodByExampleRequest", "http://www.novell.com/role/service", "findSodByExampleRequest");
      out.endBody();
      out.endEnvelope();
      in = this._invoke(out);
      in.setEncodingStyleURI(null);
      in.setTypeMappingRegistry((DefaultTypeMappingRegistry) this._service.getTypeMappingRegistry());
      com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleResponse ret = null;
      ret = (FindSodByExampleResponse) in.readObject(FindSodByExampleResponse.class, "http://www.novell.com/role/service", "findSodByExampleResponse", "http://www.novell.com/role/service", "findSodByExampleResponse");
      // A missing response bean yields null; otherwise the SodArray the bean holds is returned.
      SodArray _ret = ((ret == null) ? null : ret.getResult());
      return _ret;
    } catch (ApplicationException ae) {
      in = (ClientResponse) ae.getInputStream();
      try {
        QName excQName = ae.getQName();
        if (excQName == null) {
          ae.getDetail();
          throw new RemoteException("unknown exception at server " + ae.getFaultString(), ae);
        }
        InputStream is = ae.getInputStream();
        String excQNameNsURI = excQName.getNamespaceURI();
        String excQNameLocalPart = excQName.getLocalPart();
        is.setEncodingStyleURI(null);
        is.setTypeMappingRegistry((DefaultTypeMappingRegistry) this._service.getTypeMappingRegistry());
        if ((excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException") || excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException"))) {
          NrfServiceException ex0 = null;
          try {
            ex0 = (NrfServiceException) is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/role/service", "NrfServiceException");
          } catch (EOFException eofExc) {
            // The caller of findSodByExample sees this unchecked exception, with no cause
            // attached, when an NrfServiceException fault has an empty detail.
            throw new RuntimeException("unable to read exception information from stream");
          }
          throw ex0;
        }
        ae.getDetail();
        throw new RemoteException("unknown exception at server " + ae.getFaultString(), ae);
      } catch (IOException ioe) {
        throw ApplicationException.mapToRemote(ioe);
      }
    } catch (Throwable t){
      throw ApplicationException.mapToRemote(t);
    } finally {
      if (in != null) {
        try {
          in.close();
        } catch (IOException ioe) {
          throw ApplicationException.mapToRemote(ioe);
        }
      }
    }
  }

  /**
   * Deletes a resource association identified by a DNString and returns nothing. The request is
   * built and sent like the others, but no response object is read. When _invoke returns, the try
   * ends and the finally block closes the reply unread, so finishing without an exception is the
   * only sign of success.
   */
  @Override
  public void deleteResourceAssociation(DNString _arg0) throws NrfServiceException, RemoteException {
    ClientResponse in = null;
    try {
      ClientRequest out = this._createClientRequest();
      out.setAction("\"http://www.novell.com/role/service/deleteResourceAssociation\"");
      out.setEncodingStyleURI(null);
      out.setTypeMappingRegistry((DefaultTypeMappingRegistry) this._service.getTypeMappingRegistry());
      out.startEnvelope();
      Object arg = null;
      out.startBody();
      // The DNString is wrapped as it is; a null argument goes to the wrapper and its marshaler
      // unchecked.
      com.novell.nds.dirxml.soap.rolestubs.DeleteResourceAssociationRequest _arg0Wpr = new com.novell.nds.dirxml.soap.rolestubs.DeleteResourceAssociationRequest(_arg0);
      arg = _arg0Wpr;
      out.writeObject(arg, "http://www.novell.com/role/service", "deleteResourceAssociationRequest", "http://www.novell.com/role/service", "deleteResourceAssociationRequest");
      out.endBody();
      out.endEnvelope();
      in = this._invoke(out);
    } catch (ApplicationException ae) {
      in = (ClientResponse) ae.getInputStream();
      // The fault path matches the one in the methods that return a value. A server fault is still
      // reported as NrfServiceException or a mapped RemoteException even though a normal reply is
      // discarded.
      try {
        QName excQName = ae.getQName();
        if (excQName == null) {
          ae.getDetail();
          throw new RemoteException("unknown exception at server " + ae.getFaultString(), ae);
        }
        InputStream is = ae.getInputStream();
        String excQNameNsURI = excQName.getNamespaceURI();
        String excQNameLocalPart = excQName.getLocalPart();
        is.setEncodingStyleURI(null);
        is.setTypeMappingRegistry((DefaultTypeMappingRegistry) this._service.getTypeMappingRegistry());
        if ((excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException") || excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException"))) {
          NrfServiceException ex0 = null;
          try {
            ex0 = (NrfServiceException) is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/role/service", "NrfServiceException");
          } catch (EOFException eofExc) {
            throw new RuntimeException("unable to read exception information from stream");
          }
          throw ex0;
        }
        ae.getDetail();
        throw new RemoteException("unknown exception at server " + ae.getFaultString(), ae);
      } catch (IOException ioe) {
        throw ApplicationException.mapToRemote(ioe);
      }
    } catch (Throwable t){
      throw ApplicationException.mapToRemote(t);
    } finally {
      // On success in holds the unread reply, so closing it is the only thing this method does
      // with the response.
      if (in != null) {
        try {
          in.close();
        } catch (IOException ioe) {
          throw ApplicationException.mapToRemote(ioe);
        }
      }
    }
  }

  /**
   * Lists the role levels. No argument is needed, but an empty GetRoleLevelsRequest is still
   * written so that the body carries the getRoleLevelsRequest element. The RoleLevelArray comes
   * from the response bean, or null when that bean is missing.
   */
  @Override
  public RoleLevelArray getRoleLevels() throws NrfServiceException, RemoteException {
    ClientResponse in = null;
    try {
      ClientRequest out = this._createClientRequest();
      out.setAction("\"http://www.novell.com/role/service/getRoleLevels\"");
      out.setEncodingStyleURI(null);
      out.setTypeMappingRegistry((DefaultTypeMappingRegistry) this._service.getTypeMappingRegistry());
      out.startEnvelope();
      Object arg = null;
      out.startBody();
      // The no-argument constructor gives the wrapper nothing to carry; the element name alone
      // identifies the operation in the body.
      com.novell.nds.dirxml.soap.rolestubs.GetRoleLevelsRequest _arg0Wpr = new com.novell.nds.dirxml.soap.rolestubs.GetRoleLevelsRequest();
      arg = _arg0Wpr;
      out.writeObject(arg, "http://www.novell.com/role/service", "getRoleLevelsRequest", "http://www.novell.com/role/service", "getRoleLevelsRequest");
      out.endBody();
      out.endEnvelope();
      in = this._invoke(out);
      in.setEncodingStyleURI(null);
      in.setTypeMappingRegistry((DefaultTypeMappingRegistry) this._service.getTypeMappingRegistry());
      com.novell.nds.dirxml.soap.rolestubs.GetRoleLevelsResponse ret = null;
      ret = (GetRoleLevelsResponse) in.readObject(GetRoleLevelsResponse.class, "http://www.novell.com/role/service", "getRoleLevelsResponse", "http://www.novell.com/role/service", "getRoleLevelsResponse");
      // null if the response bean is missing; otherwise the RoleLevelArray it holds. The
      // RoleLevelArray and RoleLevel types are registered as tm26 and tm25.
      RoleLevelArray _ret = ((ret == null) ? null : ret.getResult());
      return _ret;
    } catch (ApplicationException ae) {
      in = (ClientResponse) ae.getInputStream();
      try {
        QName excQName = ae.getQName();
        if (excQName == null) {
          ae.getDetail();
          throw new RemoteException("unknown exception at server " + ae.getFaultString(), ae);
        }
        InputStream is = ae.getInputStream();
        String excQNameNsURI = excQName.getNamespaceURI();
        String excQNameLocalPart = excQName.getLocalPart();
        is.setEncodingStyleURI(null);
        is.setTypeMappingRegistry((DefaultTypeMappingRegistry) this._service.getTypeMappingRegistry());
        if ((excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException") || excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException"))) {
          NrfServiceException ex0 = null;
          try {
            ex0 = (NrfServiceException) is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/role/service", "NrfServiceException");
          } catch (EOFException eofExc) {
            throw new RuntimeException("unable to read exception information from stream");
          }
          throw ex0;
        }
        ae.getDetail();
        throw new RemoteException("unknown exception at server " + ae.getFaultString(), ae);
      } catch (IOException ioe) {
        throw ApplicationException.mapToRemote(ioe);
      }
    } catch (Throwable t){
      // Like the other calls, failures in building, sending or decoding end here and reach the
      // caller in whatever form mapToRemote gives them.
      throw ApplicationException.mapToRemote(t);
    } finally {
      if (in != null) {
        try {
          in.close();
        } catch (IOException ioe) {
          throw ApplicationException.mapToRemote(ioe);
        }
      }
    }
  }

  /**
   * Works like modifyRole but sends a second String, _arg1, after the Role in
   * ModifyRoleAidRequest. It uses the modifyRoleAid action and elements, registered as tm69 and
   * tm70. The Role read back from modifyRoleAidResponse is returned, or null if that bean is
   * missing.
   */
  @Override
  public Role modifyRoleAid(Role _arg0, String _arg1) throws NrfServiceException, RemoteException {
    ClientResponse in = null;
    try {
      ClientRequest out = this._createClientRequest();
      out.setAction("\"http://www.novell.com/role/service/modifyRoleAid\"");
      out.setEncodingStyleURI(null);
      out.setTypeMappingRegistry((DefaultTypeMappingRegistry) this._service.getTypeMappingRegistry());
      out.startEnvelope();
      Object arg = null;
      out.startBody();
      // The Role comes first and the String second in the wrapper. The two types differ, so
      // swapping the arguments would not compile.
      com.novell.nds.dirxml.soap.rolestubs.ModifyRoleAidRequest _arg0Wpr = new com.novell.nds.dirxml.soap.rolestubs.ModifyRoleAidRequest(_arg0, _arg1);
      arg = _arg0Wpr;
      out.writeObject(arg, "http://www.novell.com/role/service", "modifyRoleAidRequest", "http://www.novell.com/role/service", "modifyRoleAidRequest");
      out.endBody();
      out.endEnvelope();
      in = this._invoke(out);
      in.setEncodingStyleURI(null);
      in.setTypeMappingRegistry((DefaultTypeMappingRegistry) this._service.getTypeMappingRegistry());
      com.novell.nds.dirxml.soap.rolestubs.ModifyRoleAidResponse ret = null;
      ret = (ModifyRoleAidResponse) in.readObject(ModifyRoleAidResponse.class, "http://www.novell.com/role/service", "modifyRoleAidResponse", "http://www.novell.com/role/service", "modifyRoleAidResponse");
      // The Role returned is built from the reply, not from _arg0. null means the response bean
      // was missing or held no Role.
      Role _ret = ((ret == null) ? null : ret.getResult());
      return _ret;
    } catch (ApplicationException ae) {
      in = (ClientResponse) ae.getInputStream();
      try {
        QName excQName = ae.getQName();
        if (excQName == null) {
          ae.getDetail();
          throw new RemoteException("unknown exception at server " + ae.getFaultString(), ae);
        }
        InputStream is = ae.getInputStream();
        String excQNameNsURI = excQName.getNamespaceURI();
        String excQNameLocalPart = excQName.getLocalPart();
        is.setEncodingStyleURI(null);
        is.setTypeMappingRegistry((DefaultTypeMappingRegistry) this._service.getTypeMappingRegistry());
        if ((excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException") || excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException"))) {
          NrfServiceException ex0 = null;
          try {
            ex0 = (NrfServiceException) is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/role/service", "NrfServiceException");
          } catch (EOFException eofExc) {
            throw new RuntimeException("unable to read exception information from stream");
          }
          throw ex0;
        }
        ae.getDetail();
        throw new RemoteException("unknown exception at server " + ae.getFaultString(), ae);
      } catch (IOException ioe) {
        throw ApplicationException.mapToRemote(ioe);
      }
    } catch (Throwable t){
      throw ApplicationException.mapToRemote(t);
    } finally {
      if (in != null) {
        try {
          in.close();
        } catch (IOException ioe) {
          throw ApplicationException.mapToRemote(ioe);
        }
      }
    }
  }


	/**
	 * Lists resource associations for two DNString arguments, sent in order inside
	 * GetResourceAssociationsRequest. It returns the ResourceAssociationArray from
	 * getResourceAssociationsResponse, or null when that bean is missing. getResourceAssociation,
	 * later on, fetches a single association for one DNString.
	 */
	@Override
	public ResourceAssociationArray getResourceAssociations(DNString _arg0,
			DNString _arg1) throws NrfServiceException, java.rmi.RemoteException {

		ClientResponse in = null;
		try {

			ClientRequest out = _createClientRequest();
			out.setAction(
					"\"http://www.novell.com/role/service/getResourceAssociations\"");

			out.setEncodingStyleURI(null);
			out.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());
			out.startEnvelope();

			Object arg = null;
			out.startBody();

			// Both arguments have the same type, so only their position keeps them apart: _arg0
			// goes first and _arg1 second, and a swap would compile.
			GetResourceAssociationsRequest _arg0Wpr = new GetResourceAssociationsRequest(
					_arg0, _arg1);
			arg = _arg0Wpr;

			out.writeObject(arg,
					"http://www.novell.com/role/service",
					"getResourceAssociationsRequest",
					"http://www.novell.com/role/service",
					"getResourceAssociationsRequest");

			out.endBody();
			out.endEnvelope();

			in = _invoke(out);
			in.setEncodingStyleURI(null);
			in.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());

			GetResourceAssociationsResponse ret = null;

			ret = (GetResourceAssociationsResponse)in.readObject(
					GetResourceAssociationsResponse.class,
					"http://www.novell.com/role/service",
					"getResourceAssociationsResponse",
					"http://www.novell.com/role/service",
					"getResourceAssociationsResponse");

			// ret already has the type it is cast to, so this cast cannot fail. The expression
			// yields null for a missing bean and getResult otherwise.
			ResourceAssociationArray _ret = (ret == null) ? null
					: ((GetResourceAssociationsResponse)ret)
							.getResult();

			return _ret;
		} catch (ApplicationException ae) {

			in = (ClientResponse)ae.getInputStream();
			try {
				QName excQName = ae.getQName();
				if (excQName == null) {
					ae.getDetail();
					throw new RemoteException(
							"unknown exception at server " + ae.getFaultString(), ae);
				}

				InputStream is = ae.getInputStream();
				String excQNameNsURI = excQName.getNamespaceURI();
				String excQNameLocalPart = excQName.getLocalPart();

				is.setEncodingStyleURI(null);
				is.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());

				// Split across lines, this is the same namespace and local-name test as in the
				// other handlers. The explicit else below makes the generic RemoteException the
				// alternative branch rather than code that follows the if.
				if ((excQNameNsURI.equals("http://www.novell.com/role/service")
						&& excQNameLocalPart.equals("NrfServiceException"))
						|| (excQNameNsURI
								.equals("http://www.novell.com/role/service")
								&& excQNameLocalPart
										.equals("NrfServiceException"))) {
					NrfServiceException ex0 = null;

					try {
						ex0 = (NrfServiceException)is.readObject(
								NrfServiceException.class,
								excQName.getNamespaceURI(), excQName.getLocalPart(),
								"http://www.novell.com/role/service",
								"NrfServiceException");
					} catch (java.io.EOFException eofExc) {
						throw new java.lang.RuntimeException(
								"unable to read exception information from stream");
					}
					throw ex0;

				} else {
					ae.getDetail();
					throw new RemoteException("unknown exception at server " + ae.getFaultString(), ae);
				}
			} catch (java.io.IOException ioe) {
				throw ApplicationException.mapToRemote(ioe);
			}
		} catch (Throwable t) {
			throw ApplicationException.mapToRemote(t);
		} finally {

			if (in != null) {
				try {
					in.close();
				} catch (java.io.IOException ioe) {
					throw ApplicationException.mapToRemote(ioe);
				}
			}
		}
	}

	/**
	 * Reads the service version. An empty GetVersionRequest is written, and the VersionVO is taken
	 * from getVersionResponse through getVersionVO, the only result accessor in this class not
	 * named getResult. Only RemoteException is declared, and the fault handler has no QName test,
	 * so every server fault reaches the caller by the RemoteException path.
	 */
	@Override
	public VersionVO getVersion() throws java.rmi.RemoteException {

		ClientResponse in = null;
		try {

			ClientRequest out = _createClientRequest();
			out.setAction("\"http://www.novell.com/role/service/getVersion\"");

			out.setEncodingStyleURI(null);
			out.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());
			out.startEnvelope();

			Object arg = null;
			out.startBody();

			// The empty wrapper exists only to produce the getVersionRequest body element
			// registered as tm95.
			GetVersionRequest _arg0Wpr = new GetVersionRequest();
			arg = _arg0Wpr;

			out.writeObject(arg,
					"http://www.novell.com/role/service",
					"getVersionRequest",
					"http://www.novell.com/role/service",
					"getVersionRequest");

			out.endBody();
			out.endEnvelope();

			in = _invoke(out);
			in.setEncodingStyleURI(null);
			in.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());

			GetVersionResponse ret = null;

			ret = (GetVersionResponse)in.readObject(
					GetVersionResponse.class,
					"http://www.novell.com/role/service", "getVersionResponse",
					"http://www.novell.com/role/service", "getVersionResponse");

			// null when the response bean is missing; otherwise whatever getVersionVO returns, a
			// VersionVO as registered under tm0.
			VersionVO _ret = (ret == null) ? null
					: ((GetVersionResponse)ret).getVersionVO();

			return _ret;
		} catch (ApplicationException ae) {

			in = (ClientResponse)ae.getInputStream();
			// Every fault lands here whatever its QName, including one named NrfServiceException,
			// since this method does not declare that exception. The RemoteException built here is
			// an IOException, so the clause just below catches it and hands it to mapToRemote.
			try {
				ae.getDetail();
				throw new RemoteException(
						"unknown exception at server " + ae.getFaultString(), ae);
			} catch (java.io.IOException ioe) {
				throw ApplicationException.mapToRemote(ioe);
			}
		} catch (Throwable t) {
			throw ApplicationException.mapToRemote(t);
		} finally {

			if (in != null) {
				try {
					in.close();
				} catch (java.io.IOException ioe) {
					throw ApplicationException.mapToRemote(ioe);
				}
			}
		}
	}

	/**
	 * Fetches a Group by a String key sent in GetGroupRequest and returns the Group from
	 * getGroupResponse, or null when that bean is missing. The request, fault and cleanup steps
	 * are the same as in getUser and getRole.
	 */
	@Override
	public Group getGroup(String _arg0) throws NrfServiceException,
			java.rmi.RemoteException {

		ClientResponse in = null;
		try {

			ClientRequest out = _createClientRequest();
			out.setAction("\"http://www.novell.com/role/service/getGroup\"");

			out.setEncodingStyleURI(null);
			out.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());
			out.startEnvelope();

			Object arg = null;
			out.startBody();

			// The String goes into the wrapper unchecked; an empty or null key is left for the
			// server to answer.
			GetGroupRequest _arg0Wpr = new GetGroupRequest(_arg0);
			arg = _arg0Wpr;

			out.writeObject(arg,
					"http://www.novell.com/role/service",
					"getGroupRequest",
					"http://www.novell.com/role/service",
					"getGroupRequest");

			out.endBody();
			out.endEnvelope();

			in = _invoke(out);
			in.setEncodingStyleURI(null);
			in.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());

			GetGroupResponse ret = null;

			ret = (GetGroupResponse)in.readObject(
					GetGroupResponse.class,
					"http://www.novell.com/role/service",
					"getGroupResponse",
					"http://www.novell.com/role/service",
					"getGroupResponse");

			// The cast of ret repeats its declared type. The result is null for a missing bean and
			// the bean's Group otherwise.
			Group _ret = (ret == null) ? null
					: ((GetGroupResponse)ret).getResult();

			return _ret;
		} catch (ApplicationException ae) {

			in = (ClientResponse)ae.getInputStream();
			try {
				QName excQName = ae.getQName();
				if (excQName == null) {
					ae.getDetail();
					throw new RemoteException(
							"unknown exception at server " + ae.getFaultString(), ae);
				}

				InputStream is = ae.getInputStream();
				String excQNameNsURI = excQName.getNamespaceURI();
				String excQNameLocalPart = excQName.getLocalPart();

				is.setEncodingStyleURI(null);
				is.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());

				if ((excQNameNsURI.equals("http://www.novell.com/role/service")
						&& excQNameLocalPart.equals("NrfServiceException"))
						|| (excQNameNsURI
								.equals("http://www.novell.com/role/service")
								&& excQNameLocalPart
										.equals("NrfServiceException"))) {
					NrfServiceException ex0 = null;

					try {
						// The two namespace and local-name pairs given to readObject are equal on
						// this path, because the test above lets only the NrfServiceException
						// QName through.
						ex0 = (NrfServiceException)is.readObject(
								NrfServiceException.class,
								excQName.getNamespaceURI(), excQName.getLocalPart(),
								"http://www.novell.com/role/service",
								"NrfServiceException");
					} catch (java.io.EOFException eofExc) {
						throw new java.lang.RuntimeException(
								"unable to read exception information from stream");
					}
					throw ex0;

				} else {
					ae.getDetail();
					throw new RemoteException("unknown exception at server " + ae.getFaultString(), ae);
				}
			} catch (java.io.IOException ioe) {
				throw ApplicationException.mapToRemote(ioe);
			}
		} catch (Throwable t) {
			throw ApplicationException.mapToRemote(t);
		} finally {

			if (in != null) {
				try {
					in.close();
				} catch (java.io.IOException ioe) {
					throw ApplicationException.mapToRemote(ioe);
				}
			}
		}
	}

	/**
	 * Batch form of getRoleAssignmentRequestStatus keyed by DNs. The DNStringArray goes in
	 * GetRoleAssignmentRequestStatusByDNRequest, and the RoleAssignmentRequestStatusArray is read
	 * from the ByDN response bean, or null when that bean is missing. Both wrappers are registered
	 * as tm63 and tm64.
	 */
	@Override
	public RoleAssignmentRequestStatusArray getRoleAssignmentRequestStatusByDN(
			DNStringArray _arg0) throws NrfServiceException,
			java.rmi.RemoteException {

		ClientResponse in = null;
		try {

			ClientRequest out = _createClientRequest();
			out.setAction(
					"\"http://www.novell.com/role/service/getRoleAssignmentRequestStatusByDN\"");

			out.setEncodingStyleURI(null);
			out.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());
			out.startEnvelope();

			Object arg = null;
			out.startBody();

			// The whole DN array travels in one wrapper, so the server receives all DNs in a
			// single request rather than one call per DN.
			GetRoleAssignmentRequestStatusByDNRequest _arg0Wpr = new GetRoleAssignmentRequestStatusByDNRequest(
					_arg0);
			arg = _arg0Wpr;

			out.writeObject(arg,
					"http://www.novell.com/role/service",
					"getRoleAssignmentRequestStatusByDNRequest",
					"http://www.novell.com/role/service",
					"getRoleAssignmentRequestStatusByDNRequest");

			out.endBody();
			out.endEnvelope();

			in = _invoke(out);
			in.setEncodingStyleURI(null);
			in.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());

			GetRoleAssignmentRequestStatusByDNResponse ret = null;

			ret = (GetRoleAssignmentRequestStatusByDNResponse)in.readObject(
					GetRoleAssignmentRequestStatusByDNResponse.class,
					"http://www.novell.com/role/service",
					"getRoleAssignmentRequestStatusByDNResponse",
					"http://www.novell.com/role/service",
					"getRoleAssignmentRequestStatusByDNResponse");

			// The status array is returned as read from the reply, or null for a missing bean.
			RoleAssignmentRequestStatusArray _ret = (ret == null) ? null
					: ((GetRoleAssignmentRequestStatusByDNResponse)ret)
							.getResult();

			return _ret;
		} catch (ApplicationException ae) {

			in = (ClientResponse)ae.getInputStream();
			try {
				QName excQName = ae.getQName();
				if (excQName == null) {
					ae.getDetail();
					throw new RemoteException(
							"unknown exception at server " + ae.getFaultString(), ae);
				}

				InputStream is = ae.getInputStream();
				String excQNameNsURI = excQName.getNamespaceURI();
				String excQNameLocalPart = excQName.getLocalPart();

				is.setEncodingStyleURI(null);
				is.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());

				if ((excQNameNsURI.equals("http://www.novell.com/role/service")
						&& excQNameLocalPart.equals("NrfServiceException"))
						|| (excQNameNsURI
								.equals("http://www.novell.com/role/service")
								&& excQNameLocalPart
										.equals("NrfServiceException"))) {
					NrfServiceException ex0 = null;

					try {
						// If the registry produced some class other than NrfServiceException here,
						// the ClassCastException would be thrown inside the handler. It is not an
						// IOException, so it reaches the caller unconverted.
						ex0 = (NrfServiceException)is.readObject(
								NrfServiceException.class,
								excQName.getNamespaceURI(), excQName.getLocalPart(),
								"http://www.novell.com/role/service",
								"NrfServiceException");
					} catch (java.io.EOFException eofExc) {
						throw new java.lang.RuntimeException(
								"unable to read exception information from stream");
					}
					throw ex0;

				} else {
					ae.getDetail();
					throw new RemoteException("unknown exception at server " + ae.getFaultString(), ae);
				}
			} catch (java.io.IOException ioe) {
				throw ApplicationException.mapToRemote(ioe);
			}
		} catch (Throwable t) {
			throw ApplicationException.mapToRemote(t);
		} finally {

			if (in != null) {
				try {
					in.close();
				} catch (java.io.IOException ioe) {
					throw ApplicationException.mapToRemote(ioe);
				}
			}
		}
	}

	/**
	 * Fetches a single Sod by String identifier through findSodByIdRequest and
	 * findSodByIdResponse, registered as tm91 and tm92. It returns null when the response bean is
	 * missing.
	 */
	@Override
	public Sod findSodById(String _arg0) throws NrfServiceException,
			java.rmi.RemoteException {

		ClientResponse in = null;
		try {

			ClientRequest out = _createClientRequest();
			out.setAction(
					"\"http://www.novell.com/role/service/findSodById\"");

			out.setEncodingStyleURI(null);
			out.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());
			out.startEnvelope();

			Object arg = null;
			out.startBody();

			// The identifier is wrapped as given; nothing here checks it for being empty.
			FindSodByIdRequest _arg0Wpr = new FindSodByIdRequest(_arg0);
			arg = _arg0Wpr;

			out.writeObject(arg,
					"http://www.novell.com/role/service",
					"findSodByIdRequest",
					"http://www.novell.com/role/service",
					"findSodByIdRequest");

			out.endBody();
			out.endEnvelope();

			in = _invoke(out);
			in.setEncodingStyleURI(null);
			in.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());

			FindSodByIdResponse ret = null;

			ret = (FindSodByIdResponse)in.readObject(
					FindSodByIdResponse.class,
					"http://www.novell.com/role/service",
					"findSodByIdResponse",
					"http://www.novell.com/role/service",
					"findSodByIdResponse");

			// A Sod, not an array, comes back. null covers both a missing bean and a bean without
			// a Sod.
			Sod _ret = (ret == null) ? null
					: ((FindSodByIdResponse)ret).getResult();

			return _ret;
		} catch (ApplicationException ae) {

			in = (ClientResponse)ae.getInputStream();
			try {
				QName excQName = ae.getQName();
				if (excQName == null) {
					ae.getDetail();
					throw new RemoteException(
							"unknown exception at server " + ae.getFaultString(), ae);
				}

				InputStream is = ae.getInputStream();
				String excQNameNsURI = excQName.getNamespaceURI();
				String excQNameLocalPart = excQName.getLocalPart();

				is.setEncodingStyleURI(null);
				is.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());

				if ((excQNameNsURI.equals("http://www.novell.com/role/service")
						&& excQNameLocalPart.equals("NrfServiceException"))
						|| (excQNameNsURI
								.equals("http://www.novell.com/role/service")
								&& excQNameLocalPart
										.equals("NrfServiceException"))) {
					NrfServiceException ex0 = null;

					try {
						ex0 = (NrfServiceException)is.readObject(
								NrfServiceException.class,
								excQName.getNamespaceURI(), excQName.getLocalPart(),
								"http://www.novell.com/role/service",
								"NrfServiceException");
					} catch (java.io.EOFException eofExc) {
						// The caller gets this unchecked exception instead of an
						// NrfServiceException when the fault is named correctly but the stream
						// ends before the exception element.
						throw new java.lang.RuntimeException(
								"unable to read exception information from stream");
					}
					throw ex0;

				} else {
					ae.getDetail();
					throw new RemoteException("unknown exception at server " + ae.getFaultString(), ae);
				}
			} catch (java.io.IOException ioe) {
				throw ApplicationException.mapToRemote(ioe);
			}
		} catch (Throwable t) {
			throw ApplicationException.mapToRemote(t);
		} finally {

			if (in != null) {
				try {
					in.close();
				} catch (java.io.IOException ioe) {
					throw ApplicationException.mapToRemote(ioe);
				}
			}
		}
	}

	/**
	 * Sends one String in GetIdentitiesInViolationRequest and returns the IdentityTypeDnMapArray
	 * read from getIdentitiesInViolationResponse, or null when that bean is missing. The table
	 * registers the two wrappers under tm99 and tm100 and the array and its element type under
	 * tm11 and tm10.
	 */
	@Override
	public IdentityTypeDnMapArray getIdentitiesInViolation(String _arg0)
			throws NrfServiceException, java.rmi.RemoteException {

		ClientResponse in = null;
		try {

			ClientRequest out = _createClientRequest();
			out.setAction(
					"\"http://www.novell.com/role/service/getIdentitiesInViolation\"");

			out.setEncodingStyleURI(null);
			out.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());
			out.startEnvelope();

			Object arg = null;
			out.startBody();

			// The single String is the whole request payload; no other value is sent with it.
			GetIdentitiesInViolationRequest _arg0Wpr = new GetIdentitiesInViolationRequest(
					_arg0);
			arg = _arg0Wpr;

			out.writeObject(arg,
					"http://www.novell.com/role/service",
					"getIdentitiesInViolationRequest",
					"http://www.novell.com/role/service",
					"getIdentitiesInViolationRequest");

			out.endBody();
			out.endEnvelope();

			in = _invoke(out);
			in.setEncodingStyleURI(null);
			in.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());

			GetIdentitiesInViolationResponse ret = null;

			ret = (GetIdentitiesInViolationResponse)in.readObject(
					GetIdentitiesInViolationResponse.class,
					"http://www.novell.com/role/service",
					"getIdentitiesInViolationResponse",
					"http://www.novell.com/role/service",
					"getIdentitiesInViolationResponse");

			// The map array is returned as readObject built it. null means the response bean was
			// missing or empty of a result.
			IdentityTypeDnMapArray _ret = (ret == null) ? null
					: ((GetIdentitiesInViolationResponse)ret).getResult();

			return _ret;
		} catch (ApplicationException ae) {

			in = (ClientResponse)ae.getInputStream();
			try {
				QName excQName = ae.getQName();
				if (excQName == null) {
					ae.getDetail();
					throw new RemoteException(
							"unknown exception at server " + ae.getFaultString(), ae);
				}

				InputStream is = ae.getInputStream();
				String excQNameNsURI = excQName.getNamespaceURI();
				String excQNameLocalPart = excQName.getLocalPart();

				is.setEncodingStyleURI(null);
				is.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());

				if ((excQNameNsURI.equals("http://www.novell.com/role/service")
						&& excQNameLocalPart.equals("NrfServiceException"))
						|| (excQNameNsURI
								.equals("http://www.novell.com/role/service")
								&& excQNameLocalPart
										.equals("NrfServiceException"))) {
					NrfServiceException ex0 = null;

					try {
						ex0 = (NrfServiceException)is.readObject(
								NrfServiceException.class,
								excQName.getNamespaceURI(), excQName.getLocalPart(),
								"http://www.novell.com/role/service",
								"NrfServiceException");
					} catch (java.io.EOFException eofExc) {
						// Reached only when the fault's QName matched but the stream held no
						// exception element to read.
						throw new java.lang.RuntimeException(
								"unable to read exception information from stream");
					}
					throw ex0;

				} else {
					ae.getDetail();
					throw new RemoteException("unknown exception at server " + ae.getFaultString(), ae);
				}
			} catch (java.io.IOException ioe) {
				throw ApplicationException.mapToRemote(ioe);
			}
		} catch (Throwable t) {
			throw ApplicationException.mapToRemote(t);
		} finally {

			if (in != null) {
				try {
					in.close();
				} catch (java.io.IOException ioe) {
					throw ApplicationException.mapToRemote(ioe);
				}
			}
		}
	}


    /**
     * Creates a resource association from a ResourceAssociation bean and returns the
     * ResourceAssociation read from createResourceAssociationResponse, or null when that bean is
     * missing. This method and the next several spell out the library types in full. They are the
     * same ClientRequest, ClientResponse and ApplicationException types imported at the top of the
     * file.
     */
    @Override
    public ResourceAssociation createResourceAssociation(ResourceAssociation _param0)
        throws NrfServiceException, java.rmi.RemoteException
    {
        com.novell.soa.ws.portable.ClientResponse in = null;
        try
        {
            // A fresh request from the Stub base; nothing from earlier calls is reused.
            com.novell.soa.ws.portable.ClientRequest out = _createClientRequest();
            
            out.setAction("\"http://www.novell.com/role/service/createResourceAssociation\"");
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());
            out.startEnvelope();
            Object arg = null;
            out.startBody();
            // The wrapper is assigned straight to arg without a typed local. writeObject receives
            // the same object it would if a local were kept.
            arg = new CreateResourceAssociationRequest(_param0);
            out.writeObject(arg, "http://www.novell.com/role/service", "createResourceAssociationRequest", "http://www.novell.com/role/service", "createResourceAssociationRequest");
            out.endBody();
            out.endEnvelope();
            in = _invoke(out);
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());
            CreateResourceAssociationResponse _rettemp = null;
            _rettemp = (CreateResourceAssociationResponse)in.readObject(CreateResourceAssociationResponse.class, "http://www.novell.com/role/service", "createResourceAssociationResponse", "http://www.novell.com/role/service", "createResourceAssociationResponse");
            // The ResourceAssociation returned is the one read from the reply, not the argument
            // passed in. null for a missing bean.
            ResourceAssociation _ret = _rettemp == null ? null : _rettemp.getResult();
            return _ret;
        }
        catch (com.novell.soa.ws.portable.ApplicationException ae)
        {
            in = (com.novell.soa.ws.portable.ClientResponse)ae.getInputStream();
            try
            {
                javax.xml.namespace.QName excQName = ae.getQName();
                if (excQName == null)
                {
                    ae.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server " + ae.getFaultString(), ae);
                }
                com.novell.soa.ws.binding.InputStream is = ae.getInputStream();
                String excQNameNsURI = excQName.getNamespaceURI();
                String excQNameLocalPart = excQName.getLocalPart();
                is.setEncodingStyleURI(null);
                is.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());
                if (excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException")
                    || excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException"))
                {
                    NrfServiceException ex0 = null;
                    try
                    {
                        ex0 = (NrfServiceException)is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/role/service", "NrfServiceException");
                    }
                    catch (java.io.EOFException eofExc)
                    {
                        throw new RuntimeException("unable to read exception information from stream");
                    }
                    throw ex0;
                }
                ae.getDetail();
                throw new java.rmi.RemoteException("unknown exception at server " + ae.getFaultString(), ae);
            }
            catch (java.io.IOException ioe)
            {
                throw com.novell.soa.ws.portable.ApplicationException.mapToRemote(ioe);
            }
        }
        catch (java.lang.Throwable t)
        {
            throw com.novell.soa.ws.portable.ApplicationException.mapToRemote(t);
        }
        finally
        {
            if (in != null)
            {
                try
                {
                    in.close();
                }
                catch (java.io.IOException ioe)
                {
                    throw com.novell.soa.ws.portable.ApplicationException.mapToRemote(ioe);
                }
            }
        }
    }
    
    /**
     * Submits a RoleAssignmentRequest and returns the DNStringArray carried by
     * requestRolesAssignmentResponse, or null when the response bean is missing. The request type,
     * RoleAssignmentRequest, is registered as tm47, and the wrappers as tm115 and tm116.
     */
    @Override
    public DNStringArray requestRolesAssignment(RoleAssignmentRequest _param0)
        throws NrfServiceException, java.rmi.RemoteException
    {
        com.novell.soa.ws.portable.ClientResponse in = null;
        try
        {
            com.novell.soa.ws.portable.ClientRequest out = _createClientRequest();
            
            out.setAction("\"http://www.novell.com/role/service/requestRolesAssignment\"");
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());
            out.startEnvelope();
            Object arg = null;
            out.startBody();
            // The RoleAssignmentRequest is wrapped without being inspected; a null argument is
            // passed on.
            arg = new RequestRolesAssignmentRequest(_param0);
            out.writeObject(arg, "http://www.novell.com/role/service", "requestRolesAssignmentRequest", "http://www.novell.com/role/service", "requestRolesAssignmentRequest");
            out.endBody();
            out.endEnvelope();
            in = _invoke(out);
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());
            RequestRolesAssignmentResponse _rettemp = null;
            _rettemp = (RequestRolesAssignmentResponse)in.readObject(RequestRolesAssignmentResponse.class, "http://www.novell.com/role/service", "requestRolesAssignmentResponse", "http://www.novell.com/role/service", "requestRolesAssignmentResponse");
            // The stub only unwraps the DNs the reply carries; what they identify is defined by
            // the server's answer.
            DNStringArray _ret = _rettemp == null ? null : _rettemp.getResult();
            return _ret;
        }
        catch (com.novell.soa.ws.portable.ApplicationException ae)
        {
            in = (com.novell.soa.ws.portable.ClientResponse)ae.getInputStream();
            try
            {
                javax.xml.namespace.QName excQName = ae.getQName();
                if (excQName == null)
                {
                    ae.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server " + ae.getFaultString(), ae);
                }
                com.novell.soa.ws.binding.InputStream is = ae.getInputStream();
                String excQNameNsURI = excQName.getNamespaceURI();
                String excQNameLocalPart = excQName.getLocalPart();
                is.setEncodingStyleURI(null);
                is.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());
                if (excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException")
                    || excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException"))
                {
                    NrfServiceException ex0 = null;
                    try
                    {
                        // The fault decoding uses the fully qualified binding InputStream type,
                        // the same type as is in the other handlers.
                        ex0 = (NrfServiceException)is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/role/service", "NrfServiceException");
                    }
                    catch (java.io.EOFException eofExc)
                    {
                        throw new RuntimeException("unable to read exception information from stream");
                    }
                    throw ex0;
                }
                ae.getDetail();
                throw new java.rmi.RemoteException("unknown exception at server " + ae.getFaultString(), ae);
            }
            catch (java.io.IOException ioe)
            {
                throw com.novell.soa.ws.portable.ApplicationException.mapToRemote(ioe);
            }
        }
        catch (java.lang.Throwable t)
        {
            throw com.novell.soa.ws.portable.ApplicationException.mapToRemote(t);
        }
        finally
        {
            if (in != null)
            {
                try
                {
                    in.close();
                }
                catch (java.io.IOException ioe)
                {
                    throw com.novell.soa.ws.portable.ApplicationException.mapToRemote(ioe);
                }
            }
        }
    }
    
    /**
     * Returns role information filtered by category keys. The CategoryKeyArray travels in
     * GetRolesInfoByCategoryRequest, and the RoleInfoArray comes from the response bean, or null
     * when that bean is missing. getRolesInfo and getRolesInfoByLevel return the same
     * RoleInfoArray type.
     */
    @Override
    public RoleInfoArray getRolesInfoByCategory(CategoryKeyArray _param0)
        throws NrfServiceException, java.rmi.RemoteException
    {
        com.novell.soa.ws.portable.ClientResponse in = null;
        try
        {
            com.novell.soa.ws.portable.ClientRequest out = _createClientRequest();
            
            out.setAction("\"http://www.novell.com/role/service/getRolesInfoByCategory\"");
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());
            out.startEnvelope();
            Object arg = null;
            out.startBody();
            // The whole key array goes in one wrapper; nothing here splits or checks it.
            arg = new GetRolesInfoByCategoryRequest(_param0);
            out.writeObject(arg, "http://www.novell.com/role/service", "getRolesInfoByCategoryRequest", "http://www.novell.com/role/service", "getRolesInfoByCategoryRequest");
            out.endBody();
            out.endEnvelope();
            in = _invoke(out);
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());
            GetRolesInfoByCategoryResponse _rettemp = null;
            _rettemp = (GetRolesInfoByCategoryResponse)in.readObject(GetRolesInfoByCategoryResponse.class, "http://www.novell.com/role/service", "getRolesInfoByCategoryResponse", "http://www.novell.com/role/service", "getRolesInfoByCategoryResponse");
            // null for a missing response bean; otherwise the RoleInfoArray it holds.
            RoleInfoArray _ret = _rettemp == null ? null : _rettemp.getResult();
            return _ret;
        }
        catch (com.novell.soa.ws.portable.ApplicationException ae)
        {
            in = (com.novell.soa.ws.portable.ClientResponse)ae.getInputStream();
            try
            {
                javax.xml.namespace.QName excQName = ae.getQName();
                if (excQName == null)
                {
                    ae.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server " + ae.getFaultString(), ae);
                }
                com.novell.soa.ws.binding.InputStream is = ae.getInputStream();
                String excQNameNsURI = excQName.getNamespaceURI();
                String excQNameLocalPart = excQName.getLocalPart();
                is.setEncodingStyleURI(null);
                is.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());
                if (excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException")
                    || excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException"))
                {
                    NrfServiceException ex0 = null;
                    try
                    {
                        ex0 = (NrfServiceException)is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/role/service", "NrfServiceException");
                    }
                    catch (java.io.EOFException eofExc)
                    {
                        // The caller sees this unchecked exception when the NrfServiceException
                        // fault has nothing left to read.
                        throw new RuntimeException("unable to read exception information from stream");
                    }
                    throw ex0;
                }
                ae.getDetail();
                throw new java.rmi.RemoteException("unknown exception at server " + ae.getFaultString(), ae);
            }
            catch (java.io.IOException ioe)
            {
                throw com.novell.soa.ws.portable.ApplicationException.mapToRemote(ioe);
            }
        }
        catch (java.lang.Throwable t)
        {
            throw com.novell.soa.ws.portable.ApplicationException.mapToRemote(t);
        }
        finally
        {
            if (in != null)
            {
                try
                {
                    in.close();
                }
                catch (java.io.IOException ioe)
                {
                    throw com.novell.soa.ws.portable.ApplicationException.mapToRemote(ioe);
                }
            }
        }
    }
    
    /**
     * Searches roles by example. The Role template and the boolean _param1 go into
     * FindRoleByExampleWithOperatorRequest, registered as tm97, and the matching RoleArray is read
     * from the response bean, registered as tm98, or null when that bean is missing.
     */
    @Override
    public RoleArray findRoleByExampleWithOperator(Role _param0, boolean _param1)
        throws NrfServiceException, java.rmi.RemoteException
    {
        com.novell.soa.ws.portable.ClientResponse in = null;
        try
        {
            com.novell.soa.ws.portable.ClientRequest out = _createClientRequest();
            
            out.setAction("\"http://www.novell.com/role/service/findRoleByExampleWithOperator\"");
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());
            out.startEnvelope();
            Object arg = null;
            out.startBody();
            // _param1 is a primitive boolean, so it is always sent as true or false. The Role
            // template may be null and is passed on unchecked.
            arg = new FindRoleByExampleWithOperatorRequest(_param0, _param1);
            out.writeObject(arg, "http://www.novell.com/role/service", "findRoleByExampleWithOperatorRequest", "http://www.novell.com/role/service", "findRoleByExampleWithOperatorRequest");
            out.endBody();
            out.endEnvelope();
            in = _invoke(out);
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());
            FindRoleByExampleWithOperatorResponse _rettemp = null;
            _rettemp = (FindRoleByExampleWithOperatorResponse)in.readObject(FindRoleByExampleWithOperatorResponse.class, "http://www.novell.com/role/service", "findRoleByExampleWithOperatorResponse", "http://www.novell.com/role/service", "findRoleByExampleWithOperatorResponse");
            // A RoleArray, the array form of the Role returned by getRole, or null for a missing
            // bean.
            RoleArray _ret = _rettemp == null ? null : _rettemp.getResult();
            return _ret;
        }
        catch (com.novell.soa.ws.portable.ApplicationException ae)
        {
            in = (com.novell.soa.ws.portable.ClientResponse)ae.getInputStream();
            try
            {
                javax.xml.namespace.QName excQName = ae.getQName();
                if (excQName == null)
                {
                    ae.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server " + ae.getFaultString(), ae);
                }
                com.novell.soa.ws.binding.InputStream is = ae.getInputStream();
                String excQNameNsURI = excQName.getNamespaceURI();
                String excQNameLocalPart = excQName.getLocalPart();
                is.setEncodingStyleURI(null);
                is.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());
                if (excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException")
                    || excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException"))
                {
                    NrfServiceException ex0 = null;
                    try
                    {
                        ex0 = (NrfServiceException)is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/role/service", "NrfServiceException");
                    }
                    catch (java.io.EOFException eofExc)
                    {
                        // Like the other handlers, this unchecked exception bypasses mapToRemote
                        // because it is thrown from a catch clause.
                        throw new RuntimeException("unable to read exception information from stream");
                    }
                    throw ex0;
                }
                ae.getDetail();
                throw new java.rmi.RemoteException("unknown exception at server " + ae.getFaultString(), ae);
            }
            catch (java.io.IOException ioe)
            {
                throw com.novell.soa.ws.portable.ApplicationException.mapToRemote(ioe);
            }
        }
        catch (java.lang.Throwable t)
        {
            throw com.novell.soa.ws.portable.ApplicationException.mapToRemote(t);
        }
        finally
        {
            if (in != null)
            {
                try
                {
                    in.close();
                }
                catch (java.io.IOException ioe)
                {
                    throw com.novell.soa.ws.portable.ApplicationException.mapToRemote(ioe);
                }
            }
        }
    }
    
    /**
     * Third variant of the request-status lookup, keyed by a String plus an IdentityType. Both go
     * into GetRoleAssignmentRequestStatusByIdentityTypeRequest, and the
     * RoleAssignmentRequestStatusArray is read from its response bean, or null when that bean is
     * missing. The two wrappers are registered as tm79 and tm80.
     */
    @Override
    public RoleAssignmentRequestStatusArray getRoleAssignmentRequestStatusByIdentityType(String _param0, IdentityType _param1)
        throws NrfServiceException, java.rmi.RemoteException
    {
        com.novell.soa.ws.portable.ClientResponse in = null;
        try
        {
            com.novell.soa.ws.portable.ClientRequest out = _createClientRequest();
            
            out.setAction("\"http://www.novell.com/role/service/getRoleAssignmentRequestStatusByIdentityType\"");
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());
            out.startEnvelope();
            Object arg = null;
            out.startBody();
            // The String comes before the IdentityType in the wrapper. Their types differ, so a
            // swap would not compile.
            arg = new GetRoleAssignmentRequestStatusByIdentityTypeRequest(_param0, _param1);
            out.writeObject(arg, "http://www.novell.com/role/service", "getRoleAssignmentRequestStatusByIdentityTypeRequest", "http://www.novell.com/role/service", "getRoleAssignmentRequestStatusByIdentityTypeRequest");
            out.endBody();
            out.endEnvelope();
            in = _invoke(out);
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());
            GetRoleAssignmentRequestStatusByIdentityTypeResponse _rettemp = null;
            _rettemp = (GetRoleAssignmentRequestStatusByIdentityTypeResponse)in.readObject(GetRoleAssignmentRequestStatusByIdentityTypeResponse.class, "http://www.novell.com/role/service", "getRoleAssignmentRequestStatusByIdentityTypeResponse", "http://www.novell.com/role/service", "getRoleAssignmentRequestStatusByIdentityTypeResponse");
            // null for a missing bean; otherwise the same array type the other two status lookups
            // return.
            RoleAssignmentRequestStatusArray _ret = _rettemp == null ? null : _rettemp.getResult();
            return _ret;
        }
        catch (com.novell.soa.ws.portable.ApplicationException ae)
        {
            in = (com.novell.soa.ws.portable.ClientResponse)ae.getInputStream();
            try
            {
                javax.xml.namespace.QName excQName = ae.getQName();
                if (excQName == null)
                {
                    ae.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server " + ae.getFaultString(), ae);
                }
                com.novell.soa.ws.binding.InputStream is = ae.getInputStream();
                String excQNameNsURI = excQName.getNamespaceURI();
                String excQNameLocalPart = excQName.getLocalPart();
                is.setEncodingStyleURI(null);
                is.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());
                if (excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException")
                    || excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException"))
                {
                    NrfServiceException ex0 = null;
                    try
                    {
                        ex0 = (NrfServiceException)is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/role/service", "NrfServiceException");
                    }
                    catch (java.io.EOFException eofExc)
                    {
                        // Thrown when the fault's QName matched but its stream ended before the
                        // exception element.
                        throw new RuntimeException("unable to read exception information from stream");
                    }
                    throw ex0;
                }
                ae.getDetail();
                throw new java.rmi.RemoteException("unknown exception at server " + ae.getFaultString(), ae);
            }
            catch (java.io.IOException ioe)
            {
                throw com.novell.soa.ws.portable.ApplicationException.mapToRemote(ioe);
            }
        }
        catch (java.lang.Throwable t)
        {
            throw com.novell.soa.ws.portable.ApplicationException.mapToRemote(t);
        }
        finally
        {
            if (in != null)
            {
                try
                {
                    in.close();
                }
                catch (java.io.IOException ioe)
                {
                    throw com.novell.soa.ws.portable.ApplicationException.mapToRemote(ioe);
                }
            }
        }
    }
    
    /**
     * Reads one configuration property by String key through getConfigPropertyRequest and
     * getConfigPropertyResponse, registered as tm48 and tm49, and returns the ConfigProperty, or
     * null when the response bean is missing. getConfiguration, further down, returns the whole
     * Configuration instead.
     */
    @Override
    public ConfigProperty getConfigProperty(String _param0)
        throws NrfServiceException, java.rmi.RemoteException
    {
        com.novell.soa.ws.portable.ClientResponse in = null;
        try
        {
            com.novell.soa.ws.portable.ClientRequest out = _createClientRequest();
            
            out.setAction("\"http://www.novell.com/role/service/getConfigProperty\"");
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());
            out.startEnvelope();
            Object arg = null;
            out.startBody();
            // The key is sent as given; an unknown key is answered by the server, either with a
            // result or through the fault path.
            arg = new GetConfigPropertyRequest(_param0);
            out.writeObject(arg, "http://www.novell.com/role/service", "getConfigPropertyRequest", "http://www.novell.com/role/service", "getConfigPropertyRequest");
            out.endBody();
            out.endEnvelope();
            in = _invoke(out);
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());
            GetConfigPropertyResponse _rettemp = null;
            _rettemp = (GetConfigPropertyResponse)in.readObject(GetConfigPropertyResponse.class, "http://www.novell.com/role/service", "getConfigPropertyResponse", "http://www.novell.com/role/service", "getConfigPropertyResponse");
            // A missing response bean and a bean without a property both come out as null.
            ConfigProperty _ret = _rettemp == null ? null : _rettemp.getResult();
            return _ret;
        }
        catch (com.novell.soa.ws.portable.ApplicationException ae)
        {
            in = (com.novell.soa.ws.portable.ClientResponse)ae.getInputStream();
            try
            {
                javax.xml.namespace.QName excQName = ae.getQName();
                if (excQName == null)
                {
                    ae.getDetail();
                    throw new java.rmi.RemoteException("unknown exception at server " + ae.getFaultString(), ae);
                }
                com.novell.soa.ws.binding.InputStream is = ae.getInputStream();
                String excQNameNsURI = excQName.getNamespaceURI();
                String excQNameLocalPart = excQName.getLocalPart();
                is.setEncodingStyleURI(null);
                is.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());
                if (excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException")
                    || excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException"))
                {
                    NrfServiceException ex0 = null;
                    try
                    {
                        ex0 = (NrfServiceException)is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/role/service", "NrfServiceException");
                    }
                    catch (java.io.EOFException eofExc)
                    {
                        // The caller gets this unchecked exception, without a cause, when the
                        // NrfServiceException fault carries no readable element.
                        throw new RuntimeException("unable to read exception information from stream");
                    }
                    throw ex0;
                }
                ae.getDetail();
                throw new java.rmi.RemoteException("unknown exception at server " + ae.getFaultString(), ae);
            }
            catch (java.io.IOException ioe)
            {
                throw com.novell.soa.ws.portable.ApplicationException.mapToRemote(ioe);
            }
        }
        catch (java.lang.Throwable t)
        {
            throw com.novell.soa.ws.portable.ApplicationException.mapToRemote(t);
        }
        finally
        {
            if (in != null)
            {
                try
                {
                    in.close();
                }
                catch (java.io.IOException ioe)
                {
                    throw com.novell.soa.ws.portable.ApplicationException.mapToRemote(ioe);
                }
            }
        }
    }
    

    /**
     * Fetches one ResourceAssociation for the DNString resourceDN through
     * getResourceAssociationRequest and getResourceAssociationResponse, registered as tm55 and
     * tm56. The locals here are named _request, _response and _faultQName, but they play the same
     * parts as out, in and excQName in the methods above.
     */
    @Override
    public com.novell.nds.dirxml.soap.rolestubs.ResourceAssociation getResourceAssociation(
		com.novell.nds.dirxml.soap.rolestubs.DNString resourceDN) throws com.novell.nds.dirxml.soap.rolestubs.NrfServiceException,java.rmi.RemoteException {   
        ClientResponse _response = null;
        try {
//
//            make web service request
//

            final ClientRequest _request = _createClientRequest();
            _request.setAction("\"http://www.novell.com/role/service/getResourceAssociation\"");
            _request.setEncodingStyleURI(null);
            _request.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());

            _request.startEnvelope();
            Object _value = null;
            
            _request.startBody();

            _value = new com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationRequest(resourceDN);
            _request.writeObject(
            _value, "http://www.novell.com/role/service", "getResourceAssociationRequest", "http://www.novell.com/role/service", "getResourceAssociationRequest"
            );
            
            _request.endBody();
        
            _request.endEnvelope();
        
 
            // _response is assigned only when _invoke returns. If building or sending the request
            // fails, the finally block has nothing to close.
            _response = this._invoke(_request);
//
//            process web service response
//

            _response.setEncodingStyleURI(null);
            _response.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());
            
            // ----
            // read out Element _result --
            // ----
            com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationResponse result = null;
            
            result = (com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationResponse) _response.readObject( com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationResponse.class,
                "http://www.novell.com/role/service", "getResourceAssociationResponse",
                "http://www.novell.com/role/service", "getResourceAssociationResponse"
            );
            
                
            // The null guard and the unwrapping are done in the return statement itself; a missing
            // response bean gives null.
            return result == null ? null : result.getResult();
        } catch (final ApplicationException e) {

            // Switching _response to the fault stream is what lets the finally block close it
            // after the fault has been decoded.
            _response = (ClientResponse) e.getInputStream();
            try {
                final QName _faultQName = e.getQName();
                if (_faultQName == null) {                
                    e.getDetail();                           
                    throw new java.rmi.RemoteException("unknown exception at server " + e.getFaultString(), e);
                }
                final InputStream _is = e.getInputStream();
                final String _faultNS = _faultQName.getNamespaceURI();
                final String _faultLname = _faultQName.getLocalPart();
                               
                _is.setEncodingStyleURI(null);
                _is.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());

                if (    (_faultNS.equals("http://www.novell.com/role/service") && _faultLname.equals("NrfServiceException")) || 
		            (_faultNS.equals("http://www.novell.com/role/service") && _faultLname.equals("NrfServiceException"))) {
                    
                    com.novell.nds.dirxml.soap.rolestubs.NrfServiceException _exception_obj = null;
		            
		            try {
			            _exception_obj = (com.novell.nds.dirxml.soap.rolestubs.NrfServiceException) _is.readObject(
                        com.novell.nds.dirxml.soap.rolestubs.NrfServiceException.class, _faultQName.getNamespaceURI(), _faultQName.getLocalPart(), 
                        "http://www.novell.com/role/service", "NrfServiceException");
		            } catch (final EOFException eofe) {
			            throw new RuntimeException("unable to read exception information from stream");
		            }
                    throw _exception_obj;
                }
                
                e.getDetail();                            
                throw new java.rmi.RemoteException("unknown exception at server " + e.getFaultString(), e);
            } catch (final IOException e1) {
                throw ApplicationException.mapToRemote(e1);
            }
        } catch (final Throwable s) {
            // s is whatever the normal path threw. Exceptions raised inside the
            // ApplicationException handler do not reach this clause.
            throw ApplicationException.mapToRemote(s);
        } finally {
            if (_response != null) {
                try {
                    _response.close();
                } catch (final IOException e) {
                    throw ApplicationException.mapToRemote(e);
                }
            }
        }
    }
        
    /**
     * Asks whether a role applies for a token. token and role are sent in that order in
     * IsUserInRoleRequest, registered as tm73, and the boolean from isUserInRoleResponse, tm74, is
     * returned. Both parameters are Strings, so swapping them compiles but sends a different
     * question.
     */
    @Override
    public boolean isUserInRole(
		java.lang.String token, 
		java.lang.String role) throws com.novell.nds.dirxml.soap.rolestubs.NrfServiceException,java.rmi.RemoteException {   
        ClientResponse _response = null;
        try {
//
//            make web service request
//

            final ClientRequest _request = _createClientRequest();
            _request.setAction("\"http://www.novell.com/role/service/isUserInRole\"");
            _request.setEncodingStyleURI(null);
            _request.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());

            _request.startEnvelope();
            Object _value = null;
            
            _request.startBody();

            // Argument order in the wrapper is token first, role second, matching the method
            // parameters.
            _value = new com.novell.nds.dirxml.soap.rolestubs.IsUserInRoleRequest(token,role);
            _request.writeObject(
            _value, "http://www.novell.com/role/service", "isUserInRoleRequest", "http://www.novell.com/role/service", "isUserInRoleRequest"
            );
            
            _request.endBody();
        
            _request.endEnvelope();
        
 
            _response = this._invoke(_request);
//
//            process web service response
//

            _response.setEncodingStyleURI(null);
            _response.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());
            
            // ----
            // read out Element _result --
            // ----
            com.novell.nds.dirxml.soap.rolestubs.IsUserInRoleResponse result = null;
            
            result = (com.novell.nds.dirxml.soap.rolestubs.IsUserInRoleResponse) _response.readObject( com.novell.nds.dirxml.soap.rolestubs.IsUserInRoleResponse.class,
                "http://www.novell.com/role/service", "isUserInRoleResponse",
                "http://www.novell.com/role/service", "isUserInRoleResponse"
            );
            
                
			// A primitive boolean has no null to return, so no null branch is present here. If
			// readObject yielded no bean, the resulting NullPointerException is caught by catch
			// (Throwable) and converted with mapToRemote.
			return result.getResult();
        } catch (final ApplicationException e) {

            _response = (ClientResponse) e.getInputStream();
            try {
                final QName _faultQName = e.getQName();
                if (_faultQName == null) {                
                    e.getDetail();                           
                    throw new java.rmi.RemoteException("unknown exception at server " + e.getFaultString(), e);
                }
                final InputStream _is = e.getInputStream();
                final String _faultNS = _faultQName.getNamespaceURI();
                final String _faultLname = _faultQName.getLocalPart();
                               
                _is.setEncodingStyleURI(null);
                _is.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());

                if (    (_faultNS.equals("http://www.novell.com/role/service") && _faultLname.equals("NrfServiceException")) || 
		            (_faultNS.equals("http://www.novell.com/role/service") && _faultLname.equals("NrfServiceException"))) {
                    
                    com.novell.nds.dirxml.soap.rolestubs.NrfServiceException _exception_obj = null;
		            
		            try {
			            _exception_obj = (com.novell.nds.dirxml.soap.rolestubs.NrfServiceException) _is.readObject(
                        com.novell.nds.dirxml.soap.rolestubs.NrfServiceException.class, _faultQName.getNamespaceURI(), _faultQName.getLocalPart(), 
                        "http://www.novell.com/role/service", "NrfServiceException");
		            } catch (final EOFException eofe) {
			            // This unchecked exception passes the IOException clause and reaches the
			            // caller of isUserInRole directly.
			            throw new RuntimeException("unable to read exception information from stream");
		            }
                    throw _exception_obj;
                }
                
                e.getDetail();                            
                throw new java.rmi.RemoteException("unknown exception at server " + e.getFaultString(), e);
            } catch (final IOException e1) {
                throw ApplicationException.mapToRemote(e1);
            }
        } catch (final Throwable s) {
            throw ApplicationException.mapToRemote(s);
        } finally {
            if (_response != null) {
                try {
                    _response.close();
                } catch (final IOException e) {
                    throw ApplicationException.mapToRemote(e);
                }
            }
        }
    }
        
    /**
     * Returns role information for a set of levels. The LongArray levels is wrapped in
     * GetRolesInfoByLevelRequest, whose element and response are registered as tm85 and tm86, and
     * the RoleInfoArray comes from the response bean, or null when that bean is missing.
     */
    @Override
    public com.novell.nds.dirxml.soap.rolestubs.RoleInfoArray getRolesInfoByLevel(
		com.novell.nds.dirxml.soap.rolestubs.LongArray levels) throws com.novell.nds.dirxml.soap.rolestubs.NrfServiceException,java.rmi.RemoteException {   
        ClientResponse _response = null;
        try {
//
//            make web service request
//

            final ClientRequest _request = _createClientRequest();
            _request.setAction("\"http://www.novell.com/role/service/getRolesInfoByLevel\"");
            _request.setEncodingStyleURI(null);
            _request.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());

            _request.startEnvelope();
            Object _value = null;
            
            _request.startBody();

            // The LongArray is wrapped as given; an empty or null array is not checked here.
            _value = new com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoByLevelRequest(levels);
            _request.writeObject(
            _value, "http://www.novell.com/role/service", "getRolesInfoByLevelRequest", "http://www.novell.com/role/service", "getRolesInfoByLevelRequest"
            );
            
            _request.endBody();
        
            _request.endEnvelope();
        
 
            _response = this._invoke(_request);
//
//            process web service response
//

            _response.setEncodingStyleURI(null);
            _response.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());
            
            // ----
            // read out Element _result --
            // ----
            com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoByLevelResponse result = null;
            
            result = (com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoByLevelResponse) _response.readObject( com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoByLevelResponse.class,
                "http://www.novell.com/role/service", "getRolesInfoByLevelResponse",
                "http://www.novell.com/role/service", "getRolesInfoByLevelResponse"
            );
            
                
            // null for a missing bean; otherwise the RoleInfoArray, the same type getRolesInfo and
            // getRolesInfoByCategory return.
            return result == null ? null : result.getResult();
        } catch (final ApplicationException e) {

            _response = (ClientResponse) e.getInputStream();
            try {
                final QName _faultQName = e.getQName();
                if (_faultQName == null) {                
                    e.getDetail();                           
                    throw new java.rmi.RemoteException("unknown exception at server " + e.getFaultString(), e);
                }
                final InputStream _is = e.getInputStream();
                final String _faultNS = _faultQName.getNamespaceURI();
                final String _faultLname = _faultQName.getLocalPart();
                               
                _is.setEncodingStyleURI(null);
                _is.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());

                if (    (_faultNS.equals("http://www.novell.com/role/service") && _faultLname.equals("NrfServiceException")) || 
		            (_faultNS.equals("http://www.novell.com/role/service") && _faultLname.equals("NrfServiceException"))) {
                    
                    com.novell.nds.dirxml.soap.rolestubs.NrfServiceException _exception_obj = null;
		            
		            try {
			            // Same decoding of the NrfServiceException fault as elsewhere, using the
			            // fault's own names followed by the expected ones.
			            _exception_obj = (com.novell.nds.dirxml.soap.rolestubs.NrfServiceException) _is.readObject(
                        com.novell.nds.dirxml.soap.rolestubs.NrfServiceException.class, _faultQName.getNamespaceURI(), _faultQName.getLocalPart(), 
                        "http://www.novell.com/role/service", "NrfServiceException");
		            } catch (final EOFException eofe) {
			            throw new RuntimeException("unable to read exception information from stream");
		            }
                    throw _exception_obj;
                }
                
                e.getDetail();                            
                throw new java.rmi.RemoteException("unknown exception at server " + e.getFaultString(), e);
            } catch (final IOException e1) {
                throw ApplicationException.mapToRemote(e1);
            }
        } catch (final Throwable s) {
            throw ApplicationException.mapToRemote(s);
        } finally {
            if (_response != null) {
                try {
                    _response.close();
                } catch (final IOException e) {
                    throw ApplicationException.mapToRemote(e);
                }
            }
        }
    }
        
    /**
     * Fetches a Container for the String basicContextId through getContainerRequest and
     * getContainerResponse, registered as tm89 and tm90, with Container itself under tm41. A
     * missing response bean yields null.
     */
    @Override
    public com.novell.nds.dirxml.soap.rolestubs.Container getContainer(
		java.lang.String basicContextId) throws com.novell.nds.dirxml.soap.rolestubs.NrfServiceException,java.rmi.RemoteException {   
        ClientResponse _response = null;
        try {
//
//            make web service request
//

            final ClientRequest _request = _createClientRequest();
            _request.setAction("\"http://www.novell.com/role/service/getContainer\"");
            _request.setEncodingStyleURI(null);
            _request.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());

            _request.startEnvelope();
            Object _value = null;
            
            _request.startBody();

            // basicContextId is the only value sent; it is wrapped as given.
            _value = new com.novell.nds.dirxml.soap.rolestubs.GetContainerRequest(basicContextId);
            _request.writeObject(
            _value, "http://www.novell.com/role/service", "getContainerRequest", "http://www.novell.com/role/service", "getContainerRequest"
            );
            
            _request.endBody();
        
            _request.endEnvelope();
        
 
            _response = this._invoke(_request);
//
//            process web service response
//

            _response.setEncodingStyleURI(null);
            _response.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());
            
            // ----
            // read out Element _result --
            // ----
            com.novell.nds.dirxml.soap.rolestubs.GetContainerResponse result = null;
            
            result = (com.novell.nds.dirxml.soap.rolestubs.GetContainerResponse) _response.readObject( com.novell.nds.dirxml.soap.rolestubs.GetContainerResponse.class,
                "http://www.novell.com/role/service", "getContainerResponse",
                "http://www.novell.com/role/service", "getContainerResponse"
            );
            
                
            // The Container is read from the reply, or null when the bean is absent.
            return result == null ? null : result.getResult();
        } catch (final ApplicationException e) {

            _response = (ClientResponse) e.getInputStream();
            try {
                final QName _faultQName = e.getQName();
                if (_faultQName == null) {                
                    e.getDetail();                           
                    throw new java.rmi.RemoteException("unknown exception at server " + e.getFaultString(), e);
                }
                final InputStream _is = e.getInputStream();
                final String _faultNS = _faultQName.getNamespaceURI();
                final String _faultLname = _faultQName.getLocalPart();
                               
                _is.setEncodingStyleURI(null);
                _is.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());

                if (    (_faultNS.equals("http://www.novell.com/role/service") && _faultLname.equals("NrfServiceException")) || 
		            (_faultNS.equals("http://www.novell.com/role/service") && _faultLname.equals("NrfServiceException"))) {
                    
                    com.novell.nds.dirxml.soap.rolestubs.NrfServiceException _exception_obj = null;
		            
		            try {
			            _exception_obj = (com.novell.nds.dirxml.soap.rolestubs.NrfServiceException) _is.readObject(
                        com.novell.nds.dirxml.soap.rolestubs.NrfServiceException.class, _faultQName.getNamespaceURI(), _faultQName.getLocalPart(), 
                        "http://www.novell.com/role/service", "NrfServiceException");
		            } catch (final EOFException eofe) {
			            // The caller receives this unchecked exception, not the declared
			            // NrfServiceException, when the fault detail is empty.
			            throw new RuntimeException("unable to read exception information from stream");
		            }
                    throw _exception_obj;
                }
                
                e.getDetail();                            
                throw new java.rmi.RemoteException("unknown exception at server " + e.getFaultString(), e);
            } catch (final IOException e1) {
                throw ApplicationException.mapToRemote(e1);
            }
        } catch (final Throwable s) {
            throw ApplicationException.mapToRemote(s);
        } finally {
            if (_response != null) {
                try {
                    _response.close();
                } catch (final IOException e) {
                    throw ApplicationException.mapToRemote(e);
                }
            }
        }
    }
        
    /**
     * Removes the roles named by subjectDns and returns the DNStringArray from
     * removeRolesResponse, or null when that bean is missing. removeRolesAid, near the end, sends
     * the same kind of array plus a String through its own operation.
     */
    @Override
    public com.novell.nds.dirxml.soap.rolestubs.DNStringArray removeRoles(
		com.novell.nds.dirxml.soap.rolestubs.DNStringArray subjectDns) throws com.novell.nds.dirxml.soap.rolestubs.NrfServiceException,java.rmi.RemoteException {   
        ClientResponse _response = null;
        try {
//
//            make web service request
//

            final ClientRequest _request = _createClientRequest();
            _request.setAction("\"http://www.novell.com/role/service/removeRoles\"");
            _request.setEncodingStyleURI(null);
            _request.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());

            _request.startEnvelope();
            Object _value = null;
            
            _request.startBody();

            // All DNs travel in one wrapper and one request.
            _value = new com.novell.nds.dirxml.soap.rolestubs.RemoveRolesRequest(subjectDns);
            _request.writeObject(
            _value, "http://www.novell.com/role/service", "removeRolesRequest", "http://www.novell.com/role/service", "removeRolesRequest"
            );
            
            _request.endBody();
        
            _request.endEnvelope();
        
 
            _response = this._invoke(_request);
//
//            process web service response
//

            _response.setEncodingStyleURI(null);
            _response.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());
            
            // ----
            // read out Element _result --
            // ----
            com.novell.nds.dirxml.soap.rolestubs.RemoveRolesResponse result = null;
            
            result = (com.novell.nds.dirxml.soap.rolestubs.RemoveRolesResponse) _response.readObject( com.novell.nds.dirxml.soap.rolestubs.RemoveRolesResponse.class,
                "http://www.novell.com/role/service", "removeRolesResponse",
                "http://www.novell.com/role/service", "removeRolesResponse"
            );
            
                
            // The returned DNs come from the reply; the argument array is not changed by this
            // method.
            return result == null ? null : result.getResult();
        } catch (final ApplicationException e) {

            _response = (ClientResponse) e.getInputStream();
            try {
                final QName _faultQName = e.getQName();
                if (_faultQName == null) {                
                    e.getDetail();                           
                    throw new java.rmi.RemoteException("unknown exception at server " + e.getFaultString(), e);
                }
                final InputStream _is = e.getInputStream();
                final String _faultNS = _faultQName.getNamespaceURI();
                final String _faultLname = _faultQName.getLocalPart();
                               
                _is.setEncodingStyleURI(null);
                _is.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());

                if (    (_faultNS.equals("http://www.novell.com/role/service") && _faultLname.equals("NrfServiceException")) || 
		            (_faultNS.equals("http://www.novell.com/role/service") && _faultLname.equals("NrfServiceException"))) {
                    
                    com.novell.nds.dirxml.soap.rolestubs.NrfServiceException _exception_obj = null;
		            
		            try {
			            _exception_obj = (com.novell.nds.dirxml.soap.rolestubs.NrfServiceException) _is.readObject(
                        com.novell.nds.dirxml.soap.rolestubs.NrfServiceException.class, _faultQName.getNamespaceURI(), _faultQName.getLocalPart(), 
                        "http://www.novell.com/role/service", "NrfServiceException");
		            } catch (final EOFException eofe) {
			            throw new RuntimeException("unable to read exception information from stream");
		            }
                    throw _exception_obj;
                }
                
                e.getDetail();                            
                throw new java.rmi.RemoteException("unknown exception at server " + e.getFaultString(), e);
            } catch (final IOException e1) {
                throw ApplicationException.mapToRemote(e1);
            }
        } catch (final Throwable s) {
            // A ClassCastException from the response cast, or any transport error, is converted
            // here and reaches the caller in whatever form mapToRemote gives it.
            throw ApplicationException.mapToRemote(s);
        } finally {
            if (_response != null) {
                try {
                    _response.close();
                } catch (final IOException e) {
                    throw ApplicationException.mapToRemote(e);
                }
            }
        }
    }
        
    /**
     * Checks conflicts for one identity against a set of roles. identifier, identityType and roles
     * are passed in that order to GetIdentityRoleConflictsRequest, and the SodArray read from the
     * response bean is returned, or null when that bean is missing. getRoleConflicts, later on,
     * sends only a DNStringArray.
     */
    @Override
    public com.novell.nds.dirxml.soap.rolestubs.SodArray getIdentityRoleConflicts(
		java.lang.String identifier, 
		com.novell.nds.dirxml.soap.rolestubs.IdentityType identityType, 
		com.novell.nds.dirxml.soap.rolestubs.DNStringArray roles) throws com.novell.nds.dirxml.soap.rolestubs.NrfServiceException,java.rmi.RemoteException {   
        ClientResponse _response = null;
        try {
//
//            make web service request
//

            final ClientRequest _request = _createClientRequest();
            _request.setAction("\"http://www.novell.com/role/service/getIdentityRoleConflicts\"");
            _request.setEncodingStyleURI(null);
            _request.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());

            _request.startEnvelope();
            Object _value = null;
            
            _request.startBody();

            // The three arguments have different types, so the compiler enforces the order String,
            // IdentityType, DNStringArray.
            _value = new com.novell.nds.dirxml.soap.rolestubs.GetIdentityRoleConflictsRequest(identifier,identityType,roles);
            _request.writeObject(
            _value, "http://www.novell.com/role/service", "getIdentityRoleConflictsRequest", "http://www.novell.com/role/service", "getIdentityRoleConflictsRequest"
            );
            
            _request.endBody();
        
            _request.endEnvelope();
        
 
            _response = this._invoke(_request);
//
//            process web service response
//

            _response.setEncodingStyleURI(null);
            _response.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());
            
            // ----
            // read out Element _result --
            // ----
            com.novell.nds.dirxml.soap.rolestubs.GetIdentityRoleConflictsResponse result = null;
            
            result = (com.novell.nds.dirxml.soap.rolestubs.GetIdentityRoleConflictsResponse) _response.readObject( com.novell.nds.dirxml.soap.rolestubs.GetIdentityRoleConflictsResponse.class,
                "http://www.novell.com/role/service", "getIdentityRoleConflictsResponse",
                "http://www.novell.com/role/service", "getIdentityRoleConflictsResponse"
            );
            
                
            // null for a missing bean; otherwise the SodArray as read from the reply.
            return result == null ? null : result.getResult();
        } catch (final ApplicationException e) {

            _response = (ClientResponse) e.getInputStream();
            try {
                final QName _faultQName = e.getQName();
                if (_faultQName == null) {                
                    e.getDetail();                           
                    throw new java.rmi.RemoteException("unknown exception at server " + e.getFaultString(), e);
                }
                final InputStream _is = e.getInputStream();
                final String _faultNS = _faultQName.getNamespaceURI();
                final String _faultLname = _faultQName.getLocalPart();
                               
                _is.setEncodingStyleURI(null);
                _is.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());

                if (    (_faultNS.equals("http://www.novell.com/role/service") && _faultLname.equals("NrfServiceException")) || 
		            (_faultNS.equals("http://www.novell.com/role/service") && _faultLname.equals("NrfServiceException"))) {
                    
                    com.novell.nds.dirxml.soap.rolestubs.NrfServiceException _exception_obj = null;
		            
		            try {
			            // Decodes the NrfServiceException with the fault's own names first and the
			            // expected names second.
			            _exception_obj = (com.novell.nds.dirxml.soap.rolestubs.NrfServiceException) _is.readObject(
                        com.novell.nds.dirxml.soap.rolestubs.NrfServiceException.class, _faultQName.getNamespaceURI(), _faultQName.getLocalPart(), 
                        "http://www.novell.com/role/service", "NrfServiceException");
		            } catch (final EOFException eofe) {
			            throw new RuntimeException("unable to read exception information from stream");
		            }
                    throw _exception_obj;
                }
                
                e.getDetail();                            
                throw new java.rmi.RemoteException("unknown exception at server " + e.getFaultString(), e);
            } catch (final IOException e1) {
                throw ApplicationException.mapToRemote(e1);
            }
        } catch (final Throwable s) {
            throw ApplicationException.mapToRemote(s);
        } finally {
            if (_response != null) {
                try {
                    _response.close();
                } catch (final IOException e) {
                    throw ApplicationException.mapToRemote(e);
                }
            }
        }
    }


  /**
   * Get role service configuration.
   */
  @Override
  public Configuration getConfiguration() throws NrfServiceException,
      java.rmi.RemoteException {
    // Counterpart of getConfigProperty for the whole configuration. An empty
    // GetConfigurationRequest is written and the Configuration from getConfigurationResponse is
    // returned, or null when that bean is missing. The two wrappers are registered as tm61 and
    // tm62.
    com.novell.soa.ws.portable.ClientResponse in = null;
    try {
      com.novell.soa.ws.portable.ClientRequest out = this._createClientRequest();
      out.setAction("\"http://www.novell.com/role/service/getConfiguration\"");
      out.setEncodingStyleURI(null);
      out.setTypeMappingRegistry((com.novell.soa.ws.binding.DefaultTypeMappingRegistry)
          _service.getTypeMappingRegistry());
      out.startEnvelope();
      Object arg = null;
      out.startBody();
      // The wrapper has no arguments; only its element name tells the server which operation this
      // is.
      GetConfigurationRequest _arg0Wpr = new GetConfigurationRequest();
      arg = _arg0Wpr;
      out.writeObject(arg,"http://www.novell.com/role/service","getConfigurationRequest","http://www.novell.com/role/service","getConfigurationRequest");
      out.endBody();
      out.endEnvelope();
      in = _invoke(out);
      in.setEncodingStyleURI(null);
      in.setTypeMappingRegistry((com.novell.soa.ws.binding.DefaultTypeMappingRegistry)
          _service.getTypeMappingRegistry());
      GetConfigurationResponse ret = null;
      ret = (GetConfigurationResponse)in.readObject(GetConfigurationResponse.class,"http://www.novell.com/role/service","getConfigurationResponse","http://www.novell.com/role/service","getConfigurationResponse");
      // null for a missing response bean; otherwise the Configuration, registered as tm27.
      Configuration _ret = (ret == null)
          ? null
          : ret.getResult();
      return _ret;
    } catch (com.novell.soa.ws.portable.ApplicationException ae) {
      in = (com.novell.soa.ws.portable.ClientResponse) ae.getInputStream();
      try {
        javax.xml.namespace.QName excQName = ae.getQName();
        if (excQName == null) {
          //Need to read the XML representation of the error
          ae.getDetail();
          // Example: an unnamed fault whose fault string is timeout produces the message unknown
          // exception at server timeout, with the ApplicationException as cause. The IOException
          // clause below then catches it, since RemoteException is an IOException.
          String errString = "unknown exception at server "+ae.getFaultString();
          throw new java.rmi.RemoteException(errString, ae);
        }
        com.novell.soa.ws.binding.InputStream is = ae.getInputStream();
        String excQNameNsURI = excQName.getNamespaceURI();
        String excQNameLocalPart = excQName.getLocalPart();
        is.setEncodingStyleURI(null);
        is.setTypeMappingRegistry((com.novell.soa.ws.binding.DefaultTypeMappingRegistry)
            _service.getTypeMappingRegistry());
        if((excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException")) || (excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException"))){
          //Deserialize the exception according to the mapping information
          NrfServiceException ex0 = null;
          try {
            ex0 = (NrfServiceException) is.readObject(NrfServiceException.class,excQName.getNamespaceURI(),excQName.getLocalPart(),"http://www.novell.com/role/service","NrfServiceException");
          } catch (java.io.EOFException eofExc) {
            //if the stream has no more elements ...
            throw new java.lang.RuntimeException("unable to read exception information from stream");
          }
          throw ex0;
        }
        ae.getDetail();
        String errString = "unknown exception at server "+ae.getFaultString();
        throw new java.rmi.RemoteException(errString, ae);
      } catch (java.io.IOException ioe) {
        throw com.novell.soa.ws.portable.ApplicationException.mapToRemote(ioe);
      }
    } catch (Throwable t) {
      // Only exceptions from the normal path reach this clause, including ClassCastException from
      // the registry or response casts.
      throw com.novell.soa.ws.portable.ApplicationException.mapToRemote(t);
    } finally {
      if (in != null) {
        try {
          in.close();
        } catch (java.io.IOException ioe) {
          throw com.novell.soa.ws.portable.ApplicationException.mapToRemote(ioe);
        }
      }
    }
  }

  /**
   * Return a list of SODs matching an SOD template.
   */
  @Override
  public SodArray findSodByExampleWithOperator(Sod _arg0, boolean _arg1) throws NrfServiceException,
      java.rmi.RemoteException {
    // Adds a boolean, _arg1, to the example search of findSodByExample. The Sod template and the
    // flag are wrapped in FindSodByExampleWithOperatorRequest, registered as tm75 with its
    // response as tm76, and the SodArray is returned, or null when the response bean is missing.
    com.novell.soa.ws.portable.ClientResponse in = null;
    try {
      com.novell.soa.ws.portable.ClientRequest out = this._createClientRequest();
      out.setAction("\"http://www.novell.com/role/service/findSodByExampleWithOperator\"");
      out.setEncodingStyleURI(null);
      out.setTypeMappingRegistry((com.novell.soa.ws.binding.DefaultTypeMappingRegistry)
          _service.getTypeMappingRegistry());
      out.startEnvelope();
      Object arg = null;
      out.startBody();
      // The Sod comes first and the primitive boolean second; the boolean is always sent with a
      // value.
      FindSodByExampleWithOperatorRequest _arg0Wpr = new FindSodByExampleWithOperatorRequest(_arg0, _arg1);
      arg = _arg0Wpr;
      out.writeObject(arg,"http://www.novell.com/role/service","findSodByExampleWithOperatorRequest","http://www.novell.com/role/service","findSodByExampleWithOperatorRequest");
      out.endBody();
      out.endEnvelope();
      in = _invoke(out);
      in.setEncodingStyleURI(null);
      in.setTypeMappingRegistry((com.novell.soa.ws.binding.DefaultTypeMappingRegistry)
          _service.getTypeMappingRegistry());
      FindSodByExampleWithOperatorResponse ret = null;
      ret = (FindSodByExampleWithOperatorResponse)in.readObject(FindSodByExampleWithOperatorResponse.class,"http://www.novell.com/role/service","findSodByExampleWithOperatorResponse","http://www.novell.com/role/service","findSodByExampleWithOperatorResponse");
      // A missing response bean yields null; otherwise the SodArray it holds.
      SodArray _ret = (ret == null)
          ? null
          : ret.getResult();
      return _ret;
    } catch (com.novell.soa.ws.portable.ApplicationException ae) {
      in = (com.novell.soa.ws.portable.ClientResponse) ae.getInputStream();
      try {
        javax.xml.namespace.QName excQName = ae.getQName();
        if (excQName == null) {
          //Need to read the XML representation of the error
          ae.getDetail();
          String errString = "unknown exception at server "+ae.getFaultString();
          throw new java.rmi.RemoteException(errString, ae);
        }
        com.novell.soa.ws.binding.InputStream is = ae.getInputStream();
        String excQNameNsURI = excQName.getNamespaceURI();
        String excQNameLocalPart = excQName.getLocalPart();
        is.setEncodingStyleURI(null);
        is.setTypeMappingRegistry((com.novell.soa.ws.binding.DefaultTypeMappingRegistry)
            _service.getTypeMappingRegistry());
        if((excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException")) || (excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException"))){
          //Deserialize the exception according to the mapping information
          NrfServiceException ex0 = null;
          try {
            // The same two-pair readObject call as the other handlers, with equal pairs on this
            // path.
            ex0 = (NrfServiceException) is.readObject(NrfServiceException.class,excQName.getNamespaceURI(),excQName.getLocalPart(),"http://www.novell.com/role/service","NrfServiceException");
          } catch (java.io.EOFException eofExc) {
            //if the stream has no more elements ...
            throw new java.lang.RuntimeException("unable to read exception information from stream");
          }
          throw ex0;
        }
        ae.getDetail();
        String errString = "unknown exception at server "+ae.getFaultString();
        throw new java.rmi.RemoteException(errString, ae);
      } catch (java.io.IOException ioe) {
        throw com.novell.soa.ws.portable.ApplicationException.mapToRemote(ioe);
      }
    } catch (Throwable t) {
      throw com.novell.soa.ws.portable.ApplicationException.mapToRemote(t);
    } finally {
      if (in != null) {
        try {
          in.close();
        } catch (java.io.IOException ioe) {
          throw com.novell.soa.ws.portable.ApplicationException.mapToRemote(ioe);
        }
      }
    }
  }

  /**
   * Get information about a role assignment type.
   */
  @Override
  public RoleAssignmentTypeInfo getRoleAssignmentTypeInfo(RoleAssignmentType _arg0) throws NrfServiceException,
      java.rmi.RemoteException {
    // Looks up the RoleAssignmentTypeInfo for one RoleAssignmentType value through
    // getRoleAssignmentTypeInfoRequest and its response, registered as tm113 and tm114. The type
    // and the info each have their own table entries, tm5 and tm44. A missing response bean gives
    // null.
    com.novell.soa.ws.portable.ClientResponse in = null;
    try {
      com.novell.soa.ws.portable.ClientRequest out = this._createClientRequest();
      out.setAction("\"http://www.novell.com/role/service/getRoleAssignmentTypeInfo\"");
      out.setEncodingStyleURI(null);
      out.setTypeMappingRegistry((com.novell.soa.ws.binding.DefaultTypeMappingRegistry)
          _service.getTypeMappingRegistry());
      out.startEnvelope();
      Object arg = null;
      out.startBody();
      // The RoleAssignmentType is passed on as given, null included.
      GetRoleAssignmentTypeInfoRequest _arg0Wpr = new GetRoleAssignmentTypeInfoRequest(_arg0);
      arg = _arg0Wpr;
      out.writeObject(arg,"http://www.novell.com/role/service","getRoleAssignmentTypeInfoRequest","http://www.novell.com/role/service","getRoleAssignmentTypeInfoRequest");
      out.endBody();
      out.endEnvelope();
      in = _invoke(out);
      in.setEncodingStyleURI(null);
      in.setTypeMappingRegistry((com.novell.soa.ws.binding.DefaultTypeMappingRegistry)
          _service.getTypeMappingRegistry());
      GetRoleAssignmentTypeInfoResponse ret = null;
      ret = (GetRoleAssignmentTypeInfoResponse)in.readObject(GetRoleAssignmentTypeInfoResponse.class,"http://www.novell.com/role/service","getRoleAssignmentTypeInfoResponse","http://www.novell.com/role/service","getRoleAssignmentTypeInfoResponse");
      // null for a missing bean; otherwise the info object read from the reply.
      RoleAssignmentTypeInfo _ret = (ret == null)
          ? null
          : ret.getResult();
      return _ret;
    } catch (com.novell.soa.ws.portable.ApplicationException ae) {
      in = (com.novell.soa.ws.portable.ClientResponse) ae.getInputStream();
      try {
        javax.xml.namespace.QName excQName = ae.getQName();
        if (excQName == null) {
          //Need to read the XML representation of the error
          ae.getDetail();
          String errString = "unknown exception at server "+ae.getFaultString();
          throw new java.rmi.RemoteException(errString, ae);
        }
        com.novell.soa.ws.binding.InputStream is = ae.getInputStream();
        String excQNameNsURI = excQName.getNamespaceURI();
        String excQNameLocalPart = excQName.getLocalPart();
        is.setEncodingStyleURI(null);
        is.setTypeMappingRegistry((com.novell.soa.ws.binding.DefaultTypeMappingRegistry)
            _service.getTypeMappingRegistry());
        if((excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException")) || (excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException"))){
          //Deserialize the exception according to the mapping information
          NrfServiceException ex0 = null;
          try {
            // Reads the NrfServiceException from the fault stream; a ClassCastException here would
            // escape the handler unconverted.
            ex0 = (NrfServiceException) is.readObject(NrfServiceException.class,excQName.getNamespaceURI(),excQName.getLocalPart(),"http://www.novell.com/role/service","NrfServiceException");
          } catch (java.io.EOFException eofExc) {
            //if the stream has no more elements ...
            throw new java.lang.RuntimeException("unable to read exception information from stream");
          }
          throw ex0;
        }
        ae.getDetail();
        String errString = "unknown exception at server "+ae.getFaultString();
        throw new java.rmi.RemoteException(errString, ae);
      } catch (java.io.IOException ioe) {
        throw com.novell.soa.ws.portable.ApplicationException.mapToRemote(ioe);
      }
    } catch (Throwable t) {
      throw com.novell.soa.ws.portable.ApplicationException.mapToRemote(t);
    } finally {
      if (in != null) {
        try {
          in.close();
        } catch (java.io.IOException ioe) {
          throw com.novell.soa.ws.portable.ApplicationException.mapToRemote(ioe);
        }
      }
    }
  }

  /**
   * Get localized string information for a role.
   */
  @Override
  public LocalizedValueArray getRoleLocalizedStrings(DNString _arg0, int _arg1) throws NrfServiceException,
      java.rmi.RemoteException {
    // Reads the localized strings of a role. The DNString and the int _arg1 are wrapped in
    // GetRoleLocalizedStringsRequest, registered as tm57, and the LocalizedValueArray is read back
    // from the response registered as tm58, or null when the response bean is missing.
    com.novell.soa.ws.portable.ClientResponse in = null;
    try {
      com.novell.soa.ws.portable.ClientRequest out = this._createClientRequest();
      out.setAction("\"http://www.novell.com/role/service/getRoleLocalizedStrings\"");
      out.setEncodingStyleURI(null);
      out.setTypeMappingRegistry((com.novell.soa.ws.binding.DefaultTypeMappingRegistry)
          _service.getTypeMappingRegistry());
      out.startEnvelope();
      Object arg = null;
      out.startBody();
      // _arg1 is a primitive int, so a value is always sent; passing zero sends zero, and there is
      // no way to omit the value.
      GetRoleLocalizedStringsRequest _arg0Wpr = new GetRoleLocalizedStringsRequest(_arg0, _arg1);
      arg = _arg0Wpr;
      out.writeObject(arg,"http://www.novell.com/role/service","getRoleLocalizedStringsRequest","http://www.novell.com/role/service","getRoleLocalizedStringsRequest");
      out.endBody();
      out.endEnvelope();
      in = _invoke(out);
      in.setEncodingStyleURI(null);
      in.setTypeMappingRegistry((com.novell.soa.ws.binding.DefaultTypeMappingRegistry)
          _service.getTypeMappingRegistry());
      GetRoleLocalizedStringsResponse ret = null;
      ret = (GetRoleLocalizedStringsResponse)in.readObject(GetRoleLocalizedStringsResponse.class,"http://www.novell.com/role/service","getRoleLocalizedStringsResponse","http://www.novell.com/role/service","getRoleLocalizedStringsResponse");
      // The array returned uses the same LocalizedValueArray type that the two setter operations
      // send and return.
      LocalizedValueArray _ret = (ret == null)
          ? null
          : ret.getResult();
      return _ret;
    } catch (com.novell.soa.ws.portable.ApplicationException ae) {
      in = (com.novell.soa.ws.portable.ClientResponse) ae.getInputStream();
      try {
        javax.xml.namespace.QName excQName = ae.getQName();
        if (excQName == null) {
          //Need to read the XML representation of the error
          ae.getDetail();
          String errString = "unknown exception at server "+ae.getFaultString();
          throw new java.rmi.RemoteException(errString, ae);
        }
        com.novell.soa.ws.binding.InputStream is = ae.getInputStream();
        String excQNameNsURI = excQName.getNamespaceURI();
        String excQNameLocalPart = excQName.getLocalPart();
        is.setEncodingStyleURI(null);
        is.setTypeMappingRegistry((com.novell.soa.ws.binding.DefaultTypeMappingRegistry)
            _service.getTypeMappingRegistry());
        if((excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException")) || (excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException"))){
          //Deserialize the exception according to the mapping information
          NrfServiceException ex0 = null;
          try {
            // Equal name pairs on this path; the test above admitted only the NrfServiceException
            // QName.
            ex0 = (NrfServiceException) is.readObject(NrfServiceException.class,excQName.getNamespaceURI(),excQName.getLocalPart(),"http://www.novell.com/role/service","NrfServiceException");
          } catch (java.io.EOFException eofExc) {
            //if the stream has no more elements ...
            throw new java.lang.RuntimeException("unable to read exception information from stream");
          }
          throw ex0;
        }
        ae.getDetail();
        String errString = "unknown exception at server "+ae.getFaultString();
        throw new java.rmi.RemoteException(errString, ae);
      } catch (java.io.IOException ioe) {
        throw com.novell.soa.ws.portable.ApplicationException.mapToRemote(ioe);
      }
    } catch (Throwable t) {
      throw com.novell.soa.ws.portable.ApplicationException.mapToRemote(t);
    } finally {
      if (in != null) {
        try {
          in.close();
        } catch (java.io.IOException ioe) {
          throw com.novell.soa.ws.portable.ApplicationException.mapToRemote(ioe);
        }
      }
    }
  }

  /**
   * Get a list of SOD exceptions.
   */
  @Override
  public SodArray getExceptionsList(String _arg0, IdentityType _arg1) throws NrfServiceException,
      java.rmi.RemoteException {
    // Fetches a SodArray for a String and an IdentityType sent in GetExceptionsListRequest,
    // registered as tm121 with its response as tm122. A missing response bean yields null.
    // getIdentityRoleConflicts and getRoleAssignmentRequestStatusByIdentityType pair a String with
    // an IdentityType in the same way.
    com.novell.soa.ws.portable.ClientResponse in = null;
    try {
      com.novell.soa.ws.portable.ClientRequest out = this._createClientRequest();
      out.setAction("\"http://www.novell.com/role/service/getExceptionsList\"");
      out.setEncodingStyleURI(null);
      out.setTypeMappingRegistry((com.novell.soa.ws.binding.DefaultTypeMappingRegistry)
          _service.getTypeMappingRegistry());
      out.startEnvelope();
      Object arg = null;
      out.startBody();
      // String first, IdentityType second; the differing types keep the order fixed at compile
      // time.
      GetExceptionsListRequest _arg0Wpr = new GetExceptionsListRequest(_arg0, _arg1);
      arg = _arg0Wpr;
      out.writeObject(arg,"http://www.novell.com/role/service","getExceptionsListRequest","http://www.novell.com/role/service","getExceptionsListRequest");
      out.endBody();
      out.endEnvelope();
      in = _invoke(out);
      in.setEncodingStyleURI(null);
      in.setTypeMappingRegistry((com.novell.soa.ws.binding.DefaultTypeMappingRegistry)
          _service.getTypeMappingRegistry());
      GetExceptionsListResponse ret = null;
      ret = (GetExceptionsListResponse)in.readObject(GetExceptionsListResponse.class,"http://www.novell.com/role/service","getExceptionsListResponse","http://www.novell.com/role/service","getExceptionsListResponse");
      // null for a missing bean; otherwise the SodArray as read.
      SodArray _ret = (ret == null)
          ? null
          : ret.getResult();
      return _ret;
    } catch (com.novell.soa.ws.portable.ApplicationException ae) {
      in = (com.novell.soa.ws.portable.ClientResponse) ae.getInputStream();
      try {
        javax.xml.namespace.QName excQName = ae.getQName();
        if (excQName == null) {
          //Need to read the XML representation of the error
          ae.getDetail();
          String errString = "unknown exception at server "+ae.getFaultString();
          throw new java.rmi.RemoteException(errString, ae);
        }
        com.novell.soa.ws.binding.InputStream is = ae.getInputStream();
        String excQNameNsURI = excQName.getNamespaceURI();
        String excQNameLocalPart = excQName.getLocalPart();
        is.setEncodingStyleURI(null);
        is.setTypeMappingRegistry((com.novell.soa.ws.binding.DefaultTypeMappingRegistry)
            _service.getTypeMappingRegistry());
        if((excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException")) || (excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException"))){
          //Deserialize the exception according to the mapping information
          NrfServiceException ex0 = null;
          try {
            // Rebuilds the server's NrfServiceException from the fault detail before it is thrown
            // to the caller.
            ex0 = (NrfServiceException) is.readObject(NrfServiceException.class,excQName.getNamespaceURI(),excQName.getLocalPart(),"http://www.novell.com/role/service","NrfServiceException");
          } catch (java.io.EOFException eofExc) {
            //if the stream has no more elements ...
            throw new java.lang.RuntimeException("unable to read exception information from stream");
          }
          throw ex0;
        }
        ae.getDetail();
        String errString = "unknown exception at server "+ae.getFaultString();
        throw new java.rmi.RemoteException(errString, ae);
      } catch (java.io.IOException ioe) {
        throw com.novell.soa.ws.portable.ApplicationException.mapToRemote(ioe);
      }
    } catch (Throwable t) {
      throw com.novell.soa.ws.portable.ApplicationException.mapToRemote(t);
    } finally {
      if (in != null) {
        try {
          in.close();
        } catch (java.io.IOException ioe) {
          throw com.novell.soa.ws.portable.ApplicationException.mapToRemote(ioe);
        }
      }
    }
  }

  /**
   * Remove roles.
   */
  @Override
  public DNStringArray removeRolesAid(DNStringArray _arg0, String _arg1) throws NrfServiceException,
      java.rmi.RemoteException {
    // Variant of removeRoles that sends a String, _arg1, after the DNStringArray in
    // RemoveRolesAidRequest, registered as tm103. The DNStringArray from removeRolesAidResponse,
    // tm104, is returned, or null when that bean is missing.
    com.novell.soa.ws.portable.ClientResponse in = null;
    try {
      com.novell.soa.ws.portable.ClientRequest out = this._createClientRequest();
      out.setAction("\"http://www.novell.com/role/service/removeRolesAid\"");
      out.setEncodingStyleURI(null);
      out.setTypeMappingRegistry((com.novell.soa.ws.binding.DefaultTypeMappingRegistry)
          _service.getTypeMappingRegistry());
      out.startEnvelope();
      Object arg = null;
      out.startBody();
      // The array comes first and the String second, matching the method parameters.
      RemoveRolesAidRequest _arg0Wpr = new RemoveRolesAidRequest(_arg0, _arg1);
      arg = _arg0Wpr;
      out.writeObject(arg,"http://www.novell.com/role/service","removeRolesAidRequest","http://www.novell.com/role/service","removeRolesAidRequest");
      out.endBody();
      out.endEnvelope();
      in = _invoke(out);
      in.setEncodingStyleURI(null);
      in.setTypeMappingRegistry((com.novell.soa.ws.binding.DefaultTypeMappingRegistry)
          _service.getTypeMappingRegistry());
      RemoveRolesAidResponse ret = null;
      ret = (RemoveRolesAidResponse)in.readObject(RemoveRolesAidResponse.class,"http://www.novell.com/role/service","removeRolesAidResponse","http://www.novell.com/role/service","removeRolesAidResponse");
      // The returned array comes from the reply; the argument array is not modified here.
      DNStringArray _ret = (ret == null)
          ? null
          : ret.getResult();
      return _ret;
    } catch (com.novell.soa.ws.portable.ApplicationException ae) {
      in = (com.novell.soa.ws.portable.ClientResponse) ae.getInputStream();
      try {
        javax.xml.namespace.QName excQName = ae.getQName();
        if (excQName == null) {
          //Need to read the XML representation of the error
          ae.getDetail();
          String errString = "unknown exception at server "+ae.getFaultString();
          throw new java.rmi.RemoteException(errString, ae);
        }
        com.novell.soa.ws.binding.InputStream is = ae.getInputStream();
        String excQNameNsURI = excQName.getNamespaceURI();
        String excQNameLocalPart = excQName.getLocalPart();
        is.setEncodingStyleURI(null);
        is.setTypeMappingRegistry((com.novell.soa.ws.binding.DefaultTypeMappingRegistry)
            _service.getTypeMappingRegistry());
        if((excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException")) || (excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException"))){
          //Deserialize the exception according to the mapping information
          NrfServiceException ex0 = null;
          try {
            // Same exception decoding as removeRoles, under this operation's own fault handler.
            ex0 = (NrfServiceException) is.readObject(NrfServiceException.class,excQName.getNamespaceURI(),excQName.getLocalPart(),"http://www.novell.com/role/service","NrfServiceException");
          } catch (java.io.EOFException eofExc) {
            //if the stream has no more elements ...
            throw new java.lang.RuntimeException("unable to read exception information from stream");
          }
          throw ex0;
        }
        ae.getDetail();
        String errString = "unknown exception at server "+ae.getFaultString();
        throw new java.rmi.RemoteException(errString, ae);
      } catch (java.io.IOException ioe) {
        throw com.novell.soa.ws.portable.ApplicationException.mapToRemote(ioe);
      }
    } catch (Throwable t) {
      throw com.novell.soa.ws.portable.ApplicationException.mapToRemote(t);
    } finally {
      if (in != null) {
        try {
          in.close();
        } catch (java.io.IOException ioe) {
          throw com.novell.soa.ws.portable.ApplicationException.mapToRemote(ioe);
        }
      }
    }
  }


    /**
     * Writes the localized strings of a role using an int localeId. roleDn, localizedValues and
     * localeId are wrapped in that order, and the LocalizedValueArray from
     * setRoleLocalizedStringsResponse is returned, or null when that bean is missing. The request
     * and response are registered as tm129 and tm130.
     */
    @Override
    public LocalizedValueArray setRoleLocalizedStrings(DNString roleDn, LocalizedValueArray localizedValues, int localeId) throws NrfServiceException, RemoteException {
        ClientResponse in = null;
        try {
            ClientRequest out = _createClientRequest();

            out.setAction("\"http://www.novell.com/role/service/setRoleLocalizedStrings\"");
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());
            out.startEnvelope();
            Object arg = null;
            out.startBody();
            // Wrapper order matches this method's parameters: DN, values, then the int localeId.
            // The int always carries a value.
            SetRoleLocalizedStringsRequest ORPC_wrapper = new SetRoleLocalizedStringsRequest(roleDn, localizedValues, localeId);
            arg = ORPC_wrapper;
            out.writeObject(arg, "http://www.novell.com/role/service",
                                     "setRoleLocalizedStringsRequest", "http://www.novell.com/role/service", "setRoleLocalizedStringsRequest");

            out.endBody();

            out.endEnvelope();

            in = _invoke(out);

            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());


            SetRoleLocalizedStringsResponse ret = null;

            ret = (SetRoleLocalizedStringsResponse)in.readObject(SetRoleLocalizedStringsResponse.class,
                                              "http://www.novell.com/role/service",
                                              "setRoleLocalizedStringsResponse", "http://www.novell.com/role/service", "setRoleLocalizedStringsResponse");
            // null for a missing response bean; otherwise the array it holds.
            LocalizedValueArray _ret = ret == null ? null : ret.getResult();
            return _ret;
        }
        catch (ApplicationException appException) {
            in = (ClientResponse) appException.getInputStream();
            try {
                QName excQName = appException.getQName();
                if (excQName == null) {
                    // The fault detail is kept in detail, but the message is built from the fault
                    // string alone.
                    Object detail = appException.getDetail();
                    throw new RemoteException("unknown exception at server " + appException.getFaultString(), appException);
                }
                InputStream is = appException.getInputStream();
                String excQNameNsURI = excQName.getNamespaceURI();
                String excQNameLocalPart = excQName.getLocalPart();

                is.setEncodingStyleURI(null);
                is.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());

                // When the QName matches, an NrfServiceException read from the fault stream is
                // thrown. When it does not match, control passes on to the generic RemoteException
                // at the end of this handler.
                if (excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException") ) 
                {
                    NrfServiceException raisedException = null;
                    try {
                        raisedException = (NrfServiceException)is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/role/service", "NrfServiceException");
                        
                    } catch (EOFException eofExc) {
                        throw new RuntimeException("unable to read exception information from stream");
                    }
                    throw raisedException;
                }

                if (excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException") ) 
                {
                    NrfServiceException raisedException = null;
                    try {
                        raisedException = (NrfServiceException)is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/role/service", "NrfServiceException");
                        
                    } catch (EOFException eofExc) {
                        throw new RuntimeException("unable to read exception information from stream");
                    }
                    throw raisedException;
                }
                Object detail = appException.getDetail();
                throw new RemoteException("unknown exception at server " + appException.getFaultString(), appException);
            } 
            catch (IOException ioe) {
                throw ApplicationException.mapToRemote(ioe);
            }
        }
        catch (Throwable t) {
            throw ApplicationException.mapToRemote(t);
        }
        finally {
            if (in != null) {
                try {
                    in.close();
                }
                catch (IOException ioe) {
                    throw ApplicationException.mapToRemote(ioe);
                }
            }
        }
    }

    /**
     * Creates a role from a RoleRequest together with the String roleAidName and returns the
     * DNString from createRoleAidResponse, or null when that bean is missing. The wrappers are
     * registered as tm117 and tm118. createRole, further down, sends the RoleRequest alone.
     */
    @Override
    public DNString createRoleAid(RoleRequest req, String roleAidName) throws NrfServiceException, RemoteException {
        ClientResponse in = null;
        try {
            ClientRequest out = _createClientRequest();

            out.setAction("\"http://www.novell.com/role/service/createRoleAid\"");
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());
            out.startEnvelope();
            Object arg = null;
            out.startBody();
            // RoleRequest first, roleAidName second; the types differ, so the order is checked by
            // the compiler.
            CreateRoleAidRequest ORPC_wrapper = new CreateRoleAidRequest(req, roleAidName);
            arg = ORPC_wrapper;
            out.writeObject(arg, "http://www.novell.com/role/service",
                                     "createRoleAidRequest", "http://www.novell.com/role/service", "createRoleAidRequest");

            out.endBody();

            out.endEnvelope();

            in = _invoke(out);

            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());


            CreateRoleAidResponse ret = null;

            ret = (CreateRoleAidResponse)in.readObject(CreateRoleAidResponse.class,
                                              "http://www.novell.com/role/service",
                                              "createRoleAidResponse", "http://www.novell.com/role/service", "createRoleAidResponse");
            // A DNString read from the reply, or null for a missing bean.
            DNString _ret = ret == null ? null : ret.getResult();
            return _ret;
        }
        catch (ApplicationException appException) {
            in = (ClientResponse) appException.getInputStream();
            try {
                QName excQName = appException.getQName();
                if (excQName == null) {
                    Object detail = appException.getDetail();
                    throw new RemoteException("unknown exception at server " + appException.getFaultString(), appException);
                }
                InputStream is = appException.getInputStream();
                String excQNameNsURI = excQName.getNamespaceURI();
                String excQNameLocalPart = excQName.getLocalPart();

                is.setEncodingStyleURI(null);
                is.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());

                if (excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException") ) 
                {
                    NrfServiceException raisedException = null;
                    try {
                        raisedException = (NrfServiceException)is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/role/service", "NrfServiceException");
                        
                    } catch (EOFException eofExc) {
                        throw new RuntimeException("unable to read exception information from stream");
                    }
                    throw raisedException;
                }

                if (excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException") ) 
                {
                    NrfServiceException raisedException = null;
                    try {
                        raisedException = (NrfServiceException)is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/role/service", "NrfServiceException");
                        
                    } catch (EOFException eofExc) {
                        throw new RuntimeException("unable to read exception information from stream");
                    }
                    throw raisedException;
                }
                // Reached for a named fault that is not NrfServiceException. Like the one for an
                // unnamed fault, this RemoteException is converted by the IOException clause
                // below.
                Object detail = appException.getDetail();
                throw new RemoteException("unknown exception at server " + appException.getFaultString(), appException);
            } 
            catch (IOException ioe) {
                throw ApplicationException.mapToRemote(ioe);
            }
        }
        catch (Throwable t) {
            throw ApplicationException.mapToRemote(t);
        }
        finally {
            if (in != null) {
                try {
                    in.close();
                }
                catch (IOException ioe) {
                    throw ApplicationException.mapToRemote(ioe);
                }
            }
        }
    }

    /**
     * Lists the role categories. An empty GetRoleCategoriesRequest is written and the
     * CategoryArray from getRoleCategoriesResponse is returned, or null when that bean is missing.
     * Category and CategoryArray each have their own table entries, as does the CategoryKeyArray
     * used by getRolesInfoByCategory.
     */
    @Override
    public CategoryArray getRoleCategories() throws NrfServiceException, RemoteException {
        ClientResponse in = null;
        try {
            ClientRequest out = _createClientRequest();

            out.setAction("\"http://www.novell.com/role/service/getRoleCategories\"");
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());
            out.startEnvelope();
            Object arg = null;
            out.startBody();
            // The wrapper takes no arguments; the element alone identifies the operation.
            GetRoleCategoriesRequest ORPC_wrapper = new GetRoleCategoriesRequest();
            arg = ORPC_wrapper;
            out.writeObject(arg, "http://www.novell.com/role/service",
                                     "getRoleCategoriesRequest", "http://www.novell.com/role/service", "getRoleCategoriesRequest");

            out.endBody();

            out.endEnvelope();

            in = _invoke(out);

            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());


            GetRoleCategoriesResponse ret = null;

            ret = (GetRoleCategoriesResponse)in.readObject(GetRoleCategoriesResponse.class,
                                              "http://www.novell.com/role/service",
                                              "getRoleCategoriesResponse", "http://www.novell.com/role/service", "getRoleCategoriesResponse");
            // null for a missing bean; otherwise the CategoryArray, registered as tm36.
            CategoryArray _ret = ret == null ? null : ret.getResult();
            return _ret;
        }
        catch (ApplicationException appException) {
            in = (ClientResponse) appException.getInputStream();
            try {
                QName excQName = appException.getQName();
                if (excQName == null) {
                    Object detail = appException.getDetail();
                    throw new RemoteException("unknown exception at server " + appException.getFaultString(), appException);
                }
                InputStream is = appException.getInputStream();
                String excQNameNsURI = excQName.getNamespaceURI();
                String excQNameLocalPart = excQName.getLocalPart();

                is.setEncodingStyleURI(null);
                is.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());

                if (excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException") ) 
                {
                    NrfServiceException raisedException = null;
                    try {
                        // Decodes the server's exception with the fault's own namespace and local
                        // part followed by the expected pair.
                        raisedException = (NrfServiceException)is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/role/service", "NrfServiceException");
                        
                    } catch (EOFException eofExc) {
                        throw new RuntimeException("unable to read exception information from stream");
                    }
                    throw raisedException;
                }

                if (excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException") ) 
                {
                    NrfServiceException raisedException = null;
                    try {
                        raisedException = (NrfServiceException)is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/role/service", "NrfServiceException");
                        
                    } catch (EOFException eofExc) {
                        throw new RuntimeException("unable to read exception information from stream");
                    }
                    throw raisedException;
                }
                Object detail = appException.getDetail();
                throw new RemoteException("unknown exception at server " + appException.getFaultString(), appException);
            } 
            catch (IOException ioe) {
                throw ApplicationException.mapToRemote(ioe);
            }
        }
        catch (Throwable t) {
            throw ApplicationException.mapToRemote(t);
        }
        finally {
            if (in != null) {
                try {
                    in.close();
                }
                catch (IOException ioe) {
                    throw ApplicationException.mapToRemote(ioe);
                }
            }
        }
    }

    /**
     * Returns the SodArray of conflicts for a DNStringArray of roles, read from
     * getRoleConflictsResponse, or null when that bean is missing. The request and response are
     * registered as tm123 and tm124.
     */
    @Override
    public SodArray getRoleConflicts(DNStringArray dns) throws NrfServiceException, RemoteException {
        ClientResponse in = null;
        try {
            ClientRequest out = _createClientRequest();

            out.setAction("\"http://www.novell.com/role/service/getRoleConflicts\"");
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());
            out.startEnvelope();
            Object arg = null;
            out.startBody();
            // The DN array is wrapped as given; an empty array is sent as it is.
            GetRoleConflictsRequest ORPC_wrapper = new GetRoleConflictsRequest(dns);
            arg = ORPC_wrapper;
            out.writeObject(arg, "http://www.novell.com/role/service",
                                     "getRoleConflictsRequest", "http://www.novell.com/role/service", "getRoleConflictsRequest");

            out.endBody();

            out.endEnvelope();

            in = _invoke(out);

            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());


            GetRoleConflictsResponse ret = null;

            ret = (GetRoleConflictsResponse)in.readObject(GetRoleConflictsResponse.class,
                                              "http://www.novell.com/role/service",
                                              "getRoleConflictsResponse", "http://www.novell.com/role/service", "getRoleConflictsResponse");
            // The conflicts come back as one SodArray, or null when the bean is missing.
            SodArray _ret = ret == null ? null : ret.getResult();
            return _ret;
        }
        catch (ApplicationException appException) {
            in = (ClientResponse) appException.getInputStream();
            try {
                QName excQName = appException.getQName();
                if (excQName == null) {
                    Object detail = appException.getDetail();
                    throw new RemoteException("unknown exception at server " + appException.getFaultString(), appException);
                }
                InputStream is = appException.getInputStream();
                String excQNameNsURI = excQName.getNamespaceURI();
                String excQNameLocalPart = excQName.getLocalPart();

                is.setEncodingStyleURI(null);
                is.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());

                if (excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException") ) 
                {
                    NrfServiceException raisedException = null;
                    try {
                        // Same NrfServiceException decoding as in the other handlers, under the
                        // first of the QName tests.
                        raisedException = (NrfServiceException)is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/role/service", "NrfServiceException");
                        
                    } catch (EOFException eofExc) {
                        throw new RuntimeException("unable to read exception information from stream");
                    }
                    throw raisedException;
                }

                if (excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException") ) 
                {
                    NrfServiceException raisedException = null;
                    try {
                        raisedException = (NrfServiceException)is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/role/service", "NrfServiceException");
                        
                    } catch (EOFException eofExc) {
                        throw new RuntimeException("unable to read exception information from stream");
                    }
                    throw raisedException;
                }
                Object detail = appException.getDetail();
                throw new RemoteException("unknown exception at server " + appException.getFaultString(), appException);
            } 
            catch (IOException ioe) {
                throw ApplicationException.mapToRemote(ioe);
            }
        }
        catch (Throwable t) {
            throw ApplicationException.mapToRemote(t);
        }
        finally {
            if (in != null) {
                try {
                    in.close();
                }
                catch (IOException ioe) {
                    throw ApplicationException.mapToRemote(ioe);
                }
            }
        }
    }

    /**
     * Lists the identities assigned to a role. roleDn, identityType and the boolean includeNested
     * go in that order into GetAssignedIdentitiesRequest, and the RoleAssignmentArray comes from
     * getAssignedIdentitiesResponse, or null when that bean is missing. The wrappers are
     * registered as tm87 and tm88.
     */
    @Override
    public RoleAssignmentArray getAssignedIdentities(String roleDn, IdentityType identityType, boolean includeNested) throws NrfServiceException, RemoteException {
        ClientResponse in = null;
        try {
            ClientRequest out = _createClientRequest();

            out.setAction("\"http://www.novell.com/role/service/getAssignedIdentities\"");
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());
            out.startEnvelope();
            Object arg = null;
            out.startBody();
            // includeNested is a primitive boolean and is always sent. roleDn is a plain String
            // here, not a DNString bean.
            GetAssignedIdentitiesRequest ORPC_wrapper = new GetAssignedIdentitiesRequest(roleDn, identityType, includeNested);
            arg = ORPC_wrapper;
            out.writeObject(arg, "http://www.novell.com/role/service",
                                     "getAssignedIdentitiesRequest", "http://www.novell.com/role/service", "getAssignedIdentitiesRequest");

            out.endBody();

            out.endEnvelope();

            in = _invoke(out);

            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());


            GetAssignedIdentitiesResponse ret = null;

            ret = (GetAssignedIdentitiesResponse)in.readObject(GetAssignedIdentitiesResponse.class,
                                              "http://www.novell.com/role/service",
                                              "getAssignedIdentitiesResponse", "http://www.novell.com/role/service", "getAssignedIdentitiesResponse");
            // A RoleAssignmentArray, registered as tm13, or null for a missing bean.
            RoleAssignmentArray _ret = ret == null ? null : ret.getResult();
            return _ret;
        }
        catch (ApplicationException appException) {
            in = (ClientResponse) appException.getInputStream();
            try {
                QName excQName = appException.getQName();
                if (excQName == null) {
                    Object detail = appException.getDetail();
                    throw new RemoteException("unknown exception at server " + appException.getFaultString(), appException);
                }
                InputStream is = appException.getInputStream();
                String excQNameNsURI = excQName.getNamespaceURI();
                String excQNameLocalPart = excQName.getLocalPart();

                is.setEncodingStyleURI(null);
                is.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());

                if (excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException") ) 
                {
                    NrfServiceException raisedException = null;
                    try {
                        // Rebuilds the NrfServiceException from the fault stream before it is
                        // thrown to the caller.
                        raisedException = (NrfServiceException)is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/role/service", "NrfServiceException");
                        
                    } catch (EOFException eofExc) {
                        throw new RuntimeException("unable to read exception information from stream");
                    }
                    throw raisedException;
                }

                if (excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException") ) 
                {
                    NrfServiceException raisedException = null;
                    try {
                        raisedException = (NrfServiceException)is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/role/service", "NrfServiceException");
                        
                    } catch (EOFException eofExc) {
                        throw new RuntimeException("unable to read exception information from stream");
                    }
                    throw raisedException;
                }
                Object detail = appException.getDetail();
                throw new RemoteException("unknown exception at server " + appException.getFaultString(), appException);
            } 
            catch (IOException ioe) {
                throw ApplicationException.mapToRemote(ioe);
            }
        }
        catch (Throwable t) {
            throw ApplicationException.mapToRemote(t);
        }
        finally {
            if (in != null) {
                try {
                    in.close();
                }
                catch (IOException ioe) {
                    throw ApplicationException.mapToRemote(ioe);
                }
            }
        }
    }

    /**
     * Creates a role from a RoleRequest and returns the DNString read from createRoleResponse, or
     * null when that bean is missing. The request and response wrappers are registered as tm77 and
     * tm78.
     */
    @Override
    public DNString createRole(RoleRequest req) throws NrfServiceException, RemoteException {
        ClientResponse in = null;
        try {
            ClientRequest out = _createClientRequest();

            out.setAction("\"http://www.novell.com/role/service/createRole\"");
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());
            out.startEnvelope();
            Object arg = null;
            out.startBody();
            // The RoleRequest is the only value sent; it is wrapped unchecked.
            CreateRoleRequest ORPC_wrapper = new CreateRoleRequest(req);
            arg = ORPC_wrapper;
            out.writeObject(arg, "http://www.novell.com/role/service",
                                     "createRoleRequest", "http://www.novell.com/role/service", "createRoleRequest");

            out.endBody();

            out.endEnvelope();

            in = _invoke(out);

            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());


            CreateRoleResponse ret = null;

            ret = (CreateRoleResponse)in.readObject(CreateRoleResponse.class,
                                              "http://www.novell.com/role/service",
                                              "createRoleResponse", "http://www.novell.com/role/service", "createRoleResponse");
            // The DNString comes from the reply, or null when the bean is absent.
            DNString _ret = ret == null ? null : ret.getResult();
            return _ret;
        }
        catch (ApplicationException appException) {
            in = (ClientResponse) appException.getInputStream();
            try {
                QName excQName = appException.getQName();
                if (excQName == null) {
                    Object detail = appException.getDetail();
                    throw new RemoteException("unknown exception at server " + appException.getFaultString(), appException);
                }
                InputStream is = appException.getInputStream();
                String excQNameNsURI = excQName.getNamespaceURI();
                String excQNameLocalPart = excQName.getLocalPart();

                is.setEncodingStyleURI(null);
                is.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());

                if (excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException") ) 
                {
                    NrfServiceException raisedException = null;
                    try {
                        raisedException = (NrfServiceException)is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/role/service", "NrfServiceException");
                        
                    } catch (EOFException eofExc) {
                        throw new RuntimeException("unable to read exception information from stream");
                    }
                    throw raisedException;
                }

                if (excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException") ) 
                {
                    NrfServiceException raisedException = null;
                    try {
                        raisedException = (NrfServiceException)is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/role/service", "NrfServiceException");
                        
                    } catch (EOFException eofExc) {
                        throw new RuntimeException("unable to read exception information from stream");
                    }
                    throw raisedException;
                }
                Object detail = appException.getDetail();
                throw new RemoteException("unknown exception at server " + appException.getFaultString(), appException);
            } 
            catch (IOException ioe) {
                throw ApplicationException.mapToRemote(ioe);
            }
        }
        catch (Throwable t) {
            throw ApplicationException.mapToRemote(t);
        }
        finally {
            if (in != null) {
                try {
                    // Last cleanup step in the class. It closes the normal reply or the fault
                    // stream, whichever in holds.
                    in.close();
                }
                catch (IOException ioe) {
                    throw ApplicationException.mapToRemote(ioe);
                }
            }
        }
    }


	// Type mappings: each key maps to the bean class, its marshalers and the XML namespace and element name.
	static final Properties _tmprops = new java.util.Properties();
	static {                  
      // Filled once when the class is initialized. Each value is one string whose fields are the
      // bean class, the marshaler class written twice, the namespace, the element name and a
      // trailing none. The two marshaler fields are each followed by two spaces instead of one.
      // Keys are put in no numeric order, which makes no difference to lookups because Properties
      // is a hash table keyed by string.
      _tmprops.put
		("tm39",
		 "com.novell.nds.dirxml.soap.rolestubs.RoleInfo com.novell.nds.dirxml.soap.rolestubs.RoleInfoMarshaler  com.novell.nds.dirxml.soap.rolestubs.RoleInfoMarshaler  http://www.novell.com/role/service RoleInfo none");          
      // The element name here is the one setRoleLocalizedStrings writes. Its response is tm130,
      // the last entry put in this block.
      _tmprops.put
		("tm129",
		 "com.novell.nds.dirxml.soap.rolestubs.SetRoleLocalizedStringsRequest com.novell.nds.dirxml.soap.rolestubs.SetRoleLocalizedStringsRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.SetRoleLocalizedStringsRequestMarshaler  http://www.novell.com/role/service setRoleLocalizedStringsRequest none");          
      // LongArray is the parameter type of getRolesInfoByLevel.
      _tmprops.put
		("tm38",
		 "com.novell.nds.dirxml.soap.rolestubs.LongArray com.novell.nds.dirxml.soap.rolestubs.LongArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.LongArrayMarshaler  http://www.novell.com/role/service LongArray none");          
      // getRolesInfo reads getRolesInfoResponse, the element named in this entry.
      _tmprops.put
		("tm128",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoResponse com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoResponseMarshaler  http://www.novell.com/role/service getRolesInfoResponse none");          
      // RoleRequest is the argument of createRole and createRoleAid.
      _tmprops.put
		("tm37",
		 "com.novell.nds.dirxml.soap.rolestubs.RoleRequest com.novell.nds.dirxml.soap.rolestubs.RoleRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.RoleRequestMarshaler  http://www.novell.com/role/service RoleRequest none");          
      // getRolesInfo writes getRolesInfoRequest, the element named in this entry.
      _tmprops.put
		("tm127",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoRequest com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoRequestMarshaler  http://www.novell.com/role/service getRolesInfoRequest none");          
      _tmprops.put
		("tm126",
		 "com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleResponse com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleResponseMarshaler  http://www.novell.com/role/service findSodByExampleResponse none");          
      _tmprops.put
		("tm36",
		 "com.novell.nds.dirxml.soap.rolestubs.CategoryArray com.novell.nds.dirxml.soap.rolestubs.CategoryArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.CategoryArrayMarshaler  http://www.novell.com/role/service CategoryArray none");          
      _tmprops.put
		("tm125",
		 "com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleRequest com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleRequestMarshaler  http://www.novell.com/role/service findSodByExampleRequest none");          
      _tmprops.put
		("tm35",
		 "com.novell.nds.dirxml.soap.rolestubs.Category com.novell.nds.dirxml.soap.rolestubs.CategoryMarshaler  com.novell.nds.dirxml.soap.rolestubs.CategoryMarshaler  http://www.novell.com/role/service Category none");          
      _tmprops.put
		("tm124",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRoleConflictsResponse com.novell.nds.dirxml.soap.rolestubs.GetRoleConflictsResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleConflictsResponseMarshaler  http://www.novell.com/role/service getRoleConflictsResponse none");          
      // Role is the argument of modifyRole and modifyRoleAid, their result and the result of
      // getRole, and the template of findRoleByExampleWithOperator.
      _tmprops.put
		("tm34",
		 "com.novell.nds.dirxml.soap.rolestubs.Role com.novell.nds.dirxml.soap.rolestubs.RoleMarshaler  com.novell.nds.dirxml.soap.rolestubs.RoleMarshaler  http://www.novell.com/role/service Role none");          
      _tmprops.put
		("tm99",
		 "com.novell.nds.dirxml.soap.rolestubs.GetIdentitiesInViolationRequest com.novell.nds.dirxml.soap.rolestubs.GetIdentitiesInViolationRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetIdentitiesInViolationRequestMarshaler  http://www.novell.com/role/service getIdentitiesInViolationRequest none");          
      _tmprops.put
		("tm123",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRoleConflictsRequest com.novell.nds.dirxml.soap.rolestubs.GetRoleConflictsRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleConflictsRequestMarshaler  http://www.novell.com/role/service getRoleConflictsRequest none");          
      _tmprops.put
		("tm33",
		 "com.novell.nds.dirxml.soap.rolestubs.CategoryKeyArray com.novell.nds.dirxml.soap.rolestubs.CategoryKeyArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.CategoryKeyArrayMarshaler  http://www.novell.com/role/service CategoryKeyArray none");          
      _tmprops.put
		("tm98",
		 "com.novell.nds.dirxml.soap.rolestubs.FindRoleByExampleWithOperatorResponse com.novell.nds.dirxml.soap.rolestubs.FindRoleByExampleWithOperatorResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.FindRoleByExampleWithOperatorResponseMarshaler  http://www.novell.com/role/service findRoleByExampleWithOperatorResponse none");          
      _tmprops.put
		("tm97",
		 "com.novell.nds.dirxml.soap.rolestubs.FindRoleByExampleWithOperatorRequest com.novell.nds.dirxml.soap.rolestubs.FindRoleByExampleWithOperatorRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.FindRoleByExampleWithOperatorRequestMarshaler  http://www.novell.com/role/service findRoleByExampleWithOperatorRequest none");          
      _tmprops.put
		("tm32",
		 "com.novell.nds.dirxml.soap.rolestubs.CategoryKey com.novell.nds.dirxml.soap.rolestubs.CategoryKeyMarshaler  com.novell.nds.dirxml.soap.rolestubs.CategoryKeyMarshaler  http://www.novell.com/role/service CategoryKey none");          
      _tmprops.put
		("tm122",
		 "com.novell.nds.dirxml.soap.rolestubs.GetExceptionsListResponse com.novell.nds.dirxml.soap.rolestubs.GetExceptionsListResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetExceptionsListResponseMarshaler  http://www.novell.com/role/service getExceptionsListResponse none");          
      // The response element getVersion reads. Its value is reached through getVersionVO rather
      // than getResult.
      _tmprops.put
		("tm96",
		 "com.novell.nds.dirxml.soap.rolestubs.GetVersionResponse com.novell.nds.dirxml.soap.rolestubs.GetVersionResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetVersionResponseMarshaler  http://www.novell.com/role/service getVersionResponse none");          
      // No method in this class takes or returns EntitlementArray directly.
      _tmprops.put
		("tm31",
		 "com.novell.nds.dirxml.soap.rolestubs.EntitlementArray com.novell.nds.dirxml.soap.rolestubs.EntitlementArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.EntitlementArrayMarshaler  http://www.novell.com/role/service EntitlementArray none");          
      _tmprops.put
		("tm121",
		 "com.novell.nds.dirxml.soap.rolestubs.GetExceptionsListRequest com.novell.nds.dirxml.soap.rolestubs.GetExceptionsListRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetExceptionsListRequestMarshaler  http://www.novell.com/role/service getExceptionsListRequest none");          
      _tmprops.put
		("tm30",
		 "com.novell.nds.dirxml.soap.rolestubs.Entitlement com.novell.nds.dirxml.soap.rolestubs.EntitlementMarshaler  com.novell.nds.dirxml.soap.rolestubs.EntitlementMarshaler  http://www.novell.com/role/service Entitlement none");          
      _tmprops.put
		("tm95",
		 "com.novell.nds.dirxml.soap.rolestubs.GetVersionRequest com.novell.nds.dirxml.soap.rolestubs.GetVersionRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetVersionRequestMarshaler  http://www.novell.com/role/service getVersionRequest none");          
      _tmprops.put
		("tm120",
		 "com.novell.nds.dirxml.soap.rolestubs.ModifyRoleResponse com.novell.nds.dirxml.soap.rolestubs.ModifyRoleResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.ModifyRoleResponseMarshaler  http://www.novell.com/role/service modifyRoleResponse none");          
      _tmprops.put
		("tm94",
		 "com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationsResponse com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationsResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationsResponseMarshaler  http://www.novell.com/role/service getResourceAssociationsResponse none");          
      _tmprops.put
		("tm93",
		 "com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationsRequest com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationsRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationsRequestMarshaler  http://www.novell.com/role/service getResourceAssociationsRequest none");          
      _tmprops.put
		("tm92",
		 "com.novell.nds.dirxml.soap.rolestubs.FindSodByIdResponse com.novell.nds.dirxml.soap.rolestubs.FindSodByIdResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.FindSodByIdResponseMarshaler  http://www.novell.com/role/service findSodByIdResponse none");          
      _tmprops.put
		("tm91",
		 "com.novell.nds.dirxml.soap.rolestubs.FindSodByIdRequest com.novell.nds.dirxml.soap.rolestubs.FindSodByIdRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.FindSodByIdRequestMarshaler  http://www.novell.com/role/service findSodByIdRequest none");          
      _tmprops.put
		("tm90",
		 "com.novell.nds.dirxml.soap.rolestubs.GetContainerResponse com.novell.nds.dirxml.soap.rolestubs.GetContainerResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetContainerResponseMarshaler  http://www.novell.com/role/service getContainerResponse none");          
      _tmprops.put
		("tm119",
		 "com.novell.nds.dirxml.soap.rolestubs.ModifyRoleRequest com.novell.nds.dirxml.soap.rolestubs.ModifyRoleRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.ModifyRoleRequestMarshaler  http://www.novell.com/role/service modifyRoleRequest none");          
      _tmprops.put
		("tm29",
		 "com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentRequestStatusArray com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentRequestStatusArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentRequestStatusArrayMarshaler  http://www.novell.com/role/service RoleAssignmentRequestStatusArray none");          
      _tmprops.put
		("tm118",
		 "com.novell.nds.dirxml.soap.rolestubs.CreateRoleAidResponse com.novell.nds.dirxml.soap.rolestubs.CreateRoleAidResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.CreateRoleAidResponseMarshaler  http://www.novell.com/role/service createRoleAidResponse none");          
      _tmprops.put
		("tm28",
		 "com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentRequestStatus com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentRequestStatusMarshaler  com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentRequestStatusMarshaler  http://www.novell.com/role/service RoleAssignmentRequestStatus none");          
      _tmprops.put
		("tm117",
		 "com.novell.nds.dirxml.soap.rolestubs.CreateRoleAidRequest com.novell.nds.dirxml.soap.rolestubs.CreateRoleAidRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.CreateRoleAidRequestMarshaler  http://www.novell.com/role/service createRoleAidRequest none");          
      _tmprops.put
		("tm27",
		 "com.novell.nds.dirxml.soap.rolestubs.Configuration com.novell.nds.dirxml.soap.rolestubs.ConfigurationMarshaler  com.novell.nds.dirxml.soap.rolestubs.ConfigurationMarshaler  http://www.novell.com/role/service Configuration none");          
      _tmprops.put
		("tm116",
		 "com.novell.nds.dirxml.soap.rolestubs.RequestRolesAssignmentResponse com.novell.nds.dirxml.soap.rolestubs.RequestRolesAssignmentResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.RequestRolesAssignmentResponseMarshaler  http://www.novell.com/role/service requestRolesAssignmentResponse none");          
      _tmprops.put
		("tm26",
		 "com.novell.nds.dirxml.soap.rolestubs.RoleLevelArray com.novell.nds.dirxml.soap.rolestubs.RoleLevelArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.RoleLevelArrayMarshaler  http://www.novell.com/role/service RoleLevelArray none");          
      _tmprops.put
		("tm115",
		 "com.novell.nds.dirxml.soap.rolestubs.RequestRolesAssignmentRequest com.novell.nds.dirxml.soap.rolestubs.RequestRolesAssignmentRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.RequestRolesAssignmentRequestMarshaler  http://www.novell.com/role/service requestRolesAssignmentRequest none");          
      _tmprops.put
		("tm25",
		 "com.novell.nds.dirxml.soap.rolestubs.RoleLevel com.novell.nds.dirxml.soap.rolestubs.RoleLevelMarshaler  com.novell.nds.dirxml.soap.rolestubs.RoleLevelMarshaler  http://www.novell.com/role/service RoleLevel none");          
      _tmprops.put
		("tm89",
		 "com.novell.nds.dirxml.soap.rolestubs.GetContainerRequest com.novell.nds.dirxml.soap.rolestubs.GetContainerRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetContainerRequestMarshaler  http://www.novell.com/role/service getContainerRequest none");          
      _tmprops.put
		("tm24",
		 "com.novell.nds.dirxml.soap.rolestubs.Group com.novell.nds.dirxml.soap.rolestubs.GroupMarshaler  com.novell.nds.dirxml.soap.rolestubs.GroupMarshaler  http://www.novell.com/role/service Group none");          
      _tmprops.put
		("tm114",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentTypeInfoResponse com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentTypeInfoResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentTypeInfoResponseMarshaler  http://www.novell.com/role/service getRoleAssignmentTypeInfoResponse none");          
      _tmprops.put
		("tm113",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentTypeInfoRequest com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentTypeInfoRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentTypeInfoRequestMarshaler  http://www.novell.com/role/service getRoleAssignmentTypeInfoRequest none");          
      _tmprops.put
		("tm23",
		 "com.novell.nds.dirxml.soap.rolestubs.ResourceAssociation com.novell.nds.dirxml.soap.rolestubs.ResourceAssociationMarshaler  com.novell.nds.dirxml.soap.rolestubs.ResourceAssociationMarshaler  http://www.novell.com/role/service ResourceAssociation none");          
      _tmprops.put
		("tm88",
		 "com.novell.nds.dirxml.soap.rolestubs.GetAssignedIdentitiesResponse com.novell.nds.dirxml.soap.rolestubs.GetAssignedIdentitiesResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetAssignedIdentitiesResponseMarshaler  http://www.novell.com/role/service getAssignedIdentitiesResponse none");          
      _tmprops.put
		("tm22",
		 "com.novell.nds.dirxml.soap.rolestubs.LocalizedValueArray com.novell.nds.dirxml.soap.rolestubs.LocalizedValueArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.LocalizedValueArrayMarshaler  http://www.novell.com/role/service LocalizedValueArray none");          
      _tmprops.put
		("tm87",
		 "com.novell.nds.dirxml.soap.rolestubs.GetAssignedIdentitiesRequest com.novell.nds.dirxml.soap.rolestubs.GetAssignedIdentitiesRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetAssignedIdentitiesRequestMarshaler  http://www.novell.com/role/service getAssignedIdentitiesRequest none");          
      _tmprops.put
		("tm112",
		 "com.novell.nds.dirxml.soap.rolestubs.DeleteResourceAssociationResponse com.novell.nds.dirxml.soap.rolestubs.DeleteResourceAssociationResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.DeleteResourceAssociationResponseMarshaler  http://www.novell.com/role/service deleteResourceAssociationResponse none");          
      // deleteResourceAssociation writes this request element and reads nothing back from its
      // reply.
      _tmprops.put
		("tm111",
		 "com.novell.nds.dirxml.soap.rolestubs.DeleteResourceAssociationRequest com.novell.nds.dirxml.soap.rolestubs.DeleteResourceAssociationRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.DeleteResourceAssociationRequestMarshaler  http://www.novell.com/role/service deleteResourceAssociationRequest none");          
      _tmprops.put
		("tm86",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoByLevelResponse com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoByLevelResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoByLevelResponseMarshaler  http://www.novell.com/role/service getRolesInfoByLevelResponse none");          
      _tmprops.put
		("tm21",
		 "com.novell.nds.dirxml.soap.rolestubs.LocalizedValue com.novell.nds.dirxml.soap.rolestubs.LocalizedValueMarshaler  com.novell.nds.dirxml.soap.rolestubs.LocalizedValueMarshaler  http://www.novell.com/role/service LocalizedValue none");          
      _tmprops.put
		("tm110",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusResponse com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusResponseMarshaler  http://www.novell.com/role/service getRoleAssignmentRequestStatusResponse none");          
      _tmprops.put
		("tm20",
		 "com.novell.nds.dirxml.soap.rolestubs.DynamicParameterArray com.novell.nds.dirxml.soap.rolestubs.DynamicParameterArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.DynamicParameterArrayMarshaler  http://www.novell.com/role/service DynamicParameterArray none");          
      _tmprops.put
		("tm85",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoByLevelRequest com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoByLevelRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoByLevelRequestMarshaler  http://www.novell.com/role/service getRolesInfoByLevelRequest none");          
      _tmprops.put
		("tm84",
		 "com.novell.nds.dirxml.soap.rolestubs.CreateResourceAssociationResponse com.novell.nds.dirxml.soap.rolestubs.CreateResourceAssociationResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.CreateResourceAssociationResponseMarshaler  http://www.novell.com/role/service createResourceAssociationResponse none");          
      _tmprops.put
		("tm83",
		 "com.novell.nds.dirxml.soap.rolestubs.CreateResourceAssociationRequest com.novell.nds.dirxml.soap.rolestubs.CreateResourceAssociationRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.CreateResourceAssociationRequestMarshaler  http://www.novell.com/role/service createResourceAssociationRequest none");          
      _tmprops.put
		("tm82",
		 "com.novell.nds.dirxml.soap.rolestubs.RemoveRolesResponse com.novell.nds.dirxml.soap.rolestubs.RemoveRolesResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.RemoveRolesResponseMarshaler  http://www.novell.com/role/service removeRolesResponse none");          
      _tmprops.put
		("tm81",
		 "com.novell.nds.dirxml.soap.rolestubs.RemoveRolesRequest com.novell.nds.dirxml.soap.rolestubs.RemoveRolesRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.RemoveRolesRequestMarshaler  http://www.novell.com/role/service removeRolesRequest none");          
      _tmprops.put
		("tm80",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusByIdentityTypeResponse com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusByIdentityTypeResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusByIdentityTypeResponseMarshaler  http://www.novell.com/role/service getRoleAssignmentRequestStatusByIdentityTypeResponse none");          
      _tmprops.put
		("tm109",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusRequest com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusRequestMarshaler  http://www.novell.com/role/service getRoleAssignmentRequestStatusRequest none");          
      _tmprops.put
		("tm19",
		 "com.novell.nds.dirxml.soap.rolestubs.DynamicParameter com.novell.nds.dirxml.soap.rolestubs.DynamicParameterMarshaler  com.novell.nds.dirxml.soap.rolestubs.DynamicParameterMarshaler  http://www.novell.com/role/service DynamicParameter none");          
      _tmprops.put
		("tm108",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoByCategoryResponse com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoByCategoryResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoByCategoryResponseMarshaler  http://www.novell.com/role/service getRolesInfoByCategoryResponse none");          
      // DNStringArray is the argument of getRolesInfo, getRoleAssignmentRequestStatusByDN,
      // removeRoles, removeRolesAid, getIdentityRoleConflicts and getRoleConflicts. It is the
      // result of requestRolesAssignment, removeRoles and removeRolesAid.
      _tmprops.put
		("tm9",
		 "com.novell.nds.dirxml.soap.rolestubs.DNStringArray com.novell.nds.dirxml.soap.rolestubs.DNStringArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.DNStringArrayMarshaler  http://www.novell.com/role/service DNStringArray none");          
      _tmprops.put
		("tm18",
		 "com.novell.nds.dirxml.soap.rolestubs.SodArray com.novell.nds.dirxml.soap.rolestubs.SodArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.SodArrayMarshaler  http://www.novell.com/role/service SodArray none");          
      _tmprops.put
		("tm17",
		 "com.novell.nds.dirxml.soap.rolestubs.Sod com.novell.nds.dirxml.soap.rolestubs.SodMarshaler  com.novell.nds.dirxml.soap.rolestubs.SodMarshaler  http://www.novell.com/role/service Sod none");          
      // DNString is an argument of setRoleLocalizedStringsAid, deleteResourceAssociation,
      // getResourceAssociations, getResourceAssociation, getRoleLocalizedStrings and
      // setRoleLocalizedStrings, and the result of createRole and createRoleAid.
      _tmprops.put
		("tm8",
		 "com.novell.nds.dirxml.soap.rolestubs.DNString com.novell.nds.dirxml.soap.rolestubs.DNStringMarshaler  com.novell.nds.dirxml.soap.rolestubs.DNStringMarshaler  http://www.novell.com/role/service DNString none");          
      _tmprops.put
		("tm107",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoByCategoryRequest com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoByCategoryRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoByCategoryRequestMarshaler  http://www.novell.com/role/service getRolesInfoByCategoryRequest none");          
      _tmprops.put
		("tm106",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRoleLevelsResponse com.novell.nds.dirxml.soap.rolestubs.GetRoleLevelsResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleLevelsResponseMarshaler  http://www.novell.com/role/service getRoleLevelsResponse none");          
      _tmprops.put
		("tm7",
		 "com.novell.nds.dirxml.soap.rolestubs.ConfigProperty com.novell.nds.dirxml.soap.rolestubs.ConfigPropertyMarshaler  com.novell.nds.dirxml.soap.rolestubs.ConfigPropertyMarshaler  http://www.novell.com/role/service ConfigProperty none");          
      _tmprops.put
		("tm16",
		 "com.novell.nds.dirxml.soap.rolestubs.ApproverArray com.novell.nds.dirxml.soap.rolestubs.ApproverArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.ApproverArrayMarshaler  http://www.novell.com/role/service ApproverArray none");          
      // No method in this class takes or returns Approver or ApproverArray directly.
      _tmprops.put
		("tm15",
		 "com.novell.nds.dirxml.soap.rolestubs.Approver com.novell.nds.dirxml.soap.rolestubs.ApproverMarshaler  com.novell.nds.dirxml.soap.rolestubs.ApproverMarshaler  http://www.novell.com/role/service Approver none");          
      _tmprops.put
		("tm6",
		 "com.novell.nds.dirxml.soap.rolestubs.SodApprovalType com.novell.nds.dirxml.soap.rolestubs.SodApprovalTypeMarshaler  com.novell.nds.dirxml.soap.rolestubs.SodApprovalTypeMarshaler  http://www.novell.com/role/service SodApprovalType none");          
      _tmprops.put
		("tm105",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRoleLevelsRequest com.novell.nds.dirxml.soap.rolestubs.GetRoleLevelsRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleLevelsRequestMarshaler  http://www.novell.com/role/service getRoleLevelsRequest none");          
      _tmprops.put
		("tm5",
		 "com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentType com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentTypeMarshaler  com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentTypeMarshaler  http://www.novell.com/role/service RoleAssignmentType none");          
      _tmprops.put
		("tm14",
		 "com.novell.nds.dirxml.soap.rolestubs.User com.novell.nds.dirxml.soap.rolestubs.UserMarshaler  com.novell.nds.dirxml.soap.rolestubs.UserMarshaler  http://www.novell.com/role/service User none");          
      _tmprops.put
		("tm79",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusByIdentityTypeRequest com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusByIdentityTypeRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusByIdentityTypeRequestMarshaler  http://www.novell.com/role/service getRoleAssignmentRequestStatusByIdentityTypeRequest none");          
      _tmprops.put
		("tm104",
		 "com.novell.nds.dirxml.soap.rolestubs.RemoveRolesAidResponse com.novell.nds.dirxml.soap.rolestubs.RemoveRolesAidResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.RemoveRolesAidResponseMarshaler  http://www.novell.com/role/service removeRolesAidResponse none");          
      _tmprops.put
		("tm13",
		 "com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentArray com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentArrayMarshaler  http://www.novell.com/role/service RoleAssignmentArray none");          
      _tmprops.put
		("tm78",
		 "com.novell.nds.dirxml.soap.rolestubs.CreateRoleResponse com.novell.nds.dirxml.soap.rolestubs.CreateRoleResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.CreateRoleResponseMarshaler  http://www.novell.com/role/service createRoleResponse none");          
      _tmprops.put
		("tm4",
		 "com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentActionType com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentActionTypeMarshaler  com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentActionTypeMarshaler  http://www.novell.com/role/service RoleAssignmentActionType none");          
      _tmprops.put
		("tm103",
		 "com.novell.nds.dirxml.soap.rolestubs.RemoveRolesAidRequest com.novell.nds.dirxml.soap.rolestubs.RemoveRolesAidRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.RemoveRolesAidRequestMarshaler  http://www.novell.com/role/service removeRolesAidRequest none");          
      _tmprops.put
		("tm77",
		 "com.novell.nds.dirxml.soap.rolestubs.CreateRoleRequest com.novell.nds.dirxml.soap.rolestubs.CreateRoleRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.CreateRoleRequestMarshaler  http://www.novell.com/role/service createRoleRequest none");          
      _tmprops.put
		("tm12",
		 "com.novell.nds.dirxml.soap.rolestubs.RoleAssignment com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentMarshaler  com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentMarshaler  http://www.novell.com/role/service RoleAssignment none");          
      _tmprops.put
		("tm3",
		 "com.novell.nds.dirxml.soap.rolestubs.RequestStatus com.novell.nds.dirxml.soap.rolestubs.RequestStatusMarshaler  com.novell.nds.dirxml.soap.rolestubs.RequestStatusMarshaler  http://www.novell.com/role/service RequestStatus none");          
      _tmprops.put
		("tm102",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRoleResponse com.novell.nds.dirxml.soap.rolestubs.GetRoleResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleResponseMarshaler  http://www.novell.com/role/service getRoleResponse none");          
      _tmprops.put
		("tm11",
		 "com.novell.nds.dirxml.soap.rolestubs.IdentityTypeDnMapArray com.novell.nds.dirxml.soap.rolestubs.IdentityTypeDnMapArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.IdentityTypeDnMapArrayMarshaler  http://www.novell.com/role/service IdentityTypeDnMapArray none");          
      _tmprops.put
		("tm76",
		 "com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleWithOperatorResponse com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleWithOperatorResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleWithOperatorResponseMarshaler  http://www.novell.com/role/service findSodByExampleWithOperatorResponse none");          
      _tmprops.put
		("tm2",
		 "com.novell.nds.dirxml.soap.rolestubs.RequestCategoryType com.novell.nds.dirxml.soap.rolestubs.RequestCategoryTypeMarshaler  com.novell.nds.dirxml.soap.rolestubs.RequestCategoryTypeMarshaler  http://www.novell.com/role/service RequestCategoryType none");          
      _tmprops.put
		("tm101",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRoleRequest com.novell.nds.dirxml.soap.rolestubs.GetRoleRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleRequestMarshaler  http://www.novell.com/role/service getRoleRequest none");          
      // IdentityType is passed by getRoleAssignmentRequestStatusByIdentityType,
      // getIdentityRoleConflicts, getExceptionsList and getAssignedIdentities.
      _tmprops.put
		("tm1",
		 "com.novell.nds.dirxml.soap.rolestubs.IdentityType com.novell.nds.dirxml.soap.rolestubs.IdentityTypeMarshaler  com.novell.nds.dirxml.soap.rolestubs.IdentityTypeMarshaler  http://www.novell.com/role/service IdentityType none");          
      _tmprops.put
		("tm10",
		 "com.novell.nds.dirxml.soap.rolestubs.IdentityTypeDnMap com.novell.nds.dirxml.soap.rolestubs.IdentityTypeDnMapMarshaler  com.novell.nds.dirxml.soap.rolestubs.IdentityTypeDnMapMarshaler  http://www.novell.com/role/service IdentityTypeDnMap none");          
      _tmprops.put
		("tm75",
		 "com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleWithOperatorRequest com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleWithOperatorRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleWithOperatorRequestMarshaler  http://www.novell.com/role/service findSodByExampleWithOperatorRequest none");          
      _tmprops.put
		("tm100",
		 "com.novell.nds.dirxml.soap.rolestubs.GetIdentitiesInViolationResponse com.novell.nds.dirxml.soap.rolestubs.GetIdentitiesInViolationResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetIdentitiesInViolationResponseMarshaler  http://www.novell.com/role/service getIdentitiesInViolationResponse none");          
      // isUserInRole reads this element and returns the boolean its bean holds.
      _tmprops.put
		("tm74",
		 "com.novell.nds.dirxml.soap.rolestubs.IsUserInRoleResponse com.novell.nds.dirxml.soap.rolestubs.IsUserInRoleResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.IsUserInRoleResponseMarshaler  http://www.novell.com/role/service isUserInRoleResponse none");          
      // VersionVO is the type getVersion returns through getVersionVO.
      _tmprops.put
		("tm0",
		 "com.novell.nds.dirxml.soap.rolestubs.VersionVO com.novell.nds.dirxml.soap.rolestubs.VersionVOMarshaler  com.novell.nds.dirxml.soap.rolestubs.VersionVOMarshaler  http://www.novell.com/role/service VersionVO none");          
      _tmprops.put
		("tm73",
		 "com.novell.nds.dirxml.soap.rolestubs.IsUserInRoleRequest com.novell.nds.dirxml.soap.rolestubs.IsUserInRoleRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.IsUserInRoleRequestMarshaler  http://www.novell.com/role/service isUserInRoleRequest none");          
      _tmprops.put
		("tm72",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRoleCategoriesResponse com.novell.nds.dirxml.soap.rolestubs.GetRoleCategoriesResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleCategoriesResponseMarshaler  http://www.novell.com/role/service getRoleCategoriesResponse none");          
      _tmprops.put
		("tm71",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRoleCategoriesRequest com.novell.nds.dirxml.soap.rolestubs.GetRoleCategoriesRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleCategoriesRequestMarshaler  http://www.novell.com/role/service getRoleCategoriesRequest none");          
      _tmprops.put
		("tm70",
		 "com.novell.nds.dirxml.soap.rolestubs.ModifyRoleAidResponse com.novell.nds.dirxml.soap.rolestubs.ModifyRoleAidResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.ModifyRoleAidResponseMarshaler  http://www.novell.com/role/service modifyRoleAidResponse none");          
      _tmprops.put
		("tm69",
		 "com.novell.nds.dirxml.soap.rolestubs.ModifyRoleAidRequest com.novell.nds.dirxml.soap.rolestubs.ModifyRoleAidRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.ModifyRoleAidRequestMarshaler  http://www.novell.com/role/service modifyRoleAidRequest none");          
      _tmprops.put
		("tm68",
		 "com.novell.nds.dirxml.soap.rolestubs.GetIdentityRoleConflictsResponse com.novell.nds.dirxml.soap.rolestubs.GetIdentityRoleConflictsResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetIdentityRoleConflictsResponseMarshaler  http://www.novell.com/role/service getIdentityRoleConflictsResponse none");          
      _tmprops.put
		("tm67",
		 "com.novell.nds.dirxml.soap.rolestubs.GetIdentityRoleConflictsRequest com.novell.nds.dirxml.soap.rolestubs.GetIdentityRoleConflictsRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetIdentityRoleConflictsRequestMarshaler  http://www.novell.com/role/service getIdentityRoleConflictsRequest none");          
      _tmprops.put
		("tm66",
		 "com.novell.nds.dirxml.soap.rolestubs.SetRoleLocalizedStringsAidResponse com.novell.nds.dirxml.soap.rolestubs.SetRoleLocalizedStringsAidResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.SetRoleLocalizedStringsAidResponseMarshaler  http://www.novell.com/role/service setRoleLocalizedStringsAidResponse none");          
      _tmprops.put
		("tm65",
		 "com.novell.nds.dirxml.soap.rolestubs.SetRoleLocalizedStringsAidRequest com.novell.nds.dirxml.soap.rolestubs.SetRoleLocalizedStringsAidRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.SetRoleLocalizedStringsAidRequestMarshaler  http://www.novell.com/role/service setRoleLocalizedStringsAidRequest none");          
      _tmprops.put
		("tm64",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusByDNResponse com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusByDNResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusByDNResponseMarshaler  http://www.novell.com/role/service getRoleAssignmentRequestStatusByDNResponse none");          
      _tmprops.put
		("tm63",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusByDNRequest com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusByDNRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusByDNRequestMarshaler  http://www.novell.com/role/service getRoleAssignmentRequestStatusByDNRequest none");          
      _tmprops.put
		("tm62",
		 "com.novell.nds.dirxml.soap.rolestubs.GetConfigurationResponse com.novell.nds.dirxml.soap.rolestubs.GetConfigurationResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetConfigurationResponseMarshaler  http://www.novell.com/role/service getConfigurationResponse none");          
      _tmprops.put
		("tm61",
		 "com.novell.nds.dirxml.soap.rolestubs.GetConfigurationRequest com.novell.nds.dirxml.soap.rolestubs.GetConfigurationRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetConfigurationRequestMarshaler  http://www.novell.com/role/service getConfigurationRequest none");          
      _tmprops.put
		("tm60",
		 "com.novell.nds.dirxml.soap.rolestubs.GetGroupResponse com.novell.nds.dirxml.soap.rolestubs.GetGroupResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetGroupResponseMarshaler  http://www.novell.com/role/service getGroupResponse none");          
      _tmprops.put
		("tm59",
		 "com.novell.nds.dirxml.soap.rolestubs.GetGroupRequest com.novell.nds.dirxml.soap.rolestubs.GetGroupRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetGroupRequestMarshaler  http://www.novell.com/role/service getGroupRequest none");          
      _tmprops.put
		("tm58",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRoleLocalizedStringsResponse com.novell.nds.dirxml.soap.rolestubs.GetRoleLocalizedStringsResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleLocalizedStringsResponseMarshaler  http://www.novell.com/role/service getRoleLocalizedStringsResponse none");          
      _tmprops.put
		("tm57",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRoleLocalizedStringsRequest com.novell.nds.dirxml.soap.rolestubs.GetRoleLocalizedStringsRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleLocalizedStringsRequestMarshaler  http://www.novell.com/role/service getRoleLocalizedStringsRequest none");          
      _tmprops.put
		("tm56",
		 "com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationResponse com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationResponseMarshaler  http://www.novell.com/role/service getResourceAssociationResponse none");          
      _tmprops.put
		("tm55",
		 "com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationRequest com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationRequestMarshaler  http://www.novell.com/role/service getResourceAssociationRequest none");          
      _tmprops.put
		("tm54",
		 "com.novell.nds.dirxml.soap.rolestubs.GetTargetSourceConflictsResponse com.novell.nds.dirxml.soap.rolestubs.GetTargetSourceConflictsResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetTargetSourceConflictsResponseMarshaler  http://www.novell.com/role/service getTargetSourceConflictsResponse none");          
      _tmprops.put
		("tm53",
		 "com.novell.nds.dirxml.soap.rolestubs.GetTargetSourceConflictsRequest com.novell.nds.dirxml.soap.rolestubs.GetTargetSourceConflictsRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetTargetSourceConflictsRequestMarshaler  http://www.novell.com/role/service getTargetSourceConflictsRequest none");          
      _tmprops.put
		("tm52",
		 "com.novell.nds.dirxml.soap.rolestubs.GetUserResponse com.novell.nds.dirxml.soap.rolestubs.GetUserResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetUserResponseMarshaler  http://www.novell.com/role/service getUserResponse none");          
      _tmprops.put
		("tm51",
		 "com.novell.nds.dirxml.soap.rolestubs.GetUserRequest com.novell.nds.dirxml.soap.rolestubs.GetUserRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetUserRequestMarshaler  http://www.novell.com/role/service getUserRequest none");          
      // Each fault handler that rebuilds an NrfServiceException asks readObject for this class
      // under the NrfServiceException element in the role service namespace, the same names listed
      // in this entry.
      _tmprops.put
		("tm50",
		 "com.novell.nds.dirxml.soap.rolestubs.NrfServiceException com.novell.nds.dirxml.soap.rolestubs.NrfServiceExceptionMarshaler  com.novell.nds.dirxml.soap.rolestubs.NrfServiceExceptionMarshaler  http://www.novell.com/role/service NrfServiceException none");          
      _tmprops.put
		("tm49",
		 "com.novell.nds.dirxml.soap.rolestubs.GetConfigPropertyResponse com.novell.nds.dirxml.soap.rolestubs.GetConfigPropertyResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetConfigPropertyResponseMarshaler  http://www.novell.com/role/service getConfigPropertyResponse none");          
      _tmprops.put
		("tm48",
		 "com.novell.nds.dirxml.soap.rolestubs.GetConfigPropertyRequest com.novell.nds.dirxml.soap.rolestubs.GetConfigPropertyRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetConfigPropertyRequestMarshaler  http://www.novell.com/role/service getConfigPropertyRequest none");          
      // RoleAssignmentRequest is the argument of requestRolesAssignment.
      _tmprops.put
		("tm47",
		 "com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentRequest com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentRequestMarshaler  http://www.novell.com/role/service RoleAssignmentRequest none");          
      _tmprops.put
		("tm46",
		 "com.novell.nds.dirxml.soap.rolestubs.SodJustificationArray com.novell.nds.dirxml.soap.rolestubs.SodJustificationArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.SodJustificationArrayMarshaler  http://www.novell.com/role/service SodJustificationArray none");          
      // No method in this class takes or returns SodJustification or SodJustificationArray
      // directly.
      _tmprops.put
		("tm45",
		 "com.novell.nds.dirxml.soap.rolestubs.SodJustification com.novell.nds.dirxml.soap.rolestubs.SodJustificationMarshaler  com.novell.nds.dirxml.soap.rolestubs.SodJustificationMarshaler  http://www.novell.com/role/service SodJustification none");          
      _tmprops.put
		("tm44",
		 "com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentTypeInfo com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentTypeInfoMarshaler  com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentTypeInfoMarshaler  http://www.novell.com/role/service RoleAssignmentTypeInfo none");          
      _tmprops.put
		("tm43",
		 "com.novell.nds.dirxml.soap.rolestubs.RoleArray com.novell.nds.dirxml.soap.rolestubs.RoleArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.RoleArrayMarshaler  http://www.novell.com/role/service RoleArray none");          
      _tmprops.put
		("tm42",
		 "com.novell.nds.dirxml.soap.rolestubs.ResourceAssociationArray com.novell.nds.dirxml.soap.rolestubs.ResourceAssociationArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.ResourceAssociationArrayMarshaler  http://www.novell.com/role/service ResourceAssociationArray none");          
      _tmprops.put
		("tm41",
		 "com.novell.nds.dirxml.soap.rolestubs.Container com.novell.nds.dirxml.soap.rolestubs.ContainerMarshaler  com.novell.nds.dirxml.soap.rolestubs.ContainerMarshaler  http://www.novell.com/role/service Container none");          
      _tmprops.put
		("tm40",
		 "com.novell.nds.dirxml.soap.rolestubs.RoleInfoArray com.novell.nds.dirxml.soap.rolestubs.RoleInfoArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.RoleInfoArrayMarshaler  http://www.novell.com/role/service RoleInfoArray none");          
      // Response element read by setRoleLocalizedStrings, paired with its request under tm129.
      _tmprops.put
		("tm130",
		 "com.novell.nds.dirxml.soap.rolestubs.SetRoleLocalizedStringsResponse com.novell.nds.dirxml.soap.rolestubs.SetRoleLocalizedStringsResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.SetRoleLocalizedStringsResponseMarshaler  http://www.novell.com/role/service setRoleLocalizedStringsResponse none");          
    }       
}
