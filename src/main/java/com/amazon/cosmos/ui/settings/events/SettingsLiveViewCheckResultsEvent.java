/*
 * Event carrying one boolean result, readable through the public field or through getPassed.
 */
package com.amazon.cosmos.ui.settings.events;

public class SettingsLiveViewCheckResultsEvent {
    public boolean passed;

    public SettingsLiveViewCheckResultsEvent(boolean passed) {
        this.passed = passed;
    }

    public boolean getPassed() {
        return passed;
    }
}
