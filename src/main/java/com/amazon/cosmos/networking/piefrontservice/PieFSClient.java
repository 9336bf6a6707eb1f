/*
 * Wraps the device front-service client with typed calls for camera devices. Lookups,
 * deregistration and log uploads are synchronous and pass CoralException or NativeException
 * straight to the caller. Settings and privacy changes run asynchronously. Each change is sent as
 * a list of REPLACE patch operations that carry an EditableDeviceInfo, with each operation naming
 * the field it changes. On success the returned device info is merged into the caller's PieDevice
 * and saved to CameraDeviceStorage before the callback runs. Failures reach the callback and are
 * also posted on the EventBus. Privacy changes also record start and stop metrics around the
 * request.
 */
package com.amazon.cosmos.networking.piefrontservice;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.amazon.CoralAndroidClient.Exception.ClientException;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.cosmos.devices.model.DeviceLocation;
import com.amazon.cosmos.devices.model.PieDevice;
import com.amazon.cosmos.devices.model.PieDeviceIdentifier;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.events.PieDeviceOfflineEvent;
import com.amazon.cosmos.events.PieDevicePrivacyModeUpdatedEvent;
import com.amazon.cosmos.networking.CoralClientResultHandler;
import com.amazon.cosmos.networking.NetworkOperationResult;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.ui.live.views.metrics.LiveStreamMetrics;
import com.amazon.cosmos.ui.oobe.events.UpdateDeviceSettingsFailedEvent;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.arch.ApiResponse;
import com.amazon.piefrontservice.DeregisterDeviceRequest;
import com.amazon.piefrontservice.DeviceInfo;
import com.amazon.piefrontservice.DeviceInfoResponse;
import com.amazon.piefrontservice.EditableDeviceInfo;
import com.amazon.piefrontservice.GetDeviceRequest;
import com.amazon.piefrontservice.GetDevicesRequest;
import com.amazon.piefrontservice.PatchDeviceSettingsOperation;
import com.amazon.piefrontservice.PieFsDeviceNotConnectedException;
import com.amazon.piefrontservice.PieFsDeviceOfflineException;
import com.amazon.piefrontservice.PieFsResourceNotFoundException;
import com.amazon.piefrontservice.UpdateDeviceSettingsRequest;
import com.amazon.piefrontservice.UploadDeviceLogsRequest;
import com.amazon.piefrontservice.api.PieFrontServiceClientImp;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class PieFSClient {
    private static final String TAG = LogUtils.getTag(PieFSClient.class);

    private final EventBus eventBus;
    /**
     * Every service request in this class goes through this client.
     */
    private final PieFrontServiceClientImp piFrontServiceClient;
    /**
     * Written after every successful settings or privacy update, so stored devices reflect the
     * server's reply.
     */
    private final CameraDeviceStorage cameraDeviceStorage;
    /**
     * Used only by the privacy-mode path.
     */
    private final LiveStreamMetrics liveStreamMetrics;
    private PersistentStorageManager storageManager;

    public PieFSClient(final PieFrontServiceClientImp piFrontServiceClient,
                final EventBus eventBus,
                final CameraDeviceStorage cameraDeviceStorage,
                final LiveStreamMetrics liveStreamMetrics) {
        this.piFrontServiceClient = piFrontServiceClient;
        this.eventBus = eventBus;
        this.cameraDeviceStorage = cameraDeviceStorage;
        this.liveStreamMetrics = liveStreamMetrics;
        this.storageManager = PersistentStorageManager.getInstance("CosmosApplication");
    }

    /**
     * Sends a synchronous deregistration for the identifier's DSN and device type. Service errors
     * propagate to the caller, and no local storage is touched here.
     */
    public void deregisterDevice(@NonNull final PieDeviceIdentifier idIdentifier)
            throws CoralException, NativeException {
        DeregisterDeviceRequest request = new DeregisterDeviceRequest();
        request.setDsn(idIdentifier.getDsn());
        request.setDeviceType(idIdentifier.getDeviceType());
        piFrontServiceClient.deregisterDevice(request);
    }

    /**
     * Uses PieDevice.DEFAULT_DEVICE_TYPE instead of a caller-supplied type, so it matches only
     * devices of that type. The response's device is passed straight to
     * PieDevice.fromFrontServiceInfo.
     */
    public PieDevice getDeviceByDsn(@NonNull final String dsn) throws CoralException, NativeException {
        GetDeviceRequest request = new GetDeviceRequest();
        request.setDsn(dsn);
        request.setDeviceType(PieDevice.DEFAULT_DEVICE_TYPE);
        DeviceInfoResponse response = piFrontServiceClient.getDevice(request);
        return PieDevice.fromFrontServiceInfo(response.getDevice());
    }

    public PieDevice getDeviceByIdentifier(@NonNull final PieDeviceIdentifier deviceIdentifier)
            throws CoralException, NativeException {
        GetDeviceRequest request = new GetDeviceRequest();
        request.setDsn(deviceIdentifier.getDsn());
        request.setDeviceType(deviceIdentifier.getDeviceType());
        DeviceInfoResponse response = piFrontServiceClient.getDevice(request);
        // A null response or a response without a device becomes PieFsResourceNotFoundException,
        // so callers get a not-found error instead of a null PieDevice.
        if (response == null || response.getDevice() == null) {
            throw new PieFsResourceNotFoundException("get device request didn't return a valid response");
        }
        return PieDevice.fromFrontServiceInfo(response.getDevice());
    }

    public List<PieDevice> getDevices() throws CoralException, NativeException {
        final GetDevicesRequest request = new GetDevicesRequest();
        List<PieDevice> result = new ArrayList();
        // Each DeviceInfo becomes one PieDevice, in response order. An empty device list yields an
        // empty result list.
        for (DeviceInfo info : piFrontServiceClient.getDevices(request).getDevices()) {
            result.add(PieDevice.fromFrontServiceInfo(info));
        }
        return result;
    }

    /**
     * Same as updateDeviceSettingsWithCallbacks with no fallback, so the failure event carries
     * callback itself.
     */
    public void updateDeviceSettings(@NonNull final UpdateDeviceSettingsRequestData requestData,
                                     @Nullable final NetworkOperationResult<Void> callback) {
        updateDeviceSettingsWithCallbacks(requestData, callback, null);
    }

    /**
     * Returns at once, and the outcome arrives through callback. Only non-null fields of
     * requestData become patch operations, plus addedInCosmosApp, which is always added, so the
     * list is never empty. Example: friendlyName "Porch" and videoRotated false, with all else
     * null, gives the paths friendlyName, viewRotationDegrees (value 0) and addedInCosmosApp, in
     * that order.
     */
    public void updateDeviceSettingsWithCallbacks(@NonNull final UpdateDeviceSettingsRequestData requestData,
            @Nullable final NetworkOperationResult<Void> callback,
            @Nullable final NetworkOperationResult<Void> fallbackCallback) {
        LogUtils.debug(TAG, "Update device settings request started");
        UpdateDeviceSettingsRequest request = new UpdateDeviceSettingsRequest();
        request.setDsn(requestData.getDsn());
        request.setDeviceType(requestData.getDeviceType());

        List<PatchDeviceSettingsOperation> patchOperations = new LinkedList<>();
        // One EditableDeviceInfo is filled in step by step and attached to every operation. Each
        // operation's path tells the service which field that operation replaces.
        EditableDeviceInfo editableDeviceInfo = new EditableDeviceInfo();
        if (requestData.getFriendlyName() != null) {
            LogUtils.debug(TAG, "Adding friendlyName to device settings request with value: " + requestData.getFriendlyName());
            editableDeviceInfo.setFriendlyName(requestData.getFriendlyName());
            addPatchOperation(patchOperations, editableDeviceInfo, "friendlyName");
        }
        if (requestData.getPrivacyModeEnabled() != null) {
            LogUtils.debug(TAG, "Adding privacyModeEnabled to device settings request with value: " + requestData.getPrivacyModeEnabled());
            editableDeviceInfo.setPrivacyModeEnabled(requestData.getPrivacyModeEnabled());
            addPatchOperation(patchOperations, editableDeviceInfo, "privacyModeEnabled");
        }
        if (requestData.getMotionSensitivity() != null) {
            LogUtils.debug(TAG, "Adding motionSensitivity to device settings request with value: " + requestData.getMotionSensitivity());
            editableDeviceInfo.setMotionSensitivity(requestData.getMotionSensitivity());
            addPatchOperation(patchOperations, editableDeviceInfo, "motionSensitivity");
        }
        if (requestData.getMotionZones() != null) {
            editableDeviceInfo.setMotionZones(requestData.getMotionZones());
            addPatchOperation(patchOperations, editableDeviceInfo, "motionZones");
        }
        if (requestData.getLocation() != null) {
            LogUtils.debug(TAG, "Adding location to device settings request");
            DeviceLocation location = requestData.getLocation();
            editableDeviceInfo.setLocation(location.getLocation());
            addPatchOperation(patchOperations, editableDeviceInfo, "location");

            // The address is patched only together with a location, and only when non-empty. A
            // null or empty address sends no address operation at all.
            if (!TextUtils.isEmpty(location.getAddress())) {
                LogUtils.debug(TAG, "Adding address to device settings request");
                editableDeviceInfo.setAddress(location.getAddress());
                addPatchOperation(patchOperations, editableDeviceInfo, "address");
            }
        }
        if (requestData.getWifiName() != null) {
            LogUtils.debug(TAG, "Adding Wifi Name to device settings request");
            editableDeviceInfo.setWifiName(requestData.getWifiName());
            addPatchOperation(patchOperations, editableDeviceInfo, "wifiName");
        }
        if (requestData.getVideoRotated() != null) {
            LogUtils.debug(TAG, "Adding videoRotated to device settings request with value: " + requestData.getVideoRotated());
            // The boolean maps to degrees: true sends 180 and false sends 0.
            editableDeviceInfo.setViewRotationDegrees(requestData.getVideoRotated() ? 180 : 0);
            addPatchOperation(patchOperations, editableDeviceInfo, "viewRotationDegrees");
        }

        // Ensure all Pie devices added are marked as added via Cosmos.
        LogUtils.debug(TAG, "Adding AddedToCosmos flag to device settings request");
        editableDeviceInfo.setAddedInCosmosApp(true);
        addPatchOperation(patchOperations, editableDeviceInfo, "addedInCosmosApp");

        if (requestData.getNightVisionEnabled() != null) {
            LogUtils.debug(TAG, "Adding isNightVisionLightsEnabled to device settings request with value: " + requestData.getNightVisionEnabled());
            editableDeviceInfo.setInfraredModeOn(requestData.getNightVisionEnabled());
            // The night-vision flag goes out through setInfraredModeOn under the path
            // IRModeEnabled, not under its request-data name.
            addPatchOperation(patchOperations, editableDeviceInfo, "IRModeEnabled");
        }
        if (requestData.getRecordAudioEnabled() != null) {
            LogUtils.debug(TAG, "Adding isRecordAudioEnabled to device settings request with value: " + requestData.getRecordAudioEnabled());
            editableDeviceInfo.setAudioEnabled(requestData.getRecordAudioEnabled());
            addPatchOperation(patchOperations, editableDeviceInfo, "audioEnabled");
        }

        request.setPatchOperationList(patchOperations);
        LogUtils.trace(TAG, "Attempting to update settings");
        piFrontServiceClient.updateDeviceSettingsAsync(request,
            new CoralClientResultHandler<DeviceInfoResponse>(DeviceInfoResponse.class) {
                @Override
                public void onResult(@NonNull final DeviceInfoResponse output) {
                    LogUtils.debug(PieFSClient.TAG, "Successfully updated settings");
                    // getDevice returns the PieDevice the caller passed in, so the caller's
                    // object is updated in place.
                    requestData.getDevice().applyEditableInfo(output.getDevice());
                    // The merged device is stored before callback.onSuccess, so code run by the
                    // callback already sees the updated stored device.
                    PieFSClient.this.cameraDeviceStorage.put(requestData.getDevice());
                    if (callback != null) {
                        callback.onSuccess(null);
                    }
                }

                @Override
                public void onFailure(@NonNull final ClientException exception) {
                    LogUtils.info(PieFSClient.TAG, "Failed to update settings");
                    // The callback gets the error before the event is posted.
                    if (callback != null) {
                        callback.onError(exception);
                    }
                    // The failure event carries fallbackCallback when given, otherwise callback,
                    // which may itself be null. The original request data is posted with it.
                    NetworkOperationResult<Void> fallback = (fallbackCallback != null) ? fallbackCallback : callback;
                    PieFSClient.this.eventBus.post(
                            new UpdateDeviceSettingsFailedEvent(requestData, fallback));
                }
            });
    }

    /**
     * Sends a single privacyModeEnabled patch and, unlike updateDeviceSettings, does not set
     * addedInCosmosApp. Its PieFSResultHandler runs onResult and onFailure on the main thread, and
     * an allow-list error also posts a ShowErrorEvent first.
     */
    public void updatePrivacyMode(@NonNull final PieDevice device,
            final boolean privacyModeEnabled,
            @NonNull final NetworkOperationResult<Void> callback) {
        UpdateDeviceSettingsRequest request = new UpdateDeviceSettingsRequest();
        request.setDsn(device.getSerialNumber());
        request.setDeviceType(device.getDeviceTypeSetting());

        List<PatchDeviceSettingsOperation> patchOperationList = new LinkedList<>();
        EditableDeviceInfo info = new EditableDeviceInfo();
        info.setPrivacyModeEnabled(privacyModeEnabled);
        addPatchOperation(patchOperationList, info, "privacyModeEnabled");
        request.setPatchOperationList(patchOperationList);

        // The start is recorded before the request, so trackPrivacyModeStop in either branch
        // closes a matching start.
        liveStreamMetrics.onCameraToggled(privacyModeEnabled);
        liveStreamMetrics.trackPrivacyModeStart(privacyModeEnabled);

        piFrontServiceClient.updateDeviceSettingsAsync(request, new PieFSResultHandler<DeviceInfoResponse>(DeviceInfoResponse.class) {
            @Override
            public void onResult(@NonNull final DeviceInfoResponse output) {
                LogUtils.info(TAG, String.format(Locale.US, "Privacy mode change succeeded for %s, is now %b",
                        LogUtils.redact(device.getSerialNumber()), privacyModeEnabled));
                liveStreamMetrics.trackPrivacyModeStop(privacyModeEnabled, true);
                // The server's reply is merged into the passed device and stored before the event
                // and callback. Listeners therefore read the new state from storage.
                device.applyEditableInfo(output.getDevice());
                cameraDeviceStorage.put(device);
                eventBus.post(new PieDevicePrivacyModeUpdatedEvent(device.getDeviceIdentifier(),
                        privacyModeEnabled));
                callback.onSuccess(null);
            }

            @Override
            public void onFailure(@NonNull ClientException exception) {
                LogUtils.info(TAG, String.format(Locale.US, "Privacy mode update failed for %s: %s",
                        LogUtils.redact(device.getSerialNumber()), exception.getMessage()));
                liveStreamMetrics.onCameraToggleFailed(privacyModeEnabled);
                liveStreamMetrics.trackPrivacyModeStop(privacyModeEnabled, false);

                // Offline and not-connected errors post only PieDeviceOfflineEvent. Any other
                // error posts a privacy event carrying the inverted request plus the exception;
                // for example, a failed request to enable posts false.
                boolean deviceOfflineException = exception instanceof PieFsDeviceOfflineException
                        || exception instanceof PieFsDeviceNotConnectedException;

                if (deviceOfflineException) {
                    eventBus.post(new PieDeviceOfflineEvent(device.getSerialNumber()));
                } else {
                    eventBus.post(new PieDevicePrivacyModeUpdatedEvent(device.getDeviceIdentifier(),
                            !privacyModeEnabled, exception));
                }
                // Runs after the events in every failure case.
                callback.onError(exception);
            }
        });
    }

    /**
     * Adapts updatePrivacyMode to LiveData. The returned object has no value until the request
     * finishes. It then holds ApiResponse.empty() on success or ApiResponse.error(exception) on
     * failure. postValue lets the value be set from any thread.
     */
    public LiveData<ApiResponse<Void>> updatePrivacyModeAsLiveData(@NonNull final PieDevice cameraDevice,
            final boolean isEnabled, @NonNull final String parentRequestId) {
        final MutableLiveData<ApiResponse<Void>> liveData = new MutableLiveData<>();
        updatePrivacyMode(cameraDevice, isEnabled, new NetworkOperationResult<Void>() {
            @Override
            public void onError(Exception exception) {
                liveData.postValue(ApiResponse.error(exception));
            }

            @Override
            public void onSuccess(Void output) {
                liveData.postValue(ApiResponse.empty());
            }
        });
        return liveData;
    }

    /**
     * Synchronously asks the service to upload the device's logs under uploadTag, then returns
     * that same tag. Errors propagate, and nothing is returned in that case.
     */
    public String uploadDeviceLogs(final PieDeviceIdentifier deviceIdentifier, final String uploadTag)
            throws CoralException, NativeException {
        final UploadDeviceLogsRequest request = new UploadDeviceLogsRequest();
        request.setDeviceType(deviceIdentifier.getDeviceType());
        request.setDsn(deviceIdentifier.getDsn());
        request.setUploadTag(uploadTag);
        piFrontServiceClient.uploadDeviceLogs(request);
        return uploadTag;
    }

    /**
     * Appends a REPLACE operation for path. Its value is the whole EditableDeviceInfo passed in,
     * not a single field.
     */
    private void addPatchOperation(
            final List<PatchDeviceSettingsOperation> patchDeviceSettingsOperations,
            final EditableDeviceInfo editableDeviceInfo, final String path) {
        PatchDeviceSettingsOperation operation = new PatchDeviceSettingsOperation();
        operation.setValue(editableDeviceInfo);
        operation.setOperation("REPLACE");
        operation.setPath(path);
        patchDeviceSettingsOperations.add(operation);
    }

    /**
     * Joins a fixed prefix with the current time in milliseconds, so two calls within the same
     * millisecond return the same name.
     */
    public static String generateDeviceName() {
        return "Comppai-Device-" + Long.toString(System.currentTimeMillis());
    }

    /**
     * Change set for updateDeviceSettings. The target device is fixed at construction and supplies
     * the DSN and device type. Any other field left null is left out of the request.
     */
    public static class UpdateDeviceSettingsRequestData {
        private final PieDevice device;
        private String friendlyName;
        private DeviceLocation location;
        private String wifiName;
        private Boolean privacyModeEnabled;
        private Boolean videoRotated;
        private Integer motionSensitivity;
        private List<Object> motionZones;
        private Boolean nightVisionEnabled;
        private Boolean recordAudioEnabled;

        public UpdateDeviceSettingsRequestData(final PieDevice device) {
            this.device = device;
        }

        public String getDeviceType() {
            return device.getDeviceTypeSetting();
        }

        public String getDsn() {
            return device.getSerialNumber();
        }

        public String getFriendlyName() {
            return friendlyName;
        }

        public void setFriendlyName(String friendlyName) {
            this.friendlyName = friendlyName;
        }

        public DeviceLocation getLocation() {
            return location;
        }

        public Boolean getVideoRotated() {
            return videoRotated;
        }

        public Boolean getPrivacyModeEnabled() {
            return privacyModeEnabled;
        }

        public Integer getMotionSensitivity() {
            return motionSensitivity;
        }

        public List<Object> getMotionZones() {
            return motionZones;
        }

        public String getWifiName() {
            return wifiName;
        }

        public void setWifiName(final String wifiName) {
            this.wifiName = wifiName;
        }

        public PieDevice getDevice() {
            return device;
        }

        public Boolean getNightVisionEnabled() {
            return nightVisionEnabled;
        }

        public Boolean getRecordAudioEnabled() {
            return recordAudioEnabled;
        }
    }
}
