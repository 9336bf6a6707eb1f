/*
 * Describes the outcome of a user profile action for Kinesis: profile type and id, action, success
 * flag, error code and text, and an access point id. The builder gathers these through chained
 * setters. build can fan one action out into several events, one per shared resource, each tagged
 * with that resource's access point id. The event name and type are both the constant
 * userProfileEvent.
 */
package com.amazon.cosmos.metrics.kinesis.event;

import com.amazon.acis.SharedResource;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UserProfileEvent extends KinesisEvent {
    @SuppressWarnings("unused")
    @SerializedName("profileType")
    private String profileType;

    @SuppressWarnings("unused")
    @SerializedName("profileId")
    private String profileId;

    @SuppressWarnings("unused")
    @SerializedName("action")
    private String action;

    @SuppressWarnings("unused")
    @SerializedName("success")
    private boolean success;

    @SuppressWarnings("unused")
    @SerializedName("errorText")
    private String errorText;

    @SuppressWarnings("unused")
    @SerializedName("errorCode")
    private String errorCode;

    @SuppressWarnings("unused")
    @SerializedName("accessPointId")
    private String accessPointId;

    /**
     * Private, so only the builder creates events. Every value is passed by position, so the
     * parameter order here must match both constructor calls in build.
     */
    private UserProfileEvent(boolean success, String profileType, String profileId,
                             String action, String accessPointId,
                             String errorCode, String errorText) {
        this.success = success;
        this.profileType = profileType;
        this.profileId = profileId;
        this.action = action;
        this.accessPointId = accessPointId;
        this.errorCode = errorCode;
        this.errorText = errorText;
    }

    @Override
    public String getEventName() {
        return "userProfileEvent";
    }

    @Override
    public String getEventType() {
        return "userProfileEvent";
    }

    public static final class UserProfileEventBuilder {
        private String profileType;
        private String profileId;
        private String action;
        private boolean success;
        private String errorText;
        private String errorCode;
        private String accessPointId;
        /**
         * When set, replaces the single access point id: build takes each resource's own id
         * instead.
         */
        private List<SharedResource> sharedResources;

        public UserProfileEventBuilder() {
        }

        /**
         * With shared resources, returns a new modifiable list with one event per resource, in
         * list order. For example, three resources give three events that share every field except
         * accessPointId, and an empty list gives no events. Without shared resources, returns one
         * event in an immutable singleton list, so adding to that result throws
         * UnsupportedOperationException.
         */
        public List<UserProfileEvent> build() {
            if (sharedResources != null) {
                final List<UserProfileEvent> events = new ArrayList<>();
                for (SharedResource resource : sharedResources) {
                    UserProfileEvent event =
                            new UserProfileEvent(this.success, this.profileType, this.profileId,
                                    this.action, resource.getAccessPointId(), this.errorCode,
                                    this.errorText);
                    events.add(event);
                }
                return events;
            }
            return Collections.singletonList(
                    new UserProfileEvent(this.success, this.profileType, this.profileId,
                            this.action, this.accessPointId,
                            this.errorCode, this.errorText));
        }

        public UserProfileEventBuilder withAccessPointId(final String accessPointId) {
            this.accessPointId = accessPointId;
            return this;
        }

        public UserProfileEventBuilder withAction(final String action) {
            this.action = action;
            return this;
        }

        public UserProfileEventBuilder withErrorCode(final String errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public UserProfileEventBuilder withErrorText(final String errorText) {
            this.errorText = errorText;
            return this;
        }

        public UserProfileEventBuilder withProfileId(final String profileId) {
            this.profileId = profileId;
            return this;
        }

        public UserProfileEventBuilder withProfileType(final String profileType) {
            this.profileType = profileType;
            return this;
        }

        /**
         * Passing null sends build back to the single-event path.
         */
        public UserProfileEventBuilder withSharedResources(List<SharedResource> sharedResources) {
            this.sharedResources = sharedResources;
            return this;
        }

        /**
         * Success stays false unless this is called.
         */
        public UserProfileEventBuilder withSuccess(final boolean success) {
            this.success = success;
            return this;
        }
    }
}
