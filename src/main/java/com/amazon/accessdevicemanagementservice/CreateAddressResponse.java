/*
 * Carries the outcome of creating an address: the new address id, a list of change maps and a list
 * of suggested AddressInfo values. The three fields are null until set, and equals and hashCode
 * cover all of them.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;
import java.util.Map;

public class CreateAddressResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.CreateAddressResponse");
    /**
     * Each list element is its own string-to-string map, and the list may hold any number of them,
     * including none.
     */
    private List<Map<String, String>> addressChanges;
    private String addressId;
    private List<AddressInfo> addressSuggestions;

    public boolean equals(Object obj) {
        if (!(obj instanceof CreateAddressResponse)) {
            return false;
        }
        CreateAddressResponse other = (CreateAddressResponse) obj;
        return Helper.equals(this.addressChanges, other.addressChanges) && Helper.equals(this.addressId, other.addressId) && Helper.equals(this.addressSuggestions, other.addressSuggestions);
    }

    public int hashCode() {
        // Recomputed on every call from the three fields, so changing either list after using the
        // response as a hash key changes its hash.
        return Helper.hash(classNameHashCode, this.addressChanges, this.addressId, this.addressSuggestions);
    }

    public List<Map<String, String>> getAddressChanges() {
        return this.addressChanges;
    }

    public String getAddressId() {
        return this.addressId;
    }

    public List<AddressInfo> getAddressSuggestions() {
        return this.addressSuggestions;
    }

    public void setAddressChanges(List<Map<String, String>> addressChanges) {
        this.addressChanges = addressChanges;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setAddressSuggestions(List<AddressInfo> addressSuggestions) {
        this.addressSuggestions = addressSuggestions;
    }
}
