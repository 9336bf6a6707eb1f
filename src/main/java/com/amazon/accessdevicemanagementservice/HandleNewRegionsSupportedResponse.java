/*
 * Holds a map from string keys to lists of untyped Object values as a value object implementing
 * ClientInput and ClientOutput; equality and hashing depend only on that map.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;
import java.util.Map;

public class HandleNewRegionsSupportedResponse implements ClientOutput, ClientInput {

    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.HandleNewRegionsSupportedResponse");

    /**
     * List elements are typed as Object, so callers must check or cast each element to use it; the
     * map is stored and returned by reference without copying.
     */
    private Map<String, List<Object>> supportedRegionsHandlingStatus;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof HandleNewRegionsSupportedResponse)) {
            return false;
        }
        HandleNewRegionsSupportedResponse input = (HandleNewRegionsSupportedResponse) obj;
        // Any field added to the class must join both this comparison and hashCode so equal
        // objects keep equal hashes.
        return (Helper.equals(this.supportedRegionsHandlingStatus, input.supportedRegionsHandlingStatus));
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode,
                    this.supportedRegionsHandlingStatus);
    }

    public Map<String, List<Object>> getSupportedRegionsHandlingStatus() { return this.supportedRegionsHandlingStatus; }

    public void setSupportedRegionsHandlingStatus(final Map<String, List<Object>> supportedRegionsHandlingStatus) {
        this.supportedRegionsHandlingStatus = supportedRegionsHandlingStatus;
    }
}
