/*
 * Holds the fields of a request that patches one device's settings: a customer id, device type,
 * dsn, guest flag and a list of PatchDeviceSettingsOperation entries. Callers fill it through the
 * setters and read it back through the getters, and no setter checks or converts its value. equals
 * and hashCode both work on the same five fields, so changing any one of them changes what the
 * request compares equal to.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class UpdateDeviceSettingsRequest implements ClientOutput, ClientInput {
    /**
     * Seed for hashCode, computed once from the fully qualified class name string.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.UpdateDeviceSettingsRequest");
    private String customerId;
    private String deviceType;
    private String dsn;
    private Boolean guest;
    /**
     * The setter keeps the caller's list reference, so later changes to that list also change this
     * request's equals and hashCode results.
     */
    private List<PatchDeviceSettingsOperation> patchOperationList;

    public boolean equals(Object obj) {
        if (!(obj instanceof UpdateDeviceSettingsRequest)) {
            return false;
        }
        UpdateDeviceSettingsRequest rhs = (UpdateDeviceSettingsRequest) obj;
        // Fields are compared left to right and evaluation stops at the first mismatch; all five
        // must match for true.
        if (!(Helper.equals(this.customerId, rhs.customerId) && Helper.equals(this.deviceType, rhs.deviceType) && Helper.equals(this.dsn, rhs.dsn) && Helper.equals(this.guest, rhs.guest) && Helper.equals(this.patchOperationList, rhs.patchOperationList))) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.customerId, this.deviceType, this.dsn, this.guest, this.patchOperationList);
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public String getDsn() {
        return this.dsn;
    }

    public List<PatchDeviceSettingsOperation> getPatchOperationList() {
        return this.patchOperationList;
    }

    /**
     * Returns the boxed Boolean, which is null until setGuest runs, so unboxing it straight into a
     * boolean would throw NullPointerException.
     */
    public Boolean isGuest() {
        return this.guest;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDsn(String dsn) {
        this.dsn = dsn;
    }

    public void setGuest(Boolean guest) {
        this.guest = guest;
    }

    public void setPatchOperationList(List<PatchDeviceSettingsOperation> patchOperationList) {
        this.patchOperationList = patchOperationList;
    }
}
