package com.amazon.accessfrontendservice.nudge.coral;

import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class PolarisBannerNudge extends Nudge {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.nudge.coral.PolarisBannerNudge");

    // Coral fields.
    // (None for this class.)

    @Override // Object
    public boolean equals(Object other) {
        if (!(other instanceof PolarisBannerNudge)) {
            return false;
        }
        PolarisBannerNudge o = (PolarisBannerNudge) other;
        return super.equals(o);
    }

    @Override // Object
    public int hashCode() {
        return Helper.hash(super.hashCode(), classNameHashCode);
    }

    //
    // Getters and setters for Coral fields.
    // (None for this class.)
    //
}
