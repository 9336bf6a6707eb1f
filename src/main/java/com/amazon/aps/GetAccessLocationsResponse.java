package com.amazon.aps;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * GetAccessLocationsResponse.
 */
public class GetAccessLocationsResponse
        implements
            ClientOutput,
            ClientInput {

    /**
     * The class-name hash keeps this type apart from other single-list response types.
     */
    private static final int classNameHashCode =
        Helper.hash("com.amazon.aps.GetAccessLocationsResponse");

    /**
     * List of access locations.
     */
    private java.util.List<AccessLocationInfo> accessLocationList;
    /**
     * @see java.lang.Object#equals(Object)
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof GetAccessLocationsResponse)) {
            return false;
        }
        GetAccessLocationsResponse other =
            (GetAccessLocationsResponse) obj;
        return Helper.equals(accessLocationList, other.accessLocationList);
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
        return Helper.hash(classNameHashCode, accessLocationList);
    }
    /**
     * Returns List of access locations.
     * @return List of access locations
     */
    public java.util.List<AccessLocationInfo> getAccessLocationList() {
        // The stored list itself is returned, not a copy. Edits through it change this response
        // and its hash.
        return accessLocationList;
    }
    /**
     * Sets List of access locations.
     * @param accessLocationList List of access locations
     */
    public void setAccessLocationList(java.util.List<AccessLocationInfo> accessLocationList) {
        // The caller's list is kept as is, so later changes by the caller show through here.
        this.accessLocationList = accessLocationList;
    }
}
