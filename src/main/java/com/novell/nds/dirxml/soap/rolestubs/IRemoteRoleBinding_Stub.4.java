package com.novell.nds.dirxml.soap.rolestubs;

import com.novell.soa.ws.binding.DefaultTypeMappingRegistry;

/**
 * Client stub for the role service binding. Each method wraps its arguments in
 * a request element, sends it over SOAP, reads the response and maps server
 * faults to NrfServiceException or RemoteException.
 */
public class IRemoteRoleBinding_Stub extends com.novell.soa.ws.portable.Stub implements com.novell.nds.dirxml.soap.rolestubs.IRemoteRole
{
    /**
     * The service supplies the type mapping registry, which every request, response and fault
     * stream is cast to DefaultTypeMappingRegistry and given. A registry of any other type fails
     * with ClassCastException inside the try, and the catch-all clause maps that through
     * mapToRemote.
     */
    private final javax.xml.rpc.Service _service;

    /**
     * Sends one createResourceAssociation request and returns the ResourceAssociation from the
     * response. If the response element reads as null, the result is null and no exception is
     * thrown. A fault named NrfServiceException in the role service namespace is rethrown as that
     * type. Every other fault becomes a RemoteException.
     */
    @Override
    public ResourceAssociation createResourceAssociation(ResourceAssociation _param0)
        throws NrfServiceException, java.rmi.RemoteException
    {
        // This is declared outside the try so that the finally block can close whichever stream
        // was last assigned. That is either the normal response or the fault stream taken from the
        // ApplicationException.
        com.novell.soa.ws.portable.ClientResponse in = null;
        try
        {
            com.novell.soa.ws.portable.ClientRequest out = _createClientRequest();
            
            // The action value carries its own double quotes inside the Java string, so it is sent
            // quoted. Every method in this stub follows the same pattern with its own operation
            // name after the service namespace.
            out.setAction("\"http://www.novell.com/role/service/createResourceAssociation\"");
            // No encoding style is set, so the body is written by the element names given in
            // writeObject and not by a SOAP encoding.
            out.setEncodingStyleURI(null);
            out.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());
            // The calls from here on must stay in this order: start the envelope, start the body,
            // write the object, end the body, end the envelope. Moving writeObject outside the
            // body markers changes where the request element lands in the message.
            out.startEnvelope();
            Object arg = null;
            out.startBody();
            // The single parameter is wrapped in a request object. The element written is
            // createResourceAssociationRequest in the role service namespace, and the server uses
            // that name to pick the operation.
            arg = new CreateResourceAssociationRequest(_param0);
            out.writeObject(arg, "http://www.novell.com/role/service", "createResourceAssociationRequest", "http://www.novell.com/role/service", "createResourceAssociationRequest");
            out.endBody();
            out.endEnvelope();
            in = _invoke(out);
            // The response stream needs the same encoding and registry as the request. Without
            // them readObject cannot map the response element back to its Java class.
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());
            CreateResourceAssociationResponse _rettemp = null;
            _rettemp = (CreateResourceAssociationResponse)in.readObject(CreateResourceAssociationResponse.class, "http://www.novell.com/role/service", "createResourceAssociationResponse", "http://www.novell.com/role/service", "createResourceAssociationResponse");
            // A null response object gives a null result instead of a NullPointerException.
            ResourceAssociation _ret = _rettemp == null ? null : _rettemp.getResult();
            return _ret;
        }
        catch (com.novell.soa.ws.portable.ApplicationException ae)
        {
            in = (com.novell.soa.ws.portable.ClientResponse)ae.getInputStream();
            // This inner try only handles IOException. NrfServiceException, RemoteException and
            // the RuntimeException below all leave the method directly. They are thrown from
            // inside a catch clause, so the Throwable clause further down never sees them.
            try
            {
                javax.xml.namespace.QName excQName = ae.getQName();
                // A fault with no qualified name cannot be matched to a declared exception. It is
                // reported as a RemoteException that keeps the fault string and the original
                // exception as its cause.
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
                // Both halves of this test compare against the same namespace and local name. The
                // result is true only for NrfServiceException in the role service namespace.
                if (excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException")
                    || excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException"))
                {
                    NrfServiceException ex0 = null;
                    try
                    {
                        // The fault detail is read with the same namespace and local name that the
                        // server reported. The registry set just above must already be in place
                        // for this read.
                        ex0 = (NrfServiceException)is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/role/service", "NrfServiceException");
                    }
                    catch (java.io.EOFException eofExc)
                    {
                        // A fault stream that ends before the exception can be read is reported as
                        // an unchecked RuntimeException, not as RemoteException. Callers that only
                        // catch the declared exceptions will not catch it.
                        throw new RuntimeException("unable to read exception information from stream");
                    }
                    // ex0 cannot be null here only if readObject returns an object. If it returned
                    // null, this throw would raise a NullPointerException instead.
                    throw ex0;
                }
                ae.getDetail();
                throw new java.rmi.RemoteException("unknown exception at server " + ae.getFaultString(), ae);
            }
            catch (java.io.IOException ioe)
            {
                // An IOException while reading the fault, other than EOFException, goes through
                // mapToRemote like transport errors do.
                throw com.novell.soa.ws.portable.ApplicationException.mapToRemote(ioe);
            }
        }
        catch (java.lang.Throwable t)
        {
            // Every other failure is passed to mapToRemote, including errors in building the
            // request and any unchecked exception from the success path. This covers a
            // ClassCastException when the response has an unexpected type.
            throw com.novell.soa.ws.portable.ApplicationException.mapToRemote(t);
        }
        finally
        {
            // in is null if the failure happened before _invoke returned and no fault stream was
            // taken.
            if (in != null)
            {
                try
                {
                    in.close();
                }
                catch (java.io.IOException ioe)
                {
                    // An IOException while closing is thrown from the finally block. In Java that
                    // replaces any exception or return value already in flight, so a close failure
                    // hides the result of the call.
                    throw com.novell.soa.ws.portable.ApplicationException.mapToRemote(ioe);
                }
            }
        }
    }
    
    /**
     * This method sends requestRolesAssignment with the same request, fault and cleanup rules as
     * createResourceAssociation. It returns null when the response element is null.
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
            arg = new RequestRolesAssignmentRequest(_param0);
            out.writeObject(arg, "http://www.novell.com/role/service", "requestRolesAssignmentRequest", "http://www.novell.com/role/service", "requestRolesAssignmentRequest");
            out.endBody();
            out.endEnvelope();
            in = _invoke(out);
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());
            RequestRolesAssignmentResponse _rettemp = null;
            _rettemp = (RequestRolesAssignmentResponse)in.readObject(RequestRolesAssignmentResponse.class, "http://www.novell.com/role/service", "requestRolesAssignmentResponse", "http://www.novell.com/role/service", "requestRolesAssignmentResponse");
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
     * This method sends getRolesInfoByCategory for the given category keys. Its fault and cleanup
     * handling is the same as in the methods above.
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
            arg = new GetRolesInfoByCategoryRequest(_param0);
            out.writeObject(arg, "http://www.novell.com/role/service", "getRolesInfoByCategoryRequest", "http://www.novell.com/role/service", "getRolesInfoByCategoryRequest");
            out.endBody();
            out.endEnvelope();
            in = _invoke(out);
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());
            GetRolesInfoByCategoryResponse _rettemp = null;
            _rettemp = (GetRolesInfoByCategoryResponse)in.readObject(GetRolesInfoByCategoryResponse.class, "http://www.novell.com/role/service", "getRolesInfoByCategoryResponse", "http://www.novell.com/role/service", "getRolesInfoByCategoryResponse");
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
     * This method sends a role example together with a boolean flag. Both are packed into one
     * request object in parameter order, and the flag is always sent because it is a primitive.
     * Fault handling is the same as above.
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
            // The constructor order must match: the role comes first, then the flag.
            arg = new FindRoleByExampleWithOperatorRequest(_param0, _param1);
            out.writeObject(arg, "http://www.novell.com/role/service", "findRoleByExampleWithOperatorRequest", "http://www.novell.com/role/service", "findRoleByExampleWithOperatorRequest");
            out.endBody();
            out.endEnvelope();
            in = _invoke(out);
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());
            FindRoleByExampleWithOperatorResponse _rettemp = null;
            _rettemp = (FindRoleByExampleWithOperatorResponse)in.readObject(FindRoleByExampleWithOperatorResponse.class, "http://www.novell.com/role/service", "findRoleByExampleWithOperatorResponse", "http://www.novell.com/role/service", "findRoleByExampleWithOperatorResponse");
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
     * This method sends a string and an IdentityType together in one request element. Fault and
     * cleanup rules are the same as above.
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
            // The string comes first and the identity type second, matching the method parameters.
            arg = new GetRoleAssignmentRequestStatusByIdentityTypeRequest(_param0, _param1);
            out.writeObject(arg, "http://www.novell.com/role/service", "getRoleAssignmentRequestStatusByIdentityTypeRequest", "http://www.novell.com/role/service", "getRoleAssignmentRequestStatusByIdentityTypeRequest");
            out.endBody();
            out.endEnvelope();
            in = _invoke(out);
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());
            GetRoleAssignmentRequestStatusByIdentityTypeResponse _rettemp = null;
            _rettemp = (GetRoleAssignmentRequestStatusByIdentityTypeResponse)in.readObject(GetRoleAssignmentRequestStatusByIdentityTypeResponse.class, "http://www.novell.com/role/service", "getRoleAssignmentRequestStatusByIdentityTypeResponse", "http://www.novell.com/role/service", "getRoleAssignmentRequestStatusByIdentityTypeResponse");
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
     * This method sends a single property name and returns the ConfigProperty from the response,
     * or null when the response element is null. Fault handling is the same as above.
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
            arg = new GetConfigPropertyRequest(_param0);
            out.writeObject(arg, "http://www.novell.com/role/service", "getConfigPropertyRequest", "http://www.novell.com/role/service", "getConfigPropertyRequest");
            out.endBody();
            out.endEnvelope();
            in = _invoke(out);
            in.setEncodingStyleURI(null);
            in.setTypeMappingRegistry((DefaultTypeMappingRegistry)_service.getTypeMappingRegistry());
            GetConfigPropertyResponse _rettemp = null;
            _rettemp = (GetConfigPropertyResponse)in.readObject(GetConfigPropertyResponse.class, "http://www.novell.com/role/service", "getConfigPropertyResponse", "http://www.novell.com/role/service", "getConfigPropertyResponse");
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
    
}
