/*
 * Waits until lock pin-change notifications from CosmosFcmListenerService confirm a server-side
 * update, then passes the server result on. awaitPinChangeResult merges the notification stream
 * with a profile update call whose String result is the id that ADD and UPDATE events must carry
 * as device id. Events arriving before that result are buffered per access point and replayed once
 * it is known. Each matching event removes its access point from a target set, and the wait ends
 * when the set is empty or a timeout fires. awaitUpdateResponse does the same for one access
 * point, mapping a duplicate-code notification to EntityAlreadyExistsException. Both handlers turn
 * their own timeout into a normal result where they can.
 */
package com.amazon.cosmos.data.userprofile;

import com.amazon.accesscommontypes.EntityAlreadyExistsException;
import com.amazon.acis.SharedResource;
import com.amazon.acis.UpdateSharedResourceResponse;
import com.amazon.cosmos.events.notifications.LockPinChangeNotificationEvent;
import com.amazon.cosmos.notification.fcm.services.CosmosFcmListenerService;
import com.amazon.cosmos.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public class UserProfilePinChangeHandler {
    private final static String logTag = LogUtils.getTag(UserProfilePinChangeHandler.class);

    /**
     * The target set is the union of keypad access point ids from all four lists, so an id in
     * several lists needs only one matching event. If no list holds a keypad resource, the first
     * String result completes the stream. Because takeLast(1) emits only when upstream completes,
     * the timeout (80 s with dual write, 60 s without) covers the whole wait. On timeout the
     * profile id is still returned if it arrived; otherwise IllegalStateException is raised.
     */
    public Observable<String> awaitPinChangeResult(final Observable<String> profileUpdateObservable,
                                                   final String profileId,
                                                   final List<SharedResource> addPinResources,
                                                   final List<SharedResource> updatePinResources,
                                                   final List<SharedResource> deletePinResources,
                                                   final List<SharedResource> noPinResources,
                                                   final boolean isDualWriteEnabled) {
        // These hold state across the doOnNext and takeUntil calls of one subscription. They are
        // created per call, so concurrent waits do not share buffers.
        final AtomicReference<String> profileChange = new AtomicReference<>();
        final Map<String, List<LockPinChangeNotificationEvent>> pendingEvents = new HashMap<>();

        final Map<String, SharedResource> addPins = indexByAccessPointId(addPinResources);
        final Map<String, SharedResource> updatePins = indexByAccessPointId(updatePinResources);
        final Map<String, SharedResource> deletePins = indexByAccessPointId(deletePinResources);
        final Map<String, SharedResource> noPins = indexByAccessPointId(noPinResources);
        final Set<String> accessPoints = new HashSet<>();

        accessPoints.addAll(addPins.keySet());
        accessPoints.addAll(updatePins.keySet());
        accessPoints.addAll(deletePins.keySet());
        accessPoints.addAll(noPins.keySet());

        return CosmosFcmListenerService.notificationEvents
                .map(n -> n.value)
                .ofType(LockPinChangeNotificationEvent.class)
                .cast(Object.class)
                .mergeWith(profileUpdateObservable)
                .doOnNext(o -> {
                    // The String from the update call is the id that later ADD and UPDATE events
                    // are matched against.
                    if (o instanceof String) {
                        profileChange.set((String) o);
                        // If there are no buffered events, we can return early.
                        if (pendingEvents.isEmpty()) {
                            return;
                        }
                    }

                    // When o is the String and events are buffered, e is null here, so the code
                    // skips straight to replaying the buffer.
                    final String updateProfileId = profileChange.get();
                    final LockPinChangeNotificationEvent e = o instanceof LockPinChangeNotificationEvent ? (LockPinChangeNotificationEvent) o : null;

                    // If this is an update for a lock device that isn't in our target set, ignore it.
                    if (e != null && !accessPoints.contains(e.getAccessPointId())) {
                        return;
                    }

                    // If this is an FCM notification that came before the update response, buffer it to be replayed later.
                    if (updateProfileId == null && e != null) {
                        final List<LockPinChangeNotificationEvent> allEvents = pendingEvents.get(e.getAccessPointId()) != null
                                ? pendingEvents.get(e.getAccessPointId())
                                : new ArrayList<>();
                        allEvents.add(e);
                        pendingEvents.put(e.getAccessPointId(), allEvents);
                        return;
                    } else if (updateProfileId == null) {
                        return;
                    }

                    // If this is result is targeting this profile and access point, process it.
                    if (e != null) {
                        applyEventToMaps(updateProfileId, profileId, accessPoints, addPins, updatePins, deletePins, noPins,
                                e);
                    }

                    // If we have any buffered events, reprocess them.
                    if (!pendingEvents.isEmpty()) {
                        LogUtils.debug(logTag, "Clearing notification buffer");
                        for (final List<LockPinChangeNotificationEvent> bufferedEvents : pendingEvents.values()) {
                            for (final LockPinChangeNotificationEvent bufferedEvent : bufferedEvents) {
                                applyEventToMaps(updateProfileId, profileId, accessPoints, addPins, updatePins, deletePins, noPins,
                                        bufferedEvent);
                            }
                        }
                        pendingEvents.clear();
                    }
                })
                .takeUntil((o) -> {
                    // After processing the incoming event, check if we have processed all of our targets.  If so, terminate.
                    return accessPoints.isEmpty() && profileChange.get() != null;
                })
                .takeLast(1)
                .timeout(
                        isDualWriteEnabled ? 80000L : 60000L,
                        TimeUnit.MILLISECONDS,
                        Observable.error(new UserProfileRepository.NotificationTimeoutException()))
                .flatMap(o -> resolveProfileChange(profileChange))
                .onErrorResumeNext(t -> { return recoverProfileTimeout(profileChange, t); });
    }

    /**
     * The response and the latest matching notification may arrive in either order, since both are
     * kept in references. The stream completes once a response is held and either it skips
     * notification or an event has been seen. After 60 s without completion, an empty
     * UpdateSharedResourceResponse is returned instead of an error.
     */
    public Observable<UpdateSharedResourceResponse> awaitUpdateResponse(final Observable<UpdateSharedResourceResponse> updateResponse,
                                                                        final String customerId,
                                                                        final String accessPointId,
                                                                        final String changeType) {
        final AtomicReference<UpdateSharedResourceResponse> updateResponseResult = new AtomicReference<>();
        final AtomicReference<LockPinChangeNotificationEvent> pubSubEventResult = new AtomicReference<>();

        return CosmosFcmListenerService.notificationEvents
                .map(n -> n.value)
                .ofType(LockPinChangeNotificationEvent.class)
                .filter(e -> e.getDeviceId().equals(customerId))
                .filter(e -> e.getAccessPointId().equals(accessPointId))
                .filter(e -> matchesChangeType(changeType, e))
                .cast(Object.class)
                .mergeWith(updateResponse)
                .doOnNext(o -> recordResponse(updateResponseResult, pubSubEventResult, o))
                .takeUntil(p -> { return isUpdateComplete(updateResponseResult, pubSubEventResult, p); })
                .takeLast(1)
                .timeout(60000L, TimeUnit.MILLISECONDS, Observable.error(new UserProfileRepository.NotificationTimeoutException()))
                .concatMap(p -> resolveUpdateResponse(updateResponseResult, pubSubEventResult, p))
                .onErrorResumeNext(t -> { return recoverFromTimeout((Throwable) t); });
    }

    /**
     * Only resources whose capability is "KEYPAD" are kept. A later resource with the same access
     * point id replaces an earlier one. A null or empty list gives an empty map.
     */
    private Map<String, SharedResource> indexByAccessPointId(List<SharedResource> resources) {
        final Map<String, SharedResource> resourceMap = new HashMap<>();

        if (resources != null && !resources.isEmpty()) {
            // forEach on fromIterable runs on the calling thread with no scheduler, so the map is
            // filled before it is returned.
            Observable.fromIterable(resources)
                    .filter(r -> isKeypadResource(r))
                    .forEach(r -> putByAccessPointId(resourceMap, r));
        }

        return resourceMap;
    }

    private boolean isKeypadResource(SharedResource r) {
        return "KEYPAD".equals(r.getLockPadCapability());
    }

    private static void putByAccessPointId(Map<String, SharedResource> resourceMap, SharedResource r) throws Exception {
        resourceMap.put(r.getAccessPointId(), r);
    }


    /**
     * Checks run in a fixed order, and the first match removes its access point and stops. ADD and
     * UPDATE events must carry the update result as device id, while REMOVE events must carry
     * currentProfileId. Example: an UPDATE event with device id equal to the result, for an access
     * point only in addPin, is consumed by the second check.
     */
    private boolean applyEventToMaps(final String profileUpdateResponse,
                                     final String currentProfileId,
                                     final Set<String> targetAccessPoints,
                                     final Map<String, SharedResource> addPin,
                                     final Map<String, SharedResource> updatePin,
                                     final Map<String, SharedResource> deletePins,
                                     final Map<String, SharedResource> noPins,
                                     final LockPinChangeNotificationEvent pinChange) {
        if (tryConsumeEvent(profileUpdateResponse, targetAccessPoints, "ADD", addPin, pinChange)) {
          return true;
        }
        if (tryConsumeEvent(profileUpdateResponse, targetAccessPoints, "UPDATE", addPin, pinChange)) {
            return true;
        }
        if (tryConsumeEvent(profileUpdateResponse, targetAccessPoints, "UPDATE", updatePin, pinChange)) {
            return true;
        }
        if (tryConsumeEvent(profileUpdateResponse, targetAccessPoints, "ADD", noPins, pinChange)) {
            return true;
        }
        if (tryConsumeEvent(profileUpdateResponse, targetAccessPoints, "UPDATE", noPins, pinChange)) {
            return true;
        }
        if (currentProfileId != null && tryConsumeEvent(currentProfileId, targetAccessPoints, "REMOVE", deletePins, pinChange)) {
            return true;
        }
        return false;
    }

    /**
     * Device id, change type and map membership must all match. Removing from the target set is
     * idempotent, so repeated events for an already-confirmed access point change nothing.
     */
    private boolean tryConsumeEvent(final String targetDeviceId,
                                    final Set<String> targetAccessPoints,
                                    final String changeType,
                                    final Map<String, SharedResource> targetMap,
                                    final LockPinChangeNotificationEvent pinChange) {
        if (!pinChange.getDeviceId().equals(targetDeviceId)) {
            return false;
        }

        if (!pinChange.getChangeType().equals(changeType)) {
            return false;
        }

        final String accessPointId = pinChange.getAccessPointId();

        if (targetMap.containsKey(accessPointId)) {
            targetAccessPoints.remove(accessPointId);
            return true;
        }

        return false;
    }

    /**
     * Any other requested type needs an exact match; for example, a REMOVE request accepts only
     * REMOVE.
     */
    private static boolean matchesChangeType(final String changeType, LockPinChangeNotificationEvent r) {
        if (r.getChangeType().equals(changeType)) {
            return true;
        }

        // An ADD request also accepts an UPDATE notification.
        if (changeType.equals("ADD")) {
            if (r.getChangeType().equals("UPDATE")) {
                return true;
            }
        }

        return false;
    }

    /**
     * Each reference keeps the latest value of its kind, so a later notification replaces an
     * earlier one.
     */
    private static void recordResponse(final AtomicReference<UpdateSharedResourceResponse> updateResponseResult,
                                       final AtomicReference<LockPinChangeNotificationEvent> pubSubEventResult,
                                       final Object o) throws Exception {
        if (o instanceof UpdateSharedResourceResponse) {
            updateResponseResult.set((UpdateSharedResourceResponse) o);
        }

        if (o instanceof LockPinChangeNotificationEvent) {
            pubSubEventResult.set((LockPinChangeNotificationEvent) o);
        }
    }

    /**
     * Example: once a response with skipNotification true arrives, this returns true at once. With
     * skipNotification false, it returns true only when an event is also stored.
     */
    private static boolean isUpdateComplete(AtomicReference<UpdateSharedResourceResponse> updateResponseResult, AtomicReference<LockPinChangeNotificationEvent> pubSubEventResult, Object objectFromRestCall) throws Exception {
        final UpdateSharedResourceResponse response = updateResponseResult.get();

        if (response == null) {
            return false;
        }

        if (!response.isSkipNotification()) {
            if (pubSubEventResult.get() != null) {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * The response fails with IllegalStateException when the wait ended before any update response
     * arrived.
     */
    private static ObservableSource resolveUpdateResponse(AtomicReference<UpdateSharedResourceResponse> updateResponseResult, AtomicReference<LockPinChangeNotificationEvent> pubSubEventResult, Object o) throws Exception {
        if (updateResponseResult.get() == null) {
            return Observable.error(new IllegalStateException("Never received update response"));
        }

        final UpdateSharedResourceResponse updateResponse = updateResponseResult.get();
        final LockPinChangeNotificationEvent lastChangeEvent = pubSubEventResult.get();

        // Pass the response through unless the notification reports a duplicate code.
        if (updateResponse.isSkipNotification() || lastChangeEvent == null || !"DUPLICATE_CODE_ERROR".equals(lastChangeEvent.getErrorCode())) {
            return Observable.just(updateResponse);
        }

        // The entity identifier "PIN_CODE" marks which entity is duplicated for whoever handles
        // the error.
        final EntityAlreadyExistsException eae = new EntityAlreadyExistsException();
        eae.setEntityIdentifier("PIN_CODE");

        // Treat the duplicate code as an error so the user gets an error UI.
        return Observable.error(eae);
    }

    /**
     * Any error other than the notification timeout, including the duplicate-code error, passes
     * through unchanged.
     */
    private static ObservableSource recoverFromTimeout(Throwable t) throws Exception {
        if (t instanceof UserProfileRepository.NotificationTimeoutException) {
            // On timeout, fall back to an empty response.
            return Observable
                    .just(new UpdateSharedResourceResponse());
        }

        return Observable.error(t);
    }

    /**
     * Emits the stored profile id, or IllegalStateException when the update result never arrived.
     */
    private ObservableSource<String> resolveProfileChange(AtomicReference<String> profileChange) {
        if (profileChange.get() == null) {
            return Observable.error(new IllegalStateException("Never received profile change response"));
        }

        return Observable.just(profileChange.get());
    }

    /**
     * A timeout still succeeds when the profile id arrived but some access points were never
     * confirmed.
     */
    private ObservableSource recoverProfileTimeout(AtomicReference<String> profileChange, Throwable t) throws Exception {
        if (t instanceof UserProfileRepository.NotificationTimeoutException) {
            return resolveProfileChange(profileChange);
        }

        return Observable.error(t);
    }
}
