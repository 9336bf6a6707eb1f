/*
 * Represents the account owner as a profile that has access to every access point. Names and ids
 * come from the account manager and the owner-profile response, and pin codes come from the
 * response's access-point-to-pin map. No shared resources are stored. Instead, getResource builds
 * one on demand from the pin code, the access point's lock-device flag and an always schedule.
 */
package com.amazon.cosmos.ui.guestaccess.data.profiles;

import com.amazon.acis.GetOwnerProfileByCustomerIdResponse;
import com.amazon.acis.SharedResource;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.ui.guestaccess.data.schedules.AlwaysSchedule;
import com.amazon.cosmos.ui.guestaccess.data.schedules.Schedule;
import com.amazon.cosmos.utils.TextUtilsComppai;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A {@link UserProfile} implementation for the owner.
 */
public class OwnerUserProfile implements UserProfile {
    private final String ownerProfileId;

    private final String name;
    private final String mobileNumber;
    private final Map<String, String> pinCodesByAccessPoint;
    private final AccessPointUtils accessPointUtils;
    private final String profileId;
    private final String guestProfileId;

    public OwnerUserProfile(AccountManager accountManager, AccessPointUtils accessPointUtils,
                            GetOwnerProfileByCustomerIdResponse response) {
        profileId = response.getProfile().getProfileId();
        name = accountManager.getCustomerName();
        mobileNumber = response.getProfile().getMobileNumber();
        // Same source as profileId, so both getters return the owner's profile id.
        ownerProfileId = response.getProfile().getProfileId();
        // For the owner, the "guest" profile id is the trimmed customer id from the account
        // manager, not a profile id from the response.
        guestProfileId = accountManager.getTrimmedCustomerId();
        // Held as returned by the response; getPinCode reads it by access point id on each call.
        pinCodesByAccessPoint = response.getAccessPointToPinCodeMap();
        this.accessPointUtils = accessPointUtils;
    }

    @Override
    public boolean isOwner() {
        return true;
    }

    @Override
    public String getGuestProfileId() {
        return guestProfileId;
    }

    @Override
    public String getProfileId() {
        return profileId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getMobileNumber() {
        return mobileNumber;
    }

    @Override
    public boolean isExpired() {
        return false;
    }

    @Override
    public boolean isPending() {
        return false;
    }

    @Override
    public boolean hasResources() {
        // The owner is always treated as having resources.
        return true;
    }

    @Override
    public boolean hasResource(String accessPointId) {
        // See comment about "hasResources".
        return true;
    }

    @Override
    public List<SharedResource> getResources() {
        // The owner has no list of shared resources.
        return Collections.emptyList();
    }

    @Override
    public SharedResource getResource(String accessPointId) {
        // Fails fast for an access point the utilities do not know, before any resource is built.
        if (accessPointUtils.getAccessPointById(accessPointId) == null) {
            throw new IllegalStateException("AccessPoint not found");
        }

        // Builds a SharedResource for the owner on the given access point.

        final SharedResource resource = new SharedResource();
        resource.setAccessPointId(accessPointId);
        // Always null here, because getRoleId returns null for the owner.
        resource.setRoleId(getRoleId());
        Map<String, String> codes = new HashMap<String, String>();
        String pinCode = getPinCode(accessPointId);
        // getPinCode returns an empty string when there is no entry, so the auth-code map stays
        // empty when the owner has no pin for this access point.
        if (!TextUtilsComppai.isEmpty(pinCode)) {
            codes.put("PIN_CODE", pinCode);
        }
        resource.setAuthCodes(codes);
        // A lock-device flag marks the access point as KEYPAD; otherwise the capability is
        // CONVERT.
        resource.setLockPadCapability(accessPointUtils.hasLockDeviceFlag(accessPointId)
            ? "KEYPAD" : "CONVERT");
        // getSchedules always gives one AlwaysSchedule, so the resource carries a single ALWAYS
        // access schedule.
        resource.setScheduleList(Schedule.toAccessSchedules(getSchedules(accessPointId)));
        return resource;
    }

    @Override
    public boolean hasVirtualKey(String accessPointId) {
        return false;
    }

    @Override
    public String getPinCode(String accessPointId) {
        // Returns an empty string rather than null when the access point has no pin entry.
        if (pinCodesByAccessPoint.containsKey(accessPointId)) {
            return pinCodesByAccessPoint.get(accessPointId);
        }
        return "";
    }

    @Override
    public boolean hasPinCode(String accessPointId) {
        return false;
    }

    @Override
    public String getVirtualKey(String accessPointId) {
        // Returns null where the guest profile returns an empty string; the interface allows
        // either.
        return null;
    }

    @Override
    public String getRoleId() {
        return null;
    }

    @Override
    public List<Schedule> getSchedules(String accessPointId) {
        // Builds a new one-item list on each call, the same for any access point id.
        return Collections.<Schedule>singletonList(new AlwaysSchedule());
    }
}
