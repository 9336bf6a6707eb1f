/*
 * Wraps one AccessCustomerInfoServiceClientImp so the app can reach guest-profile, PIN-code,
 * user-setting, eligibility and region-support operations. Most public methods build a request
 * object from their arguments and pass a private invoker to RxUtils, which returns a Completable
 * or an Observable. deleteGuestProfile and getCustomerRecord instead call the service on the
 * caller's thread and throw its exceptions. Guest-profile creation and updates go through the
 * client's generic invoke, using Gson-based marshallers and exception unmarshallers. The client's
 * request timeout is shared mutable state: two invokers raise it while holding a lock on the
 * client and restore the default afterwards.
 */
package com.amazon.cosmos.networking.acis;

import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.acis.AutoGeneratePinCodeRequest;
import com.amazon.acis.AutoGeneratePinCodeResponse;
import com.amazon.acis.CreateGuestProfileRequest;
import com.amazon.acis.CreateGuestProfileResponse;
import com.amazon.acis.DeleteGuestProfileRequest;
import com.amazon.acis.GetAllPinCodesForDeviceRequest;
import com.amazon.acis.GetAllPinCodesForDeviceResponse;
import com.amazon.acis.GetCustomerRecordRequest;
import com.amazon.acis.GetCustomerRecordResponse;
import com.amazon.acis.GetGuestListForOwnerRequest;
import com.amazon.acis.GetGuestListForOwnerResponse;
import com.amazon.acis.GetOwnerProfileByCustomerIdRequest;
import com.amazon.acis.GetOwnerProfileByCustomerIdResponse;
import com.amazon.acis.IsCustomerEligibleRequest;
import com.amazon.acis.IsCustomerEligibleResponse;
import com.amazon.acis.IsRegionSupportedRequest;
import com.amazon.acis.IsRegionSupportedResponse;
import com.amazon.acis.OwnerGuestRelationship;
import com.amazon.acis.SharedResource;
import com.amazon.acis.UpdateGuestProfileRequest;
import com.amazon.acis.UpdateGuestProfileResponse;
import com.amazon.acis.UpdateSharedResourceRequest;
import com.amazon.acis.UpdateSharedResourceResponse;
import com.amazon.acis.api.AccessCustomerInfoServiceClientImp;
import com.amazon.acis.transform.CreateGuestProfileRequestMarshaller;
import com.amazon.acis.transform.UpdateGuestProfileRequestMarshaller;
import com.amazon.acis.transform.UpdateSharedResourceRequestMarshaller;
import com.amazon.acis.usersettings.coral.GetUserSettingRequest;
import com.amazon.acis.usersettings.coral.GetUserSettingResponse;
import com.amazon.acis.usersettings.coral.SetUserSettingRequest;
import com.amazon.cosmos.eligibility.EligibilityState;
import com.amazon.cosmos.eligibility.EligibilityStateTransformer;
import com.amazon.cosmos.networking.acis.unmarshallers.CreateGuestProfileExceptionUnmarshaller;
import com.amazon.cosmos.networking.acis.unmarshallers.UpdateGuestProfileExceptionUnmarshaller;
import com.amazon.cosmos.networking.acis.unmarshallers.UpdateSharedResponseExceptionUnmarshaller;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.RxUtils;
import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

public class AcisClient {
    private static final String LOG_TAG = LogUtils.tag(AcisClient.class);

    private static final Set<String> PRIME_FEATURE_NAMES = new HashSet<>(Arrays.asList(
            "PRIME_ELIGIBLE",
            "CUSTOMER_WHITELISTED",
            "FEATURE_ACCESS_VIDEO",
            "FEATURE_THIRD_PARTY_SERVICE_ALL",
            "FEATURE_PACKAGE_GROUPING",
            "FEATURE_GARAGE_DOOR_ACCESS",
            "FEATURE_VIDEO_UNAVAILABLE_DELIVERY",
            "FEATURE_MULTI_OWNER_V1",
            "FEATURE_ADDRESS_ELIGIBILITY_V2",
            "DEVICE_MODEL_RING_BASE_STATION_V1",
            "DEVICE_MANUFACTURER_CHAMBERLAIN_CAMERA"));

    /**
     * Every isCustomerEligible request sends this same static set as its feature name set, so
     * changing its contents changes what every later eligibility check asks for.
     */
    private static final Set<String> eligibilityFeatureNames = new HashSet<>(Arrays.asList(
            "BOREALIS_PRIME_BENEFIT",
            "POLARIS_PRIME_BENEFIT",
            "FEATURE_GARAGE_DOOR_ACCESS",
            "FEATURE_UPLOAD_DEVICE_LOGS",
            "FEATURE_VIDEO_UNAVAILABLE_DELIVERY",
            "FEATURE_MULTI_OWNER_V1",
            "FEATURE_ADDRESS_ELIGIBILITY_V2",
            "DEVICE_MODEL_RING_BASE_STATION_V1",
            "DEVICE_MANUFACTURER_CHAMBERLAIN_CAMERA",
            "FEATURE_KEY_BOX_ACCESS",
            "FEATURE_POLARIS_DEPRECATION_ANNOUNCEMENT",
            "FEATURE_POLARIS_DEPRECATION_SHUTDOWN",
            "FEATURE_HIDE_DISABLEMENT_BUTTON",
            "FEATURE_RACP_DELIVERY_SETTING_HIDDEN",
            "FEATURE_KEY_APP_DEPRECATION_REDIRECT_LOCK_SET_UP",
            "FEATURE_KEY_APP_DEPRECATION_REDIRECT_GDO_SET_UP",
            "FEATURE_KEY_APP_DEPRECATION_REDIRECT_SETTINGS",
            "FEATURE_KEY_APP_DEPRECATION_REDIRECT_MULTIOWNER",
            "FEATURE_KEY_APP_DEPRECATION_SHUTDOWN"
    ));

    private static final Set<String> accessPointTypes = new HashSet<>(Arrays.asList(
            "RESIDENCE",
            "VEHICLE"
    ));

    /**
     * Every call in this class goes through this one service client. Its request timeout is shared
     * mutable state, and the object also serves as the lock for the calls that change that
     * timeout.
     */
    private final AccessCustomerInfoServiceClientImp accessCustomerInfoClient;
    /**
     * Each marshaller and exception unmarshaller built for the invoke-based calls receives this
     * instance.
     */
    private final Gson gson;
    /**
     * Only isCustomerEligible reads this, to copy the debug overrides onto
     * EligibilityState.Companion.
     */
    private final DebugPreferences debugPreferences;

    public AcisClient(AccessCustomerInfoServiceClientImp accessCustomerInfoClient, Gson gson, DebugPreferences debugPreferences) {
        this.accessCustomerInfoClient = accessCustomerInfoClient;
        this.gson = gson;
        this.debugPreferences = debugPreferences;
    }

    // region Private request invokers
    private GetAllPinCodesForDeviceResponse invokeGetAllPinCodesForDevice(final GetAllPinCodesForDeviceRequest request) throws Exception {
        // 120000 ms (2 minutes) for this call only. The finally block restores 40000 ms, the default
        // set in AcisModule.createAcisService. Change both values together.
        synchronized (accessCustomerInfoClient) {
            // Holding the lock stops invokeCreateGuestProfile from resetting the timeout to 40000
            // while this call still needs 120000, and the reverse.
            accessCustomerInfoClient.setRequestTimeout(120000);
            try {
                return accessCustomerInfoClient.getAllPinCodesForDevice(request);
            } finally {
                // This runs even when the call throws, so a failed or timed-out request does not
                // leave the longer timeout in place for later calls.
                accessCustomerInfoClient.setRequestTimeout(40000);
            }
        }
    }

    /**
     * Returns the PIN generated for accessPointId, or an empty string when the response has no map
     * or no entry for that id. For example, a map of {"A": "1234"} gives "1234" for "A" and "" for
     * "B". Returning an empty string keeps the map step in autoGeneratePinCode from emitting null,
     * which RxJava 2 does not allow.
     */
    private static String extractPinCode(final String accessPointId, final AutoGeneratePinCodeResponse response) throws Exception {
        String pinCode = null;
        Map<String, String> accessPointToPinCodeMap = response.getAccessPointToPinCodeMap();
        if (accessPointToPinCodeMap != null) {
            pinCode = accessPointToPinCodeMap.get(accessPointId);
        }
        return pinCode == null ? "" : pinCode;
    }

    /**
     * Uses the generic invoke with a Gson marshaller and UpdateGuestProfileExceptionUnmarshaller
     * instead of a typed client method. The request body and error handling therefore come from
     * those two classes, and both are built anew on each call. The call runs with whatever timeout
     * the client has at that moment.
     */
    private UpdateGuestProfileResponse invokeUpdateGuestProfile(final UpdateGuestProfileRequest request) throws Exception {
        UpdateGuestProfileRequestMarshaller marshaller = new UpdateGuestProfileRequestMarshaller(gson);
        return (UpdateGuestProfileResponse) accessCustomerInfoClient.invoke(request, marshaller, new UpdateGuestProfileExceptionUnmarshaller(gson), null);
    }

    /**
     * Follows the same invoke pattern as invokeUpdateGuestProfile, paired with
     * UpdateSharedResponseExceptionUnmarshaller. The cast relies on invoke returning the response
     * type that matches this request.
     */
    private UpdateSharedResourceResponse invokeUpdateSharedResource(final UpdateSharedResourceRequest request) throws Exception {
        UpdateSharedResourceRequestMarshaller marshaller = new UpdateSharedResourceRequestMarshaller(gson);
        return (UpdateSharedResourceResponse) accessCustomerInfoClient.invoke(request, marshaller, new UpdateSharedResponseExceptionUnmarshaller(gson), null);
    }

    /**
     * Uses the invoke pattern with an 80000 ms timeout, raised and restored under the same lock as
     * invokeGetAllPinCodesForDevice. The finally block puts back 40000 ms even when the call
     * throws.
     */
    private CreateGuestProfileResponse invokeCreateGuestProfile(final CreateGuestProfileRequest request) throws Exception {
        CreateGuestProfileRequestMarshaller marshaller = new CreateGuestProfileRequestMarshaller(gson);
        synchronized (accessCustomerInfoClient) {
            accessCustomerInfoClient.setRequestTimeout(80000);
            try {
                return (CreateGuestProfileResponse) accessCustomerInfoClient.invoke(request, marshaller, new CreateGuestProfileExceptionUnmarshaller(gson), null);
            } finally {
                accessCustomerInfoClient.setRequestTimeout(40000);
            }
        }
    }

    /**
     * This invoker and the ones below it pass the request straight to the typed client method and
     * run with the client's current timeout, which is normally 40000 ms.
     */
    private GetGuestListForOwnerResponse invokeGetGuestListForOwner(final GetGuestListForOwnerRequest request) throws Exception {
        return accessCustomerInfoClient.getGuestListForOwner(request);
    }

    private AutoGeneratePinCodeResponse invokeAutoGeneratePinCode(final AutoGeneratePinCodeRequest request) throws Exception {
        return accessCustomerInfoClient.autoGeneratePinCode(request);
    }

    private GetOwnerProfileByCustomerIdResponse invokeGetOwnerProfileByCustomerId(final GetOwnerProfileByCustomerIdRequest request) throws Exception {
        return accessCustomerInfoClient.getOwnerProfileByCustomerId(request);
    }

    private GetUserSettingResponse invokeGetUserSetting(final GetUserSettingRequest request) throws Exception {
        return accessCustomerInfoClient.getUserSetting(request);
    }

    private IsCustomerEligibleResponse invokeIsCustomerEligible(final IsCustomerEligibleRequest request) throws Exception {
        return accessCustomerInfoClient.isCustomerEligible(request);
    }

    /**
     * Returns null only to fit the Callable shape that RxUtils.completableFromCallable takes. A
     * Completable reports completion or the thrown exception, never a value.
     */
    private Object invokeSetUserSetting(final SetUserSettingRequest request) throws Exception {
        accessCustomerInfoClient.setUserSetting(request);
        return null;
    }

    /**
     * Wraps the blocking public deleteGuestProfile so deleteGuestProfileAsync can hand it to
     * RxUtils. The raw Set type carries the Set<String> that method returns.
     */
    private Set invokeDeleteGuestProfile(final String ownerProfileId, final String guestProfileId) throws Exception {
        return deleteGuestProfile(ownerProfileId, guestProfileId);
    }
    // endregion

    // region Public request generators
    public Completable setUserSetting(final String objectType, final String objectId, final String propertyName,
                                   final String value) {
        final SetUserSettingRequest request = new SetUserSettingRequest();
        request.setObjectType(objectType);
        request.setObjectId(objectId);
        request.setPropertyName(propertyName);
        request.setValue(value);

        // The request is built once, before the lambda, so every run of this callable sends the
        // same four values.
        return RxUtils.completableFromCallable(() -> invokeSetUserSetting(request));
    }

    public Observable<UpdateGuestProfileResponse> updateGuestProfile(final String ownerProfileId,
                                                                     final String guestMobileNumber,
                                                                     final List<SharedResource> sharedResourceList,
                                                                     final String guestProfileName,
                                                                     final String guestProfileId) {
        // The request is built once from all five arguments, and none of them is checked here.
        final UpdateGuestProfileRequest request = new UpdateGuestProfileRequest();
        request.setOwnerProfileId(ownerProfileId);
        request.setGuestMobileNumber(guestMobileNumber);
        request.setSharedResourceList(sharedResourceList);
        request.setGuestProfileName(guestProfileName);
        request.setGuestProfileId(guestProfileId);

        return RxUtils.observableFromCallable(() -> invokeUpdateGuestProfile(request));
    }

    public Observable<UpdateSharedResourceResponse> updateSharedResource(final String ownerProfileId,
                                                                         final String guestProfileId,
                                                                         final SharedResource sharedResource) {
        final UpdateSharedResourceRequest request = new UpdateSharedResourceRequest();
        request.setOwnerProfileId(ownerProfileId);
        request.setGuestProfileId(guestProfileId);
        request.setSharedResource(sharedResource);

        return RxUtils.observableFromCallable(() -> invokeUpdateSharedResource(request));
    }

    public Observable<CreateGuestProfileResponse> createGuestProfile(final String ownerProfileId,
                                                                     final String guestProfileName,
                                                                     final String profileType,
                                                                     final List<SharedResource> resourceList,
                                                                     final String guestMobileNumber) {
        final CreateGuestProfileRequest request = new CreateGuestProfileRequest();
        request.setOwnerProfileId(ownerProfileId);
        request.setGuestProfileName(guestProfileName);
        request.setResourceList(resourceList);
        request.setGuestMobileNumber(guestMobileNumber);

        // Any non-null profileType, whatever its value, sends the fixed type SHARED_ACCESS_OWNER.
        // A null profileType leaves the type unset on the request.
        if (profileType != null) {
            request.setProfileType("SHARED_ACCESS_OWNER");
        }

        return RxUtils.observableFromCallable(() -> invokeCreateGuestProfile(request));
    }

    /**
     * This blocking variant runs on the caller's thread and throws the client's CoralException or
     * NativeException directly. It returns the ids of the access points that the service reports
     * as affected by the deletion.
     */
    public Set<String> deleteGuestProfile(final String ownerProfileId, final String guestProfileId) throws CoralException, NativeException {
        final DeleteGuestProfileRequest request = new DeleteGuestProfileRequest();
        request.setOwnerProfileId(ownerProfileId);
        request.setGuestProfileId(guestProfileId);

        return accessCustomerInfoClient.deleteGuestProfile(request).getImpactedAccessPointIdSet();
    }

    public Observable<GetAllPinCodesForDeviceResponse> getAllPinCodesForDevice(final String ownerProfileId,
                                                                               final String accessPointId) {
        final GetAllPinCodesForDeviceRequest request = new GetAllPinCodesForDeviceRequest();
        request.setOwnerProfileId(ownerProfileId);
        request.setAccessPointId(accessPointId);
        // This flag is always sent as true, and callers cannot turn it off. The request goes
        // through invokeGetAllPinCodesForDevice, the invoker that raises the timeout to 120000 ms.
        request.setReturnOnAnyPinCodeFound(Boolean.TRUE);

        return RxUtils.observableFromCallable(() -> invokeGetAllPinCodesForDevice(request));
    }

    public Observable<List<OwnerGuestRelationship>> getGuestListForOwner(final String ownerProfileId) {

        final GetGuestListForOwnerRequest request = new GetGuestListForOwnerRequest();
        request.setOwnerProfileId(ownerProfileId);

        // Unwraps the response so that subscribers receive only the owner-guest relationship list.
        return RxUtils.observableFromCallable(() -> invokeGetGuestListForOwner(request))
                .map(GetGuestListForOwnerResponse::getOwnerGuestRelationshipList);
    }

    public Observable<String> autoGeneratePinCode(final String accessPointId) {
        final AutoGeneratePinCodeRequest request = new AutoGeneratePinCodeRequest();
        // Asks for a PIN for exactly one access point, so extractPinCode reads the response map
        // back with that same id.
        request.setAccessPointIdSet(Collections.singleton(accessPointId));

        return RxUtils.observableFromCallable(() -> invokeAutoGeneratePinCode(request))
                .map(response -> extractPinCode(accessPointId, response));
    }

    public Observable<GetOwnerProfileByCustomerIdResponse> getOwnerProfileByCustomerId(final String encryptedCustomerId) {

        final GetOwnerProfileByCustomerIdRequest request = new GetOwnerProfileByCustomerIdRequest();
        request.setEncryptedCustomerId(encryptedCustomerId);

        return RxUtils.observableFromCallable(() -> invokeGetOwnerProfileByCustomerId(request));
    }

    public Observable<GetUserSettingResponse> getUserSetting(final String objectType, final String objectId, final String propertyName) {

        final GetUserSettingRequest request = new GetUserSettingRequest();
        request.setObjectType(objectType);
        request.setObjectId(objectId);
        request.setPropertyName(propertyName);

        return RxUtils.observableFromCallable(() -> invokeGetUserSetting(request));
    }

    public Observable<EligibilityState> isCustomerEligible() {
        final IsCustomerEligibleRequest request = new IsCustomerEligibleRequest();
        request.setFeatureNameSet(eligibilityFeatureNames);

        // Apply the debug overrides before the eligibility response is transformed
        EligibilityState.Companion companion = EligibilityState.Companion;
        // The overrides are static state on the companion. The preference values current when this
        // method is called are the ones set, and each later call overwrites them.
        companion.setKeyAppDeprecationRedirectOverride(debugPreferences.getKeyAppDeprecationRedirectOverride());
        companion.setKeyAppDeprecationShutdownOverride(debugPreferences.getKeyAppDeprecationShutdownOverride());
        companion.setPolarisDeprecationShutdownOverride(debugPreferences.getPolarisDeprecationShutdownOverride());
        companion.setPolarisDeprecationAnnouncementOverride(debugPreferences.getPolarisDeprecationAnnouncementOverride());
        companion.setHideDisablementButtonOverride(debugPreferences.getHideDisablementButtonOverride());

        // EligibilityStateTransformer.fromResponse turns the raw response into an
        // EligibilityState, after the overrides above have been set.
        return RxUtils.observableFromCallable(() -> invokeIsCustomerEligible(request))
                .map(EligibilityStateTransformer::fromResponse);
    }

    public Observable<Set<String>> deleteGuestProfileAsync(final String ownerProfileId, final String guestProfileId) {
        // This is the async form of deleteGuestProfile. The blocking call is wrapped in a callable
        // for RxUtils instead of running here, and the Observable carries the ids of the affected
        // access points.
        return RxUtils.observableFromCallable(() -> invokeDeleteGuestProfile(ownerProfileId, guestProfileId));
    }

    public GetCustomerRecordResponse getCustomerRecord() throws CoralException, NativeException {
        // This blocking call sends an empty request on the caller's thread with the client's
        // current timeout, and it throws the client's exceptions directly.
        return accessCustomerInfoClient.getCustomerRecord(new GetCustomerRecordRequest());
    }

    public Observable<IsRegionSupportedResponse> isRegionSupported(String accessPointType, String zipCode) {
        return RxUtils.observableFromCallable(new Callable<IsRegionSupportedResponse>() {
            @Override
            public IsRegionSupportedResponse call() throws Exception {
                // Unlike the other methods, this builds its request inside the callable, so each
                // run creates a fresh request holding one zip code. accessPointType is passed
                // through without any check.
                IsRegionSupportedRequest request = new IsRegionSupportedRequest();
                request.setAccessPointType(accessPointType);
                Set<String> set = new HashSet<>();
                set.add(zipCode);
                request.setZipCodeSet(set);
                return accessCustomerInfoClient.isRegionSupported(request);
            }
        });
    }
    // endregion
}
