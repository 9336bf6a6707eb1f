/*
 * Records one step or outcome of a device setup session, combining session details, error details
 * and a screen name with identity fields taken from a Device. DeviceSetupEventBuilder collects the
 * values, and build() fills in a missing event name from the error code. The private constructor
 * then copies the builder fields before applyDevice flattens the Device into strings. Setting an
 * error code also marks the builder as failed, and that flag picks the event name. The builder
 * defines equals and hashCode over its fields, so two builders with the same values compare equal.
 */
package com.amazon.cosmos.metrics.kinesis.event;

import com.amazon.cosmos.devices.model.Device;
import com.amazon.cosmos.utils.TextUtilsComppai;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang.StringUtils;

/**
 * Device Setup Analytics event. Captures any device setup specific events.
 **/

public class DeviceSetupEvent extends KinesisEvent {

    /**
     * Comma-joined list of the device's address ids, or null when the device has none.
     */
    @SerializedName("addressIds")
    private String addressIds;

    @SerializedName("accessPointId")
    private String accessPointId;

    @SerializedName("accessPointType")
    private String accessPointType;

    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("deviceType")
    private String deviceType;

    @SerializedName("deviceVendor")
    private String deviceVendor;

    @SerializedName("deviceModel")
    private String deviceModel;

    @SerializedName("deviceYear")
    private String deviceYear;

    @SerializedName("deviceMake")
    private String deviceMake;

    @SerializedName("event")
    private String event;

    @SerializedName("sessionState")
    private String sessionState;

    @SerializedName("sessionId")
    private String sessionId;

    @SerializedName("sessionType")
    private String sessionType;

    @SerializedName("success")
    private boolean success;

    @SerializedName("errorCode")
    private String errorCode;

    @SerializedName("errorText")
    private String errorText;

    @SerializedName("screenName")
    private String screenName;

    /**
     * Copied from the builder's finished flag, which markFinished sets.
     */
    private boolean finished;

    @SerializedName("accessPointName")
    private String accessPointName;

    /**
     * Flattens the Device into the event's string fields. A null device returns early and leaves
     * all of them null.
     */
    private void applyDevice(final Device device) {
        if (device == null) {
            return;
        }
        final List<String> addressIdList = device.getAddressIdList();
        // Null or empty lists are skipped, so addressIds stays null instead of becoming an empty
        // string. A list of a1 and a2 becomes a1,a2.
        if (addressIdList != null && !addressIdList.isEmpty()) {
            addressIds = StringUtils.join(addressIdList, ",");
        }
        accessPointId = device.getAccessPointId();
        // The access point type is taken from the device's ownership type.
        accessPointType = device.getOwnershipType();
        deviceId = device.getDeviceId();
        deviceType = device.getProductType();
        deviceVendor = device.getVendorName();
        deviceModel = device.getModel();
        deviceYear = device.getYear();
        deviceMake = device.getMake();
    }

    private DeviceSetupEvent(final DeviceSetupEventBuilder builder) {
        event = builder.event;
        sessionState = builder.sessionState;
        sessionId = builder.sessionId;
        sessionType = builder.sessionType;
        success = builder.success;
        errorCode = builder.errorCode;
        errorText = builder.errorText;
        screenName = builder.screenName;
        finished = builder.finished;
        accessPointName = builder.accessPointName;

        // Runs after the builder fields are copied. The two sets of fields do not overlap, so the
        // order does not change the result.
        applyDevice(builder.device);
    }

    @Override
    public String getEventName() {
        // Follows success, which starts true and flips to false once setErrorCode is called.
        return success ? "DEVICE_SETUP_SUCCESS" : "DEVICE_SETUP_FAILED";
    }

    @Override
    public String getEventType() {
        return "deviceSetup";
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getEvent() {
        return event;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Builder for {@link DeviceSetupEvent}.
     **/

    public static final class DeviceSetupEventBuilder {
        private String event;
        private Device device;
        private String accessPointName;
        private String sessionState;
        private String sessionId;
        private String sessionType;
        /**
         * Defaults to true. Only setErrorCode changes it, and the builder has no setter to turn it
         * back.
         */
        private boolean success = true;
        private String errorCode;
        private String errorText;
        private String screenName;
        /**
         * Public, so it can also be read or written directly; markFinished sets it to true.
         */
        public boolean finished = false;

        public DeviceSetupEventBuilder() {
            // empty
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DeviceSetupEventBuilder)) {
                return false;
            }
            final DeviceSetupEventBuilder builder
                    = (DeviceSetupEventBuilder) o;
            // Compares every builder field, using Objects.equals so null fields match null fields.
            return success == builder.success &&  finished == builder.finished &&
                    Objects.equals(event, builder.event) &&
                    Objects.equals(device, builder.device) &&
                    Objects.equals(accessPointName, builder.accessPointName) &&
                    Objects.equals(sessionState, builder.sessionState) &&
                    Objects.equals(sessionId, builder.sessionId) &&
                    Objects.equals(sessionType, builder.sessionType) &&
                    Objects.equals(errorCode, builder.errorCode) &&
                    Objects.equals(errorText, builder.errorText) &&
                    Objects.equals(screenName, builder.screenName);
        }

        @Override
        public int hashCode() {

            // Hashes the same eleven fields that equals compares, keeping the two consistent.
            return Objects.hash(event, device, accessPointName, sessionState, sessionId, sessionType, success, errorCode, errorText, screenName, finished);
        }

        public DeviceSetupEvent build() {
            // Fall back to the error code as the event name when no event was set
            if (TextUtilsComppai.isBlank(event) && !TextUtilsComppai.isBlank(errorCode)) {
                // This writes into the builder itself, so the filled-in event stays for later
                // builds and changes the builder's equals and hashCode. For example, no event
                // combined with error code TIMEOUT produces an event named TIMEOUT.
                event = errorCode;
            }
            return new DeviceSetupEvent(this);
        }


        public DeviceSetupEventBuilder setErrorCode(String errorCode) {
            this.errorCode = errorCode;
            // Any call, even with a null code, marks the outcome as failed.
            success = false;
            return this;
        }

        public DeviceSetupEventBuilder setAccessPointName(String accessPointName) {
            this.accessPointName = accessPointName;
            return this;
        }

        public DeviceSetupEventBuilder setDevice(Device device) {
            this.device = device;
            return this;
        }

        public DeviceSetupEventBuilder setErrorText(final String errorText) {
            this.errorText = errorText;
            return this;
        }

        public DeviceSetupEventBuilder setEvent(final String event) {
            this.event = event;
            return this;
        }

        /**
         * Exposes the stored Device so callers can inspect it before build().
         */
        public Device getDevice() {
            return device;
        }

        public DeviceSetupEventBuilder markFinished() {
            finished = true;
            return this;
        }

        public DeviceSetupEventBuilder setScreenName(final String screenName) {
            this.screenName = screenName;
            return this;
        }

        public DeviceSetupEventBuilder setSessionId(final String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public DeviceSetupEventBuilder setSessionState(final String sessionState) {
            this.sessionState = sessionState;
            return this;
        }

        public DeviceSetupEventBuilder setSessionType(final String sessionType) {
            this.sessionType = sessionType;
            return this;
        }
    }
}
