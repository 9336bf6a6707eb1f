/*
 * Builds DeviceActionEvent records for lock, vehicle-location and camera actions and sends them
 * on. Lock and camera events go through MetricsHelper.sendKinesisEvent with a metric name, vehicle
 * events straight through KinesisHelper.publishEvent. Access point details come from
 * AccessPointUtils by id and vehicle details from VehiclesStorage; lock and camera latency is the
 * current time minus a caller-supplied start time, while vehicle latency is passed in.
 */
package com.amazon.cosmos.lockstates;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.model.CameraDevice;
import com.amazon.cosmos.devices.model.Device;
import com.amazon.cosmos.devices.model.LockDevice;
import com.amazon.cosmos.devices.persistence.VehiclesStorage;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;
import com.amazon.cosmos.metrics.kinesis.event.DeviceActionEvent;
import com.amazon.cosmos.utils.LogUtils;

import java.util.Locale;
import java.util.Set;

/**
 * Methods to record metrics of Device Action
 */
public class DeviceActionMetrics {
    private static final String TAG = LogUtils.getTag(DeviceActionMetrics.class);

    private final AccessPointUtils accessPointUtils;
    private final MetricsHelper metricsHelper;
    private final VehiclesStorage vehiclesStorage;
    private final KinesisHelper kinesisHelper;

    public DeviceActionMetrics(AccessPointUtils accessPointUtils, MetricsHelper metricsHelper,
                               KinesisHelper kinesisHelper, VehiclesStorage vehiclesStorage) {
        this.accessPointUtils = accessPointUtils;
        this.metricsHelper = metricsHelper;
        this.kinesisHelper = kinesisHelper;
        this.vehiclesStorage = vehiclesStorage;
    }

    /**
     * Build and return Device Action Event
     *
     * @param lockDevice lock device
     * @param action     lock action
     * @param isSuccess  is success or not
     * @param errorText  error text
     * @param errorCode  error code
     * @param startTime  command start time
     * @return Device Action Event, or null if the lock has no access point
     */
    private DeviceActionEvent buildEvent(LockDevice lockDevice, String action, boolean isSuccess,
                                         String errorText, String errorCode, long startTime) {
        // Latency is taken here, after the caller's action finished: with startTime 1000 and now
        // 1450 the event reports 450 ms.
        long endTime = System.currentTimeMillis();

        AccessPoint accessPoint = accessPointUtils.getAccessPointById(lockDevice.getAccessPointId());
        if (accessPoint == null) {
            LogUtils.error(TAG, "Lock device with no access point found!");
            return null;
        }

        // Only one address is reported: the first one the set's iterator yields, or null when the
        // access point has no addresses.
        String addressId = null;
        Set<String> addressIds = accessPoint.getAddressIdSet();
        if (!addressIds.isEmpty()) {
            addressId = addressIds.iterator().next();
        }
        // Device type and method are fixed to LOCK and online; vendor and model come from the lock
        // itself.
        DeviceActionEvent.DeviceActionEventBuilder eventBuilder =
                new DeviceActionEvent.DeviceActionEventBuilder()
                        .setAccessPointType(accessPoint.getAccessPointType())
                        .setAccessPointId(accessPoint.getAccessPointId())
                        .setAccessPointName(accessPoint.getAccessPointName())
                        .setDeviceId(lockDevice.getDeviceId())
                        .setDeviceModel(lockDevice.getModel())
                        .setDeviceType("LOCK")
                        .setDeviceVendor(lockDevice.getVendorName())
                        .setAddressId(addressId)
                        .setAction(action)
                        .setMethod("online")
                        .setSuccess(isSuccess)
                        .setErrorText(errorText)
                        .setErrorCode(errorCode)
                        .setLatency(endTime - startTime);
        return eventBuilder.build();
    }

    /**
     * Public entry for lock results: builds the event and sends it under a metric name derived
     * from the action and the event's own success flag.
     */
    public void recordLockEvent(LockDevice lockDevice, String action, boolean isSuccess,
                                String errorText, String errorCode, long startTime) {
        DeviceActionEvent deviceActionEvent =
                buildEvent(lockDevice, action, isSuccess, errorText, errorCode, startTime);
        // No access point means no event and no metric; buildEvent has already logged the error.
        if (deviceActionEvent == null) {
            return;
        }
        // Locale.US keeps the name stable across device locales; an action named UNLOCK gives
        // UNLOCK_SUCCESS on success and UNLOCK_FAIL otherwise.
        String metricName = String.format(Locale.US, "%s_%s", action,
                deviceActionEvent.isSuccess() ? "SUCCESS" : "FAIL");
        metricsHelper.sendKinesisEvent(deviceActionEvent, metricName);
    }

    /**
     * Unlike the lock path, latency and addressId come from the caller and the event is published
     * through KinesisHelper without a metric name.
     */
    public void recordVehicleLocation(String accessPointId, String addressId, String errorCode,
                                      long latency, boolean isSuccess) {
        AccessPoint accessPoint = accessPointUtils.getAccessPointById(accessPointId);
        // The vehicle is taken to be the first id in the access point's device id set, in the
        // set's iteration order; it must be present in VehiclesStorage for its id and vendor to be
        // read.
        String vehicleId = (String) accessPoint.getDeviceIdSet().toArray()[0];
        Device vehicle = vehiclesStorage.get(vehicleId);

        DeviceActionEvent.DeviceActionEventBuilder eventBuilder =
                new DeviceActionEvent.DeviceActionEventBuilder()
                        .setAccessPointId(accessPointId)
                        .setAddressId(addressId)
                        .setAction("GET_VEHICLE_LOCATION")
                        .setAccessPointType("VEHICLE")
                        .setDeviceType("VEHICLE")
                        .setMethod("online")
                        .setAccessPointName(accessPoint.getAccessPointName())
                        .setDeviceId(vehicle.getDeviceId())
                        .setDeviceVendor(vehicle.getVendorName())
                        .setLatency(latency)
                        .setSuccess(isSuccess)
                        .setErrorCode(errorCode);
        DeviceActionEvent event = eventBuilder.build();
        kinesisHelper.publishEvent(event);
    }

    /**
     * Does nothing when action or camera is null; otherwise always reports success, with access
     * point type taken from the camera's ownership type and device type from its product type.
     */
    public synchronized void recordCameraAction(String action, long startTime,
                                                CameraDevice cameraDevice, String metricName) {
        if (action != null && cameraDevice != null) {
            long endTime = System.currentTimeMillis();
            long mLatency = endTime - startTime;
            DeviceActionEvent.DeviceActionEventBuilder deviceActionEventBuilder =
                    new DeviceActionEvent.DeviceActionEventBuilder()
                            .setAction(action)
                            .setLatency(mLatency)
                            .setDeviceId(cameraDevice.getDeviceId())
                            .setAccessPointId(cameraDevice.getAccessPointId())
                            .setAccessPointType(cameraDevice.getOwnershipType())
                            .setDeviceType(cameraDevice.getProductType())
                            .setDeviceVendor(cameraDevice.getVendorName())
                            .setSuccess(true);
            metricsHelper.sendKinesisEvent(deviceActionEventBuilder.build(), metricName);
        }
    }
}
