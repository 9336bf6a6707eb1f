/*
 * Holds two lists of untyped objects, one named for failures and one for successes, and defines
 * equality over both lists. Both lists stay null until their setters run, and nothing checks or
 * copies what is stored.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class AddDeviceResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode;

    /**
     * Elements are typed as Object, so readers must cast them. Any new field must be added to both
     * equals and hashCode.
     */
    private List<Object> failureDeviceList;

    private List<Object> successDeviceList;

    static {
        // Computed once when the class loads and passed as the first value to Helper.hash in every
        // hashCode call, ahead of the two lists.
        classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.AddDeviceResponse");
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof AddDeviceResponse)) {
            return false;
        }
        AddDeviceResponse that = (AddDeviceResponse) obj;
        if (Helper.equals(this.failureDeviceList, that.failureDeviceList) && Helper.equals(this.successDeviceList, that.successDeviceList)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.failureDeviceList, this.successDeviceList);
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object's equality.
     */
    public List<Object> getFailureDeviceList() {
        return this.failureDeviceList;
    }

    public List<Object> getSuccessDeviceList() {
        return this.successDeviceList;
    }

    public void setFailureDeviceList(List<Object> failureDeviceList) {
        this.failureDeviceList = failureDeviceList;
    }

    public void setSuccessDeviceList(List<Object> successDeviceList) {
        this.successDeviceList = successDeviceList;
    }
}
