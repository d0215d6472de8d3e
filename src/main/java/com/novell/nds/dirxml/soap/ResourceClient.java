package com.novell.nds.dirxml.soap;

import com.novell.nds.dirxml.soap.resourcestubs.CodeMapRefreshStatus;
import com.novell.nds.dirxml.soap.resourcestubs.CodeMapRefreshStatusArray;
import com.novell.nds.dirxml.soap.resourcestubs.CodeMapValueArray;
import com.novell.nds.dirxml.soap.resourcestubs.DNStringArray;
import com.novell.nds.dirxml.soap.resourcestubs.IRemoteResource;
import com.novell.nds.dirxml.soap.resourcestubs.LocalizedValueArray;
import com.novell.nds.dirxml.soap.resourcestubs.ProvisioningCodeMapArray;
import com.novell.nds.dirxml.soap.resourcestubs.Resource;
import com.novell.nds.dirxml.soap.resourcestubs.ResourceArray;
import com.novell.nds.dirxml.soap.resourcestubs.ResourceAssignmentArray;
import com.novell.nds.dirxml.soap.resourcestubs.ResourceInfoArray;
import com.novell.nds.dirxml.soap.resourcestubs.ResourceRequestParamArray;

/**
 * Thin wrapper over the remote resource service; every call is forwarded to the stub.
 */
public class ResourceClient extends UserAppClient 
{
    //Stub for generated code (containing remote interface)
    protected IRemoteResource stub = null;
    
    //URI of the Web Service -- currently using xmlrpc:soap with novell java package names
    public static final String serviceURI = "xmlrpc:soap:com.novell.nds.dirxml.soap.resourcestubs.ResourceService";
    
    //Interface of the client
    public static final Class remoteClass = IRemoteResource.class;

    /**
     * Constructor
     * 
     * @param serverURL Base URL of the server to connect to (no trailing forward slash),
     * for example, 'http://user-app-server'.
     * @param user DN of account to connect with.
     * @param password Password of account to connect with.
     * @param locale Locale for localized content.
     */    
    public ResourceClient(String serverURL, String user, String password, String locale) throws UserAppClientException
    {
        try
        {
            // Any failure while building the stub is rethrown as UserAppClientException, so
            // callers handle only that one type.
            stub = (IRemoteResource)getRemote(serverURL, user, password, locale, serviceURI, remoteClass);
        }
        catch (Exception e)
        {
            throw new UserAppClientException(e);
        }
    }
    
    /**
     * Constructor
     * 
     * @param serverURL Base URL of the server to connect to (no trailing forward slash),
     * for example, 'http://user-app-server'.
     * @param user DN of account to connect with.
     * @param password Password of account to connect with.
     * @param locale Locale for localized content.
     * @param timeoutSecs Configurable connection timeout, in secs. 
     */
    public ResourceClient(String serverURL, String user, String password, String locale, int timeoutSecs) throws UserAppClientException
    {
        try
        {
            // Same as the other constructor, but passes the connection timeout in seconds to
            // getRemote.
            stub = (IRemoteResource)getRemote(serverURL, user, password, locale, serviceURI, remoteClass, timeoutSecs);
        }
        catch (Exception e)
        {
            throw new UserAppClientException(e);
        }
    }
    
    /**
     * Gets all resource assignments for the currently logged in
     * user.
     * 
     * @return all resource assignments for currently logged in user.
     * @throws UserAppClientException
     */
    public ResourceAssignmentArray getResourceAssignmentsForCurrentUser()
    throws UserAppClientException
    {
        try
        {
            // Every checked or runtime exception from the stub is wrapped; the same pattern is
            // used in all methods below.
            return stub.getResourceAssignmentsForCurrentUser();
        } 
        catch (Exception e) 
        {
            throw new UserAppClientException(e);
        } 
    }
    
    /**
     * Get resource assignments for a resource.
     * 
     * @param resourceDn
     * @return resource assignments corresponding to the resource.
     * @throws UserAppClientException
     */
    public ResourceAssignmentArray getAssignmentsForResource(String resourceDn)
    throws UserAppClientException
    {
        try
        {
            return stub.getAssignmentsForResource(resourceDn);
        } 
        catch (Exception e) 
        {
            throw new UserAppClientException(e);
        } 
    }

    /**
     * Get resource assignments for a user.
     * 
     * @param userDn DN of the user.
     * @return resource assignments for the user.
     * @throws UserAppClientException
     */
    public ResourceAssignmentArray getResourceAssignmentsForUser(String userDn)
    throws UserAppClientException
    {
        try
        {
            return stub.getResourceAssignmentsForUser(userDn);
        } 
        catch (Exception e) 
        {
            throw new UserAppClientException(e);
        } 
    }
    
    /**
     * Get resources info.
     * 
     * @param resDns resources for which info is requested.
     * @return resources info.
     * @throws UserAppClientException
     */
    public ResourceInfoArray getResourcessInfo(DNStringArray resDns)
    throws UserAppClientException
    {
        try
        {
            return stub.getResourcessInfo(resDns);
        } 
        catch (Exception e) 
        {
            throw new UserAppClientException(e);
        } 
    }
    
    /**
     * Create a resource.
     * 
     * @param resource resource to create.
     * @return DN of the created resource.
     * @throws UserAppClientException
     */
    public String createResource(Resource resource)
    throws UserAppClientException
    {
        try
        {
            return stub.createResource(resource);
        } 
        catch (Exception e) 
        {
            throw new UserAppClientException(e);
        } 
    }
    
    /**
     * Create a resource.
     * 
     * @param resource resource to create.
     * @param containerDn passed through to the service.
     * @return DN of the created resources.
     * @throws UserAppClientException
     */
    public String createResourceAid(Resource resource, String containerDn)
    throws UserAppClientException
    {
        try
        {
            return stub.createResourceAid(resource, containerDn);
        } 
        catch (Exception e) 
        {
            throw new UserAppClientException(e);
        } 
    }

    /**
     * Use an example resource to obtain a list of attributes that represent resources.  
     * Passing true for foundAllOrAny allows wildcard searches.  Passing false, allows
     * only for exact matches of non-null attributes.
     * 
     * @param exampleResource Example resource with set or null values.
     * @param foundAllOrAny Search operator flag.
     * @return A non-null resource array matching the given search filter or else empty
     * list or resources.
     * @throws UserAppClientException
     */
    public ResourceArray findResourceByExampleWithOperator(Resource exampleResource, boolean foundAllOrAny)
    throws UserAppClientException
    {
        try
        {
            return stub.findResourceByExampleWithOperator(exampleResource, foundAllOrAny);
        } 
        catch (Exception e) 
        {
            throw new UserAppClientException(e);
        } 
    }
    
    /**
     * Get codemap values.
     * 
     * @param codeMapKey Code map attribute name.
     * @param dn Resource DN, if resource specific.
     * @param nativeValue Native value.
     * @param logicalSystemId Logical system id.
     * @param locale Locale.
     * @return Array of code map values.
     * @throws UserAppClientException
     */
    public CodeMapValueArray getCodeMapValues(
        String codeMapKey, 
        String locale,
        String dn,
        String nativeValue,
        String logicalSystemId)
    throws UserAppClientException
    {
      try
      {
         // The stub is called with locale second, which differs from the order of the @param tags,
         // so check positions when calling.
         return stub.getCodeMapValues(codeMapKey, locale, dn, nativeValue, logicalSystemId);
      }
      catch (Exception e)
      {
         throw new UserAppClientException(e);
      }
    }
    
    /**
     * Get ProvisioningCodeMapArray map values and display names.
     * 
     * @param codeMapDn DN of resource or entitlement
     * @param localeId locale index - overrides client locale setting (see base class)
     * @return Array of provisioning code map values.
     * @throws UserAppClientException
     */
    public ProvisioningCodeMapArray getEntitlementCodeMap(String codeMapDn, int localeId)
    throws UserAppClientException
    {
      try
      {
         // localeId is passed as is and overrides the client locale for this call only.
         return stub.getEntitlementCodeMap(codeMapDn, localeId);
      }
      catch (Exception e)
      {
         throw new UserAppClientException(e);
      }
    }

    /**
     * Modify resource.
     * 
     * @param resource Resource that should represent the new state of the resource under modification.
     * @return The modified resource.
     * @throws UserAppClientException
     */
    public Resource modifyResource(Resource resource)
    throws UserAppClientException
    {
        try
        {
            return stub.modifyResource(resource);
        } 
        catch (Exception e) 
        {
            throw new UserAppClientException(e);
        } 
    }
    
    /**
     * Modify resource.
     * 
     * @param resource Resource that should represent the new state of the resource under modification.
     * @param returnAttributes passed through to the service.
     * @return The modified resource.
     * @throws UserAppClientException
     */
    public Resource modifyResourceAid(Resource resource, String returnAttributes)
    throws UserAppClientException
    {
        try
        {
            return stub.modifyResourceAid(resource, returnAttributes);
        } 
        catch (Exception e) 
        {
            throw new UserAppClientException(e);
        } 
    }
    
    /**
     * Request resource grant.
     * 
     * @param resourceTarget Resource DN of resource to request.
     * @param priority passed through to the service.
     * @param referenceId passed through to the service.
     * @param signature passed through to the service.
     * @param requestParams List of request parameters, if any (optional, can be null).
     * @param returnAttributes passed through to the service.
     * @return Provisioning Request DN.
     */
    public String requestResourceGrant(String resourceTarget, String priority, String referenceId, String signature, ResourceRequestParamArray requestParams, String returnAttributes)
    throws UserAppClientException
    {
        try
        {
            // requestParams may be null; it is passed to the service unchanged.
            return stub.requestResourceGrant(resourceTarget, priority, referenceId, signature, requestParams, returnAttributes);
        } 
        catch (Exception e)
        {
            throw new UserAppClientException(e);
        } 
    }

    /**
     * Request resource revocation.
     * 
     * @param resourceTarget Resource DN of resource to request.
     * @param priority passed through to the service.
     * @param referenceId passed through to the service.
     * @param signature passed through to the service.
     * @param requestParams List of request parameters, if any (optional, can be null).
     * @param returnAttributes passed through to the service.
     * @param associationValue passed through to the service.
     * @return Provisioning Request DN.
     * @throws UserAppClientException
     */
    public String requestResourceRevoke(String resourceTarget, String priority, String referenceId, String signature, ResourceRequestParamArray requestParams, String returnAttributes, String associationValue)
    throws UserAppClientException
    {
        try
        {
            // Same arguments as the grant request, plus associationValue last.
            return stub.requestResourceRevoke(resourceTarget, priority, referenceId, signature, requestParams, returnAttributes, associationValue);
        } 
        catch (Exception e) 
        {
            throw new UserAppClientException(e);
        } 
    }

    /**
    * Set resource localized strings.
    * 
    * @param resourceDn DN of the resource involved.
    * @param localizedValues LocalizedValue array containing values to be saved in User Application.
    * @param overwrite Type flag passed through to the service.
    * @throws UserAppClientException
    */
    public void setResourceLocalizedStrings(
            String resourceDn, 
            LocalizedValueArray localizedValues,
            int overwrite)
    throws UserAppClientException
    {
        try
        {
            stub.setResourceLocalizedStrings(resourceDn, localizedValues, overwrite);
        } 
        catch (Exception e) 
        {
            throw new UserAppClientException(e);
        } 
    }
    
    /**
     * Get resource localized strings.
     * 
     * @param resourceDn DN of the resource for which localized strings should be obtained.
     * @param localeId passed through to the service.
     * @return LocalizedValue display names for the resource.
     * @throws UserAppClientException
     */
    public LocalizedValueArray getResourceLocalizedStrings(String resourceDn, int localeId)
    throws UserAppClientException
    {
        try
        {
            return stub.getResourceLocalizedStrings(resourceDn, localeId);
        } 
        catch (Exception e) 
        {
            throw new UserAppClientException(e);
        } 
    }
    
    /**
     * Get the refresh status for a given entitlement.
     * 
     * @param dn DN of the entitlement for which the status is being asked
     * @return First codemap refresh status returned by the server, or null if there is none
     * @throws UserAppClientException
     */
    public CodeMapRefreshStatus getRefreshStatus(String dn)
        throws UserAppClientException
    {
        try
        {
            // If the service returns a null array object, the next line throws
            // NullPointerException, which reaches the caller wrapped as UserAppClientException.
            CodeMapRefreshStatusArray cmpArray = stub.getRefreshStatus(dn);
            
            CodeMapRefreshStatus[] cmp = cmpArray.getCodemaprefreshstatus(); 

            // No status when the array is null or empty
            if (cmp == null || cmp.length == 0)
                return null;

            // Only the first status is returned; any further entries are ignored.
            return cmp[0];
        }
        catch (Exception e)
        {
            throw new UserAppClientException(e);
        }
    }
}
