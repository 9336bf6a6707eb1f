/*
 * Carries the inputs for creating one address: the address details, customer and marketplace ids,
 * a suggestion count and a flag to skip validation. The five fields are nullable, set
 * independently, and compared and hashed together.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class CreateAddressRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.CreateAddressRequest");
    private AddressInfo addressInfo;
    private String encryptedCustomerId;
    private String marketplaceId;
    /**
     * Boxed Integer, so an unset count is null. No range check is made here, so zero or a negative
     * value is stored as given.
     */
    private Integer numberOfSuggestions;
    /**
     * Boxed Boolean, which is null when unset and distinct from false.
     */
    private Boolean skipValidation;

    public boolean equals(Object obj) {
        if (!(obj instanceof CreateAddressRequest)) {
            return false;
        }
        CreateAddressRequest other = (CreateAddressRequest) obj;
        // Compares all five fields, including the nested AddressInfo through Helper.equals. Null
        // arguments fail the instanceof check.
        return Helper.equals(this.addressInfo, other.addressInfo) && Helper.equals(this.encryptedCustomerId, other.encryptedCustomerId) && Helper.equals(this.marketplaceId, other.marketplaceId) && Helper.equals(this.numberOfSuggestions, other.numberOfSuggestions) && Helper.equals(this.skipValidation, other.skipValidation);
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.addressInfo, this.encryptedCustomerId, this.marketplaceId, this.numberOfSuggestions, this.skipValidation);
    }

    public AddressInfo getAddressInfo() {
        return this.addressInfo;
    }

    public String getEncryptedCustomerId() {
        return this.encryptedCustomerId;
    }

    public String getMarketplaceId() {
        return this.marketplaceId;
    }

    public Integer getNumberOfSuggestions() {
        return this.numberOfSuggestions;
    }

    /**
     * Returns the stored Boolean, possibly null, so unboxing it directly can throw
     * NullPointerException.
     */
    public Boolean isSkipValidation() {
        return this.skipValidation;
    }

    public void setAddressInfo(AddressInfo addressInfo) {
        this.addressInfo = addressInfo;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    public void setMarketplaceId(String marketplaceId) {
        this.marketplaceId = marketplaceId;
    }

    public void setNumberOfSuggestions(Integer numberOfSuggestions) {
        this.numberOfSuggestions = numberOfSuggestions;
    }

    public void setSkipValidation(Boolean skipValidation) {
        this.skipValidation = skipValidation;
    }
}
