/*
 * Declares the remote operations of a role service as a java.rmi.Remote interface. Arguments and
 * results use the serializable stub types of this package, such as Role, Group and Sod, along with
 * the array wrappers. Every method can throw RemoteException, and every method except getVersion
 * also declares NrfServiceException. Several operations come in pairs: a base form plus a variant
 * that adds a displayName argument (createRole, modifyRole, removeRoles, setRoleLocalizedStrings).
 * Lookups by example likewise have a variant that adds a boolean andExpression flag.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface IRemoteRole
       extends Remote {
  /**
   * Takes a batch of role DNs wrapped in a single DNStringArray.
   */
  public RoleInfoArray getRolesInfo(DNStringArray roleDnArray)
                       throws NrfServiceException, RemoteException;
  public RoleAssignmentRequestStatusArray getRoleAssignmentRequestStatus(String requestId)
                                          throws NrfServiceException, RemoteException;
  public Role modifyRole(Role role)
              throws NrfServiceException, RemoteException;
  public User getUser(String dn)
              throws NrfServiceException, RemoteException;
  /**
   * Takes the same role DN, values and locale id as setRoleLocalizedStrings, plus a displayName
   * string.
   */
  public LocalizedValueArray setRoleLocalizedStringsAid(DNString roleDn, String displayName, LocalizedValueArray localizedValueArray, int localeId)
                             throws NrfServiceException, RemoteException;
  public SodArray getTargetSourceConflicts(String targetDn, String sourceDn)
                  throws NrfServiceException, RemoteException;
  public Role getRole(String dn)
              throws NrfServiceException, RemoteException;
  /**
   * Takes a sample Sod; findSodByExampleWithOperator takes the same sample plus a boolean
   * andExpression flag.
   */
  public SodArray findSodByExample(Sod sod)
                  throws NrfServiceException, RemoteException;
  public void deleteResourceAssociation(DNString resourceAssociationDn)
              throws NrfServiceException, RemoteException;
  public RoleLevelArray getRoleLevels()
                        throws NrfServiceException, RemoteException;
  /**
   * Takes the same Role argument as modifyRole, plus a displayName string; both methods return a
   * Role.
   */
  public Role modifyRoleAid(Role role, String displayName)
              throws NrfServiceException, RemoteException;
  public ResourceAssociationArray getResourceAssociations(DNString role, DNString resource)
                                  throws NrfServiceException, RemoteException;
  /**
   * The only operation that does not declare NrfServiceException, so callers handle only
   * RemoteException here.
   */
  public VersionVO getVersion()
                   throws RemoteException;
  public Group getGroup(String dn)
              throws NrfServiceException, RemoteException;
  /**
   * Request status can be fetched three ways: by a request id string, by an array of role DNs, or
   * by an identity DN together with its IdentityType.
   */
  public RoleAssignmentRequestStatusArray getRoleAssignmentRequestStatusByDN(DNStringArray roleDnArray)
                                          throws NrfServiceException, RemoteException;
  public Sod findSodById(String sodId)
             throws NrfServiceException, RemoteException;
  public IdentityTypeDnMapArray getIdentitiesInViolation(String roleAssignmentRequestId)
                                throws NrfServiceException, RemoteException;
  public ResourceAssociation createResourceAssociation(ResourceAssociation resourceAssociation)
                             throws NrfServiceException, RemoteException;
  public DNStringArray requestRolesAssignment(RoleAssignmentRequest roleAssignmentRequest)
                       throws NrfServiceException, RemoteException;
  public RoleInfoArray getRolesInfoByCategory(CategoryKeyArray categoryKeyArray)
                       throws NrfServiceException, RemoteException;
  /**
   * The by-example role search takes a sample Role plus a boolean andExpression flag.
   */
  public RoleArray findRoleByExampleWithOperator(Role role, boolean andExpression)
                   throws NrfServiceException, RemoteException;
  public RoleAssignmentRequestStatusArray getRoleAssignmentRequestStatusByIdentityType(String identityDn, IdentityType identityType)
                                          throws NrfServiceException, RemoteException;
  public ConfigProperty getConfigProperty(String propertyName)
                        throws NrfServiceException, RemoteException;
  public ResourceAssociation getResourceAssociation(DNString resourceAssociationDn)
                             throws NrfServiceException, RemoteException;
  /**
   * Takes both the user and the role as plain strings and returns a boolean.
   */
  public boolean isUserInRole(String user, String role)
                 throws NrfServiceException, RemoteException;
  public RoleInfoArray getRolesInfoByLevel(LongArray levelArray)
                       throws NrfServiceException, RemoteException;
  public Container getContainer(String dn)
                   throws NrfServiceException, RemoteException;
  public DNStringArray removeRoles(DNStringArray rolesDnArray)
                       throws NrfServiceException, RemoteException;
  public SodArray getIdentityRoleConflicts(String identityDn, IdentityType identityType, DNStringArray rolesDnArray)
                  throws NrfServiceException, RemoteException;
  public Configuration getConfiguration()
                       throws NrfServiceException, RemoteException;
  public SodArray findSodByExampleWithOperator(Sod sod, boolean andExpression)
                  throws NrfServiceException, RemoteException;
  public RoleAssignmentTypeInfo getRoleAssignmentTypeInfo(RoleAssignmentType roleAssignmentType)
                                throws NrfServiceException, RemoteException;
  /**
   * localeId is a plain int, the same type the two setRoleLocalizedStrings methods take.
   */
  public LocalizedValueArray getRoleLocalizedStrings(DNString roleDn, int localeId)
                             throws NrfServiceException, RemoteException;
  public SodArray getExceptionsList(String identityDn, IdentityType identityType)
                  throws NrfServiceException, RemoteException;
  /**
   * Takes the same DN array as removeRoles, plus a displayName string; both methods return a
   * DNStringArray.
   */
  public DNStringArray removeRolesAid(DNStringArray roleDns, String displayName)
                       throws NrfServiceException, RemoteException;
  public LocalizedValueArray setRoleLocalizedStrings(DNString roleDn, LocalizedValueArray localizedValueArray, int localeId)
                             throws NrfServiceException, RemoteException;
  /**
   * Takes the same RoleRequest type as createRole, plus a displayName string; both methods return
   * a DNString.
   */
  public DNString createRoleAid(RoleRequest roleRequest, String displayName)
                  throws NrfServiceException, RemoteException;
  public CategoryArray getRoleCategories()
                       throws NrfServiceException, RemoteException;
  public SodArray getRoleConflicts(DNStringArray roleArray)
                  throws NrfServiceException, RemoteException;
  public RoleAssignmentArray getAssignedIdentities(String roleDn, IdentityType identityType, boolean recursive)
                             throws NrfServiceException, RemoteException;
  public DNString createRole(RoleRequest role)
                  throws NrfServiceException, RemoteException;
}
