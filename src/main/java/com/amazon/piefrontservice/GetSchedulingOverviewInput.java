/*
 * Identifies a device by type and dsn, plus a guest flag, when requesting a scheduling overview
 * that bundles schedules with preferences. Fields are set one by one after construction and
 * default to null. equals checks the three fields in order, and hashCode mixes them into the class
 * seed in the same order, so the two methods stay in step.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetSchedulingOverviewInput implements ClientOutput, ClientInput {

    private static final int classNameHashCode = Helper.hash(
        "com.amazon.piefrontservice.GetSchedulingOverviewInput");

    private String deviceType;

    private String dsn;

    /**
     * Null until setGuest is called; test it with Boolean.TRUE.equals rather than unboxing, to
     * avoid NullPointerException.
     */
    private Boolean guest;

    /**
     * Default Constructor.
     */
    public GetSchedulingOverviewInput() {
        super();

    }

    /**
     * @return if this is equals to that object
     */
    public boolean equals(Object that) {
        if (!(that instanceof GetSchedulingOverviewInput)) {
            return false;
        }
        GetSchedulingOverviewInput ret =
            (GetSchedulingOverviewInput)that;

        return Helper.equals(deviceType, ret.deviceType)
            && Helper.equals(dsn, ret.dsn)
            && Helper.equals(guest, ret.guest);
    }

    /**
     * @return Hash code
     */
    public int hashCode() {
        return Helper.hash(classNameHashCode,
                deviceType,
                dsn,
                guest);
    }

    //Getters --------------------------------------------------------

            
    public String getDeviceType() {
        return deviceType;
    }
    
    public String getDsn() {
        return dsn;
    }
    
    public Boolean isGuest() {
        return guest;
    }
    
    //Setters --------------------------------------------------------

            
    public void setDeviceType(final String deviceType) {
        this.deviceType = deviceType;
    }
            
    public void setDsn(final String dsn) {
        this.dsn = dsn;
    }
            
    /**
     * Accepts null, which puts the flag back to the unset state.
     */
    public void setGuest(final Boolean guest) {
        this.guest = guest;
    }
}
