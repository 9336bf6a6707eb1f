/*
 * Names a device by type and dsn, plus a guest flag, when asking for all of its schedules rather
 * than one. It has the same fields as the single-schedule input minus the schedule identifier.
 * equals and hashCode cover exactly these three fields, and every field starts null until its
 * setter runs.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetSchedulesInput implements ClientOutput, ClientInput {

    private static final int classNameHashCode = Helper.hash(
        "com.amazon.piefrontservice.GetSchedulesInput");

    private String deviceType;

    private String dsn;

    /**
     * Boxed Boolean with three states: true, false, or null when never set.
     */
    private Boolean guest;

    /**
     * Default Constructor.
     */
    public GetSchedulesInput() {
        super();

    }

    /**
     * @return if this is equals to that object
     */
    public boolean equals(Object that) {
        if (!(that instanceof GetSchedulesInput)) {
            return false;
        }
        GetSchedulesInput ret =
            (GetSchedulesInput)that;

        // Field comparisons are joined with &&, so evaluation stops at the first field that
        // differs.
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
            
    public void setGuest(final Boolean guest) {
        this.guest = guest;
    }
}
