/*
 * Refreshes the stream-mode setting of the cameras at one access point. updateLiveViewStatus lists
 * that access point's cameras and starts an asynchronous device-status request for each camera
 * whose vendor is not "PIE". Each response goes to onStatusFetched, which copies the
 * "cameraStreamableMode" value into the camera's settings map and writes the camera back through
 * storage. Failed requests are only logged. The method returns before any response arrives.
 */
package com.amazon.cosmos.devices;

import com.amazon.accesscommontypes.DeviceSetting;
import com.amazon.accessdevicemanagementservice.GetDeviceStatusResponse;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.devices.model.CameraDevice;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.utils.LogUtils;

import java.util.List;
import java.util.Map;

public class CameraLiveViewStatusUpdater {
    private CameraDeviceStorage cameraDeviceStorage;
    private AdmsClient admsClient;
    private AccessPointUtils accessPointUtils;
    private SchedulerProvider schedulerProvider;

    public CameraLiveViewStatusUpdater(CameraDeviceStorage cameraDeviceStorage,
                                       AdmsClient admsClient,
                                       AccessPointUtils accessPointUtils,
                                       SchedulerProvider schedulerProvider) {
        this.cameraDeviceStorage = cameraDeviceStorage;
        this.admsClient = admsClient;
        this.accessPointUtils = accessPointUtils;
        this.schedulerProvider = schedulerProvider;
    }
    /**
     * Scans the status entries in list order and takes the value from the first map that contains
     * the key. For entries [{"x":"1"}, {"cameraStreamableMode":"ON"}] it returns "ON". An empty
     * list, or no map with the key, returns the default.
     */
    private String getStreamableMode(GetDeviceStatusResponse getDeviceStatusResponse) {
        // Reads the cameraStreamableMode from the device status entries, defaulting to OFF
        String cameraStreamableMode = "OFF";
        List<Map<String,String>> deviceStatusList = getDeviceStatusResponse.getDeviceStatus();
        for (Map<String,String> deviceStatus : deviceStatusList) {
            if (deviceStatus.containsKey("cameraStreamableMode")) {
                cameraStreamableMode = deviceStatus.get("cameraStreamableMode");
                break;
            }
        }
        return cameraStreamableMode;
    }

    /**
     * Builds a new setting from the fetched status and puts it into the camera's own settings map,
     * replacing any earlier entry under "cameraStreamableMode". It then persists the camera so
     * readers of storage see the new mode.
     */
    private void applyStreamableModeSetting(GetDeviceStatusResponse getDeviceStatusResponse,
                                            CameraDevice cameraDevice) {

        Map<String,DeviceSetting> deviceSettingMap = cameraDevice.getSettings();
        //Assign cameraStreamableMode
        DeviceSetting deviceSetting = new DeviceSetting();
        String cameraStreamableMode = getStreamableMode(getDeviceStatusResponse);
        deviceSetting.setSettingName("cameraStreamableMode");
        deviceSetting.setSettingValue(cameraStreamableMode);
        deviceSettingMap.put("cameraStreamableMode",deviceSetting);
        cameraDevice.setSettings(deviceSettingMap);

        //Persist cameraDevice
        persistDevice(cameraDevice);
    }

    public void updateLiveViewStatus(String accessPointId, String pieId) {
        // The same pieId is sent with every camera's device id.
        List<CameraDevice> cameraDeviceList = accessPointUtils.getCameraDevicesById(accessPointId);
        for (CameraDevice cameraDevice : cameraDeviceList) {
            String cameraDeviceType = cameraDevice.getVendorName();
            // Device status is not fetched for PIE cameras
            if (!"PIE".equals(cameraDeviceType)) {
                // Each request is subscribed on the IO scheduler. The returned subscription is not
                // kept, so these requests cannot be cancelled from here. There is no observeOn, so
                // the callbacks are not moved to the main thread.
                admsClient.getDeviceStatusRx(cameraDevice.getDeviceId(), pieId)
                        .subscribeOn(schedulerProvider.ioScheduler())
                        .subscribe(getDeviceStatusResponse -> onStatusFetched(cameraDevice,
                                getDeviceStatusResponse),  e -> logStatusFetchError(e));

            }
        }
    }
    private void onStatusFetched(CameraDevice cameraDevice, GetDeviceStatusResponse getDeviceStatusResponse) throws Exception {
            applyStreamableModeSetting(getDeviceStatusResponse,cameraDevice);
    }

    private static void logStatusFetchError(Throwable e) throws Exception {
        LogUtils.logException("deepUpdateCameraLiveViewStatus Unable to fetch static vendor info",e);
    }

    private void persistDevice(CameraDevice device) {
        // Update camera device info in storage
        cameraDeviceStorage.updateIfPresent(device);
    }

}
