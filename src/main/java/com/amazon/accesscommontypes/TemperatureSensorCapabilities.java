/*
 * Holds a nullable temperature-sensor support flag and a version string in a mutable value object.
 * Equality and hash depend on exactly those two fields.
 */
package com.amazon.accesscommontypes;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class TemperatureSensorCapabilities
implements ClientOutput, ClientInput {
    /**
     * Computed once when the class loads and passed first into hashCode, so the class name also
     * feeds into the hash.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.accesscommontypes.TemperatureSensorCapabilities");
    private Boolean temperatureSensorSupported;
    private String version;

    public boolean equals(Object object) {
        if (!(object instanceof TemperatureSensorCapabilities)) {
            return false;
        }
        TemperatureSensorCapabilities temperatureSensorCapabilities = (TemperatureSensorCapabilities)object;
        // Both fields must match. A field added here must also be added to hashCode, or equal
        // objects could hash differently.
        return Helper.equals(this.temperatureSensorSupported, temperatureSensorCapabilities.temperatureSensorSupported) && Helper.equals(this.version, temperatureSensorCapabilities.version);
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.temperatureSensorSupported, this.version);
    }

    public String getVersion() {
        return this.version;
    }

    public Boolean isTemperatureSensorSupported() {
        return this.temperatureSensorSupported;
    }

    public void setTemperatureSensorSupported(Boolean temperatureSensorSupported) {
        this.temperatureSensorSupported = temperatureSensorSupported;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
