/*
 * Registers a residence device with the access device management service and mirrors the result in
 * local access point storage. register waits on the eligibility state.
 * registerDeviceWithAccessPoint then does one of two things: if the setup has no access point id,
 * it creates a new RESIDENCE access point that carries the device; otherwise it adds the device to
 * the existing access point. Both paths write the server-issued ids back into the
 * ResidenceDeviceToSetup. A device sync follows, and once the setup is emitted an address refresh
 * starts in the background.
 */
package com.amazon.cosmos.networking.adms.tasks;

import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accessdevicemanagementservice.AddDeviceToAccessPointResponse;
import com.amazon.accessdevicemanagementservice.CreateAccessPointResponse;
import com.amazon.accessdevicemanagementservice.DeviceInfo;
import com.amazon.accessdevicemanagementservice.NewDeviceInfo;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.devices.DeviceSyncManager;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.eligibility.EligibilityState;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.networking.CommonConstants;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.networking.adms.AdmsUtils;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.ResidenceSetupInfoProvider;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.TextUtilsComppai;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class RegisterResidenceDevice {
    private static final String logTag = LogUtils.getTag(RegisterResidenceDevice.class);
    private final AdmsClient admsClient;
    private final AccessPointStorage accessPointStorage;
    private final AddressRepository addressRepository;
    private final DeviceSyncManager deviceSyncManager;
    private final ResidenceSetupInfoProvider residenceSetupInfoProvider;
    private final EligibilityStateRepository eligibilityStateRepository;

    public RegisterResidenceDevice(AdmsClient admsClient, AccessPointStorage accessPointStorage, AddressRepository addressRepository, DeviceSyncManager deviceSyncManager, ResidenceSetupInfoProvider residenceSetupInfoProvider, EligibilityStateRepository eligibilityStateRepository) {
        this.admsClient = admsClient;
        this.accessPointStorage = accessPointStorage;
        this.addressRepository = addressRepository;
        this.deviceSyncManager = deviceSyncManager;
        this.residenceSetupInfoProvider = residenceSetupInfoProvider;
        this.eligibilityStateRepository = eligibilityStateRepository;
    }

    /**
     * Builds a RESIDENCE access point holding exactly one device and stores it. A blank storage
     * key is rejected with UnsupportedOperationException before anything is stored. When this is
     * called from createAccessPoint, the remote access point already exists, so that exception
     * leaves it created on the server but absent locally.
     */
    private void saveAccessPoint(String accessPointId, String accessPointLabel, String deviceId, String deviceStorageKey, Set<String> addressIdSet) {
        if (TextUtilsComppai.isBlank(deviceStorageKey)) {
            throw new UnsupportedOperationException("empty storage key for device in accesspoint");
        }
        AccessPoint accessPoint = AccessPoint.create(accessPointId, accessPointLabel, "RESIDENCE", addressIdSet);
        accessPoint.addDevice(deviceId, deviceStorageKey);
        this.accessPointStorage.put(accessPoint);
    }

    /**
     * Registers the device under an existing access point and records the server-issued device id
     * on the setup. It then adds that id, with the setup's storage key, to the locally stored
     * access point. The lookup result is used directly, so storage must already hold an entry for
     * accessPointId.
     */
    private void addDeviceToAccessPoint(ResidenceDeviceToSetup residenceDeviceToSetup, String accessPointId) throws NativeException, CoralException {
        AddDeviceToAccessPointResponse response = this.admsClient.addDeviceToAccessPoint(residenceDeviceToSetup.toNewDeviceInfo(), accessPointId);
        residenceDeviceToSetup.setDeviceId(response.getDeviceId());
        this.accessPointStorage.get(accessPointId).addDevice(response.getDeviceId(), residenceDeviceToSetup.getDeviceStorageKey());
        LogUtils.info(logTag, "Added device to accesspoint " + response.getDeviceId());
    }

    private void createAccessPoint(ResidenceDeviceToSetup residenceDeviceToSetup, EligibilityState eligibilityState) throws NativeException, CoralException {
        Set set;
        String addressId = residenceDeviceToSetup.getAddressId();
        // With no address id the set stays null and is passed as null to both the service and
        // local storage. Otherwise it holds just that id, so "a1" gives {"a1"}.
        if (addressId == null) {
            set = null;
        } else {
            set = Collections.singleton(addressId);
        }
        String deviceName = residenceDeviceToSetup.getDeviceName();
        Map<String, String> alarmEnforcedMap = buildAlarmEnforcedMap(eligibilityState);
        // The device info travels in the same request, so one call both creates the access point
        // and registers the device, and the response supplies both new ids.
        CreateAccessPointResponse response = this.admsClient.createAccessPointNoState("RESIDENCE", deviceName, alarmEnforcedMap, null, this.residenceSetupInfoProvider.getStartedAttributes(), set, residenceDeviceToSetup.toNewDeviceInfo(), false);
        // Both ids are written back before the local save. setAccessPointId stores the new id
        // inside the DeviceInfo, so a later register call with this same setup takes the
        // add-device path.
        residenceDeviceToSetup.setDeviceId(response.getDeviceId());
        residenceDeviceToSetup.setAccessPointId(response.getAccessPointId());
        saveAccessPoint(response.getAccessPointId(), deviceName, response.getDeviceId(), residenceDeviceToSetup.getDeviceStorageKey(), set);
        LogUtils.info(logTag, "Successfully created accesspoint " + response.getAccessPointId());
    }

    /**
     * Returns null, not an empty map, unless the eligibility state exists and reports alarm
     * enforcement. In that case the map has one entry, ALARM_ENFORCED mapped to the text "true".
     */
    private Map<String, String> buildAlarmEnforcedMap(EligibilityState eligibilityState) {
        if (eligibilityState == null || !eligibilityState.isAlarmEnforced()) {
            return null;
        }
        HashMap alarmEnforcedMap = new HashMap();
        alarmEnforcedMap.put("ALARM_ENFORCED", String.valueOf(true));
        return alarmEnforcedMap;
    }

    private ResidenceDeviceToSetup registerDeviceWithAccessPoint(ResidenceDeviceToSetup residenceDeviceToSetup, EligibilityState eligibilityState) throws Exception {
        String accessPointId = residenceDeviceToSetup.getAccessPointId();
        // Null and the empty string both count as missing, and either leads to creating a new
        // access point.
        if (TextUtilsComppai.isEmpty(accessPointId)) {
            LogUtils.info(logTag, "No accesspointId, creating new accesspoint");
            createAccessPoint(residenceDeviceToSetup, eligibilityState);
        } else {
            LogUtils.info(logTag, "Adding device to accesspoint " + accessPointId);
            addDeviceToAccessPoint(residenceDeviceToSetup, accessPointId);
        }
        // The sync runs after registration has already succeeded remotely, so a sync failure is
        // only logged and the setup is still returned.
        try {
            this.deviceSyncManager.syncDevices();
        } catch (Exception e) {
            LogUtils.warn(logTag, "Error syncing post registration, OK to proceed");
        }
        return residenceDeviceToSetup;
    }

    /**
     * The refresh runs on the io scheduler and its subscription is not kept. Errors only reach the
     * log, and the caller of register does not wait for the refresh.
     */
    private void refreshAddresses() {
        this.addressRepository.getAddresses(CommonConstants.getLocalizedText(), true).subscribeOn(Schedulers.io()).doOnError(throwable -> {
            logRefreshFailure(throwable);
        }).subscribe();
    }

    /**
     * Each eligibility emission triggers one registration attempt. An exception from the service
     * calls or from saveAccessPoint inside map ends the returned Observable with an error.
     * onDeviceRegistered runs only for setups that were actually emitted.
     */
    public Observable<ResidenceDeviceToSetup> register(ResidenceDeviceToSetup residenceDeviceToSetup) {
        return this.eligibilityStateRepository.getEligibility().map(eligibilityState -> {
            return registerDeviceWithAccessPoint(residenceDeviceToSetup, eligibilityState);
        }).doOnNext(registeredSetup -> {
            onDeviceRegistered(registeredSetup);
        });
    }

    private void onDeviceRegistered(ResidenceDeviceToSetup residenceDeviceToSetup) throws Exception {
        refreshAddresses();
    }

    private static void logRefreshFailure(Throwable throwable) throws Exception {
        LogUtils.error(logTag, "refreshing addresses failed", throwable);
    }

    /**
     * Mutable carrier for one device during setup, with the storage key supplied by subclasses.
     * The access point id lives in the wrapped DeviceInfo, while the device id is held here and
     * stays null until registration sets it. Replacing the DeviceInfo therefore also replaces the
     * access point id.
     */
    public static abstract class ResidenceDeviceToSetup {
        private String deviceId;
        private DeviceInfo deviceInfo;

        public ResidenceDeviceToSetup(DeviceInfo deviceInfo) {
            this.deviceInfo = deviceInfo;
        }

        public String getAccessPointId() {
            return this.deviceInfo.getAccessPointId();
        }

        String getAddressId() {
            return this.deviceInfo.getAddressId();
        }

        public String getDeviceId() {
            return this.deviceId;
        }

        public DeviceInfo getDeviceInfo() {
            return this.deviceInfo;
        }

        String getDeviceName() {
            return this.deviceInfo.getDeviceName();
        }

        NewDeviceInfo toNewDeviceInfo() {
            return AdmsUtils.toNewDeviceInfo(this.deviceInfo);
        }

        /**
         * Must be non-blank whenever a new access point is created, because saveAccessPoint
         * rejects blank keys.
         */
        abstract String getDeviceStorageKey();

        /**
         * Writes through to the current DeviceInfo object instead of keeping a separate value.
         */
        void setAccessPointId(String accessPointId) {
            this.deviceInfo.setAccessPointId(accessPointId);
        }

        void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDeviceInfo(DeviceInfo deviceInfo) {
            this.deviceInfo = deviceInfo;
        }
    }
}
