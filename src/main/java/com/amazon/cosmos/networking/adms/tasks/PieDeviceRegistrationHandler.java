/*
 * Sets up a Pie camera device and saves it locally. setUpPieDevice first sets the device up on its
 * vendor and then registers it in the residence through RegisterResidenceDevice. It then rebuilds
 * the camera model from the access point's device list and AfsClient settings, marks it online and
 * stores it in CameraDeviceStorage. If any step fails, the error is logged, the device is
 * deregistered through PieFSClient, and the error still reaches the subscriber.
 */
package com.amazon.cosmos.networking.adms.tasks;

import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accessdevicemanagementservice.DeviceInfo;
import com.amazon.cosmos.devices.model.CameraDevice;
import com.amazon.cosmos.devices.model.PieDevice;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.networking.adms.tasks.RegisterResidenceDevice.ResidenceDeviceToSetup;
import com.amazon.cosmos.networking.afs.AfsClient;
import com.amazon.cosmos.networking.piefrontservice.PieFSClient;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.Collections;
import java.util.List;

public class PieDeviceRegistrationHandler {
    private final static String logTag = LogUtils.makeLogTag(PieDeviceRegistrationHandler.class);

    private final PieFSClient pieFsClient;
    private final AdmsClient admsClient;
    private final AfsClient afsClient;
    private final CameraDeviceStorage cameraDeviceStorage;
    private final RegisterResidenceDevice registerResidenceDevice;

    public PieDeviceRegistrationHandler(PieFSClient pieFsClient, AdmsClient admsClient,
            AfsClient afsClient, CameraDeviceStorage cameraDeviceStorage,
            RegisterResidenceDevice registerResidenceDevice) {
        this.pieFsClient = pieFsClient;
        this.admsClient = admsClient;
        this.afsClient = afsClient;
        this.cameraDeviceStorage = cameraDeviceStorage;
        this.registerResidenceDevice = registerResidenceDevice;
    }

    /**
     * Starts from a camera built from the setup's device info and swaps in a PieDevice built from
     * the first list entry with the same device id. A null or empty list, or no match, keeps the
     * starting camera. Unlike the settings load in the connected-device handler, checked
     * exceptions from the settings call propagate instead of yielding empty settings.
     */
    private CameraDevice resolveCameraDevice(ResidenceDeviceToSetup deviceToSetup)
            throws NativeException, CoralException {
        CameraDevice cameraDevice = CameraDevice.createFromDeviceInfo(deviceToSetup.getDeviceInfo());
        final List<DeviceInfo> deviceInfoList = admsClient.getDeviceInfoListByAccessPointId(
                deviceToSetup.getAccessPointId());

        if (!CollectionUtils.isNullOrEmptyCollection(deviceInfoList)) {
            for (DeviceInfo info : deviceInfoList) {
                // The setup's id is the receiver, so list entries with a null id just fail to
                // match.
                if (deviceToSetup.getDeviceId().equals(info.getDeviceId())) {
                    cameraDevice = PieDevice.createFromDeviceInfo(info);
                    break;
                }
            }
        }
        cameraDevice.setSettings(afsClient.getDeviceSettings(deviceToSetup.getDeviceId()));

        return cameraDevice;
    }

    /**
     * Runs the vendor setup with the device's vendor name and an empty parameter map. Failure
     * shows up only as a thrown exception, which fromCallable turns into a stream error.
     */
    private Integer setUpDeviceOnVendor(DeviceInfo deviceInfo) throws Exception {
        admsClient.setupDeviceOnVendor(deviceInfo.getVendorName(), Collections.emptyMap());
        LogUtils.logDebug(logTag, "Set up device on vendor");

        return 1; // Signal success. Chained to next.
    }

    private ObservableSource<PieDevice> registerPieDevice(ResidenceDeviceToSetup deviceToSetup) throws Exception {
        // Whatever resolveCameraDevice returns, a plain camera or a PieDevice, is converted, so
        // the stored object is a PieDevice.
        final PieDevice pieDevice = PieDevice.fromCameraDevice(resolveCameraDevice(deviceToSetup));

        // The status is set to online before storing, regardless of what the fetched info held.
        pieDevice.setDeviceConnectivityStatus("ONLINE");
        cameraDeviceStorage.put(pieDevice);

        return Observable.just(pieDevice);
    }

    /**
     * Runs from doOnError, so the original error still travels on to the subscriber after this
     * cleanup. Deregistration uses the PieDevice passed to setUpPieDevice, not the rebuilt one.
     */
    private void onRegistrationError(PieDevice pieDevice, Throwable throwable) throws Exception {
        LogUtils.logException(logTag, "Error registering piedevice ", throwable);
        pieFsClient.deregisterDevice(pieDevice.getDeviceIdentifier());
    }

    public Observable<PieDevice> setUpPieDevice(PieDevice pieDevice, String accessPointId, String addressId) {
        // The vendor setup and the residence registration both read this one device info, which
        // carries the caller's access point and address ids.
        final DeviceInfo deviceInfo = pieDevice.toDeviceInfo();
        deviceInfo.setAccessPointId(accessPointId);
        deviceInfo.setAddressId(addressId);

        // fromCallable defers the vendor call until subscription, and each later step starts only
        // after the one before it emits. A vendor failure therefore skips registration and
        // storage.
        return Observable.fromCallable(() -> setUpDeviceOnVendor(deviceInfo))
                .flatMap(ignored -> toResidenceSetup(deviceInfo, ignored))
                .flatMap(this::registerPieDevice)
                .doOnError(throwable -> onRegistrationError(pieDevice, throwable));
    }

    /**
     * The Integer from the vendor step is ignored; this step only needs the same device info
     * wrapped as a PieDeviceToSetup.
     */
    private ObservableSource<ResidenceDeviceToSetup> toResidenceSetup(DeviceInfo deviceInfo, Integer ignored) throws Exception {
        return registerResidenceDevice.register(new PieDeviceToSetup(deviceInfo));
    }

    /**
     * Setup entry whose storage key is the device id.
     */
    private static class PieDeviceToSetup extends ResidenceDeviceToSetup {
        PieDeviceToSetup(DeviceInfo deviceInfo) {
            super(deviceInfo);
        }

        @Override
        String getDeviceStorageKey() {
            return getDeviceId();
        }
    }
}
