/*
 * Declares the remote operations a client can call on a resource service: reading, creating,
 * modifying and removing Resource objects; setting and reading localized strings; working with
 * entitlement code maps; requesting grants and revokes; and querying assignment and request
 * status. The interface extends java.rmi.Remote, so every method declares RemoteException, and any
 * call can fail in transport alone. Each method also declares NrfServiceException, so callers
 * handle both. Several operations come in pairs where one variant adds a correlationId string.
 * Arguments and results use wrapper types such as DNString, LocalizedValueArray and the other
 * ...Array classes, never plain Java arrays.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Extending Remote is what lets a remote proxy stand in for this interface, and it is why the
 * RemoteException clause cannot be dropped from any method.
 */
public interface IRemoteResource extends Remote {
	/**
	 * Returns the same ResourceAssignmentArray type as getResourceAssignmentsForUser and
	 * getResourceAssignmentsForCurrentUser. The three differ only in their key, which here is a
	 * resource DN.
	 */
	public com.novell.nds.dirxml.soap.resourcestubs.ResourceAssignmentArray getAssignmentsForResource(String resourceDN) throws com.novell.nds.dirxml.soap.resourcestubs.NrfServiceException, java.rmi.RemoteException;
	/**
	 * The locale is passed as a plain string alongside the DN, as in the request-status queries.
	 */
	public com.novell.nds.dirxml.soap.resourcestubs.Resource getResource(String dn, String locale) throws com.novell.nds.dirxml.soap.resourcestubs.NrfServiceException, java.rmi.RemoteException;
	/**
	 * Returns a String rather than a Resource, unlike modifyResource. createResourceAid has the
	 * same shape with an added correlationId.
	 */
	public java.lang.String createResource(com.novell.nds.dirxml.soap.resourcestubs.Resource resource) throws com.novell.nds.dirxml.soap.resourcestubs.NrfServiceException, java.rmi.RemoteException;
	/**
	 * One of three request-status queries that return ResourceAssignmentRequestStatusArray. This
	 * one is keyed by correlationId, the same parameter name carried by the Aid methods and by
	 * grant and revoke requests.
	 */
	public com.novell.nds.dirxml.soap.resourcestubs.ResourceAssignmentRequestStatusArray getResourceRequestStatusByCorrelationId(java.lang.String correlationId, java.lang.String locale) throws com.novell.nds.dirxml.soap.resourcestubs.NrfServiceException, java.rmi.RemoteException;
	/**
	 * The int type argument is passed through as given, and this interface defines no constants
	 * for it.
	 */
	public com.novell.nds.dirxml.soap.resourcestubs.ProvisioningCodeMapArray getEntitlementCodeMap(java.lang.String resourceDn, int type) throws com.novell.nds.dirxml.soap.resourcestubs.NrfServiceException, java.rmi.RemoteException;
	/**
	 * Takes the same argument and returns the same result as modifyResource, plus a correlationId.
	 * ModifyResourceAidRequest and ModifyResourceAidResponse carry exactly this pair and this
	 * result.
	 */
	public com.novell.nds.dirxml.soap.resourcestubs.Resource modifyResourceAid(com.novell.nds.dirxml.soap.resourcestubs.Resource resource, java.lang.String correlationId) throws com.novell.nds.dirxml.soap.resourcestubs.NrfServiceException, java.rmi.RemoteException;
	/**
	 * Takes category keys wrapped in CategoryKeyArray and returns ResourceInfoArray, the same
	 * result type as getResourcessInfo, which takes DNs instead.
	 */
	public com.novell.nds.dirxml.soap.resourcestubs.ResourceInfoArray getResourcessInfoByCategory(com.novell.nds.dirxml.soap.resourcestubs.CategoryKeyArray categoryKeys) throws com.novell.nds.dirxml.soap.resourcestubs.NrfServiceException, java.rmi.RemoteException;
	/**
	 * Returns a DNString, as removeResource does. Both take the DN wrapped in DNString rather than
	 * as a plain String.
	 */
	public com.novell.nds.dirxml.soap.resourcestubs.DNString removeResourceAid(DNString reqData, java.lang.String correlationId) throws com.novell.nds.dirxml.soap.resourcestubs.NrfServiceException, java.rmi.RemoteException;
	/**
	 * Keyed by a user DN, whereas getResourceAssignmentsForCurrentUser takes no identity argument
	 * at all.
	 */
	public com.novell.nds.dirxml.soap.resourcestubs.ResourceAssignmentArray getResourceAssignmentsForUser(String userDN) throws com.novell.nds.dirxml.soap.resourcestubs.NrfServiceException, java.rmi.RemoteException;
	/**
	 * refreshCodeMap and getRefreshStatus are both keyed by a resource DN. The first returns a
	 * single EntitlementRefreshInfo, the second a CodeMapRefreshStatusArray.
	 */
	public com.novell.nds.dirxml.soap.resourcestubs.EntitlementRefreshInfo refreshCodeMap(java.lang.String resourceDN) throws com.novell.nds.dirxml.soap.resourcestubs.NrfServiceException, java.rmi.RemoteException;
	public com.novell.nds.dirxml.soap.resourcestubs.ResourceInfoArray getResourcessInfo(com.novell.nds.dirxml.soap.resourcestubs.DNStringArray reqData) throws com.novell.nds.dirxml.soap.resourcestubs.NrfServiceException, java.rmi.RemoteException;
	public com.novell.nds.dirxml.soap.resourcestubs.ResourceAssignmentArray getResourceAssignmentsForCurrentUser() throws com.novell.nds.dirxml.soap.resourcestubs.NrfServiceException, java.rmi.RemoteException;
	public com.novell.nds.dirxml.soap.resourcestubs.DNString removeResource(DNString reqData) throws com.novell.nds.dirxml.soap.resourcestubs.NrfServiceException, java.rmi.RemoteException;
	public com.novell.nds.dirxml.soap.resourcestubs.ResourceAssignmentRequestStatusArray getResourceRequestStatusForCurrentUser(String locale) throws com.novell.nds.dirxml.soap.resourcestubs.NrfServiceException, java.rmi.RemoteException;
	/**
	 * Pairs with setResourceLocalizedStrings and adds a correlationId. Both take the same int type
	 * selector and return a LocalizedValueArray.
	 */
	public com.novell.nds.dirxml.soap.resourcestubs.LocalizedValueArray setResourceLocalizedStringsAid(java.lang.String resourceDN, com.novell.nds.dirxml.soap.resourcestubs.LocalizedValueArray localizedStrings, int type, java.lang.String correlationId) throws com.novell.nds.dirxml.soap.resourcestubs.NrfServiceException, java.rmi.RemoteException;
	public java.lang.String createResourceAid(com.novell.nds.dirxml.soap.resourcestubs.Resource resource, java.lang.String correlationId) throws com.novell.nds.dirxml.soap.resourcestubs.NrfServiceException, java.rmi.RemoteException;
	/**
	 * Takes two LocalizedValueArray arguments, localizedStrings and objectLocalizedStrings, and
	 * returns a CrudResourceRequestStatus. setAllResourceLocalizedStringsWithCorrelationId takes
	 * the same arguments plus a trailing correlationId.
	 */
	public CrudResourceRequestStatus setAllResourceLocalizedStrings(java.lang.String resourceDN, com.novell.nds.dirxml.soap.resourcestubs.LocalizedValueArray localizedStrings, com.novell.nds.dirxml.soap.resourcestubs.LocalizedValueArray objectLocalizedStrings) throws com.novell.nds.dirxml.soap.resourcestubs.NrfServiceException, java.rmi.RemoteException;
	public com.novell.nds.dirxml.soap.resourcestubs.LocalizedValueArray setResourceLocalizedStrings(java.lang.String resourceDN, com.novell.nds.dirxml.soap.resourcestubs.LocalizedValueArray localizedStrings, int type) throws com.novell.nds.dirxml.soap.resourcestubs.NrfServiceException, java.rmi.RemoteException;
	public com.novell.nds.dirxml.soap.resourcestubs.CodeMapRefreshStatusArray getRefreshStatus(java.lang.String resourceDN) throws com.novell.nds.dirxml.soap.resourcestubs.NrfServiceException, java.rmi.RemoteException;
	/**
	 * Compared with requestResourceGrant, this takes one extra trailing parameter, dataSource.
	 * Both return a String.
	 */
	public java.lang.String requestResourceRevoke(java.lang.String resourceDn, java.lang.String identityDn, java.lang.String requester, java.lang.String reason, com.novell.nds.dirxml.soap.resourcestubs.ResourceRequestParamArray paramList, java.lang.String correlationId, java.lang.String dataSource) throws com.novell.nds.dirxml.soap.resourcestubs.NrfServiceException, java.rmi.RemoteException;
	/**
	 * Checks one value in one named code map table of a resource and returns a CodeMapValueStatus.
	 */
	public com.novell.nds.dirxml.soap.resourcestubs.CodeMapValueStatus checkCodeMapValueStatus(java.lang.String resourceDn, java.lang.String codeMapTable, java.lang.String codeMapValue) throws com.novell.nds.dirxml.soap.resourcestubs.NrfServiceException, java.rmi.RemoteException;
	public com.novell.nds.dirxml.soap.resourcestubs.ResourceAssignmentRequestStatusArray getResourceRequestStatusByIdentity(java.lang.String identityDN, java.lang.String locale) throws com.novell.nds.dirxml.soap.resourcestubs.NrfServiceException, java.rmi.RemoteException;
	/**
	 * The only operation that takes no arguments and returns just a String.
	 */
	public java.lang.String flushDriverCache()  throws com.novell.nds.dirxml.soap.resourcestubs.NrfServiceException, java.rmi.RemoteException;
	public com.novell.nds.dirxml.soap.resourcestubs.Resource modifyResource(com.novell.nds.dirxml.soap.resourcestubs.Resource resource) throws com.novell.nds.dirxml.soap.resourcestubs.NrfServiceException, java.rmi.RemoteException;
	/**
	 * The Resource argument serves as the example to match, and the boolean operator is forwarded
	 * as given.
	 */
	public com.novell.nds.dirxml.soap.resourcestubs.ResourceArray findResourceByExampleWithOperator(com.novell.nds.dirxml.soap.resourcestubs.Resource resource, boolean operator) throws com.novell.nds.dirxml.soap.resourcestubs.NrfServiceException, java.rmi.RemoteException;
	/**
	 * maxNumValues is declared as a String, not an int, so a numeric limit must be sent as text;
	 * for example, 50 is passed as "50".
	 */
	public com.novell.nds.dirxml.soap.resourcestubs.CodeMapValueArray getCodeMapValues(java.lang.String resourceDN, java.lang.String codeMapTable, java.lang.String searchAttr, java.lang.String searchValue, java.lang.String maxNumValues) throws com.novell.nds.dirxml.soap.resourcestubs.NrfServiceException, java.rmi.RemoteException;
	/**
	 * numOfRecords is an int here, unlike the String limit taken by getCodeMapValues.
	 */
	public com.novell.nds.dirxml.soap.resourcestubs.LocalizedValueArray getResourceLocalizedStrings(java.lang.String resourceDN, int numOfRecords) throws com.novell.nds.dirxml.soap.resourcestubs.NrfServiceException, java.rmi.RemoteException;
	public java.lang.String requestResourceGrant(java.lang.String resourceDN, java.lang.String identityDN, java.lang.String requester, java.lang.String reason, com.novell.nds.dirxml.soap.resourcestubs.ResourceRequestParamArray paramList, java.lang.String correlationId) throws com.novell.nds.dirxml.soap.resourcestubs.NrfServiceException, java.rmi.RemoteException;
	/**
	 * Same contract as setAllResourceLocalizedStrings with a trailing correlationId. The short
	 * type names resolve through this package and the RemoteException import.
	 */
	public CrudResourceRequestStatus setAllResourceLocalizedStringsWithCorrelationId(java.lang.String resourceDN, LocalizedValueArray localizedStrings, LocalizedValueArray objectLocalizedStrings, java.lang.String correlationId) throws NrfServiceException, RemoteException;
}
