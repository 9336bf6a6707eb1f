/*
 * Records one guest access action with its profile id, success flag and measured latency. The
 * Builder timestamps the start and end of the action itself through recordStartTime and
 * recordEndTime. The private constructor then turns the two timestamps into a latency.
 */
package com.amazon.cosmos.metrics.kinesis.event;

import com.google.gson.annotations.SerializedName;

/**
 * Analytics event to capture guest access session action.
 **/

public class GuestAccessEvent extends KinesisEvent {
    @SerializedName("action")
    private String action;

    @SerializedName("profileId")
    private String profileId;

    @SerializedName("extraInfo")
    private String extraInfo;

    /**
     * Response latency in milli seconds.
     */
    @SerializedName("latency")
    private long latency;

    @SerializedName("success")
    private boolean success;

    private GuestAccessEvent(Builder builder) {
        action = builder.action;
        profileId = builder.profileId;
        extraInfo = builder.extraInfo;
        // For example, a start recorded at 1000 and an end at 1250 give 250. If neither method is
        // called, both are 0 and so is the latency. recordStartTime must run before recordEndTime
        // for a positive result.
        latency = builder.endTime - builder.startTime;
        success = builder.success;
    }

    @Override
    public String getEventName() {
        return "guestAccessEvent";
    }

    @Override
    public String getEventType() {
        return "guestAccessEvent";
    }

    /**
     * Builder for {@link GuestAccessEvent}.
     *
     */

    public static class Builder {
        private String action;
        private String profileId;
        private String extraInfo;
        private long startTime;
        private long endTime;
        private boolean success;

        public Builder() {
            // empty
        }

        public GuestAccessEvent build() {
            return new GuestAccessEvent(this);
        }

        public Builder setAction(String action) {
            this.action = action;
            return this;
        }

        public Builder setProfileId(String profileId) {
            this.profileId = profileId;
            return this;
        }

        /**
         * Calling this again overwrites the earlier start time.
         */
        public Builder recordStartTime() {
            startTime = System.currentTimeMillis();
            return this;
        }

        public Builder recordEndTime() {
            endTime = System.currentTimeMillis();
            return this;
        }

        public Builder setSuccess(boolean success) {
            this.success = success;
            return this;
        }
    }
}
