/*
 * Wraps the access frontend service client. Each public method fills in a request object and then
 * either calls the service at once, throwing its checked exceptions, or hands the call to an
 * RxJava Observable, Single or Completable through a private call helper. Requests are built when
 * the public method runs; for the fromAction and fromCallable wrappers the service call itself
 * runs on each subscription. Feedback requests are stamped with OS and hardware details read once
 * from the Android Build fields. Results are mostly passed through, with light reshaping such as
 * converting invitations to parcelables or replacing media metadata failures with an empty map.
 */
package com.amazon.cosmos.networking.afs;

import android.os.Build;

import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.DeviceSetting;
import com.amazon.accesscommontypes.VendorAccountStatus;
import com.amazon.accessfrontendservice.AccessPointInfo;
import com.amazon.accessfrontendservice.CreateUserOnVendorRequest;
import com.amazon.accessfrontendservice.DeleteMediaMetadataRequest;
import com.amazon.accessfrontendservice.GetCityByZipCodeRequest;
import com.amazon.accessfrontendservice.GetCityByZipCodeResponse;
import com.amazon.accessfrontendservice.GetDeviceSettingsRequest;
import com.amazon.accessfrontendservice.GetLinkedAccountsRequest;
import com.amazon.accessfrontendservice.GetMediaMetadataRequest;
import com.amazon.accessfrontendservice.GetRootActivityEventByEventIdRequest;
import com.amazon.accessfrontendservice.GetRootActivityEventByEventIdResponse;
import com.amazon.accessfrontendservice.GetRootActivityEventsRequest;
import com.amazon.accessfrontendservice.GetRootActivityEventsResponse;
import com.amazon.accessfrontendservice.GetSharedAccessInvitationsRequest;
import com.amazon.accessfrontendservice.GetSharedAccessInvitationsResponse;
import com.amazon.accessfrontendservice.GetStaticVendorInfoRequest;
import com.amazon.accessfrontendservice.GetStaticVendorInfoResponse;
import com.amazon.accessfrontendservice.GetUpcomingActivityEventsRequest;
import com.amazon.accessfrontendservice.GetUpcomingActivityEventsResponse;
import com.amazon.accessfrontendservice.GetVendorAccountStatusRequest;
import com.amazon.accessfrontendservice.GetVendorAccountTokenRequest;
import com.amazon.accessfrontendservice.GetVendorAccountTokenResponse;
import com.amazon.accessfrontendservice.LinkedAccountResponse;
import com.amazon.accessfrontendservice.MediaMetadataResponse;
import com.amazon.accessfrontendservice.NotifyAppConfigurationRequest;
import com.amazon.accessfrontendservice.SendVerificationCodeRequest;
import com.amazon.accessfrontendservice.SendVerificationCodeResponse;
import com.amazon.accessfrontendservice.SetDeviceSettingsRequest;
import com.amazon.accessfrontendservice.SetDeviceSettingsResponse;
import com.amazon.accessfrontendservice.SharedAccessInvitation;
import com.amazon.accessfrontendservice.SubmitCustomerFeedbackRequest;
import com.amazon.accessfrontendservice.UpdateSharedAccessRequest;
import com.amazon.accessfrontendservice.ValidateVerificationCodeRequest;
import com.amazon.accessfrontendservice.ValidateVerificationCodeResponse;
import com.amazon.accessfrontendservice.api.AccessFrontendServiceClientImp;
import com.amazon.accessfrontendservice.nudge.coral.GetNudgesForUserRequest;
import com.amazon.accessfrontendservice.nudge.coral.UserNudge;
import com.amazon.accessfrontendservice.nudge.coral.UserNudgeActionRequest;
import com.amazon.cosmos.ui.oobe.models.SharedAccessInvitationParcelable;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.RxUtils;
import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class AfsClient {
    private static final String logTag = LogUtils.getTag(AfsClient.class);
    /**
     * Read once when the class loads and sent as the OS version on every feedback request.
     */
    private static final String osVersion = Build.VERSION.RELEASE;
    /**
     * Brand, device and model joined with underscores: brand "acme", device "d1" and model "m2"
     * give "acme_d1_m2".
     */
    private static final String hardwareId = StringUtils.join(new Object[]{Build.BRAND, Build.DEVICE, Build.MODEL}, "_");

    private final AccessFrontendServiceClientImp accessFrontendServiceClient;
    private final Gson gson;

    public AfsClient(AccessFrontendServiceClientImp accessFrontendServiceClientImp, Gson gson) {
        accessFrontendServiceClient = accessFrontendServiceClientImp;
        this.gson = gson;
    }

    private void callDeleteMediaMetadata(List<String> mediaIds) throws Exception {
        DeleteMediaMetadataRequest request = new DeleteMediaMetadataRequest();
        request.setMediaIds(mediaIds);
        accessFrontendServiceClient.deleteMediaMetadata(request);
    }

    private GetVendorAccountTokenResponse callGetVendorAccountToken(String vendorName) throws Exception {
        GetVendorAccountTokenRequest request = new GetVendorAccountTokenRequest();
        request.setVendorName(vendorName);
        return accessFrontendServiceClient.getVendorAccountToken(request);
    }

    private List<LinkedAccountResponse> callGetLinkedAccounts() throws Exception {
        return accessFrontendServiceClient.getLinkedAccounts(new GetLinkedAccountsRequest()).getLinkedAccountResponseList();
    }

    /**
     * Converts invitations one at a time in list order, so an empty list yields an empty list.
     * Because it is used as a map step, it runs only when a response arrives.
     */
    private static List<SharedAccessInvitationParcelable> toParcelables(List<SharedAccessInvitation> invitations) throws Exception {
        ArrayList parcelables = new ArrayList();
        for (SharedAccessInvitation invitation : invitations) {
            parcelables.add(SharedAccessInvitationParcelable.CREATOR.fromSharedAccessInvitation(invitation));
        }
        return parcelables;
    }

    private Map<String, VendorAccountStatus> callGetVendorAccountStatuses(GetVendorAccountStatusRequest request) throws Exception {
        return accessFrontendServiceClient.getVendorAccountStatusByDeviceIds(request).getVendorAccountStatusMap();
    }

    /**
     * Shared by the public feedback methods. The caller's fields are copied into the request
     * together with a fixed OS name and app version plus the per-device OS version and hardware
     * id. The request is built immediately, but the service call happens only when the Completable
     * is subscribed, and again on every subscription.
     */
    private Completable submitFeedback(String referenceId, String accessPointType, int rating, String comment, List<String> feedbackCategories, Map<String, String> questionnaire, String feedbackType) {
        SubmitCustomerFeedbackRequest request = new SubmitCustomerFeedbackRequest();
        request.setReferenceId(referenceId);
        request.setAccessPointType(accessPointType);
        request.setRating(rating);
        request.setComment(comment);
        request.setFeedbackCategoryList(feedbackCategories);
        request.setQuestionnaire(questionnaire);
        request.setFeedbackType(feedbackType);
        // CHECKSTYLE:OFF
        request.setOsName("ANDROID");
        request.setAppVersion("2.0.3367.1");
        // CHECKSTYLE:ON
        request.setOsVersion(osVersion);
        request.setHardwareId(hardwareId);
        return Completable.fromAction(() -> callSubmitCustomerFeedback(request));
    }

    public Observable<List<UserNudge>> getUserNudges() {
        GetNudgesForUserRequest request = new GetNudgesForUserRequest();
        return RxUtils.observableFrom(() -> callGetNudgesForUser(request));
    }

    /**
     * Synchronous: the service call runs on the calling thread, and Coral and native exceptions
     * surface directly to the caller.
     */
    public GetRootActivityEventByEventIdResponse getRootActivityEventByEventId(
            String eventId) throws CoralException, NativeException {
        GetRootActivityEventByEventIdRequest request = new GetRootActivityEventByEventIdRequest();
        request.setEventId(eventId);
        return accessFrontendServiceClient.getRootActivityEventByEventId(request);
    }

    public GetRootActivityEventsResponse getRootActivityEvents(
            String accessPointId, long queryTimestamp, int maximumResultSize, String eventId, Boolean getMoreRecentEvents, boolean deliveriesOnly) throws CoralException, NativeException {
        GetRootActivityEventsRequest request = new GetRootActivityEventsRequest();
        request.setAccessPointId(accessPointId);
        // A timestamp of 0 is sent as null, leaving the field unset, so 0 cannot be used as a real
        // query time.
        request.setQueryTimestamp(queryTimestamp == 0 ? null : Long.valueOf(queryTimestamp));
        request.setMaximumResultSize(maximumResultSize);
        request.setEventId(eventId);
        request.setGetMoreRecentEvents(getMoreRecentEvents);
        // includeDeletedEvents takes the same Boolean as getMoreRecentEvents, so the two are true,
        // false or null together.
        request.setIncludeDeletedEvents(getMoreRecentEvents);
        // The delivery tag filter is added only when deliveriesOnly is true; otherwise no tag
        // filter is sent.
        if (deliveriesOnly) {
            request.setTagFilter("TYPE_DELIVERY");
        }
        return accessFrontendServiceClient.getRootActivityEvents(request);
    }

    public Observable<List<SharedAccessInvitationParcelable>> getSharedAccessInvitations() {
        GetSharedAccessInvitationsRequest request = new GetSharedAccessInvitationsRequest();
        // The second map step pulls the invitation list out of the response and converts it to
        // parcelables.
        return RxUtils.observableFrom(() -> this.callGetSharedAccessInvitations(request))
                .map(response -> response.getSharedAccessInvitationList()).map(AfsClient::toParcelables);
    }

    public GetStaticVendorInfoResponse getStaticVendorInfo() throws CoralException, NativeException {
        GetStaticVendorInfoRequest getStaticVendorInfoRequest = new GetStaticVendorInfoRequest();
        // Asks the service to allow several device types per vendor in the response.
        getStaticVendorInfoRequest.setEnableMultipleDeviceTypesPerVendor(Boolean.TRUE);
        return accessFrontendServiceClient.getStaticVendorInfo(getStaticVendorInfoRequest);
    }

    public GetUpcomingActivityEventsResponse getUpcomingActivityEvents(
            String accessPointId) throws CoralException, NativeException {
        GetUpcomingActivityEventsRequest getUpcomingActivityEventsRequest = new GetUpcomingActivityEventsRequest();
        getUpcomingActivityEventsRequest.setAccessPointId(accessPointId);
        return accessFrontendServiceClient.getUpcomingActivityEvents(getUpcomingActivityEventsRequest);
    }

    public Observable<Map<String, VendorAccountStatus>> getVendorAccountStatuses(Set<String> deviceIds) {
        GetVendorAccountStatusRequest request = new GetVendorAccountStatusRequest();
        request.setDeviceIdSet(deviceIds);
        return RxUtils.observableFrom(() -> callGetVendorAccountStatuses(request));
    }

    public Completable notifyAppConfiguration(Map<String, String> configurationMap) {
        NotifyAppConfigurationRequest request = new NotifyAppConfigurationRequest();
        request.setConfigurationMap(configurationMap);
        return RxUtils.completableFrom(() -> callNotifyAppConfiguration(request));
    }

    public Completable sendVerificationCode(String mobileNumber) {
        SendVerificationCodeRequest request = new SendVerificationCodeRequest();
        request.setMobileNumber(mobileNumber);
        return RxUtils.completableFrom(() -> callSendVerificationCode(request));
    }

    public Observable<SetDeviceSettingsResponse> setDeviceSettings(String deviceId, Map<String, String> deviceSettings) {
        SetDeviceSettingsRequest request = new SetDeviceSettingsRequest();
        request.setDeviceId(deviceId);
        request.setSettingsMap(deviceSettings);
        return RxUtils.observableFrom(() -> callSetDeviceSettings(request));
    }

    /**
     * Every invitation in the list gets the same accepted flag, and address info is passed on only
     * for invitations that have it.
     */
    public Completable updateSharedAccess(List<SharedAccessInvitationParcelable> invitations, Boolean accepted) {
        ArrayList accessPointInfos = new ArrayList();
        for (SharedAccessInvitationParcelable sharedAccessInvitationParcelable : invitations) {
            AccessPointInfo info = new AccessPointInfo();
            info.setAccessPointId(sharedAccessInvitationParcelable.getAccessPointId());
            info.setIsSharedAccessInvitationAccepted(accepted);
            if (sharedAccessInvitationParcelable.getAddressInfo() != null) {
                info.setAddressInfo(sharedAccessInvitationParcelable.getAddressInfo().getAddressInfo());
            }
            accessPointInfos.add(info);
        }
        UpdateSharedAccessRequest request = new UpdateSharedAccessRequest();
        request.setAccessPointInfoList(accessPointInfos);
        // The invitee and inviter profile ids come from the first invitation alone, and those on
        // later invitations are ignored. An empty list throws IndexOutOfBoundsException here,
        // before any Completable is returned.
        request.setInviteeProfileId(invitations.get(0).getInviteeProfileId());
        request.setInviterProfileId(invitations.get(0).getInviterProfileId());
        // The request is already complete at this point; it is sent only when the Completable is
        // subscribed.
        return Completable.fromAction(() -> callUpdateSharedAccess(request));
    }

    public Observable<UserNudge> userNudgeAction(String userNudgeId, String action) {
        UserNudgeActionRequest request = new UserNudgeActionRequest();
        request.setUserNudgeId(userNudgeId);
        request.setAction(action);
        return RxUtils.observableFrom(() -> callUserNudgeAction(request));
    }

    public Observable<ValidateVerificationCodeResponse> validateVerificationCode(String mobileNumber, String verificationCode) {
        ValidateVerificationCodeRequest request = new ValidateVerificationCodeRequest();
        request.setMobileNumber(mobileNumber);
        request.setVerificationCode(verificationCode);
        return RxUtils.observableFrom(() -> callValidateVerificationCode(request));
    }

    public Completable createUserOnVendor(String email, String vendorName) {
        CreateUserOnVendorRequest request = new CreateUserOnVendorRequest();
        request.setEmail(email);
        request.setVendorName(vendorName);
        return Completable.fromAction(() -> callCreateUserOnVendor(request));
    }

    /**
     * Sends the same request as getRootActivityEventByEventId and returns the same response type.
     */
    public GetRootActivityEventByEventIdResponse getActivityEventByEventId(
            String eventId) throws CoralException, NativeException {
        GetRootActivityEventByEventIdRequest request = new GetRootActivityEventByEventIdRequest();
        request.setEventId(eventId);
        return accessFrontendServiceClient.getRootActivityEventByEventId(request);
    }

    public Observable<GetCityByZipCodeResponse> getCityByZipCode(String zipCode) {
        GetCityByZipCodeRequest request = new GetCityByZipCodeRequest();
        request.setZipCode(zipCode);
        return RxUtils.observableFrom(() -> callGetCityByZipCode(request));
    }

    /**
     * Synchronous; only the settings map is taken from the response.
     */
    public Map<String, DeviceSetting> getDeviceSettings(
            String deviceId) throws CoralException, NativeException {
        GetDeviceSettingsRequest getDeviceSettingsRequest = new GetDeviceSettingsRequest();
        getDeviceSettingsRequest.setDeviceId(deviceId);
        return accessFrontendServiceClient.getDeviceSettings(getDeviceSettingsRequest).getSettingValues();
    }

    public Observable<Map<String, MediaMetadataResponse>> getMediaMetadata(List<String> mediaIdList) {
        GetMediaMetadataRequest request = new GetMediaMetadataRequest();
        request.setMediaIds(mediaIdList);
        // Any failure, including a service exception, completes with an empty map instead of an
        // error. Callers therefore cannot tell a failed lookup from one that found no metadata.
        return Observable.fromCallable(() -> this.callGetMediaMetadata(request))
                .onErrorReturnItem(Collections.emptyMap());
    }

    private void callCreateUserOnVendor(CreateUserOnVendorRequest request) throws Exception {
        accessFrontendServiceClient.createUserOnVendor(request);
    }

    private GetCityByZipCodeResponse callGetCityByZipCode(GetCityByZipCodeRequest request) throws Exception {
        return accessFrontendServiceClient.getCityByZipCode(request);
    }

    private Map<String, MediaMetadataResponse> callGetMediaMetadata(
            GetMediaMetadataRequest request) throws Exception {
        return accessFrontendServiceClient.getMediaMetadata(request).getMediaMetadataMap();
    }

    private List<UserNudge> callGetNudgesForUser(GetNudgesForUserRequest getNudgesForUserRequest) throws Exception {
        return accessFrontendServiceClient.getNudgesForUser(getNudgesForUserRequest).getUserNudges();
    }

    private GetSharedAccessInvitationsResponse callGetSharedAccessInvitations(GetSharedAccessInvitationsRequest request) throws Exception {
        return accessFrontendServiceClient.getSharedAccessInvitationsByCustomerId(request);
    }

    /**
     * The service response is discarded and null is returned as the callable's value.
     */
    private Object callNotifyAppConfiguration(NotifyAppConfigurationRequest request) throws Exception {
        accessFrontendServiceClient.notifyAppConfiguration(request);
        return null;
    }

    private SendVerificationCodeResponse callSendVerificationCode(SendVerificationCodeRequest request) throws Exception {
        return accessFrontendServiceClient.sendVerificationCode(request);
    }

    private SetDeviceSettingsResponse callSetDeviceSettings(SetDeviceSettingsRequest request) throws Exception {
        return accessFrontendServiceClient.setDeviceSettings(request);
    }

    private void callSubmitCustomerFeedback(SubmitCustomerFeedbackRequest request) throws Exception {
        accessFrontendServiceClient.submitCustomerFeedback(request);
    }

    private void callUpdateSharedAccess(UpdateSharedAccessRequest request) throws Exception {
        accessFrontendServiceClient.updateSharedAccess(request);
    }

    private UserNudge callUserNudgeAction(UserNudgeActionRequest userNudgeActionRequest) throws Exception {
        return accessFrontendServiceClient.userNudgeAction(userNudgeActionRequest).getUserNudge();
    }

    private ValidateVerificationCodeResponse callValidateVerificationCode(ValidateVerificationCodeRequest request) throws Exception {
        return accessFrontendServiceClient.validateVerificationCode(request);
    }

    public Completable submitDeliveryFeedback(String referenceId, String accessPointType, int rating) {
        // Rating-only delivery feedback: sends an empty comment, an empty category list and an
        // empty questionnaire, then follows the same path as the detailed form.
        return submitFeedbackDetailed(referenceId, accessPointType, rating, "", new ArrayList<>(), new HashMap<>());
    }

    public Completable submitFeedbackDetailed(String referenceId, String accessPointType, int rating, String comment, List<String> feedbackCategories, Map<String, String> questionnaire) {
        // The feedback type is always DELIVERY, because submitFeedback is reached only through
        // this method.
        return submitFeedback(referenceId, accessPointType, rating, comment, feedbackCategories, questionnaire, "DELIVERY");
    }

    public Completable deleteMediaMetadata(List<String> mediaIdList) {
        // The request is built inside the action, so it uses the id list as it stands at
        // subscription time.
        return Completable.fromAction(() -> callDeleteMediaMetadata(mediaIdList));
    }

    public Single<GetVendorAccountTokenResponse> getVendorAccountToken(String vendorName) {
        // The token request is built and sent anew on each subscription.
        return Single.fromCallable(() -> callGetVendorAccountToken(vendorName));
    }

    /**
     * The service is called immediately when this method runs, not on subscription. Its exceptions
     * are thrown from here, and the Observable only emits the map that was already fetched.
     */
    public Observable<Map<String, DeviceSetting>> getDeviceSettingsObservable(String deviceId) throws NativeException, CoralException {
        return Observable.just(getDeviceSettings(deviceId));
    }

    public Single<List<LinkedAccountResponse>> getLinkedAccounts() {
        // Each subscription fetches the linked accounts again and emits only the list from the
        // response.
        return Single.fromCallable(AfsClient.this::callGetLinkedAccounts);
    }
}
