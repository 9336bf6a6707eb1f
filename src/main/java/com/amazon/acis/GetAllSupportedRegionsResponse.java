/*
 * Holds the list of supported regions as untyped Objects. Elements are not checked here, so
 * readers must cast them to whatever type the producer stored.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class GetAllSupportedRegionsResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.GetAllSupportedRegionsResponse");
    private List<Object> supportedRegions;

    public boolean equals(Object other) {
        if(!(other instanceof GetAllSupportedRegionsResponse))
            return false;
        GetAllSupportedRegionsResponse rhs = (GetAllSupportedRegionsResponse) other;
        return Helper.equals(supportedRegions, rhs.supportedRegions);
    }

    public int hashCode() {
        // Uses the same single field as equals, so equal responses get equal hashes.
        return Helper.hash(classNameHashCode, supportedRegions);
    }

    /**
     * Stores the caller's list itself, not a copy.
     */
    public void setSupportedRegions(final List<Object> supportedRegions) {
        this.supportedRegions = supportedRegions;
    }

    public List<Object> getSupportedRegions() {
        return supportedRegions;
    }

}
