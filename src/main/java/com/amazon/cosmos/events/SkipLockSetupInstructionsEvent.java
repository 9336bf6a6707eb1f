/*
 * Marker event without data; the empty constructor carries nothing.
 */
package com.amazon.cosmos.events;

public class SkipLockSetupInstructionsEvent {
    public SkipLockSetupInstructionsEvent() {
    }
}
