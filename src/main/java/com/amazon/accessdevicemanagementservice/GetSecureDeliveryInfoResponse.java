/*
 * Response to a secure delivery info request: an address id, an access type string, a list of
 * strings, and a key access status. The three strings and the list are compared and hashed
 * together. The list is stored and returned by reference, not copied.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class GetSecureDeliveryInfoResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetSecureDeliveryInfoResponse");
    private String addressId;
    private String enabledAccessType;
    /**
     * setEnabledForList keeps the caller's list object and getEnabledForList hands back that same
     * object, so a change made through any reference to it alters this response's equals and
     * hashCode results.
     */
    private List<String> enabledForList;
    private String keyAccessStatus;

    public boolean equals(Object obj) {
        if (!(obj instanceof GetSecureDeliveryInfoResponse)) {
            return false;
        }
        GetSecureDeliveryInfoResponse getSecureDeliveryInfoResponse = (GetSecureDeliveryInfoResponse) obj;
        // enabledForList is passed as a whole list to Helper.equals alongside the three string
        // fields, in declaration order.
        return Helper.equals(this.addressId, getSecureDeliveryInfoResponse.addressId) && Helper.equals(this.enabledAccessType, getSecureDeliveryInfoResponse.enabledAccessType) && Helper.equals(this.enabledForList, getSecureDeliveryInfoResponse.enabledForList) && Helper.equals(this.keyAccessStatus, getSecureDeliveryInfoResponse.keyAccessStatus);
    }

    public int hashCode() {
        // Hashes the same four fields that equals compares, in the same order.
        return Helper.hash(classNameHashCode, this.addressId, this.enabledAccessType, this.enabledForList, this.keyAccessStatus);
    }

    public String getAddressId() {
        return this.addressId;
    }

    public String getEnabledAccessType() {
        return this.enabledAccessType;
    }

    public List<String> getEnabledForList() {
        return this.enabledForList;
    }

    public String getKeyAccessStatus() {
        return this.keyAccessStatus;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setEnabledAccessType(String enabledAccessType) {
        this.enabledAccessType = enabledAccessType;
    }

    public void setEnabledForList(List<String> enabledForList) {
        this.enabledForList = enabledForList;
    }

    public void setKeyAccessStatus(String keyAccessStatus) {
        this.keyAccessStatus = keyAccessStatus;
    }
}
