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
import javax.xml.rpc.Service;

/**
 * Client-side proxy for the role service. Each method wraps its arguments in one request object,
 * sends it as a single body element and unwraps the result from one response object. Every method
 * follows the same build, invoke, read and close sequence.
 */
public class IRemoteRoleBinding_Stub extends Stub implements IRemoteRole {

    private final Service _service;

    static final Properties _tmprops = new Properties();

    @Override
    public LocalizedValueArray setRoleLocalizedStrings(DNString roleDn, LocalizedValueArray localizedValues, int localeId) throws NrfServiceException, RemoteException {
        ClientResponse in = null;
        try {
            ClientRequest out = _createClientRequest();

            // The action value keeps its surrounding double quotes, as the SOAP 1.1 SOAPAction
            // header expects a quoted URI.
            out.setAction("\"http://www.novell.com/role/service/setRoleLocalizedStrings\"");
            // A null encoding style means the body is written without SOAP encoding rules. The
            // reply and fault streams are set the same way so both sides agree.
            out.setEncodingStyleURI(null);
            // The registry comes from the owning service on every call, so type mappings added to
            // the service are used here.
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());
            // Envelope and body must be opened and closed in nested order: start envelope, start
            // body, write, end body, end envelope.
            out.startEnvelope();
            Object arg = null;
            out.startBody();
            SetRoleLocalizedStringsRequest ORPC_wrapper = new SetRoleLocalizedStringsRequest(roleDn, localizedValues, localeId);
            arg = ORPC_wrapper;
            // The element and its schema type share the same namespace and name. The service
            // matches requests by this element, so the name has to agree with the action above.
            out.writeObject(arg, "http://www.novell.com/role/service",
                                     "setRoleLocalizedStringsRequest", "http://www.novell.com/role/service", "setRoleLocalizedStringsRequest");

            out.endBody();

            out.endEnvelope();

            in = _invoke(out);

            // The reply stream has to be set up like the request before reading, or the response
            // wrapper cannot be mapped.
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());


            SetRoleLocalizedStringsResponse ret = null;

            ret = (SetRoleLocalizedStringsResponse)in.readObject(SetRoleLocalizedStringsResponse.class,
                                              "http://www.novell.com/role/service",
                                              "setRoleLocalizedStringsResponse", "http://www.novell.com/role/service", "setRoleLocalizedStringsResponse");
            // A missing response element gives null here instead of an exception, so callers must
            // allow for a null result.
            LocalizedValueArray _ret = ret == null ? null : ret.getResult();
            return _ret;
        }
        catch (ApplicationException appException) {
            in = (ClientResponse) appException.getInputStream();
            try {
                QName excQName = appException.getQName();
                // A fault without a qualified name cannot be matched to a declared exception, so
                // it becomes a generic RemoteException carrying the fault string and the original
                // cause.
                if (excQName == null) {
                    Object detail = appException.getDetail();
                    throw new RemoteException("unknown exception at server " + appException.getFaultString(), appException);
                }
                InputStream is = appException.getInputStream();
                String excQNameNsURI = excQName.getNamespaceURI();
                String excQNameLocalPart = excQName.getLocalPart();

                is.setEncodingStyleURI(null);
                is.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());

                // Only a fault whose namespace and local name both match is rebuilt as the checked
                // service exception. Any other fault falls through to the generic RemoteException
                // below.
                if (excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException") ) 
                {
                    NrfServiceException raisedException = null;
                    try {
                        // The fault detail is read with the same type mapping registry as normal
                        // replies. Without the two setter calls just above, the detail could not
                        // be mapped back to NrfServiceException.
                        raisedException = (NrfServiceException)is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/role/service", "NrfServiceException");
                        
                    } catch (EOFException eofExc) {
                        // An empty fault detail surfaces as an unchecked exception, not as a
                        // RemoteException.
                        throw new RuntimeException("unable to read exception information from stream");
                    }
                    // Thrown from inside the catch block, so it leaves the method as the declared
                    // checked exception. The Throwable clause does not wrap it.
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
                // Read failures while decoding the fault are turned into a remote exception.
                throw ApplicationException.mapToRemote(ioe);
            }
        }
        catch (Throwable t) {
            // This only catches failures raised inside the try body, such as request building,
            // transport or reading the reply. Exceptions thrown from the ApplicationException
            // handler above skip this clause and leave the method unchanged.
            throw ApplicationException.mapToRemote(t);
        }
        finally {
            // The stream is set either by a normal reply or by the fault branch, so both are
            // closed here. If close fails, the mapped exception replaces any value being returned
            // or exception already in flight.
            if (in != null) {
                try {
                    in.close();
                }
                catch (IOException ioe) {
                    // Close failures are reported as remote exceptions even after an otherwise
                    // successful call.
                    throw ApplicationException.mapToRemote(ioe);
                }
            }
        }
    }

    /**
     * Creates a role aid from the request and name and returns the DN reported by the service. It
     * handles faults the same way as setRoleLocalizedStrings.
     */
    @Override
    public DNString createRoleAid(RoleRequest req, String roleAidName) throws NrfServiceException, RemoteException {
        ClientResponse in = null;
        try {
            ClientRequest out = _createClientRequest();

            // The quoted action must name the same operation as the request element written below.
            out.setAction("\"http://www.novell.com/role/service/createRoleAid\"");
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());
            out.startEnvelope();
            Object arg = null;
            out.startBody();
            // Both arguments go into one wrapper element, so their order has to match the
            // wrapper's constructor.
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
            // A null result is possible when the reply has no response element.
            DNString _ret = ret == null ? null : ret.getResult();
            return _ret;
        }
        catch (ApplicationException appException) {
            in = (ClientResponse) appException.getInputStream();
            try {
                QName excQName = appException.getQName();
                // Faults without a name become a generic RemoteException.
                if (excQName == null) {
                    Object detail = appException.getDetail();
                    throw new RemoteException("unknown exception at server " + appException.getFaultString(), appException);
                }
                InputStream is = appException.getInputStream();
                String excQNameNsURI = excQName.getNamespaceURI();
                String excQNameLocalPart = excQName.getLocalPart();

                is.setEncodingStyleURI(null);
                is.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());

                // Only a matching namespace and local name give the checked service exception.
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
     * Takes no arguments, yet still sends an empty wrapper element, because the service identifies
     * the operation by that element.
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
            // The wrapper carries no fields, but it must still be written so the body is not
            // empty.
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
            // Returns null when the reply has no response element.
            CategoryArray _ret = ret == null ? null : ret.getResult();
            return _ret;
        }
        catch (ApplicationException appException) {
            in = (ClientResponse) appException.getInputStream();
            try {
                QName excQName = appException.getQName();
                // A fault with no qualified name is reported generically, with its fault string.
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
                    in.close();
                }
                catch (IOException ioe) {
                    throw ApplicationException.mapToRemote(ioe);
                }
            }
        }
    }

    /**
     * Sends the given DN array in one wrapper and returns the conflicts the service reports. A
     * null or empty array is passed to the service as it is.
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
            // The array is handed to the wrapper without being checked here.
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
            // Returns null when the reply has no response element.
            SodArray _ret = ret == null ? null : ret.getResult();
            return _ret;
        }
        catch (ApplicationException appException) {
            in = (ClientResponse) appException.getInputStream();
            try {
                QName excQName = appException.getQName();
                // A fault with no qualified name is reported generically.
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
                    in.close();
                }
                catch (IOException ioe) {
                    throw ApplicationException.mapToRemote(ioe);
                }
            }
        }
    }

    /**
     * Looks up identities assigned to the role DN. The includeNested flag is sent to the service
     * as it is and is not read on the client.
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
            // The argument order must match the wrapper's constructor: role DN, identity type,
            // nested flag.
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
            // Returns null when the reply has no response element.
            RoleAssignmentArray _ret = ret == null ? null : ret.getResult();
            return _ret;
        }
        catch (ApplicationException appException) {
            in = (ClientResponse) appException.getInputStream();
            try {
                QName excQName = appException.getQName();
                // A fault with no qualified name is reported generically.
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
                    in.close();
                }
                catch (IOException ioe) {
                    throw ApplicationException.mapToRemote(ioe);
                }
            }
        }
    }

    /**
     * Creates a role from the request and returns the DN reported by the service. It handles
     * faults the same way as the other methods.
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
            // The single request is nested inside its own wrapper element, not written directly.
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
            // Returns null when the reply has no response element.
            DNString _ret = ret == null ? null : ret.getResult();
            return _ret;
        }
        catch (ApplicationException appException) {
            in = (ClientResponse) appException.getInputStream();
            try {
                QName excQName = appException.getQName();
                // A fault with no qualified name is reported generically.
                if (excQName == null) {
                    Object detail = appException.getDetail();
                    throw new RemoteException("unknown exception at server " + appException.getFaultString(), appException);
                }
                InputStream is = appException.getInputStream();
                String excQNameNsURI = excQName.getNamespaceURI();
                String excQNameLocalPart = excQName.getLocalPart();

                is.setEncodingStyleURI(null);
                is.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());

                // A matching fault becomes the declared checked exception. Anything else becomes a
                // RemoteException.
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
            // Closes whichever stream was set, the reply or the fault. A close failure replaces
            // the outcome of the call.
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

}
