/*
 * Holds an encrypted customer id and an event id as a mutable value object that the client base
 * can use as both input and output. Fields start null, are filled through the setters, and both
 * take part in equality and hashing.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class DeleteActivityEventRequest implements ClientOutput, ClientInput {
    /**
     * Computed once per class from the fully qualified class name and passed as the first input to
     * hashCode, so the class identity is part of every hash.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.DeleteActivityEventRequest");
    private String encryptedCustomerId;
    private String eventId;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (!(obj instanceof DeleteActivityEventRequest)) {
            return false;
        }
        DeleteActivityEventRequest deleteActivityEventRequest = (DeleteActivityEventRequest) obj;
        // Compares the same two fields that hashCode hashes; a field added here must also go into
        // hashCode, or equal objects could hash differently.
        return Helper.equals(this.encryptedCustomerId, deleteActivityEventRequest.encryptedCustomerId) && Helper.equals(this.eventId, deleteActivityEventRequest.eventId);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Helper.hash(classNameHashCode, this.encryptedCustomerId, this.eventId);
    }

    public String getEncryptedCustomerId() {
        return this.encryptedCustomerId;
    }

    public String getEventId() {
        return this.eventId;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }
}
