/*
 * Carries one access window identifier as a request bean for the client base's input and output
 * interfaces, with equals and hashCode both keyed on that one field.
 */
package com.amazon.aps;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * GetAccessAttributesRequest.
 */
public class GetAccessAttributesRequest implements ClientOutput, ClientInput {

    private static final int classNameHashCode =
        Helper.hash("com.amazon.aps.GetAccessAttributesRequest");

    /**
     * Access Window Identifier.
     */
    private String accessWindowId;
    /**
     * @see java.lang.Object#equals(Object)
     */
    public boolean equals(Object obj) {
        // Rejects null and any other type before the cast below could throw; subclass instances
        // still pass this check.
        if (!(obj instanceof GetAccessAttributesRequest)) {
            return false;
        }
        GetAccessAttributesRequest other =
            (GetAccessAttributesRequest) obj;
        return Helper.equals(accessWindowId, other.accessWindowId);
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        // Seeds the hash with the per-class constant, so the same identifier in another bean type
        // starts from a different first value.
        return Helper.hash(classNameHashCode, accessWindowId);
    }
    /**
     * Returns Access Window Identifier.
     * @return Access Window Identifier
     */
    public String getAccessWindowId() {
        return accessWindowId;
    }
    /**
     * Sets Access Window Identifier.
     * @param accessWindowId Access Window Identifier
     */
    public void setAccessWindowId(String accessWindowId) {
        this.accessWindowId = accessWindowId;
    }
}
