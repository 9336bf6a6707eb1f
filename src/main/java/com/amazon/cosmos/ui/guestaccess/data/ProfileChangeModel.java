/*
 * Presents an editable view of a user profile by layering local edits over a base UserProfile.
 * Edited SharedResources live in resourceMap by access point id, and ids in excludedIds are
 * hidden. Most per-resource getters check the exclusion set first, then the local map, then fall
 * back to the base profile. profileName, ownerId and accountId override the base name, mobile
 * number and role id. setProfile attaches the base profile and copies virtual keys from its
 * "CONVERT" resources into matching local edits. The three edit delegates are each handed this
 * model when it is constructed.
 */
package com.amazon.cosmos.ui.guestaccess.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazon.accesscommontypes.Schedule;
import com.amazon.accesscommontypes.SharedResourceBaseItem;
import com.amazon.acis.SharedResource;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.ui.guestaccess.data.profiles.UserProfile;
import com.amazon.cosmos.ui.guestaccess.data.schedules.AlwaysSchedule;
import com.amazon.cosmos.utils.ObjectCloner;
import com.amazon.cosmos.utils.TextUtilsComppai;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ProfileChangeModel implements UserProfile {
    // Edited resources by access point id; these take precedence over the base profile's
    final Map<String, SharedResource> resourceMap = new ConcurrentHashMap<>();
    // Access point ids whose resources are hidden from this profile
    final Set<String> excludedIds = Collections.synchronizedSet(new HashSet<String>());

    // Delegates to handle separate aspects of editing.
    private final EditKeypadCodeDelegate keypadCodeDelegate = new EditKeypadCodeDelegate(this);
    private final EditScheduleDelegate scheduleDelegate = new EditScheduleDelegate(this);
    /**
     * Built in the constructor rather than inline because it needs the logChanges function passed
     * in there.
     */
    private final EditProfileDelegate profileDelegate;

    /**
     * The two delegates built in field initializers receive this before the constructor assigns
     * objectCloner and accessPointUtils, since field initializers run first.
     */
    @NonNull final ObjectCloner objectCloner;
    @NonNull final AccessPointUtils accessPointUtils;
    @Nullable UserProfile baseProfile;
    /**
     * When non-null, accountId replaces the base profile's role id in getRoleId.
     */
    @Nullable String accountId;
    @Nullable private String profileId;
    /**
     * When non-null, profileName overrides getName and ownerId overrides getMobileNumber; null
     * means fall back to the base profile.
     */
    @Nullable String profileName, ownerId;

    @Nullable
    public SharedResource getResourceById(String accessPointId) {
        return resourceMap.get(accessPointId);
    }

    @Nullable
    public String getOwnerDigits() {
        // Goes through getMobileNumber, so a local ownerId wins over the base profile's number.
        return extractDigits(getMobileNumber());
    }

    /**
     * Removes every run of non-digits, e.g. "(555) 123-4567" becomes "5551234567". A null or empty
     * input returns "" rather than null.
     */
    @Nullable public static String extractDigits(@Nullable String phoneNumber) {
        if (TextUtilsComppai.isEmpty(phoneNumber)) {
            return "";
        } else {
            //noinspection ConstantConditions : we already checked for blank
            return phoneNumber.replaceAll("\\D+", "");
        }
    }

    /**
     * A missing resource or missing status counts as OK; only a non-null status other than
     * "SUCCESS" fails.
     */
    public static boolean isPinStatusOk(@Nullable SharedResource resource) {
        if (resource == null) return true;

        final String status = resource.getPinCodeStatus();
        return status == null || status.equals("SUCCESS");
    }

    /**
     * Fails as soon as any schedule has a non-null status other than "SUCCESS"; a null resource,
     * null list or empty list passes.
     */
    public static boolean areSchedulesValid(@Nullable SharedResource resource) {
        if (resource == null) return true;

        final List<Schedule> scheduleList = resource.getScheduleList();
        if (scheduleList == null) return true;

        for (Schedule schedule : scheduleList) {
            final String status = schedule.getStatus();
            if (status != null && !status.equals("SUCCESS"))
                return false;
        }

        return true;
    }

    /**
     * Precondition: resourceMap already holds an entry for the source's access point id
     * (syncVirtualKeys filters for this); otherwise destination is null. Only a non-empty
     * "VIRTUAL_KEY" is copied, and it overwrites any key already in the local resource's codes.
     */
    private void copyVirtualKey(SharedResource source) {
        final Map<String, String> sourceCodes = source.getAuthCodes();
        if (sourceCodes == null) return;
        if (!sourceCodes.containsKey("VIRTUAL_KEY")) return;

        String virtualKey = sourceCodes.get("VIRTUAL_KEY");
        if (TextUtilsComppai.isEmpty(virtualKey)) return;

        final SharedResource destination = resourceMap.get(source.getAccessPointId());
        Map<String, String> codes = destination.getAuthCodes();
        // setAuthCodes below attaches this new map, since the resource had none.
        if (codes == null) {
            codes = new HashMap<>();
        }

        codes.put("VIRTUAL_KEY", virtualKey);
        destination.setAuthCodes(codes);
    }

    private void syncVirtualKeys() {
        if (this.baseProfile == null) return;
        final List<SharedResource> resources = baseProfile.getResources();
        // Assumes the base profile's resource list is non-null; an empty list needs no work.
        if (resources.isEmpty()) return;

        // keySet of a ConcurrentHashMap is a live view, so it reflects the map at the time each
        // filter runs.
        final Set<String> myIds = resourceMap.keySet();
        // fromIterable with no scheduler runs on the calling thread, so every copy finishes before
        // setProfile returns.
        Observable.fromIterable(resources)
                .filter(resource -> isKnownId(myIds, resource))
                .filter(ProfileChangeModel::isConvertible)
                .forEach(this::copyVirtualKey);
    }

    /**
     * Declared to throw Exception to fit RxJava's Predicate signature when used as a method
     * reference in getResources.
     */
    private boolean isNotLocal(SharedResource resource) throws Exception {
        return !resourceMap.containsKey(resource.getAccessPointId());
    }

    private static boolean isKnownId(Set<String> myIds, SharedResource resource) throws Exception {
        return myIds.contains(resource.getAccessPointId());
    }

    private boolean isNotExcluded(SharedResource resource) throws Exception {
        return !excludedIds.contains(resource.getAccessPointId());
    }

    private static boolean isConvertible(SharedResource resource) throws Exception {
        return "CONVERT".equals(resource.getLockPadCapability());
    }

    /**
     * Checks only the base profile's pin status, not local edits; with no base profile every pin
     * counts as valid.
     */
    public boolean isPinValid(String accessPointId) {
        return baseProfile == null || isPinStatusOk(baseProfile.getResource(accessPointId));
    }

    public boolean isUserIdEmpty() {
        return TextUtilsComppai.isEmpty(profileId);
    }

    /**
     * Like isPinValid, this looks only at the base profile's schedules and is true when there is
     * no base profile.
     */
    public boolean hasValidSchedules(String accessPointId) {
        return baseProfile == null ||
                areSchedulesValid(baseProfile.getResource(accessPointId));
    }

    public EditKeypadCodeDelegate getKeypadCodeDelegate() {
        return keypadCodeDelegate;
    }

    public EditProfileDelegate getProfileDelegate() {
        return profileDelegate;
    }

    public EditScheduleDelegate getScheduleDelegate() {
        return scheduleDelegate;
    }

    public ProfileChangeModel(@NonNull ObjectCloner objectCloner,
                              @NonNull AccessPointUtils accessPointUtils,
                              @NonNull Function<String, Observable<String>> logChanges) {
        this.objectCloner = objectCloner;
        this.accessPointUtils = accessPointUtils;

        profileDelegate = new EditProfileDelegate(this , logChanges);
    }

    public ProfileChangeModel(@NonNull ObjectCloner objectCloner,
                              @NonNull AccessPointUtils accessPointUtils,
                              @NonNull Function<String, Observable<String>> logChanges,
                              @Nullable String accountId) {
        this.objectCloner = objectCloner;
        this.accessPointUtils = accessPointUtils;
        this.accountId = accountId;

        profileDelegate = new EditProfileDelegate(this , logChanges);
    }

    /**
     * Local edits and exclusions are kept; only the base is replaced, then virtual keys are
     * re-synced into the existing edits.
     */
    public void setProfile(@NonNull String profileId, @NonNull UserProfile baseProfile) {
        this.profileId = profileId;
        this.baseProfile = baseProfile;
        syncVirtualKeys();
    }

    @Override
    public boolean isExpired() {
        return baseProfile != null && baseProfile.isExpired();
    }

    @Override
    @Nullable
    public String getProfileId() {
        return profileId;
    }

    @Nullable @Override
    public SharedResource getResource(String accessPointId) {
        // Exclusion beats a local edit, and a local edit beats the base profile.
        if (excludedIds.contains(accessPointId)) return null;
        if (resourceMap.containsKey(accessPointId)) {
            return resourceMap.get(accessPointId);
        }
        return baseProfile != null ? baseProfile.getResource(accessPointId) : null;
    }

    @Override
    public boolean hasResource(String accessPointId) {
        return getResource(accessPointId) != null;
    }

    @Override
    public boolean isPending() {
        return baseProfile != null && baseProfile.isPending();
    }

    @Override public boolean isOwner() {
        return baseProfile != null && baseProfile.isOwner();
    }

    @NonNull @Override public String getGuestProfileId() {
        // "-1" stands in when no profile id has been set, so callers always get a non-null string.
        return profileId == null ? "-1" : profileId;
    }

    @Nullable @Override
    public String getPinCode(String accessPointId) {
        if (excludedIds.contains(accessPointId)) return null;
        // For a local edit, a null auth-code map is replaced with an empty one as a side effect
        // and "" is returned. An excluded id gives null, and a missing base profile gives "".
        if (resourceMap.containsKey(accessPointId)) {
            final SharedResource sharedResource = resourceMap.get(accessPointId);
            final  Map<String, String> authCodes = sharedResource.getAuthCodes();
            if (authCodes == null) {
                resourceMap.get(accessPointId).setAuthCodes(new HashMap<>());
                return "";
            } else
                return authCodes.get("PIN_CODE");
        }
        return baseProfile != null ? baseProfile.getPinCode(accessPointId) : "";
    }

    @Override
    public boolean hasPinCode(String accessPointId) {
        if (excludedIds.contains(accessPointId)) return false;
        if (resourceMap.containsKey(accessPointId)) {
            final  Map<String, String> authCodes = resourceMap.get(accessPointId).getAuthCodes();
            // For local edits the presence of the "PIN_CODE" key is enough, even with an empty
            // value; the base branch below also requires a non-empty pin.
            return authCodes != null && authCodes.containsKey("PIN_CODE");
        } else {
            return baseProfile != null
                    && baseProfile.hasResource(accessPointId)
                    && !TextUtilsComppai.isEmpty(baseProfile.getPinCode(accessPointId));
        }
    }

    @Override
    public String getVirtualKey(String accessPointId) {
        // Returns null whenever there is no base profile, even if a local edit carries a virtual
        // key.
        if (baseProfile == null || excludedIds.contains(accessPointId)) {
            return null;
        }

        final SharedResourceBaseItem resource = getResource(accessPointId);
        if (resource == null) return null;

        final Map<String, String> codes = resource.getAuthCodes();
        return codes != null ? codes.get("VIRTUAL_KEY") : null;
    }

    @Override
    public boolean hasVirtualKey(String accessPointId) {
        return !TextUtilsComppai.isEmpty(getVirtualKey(accessPointId));
    }

    @Override
    public boolean hasResources() {
        return !getResources().isEmpty();
    }

    @NonNull @Override
    public String getMobileNumber() {
        if (ownerId != null) return ownerId;
        return baseProfile != null ? baseProfile.getMobileNumber() : "";
    }

    @NonNull
    @Override
    public String getName() {
        if (profileName != null) return profileName;
        return baseProfile != null ? baseProfile.getName() : "";
    }

    @Nullable
    @Override
    public List<com.amazon.cosmos.ui.guestaccess.data.schedules.Schedule> getSchedules(String accessPointId) {
        if (excludedIds.contains(accessPointId)) return null;
        if (resourceMap.containsKey(accessPointId)) {
            final SharedResource resource = resourceMap.get(accessPointId);
            final List<com.amazon.accesscommontypes.Schedule> schedules =
                    resource.getScheduleList();
            // A null or empty schedule list is read as "always", e.g. an edit with no schedules
            // yields one AlwaysSchedule.
            if (schedules == null || schedules.isEmpty())
                return Collections.singletonList(new AlwaysSchedule());
            return com.amazon.cosmos.ui.guestaccess.data.schedules.Schedule.parseAll(schedules);
        }
        // With no base profile the default is also a single AlwaysSchedule, not null.
        return baseProfile != null
                ? baseProfile.getSchedules(accessPointId)
                : Collections.singletonList(new AlwaysSchedule());
    }

    @Override
    @Nullable
    public String getRoleId() {
        if (accountId != null) return accountId;
        return baseProfile != null ? baseProfile.getRoleId() : null;
    }

    @NonNull
    @Override
    public List<SharedResource> getResources() {
        // Merges in three steps: take the base resources minus ids edited locally, append the
        // local edits, then drop excluded ids. Example: base {A, B}, local {B'}, excluded {A}
        // gives [B']. Base items come first, then local values in map iteration order.
        List<SharedResource> fullList;
        if (baseProfile != null) {
            fullList = new ArrayList<>(baseProfile.getResources());
            if (!fullList.isEmpty()) {
                // blockingGet is synchronous here because fromIterable has no scheduler.
                fullList = Observable.fromIterable(fullList).filter(this::isNotLocal)
                        .toList().blockingGet();
            }
        } else {
            fullList = new ArrayList<>();
        }
        fullList.addAll(resourceMap.values());
        return Observable.fromIterable(fullList).filter(this::isNotExcluded).toList().blockingGet();
    }
}
