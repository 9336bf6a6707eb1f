/*
 * Describes what an event-detection sensor can do: a set of detection-method names plus a
 * DetectionMode that holds per-mode configs for device alerts and human presence. It is a mutable
 * value object, used as one slot of DeviceCapabilities, with equality and hashing over both
 * fields.
 */
package com.amazon.accesscommontypes;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Set;

public class EventDetectionSensorCapabilities implements ClientOutput, ClientInput {

    private static final int classNameHashCode =
            Helper.hash("com.amazon.accesscommontypes.EventDetectionSensorCapabilities");

    /**
     * Being a Set, it collapses duplicates; the reference passed to the setter is kept as is, so
     * later changes to that set show up here and in hashCode.
     */
    private Set<String> detectionMethods;
    private DetectionMode detectionModes;

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof EventDetectionSensorCapabilities)) {
            return false;
        }
        final EventDetectionSensorCapabilities eventDetectionSensorCapabilities = (EventDetectionSensorCapabilities) obj;
        return Helper.equals(detectionMethods, eventDetectionSensorCapabilities.detectionMethods) 
                && Helper.equals(detectionModes, eventDetectionSensorCapabilities.detectionModes);
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, detectionMethods, detectionModes);
    }

    public Set<String> getDetectionMethods() {
        return detectionMethods;
    }

    public DetectionMode getDetectionModes() {
        return detectionModes;
    }

    public void setDetectionMethods(final Set<String> detectionMethods) {
        this.detectionMethods = detectionMethods;
    }

    public void setDetectionModes(final DetectionMode detectionModes) {
        this.detectionModes = detectionModes;
    }
}
