/*
 * Declares a single contract in which each operation takes exactly one request object and either
 * returns a response object of its own type or returns nothing. The request and response types
 * come from the base acis package and from its nudge.coral, rulesengine.coral, usersettings.coral
 * and whitelisting.coral subpackages, so one implementation has to accept types from all five
 * packages. Every method declares NativeException and CoralException, so callers must catch or
 * rethrow both on each call. The interface holds no state and sets no call order; its methods are
 * listed in alphabetical order of name.
 */
package com.amazon.acis.api;

import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.acis.AccessPointHealthRequest;
import com.amazon.acis.AccessPointHealthResponse;
import com.amazon.acis.AddCustomerRecordRequest;
import com.amazon.acis.AddCustomerRecordResponse;
import com.amazon.acis.AddPrimeHouseholdMembersRequest;
import com.amazon.acis.AddPrimeHouseholdMembersResponse;
import com.amazon.acis.AddRegionSupportedRequest;
import com.amazon.acis.AutoGeneratePinCodeRequest;
import com.amazon.acis.AutoGeneratePinCodeResponse;
import com.amazon.acis.BulkAddCustomerRecordRequest;
import com.amazon.acis.BulkAddCustomerRecordResponse;
import com.amazon.acis.CheckCustomerEligibilityRequest;
import com.amazon.acis.CheckCustomerEligibilityResponse;
import com.amazon.acis.CreateGuestProfileRequest;
import com.amazon.acis.CreateGuestProfileResponse;
import com.amazon.acis.CreateOwnerProfileRequest;
import com.amazon.acis.CreateOwnerProfileResponse;
import com.amazon.acis.DeleteCustomerRecordRequest;
import com.amazon.acis.DeleteCustomerRecordResponse;
import com.amazon.acis.DeleteGuestProfileRequest;
import com.amazon.acis.DeleteGuestProfileResponse;
import com.amazon.acis.DeleteOwnerProfileRequest;
import com.amazon.acis.DeleteScheduleForSharedResourceRequest;
import com.amazon.acis.DeleteSharedResourceFromOwnerRequest;
import com.amazon.acis.EditAddressEligibilityZonesBatchRequest;
import com.amazon.acis.EditAddressEligibilityZonesRequest;
import com.amazon.acis.GetAccessPointPermissionsByCustomerIdRequest;
import com.amazon.acis.GetAccessPointPermissionsByCustomerIdResponse;
import com.amazon.acis.GetAddressEligibilityRequest;
import com.amazon.acis.GetAddressEligibilityResponse;
import com.amazon.acis.GetAllPinCodesForDeviceRequest;
import com.amazon.acis.GetAllPinCodesForDeviceResponse;
import com.amazon.acis.GetAllSupportedRegionsRequest;
import com.amazon.acis.GetAllSupportedRegionsResponse;
import com.amazon.acis.GetCustomerContactInfoRequest;
import com.amazon.acis.GetCustomerContactInfoResponse;
import com.amazon.acis.GetCustomerRecordRequest;
import com.amazon.acis.GetCustomerRecordResponse;
import com.amazon.acis.GetGuestAccessListByCustomerIdRequest;
import com.amazon.acis.GetGuestAccessListByCustomerIdResponse;
import com.amazon.acis.GetGuestListForOwnerRequest;
import com.amazon.acis.GetGuestListForOwnerResponse;
import com.amazon.acis.GetGuestProfileNameRequest;
import com.amazon.acis.GetGuestProfileNameResponse;
import com.amazon.acis.GetOwnerProfileByCustomerIdRequest;
import com.amazon.acis.GetOwnerProfileByCustomerIdResponse;
import com.amazon.acis.GetPrimaryContactInfoRequest;
import com.amazon.acis.GetPrimaryContactInfoResponse;
import com.amazon.acis.GetProfileNameByProfileIdRequest;
import com.amazon.acis.GetProfileNameByProfileIdResponse;
import com.amazon.acis.GetProfilesByAccessPointIdRequest;
import com.amazon.acis.GetProfilesByAccessPointIdResponse;
import com.amazon.acis.GetProfilesByAccessPointPermissionsRequest;
import com.amazon.acis.GetProfilesByAccessPointPermissionsResponse;
import com.amazon.acis.GetProfilesByCustomerIdRequest;
import com.amazon.acis.GetProfilesByCustomerIdResponse;
import com.amazon.acis.GetShareableResourcesByCustomerIdRequest;
import com.amazon.acis.GetShareableResourcesByCustomerIdResponse;
import com.amazon.acis.HandlePinCodeChangeNotificationRequest;
import com.amazon.acis.HandleUserCodeChangeNotificationRequest;
import com.amazon.acis.IsCustomerEligibleRequest;
import com.amazon.acis.IsCustomerEligibleResponse;
import com.amazon.acis.IsRegionSupportedRequest;
import com.amazon.acis.IsRegionSupportedResponse;
import com.amazon.acis.PutScheduleForSharedResourceRequest;
import com.amazon.acis.PutScheduleForSharedResourceResponse;
import com.amazon.acis.RegisterMobileNumberForGuestRequest;
import com.amazon.acis.RegisterMobileNumberForGuestResponse;
import com.amazon.acis.RequestGuestAccessByTextRequest;
import com.amazon.acis.RequestGuestAccessByTextResponse;
import com.amazon.acis.RequestSharedAccessRequest;
import com.amazon.acis.RequestSharedAccessResponse;
import com.amazon.acis.RevokeSecondaryOwnerAccessRequest;
import com.amazon.acis.RevokeSecondaryOwnerAccessResponse;
import com.amazon.acis.SendVerificationCodeRequest;
import com.amazon.acis.SendVerificationCodeResponse;
import com.amazon.acis.SetOwnerGuestRelationshipStatusRequest;
import com.amazon.acis.SetSharedResourceStatusRequest;
import com.amazon.acis.UnlinkSharedResourceRequest;
import com.amazon.acis.UpdateGuestProfileRequest;
import com.amazon.acis.UpdateGuestProfileResponse;
import com.amazon.acis.UpdateSharedResourceRequest;
import com.amazon.acis.UpdateSharedResourceResponse;
import com.amazon.acis.ValidateVerificationCodeRequest;
import com.amazon.acis.ValidateVerificationCodeResponse;
import com.amazon.acis.VerifyMobileNumberRegistrationRequest;
import com.amazon.acis.VerifyMobileNumberRegistrationResponse;
import com.amazon.acis.nudge.coral.CreateNudgeRequest;
import com.amazon.acis.nudge.coral.CreateNudgeResponse;
import com.amazon.acis.nudge.coral.CreateUserNudgeRequest;
import com.amazon.acis.nudge.coral.CreateUserNudgeResponse;
import com.amazon.acis.nudge.coral.GetNudgeRequest;
import com.amazon.acis.nudge.coral.GetNudgeResponse;
import com.amazon.acis.nudge.coral.GetNudgesForUserRequest;
import com.amazon.acis.nudge.coral.GetNudgesForUserResponse;
import com.amazon.acis.nudge.coral.GetNudgesRequest;
import com.amazon.acis.nudge.coral.GetNudgesResponse;
import com.amazon.acis.nudge.coral.GetUserNudgeByIdRequest;
import com.amazon.acis.nudge.coral.GetUserNudgeByIdResponse;
import com.amazon.acis.nudge.coral.GetUserNudgeRequest;
import com.amazon.acis.nudge.coral.GetUserNudgeResponse;
import com.amazon.acis.nudge.coral.SetNudgeRequest;
import com.amazon.acis.nudge.coral.SetNudgeResponse;
import com.amazon.acis.nudge.coral.SetUserNudgeRequest;
import com.amazon.acis.nudge.coral.SetUserNudgeResponse;
import com.amazon.acis.nudge.coral.UserNudgeActionRequest;
import com.amazon.acis.nudge.coral.UserNudgeActionResponse;
import com.amazon.acis.rulesengine.coral.CreateCompositeRuleRequest;
import com.amazon.acis.rulesengine.coral.CreateCompositeRuleResponse;
import com.amazon.acis.rulesengine.coral.CreateRuleEngineActionRequest;
import com.amazon.acis.rulesengine.coral.CreateRuleEngineActionResponse;
import com.amazon.acis.rulesengine.coral.GetCompositeRuleRequest;
import com.amazon.acis.rulesengine.coral.GetCompositeRuleResponse;
import com.amazon.acis.rulesengine.coral.GetRuleEngineActionRequest;
import com.amazon.acis.rulesengine.coral.GetRuleEngineActionResponse;
import com.amazon.acis.rulesengine.coral.SetCompositeRuleRequest;
import com.amazon.acis.rulesengine.coral.SetCompositeRuleResponse;
import com.amazon.acis.rulesengine.coral.SetRuleEngineActionRequest;
import com.amazon.acis.rulesengine.coral.SetRuleEngineActionResponse;
import com.amazon.acis.usersettings.coral.DeleteUserSettingRequest;
import com.amazon.acis.usersettings.coral.DeleteUserSettingsRequest;
import com.amazon.acis.usersettings.coral.GetUserSettingRequest;
import com.amazon.acis.usersettings.coral.GetUserSettingResponse;
import com.amazon.acis.usersettings.coral.GetUserSettingsRequest;
import com.amazon.acis.usersettings.coral.GetUserSettingsResponse;
import com.amazon.acis.usersettings.coral.SetUserSettingRequest;
import com.amazon.acis.usersettings.coral.SetUserSettingsRequest;
import com.amazon.acis.whitelisting.coral.GetCohortsAndFeaturesByCustomerIdRequest;
import com.amazon.acis.whitelisting.coral.GetCohortsAndFeaturesByCustomerIdResponse;
import com.amazon.acis.whitelisting.coral.GetFeatureCohortRelationsRequest;
import com.amazon.acis.whitelisting.coral.GetFeatureCohortRelationsResponse;
import com.amazon.acis.whitelisting.coral.ModifyCustomerCohortRelationsRequest;
import com.amazon.acis.whitelisting.coral.ModifyFeatureCohortRelationsRequest;

/**
 * Every method here declares the same two exceptions. By Java's overriding rules, an implementing
 * class may narrow that list but cannot add further checked exceptions, so any other failure must
 * be wrapped in one of these or thrown unchecked. Keeping the methods sorted by name makes a new
 * operation easy to place and a duplicate easy to spot.
 */
public interface AccessCustomerInfoService {
    /**
     * Returns its own AddCustomerRecordResponse rather than the BulkAddCustomerRecordResponse of
     * bulkAddCustomerRecord, so code that handles both kinds of add must treat the two result
     * types separately.
     */
    AddCustomerRecordResponse addCustomerRecord(AddCustomerRecordRequest addCustomerRecordRequest) throws NativeException, CoralException;

    /**
     * Reports its outcome through AddPrimeHouseholdMembersResponse, so, unlike the void
     * operations, a caller has a result object to inspect once the call returns.
     */
    AddPrimeHouseholdMembersResponse addPrimeHouseholdMembers(AddPrimeHouseholdMembersRequest addPrimeHouseholdMembersRequest) throws NativeException, CoralException;

    /**
     * Void, so a caller learns that the call succeeded only because neither declared exception was
     * thrown. In this group, only isRegionSupported and getAllSupportedRegions return response
     * objects.
     */
    void addRegionSupported(AddRegionSupportedRequest addRegionSupportedRequest) throws NativeException, CoralException;

    AutoGeneratePinCodeResponse autoGeneratePinCode(AutoGeneratePinCodeRequest autoGeneratePinCodeRequest) throws NativeException, CoralException;

    /**
     * Takes a BulkAddCustomerRecordRequest, a type separate from AddCustomerRecordRequest, so a
     * request built for one add method cannot be passed to the other without converting it.
     */
    BulkAddCustomerRecordResponse bulkAddCustomerRecord(BulkAddCustomerRecordRequest bulkAddCustomerRecordRequest) throws NativeException, CoralException;

    /**
     * checkCustomerEligibility and isCustomerEligible use different request and response types, so
     * a result from one cannot stand in for the other at compile time, and callers choose between
     * them by the types they hold.
     */
    CheckCustomerEligibilityResponse checkCustomerEligibility(CheckCustomerEligibilityRequest checkCustomerEligibilityRequest) throws NativeException, CoralException;

    /**
     * The create and set composite rule methods return separate types, CreateCompositeRuleResponse
     * and SetCompositeRuleResponse, so code that handles both must deal with each type on its own.
     */
    CreateCompositeRuleResponse createCompositeRule(CreateCompositeRuleRequest createCompositeRuleRequest) throws NativeException, CoralException;

    CreateGuestProfileResponse createGuestProfile(CreateGuestProfileRequest createGuestProfileRequest) throws NativeException, CoralException;

    /**
     * Nudge operations take their request and response types from the nudge.coral subpackage
     * rather than the base acis package. A change to those types therefore affects createNudge,
     * getNudge, getNudges, getNudgesForUser, setNudge and the user nudge methods together.
     */
    CreateNudgeResponse createNudge(CreateNudgeRequest createNudgeRequest) throws NativeException, CoralException;

    CreateOwnerProfileResponse createOwnerProfile(CreateOwnerProfileRequest createOwnerProfileRequest) throws NativeException, CoralException;

    /**
     * Like createCompositeRule, its types come from the rulesengine.coral subpackage, which
     * getRuleEngineAction and setRuleEngineAction also use.
     */
    CreateRuleEngineActionResponse createRuleEngineAction(CreateRuleEngineActionRequest createRuleEngineActionRequest) throws NativeException, CoralException;

    /**
     * createUserNudge, getUserNudge, getUserNudgeById, setUserNudge and userNudgeAction each
     * return a different response type, so no single handler covers all of their results.
     */
    CreateUserNudgeResponse createUserNudge(CreateUserNudgeRequest createUserNudgeRequest) throws NativeException, CoralException;

    /**
     * deleteCustomerRecord and deleteGuestProfile return response objects, while the other delete
     * methods are void and signal success only by returning normally.
     */
    DeleteCustomerRecordResponse deleteCustomerRecord(DeleteCustomerRecordRequest deleteCustomerRecordRequest) throws NativeException, CoralException;

    DeleteGuestProfileResponse deleteGuestProfile(DeleteGuestProfileRequest deleteGuestProfileRequest) throws NativeException, CoralException;

    /**
     * Void with no response type of its own, so a normal return is the only sign of success.
     */
    void deleteOwnerProfile(DeleteOwnerProfileRequest deleteOwnerProfileRequest) throws NativeException, CoralException;

    /**
     * deleteScheduleForSharedResource is void, while putScheduleForSharedResource returns
     * PutScheduleForSharedResourceResponse, so only the put side gives back a result.
     */
    void deleteScheduleForSharedResource(DeleteScheduleForSharedResourceRequest deleteScheduleForSharedResourceRequest) throws NativeException, CoralException;

    void deleteSharedResourceFromOwner(DeleteSharedResourceFromOwnerRequest deleteSharedResourceFromOwnerRequest) throws NativeException, CoralException;

    /**
     * The singular and plural user setting deletes take different request types,
     * DeleteUserSettingRequest and DeleteUserSettingsRequest. Both types come from the
     * usersettings.coral subpackage and both methods return nothing.
     */
    void deleteUserSetting(DeleteUserSettingRequest deleteUserSettingRequest) throws NativeException, CoralException;

    void deleteUserSettings(DeleteUserSettingsRequest deleteUserSettingsRequest) throws NativeException, CoralException;

    /**
     * editAddressEligibilityZones and editAddressEligibilityZonesBatch are both void and take
     * separate request types. Eligibility data comes back only through getAddressEligibility,
     * which returns a response.
     */
    void editAddressEligibilityZones(EditAddressEligibilityZonesRequest editAddressEligibilityZonesRequest) throws NativeException, CoralException;

    void editAddressEligibilityZonesBatch(EditAddressEligibilityZonesBatchRequest editAddressEligibilityZonesBatchRequest) throws NativeException, CoralException;

    /**
     * Every method here takes a request object as its only argument, so whatever key a lookup
     * uses, such as the customer ID in this method's name, travels inside that object rather than
     * as a bare parameter.
     */
    GetAccessPointPermissionsByCustomerIdResponse getAccessPointPermissionsByCustomerId(GetAccessPointPermissionsByCustomerIdRequest getAccessPointPermissionsByCustomerIdRequest) throws NativeException, CoralException;

    GetAddressEligibilityResponse getAddressEligibility(GetAddressEligibilityRequest getAddressEligibilityRequest) throws NativeException, CoralException;

    /**
     * Returns GetAllPinCodesForDeviceResponse, while autoGeneratePinCode returns
     * AutoGeneratePinCodeResponse, so the two pin code results arrive in unrelated types.
     */
    GetAllPinCodesForDeviceResponse getAllPinCodesForDevice(GetAllPinCodesForDeviceRequest getAllPinCodesForDeviceRequest) throws NativeException, CoralException;

    GetAllSupportedRegionsResponse getAllSupportedRegions(GetAllSupportedRegionsRequest getAllSupportedRegionsRequest) throws NativeException, CoralException;

    /**
     * getCohortsAndFeaturesByCustomerId and getFeatureCohortRelations return responses, while the
     * two modify methods for cohort relations are void. All four use types from the
     * whitelisting.coral subpackage.
     */
    GetCohortsAndFeaturesByCustomerIdResponse getCohortsAndFeaturesByCustomerId(GetCohortsAndFeaturesByCustomerIdRequest getCohortsAndFeaturesByCustomerIdRequest) throws NativeException, CoralException;

    GetCompositeRuleResponse getCompositeRule(GetCompositeRuleRequest getCompositeRuleRequest) throws NativeException, CoralException;

    GetCustomerContactInfoResponse getCustomerContactInfo(GetCustomerContactInfoRequest getCustomerContactInfoRequest) throws NativeException, CoralException;

    GetCustomerRecordResponse getCustomerRecord(GetCustomerRecordRequest getCustomerRecordRequest) throws NativeException, CoralException;

    GetFeatureCohortRelationsResponse getFeatureCohortRelations(GetFeatureCohortRelationsRequest getFeatureCohortRelationsRequest) throws NativeException, CoralException;

    GetGuestAccessListByCustomerIdResponse getGuestAccessListByCustomerId(GetGuestAccessListByCustomerIdRequest getGuestAccessListByCustomerIdRequest) throws NativeException, CoralException;

    GetGuestListForOwnerResponse getGuestListForOwner(GetGuestListForOwnerRequest getGuestListForOwnerRequest) throws NativeException, CoralException;

    GetGuestProfileNameResponse getGuestProfileName(GetGuestProfileNameRequest getGuestProfileNameRequest) throws NativeException, CoralException;

    /**
     * The only method whose name does not match its type names: it takes AccessPointHealthRequest
     * and returns AccessPointHealthResponse. A search for a type named after
     * getHealthByAccessPointId therefore finds nothing.
     */
    AccessPointHealthResponse getHealthByAccessPointId(AccessPointHealthRequest accessPointHealthRequest) throws NativeException, CoralException;

    GetNudgeResponse getNudge(GetNudgeRequest getNudgeRequest) throws NativeException, CoralException;

    /**
     * getNudge and getNudges return different response types, and getNudgesForUser returns a third
     * type, so a caller cannot treat their results alike without mapping.
     */
    GetNudgesResponse getNudges(GetNudgesRequest getNudgesRequest) throws NativeException, CoralException;

    GetNudgesForUserResponse getNudgesForUser(GetNudgesForUserRequest getNudgesForUserRequest) throws NativeException, CoralException;

    GetOwnerProfileByCustomerIdResponse getOwnerProfileByCustomerId(GetOwnerProfileByCustomerIdRequest getOwnerProfileByCustomerIdRequest) throws NativeException, CoralException;

    GetPrimaryContactInfoResponse getPrimaryContactInfo(GetPrimaryContactInfoRequest getPrimaryContactInfoRequest) throws NativeException, CoralException;

    GetProfileNameByProfileIdResponse getProfileNameByProfileId(GetProfileNameByProfileIdRequest getProfileNameByProfileIdRequest) throws NativeException, CoralException;

    GetProfilesByAccessPointIdResponse getProfilesByAccessPointId(GetProfilesByAccessPointIdRequest getProfilesByAccessPointIdRequest) throws NativeException, CoralException;

    GetProfilesByAccessPointPermissionsResponse getProfilesByAccessPointPermissions(GetProfilesByAccessPointPermissionsRequest getProfilesByAccessPointPermissionsRequest) throws NativeException, CoralException;

    /**
     * getProfilesByAccessPointId, getProfilesByAccessPointPermissions and getProfilesByCustomerId
     * each return a distinct response type, so their results share no common type here.
     */
    GetProfilesByCustomerIdResponse getProfilesByCustomerId(GetProfilesByCustomerIdRequest getProfilesByCustomerIdRequest) throws NativeException, CoralException;

    GetRuleEngineActionResponse getRuleEngineAction(GetRuleEngineActionRequest getRuleEngineActionRequest) throws NativeException, CoralException;

    GetShareableResourcesByCustomerIdResponse getShareableResourcesByCustomerId(GetShareableResourcesByCustomerIdRequest getShareableResourcesByCustomerIdRequest) throws NativeException, CoralException;

    GetUserNudgeResponse getUserNudge(GetUserNudgeRequest getUserNudgeRequest) throws NativeException, CoralException;

    GetUserNudgeByIdResponse getUserNudgeById(GetUserNudgeByIdRequest getUserNudgeByIdRequest) throws NativeException, CoralException;

    /**
     * getUserSetting and getUserSettings return responses, while setUserSetting and
     * setUserSettings are void.
     */
    GetUserSettingResponse getUserSetting(GetUserSettingRequest getUserSettingRequest) throws NativeException, CoralException;

    GetUserSettingsResponse getUserSettings(GetUserSettingsRequest getUserSettingsRequest) throws NativeException, CoralException;

    /**
     * Both notification handlers are void and take separate request types,
     * HandlePinCodeChangeNotificationRequest and HandleUserCodeChangeNotificationRequest, so the
     * caller gets nothing back beyond the absence of an exception.
     */
    void handlePinCodeChangeNotification(HandlePinCodeChangeNotificationRequest handlePinCodeChangeNotificationRequest) throws NativeException, CoralException;

    void handleUserCodeChangeNotification(HandleUserCodeChangeNotificationRequest handleUserCodeChangeNotificationRequest) throws NativeException, CoralException;

    IsCustomerEligibleResponse isCustomerEligible(IsCustomerEligibleRequest isCustomerEligibleRequest) throws NativeException, CoralException;

    IsRegionSupportedResponse isRegionSupported(IsRegionSupportedRequest isRegionSupportedRequest) throws NativeException, CoralException;

    /**
     * Void, like modifyFeatureCohortRelations. Among the whitelisting.coral operations, only the
     * two get methods return response objects.
     */
    void modifyCustomerCohortRelations(ModifyCustomerCohortRelationsRequest modifyCustomerCohortRelationsRequest) throws NativeException, CoralException;

    void modifyFeatureCohortRelations(ModifyFeatureCohortRelationsRequest modifyFeatureCohortRelationsRequest) throws NativeException, CoralException;

    PutScheduleForSharedResourceResponse putScheduleForSharedResource(PutScheduleForSharedResourceRequest putScheduleForSharedResourceRequest) throws NativeException, CoralException;

    /**
     * registerMobileNumberForGuest and verifyMobileNumberRegistration return separate response
     * types. Nothing in the signatures forces one to be called before the other, so any required
     * order must be kept by the caller or by the implementation.
     */
    RegisterMobileNumberForGuestResponse registerMobileNumberForGuest(RegisterMobileNumberForGuestRequest registerMobileNumberForGuestRequest) throws NativeException, CoralException;

    RequestGuestAccessByTextResponse requestGuestAccessByText(RequestGuestAccessByTextRequest requestGuestAccessByTextRequest) throws NativeException, CoralException;

    RequestSharedAccessResponse requestSharedAccess(RequestSharedAccessRequest requestSharedAccessRequest) throws NativeException, CoralException;

    RevokeSecondaryOwnerAccessResponse revokeSecondaryOwnerAccess(RevokeSecondaryOwnerAccessRequest revokeSecondaryOwnerAccessRequest) throws NativeException, CoralException;

    /**
     * sendVerificationCode and validateVerificationCode are likewise independent in their
     * signatures, each with its own request and response type and no ordering enforced by the
     * types.
     */
    SendVerificationCodeResponse sendVerificationCode(SendVerificationCodeRequest sendVerificationCodeRequest) throws NativeException, CoralException;

    /**
     * Returns SetCompositeRuleResponse, distinct from GetCompositeRuleResponse, so a read and a
     * write of composite rules yield different result types.
     */
    SetCompositeRuleResponse setCompositeRule(SetCompositeRuleRequest setCompositeRuleRequest) throws NativeException, CoralException;

    SetNudgeResponse setNudge(SetNudgeRequest setNudgeRequest) throws NativeException, CoralException;

    /**
     * Void, as is setSharedResourceStatus. Among the set methods, only setCompositeRule, setNudge,
     * setRuleEngineAction and setUserNudge return response objects.
     */
    void setOwnerGuestRelationshipStatus(SetOwnerGuestRelationshipStatusRequest setOwnerGuestRelationshipStatusRequest) throws NativeException, CoralException;

    SetRuleEngineActionResponse setRuleEngineAction(SetRuleEngineActionRequest setRuleEngineActionRequest) throws NativeException, CoralException;

    void setSharedResourceStatus(SetSharedResourceStatusRequest setSharedResourceStatusRequest) throws NativeException, CoralException;

    SetUserNudgeResponse setUserNudge(SetUserNudgeRequest setUserNudgeRequest) throws NativeException, CoralException;

    void setUserSetting(SetUserSettingRequest setUserSettingRequest) throws NativeException, CoralException;

    void setUserSettings(SetUserSettingsRequest setUserSettingsRequest) throws NativeException, CoralException;

    /**
     * Void, like deleteSharedResourceFromOwner, setSharedResourceStatus and
     * deleteScheduleForSharedResource. updateSharedResource is the only one of these shared
     * resource writes that returns a response.
     */
    void unlinkSharedResource(UnlinkSharedResourceRequest unlinkSharedResourceRequest) throws NativeException, CoralException;

    /**
     * Returns UpdateGuestProfileResponse, while createGuestProfile and deleteGuestProfile each
     * return their own response types, so the three guest profile writes share no result type.
     */
    UpdateGuestProfileResponse updateGuestProfile(UpdateGuestProfileRequest updateGuestProfileRequest) throws NativeException, CoralException;

    UpdateSharedResourceResponse updateSharedResource(UpdateSharedResourceRequest updateSharedResourceRequest) throws NativeException, CoralException;

    /**
     * Returns UserNudgeActionResponse, a type separate from SetUserNudgeResponse, so each of the
     * two methods that take a user nudge request yields its own result type.
     */
    UserNudgeActionResponse userNudgeAction(UserNudgeActionRequest userNudgeActionRequest) throws NativeException, CoralException;

    ValidateVerificationCodeResponse validateVerificationCode(ValidateVerificationCodeRequest validateVerificationCodeRequest) throws NativeException, CoralException;

    /**
     * Last in alphabetical order, so a new operation that sorts after it belongs below this line.
     * Declaring NativeException and CoralException keeps its throws list the same as the rest of
     * the contract.
     */
    VerifyMobileNumberRegistrationResponse verifyMobileNumberRegistration(VerifyMobileNumberRegistrationRequest verifyMobileNumberRegistrationRequest) throws NativeException, CoralException;
}
