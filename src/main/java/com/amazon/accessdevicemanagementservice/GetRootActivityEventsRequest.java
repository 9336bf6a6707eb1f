/*
 * Holds the parameters of a root activity events request in eight nullable fields, with plain
 * getters and setters and value equality over those fields. The class implements both ClientInput
 * and ClientOutput, so one type fills both client roles. equals and hashCode read the same eight
 * fields in the same order, so a field added to one must be added to the other, or equal objects
 * could hash differently. All fields are mutable, so changing one after the object is put in a
 * hash-based collection changes its hash.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetRootActivityEventsRequest implements ClientOutput, ClientInput {
    /**
     * Computed once when the class loads and passed to Helper.hash as the first value in hashCode,
     * so the result depends on the class as well as on the field values.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetRootActivityEventsRequest");
    private String accessPointId;
    private String encryptedCustomerId;
    private String eventId;
    /**
     * Boolean wrappers allow three states: null for unset, true and false; unboxing a null
     * returned by isGetMoreRecentEvents or isIncludeDeletedEvents throws NullPointerException.
     */
    private Boolean getMoreRecentEvents;
    private Boolean includeDeletedEvents;
    /**
     * Integer and Long wrappers likewise let the result size and query timestamp stay null when
     * not set.
     */
    private Integer maximumResultSize;
    private Long queryTimestamp;
    private String tagFilter;

    /**
     * instanceof is false for null, so a null argument returns false here; an instance of a
     * subclass passes the check.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof GetRootActivityEventsRequest)) {
            return false;
        }
        GetRootActivityEventsRequest getRootActivityEventsRequest = (GetRootActivityEventsRequest) obj;
        // The && chain compares the fields in declaration order and stops at the first pair
        // Helper.equals reports as different, so a differing accessPointId skips the other seven
        // comparisons.
        return Helper.equals(this.accessPointId, getRootActivityEventsRequest.accessPointId) && Helper.equals(this.encryptedCustomerId, getRootActivityEventsRequest.encryptedCustomerId) && Helper.equals(this.eventId, getRootActivityEventsRequest.eventId) && Helper.equals(this.getMoreRecentEvents, getRootActivityEventsRequest.getMoreRecentEvents) && Helper.equals(this.includeDeletedEvents, getRootActivityEventsRequest.includeDeletedEvents) && Helper.equals(this.maximumResultSize, getRootActivityEventsRequest.maximumResultSize) && Helper.equals(this.queryTimestamp, getRootActivityEventsRequest.queryTimestamp) && Helper.equals(this.tagFilter, getRootActivityEventsRequest.tagFilter);
    }

    /**
     * Uses the same eight fields in the same order that equals compares them, which keeps equal
     * requests at equal hashes.
     */
    public int hashCode() {
        return Helper.hash(classNameHashCode, this.accessPointId, this.encryptedCustomerId, this.eventId, this.getMoreRecentEvents, this.includeDeletedEvents, this.maximumResultSize, this.queryTimestamp, this.tagFilter);
    }

    public String getAccessPointId() {
        return this.accessPointId;
    }

    public String getEncryptedCustomerId() {
        return this.encryptedCustomerId;
    }

    public String getEventId() {
        return this.eventId;
    }

    public Integer getMaximumResultSize() {
        return this.maximumResultSize;
    }

    public Long getQueryTimestamp() {
        return this.queryTimestamp;
    }

    public String getTagFilter() {
        return this.tagFilter;
    }

    public Boolean isGetMoreRecentEvents() {
        return this.getMoreRecentEvents;
    }

    public Boolean isIncludeDeletedEvents() {
        return this.includeDeletedEvents;
    }

    public void setAccessPointId(String accessPointId) {
        this.accessPointId = accessPointId;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setGetMoreRecentEvents(Boolean getMoreRecentEvents) {
        this.getMoreRecentEvents = getMoreRecentEvents;
    }

    public void setIncludeDeletedEvents(Boolean includeDeletedEvents) {
        this.includeDeletedEvents = includeDeletedEvents;
    }

    public void setMaximumResultSize(Integer maximumResultSize) {
        this.maximumResultSize = maximumResultSize;
    }

    public void setQueryTimestamp(Long queryTimestamp) {
        this.queryTimestamp = queryTimestamp;
    }

    public void setTagFilter(String tagFilter) {
        this.tagFilter = tagFilter;
    }
}
