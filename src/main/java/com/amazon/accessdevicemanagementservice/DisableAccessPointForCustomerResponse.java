/*
 * Holds a list of access point ids and a map from access point id to a list of customer id
 * strings, as a mutable value object usable as both client input and output. Both collections are
 * stored and returned by reference. Equality and hashing use both fields.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;
import java.util.Map;

public class DisableAccessPointForCustomerResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.DisableAccessPointForCustomerResponse");
    /**
     * List order takes part in equality as far as the list's own equals does, so the same ids in a
     * different order can make two responses unequal.
     */
    private List<String> accessPointIdList;
    /**
     * Keys are access point ids; each value is a list of customer id strings for that key. The map
     * is null until it is set.
     */
    private Map<String, List<String>> accessPointToSharedOwnerCustomerMap;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (!(obj instanceof DisableAccessPointForCustomerResponse)) {
            return false;
        }
        DisableAccessPointForCustomerResponse disableAccessPointForCustomerResponse = (DisableAccessPointForCustomerResponse) obj;
        // Compares the id list first, then the map, and stops when the list already differs.
        return Helper.equals(this.accessPointIdList, disableAccessPointForCustomerResponse.accessPointIdList) && Helper.equals(this.accessPointToSharedOwnerCustomerMap, disableAccessPointForCustomerResponse.accessPointToSharedOwnerCustomerMap);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Helper.hash(classNameHashCode, this.accessPointIdList, this.accessPointToSharedOwnerCustomerMap);
    }

    public List<String> getAccessPointIdList() {
        // Returns the stored list itself; changing it changes this response's equality and hash.
        return this.accessPointIdList;
    }

    public Map<String, List<String>> getAccessPointToSharedOwnerCustomerMap() {
        return this.accessPointToSharedOwnerCustomerMap;
    }

    public void setAccessPointIdList(List<String> accessPointIdList) {
        this.accessPointIdList = accessPointIdList;
    }

    /**
     * Stores the map reference without copying it, including the inner lists, so later outside
     * changes show up here.
     */
    public void setAccessPointToSharedOwnerCustomerMap(Map<String, List<String>> accessPointToSharedOwnerCustomerMap) {
        this.accessPointToSharedOwnerCustomerMap = accessPointToSharedOwnerCustomerMap;
    }
}
