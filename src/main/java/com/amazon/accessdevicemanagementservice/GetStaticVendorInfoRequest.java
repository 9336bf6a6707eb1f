/*
 * Parameters of a static vendor info request: a customer id, a detail level string, a Boolean flag
 * and a filter map from string keys to lists of strings. The setters store values as given, null
 * included. equals and hashCode cover all four fields in the same order.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;
import java.util.Map;

public class GetStaticVendorInfoRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetStaticVendorInfoRequest");
    private String customerId;
    private String detailLevel;
    /**
     * The Boolean wrapper keeps null apart from false; unboxing a null returned by
     * isEnableMultipleDeviceTypesPerVendor throws NullPointerException.
     */
    private Boolean enableMultipleDeviceTypesPerVendor;
    /**
     * Each key maps to a list of strings. The map and its lists are kept by reference, so a later
     * change to any of them also changes this request's equals and hashCode results.
     */
    private Map<String, List<String>> filter;

    public boolean equals(Object obj) {
        if (!(obj instanceof GetStaticVendorInfoRequest)) {
            return false;
        }
        GetStaticVendorInfoRequest getStaticVendorInfoRequest = (GetStaticVendorInfoRequest) obj;
        // The filter map is compared as a whole through Helper.equals, after the three scalar
        // fields.
        return Helper.equals(this.customerId, getStaticVendorInfoRequest.customerId) && Helper.equals(this.detailLevel, getStaticVendorInfoRequest.detailLevel) && Helper.equals(this.enableMultipleDeviceTypesPerVendor, getStaticVendorInfoRequest.enableMultipleDeviceTypesPerVendor) && Helper.equals(this.filter, getStaticVendorInfoRequest.filter);
    }

    public int hashCode() {
        // Uses the same four fields in the same order as equals.
        return Helper.hash(classNameHashCode, this.customerId, this.detailLevel, this.enableMultipleDeviceTypesPerVendor, this.filter);
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public String getDetailLevel() {
        return this.detailLevel;
    }

    public Map<String, List<String>> getFilter() {
        return this.filter;
    }

    public Boolean isEnableMultipleDeviceTypesPerVendor() {
        return this.enableMultipleDeviceTypesPerVendor;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDetailLevel(String detailLevel) {
        this.detailLevel = detailLevel;
    }

    public void setEnableMultipleDeviceTypesPerVendor(Boolean enableMultipleDeviceTypesPerVendor) {
        this.enableMultipleDeviceTypesPerVendor = enableMultipleDeviceTypesPerVendor;
    }

    public void setFilter(Map<String, List<String>> filter) {
        this.filter = filter;
    }
}
