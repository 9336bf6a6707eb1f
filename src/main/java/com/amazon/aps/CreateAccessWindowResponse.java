package com.amazon.aps;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * CreateAccessWindowResponse.
 */
public class CreateAccessWindowResponse
        implements
            ClientOutput,
            ClientInput {

    /**
     * The class-name hash keeps this type apart from other types that hold the same pair of ids.
     */
    private static final int classNameHashCode =
        Helper.hash("com.amazon.aps.CreateAccessWindowResponse");

    /**
     * Access location identifier.
     */
    private String accessLocationId;
    /**
     * Access window identifier.
     */
    private String accessWindowId;
    /**
     * @see java.lang.Object#equals(Object)
     */
    public boolean equals(Object obj) {
        // A null argument or another type returns false.
        if (!(obj instanceof CreateAccessWindowResponse)) {
            return false;
        }
        CreateAccessWindowResponse other =
            (CreateAccessWindowResponse) obj;
        // Both ids must match for two responses to be equal. Keep this list in step with hashCode.
        return Helper.equals(accessLocationId, other.accessLocationId) &&
            Helper.equals(accessWindowId, other.accessWindowId);
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // Both ids feed the hash, so neither should change while the object is used as a hashed
        // key.
        return Helper.hash(
            classNameHashCode,
            accessLocationId,
            accessWindowId);
    }
    /**
     * Returns access location id.
     * @return access location id
     */
    public String getAccessLocationId() {
        return accessLocationId;
    }
    /**
     * Returns access Window id.
     * @return access Window id
     */
    public String getAccessWindowId() {
        return accessWindowId;
    }
    /**
     * Sets access location id.
     * @param accessLocationId access location id
     */
    public void setAccessLocationId(String accessLocationId) {
        this.accessLocationId = accessLocationId;
    }
    /**
     * Sets access window id.
     * @param accessWindowId access window id
     */
    public void setAccessWindowId(String accessWindowId) {
        this.accessWindowId = accessWindowId;
    }
}
