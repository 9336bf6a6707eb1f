/*
 * Gathers the settings of a device action simulator call: a list of actions, the address they
 * target, timing and repeat counts, a polling limit, a service provider and a fail-on-error flag.
 * All nine fields are boxed or reference types that start null, so an unset value is
 * distinguishable from zero or false. Equality and hashing run over all nine fields, so changing
 * any one of them makes a different request.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class DeviceActionSimulatorRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.DeviceActionSimulatorRequest");
    /**
     * Integer, so an unset interval is null rather than 0; callers unboxing it to int must check
     * for null first.
     */
    private Integer actionInterval;
    /**
     * The List keeps the order of actions, and the setter stores the caller's list without
     * copying.
     */
    private List<String> actionList;
    private String addressId;
    private String addressType;
    /**
     * isFailOnError returns this Boolean directly, so it is null until setFailOnError runs; using
     * it in an if statement while null throws NullPointerException.
     */
    private Boolean failOnError;
    private Integer maxPollingTimeSeconds;
    private Integer repeat;
    private Integer repeatInterval;
    private String serviceProvider;

    public boolean equals(Object obj) {
        if (!(obj instanceof DeviceActionSimulatorRequest)) {
            return false;
        }
        DeviceActionSimulatorRequest deviceActionSimulatorRequest = (DeviceActionSimulatorRequest) obj;
        // All nine fields must match through Helper.equals, and the first mismatch ends the chain.
        if (Helper.equals(this.actionInterval, deviceActionSimulatorRequest.actionInterval) && Helper.equals(this.actionList, deviceActionSimulatorRequest.actionList) && Helper.equals(this.addressId, deviceActionSimulatorRequest.addressId) && Helper.equals(this.addressType, deviceActionSimulatorRequest.addressType) && Helper.equals(this.failOnError, deviceActionSimulatorRequest.failOnError) && Helper.equals(this.maxPollingTimeSeconds, deviceActionSimulatorRequest.maxPollingTimeSeconds) && Helper.equals(this.repeat, deviceActionSimulatorRequest.repeat) && Helper.equals(this.repeatInterval, deviceActionSimulatorRequest.repeatInterval) && Helper.equals(this.serviceProvider, deviceActionSimulatorRequest.serviceProvider)) {
            return true;
        }
        return false;
    }

    public Integer getActionInterval() {
        return this.actionInterval;
    }

    public List<String> getActionList() {
        return this.actionList;
    }

    public String getAddressId() {
        return this.addressId;
    }

    public String getAddressType() {
        return this.addressType;
    }

    public Integer getMaxPollingTimeSeconds() {
        return this.maxPollingTimeSeconds;
    }

    public Integer getRepeat() {
        return this.repeat;
    }

    public Integer getRepeatInterval() {
        return this.repeatInterval;
    }

    public String getServiceProvider() {
        return this.serviceProvider;
    }

    public int hashCode() {
        // Passes the same nine fields, in declaration order, that equals compares; a field added
        // to one list must be added to the other.
        return Helper.hash(classNameHashCode, this.actionInterval, this.actionList, this.addressId, this.addressType, this.failOnError, this.maxPollingTimeSeconds, this.repeat, this.repeatInterval, this.serviceProvider);
    }

    public Boolean isFailOnError() {
        return this.failOnError;
    }

    public void setActionInterval(Integer actionInterval) {
        this.actionInterval = actionInterval;
    }

    public void setActionList(List<String> actionList) {
        this.actionList = actionList;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public void setFailOnError(Boolean failOnError) {
        this.failOnError = failOnError;
    }

    public void setMaxPollingTimeSeconds(Integer maxPollingTimeSeconds) {
        this.maxPollingTimeSeconds = maxPollingTimeSeconds;
    }

    public void setRepeat(Integer repeat) {
        this.repeat = repeat;
    }

    public void setRepeatInterval(Integer repeatInterval) {
        this.repeatInterval = repeatInterval;
    }

    public void setServiceProvider(String serviceProvider) {
        this.serviceProvider = serviceProvider;
    }
}
