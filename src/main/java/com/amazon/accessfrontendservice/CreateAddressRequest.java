/*
 * Carries six request values, among them an AddressInfo, a suggestion count and a skip-validation
 * flag, with a getter and setter for each and value equality over all six. equals and hashCode
 * walk the same six fields in the same order, so a field added later must go into both.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class CreateAddressRequest implements  ClientOutput ,ClientInput {

    /**
     * Computed once from the fully qualified class name and handed to Helper.hash ahead of the
     * field values.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.CreateAddressRequest");
    private AddressInfo addressInfo;
    private String apiVersion;
    private String encryptedCustomerId;
    private String marketplaceId;
    /**
     * Boxed Integer, where null means no count was given; unboxing it to int in that case throws
     * NullPointerException.
     */
    private Integer numberOfSuggestions;
    /**
     * Boxed Boolean that is null when unset. isSkipValidation returns it as is, so compare it with
     * Boolean.TRUE rather than unboxing it.
     */
    private Boolean skipValidation;

    @Override// java.lang.Object
    public boolean equals(Object o) {
        if (!(o instanceof CreateAddressRequest)) {
            return false;
        }
        CreateAddressRequest that = (CreateAddressRequest) o;
        // && stops at the first differing field; instanceof above has already rejected null and
        // unrelated types.
        return Helper.equals(this.addressInfo, that.addressInfo) && Helper.equals(this.apiVersion, that.apiVersion) && Helper.equals(this.encryptedCustomerId, that.encryptedCustomerId) && Helper.equals(this.marketplaceId, that.marketplaceId) && Helper.equals(this.numberOfSuggestions, that.numberOfSuggestions) && Helper.equals(this.skipValidation, that.skipValidation);
    }

    @Override// java.lang.Object
    public int hashCode() {
        return Helper.hash(classNameHashCode, this.addressInfo, this.apiVersion, this.encryptedCustomerId, this.marketplaceId, this.numberOfSuggestions, this.skipValidation);
    }

    public AddressInfo getAddressInfo() {
        return this.addressInfo;
    }

    public String getApiVersion() {
        return this.apiVersion;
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

    public Boolean isSkipValidation() {
        return this.skipValidation;
    }

    /**
     * Keeps the given AddressInfo reference, so if that object is mutable, later changes to it
     * alter this request's equality and hash.
     */
    public void setAddressInfo(AddressInfo addressInfo) {
        this.addressInfo = addressInfo;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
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
