/*
 * Loads the signed-in owner's profile and that owner's guest profiles from AcisClient, stores them
 * in UserProfileCache, and answers from the cache whenever the cache reports that no refresh is
 * needed. A full load fetches the owner, then fetches guests for the owner's profile id, puts the
 * owner first, replaces the cache contents, clears the dirty flag on completion and sets it on
 * error. getOwnerProfile and getProfileChangeModel try the cache first and otherwise fall back to
 * these same fetch paths. The ownerProfileId field is shared state: a successful owner fetch sets
 * it, and getOwnerProfile needs it to find the owner in the cache.
 */
package com.amazon.cosmos.data.userprofile;

import com.amazon.acis.GetOwnerProfileByCustomerIdResponse;
import com.amazon.acis.OwnerGuestRelationship;
import com.amazon.acis.SharedResource;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.data.memory.UserProfileCache;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.metrics.kinesis.event.GuestAccessEvent;
import com.amazon.cosmos.networking.acis.AcisClient;
import com.amazon.cosmos.ui.guestaccess.data.ProfileChangeModel;
import com.amazon.cosmos.ui.guestaccess.data.profiles.GuestUserProfile;
import com.amazon.cosmos.ui.guestaccess.data.profiles.OwnerUserProfile;
import com.amazon.cosmos.ui.guestaccess.data.profiles.UserProfile;
import com.amazon.cosmos.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;

public class GetProfileHandler {
    private final static String logTag = LogUtils.getTag(GetProfileHandler.class);

    private final UserProfileCache userProfileCache;
    /**
     * Package-visible and mutable. It is null until an owner fetch emits, set by
     * onOwnerProfileLoaded on each successful fetch, and reset to null by getOwnerProfile when the
     * cache no longer holds that id.
     */
    String ownerProfileId;
    private final AcisClient acisClient;
    private final AccountManager accountManager;
    private final AccessPointUtils accessPointUtils;
    private final UserProfileRepositoryMetricsHelper metricsHelper;

    public GetProfileHandler(final UserProfileCache userProfileCache,
                             final AcisClient acisClient,
                             final AccountManager accountManager,
                             final AccessPointUtils accessPointUtils,
                             final UserProfileRepositoryMetricsHelper metricsHelper) {
        this.userProfileCache = userProfileCache;
        this.acisClient = acisClient;
        this.accountManager = accountManager;
        this.accessPointUtils = accessPointUtils;
        this.metricsHelper = metricsHelper;
    }

    /**
     * The cache is used only when no refresh is needed and a previously fetched owner id is still
     * present in it. Otherwise a fresh owner is fetched and put into the cache. On error the cache
     * is marked dirty, but this path never clears the dirty flag; only a completed getProfiles
     * does that.
     */
    public Observable<UserProfile> getOwnerProfile(final boolean forceRefresh) {
        if (!userProfileCache.shouldRefresh(forceRefresh)) {
            if (ownerProfileId != null) {
                final UserProfile ownerProfile = userProfileCache.get(ownerProfileId);
                if (ownerProfile != null) {
                    return Observable.just(ownerProfile);
                }
                LogUtils.warn(logTag, "Had cached owner profile id, but cache didn't have the profile...");
                // Clearing the id makes later calls skip the cache lookup and fetch until a
                // successful owner fetch stores an id again.
                ownerProfileId = null;
            }
        }

        return fetchOwnerProfile()
                .doOnNext(userProfileCache::put)
                .doOnError(e -> onOwnerProfileError(e));
    }

    /**
     * There are three outcomes. If the wrapper's current model already belongs to profileId, it is
     * emitted again and returned. Otherwise the wrapper is reset and filled from the cached
     * profile, which always emits regardless of emitModel. If neither applies, the full list is
     * loaded and filtered to the one profile. If no profile has that id, the result completes
     * without an item.
     */
    public Observable<ProfileChangeModel> getProfileChangeModel(final String profileId,
                                                                final boolean forceRefresh,
                                                                final boolean emitModel,
                                                                final PendingProfileSubjectWrapper subjectWrapper) {
        if (!userProfileCache.shouldRefresh(forceRefresh)) {
            final ProfileChangeModel roleBasedChangeModel = subjectWrapper.getCurrentModel();
            if (roleBasedChangeModel != null && profileId.equals(roleBasedChangeModel.getProfileId())) {
                subjectWrapper.emitModel(roleBasedChangeModel);
                return Observable.just(roleBasedChangeModel);
            } else {
                // Resetting first means updateChangeModel edits a fresh model rather than one
                // still holding another profile's edits.
                subjectWrapper.emitInitialModel();
                final UserProfile matchingProfile = userProfileCache.get(profileId);
                if (matchingProfile != null) {
                    subjectWrapper.updateChangeModel(profileId, matchingProfile, true);
                    return Observable.just(subjectWrapper.getCurrentModel());
                }
            }
        }

        // This line is also reached when no refresh is needed but the profile was missing from the
        // cache. In that case getProfiles answers from that same cache, so the result completes
        // empty.
        return getProfiles(forceRefresh)
                .flatMap(Observable::fromIterable)
                .filter(u -> matchesProfileId(profileId, u))
                .map(u -> buildChangeModel(subjectWrapper, profileId, emitModel, u));
    }

    /**
     * concatMap waits for the owner before requesting guests, because the guest call needs the
     * owner's profile id. The list that is returned is whatever the cache holds after
     * replaceWithList, not the fetched list itself.
     */
    public Observable<List<UserProfile>> getProfiles(final boolean forceRefresh) {
        if (!userProfileCache.shouldRefresh(forceRefresh)) {
            return Observable.just(userProfileCache.getValues());
        }

        return fetchOwnerProfile()
                .concatMap(o -> loadGuestsWithOwner(o))
                .map(u -> cacheAndGetProfiles(u))
                .doOnError(e -> onProfilesError(e))
                .doOnComplete(() -> onProfilesComplete());
    }

    /**
     * The metric event's start time is recorded before the request. It gets the owner id on
     * success, and the composed metrics transformer receives the same builder. The cast widens
     * OwnerUserProfile so callers see a common UserProfile stream.
     */
    private Observable<UserProfile> fetchOwnerProfile() {
        final GuestAccessEvent.Builder metricEvent = new GuestAccessEvent.Builder();
        metricEvent.recordStartTime();
        return acisClient.getOwnerProfileByCustomerId(accountManager.getTrimmedCustomerId())
                .map(p -> toOwnerProfile(p))
                .doOnNext(ownerProfile -> onOwnerProfileLoaded(metricEvent, ownerProfile))
                .doOnError(e -> onOwnerProfileFailure(e))
                .cast(UserProfile.class)
                .compose(metricsHelper.guestAccessTransformer(metricEvent));
    }

    private OwnerUserProfile toOwnerProfile(GetOwnerProfileByCustomerIdResponse p) throws Exception {
        return new OwnerUserProfile(accountManager, accessPointUtils, p);
    }

    private void onOwnerProfileLoaded(GuestAccessEvent.Builder metricEvent, OwnerUserProfile ownerProfile) throws Exception {
        metricsHelper.recordMetric("GuestAccess", "GET_OWNER_PROFILE_SUCCESS");
        ownerProfileId = ownerProfile.getProfileId();
        metricEvent.setProfileId(ownerProfileId);
    }

    private void onOwnerProfileFailure(Throwable e) throws Exception {
        metricsHelper.recordMetric("GuestAccess", "GET_OWNER_PROFILE_FAIL");
    }

    private void onOwnerProfileError(Throwable e) throws Exception {
        userProfileCache.setDirty(true);
    }

    private void onGuestListError(Throwable e) throws Exception {
        metricsHelper.recordMetric("GuestAccess", "GET_GUEST_LIST_FAIL");
    }

    private void onProfilesComplete() throws Exception {
        userProfileCache.setDirty(false);
    }

    private void onProfilesError(Throwable e) throws Exception {
        userProfileCache.setDirty(true);
    }

    /**
     * toList emits once, only after the guest stream completes, so a guest list with no entries
     * still yields one empty list. If the guest call fails, the failure is recorded as a metric
     * and the error propagates instead of a list.
     */
    private Observable<List<UserProfile>> fetchGuestProfiles(String ownerProfileId) {
        return acisClient.getGuestListForOwner(ownerProfileId)
                .flatMap(Observable::fromIterable)
                .map(g -> toGuestProfile(g))
                .doOnError(e -> onGuestListError(e))
                .cast(UserProfile.class)
                .toList()
                .toObservable();
    }

    private GuestUserProfile toGuestProfile(OwnerGuestRelationship g) throws Exception {
        // The success metric is recorded once per guest mapped, not once per call, so an empty
        // guest list records none.
        metricsHelper.recordMetric("GuestAccess", "GET_GUEST_LIST_SUCCESS");
        removeVirtualKeys(g);
        return new GuestUserProfile(g);
    }

    private List<UserProfile> cacheAndGetProfiles(List<UserProfile> userProfiles) throws Exception {
        userProfileCache.replaceWithList(userProfiles);
        return userProfileCache.getValues();
    }

    private ObservableSource<List<UserProfile>> loadGuestsWithOwner(UserProfile ownerProfile) throws Exception {
        return fetchGuestProfiles(ownerProfile.getProfileId())
                .map(g -> prependProfile(ownerProfile, g));
    }

    /**
     * This inserts into and returns the same list from toList, which takes insertions. Example:
     * with guests [g1, g2], the result is [owner, g1, g2].
     */
    private static List<UserProfile> prependProfile(UserProfile ownerProfile, List<UserProfile> guestList) throws Exception {
        guestList.add(0, ownerProfile);
        return guestList;
    }

    /**
     * This changes the relationship in place before it is wrapped in a GuestUserProfile. Only
     * resources whose access point passes hasSingleGarageDoorById lose their "VIRTUAL_KEY" auth
     * code, and a null resource list leaves the guest unchanged.
     */
    void removeVirtualKeys(OwnerGuestRelationship guest) {
        if (guest.getResourceList() == null) {
            return;
        }

        for (SharedResource resource : guest.getResourceList()) {
            if (!accessPointUtils.hasSingleGarageDoorById(resource.getAccessPointId())) {
                continue;
            }
            resource.getAuthCodes().remove("VIRTUAL_KEY");
        }
    }

    /**
     * Unlike the cache path in getProfileChangeModel, this honours emitModel. When emitModel is
     * false, subscribers of the wrapper do not see the update.
     */
    private static ProfileChangeModel buildChangeModel(PendingProfileSubjectWrapper subjectWrapper,
                                                       String profileId,
                                                       boolean emitModel,
                                                       UserProfile u) throws Exception {
        subjectWrapper.updateChangeModel(profileId, u, emitModel);
        return subjectWrapper.getCurrentModel();
    }

    private static boolean matchesProfileId(String profileId, UserProfile u) throws Exception {
        return u.getProfileId().equals(profileId);
    }

    public String getOwnerProfileId() {
        return ownerProfileId;
    }
}
