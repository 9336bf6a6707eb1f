/*
 * Bundles the four inputs of a pin-code lookup for a device: access point id, encrypted customer
 * id, owner profile id and a returnOnAnyPinCodeFound flag. Every field starts null and is filled
 * through its setter. equals compares all four and hashCode mixes the same four, so two requests
 * with equal fields match and hash alike.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetAllPinCodesForDeviceRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.GetAllPinCodesForDeviceRequest");
    private String accessPointId;
    private String encryptedCustomerId;
    private String ownerProfileId;
    /**
     * Boxed Boolean, so it can be null as well as true or false. Unboxing the getter's result in a
     * condition throws NullPointerException when it was never set.
     */
    private Boolean returnOnAnyPinCodeFound;

    public boolean equals(Object other) {
        if(!(other instanceof GetAllPinCodesForDeviceRequest))
            return false;
        GetAllPinCodesForDeviceRequest rhs = (GetAllPinCodesForDeviceRequest) other;
        return Helper.equals(accessPointId, rhs.accessPointId) && Helper.equals(encryptedCustomerId, rhs.encryptedCustomerId) && Helper.equals(ownerProfileId, rhs.ownerProfileId) && Helper.equals(returnOnAnyPinCodeFound, rhs.returnOnAnyPinCodeFound);
    }

    public String getAccessPointId() {
        return accessPointId;
    }

    public String getEncryptedCustomerId() {
        return encryptedCustomerId;
    }

    public String getOwnerProfileId() {
        return ownerProfileId;
    }

    public Boolean isReturnOnAnyPinCodeFound() {
        return returnOnAnyPinCodeFound;
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, accessPointId, encryptedCustomerId, ownerProfileId, returnOnAnyPinCodeFound);
    }

    /**
     * Stores the argument in accessPointId, even though the parameter has a different name.
     */
    public void setAccessPointId(final String accessPerOpPointId) {
        this.accessPointId = accessPerOpPointId;
    }

    public void setEncryptedCustomerId(final String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    public void setOwnerProfileId(final String ownerProfileId) {
        this.ownerProfileId = ownerProfileId;
    }

    public void setReturnOnAnyPinCodeFound(final Boolean returnOnAnyPinCodeFound) {
        this.returnOnAnyPinCodeFound = returnOnAnyPinCodeFound;
    }

}
