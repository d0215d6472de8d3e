package com.novell.nds.dirxml.soap.rolestubs;

import com.novell.soa.ws.binding.DefaultTypeMappingRegistry;
import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.portable.ApplicationException;
import com.novell.soa.ws.portable.ClientRequest;
import com.novell.soa.ws.portable.ClientResponse;
import com.novell.soa.ws.portable.Stub;

import java.io.EOFException;
import java.io.IOException;

import javax.xml.namespace.QName;
import javax.xml.rpc.Service;

// Client-side role operations. Each one builds a SOAP request, sends it, reads
// the reply, and maps any server fault to a Java exception.
public class IRemoteRoleBinding_Stub extends Stub implements IRemoteRole {

	// service supplying the type mapping registry
	private final Service _service;

    @Override
    public com.novell.nds.dirxml.soap.rolestubs.ResourceAssociation getResourceAssociation(
		com.novell.nds.dirxml.soap.rolestubs.DNString resourceDN) throws com.novell.nds.dirxml.soap.rolestubs.NrfServiceException,java.rmi.RemoteException {   
        ClientResponse _response = null;
        try {
//
//            make web service request
//

            final ClientRequest _request = _createClientRequest();
            // The SOAPAction value carries its own double quotes because SOAP 1.1 sends this
            // header as a quoted string. The URI is the service namespace plus the operation name.
            _request.setAction("\"http://www.novell.com/role/service/getResourceAssociation\"");
            // A null encoding style means no SOAP encoding style is set on the request. The reply
            // and fault streams below are set the same way, so both sides read with matching
            // rules.
            _request.setEncodingStyleURI(null);
            // The registry must be set before writeObject, or the request wrapper type has no
            // serializer. Every stream in this class uses the service's single registry.
            _request.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());

            // Envelope and body calls must nest in this order: start envelope, start body, write,
            // end body, end envelope.
            _request.startEnvelope();
            Object _value = null;
            
            _request.startBody();

            // The arguments are wrapped in one request object, and its element name is the
            // operation name plus "Request".
            _value = new com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationRequest(resourceDN);
            // The first namespace and name pair is the element written. The second pair is the
            // schema type used to look up the serializer.
            _request.writeObject(
            _value, "http://www.novell.com/role/service", "getResourceAssociationRequest", "http://www.novell.com/role/service", "getResourceAssociationRequest"
            );
            
            _request.endBody();
        
            _request.endEnvelope();
        
 
            // A server fault arrives as ApplicationException, not as a normal reply. Only a
            // successful reply reaches the code below.
            _response = this._invoke(_request);
//
//            process web service response
//

            _response.setEncodingStyleURI(null);
            // The reply needs the same registry so the response wrapper type can be decoded.
            _response.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());
            
            // ----
            // read out Element _result --
            // ----
            com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationResponse result = null;
            
            // The expected element is the operation name plus "Response". A reply with another
            // root element will not decode into this class.
            result = (com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationResponse) _response.readObject( com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationResponse.class,
                "http://www.novell.com/role/service", "getResourceAssociationResponse",
                "http://www.novell.com/role/service", "getResourceAssociationResponse"
            );
            
                
            // An empty reply element decodes to null and yields null, not an exception.
            return result == null ? null : result.getResult();
        } catch (final ApplicationException e) {

            // The fault body is read from this stream, so it is kept in _response for the finally
            // block to close, just as a normal reply would be.
            _response = (ClientResponse) e.getInputStream();
            try {
                final QName _faultQName = e.getQName();
                // A fault without a qualified name cannot be matched to a declared exception. It
                // is reported with the server's fault string, and the ApplicationException is kept
                // as the cause.
                if (_faultQName == null) {                
                    // The return value is ignored, so this call only reads the detail. The message
                    // relies on getFaultString alone.
                    e.getDetail();                           
                    throw new java.rmi.RemoteException("unknown exception at server " + e.getFaultString(), e);
                }
                // This is the same stream as _response. Settings applied here affect how the fault
                // body is decoded.
                final InputStream _is = e.getInputStream();
                final String _faultNS = _faultQName.getNamespaceURI();
                final String _faultLname = _faultQName.getLocalPart();
                               
                _is.setEncodingStyleURI(null);
                _is.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());

                // Only a fault whose qualified name is the service namespace plus
                // NrfServiceException becomes the declared checked exception. Any other fault name
                // falls through to the generic RemoteException below.
                if (    (_faultNS.equals("http://www.novell.com/role/service") && _faultLname.equals("NrfServiceException")) || 
		            (_faultNS.equals("http://www.novell.com/role/service") && _faultLname.equals("NrfServiceException"))) {
                    
                    com.novell.nds.dirxml.soap.rolestubs.NrfServiceException _exception_obj = null;
		            
		            try {
			            // The fault's own namespace and local part are passed as the element to
			            // read. The service namespace and NrfServiceException name the schema type
			            // the registry maps to the Java class.
			            _exception_obj = (com.novell.nds.dirxml.soap.rolestubs.NrfServiceException) _is.readObject(
                        com.novell.nds.dirxml.soap.rolestubs.NrfServiceException.class, _faultQName.getNamespaceURI(), _faultQName.getLocalPart(), 
                        "http://www.novell.com/role/service", "NrfServiceException");
		            } catch (final EOFException eofe) {
			            // A fault body that ends before the exception object is complete surfaces
			            // as an unchecked exception. It is thrown from the catch block, so the
			            // sibling Throwable handler does not see it.
			            throw new RuntimeException("unable to read exception information from stream");
		            }
                    // This is thrown from the catch block, so it leaves the method as the declared
                    // NrfServiceException without passing through mapToRemote. The finally block
                    // still closes the stream.
                    throw _exception_obj;
                }
                
                // Every fault not matched above ends here as a RemoteException that carries the
                // server fault string.
                e.getDetail();                            
                throw new java.rmi.RemoteException("unknown exception at server " + e.getFaultString(), e);
            } catch (final IOException e1) {
                // An I/O failure while decoding the fault is converted by mapToRemote rather than
                // leaking as an IOException, which the method does not declare.
                throw ApplicationException.mapToRemote(e1);
            }
        } catch (final Throwable s) {
            // This catches anything thrown in the try body except ApplicationException, such as a
            // transport failure in _invoke or a failed cast of the decoded reply. It does not
            // catch exceptions thrown from the ApplicationException handler above.
            throw ApplicationException.mapToRemote(s);
        } finally {
            // _response is null when the request failed before a reply or fault stream was
            // obtained. Then there is nothing to close.
            if (_response != null) {
                try {
                    _response.close();
                } catch (final IOException e) {
                    // Java semantics apply here: an IOException from close is thrown in place of
                    // whatever result or exception was already leaving the method.
                    throw ApplicationException.mapToRemote(e);
                }
            }
        }
    }
        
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
            // Same request, fault and close rules as getResourceAssociation, with operation name
            // isUserInRole.
            _request.setAction("\"http://www.novell.com/role/service/isUserInRole\"");
            _request.setEncodingStyleURI(null);
            _request.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());

            _request.startEnvelope();
            Object _value = null;
            
            _request.startBody();

            // The token and role are sent in this order, as the request constructor takes them.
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
            
            // The boolean answer is taken from the wrapper's result. The wrapper itself must be
            // present for the unboxing to succeed.
            result = (com.novell.nds.dirxml.soap.rolestubs.IsUserInRoleResponse) _response.readObject( com.novell.nds.dirxml.soap.rolestubs.IsUserInRoleResponse.class,
                "http://www.novell.com/role/service", "isUserInRoleResponse",
                "http://www.novell.com/role/service", "isUserInRoleResponse"
            );
            
                
			// Unlike the other operations there is no null guard. A null reply object raises
			// NullPointerException inside the try, and the Throwable handler converts it through
			// mapToRemote.
			return result.getResult();
        } catch (final ApplicationException e) {

            // Kept so the finally block closes the fault stream.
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
                    // This leaves the method as the declared checked exception, without mapping.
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
            // Null means no stream was obtained, so nothing needs closing.
            if (_response != null) {
                try {
                    _response.close();
                } catch (final IOException e) {
                    throw ApplicationException.mapToRemote(e);
                }
            }
        }
    }
        
    @Override
    public com.novell.nds.dirxml.soap.rolestubs.RoleInfoArray getRolesInfoByLevel(
		com.novell.nds.dirxml.soap.rolestubs.LongArray levels) throws com.novell.nds.dirxml.soap.rolestubs.NrfServiceException,java.rmi.RemoteException {   
        ClientResponse _response = null;
        try {
//
//            make web service request
//

            final ClientRequest _request = _createClientRequest();
            // Same request, fault and close rules as getResourceAssociation, with operation name
            // getRolesInfoByLevel.
            _request.setAction("\"http://www.novell.com/role/service/getRolesInfoByLevel\"");
            _request.setEncodingStyleURI(null);
            _request.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());

            _request.startEnvelope();
            Object _value = null;
            
            _request.startBody();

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
            
                
            // An empty reply element yields null rather than an empty array.
            return result == null ? null : result.getResult();
        } catch (final ApplicationException e) {

            // Kept so the finally block closes the fault stream.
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
                    // This leaves the method as the declared checked exception, without mapping.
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
        
    @Override
    public com.novell.nds.dirxml.soap.rolestubs.Container getContainer(
		java.lang.String basicContextId) throws com.novell.nds.dirxml.soap.rolestubs.NrfServiceException,java.rmi.RemoteException {   
        ClientResponse _response = null;
        try {
//
//            make web service request
//

            final ClientRequest _request = _createClientRequest();
            // Same request, fault and close rules as getResourceAssociation, with operation name
            // getContainer.
            _request.setAction("\"http://www.novell.com/role/service/getContainer\"");
            _request.setEncodingStyleURI(null);
            _request.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());

            _request.startEnvelope();
            Object _value = null;
            
            _request.startBody();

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
            
                
            // An empty reply element yields null.
            return result == null ? null : result.getResult();
        } catch (final ApplicationException e) {

            // Kept so the finally block closes the fault stream.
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
                    // This leaves the method as the declared checked exception, without mapping.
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
        
    @Override
    public com.novell.nds.dirxml.soap.rolestubs.DNStringArray removeRoles(
		com.novell.nds.dirxml.soap.rolestubs.DNStringArray subjectDns) throws com.novell.nds.dirxml.soap.rolestubs.NrfServiceException,java.rmi.RemoteException {   
        ClientResponse _response = null;
        try {
//
//            make web service request
//

            final ClientRequest _request = _createClientRequest();
            // Same request, fault and close rules as getResourceAssociation, with operation name
            // removeRoles.
            _request.setAction("\"http://www.novell.com/role/service/removeRoles\"");
            _request.setEncodingStyleURI(null);
            _request.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());

            _request.startEnvelope();
            Object _value = null;
            
            _request.startBody();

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
            
                
            // The returned DN array is whatever the server sent back. An empty reply element
            // yields null.
            return result == null ? null : result.getResult();
        } catch (final ApplicationException e) {

            // Kept so the finally block closes the fault stream.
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
                    // This leaves the method as the declared checked exception, without mapping.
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
            // Same request, fault and close rules as getResourceAssociation, with operation name
            // getIdentityRoleConflicts.
            _request.setAction("\"http://www.novell.com/role/service/getIdentityRoleConflicts\"");
            _request.setEncodingStyleURI(null);
            _request.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());

            _request.startEnvelope();
            Object _value = null;
            
            _request.startBody();

            // The identifier, identity type and role list are sent in this order, as the request
            // constructor takes them.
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
            
                
            // An empty reply element yields null rather than an empty conflict array.
            return result == null ? null : result.getResult();
        } catch (final ApplicationException e) {

            // Kept so the finally block closes the fault stream.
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
                    // This leaves the method as the declared checked exception, without mapping.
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
            // Null means no stream was obtained, so nothing needs closing.
            if (_response != null) {
                try {
                    _response.close();
                } catch (final IOException e) {
                    throw ApplicationException.mapToRemote(e);
                }
            }
        }
    }

}
