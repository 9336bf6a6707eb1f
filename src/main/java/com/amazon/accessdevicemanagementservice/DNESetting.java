/*
 * Holds one DNE setting: a start and end time in milliseconds, and who last modified it, both as a
 * CustomerInfo and as a separate id string. The four fields are set independently, null until set,
 * and compared and hashed together.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;
import com.amazon.accesscommontypes.CustomerInfo;

public class DNESetting implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.DNESetting");
    /**
     * Boxed Long, so an unset time is null. Nothing here checks that the end falls after the
     * start.
     */
    private Long endTimeMillis;
    private CustomerInfo lastModifiedBy;
    /**
     * Stored separately from lastModifiedBy, and no code here keeps the two in agreement.
     */
    private String lastModifiedByCID;
    private Long startTimeMillis;

    public boolean equals(Object obj) {
        if (!(obj instanceof DNESetting)) {
            return false;
        }
        DNESetting other = (DNESetting) obj;
        // Compares all four fields, including the nested CustomerInfo through Helper.equals.
        return Helper.equals(this.endTimeMillis, other.endTimeMillis) && Helper.equals(this.lastModifiedBy, other.lastModifiedBy) && Helper.equals(this.lastModifiedByCID, other.lastModifiedByCID) && Helper.equals(this.startTimeMillis, other.startTimeMillis);
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.endTimeMillis, this.lastModifiedBy, this.lastModifiedByCID, this.startTimeMillis);
    }

    /**
     * Returns null when unset, so unboxing into a long throws NullPointerException.
     */
    public Long getEndTimeMillis() {
        return this.endTimeMillis;
    }

    public CustomerInfo getLastModifiedBy() {
        return this.lastModifiedBy;
    }

    public String getLastModifiedByCID() {
        return this.lastModifiedByCID;
    }

    public Long getStartTimeMillis() {
        return this.startTimeMillis;
    }

    public void setEndTimeMillis(Long endTimeMillis) {
        this.endTimeMillis = endTimeMillis;
    }

    public void setLastModifiedBy(CustomerInfo lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public void setLastModifiedByCID(String lastModifiedByCID) {
        this.lastModifiedByCID = lastModifiedByCID;
    }

    public void setStartTimeMillis(Long startTimeMillis) {
        this.startTimeMillis = startTimeMillis;
    }
}
