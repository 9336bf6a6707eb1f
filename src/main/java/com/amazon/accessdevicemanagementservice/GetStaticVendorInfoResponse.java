/*
 * Response carrying static vendor info as one nested map, with equality and hash based on that map
 * alone.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;
import java.util.Map;

public class GetStaticVendorInfoResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetStaticVendorInfoResponse");
    /**
     * Three levels deep: each string key maps to a list whose entries are string-to-string maps,
     * so one key with two entries holds a list of two maps. The whole structure goes to
     * Helper.equals and Helper.hash as one value.
     */
    private Map<String, List<Map<String, String>>> staticVendorInfo;

    public boolean equals(Object obj) {
        if (!(obj instanceof GetStaticVendorInfoResponse)) {
            return false;
        }
        return Helper.equals(this.staticVendorInfo, ((GetStaticVendorInfoResponse) obj).staticVendorInfo);
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.staticVendorInfo);
    }

    public Map<String, List<Map<String, String>>> getStaticVendorInfo() {
        return this.staticVendorInfo;
    }

    public void setStaticVendorInfo(Map<String, List<Map<String, String>>> staticVendorInfo) {
        this.staticVendorInfo = staticVendorInfo;
    }
}
