/*
 * Addresses a device by type and DSN, with a guest flag, and carries the Schedule to create on it.
 * All four fields take part in equals and hashCode. This class requires none of them, so any may
 * stay null.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class CreateScheduleInput implements ClientOutput, ClientInput {

    private String deviceType;

    private String dsn;

    /**
     * Boxed Boolean, so it stays null until setGuest is called, and isGuest hands that null back
     * unchanged.
     */
    private Boolean guest;

    private Schedule schedule;

    private static final int classNameHashCode;

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, deviceType, dsn, guest, schedule);
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDsn() {
        return dsn;
    }

    public Schedule getSchedule() {
        return schedule;
    }

    public Boolean isGuest() {
        return guest;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CreateScheduleInput)) {
            return false;
        }
        CreateScheduleInput other = (CreateScheduleInput) obj;
        // Two inputs are equal only when device type, DSN, guest flag and nested schedule all
        // match, and the schedule's own equality decides the last check.
        return Helper.equals(deviceType, other.deviceType) && Helper.equals(dsn, other.dsn)
                && Helper.equals(guest, other.guest) && Helper.equals(schedule, other.schedule);
    }

    static {
        classNameHashCode = Helper.hash("com.amazon.piefrontservice.CreateScheduleInput");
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
