/*
 * Bundles the filters for an activity event query: sets of access point ids, address ids and event
 * tags, the customer and event ids, a parent event id, a start timestamp, a cap on result size and
 * a sort direction. Every field is a boxed or reference type and stays null until its setter runs,
 * so a caller can leave any filter unset. equals and hashCode cover all nine fields in one fixed
 * order. Adding a field means adding it to both lists, or equal requests could hash differently.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Set;

public class GetActivityEventsRequest implements ClientOutput, ClientInput {

    // instance fields
    private Set<String> accessPointIdSet;
    private Set<String> addressIdSet;
    private String encryptedCustomerId;
    private String eventId;
    private Set<String> eventTags;
    private Integer maximumResultSize;
    private String parentEventId;
    private Long startTimestamp;
    /**
     * Boxed Boolean, so it has three states: true, false, and null when it was never set.
     */
    private Boolean timestampAscendingOrder;

    private static final int classNameHashCode =
        Helper.hash("com.amazon.accessdevicemanagementservice.GetActivityEventsRequest");

    @Override
    public boolean equals(final Object other) {
        if (!(other instanceof GetActivityEventsRequest)) {
            return false;
        }

        GetActivityEventsRequest o = (GetActivityEventsRequest) other;

        return Helper.equals(accessPointIdSet, o.accessPointIdSet) &&
               Helper.equals(addressIdSet, o.addressIdSet) &&
               Helper.equals(encryptedCustomerId, o.encryptedCustomerId) &&
               Helper.equals(eventId, o.eventId) &&
               Helper.equals(eventTags, o.eventTags) &&
               Helper.equals(maximumResultSize, o.maximumResultSize) &&
               Helper.equals(parentEventId, o.parentEventId) &&
               Helper.equals(startTimestamp, o.startTimestamp) &&
               Helper.equals(timestampAscendingOrder, o.timestampAscendingOrder);
    }

    @Override
    public int hashCode() {

        // The argument order matches equals. classNameHashCode is computed once, when the class
        // loads, from the fully qualified class name and seeds the hash.
        return Helper.hash(classNameHashCode, accessPointIdSet, addressIdSet, encryptedCustomerId, eventId, eventTags, maximumResultSize, parentEventId, startTimestamp, timestampAscendingOrder);
    }


    public Set<String> getAccessPointIdSet() { return accessPointIdSet; }
    public Set<String> getAddressIdSet() { return addressIdSet; }
    public String getEncryptedCustomerId() { return encryptedCustomerId; }
    public String getEventId() { return eventId; }
    public Set<String> getEventTags() { return eventTags; }
    public Integer getMaximumResultSize() { return maximumResultSize; }
    public String getParentEventId() { return parentEventId; }
    public Long getStartTimestamp() { return startTimestamp; }
    /**
     * Returns the Boolean itself, so unboxing a null result into a primitive boolean throws
     * NullPointerException.
     */
    public Boolean isTimestampAscendingOrder() { return timestampAscendingOrder; }

    /**
     * Sets are kept by reference. Editing one after setting it changes this request's equality and
     * hash, which matters if the request is already a hash map key.
     */
    public void setAccessPointIdSet(Set<String> val) { accessPointIdSet = val; }
    public void setAddressIdSet(Set<String> val) { addressIdSet = val; }
    public void setEncryptedCustomerId(String val) { encryptedCustomerId = val; }
    public void setEventId(String val) { eventId = val; }
    public void setEventTags(Set<String> val) { eventTags = val; }
    public void setMaximumResultSize(Integer val) { maximumResultSize = val; }
    public void setParentEventId(String val) { parentEventId = val; }
    public void setStartTimestamp(Long val) { startTimestamp = val; }
    public void setTimestampAscendingOrder(Boolean val) { timestampAscendingOrder = val; }
}
