/*
 * Turns the extras of a received notification into a Kinesis event that also reports how long the
 * notification took to be processed. The Builder reads the id, type, subtype, raw timestamp text,
 * profile id and method from a Bundle, and takes stage and access details from separate setters.
 * build calls the private constructor, which copies them and computes latency once from the
 * current clock. The raw timestamp text stays on the event, so callers can test it through
 * hasTimestamp and hasValidTimestamp.
 */
package com.amazon.cosmos.metrics.kinesis.event;

import android.os.Bundle;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
public class NotificationKinesisEvent extends KinesisEvent {
    @SuppressWarnings({"unused", "FieldCanBeLocal"})
    @SerializedName("notificationId")
    private String notificationId;

    @SuppressWarnings({"unused", "FieldCanBeLocal"})
    @SerializedName("notificationType")
    private String notificationType;

    @SuppressWarnings({"unused", "FieldCanBeLocal"})
    @SerializedName("notificationSubType")
    private String notificationSubType;

    @SerializedName("notificationStage")
    private String notificationStage;

    @SuppressWarnings({"unused", "FieldCanBeLocal"})
    @SerializedName("user_profile_id")
    private String userProfileId;

    @SerializedName("method")
    private String method;

    //  duration in milliseconds the notification was fired until it was processed
    @SerializedName("latency")
    private long latency;

    @SuppressWarnings({"unused", "FieldCanBeLocal"})
    @SerializedName("access_id")
    private String accessId;

    @SuppressWarnings({"unused", "FieldCanBeLocal"})
    @SerializedName("access_point_type")
    private String accessPointType;

    // Kept as the raw bundle text and parsed on every read, so an unparsable value never throws
    // here. Transient: the event's own "timestampInMillis" is the base class's.
    private transient String timestampInMillis;

    // Private, so events are created only by Builder.build.
    private NotificationKinesisEvent(Builder builder) {
        this.notificationId = builder.notificationId;
        this.notificationType = builder.notificationType;
        this.notificationSubType = builder.notificationSubType;
        this.notificationStage = builder.notificationStage;
        this.userProfileId = builder.userProfileId;
        this.method = builder.method;

        //
        //  we have the creation time stamp of the notification
        // so we can calculate the latency
        //
        this.timestampInMillis = builder.timestampInMillis;
        // Latency is fixed at construction, so build should run at processing time; for example, a
        // timestamp of 1000 read when the clock shows 1250 gives 250. A missing or unparsable
        // timestamp is read as 0 by getTimestampInMillis.
        this.latency = System.currentTimeMillis() - this.getTimestampInMillis();

        this.accessId = builder.accessId;
        this.accessPointType = builder.accessPointType;
    }

    @Override
    public String getEventName() {
        return "notificationEvent";
    }

    @Override
    public String getEventType() {
        return "notificationEvent";
    }

    public long getLatency() {
        return latency;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getNotificationSubType() {
        return notificationSubType;
    }

    public String getNotificationType() {
        return notificationType;
    }

    // Parses on every call. Null, empty or non-numeric text makes Long.parseLong throw
    // NumberFormatException, which is swallowed, so the method returns 0 instead of throwing.
    public long getTimestampInMillis() {
        try {
            return Long.parseLong(timestampInMillis);
        } catch (NumberFormatException ignored) {
        }

        return 0L;
    }

    // True whenever the bundle supplied the timestamp key, even if its text does not parse.
    public boolean hasTimestamp() {
        return timestampInMillis != null;
    }

    // Requires a positive parsed value, so a missing, unparsable, zero or negative timestamp all
    // count as invalid.
    public boolean hasValidTimestamp() {
        return getTimestampInMillis() > 0;
    }

    public static final class Builder {
        private String notificationId;
        private String notificationType;
        private String notificationSubType;
        private String notificationStage;
        private String userProfileId;
        private String method;
        private String timestampInMillis;
        private String accessId;
        private String accessPointType;

        public Builder() {
        }

        /**
         * A null bundle leaves every field as it was and still returns the builder, and absent
         * keys come back null from getString. Stage and access fields are not read here, so their
         * setters can be called before or after this.
         */
        public Builder fromBundle(final Bundle bundle) {
            if (bundle != null) {
                this.notificationId = bundle.getString("d.ID");
                this.notificationType = bundle.getString("d.TYPE");
                this.notificationSubType = bundle.getString("d.SUB_TYPE");

                this.timestampInMillis = bundle.getString("d.TIMESTAMP_IN_MILLIS");
                this.userProfileId = bundle.getString("userProfileId");
                this.method = bundle.getString("method");
            }

            return this;
        }

        public Builder withStage(String notificationStage) {
            this.notificationStage = notificationStage;
            return this;
        }

        public Builder withAccessId(String accessId) {
            this.accessId = accessId;
            return this;
        }

        public Builder withAccessPointType(String accessPointType) {
            this.accessPointType = accessPointType;
            return this;
        }

        /**
         * Build at the moment the notification is handled, because the constructor reads the clock
         * for latency.
         */
        public NotificationKinesisEvent build() {
            return new NotificationKinesisEvent(this);
        }
    }
}
