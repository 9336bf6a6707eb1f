/*
 * A GoToEvent carrying a building code string, fixed at construction and read back through
 * getBuildingCode.
 */
package com.amazon.cosmos.events.settings;

import com.amazon.cosmos.events.GoToEvent;

public class GoToBuildingCodeSettingsEvent extends GoToEvent {
    private final String buildingCode;

    public GoToBuildingCodeSettingsEvent(String buildingCode) {
        this.buildingCode = buildingCode;
    }

    public String getBuildingCode() {
        return buildingCode;
    }
}
