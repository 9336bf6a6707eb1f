/*
 * Groups two DetectionModeConfig settings, one for device alerts and one for human presence, into
 * a mutable value object marked as both client input and output. Equality and hashing go field by
 * field over both configs, with a class-name hash mixed in, and either config may be left null.
 */
package com.amazon.accesscommontypes;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class DetectionMode implements ClientOutput, ClientInput {

    private static final int classNameHashCode =
            Helper.hash("com.amazon.accesscommontypes.DetectionMode");

    private DetectionModeConfig deviceAlerts;
    private DetectionModeConfig humanPresence;

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof DetectionMode)) {
            return false;
        }
        final DetectionMode detectionMode = (DetectionMode) obj;
        return Helper.equals(deviceAlerts, detectionMode.deviceAlerts) 
                && Helper.equals(humanPresence, detectionMode.humanPresence);
    }

    @Override
    public int hashCode() {
        // Mixing in classNameHashCode makes a DetectionMode's hash tend to differ from another
        // type's hash built from the same config values.
        return Helper.hash(classNameHashCode, deviceAlerts, humanPresence);
    }

    public DetectionModeConfig getDeviceAlerts() {
        return deviceAlerts;
    }

    public DetectionModeConfig getHumanPresence() {
        return humanPresence;
    }

    public void setDeviceAlerts(final DetectionModeConfig deviceAlerts) {
        this.deviceAlerts = deviceAlerts;
    }

    public void setHumanPresence(final DetectionModeConfig humanPresence) {
        this.humanPresence = humanPresence;
    }
}
