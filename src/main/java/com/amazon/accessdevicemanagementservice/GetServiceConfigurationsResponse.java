/*
 * Response holding a string-to-string configuration map, with equality and hash based on that map
 * alone.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

public class GetServiceConfigurationsResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetServiceConfigurationsResponse");
    /**
     * Stored and returned by reference, so editing the map after setting it changes this
     * response's equals and hashCode results.
     */
    private Map<String, String> configurationMap;

    public boolean equals(Object obj) {
        if (!(obj instanceof GetServiceConfigurationsResponse)) {
            return false;
        }
        return Helper.equals(this.configurationMap, ((GetServiceConfigurationsResponse) obj).configurationMap);
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.configurationMap);
    }

    public Map<String, String> getConfigurationMap() {
        return this.configurationMap;
    }

    public void setConfigurationMap(Map<String, String> configurationMap) {
        this.configurationMap = configurationMap;
    }
}
