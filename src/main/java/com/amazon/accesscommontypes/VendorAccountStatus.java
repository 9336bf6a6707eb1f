/*
 * Describes a vendor account's state in a mutable value object: the vendor name, a status string
 * and the timestamp of the last health check. Equality and hash cover all three fields.
 */
package com.amazon.accesscommontypes;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class VendorAccountStatus
implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accesscommontypes.VendorAccountStatus");
    /**
     * Kept as a nullable Long. This class does not fix a unit for the timestamp.
     */
    private Long lastHealthCheckTimestamp;
    private String vendorAccountStatus;
    private String vendorName;

    public boolean equals(Object object) {
        if (!(object instanceof VendorAccountStatus)) {
            return false;
        }
        // The local variable reuses a field's name. this.vendorAccountStatus reads this object's
        // field, while vendorAccountStatus.vendorAccountStatus reads the other object's field.
        VendorAccountStatus vendorAccountStatus = (VendorAccountStatus)object;
        // Fields are compared in declaration order, and checking stops at the first mismatch.
        return Helper.equals(this.lastHealthCheckTimestamp, vendorAccountStatus.lastHealthCheckTimestamp) && Helper.equals(this.vendorAccountStatus, vendorAccountStatus.vendorAccountStatus) && Helper.equals(this.vendorName, vendorAccountStatus.vendorName);
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.lastHealthCheckTimestamp, this.vendorAccountStatus, this.vendorName);
    }

    public Long getLastHealthCheckTimestamp() {
        return this.lastHealthCheckTimestamp;
    }

    public String getVendorAccountStatus() {
        return this.vendorAccountStatus;
    }

    public String getVendorName() {
        return this.vendorName;
    }

    public void setLastHealthCheckTimestamp(Long lastHealthCheckTimestamp) {
        this.lastHealthCheckTimestamp = lastHealthCheckTimestamp;
    }

    public void setVendorAccountStatus(String vendorAccountStatus) {
        this.vendorAccountStatus = vendorAccountStatus;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }
}
