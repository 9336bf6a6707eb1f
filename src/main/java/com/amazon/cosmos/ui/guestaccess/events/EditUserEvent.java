/*
 * Holds the profile and role ids as given, unchecked and fixed at construction, for whichever
 * subscriber handles this GoToEvent.
 */
package com.amazon.cosmos.ui.guestaccess.events;

import com.amazon.cosmos.events.GoToEvent;

/**
 * Go to the edit user screen for the profile.
 */
public class EditUserEvent extends GoToEvent {
    private final String profileId;
    private final String roleId;

    public EditUserEvent(String profileId, String roleId) {
        this.profileId = profileId;
        this.roleId = roleId;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getRoleId() {
        return roleId;
    }
}
