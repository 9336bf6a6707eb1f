/*
 * Pairs an encryptedCustomerId with an eventId in a mutable object usable as ClientInput or
 * ClientOutput. Both strings start null and are set independently. equals compares
 * encryptedCustomerId first, then eventId, and returns false at the first mismatch. hashCode folds
 * both into a hash seeded with the class name.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetRootActivityEventByEventIdRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash(
            "com.amazon.accessfrontendservice.GetRootActivityEventByEventIdRequest");
    private String encryptedCustomerId;
    private String eventId;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GetRootActivityEventByEventIdRequest)) {
            return false;
        }
        GetRootActivityEventByEventIdRequest other = (GetRootActivityEventByEventIdRequest) o;
        if (!

                Helper.equals(this.encryptedCustomerId, other.encryptedCustomerId)) {
            return false;
        }
        if (!

                Helper.equals(this.eventId, other.eventId)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Argument order follows the field order used in equals.
        return Helper.hash(classNameHashCode, encryptedCustomerId, eventId);
    }

    public String getEncryptedCustomerId() {
        return encryptedCustomerId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEncryptedCustomerId(final String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    public void setEventId(final String eventId) {
        this.eventId = eventId;
    }
}
