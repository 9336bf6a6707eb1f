/*
 * Names a device by type and DSN, plus a guest flag, for a connectivity check. All three fields
 * take part in equals and hashCode, and this class does not require any of them, so each may be
 * left null.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class CheckDeviceConnectivityInput implements ClientOutput, ClientInput {

    private String deviceType;

    private String dsn;

    /**
     * Boxed, so it has three states: true, false, or null when never set. isGuest returns that
     * null unchanged, and unboxing it throws.
     */
    private Boolean guest;

    private static final int classNameHashCode;

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, deviceType, dsn, guest);
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDsn() {
        return dsn;
    }

    public Boolean isGuest() {
        return guest;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CheckDeviceConnectivityInput)) {
            return false;
        }
        CheckDeviceConnectivityInput other = (CheckDeviceConnectivityInput) obj;
        // Fields are checked in order, and the first mismatch ends the comparison.
        return Helper.equals(deviceType, other.deviceType) && Helper.equals(dsn, other.dsn)
                && Helper.equals(guest, other.guest);
    }

    static {
        classNameHashCode = Helper.hash("com.amazon.piefrontservice.CheckDeviceConnectivityInput");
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

}
