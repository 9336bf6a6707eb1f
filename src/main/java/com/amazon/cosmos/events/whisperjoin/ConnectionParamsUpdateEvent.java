/*
 * Carries one boolean: the constructor's success argument is what getEnabled later returns.
 */
package com.amazon.cosmos.events.whisperjoin;

public class ConnectionParamsUpdateEvent {
    private boolean enabled;

    public ConnectionParamsUpdateEvent(boolean success) {
        this.enabled = success;
    }

    public boolean getEnabled() {
        return this.enabled;
    }
}
