/*
 * Immutable wrapper around an integer interaction code, created only through the of factory.
 */
package com.amazon.cosmos.ui.live.views.widgets.battery;

public class BatteryUserInteraction {
    private final int interactionType;

    private BatteryUserInteraction(final int interactionType) {
        this.interactionType = interactionType;
    }

    /**
     * Returns a new instance on every call; instances are not cached.
     */
    public static BatteryUserInteraction of(final int interactionType) {
        return new BatteryUserInteraction(interactionType);
    }
}
