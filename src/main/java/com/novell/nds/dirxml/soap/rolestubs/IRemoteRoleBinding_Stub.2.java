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
import javax.xml.rpc.Service;

// Client-side stub that calls the role service operations over SOAP, sending each request and
// reading back the result or the service exception.
public class IRemoteRoleBinding_Stub extends Stub implements IRemoteRole {

  /**
   * Supplies the type mapping registry used to serialise every request and to read every response
   * and fault.
   */
  private final Service _service;

  /**
   * Calls getTargetSourceConflicts on the role service with both strings wrapped in one request
   * element. Returns null when the response element reads as null. Otherwise it returns the result
   * the response carries.
   */
  @Override
  public SodArray getTargetSourceConflicts(String _arg0, String _arg1) throws NrfServiceException, RemoteException {
    ClientResponse in = null;
    try {
      ClientRequest out = this._createClientRequest();
      // The SOAPAction value is sent with its surrounding double quotes included in the string.
      out.setAction("\"http://www.novell.com/role/service/getTargetSourceConflicts\"");
      out.setEncodingStyleURI(null);
      // The registry is cast to DefaultTypeMappingRegistry, so the service must supply that
      // implementation or this line throws ClassCastException, which the Throwable clause then
      // maps.
      out.setTypeMappingRegistry((DefaultTypeMappingRegistry) this._service.getTypeMappingRegistry());
      // Calls must follow this nesting order: envelope start, body start, payload, body end,
      // envelope end.
      out.startEnvelope();
      Object arg = null;
      out.startBody();
      // Arguments are never written one by one. They are wrapped in a single request object, which
      // is the only child of the body.
      com.novell.nds.dirxml.soap.rolestubs.GetTargetSourceConflictsRequest _arg0Wpr = new com.novell.nds.dirxml.soap.rolestubs.GetTargetSourceConflictsRequest(_arg0, _arg1);
      arg = _arg0Wpr;
      out.writeObject(arg, "http://www.novell.com/role/service", "getTargetSourceConflictsRequest", "http://www.novell.com/role/service", "getTargetSourceConflictsRequest");
      out.endBody();
      out.endEnvelope();
      in = this._invoke(out);
      // The response uses the same literal encoding (null style URI) and the same type mapping
      // registry as the request. Both must match or the response elements cannot be bound to their
      // classes.
      in.setEncodingStyleURI(null);
      in.setTypeMappingRegistry((DefaultTypeMappingRegistry) this._service.getTypeMappingRegistry());
      com.novell.nds.dirxml.soap.rolestubs.GetTargetSourceConflictsResponse ret = null;
      ret = (GetTargetSourceConflictsResponse) in.readObject(GetTargetSourceConflictsResponse.class, "http://www.novell.com/role/service", "getTargetSourceConflictsResponse", "http://www.novell.com/role/service", "getTargetSourceConflictsResponse");
      SodArray _ret = ((ret == null) ? null : ret.getResult());
      return _ret;
    } catch (ApplicationException ae) {
      in = (ClientResponse) ae.getInputStream();
      try {
        QName excQName = ae.getQName();
        // A fault without a QName cannot be matched to a declared exception, so it is reported as
        // an unknown server exception that keeps the fault string and the original fault as cause.
        if (excQName == null) {
          ae.getDetail();
          throw new RemoteException("unknown exception at server " + ae.getFaultString(), ae);
        }
        InputStream is = ae.getInputStream();
        String excQNameNsURI = excQName.getNamespaceURI();
        String excQNameLocalPart = excQName.getLocalPart();
        is.setEncodingStyleURI(null);
        is.setTypeMappingRegistry((DefaultTypeMappingRegistry) this._service.getTypeMappingRegistry());
        // Only a fault whose QName is exactly the role service namespace plus the local name
        // NrfServiceException is turned back into the typed exception. Any other fault name
        // becomes a generic RemoteException carrying the fault string.
        if ((excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException") || excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException"))) {
          NrfServiceException ex0 = null;
          try {
            // The fault's own QName parts are passed as the element name, and the role service
            // namespace is passed as the schema type. An EOFException here means the detail body
            // ended before the exception could be read.
            ex0 = (NrfServiceException) is.readObject(NrfServiceException.class, excQName.getNamespaceURI(), excQName.getLocalPart(), "http://www.novell.com/role/service", "NrfServiceException");
          } catch (EOFException eofExc) {
            // This is unchecked, so it escapes the IOException handler below but is caught by
            // neither sibling clause. It reaches the caller as a RuntimeException rather than a
            // RemoteException.
            throw new RuntimeException("unable to read exception information from stream");
          }
          throw ex0;
        }
        ae.getDetail();
        throw new RemoteException("unknown exception at server " + ae.getFaultString(), ae);
      } catch (IOException ioe) {
        // IOExceptions raised while reading the fault detail are mapped so that callers see only
        // the declared exception types.
        throw ApplicationException.mapToRemote(ioe);
      }
    } catch (Throwable t){
      throw ApplicationException.mapToRemote(t);
    } finally {
      // "in" stays null if the request failed before _invoke returned or before a fault stream
      // existed. In that case there is nothing to close.
      if (in != null) {
        try {
          // Throwing from finally replaces whatever was pending. An IOException on close is mapped
          // and thrown in place of the return value or of an earlier exception.
          in.close();
        } catch (IOException ioe) {
          throw ApplicationException.mapToRemote(ioe);
        }
      }
    }
  }

  /**
   * Fetches one role by the given string. Fault handling and stream closing work the same way as
   * in getTargetSourceConflicts.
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
      // A null response element gives a null role instead of throwing.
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
   * Sends the example Sod inside a FindSodByExampleRequest and returns the matching SodArray, or
   * null when the response element is null.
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
   * Sends the DN in a DeleteResourceAssociationRequest. The response body is not read. Success is
   * signalled only by _invoke returning without a fault, and the method then returns after the
   * finally block closes the response.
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
      com.novell.nds.dirxml.soap.rolestubs.DeleteResourceAssociationRequest _arg0Wpr = new com.novell.nds.dirxml.soap.rolestubs.DeleteResourceAssociationRequest(_arg0);
      arg = _arg0Wpr;
      out.writeObject(arg, "http://www.novell.com/role/service", "deleteResourceAssociationRequest", "http://www.novell.com/role/service", "deleteResourceAssociationRequest");
      out.endBody();
      out.endEnvelope();
      in = this._invoke(out);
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
   * Takes no arguments, but an empty GetRoleLevelsRequest element is still written so that the
   * body carries the operation element.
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
      // The request is built with no arguments, yet the operation element is still required in the
      // body.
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
      // A null response element gives null rather than an empty array.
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
   * Sends the role and the second string together in one ModifyRoleAidRequest. Returns the role
   * carried in the response, or null when the response element is null.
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

}
