/*
 * Wraps the access device management service client so the app can manage access points, devices,
 * addresses, media files, delivery settings and vendor account links. Each operation builds a
 * fresh request object, fills it from the arguments, sends it through the shared client and
 * returns either the whole response or one field taken from it. Blocking public methods throw the
 * client's CoralException or NativeException straight to the caller. The Observable, Single and
 * Completable variants hand a lambda to RxUtils or to RxJava factories, usually through a private
 * adapter method that widens the throws clause to Exception, so the request runs only when that
 * lambda is invoked. Address creation and the vehicle delivery precheck do not use typed client
 * methods; they go through the client's generic invoke with Gson-backed marshallers and
 * unmarshallers.
 */
package com.amazon.cosmos.networking.adms;

import com.amazon.CoralAndroidClient.ClientBase.ResultHandler;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accessdevicemanagementservice.AddDeviceToAccessPointRequest;
import com.amazon.accessdevicemanagementservice.AddDeviceToAccessPointResponse;
import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.accessdevicemanagementservice.CreateAccessPointRequest;
import com.amazon.accessdevicemanagementservice.CreateAccessPointResponse;
import com.amazon.accessdevicemanagementservice.CreateAddressRequest;
import com.amazon.accessdevicemanagementservice.CreateAddressResponse;
import com.amazon.accessdevicemanagementservice.DNESetting;
import com.amazon.accessdevicemanagementservice.DeleteAccessPointRequest;
import com.amazon.accessdevicemanagementservice.DeleteActivityEventRequest;
import com.amazon.accessdevicemanagementservice.DeleteDeviceFromAccessPointRequest;
import com.amazon.accessdevicemanagementservice.DeleteMediaFileRequest;
import com.amazon.accessdevicemanagementservice.DeviceInfo;
import com.amazon.accessdevicemanagementservice.GetAccessActivationStateRequest;
import com.amazon.accessdevicemanagementservice.GetAccessActivationStateResponse;
import com.amazon.accessdevicemanagementservice.GetAccessPointByAccessPointIdRequest;
import com.amazon.accessdevicemanagementservice.GetAccessPointListByCustomerIdRequest;
import com.amazon.accessdevicemanagementservice.GetAccessPointListByCustomerIdResponse;
import com.amazon.accessdevicemanagementservice.GetAddressByAddressIdRequest;
import com.amazon.accessdevicemanagementservice.GetAddressesByCustomerIdRequest;
import com.amazon.accessdevicemanagementservice.GetAddressesByCustomerIdResponse;
import com.amazon.accessdevicemanagementservice.GetDNERequest;
import com.amazon.accessdevicemanagementservice.GetDeviceInfoListByAccessPointIdRequest;
import com.amazon.accessdevicemanagementservice.GetDeviceInfoListByCustomerIdRequest;
import com.amazon.accessdevicemanagementservice.GetDeviceInfoListByCustomerIdResponse;
import com.amazon.accessdevicemanagementservice.GetDeviceStatusRequest;
import com.amazon.accessdevicemanagementservice.GetDeviceStatusResponse;
import com.amazon.accessdevicemanagementservice.GetServiceConfigurationsRequest;
import com.amazon.accessdevicemanagementservice.GetSupportedDeviceByModelRequest;
import com.amazon.accessdevicemanagementservice.GetSupportedDeviceByModelResponse;
import com.amazon.accessdevicemanagementservice.GetSupportedDeviceModelsRequest;
import com.amazon.accessdevicemanagementservice.NewDeviceInfo;
import com.amazon.accessdevicemanagementservice.PerformActionOnDeviceRequest;
import com.amazon.accessdevicemanagementservice.PutAddressRequest;
import com.amazon.accessdevicemanagementservice.PutAddressResponse;
import com.amazon.accessdevicemanagementservice.SetAccessActivationStateRequest;
import com.amazon.accessdevicemanagementservice.SetDNERequest;
import com.amazon.accessdevicemanagementservice.SetupDeviceOnVendorRequest;
import com.amazon.accessdevicemanagementservice.UpdateAccessPointRequest;
import com.amazon.accessdevicemanagementservice.UpdateAccessPointSettingsRequest;
import com.amazon.accessdevicemanagementservice.UpdateDeviceInfoRequest;
import com.amazon.accessdevicemanagementservice.UploadMediaFileRequest;
import com.amazon.accessdevicemanagementservice.VehicleDeliveryPrecheckRequest;
import com.amazon.accessdevicemanagementservice.VehicleDeliveryPrecheckResponse;
import com.amazon.accessdevicemanagementservice.account.coral.IsAccountLinkedRequest;
import com.amazon.accessdevicemanagementservice.account.coral.UnlinkAccountRequest;
import com.amazon.accessdevicemanagementservice.api.AccessDeviceManagementServiceClientImp;
import com.amazon.accessdevicemanagementservice.transform.CreateAddressRequestMarshaller;
import com.amazon.accessdevicemanagementservice.transform.VehicleDeliveryPrecheckRequestMarshaller;
import com.amazon.clouddrive.utils.Optional;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.networking.CommonConstants;
import com.amazon.cosmos.networking.adms.unmarshallers.CreateAddressExceptionUnmarshaller;
import com.amazon.cosmos.networking.adms.unmarshallers.VehicleDeliveryPrecheckExceptionUnmarshaller;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.RxUtils;
import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Apart from the log tag, the class has only the two final collaborators set in the constructor
 * and no other fields, and every call builds its own request object.
 */
public class AdmsClient {
    /**
     * Log tag used by deleteAccessPoint when the server reports that the access point is already
     * gone.
     */
    private static final String tag = LogUtils.getTag(AdmsClient.class);

    /**
     * Service client that sends every request built here, through either a typed method or the
     * generic invoke.
     */
    private final AccessDeviceManagementServiceClientImp client;
    /**
     * Used only to build the marshaller and exception unmarshaller for createAddress and
     * vehicleDeliveryPrecheck; the other calls never touch it.
     */
    private final Gson gson;

    /**
     * Stores both collaborators as given; neither is checked for null, so a null client fails on
     * the first request instead of here.
     */
    public AdmsClient(AccessDeviceManagementServiceClientImp client, Gson gson) {
        this.client = client;
        this.gson = gson;
    }

    /**
     * The returned Completable.complete() is discarded because unlinkAccountAsync feeds this
     * through Completable.fromCallable, which ignores the callable's value; only normal return or
     * a thrown exception decides the outcome.
     */
    private Object unlinkAccount(String vendor) throws Exception {
        UnlinkAccountRequest request = new UnlinkAccountRequest();
        request.setVendorName(vendor);
        client.unlinkAccount(request);
        return Completable.complete();
    }

    /**
     * Copies all nine arguments onto the request unchanged, nulls included; the public create
     * methods reach it with some values forced to null, such as setupState from
     * createAccessPointNoState.
     */
    private CreateAccessPointResponse createAccessPoint(String accessPointType,
                                                        String accessPointName,
                                                        Map<String,String> attributesMap,
                                                        Map<String, String> secureAttributesMap,
                                                        Map<String, String> setupAttributes,
                                                        String setupState,
                                                        Set<String> addressIdSet,
                                                        NewDeviceInfo optionalNewDevice,
                                                        boolean applyDeliveryOverride)
            throws CoralException, NativeException {
        CreateAccessPointRequest request = new CreateAccessPointRequest();
        request.setAccessPointType(accessPointType);
        request.setAccessPointName(accessPointName);
        request.setAttributesMap(attributesMap);
        request.setSecureAttributesMap(secureAttributesMap);
        request.setSetupAttributes(setupAttributes);
        request.setSetupState(setupState);
        request.setAddressIdSet(addressIdSet);
        request.setOptionalNewDevice(optionalNewDevice);
        request.setApplyDeliveryOverride(applyDeliveryOverride);
        return client.createAccessPoint(request);
    }

    /**
     * The response is returned so the method fits a Callable, but putAddressAsync turns it into a
     * Completable, so callers of that method see only success or failure.
     */
    private PutAddressResponse putAddress(AddressInfo addressInfo, String marketplaceId)
            throws Exception {
        PutAddressRequest request = new PutAddressRequest();
        request.setAddressInfo(addressInfo);
        request.setMarketplaceId(marketplaceId);
        return client.putAddress(request);
    }

    /**
     * Takes a raw Map so updateDeviceInfoAsync can pass its typed map, and returns null of type
     * Void so the call can be used as a Callable.
     */
    private Void updateDeviceInfo(String deviceId, Map vendorDataMap)
            throws Exception {
        UpdateDeviceInfoRequest request = new UpdateDeviceInfoRequest();
        request.setDeviceId(deviceId);
        request.setVendorDeviceData(vendorDataMap);
        client.updateDeviceInfo(request);
        return null;
    }

    /**
     * Removes the media file stored under the given subject for one access point;
     * deletePackagePlacementImage is the caller and fixes the subject.
     */
    private void deleteMediaFile(String accessPointId, String imageSubject) throws CoralException, NativeException {
        DeleteMediaFileRequest request = new DeleteMediaFileRequest();
        request.setAccessPointId(accessPointId);
        request.setImageSubject(imageSubject);
        client.deleteMediaFile(request);
    }

    /**
     * Converts each service access point into the app model and drops those the filter reports as
     * hidden, keeping the server's order. For example, three returned access points with the
     * second hidden give a two-element list holding the first and third.
     */
    private List<AccessPoint> filterAccessPoints(GetAccessPointListByCustomerIdResponse response, IAccessPointFilter filter) {
        if (response != null && response.getAccessPointList() != null) {

            // Sized to the full server list because most entries are expected to pass the filter;
            // the size is only a capacity hint.
            List<AccessPoint> accessPoints = new ArrayList<>(response.getAccessPointList().size());
            for (com.amazon.accessdevicemanagementservice.AccessPoint admsAccessPoint : response.getAccessPointList()) {
                AccessPoint accessPoint = AccessPoint.fromService(admsAccessPoint);
                // Conversion happens before filtering because the filter judges the app model, not
                // the raw service object.
                if(!filter.isHidden(accessPoint)) {
                    accessPoints.add(accessPoint);
                }
            }
            return accessPoints;
        } else {
            // A null response or a null list both end here as the immutable empty list, so callers
            // must not add to the result.
            return Collections.emptyList();
        }
    }

    /**
     * Shared by both image upload paths, which fix the subject; the caller supplies the raw bytes
     * and any wrapping of them is done here.
     */
    private void uploadMediaFile(String accessPointId, String imageSubject, byte[] imageBlob) throws CoralException, NativeException, IOException {
        UploadMediaFileRequest request = new UploadMediaFileRequest();
        request.setImageSubject(imageSubject);
        request.setAccessPointId(accessPointId);
        // ByteBuffer.wrap does not copy, so the buffer reads the caller's array directly and
        // changes to that array before the request is sent are visible in it.
        request.setImageBlob(ByteBuffer.wrap(imageBlob));
        client.uploadMediaFile(request);
    }

    /**
     * Blocking counterpart of getSupportedDeviceByModelAsync, used by getSupportedDeviceByModelRx.
     */
    private GetSupportedDeviceByModelResponse getSupportedDeviceByModel(String modelId)
            throws Exception {
        GetSupportedDeviceByModelRequest request = new GetSupportedDeviceByModelRequest();
        request.setModelId(modelId);
        return client.getSupportedDeviceByModel(request);
    }

    /**
     * Returns only the link flag from the response; the rest of the response is dropped.
     */
    private Boolean isAccountLinked(String vendorName) throws Exception {
        IsAccountLinkedRequest request = new IsAccountLinkedRequest();
        request.setVendorName(vendorName);
        return client.isAccountLinked(request).isAccountLinked();
    }

    /**
     * The request is fully built before the Observable is returned, so later changes to
     * addressInfo by the caller can still reach the request until the lambda runs. skipValidation
     * and numberOfSuggestions are passed through unchanged for the service to interpret.
     */
    public Observable<CreateAddressResponse> createAddress(AddressInfo addressInfo, String marketPlaceId, boolean skipValidation,
                                                    int numberOfSuggestions) {
        final CreateAddressRequest request = new CreateAddressRequest();
        request.setAddressInfo(addressInfo);
        request.setMarketplaceId(marketPlaceId);
        request.setSkipValidation(skipValidation);
        request.setNumberOfSuggestions(numberOfSuggestions);
        // Both helpers are built once per createAddress call and captured by the lambda, so
        // repeated runs of the same Observable reuse them with the same request.
        final CreateAddressRequestMarshaller marshaller = new CreateAddressRequestMarshaller(gson);
        final CreateAddressExceptionUnmarshaller unmarshaller = new CreateAddressExceptionUnmarshaller(gson);

        // The lambda goes through createAddressInternal so the checked exceptions from the generic
        // invoke fit a Callable.
        return RxUtils.observableFromCallable(() -> createAddressInternal(request, marshaller, unmarshaller));
    }

    /**
     * Deleting an access point that the server no longer has counts as success, so calling this
     * twice for the same id does not throw on the second call; every other service error still
     * reaches the caller.
     */
    public void deleteAccessPoint(String accessPointId) throws CoralException, NativeException {
        final DeleteAccessPointRequest request = new DeleteAccessPointRequest();
        request.setAccessPointId(accessPointId);
        try {
            client.deleteAccessPoint(request);
        } catch(EntityDoesNotExistException ex) {
            // The access point was already deleted, don't fail delete operation for the user.
            LogUtils.debug(tag, "Access point already removed from server");
        }
    }

    /**
     * Sends the event id as is; there is no local check that the event exists.
     */
    public void deleteActivityEvent(String eventId) throws CoralException, NativeException {
        final DeleteActivityEventRequest request = new DeleteActivityEventRequest();
        request.setEventId(eventId);
        client.deleteActivityEvent(request);
    }

    /**
     * deleteFromVendor is forwarded to the service unchanged; this class does nothing else on the
     * vendor side.
     */
    public void deleteDeviceFromAccessPoint(String accessPointId, String deviceId,
                                            boolean deleteFromVendor)
            throws CoralException, NativeException {
        final DeleteDeviceFromAccessPointRequest request = new DeleteDeviceFromAccessPointRequest();
        request.setAccessPointId(accessPointId);
        request.setDeviceId(deviceId);
        request.setDeleteFromVendor(deleteFromVendor);
        client.deleteDeviceFromAccessPoint(request);
    }

    /**
     * Sends the action string unchanged together with a fixed API version of 2 on every call.
     */
    public void performActionOnDevice(String deviceId, String action)
            throws CoralException, NativeException {
        final PerformActionOnDeviceRequest request = new PerformActionOnDeviceRequest();
        request.setDeviceId(deviceId);
        request.setAction(action);
        // The version is a literal here, so every caller of performActionOnDevice and
        // performActionAsync gets the same value.
        request.setApiVersion(2);
        client.performActionOnDevice(request);
    }

    /**
     * Unlike getAccessPointList, this applies no filter, so an access point that a filter would
     * hide is still returned here.
     */
    public AccessPoint getAccessPointById(String accessPointId) throws CoralException, NativeException {
        final GetAccessPointByAccessPointIdRequest request = new GetAccessPointByAccessPointIdRequest();
        request.setAccessPointId(accessPointId);
        // The service object is taken from the response and converted below; the response's other
        // fields are dropped.
        com.amazon.accessdevicemanagementservice.AccessPoint admsApByPointId = client.getAccessPointByAccessPointId(request).getAccessPoint();
        return AccessPoint.fromService(admsApByPointId);
    }

    /**
     * Argument order differs from the request setters: marketplace first, then the flag, then the
     * access point id.
     */
    public void setAccessActivationState(String marketplaceId, boolean enable, String accessPointId)
            throws CoralException, NativeException {
        final SetAccessActivationStateRequest request = new SetAccessActivationStateRequest();
        request.setMarketplaceId(marketplaceId);
        request.setEnable(enable);
        request.setAccessPointId(accessPointId);
        client.setAccessActivationState(request);
    }

    /**
     * includeInProgress decides whether access points still in setup come back from the server;
     * the filter then runs locally through filterAccessPoints.
     */
    public List<AccessPoint> getAccessPointList(final boolean includeInProgress, final IAccessPointFilter filter)
            throws CoralException, NativeException {
        final GetAccessPointListByCustomerIdRequest request = new GetAccessPointListByCustomerIdRequest();
        request.setIncludeSetupInProgressAccessPoints(includeInProgress);
        final GetAccessPointListByCustomerIdResponse response =
                client.getAccessPointListByCustomerId(request);
        return filterAccessPoints(response, filter);
    }

    /**
     * The DNE setting object is sent as given; getDne reads it back in the same type.
     */
    public void setDne(String accessPointId, DNESetting dneSetting) throws CoralException, NativeException {
        final SetDNERequest request = new SetDNERequest();
        request.setAccessPointId(accessPointId);
        request.setDneSetting(dneSetting);
        client.setDNE(request);
    }

    /**
     * Returns only the vendor data map from the response, which may be null;
     * setupDeviceOnVendorOptional wraps this value for the Single form.
     */
    public Map<String,String> setupDeviceOnVendor(String vendorName, Map<String,String> data)
            throws CoralException, NativeException {
        final SetupDeviceOnVendorRequest request = new SetupDeviceOnVendorRequest();
        request.setVendorName(vendorName);
        request.setVendorData(data);
        return client.setupDeviceOnVendor(request).getVendorData();
    }

    /**
     * Returns the whole response so callers can read every field of the activation state.
     */
    public GetAccessActivationStateResponse getAccessActivationState(String id)
            throws CoralException, NativeException {
        final GetAccessActivationStateRequest request = new GetAccessActivationStateRequest();
        request.setAccessPointId(id);
        return client.getAccessActivationState(request);
    }

    /**
     * Callback-based form kept next to setupDeviceOnVendor and setupDeviceOnVendorSingle; the
     * result and any error are delivered only through the handler.
     */
    @Deprecated
    public void setupDeviceOnVendorAsync(String vendorName, Map<String,String> data, ResultHandler handler) {
        final SetupDeviceOnVendorRequest request = new SetupDeviceOnVendorRequest();
        request.setVendorName(vendorName);
        request.setVendorData(data);
        client.setupDeviceOnVendorAsync(request, handler);
    }

    /**
     * requiredAddressComponents is forwarded as the set of address parts the caller asks for; only
     * the AddressInfo is returned from the response.
     */
    public AddressInfo getAddressById(String marketplaceId, String addressId, Set<String> requiredAddressComponents )
            throws CoralException, NativeException {
        final GetAddressByAddressIdRequest request = new GetAddressByAddressIdRequest();
        request.setMarketplaceId(marketplaceId);
        request.setAddressId(addressId);
        request.setRequiredAddressComponents(requiredAddressComponents);
        return client.getAddressByAddressId(request).getAddressInfo();
    }

    /**
     * A null response yields the immutable empty list, but a response whose list is null is passed
     * through as null, so callers must still check.
     */
    public List<AddressInfo> getAddressesByCustomerId(String marketplaceId)
            throws CoralException, NativeException {
        GetAddressesByCustomerIdRequest request = new GetAddressesByCustomerIdRequest();
        request.setMarketplaceId(marketplaceId);
        GetAddressesByCustomerIdResponse response = client.getAddressesByCustomerId(request);
        return response != null ? response.getAddressInfoList() : Collections.emptyList();
    }

    /**
     * Optional parts of the update are skipped when null: the delivery override flag, address ids,
     * attributes, secure attributes and setup attributes are set on the request only when
     * provided. Id, name and setup state are always set, even when null.
     */
    public void updateAccessPoint(String accessPointId, String accessPointName, Set<String> addressIdSet,
                                   Map<String,String> attributesMap,
                                   Map<String, String> secureAttributesMap,
                                   Map<String, String> setupAttributes, String setupState, Boolean applyDeliveryOverride)
            throws CoralException, NativeException {
        UpdateAccessPointRequest request = new UpdateAccessPointRequest();
        request.setAccessPointId(accessPointId);
        request.setAccessPointName(accessPointName);
        // setupState has no null check, so wrappers that pass null for it still send an explicit
        // null state on the request.
        request.setSetupState(setupState);
        // The override is a boxed Boolean so that null can mean leave unset rather than false.
        if(applyDeliveryOverride != null) {
            request.setApplyDeliveryOverride(applyDeliveryOverride);
        }
        if(addressIdSet != null) {
            request.setAddressIdSet(addressIdSet);
        }
        if(attributesMap != null ) {
            request.setAttributesMap(attributesMap);
        }
        if(secureAttributesMap != null) {
            request.setSecureAttributesMap(secureAttributesMap);
        }
        if(setupAttributes != null) {
            request.setSetupAttributes(setupAttributes);
        }
        // One request carries all the changes, so nothing is sent when the argument checks above
        // leave fields unset, beyond what the request holds.
        client.updateAccessPoint(request);
    }

    /**
     * Returns only the device list from the response and applies no filtering.
     */
    public List<DeviceInfo> getDeviceInfoListByAccessPointId(String accessPointId)
            throws CoralException, NativeException {
        GetDeviceInfoListByAccessPointIdRequest request = new GetDeviceInfoListByAccessPointIdRequest();
        request.setAccessPointId(accessPointId);
        return client.getDeviceInfoListByAccessPointId(request).getDeviceInfoList();
    }

    /**
     * The marketplace id is not a parameter; it always comes from
     * CommonConstants.getLocalizedText() at call time.
     */
    public void updateAccessPointSettings(String accessPointId, Map<String, String> settingsMap)
            throws CoralException, NativeException {
        UpdateAccessPointSettingsRequest request = new UpdateAccessPointSettingsRequest();
        request.setAccessPointId(accessPointId);
        request.setSettingsMap(settingsMap);
        request.setMarketplaceId(CommonConstants.getLocalizedText());
        client.updateAccessPointSettings(request);
    }

    /**
     * Returns the full response so callers can read the device list along with any other response
     * fields.
     */
    public GetDeviceInfoListByCustomerIdResponse getDeviceInfoListByCustomerId(String vendorName, String deviceType)
            throws CoralException, NativeException {
        GetDeviceInfoListByCustomerIdRequest request = new GetDeviceInfoListByCustomerIdRequest();
        request.setVendorName(vendorName);
        request.setDeviceType(deviceType);
        return client.getDeviceInfoListByCustomerId(request);
    }

    /**
     * checkMethod is forwarded unchanged; this class does not validate it.
     */
    public GetDeviceStatusResponse getDeviceStatus(String deviceId, String checkMethod)
            throws CoralException, NativeException {
        GetDeviceStatusRequest request = new GetDeviceStatusRequest();
        request.setCheckMethod(checkMethod);
        request.setDeviceId(deviceId);
        return client.getDeviceStatus(request);
    }

    /**
     * Returns only the DNE setting from the response.
     */
    public DNESetting getDne(String accessPointId) throws CoralException, NativeException {
        GetDNERequest request = new GetDNERequest();
        request.setAccessPointId(accessPointId);
        return client.getDNE(request).getDneSetting();
    }

    /**
     * Builds its own marshaller and exception unmarshaller from gson on each call and sends the
     * request through the generic invoke instead of a typed method.
     */
    public VehicleDeliveryPrecheckResponse vehicleDeliveryPrecheck(final String addressId, final String accessPointId)
            throws CoralException, NativeException {
        final VehicleDeliveryPrecheckRequest request = new VehicleDeliveryPrecheckRequest();
        request.setAddressId(addressId);
        request.setAccessPointId(accessPointId);
        VehicleDeliveryPrecheckRequestMarshaller marshaller = new VehicleDeliveryPrecheckRequestMarshaller(gson);
        VehicleDeliveryPrecheckExceptionUnmarshaller unmarshaller = new VehicleDeliveryPrecheckExceptionUnmarshaller(gson);
        // The generic invoke returns a plain object, so the cast here relies on the marshaller and
        // unmarshaller pair producing a VehicleDeliveryPrecheckResponse.
        return (VehicleDeliveryPrecheckResponse) client.invoke(request, marshaller, unmarshaller, null);
    }

    /**
     * Fetches service configurations for AccessDeviceManagementService(ADMS).
     *
     * @throws CoralException if call fails.
     * @throws NativeException if call fails.
     */
    public Map<String, String> getServiceConfigurations() throws CoralException, NativeException {
        // The request has no fields to set; the configuration map is taken straight from the
        // response.
        final GetServiceConfigurationsRequest request = new GetServiceConfigurationsRequest();
        return client.getServiceConfigurations(request).getConfigurationMap();
    }

    /**
     * Callback form of getSupportedDeviceByModel; results and errors reach the caller only through
     * the handler.
     */
    public void getSupportedDeviceByModelAsync(String modelId, ResultHandler handler) {
        GetSupportedDeviceByModelRequest request = new GetSupportedDeviceByModelRequest();
        request.setModelId(modelId);
        client.getSupportedDeviceByModelAsync(request, handler);
    }

    /**
     * Each model comes back as a string map exactly as the service returned it.
     */
    public List<Map<String, String>> getSupportedDeviceModels(String deviceType)
            throws CoralException, NativeException {
        GetSupportedDeviceModelsRequest request = new GetSupportedDeviceModelsRequest();
        request.setDeviceType(deviceType);
        return client.getSupportedDeviceModels(request).getDeviceModels();
    }

    /**
     * newDeviceInfo must not be null because its getters are called directly; five of its fields
     * are copied onto the request and any other fields it has are not sent.
     */
    public AddDeviceToAccessPointResponse addDeviceToAccessPoint(NewDeviceInfo newDeviceInfo, String accessPointId)
            throws CoralException, NativeException {
        AddDeviceToAccessPointRequest request = new AddDeviceToAccessPointRequest();
        request.setAccessPointId(accessPointId);
        request.setDeviceName(newDeviceInfo.getDeviceName());
        request.setDeviceType(newDeviceInfo.getDeviceType());
        request.setVendorData(newDeviceInfo.getVendorData());
        request.setVendorDeviceId(newDeviceInfo.getVendorDeviceId());
        request.setVendorName(newDeviceInfo.getVendorName());
        return client.addDeviceToAccessPoint(request);
    }

    /**
     * Fixes the media subject to "ACCESS" and returns null so uploadAccessImageAsync can pass it
     * as a Callable.
     */
    private Object uploadAccessImage(String accessPointId, byte[] data) throws Exception {
        uploadMediaFile(accessPointId, "ACCESS", data);
        return null;
    }

    /**
     * Same as uploadAccessImage but with the "PACKAGE_PLACEMENT" subject, which
     * deletePackagePlacementImage uses to remove the same file.
     */
    private Object uploadPackagePlacementImage(String accessPointId, byte[] data) throws Exception {
        uploadMediaFile(accessPointId, "PACKAGE_PLACEMENT", data);
        return null;
    }

    /**
     * RxJava's Single.fromCallable errors on a null result, so the possibly null vendor data is
     * wrapped first and setupDeviceOnVendorSingle emits a value even when the map is null.
     */
    private Optional setupDeviceOnVendorOptional(String vendorName, Map data) throws Exception {
        return Optional.fromNullable(setupDeviceOnVendor(vendorName, data));
    }

    /**
     * Adapter with raw types that widens the throws clause to Exception and returns null so
     * updateAccessPointRxFull can use it as a Callable.
     */
    private Object updateAccessPointInternal(String accessPointId, String accessPointName, Set addressIdSet, Map attributesMap, Map secureAttributesMap, Map setupAttributes, String setupState, Boolean applyDeliveryOverride) throws Exception {
        updateAccessPoint(accessPointId, accessPointName, addressIdSet, attributesMap, secureAttributesMap, setupAttributes, setupState, applyDeliveryOverride);
        return null;
    }

    /**
     * Void adapter for Completable.fromAction in updateAccessPointSettingsAsync.
     */
    private void updateAccessPointSettingsInternal(String accessPointId, Map settingsMap) throws Exception {
        updateAccessPointSettings(accessPointId, settingsMap);
    }

    /**
     * Adapter used by vehicleDeliveryPrecheckRx so the call fits a Callable.
     */
    private VehicleDeliveryPrecheckResponse vehicleDeliveryPrecheckInternal(String addressId, String accessPointId) throws Exception {
        return vehicleDeliveryPrecheck(addressId, accessPointId);
    }

    /**
     * Raw-type adapter that lets createAccessPointRx pass its typed maps and sets into a Callable.
     */
    private CreateAccessPointResponse createAccessPointInternal(String accessPointType, String accessPointName, Map attributesMap, Map secureAttributesMap, Map setupAttributes, String setupState, Set addressIdSet, NewDeviceInfo optionalNewDevice, boolean applyDeliveryOverride) throws Exception {

        return createAccessPoint(accessPointType, accessPointName, attributesMap, secureAttributesMap, setupAttributes, setupState, addressIdSet, optionalNewDevice, applyDeliveryOverride);
    }

    /**
     * Generic invoke with the address marshaller and exception unmarshaller; the result is cast
     * because invoke is not typed.
     */
    private CreateAddressResponse createAddressInternal(final CreateAddressRequest createAddressRequest, final CreateAddressRequestMarshaller marshaller, final CreateAddressExceptionUnmarshaller unmarshaller) throws Exception {
        return (CreateAddressResponse) client.invoke(createAddressRequest, marshaller, unmarshaller, null);
    }

    /**
     * Removes the image that uploadPackagePlacementImage stores, using the same subject string;
     * returns null for the Callable shape.
     */
    private Object deletePackagePlacementImage(String accessPointId) throws Exception {
        deleteMediaFile(accessPointId, "PACKAGE_PLACEMENT");
        return null;
    }

    /**
     * Adapter so getAccessPointRx can call getAccessPointById from a Callable.
     */
    private AccessPoint getAccessPointInternal(String accessPointId) throws Exception {
        return getAccessPointById(accessPointId);
    }

    /**
     * Adapter so getAccessPointListRxInclude can call getAccessPointList from a Callable.
     */
    private List<AccessPoint> getAccessPointListInternal(final boolean includeSetupInProgress, final IAccessPointFilter filter)
            throws Exception {
        return getAccessPointList(includeSetupInProgress, filter);
    }

    /**
     * Adapter so getAddressRx can call getAddressById from a Callable.
     */
    private AddressInfo getAddressInternal(String marketplaceId, String addressId, Set requiredAddressComponents) throws Exception {
        return getAddressById(marketplaceId, addressId, requiredAddressComponents);
    }

    /**
     * Adapter so getAddressesRx can call getAddressesByCustomerId from a Callable.
     */
    private List<AddressInfo> getAddressesInternal(String marketplaceId) throws Exception {
        return getAddressesByCustomerId(marketplaceId);
    }

    /**
     * Keeps the already-deleted tolerance of deleteAccessPoint and returns null for the Callable
     * shape.
     */
    private Object deleteAccessPointInternal(String accessPointId) throws Exception {
        deleteAccessPoint(accessPointId);
        return null;
    }

    /**
     * Adapter so getDeviceInfoListRx can call getDeviceInfoListByAccessPointId from a Callable.
     */
    private List<DeviceInfo> getDeviceInfoListInternal(String accessPointId) throws Exception {
        return getDeviceInfoListByAccessPointId(accessPointId);
    }

    /**
     * Adapter so getDeviceInfoListByCustomerIdSingle can call getDeviceInfoListByCustomerId from a
     * Callable.
     */
    private GetDeviceInfoListByCustomerIdResponse getDeviceInfoListByCustomerIdInternal(String vendorName, String deviceType) throws Exception {
        return getDeviceInfoListByCustomerId(vendorName, deviceType);
    }

    /**
     * Adapter so getDeviceStatusRx can call getDeviceStatus from a Callable.
     */
    private GetDeviceStatusResponse getDeviceStatusInternal(String deviceId, String checkMethod) throws Exception {
        return getDeviceStatus(deviceId, checkMethod);
    }

    /**
     * Adapter so getDneRx can call getDne from a Callable.
     */
    private DNESetting getDneInternal(String accessPointId) throws Exception {
        return getDne(accessPointId);
    }

    /**
     * Returns null so performActionAsync can hand the call to a Callable-based Completable.
     */
    private Object performActionInternal(String deviceId, String action)
            throws Exception {
        performActionOnDevice(deviceId, action);
        return null;
    }

    /**
     * Void adapter for Completable.fromAction in setAccessActivationStateAsync.
     */
    private void setAccessActivationStateInternal(final String marketplaceId, final boolean enable, final String accessPointId)
            throws Exception {
        setAccessActivationState(marketplaceId, enable, accessPointId);
    }

    /**
     * Blocking create that always passes a null setup state while forwarding the setup attributes
     * and the other arguments unchanged.
     */
    public CreateAccessPointResponse createAccessPointNoState(String accessPointType, String accessPointName, Map<String, String> attributesMap, Map<String, String> secureAttributesMap, Map<String, String> setupAttributesMap, Set<String> addressIdSet, NewDeviceInfo optionalNewDevice, boolean applyDeliveryOverride) throws CoralException, NativeException {
        return createAccessPoint(accessPointType, accessPointName, attributesMap, secureAttributesMap, setupAttributesMap, null, addressIdSet, optionalNewDevice, applyDeliveryOverride);
    }

    /**
     * The access point is created when RxUtils invokes the lambda, not when this method returns,
     * so building the Observable alone sends nothing.
     */
    public Observable<CreateAccessPointResponse> createAccessPointRx(String accessPointType, String accessPointName, Map<String, String> attributesMap, Map<String, String> secureAttributesMap, Map<String, String> setupAttributesMap, String setupState, Set<String> addressIdSet, NewDeviceInfo optionalNewDevice, boolean applyDeliveryOverride) {
        return RxUtils.observableFromCallable(() -> createAccessPointInternal(accessPointType, accessPointName, attributesMap, secureAttributesMap, setupAttributesMap, setupState, addressIdSet, optionalNewDevice, applyDeliveryOverride));
    }

    /**
     * Convenience form of createAccessPointRx that sends null setup attributes and a null setup
     * state.
     */
    public Observable<CreateAccessPointResponse> createAccessPointRxSimple(String accessPointType, String accessPointName, Map<String, String> attributesMap, Map<String, String> secureAttributesMap, Set<String> addressIdSet, NewDeviceInfo optionalNewDevice, boolean applyDeliveryOverride) {
        return createAccessPointRx(accessPointType, accessPointName, attributesMap, secureAttributesMap, null, null, addressIdSet, optionalNewDevice, applyDeliveryOverride);
    }

    /**
     * Deletes the package placement image when RxUtils invokes the lambda; only completion or
     * error is reported.
     */
    public Completable deletePackagePlacementImageAsync(String accessPointId) {
        return RxUtils.completableFromCallable(() -> deletePackagePlacementImage(accessPointId));
    }

    /**
     * Completable form of performActionOnDevice, so the fixed API version applies here too.
     */
    public Completable performActionAsync(String deviceId, String action) {
        return RxUtils.completableFromCallable(() -> performActionInternal(deviceId, action));
    }

    /**
     * Emits the converted, unfiltered access point once RxUtils invokes the lambda.
     */
    public Observable<AccessPoint> getAccessPointRx(String accessPointId) {
        return RxUtils.observableFromCallable(() -> getAccessPointInternal(accessPointId));
    }

    /**
     * Blocking list that always excludes access points still in setup before the filter runs.
     */
    public List<AccessPoint> getAccessPointListFiltered(final IAccessPointFilter filter)
            throws CoralException, NativeException {
        return getAccessPointList(false, filter);
    }

    /**
     * Completable.fromAction runs the update on each subscription and sends any thrown exception
     * to onError.
     */
    public Completable setAccessActivationStateAsync(final String marketplaceId, final boolean enable, final String accessPointId) {
        return Completable.fromAction(() -> setAccessActivationStateInternal(marketplaceId, enable, accessPointId));
    }

    /**
     * Always excludes access points still in setup; use getAccessPointListRxInclude to include
     * them.
     */
    public Observable<List<AccessPoint>> getAccessPointListRx(final IAccessPointFilter filter) {
        return getAccessPointListRxInclude(false, filter);
    }

    /**
     * Uploads under the "ACCESS" subject; only completion or error is reported.
     */
    public Completable uploadAccessImageAsync(String accessPointId, byte[] data) {
        return RxUtils.completableFromCallable(() -> uploadAccessImage(accessPointId, data));
    }

    /**
     * Each time RxUtils invokes the lambda, a new list request is sent and the filter runs again
     * on the result.
     */
    public Observable<List<AccessPoint>> getAccessPointListRxInclude(final boolean includeSetupInProgress, final IAccessPointFilter filter) {
        return RxUtils.observableFromCallable(() -> getAccessPointListInternal(includeSetupInProgress, filter));
    }

    /**
     * Uploads under the "PACKAGE_PLACEMENT" subject; deletePackagePlacementImageAsync removes it.
     */
    public Completable uploadPackagePlacementImageAsync(String accessPointId, byte[] data) {
        return RxUtils.completableFromCallable(() -> uploadPackagePlacementImage(accessPointId, data));
    }

    /**
     * Single.fromCallable runs the vendor setup on each subscription; a null vendor map arrives as
     * an empty Optional instead of an error.
     */
    public Single<Optional<Map<String,String>>> setupDeviceOnVendorSingle(String vendor, Map<String,String> data) {
        return Single.fromCallable(() -> setupDeviceOnVendorOptional(vendor, data));
    }

    /**
     * The address components set is captured by the lambda and read when it runs, so changes made
     * to it before then are sent.
     */
    public Observable<AddressInfo> getAddressRx(String marketplaceId,
                                                String addressId,
                                                Set<String> requiredAddressComponents) {
        return RxUtils.observableFromCallable(() ->
                getAddressInternal(marketplaceId, addressId, requiredAddressComponents));
    }

    /**
     * Completable.fromCallable runs the unlink on each subscription; the value unlinkAccount
     * returns is ignored.
     */
    public Completable unlinkAccountAsync(String vendor) {
        return Completable.fromCallable(() -> unlinkAccount(vendor));
    }

    /**
     * Blocking update that passes null setup attributes, which updateAccessPoint then skips, and a
     * null setup state, which it still sets on the request.
     */
    public void updateAccessPointSync(String id, String accessPointName, Set<String> addressSet, Map<String, String> customerAttributesMap, Map<String, String> secureAttributesMap, Boolean applyDeliveryOverride) throws CoralException, NativeException {
        updateAccessPoint(id, accessPointName, addressSet, customerAttributesMap,  secureAttributesMap, null, null, applyDeliveryOverride);
    }

    /**
     * Wraps getAddressesByCustomerId, so an emitted list may be empty or, for a response with a
     * null list, null.
     */
    public Observable<List<AddressInfo>> getAddressesRx(String marketPlaceId) {
        return RxUtils.observableFromCallable(() -> getAddressesInternal(marketPlaceId));
    }

    /**
     * Completable form of deleteAccessPoint; a server-side missing access point still completes
     * normally.
     */
    public Completable deleteAccessPointAsync(String accessPointId) {
        return RxUtils.completableFromCallable(() -> deleteAccessPointInternal(accessPointId));
    }

    /**
     * Same nulls as updateAccessPointSync for setup attributes and setup state, but deferred
     * through updateAccessPointRxFull.
     */
    public Completable updateAccessPointRx(String id, String accessPointName, Set<String> addressSet, Map<String, String> customerAttributesMap, Map<String, String> secureAttributesMap, Boolean applyDeliveryOverride) {
        return updateAccessPointRxFull(id, accessPointName, addressSet, customerAttributesMap,  secureAttributesMap, null, null, applyDeliveryOverride);
    }

    /**
     * Full Completable update; the nullable arguments follow the same skip-when-null rules as
     * updateAccessPoint.
     */
    public Completable updateAccessPointRxFull(String id, String accessPointName, Set<String> addressSet, Map<String, String> customerAttributesMap,
                                           Map<String, String> secureAttributesMap, Map<String, String> setupAttributesMap, String setupState,
                                           Boolean applyDeliveryOverride) {

        return RxUtils.completableFromCallable(() -> updateAccessPointInternal(id, accessPointName, addressSet, customerAttributesMap, secureAttributesMap, setupAttributesMap, setupState, applyDeliveryOverride));

    }

    /**
     * Emits the device list of one access point once RxUtils invokes the lambda.
     */
    public Observable<List<DeviceInfo>> getDeviceInfoListRx(String accessPointId) {
        return RxUtils.observableFromCallable(() -> getDeviceInfoListInternal(accessPointId));
    }

    /**
     * Completable.fromAction runs the settings update on each subscription, reading the
     * marketplace id from CommonConstants at that time.
     */
    public Completable updateAccessPointSettingsAsync(String accessPointId, Map<String, String> settingsMap) {
        return Completable.fromAction(() -> updateAccessPointSettingsInternal(accessPointId, settingsMap));
    }

    /**
     * Single.fromCallable sends the request on each subscription and errors if the response is
     * null.
     */
    public Single<GetDeviceInfoListByCustomerIdResponse> getDeviceInfoListByCustomerIdSingle(String vendorName, String deviceType) {
        return Single.fromCallable(() -> getDeviceInfoListByCustomerIdInternal(vendorName, deviceType));
    }

    /**
     * The put response is discarded; subscribers learn only whether the address was stored.
     */
    public Completable putAddressAsync(AddressInfo addressInfo, String marketplaceId) {
        return RxUtils.completableFromCallable(() -> putAddress(addressInfo, marketplaceId));
    }

    /**
     * Vendor data is captured by the lambda and sent as the device's vendor data when it runs.
     */
    public Completable updateDeviceInfoAsync(final String deviceId, final Map<String, String> vendorDeviceData){
        return RxUtils.completableFromCallable(() -> updateDeviceInfo(deviceId, vendorDeviceData));
    }

    /**
     * Emits the full status response once RxUtils invokes the lambda.
     */
    public Observable<GetDeviceStatusResponse> getDeviceStatusRx(String deviceId, String checkMethod) {
        return RxUtils.observableFromCallable(() -> getDeviceStatusInternal(deviceId, checkMethod));
    }

    /**
     * The service call happens inside the lambda, so errors from getDne reach subscribers through
     * the Observable, not through this method's throws clause.
     */
    public Observable<DNESetting> getDneRx(String accessPointId) throws CoralException, NativeException {
        return RxUtils.observableFromCallable(() -> getDneInternal(accessPointId));
    }

    /**
     * Emits the precheck response built by the generic invoke path once RxUtils invokes the
     * lambda.
     */
    public Observable<VehicleDeliveryPrecheckResponse> vehicleDeliveryPrecheckRx(String addressId, String accessPointId) {
        return RxUtils.observableFromCallable(() -> vehicleDeliveryPrecheckInternal(addressId, accessPointId));
    }

    /**
     * Deferred counterpart of getSupportedDeviceByModelAsync that reports through the Observable
     * instead of a handler.
     */
    public Observable<GetSupportedDeviceByModelResponse> getSupportedDeviceByModelRx(String modelId) {
        return RxUtils.observableFromCallable(() -> getSupportedDeviceByModel(modelId));
    }

    /**
     * Single.fromCallable sends the link check on each subscription and emits the response's flag.
     */
    public Single<Boolean> isAccountLinkedSingle(final String vendorName) {
        return Single.fromCallable(() -> isAccountLinked(vendorName));
    }

}
