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

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.Service;

/**
 * The one stub implements every operation of the role service port in the same way: wrap the
 * arguments in a request element, send one SOAP call and unwrap the result field of the matching
 * response element.
 */
@SuppressWarnings("unchecked")
public class IRemoteRoleBinding_Stub extends Stub implements IRemoteRole {
	
	
    /**
     * The namespace and port name together form the port type QName. The same namespace string is
     * used for every request, response and fault element below, so changing it here alone would
     * not change the wire format.
     */
    private final static String portNs = "http://www.novell.com/role/service";
    private final static String portName = "IRemoteRole";
    private final static QName _portType = new QName(portNs, portName);
    /**
     * This is only the default endpoint set by the constructor. Callers may replace the endpoint
     * address property before invoking an operation.
     */
    private final static String endpointUri = "http://localhost:8080/IDMProv/role/service";
    private final static String protocol = "soap";
    /**
     * This is kept so that each call can fetch the service's type mapping registry when it
     * serialises, instead of caching a registry at construction.
     */
    private final Service _service;
    private final QName _portQName;

    /**
     * The handler chain is looked up once for the given port name and fixed for the life of the
     * stub. Handlers registered later for that port do not reach this instance.
     */
    public IRemoteRoleBinding_Stub(Service service, QName portName) {
        super("http://www.w3.org/2001/XMLSchema", protocol, service.getHandlerRegistry().getHandlerChain(portName));
        this._service = service;
        this._portQName = portName;
        // Every stub starts pointed at the default endpoint, whatever address the service was
        // created with.
        this._setProperty(Call.ENDPOINT_ADDRESS_PROPERTY, endpointUri);
    }

	/**
	 * Each operation follows the same order: create the request, set the action, start the
	 * envelope and body, write one wrapper element, end the body and envelope, invoke, and read
	 * one wrapper element back. Reading before the envelope is ended, or writing outside the body,
	 * would break the message.
	 */
	@Override
	public RoleInfoArray getRolesInfo(DNStringArray dns)
			throws NrfServiceException, RemoteException {
		// This is declared outside the try so the finally block can close whichever stream is
		// current. On success that is the response. After a fault it is the fault stream.
		ClientResponse in = null;
        try {
            ClientRequest out = _createClientRequest();
            // The SOAPAction value keeps its surrounding double quotes because the header value is
            // sent exactly as given.
            out.setAction("\"http://www.novell.com/role/service/getRolesInfo\"");
            // A null encoding style gives literal, non-SOAP-encoded serialisation. The response
            // and fault readers below are set the same way so both directions agree.
            out.setEncodingStyleURI(null);
            // The cast assumes the service's registry is a DefaultTypeMappingRegistry. Any other
            // registry type fails here with a ClassCastException, which the Throwable handler
            // below maps to a remote exception.
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry) _service.getTypeMappingRegistry());
            out.startEnvelope();
            Object arg = (Object)null;
            out.startBody();
            // The argument is sent inside a wrapper element named after the operation, in
            // document/literal wrapped style. A null argument is still wrapped and written.
            GetRolesInfoRequest requestWrapper = new GetRolesInfoRequest(dns);
            arg = (Object)requestWrapper;
			out.writeObject(
					arg,
					"http://www.novell.com/role/service",
					"getRolesInfoRequest",
					"http://www.novell.com/role/service",
					"getRolesInfoRequest");

            out.endBody();
            out.endEnvelope();
            in = this._invoke(out);
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry) _service.getTypeMappingRegistry());
            GetRolesInfoResponse ret = (GetRolesInfoResponse)null;
			ret = (GetRolesInfoResponse) in.readObject(
					GetRolesInfoResponse.class,
					"http://www.novell.com/role/service",
					"getRolesInfoResponse",
					"http://www.novell.com/role/service",
					"getRolesInfoResponse");

            RoleInfoArray _ret = (RoleInfoArray)null;
            // A response with no wrapper element gives null instead of failing, so callers must
            // handle a null result.
            _ret = (ret == null) ? null : ret.getResult();
            RoleInfoArray roleInfoArray_ = (RoleInfoArray)_ret;
            return roleInfoArray_;
        } catch (ApplicationException ae) {
            in = (ClientResponse) ae.getInputStream();
            // Fault handling applies only when the server returned a SOAP fault. Transport and
            // parsing errors in the main path go straight to the Throwable handler.
            try {
                QName excQName = ae.getQName();
                // A fault with no detail QName cannot be matched to a declared exception, so it is
                // reported as a generic RemoteException carrying the fault string.
                if (excQName == null) {
                    ae.getDetail();
                    throw new RemoteException("unknown exception at server " + ae.getFaultString(), ae);
                }
                // The fault detail is read with the same literal encoding and type registry as a
                // normal response.
                InputStream is = ae.getInputStream();
                String excQNameNsURI = excQName.getNamespaceURI();
                String excQNameLocalPart = excQName.getLocalPart();
        	is.setEncodingStyleURI(null);
        	is.setTypeMappingRegistry((DefaultTypeMappingRegistry) _service.getTypeMappingRegistry());
                // Only faults whose detail element is NrfServiceException in the service namespace
                // become that checked exception. Every other fault becomes a RemoteException.
                if ((excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException")) || (excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException"))) {
                    NrfServiceException ex0 = (NrfServiceException)null;
                    try {
                        // The element name is taken from the fault QName, while the schema type is
                        // fixed as NrfServiceException.
                        ex0 = (NrfServiceException) is.readObject(
                                NrfServiceException.class, excQName.getNamespaceURI(),
                                excQName.getLocalPart(),
				"http://www.novell.com/role/service",
				"NrfServiceException");
                    } catch (EOFException eofExc) {
                        // A fault that names the exception but has no readable body is treated as
                        // a local failure instead of a server error.
                        throw new RuntimeException("unable to read exception information from stream");
                    }
                    // This throw comes from inside a catch clause, so the sibling Throwable
                    // handler does not catch it. The caller receives the NrfServiceException as
                    // is, after the finally block closes the fault stream.
                    throw ex0;
                }
                ae.getDetail();
                throw new RemoteException("unknown exception at server " + ae.getFaultString(), ae);
            } catch (IOException ioe) {
                // I/O errors while reading the fault detail are converted, so only RemoteException
                // or NrfServiceException leave this method.
                throw ApplicationException.mapToRemote(ioe);
            }
        } catch (Throwable t) {
            // Anything thrown by the main path other than an ApplicationException, including
            // runtime and cast errors, is mapped to a remote exception here.
            throw ApplicationException.mapToRemote(t);
        } finally {
			// The stream is null when the failure happened before invoke returned and no fault
			// stream was set.
			if (in != null) {
				try {
					in.close();
				} catch (IOException ioe) {
					// A failure while closing is rethrown from the finally block. That replaces a
					// result being returned or an exception already in flight.
					throw ApplicationException.mapToRemote(ioe);
				}
			}
        }
	}

	/**
	 * Same call sequence as getRolesInfo, with the request id wrapped in the request element. A
	 * null result means the response held no wrapper element.
	 */
	@Override
	public RoleAssignmentRequestStatusArray getRoleAssignmentRequestStatus(
			String requestId) throws NrfServiceException, RemoteException {
		ClientResponse in = null;
        try {
            ClientRequest out = _createClientRequest();
            out.setAction("\"http://www.novell.com/role/service/getRoleAssignmentRequestStatus\"");
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry) _service.getTypeMappingRegistry());
            out.startEnvelope();
            Object arg = (Object)null;
            out.startBody();
            // The id is passed through unchanged. Any check on it happens on the server.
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
            // A null return is possible when the response has no wrapper element.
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
	 * The role is sent whole and the server's returned role is handed back. Callers should use the
	 * returned object, not the one they passed in.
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
            // The argument is wrapped unchanged. A null role is still sent inside the request
            // element.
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
            // Null when the response lacks its wrapper element.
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
	 * Fetches one user by DN through the same request/response pattern and fault mapping as the
	 * other operations.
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
            // Null when the response lacks its wrapper element.
            _ret = (ret == null) ? null : ret.getResult();
            User user_ = (User)_ret;
            return user_;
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
	 * All four arguments travel in one wrapper element. The int aid is always serialised, because
	 * a primitive has no null form.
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
            // The order of the constructor arguments must match the wrapper type's fields, not the
            // order of the element names on the wire.
            SetRoleLocalizedStringsAidRequest requestWrapper = new SetRoleLocalizedStringsAidRequest(roleDn, locale, localizedValues, aid);
            arg = (Object)requestWrapper;
            out.writeObject(arg, "http://www.novell.com/role/service", "setRoleLocalizedStringsAidRequest", "http://www.novell.com/role/service", "setRoleLocalizedStringsAidRequest");

            out.endBody();
            out.endEnvelope();
            in = this._invoke(out);
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry) _service.getTypeMappingRegistry());
            SetRoleLocalizedStringsAidResponse ret = (SetRoleLocalizedStringsAidResponse)null;
            ret = (SetRoleLocalizedStringsAidResponse) in.readObject(SetRoleLocalizedStringsAidResponse.class, "http://www.novell.com/role/service", "setRoleLocalizedStringsAidResponse", "http://www.novell.com/role/service", "setRoleLocalizedStringsAidResponse");

            LocalizedValueArray _ret = (LocalizedValueArray)null;
            // Null when the response lacks its wrapper element, otherwise the localized values
            // returned by the server.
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
}
