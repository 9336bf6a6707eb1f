package com.amazon.accessfrontendservice.nudge.coral;

import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class EvergreenIncentiveBannerNudge extends Nudge {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.nudge.coral.EvergreenIncentiveBannerNudge");

    // Coral fields.
    // (None for this class.)

    @Override // Object
    public boolean equals(Object other) {
        // All fields live in Nudge, so only this type check stops a match with a NormalNudge or
        // PolarisBannerNudge holding identical fields.
        if (!(other instanceof EvergreenIncentiveBannerNudge)) {
            return false;
        }
        EvergreenIncentiveBannerNudge o = (EvergreenIncentiveBannerNudge) other;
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
