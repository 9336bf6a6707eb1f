/*
 * Changes an access point's activation state. The server call through AdmsClient runs first and
 * the address reload follows. The new state is then stored locally, announced on the EventBus and
 * followed by a background device sync. If the server call fails, the access point is stored and
 * announced again with the value it had before the call.
 */
package com.amazon.cosmos.ui.settings.tasks;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.devices.DeviceSyncManager;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.events.settings.AccessPointActivationUpdatedEvent;
import com.amazon.cosmos.networking.CommonConstants;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.utils.LogUtils;

import io.reactivex.Completable;

import org.greenrobot.eventbus.EventBus;

public class UpdateAccessActivationTask {

    private static final String logTag = LogUtils.tagFor(UpdateAccessActivationTask.class);

    private final AccessPointStorage accessPointStorage;
    private final AddressRepository addressRepository;
    private final AdmsClient client;
    private final DeviceSyncManager deviceSyncManager;
    private final EventBus eventBus;
    /**
     * Supplies the io scheduler, which only the background device sync uses.
     */
    private final SchedulerProvider schedulerProvider;

    public UpdateAccessActivationTask(final AdmsClient client,
                                      final AccessPointStorage accessPointStorage,
                                      final AddressRepository addressRepository,
                                      final DeviceSyncManager deviceSyncManager,
                                      final EventBus eventBus,
                                      final SchedulerProvider schedulerProvider) {
        this.client = client;
        this.accessPointStorage = accessPointStorage;
        this.addressRepository = addressRepository;
        this.deviceSyncManager = deviceSyncManager;
        this.eventBus = eventBus;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Looks the access point up in local storage and delegates; the lookup happens at once, not
     * when the Completable is subscribed.
     */
    public Completable updateActivationById(String apId, boolean isActivated) {
        return updateActivation(accessPointStorage.get(apId), isActivated);
    }

    public Completable updateActivation(AccessPoint accessPoint,
                                        boolean isActivated) {
        // Captured before any request so the error path can restore it; it is a Boolean, so if it
        // is null, null is written back.
        final Boolean originalActivation = accessPoint.getActivationState();
        // Read once so that the activation call and the address reload use the same locale text.
        final String locale = CommonConstants.getLocalizedText();

        // The Completable is cold: nothing is sent until it is subscribed. The address reload
        // starts only after the activation call completes, and its results are discarded. Local
        // state is saved once the activation call succeeds, after the reload ends either way.
        // Only a failure of that call triggers the rollback.
        return client.setAccessActivationStateAsync(locale, isActivated, accessPoint.getAccessPointId())
                .doOnError(throwable -> this.onUpdateError(accessPoint, originalActivation, throwable))
                .andThen(addressRepository.getAddressesById(locale, accessPoint.getAddressIdSet(), true)
                        .ignoreElements()
                        .doOnTerminate(() -> this.onUpdateSuccess(accessPoint, isActivated)));
    }

    /**
     * Called from doOnTerminate, so it also runs when the address reload fails; that reload error
     * still reaches the subscriber after the state is saved.
     */
    private void onUpdateSuccess(AccessPoint accessPoint,
                                 boolean activated) throws Exception {
        saveActivationState(accessPoint, activated);
        refreshAccessPoints();
    }

    /**
     * Runs through doOnError, so the error still reaches the subscriber after the rollback, and
     * the address reload never starts.
     */
    private void onUpdateError(AccessPoint accessPoint,
                               Boolean originalActivation,
                               Throwable throwable) throws Exception {
        LogUtils.logThrowable(logTag, "Error encountered while updating access point activation state: ", throwable);
        // Roll back to the state the access point had before the request
        saveActivationState(accessPoint, originalActivation);
    }

    private void refreshAccessPoints() {
        // Fire-and-forget: the sync runs on the io scheduler, its errors are logged then
        // swallowed, and the Disposable is dropped, so the sync's outcome never affects the
        // returned Completable.
        Completable.fromAction(deviceSyncManager::syncDevices)
                .subscribeOn(schedulerProvider.ioScheduler())
                .doOnError(UpdateAccessActivationTask::logRefreshError)
                .onErrorComplete()
                .subscribe();
    }

    private static void logRefreshError(Throwable throwable) throws Exception {
        LogUtils.logThrowable(logTag, "Refreshing access points failed", throwable);
    }

    /**
     * Mutates the passed object, persists it and only then posts the event, which carries just the
     * access point type.
     */
    private void saveActivationState(AccessPoint accessPoint,
                                     Boolean isActivated) {
        accessPoint.setActivationState(isActivated);
        accessPointStorage.put(accessPoint);
        eventBus.post(new AccessPointActivationUpdatedEvent(accessPoint.getAccessPointType()));
    }
}
