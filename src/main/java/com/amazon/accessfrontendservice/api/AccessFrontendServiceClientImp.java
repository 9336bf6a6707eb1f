/*
 * Implements the service interface as a thin client: each operation method passes its request
 * object, a freshly built request marshaller and, for most operations, a response unmarshaller to
 * the invoke method inherited from ClientBase. Every marshaller and unmarshaller is built around
 * the one Gson instance the client holds. Typed methods cast whatever invoke returns to their
 * response class, and void methods drop it. That Gson field is the only state this class declares,
 * and it is fixed at construction, so all operations share the same serialization settings. No
 * method catches anything, so NativeException and CoralException raised by invoke reach the caller
 * unchanged.
 */
package com.amazon.accessfrontendservice.api;

import com.amazon.CoralAndroidClient.ClientBase.ClientBase;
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
import com.amazon.accessfrontendservice.nudge.coral.transform.GetNudgesForUserActivityUnmarshaller;
import com.amazon.accessfrontendservice.nudge.coral.transform.GetNudgesForUserRequestMarshaller;
import com.amazon.accessfrontendservice.nudge.coral.transform.UserNudgeActionActivityUnmarshaller;
import com.amazon.accessfrontendservice.nudge.coral.transform.UserNudgeActionRequestMarshaller;
import com.amazon.accessfrontendservice.transform.AAPIGetAddressEligibilityActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.AAPIGetAddressEligibilityRequestMarshaller;
import com.amazon.accessfrontendservice.transform.AddDeviceActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.AddDeviceRequestMarshaller;
import com.amazon.accessfrontendservice.transform.AddDeviceToAccessPointActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.AddDeviceToAccessPointRequestMarshaller;
import com.amazon.accessfrontendservice.transform.AddPrimeHouseholdMembersActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.AddPrimeHouseholdMembersRequestMarshaller;
import com.amazon.accessfrontendservice.transform.AttachIotPolicyActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.AttachIotPolicyRequestMarshaller;
import com.amazon.accessfrontendservice.transform.CreateAccessPointWithAccessStateActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.CreateAccessPointWithAccessStateRequestMarshaller;
import com.amazon.accessfrontendservice.transform.CreateAddressActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.CreateAddressRequestMarshaller;
import com.amazon.accessfrontendservice.transform.CreateGuestProfileActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.CreateGuestProfileRequestMarshaller;
import com.amazon.accessfrontendservice.transform.CreateUserOnVendorActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.CreateUserOnVendorRequestMarshaller;
import com.amazon.accessfrontendservice.transform.DeleteAccessPointActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.DeleteAccessPointMediaActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.DeleteAccessPointMediaRequestMarshaller;
import com.amazon.accessfrontendservice.transform.DeleteAccessPointRequestMarshaller;
import com.amazon.accessfrontendservice.transform.DeleteDeviceActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.DeleteDeviceFromAccessPointActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.DeleteDeviceFromAccessPointRequestMarshaller;
import com.amazon.accessfrontendservice.transform.DeleteDeviceRequestMarshaller;
import com.amazon.accessfrontendservice.transform.DeleteGuestProfileActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.DeleteGuestProfileRequestMarshaller;
import com.amazon.accessfrontendservice.transform.DeleteMediaMetadataActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.DeleteMediaMetadataRequestMarshaller;
import com.amazon.accessfrontendservice.transform.DeviceActionSimulatorActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.DeviceActionSimulatorRequestMarshaller;
import com.amazon.accessfrontendservice.transform.GatewayActivityMarshaller;
import com.amazon.accessfrontendservice.transform.GetAPCoordinateInfoActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.GetAPCoordinateInfoRequestMarshaller;
import com.amazon.accessfrontendservice.transform.GetAccessActivityActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.GetAccessActivityRequestMarshaller;
import com.amazon.accessfrontendservice.transform.GetAccessPointsActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.GetAccessPointsRequestMarshaller;
import com.amazon.accessfrontendservice.transform.GetAccessRecordActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.GetAccessRecordRequestMarshaller;
import com.amazon.accessfrontendservice.transform.GetAddressEligibilityByZipCodeActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.GetAddressEligibilityByZipCodeRequestMarshaller;
import com.amazon.accessfrontendservice.transform.GetAddressInfoListForSharedAccessOwnerActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.GetAddressInfoListForSharedAccessOwnerRequestMarshaller;
import com.amazon.accessfrontendservice.transform.GetAddressesByCustomerIdActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.GetAddressesByCustomerIdRequestMarshaller;
import com.amazon.accessfrontendservice.transform.GetCityByZipCodeActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.GetCityByZipCodeRequestMarshaller;
import com.amazon.accessfrontendservice.transform.GetDNEActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.GetDNERequestMarshaller;
import com.amazon.accessfrontendservice.transform.GetDNRPActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.GetDNRPRequestMarshaller;
import com.amazon.accessfrontendservice.transform.GetDeviceInfoListByAccessPointIdActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.GetDeviceInfoListByAccessPointIdRequestMarshaller;
import com.amazon.accessfrontendservice.transform.GetDeviceSettingsActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.GetDeviceSettingsRequestMarshaller;
import com.amazon.accessfrontendservice.transform.GetDeviceStatusActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.GetDeviceStatusRequestMarshaller;
import com.amazon.accessfrontendservice.transform.GetGuestListForOwnerActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.GetGuestListForOwnerRequestMarshaller;
import com.amazon.accessfrontendservice.transform.GetGuestProfileNameActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.GetGuestProfileNameRequestMarshaller;
import com.amazon.accessfrontendservice.transform.GetLastSnapshotActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.GetLastSnapshotRequestMarshaller;
import com.amazon.accessfrontendservice.transform.GetLinkedAccountsActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.GetLinkedAccountsRequestMarshaller;
import com.amazon.accessfrontendservice.transform.GetLinkedAmazonAccountActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.GetLinkedAmazonAccountRequestMarshaller;
import com.amazon.accessfrontendservice.transform.GetLinkedRingAccountActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.GetLinkedRingAccountRequestMarshaller;
import com.amazon.accessfrontendservice.transform.GetLocationUpcomingActivityActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.GetLocationUpcomingActivityRequestMarshaller;
import com.amazon.accessfrontendservice.transform.GetMediaMetadataActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.GetMediaMetadataRequestMarshaller;
import com.amazon.accessfrontendservice.transform.GetOwnerProfileByCustomerIdActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.GetOwnerProfileByCustomerIdRequestMarshaller;
import com.amazon.accessfrontendservice.transform.GetPrimaryContactInfoActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.GetPrimaryContactInfoRequestMarshaller;
import com.amazon.accessfrontendservice.transform.GetRootActivityEventByEventIdActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.GetRootActivityEventByEventIdRequestMarshaller;
import com.amazon.accessfrontendservice.transform.GetRootActivityEventsActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.GetRootActivityEventsRequestMarshaller;
import com.amazon.accessfrontendservice.transform.GetServiceConfigurationsActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.GetServiceConfigurationsRequestMarshaller;
import com.amazon.accessfrontendservice.transform.GetSharedAccessInvitationsByCustomerIdActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.GetSharedAccessInvitationsRequestMarshaller;
import com.amazon.accessfrontendservice.transform.GetStaticVendorInfoActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.GetStaticVendorInfoRequestMarshaller;
import com.amazon.accessfrontendservice.transform.GetUpcomingActivityEventsActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.GetUpcomingActivityEventsRequestMarshaller;
import com.amazon.accessfrontendservice.transform.GetUserSettingsActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.GetUserSettingsRequestMarshaller;
import com.amazon.accessfrontendservice.transform.GetVaporEligibilityActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.GetVaporEligibilityRequestMarshaller;
import com.amazon.accessfrontendservice.transform.GetVaporStateActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.GetVaporStateRequestMarshaller;
import com.amazon.accessfrontendservice.transform.GetVendorAccountStatusByDeviceIdsActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.GetVendorAccountStatusRequestMarshaller;
import com.amazon.accessfrontendservice.transform.GetVendorAccountTokenActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.GetVendorAccountTokenRequestMarshaller;
import com.amazon.accessfrontendservice.transform.GetVendorInfoByClientIdActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.GetVendorInfoByClientIdRequestMarshaller;
import com.amazon.accessfrontendservice.transform.InitializeCameraStreamActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.InitializeCameraStreamRequestMarshaller;
import com.amazon.accessfrontendservice.transform.IsCustomerEligibleActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.IsCustomerEligibleRequestMarshaller;
import com.amazon.accessfrontendservice.transform.ListDeviceOnVendorActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.ListDeviceOnVendorRequestMarshaller;
import com.amazon.accessfrontendservice.transform.NotifyAppConfigurationRequestMarshaller;
import com.amazon.accessfrontendservice.transform.PerformActionOnDeviceActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.PerformActionOnDeviceRequestMarshaller;
import com.amazon.accessfrontendservice.transform.PublishBIEventActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.PublishBIEventRequestMarshaller;
import com.amazon.accessfrontendservice.transform.PutAPCoordinateInfoActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.PutAPCoordinateInfoRequestMarshaller;
import com.amazon.accessfrontendservice.transform.RegisterForEligibilityUpdatesActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.RegisterForEligibilityUpdatesRequestMarshaller;
import com.amazon.accessfrontendservice.transform.RevokeSecondaryOwnerAccessActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.RevokeSecondaryOwnerAccessRequestMarshaller;
import com.amazon.accessfrontendservice.transform.SearchForAccessesActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.SearchForAccessesRequestMarshaller;
import com.amazon.accessfrontendservice.transform.SendEmailInvitationActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.SendEmailInvitationRequestMarshaller;
import com.amazon.accessfrontendservice.transform.SendVerificationCodeActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.SendVerificationCodeRequestMarshaller;
import com.amazon.accessfrontendservice.transform.SetAccessActivationStateActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.SetAccessActivationStateRequestMarshaller;
import com.amazon.accessfrontendservice.transform.SetAccessControlOptionActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.SetAccessControlOptionRequestMarshaller;
import com.amazon.accessfrontendservice.transform.SetAccessPointMediaActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.SetAccessPointMediaRequestMarshaller;
import com.amazon.accessfrontendservice.transform.SetDNEActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.SetDNERequestMarshaller;
import com.amazon.accessfrontendservice.transform.SetDNRPActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.SetDNRPRequestMarshaller;
import com.amazon.accessfrontendservice.transform.SetDeviceSettingsActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.SetDeviceSettingsRequestMarshaller;
import com.amazon.accessfrontendservice.transform.SetSharedResourceStatusActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.SetSharedResourceStatusRequestMarshaller;
import com.amazon.accessfrontendservice.transform.SetUserSettingsActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.SetUserSettingsRequestMarshaller;
import com.amazon.accessfrontendservice.transform.SetVaporStateActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.SetVaporStateRequestMarshaller;
import com.amazon.accessfrontendservice.transform.SetupDeviceOnVendorActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.SetupDeviceOnVendorRequestMarshaller;
import com.amazon.accessfrontendservice.transform.SubmitCustomerFeedbackActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.SubmitCustomerFeedbackRequestMarshaller;
import com.amazon.accessfrontendservice.transform.UnlinkAccountActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.UnlinkAccountRequestMarshaller;
import com.amazon.accessfrontendservice.transform.UnlinkSharedResourceActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.UnlinkSharedResourceRequestMarshaller;
import com.amazon.accessfrontendservice.transform.UpdateAccessPointActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.UpdateAccessPointRequestMarshaller;
import com.amazon.accessfrontendservice.transform.UpdateAccessPointSettingsActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.UpdateAccessPointSettingsRequestMarshaller;
import com.amazon.accessfrontendservice.transform.UpdateDeviceInfoActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.UpdateDeviceInfoRequestMarshaller;
import com.amazon.accessfrontendservice.transform.UpdateGuestProfileActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.UpdateGuestProfileRequestMarshaller;
import com.amazon.accessfrontendservice.transform.UpdateSharedAccessActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.UpdateSharedAccessRequestMarshaller;
import com.amazon.accessfrontendservice.transform.UpdateSharedResourceAccessActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.UpdateSharedResourceAccessRequestMarshaller;
import com.amazon.accessfrontendservice.transform.ValidateVerificationCodeActivityUnmarshaller;
import com.amazon.accessfrontendservice.transform.ValidateVerificationCodeRequestMarshaller;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Inherits its request transport from ClientBase and satisfies AccessFrontendService purely by
 * delegation. The class adds no caching, retries, validation or per-operation state of its own, so
 * anything beyond building marshallers and casting results happens inside invoke rather than here.
 */
public class AccessFrontendServiceClientImp extends ClientBase implements AccessFrontendService {

    /**
     * The single Gson instance handed to every marshaller and unmarshaller this client creates. It
     * is final, so serialization settings cannot change after construction. Custom type adapters
     * or naming policies therefore have to be registered before the instance reaches the
     * constructor.
     */
    private final Gson gson;

    /**
     * Chains to the Gson overload with a GsonBuilder that has no options set, which gives Gson's
     * default settings. Callers that need custom adapters, a field naming policy or null
     * serialization must use the other constructor instead.
     */
    public AccessFrontendServiceClientImp() {
        this(new GsonBuilder().create());
    }

    /**
     * Stores the supplied Gson as is, with no null check. A null here would be passed to every
     * marshaller and unmarshaller constructor on each call, so those classes decide what happens.
     * Because one object is reused across all operations and calls, a Gson shared with other code
     * carries its configuration into this client too.
     */
    public AccessFrontendServiceClientImp(Gson gson) {
        this.gson = gson;
    }
    /**
     * Shows the pattern every typed method follows: build a request marshaller and an activity
     * unmarshaller around the shared gson, call invoke with the request and null as the fourth
     * argument, then downcast the result. For example, one call here constructs one
     * AAPIGetAddressEligibilityRequestMarshaller and one
     * AAPIGetAddressEligibilityActivityUnmarshaller, and both are dropped when the method returns.
     * If invoke returned an object of another class, the cast would throw ClassCastException; a
     * null result comes back as null.
     */
    public AAPIGetAddressEligibilityResponse aAPIGetAddressEligibility(AAPIGetAddressEligibilityRequest request) throws NativeException, CoralException {
        return (AAPIGetAddressEligibilityResponse) this.invoke(request, new AAPIGetAddressEligibilityRequestMarshaller(gson), new AAPIGetAddressEligibilityActivityUnmarshaller(gson), null);
    }
    /**
     * Fresh marshaller and unmarshaller objects are created on every call rather than kept in
     * fields. Concurrent calls therefore never share those helper objects; only gson and whatever
     * ClientBase itself holds are common to them.
     */
    public AddDeviceResponse addDevice(AddDeviceRequest request) throws NativeException, CoralException {
        return (AddDeviceResponse) this.invoke(request, new AddDeviceRequestMarshaller(gson), new AddDeviceActivityUnmarshaller(gson), null);
    }
    /**
     * The parameter type ties each method to exactly one marshaller pair, so a request object can
     * only reach the marshaller written for its class. An AddDeviceRequest cannot be routed
     * through this method, and this method's request cannot be sent through addDevice.
     */
    public AddDeviceToAccessPointResponse addDeviceToAccessPoint(AddDeviceToAccessPointRequest request) throws NativeException, CoralException {
        return (AddDeviceToAccessPointResponse) this.invoke(request, new AddDeviceToAccessPointRequestMarshaller(gson), new AddDeviceToAccessPointActivityUnmarshaller(gson), null);
    }
    /**
     * The request reaches invoke unchanged. Neither a null request nor null fields inside it are
     * checked here; handling them is left to the marshaller and to invoke.
     */
    public AddPrimeHouseholdMembersResponse addPrimeHouseholdMembers(AddPrimeHouseholdMembersRequest request) throws NativeException, CoralException {
        return (AddPrimeHouseholdMembersResponse) this.invoke(request, new AddPrimeHouseholdMembersRequestMarshaller(gson), new AddPrimeHouseholdMembersActivityUnmarshaller(gson), null);
    }
    /**
     * Both declared exceptions can only come from what this method calls, since it has no try
     * block. Callers must handle NativeException and CoralException for this operation and for
     * every other one in the class.
     */
    public AttachIotPolicyResponse attachIotPolicy(AttachIotPolicyRequest request) throws NativeException, CoralException {
        return (AttachIotPolicyResponse) this.invoke(request, new AttachIotPolicyRequestMarshaller(gson), new AttachIotPolicyActivityUnmarshaller(gson), null);
    }
    /**
     * Returns a typed result, so the caller receives the unmarshalled response. No identifier or
     * other field is extracted from it or stored by this client.
     */
    public CreateAccessPointWithAccessStateResponse createAccessPointWithAccessState(CreateAccessPointWithAccessStateRequest request) throws NativeException, CoralException {
        return (CreateAccessPointWithAccessStateResponse) this.invoke(request, new CreateAccessPointWithAccessStateRequestMarshaller(gson), new CreateAccessPointWithAccessStateActivityUnmarshaller(gson), null);
    }
    /**
     * Nothing returned here is remembered by the client. A caller that needs the created data for
     * later calls must keep the response object itself.
     */
    public CreateAddressResponse createAddress(CreateAddressRequest request) throws NativeException, CoralException {
        return (CreateAddressResponse) this.invoke(request, new CreateAddressRequestMarshaller(gson), new CreateAddressActivityUnmarshaller(gson), null);
    }
    /**
     * One of four guest profile operations in this class. Create and update return typed
     * responses, getGuestProfileName returns its own response type, and deleteGuestProfile is
     * void.
     */
    public CreateGuestProfileResponse createGuestProfile(CreateGuestProfileRequest request) throws NativeException, CoralException {
        return (CreateGuestProfileResponse) this.invoke(request, new CreateGuestProfileRequestMarshaller(gson), new CreateGuestProfileActivityUnmarshaller(gson), null);
    }
    /**
     * A void operation that still passes an unmarshaller to invoke. Whatever invoke returns is
     * discarded, so a parsed response, if the unmarshaller produces one, never reaches the caller.
     * Failure is visible only through the declared exceptions.
     */
    public void createUserOnVendor(CreateUserOnVendorRequest request) throws NativeException, CoralException {
        this.invoke(request, new CreateUserOnVendorRequestMarshaller(gson), new CreateUserOnVendorActivityUnmarshaller(gson), null);
    }
    /**
     * Has the same void shape as createUserOnVendor. Returning without an exception is the only
     * success signal a caller gets from this method.
     */
    public void deleteAccessPoint(DeleteAccessPointRequest request) throws NativeException, CoralException {
        this.invoke(request, new DeleteAccessPointRequestMarshaller(gson), new DeleteAccessPointActivityUnmarshaller(gson), null);
    }
    /**
     * setAccessPointMedia, further down, is also void. Neither method hands the caller a response
     * object, so completion shows only as the absence of an exception.
     */
    public void deleteAccessPointMedia(DeleteAccessPointMediaRequest request) throws NativeException, CoralException {
        this.invoke(request, new DeleteAccessPointMediaRequestMarshaller(gson), new DeleteAccessPointMediaActivityUnmarshaller(gson), null);
    }
    /**
     * Unlike deleteAccessPoint and deleteGuestProfile, this delete returns a typed response, so
     * the caller receives the unmarshalled result rather than nothing.
     */
    public DeleteDeviceResponse deleteDevice(DeleteDeviceRequest request) throws NativeException, CoralException {
        return (DeleteDeviceResponse) this.invoke(request, new DeleteDeviceRequestMarshaller(gson), new DeleteDeviceActivityUnmarshaller(gson), null);
    }
    /**
     * Mirrors addDeviceToAccessPoint: both return typed responses and use their own marshaller
     * pairs, separate from the plain addDevice and deleteDevice pairs.
     */
    public DeleteDeviceFromAccessPointResponse deleteDeviceFromAccessPoint(DeleteDeviceFromAccessPointRequest request) throws NativeException, CoralException {
        return (DeleteDeviceFromAccessPointResponse) this.invoke(request, new DeleteDeviceFromAccessPointRequestMarshaller(gson), new DeleteDeviceFromAccessPointActivityUnmarshaller(gson), null);
    }
    public void deleteGuestProfile(DeleteGuestProfileRequest request) throws NativeException, CoralException {
        this.invoke(request, new DeleteGuestProfileRequestMarshaller(gson), new DeleteGuestProfileActivityUnmarshaller(gson), null);
    }
    /**
     * Returns a typed response, in contrast to deleteAccessPointMedia, which is void. The two are
     * separate operations with separate marshalling classes.
     */
    public DeleteMediaMetadataResponse deleteMediaMetadata(DeleteMediaMetadataRequest request) throws NativeException, CoralException {
        return (DeleteMediaMetadataResponse) this.invoke(request, new DeleteMediaMetadataRequestMarshaller(gson), new DeleteMediaMetadataActivityUnmarshaller(gson), null);
    }
    /**
     * Goes through the same invoke path as performActionOnDevice. Nothing in this class
     * distinguishes a simulated action from a real one beyond the request, response and
     * marshalling types.
     */
    public DeviceActionSimulatorResponse deviceActionSimulator(DeviceActionSimulatorRequest request) throws NativeException, CoralException {
        return (DeviceActionSimulatorResponse) this.invoke(request, new DeviceActionSimulatorRequestMarshaller(gson), new DeviceActionSimulatorActivityUnmarshaller(gson), null);
    }
    /**
     * The only method here that takes no argument. It passes null as the request, a
     * GatewayActivityMarshaller as the marshaller and null as the unmarshaller, and it ignores the
     * return value of invoke. How a null request and a null unmarshaller are handled is up to
     * invoke.
     */
    public void gateway() throws NativeException, CoralException {
        this.invoke(null, new GatewayActivityMarshaller(gson), null, null);
    }
    /**
     * Uses the AP prefix in both the method and its marshalling classes. putAPCoordinateInfo
     * writes through a separate pair, so changing one pair does not touch the other.
     */
    public GetAPCoordinateInfoResponse getAPCoordinateInfo(GetAPCoordinateInfoRequest request) throws NativeException, CoralException {
        return (GetAPCoordinateInfoResponse) this.invoke(request, new GetAPCoordinateInfoRequestMarshaller(gson), new GetAPCoordinateInfoActivityUnmarshaller(gson), null);
    }
    /**
     * The unmarshaller class reads GetAccessActivityActivityUnmarshaller because unmarshaller
     * names in this class are the operation name followed by ActivityUnmarshaller:
     * GetAccessActivity plus ActivityUnmarshaller. Keep that pattern in mind when searching for
     * the class that parses a given response.
     */
    public GetAccessActivityResponse getAccessActivity(GetAccessActivityRequest request) throws NativeException, CoralException {
        return (GetAccessActivityResponse) this.invoke(request, new GetAccessActivityRequestMarshaller(gson), new GetAccessActivityActivityUnmarshaller(gson), null);
    }
    public GetAccessPointsResponse getAccessPoints(GetAccessPointsRequest request) throws NativeException, CoralException {
        return (GetAccessPointsResponse) this.invoke(request, new GetAccessPointsRequestMarshaller(gson), new GetAccessPointsActivityUnmarshaller(gson), null);
    }
    public GetAccessRecordResponse getAccessRecord(GetAccessRecordRequest request) throws NativeException, CoralException {
        return (GetAccessRecordResponse) this.invoke(request, new GetAccessRecordRequestMarshaller(gson), new GetAccessRecordActivityUnmarshaller(gson), null);
    }
    /**
     * Like aAPIGetAddressEligibility, isCustomerEligible and getVaporEligibility, it has its own
     * request type and marshalling classes. None of these eligibility methods delegates to
     * another.
     */
    public GetAddressEligibilityByZipCodeResponse getAddressEligibilityByZipCode(GetAddressEligibilityByZipCodeRequest request) throws NativeException, CoralException {
        return (GetAddressEligibilityByZipCodeResponse) this.invoke(request, new GetAddressEligibilityByZipCodeRequestMarshaller(gson), new GetAddressEligibilityByZipCodeActivityUnmarshaller(gson), null);
    }
    public GetAddressInfoListForSharedAccessOwnerResponse getAddressInfoListForSharedAccessOwner(GetAddressInfoListForSharedAccessOwnerRequest request) throws NativeException, CoralException {
        return (GetAddressInfoListForSharedAccessOwnerResponse) this.invoke(request, new GetAddressInfoListForSharedAccessOwnerRequestMarshaller(gson), new GetAddressInfoListForSharedAccessOwnerActivityUnmarshaller(gson), null);
    }
    public GetAddressesByCustomerIdResponse getAddressesByCustomerId(GetAddressesByCustomerIdRequest request) throws NativeException, CoralException {
        return (GetAddressesByCustomerIdResponse) this.invoke(request, new GetAddressesByCustomerIdRequestMarshaller(gson), new GetAddressesByCustomerIdActivityUnmarshaller(gson), null);
    }
    public GetCityByZipCodeResponse getCityByZipCode(GetCityByZipCodeRequest request) throws NativeException, CoralException {
        return (GetCityByZipCodeResponse) this.invoke(request, new GetCityByZipCodeRequestMarshaller(gson), new GetCityByZipCodeActivityUnmarshaller(gson), null);
    }
    /**
     * The read half of the DNE pair. setDNE, further down, is void, so a caller that needs the
     * stored value after a change must call this method again.
     */
    public GetDNEResponse getDNE(GetDNERequest request) throws NativeException, CoralException {
        return (GetDNEResponse) this.invoke(request, new GetDNERequestMarshaller(gson), new GetDNEActivityUnmarshaller(gson), null);
    }
    /**
     * Has the same read-and-void-write arrangement as DNE. setDNRP returns nothing, so this is the
     * only method here that returns DNRP data.
     */
    public GetDNRPResponse getDNRP(GetDNRPRequest request) throws NativeException, CoralException {
        return (GetDNRPResponse) this.invoke(request, new GetDNRPRequestMarshaller(gson), new GetDNRPActivityUnmarshaller(gson), null);
    }
    public GetDeviceInfoListByAccessPointIdResponse getDeviceInfoListByAccessPointId(GetDeviceInfoListByAccessPointIdRequest request) throws NativeException, CoralException {
        return (GetDeviceInfoListByAccessPointIdResponse) this.invoke(request, new GetDeviceInfoListByAccessPointIdRequestMarshaller(gson), new GetDeviceInfoListByAccessPointIdActivityUnmarshaller(gson), null);
    }
    /**
     * Unlike the DNE and DNRP pairs, its write side setDeviceSettings returns a typed
     * SetDeviceSettingsResponse. A caller can read the result of a settings change without making
     * another call.
     */
    public GetDeviceSettingsResponse getDeviceSettings(GetDeviceSettingsRequest request) throws NativeException, CoralException {
        return (GetDeviceSettingsResponse) this.invoke(request, new GetDeviceSettingsRequestMarshaller(gson), new GetDeviceSettingsActivityUnmarshaller(gson), null);
    }
    public GetDeviceStatusResponse getDeviceStatus(GetDeviceStatusRequest request) throws NativeException, CoralException {
        return (GetDeviceStatusResponse) this.invoke(request, new GetDeviceStatusRequestMarshaller(gson), new GetDeviceStatusActivityUnmarshaller(gson), null);
    }
    public GetGuestListForOwnerResponse getGuestListForOwner(GetGuestListForOwnerRequest request) throws NativeException, CoralException {
        return (GetGuestListForOwnerResponse) this.invoke(request, new GetGuestListForOwnerRequestMarshaller(gson), new GetGuestListForOwnerActivityUnmarshaller(gson), null);
    }
    public GetGuestProfileNameResponse getGuestProfileName(GetGuestProfileNameRequest request) throws NativeException, CoralException {
        return (GetGuestProfileNameResponse) this.invoke(request, new GetGuestProfileNameRequestMarshaller(gson), new GetGuestProfileNameActivityUnmarshaller(gson), null);
    }
    /**
     * Separate from initializeCameraStream. Nothing in this class links the two calls or requires
     * one to come before the other.
     */
    public GetLastSnapshotResponse getLastSnapshot(GetLastSnapshotRequest request) throws NativeException, CoralException {
        return (GetLastSnapshotResponse) this.invoke(request, new GetLastSnapshotRequestMarshaller(gson), new GetLastSnapshotActivityUnmarshaller(gson), null);
    }
    /**
     * Linked account reads come in three forms: this general one and the two more specific
     * variants that follow. Each is parsed by its own unmarshaller, so a change to one response
     * class does not affect the others.
     */
    public GetLinkedAccountsResponse getLinkedAccounts(GetLinkedAccountsRequest request) throws NativeException, CoralException {
        return (GetLinkedAccountsResponse) this.invoke(request, new GetLinkedAccountsRequestMarshaller(gson), new GetLinkedAccountsActivityUnmarshaller(gson), null);
    }
    public GetLinkedAmazonAccountResponse getLinkedAmazonAccount(GetLinkedAmazonAccountRequest request) throws NativeException, CoralException {
        return (GetLinkedAmazonAccountResponse) this.invoke(request, new GetLinkedAmazonAccountRequestMarshaller(gson), new GetLinkedAmazonAccountActivityUnmarshaller(gson), null);
    }
    public GetLinkedRingAccountResponse getLinkedRingAccount(GetLinkedRingAccountRequest request) throws NativeException, CoralException {
        return (GetLinkedRingAccountResponse) this.invoke(request, new GetLinkedRingAccountRequestMarshaller(gson), new GetLinkedRingAccountActivityUnmarshaller(gson), null);
    }
    /**
     * Another doubled-Activity unmarshaller name, GetLocationUpcomingActivityActivityUnmarshaller.
     * It is distinct from getUpcomingActivityEvents, further down, which has its own request,
     * response and marshalling classes.
     */
    public GetLocationUpcomingActivityResponse getLocationUpcomingActivity(GetLocationUpcomingActivityRequest request) throws NativeException, CoralException {
        return (GetLocationUpcomingActivityResponse) this.invoke(request, new GetLocationUpcomingActivityRequestMarshaller(gson), new GetLocationUpcomingActivityActivityUnmarshaller(gson), null);
    }
    public GetMediaMetadataResponse getMediaMetadata(GetMediaMetadataRequest request) throws NativeException, CoralException {
        return (GetMediaMetadataResponse) this.invoke(request, new GetMediaMetadataRequestMarshaller(gson), new GetMediaMetadataActivityUnmarshaller(gson), null);
    }
    /**
     * Its request, response and both marshalling classes come from the nudge.coral packages rather
     * than the main service and transform packages. The call path through invoke and the shared
     * gson is the same as everywhere else; userNudgeAction is the other method built this way.
     */
    public GetNudgesForUserResponse getNudgesForUser(GetNudgesForUserRequest request) throws NativeException, CoralException {
        return (GetNudgesForUserResponse) this.invoke(request, new GetNudgesForUserRequestMarshaller(gson), new GetNudgesForUserActivityUnmarshaller(gson), null);
    }
    public GetOwnerProfileByCustomerIdResponse getOwnerProfileByCustomerId(GetOwnerProfileByCustomerIdRequest request) throws NativeException, CoralException {
        return (GetOwnerProfileByCustomerIdResponse) this.invoke(request, new GetOwnerProfileByCustomerIdRequestMarshaller(gson), new GetOwnerProfileByCustomerIdActivityUnmarshaller(gson), null);
    }
    public GetPrimaryContactInfoResponse getPrimaryContactInfo(GetPrimaryContactInfoRequest request) throws NativeException, CoralException {
        return (GetPrimaryContactInfoResponse) this.invoke(request, new GetPrimaryContactInfoRequestMarshaller(gson), new GetPrimaryContactInfoActivityUnmarshaller(gson), null);
    }
    /**
     * The single-event counterpart of getRootActivityEvents, just below. Each has its own response
     * type, so a result from one cannot be passed where the other's is expected.
     */
    public GetRootActivityEventByEventIdResponse getRootActivityEventByEventId(GetRootActivityEventByEventIdRequest request) throws NativeException, CoralException {
        return (GetRootActivityEventByEventIdResponse) this.invoke(request, new GetRootActivityEventByEventIdRequestMarshaller(gson), new GetRootActivityEventByEventIdActivityUnmarshaller(gson), null);
    }
    public GetRootActivityEventsResponse getRootActivityEvents(GetRootActivityEventsRequest request) throws NativeException, CoralException {
        return (GetRootActivityEventsResponse) this.invoke(request, new GetRootActivityEventsRequestMarshaller(gson), new GetRootActivityEventsActivityUnmarshaller(gson), null);
    }
    public GetServiceConfigurationsResponse getServiceConfigurations(GetServiceConfigurationsRequest request) throws NativeException, CoralException {
        return (GetServiceConfigurationsResponse) this.invoke(request, new GetServiceConfigurationsRequestMarshaller(gson), new GetServiceConfigurationsActivityUnmarshaller(gson), null);
    }
    /**
     * The method name ends in ByCustomerId, and so does its unmarshaller class,
     * GetSharedAccessInvitationsByCustomerIdActivityUnmarshaller. The request, response and
     * marshaller classes, however, are the shorter GetSharedAccessInvitations ones, so searching
     * by the method name alone will miss the marshaller and the types.
     */
    public GetSharedAccessInvitationsResponse getSharedAccessInvitationsByCustomerId(GetSharedAccessInvitationsRequest request) throws NativeException, CoralException {
        return (GetSharedAccessInvitationsResponse) this.invoke(request, new GetSharedAccessInvitationsRequestMarshaller(gson), new GetSharedAccessInvitationsByCustomerIdActivityUnmarshaller(gson), null);
    }
    public GetStaticVendorInfoResponse getStaticVendorInfo(GetStaticVendorInfoRequest request) throws NativeException, CoralException {
        return (GetStaticVendorInfoResponse) this.invoke(request, new GetStaticVendorInfoRequestMarshaller(gson), new GetStaticVendorInfoActivityUnmarshaller(gson), null);
    }
    public GetUpcomingActivityEventsResponse getUpcomingActivityEvents(GetUpcomingActivityEventsRequest request) throws NativeException, CoralException {
        return (GetUpcomingActivityEventsResponse) this.invoke(request, new GetUpcomingActivityEventsRequestMarshaller(gson), new GetUpcomingActivityEventsActivityUnmarshaller(gson), null);
    }
    /**
     * Paired with setUserSettings, which, like setDeviceSettings, returns a typed response rather
     * than being void.
     */
    public GetUserSettingsResponse getUserSettings(GetUserSettingsRequest request) throws NativeException, CoralException {
        return (GetUserSettingsResponse) this.invoke(request, new GetUserSettingsRequestMarshaller(gson), new GetUserSettingsActivityUnmarshaller(gson), null);
    }
    /**
     * The Vapor operations are this eligibility read, getVaporState and setVaporState. Only the
     * setter is void.
     */
    public GetVaporEligibilityResponse getVaporEligibility(GetVaporEligibilityRequest request) throws NativeException, CoralException {
        return (GetVaporEligibilityResponse) this.invoke(request, new GetVaporEligibilityRequestMarshaller(gson), new GetVaporEligibilityActivityUnmarshaller(gson), null);
    }
    public GetVaporStateResponse getVaporState(GetVaporStateRequest request) throws NativeException, CoralException {
        return (GetVaporStateResponse) this.invoke(request, new GetVaporStateRequestMarshaller(gson), new GetVaporStateActivityUnmarshaller(gson), null);
    }
    /**
     * Has the same naming split as getSharedAccessInvitationsByCustomerId. The ByDeviceIds suffix
     * appears on the method and on the unmarshaller, while the request, response and marshaller
     * use GetVendorAccountStatus without it.
     */
    public GetVendorAccountStatusResponse getVendorAccountStatusByDeviceIds(GetVendorAccountStatusRequest request) throws NativeException, CoralException {
        return (GetVendorAccountStatusResponse) this.invoke(request, new GetVendorAccountStatusRequestMarshaller(gson), new GetVendorAccountStatusByDeviceIdsActivityUnmarshaller(gson), null);
    }
    /**
     * The response goes back to the caller as is and is not held in any field, so this client
     * keeps no token between calls. A caller that reuses the result must store it.
     */
    public GetVendorAccountTokenResponse getVendorAccountToken(GetVendorAccountTokenRequest request) throws NativeException, CoralException {
        return (GetVendorAccountTokenResponse) this.invoke(request, new GetVendorAccountTokenRequestMarshaller(gson), new GetVendorAccountTokenActivityUnmarshaller(gson), null);
    }
    /**
     * The vendor operations here (static info, account status, account token, device listing,
     * setup and user creation) each keep their own marshalling classes. None of them shares a
     * marshaller with another.
     */
    public GetVendorInfoByClientIdResponse getVendorInfoByClientId(GetVendorInfoByClientIdRequest request) throws NativeException, CoralException {
        return (GetVendorInfoByClientIdResponse) this.invoke(request, new GetVendorInfoByClientIdRequestMarshaller(gson), new GetVendorInfoByClientIdActivityUnmarshaller(gson), null);
    }
    /**
     * Returns only what the unmarshaller produces. This class itself opens and keeps no stream
     * object, connection or handle.
     */
    public InitializeCameraStreamResponse initializeCameraStream(InitializeCameraStreamRequest request) throws NativeException, CoralException {
        return (InitializeCameraStreamResponse) this.invoke(request, new InitializeCameraStreamRequestMarshaller(gson), new InitializeCameraStreamActivityUnmarshaller(gson), null);
    }
    public IsCustomerEligibleResponse isCustomerEligible(IsCustomerEligibleRequest request) throws NativeException, CoralException {
        return (IsCustomerEligibleResponse) this.invoke(request, new IsCustomerEligibleRequestMarshaller(gson), new IsCustomerEligibleActivityUnmarshaller(gson), null);
    }
    public ListDeviceOnVendorResponse listDeviceOnVendor(ListDeviceOnVendorRequest request) throws NativeException, CoralException {
        return (ListDeviceOnVendorResponse) this.invoke(request, new ListDeviceOnVendorRequestMarshaller(gson), new ListDeviceOnVendorActivityUnmarshaller(gson), null);
    }
    /**
     * Apart from gateway, the only method that passes null instead of an unmarshaller; no
     * NotifyAppConfiguration unmarshaller is imported. The request still goes through its own
     * marshaller, and the value invoke returns is discarded.
     */
    public void notifyAppConfiguration(NotifyAppConfigurationRequest request) throws NativeException, CoralException {
        this.invoke(request, new NotifyAppConfigurationRequestMarshaller(gson), null, null);
    }
    /**
     * Calling it twice with the same request makes two separate invoke calls, since this class
     * does no deduplication or caching of requests.
     */
    public PerformActionOnDeviceResponse performActionOnDevice(PerformActionOnDeviceRequest request) throws NativeException, CoralException {
        return (PerformActionOnDeviceResponse) this.invoke(request, new PerformActionOnDeviceRequestMarshaller(gson), new PerformActionOnDeviceActivityUnmarshaller(gson), null);
    }
    /**
     * Void, yet unlike notifyAppConfiguration it passes an unmarshaller,
     * PublishBIEventActivityUnmarshaller. The two void operations therefore hand invoke different
     * arguments even though neither returns anything.
     */
    public void publishBIEvent(PublishBIEventRequest request) throws NativeException, CoralException {
        this.invoke(request, new PublishBIEventRequestMarshaller(gson), new PublishBIEventActivityUnmarshaller(gson), null);
    }
    /**
     * The write side of the AP coordinate pair. Unlike most writes in this class, which are void,
     * it returns a typed PutAPCoordinateInfoResponse.
     */
    public PutAPCoordinateInfoResponse putAPCoordinateInfo(PutAPCoordinateInfoRequest request) throws NativeException, CoralException {
        return (PutAPCoordinateInfoResponse) this.invoke(request, new PutAPCoordinateInfoRequestMarshaller(gson), new PutAPCoordinateInfoActivityUnmarshaller(gson), null);
    }
    /**
     * Makes a single call. No listener, callback or subscription state is stored here, so anything
     * the caller needs later must come from the returned response.
     */
    public RegisterForEligibilityUpdatesResponse registerForEligibilityUpdates(RegisterForEligibilityUpdatesRequest request) throws NativeException, CoralException {
        return (RegisterForEligibilityUpdatesResponse) this.invoke(request, new RegisterForEligibilityUpdatesRequestMarshaller(gson), new RegisterForEligibilityUpdatesActivityUnmarshaller(gson), null);
    }
    public RevokeSecondaryOwnerAccessResponse revokeSecondaryOwnerAccess(RevokeSecondaryOwnerAccessRequest request) throws NativeException, CoralException {
        return (RevokeSecondaryOwnerAccessResponse) this.invoke(request, new RevokeSecondaryOwnerAccessRequestMarshaller(gson), new RevokeSecondaryOwnerAccessActivityUnmarshaller(gson), null);
    }
    /**
     * One call yields one response; this class runs no paging or repeat loop around invoke.
     */
    public SearchForAccessesResponse searchForAccesses(SearchForAccessesRequest request) throws NativeException, CoralException {
        return (SearchForAccessesResponse) this.invoke(request, new SearchForAccessesRequestMarshaller(gson), new SearchForAccessesActivityUnmarshaller(gson), null);
    }
    /**
     * Void with an unmarshaller, like publishBIEvent. A caller learns nothing back beyond success
     * or a thrown exception.
     */
    public void sendEmailInvitation(SendEmailInvitationRequest request) throws NativeException, CoralException {
        this.invoke(request, new SendEmailInvitationRequestMarshaller(gson), new SendEmailInvitationActivityUnmarshaller(gson), null);
    }
    /**
     * Both verification code operations, this one and validateVerificationCode at the end, return
     * typed responses. Nothing here carries state from this call to the validate call, so any
     * value the second needs must be put into its request by the caller.
     */
    public SendVerificationCodeResponse sendVerificationCode(SendVerificationCodeRequest request) throws NativeException, CoralException {
        return (SendVerificationCodeResponse) this.invoke(request, new SendVerificationCodeRequestMarshaller(gson), new SendVerificationCodeActivityUnmarshaller(gson), null);
    }
    /**
     * Starts a run of void setters: activation state, control option, media, DNE and DNRP. Each
     * change is confirmed only by the absence of an exception.
     */
    public void setAccessActivationState(SetAccessActivationStateRequest request) throws NativeException, CoralException {
        this.invoke(request, new SetAccessActivationStateRequestMarshaller(gson), new SetAccessActivationStateActivityUnmarshaller(gson), null);
    }
    public void setAccessControlOption(SetAccessControlOptionRequest request) throws NativeException, CoralException {
        this.invoke(request, new SetAccessControlOptionRequestMarshaller(gson), new SetAccessControlOptionActivityUnmarshaller(gson), null);
    }
    public void setAccessPointMedia(SetAccessPointMediaRequest request) throws NativeException, CoralException {
        this.invoke(request, new SetAccessPointMediaRequestMarshaller(gson), new SetAccessPointMediaActivityUnmarshaller(gson), null);
    }
    public void setDNE(SetDNERequest request) throws NativeException, CoralException {
        this.invoke(request, new SetDNERequestMarshaller(gson), new SetDNEActivityUnmarshaller(gson), null);
    }
    public void setDNRP(SetDNRPRequest request) throws NativeException, CoralException {
        this.invoke(request, new SetDNRPRequestMarshaller(gson), new SetDNRPActivityUnmarshaller(gson), null);
    }
    public SetDeviceSettingsResponse setDeviceSettings(SetDeviceSettingsRequest request) throws NativeException, CoralException {
        return (SetDeviceSettingsResponse) this.invoke(request, new SetDeviceSettingsRequestMarshaller(gson), new SetDeviceSettingsActivityUnmarshaller(gson), null);
    }
    /**
     * The shared-resource operations are all void: this status setter, unlinkSharedResource and
     * updateSharedResourceAccess. updateSharedAccess is void as well but uses separate marshalling
     * classes.
     */
    public void setSharedResourceStatus(SetSharedResourceStatusRequest request) throws NativeException, CoralException {
        this.invoke(request, new SetSharedResourceStatusRequestMarshaller(gson), new SetSharedResourceStatusActivityUnmarshaller(gson), null);
    }
    public SetUserSettingsResponse setUserSettings(SetUserSettingsRequest request) throws NativeException, CoralException {
        return (SetUserSettingsResponse) this.invoke(request, new SetUserSettingsRequestMarshaller(gson), new SetUserSettingsActivityUnmarshaller(gson), null);
    }
    public void setVaporState(SetVaporStateRequest request) throws NativeException, CoralException {
        this.invoke(request, new SetVaporStateRequestMarshaller(gson), new SetVaporStateActivityUnmarshaller(gson), null);
    }
    /**
     * Returns a typed response, as listDeviceOnVendor does, while createUserOnVendor is void.
     * Nothing here orders these vendor calls, so any required sequence is up to the caller.
     */
    public SetupDeviceOnVendorResponse setupDeviceOnVendor(SetupDeviceOnVendorRequest request) throws NativeException, CoralException {
        return (SetupDeviceOnVendorResponse) this.invoke(request, new SetupDeviceOnVendorRequestMarshaller(gson), new SetupDeviceOnVendorActivityUnmarshaller(gson), null);
    }
    /**
     * Void with an unmarshaller, so a successful call returns nothing to report.
     */
    public void submitCustomerFeedback(SubmitCustomerFeedbackRequest request) throws NativeException, CoralException {
        this.invoke(request, new SubmitCustomerFeedbackRequestMarshaller(gson), new SubmitCustomerFeedbackActivityUnmarshaller(gson), null);
    }
    /**
     * Returns a typed result, unlike unlinkSharedResource just below, which is void. The two use
     * unrelated request types.
     */
    public UnlinkAccountResponse unlinkAccount(UnlinkAccountRequest request) throws NativeException, CoralException {
        return (UnlinkAccountResponse) this.invoke(request, new UnlinkAccountRequestMarshaller(gson), new UnlinkAccountActivityUnmarshaller(gson), null);
    }
    public void unlinkSharedResource(UnlinkSharedResourceRequest request) throws NativeException, CoralException {
        this.invoke(request, new UnlinkSharedResourceRequestMarshaller(gson), new UnlinkSharedResourceActivityUnmarshaller(gson), null);
    }
    /**
     * updateAccessPoint and updateAccessPointSettings are separate void operations with separate
     * request types. Changing one request class does not affect the other method's marshaller.
     */
    public void updateAccessPoint(UpdateAccessPointRequest request) throws NativeException, CoralException {
        this.invoke(request, new UpdateAccessPointRequestMarshaller(gson), new UpdateAccessPointActivityUnmarshaller(gson), null);
    }
    public void updateAccessPointSettings(UpdateAccessPointSettingsRequest request) throws NativeException, CoralException {
        this.invoke(request, new UpdateAccessPointSettingsRequestMarshaller(gson), new UpdateAccessPointSettingsActivityUnmarshaller(gson), null);
    }
    public void updateDeviceInfo(UpdateDeviceInfoRequest request) throws NativeException, CoralException {
        this.invoke(request, new UpdateDeviceInfoRequestMarshaller(gson), new UpdateDeviceInfoActivityUnmarshaller(gson), null);
    }
    public UpdateGuestProfileResponse updateGuestProfile(UpdateGuestProfileRequest request) throws NativeException, CoralException {
        return (UpdateGuestProfileResponse) this.invoke(request, new UpdateGuestProfileRequestMarshaller(gson), new UpdateGuestProfileActivityUnmarshaller(gson), null);
    }
    public void updateSharedAccess(UpdateSharedAccessRequest request) throws NativeException, CoralException {
        this.invoke(request, new UpdateSharedAccessRequestMarshaller(gson), new UpdateSharedAccessActivityUnmarshaller(gson), null);
    }
    public void updateSharedResourceAccess(UpdateSharedResourceAccessRequest request) throws NativeException, CoralException {
        this.invoke(request, new UpdateSharedResourceAccessRequestMarshaller(gson), new UpdateSharedResourceAccessActivityUnmarshaller(gson), null);
    }
    /**
     * The second nudge.coral operation. Like getNudgesForUser, it returns a typed response whose
     * class lives outside the main service package.
     */
    public UserNudgeActionResponse userNudgeAction(UserNudgeActionRequest request) throws NativeException, CoralException {
        return (UserNudgeActionResponse) this.invoke(request, new UserNudgeActionRequestMarshaller(gson), new UserNudgeActionActivityUnmarshaller(gson), null);
    }
    public ValidateVerificationCodeResponse validateVerificationCode(ValidateVerificationCodeRequest request) throws NativeException, CoralException {
        return (ValidateVerificationCodeResponse) this.invoke(request, new ValidateVerificationCodeRequestMarshaller(gson), new ValidateVerificationCodeActivityUnmarshaller(gson), null);
    }
}
