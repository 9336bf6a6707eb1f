/*
 * Sign-out event whose public keepData flag defaults to false when not given.
 */
package com.amazon.cosmos.events;

public class SignOutEvent {
    public boolean keepData;

    public SignOutEvent() {
        this.keepData = false;
    }

    public SignOutEvent(final boolean keepData) {
        this.keepData = keepData;
    }
}
