/*
 * Navigation event that carries a residence setting as a plain string, set once and read back
 * through the getter.
 */
package com.amazon.cosmos.events;

/**
 * Navigates to the given residence setting
 */
public class GoToResidenceSettingEvent extends GoToEvent {
    private final String residenceSetting;

    public GoToResidenceSettingEvent(String setting) {
        this.residenceSetting = setting;
    }

    public String getResidenceSetting() {
        return residenceSetting;
    }
}
