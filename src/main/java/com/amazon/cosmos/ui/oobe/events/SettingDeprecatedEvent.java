package com.amazon.cosmos.ui.oobe.events;

/**
 * Posted when a setting can no longer be changed in place; the screen that gets it opens the deprecated-setup
 * screen for the flow it names.
 */
public class SettingDeprecatedEvent {
    private final String flowEntryPoint;

    public SettingDeprecatedEvent(String flowEntryPoint) {
        this.flowEntryPoint = flowEntryPoint;
    }

    public String getFlowEntryPoint() {
        return flowEntryPoint;
    }
}
