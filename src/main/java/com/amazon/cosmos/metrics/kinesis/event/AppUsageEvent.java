/*
 * Describes one app usage occurrence, such as a launch or quit, by a usage type and an optional
 * free-form extra info string. A Builder gathers both values and build() passes itself to the
 * constructor. The getters let callers reuse the values when recording counters.
 */
package com.amazon.cosmos.metrics.kinesis.event;

import com.google.gson.annotations.SerializedName;

/**
 * Analytics App usage event to capture the app launch and usage statistics.
 **/

public class AppUsageEvent extends KinesisEvent {
    /**
     * Every instance reports this same fixed serial number, whatever the builder holds.
     */
    @SerializedName("appSerialNumber")
    private String appSerialNumber = "2.0.3367.1";

    @SerializedName("usageType")
    private String usageType;

    @SerializedName("extraInfo")
    private String extraInfo;

    public AppUsageEvent(Builder builder) {
        usageType = builder.usageType;
        extraInfo = builder.extraInfo;
    }

    @Override
    public String getEventName() {
        return "appUsageEvent";
    }

    @Override
    public String getEventType() {
        return "appUsageEvent";
    }

    public String getUsageType() {
        return usageType;
    }

    /**
     * Returns null when the builder had no extra info set.
     */
    public String getExtraInfo() {
        return extraInfo;
    }

    /**
     * Builder for {@link AppUsageEvent}.
     */
    public static class Builder {
        private String usageType;
        private String extraInfo;

        public Builder() {
            // empty
        }

        public Builder setUsageType(String usageType) {
            this.usageType = usageType;
            return this;
        }

        public Builder setExtraInfo(String extraInfo) {
            this.extraInfo = extraInfo;
            return this;
        }

        public AppUsageEvent build() {
            return new AppUsageEvent(this);
        }
    }
}
