/*
 * Carries the five string parameters of a secure delivery info request: address, customer, order,
 * service provider and ship option. The setters store values as given, with no checks, and null is
 * accepted. equals and hashCode use the same five fields in the same order, so any change to the
 * field list must be made in both.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetSecureDeliveryInfoRequest implements ClientOutput, ClientInput {
    /**
     * Mixed into hashCode first, so the result depends on the class as well as on the five field
     * values.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetSecureDeliveryInfoRequest");
    private String addressId;
    private String customerId;
    private String orderId;
    private String serviceProvider;
    private String shipOption;

    public boolean equals(Object obj) {
        if (!(obj instanceof GetSecureDeliveryInfoRequest)) {
            return false;
        }
        GetSecureDeliveryInfoRequest getSecureDeliveryInfoRequest = (GetSecureDeliveryInfoRequest) obj;
        // Compares the fields in declaration order, and the && chain stops at the first field that
        // differs.
        return Helper.equals(this.addressId, getSecureDeliveryInfoRequest.addressId) && Helper.equals(this.customerId, getSecureDeliveryInfoRequest.customerId) && Helper.equals(this.orderId, getSecureDeliveryInfoRequest.orderId) && Helper.equals(this.serviceProvider, getSecureDeliveryInfoRequest.serviceProvider) && Helper.equals(this.shipOption, getSecureDeliveryInfoRequest.shipOption);
    }

    /**
     * For example, two requests that differ only in shipOption are unequal, and their hashes are
     * built from the same inputs except the last.
     */
    public int hashCode() {
        return Helper.hash(classNameHashCode, this.addressId, this.customerId, this.orderId, this.serviceProvider, this.shipOption);
    }

    public String getAddressId() {
        return this.addressId;
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getServiceProvider() {
        return this.serviceProvider;
    }

    public String getShipOption() {
        return this.shipOption;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setServiceProvider(String serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public void setShipOption(String shipOption) {
        this.shipOption = shipOption;
    }
}
