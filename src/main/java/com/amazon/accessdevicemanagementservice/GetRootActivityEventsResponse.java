/*
 * Wraps a single ActivityEventResult as the result of a root activity events call. equals and
 * hashCode both read only activityEventResult, so two responses are equal when Helper.equals finds
 * their results equal.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetRootActivityEventsResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.GetRootActivityEventsResponse");
    private ActivityEventResult activityEventResult;

    public boolean equals(Object obj) {
        if (!(obj instanceof GetRootActivityEventsResponse)) {
            return false;
        }
        return Helper.equals(this.activityEventResult, ((GetRootActivityEventsResponse) obj).activityEventResult);
    }

    /**
     * The class-name hash comes first, then the single field, matching what equals compares.
     */
    public int hashCode() {
        return Helper.hash(classNameHashCode, this.activityEventResult);
    }

    public ActivityEventResult getActivityEventResult() {
        return this.activityEventResult;
    }

    public void setActivityEventResult(ActivityEventResult activityEventResult) {
        this.activityEventResult = activityEventResult;
    }
}
