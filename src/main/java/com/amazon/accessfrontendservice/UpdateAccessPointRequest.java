/*
 * Carries an update to an access point: its id and display name, an address id and a default
 * address id, the API version, a nullable autoEnableAccessPoint flag, the encrypted customer id
 * and two Ring identifiers (location and owner). All fields are strings except the Boolean flag,
 * and all start null. The class never fills in defaults, so a field left unset stays null. equals
 * checks all nine fields, and hashCode hashes the same nine after the class-name seed.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class UpdateAccessPointRequest implements ClientOutput, ClientInput
{
    private static final int classNameHashCode = 
        Helper.hash("com.amazon.accessfrontendservice.UpdateAccessPointRequest");

    public UpdateAccessPointRequest()
    {
    }

    @Override
    public boolean equals(final Object o)
    {
        if (!(o instanceof UpdateAccessPointRequest))
        {
            return false;
        }

        UpdateAccessPointRequest rhs =
            (UpdateAccessPointRequest) (o);

        // All nine fields are compared alphabetically, and the check stops at the first mismatch.
        // addressId and defaultAddressId are separate fields, so two requests with the same
        // address in swapped fields are not equal.
        return
            Helper.equals(this.accessPointId, rhs.accessPointId)
                && 
            Helper.equals(this.accessPointName, rhs.accessPointName)
                && 
            Helper.equals(this.addressId, rhs.addressId)
                && 
            Helper.equals(this.apiVersion, rhs.apiVersion)
                && 
            Helper.equals(this.autoEnableAccessPoint, rhs.autoEnableAccessPoint)
                && 
            Helper.equals(this.defaultAddressId, rhs.defaultAddressId)
                && 
            Helper.equals(this.encryptedCustomerId, rhs.encryptedCustomerId)
                && 
            Helper.equals(this.ringLocationId, rhs.ringLocationId)
                && 
            Helper.equals(this.ringOwnerId, rhs.ringOwnerId);
    }

    @Override
    public int hashCode()
    {
        // Seeded with classNameHashCode so the hash also depends on the type. The field list must
        // stay the same as in equals.
        return Helper.hash(classNameHashCode,
            accessPointId, accessPointName, addressId, apiVersion, autoEnableAccessPoint, defaultAddressId, encryptedCustomerId, ringLocationId, ringOwnerId);
    }

    private String accessPointId;

    public String getAccessPointId()
    {
        return accessPointId;
    }

    public void setAccessPointId(final String accessPointId)
    {
        this.accessPointId = accessPointId;
    }

    private String accessPointName;

    public String getAccessPointName()
    {
        return accessPointName;
    }

    public void setAccessPointName(final String accessPointName)
    {
        this.accessPointName = accessPointName;
    }

    /**
     * Kept apart from defaultAddressId below. Each is stored independently, and neither setter
     * touches the other.
     */
    private String addressId;

    public String getAddressId()
    {
        return addressId;
    }

    public void setAddressId(final String addressId)
    {
        this.addressId = addressId;
    }

    private String apiVersion;

    public String getApiVersion()
    {
        return apiVersion;
    }

    public void setApiVersion(final String apiVersion)
    {
        this.apiVersion = apiVersion;
    }

    /**
     * Boxed so that three states exist: true, false, and null for never set.
     */
    private Boolean autoEnableAccessPoint;

    /**
     * Returns null when the flag was never set. Unboxing that null into a primitive boolean throws
     * NullPointerException.
     */
    public Boolean isAutoEnableAccessPoint()
    {
        return autoEnableAccessPoint;
    }

    public void setAutoEnableAccessPoint(final Boolean autoEnableAccessPoint)
    {
        this.autoEnableAccessPoint = autoEnableAccessPoint;
    }

    private String defaultAddressId;

    public String getDefaultAddressId()
    {
        return defaultAddressId;
    }

    public void setDefaultAddressId(final String defaultAddressId)
    {
        this.defaultAddressId = defaultAddressId;
    }

    private String encryptedCustomerId;

    public String getEncryptedCustomerId()
    {
        return encryptedCustomerId;
    }

    public void setEncryptedCustomerId(final String encryptedCustomerId)
    {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    /**
     * Stored and compared like the other strings. Setting it does not set ringOwnerId, so each of
     * the two must be set on its own.
     */
    private String ringLocationId;

    public String getRingLocationId()
    {
        return ringLocationId;
    }

    public void setRingLocationId(final String ringLocationId)
    {
        this.ringLocationId = ringLocationId;
    }

    private String ringOwnerId;

    public String getRingOwnerId()
    {
        return ringOwnerId;
    }

    public void setRingOwnerId(final String ringOwnerId)
    {
        this.ringOwnerId = ringOwnerId;
    }


}
