/*
 * Builds a device description event for Kinesis. A builder collects the device's vendor, model,
 * type and year, and build passes it to the private constructor. The constructor copies each value
 * into fields that Gson writes under their SerializedName keys. Any value whose setter was not
 * called stays null. The event name and type are both the constant unsupportedDevices.
 */
package com.amazon.cosmos.metrics.kinesis.event;

import com.google.gson.annotations.SerializedName;

/**
 * {@code UnsupportedDevicesEvent} records information about the device running the
 * application.
 */
public class UnsupportedDevicesEvent extends KinesisEvent {
    @SuppressWarnings("unused")
    @SerializedName("deviceVendor")
    private String deviceVendor;

    @SuppressWarnings("unused")
    @SerializedName("deviceModel")
    private String deviceModel;

    @SuppressWarnings("unused")
    @SerializedName("deviceType")
    private String deviceType;

    @SuppressWarnings("unused")
    @SerializedName("deviceYear")
    private String deviceYear;

    @SuppressWarnings("unused")
    @SerializedName("email")
    private String email;

    /**
     * Private, so instances come only from UnsupportedDevicesEventBuilder.build.
     */
    private UnsupportedDevicesEvent(final UnsupportedDevicesEventBuilder builder) {
        this.deviceYear = builder.deviceYear;
        this.deviceVendor = builder.deviceVendor;
        this.deviceModel = builder.deviceModel;
        this.deviceType = builder.deviceType;
        this.email = builder.email;
    }

    @Override
    public String getEventName() {
        return "unsupportedDevices";
    }

    @Override
    public String getEventType() {
        return "unsupportedDevices";
    }

    /**
     * {@code UnsupportedDevicesEventBuilder} builds an UnsupportedDevicesEvent instance
     */
    public static final class UnsupportedDevicesEventBuilder {
        private String deviceVendor;
        private String deviceModel;
        private String deviceType;
        private String deviceYear;
        private String email;

        public UnsupportedDevicesEventBuilder() {
        }

        /**
         * Each setter overwrites its field and returns the same builder for chaining.
         */
        public UnsupportedDevicesEventBuilder withDeviceModel(final String deviceModel) {
            this.deviceModel = deviceModel;
            return this;
        }

        public UnsupportedDevicesEventBuilder withDeviceType(final String deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        public UnsupportedDevicesEventBuilder withDeviceVendor(final String deviceVendor) {
            this.deviceVendor = deviceVendor;
            return this;
        }

        /**
         * The only setter that takes a number. The year is kept as its decimal text, so it
         * serializes as a string like the other device fields.
         */
        public UnsupportedDevicesEventBuilder withDeviceYear(final int deviceYear) {
            this.deviceYear = Integer.toString(deviceYear);
            return this;
        }

        /**
         * Each call creates a new event from the builder's current values, so one builder can
         * produce several events.
         */
        public UnsupportedDevicesEvent build() {
            return new UnsupportedDevicesEvent(this);
        }
    }
}
