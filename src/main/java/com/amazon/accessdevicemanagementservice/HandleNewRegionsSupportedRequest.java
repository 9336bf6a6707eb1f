/*
 * Carries a map from string keys to sets of strings as a value object implementing ClientInput and
 * ClientOutput; equals and hashCode both depend only on that map.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;
import java.util.Set;

public class HandleNewRegionsSupportedRequest implements ClientOutput, ClientInput {

    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.HandleNewRegionsSupportedRequest");

    /**
     * Holds nested collections; the getter and setter hand out and keep the same map reference, so
     * the map and its inner sets can be changed from outside after they are stored.
     */
    private Map<String, Set<String>> supportedRegions;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof HandleNewRegionsSupportedRequest)) {
            return false;
        }
        HandleNewRegionsSupportedRequest input = (HandleNewRegionsSupportedRequest) obj;
        return (Helper.equals(this.supportedRegions, input.supportedRegions));
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode,
                    this.supportedRegions);
    }

    public Map<String, Set<String>> getSupportedRegions() { return this.supportedRegions; }

    public void setSupportedRegions(final Map<String, Set<String>> supportedRegions) {
        this.supportedRegions = supportedRegions;
    }
}
