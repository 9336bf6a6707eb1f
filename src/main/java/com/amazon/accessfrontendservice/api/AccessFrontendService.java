/*
 * Declares the full list of operations a caller can invoke, one method per operation, with no
 * fields and no default behaviour. Every method except gateway takes exactly one request object
 * whose type is specific to that operation. Each either returns a response type of its own or
 * returns nothing, so the signature alone tells a caller whether a result object comes back. Every
 * method declares both NativeException and CoralException, so one handler for that pair covers any
 * call. Related operations such as get and set, or create and delete, are linked only by naming;
 * the interface imposes no call order among them.
 */
package com.amazon.accessfrontendservice.api;

import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accessfrontendservice.AAPIGetAddressEligibilityRequest;
import com.amazon.accessfrontendservice.AAPIGetAddressEligibilityResponse;
import com.amazon.accessfrontendservice.AddDeviceRequest;
import com.amazon.accessfrontendservice.AddDeviceResponse;
import com.amazon.accessfrontendservice.AddDeviceToAccessPointRequest;
import com.amazon.accessfrontendservice.AddDeviceToAccessPointResponse;
import com.amazon.accessfrontendservice.AddPrimeHouseholdMembersRequest;
import com.amazon.accessfrontendservice.AddPrimeHouseholdMembersResponse;
import com.amazon.accessfrontendservice.AttachIotPolicyRequest;
import com.amazon.accessfrontendservice.AttachIotPolicyResponse;
import com.amazon.accessfrontendservice.CreateAccessPointWithAccessStateRequest;
import com.amazon.accessfrontendservice.CreateAccessPointWithAccessStateResponse;
import com.amazon.accessfrontendservice.CreateAddressRequest;
import com.amazon.accessfrontendservice.CreateAddressResponse;
import com.amazon.accessfrontendservice.CreateGuestProfileRequest;
import com.amazon.accessfrontendservice.CreateGuestProfileResponse;
import com.amazon.accessfrontendservice.CreateUserOnVendorRequest;
import com.amazon.accessfrontendservice.DeleteAccessPointMediaRequest;
import com.amazon.accessfrontendservice.DeleteAccessPointRequest;
import com.amazon.accessfrontendservice.DeleteDeviceFromAccessPointRequest;
import com.amazon.accessfrontendservice.DeleteDeviceFromAccessPointResponse;
import com.amazon.accessfrontendservice.DeleteDeviceRequest;
import com.amazon.accessfrontendservice.DeleteDeviceResponse;
import com.amazon.accessfrontendservice.DeleteGuestProfileRequest;
import com.amazon.accessfrontendservice.DeleteMediaMetadataRequest;
import com.amazon.accessfrontendservice.DeleteMediaMetadataResponse;
import com.amazon.accessfrontendservice.DeviceActionSimulatorRequest;
import com.amazon.accessfrontendservice.DeviceActionSimulatorResponse;
import com.amazon.accessfrontendservice.GetAPCoordinateInfoRequest;
import com.amazon.accessfrontendservice.GetAPCoordinateInfoResponse;
import com.amazon.accessfrontendservice.GetAccessActivityRequest;
import com.amazon.accessfrontendservice.GetAccessActivityResponse;
import com.amazon.accessfrontendservice.GetAccessPointsRequest;
import com.amazon.accessfrontendservice.GetAccessPointsResponse;
import com.amazon.accessfrontendservice.GetAccessRecordRequest;
import com.amazon.accessfrontendservice.GetAccessRecordResponse;
import com.amazon.accessfrontendservice.GetAddressEligibilityByZipCodeRequest;
import com.amazon.accessfrontendservice.GetAddressEligibilityByZipCodeResponse;
import com.amazon.accessfrontendservice.GetAddressInfoListForSharedAccessOwnerRequest;
import com.amazon.accessfrontendservice.GetAddressInfoListForSharedAccessOwnerResponse;
import com.amazon.accessfrontendservice.GetAddressesByCustomerIdRequest;
import com.amazon.accessfrontendservice.GetAddressesByCustomerIdResponse;
import com.amazon.accessfrontendservice.GetCityByZipCodeRequest;
import com.amazon.accessfrontendservice.GetCityByZipCodeResponse;
import com.amazon.accessfrontendservice.GetDNERequest;
import com.amazon.accessfrontendservice.GetDNEResponse;
import com.amazon.accessfrontendservice.GetDNRPRequest;
import com.amazon.accessfrontendservice.GetDNRPResponse;
import com.amazon.accessfrontendservice.GetDeviceInfoListByAccessPointIdRequest;
import com.amazon.accessfrontendservice.GetDeviceInfoListByAccessPointIdResponse;
import com.amazon.accessfrontendservice.GetDeviceSettingsRequest;
import com.amazon.accessfrontendservice.GetDeviceSettingsResponse;
import com.amazon.accessfrontendservice.GetDeviceStatusRequest;
import com.amazon.accessfrontendservice.GetDeviceStatusResponse;
import com.amazon.accessfrontendservice.GetGuestListForOwnerRequest;
import com.amazon.accessfrontendservice.GetGuestListForOwnerResponse;
import com.amazon.accessfrontendservice.GetGuestProfileNameRequest;
import com.amazon.accessfrontendservice.GetGuestProfileNameResponse;
import com.amazon.accessfrontendservice.GetLastSnapshotRequest;
import com.amazon.accessfrontendservice.GetLastSnapshotResponse;
import com.amazon.accessfrontendservice.GetLinkedAccountsRequest;
import com.amazon.accessfrontendservice.GetLinkedAccountsResponse;
import com.amazon.accessfrontendservice.GetLinkedAmazonAccountRequest;
import com.amazon.accessfrontendservice.GetLinkedAmazonAccountResponse;
import com.amazon.accessfrontendservice.GetLinkedRingAccountRequest;
import com.amazon.accessfrontendservice.GetLinkedRingAccountResponse;
import com.amazon.accessfrontendservice.GetLocationUpcomingActivityRequest;
import com.amazon.accessfrontendservice.GetLocationUpcomingActivityResponse;
import com.amazon.accessfrontendservice.GetMediaMetadataRequest;
import com.amazon.accessfrontendservice.GetMediaMetadataResponse;
import com.amazon.accessfrontendservice.GetOwnerProfileByCustomerIdRequest;
import com.amazon.accessfrontendservice.GetOwnerProfileByCustomerIdResponse;
import com.amazon.accessfrontendservice.GetPrimaryContactInfoRequest;
import com.amazon.accessfrontendservice.GetPrimaryContactInfoResponse;
import com.amazon.accessfrontendservice.GetRootActivityEventByEventIdRequest;
import com.amazon.accessfrontendservice.GetRootActivityEventByEventIdResponse;
import com.amazon.accessfrontendservice.GetRootActivityEventsRequest;
import com.amazon.accessfrontendservice.GetRootActivityEventsResponse;
import com.amazon.accessfrontendservice.GetServiceConfigurationsRequest;
import com.amazon.accessfrontendservice.GetServiceConfigurationsResponse;
import com.amazon.accessfrontendservice.GetSharedAccessInvitationsRequest;
import com.amazon.accessfrontendservice.GetSharedAccessInvitationsResponse;
import com.amazon.accessfrontendservice.GetStaticVendorInfoRequest;
import com.amazon.accessfrontendservice.GetStaticVendorInfoResponse;
import com.amazon.accessfrontendservice.GetUpcomingActivityEventsRequest;
import com.amazon.accessfrontendservice.GetUpcomingActivityEventsResponse;
import com.amazon.accessfrontendservice.GetUserSettingsRequest;
import com.amazon.accessfrontendservice.GetUserSettingsResponse;
import com.amazon.accessfrontendservice.GetVaporEligibilityRequest;
import com.amazon.accessfrontendservice.GetVaporEligibilityResponse;
import com.amazon.accessfrontendservice.GetVaporStateRequest;
import com.amazon.accessfrontendservice.GetVaporStateResponse;
import com.amazon.accessfrontendservice.GetVendorAccountStatusRequest;
import com.amazon.accessfrontendservice.GetVendorAccountStatusResponse;
import com.amazon.accessfrontendservice.GetVendorAccountTokenRequest;
import com.amazon.accessfrontendservice.GetVendorAccountTokenResponse;
import com.amazon.accessfrontendservice.GetVendorInfoByClientIdRequest;
import com.amazon.accessfrontendservice.GetVendorInfoByClientIdResponse;
import com.amazon.accessfrontendservice.InitializeCameraStreamRequest;
import com.amazon.accessfrontendservice.InitializeCameraStreamResponse;
import com.amazon.accessfrontendservice.IsCustomerEligibleRequest;
import com.amazon.accessfrontendservice.IsCustomerEligibleResponse;
import com.amazon.accessfrontendservice.ListDeviceOnVendorRequest;
import com.amazon.accessfrontendservice.ListDeviceOnVendorResponse;
import com.amazon.accessfrontendservice.NotifyAppConfigurationRequest;
import com.amazon.accessfrontendservice.PerformActionOnDeviceRequest;
import com.amazon.accessfrontendservice.PerformActionOnDeviceResponse;
import com.amazon.accessfrontendservice.PublishBIEventRequest;
import com.amazon.accessfrontendservice.PutAPCoordinateInfoRequest;
import com.amazon.accessfrontendservice.PutAPCoordinateInfoResponse;
import com.amazon.accessfrontendservice.RegisterForEligibilityUpdatesRequest;
import com.amazon.accessfrontendservice.RegisterForEligibilityUpdatesResponse;
import com.amazon.accessfrontendservice.RevokeSecondaryOwnerAccessRequest;
import com.amazon.accessfrontendservice.RevokeSecondaryOwnerAccessResponse;
import com.amazon.accessfrontendservice.SearchForAccessesRequest;
import com.amazon.accessfrontendservice.SearchForAccessesResponse;
import com.amazon.accessfrontendservice.SendEmailInvitationRequest;
import com.amazon.accessfrontendservice.SendVerificationCodeRequest;
import com.amazon.accessfrontendservice.SendVerificationCodeResponse;
import com.amazon.accessfrontendservice.SetAccessActivationStateRequest;
import com.amazon.accessfrontendservice.SetAccessControlOptionRequest;
import com.amazon.accessfrontendservice.SetAccessPointMediaRequest;
import com.amazon.accessfrontendservice.SetDNERequest;
import com.amazon.accessfrontendservice.SetDNRPRequest;
import com.amazon.accessfrontendservice.SetDeviceSettingsRequest;
import com.amazon.accessfrontendservice.SetDeviceSettingsResponse;
import com.amazon.accessfrontendservice.SetSharedResourceStatusRequest;
import com.amazon.accessfrontendservice.SetUserSettingsRequest;
import com.amazon.accessfrontendservice.SetUserSettingsResponse;
import com.amazon.accessfrontendservice.SetVaporStateRequest;
import com.amazon.accessfrontendservice.SetupDeviceOnVendorRequest;
import com.amazon.accessfrontendservice.SetupDeviceOnVendorResponse;
import com.amazon.accessfrontendservice.SubmitCustomerFeedbackRequest;
import com.amazon.accessfrontendservice.UnlinkAccountRequest;
import com.amazon.accessfrontendservice.UnlinkAccountResponse;
import com.amazon.accessfrontendservice.UnlinkSharedResourceRequest;
import com.amazon.accessfrontendservice.UpdateAccessPointRequest;
import com.amazon.accessfrontendservice.UpdateAccessPointSettingsRequest;
import com.amazon.accessfrontendservice.UpdateDeviceInfoRequest;
import com.amazon.accessfrontendservice.UpdateGuestProfileRequest;
import com.amazon.accessfrontendservice.UpdateGuestProfileResponse;
import com.amazon.accessfrontendservice.UpdateSharedAccessRequest;
import com.amazon.accessfrontendservice.UpdateSharedResourceAccessRequest;
import com.amazon.accessfrontendservice.ValidateVerificationCodeRequest;
import com.amazon.accessfrontendservice.ValidateVerificationCodeResponse;
import com.amazon.accessfrontendservice.nudge.coral.GetNudgesForUserRequest;
import com.amazon.accessfrontendservice.nudge.coral.GetNudgesForUserResponse;
import com.amazon.accessfrontendservice.nudge.coral.UserNudgeActionRequest;
import com.amazon.accessfrontendservice.nudge.coral.UserNudgeActionResponse;

/**
 * An implementation has to provide every operation below. Because all of them declare the same two
 * exception types, a caller's error handling does not need to change with the operation it
 * invokes.
 */
public interface AccessFrontendService {

    /**
     * The method name keeps the request type's prefix and lowers only its first letter, so a text
     * search for the operation must match "aAPIGetAddressEligibility" rather than the type name's
     * casing. Its response type is separate from GetAddressEligibilityByZipCodeResponse, so code
     * that reads one eligibility result cannot take the other without converting it.
     */
    AAPIGetAddressEligibilityResponse aAPIGetAddressEligibility(AAPIGetAddressEligibilityRequest request) throws NativeException, CoralException;

    /**
     * This operation registers a device with the access service. 
     */
    AddDeviceResponse addDevice(AddDeviceRequest request) throws NativeException, CoralException;

    /**
     * This operation add a device to a access point group. 
     */
    AddDeviceToAccessPointResponse addDeviceToAccessPoint(AddDeviceToAccessPointRequest request) throws NativeException, CoralException;

    /**
     * Returns a response object, so the caller gets a result to read back rather than relying only
     * on the call finishing without an exception.
     */
    AddPrimeHouseholdMembersResponse addPrimeHouseholdMembers(AddPrimeHouseholdMembersRequest request) throws NativeException, CoralException;

    AttachIotPolicyResponse attachIotPolicy(AttachIotPolicyRequest request) throws NativeException, CoralException;

    /**
     * Of the four create operations, this one, createAddress and createGuestProfile return
     * response objects, while createUserOnVendor returns nothing.
     */
    CreateAccessPointWithAccessStateResponse createAccessPointWithAccessState(CreateAccessPointWithAccessStateRequest request) throws NativeException, CoralException;

    CreateAddressResponse createAddress(CreateAddressRequest request) throws NativeException, CoralException;

    CreateGuestProfileResponse createGuestProfile(CreateGuestProfileRequest request) throws NativeException, CoralException;

    /**
     * Returns nothing, unlike the other create operations. A caller can only observe a normal
     * return or one of the two declared exceptions, and no created value is handed back through
     * this signature.
     */
    void createUserOnVendor(CreateUserOnVendorRequest request) throws NativeException, CoralException;

    /**
     * Deletion of devices returns response objects through deleteDevice and
     * deleteDeviceFromAccessPoint, but this deletion returns void. Success here is therefore
     * signalled only by returning without throwing.
     */
    void deleteAccessPoint(DeleteAccessPointRequest request) throws NativeException, CoralException;

    /**
     * This operation is used to delete Media linked to an AccessPoint. 
     */
    void deleteAccessPointMedia(DeleteAccessPointMediaRequest request) throws NativeException, CoralException;

    /**
     * This operation deregisters a device with the access service. 
     */
    DeleteDeviceResponse deleteDevice(DeleteDeviceRequest request) throws NativeException, CoralException;

    /**
     * This operation is used to delete devices from an AccessPoint
     */
    DeleteDeviceFromAccessPointResponse deleteDeviceFromAccessPoint(DeleteDeviceFromAccessPointRequest request) throws NativeException, CoralException;

    /**
     * Guest profiles are created and updated through calls that return response objects, but this
     * deletion returns nothing. A caller cannot inspect any result and learns of failure only
     * through the declared exceptions.
     */
    void deleteGuestProfile(DeleteGuestProfileRequest request) throws NativeException, CoralException;

    /**
     * Returns a DeleteMediaMetadataResponse, whereas deleteAccessPointMedia returns void, so of
     * the two media deletions only this one gives the caller a result object.
     */
    DeleteMediaMetadataResponse deleteMediaMetadata(DeleteMediaMetadataRequest request) throws NativeException, CoralException;

    /**
     * Takes its own request type and returns its own response type, so inputs and results stay
     * separate from those of performActionOnDevice.
     */
    DeviceActionSimulatorResponse deviceActionSimulator(DeviceActionSimulatorRequest request) throws NativeException, CoralException;

    /**
     * The only operation with neither a request argument nor a result, so no data passes through
     * its signature in either direction. For a caller, the only observable outcome is whether it
     * completes or throws one of the declared exceptions.
     */
    void gateway() throws NativeException, CoralException;

    /**
     * This operation retrieves coordinate information of an Access Point.
     */
    GetAPCoordinateInfoResponse getAPCoordinateInfo(GetAPCoordinateInfoRequest request) throws NativeException, CoralException;

    /**
     * Every method in this interface whose name starts with get returns a response object, so read
     * operations never report their outcome only by the absence of an exception.
     */
    GetAccessActivityResponse getAccessActivity(GetAccessActivityRequest request) throws NativeException, CoralException;

    GetAccessPointsResponse getAccessPoints(GetAccessPointsRequest request) throws NativeException, CoralException;

    GetAccessRecordResponse getAccessRecord(GetAccessRecordRequest request) throws NativeException, CoralException;

    /**
     * Returns a response type distinct from the one returned by aAPIGetAddressEligibility. Callers
     * that handle both kinds of eligibility lookup need separate handling for each result.
     */
    GetAddressEligibilityByZipCodeResponse getAddressEligibilityByZipCode(GetAddressEligibilityByZipCodeRequest request) throws NativeException, CoralException;

    GetAddressInfoListForSharedAccessOwnerResponse getAddressInfoListForSharedAccessOwner(GetAddressInfoListForSharedAccessOwnerRequest request) throws NativeException, CoralException;

    /**
     * This operation returns address information list for a customer. 
     */
    GetAddressesByCustomerIdResponse getAddressesByCustomerId(GetAddressesByCustomerIdRequest request) throws NativeException, CoralException;

    GetCityByZipCodeResponse getCityByZipCode(GetCityByZipCodeRequest request) throws NativeException, CoralException;

    /**
     * Paired by name with setDNE, which returns nothing. Reading the value after a setDNE call
     * therefore takes a separate call to this method.
     */
    GetDNEResponse getDNE(GetDNERequest request) throws NativeException, CoralException;

    /**
     * Paired by name with setDNRP, which returns nothing. Confirming what a setDNRP call stored
     * takes a separate call here.
     */
    GetDNRPResponse getDNRP(GetDNRPRequest request) throws NativeException, CoralException;

    /**
     * This operation retrieves deviceInfo information of an AccessPoint 
     */
    GetDeviceInfoListByAccessPointIdResponse getDeviceInfoListByAccessPointId(GetDeviceInfoListByAccessPointIdRequest request) throws NativeException, CoralException;

    /**
     * Device settings and device status come back in two unrelated response types. A caller that
     * needs both makes two calls and reads each response on its own.
     */
    GetDeviceSettingsResponse getDeviceSettings(GetDeviceSettingsRequest request) throws NativeException, CoralException;

    GetDeviceStatusResponse getDeviceStatus(GetDeviceStatusRequest request) throws NativeException, CoralException;

    /**
     * Returns the guest list as a GetGuestListForOwnerResponse. getGuestProfileName has its own
     * request and response types, so the two lookups do not share result objects.
     */
    GetGuestListForOwnerResponse getGuestListForOwner(GetGuestListForOwnerRequest request) throws NativeException, CoralException;

    GetGuestProfileNameResponse getGuestProfileName(GetGuestProfileNameRequest request) throws NativeException, CoralException;

    /**
     * This operation retrieves last device snapshot. 
     */
    GetLastSnapshotResponse getLastSnapshot(GetLastSnapshotRequest request) throws NativeException, CoralException;

    /**
     * Get a list of all linked accounts
     */
    GetLinkedAccountsResponse getLinkedAccounts(GetLinkedAccountsRequest request) throws NativeException, CoralException;

    GetLinkedAmazonAccountResponse getLinkedAmazonAccount(GetLinkedAmazonAccountRequest request) throws NativeException, CoralException;

    GetLinkedRingAccountResponse getLinkedRingAccount(GetLinkedRingAccountRequest request) throws NativeException, CoralException;

    /**
     * This operation retrieves list of upcoming activity events at a location. 
     */
    GetLocationUpcomingActivityResponse getLocationUpcomingActivity(GetLocationUpcomingActivityRequest request) throws NativeException, CoralException;

    GetMediaMetadataResponse getMediaMetadata(GetMediaMetadataRequest request) throws NativeException, CoralException;

    /**
     * Takes and returns types from the nudge.coral subpackage, as userNudgeAction does, rather
     * than from the package the other request and response types come from. Changes to nudge types
     * therefore touch a different set of imports.
     */
    GetNudgesForUserResponse getNudgesForUser(GetNudgesForUserRequest request) throws NativeException, CoralException;

    GetOwnerProfileByCustomerIdResponse getOwnerProfileByCustomerId(GetOwnerProfileByCustomerIdRequest request) throws NativeException, CoralException;

    /**
     * This operation is used to get Primary customer details for an Address. 
     */
    GetPrimaryContactInfoResponse getPrimaryContactInfo(GetPrimaryContactInfoRequest request) throws NativeException, CoralException;

    /**
     * This API fetches a single root event by eventId specified in input. 
     */
    GetRootActivityEventByEventIdResponse getRootActivityEventByEventId(GetRootActivityEventByEventIdRequest request) throws NativeException, CoralException;

    /**
     * Returns a list-style response type separate from GetRootActivityEventByEventIdResponse. Code
     * that handles the single-event lookup cannot take this result without converting it.
     */
    GetRootActivityEventsResponse getRootActivityEvents(GetRootActivityEventsRequest request) throws NativeException, CoralException;

    GetServiceConfigurationsResponse getServiceConfigurations(GetServiceConfigurationsRequest request) throws NativeException, CoralException;

    /**
     * The method name ends in ByCustomerId, but its request and response types are
     * GetSharedAccessInvitationsRequest and GetSharedAccessInvitationsResponse. The types cannot
     * be found by searching for the method name, nor the method by searching for the type names.
     */
    GetSharedAccessInvitationsResponse getSharedAccessInvitationsByCustomerId(GetSharedAccessInvitationsRequest request) throws NativeException, CoralException;

    GetStaticVendorInfoResponse getStaticVendorInfo(GetStaticVendorInfoRequest request) throws NativeException, CoralException;

    GetUpcomingActivityEventsResponse getUpcomingActivityEvents(GetUpcomingActivityEventsRequest request) throws NativeException, CoralException;

    GetUserSettingsResponse getUserSettings(GetUserSettingsRequest request) throws NativeException, CoralException;

    /**
     * Eligibility and state are read through separate operations with separate response types.
     * setVaporState writes without returning either one.
     */
    GetVaporEligibilityResponse getVaporEligibility(GetVaporEligibilityRequest request) throws NativeException, CoralException;

    GetVaporStateResponse getVaporState(GetVaporStateRequest request) throws NativeException, CoralException;

    /**
     * This operation is used to retrieve vendor specific account status by device ids. 
     */
    GetVendorAccountStatusResponse getVendorAccountStatusByDeviceIds(GetVendorAccountStatusRequest request) throws NativeException, CoralException;

    /**
     * Returns a GetVendorAccountTokenResponse, separate from the response of
     * getVendorInfoByClientId. Token and vendor details are fetched through different calls with
     * no shared result type.
     */
    GetVendorAccountTokenResponse getVendorAccountToken(GetVendorAccountTokenRequest request) throws NativeException, CoralException;

    GetVendorInfoByClientIdResponse getVendorInfoByClientId(GetVendorInfoByClientIdRequest request) throws NativeException, CoralException;

    /**
     * This operation initializes device camera Streaming session. 
     */
    InitializeCameraStreamResponse initializeCameraStream(InitializeCameraStreamRequest request) throws NativeException, CoralException;

    /**
     * The answer comes back inside an IsCustomerEligibleResponse rather than as a primitive
     * boolean. A caller has to read it from the response object before using it in a condition.
     */
    IsCustomerEligibleResponse isCustomerEligible(IsCustomerEligibleRequest request) throws NativeException, CoralException;

    /**
     * This operation returns device list in vendor cloud. 
     */
    ListDeviceOnVendorResponse listDeviceOnVendor(ListDeviceOnVendorRequest request) throws NativeException, CoralException;

    /**
     * Returns nothing, so the only feedback to the caller is a normal return or one of the
     * declared exceptions.
     */
    void notifyAppConfiguration(NotifyAppConfigurationRequest request) throws NativeException, CoralException;

    PerformActionOnDeviceResponse performActionOnDevice(PerformActionOnDeviceRequest request) throws NativeException, CoralException;

    /**
     * Returns nothing; a failure to publish reaches the caller only as NativeException or
     * CoralException.
     */
    void publishBIEvent(PublishBIEventRequest request) throws NativeException, CoralException;

    /**
     * This operation puts coordinate information of an AccessPoint. 
     */
    PutAPCoordinateInfoResponse putAPCoordinateInfo(PutAPCoordinateInfoRequest request) throws NativeException, CoralException;

    /**
     * Returns a RegisterForEligibilityUpdatesResponse, so the caller receives a result object for
     * the registration rather than only the absence of an exception.
     */
    RegisterForEligibilityUpdatesResponse registerForEligibilityUpdates(RegisterForEligibilityUpdatesRequest request) throws NativeException, CoralException;

    /**
     * Returns a response object. This makes it one of the few access-changing operations here
     * whose result the caller can inspect; updateSharedAccess and updateSharedResourceAccess
     * return nothing.
     */
    RevokeSecondaryOwnerAccessResponse revokeSecondaryOwnerAccess(RevokeSecondaryOwnerAccessRequest request) throws NativeException, CoralException;

    /**
     * Takes a SearchForAccessesRequest and returns a SearchForAccessesResponse, separate from
     * GetAccessRecordResponse. Search results and a single record lookup are read from different
     * types.
     */
    SearchForAccessesResponse searchForAccesses(SearchForAccessesRequest request) throws NativeException, CoralException;

    /**
     * Returns nothing, so whether an invitation was sent can only be inferred from the call
     * returning without an exception.
     */
    void sendEmailInvitation(SendEmailInvitationRequest request) throws NativeException, CoralException;

    /**
     * Both verification-code operations return response objects. Nothing in these signatures links
     * a send to a later validation beyond the request values the caller supplies to each call.
     */
    SendVerificationCodeResponse sendVerificationCode(SendVerificationCodeRequest request) throws NativeException, CoralException;

    /**
     * Returns nothing. Like the other void setters, it gives the caller no stored value back to
     * compare with what was sent.
     */
    void setAccessActivationState(SetAccessActivationStateRequest request) throws NativeException, CoralException;

    /**
     * Returns nothing. Failures surface only through the two declared exception types.
     */
    void setAccessControlOption(SetAccessControlOptionRequest request) throws NativeException, CoralException;

    /**
     * This operation assign media for an AccessPoint - This link the media for an accessPoint. 
     */
    void setAccessPointMedia(SetAccessPointMediaRequest request) throws NativeException, CoralException;

    void setDNE(SetDNERequest request) throws NativeException, CoralException;

    void setDNRP(SetDNRPRequest request) throws NativeException, CoralException;

    /**
     * Among the methods named set followed by a noun, only this one and setUserSettings return a
     * response object; the rest return void.
     */
    SetDeviceSettingsResponse setDeviceSettings(SetDeviceSettingsRequest request) throws NativeException, CoralException;

    /**
     * This operation enables / disables a linked shared resource. 
     */
    void setSharedResourceStatus(SetSharedResourceStatusRequest request) throws NativeException, CoralException;

    /**
     * Paired by name with getUserSettings. Both directions use their own request and response
     * types, so a settings value read from one response has to be copied into a
     * SetUserSettingsRequest to be written back.
     */
    SetUserSettingsResponse setUserSettings(SetUserSettingsRequest request) throws NativeException, CoralException;

    /**
     * Returns nothing, so a caller that needs the stored state afterwards has to call
     * getVaporState.
     */
    void setVaporState(SetVaporStateRequest request) throws NativeException, CoralException;

    /**
     * This operation is used to register a device in vendor cloud. 
     */
    SetupDeviceOnVendorResponse setupDeviceOnVendor(SetupDeviceOnVendorRequest request) throws NativeException, CoralException;

    /**
     * Returns nothing; the caller receives no acknowledgement object, only a normal return or an
     * exception.
     */
    void submitCustomerFeedback(SubmitCustomerFeedbackRequest request) throws NativeException, CoralException;

    /**
     * Returns an UnlinkAccountResponse, whereas unlinkSharedResource returns void. Only this
     * unlink operation gives the caller a result to inspect.
     */
    UnlinkAccountResponse unlinkAccount(UnlinkAccountRequest request) throws NativeException, CoralException;

    /**
     * Returns nothing, unlike unlinkAccount. Success here is signalled only by returning without
     * throwing.
     */
    void unlinkSharedResource(UnlinkSharedResourceRequest request) throws NativeException, CoralException;

    /**
     * This operation is used to update an AccessPoint
     */
    void updateAccessPoint(UpdateAccessPointRequest request) throws NativeException, CoralException;

    /**
     * Returns nothing, as updateAccessPoint does. Neither access-point update hands the updated
     * values back to the caller.
     */
    void updateAccessPointSettings(UpdateAccessPointSettingsRequest request) throws NativeException, CoralException;

    /**
     * This operation updates an existing device inside an AccessPoint. 
     */
    void updateDeviceInfo(UpdateDeviceInfoRequest request) throws NativeException, CoralException;

    /**
     * The only method whose name starts with update that returns a response object. Every other
     * update operation here returns void.
     */
    UpdateGuestProfileResponse updateGuestProfile(UpdateGuestProfileRequest request) throws NativeException, CoralException;

    /**
     * Returns nothing; updateSharedResourceAccess has the same void shape but a separate request
     * type, so the two cannot be called with the same request object.
     */
    void updateSharedAccess(UpdateSharedAccessRequest request) throws NativeException, CoralException;

    void updateSharedResourceAccess(UpdateSharedResourceAccessRequest request) throws NativeException, CoralException;

    /**
     * This operation executes a nudge action.
     */
    UserNudgeActionResponse userNudgeAction(UserNudgeActionRequest request) throws NativeException, CoralException;

    /**
     * Returns a ValidateVerificationCodeResponse, so the outcome of validation is read from that
     * object. The declared exceptions cover failures of the call itself.
     */
    ValidateVerificationCodeResponse validateVerificationCode(ValidateVerificationCodeRequest request) throws NativeException, CoralException;
}
