/*
 * Saves, validates and deletes user profiles together with their keypad codes and schedules,
 * combining a remote client, an in-memory profile cache, a holder of the pending edit model and a
 * PIN change handler into RxJava streams. The public save methods read the pending
 * ProfileChangeModel and send the change. They wait on pinChangeHandler for the result, then
 * reload the profile and turn any mismatch into an out-of-sync or IllegalStateException error.
 * Error handlers on the create, update, save-profile, keypad, schedule and delete chains mark
 * userProfileCache dirty. Latency timers are started by name when a call begins or a step is
 * reached, and metricsHelper.metricsTransformer stops them when the wrapped stream ends.
 */
package com.amazon.cosmos.data.userprofile;

import androidx.lifecycle.LiveData;

import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityAlreadyExistsException;
import com.amazon.acis.CreateGuestProfileResponse;
import com.amazon.acis.GetAllPinCodesForDeviceResponse;
import com.amazon.acis.SharedResource;
import com.amazon.acis.UpdateGuestProfileResponse;
import com.amazon.acis.UpdateSharedResourceResponse;
import com.amazon.cosmos.data.memory.UserProfileCache;
import com.amazon.cosmos.metrics.kinesis.event.GuestAccessEvent;
import com.amazon.cosmos.networking.acis.AcisClient;
import com.amazon.cosmos.ui.guestaccess.data.EditKeypadCodeDelegate;
import com.amazon.cosmos.ui.guestaccess.data.EditProfileDelegate;
import com.amazon.cosmos.ui.guestaccess.data.EditScheduleDelegate;
import com.amazon.cosmos.ui.guestaccess.data.ProfileChangeModel;
import com.amazon.cosmos.ui.guestaccess.data.profiles.UserProfile;
import com.amazon.cosmos.ui.guestaccess.data.schedules.Schedule;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ObjectCloner;
import com.amazon.cosmos.utils.TextUtilsComppai;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UserProfileRepository {
    private static final String logTag = LogUtils.getTag(UserProfileRepository.class);

    /**
     * Emitted when a re-read owner or guest profile fails the PIN checks after a keypad save or
     * profile save; the message carries the profile ID except on the owner path.
     */
    public static class KeypadCodeOutOfSyncException extends Exception {
        public KeypadCodeOutOfSyncException(final String message) {
            super(message);
        }
    }

    public static class RoleOutOfSyncException extends Exception {
    }

    public static class NotificationTimeoutException extends Exception {
    }

    /**
     * Emitted when a reloaded profile fails the schedule validity checks after a schedule save or
     * a profile save.
     */
    public static class ScheduleOutOfSyncException extends Exception {
    }

    private final AcisClient acisClient;
    private final UserProfileCache userProfileCache;
    private final UserProfileRepositoryMetricsHelper metricsHelper;
    private final GetProfileHandler getProfileHandler;
    /**
     * Holds the ProfileChangeModel being edited; the public methods read it with getCurrentModel
     * and publish changes back through emitModel or reemitCurrentModel.
     */
    private final PendingProfileSubjectWrapper pendingProfileSubject;
    private final UserProfilePinChangeHandler pinChangeHandler;
    private final ObjectCloner objectCloner;

    /**
     * Replaying stream of pin codes, built on the first getPinCodes call and reset to null by
     * clearPinCodeCache.
     */
    Observable<GetAllPinCodesForDeviceResponse> pinCodesCache;

    public UserProfileRepository(final AcisClient acisClient,
                                 final UserProfileCache userProfileCache,
                                 final ObjectCloner objectCloner,
                                 final UserProfileRepositoryMetricsHelper metricsHelper,
                                 final GetProfileHandler getProfileHandler,
                                 final PendingProfileSubjectWrapper pendingProfileSubject,
                                 final UserProfilePinChangeHandler pinChangeHandler) {
        this.acisClient = acisClient;
        this.userProfileCache = userProfileCache;
        this.objectCloner = objectCloner;
        this.metricsHelper = metricsHelper;
        this.getProfileHandler = getProfileHandler;
        this.pendingProfileSubject = pendingProfileSubject;
        this.pinChangeHandler = pinChangeHandler;

        // The repository starts with the profile cache flagged dirty, the same flag that each
        // error handler method below sets.
        userProfileCache.setDirty(true);
    }

    /**
     * Sets the owner's own keypad code. It reads the owner profile with getOwnerProfile(false),
     * writes the code and waits on pinChangeHandler. It then reads the owner profile again with
     * getOwnerProfile(true) and checks the PIN status before emitting the response.
     */
    public Observable<UpdateSharedResourceResponse> setKeypadCode(final String accessPointId, final String keypadCode) {
        return getProfileHandler.getOwnerProfile(false)
            .concatMap(ownerProfile -> applyKeypadCode(accessPointId, keypadCode, ownerProfile))
            .flatMap(updateSharedResourceResponse -> verifyOwnerKeypadSync(accessPointId, updateSharedResourceResponse));
    }

    private ObservableSource<UpdateSharedResourceResponse> applyKeypadCode(final String accessPointId, final String keypadCode,
            final UserProfile ownerProfile) throws Exception {
        SharedResource sharedResource = ownerProfile.getResource(accessPointId);
        Map<String, String> codes = sharedResource.getAuthCodes();
        // ADD when the resource has no PIN_CODE entry yet and UPDATE when it already has one; the
        // action goes to pinChangeHandler along with the request.
        String action = codes.containsKey(ACIS_PIN_CODE) ? ACTION_UPDATE : ACTION_ADD;
        // The code is put into the map returned by getAuthCodes on the owner's resource itself,
        // and that same resource object is the one sent.
        codes.put(ACIS_PIN_CODE, keypadCode);
        String ownerProfileId = ownerProfile.getProfileId();

        // The owner updates its own resource, so the owner profile ID fills both ID arguments.
        final Observable<UpdateSharedResourceResponse> updateSharedResourceResponseObservable = acisClient.updateSharedResource(ownerProfileId,
                ownerProfileId, sharedResource);

        return pinChangeHandler.awaitUpdateResponse(updateSharedResourceResponseObservable, ownerProfileId, accessPointId, action);
    }

    private ObservableSource verifyOwnerKeypadSync(final String accessPointId, final UpdateSharedResourceResponse response)
            throws Exception {
        return getProfileHandler.getOwnerProfile(true)
                .flatMap(ownerProfile -> {
                    SharedResource ownerResource = ownerProfile.getResource(accessPointId);
                    // A failed PIN status on the re-read resource turns the successful update into
                    // a KeypadCodeOutOfSyncException error.
                    if (!ProfileChangeModel.isPinStatusOk(ownerResource)) {
                        return Observable.error(new KeypadCodeOutOfSyncException("Keypad codes were found to be out of sync for owner."));
                    }
                    return Observable.just(response);
                });
    }

    /**
     * The pending code and profile ID are read from the current model when this method is called,
     * not when the returned stream is subscribed.
     */
    public Observable<UpdateSharedResourceResponse> saveKeypadCode(final String accessPointId) {
        // Reject codes that clash with another profile's code or prefix before saving
        final ProfileChangeModel currentModel = pendingProfileSubject.getCurrentModel();
        final EditKeypadCodeDelegate keypadCodeChangeModel = currentModel.getKeypadCodeDelegate();
        final String keypadCode = keypadCodeChangeModel.getPendingCode(accessPointId);
        final String profileId = currentModel.getProfileId();
        return getProfileHandler.getProfiles(false)
                .flatMap(profiles -> validateAndSaveKeypadCode(profileId, accessPointId, keypadCode, currentModel, profiles));
    }

    /**
     * Compares the pending code with every other profile's code at the same access point, using
     * the first PIN_PREFIX_LENGTH characters of that other code. If another profile holds 123456,
     * a pending 123456 gets the PIN_CODE identifier, 1234 or 123499 gets PREFIX_PIN_CODE, and 5678
     * passes.
     */
    private ObservableSource validateAndSaveKeypadCode(final String profileId, final String accessPointId, final String keypadCode,
                                                       final ProfileChangeModel model, List<? extends UserProfile> profiles) throws Exception {
        for (UserProfile profile : profiles) {
            // The edited profile is skipped, so a profile never clashes with its own code.
            if (!profile.getProfileId().equals(profileId)) {
                final String profilePinCode = profile.getPinCode(accessPointId);
                if (!TextUtilsComppai.isEmpty(profilePinCode)) {
                    // The prefix check relies on each stored code being at least PIN_PREFIX_LENGTH
                    // characters long. A shorter one makes substring throw inside the flatMap
                    // lambda, and the stream then ends with that error.
                    if (keypadCode.startsWith(profilePinCode.substring(0, PIN_PREFIX_LENGTH))) {
                        final EntityAlreadyExistsException error;

                        if (profilePinCode.equals(keypadCode)) {
                            error = new EntityAlreadyExistsException("Keypad code already in use");
                            error.setEntityIdentifier(KEYPAD_EXCEPTION);
                        } else {
                            error = new EntityAlreadyExistsException("Keypad prefix already in use");
                            error.setEntityIdentifier(KEYPAD_PREFIX_EXCEPTION);
                        }

                        // The first clash found ends the loop with its error, and the remaining
                        // profiles are not checked.
                        return Observable.error(error);
                    }
                }
            }
        }

        // When canRemoveCode is true, the code is sent to the server and the
        // UPDATE_SHARED_RESOURCE timer starts here; the metrics transformer in saveKeypadChanges
        // stops it. Otherwise the code is only applied to the local model and re-emitted.
        if (model.getKeypadCodeDelegate().canRemoveCode(accessPointId)) {
            metricsHelper.startTimer(UserProfileRepositoryMetricEvent.UPDATE_SHARED_RESOURCE.latencyMetric);
            return saveKeypadChanges(model, accessPointId);
        } else {
            // No request is made on this branch; the response is created locally with
            // skipNotification set to TRUE.
            final UpdateSharedResourceResponse response = new UpdateSharedResourceResponse();
            response.setSkipNotification(Boolean.TRUE);
            model.getKeypadCodeDelegate().applyCode(accessPointId);
            pendingProfileSubject.emitModel(model);

            return Observable.just(response);
        }
    }

    /**
     * Reverts the pending code for one access point and re-emits the model. It dereferences the
     * current model, so one must exist. onKeypadCodeSaved also calls it after a confirmed save.
     */
    public void removeKeypadCode(final String accessPointId) {
        final ProfileChangeModel currentModel = pendingProfileSubject.getCurrentModel();

        currentModel.getKeypadCodeDelegate().revertCode(accessPointId);
        pendingProfileSubject.reemitCurrentModel();
    }

    /**
     * Follows the same split as the end of validateAndSaveKeypadCode, but for schedules: a server
     * save through saveScheduleChanges when canRemoveSchedules is true, otherwise a local apply
     * and re-emit with a skipNotification response. Unlike the keypad path, there is no clash
     * check and no latency timer.
     */
    public Observable<UpdateSharedResourceResponse> saveSchedule(final String accessPointId) {
        final ProfileChangeModel currentModel = pendingProfileSubject.getCurrentModel();
        if (currentModel.getScheduleDelegate().canRemoveSchedules(accessPointId)) {
            return saveScheduleChanges(currentModel, accessPointId);
        } else {
            final UpdateSharedResourceResponse response = new UpdateSharedResourceResponse();
            response.setSkipNotification(Boolean.TRUE);
            currentModel.getScheduleDelegate().applySchedules(accessPointId);
            pendingProfileSubject.emitModel(currentModel);

            return Observable.just(response);
        }
    }

    /**
     * Reverts the pending schedules at one access point and re-emits the model; onScheduleSaved
     * calls it after a confirmed save.
     */
    public void removeSchedule(final String accessPointId) {
        final ProfileChangeModel currentModel = pendingProfileSubject.getCurrentModel();

        currentModel.getScheduleDelegate().revertSchedules(accessPointId);
        pendingProfileSubject.reemitCurrentModel();
    }

    /**
     * Creates the profile when the current model has no user ID and updates it otherwise. It then
     * waits for the PIN changes, reloads the profile with schedules and checks that the reloaded
     * profile is in sync.
     */
    public Observable<UserProfile> saveProfile() {
        final ProfileChangeModel currentModel = pendingProfileSubject.getCurrentModel();
        if (currentModel == null) {
            return Observable.error(new IllegalStateException("No profile to save!"));
        }

        // The name is trimmed before both the duplicate-name check and the request.
        final String nameToSave = currentModel.getName().trim();
        String ownerCode = currentModel.getOwnerDigits();
        // An empty owner code is sent as null.
        if (ownerCode.isEmpty()) {
            ownerCode = null;
        }

        final List<SharedResource> resources = currentModel.getResources();
        final boolean isNew = currentModel.isUserIdEmpty();
        final Observable<String> updateStream = isNew ? createGuestProfile(nameToSave, ownerCode, currentModel.getRoleId(), resources) :
                updateGuestProfile(currentModel.getProfileId(), nameToSave, ownerCode, resources);
        final EditProfileDelegate profileDelegate = currentModel.getProfileDelegate();
        final GuestAccessEvent.Builder metricEventBuilder = new GuestAccessEvent.Builder();
        final UserProfileRepositoryMetricEvent updateMetric;
        if (isNew) {
            updateMetric = UserProfileRepositoryMetricEvent.CREATE_GUEST_PROFILE;
            metricEventBuilder.setAction(UserProfileRepositoryMetricEvent.CREATE_GUEST_PROFILE.name());
        } else {
            updateMetric = UserProfileRepositoryMetricEvent.UPDATE_GUEST_PROFILE;
            metricEventBuilder.setAction(UserProfileRepositoryMetricEvent.UPDATE_GUEST_PROFILE.name());
        }

        // The latency timer and the event start time are recorded when saveProfile is called, not
        // on subscription. The metricsTransformer at the end of the chain stops the timer on
        // completion or on error.
        metricsHelper.startTimer(updateMetric.latencyMetric);
        metricEventBuilder.recordStartTime();

        // pinChangeHandler receives the four resource groups from the profile delegate, and its
        // stream emits the saved profile ID that is reloaded next. onSaveProfileError sits before
        // checkProfileInSync, so it logs and dirties the cache for request and reload failures but
        // not for out-of-sync results. Both metric transformers still see those results.
        return pinChangeHandler.awaitPinChangeResult(updateStream,
                currentModel.getProfileId(),
                profileDelegate.getNewResources(),
                profileDelegate.getUpdatedResources(),
                profileDelegate.getExcludedResources(),
                profileDelegate.getRemovedResources(),
                isNew
        )
                .concatMap(this::reloadProfile)
                .doOnError(this::onSaveProfileError)
                .flatMap(model -> checkProfileInSync(metricEventBuilder, model))
                .cast(UserProfile.class)
                .compose(metricsHelper.metricsTransformer(updateMetric))
                .compose(metricsHelper.guestAccessTransformer(metricEventBuilder));
    }

    /**
     * Reloads with includeSchedules true through loadProfileModel, which always passes isRefresh
     * true, so the sync check also covers schedules.
     */
    private ObservableSource<ProfileChangeModel> reloadProfile(final String profileId) throws Exception {
        return loadProfileModel(profileId, true);
    }

    private ObservableSource<UpdateGuestProfileResponse> sendGuestUpdate(final String ownerCode, final List<SharedResource> resources, final String nameToSave, final String
            profileId, final String ownerProfileId) throws Exception {
        return acisClient.updateGuestProfile(ownerProfileId, ownerCode, resources, nameToSave, profileId);
    }

    private void onUpdateError(Throwable ex) throws Exception {
        userProfileCache.setDirty(true);
    }

    /**
     * Rejects a name equal to the owner's, then sends the update under the owner profile ID. It
     * emits the guest ID from the response, or the ID already held if the response's is empty.
     * Because doOnError is last, any error in the chain marks the cache dirty, the name check
     * included.
     */
    private Observable<String> updateGuestProfile(final String profileId, final String nameToSave, final String ownerCode, final List<SharedResource> resources) {
        return getProfileHandler.getOwnerProfile(false)
                .flatMap(ownerProfile -> validateUpdatedName(nameToSave, ownerProfile))
                .concatMap(ownerProfileId -> sendGuestUpdate(ownerCode, resources, nameToSave, profileId, ownerProfileId))
                .map(response -> resolveGuestProfileId(profileId, response))
                .doOnError(this::onUpdateError);
    }

    /**
     * With an empty response ID and a requested ID p1, the result is p1; a non-empty response ID
     * always wins.
     */
    private static String resolveGuestProfileId(final String profileId, final UpdateGuestProfileResponse response) throws Exception {
        String goodProfileId = response.getGuestProfileId();
        if (TextUtilsComppai.isEmpty(goodProfileId)) {
            goodProfileId = profileId;
        }

        return goodProfileId;
    }

    /**
     * Emits the owner's profile ID, which the next step uses as the requesting ID, unless the name
     * matches the owner's.
     */
    private ObservableSource<String> validateUpdatedName(final String updatedName, final UserProfile ownerProfile) throws Exception {
        final EntityAlreadyExistsException errorsFound = findDuplicateNameError(ownerProfile, updatedName);
        if (errorsFound != null) {
            return Observable.error(errorsFound);
        }

        return Observable.just(ownerProfile.getProfileId());
    }

    private ObservableSource<CreateGuestProfileResponse> sendGuestCreate(final String nameToSave, final String roleId, final List<SharedResource> resources, final String ownerCode,
            final String ownerProfileId) throws Exception {
        return acisClient.createGuestProfile(ownerProfileId, nameToSave, roleId, resources, ownerCode);
    }

    private void onCreateError(Throwable ex) throws Exception {
        userProfileCache.setDirty(true);
    }

    /**
     * Runs the same name check as updateGuestProfile, then creates the guest under the owner
     * profile ID and emits the new profile ID from the response. Errors anywhere in the chain mark
     * the cache dirty.
     */
    private Observable<String> createGuestProfile(final String nameToSave, final String ownerCode, final String roleId, final List<SharedResource>
            resources) {
        return getProfileHandler.getOwnerProfile(false)
                .flatMap(profile -> validateNewName(nameToSave, profile))
                .concatMap(request -> sendGuestCreate(nameToSave, roleId, resources, ownerCode, request))
                .map(CreateGuestProfileResponse::getProfileId)
                .doOnError(this::onCreateError);
    }

    private ObservableSource<String> validateNewName(final String newName, final UserProfile currentOwnerProfile) throws Exception {
        final EntityAlreadyExistsException errorsFound = findDuplicateNameError(currentOwnerProfile, newName);
        if (errorsFound != null) {
            return Observable.error(errorsFound);
        }

        return Observable.just(currentOwnerProfile.getProfileId());
    }

    /**
     * Only the owner's name is compared, ignoring case, so Alex is rejected when the owner is
     * named alex; other guests' names are not checked here. Returns null when there is no clash.
     */
    private EntityAlreadyExistsException findDuplicateNameError(final UserProfile currentOwnerProfile, String name) {
        if (currentOwnerProfile.getName().equalsIgnoreCase(name)) {
            final EntityAlreadyExistsException exception = new EntityAlreadyExistsException("Owner profile already has that name!");
            exception.setEntityIdentifier(GUEST_PROFILE_NAME_EXCEPTION);

            return exception;
        }

        return null;
    }

    private void removeDeletedProfile(final String profileId) throws Exception {
        userProfileCache.remove(profileId);
    }

    /**
     * Treats the delete as failed if userProfileCache still holds the ID after the profile list
     * has been fetched again.
     */
    private ObservableSource verifyProfileDeleted(final String currentProfileId, final List<UserProfile> userProfiles) throws Exception {
        final UserProfile cachedEntry = userProfileCache.get(currentProfileId);
        if (cachedEntry != null) {
            return Observable.error(new IllegalStateException("Failed to delete profile"));
        }

        return Observable.just(currentProfileId);
    }
    private void onDeleteError(Throwable ex) throws Exception {
        userProfileCache.setDirty(true);
    }

    /**
     * Deletes the guest held in the current model. A missing model or a new profile with no user
     * ID fails at once, before any request. The ID is removed from the cache only when the whole
     * chain completes.
     */
    public Observable<String> deleteProfile() {
        final ProfileChangeModel currentModel = pendingProfileSubject.getCurrentModel();
        if (currentModel == null) {
            return Observable.error(new IllegalStateException("No profile to delete!"));
        }

        if (currentModel.isUserIdEmpty()) {
            return Observable.error(new IllegalStateException("Attempted to delete a new profile"));
        }

        // The reset happens at call time, before subscription, and is not undone if the delete
        // fails.
        currentModel.getProfileDelegate().reset();

        final String profileId = currentModel.getProfileId();
        final Observable<String> deleteSource = getProfileHandler.getOwnerProfile(false)
                .map(UserProfile::getProfileId)
                .flatMap(ownerProfileId -> deleteGuestProfile(profileId, currentModel, ownerProfileId))
                .flatMap(this::reloadProfiles)
                .flatMap(userProfiles -> verifyProfileDeleted(profileId, userProfiles));

        // doOnError comes after the metrics transformer, so every failure in the chain marks the
        // cache dirty, the cache check included.
        return deleteSource.doOnComplete(() -> removeDeletedProfile(profileId))
                .compose(metricsHelper.metricsTransformer(UserProfileRepositoryMetricEvent.DELETE_GUEST_PROFILE))
                .doOnError(this::onDeleteError);
    }

    /**
     * Starts the DELETE_GUEST_PROFILE timer only once the owner ID is known; if the owner lookup
     * fails, stopTimer finds no entry and records nothing. The model's resources go in the
     * excluded-resources slot, with null for the new, updated and removed groups, in the argument
     * order saveProfile uses.
     */
    private ObservableSource<String> deleteGuestProfile(final String currentProfileId, final ProfileChangeModel currentModel, String ownerProfileId) throws Exception {
        metricsHelper.startTimer(UserProfileRepositoryMetricEvent.DELETE_GUEST_PROFILE.latencyMetric);

        final Observable<String> updateStream = acisClient.deleteGuestProfileAsync(ownerProfileId, currentProfileId)
                .map(updateSharedResourceResponses -> extractProfileId(currentProfileId, updateSharedResourceResponses));

        return pinChangeHandler.awaitPinChangeResult(updateStream,
                currentProfileId,
                null,
                null,
                currentModel.getResources(),
                null,
                false);
    }

    private static String extractProfileId(String currentProfileId, Set<String> responses) throws Exception {
        // Ignore response for deleted user.
        return currentProfileId;
    }
    /**
     * Fetches the profile list with getProfiles(true) before the cache check in
     * verifyProfileDeleted.
     */
    private ObservableSource<List<UserProfile>> reloadProfiles(String deletedProfileId) throws Exception {
        return getProfiles(true);
    }
    /**
     * Deletes several guests under the owner profile ID and emits the IDs that were deleted. The
     * BULK_DELETE_GUESTS start time and the DELETE_GUEST_PROFILES timer are recorded when this
     * method is called.
     */
    public Observable<List<String>> bulkDeleteGuests(List<String> profileIds, GuestDeletionProgressListener progressListener) {
        final GuestAccessEvent.Builder metricEventBuilder = new GuestAccessEvent.Builder();
        metricEventBuilder.setAction("BULK_DELETE_GUESTS");
        metricEventBuilder.recordStartTime();

        final UserProfileRepositoryMetricEvent deleteProfilesMetric = UserProfileRepositoryMetricEvent.DELETE_GUEST_PROFILES;
        metricsHelper.startTimer(deleteProfilesMetric.latencyMetric);

        return getProfileHandler.getOwnerProfile(false)
                .map(UserProfile::getProfileId)
                .flatMap(s -> deleteGuestsWithListener(profileIds, progressListener, s))
                .compose(metricsHelper.metricsTransformer(deleteProfilesMetric))
                .compose(metricsHelper.guestAccessTransformer(metricEventBuilder));
    }

    /**
     * Runs each delete as a direct call inside this loop, one at a time. For IDs a, b and c where
     * b fails with NativeException or CoralException, onProgress gets 0, 1 and 2 and the result is
     * [a, c]. Any other exception ends the stream with an error. An empty list emits an empty list
     * without calling the listener.
     */
    private ObservableSource<List<String>> deleteGuestsWithListener(List<String> profileIds, GuestDeletionProgressListener progressListener, final String ownerProfileId)
            throws Exception {

        final List<String> deleteResult = new ArrayList<>();
        for (int i = 0; i < profileIds.size(); i++) {
            String profileId = profileIds.get(i);

            if (progressListener != null) {
                // The index is reported before the delete, so it counts the profiles already
                // attempted, failed ones included.
                progressListener.onProgress(i);
            }

            try {
                acisClient.deleteGuestProfile(ownerProfileId, profileId);
                // A profile leaves the cache only after the remote call returns without an
                // exception.
                userProfileCache.remove(profileId);
                deleteResult.add(profileId);
            } catch (NativeException | CoralException e) {
                LogUtils.logError(logTag, "Error deleting guest " + profileId, e);
                // No crash for one profile failing to delete
            }
        }

        return Observable.just(deleteResult);
    }

    /**
     * Builds the request once and shares it through cache(), which replays the stored response or
     * error to every later subscriber. The deviceId of the first call is the one fetched, and
     * later calls get the same stream until clearPinCodeCache sets it to null.
     */
    public Observable<GetAllPinCodesForDeviceResponse> getPinCodes(String deviceId) {
        if (pinCodesCache == null) {
            pinCodesCache = getProfileHandler.getOwnerProfile(false)
                .map(UserProfile::getProfileId)
                .flatMap(s -> fetchPinCodes(deviceId, s))
                .cache();
        }

        return pinCodesCache;
    }

    public void clearPinCodeCache() {
        if (pinCodesCache != null) {
            pinCodesCache = null;
        }
    }

    private ObservableSource<GetAllPinCodesForDeviceResponse> fetchPinCodes(String deviceId, String ownerProfileId) throws Exception {
        return acisClient.getAllPinCodesForDevice(ownerProfileId, deviceId);
    }

    public LiveData<List<UserProfile>> getProfilesLiveData() {
        return userProfileCache.getProfiles();
    }

    public Observable<List<UserProfile>> getProfiles(boolean allowCached) {
        return getProfileHandler.getProfiles(allowCached);
    }

    /**
     * Puts the code into the object that objectCloner.cloneObject returns for the model's
     * resource, rather than into the model's resource itself. It sends that object with the owner
     * ID from getProfileHandler.getOwnerProfileId(). A null result becomes an
     * IllegalStateException error.
     */
    private ObservableSource<UpdateSharedResourceResponse> sendKeypadCodeUpdate(String accessPointId, String keypadCode, String profileId, String action,
                                                  ProfileChangeModel changeModel) throws Exception {
        final SharedResource sharedResource = objectCloner.cloneObject(changeModel.getResource(accessPointId));
        if (sharedResource == null) {
            return Observable.error(new IllegalStateException("Shared resource not found"));
        }

        sharedResource.getAuthCodes().put(ACIS_PIN_CODE, keypadCode);

        return pinChangeHandler.awaitUpdateResponse(acisClient.updateSharedResource(getProfileHandler.getOwnerProfileId(), profileId, sharedResource),
                profileId, accessPointId, action);
    }

    /**
     * Re-fetches the profile with includeSchedules true and isRefresh false, unlike
     * loadProfileModel, before checking the saved code.
     */
    private ObservableSource<UpdateSharedResourceResponse> checkKeypadSaved(String profileId, String accessPointId, UpdateSharedResourceResponse response) throws Exception {
        return fetchProfileModel(profileId, true, false)
                .flatMap(model -> verifyKeypadCodeSaved(accessPointId, response, model));
    }

    /**
     * An invalid PIN maps to KeypadCodeOutOfSyncException. A code still marked changed maps to
     * IllegalStateException, thrown here and turned into an error by the enclosing flatMap. Only a
     * valid, unchanged code lets the response through.
     */
    private static ObservableSource verifyKeypadCodeSaved(String accessPointId, UpdateSharedResourceResponse response,
                                                          ProfileChangeModel changeModel) throws Exception {
        if (!changeModel.isPinValid(accessPointId)) {
            return Observable.error(new KeypadCodeOutOfSyncException("Keypad codes were found to be out of sync for Profile ID:" + changeModel.getProfileId()));
        } else if (changeModel.getKeypadCodeDelegate().isCodeChanged(accessPointId)) {
            throw new IllegalStateException("Keypad not saved as requested");
        }

        return Observable.just(response);
    }

    /**
     * Loads the profile model, sends the pending code, re-fetches to verify it, then reverts the
     * local pending code. An empty profile ID fails before any request. Its metricsTransformer
     * stops the timer that validateAndSaveKeypadCode started.
     */
    private Observable<UpdateSharedResourceResponse> saveKeypadChanges(ProfileChangeModel changeModel, String accessPointId) {
        final String profileId = changeModel.getProfileId();
        if (TextUtilsComppai.isEmpty(profileId)) {
            return Observable.error(new IllegalStateException("Profile id was empty"));
        }

        final EditKeypadCodeDelegate editKeypadCodeDelegate = changeModel.getKeypadCodeDelegate();
        final String keypadCode = editKeypadCodeDelegate.getPendingCode(accessPointId);
        // ADD when the delegate reports the code as required and UPDATE otherwise, unlike
        // applyKeypadCode, which decides from the auth code map.
        final String action = editKeypadCodeDelegate.isCodeRequired(accessPointId) ? ACTION_ADD : ACTION_UPDATE;

        return loadProfileModel(profileId, false)
                .concatMap(model -> sendKeypadCodeUpdate(accessPointId, keypadCode, profileId, action, model))
                .concatMap(updateSharedResourceResponse -> checkKeypadSaved(profileId, accessPointId, updateSharedResourceResponse))
                .doOnNext(response -> onKeypadCodeSaved(accessPointId, response))
                .compose(metricsHelper.metricsTransformer(UserProfileRepositoryMetricEvent.UPDATE_SHARED_RESOURCE))
                .doOnError(this::onKeypadSaveError);
    }

    private void onKeypadCodeSaved(String accessPointId, UpdateSharedResourceResponse response) throws Exception {
        removeKeypadCode(accessPointId);
    }

    private void onKeypadSaveError(Throwable ex) throws Exception {
        userProfileCache.setDirty(true);
    }

    /**
     * Follows the saveKeypadChanges sequence for schedules: the pending schedules are read at call
     * time, sent, re-fetched and checked, and removeSchedule clears the pending state after
     * success. No metrics transformer is applied.
     */
    private Observable<UpdateSharedResourceResponse> saveScheduleChanges(final ProfileChangeModel changeModel, final String accessPointId) {
        final String profileId = changeModel.getProfileId();
        if (TextUtilsComppai.isEmpty(profileId)) {
            return Observable.error(new IllegalStateException("Profile id was empty"));
        }
        final List<Schedule> editSchedules = changeModel.getScheduleDelegate().getSchedules(accessPointId);

        return loadProfileModel(profileId, false)
                .concatMap(model -> sendScheduleUpdate(accessPointId, editSchedules, profileId, model))
                .concatMap(updateSharedResourceResponse -> checkScheduleSaved(profileId, accessPointId, updateSharedResourceResponse))
                .doOnNext(response -> onScheduleSaved(accessPointId, response))
                .doOnError(this::onScheduleError);
    }

    /**
     * Replaces the whole schedule list on the object from objectCloner.cloneObject with the
     * converted pending schedules; the action passed to pinChangeHandler is always ADD.
     */
    private ObservableSource<UpdateSharedResourceResponse> sendScheduleUpdate(final String accessPointId, final List<Schedule> editSchedules, final String profileId,
                                                final ProfileChangeModel changeModel) throws Exception {
        final SharedResource sharedResource = objectCloner.cloneObject(changeModel.getResource(accessPointId));
        if (sharedResource == null) {
            return Observable.error(new IllegalStateException("Shared resource not found"));
        }
        sharedResource.setScheduleList(Schedule.toAccessSchedules(editSchedules));

        return pinChangeHandler.awaitUpdateResponse(acisClient.updateSharedResource(getProfileHandler.getOwnerProfileId(), profileId, sharedResource),
                profileId, accessPointId, UserProfileRepository.ACTION_ADD);
    }

    /**
     * Failing hasValidSchedules gives ScheduleOutOfSyncException, and schedules still marked
     * changed give a thrown IllegalStateException; otherwise the response passes through.
     */
    private static ObservableSource verifyScheduleSaved(final String accessPointId, final UpdateSharedResourceResponse response,
                                                        final ProfileChangeModel changeModel) throws Exception {
        if (!changeModel.hasValidSchedules(accessPointId)) {
            return Observable.error(new ScheduleOutOfSyncException());
        } else if (changeModel.getScheduleDelegate().isScheduleChanged(accessPointId)) {
            throw new IllegalStateException("Schedule not saved as requested");
        } else {
            return Observable.just(response);
        }
    }

    private ObservableSource<UpdateSharedResourceResponse> checkScheduleSaved(String profileId, final String accessPointId, final UpdateSharedResourceResponse response) throws Exception {
        return fetchProfileModel(profileId, true, false)
                .flatMap(model -> verifyScheduleSaved(accessPointId, response, model));
    }
    private void onScheduleSaved(final String accessPointId, final UpdateSharedResourceResponse response) throws Exception {
        removeSchedule(accessPointId);
    }
    private void onScheduleError(Throwable e) throws Exception {
        userProfileCache.setDirty(true);
    }
    public void discardPendingChanges() {
        pendingProfileSubject.emitInitialModel();
    }

    public void clearPendingChanges() {
        pendingProfileSubject.emitNewChangeModel();
    }

    /**
     * Returns the pending ProfileChangeModel typed as a UserProfile; it can be null, as the
     * delegate getters below allow for.
     */
    public UserProfile getCurrentProfile() {
        return pendingProfileSubject.getCurrentModel();
    }

    /**
     * Returns null when no model is being edited; getProfileDelegate and getScheduleDelegate
     * behave the same way.
     */
    public EditKeypadCodeDelegate getKeypadCodeDelegate() {
        final ProfileChangeModel currentModel = pendingProfileSubject.getCurrentModel();
        if (currentModel != null) {
            return currentModel.getKeypadCodeDelegate();
        } else {
            return null;
        }
    }

    public EditProfileDelegate getProfileDelegate() {
        final ProfileChangeModel currentModel = pendingProfileSubject.getCurrentModel();
        if (currentModel != null) {
            return currentModel.getProfileDelegate();
        } else {
            return null;
        }
    }

    public EditScheduleDelegate getScheduleDelegate() {
        final ProfileChangeModel currentModel = pendingProfileSubject.getCurrentModel();
        if (currentModel != null) {
            return currentModel.getScheduleDelegate();
        } else {
            return null;
        }
    }

    /**
     * Disposing the returned Disposable stops the callbacks for model changes.
     */
    public Disposable observeProfile(final Consumer<UserProfile> onNext) {
        return pendingProfileSubject.subscribeToChanges(onNext);
    }

    public boolean setCacheEnabled(final boolean allow) {
        return userProfileCache.shouldRefresh(allow);
    }

    /**
     * Public loads always pass isRefresh true, while the verify steps call fetchProfileModel
     * directly with false; pendingProfileSubject is handed to the handler in both cases.
     */
    public Observable<ProfileChangeModel> loadProfileModel(String profileId, final boolean includeSchedules) {
        return fetchProfileModel(profileId, includeSchedules, true);
    }

    private Observable<ProfileChangeModel> fetchProfileModel(final String profileId, final boolean includeSchedules, final boolean isRefresh) {
        return getProfileHandler.getProfileChangeModel(profileId, includeSchedules, isRefresh, pendingProfileSubject);
    }

    /**
     * Records the profile ID on the metric event first, then checks each resource in order. A bad
     * PIN status fails with KeypadCodeOutOfSyncException, invalid schedules with
     * ScheduleOutOfSyncException, and leftover delegate changes with IllegalStateException. The
     * first failing resource decides the error. With an empty resource list no check runs and the
     * model passes.
     */
    private static ObservableSource checkProfileInSync(GuestAccessEvent.Builder metricEventBuilder, ProfileChangeModel changeModel) throws Exception {
        metricEventBuilder.setProfileId(changeModel.getProfileId());

        final List<SharedResource> resources = changeModel.getResources();
        for (SharedResource resource : resources) {
            if (!ProfileChangeModel.isPinStatusOk(resource)) {
                return Observable.error(new KeypadCodeOutOfSyncException("Keypad codes were found to be out of sync for Profile ID:" +
                        changeModel.getProfileId()));
            } else if (!ProfileChangeModel.areSchedulesValid(resource)) {
                return Observable.error(new ScheduleOutOfSyncException());
            } else if (changeModel.getProfileDelegate().hasChanges()) {
                return Observable.error(new IllegalStateException("Still has pending changes after save"));
            }
        }

        return Observable.just(changeModel);
    }

    private void onSaveProfileError(Throwable ex) throws Exception {
        LogUtils.logError(logTag, "Failed to save profile", ex);

       userProfileCache.setDirty(true);
    }

    /**
     * Action strings passed to pinChangeHandler with each shared resource update.
     */
    private static final String ACTION_ADD = "ADD";
    private static final String ACTION_UPDATE = "UPDATE";
    /**
     * Key of the keypad code in a SharedResource auth code map.
     */
    private static final String ACIS_PIN_CODE = "PIN_CODE";
    /**
     * Number of leading characters of another profile's code compared in the prefix clash check.
     */
    private static final int PIN_PREFIX_LENGTH = 4;
    /**
     * Entity identifiers set on the EntityAlreadyExistsException errors for an exact code clash, a
     * prefix clash and an owner-name clash.
     */
    private static final String KEYPAD_EXCEPTION = "PIN_CODE";
    private static final String KEYPAD_PREFIX_EXCEPTION = "PREFIX_PIN_CODE";
    private static final String GUEST_PROFILE_NAME_EXCEPTION = "GUEST_PROFILE_NAME";

    /**
     * Called by deleteGuestsWithListener with the zero-based index of the profile about to be
     * deleted.
     */
    public interface GuestDeletionProgressListener {
        void onProgress(int numCompleted);
    }
}
