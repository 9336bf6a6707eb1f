/*
 * Response describing one supported device model: the model id string and three string-to-string
 * maps, for color images, device data and urls. Every field takes part in equals and hashCode, in
 * declaration order. The maps are stored and returned by reference, not copied.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

public class GetSupportedDeviceByModelResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetSupportedDeviceByModelResponse");
    /**
     * This map and the two below are kept as the caller's own objects, so editing them after a set
     * call changes this response's equality and hash.
     */
    private Map<String, String> colorImageUrlMap;
    private Map<String, String> deviceData;
    private String modelId;
    private Map<String, String> urls;

    public boolean equals(Object obj) {
        if (!(obj instanceof GetSupportedDeviceByModelResponse)) {
            return false;
        }
        GetSupportedDeviceByModelResponse getSupportedDeviceByModelResponse = (GetSupportedDeviceByModelResponse) obj;
        // The && chain checks the three maps and modelId in declaration order, and stops at the
        // first pair that differs.
        return Helper.equals(this.colorImageUrlMap, getSupportedDeviceByModelResponse.colorImageUrlMap) && Helper.equals(this.deviceData, getSupportedDeviceByModelResponse.deviceData) && Helper.equals(this.modelId, getSupportedDeviceByModelResponse.modelId) && Helper.equals(this.urls, getSupportedDeviceByModelResponse.urls);
    }

    public int hashCode() {
        // Hashes the same four fields in the same order as equals, so equal responses hash alike.
        return Helper.hash(classNameHashCode, this.colorImageUrlMap, this.deviceData, this.modelId, this.urls);
    }

    public Map<String, String> getColorImageUrlMap() {
        return this.colorImageUrlMap;
    }

    public Map<String, String> getDeviceData() {
        return this.deviceData;
    }

    public String getModelId() {
        return this.modelId;
    }

    public Map<String, String> getUrls() {
        return this.urls;
    }

    public void setColorImageUrlMap(Map<String, String> colorImageUrlMap) {
        this.colorImageUrlMap = colorImageUrlMap;
    }

    public void setDeviceData(Map<String, String> deviceData) {
        this.deviceData = deviceData;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setUrls(Map<String, String> urls) {
        this.urls = urls;
    }
}
