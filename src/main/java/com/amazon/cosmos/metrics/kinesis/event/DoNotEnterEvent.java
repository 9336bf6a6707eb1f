/*
 * Records the state of a do-not-enter setting for one access point, reporting ON with its start
 * and end times, or OFF. DoNotEnterEventBuilder takes an AccessPoint, a DneSetting and an owner
 * flag. The private constructor reads all three to fill the event, so both objects must be set
 * before build().
 */
package com.amazon.cosmos.metrics.kinesis.event;

import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.model.DneSetting;
import com.google.gson.annotations.SerializedName;

/**
 * Analytics for DNE Setting.
 **/

public class DoNotEnterEvent extends KinesisEvent {
    /**
     * Fixed for every instance; nothing in the builder changes it.
     */
    @SerializedName("userType")
    private String userType = "human";

    @SerializedName("accessPointId")
    private String accessPointId;

    @SerializedName("accessPointName")
    private String accessPointName;

    @SerializedName("accessPointType")
    private String accessPointType;

    @SerializedName("addressId")
    private String addressId;

    @SerializedName("value")
    private String value;

    @SerializedName("startTime")
    private long startTime;

    @SerializedName("endTime")
    private long endTime;

    private DoNotEnterEvent(DoNotEnterEventBuilder builder) {
        // Replaces the base class default role; a false or unset flag gives SECONDARY_OWNER.
        if (builder.primaryOwner) {
            userRole = "PRIMARY_OWNER";
        } else {
            userRole = "SECONDARY_OWNER";
        }
        AccessPoint accessPoint = builder.accessPoint;
        accessPointId = accessPoint.getAccessPointId();
        accessPointName = accessPoint.getAccessPointName();
        accessPointType = accessPoint.getAccessPointType();
        // Uses the first id the set's iterator yields, or an empty string when the set is empty.
        // With several ids, which one is picked depends on the set's iteration order.
        addressId = accessPoint.getAddressIdSet().isEmpty() ? "" : accessPoint.getAddressIdSet().iterator().next();
        DneSetting dneSetting = builder.dneSetting;
        boolean active = dneSetting.isActive();
        value = active ? "ON" : "OFF";
        // When the setting is inactive the times stay 0, so an OFF event carries a startTime and
        // endTime of 0.
        if (active) {
            startTime = dneSetting.getStartTimeMillis();
            endTime = dneSetting.getEndTimeMillis();
        }
    }

    @Override
    public String getEventName() {
        return "doNotEnter";
    }

    @Override
    public String getEventType() {
        return "doNotEnter";
    }

    /**
     * Builder for {@link DoNotEnterEvent}.
     */
    public static final class DoNotEnterEventBuilder {
        private AccessPoint accessPoint;
        private DneSetting dneSetting;
        private boolean primaryOwner;

        public DoNotEnterEventBuilder() {
            //empty
        }

        public DoNotEnterEventBuilder setAccessPoint(AccessPoint accessPoint) {
            this.accessPoint = accessPoint;
            return this;
        }

        public DoNotEnterEventBuilder setDneSetting(DneSetting dneSetting) {
            this.dneSetting = dneSetting;
            return this;
        }


        public DoNotEnterEventBuilder setPrimaryOwner(boolean primaryOwner) {
            this.primaryOwner = primaryOwner;
            return this;
        }

        public DoNotEnterEvent build() {
            return new DoNotEnterEvent(this);
        }
    }
}
