/*
 * Records whether motion detection is supported, as one nullable flag in a mutable value object
 * used as a DeviceCapabilities slot.
 */
package com.amazon.accesscommontypes;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class MotionDetectionCapabilities implements ClientOutput, ClientInput {

    private static final int classNameHashCode =
            Helper.hash("com.amazon.accesscommontypes.MotionDetectionCapabilities");

    private Boolean isMotionDetectionSupported;

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof MotionDetectionCapabilities)) {
            return false;
        }
        final MotionDetectionCapabilities motionDetectionCapabilities = (MotionDetectionCapabilities) obj;
        return Helper.equals(isMotionDetectionSupported, motionDetectionCapabilities.isMotionDetectionSupported);
    }

    @Override
    public int hashCode() {
        // The class-name hash is mixed in so this hash tends to differ from a
        // HumiditySensorCapabilities holding the same flag value.
        return Helper.hash(classNameHashCode, isMotionDetectionSupported);
    }

    /**
     * Returns the stored Boolean, which is null until setIsMotionDetectionSupported runs; unboxing
     * it without a null check throws NullPointerException.
     */
    public Boolean isIsMotionDetectionSupported() {
        return isMotionDetectionSupported;
    }

    public void setIsMotionDetectionSupported(final Boolean isMotionDetectionSupported) {
        this.isMotionDetectionSupported = isMotionDetectionSupported;
    }
}
