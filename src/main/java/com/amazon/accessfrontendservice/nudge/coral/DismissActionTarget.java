package com.amazon.accessfrontendservice.nudge.coral;

import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class DismissActionTarget extends ActionTarget {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.nudge.coral.DismissActionTarget");

    // Coral fields.
    // (None for this class.)

    @Override // Object
    public boolean equals(Object other) {
        // Only tag is compared, but this type check stops a dismiss target from matching a link
        // target with the same tag.
        if (!(other instanceof DismissActionTarget)) {
            return false;
        }
        DismissActionTarget o = (DismissActionTarget) other;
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
