/*
 * Immutable message carrying a residence ID and whether live view is enabled, exposed as public
 * final fields.
 */
package com.amazon.cosmos.events.settings.residence;

public class EnableLiveViewSettingEvent {
    public final String residenceId;
    public final boolean liveViewEnabled;

    public EnableLiveViewSettingEvent(String residenceId, boolean liveViewEnabled) {
        this.residenceId = residenceId;
        this.liveViewEnabled = liveViewEnabled;
    }
}
