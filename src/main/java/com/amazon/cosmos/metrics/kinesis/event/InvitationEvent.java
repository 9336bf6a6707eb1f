/*
 * Records the outcome of a guest invitation action, with inviter and invitee ids, the action, its
 * source, any error details and the access point involved. InvitationEventBuilder collects the
 * values once, and build() fans them out into a list holding one InvitationEvent per access point
 * id. Each entry is created through the private all-arguments constructor. Callers therefore
 * receive a list rather than a single event, and publish each entry separately.
 */
package com.amazon.cosmos.metrics.kinesis.event;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Analytics event emitted for guest invitation related events.
 **/

public class InvitationEvent extends KinesisEvent {
    @SerializedName("success")
    private boolean success;

    @SerializedName("inviterProfileId")
    private String inviterProfileId;

    @SerializedName("inviterCustomerId")
    private String inviterCustomerId;

    @SerializedName("inviteeProfileId")
    private String inviteeProfileId;

    @SerializedName("action")
    private String action;

    @SerializedName("source")
    private String source;

    /**
     * Holds a single id even though the builder accepts a list; the fan-out in build() fills one
     * id per event.
     */
    @SerializedName("accessPointId")
    private String accessPointId;

    @SerializedName("errorCode")
    private String errorCode;

    @SerializedName("errorText")
    private String errorText;

    /**
     * Private and only called from build(), so each event is assembled from the builder's shared
     * values plus one access point id.
     */
    private InvitationEvent(boolean success, String action, String inviterProfileId, String inviterCustomerId,
                            String inviteeProfileId, String accessPointId, String source, String errorCode, String errorText) {
        this.success = success;
        this.inviterProfileId = inviterProfileId;
        this.inviterCustomerId = inviterCustomerId;
        this.inviteeProfileId = inviteeProfileId;
        this.action = action;
        this.source = source;
        this.accessPointId = accessPointId;
        this.errorCode = errorCode;
        this.errorText = errorText;
    }

    @Override
    public String getEventName() {
        return "invitationEvent";
    }

    @Override
    public String getEventType() {
        return "invitationEvent";
    }

    /**
     * Builder for {@link InvitationEvent}.
     *
     */
    public static final class InvitationEventBuilder {
        private String action;
        private String inviterProfileId;
        private String inviterCustomerId;
        private String inviteeProfileId;
        /**
         * build() treats null and empty differently: null yields one event without an access
         * point, while an empty list yields no events.
         */
        private List<String> accessPointIds;
        private String source;
        private boolean success;
        private String errorCode;
        private String errorText;


        public InvitationEventBuilder() {
            // empty
        }

        /**
         * Set acccess point IDs linked by this invitation.
         *
         * @param accessPointIds list of linked APs
         * @return builder
         */
        public InvitationEventBuilder setAccessPointIds(List<String> accessPointIds) {
            this.accessPointIds = accessPointIds;
            return this;
        }

        public InvitationEventBuilder setAction(String action) {
            this.action = action;
            return this;
        }

        public InvitationEventBuilder setErrorText(String errorText) {
            this.errorText = errorText;
            return this;
        }

        public InvitationEventBuilder setInviteeProfileId(String inviteeProfileId) {
            this.inviteeProfileId = inviteeProfileId;
            return this;
        }

        public InvitationEventBuilder setInviterCustomerId(String inviterCustomerId) {
            this.inviterCustomerId = inviterCustomerId;
            return this;
        }

        public InvitationEventBuilder setInviterProfileId(String inviterProfileId) {
            this.inviterProfileId = inviterProfileId;
            return this;
        }

        public InvitationEventBuilder setSource(String source) {
            this.source = source;
            return this;
        }

        public InvitationEventBuilder setSuccess(boolean success) {
            this.success = success;
            return this;
        }

        /**
         * Each event gets its own id and timestamp from the base class, so fanned-out events share
         * every builder value except the access point id.
         */
        public List<InvitationEvent> build() {
            // One event per linked access point
            if (accessPointIds != null) {
                List<InvitationEvent> list = new ArrayList<>();
                for (String accessPointId : accessPointIds) {
                    // For example, access point ids ap1 and ap2 produce two events that differ
                    // only in accessPointId and the base class fields.
                    list.add(new InvitationEvent(success, action, inviterProfileId, inviterCustomerId, inviteeProfileId, accessPointId, source, errorCode, errorText));
                }
                return list;
            } else {
                // With no list set, a single event is returned with a null access point id, inside
                // an immutable singleton list.
                return Collections.singletonList(new InvitationEvent(success, action, inviterProfileId, inviterCustomerId, inviteeProfileId, null, source, errorCode, errorText));
            }
        }
    }
}
