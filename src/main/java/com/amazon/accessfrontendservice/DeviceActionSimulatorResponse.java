/*
 * Carries the result of a device action simulator call as an untyped list, with equality and
 * hashing over that list.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class DeviceActionSimulatorResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.DeviceActionSimulatorResponse");
    /**
     * Elements are typed only as Object, so readers must cast each entry to whatever type they
     * expect.
     */
    private List<Object> result;

    public boolean equals(Object obj) {
        if (!(obj instanceof DeviceActionSimulatorResponse)) {
            return false;
        }
        if (Helper.equals(this.result, ((DeviceActionSimulatorResponse) obj).result)) {
            return true;
        }
        return false;
    }

    public List<Object> getResult() {
        return this.result;
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.result);
    }

    /**
     * Stores the caller's list reference as is, without copying.
     */
    public void setResult(List<Object> result) {
        this.result = result;
    }
}
