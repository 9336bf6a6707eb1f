/*
 * Carries a user profile, the access points to grant, and address details keyed by string, for
 * whichever handler saves a new access user. Nothing is checked or validated in the constructor.
 */
package com.amazon.cosmos.ui.guestaccess.events;

import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.events.GoToEvent;
import com.amazon.cosmos.ui.guestaccess.data.profiles.UserProfile;

import java.util.List;
import java.util.Map;

/**
 * An event to handle the saving of a new access user.
 */
public class SaveUserWithNewAccessEvent extends GoToEvent {
    /**
     * The fields hold the given references without copying them, so later changes to the list or
     * map are visible through the getters.
     */
    private final UserProfile userProfile;
    private final List<AccessPoint> accessPoints;
    private final Map<String, AddressInfo> addressInfoMap;

    public SaveUserWithNewAccessEvent(
            UserProfile userProfile,
            List<AccessPoint> accessPoints,
            Map<String, AddressInfo> addressInfoMap) {
        this.userProfile = userProfile;
        this.accessPoints = accessPoints;
        this.addressInfoMap = addressInfoMap;
    }

    public List<AccessPoint> getAccessPoints() {
       return accessPoints;
    }

    public Map<String, AddressInfo> getAddressInfoMap() {
       return addressInfoMap;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }
}
