/*
 * Holds the single access location identifier returned when a location is associated, as a bean
 * used through the client base's input and output interfaces; equals and hashCode both depend only
 * on that identifier, so they stay consistent.
 */
package com.amazon.aps;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * AssociateAccessLocationResponse.
 */
public class AssociateAccessLocationResponse
        implements
            ClientOutput,
            ClientInput {

    /**
     * Computed once per class from the fully qualified name and passed to hashCode as its first
     * value.
     */
    private static final int classNameHashCode =
        Helper.hash("com.amazon.aps.AssociateAccessLocationResponse");

    /**
     * Access location identifier.
     */
    private String accessLocationId;
    /**
     * @see java.lang.Object#equals(Object)
     */
    public boolean equals(Object obj) {
        // A null argument fails instanceof, so it yields false without reaching the cast.
        if (!(obj instanceof AssociateAccessLocationResponse)) {
            return false;
        }
        AssociateAccessLocationResponse other =
            (AssociateAccessLocationResponse) obj;
        return Helper.equals(accessLocationId, other.accessLocationId);
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // Hashes the same single field that equals compares, seeded with the per-class constant.
        return Helper.hash(classNameHashCode, accessLocationId);
    }
    /**
     * Returns access location id.
     * @return access location id
     */
    public String getAccessLocationId() {
        return accessLocationId;
    }
    /**
     * Sets access location id.
     * @param accessLocationId access location id
     */
    public void setAccessLocationId(String accessLocationId) {
        this.accessLocationId = accessLocationId;
    }
}
