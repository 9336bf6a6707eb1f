/*
 * Holds the two string keys of an activity event family request, an encrypted customer id and an
 * event id, as a mutable bean that implements both the input and output interfaces of the client
 * base. Equality and hashing both run over the same two fields, so two requests with the same
 * values act as one key in a hash map.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetActivityEventFamilyRequest implements ClientOutput, ClientInput {

    // instance fields
    private String encryptedCustomerId;
    private String eventId;

    private static final int classNameHashCode =
        Helper.hash("com.amazon.accessdevicemanagementservice.GetActivityEventFamilyRequest");

    @Override
    public boolean equals(final Object other) {
        // A null argument fails this instanceof check too, so equals(null) returns false.
        if (!(other instanceof GetActivityEventFamilyRequest)) {
            return false;
        }

        GetActivityEventFamilyRequest o = (GetActivityEventFamilyRequest) other;

        return Helper.equals(encryptedCustomerId, o.encryptedCustomerId) &&
               Helper.equals(eventId, o.eventId);
    }

    @Override
    public int hashCode() {

        return Helper.hash(classNameHashCode, encryptedCustomerId, eventId);
    }


    public String getEncryptedCustomerId() { return encryptedCustomerId; }
    public String getEventId() { return eventId; }

    public void setEncryptedCustomerId(String val) { encryptedCustomerId = val; }
    public void setEventId(String val) { eventId = val; }
}
