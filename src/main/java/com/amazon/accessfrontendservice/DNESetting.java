/*
 * Holds a pair of millisecond timestamps and two last-modified values, a CustomerInfo and a
 * string, with getters, setters and value equality over all four fields. equals and hashCode use
 * the same four fields in the same order.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;
import com.amazon.accesscommontypes.CustomerInfo;

public class DNESetting implements  ClientOutput ,ClientInput {

    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.DNESetting");
    /**
     * Boxed Long in milliseconds where null means unset. Nothing here checks that it is not before
     * startTimeMillis.
     */
    private Long endTimeMillis;
    private CustomerInfo lastModifiedBy;
    /**
     * A separate string kept next to the CustomerInfo in lastModifiedBy. The two are set
     * independently and nothing keeps them in step.
     */
    private String lastModifiedByCID;
    private Long startTimeMillis;

    @Override// java.lang.Object
    public boolean equals(Object o) {
        if (!(o instanceof DNESetting)) {
            return false;
        }
        DNESetting that = (DNESetting) o;
        // All four fields must match, so two settings with equal times but different
        // lastModifiedBy values are unequal.
        return Helper.equals(this.endTimeMillis, that.endTimeMillis) && Helper.equals(this.lastModifiedBy, that.lastModifiedBy) && Helper.equals(this.lastModifiedByCID, that.lastModifiedByCID) && Helper.equals(this.startTimeMillis, that.startTimeMillis);
    }

    @Override// java.lang.Object
    public int hashCode() {
        return Helper.hash(classNameHashCode, this.endTimeMillis, this.lastModifiedBy, this.lastModifiedByCID, this.startTimeMillis);
    }

    public Long getEndTimeMillis() {
        return this.endTimeMillis;
    }

    public CustomerInfo getLastModifiedBy() {
        return this.lastModifiedBy;
    }

    public String getLastModifiedByCID() {
        return this.lastModifiedByCID;
    }

    /**
     * Returns the boxed value; unboxing a null result to long throws NullPointerException.
     */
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
