package com.novell.nds.dirxml.soap.rolestubs;

/**
 * Client stub for the role service. Each operation builds a request,
 * invokes the service, and maps any fault back to an exception.
 */
public class IRemoteRoleBinding_Stub extends com.novell.soa.ws.portable.Stub
    implements com.novell.nds.dirxml.soap.rolestubs.IRemoteRole {

  /**
   * Supplies the type mapping registry that every request and response stream in this class is
   * given before it writes or reads objects.
   */
  private final javax.xml.rpc.Service _service;

  /**
   * Get role service configuration.
   */
  @Override
  public Configuration getConfiguration() throws NrfServiceException,
      java.rmi.RemoteException {
    // Declared outside the try so the finally block can close whichever stream was last assigned:
    // the normal response, or the fault stream taken from the ApplicationException.
    com.novell.soa.ws.portable.ClientResponse in = null;
    try {
      com.novell.soa.ws.portable.ClientRequest out = this._createClientRequest();
      // The action value carries its own double quotes, so the header is sent as a quoted string.
      out.setAction("\"http://www.novell.com/role/service/getConfiguration\"");
      out.setEncodingStyleURI(null);
      // Set before startEnvelope so the request wrapper below is serialized with the service's
      // type mappings.
      out.setTypeMappingRegistry((com.novell.soa.ws.binding.DefaultTypeMappingRegistry)
          _service.getTypeMappingRegistry());
      out.startEnvelope();
      Object arg = null;
      out.startBody();
      // This operation takes no arguments, but the body still needs a request wrapper element.
      GetConfigurationRequest _arg0Wpr = new GetConfigurationRequest();
      arg = _arg0Wpr;
      // Element name and type name share the same namespace and local name; the response and fault
      // reads below follow the same pattern.
      out.writeObject(arg,"http://www.novell.com/role/service","getConfigurationRequest","http://www.novell.com/role/service","getConfigurationRequest");
      out.endBody();
      out.endEnvelope();
      in = _invoke(out);
      // The response stream needs its own encoding style and registry; the request's settings do
      // not carry over.
      in.setEncodingStyleURI(null);
      in.setTypeMappingRegistry((com.novell.soa.ws.binding.DefaultTypeMappingRegistry)
          _service.getTypeMappingRegistry());
      GetConfigurationResponse ret = null;
      ret = (GetConfigurationResponse)in.readObject(GetConfigurationResponse.class,"http://www.novell.com/role/service","getConfigurationResponse","http://www.novell.com/role/service","getConfigurationResponse");
      // A missing response element yields null to the caller rather than an exception.
      Configuration _ret = (ret == null)
          ? null
          : ret.getResult();
      return _ret;
    } catch (com.novell.soa.ws.portable.ApplicationException ae) {
      in = (com.novell.soa.ws.portable.ClientResponse) ae.getInputStream();
      // Exceptions thrown inside this catch block are not caught by the sibling catch of Throwable
      // below. A deserialized NrfServiceException, a RemoteException or the RuntimeException
      // reaches the caller directly, after the finally block closes the fault stream.
      try {
        javax.xml.namespace.QName excQName = ae.getQName();
        // A fault without a qualified name cannot be matched to a declared exception, so it is
        // reported as a generic RemoteException that carries the fault string.
        if (excQName == null) {
          //Need to read the XML representation of the error
          ae.getDetail();
          String errString = "unknown exception at server "+ae.getFaultString();
          throw new java.rmi.RemoteException(errString, ae);
        }
        // This is the same stream that was just stored in the response variable, so the finally
        // block closes it.
        com.novell.soa.ws.binding.InputStream is = ae.getInputStream();
        String excQNameNsURI = excQName.getNamespaceURI();
        String excQNameLocalPart = excQName.getLocalPart();
        // The fault stream is configured like a normal response so the exception detail can be
        // deserialized through the registry.
        is.setEncodingStyleURI(null);
        is.setTypeMappingRegistry((com.novell.soa.ws.binding.DefaultTypeMappingRegistry)
            _service.getTypeMappingRegistry());
        // Only a fault in the role service namespace with local name NrfServiceException is
        // rebuilt as a typed exception. Any other name falls through to the generic
        // RemoteException below.
        if((excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException")) || (excQNameNsURI.equals("http://www.novell.com/role/service") && excQNameLocalPart.equals("NrfServiceException"))){
          //Deserialize the exception according to the mapping information
          NrfServiceException ex0 = null;
          try {
            // The element name is taken from the fault's own QName, while the type name stays
            // fixed.
            ex0 = (NrfServiceException) is.readObject(NrfServiceException.class,excQName.getNamespaceURI(),excQName.getLocalPart(),"http://www.novell.com/role/service","NrfServiceException");
          } catch (java.io.EOFException eofExc) {
            //if the stream has no more elements ...
            throw new java.lang.RuntimeException("unable to read exception information from stream");
          }
          // Thrown from inside the catch block, so it bypasses both the IOException handler and
          // the Throwable handler and reaches the caller as the declared checked exception.
          throw ex0;
        }
        // Reached for fault names that match no declared exception.
        ae.getDetail();
        String errString = "unknown exception at server "+ae.getFaultString();
        throw new java.rmi.RemoteException(errString, ae);
      } catch (java.io.IOException ioe) {
        // Covers read failures while deserializing the fault detail. EOFException is handled
        // separately above, so it never reaches this handler from that read.
        throw com.novell.soa.ws.portable.ApplicationException.mapToRemote(ioe);
      }
    } catch (Throwable t) {
      // Handles failures from building, sending or reading the normal response, such as
      // IOException or runtime errors. ApplicationException is handled by the earlier catch and
      // never arrives here.
      throw com.novell.soa.ws.portable.ApplicationException.mapToRemote(t);
    } finally {
      // Null when the failure happened before a response or fault stream was obtained.
      if (in != null) {
        try {
          // If close fails, the exception thrown here replaces any exception or return value
          // already in flight, in line with the language's rules for finally blocks.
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
    // Same request, response and fault handling as getConfiguration; only the wrapper types,
    // action and element names differ.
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
      // Both arguments travel inside one wrapper element; the boolean is passed through as given.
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
      // Null when the response element is absent.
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
        // Only NrfServiceException in the role service namespace is deserialized; other fault
        // names become RemoteException.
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
      throw com.novell.soa.ws.portable.ApplicationException.mapToRemote(t);
    } finally {
      // Closes either the normal response or the fault stream, whichever was assigned.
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
    // Same call and fault pattern as getConfiguration, with a single wrapped argument.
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
      // The argument is passed into the wrapper unchanged; no null check is made here.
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
      // Null when the response element is absent.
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
        // Only NrfServiceException in the role service namespace is rebuilt; everything else
        // becomes RemoteException.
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
      throw com.novell.soa.ws.portable.ApplicationException.mapToRemote(t);
    } finally {
      // Closes either the normal response or the fault stream, whichever was assigned.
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
    // Same call and fault pattern as getConfiguration, with two wrapped arguments.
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
      // The int is passed through unchecked; any range rules are left to the service.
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
      // Null when the response element is absent.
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
        // Only NrfServiceException in the role service namespace is rebuilt; everything else
        // becomes RemoteException.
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
      throw com.novell.soa.ws.portable.ApplicationException.mapToRemote(t);
    } finally {
      // Closes either the normal response or the fault stream, whichever was assigned.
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
    // Same call and fault pattern as getConfiguration, with two wrapped arguments.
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
      // The string and the identity type are wrapped as given; no null check is made here.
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
      // Null when the response element is absent.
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
        // Only NrfServiceException in the role service namespace is rebuilt; everything else
        // becomes RemoteException.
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
      throw com.novell.soa.ws.portable.ApplicationException.mapToRemote(t);
    } finally {
      // Closes either the normal response or the fault stream, whichever was assigned.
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
    // Same call and fault pattern as getConfiguration, with two wrapped arguments.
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
      // The array is passed into the wrapper as given; this stub does not inspect an empty or null
      // array.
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
      // The returned array comes straight from the response wrapper, or is null when the response
      // element is absent.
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
        // Only NrfServiceException in the role service namespace is rebuilt; everything else
        // becomes RemoteException.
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
      throw com.novell.soa.ws.portable.ApplicationException.mapToRemote(t);
    } finally {
      // Closes either the normal response or the fault stream, whichever was assigned.
      if (in != null) {
        try {
          in.close();
        } catch (java.io.IOException ioe) {
          throw com.novell.soa.ws.portable.ApplicationException.mapToRemote(ioe);
        }
      }
    }
  }

}
