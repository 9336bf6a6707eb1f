/*
 * Returns one Schedule object for a single-schedule query. Equality and hashing delegate to the
 * held Schedule, so two outputs are equal only as far as their Schedule values compare equal.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetScheduleOutput implements ClientOutput, ClientInput {

    private static final int classNameHashCode = Helper.hash(
        "com.amazon.piefrontservice.GetScheduleOutput");

    /**
     * Stored by reference; changes made to the Schedule after it is set are seen through
     * getSchedule and can change this object's hashCode.
     */
    private Schedule schedule;

    /**
     * Default Constructor.
     */
    public GetScheduleOutput() {
        super();

    }

    /**
     * @return if this is equals to that object
     */
    public boolean equals(Object that) {
        if (!(that instanceof GetScheduleOutput)) {
            return false;
        }
        GetScheduleOutput ret =
            (GetScheduleOutput)that;

        return Helper.equals(schedule, ret.schedule);
    }

    /**
     * @return Hash code
     */
    public int hashCode() {
        return Helper.hash(classNameHashCode,
                schedule);
    }

    //Getters --------------------------------------------------------

            
    public Schedule getSchedule() {
        // Returns null when no schedule was set.
        return schedule;
    }
    
    //Setters --------------------------------------------------------

            
    public void setSchedule(final Schedule schedule) {
        this.schedule = schedule;
    }
}
