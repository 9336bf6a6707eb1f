/*
 * Builds an analytics record of one access point setting change, carrying the setting's name with
 * its previous and new values plus the access point's id, type and name. Callers fill a Builder
 * and call build(), which hands the builder to the private constructor. That constructor copies
 * the values and derives the user role from the owner flag. The setting name doubles as the event
 * name, while the event type is a fixed string.
 */
package com.amazon.cosmos.metrics.kinesis.event;

import com.amazon.cosmos.devices.model.AccessPoint;
import com.google.gson.annotations.SerializedName;

/**
 * Analytics event indicating access point setting change.
 **/
public class AccessPointSettingChangeEvent extends KinesisEvent {
    @SerializedName("addressId")
    private String addressId;

    @SerializedName("accessPointId")
    private String accessPointId;

    @SerializedName("accessPointType")
    private String accessPointType;

    @SerializedName("accessPointName")
    private String accessPointName;

    @SerializedName("settingName")
    private String settingName;

    @SerializedName("currentValue")
    private String currentValue;

    @SerializedName("lastValue")
    private String lastValue;

    private AccessPointSettingChangeEvent(Builder builder) {
        // A true owner flag yields PRIMARY_OWNER and anything else yields SECONDARY_OWNER,
        // replacing the base class default role. The flag defaults to false, so a builder that
        // never calls setPrimaryOwner reports a secondary owner.
        userRole = builder.primaryOwner ? "PRIMARY_OWNER" : "SECONDARY_OWNER";
        addressId = builder.addressId;
        // The access point is dereferenced here, so setAccessPoint must be called with a non-null
        // value before build().
        accessPointId = builder.accessPoint.getAccessPointId();
        accessPointType = builder.accessPoint.getAccessPointType();
        accessPointName = builder.accessPoint.getAccessPointName();
        settingName = builder.settingName;
        currentValue = builder.currentValue;
        lastValue = builder.lastValue;
    }

    @Override
    public String getEventName() {
        return settingName;
    }

    @Override
    public String getEventType() {
        return "accessPointSettingChange";
    }

    public static class Builder {
        private String addressId;
        private AccessPoint accessPoint;
        private String settingName;
        private String currentValue;
        private String lastValue;
        private boolean primaryOwner;

        public Builder() {
            // empty
        }

        public AccessPointSettingChangeEvent build() {
            return new AccessPointSettingChangeEvent(this);
        }

        public Builder setAccessPoint(AccessPoint accessPoint) {
            this.accessPoint = accessPoint;
            return this;
        }

        public Builder setCurrentValue(String currentValue) {
            this.currentValue = currentValue;
            return this;
        }

        public Builder setLastValue(String lastValue) {
            this.lastValue = lastValue;
            return this;
        }

        public Builder setPrimaryOwner(boolean primaryOwner) {
            this.primaryOwner = primaryOwner;
            return this;
        }

        public Builder setSettingName(String settingName) {
            this.settingName = settingName;
            return this;
        }
    }
}
