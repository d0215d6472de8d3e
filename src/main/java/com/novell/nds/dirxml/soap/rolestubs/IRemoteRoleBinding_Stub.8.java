package com.novell.nds.dirxml.soap.rolestubs;
import com.novell.soa.ws.portable.Stub;
import java.util.Properties;

/**
 * Client-side stub for IRemoteRole. The class adds no methods of its own here. What it contributes
 * is the static type-mapping table, which is built once when the class is initialized and shared
 * by every instance.
 */
public class IRemoteRoleBinding_Stub extends Stub implements com.novell.nds.dirxml.soap.rolestubs.IRemoteRole {

	// Type mappings: each key maps to the bean class, its marshalers and the XML namespace and element name.
	static final Properties _tmprops = new java.util.Properties();
	static {                  
      // Each value holds these fields in order: the bean class, the marshaler class twice, the
      // namespace, the XML element name, and a trailing "none". Keep the field order and spacing
      // as they are, because the table is consumed as opaque text.
      _tmprops.put
		("tm39",
		 "com.novell.nds.dirxml.soap.rolestubs.RoleInfo com.novell.nds.dirxml.soap.rolestubs.RoleInfoMarshaler  com.novell.nds.dirxml.soap.rolestubs.RoleInfoMarshaler  http://www.novell.com/role/service RoleInfo none");          
      // Request and response wrappers use an element name in lower camel case that matches the
      // operation, here setRoleLocalizedStringsRequest. Plain data types use the class's simple
      // name unchanged, as in RoleInfo.
      _tmprops.put
		("tm129",
		 "com.novell.nds.dirxml.soap.rolestubs.SetRoleLocalizedStringsRequest com.novell.nds.dirxml.soap.rolestubs.SetRoleLocalizedStringsRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.SetRoleLocalizedStringsRequestMarshaler  http://www.novell.com/role/service setRoleLocalizedStringsRequest none");          
      // Each array type is mapped separately from its element type; LongArray is an example. An
      // array wrapper and its element need two entries.
      _tmprops.put
		("tm38",
		 "com.novell.nds.dirxml.soap.rolestubs.LongArray com.novell.nds.dirxml.soap.rolestubs.LongArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.LongArrayMarshaler  http://www.novell.com/role/service LongArray none");          
      _tmprops.put
		("tm128",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoResponse com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoResponseMarshaler  http://www.novell.com/role/service getRolesInfoResponse none");          
      _tmprops.put
		("tm37",
		 "com.novell.nds.dirxml.soap.rolestubs.RoleRequest com.novell.nds.dirxml.soap.rolestubs.RoleRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.RoleRequestMarshaler  http://www.novell.com/role/service RoleRequest none");          
      _tmprops.put
		("tm127",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoRequest com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoRequestMarshaler  http://www.novell.com/role/service getRolesInfoRequest none");          
      _tmprops.put
		("tm126",
		 "com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleResponse com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleResponseMarshaler  http://www.novell.com/role/service findSodByExampleResponse none");          
      _tmprops.put
		("tm36",
		 "com.novell.nds.dirxml.soap.rolestubs.CategoryArray com.novell.nds.dirxml.soap.rolestubs.CategoryArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.CategoryArrayMarshaler  http://www.novell.com/role/service CategoryArray none");          
      _tmprops.put
		("tm125",
		 "com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleRequest com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleRequestMarshaler  http://www.novell.com/role/service findSodByExampleRequest none");          
      _tmprops.put
		("tm35",
		 "com.novell.nds.dirxml.soap.rolestubs.Category com.novell.nds.dirxml.soap.rolestubs.CategoryMarshaler  com.novell.nds.dirxml.soap.rolestubs.CategoryMarshaler  http://www.novell.com/role/service Category none");          
      _tmprops.put
		("tm124",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRoleConflictsResponse com.novell.nds.dirxml.soap.rolestubs.GetRoleConflictsResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleConflictsResponseMarshaler  http://www.novell.com/role/service getRoleConflictsResponse none");          
      // Role and RoleArray (tm43) are both mapped, so a single role and a list of roles each have
      // their own element name.
      _tmprops.put
		("tm34",
		 "com.novell.nds.dirxml.soap.rolestubs.Role com.novell.nds.dirxml.soap.rolestubs.RoleMarshaler  com.novell.nds.dirxml.soap.rolestubs.RoleMarshaler  http://www.novell.com/role/service Role none");          
      _tmprops.put
		("tm99",
		 "com.novell.nds.dirxml.soap.rolestubs.GetIdentitiesInViolationRequest com.novell.nds.dirxml.soap.rolestubs.GetIdentitiesInViolationRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetIdentitiesInViolationRequestMarshaler  http://www.novell.com/role/service getIdentitiesInViolationRequest none");          
      _tmprops.put
		("tm123",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRoleConflictsRequest com.novell.nds.dirxml.soap.rolestubs.GetRoleConflictsRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleConflictsRequestMarshaler  http://www.novell.com/role/service getRoleConflictsRequest none");          
      _tmprops.put
		("tm33",
		 "com.novell.nds.dirxml.soap.rolestubs.CategoryKeyArray com.novell.nds.dirxml.soap.rolestubs.CategoryKeyArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.CategoryKeyArrayMarshaler  http://www.novell.com/role/service CategoryKeyArray none");          
      _tmprops.put
		("tm98",
		 "com.novell.nds.dirxml.soap.rolestubs.FindRoleByExampleWithOperatorResponse com.novell.nds.dirxml.soap.rolestubs.FindRoleByExampleWithOperatorResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.FindRoleByExampleWithOperatorResponseMarshaler  http://www.novell.com/role/service findRoleByExampleWithOperatorResponse none");          
      _tmprops.put
		("tm97",
		 "com.novell.nds.dirxml.soap.rolestubs.FindRoleByExampleWithOperatorRequest com.novell.nds.dirxml.soap.rolestubs.FindRoleByExampleWithOperatorRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.FindRoleByExampleWithOperatorRequestMarshaler  http://www.novell.com/role/service findRoleByExampleWithOperatorRequest none");          
      _tmprops.put
		("tm32",
		 "com.novell.nds.dirxml.soap.rolestubs.CategoryKey com.novell.nds.dirxml.soap.rolestubs.CategoryKeyMarshaler  com.novell.nds.dirxml.soap.rolestubs.CategoryKeyMarshaler  http://www.novell.com/role/service CategoryKey none");          
      _tmprops.put
		("tm122",
		 "com.novell.nds.dirxml.soap.rolestubs.GetExceptionsListResponse com.novell.nds.dirxml.soap.rolestubs.GetExceptionsListResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetExceptionsListResponseMarshaler  http://www.novell.com/role/service getExceptionsListResponse none");          
      _tmprops.put
		("tm96",
		 "com.novell.nds.dirxml.soap.rolestubs.GetVersionResponse com.novell.nds.dirxml.soap.rolestubs.GetVersionResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetVersionResponseMarshaler  http://www.novell.com/role/service getVersionResponse none");          
      _tmprops.put
		("tm31",
		 "com.novell.nds.dirxml.soap.rolestubs.EntitlementArray com.novell.nds.dirxml.soap.rolestubs.EntitlementArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.EntitlementArrayMarshaler  http://www.novell.com/role/service EntitlementArray none");          
      _tmprops.put
		("tm121",
		 "com.novell.nds.dirxml.soap.rolestubs.GetExceptionsListRequest com.novell.nds.dirxml.soap.rolestubs.GetExceptionsListRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetExceptionsListRequestMarshaler  http://www.novell.com/role/service getExceptionsListRequest none");          
      _tmprops.put
		("tm30",
		 "com.novell.nds.dirxml.soap.rolestubs.Entitlement com.novell.nds.dirxml.soap.rolestubs.EntitlementMarshaler  com.novell.nds.dirxml.soap.rolestubs.EntitlementMarshaler  http://www.novell.com/role/service Entitlement none");          
      _tmprops.put
		("tm95",
		 "com.novell.nds.dirxml.soap.rolestubs.GetVersionRequest com.novell.nds.dirxml.soap.rolestubs.GetVersionRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetVersionRequestMarshaler  http://www.novell.com/role/service getVersionRequest none");          
      _tmprops.put
		("tm120",
		 "com.novell.nds.dirxml.soap.rolestubs.ModifyRoleResponse com.novell.nds.dirxml.soap.rolestubs.ModifyRoleResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.ModifyRoleResponseMarshaler  http://www.novell.com/role/service modifyRoleResponse none");          
      _tmprops.put
		("tm94",
		 "com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationsResponse com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationsResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationsResponseMarshaler  http://www.novell.com/role/service getResourceAssociationsResponse none");          
      _tmprops.put
		("tm93",
		 "com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationsRequest com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationsRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationsRequestMarshaler  http://www.novell.com/role/service getResourceAssociationsRequest none");          
      _tmprops.put
		("tm92",
		 "com.novell.nds.dirxml.soap.rolestubs.FindSodByIdResponse com.novell.nds.dirxml.soap.rolestubs.FindSodByIdResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.FindSodByIdResponseMarshaler  http://www.novell.com/role/service findSodByIdResponse none");          
      _tmprops.put
		("tm91",
		 "com.novell.nds.dirxml.soap.rolestubs.FindSodByIdRequest com.novell.nds.dirxml.soap.rolestubs.FindSodByIdRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.FindSodByIdRequestMarshaler  http://www.novell.com/role/service findSodByIdRequest none");          
      // GetContainerResponse is paired with GetContainerRequest (tm89). Removing either half
      // leaves that operation able to encode only one direction.
      _tmprops.put
		("tm90",
		 "com.novell.nds.dirxml.soap.rolestubs.GetContainerResponse com.novell.nds.dirxml.soap.rolestubs.GetContainerResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetContainerResponseMarshaler  http://www.novell.com/role/service getContainerResponse none");          
      _tmprops.put
		("tm119",
		 "com.novell.nds.dirxml.soap.rolestubs.ModifyRoleRequest com.novell.nds.dirxml.soap.rolestubs.ModifyRoleRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.ModifyRoleRequestMarshaler  http://www.novell.com/role/service modifyRoleRequest none");          
      _tmprops.put
		("tm29",
		 "com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentRequestStatusArray com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentRequestStatusArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentRequestStatusArrayMarshaler  http://www.novell.com/role/service RoleAssignmentRequestStatusArray none");          
      _tmprops.put
		("tm118",
		 "com.novell.nds.dirxml.soap.rolestubs.CreateRoleAidResponse com.novell.nds.dirxml.soap.rolestubs.CreateRoleAidResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.CreateRoleAidResponseMarshaler  http://www.novell.com/role/service createRoleAidResponse none");          
      _tmprops.put
		("tm28",
		 "com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentRequestStatus com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentRequestStatusMarshaler  com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentRequestStatusMarshaler  http://www.novell.com/role/service RoleAssignmentRequestStatus none");          
      _tmprops.put
		("tm117",
		 "com.novell.nds.dirxml.soap.rolestubs.CreateRoleAidRequest com.novell.nds.dirxml.soap.rolestubs.CreateRoleAidRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.CreateRoleAidRequestMarshaler  http://www.novell.com/role/service createRoleAidRequest none");          
      _tmprops.put
		("tm27",
		 "com.novell.nds.dirxml.soap.rolestubs.Configuration com.novell.nds.dirxml.soap.rolestubs.ConfigurationMarshaler  com.novell.nds.dirxml.soap.rolestubs.ConfigurationMarshaler  http://www.novell.com/role/service Configuration none");          
      _tmprops.put
		("tm116",
		 "com.novell.nds.dirxml.soap.rolestubs.RequestRolesAssignmentResponse com.novell.nds.dirxml.soap.rolestubs.RequestRolesAssignmentResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.RequestRolesAssignmentResponseMarshaler  http://www.novell.com/role/service requestRolesAssignmentResponse none");          
      _tmprops.put
		("tm26",
		 "com.novell.nds.dirxml.soap.rolestubs.RoleLevelArray com.novell.nds.dirxml.soap.rolestubs.RoleLevelArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.RoleLevelArrayMarshaler  http://www.novell.com/role/service RoleLevelArray none");          
      _tmprops.put
		("tm115",
		 "com.novell.nds.dirxml.soap.rolestubs.RequestRolesAssignmentRequest com.novell.nds.dirxml.soap.rolestubs.RequestRolesAssignmentRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.RequestRolesAssignmentRequestMarshaler  http://www.novell.com/role/service requestRolesAssignmentRequest none");          
      _tmprops.put
		("tm25",
		 "com.novell.nds.dirxml.soap.rolestubs.RoleLevel com.novell.nds.dirxml.soap.rolestubs.RoleLevelMarshaler  com.novell.nds.dirxml.soap.rolestubs.RoleLevelMarshaler  http://www.novell.com/role/service RoleLevel none");          
      _tmprops.put
		("tm89",
		 "com.novell.nds.dirxml.soap.rolestubs.GetContainerRequest com.novell.nds.dirxml.soap.rolestubs.GetContainerRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetContainerRequestMarshaler  http://www.novell.com/role/service getContainerRequest none");          
      _tmprops.put
		("tm24",
		 "com.novell.nds.dirxml.soap.rolestubs.Group com.novell.nds.dirxml.soap.rolestubs.GroupMarshaler  com.novell.nds.dirxml.soap.rolestubs.GroupMarshaler  http://www.novell.com/role/service Group none");          
      _tmprops.put
		("tm114",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentTypeInfoResponse com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentTypeInfoResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentTypeInfoResponseMarshaler  http://www.novell.com/role/service getRoleAssignmentTypeInfoResponse none");          
      _tmprops.put
		("tm113",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentTypeInfoRequest com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentTypeInfoRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentTypeInfoRequestMarshaler  http://www.novell.com/role/service getRoleAssignmentTypeInfoRequest none");          
      _tmprops.put
		("tm23",
		 "com.novell.nds.dirxml.soap.rolestubs.ResourceAssociation com.novell.nds.dirxml.soap.rolestubs.ResourceAssociationMarshaler  com.novell.nds.dirxml.soap.rolestubs.ResourceAssociationMarshaler  http://www.novell.com/role/service ResourceAssociation none");          
      _tmprops.put
		("tm88",
		 "com.novell.nds.dirxml.soap.rolestubs.GetAssignedIdentitiesResponse com.novell.nds.dirxml.soap.rolestubs.GetAssignedIdentitiesResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetAssignedIdentitiesResponseMarshaler  http://www.novell.com/role/service getAssignedIdentitiesResponse none");          
      _tmprops.put
		("tm22",
		 "com.novell.nds.dirxml.soap.rolestubs.LocalizedValueArray com.novell.nds.dirxml.soap.rolestubs.LocalizedValueArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.LocalizedValueArrayMarshaler  http://www.novell.com/role/service LocalizedValueArray none");          
      _tmprops.put
		("tm87",
		 "com.novell.nds.dirxml.soap.rolestubs.GetAssignedIdentitiesRequest com.novell.nds.dirxml.soap.rolestubs.GetAssignedIdentitiesRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetAssignedIdentitiesRequestMarshaler  http://www.novell.com/role/service getAssignedIdentitiesRequest none");          
      _tmprops.put
		("tm112",
		 "com.novell.nds.dirxml.soap.rolestubs.DeleteResourceAssociationResponse com.novell.nds.dirxml.soap.rolestubs.DeleteResourceAssociationResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.DeleteResourceAssociationResponseMarshaler  http://www.novell.com/role/service deleteResourceAssociationResponse none");          
      _tmprops.put
		("tm111",
		 "com.novell.nds.dirxml.soap.rolestubs.DeleteResourceAssociationRequest com.novell.nds.dirxml.soap.rolestubs.DeleteResourceAssociationRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.DeleteResourceAssociationRequestMarshaler  http://www.novell.com/role/service deleteResourceAssociationRequest none");          
      _tmprops.put
		("tm86",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoByLevelResponse com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoByLevelResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoByLevelResponseMarshaler  http://www.novell.com/role/service getRolesInfoByLevelResponse none");          
      _tmprops.put
		("tm21",
		 "com.novell.nds.dirxml.soap.rolestubs.LocalizedValue com.novell.nds.dirxml.soap.rolestubs.LocalizedValueMarshaler  com.novell.nds.dirxml.soap.rolestubs.LocalizedValueMarshaler  http://www.novell.com/role/service LocalizedValue none");          
      _tmprops.put
		("tm110",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusResponse com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusResponseMarshaler  http://www.novell.com/role/service getRoleAssignmentRequestStatusResponse none");          
      _tmprops.put
		("tm20",
		 "com.novell.nds.dirxml.soap.rolestubs.DynamicParameterArray com.novell.nds.dirxml.soap.rolestubs.DynamicParameterArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.DynamicParameterArrayMarshaler  http://www.novell.com/role/service DynamicParameterArray none");          
      _tmprops.put
		("tm85",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoByLevelRequest com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoByLevelRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoByLevelRequestMarshaler  http://www.novell.com/role/service getRolesInfoByLevelRequest none");          
      _tmprops.put
		("tm84",
		 "com.novell.nds.dirxml.soap.rolestubs.CreateResourceAssociationResponse com.novell.nds.dirxml.soap.rolestubs.CreateResourceAssociationResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.CreateResourceAssociationResponseMarshaler  http://www.novell.com/role/service createResourceAssociationResponse none");          
      _tmprops.put
		("tm83",
		 "com.novell.nds.dirxml.soap.rolestubs.CreateResourceAssociationRequest com.novell.nds.dirxml.soap.rolestubs.CreateResourceAssociationRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.CreateResourceAssociationRequestMarshaler  http://www.novell.com/role/service createResourceAssociationRequest none");          
      _tmprops.put
		("tm82",
		 "com.novell.nds.dirxml.soap.rolestubs.RemoveRolesResponse com.novell.nds.dirxml.soap.rolestubs.RemoveRolesResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.RemoveRolesResponseMarshaler  http://www.novell.com/role/service removeRolesResponse none");          
      _tmprops.put
		("tm81",
		 "com.novell.nds.dirxml.soap.rolestubs.RemoveRolesRequest com.novell.nds.dirxml.soap.rolestubs.RemoveRolesRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.RemoveRolesRequestMarshaler  http://www.novell.com/role/service removeRolesRequest none");          
      _tmprops.put
		("tm80",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusByIdentityTypeResponse com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusByIdentityTypeResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusByIdentityTypeResponseMarshaler  http://www.novell.com/role/service getRoleAssignmentRequestStatusByIdentityTypeResponse none");          
      _tmprops.put
		("tm109",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusRequest com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusRequestMarshaler  http://www.novell.com/role/service getRoleAssignmentRequestStatusRequest none");          
      _tmprops.put
		("tm19",
		 "com.novell.nds.dirxml.soap.rolestubs.DynamicParameter com.novell.nds.dirxml.soap.rolestubs.DynamicParameterMarshaler  com.novell.nds.dirxml.soap.rolestubs.DynamicParameterMarshaler  http://www.novell.com/role/service DynamicParameter none");          
      _tmprops.put
		("tm108",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoByCategoryResponse com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoByCategoryResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoByCategoryResponseMarshaler  http://www.novell.com/role/service getRolesInfoByCategoryResponse none");          
      // DNStringArray is mapped next to DNString (tm8), so DN lists travel as their own element.
      _tmprops.put
		("tm9",
		 "com.novell.nds.dirxml.soap.rolestubs.DNStringArray com.novell.nds.dirxml.soap.rolestubs.DNStringArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.DNStringArrayMarshaler  http://www.novell.com/role/service DNStringArray none");          
      _tmprops.put
		("tm18",
		 "com.novell.nds.dirxml.soap.rolestubs.SodArray com.novell.nds.dirxml.soap.rolestubs.SodArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.SodArrayMarshaler  http://www.novell.com/role/service SodArray none");          
      _tmprops.put
		("tm17",
		 "com.novell.nds.dirxml.soap.rolestubs.Sod com.novell.nds.dirxml.soap.rolestubs.SodMarshaler  com.novell.nds.dirxml.soap.rolestubs.SodMarshaler  http://www.novell.com/role/service Sod none");          
      _tmprops.put
		("tm8",
		 "com.novell.nds.dirxml.soap.rolestubs.DNString com.novell.nds.dirxml.soap.rolestubs.DNStringMarshaler  com.novell.nds.dirxml.soap.rolestubs.DNStringMarshaler  http://www.novell.com/role/service DNString none");          
      _tmprops.put
		("tm107",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoByCategoryRequest com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoByCategoryRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRolesInfoByCategoryRequestMarshaler  http://www.novell.com/role/service getRolesInfoByCategoryRequest none");          
      _tmprops.put
		("tm106",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRoleLevelsResponse com.novell.nds.dirxml.soap.rolestubs.GetRoleLevelsResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleLevelsResponseMarshaler  http://www.novell.com/role/service getRoleLevelsResponse none");          
      _tmprops.put
		("tm7",
		 "com.novell.nds.dirxml.soap.rolestubs.ConfigProperty com.novell.nds.dirxml.soap.rolestubs.ConfigPropertyMarshaler  com.novell.nds.dirxml.soap.rolestubs.ConfigPropertyMarshaler  http://www.novell.com/role/service ConfigProperty none");          
      _tmprops.put
		("tm16",
		 "com.novell.nds.dirxml.soap.rolestubs.ApproverArray com.novell.nds.dirxml.soap.rolestubs.ApproverArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.ApproverArrayMarshaler  http://www.novell.com/role/service ApproverArray none");          
      _tmprops.put
		("tm15",
		 "com.novell.nds.dirxml.soap.rolestubs.Approver com.novell.nds.dirxml.soap.rolestubs.ApproverMarshaler  com.novell.nds.dirxml.soap.rolestubs.ApproverMarshaler  http://www.novell.com/role/service Approver none");          
      // The enum-like types are listed like any other bean, each with its own marshaler:
      // SodApprovalType, RoleAssignmentType (tm5), RoleAssignmentActionType (tm4),
      // RequestCategoryType (tm2) and IdentityType (tm1).
      _tmprops.put
		("tm6",
		 "com.novell.nds.dirxml.soap.rolestubs.SodApprovalType com.novell.nds.dirxml.soap.rolestubs.SodApprovalTypeMarshaler  com.novell.nds.dirxml.soap.rolestubs.SodApprovalTypeMarshaler  http://www.novell.com/role/service SodApprovalType none");          
      _tmprops.put
		("tm105",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRoleLevelsRequest com.novell.nds.dirxml.soap.rolestubs.GetRoleLevelsRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleLevelsRequestMarshaler  http://www.novell.com/role/service getRoleLevelsRequest none");          
      _tmprops.put
		("tm5",
		 "com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentType com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentTypeMarshaler  com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentTypeMarshaler  http://www.novell.com/role/service RoleAssignmentType none");          
      _tmprops.put
		("tm14",
		 "com.novell.nds.dirxml.soap.rolestubs.User com.novell.nds.dirxml.soap.rolestubs.UserMarshaler  com.novell.nds.dirxml.soap.rolestubs.UserMarshaler  http://www.novell.com/role/service User none");          
      _tmprops.put
		("tm79",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusByIdentityTypeRequest com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusByIdentityTypeRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusByIdentityTypeRequestMarshaler  http://www.novell.com/role/service getRoleAssignmentRequestStatusByIdentityTypeRequest none");          
      _tmprops.put
		("tm104",
		 "com.novell.nds.dirxml.soap.rolestubs.RemoveRolesAidResponse com.novell.nds.dirxml.soap.rolestubs.RemoveRolesAidResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.RemoveRolesAidResponseMarshaler  http://www.novell.com/role/service removeRolesAidResponse none");          
      _tmprops.put
		("tm13",
		 "com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentArray com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentArrayMarshaler  http://www.novell.com/role/service RoleAssignmentArray none");          
      _tmprops.put
		("tm78",
		 "com.novell.nds.dirxml.soap.rolestubs.CreateRoleResponse com.novell.nds.dirxml.soap.rolestubs.CreateRoleResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.CreateRoleResponseMarshaler  http://www.novell.com/role/service createRoleResponse none");          
      _tmprops.put
		("tm4",
		 "com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentActionType com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentActionTypeMarshaler  com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentActionTypeMarshaler  http://www.novell.com/role/service RoleAssignmentActionType none");          
      _tmprops.put
		("tm103",
		 "com.novell.nds.dirxml.soap.rolestubs.RemoveRolesAidRequest com.novell.nds.dirxml.soap.rolestubs.RemoveRolesAidRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.RemoveRolesAidRequestMarshaler  http://www.novell.com/role/service removeRolesAidRequest none");          
      _tmprops.put
		("tm77",
		 "com.novell.nds.dirxml.soap.rolestubs.CreateRoleRequest com.novell.nds.dirxml.soap.rolestubs.CreateRoleRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.CreateRoleRequestMarshaler  http://www.novell.com/role/service createRoleRequest none");          
      _tmprops.put
		("tm12",
		 "com.novell.nds.dirxml.soap.rolestubs.RoleAssignment com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentMarshaler  com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentMarshaler  http://www.novell.com/role/service RoleAssignment none");          
      _tmprops.put
		("tm3",
		 "com.novell.nds.dirxml.soap.rolestubs.RequestStatus com.novell.nds.dirxml.soap.rolestubs.RequestStatusMarshaler  com.novell.nds.dirxml.soap.rolestubs.RequestStatusMarshaler  http://www.novell.com/role/service RequestStatus none");          
      _tmprops.put
		("tm102",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRoleResponse com.novell.nds.dirxml.soap.rolestubs.GetRoleResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleResponseMarshaler  http://www.novell.com/role/service getRoleResponse none");          
      _tmprops.put
		("tm11",
		 "com.novell.nds.dirxml.soap.rolestubs.IdentityTypeDnMapArray com.novell.nds.dirxml.soap.rolestubs.IdentityTypeDnMapArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.IdentityTypeDnMapArrayMarshaler  http://www.novell.com/role/service IdentityTypeDnMapArray none");          
      _tmprops.put
		("tm76",
		 "com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleWithOperatorResponse com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleWithOperatorResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleWithOperatorResponseMarshaler  http://www.novell.com/role/service findSodByExampleWithOperatorResponse none");          
      _tmprops.put
		("tm2",
		 "com.novell.nds.dirxml.soap.rolestubs.RequestCategoryType com.novell.nds.dirxml.soap.rolestubs.RequestCategoryTypeMarshaler  com.novell.nds.dirxml.soap.rolestubs.RequestCategoryTypeMarshaler  http://www.novell.com/role/service RequestCategoryType none");          
      _tmprops.put
		("tm101",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRoleRequest com.novell.nds.dirxml.soap.rolestubs.GetRoleRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleRequestMarshaler  http://www.novell.com/role/service getRoleRequest none");          
      _tmprops.put
		("tm1",
		 "com.novell.nds.dirxml.soap.rolestubs.IdentityType com.novell.nds.dirxml.soap.rolestubs.IdentityTypeMarshaler  com.novell.nds.dirxml.soap.rolestubs.IdentityTypeMarshaler  http://www.novell.com/role/service IdentityType none");          
      _tmprops.put
		("tm10",
		 "com.novell.nds.dirxml.soap.rolestubs.IdentityTypeDnMap com.novell.nds.dirxml.soap.rolestubs.IdentityTypeDnMapMarshaler  com.novell.nds.dirxml.soap.rolestubs.IdentityTypeDnMapMarshaler  http://www.novell.com/role/service IdentityTypeDnMap none");          
      _tmprops.put
		("tm75",
		 "com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleWithOperatorRequest com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleWithOperatorRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.FindSodByExampleWithOperatorRequestMarshaler  http://www.novell.com/role/service findSodByExampleWithOperatorRequest none");          
      _tmprops.put
		("tm100",
		 "com.novell.nds.dirxml.soap.rolestubs.GetIdentitiesInViolationResponse com.novell.nds.dirxml.soap.rolestubs.GetIdentitiesInViolationResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetIdentitiesInViolationResponseMarshaler  http://www.novell.com/role/service getIdentitiesInViolationResponse none");          
      _tmprops.put
		("tm74",
		 "com.novell.nds.dirxml.soap.rolestubs.IsUserInRoleResponse com.novell.nds.dirxml.soap.rolestubs.IsUserInRoleResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.IsUserInRoleResponseMarshaler  http://www.novell.com/role/service isUserInRoleResponse none");          
      // tm0 maps VersionVO, the payload type that sits beside the GetVersion request and response
      // wrappers (tm95, tm96).
      _tmprops.put
		("tm0",
		 "com.novell.nds.dirxml.soap.rolestubs.VersionVO com.novell.nds.dirxml.soap.rolestubs.VersionVOMarshaler  com.novell.nds.dirxml.soap.rolestubs.VersionVOMarshaler  http://www.novell.com/role/service VersionVO none");          
      _tmprops.put
		("tm73",
		 "com.novell.nds.dirxml.soap.rolestubs.IsUserInRoleRequest com.novell.nds.dirxml.soap.rolestubs.IsUserInRoleRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.IsUserInRoleRequestMarshaler  http://www.novell.com/role/service isUserInRoleRequest none");          
      _tmprops.put
		("tm72",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRoleCategoriesResponse com.novell.nds.dirxml.soap.rolestubs.GetRoleCategoriesResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleCategoriesResponseMarshaler  http://www.novell.com/role/service getRoleCategoriesResponse none");          
      _tmprops.put
		("tm71",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRoleCategoriesRequest com.novell.nds.dirxml.soap.rolestubs.GetRoleCategoriesRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleCategoriesRequestMarshaler  http://www.novell.com/role/service getRoleCategoriesRequest none");          
      _tmprops.put
		("tm70",
		 "com.novell.nds.dirxml.soap.rolestubs.ModifyRoleAidResponse com.novell.nds.dirxml.soap.rolestubs.ModifyRoleAidResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.ModifyRoleAidResponseMarshaler  http://www.novell.com/role/service modifyRoleAidResponse none");          
      _tmprops.put
		("tm69",
		 "com.novell.nds.dirxml.soap.rolestubs.ModifyRoleAidRequest com.novell.nds.dirxml.soap.rolestubs.ModifyRoleAidRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.ModifyRoleAidRequestMarshaler  http://www.novell.com/role/service modifyRoleAidRequest none");          
      _tmprops.put
		("tm68",
		 "com.novell.nds.dirxml.soap.rolestubs.GetIdentityRoleConflictsResponse com.novell.nds.dirxml.soap.rolestubs.GetIdentityRoleConflictsResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetIdentityRoleConflictsResponseMarshaler  http://www.novell.com/role/service getIdentityRoleConflictsResponse none");          
      _tmprops.put
		("tm67",
		 "com.novell.nds.dirxml.soap.rolestubs.GetIdentityRoleConflictsRequest com.novell.nds.dirxml.soap.rolestubs.GetIdentityRoleConflictsRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetIdentityRoleConflictsRequestMarshaler  http://www.novell.com/role/service getIdentityRoleConflictsRequest none");          
      _tmprops.put
		("tm66",
		 "com.novell.nds.dirxml.soap.rolestubs.SetRoleLocalizedStringsAidResponse com.novell.nds.dirxml.soap.rolestubs.SetRoleLocalizedStringsAidResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.SetRoleLocalizedStringsAidResponseMarshaler  http://www.novell.com/role/service setRoleLocalizedStringsAidResponse none");          
      _tmprops.put
		("tm65",
		 "com.novell.nds.dirxml.soap.rolestubs.SetRoleLocalizedStringsAidRequest com.novell.nds.dirxml.soap.rolestubs.SetRoleLocalizedStringsAidRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.SetRoleLocalizedStringsAidRequestMarshaler  http://www.novell.com/role/service setRoleLocalizedStringsAidRequest none");          
      _tmprops.put
		("tm64",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusByDNResponse com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusByDNResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusByDNResponseMarshaler  http://www.novell.com/role/service getRoleAssignmentRequestStatusByDNResponse none");          
      _tmprops.put
		("tm63",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusByDNRequest com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusByDNRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleAssignmentRequestStatusByDNRequestMarshaler  http://www.novell.com/role/service getRoleAssignmentRequestStatusByDNRequest none");          
      _tmprops.put
		("tm62",
		 "com.novell.nds.dirxml.soap.rolestubs.GetConfigurationResponse com.novell.nds.dirxml.soap.rolestubs.GetConfigurationResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetConfigurationResponseMarshaler  http://www.novell.com/role/service getConfigurationResponse none");          
      _tmprops.put
		("tm61",
		 "com.novell.nds.dirxml.soap.rolestubs.GetConfigurationRequest com.novell.nds.dirxml.soap.rolestubs.GetConfigurationRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetConfigurationRequestMarshaler  http://www.novell.com/role/service getConfigurationRequest none");          
      _tmprops.put
		("tm60",
		 "com.novell.nds.dirxml.soap.rolestubs.GetGroupResponse com.novell.nds.dirxml.soap.rolestubs.GetGroupResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetGroupResponseMarshaler  http://www.novell.com/role/service getGroupResponse none");          
      _tmprops.put
		("tm59",
		 "com.novell.nds.dirxml.soap.rolestubs.GetGroupRequest com.novell.nds.dirxml.soap.rolestubs.GetGroupRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetGroupRequestMarshaler  http://www.novell.com/role/service getGroupRequest none");          
      _tmprops.put
		("tm58",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRoleLocalizedStringsResponse com.novell.nds.dirxml.soap.rolestubs.GetRoleLocalizedStringsResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleLocalizedStringsResponseMarshaler  http://www.novell.com/role/service getRoleLocalizedStringsResponse none");          
      _tmprops.put
		("tm57",
		 "com.novell.nds.dirxml.soap.rolestubs.GetRoleLocalizedStringsRequest com.novell.nds.dirxml.soap.rolestubs.GetRoleLocalizedStringsRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetRoleLocalizedStringsRequestMarshaler  http://www.novell.com/role/service getRoleLocalizedStringsRequest none");          
      _tmprops.put
		("tm56",
		 "com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationResponse com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationResponseMarshaler  http://www.novell.com/role/service getResourceAssociationResponse none");          
      _tmprops.put
		("tm55",
		 "com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationRequest com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetResourceAssociationRequestMarshaler  http://www.novell.com/role/service getResourceAssociationRequest none");          
      _tmprops.put
		("tm54",
		 "com.novell.nds.dirxml.soap.rolestubs.GetTargetSourceConflictsResponse com.novell.nds.dirxml.soap.rolestubs.GetTargetSourceConflictsResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetTargetSourceConflictsResponseMarshaler  http://www.novell.com/role/service getTargetSourceConflictsResponse none");          
      _tmprops.put
		("tm53",
		 "com.novell.nds.dirxml.soap.rolestubs.GetTargetSourceConflictsRequest com.novell.nds.dirxml.soap.rolestubs.GetTargetSourceConflictsRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetTargetSourceConflictsRequestMarshaler  http://www.novell.com/role/service getTargetSourceConflictsRequest none");          
      _tmprops.put
		("tm52",
		 "com.novell.nds.dirxml.soap.rolestubs.GetUserResponse com.novell.nds.dirxml.soap.rolestubs.GetUserResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetUserResponseMarshaler  http://www.novell.com/role/service getUserResponse none");          
      _tmprops.put
		("tm51",
		 "com.novell.nds.dirxml.soap.rolestubs.GetUserRequest com.novell.nds.dirxml.soap.rolestubs.GetUserRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetUserRequestMarshaler  http://www.novell.com/role/service getUserRequest none");          
      // The service fault type NrfServiceException is mapped like a bean. Without this entry a
      // fault element in this namespace has no class to map to.
      _tmprops.put
		("tm50",
		 "com.novell.nds.dirxml.soap.rolestubs.NrfServiceException com.novell.nds.dirxml.soap.rolestubs.NrfServiceExceptionMarshaler  com.novell.nds.dirxml.soap.rolestubs.NrfServiceExceptionMarshaler  http://www.novell.com/role/service NrfServiceException none");          
      _tmprops.put
		("tm49",
		 "com.novell.nds.dirxml.soap.rolestubs.GetConfigPropertyResponse com.novell.nds.dirxml.soap.rolestubs.GetConfigPropertyResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetConfigPropertyResponseMarshaler  http://www.novell.com/role/service getConfigPropertyResponse none");          
      _tmprops.put
		("tm48",
		 "com.novell.nds.dirxml.soap.rolestubs.GetConfigPropertyRequest com.novell.nds.dirxml.soap.rolestubs.GetConfigPropertyRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.GetConfigPropertyRequestMarshaler  http://www.novell.com/role/service getConfigPropertyRequest none");          
      _tmprops.put
		("tm47",
		 "com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentRequest com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentRequestMarshaler  com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentRequestMarshaler  http://www.novell.com/role/service RoleAssignmentRequest none");          
      _tmprops.put
		("tm46",
		 "com.novell.nds.dirxml.soap.rolestubs.SodJustificationArray com.novell.nds.dirxml.soap.rolestubs.SodJustificationArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.SodJustificationArrayMarshaler  http://www.novell.com/role/service SodJustificationArray none");          
      _tmprops.put
		("tm45",
		 "com.novell.nds.dirxml.soap.rolestubs.SodJustification com.novell.nds.dirxml.soap.rolestubs.SodJustificationMarshaler  com.novell.nds.dirxml.soap.rolestubs.SodJustificationMarshaler  http://www.novell.com/role/service SodJustification none");          
      _tmprops.put
		("tm44",
		 "com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentTypeInfo com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentTypeInfoMarshaler  com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentTypeInfoMarshaler  http://www.novell.com/role/service RoleAssignmentTypeInfo none");          
      _tmprops.put
		("tm43",
		 "com.novell.nds.dirxml.soap.rolestubs.RoleArray com.novell.nds.dirxml.soap.rolestubs.RoleArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.RoleArrayMarshaler  http://www.novell.com/role/service RoleArray none");          
      _tmprops.put
		("tm42",
		 "com.novell.nds.dirxml.soap.rolestubs.ResourceAssociationArray com.novell.nds.dirxml.soap.rolestubs.ResourceAssociationArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.ResourceAssociationArrayMarshaler  http://www.novell.com/role/service ResourceAssociationArray none");          
      _tmprops.put
		("tm41",
		 "com.novell.nds.dirxml.soap.rolestubs.Container com.novell.nds.dirxml.soap.rolestubs.ContainerMarshaler  com.novell.nds.dirxml.soap.rolestubs.ContainerMarshaler  http://www.novell.com/role/service Container none");          
      _tmprops.put
		("tm40",
		 "com.novell.nds.dirxml.soap.rolestubs.RoleInfoArray com.novell.nds.dirxml.soap.rolestubs.RoleInfoArrayMarshaler  com.novell.nds.dirxml.soap.rolestubs.RoleInfoArrayMarshaler  http://www.novell.com/role/service RoleInfoArray none");          
      // tm130 closes the SetRoleLocalizedStrings pair opened by tm129. A new mapping can take any
      // unused key, but it must be added inside this static block so it is present before the
      // class is first used.
      _tmprops.put
		("tm130",
		 "com.novell.nds.dirxml.soap.rolestubs.SetRoleLocalizedStringsResponse com.novell.nds.dirxml.soap.rolestubs.SetRoleLocalizedStringsResponseMarshaler  com.novell.nds.dirxml.soap.rolestubs.SetRoleLocalizedStringsResponseMarshaler  http://www.novell.com/role/service setRoleLocalizedStringsResponse none");          
    }       
}
