/*
 * Selects one schedule by its identifier on a device named by type and dsn, with a guest flag. All
 * four fields start null and are set separately. equals compares them in declaration order,
 * stopping at the first mismatch, and hashCode folds the same four into the class seed. Adding a
 * field means updating equals, hashCode and the accessor pair together, or equal inputs could hash
 * apart.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetScheduleInput implements ClientOutput, ClientInput {

    private static final int classNameHashCode = Helper.hash(
        "com.amazon.piefrontservice.GetScheduleInput");

    private String deviceType;

    private String dsn;

    private Boolean guest;

    /**
     * Together with deviceType and dsn this picks out one schedule; nothing here checks that it
     * was set before use.
     */
    private String scheduleId;

    /**
     * Default Constructor.
     */
    public GetScheduleInput() {
        super();

    }

    /**
     * @return if this is equals to that object
     */
    public boolean equals(Object that) {
        if (!(that instanceof GetScheduleInput)) {
            return false;
        }
        GetScheduleInput ret =
            (GetScheduleInput)that;

        return Helper.equals(deviceType, ret.deviceType)
            && Helper.equals(dsn, ret.dsn)
            && Helper.equals(guest, ret.guest)
            && Helper.equals(scheduleId, ret.scheduleId);
    }

    /**
     * @return Hash code
     */
    public int hashCode() {
        return Helper.hash(classNameHashCode,
                deviceType,
                dsn,
                guest,
                scheduleId);
    }

    //Getters --------------------------------------------------------

            
    public String getDeviceType() {
        return deviceType;
    }
    
    public String getDsn() {
        return dsn;
    }
    
    public String getScheduleId() {
        return scheduleId;
    }
    
    /**
     * Returns the boxed flag unchanged, so null means never set; unboxing it directly throws
     * NullPointerException.
     */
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
            
    public void setScheduleId(final String scheduleId) {
        this.scheduleId = scheduleId;
    }
}
