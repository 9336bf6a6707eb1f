/*
 * Carries one media metric for the Kinesis pipeline. A Builder takes the media event type and id
 * up front, plus an optional duration and status. build hands the Builder to the constructor,
 * which copies each value into fields that Gson writes under their SerializedName keys. The event
 * name and type both report the constant mediaEvent.
 */
package com.amazon.cosmos.metrics.kinesis.event;

import com.google.gson.annotations.SerializedName;

public class MediaEvent extends KinesisEvent {
    @SuppressWarnings({"unused", "FieldCanBeLocal"})
    @SerializedName("mediaEventType")
    private String mediaEventType;

    @SuppressWarnings({"unused", "FieldCanBeLocal"})
    @SerializedName("mediaId")
    private String mediaId;

    @SuppressWarnings({"unused", "FieldCanBeLocal"})
    @SerializedName("duration")
    private long duration;

    @SuppressWarnings({"unused", "FieldCanBeLocal"})
    @SerializedName("status")
    private String status;

    public MediaEvent(Builder builder) {
        this.mediaEventType = builder.mediaEventType;
        this.mediaId = builder.mediaId;
        this.duration = builder.duration;
        this.status = builder.status;
    }

    @Override
    public String getEventName() {
        return "mediaEvent";
    }

    @Override
    public String getEventType() {
        return "mediaEvent";
    }

    /**
     * Type and id are required constructor arguments. Duration stays 0 and status stays null
     * unless their setters run before build.
     */
    public static class Builder {
        private String mediaEventType;
        private String mediaId;
        private long duration;
        private String status;

        public Builder(String mediaEventType, String mediaId) {
            this.mediaEventType = mediaEventType;
            this.mediaId = mediaId;
        }

        /**
         * Each setter returns the same builder, so calls can be chained in any order before build.
         */
        public Builder withDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder withStatus(String status) {
            this.status = status;
            return this;
        }

        public MediaEvent build() {
            return new MediaEvent(this);
        }
    }
}
