/*
 * Records whether a device supports a humidity sensor, as a single nullable flag inside a mutable
 * value object used as one slot of DeviceCapabilities.
 */
package com.amazon.accesscommontypes;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class HumiditySensorCapabilities implements ClientOutput, ClientInput {

    private static final int classNameHashCode =
            Helper.hash("com.amazon.accesscommontypes.HumiditySensorCapabilities");

    private Boolean humiditySensorSupported;

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof HumiditySensorCapabilities)) {
            return false;
        }
        final HumiditySensorCapabilities humiditySensorCapabilities = (HumiditySensorCapabilities) obj;
        return Helper.equals(humiditySensorSupported, humiditySensorCapabilities.humiditySensorSupported);
    }

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, humiditySensorSupported);
    }

    /**
     * Returns the Boolean as stored; it is null until set, so callers must handle three states
     * (true, false and unset) rather than unbox it blindly.
     */
    public Boolean isHumiditySensorSupported() {
        return humiditySensorSupported;
    }

    public void setHumiditySensorSupported(final Boolean humiditySensorSupported) {
        this.humiditySensorSupported = humiditySensorSupported;
    }
}
