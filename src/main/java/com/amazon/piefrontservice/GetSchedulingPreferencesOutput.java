/*
 * Returns a single SchedulingPreferences object. Equality and hashing depend only on it, so two
 * outputs are equal exactly when their preferences compare equal under Helper.equals.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetSchedulingPreferencesOutput implements ClientOutput, ClientInput {

    private static final int classNameHashCode = Helper.hash(
        "com.amazon.piefrontservice.GetSchedulingPreferencesOutput");

    /**
     * Held by reference and null until set; changes made to the object after setting show through
     * the getter and can alter this output's hashCode, so do not change it while the output is a
     * hash key.
     */
    private SchedulingPreferences schedulingPreferences;

    /**
     * Default Constructor.
     */
    public GetSchedulingPreferencesOutput() {
        super();

    }

    /**
     * @return if this is equals to that object
     */
    public boolean equals(Object that) {
        if (!(that instanceof GetSchedulingPreferencesOutput)) {
            return false;
        }
        GetSchedulingPreferencesOutput ret =
            (GetSchedulingPreferencesOutput)that;

        return Helper.equals(schedulingPreferences, ret.schedulingPreferences);
    }

    /**
     * @return Hash code
     */
    public int hashCode() {
        return Helper.hash(classNameHashCode,
                schedulingPreferences);
    }

    //Getters --------------------------------------------------------

            
    public SchedulingPreferences getSchedulingPreferences() {
        return schedulingPreferences;
    }
    
    //Setters --------------------------------------------------------

            
    public void setSchedulingPreferences(final SchedulingPreferences schedulingPreferences) {
        // Replaces any earlier value, and null clears it.
        this.schedulingPreferences = schedulingPreferences;
    }
}
