package com.novell.nds.dirxml.soap.rolestubs;

import com.novell.soa.ws.binding.DefaultTypeMappingRegistry;
import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.portable.ApplicationException;
import com.novell.soa.ws.portable.ClientRequest;
import com.novell.soa.ws.portable.ClientResponse;
import com.novell.soa.ws.portable.Stub;

import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.Service;

/**
 * Stub that implements the role service's remote interface. Its operation
 * methods build a request, send it, read the reply and map server faults to
 * exceptions.
 */
public class IRemoteRoleBinding_Stub extends Stub
		implements IRemoteRole {

	/**
	 * Supplies the type mapping registry that every request, reply and fault stream in this stub
	 * is configured with.
	 */
	private final Service _service;

	/**
	 * Fetches resource associations for the two DNs through one request/reply exchange. Declared
	 * service faults arrive as NrfServiceException, and all other failures arrive as
	 * RemoteException.
	 */
	@Override
	public ResourceAssociationArray getResourceAssociations(DNString _arg0,
			DNString _arg1) throws NrfServiceException, java.rmi.RemoteException {

		// Holds whichever response stream is open: the normal reply or, on a fault, the fault
		// stream. The finally block closes whichever one it is.
		ClientResponse in = null;
		try {

			ClientRequest out = _createClientRequest();
			// The value keeps its embedded quotes, as a SOAPAction header is sent quoted. It must
			// match the operation the server expects.
			out.setAction(
					"\"http://www.novell.com/role/service/getResourceAssociations\"");

			// A null encoding style with the service's registry writes the body as literal XML,
			// using the service's type mappings.
			out.setEncodingStyleURI(null);
			out.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());
			// Envelope and body must be opened in this order and closed in reverse order before
			// _invoke sends the request.
			out.startEnvelope();

			Object arg = null;
			out.startBody();

			// Both DNs travel in one wrapper element. Its QName must match the server's request
			// element name exactly.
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
			// The reply is read with the same encoding style and registry that were used to write
			// the request.
			in.setEncodingStyleURI(null);
			in.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());

			GetResourceAssociationsResponse ret = null;

			ret = (GetResourceAssociationsResponse)in.readObject(
					GetResourceAssociationsResponse.class,
					"http://www.novell.com/role/service",
					"getResourceAssociationsResponse",
					"http://www.novell.com/role/service",
					"getResourceAssociationsResponse");

			// A missing response element yields null rather than an exception, so callers must
			// handle a null result.
			ResourceAssociationArray _ret = (ret == null) ? null
					: ((GetResourceAssociationsResponse)ret)
							.getResult();

			return _ret;
		} catch (ApplicationException ae) {

			in = (ClientResponse)ae.getInputStream();
			// Fault mapping rule: a fault with no QName, or with one other than
			// NrfServiceException in the role service namespace, becomes a RemoteException
			// carrying the fault string. Only the declared service fault is deserialized and
			// rethrown as itself.
			try {
				QName excQName = ae.getQName();
				if (excQName == null) {
					// The returned detail is not used here. The RemoteException keeps ae as its
					// cause, so the detail can still be reached through it.
					ae.getDetail();
					throw new RemoteException(
							"unknown exception at server " + ae.getFaultString(), ae);
				}

				// This is the same stream already stored in in, so it is closed by the finally
				// block and must not be closed here.
				InputStream is = ae.getInputStream();
				String excQNameNsURI = excQName.getNamespaceURI();
				String excQNameLocalPart = excQName.getLocalPart();

				// The fault stream needs the same null encoding style and the same type registry
				// as the normal reply. Without them readObject could not map the fault element to
				// NrfServiceException.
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
						// The fault's own QName is passed as the element name and the fixed
						// service QName as the type. The check above guarantees that both name the
						// same element.
						ex0 = (NrfServiceException)is.readObject(
								NrfServiceException.class,
								excQName.getNamespaceURI(), excQName.getLocalPart(),
								"http://www.novell.com/role/service",
								"NrfServiceException");
					} catch (java.io.EOFException eofExc) {
						// A truncated fault body is reported as an unchecked exception, not as a
						// RemoteException. Callers catching only declared exceptions will not
						// catch it.
						throw new java.lang.RuntimeException(
								"unable to read exception information from stream");
					}
					// Thrown from inside the ApplicationException handler, so the sibling catch of
					// Throwable does not see it and the caller receives the server's own
					// NrfServiceException rather than a mapped remote exception.
					throw ex0;

				} else {
					ae.getDetail();
					throw new RemoteException("unknown exception at server " + ae.getFaultString(), ae);
				}
			} catch (java.io.IOException ioe) {
				// Only IO failures that occur while reading the fault are remapped here. The
				// exceptions thrown deliberately above pass through unchanged.
				throw ApplicationException.mapToRemote(ioe);
			}
		} catch (Throwable t) {
			// Covers failures while building, sending or reading the normal exchange. Exceptions
			// thrown from the ApplicationException handler never reach this clause.
			throw ApplicationException.mapToRemote(t);
		} finally {

			// in is still null when _invoke itself fails without an ApplicationException, so
			// nothing is closed in that case.
			if (in != null) {
				try {
					in.close();
				} catch (java.io.IOException ioe) {
					// An IO failure while closing is thrown from finally, so it replaces whatever
					// result or exception the try block produced.
					throw ApplicationException.mapToRemote(ioe);
				}
			}
		}
	}

	/**
	 * Fetches the service version. The operation declares no service fault, so every server fault
	 * becomes a RemoteException, whatever its QName.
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

			// The request wrapper has no fields, but its element is still required in the body.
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

			// As in the other operations, a missing response element gives null.
			VersionVO _ret = (ret == null) ? null
					: ((GetVersionResponse)ret).getVersionVO();

			return _ret;
		} catch (ApplicationException ae) {

			in = (ClientResponse)ae.getInputStream();
			try {
				// No fault type is decoded here. The fault string alone is carried into the
				// RemoteException.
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
	 * Looks up a group by the given string. Faults follow the same mapping as
	 * getResourceAssociations.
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

			// A null result may also come from the response itself, through getResult.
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
	 * Fetches request statuses for a set of DNs, all sent in one request. Faults are mapped as in
	 * getResourceAssociations.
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

			// A missing response element gives null, not an empty array.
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
	 * Finds a Sod by the given id. Faults are mapped as in getResourceAssociations.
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

			// Null is returned when the response element is absent.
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
	 * Fetches identities in violation for the given string argument. Faults are mapped as in
	 * getResourceAssociations.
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

			// A missing response element gives null, not an empty map array.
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

}
