/*
 * Bundles a device type, dsn, guest flag and Schedule for a schedule update. equals compares all
 * four, and hashCode hashes the same four after the class name seed.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class UpdateScheduleInput implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.UpdateScheduleInput");
    private String deviceType;
    private String dsn;
    /**
     * Boxed Boolean, null until setGuest runs; isGuest returns that null as is.
     */
    private Boolean guest;
    /**
     * Holds the Schedule reference given to setSchedule, so later changes to that object also show
     * up in this input's equals and hashCode.
     */
    private Schedule schedule;

    public boolean equals(Object obj) {
        if (!(obj instanceof UpdateScheduleInput)) {
            return false;
        }
        UpdateScheduleInput rhs = (UpdateScheduleInput) obj;
        if (!(Helper.equals(this.deviceType, rhs.deviceType) && Helper.equals(this.dsn, rhs.dsn) && Helper.equals(this.guest, rhs.guest) && Helper.equals(this.schedule, rhs.schedule))) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Field order here matches the order used in equals.
        return Helper.hash(classNameHashCode, this.deviceType, this.dsn, this.guest, this.schedule);
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public String getDsn() {
        return this.dsn;
    }

    public Schedule getSchedule() {
        return this.schedule;
    }

    public Boolean isGuest() {
        return this.guest;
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

    public void setSchedule(Schedule schedule) {
        this.schedule = schedule;
    }
}
