/*
 * Carries the SchedulingPreferences to create for one device, named by device type and DSN, along
 * with a guest flag. Every field is a mutable property with no checks. equals and hashCode both
 * use all four fields, so when a field is added it must go into both methods.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class CreateSchedulingPreferencesInput implements ClientOutput, ClientInput {

    private String deviceType;

    private String dsn;

    private Boolean guest;

    /**
     * Kept by reference, so edits to this object after it is set alter the input's equality and
     * hash.
     */
    private SchedulingPreferences schedulingPreferences;

    private static final int classNameHashCode;

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, deviceType, dsn, guest, schedulingPreferences);
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDsn() {
        return dsn;
    }

    public SchedulingPreferences getSchedulingPreferences() {
        return schedulingPreferences;
    }

    public Boolean isGuest() {
        return guest;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CreateSchedulingPreferencesInput)) {
            return false;
        }
        CreateSchedulingPreferencesInput other = (CreateSchedulingPreferencesInput) obj;
        // The && chain stops at the first mismatch, so the nested preferences are compared only
        // when the three identifying fields already agree.
        return Helper.equals(deviceType, other.deviceType) && Helper.equals(dsn, other.dsn)
                && Helper.equals(guest, other.guest)
                && Helper.equals(schedulingPreferences, other.schedulingPreferences);
    }

    static {
        classNameHashCode = Helper.hash("com.amazon.piefrontservice.CreateSchedulingPreferencesInput");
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

    
    public void setSchedulingPreferences(SchedulingPreferences schedulingPreferences) {
        this.schedulingPreferences = schedulingPreferences;
    }

}
