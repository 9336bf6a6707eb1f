/*
 * Holds four separate lists in a mutable object implementing ClientOutput and ClientInput:
 * deviceList, fullVendorDeviceInfoList, linkedVendorDeviceInfoList and
 * unsupportedVendorDeviceInfoList. Nothing here keeps the lists in step with one another. equals
 * and hashCode cover all four.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class ListDeviceOnVendorResponse implements ClientOutput, ClientInput {

    static private final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.ListDeviceOnVendorResponse");

    /**
     * Typed List<Object>, so the elements carry no compile-time type; readers must cast each
     * element, and a wrong cast fails only at run time with ClassCastException.
     */
    private List<Object> deviceList;

    private List<Object> fullVendorDeviceInfoList;

    private List<Object> linkedVendorDeviceInfoList;

    private List<Object> unsupportedVendorDeviceInfoList;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ListDeviceOnVendorResponse)) {
            return false;
        }
        ListDeviceOnVendorResponse other = (ListDeviceOnVendorResponse) o;
        // All four lists must match in turn, stopping at the first list that differs.
        return Helper.equals(this.deviceList, other.deviceList)
            && Helper.equals(this.fullVendorDeviceInfoList, other.fullVendorDeviceInfoList)
            && Helper.equals(this.linkedVendorDeviceInfoList, other.linkedVendorDeviceInfoList)
            && Helper.equals(this.unsupportedVendorDeviceInfoList, other.unsupportedVendorDeviceInfoList);
    }

    @Override
    public int hashCode() {
        // Hashes all four lists, so every element of every list contributes; large lists make this
        // call proportionally costly.
        return Helper.hash(ListDeviceOnVendorResponse.classNameHashCode, deviceList, fullVendorDeviceInfoList, linkedVendorDeviceInfoList, unsupportedVendorDeviceInfoList);
    }

    public List<Object> getDeviceList() {
        return deviceList;
    }

    public List<Object> getFullVendorDeviceInfoList() {
        return fullVendorDeviceInfoList;
    }

    public List<Object> getLinkedVendorDeviceInfoList() {
        return linkedVendorDeviceInfoList;
    }

    public List<Object> getUnsupportedVendorDeviceInfoList() {
        return unsupportedVendorDeviceInfoList;
    }

    /**
     * Stores the given list reference without copying, so the caller and this object share one
     * list.
     */
    public void setDeviceList(List<Object> deviceList) {
        this.deviceList = deviceList;
    }

    public void setFullVendorDeviceInfoList(List<Object> fullVendorDeviceInfoList) {
        this.fullVendorDeviceInfoList = fullVendorDeviceInfoList;
    }

    public void setLinkedVendorDeviceInfoList(List<Object> linkedVendorDeviceInfoList) {
        this.linkedVendorDeviceInfoList = linkedVendorDeviceInfoList;
    }

    public void setUnsupportedVendorDeviceInfoList(List<Object> unsupportedVendorDeviceInfoList) {
        this.unsupportedVendorDeviceInfoList = unsupportedVendorDeviceInfoList;
    }
}
