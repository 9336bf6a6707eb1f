/*
 * Holds a device's current state name, failure reason and update progress as a mutable bean that
 * implements both ClientInput and ClientOutput, so the same type can be sent and received. Setters
 * store whatever they get, with no checks, so any field may be null. Equality and hashing both use
 * all three fields, so two instances match only when every field matches under Helper.equals.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class DeviceState
implements ClientOutput, ClientInput
{
    /**
     * Computed once when the class loads and used as the first input to hashCode, so the class
     * identity is mixed into every hash along with the field values.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.DeviceState");
    private String currentStateName;
    private String failureReason;
    private Integer updateProgress;

    @Override
    public boolean equals(final Object that) {
        // A null argument fails this instanceof test and returns false, while subclass instances
        // pass it.
        if (!(that instanceof DeviceState)) {
            return false;
        }
        final DeviceState castThat = (DeviceState)that;
        // Uses the same three fields as hashCode, so objects that compare equal also hash equal;
        // if a field is added, it must go into both methods.
        return Helper.equals(this.currentStateName, castThat.currentStateName) && Helper.equals(this.failureReason, castThat.failureReason) && Helper.equals(this.updateProgress, castThat.updateProgress);
    }

    @Override
    public int hashCode() {
        return Helper.hash(DeviceState.classNameHashCode, this.currentStateName, this.failureReason, this.updateProgress);
    }

    public String getCurrentStateName() {
        return this.currentStateName;
    }

    public String getFailureReason() {
        return this.failureReason;
    }

    public Integer getUpdateProgress() {
        return this.updateProgress;
    }

    public void setCurrentStateName(final String inCurrentStateName) {
        this.currentStateName = inCurrentStateName;
    }

    public void setFailureReason(final String inFailureReason) {
        this.failureReason = inFailureReason;
    }

    public void setUpdateProgress(final Integer inUpdateProgress) {
        this.updateProgress = inUpdateProgress;
    }
}
