/*
 * Returns the ID of a newly created schedule. That single string plus a class-name seed drive
 * hashCode, and equals compares the string alone.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class CreateScheduleOutput implements ClientOutput, ClientInput {

    private String scheduleId;

    private static final int classNameHashCode;

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, scheduleId);
    }

    public String getScheduleId() {
        return scheduleId;
    }

    @Override
    public boolean equals(Object obj) {
        // Any object not of this type, including null, is unequal, while subclasses pass and are
        // compared on scheduleId only.
        if (!(obj instanceof CreateScheduleOutput)) {
            return false;
        }
        CreateScheduleOutput other = (CreateScheduleOutput) obj;
        return Helper.equals(scheduleId, other.scheduleId);
    }

    static {
        classNameHashCode = Helper.hash("com.amazon.piefrontservice.CreateScheduleOutput");
    }

    
    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

}
