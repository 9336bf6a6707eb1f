package com.amazon.accessfrontendservice.nudge.coral;

import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class NormalNudge extends Nudge {
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.nudge.coral.NormalNudge");

    // Coral fields.
    // (None for this class.)

    @Override // Object
    public boolean equals(Object other) {
        // Only another NormalNudge can match; the comparison itself uses only the shared Nudge
        // fields.
        if (!(other instanceof NormalNudge)) {
            return false;
        }
        NormalNudge o = (NormalNudge) other;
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
