/*
 * Registers a connected device in a residence and saves it in the local store for its type.
 * registerConnectedDevice hands a setup entry to RegisterResidenceDevice and refreshes that
 * entry's device info from the access point's device list. It then builds the model for the device
 * type, with settings from AfsClient, and stores it. Once that device has been passed on, a lock
 * also starts a separate pin code fetch whose result is not used. The setup entry is one mutable
 * object passed down the chain, so each step sees the device info set by the step before.
 */
package com.amazon.cosmos.networking.adms.tasks;

import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.DeviceSetting;
import com.amazon.accessdevicemanagementservice.DeviceInfo;
import com.amazon.acis.GetAllPinCodesForDeviceResponse;
import com.amazon.cosmos.data.SecurityPanelRepository;
import com.amazon.cosmos.data.userprofile.UserProfileRepository;
import com.amazon.cosmos.devices.model.CameraDevice;
import com.amazon.cosmos.devices.model.Device;
import com.amazon.cosmos.devices.model.GarageDoor;
import com.amazon.cosmos.devices.model.LockDevice;
import com.amazon.cosmos.devices.model.SecurityPanel;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.devices.persistence.GarageDoorStorage;
import com.amazon.cosmos.devices.persistence.LockDeviceStorage;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.networking.adms.tasks.RegisterResidenceDevice.ResidenceDeviceToSetup;
import com.amazon.cosmos.networking.afs.AfsClient;
import com.amazon.cosmos.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public class ConnectedDeviceRegistrationHandler {
    private final String logTag = LogUtils.makeLogTag(ConnectedDeviceRegistrationHandler.class);

    private final LockDeviceStorage lockDeviceStorage;
    private final GarageDoorStorage garageDoorStorage;
    private final CameraDeviceStorage cameraDeviceStorage;
    private final SecurityPanelRepository securityPanelRepository;
    private final RegisterResidenceDevice registerResidenceDevice;
    private final AdmsClient admsClient;
    private final AfsClient afsClient;
    private final UserProfileRepository userProfileRepository;

    public ConnectedDeviceRegistrationHandler(LockDeviceStorage lockDeviceStorage,
            GarageDoorStorage garageDoorStorage, CameraDeviceStorage cameraDeviceStorage,
            SecurityPanelRepository securityPanelRepository, RegisterResidenceDevice registerResidenceDevice,
            AdmsClient admsClient, AfsClient afsClient, UserProfileRepository userProfileRepository) {
        this.lockDeviceStorage = lockDeviceStorage;
        this.garageDoorStorage = garageDoorStorage;
        this.cameraDeviceStorage = cameraDeviceStorage;
        this.securityPanelRepository = securityPanelRepository;
        this.registerResidenceDevice = registerResidenceDevice;
        this.admsClient = admsClient;
        this.afsClient = afsClient;
        this.userProfileRepository = userProfileRepository;
    }

    /**
     * Swaps in the device info listed under getAccessPointId whose device id matches. If nothing
     * matches or the call fails, the error is logged and the setup passes on with the device info
     * it already held, so registration never fails at this step.
     */
    private Observable<ResidenceDeviceToSetup> findDeviceInfo(ResidenceDeviceToSetup residenceDeviceToSetup) {
        return admsClient.getDeviceInfoListRx(residenceDeviceToSetup.getAccessPointId())
                .flatMap(deviceInfoList -> {
                    for (DeviceInfo deviceInfo : deviceInfoList) {
                        // The first entry with the same device id wins. The list entry's id is the
                        // receiver of equals, so an entry with a null id raises an error, and
                        // onErrorReturn below turns that error into the fallback.
                        if (deviceInfo.getDeviceId().equals(residenceDeviceToSetup.getDeviceId())) {
                            return Observable.just(deviceInfo);
                        }
                    }
                    // An empty list also ends here, so it gets the same fallback as a list with no
                    // match instead of an empty stream.
                    throw new NoSuchElementException();
                })
                .map(response -> {
                    // The setup entry is updated in place and returned, so later steps read the
                    // refreshed info through the same object the fallback would return.
                    residenceDeviceToSetup.setDeviceInfo(response);
                    return residenceDeviceToSetup;
                })
                .onErrorReturn(throwable -> {
                    LogUtils.logException(logTag, "Failed to update device info", throwable);
                    return residenceDeviceToSetup;
                });
    }

    /**
     * Builds the model that matches the device type of the possibly refreshed device info. It
     * gives the model the setup's device id and the fetched settings, then saves it to the store
     * for that type before returning it. For example, a type of "GARAGE_DOOR" yields a GarageDoor
     * that is put in garageDoorStorage. Any other type string throws
     * UnsupportedOperationException, which map turns into an error on registerConnectedDevice's
     * stream.
     */
    private Device registerDevice(ResidenceDeviceToSetup residenceDeviceToSetup) {
        final String deviceType = residenceDeviceToSetup.getDeviceInfo().getDeviceType();
        // Settings are fetched before the type is checked, so an unsupported type still costs one
        // settings call.
        final Map<String, DeviceSetting> deviceSettings = loadDeviceSettings(residenceDeviceToSetup);
        Device d;

        switch (deviceType) {
            case "CAMERA":
                d = CameraDevice.createFromDeviceInfo(residenceDeviceToSetup.getDeviceInfo());
                // Each branch sets the setup entry's id on the model after building it from device
                // info, so the stored model carries the id the setup used.
                d.setDeviceId(residenceDeviceToSetup.getDeviceId());
                d.setSettings(deviceSettings);
                cameraDeviceStorage.put((CameraDevice)d);
                break;
            case "GARAGE_DOOR":
                d = GarageDoor.createFromDeviceInfo(residenceDeviceToSetup.getDeviceInfo());
                d.setDeviceId(residenceDeviceToSetup.getDeviceId());
                d.setSettings(deviceSettings);
                garageDoorStorage.put((GarageDoor)d);
                break;
            case "LOCK":
                d = LockDevice.fromDeviceInfo(residenceDeviceToSetup.getDeviceInfo());
                d.setDeviceId(residenceDeviceToSetup.getDeviceId());
                d.setSettings(deviceSettings);
                lockDeviceStorage.put((LockDevice)d);
                break;
            case "SECURITY_PANEL":
                final SecurityPanel securityPanel = SecurityPanel.fromDeviceInfo(residenceDeviceToSetup.getDeviceInfo());
                securityPanel.setDeviceId(residenceDeviceToSetup.getDeviceId());
                securityPanel.setSettings(deviceSettings);
                // The insert runs on its own subscription with no callbacks, and the panel is
                // returned without waiting for that insert.
                securityPanelRepository.insertSecurityPanel(securityPanel).subscribe();
                d = securityPanel;
                break;
            default:
                throw new UnsupportedOperationException("Unrecognized device type : " + deviceType);
        }
        return d;
    }

    /**
     * Returns the settings for the device id, or an empty map when the client throws one of the
     * two caught exception types. Other exceptions are not caught here and reach the caller.
     */
    private Map<String, DeviceSetting> loadDeviceSettings(ResidenceDeviceToSetup deviceToSetup) {
        Map<String, DeviceSetting> settings = new HashMap<>();
        try {
            settings = afsClient.getDeviceSettings(deviceToSetup.getDeviceId());
        } catch (CoralException | NativeException e) {
            LogUtils.logException(logTag, "Failed to update device settings", e);
        }
        return settings;
    }

    /**
     * Only locks get this fetch, which is keyed by the access point id in the device info. The
     * result goes to a callback that ignores it and errors are only logged, so a failed fetch does
     * not affect registration.
     */
    private void fetchKeypadCodes(ResidenceDeviceToSetup residenceDeviceToSetup) {
        // Putting the literal first means a null device type returns here instead of throwing.
        if (!"LOCK".equals(residenceDeviceToSetup.getDeviceInfo().getDeviceType())) {
            return;
        }

        // Runs on the IO scheduler, so the fetch does not take the thread that is delivering the
        // registration chain.
        userProfileRepository.getPinCodes(residenceDeviceToSetup.getDeviceInfo().getAccessPointId())
                .subscribeOn(Schedulers.io())
                .subscribe(ConnectedDeviceRegistrationHandler::onPinCodesFetched,
                        this::onPinCodesError);
    }

    /**
     * Each setup entry emitted by register goes through findDeviceInfo, and then registerDevice
     * builds and stores the model. doAfterNext runs fetchKeypadCodes only after that item has been
     * handed downstream, so the lock is built and stored before its pin codes are requested.
     * Errors from register or registerDevice end the stream, but a failed info lookup does not.
     */
    public Observable<Device> registerConnectedDevice(final DeviceInfo deviceInfo) {
        return registerResidenceDevice.register(new ConnectedDeviceToSetup(deviceInfo))
                .flatMap(this::findDeviceInfo)
                .doAfterNext(this::fetchKeypadCodes)
                .map(this::registerDevice);
    }

    private static void onPinCodesFetched(GetAllPinCodesForDeviceResponse response) {
        // The fetched codes are not used here.
    }

    /**
     * Logs a fixed message only; the throwable itself is not logged.
     */
    private void onPinCodesError(Throwable throwable) {
        LogUtils.logError(logTag, "Error in fetching keypad codes for newly setup lock");
    }

    /**
     * Setup entry for a connected device that uses the device id as its setup device id.
     */
    private static class ConnectedDeviceToSetup extends RegisterResidenceDevice.ResidenceDeviceToSetup {
        ConnectedDeviceToSetup(DeviceInfo deviceInfo) {
            super(deviceInfo);
        }

        @Override
        String getDeviceStorageKey() {
            return getDeviceId();
        }
    }
}
