/*
 * Identifies one device by its type and dsn, plus a guest flag, when asking for the recording
 * session currently running on it. All three fields start null and are filled by setters. equals
 * and hashCode cover the same three fields, so the two methods stay consistent with each other.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetCurrentVideoRecordingSessionInput implements ClientOutput, ClientInput {

    private static final int classNameHashCode = Helper.hash(
        "com.amazon.piefrontservice.GetCurrentVideoRecordingSessionInput");

    private String deviceType;

    private String dsn;

    /**
     * Boxed so that "not set" (null) differs from false; callers unboxing it must check for null
     * first.
     */
    private Boolean guest;

    /**
     * Default Constructor.
     */
    public GetCurrentVideoRecordingSessionInput() {
        super();

    }

    /**
     * @return if this is equals to that object
     */
    public boolean equals(Object that) {
        if (!(that instanceof GetCurrentVideoRecordingSessionInput)) {
            return false;
        }
        GetCurrentVideoRecordingSessionInput ret =
            (GetCurrentVideoRecordingSessionInput)that;

        return Helper.equals(deviceType, ret.deviceType)
            && Helper.equals(dsn, ret.dsn)
            && Helper.equals(guest, ret.guest);
    }

    /**
     * @return Hash code
     */
    public int hashCode() {
        // Each field is passed in the same order as in equals; keep both lists matched when adding
        // a field, or equal objects could hash differently.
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
