/*
 * Records device-settings outcomes twice: as an anonymous counter in the "Settings" group through
 * MetricsHelper, and as a DeviceSetupEvent published through KinesisHelper. Deletion maps the
 * device's product type and the success flag to one event name, which feeds both records. Account
 * unlinking builds its event directly, and plain settings events are only logged at debug level.
 */
package com.amazon.cosmos.metrics;

import com.amazon.cosmos.devices.model.Device;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent;

/**
 * Holds all the metrics related to settings for devices.
 */
public class SettingsMetrics {
    private final MetricsHelper metricsHelper;
    private final KinesisHelper kinesisHelper;

    public SettingsMetrics(final MetricsHelper metricsHelper, final KinesisHelper kinesisHelper) {
        this.metricsHelper = metricsHelper;
        this.kinesisHelper = kinesisHelper;
    }

    /**
     * On success the name goes in the event field; on failure the same name goes in the error-code
     * field instead, so only one of the two is set by this method.
     */
    private void recordDeviceSetupEvent(Device device, boolean success, String event, String error, String sessionType) {
        final DeviceSetupEvent.DeviceSetupEventBuilder eventBuilder = new DeviceSetupEvent.DeviceSetupEventBuilder();
        eventBuilder.setSessionType(sessionType)
                .setDevice(device)
                .setErrorText(error);
        if (success) {
            eventBuilder.setEvent(event);
        } else {
            eventBuilder.setErrorCode(event);
        }
        kinesisHelper.publishEvent(eventBuilder.build());
    }

    /**
     * Used to record metrics whenever a device is deleted
     * @param device is the device which is being deleted
     * @param success returns TRUE if the device was successfully deleted
     * @param error is the error text recorded with the event
     */
    public void recordDeviceDeletion(final Device device, boolean success, final String error) {
        final String metricEventName;
        // Switching on a String throws NullPointerException if the product type is null. Example:
        // a "LOCK" device with success false yields "DELETE_LOCK_FAIL" for both the counter and
        // the Kinesis event.
        switch (device.getProductType()) {
            case "SECURITY_PANEL":
                metricEventName = success ? "DELETE_SECURITY_PANEL_SUCCESS" : "DELETE_SECURITY_PANEL_FAIL";
                break;
            case "BOX":
                // The box failure name ends in FAILED rather than FAIL; changing any of these
                // strings changes the recorded counter names.
                metricEventName = success ? "DELETE_BOX_SUCCESS" : "DELETE_BOX_FAILED";
                break;
            case "LOCK":
                metricEventName = success ? "DELETE_LOCK_SUCCESS" : "DELETE_LOCK_FAIL";
                break;
            case "VEHICLE":
                metricEventName = success ? "DELETE_VEHICLE_SUCCESS" : "DELETE_VEHICLE_FAIL";
                break;
            case "GARAGE_DOOR":
                metricEventName = success ? "DELETE_GARAGE_DOOR_SUCCESS" : "DELETE_GARAGE_DOOR_FAIL";
                break;
            case "CAMERA":
                metricEventName = success ? "DELETE_CAMERA_SUCCESS" : "DELETE_CAMERA_FAIL";
                break;
            default:
                metricEventName = null;
                break;
        }
        metricsHelper.recordAnonymousCounter("Settings", metricEventName);

        // send to kinesis
        recordDeviceSetupEvent(device, success, metricEventName, error, "DELETE");
    }

    public void recordAccountUnlink(String tag, boolean success, String error) {
        final String metricEventName = success ? "ACCOUNT_UNLINK_SUCCESS" : "ACCOUNT_UNLINK_FAIL";

        // The caller's tag is stored as the event, and the success or failure name always goes in
        // the error-code field; no device or session type is set.
        final DeviceSetupEvent deviceSetupEvent = new DeviceSetupEvent.DeviceSetupEventBuilder()
                .setEvent(tag)
                .setErrorCode(metricEventName)
                .setErrorText(error)
                .build();

        metricsHelper.recordAnonymousCounter("Settings", metricEventName);
        kinesisHelper.publishEvent(deviceSetupEvent);
    }

    public void recordSettingsEvent(String tag) {
        // Only a debug log through MetricsHelper; no counter and no Kinesis event are produced.
        metricsHelper.logDebug("Settings", tag);
    }
}
