/*
 * Holds three response values, a list of string maps, an address id and a list of AddressInfo,
 * with getters, setters and value equality over all three. The setters store the lists by
 * reference and the getters return them as is, so callers share them with this object.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;
import java.util.Map;

public class CreateAddressResponse implements  ClientOutput ,ClientInput {

    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.CreateAddressResponse");
    /**
     * Each element is its own string-to-string map. The list stays null until it is set.
     */
    private List<Map<String,String>> addressChanges;
    private String addressId;
    private List<AddressInfo> addressSuggestions;

    @Override// java.lang.Object
    public boolean equals(Object o) {
        if (!(o instanceof CreateAddressResponse)) {
            return false;
        }
        CreateAddressResponse that = (CreateAddressResponse) o;
        // True only when all three fields match, checked in declaration order.
        return Helper.equals(this.addressChanges, that.addressChanges) && Helper.equals(this.addressId, that.addressId) && Helper.equals(this.addressSuggestions, that.addressSuggestions);
    }

    @Override// java.lang.Object
    public int hashCode() {
        // Seeded with the class-name hash, then takes the same three fields that equals compares.
        return Helper.hash(classNameHashCode, this.addressChanges, this.addressId, this.addressSuggestions);
    }

    public List<Map<String,String>> getAddressChanges() {
        return this.addressChanges;
    }

    public String getAddressId() {
        return this.addressId;
    }

    public List<AddressInfo> getAddressSuggestions() {
        return this.addressSuggestions;
    }

    public void setAddressChanges(List<Map<String,String>> addressChanges) {
        this.addressChanges = addressChanges;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setAddressSuggestions(List<AddressInfo> addressSuggestions) {
        this.addressSuggestions = addressSuggestions;
    }
}
