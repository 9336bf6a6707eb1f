/*
 * Holds the settings for one detection mode: a feature-availability string and a nullable flag for
 * whether a not-detected state is supported. It is a mutable value object whose equality and hash
 * cover both fields.
 */
package com.amazon.accesscommontypes;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class DetectionModeConfig implements ClientOutput, ClientInput {

    private static final int classNameHashCode =
            Helper.hash("com.amazon.accesscommontypes.DetectionModeConfig");

    /**
     * Kept as a free-form String; no set of allowed values is enforced here.
     */
    private String featureAvailability;
    private Boolean supportsNotDetected;

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof DetectionModeConfig)) {
            return false;
        }
        final DetectionModeConfig detectionModeConfig = (DetectionModeConfig) obj;
        return Helper.equals(featureAvailability, detectionModeConfig.featureAvailability) 
                && Helper.equals(supportsNotDetected, detectionModeConfig.supportsNotDetected);
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, featureAvailability, supportsNotDetected);
    }

    public String getFeatureAvailability() {
        return featureAvailability;
    }

    /**
     * Returns the boxed Boolean as stored, so it is null until setSupportsNotDetected is called,
     * and unboxing it directly in a condition would throw NullPointerException.
     */
    public Boolean isSupportsNotDetected() {
        return supportsNotDetected;
    }

    public void setFeatureAvailability(final String featureAvailability) {
        this.featureAvailability = featureAvailability;
    }

    public void setSupportsNotDetected(final Boolean supportsNotDetected) {
        this.supportsNotDetected = supportsNotDetected;
    }
}
