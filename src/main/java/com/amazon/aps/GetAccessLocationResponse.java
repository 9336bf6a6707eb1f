/*
 * Wraps one AccessLocationInfo as a response bean; equality and hashing go through that nested
 * object, whose own equals and hashCode compare its identifier and status fields.
 */
package com.amazon.aps;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * GetAccessLocationResponse.
 */
public class GetAccessLocationResponse implements ClientOutput, ClientInput {

    private static final int classNameHashCode =
        Helper.hash("com.amazon.aps.GetAccessLocationResponse");

    /**
     * Access Location.
     */
    private AccessLocationInfo accessLocation;
    /**
     * @see java.lang.Object#equals(Object)
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof GetAccessLocationResponse)) {
            return false;
        }
        GetAccessLocationResponse other =
            (GetAccessLocationResponse) obj;
        // Delegates comparison of the nested location to Helper, matching hashCode, which hashes
        // the same single field.
        return Helper.equals(accessLocation, other.accessLocation);
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        return Helper.hash(classNameHashCode, accessLocation);
    }
    /**
     * Returns Access Location.
     * @return Access Location
     */
    public AccessLocationInfo getAccessLocation() {
        return accessLocation;
    }
    /**
     * Sets Access Location.
     * @param accessLocation Access Location
     */
    public void setAccessLocation(AccessLocationInfo accessLocation) {
        // Keeps the caller's object by reference, so later changes to it show through this
        // response and its hash.
        this.accessLocation = accessLocation;
    }
}
