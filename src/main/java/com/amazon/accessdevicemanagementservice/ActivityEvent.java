/*
 * Models one activity event with string ids, three Long timestamps, a tag set, two string maps and
 * a list of child events of this same class. Plain accessors set and read every field, with no
 * checks. equals and hashCode both cover all thirteen fields, the child list included, so nested
 * events count toward an event's equality. Stored collections are the caller's own objects, so
 * editing them after a setter call changes the event's hash.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class ActivityEvent implements ClientOutput, ClientInput {
    private String accessPointId;
    private String accessPointType;
    private String addressId;
    private Map<String, String> attributesMap;
    /**
     * Holds objects of this same class. parentEventId is a separate string, and nothing in this
     * class checks it against the child list.
     */
    private List<ActivityEvent> childEvents;
    private Long creationTimestamp;
    /**
     * Stored independently of creationTimestamp and lastUpdateTimestamp. Nothing here derives it
     * from them.
     */
    private Long diffTimestamp;
    private String encryptedCustomerId;
    private String eventId;
    private Set<String> eventTags;
    private Long lastUpdateTimestamp;
    private String parentEventId;
    private Map<String, String> secureAttributesMap;

    /**
     * Per-class hash seed taken from the fully qualified name string.
     */
    private static final int classNameHashCode = Helper
            .hash("com.amazon.accessdevicemanagementservice.ActivityEvent");

    public boolean equals(Object obj) {
        // null and unrelated types return false here. Subclasses pass.
        if (!(obj instanceof ActivityEvent)) {
            return false;
        }

        ActivityEvent other = (ActivityEvent) obj;

        return Helper.equals(this.accessPointId, other.accessPointId)
                && Helper.equals(this.accessPointType, other.accessPointType)
                && Helper.equals(this.addressId, other.addressId)
                && Helper.equals(this.attributesMap, other.attributesMap)
                && Helper.equals(this.childEvents, other.childEvents)
                && Helper.equals(this.creationTimestamp, other.creationTimestamp)
                && Helper.equals(this.diffTimestamp, other.diffTimestamp)
                && Helper.equals(this.encryptedCustomerId,
                        other.encryptedCustomerId)
                && Helper.equals(this.eventId, other.eventId)
                && Helper.equals(this.eventTags, other.eventTags)
                && Helper.equals(this.lastUpdateTimestamp,
                        other.lastUpdateTimestamp)
                && Helper.equals(this.parentEventId, other.parentEventId)
                && Helper.equals(this.secureAttributesMap,
                        other.secureAttributesMap);
    }

    @Override
    public int hashCode() {
        // Passes all thirteen fields that equals compares, in the same order, which keeps equal
        // events hashing alike.
        return Helper.hash(classNameHashCode, this.accessPointId,
                this.accessPointType, this.addressId, this.attributesMap,
                this.childEvents, this.creationTimestamp, this.diffTimestamp,
                this.encryptedCustomerId, this.eventId, this.eventTags,
                this.lastUpdateTimestamp, this.parentEventId,
                this.secureAttributesMap);
    }

    public String getAccessPointId() {
        return accessPointId;
    }

    public String getAccessPointType() {
        return accessPointType;
    }

    public String getAddressId() {
        return addressId;
    }

    public Map<String, String> getAttributesMap() {
        return attributesMap;
    }

    /**
     * Returns the stored list, so adding a child through it mutates this event and changes its
     * hash.
     */
    public List<ActivityEvent> getChildEvents() {
        return childEvents;
    }

    public Long getCreationTimestamp() {
        return creationTimestamp;
    }

    public Long getDiffTimestamp() {
        return diffTimestamp;
    }

    public String getEncryptedCustomerId() {
        return encryptedCustomerId;
    }

    public String getEventId() {
        return eventId;
    }

    public Set<String> getEventTags() {
        return eventTags;
    }

    public Long getLastUpdateTimestamp() {
        return lastUpdateTimestamp;
    }

    public String getParentEventId() {
        return parentEventId;
    }

    public Map<String, String> getSecureAttributesMap() {
        return secureAttributesMap;
    }

    public void setAccessPointId(String accessPointId) {
        this.accessPointId = accessPointId;
    }

    public void setAccessPointType(String accessPointType) {
        this.accessPointType = accessPointType;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setAttributesMap(Map<String, String> attributesMap) {
        this.attributesMap = attributesMap;
    }

    /**
     * Stores the list reference as given, and null is accepted.
     */
    public void setChildEvents(List<ActivityEvent> childEvents) {
        this.childEvents = childEvents;
    }

    public void setCreationTimestamp(Long creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
    }

    public void setDiffTimestamp(Long diffTimestamp) {
        this.diffTimestamp = diffTimestamp;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setEventTags(Set<String> eventTags) {
        this.eventTags = eventTags;
    }

    /**
     * No ordering check against creationTimestamp: any Long or null is accepted.
     */
    public void setLastUpdateTimestamp(Long lastUpdateTimestamp) {
        this.lastUpdateTimestamp = lastUpdateTimestamp;
    }

    public void setParentEventId(String parentEventId) {
        this.parentEventId = parentEventId;
    }

    public void setSecureAttributesMap(Map<String, String> secureAttributesMap) {
        this.secureAttributesMap = secureAttributesMap;
    }
}
