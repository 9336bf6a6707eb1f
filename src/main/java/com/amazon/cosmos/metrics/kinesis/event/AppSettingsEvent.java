/*
 * Records a change to an app setting as an analytics event holding the setting name, its current
 * and last values, a status and access point context. A Builder collects values and build() passes
 * it to the private constructor, which copies each one across. The setting name is reported as the
 * event name, and the event type is a fixed string.
 */
package com.amazon.cosmos.metrics.kinesis.event;

import com.google.gson.annotations.SerializedName;

/**
 * Analytics event for app settings change. This event captures the changes in the app settings.
 **/

public class AppSettingsEvent extends KinesisEvent {
    @SerializedName("addressId")
    private String addressId;

    @SerializedName("accessPointId")
    private String accessPointId;

    @SerializedName("accessPointType")
    private String accessPointType;

    @SerializedName("settingName")
    private String settingName;

    @SerializedName("currentValue")
    private String currentValue;

    @SerializedName("lastValue")
    private String lastValue;

    @SerializedName("status")
    private String status;

    /**
     * Any value the builder never received stays null in the event.
     */
    private AppSettingsEvent(Builder builder) {
        addressId = builder.addressId;
        accessPointId = builder.accessPointId;
        accessPointType = builder.accessPointType;
        settingName = builder.settingName;
        currentValue = builder.currentValue;
        lastValue = builder.lastValue;
        status = builder.status;
    }

    @Override
    public String getEventName() {
        // Because the name comes from the setting, a builder without setSettingName produces an
        // event with a null name.
        return settingName;
    }

    @Override
    public String getEventType() {
        return "appSettingsEvent";
    }

    public static class Builder {
        private String addressId;
        private String accessPointId;
        private String accessPointType;
        private String settingName;
        private String currentValue;
        private String lastValue;
        private String status;

        public Builder() {
            // empty
        }

        public Builder setCurrentValue(String currentValue) {
            this.currentValue = currentValue;
            return this;
        }

        public AppSettingsEvent build() {
            return new AppSettingsEvent(this);
        }

        public Builder setSettingName(String settingName) {
            this.settingName = settingName;
            return this;
        }
    }
}
