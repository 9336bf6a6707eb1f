/*
 * Bundles a list of Schedule objects with one SchedulingPreferences object as the reply to an
 * overview request. The list is kept by reference, so adding or removing schedules through the
 * caller's list after setSchedules changes what getSchedules returns and what equals and hashCode
 * see. equals needs both the list and the preferences to match, and hashCode combines the same two
 * values with the class seed.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class GetSchedulingOverviewOutput implements ClientOutput, ClientInput {

    private static final int classNameHashCode = Helper.hash(
        "com.amazon.piefrontservice.GetSchedulingOverviewOutput");

    /**
     * Null until set; code iterating it must check for null first.
     */
    private List<Schedule> schedules;

    private SchedulingPreferences schedulingPreferences;

    /**
     * Default Constructor.
     */
    public GetSchedulingOverviewOutput() {
        super();

    }

    /**
     * @return if this is equals to that object
     */
    public boolean equals(Object that) {
        if (!(that instanceof GetSchedulingOverviewOutput)) {
            return false;
        }
        GetSchedulingOverviewOutput ret =
            (GetSchedulingOverviewOutput)that;

        return Helper.equals(schedules, ret.schedules)
            && Helper.equals(schedulingPreferences, ret.schedulingPreferences);
    }

    /**
     * @return Hash code
     */
    public int hashCode() {
        return Helper.hash(classNameHashCode,
                schedules,
                schedulingPreferences);
    }

    //Getters --------------------------------------------------------

            
    public List<Schedule> getSchedules() {
        return schedules;
    }
    
    public SchedulingPreferences getSchedulingPreferences() {
        return schedulingPreferences;
    }
    
    //Setters --------------------------------------------------------

            
    public void setSchedules(final List<Schedule> schedules) {
        // Stores the caller's list itself; later changes to that list are seen here.
        this.schedules = schedules;
    }
            
    public void setSchedulingPreferences(final SchedulingPreferences schedulingPreferences) {
        this.schedulingPreferences = schedulingPreferences;
    }
}
