/*
 * Response listing device models, each one a string-to-string map, with equality and hash based on
 * that list alone.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;
import java.util.Map;

public class GetSupportedDeviceModelsResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetSupportedDeviceModelsResponse");
    /**
     * The list is stored and returned by reference, so adding or editing entries after a set call
     * changes this response's equals and hashCode results.
     */
    private List<Map<String, String>> deviceModels;

    public boolean equals(Object obj) {
        if (!(obj instanceof GetSupportedDeviceModelsResponse)) {
            return false;
        }
        return Helper.equals(this.deviceModels, ((GetSupportedDeviceModelsResponse) obj).deviceModels);
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.deviceModels);
    }

    public List<Map<String, String>> getDeviceModels() {
        return this.deviceModels;
    }

    public void setDeviceModels(List<Map<String, String>> deviceModels) {
        this.deviceModels = deviceModels;
    }
}
