/*
 * Records three independent nullable flags, for flash, honk and combined flash-and-honk support,
 * in a mutable value object used for client input and output.
 */
package com.amazon.accesscommontypes;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class VehicleCapabilities
implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.accesscommontypes.VehicleCapabilities");
    /**
     * Each flag starts as null, so an unset value is distinct from false. Unboxing a null getter
     * result into boolean throws a NullPointerException.
     */
    private Boolean flashAndHonkSupported;
    private Boolean flashSupported;
    private Boolean honkSupported;

    public boolean equals(Object object) {
        if (!(object instanceof VehicleCapabilities)) {
            return false;
        }
        VehicleCapabilities vehicleCapabilities = (VehicleCapabilities)object;
        // The combined flag is stored and compared on its own. Nothing here derives it from the
        // other two, so the values true, false, false form a valid state.
        return Helper.equals(this.flashAndHonkSupported, vehicleCapabilities.flashAndHonkSupported) && Helper.equals(this.flashSupported, vehicleCapabilities.flashSupported) && Helper.equals(this.honkSupported, vehicleCapabilities.honkSupported);
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.flashAndHonkSupported, this.flashSupported, this.honkSupported);
    }

    public Boolean isFlashAndHonkSupported() {
        return this.flashAndHonkSupported;
    }

    public Boolean isFlashSupported() {
        return this.flashSupported;
    }

    public Boolean isHonkSupported() {
        return this.honkSupported;
    }

    public void setFlashAndHonkSupported(Boolean flashAndHonkSupported) {
        this.flashAndHonkSupported = flashAndHonkSupported;
    }

    public void setFlashSupported(Boolean flashSupported) {
        this.flashSupported = flashSupported;
    }

    public void setHonkSupported(Boolean honkSupported) {
        this.honkSupported = honkSupported;
    }
}
