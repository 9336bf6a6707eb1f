/*
 * Records the outcome of an action performed on a device: its address, access point and device
 * identity, the action and method used, whether it succeeded, how long it took and any error
 * details. DeviceActionEventBuilder holds a matching set of fields with one setter each. build()
 * passes the builder to the private constructor, which copies every value unchanged. The success
 * flag selects the event name, so both outcomes are reported under one event type.
 */
package com.amazon.cosmos.metrics.kinesis.event;

import com.google.gson.annotations.SerializedName;

/**
 * Analytics event for device actions.
 **/

public class DeviceActionEvent extends KinesisEvent {
    @SerializedName("addressId")
    private String addressId;

    @SerializedName("accessPointId")
    private String accessPointId;

    @SerializedName("accessPointType")
    private String accessPointType;

    @SerializedName("accessPointName")
    private String accessPointName;

    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("deviceType")
    private String deviceType;

    @SerializedName("deviceVendor")
    private String deviceVendor;

    @SerializedName("deviceModel")
    private String deviceModel;

    @SerializedName("accessId")
    private String accessId;

    @SerializedName("action")
    private String action;

    @SerializedName("method")
    private String method;

    /**
     * Serialized alongside the event name it determines, so the two always agree.
     */
    @SerializedName("success")
    private boolean success;

    /**
     * The event does no timing of its own. The caller measures the duration and supplies it
     * through setLatency, and it stays 0 when not set.
     */
    @SerializedName("latency")
    private long latency;

    /**
     * Error fields are passed through even on success; nothing here clears them when success is
     * true.
     */
    @SerializedName("errorCode")
    private String errorCode;

    @SerializedName("errorText")
    private String errorText;

    /**
     * Copies every builder field one to one. Fields never set reach the serialized event as null,
     * or as false and 0 for the primitive ones.
     */
    private DeviceActionEvent(DeviceActionEventBuilder builder) {
        addressId = builder.addressId;
        accessPointId = builder.accessPointId;
        accessPointType = builder.accessPointType;
        accessPointName = builder.accessPointName;
        deviceId = builder.deviceId;
        deviceType = builder.deviceType;
        deviceVendor = builder.deviceVendor;
        deviceModel = builder.deviceModel;
        accessId = builder.accessId;
        action = builder.action;
        method = builder.method;
        success = builder.success;
        latency = builder.latency;
        errorCode = builder.errorCode;
        errorText = builder.errorText;
    }

    @Override
    public String getEventName() {
        // For example, setSuccess(true) yields DEVICE_ACTION_SUCCESS, and any other builder yields
        // DEVICE_ACTION_FAILED.
        return success ? "DEVICE_ACTION_SUCCESS" : "DEVICE_ACTION_FAILED";
    }

    @Override
    public String getEventType() {
        return "deviceAction";
    }

    /**
     * Lets callers branch on the outcome after building without reading the event name.
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     *  Builder for {@link DeviceActionEvent}.
     **/

    public static final class DeviceActionEventBuilder {
        private String addressId;
        private String accessPointId;
        private String accessPointType;
        private String accessPointName;
        private String deviceId;
        private String deviceType;
        private String deviceVendor;
        private String deviceModel;
        private String accessId;
        private String action;
        private String method;
        /**
         * Starts false, so an event built without setSuccess(true) is reported as a failure.
         */
        private boolean success;
        private long latency;
        private String errorCode;
        private String errorText;

        public DeviceActionEventBuilder() {
            // empty
        }

        /**
         * Can be called more than once; each call makes a separate event with its own base class
         * id and timestamp.
         */
        public DeviceActionEvent build() {
            return new DeviceActionEvent(this);
        }

        public DeviceActionEventBuilder setAccessPointId(String accessPointId) {
            this.accessPointId = accessPointId;
            return this;
        }

        public DeviceActionEventBuilder setAccessPointName(String accessPointName) {
            this.accessPointName = accessPointName;
            return this;
        }

        public DeviceActionEventBuilder setAccessPointType(String accessPointType) {
            this.accessPointType = accessPointType;
            return this;
        }

        public DeviceActionEventBuilder setAction(String action) {
            this.action = action;
            return this;
        }

        public DeviceActionEventBuilder setAddressId(String addressId) {
            this.addressId = addressId;
            return this;
        }

        public DeviceActionEventBuilder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public DeviceActionEventBuilder setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
            return this;
        }

        public DeviceActionEventBuilder setDeviceType(String deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        public DeviceActionEventBuilder setDeviceVendor(String deviceVendor) {
            this.deviceVendor = deviceVendor;
            return this;
        }

        public DeviceActionEventBuilder setErrorCode(String errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public DeviceActionEventBuilder setErrorText(String errorText) {
            this.errorText = errorText;
            return this;
        }

        /**
         * Takes whatever number the caller computed; no unit conversion happens here.
         */
        public DeviceActionEventBuilder setLatency(long latency) {
            this.latency = latency;
            return this;
        }

        public DeviceActionEventBuilder setMethod(String method) {
            this.method = method;
            return this;
        }

        public DeviceActionEventBuilder setSuccess(boolean success) {
            this.success = success;
            return this;
        }
    }
}
