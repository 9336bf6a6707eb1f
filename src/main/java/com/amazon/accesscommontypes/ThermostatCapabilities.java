/*
 * Carries the supported fan modes, the supported thermostat modes, a scheduling flag and a version
 * in a mutable value object for client input and output. Both equals and hashCode cover all four
 * fields in the same order.
 */
package com.amazon.accesscommontypes;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Set;

public class ThermostatCapabilities
implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accesscommontypes.ThermostatCapabilities");
    /**
     * Both mode sets are stored by reference. The setters keep the caller's set and the getters
     * hand back that same set, so changing it afterwards changes this object's equality and hash.
     */
    private Set<String> supportedFanModes;
    private Set<String> supportedThermostatModes;
    private Boolean supportsScheduling;
    private String version;

    public boolean equals(Object object) {
        if (!(object instanceof ThermostatCapabilities)) {
            return false;
        }
        ThermostatCapabilities thermostatCapabilities = (ThermostatCapabilities)object;
        // All four fields must match. They are checked left to right, and checking stops at the
        // first mismatch.
        return Helper.equals(this.supportedFanModes, thermostatCapabilities.supportedFanModes) && Helper.equals(this.supportedThermostatModes, thermostatCapabilities.supportedThermostatModes) && Helper.equals(this.supportsScheduling, thermostatCapabilities.supportsScheduling) && Helper.equals(this.version, thermostatCapabilities.version);
    }

    public int hashCode() {
        // Any field added to equals must also be passed here, otherwise equal objects could end up
        // with different hashes.
        return Helper.hash(classNameHashCode, this.supportedFanModes, this.supportedThermostatModes, this.supportsScheduling, this.version);
    }

    public Set<String> getSupportedFanModes() {
        return this.supportedFanModes;
    }

    public Set<String> getSupportedThermostatModes() {
        return this.supportedThermostatModes;
    }

    public String getVersion() {
        return this.version;
    }

    public Boolean isSupportsScheduling() {
        return this.supportsScheduling;
    }

    public void setSupportedFanModes(Set<String> supportedFanModes) {
        this.supportedFanModes = supportedFanModes;
    }

    public void setSupportedThermostatModes(Set<String> supportedThermostatModes) {
        this.supportedThermostatModes = supportedThermostatModes;
    }

    public void setSupportsScheduling(Boolean supportsScheduling) {
        this.supportsScheduling = supportsScheduling;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
