/*
 * Collects eight optional query fields in a mutable object usable as ClientInput or ClientOutput:
 * an access point id, a customer id, an event id, two Boolean flags, a result-size limit, a Long
 * timestamp and a tag filter. Every field is a reference type that stays null until its setter
 * runs, so an unset value can be told apart from false or zero. equals walks all eight fields in
 * declaration order, and hashCode combines the same eight after a class-name seed.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetRootActivityEventsRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash(
            "com.amazon.accessfrontendservice.GetRootActivityEventsRequest");
    private String accessPointId;
    private String encryptedCustomerId;
    private String eventId;
    /**
     * Boxed Boolean with three states: null when unset, TRUE or FALSE. It is read through
     * isGetMoreRecentEvents.
     */
    private Boolean getMoreRecentEvents;
    private Boolean includeDeletedEvents;
    /**
     * Boxed Integer, and no range is enforced here, so zero, negative or null values are stored as
     * given.
     */
    private Integer maximumResultSize;
    /**
     * Boxed Long, so an unset timestamp reads as null rather than 0.
     */
    private Long queryTimestamp;
    private String tagFilter;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GetRootActivityEventsRequest)) {
            return false;
        }
        // The cast cannot fail after the instanceof test. Each check below returns false at the
        // first unequal field, so the last fields are compared only when all earlier ones match.
        GetRootActivityEventsRequest other = (GetRootActivityEventsRequest) o;
        if (!

                Helper.equals(this.accessPointId, other.accessPointId)) {
            return false;
        }
        if (!

                Helper.equals(this.encryptedCustomerId, other.encryptedCustomerId)) {
            return false;
        }
        if (!

                Helper.equals(this.eventId, other.eventId)) {
            return false;
        }
        if (!

                Helper.equals(this.getMoreRecentEvents, other.getMoreRecentEvents)) {
            return false;
        }
        if (!

                Helper.equals(this.includeDeletedEvents, other.includeDeletedEvents)) {
            return false;
        }
        if (!

                Helper.equals(this.maximumResultSize, other.maximumResultSize)) {
            return false;
        }
        if (!

                Helper.equals(this.queryTimestamp, other.queryTimestamp)) {
            return false;
        }
        if (!

                Helper.equals(this.tagFilter, other.tagFilter)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, accessPointId, encryptedCustomerId, eventId,
                getMoreRecentEvents, includeDeletedEvents, maximumResultSize, queryTimestamp, tagFilter);
    }

    public String getAccessPointId() {
        return accessPointId;
    }

    public String getEncryptedCustomerId() {
        return encryptedCustomerId;
    }

    public String getEventId() {
        return eventId;
    }

    public Integer getMaximumResultSize() {
        return maximumResultSize;
    }

    public Long getQueryTimestamp() {
        return queryTimestamp;
    }

    public String getTagFilter() {
        return tagFilter;
    }

    /**
     * Returns the boxed value, which is null when never set. Using the result in a boolean context
     * then throws NullPointerException on unboxing.
     */
    public Boolean isGetMoreRecentEvents() {
        return getMoreRecentEvents;
    }

    /**
     * Follows the same null rule as isGetMoreRecentEvents: unboxing an unset flag throws
     * NullPointerException.
     */
    public Boolean isIncludeDeletedEvents() {
        return includeDeletedEvents;
    }

    public void setAccessPointId(final String accessPointId) {
        this.accessPointId = accessPointId;
    }

    public void setEncryptedCustomerId(final String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    public void setEventId(final String eventId) {
        this.eventId = eventId;
    }

    public void setGetMoreRecentEvents(final Boolean getMoreRecentEvents) {
        this.getMoreRecentEvents = getMoreRecentEvents;
    }

    public void setIncludeDeletedEvents(final Boolean includeDeletedEvents) {
        this.includeDeletedEvents = includeDeletedEvents;
    }

    /**
     * Accepts any Integer, including null, without a bounds check.
     */
    public void setMaximumResultSize(final Integer maximumResultSize) {
        this.maximumResultSize = maximumResultSize;
    }

    public void setQueryTimestamp(final Long queryTimestamp) {
        this.queryTimestamp = queryTimestamp;
    }

    public void setTagFilter(final String tagFilter) {
        this.tagFilter = tagFilter;
    }
}
