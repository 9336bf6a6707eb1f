/*
 * Wraps one owner-guest relationship record as a guest's profile. The constructor copies the ids,
 * the name and the mobile number, then indexes the shared resources by access point id. Every
 * per-access-point query reads that map. Expired and pending checks read the relationship's status
 * string on each call. Pin codes and virtual keys come from each resource's auth-code map under
 * fixed keys. Schedules fall back to a single AlwaysSchedule when a resource lists none.
 */
package com.amazon.cosmos.ui.guestaccess.data.profiles;

import com.amazon.acis.OwnerGuestRelationship;
import com.amazon.acis.SharedResource;
import com.amazon.cosmos.ui.guestaccess.data.schedules.AlwaysSchedule;
import com.amazon.cosmos.ui.guestaccess.data.schedules.Schedule;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.TextUtilsComppai;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A {@link UserProfile} implementation for guests.
 */
public class GuestUserProfile implements UserProfile {
    private final String guestProfileId;
    private final String guestName;
    private final String ownerProfileId;
    private final OwnerGuestRelationship relationship;
    private final String mobileNumber;
    private final String profileId;

    private final Map<String, SharedResource> resourcesByAccessPoint;

    public GuestUserProfile(OwnerGuestRelationship guest) {
        // profileId and guestProfileId both hold the guest profile id, so both getters return the
        // same value for a guest.
        profileId = guest.getGuestProfileId();
        guestProfileId = guest.getGuestProfileId();
        guestName = guest.getGuestProfileName();
        ownerProfileId = guest.getOwnerProfileId();
        relationship = guest;
        // A null mobile number is stored as an empty string, so callers of getMobileNumber get a
        // string, not null.
        mobileNumber = TextUtilsComppai.nullToEmpty(guest.getGuestMobileNumber());
        // Indexed once here; the map is never changed afterwards, so later changes to the
        // relationship's resource list are not seen.
        resourcesByAccessPoint = indexResources(guest.getResourceList());
    }

    @Override
    public boolean isOwner() {
        return false;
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
        return guestName;
    }

    @Override
    public String getMobileNumber() {
        return mobileNumber;
    }

    @Override
    public boolean isExpired() {
        // The status is compared case-sensitively on every call; a null status makes both this and
        // isPending false.
        return "EXPIRED".equals(relationship.getStatus());
    }

    @Override
    public boolean isPending() {
        return "PENDING".equals(relationship.getStatus());
    }

    @Override
    public boolean hasResources() {
        return !resourcesByAccessPoint.isEmpty();
    }

    @Override
    public boolean hasResource(final String accessPointId) {
        return resourcesByAccessPoint.containsKey(accessPointId);
    }

    /**
     * A null list gives an empty map, so hasResources is false. If two resources share an access
     * point id, the later one in the list replaces the earlier.
     */
    private Map<String, SharedResource> indexResources(List<SharedResource> resources) {
        if (resources == null) {
            return new HashMap<>();
        }
        final Map<String, SharedResource> resourceMap = new HashMap<>();
        for (SharedResource resource : resources) {
            resourceMap.put(resource.getAccessPointId(), resource);
        }
        return resourceMap;
    }

    @Override
    public List<SharedResource> getResources() {
        // Returns a new list on each call, in HashMap iteration order rather than the order of the
        // original resource list.
        return new ArrayList<>(resourcesByAccessPoint.values());
    }

    @Override
    public SharedResource getResource(String accessPointId) {
        // Null when this guest has no resource for the access point.
        return resourcesByAccessPoint.get(accessPointId);
    }

    @Override
    public boolean hasPinCode(String accessPointId) {
        return hasAuthCode(accessPointId, "PIN_CODE");
    }

    @Override
    public boolean hasVirtualKey(String accessPointId) {
        return hasAuthCode(accessPointId, "VIRTUAL_KEY");
    }

    /**
     * The second argument is the key looked up in the resource's auth-code map. The check is false
     * when there is no resource or its auth-code map is null.
     */
    private boolean hasAuthCode(String accessPointId, String pinCode) {
        final SharedResource resource = resourcesByAccessPoint.get(accessPointId);
        return resource != null
                && resource.getAuthCodes() != null
                && resource.getAuthCodes().containsKey(pinCode);
    }

    @Override
    public String getPinCode(String accessPointId) {
        // Stays empty unless hasPinCode confirms the resource and its key exist, so the lookup
        // below cannot hit a null resource.
        String pinCode = "";
        if (hasPinCode(accessPointId)) {
            pinCode = resourcesByAccessPoint.get(accessPointId).getAuthCodes()
                    .get("PIN_CODE");
        }
        return pinCode;
    }

    @Override
    public String getVirtualKey(String accessPointId) {
        String virtualKey = "";
        if (hasVirtualKey(accessPointId)) {
            virtualKey = resourcesByAccessPoint.get(accessPointId).getAuthCodes()
                    .get("VIRTUAL_KEY");
        }
        return virtualKey;
    }

    @Override
    public String getRoleId() {
        // Takes the first non-null role id in map iteration order. If resources carry different
        // role ids, which one is returned depends on that order.
        for (SharedResource resource : getResources()) {
            if (resource.getRoleId() != null) {
                return resource.getRoleId();
            }
        }

        // Assume no roleId is Legacy Guest.
        return RoleId.LEGACY_GUEST.getRoleId();
    }

    @Override
    public List<Schedule> getSchedules(String accessPointId) {
        // Returns null when the access point is not shared with this guest, unlike the owner
        // profile, which always returns a list.
        final SharedResource resource = resourcesByAccessPoint.get(accessPointId);
        if (resource != null) {
            if (CollectionUtils.isNullOrEmptyCollection(resource.getScheduleList())) {
                // null or empty list
                return Collections.<Schedule>singletonList(new AlwaysSchedule());
            } else {
                // Each entry is parsed by its type; an entry the parser rejects appears as null in
                // the result.
                return Schedule.parseAll(resource.getScheduleList());
            }
        }
        return null;
    }
}
