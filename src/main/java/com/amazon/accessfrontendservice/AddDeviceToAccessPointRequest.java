/*
 * Stores eight nullable fields: an access point id, an api version, a device name and type, an
 * encrypted customer id, a vendor name, a vendor device id and a free-form string map of vendor
 * data. Callers fill it through setters and read it through getters. Two instances are equal only
 * when all eight fields match under Helper.equals, and hashCode is built from the same eight
 * fields plus a class-name seed.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

public class AddDeviceToAccessPointRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode;

    private String accessPointId;

    private String apiVersion;

    private String deviceName;

    private String deviceType;

    private String encryptedCustomerId;

    /**
     * Stored by reference: the map passed to setVendorData is the same object getVendorData
     * returns. Later puts from either side therefore change this request's equality and hash.
     */
    private Map<String, String> vendorData;

    private String vendorDeviceId;

    private String vendorName;

    static {
        classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.AddDeviceToAccessPointRequest");
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof AddDeviceToAccessPointRequest)) {
            return false;
        }
        AddDeviceToAccessPointRequest that = (AddDeviceToAccessPointRequest) obj;
        // The && chain short-circuits, so comparison stops at the first field that differs. The
        // field list here must stay in step with the one in hashCode so that equal requests hash
        // alike.
        if (Helper.equals(this.accessPointId, that.accessPointId) && Helper.equals(this.apiVersion, that.apiVersion) && Helper.equals(this.deviceName, that.deviceName) && Helper.equals(this.deviceType, that.deviceType) && Helper.equals(this.encryptedCustomerId, that.encryptedCustomerId) && Helper.equals(this.vendorData, that.vendorData) && Helper.equals(this.vendorDeviceId, that.vendorDeviceId) && Helper.equals(this.vendorName, that.vendorName)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Uses the same eight fields in the same order as equals, seeded with the class-name hash
        // computed in the static block.
        return Helper.hash(classNameHashCode, this.accessPointId, this.apiVersion, this.deviceName, this.deviceType, this.encryptedCustomerId, this.vendorData, this.vendorDeviceId, this.vendorName);
    }

    public String getAccessPointId() {
        return this.accessPointId;
    }

    public String getApiVersion() {
        return this.apiVersion;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public String getEncryptedCustomerId() {
        return this.encryptedCustomerId;
    }

    public Map<String, String> getVendorData() {
        return this.vendorData;
    }

    public String getVendorDeviceId() {
        return this.vendorDeviceId;
    }

    public String getVendorName() {
        return this.vendorName;
    }

    public void setAccessPointId(String accessPointId) {
        this.accessPointId = accessPointId;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    public void setVendorData(Map<String, String> vendorData) {
        this.vendorData = vendorData;
    }

    public void setVendorDeviceId(String vendorDeviceId) {
        this.vendorDeviceId = vendorDeviceId;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }
}
