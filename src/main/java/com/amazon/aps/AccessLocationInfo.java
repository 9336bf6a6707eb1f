package com.amazon.aps;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * AccessLocationInfo.
 */
public class AccessLocationInfo implements ClientOutput, ClientInput {

    /**
     * The class-name hash is folded into hashCode, so another type holding the same field values
     * does not hash from identical inputs.
     */
    private static final int classNameHashCode =
        Helper.hash("com.amazon.aps.AccessLocationInfo");

    /**
     * Access location identifier.
     */
    private String accessLocationId;
    /**
     * Access Location Status.
     */
    private String accessLocationStatus;
    /**
     * @see java.lang.Object#equals(Object)
     */
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false. A subclass instance can
        // still compare equal.
        if (!(obj instanceof AccessLocationInfo)) {
            return false;
        }
        AccessLocationInfo other = (AccessLocationInfo) obj;
        // equals and hashCode must cover the same fields. A field added to one must be added to
        // the other.
        return Helper.equals(accessLocationId, other.accessLocationId) &&
            Helper.equals(accessLocationStatus, other.accessLocationStatus);
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        return Helper.hash(
            classNameHashCode,
            accessLocationId,
            accessLocationStatus);
    }
    /**
     * Returns access location id.
     * @return access location id
     */
    public String getAccessLocationId() {
        return accessLocationId;
    }
    /**
     * Returns Access Location Status.
     * @return Access Location Status.
     */
    public String getAccessLocationStatus() {
        return accessLocationStatus;
    }
    /**
     * Sets access location id.
     * @param accessLocationId access location id
     */
    public void setAccessLocationId(String accessLocationId) {
        this.accessLocationId = accessLocationId;
    }
    /**
     * Sets Access Location Status.
     * @param accessLocationStatus Access Location Status.
     */
    public void setAccessLocationStatus(String accessLocationStatus) {
        this.accessLocationStatus = accessLocationStatus;
    }
}
