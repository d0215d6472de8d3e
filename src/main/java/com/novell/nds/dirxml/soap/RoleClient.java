/*
 * Gives callers a role-service client whose methods each forward one call to an IRemoteRole stub
 * and rethrow any Exception as a UserAppClientException that carries the original as its cause. A
 * constructor must succeed first. It gets the stub through the inherited getRemote, which looks up
 * the service by serviceURI, sets basic-auth credentials and an optional Accept-Language header,
 * and points the endpoint at the caller's URL. Methods turn plain strings, DN arrays and longs
 * into the stub's wrapper types, such as DNStringArray from makeDNStringArray. They unwrap the
 * array wrappers that come back, so callers get plain arrays. The stub field is the only state.
 */
package com.novell.nds.dirxml.soap;

import com.novell.nds.dirxml.soap.rolestubs.Category;
import com.novell.nds.dirxml.soap.rolestubs.CategoryKey;
import com.novell.nds.dirxml.soap.rolestubs.CategoryKeyArray;
import com.novell.nds.dirxml.soap.rolestubs.Configuration;
import com.novell.nds.dirxml.soap.rolestubs.Container;
import com.novell.nds.dirxml.soap.rolestubs.DNString;
import com.novell.nds.dirxml.soap.rolestubs.DNStringArray;
import com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentTypeInfoRequest;
import com.novell.nds.dirxml.soap.rolestubs.GetVersionRequest;
import com.novell.nds.dirxml.soap.rolestubs.Group;
import com.novell.nds.dirxml.soap.rolestubs.IRemoteRole;
import com.novell.nds.dirxml.soap.rolestubs.IdentityType;
import com.novell.nds.dirxml.soap.rolestubs.IdentityTypeDnMap;
import com.novell.nds.dirxml.soap.rolestubs.LocalizedValueArray;
import com.novell.nds.dirxml.soap.rolestubs.LongArray;
import com.novell.nds.dirxml.soap.rolestubs.ResourceAssociation;
import com.novell.nds.dirxml.soap.rolestubs.Role;
import com.novell.nds.dirxml.soap.rolestubs.RoleAssignment;
import com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentRequest;
import com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentRequestStatus;
import com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentType;
import com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentTypeInfo;
import com.novell.nds.dirxml.soap.rolestubs.RoleInfo;
import com.novell.nds.dirxml.soap.rolestubs.RoleLevel;
import com.novell.nds.dirxml.soap.rolestubs.RoleRequest;
import com.novell.nds.dirxml.soap.rolestubs.Sod;
import com.novell.nds.dirxml.soap.rolestubs.User;

public class RoleClient extends UserAppClient {
	/**
	 * Holds the value getRemote returned; a constructor whose getRemote call fails throws instead
	 * of leaving an object behind.
	 */
	protected IRemoteRole stub = null;
	/**
	 * JNDI name that getRemote passes to InitialContext.lookup to find the JAX-RPC Service whose
	 * port implements remoteClass.
	 */
	public static final String serviceURI = "xmlrpc:soap:com.novell.nds.dirxml.soap.rolestubs.RoleService";
	public static final Class remoteClass = IRemoteRole.class;
	
	/**
	 * Every failure in lookup, port creation or URL parsing, such as a MalformedURLException from
	 * a bad uri, is rethrown as a UserAppClientException with the original as its cause.
	 */
	public RoleClient(String uri, String user, String pwd, String locale) throws UserAppClientException {
		try {
			this.stub = (IRemoteRole)this.getRemote(uri, user, pwd, locale, serviceURI, remoteClass);
		} catch (Exception e) {
			throw new UserAppClientException(e);
		}
	}

	/**
	 * getRemote's timeout overload stores the value as the stub's http time-out property: 0 is
	 * passed unchanged, while any other value below 30000, negatives included, becomes 30000; for
	 * example 60 is stored as 30000 and 45000 stays 45000.
	 */
	public RoleClient(String uri, String user, String pwd, String locale, int timeoutSecs) throws UserAppClientException {
		try {
			this.stub = (IRemoteRole)this.getRemote(uri, user, pwd, locale, serviceURI, remoteClass, timeoutSecs);
		} catch (Exception e) {
			throw new UserAppClientException(e);
		}
	}
	
	/**
	 * Single-DN form: wraps dn in a one-element DNStringArray and returns only element 0 of the
	 * reply; an empty reply array raises ArrayIndexOutOfBoundsException and a null reply a
	 * NullPointerException, both caught here and rethrown as UserAppClientException.
	 */
	public RoleAssignmentRequestStatus getRoleAssignmentRequestStatusByDN(String dn)
		throws UserAppClientException {
		try {
			DNString[] dnStrings = {new DNString(dn)};
			DNStringArray dnStringArray = new DNStringArray(dnStrings);
			return stub.getRoleAssignmentRequestStatusByDN(dnStringArray).getRoleassignmentrequeststatus()[0];
		} catch (Exception e) {
			throw new UserAppClientException(e);
		}
	}

	/**
	 * Batch form; a null dns fails inside makeDNStringArray within the try, so it too surfaces as
	 * UserAppClientException.
	 */
	public RoleAssignmentRequestStatus[] getRoleAssignmentRequestStatusByDN(String[] dns)
	throws UserAppClientException {
		try {
			DNStringArray dnStringArray = makeDNStringArray(dns);
			return stub.getRoleAssignmentRequestStatusByDN(dnStringArray).getRoleassignmentrequeststatus();
		} catch (Exception e) {
			throw new UserAppClientException(e);
		}
	}

	/**
	 * Sends a one-element LongArray, so getRolesInfoByLevel(5) sends the same request as
	 * getRolesInfoByLevel(new long[]{5}).
	 */
	public RoleInfo[] getRolesInfoByLevel(long level) throws UserAppClientException {
		try {
			return stub.getRolesInfoByLevel(new LongArray(new long[] { level })).getRoleinfo();
		} catch (Exception e) {
			throw new UserAppClientException(e);
		}
	}

	public RoleInfo[] getRolesInfoByLevel(long[] levels) throws UserAppClientException {
		try {
			return stub.getRolesInfoByLevel(new LongArray(levels)).getRoleinfo();
		} catch (Exception e) {
			throw new UserAppClientException(e);
		}
	}
	
	/**
	 * The boolean is forwarded unchanged; findSodByExample makes this same call with false.
	 */
	public Sod[] findSodByExampleWithOperator(Sod sod, boolean useAndForMultiValueSearch) throws UserAppClientException {
		try {
			return stub.findSodByExampleWithOperator(sod, useAndForMultiValueSearch).getSod();
		} catch (Exception e) {
			throw new UserAppClientException(e);
		}
	}
	
	public boolean isUserInRole(String userDN, String roleDN) throws UserAppClientException {
		try {
			return stub.isUserInRole(userDN, roleDN);
		} catch (Exception e) {
			throw new UserAppClientException(e);
		}
	}
	
	/**
	 * roleDNs are wrapped in order through makeDNStringArray; the identity DN and type go through
	 * as given.
	 */
	public Sod[] getIdentityRoleConflicts(String identityDN, IdentityType identityType, String[] roleDNs) throws UserAppClientException {
		try {
			return stub.getIdentityRoleConflicts(identityDN, identityType, makeDNStringArray(roleDNs)).getSod();
		} catch (Exception e) {
			throw new UserAppClientException(e);
		}
	}
	
	/**
	 * Copies the DN of each DNString in the reply into a String array of the same length and
	 * order; for example a reply with two entries yields a two-element array.
	 */
	public String[] requestRolesAssignment(RoleAssignmentRequest request) throws UserAppClientException {
		try {
			DNString[] result = stub.requestRolesAssignment(request).getDnstring();
			String[] resultStrings = new String[result.length];
			for (int i=0; i<result.length; i++) {
				resultStrings[i] = result[i].getDn();
			}
			return resultStrings;
		} catch (Exception e) {
			throw new UserAppClientException(e);
		}
	}
	
	/**
	 * Each category string becomes one CategoryKey at the same index, so {"a","b"} is sent as a
	 * two-key CategoryKeyArray; a null array throws inside the try and is rethrown as
	 * UserAppClientException.
	 */
	public RoleInfo[] getRolesInfoByCategory(String[] categories) throws UserAppClientException {
		try {
			CategoryKey[] keys = new CategoryKey[categories.length];
			for (int i=0; i<categories.length; i++) {
				keys[i] = new CategoryKey(categories[i]);
			}
			CategoryKeyArray keyArray = new CategoryKeyArray(keys);
			return stub.getRolesInfoByCategory(keyArray).getRoleinfo();
		} catch (Exception e) {
			throw new UserAppClientException(e);
		}
	}
	
	public RoleAssignmentTypeInfo getRoleAssignmentTypeInfo(RoleAssignmentType type) throws UserAppClientException {
		try {
			GetRoleAssignmentTypeInfoRequest request = null;
			return stub.getRoleAssignmentTypeInfo(type);
		} catch (Exception e) {
			throw new UserAppClientException(e);
		}
	}
	
	public IdentityTypeDnMap[] getIdentitiesInViolation(String sodDN) throws UserAppClientException {
		try {
			return stub.getIdentitiesInViolation(sodDN).getIdentitytypednmap();
		} catch (Exception e) {
			throw new UserAppClientException(e);
		}
	}
	
	public Configuration getConfiguration() throws UserAppClientException {
		try {
			return stub.getConfiguration();
		} catch (Exception e) {
			throw new UserAppClientException(e);
		}
	}
	
	/**
	 * Returns the string value held by the reply object rather than the object itself.
	 */
	public String getVersion() throws UserAppClientException {
		try {
			GetVersionRequest request = null;
			return stub.getVersion().getValue();
		} catch (Exception e) {
			throw new UserAppClientException(e);
		}
	}
	
	/**
	 * Same request as findSodByExampleWithOperator(sod, false).
	 */
	public Sod[] findSodByExample(Sod sod) throws UserAppClientException {
		try {
			return stub.findSodByExampleWithOperator(sod, false).getSod();
		} catch (Exception e) {
			throw new UserAppClientException(e);
		}
	}
	
	public Role getRole(String roleDN) throws UserAppClientException {
		try {
			return stub.getRole(roleDN);
		} catch (Exception e) {
			throw new UserAppClientException(e);
		}
	}
	
	public Category[] getRoleCategories() throws UserAppClientException {
		try {
			return stub.getRoleCategories().getCategory();
		} catch (Exception e) {
			throw new UserAppClientException(e);
		}
	}
	
	public User getUser(String userDN) throws UserAppClientException {
		try {
			return stub.getUser(userDN);
		} catch (Exception e) {
			throw new UserAppClientException(e);
		}
	}
	
	public Sod[] getTargetSourceConflicts(String sourceRoleDN, String targetRoleDN) throws UserAppClientException {
		try {
			return stub.getTargetSourceConflicts(sourceRoleDN, targetRoleDN).getSod();
		} catch (Exception e) {
			throw new UserAppClientException(e);
		}
	}
	
	public Container getContainer(String containerDN) throws UserAppClientException {
		try {
			return stub.getContainer(containerDN);
		} catch (Exception e) {
			throw new UserAppClientException(e);
		}
	}
	
	public RoleAssignment[] getAssignedIdentities(String roleDN, IdentityType identityType, boolean directOnly) throws UserAppClientException {
		try {
			return stub.getAssignedIdentities(roleDN, identityType, directOnly).getRoleassignment();
		} catch (Exception e) {
			throw new UserAppClientException(e);
		}
	}
	
	/**
	 * Looks up statuses by a correlation ID, unlike the DN-based overloads above.
	 */
	public RoleAssignmentRequestStatus[] getRoleAssignmentRequestStatus(String correlationID) throws UserAppClientException {
		try {
			return stub.getRoleAssignmentRequestStatus(correlationID).getRoleassignmentrequeststatus();
		} catch (Exception e) {
			throw new UserAppClientException(e);
		}
	}
	
	public RoleAssignmentRequestStatus[] getRoleAssignmentRequestStatusByIdentityType(String identityDN, IdentityType identityType) throws UserAppClientException {
		try {
			return stub.getRoleAssignmentRequestStatusByIdentityType(identityDN, identityType).getRoleassignmentrequeststatus();
		} catch (Exception e) {
			throw new UserAppClientException(e);
		}
	}
	
	public Group getGroup(String groupDN) throws UserAppClientException {
		try {
			return stub.getGroup(groupDN);
		} catch (Exception e) {
			throw new UserAppClientException(e);
		}
	}
	
	public Sod[] getRoleConflicts(String[] roleDNs) throws UserAppClientException {
		try {
			return stub.getRoleConflicts(makeDNStringArray(roleDNs)).getSod();
		} catch (Exception e) {
			throw new UserAppClientException(e);
		}
	}
	
	public Sod findSodById(String sodDN) throws UserAppClientException {
		try {
			return stub.findSodById(sodDN);
		} catch (Exception e) {
			throw new UserAppClientException(e);
		}
	}
	
	public RoleInfo[] getRolesInfo(String[] roleDNs) throws UserAppClientException {
		try {
			return stub.getRolesInfo(makeDNStringArray(roleDNs)).getRoleinfo();
		} catch (Exception e) {
			throw new UserAppClientException(e);
		}
	}
	
	public RoleLevel[] getRoleLevels() throws UserAppClientException {
		try {
			return stub.getRoleLevels().getRolelevel();
		} catch (Exception e) {
			throw new UserAppClientException(e);
		}
	}
	
	public Sod[] getExceptionsList(String identityDN, IdentityType identityType) throws UserAppClientException {
		try {
			return stub.getExceptionsList(identityDN, identityType).getSod();
		} catch (Exception e) {
			throw new UserAppClientException(e);
		}
	}
	
	/**
	 * Returns only the DN carried by the DNString the stub returns for the new role.
	 */
	public String createRole(RoleRequest roleRequest) throws UserAppClientException {
		try {
			DNString roleRequestResult = stub.createRole(roleRequest);
			return roleRequestResult.getDn();
		} catch (Exception e) {
			throw new UserAppClientException(e);
		}
	}
	
	/**
	 * Returns the role value of the association the stub sends back, not the association itself.
	 */
	public String createResourceAssociation(ResourceAssociation resAssoc) throws UserAppClientException {
		try {
			ResourceAssociation resAssocResult = stub.createResourceAssociation(resAssoc);
			return resAssocResult.getRole();
		} catch (Exception e) {
			throw new UserAppClientException(e);
		}
	}	

	/**
	 * roleDn is wrapped in a DNString; the array and type are forwarded unchanged.
	 */
	public void setRoleLocalizedStrings(String roleDn, LocalizedValueArray locValArray, int type) throws UserAppClientException {
		try {
			stub.setRoleLocalizedStrings(new DNString(roleDn), locValArray, type);
		} catch (Exception e) {
			throw new UserAppClientException(e);
		}			
	}
	
	/**
	 * Uses the same DNString and type pairing as setRoleLocalizedStrings and returns the array as
	 * the stub gives it.
	 */
	public LocalizedValueArray getRoleLocalizedStrings(String roleDn, int type) throws UserAppClientException {
		try {
			return stub.getRoleLocalizedStrings(new DNString(roleDn), type); 
		} catch (Exception e) {
			throw new UserAppClientException(e);
		}			
	}
	
	/**
	 * Builds one DNString per input at the same index; an empty array gives an empty
	 * DNStringArray, and a null array throws NullPointerException, which the callers here catch
	 * inside their try blocks.
	 */
	public static DNStringArray makeDNStringArray(String[] dns) {
		DNString[] dnStrings = new DNString[dns.length];
		for (int i=0; i<dns.length; i++) {
			dnStrings[i] = new DNString(dns[i]);
		}
		return new DNStringArray(dnStrings);
	}
	
	/**
	 * Single-DN variant giving a one-element DNStringArray; the single-DN status lookup builds the
	 * same structure inline.
	 */
	public static DNStringArray makeDNStringArray(String dn) {
		DNString[] dnStrings = {new DNString(dn)};
		return new DNStringArray(dnStrings);
	}
}
