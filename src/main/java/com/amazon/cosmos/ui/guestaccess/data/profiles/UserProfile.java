package com.amazon.cosmos.ui.guestaccess.data.profiles;

import com.amazon.acis.SharedResource;
import com.amazon.cosmos.ui.guestaccess.data.schedules.Schedule;

import java.util.List;

/**
 * An interface to get basic user profile data from a common source.
 */
public interface UserProfile {
    /**
     * @return a identifier for this guest profile.
     */
    String getGuestProfileId();

    /**
     * @return a identifier for this profile.
     */
    String getProfileId();

    /**
     * @return the name of the guest.
     */
    String getName();

    /**
     * @return the guests mobile number
     */
    String getMobileNumber();

    /**
     * @return true if the guest is the owner.
     */
    boolean isOwner();

    /**
     * @return true if the guest is expired.
     */
    boolean isExpired();

    /**
     * @return true if the guest is in a "pending" status.
     */
    boolean isPending();

    /**
     * @return true if the profile contains a resource for the specific access point.
     */
    boolean hasResource(String accessPointId);

    /**
     * @return true if the profile has any associated resources.
     */
    boolean hasResources();

    /**
     * @return a list of all resources associated with the user.  For the owner, this list will be
     * empty.
     */
    List<SharedResource> getResources();

    /**
     * @return the resource for the specified access point.
     */
    SharedResource getResource(String accessPointId);

    /**
     * @return true if the profile has an associated pincode.
     */
    boolean hasPinCode(String accessPointId);

    /**
     * @return true if the profile has an associated virtual key.
     */
    boolean hasVirtualKey(String accessPointId);

    /**
     * @return an associated pincode or an empty string if an associated pincode cannot be found.
     */
    String getPinCode(String accessPointId);

    /**
     * @return an associated virtual key, or an empty string or null if an associated virtual key
     * is not found.
     */
    String getVirtualKey(String accessPointId);

    /**
     * @return the role id.
     */
    String getRoleId();

    /**
     * @return a list of schedules for the accessPointId.
     */
    List<Schedule> getSchedules(String accessPointId);
}
