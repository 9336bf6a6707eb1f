/*
 * Polls a backend client for the user's Pie devices, tracks which ones are in a transition (OTA)
 * state, and publishes progress, completion and sync-state events on the EventBus. PollingManager
 * owns the schedule and a background handler thread. Each poll emits a SyncSynchronously message,
 * which onPollingMessage turns into a syncDevices call. syncDevices fetches the device map and
 * hands it to processDevices. processDevices updates the shared otaProgressEvents map, picks the
 * next delay in syncDelayMs and schedules the next poll, so polling continues only while each sync
 * reschedules itself. A debug OTA simulation replaces that next poll with a chain of runnables
 * that drive a copy of one chosen device through scripted state changes.
 */
package com.amazon.cosmos.devices;

import android.annotation.SuppressLint;
import android.os.SystemClock;
import android.text.TextUtils;

import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.client.metrics.thirdparty.Priority;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.devices.exception.UserLoggedOutException;
import com.amazon.cosmos.devices.model.PieDevice;
import com.amazon.cosmos.devices.model.PieDeviceIdentifier;
import com.amazon.cosmos.devices.model.PieDeviceState;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.events.OTACompletedEvent;
import com.amazon.cosmos.events.OTAProgressEvent;
import com.amazon.cosmos.events.PieDeviceSyncEvent;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.networking.piefrontservice.PieFSClient;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.RxUtils;
import com.amazon.cosmos.utils.SyncState;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Construction already starts the handler thread and subscribes to polling messages, but no poll
 * runs until start() is called.
 */
public class PieDeviceSyncManager implements IPieDeviceSyncManager {
    private static final String logTag = LogUtils.getTag(PieDeviceSyncManager.class);

    /**
     * The upper bound the sync interval is throttled to.
     */
    private static final long MAX_SYNC_INTERVAL_MS = 90 * 1000;

    /**
     * The interval used while a device is in the registered state, and for simulated OTA syncs.
     */
    private static final long OTA_SYNC_INTERVAL_MS = 10 * 1000;

    /**
     * The default sync interval.
     */
    private static final long MIN_SYNC_INTERVAL_MS = 30 * 1000;

    /**
     * Simulation setting, reset when the OTA simulation is turned off.
     */
    public static long simulatedSyncIntervalMs = 10 * 60 * 1000;

    /**
     * Simulation setting, reset when the OTA simulation is turned off.
     */
    public static long simulatedOtaDurationMs = 3 * 60 * 1000;

    private final PollingManager pollingManager;

    private final PersistentStorageManager persistentStorageManager;

    protected final AccountManager accountManager;

    private final EventBus eventBus;

    private final CameraDeviceStorage cameraDeviceStorage;

    private final PieFSClient pieFsClient;

    private final MetricsHelper metricsHelper;

    private final DebugPreferences debugPreferences;

    /**
     * Tracked events keyed by device identifier string, holding only devices whose last synced
     * state was in transition. processDevices writes it on the handler thread while getOtaProgress
     * and hasDevice read it, hence the concurrent map. getOtaProgress looks keys up by
     * identifier.toString(), so a lookup hits only when that string equals the device's
     * getIdentifierString().
     */
    private final Map<String, OTAProgressEvent> otaProgressEvents = new ConcurrentHashMap<>();

    /**
     * Holds the polling-message subscription; start() treats an empty composite as unsubscribed
     * and subscribes again.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Delay before the next scheduled poll. It starts at 30 s, and processDevices keeps it between
     * 10 s and 90 s.
     */
    private long syncDelayMs = MIN_SYNC_INTERVAL_MS;

    /**
     * Counts simulated runs spent in state 3 before the simulated update completes;
     * disableOtaSimulation resets it to 0.
     */
    private int simulatedUpdateAttempts = 0;

    /**
     * Constructor for PieDeviceSyncManager
     *
     * @param cameraDeviceStorage instance of CameraDeviceStorage
     * @param eventBus            instance of eventbus for publishing events
     * @param accountManager      instance of AccountManager
     */
    public PieDeviceSyncManager(final CameraDeviceStorage cameraDeviceStorage, final EventBus eventBus,
                                final AccountManager accountManager, final PieFSClient pieFsClient,
                                final MetricsHelper metricsHelper, final DebugPreferences debugPreferences,
                                final PollingManager pollingManager, final PersistentStorageManager persistentStorageManager) {
        this.cameraDeviceStorage = cameraDeviceStorage;
        this.accountManager = accountManager;
        this.pieFsClient = pieFsClient;
        this.eventBus = eventBus;
        this.metricsHelper = metricsHelper;
        this.debugPreferences = debugPreferences;
        this.pollingManager = pollingManager;
        this.persistentStorageManager = persistentStorageManager;
        // initialize creates the handler that startPolling and all scheduling post to, so it has
        // to run before start().
        this.pollingManager.initialize("pie_device_sync", logTag);

        // Subscribing here handles messages from construction on and leaves disposables non-empty,
        // so start() will not add a second subscriber.
        subscribeToPolling();
    }

    /**
     * Disables the OTA simulation we turn on via the user interface.
     */
    public void disableOtaSimulation() {
        LogUtils.debug(logTag, "Turning off Pie OTA simulation");
        simulatedSyncIntervalMs = 10 * 60 * 1000;
        simulatedOtaDurationMs = 3 * 60 * 1000;
        simulatedUpdateAttempts = 0;
        // isSimulatedDevicePresent and runOnDemandCheck both read this preference on later syncs.
        debugPreferences.setOtaSimulationEnabled(false);
        eventBus.post(new CameraDeviceStorage.CameraDevicesChanged());
    }

    /**
     * Returns whether a Pie device is in an OTA state or not.
     *
     * @param deviceIdentifier The Pie device to get the OTA status for.
     * @return True if the device is in an OTA state, else false.
     */
    @Override
    public boolean hasDevice(PieDeviceIdentifier deviceIdentifier) {
        // getOtaProgress would throw on a null identifier, so null is rejected first.
        if (deviceIdentifier == null) {
            return false;
        }

        final OTAProgressEvent event = getOtaProgress(deviceIdentifier);
        if (event == null) {
            return false;
        }
        PieDeviceState state = event.getDeviceState();
        if (state == null) {
            return false;
        }
        // The device must still be tracked in otaProgressEvents, and the state checked is the one
        // stored at the last sync, not a fresh fetch.
        return state.isInTransition();
    }

    /**
     * Stop syncing instance with {@link PieFSClient}
     */
    @Override
    public void stop() {
        pollingManager.stopPolling();
        // clear() rather than dispose() keeps the composite reusable. start() subscribes to
        // polling messages again after this.
        disposables.clear();
    }

    @Override
    public Completable syncAsync() {
        // Exceptions from runOnDemandCheck, such as UserLoggedOutException when signed out, are
        // thrown from the callable and do not pass through onPollingError.
        return RxUtils.completableFromCallable(PieDeviceSyncManager.this::runOnDemandCheck);
    }

    @Override
    public void forgetDevice(final String metricKey) {
        // Only records an anonymous counter named by metricKey in the PIE_DAY0_OTA group; no
        // tracked state is removed.
        metricsHelper.recordAnonymousCounter(metricKey, "PIE_DAY0_OTA");
    }

    @Override
    public OTAProgressEvent getOtaProgress(final PieDeviceIdentifier pieDeviceIdentifier) {
        // Returns null for a device with no tracked event.
        return otaProgressEvents.get(pieDeviceIdentifier.toString());
    }

    @Override
    public boolean start() {
        // An empty composite means stop() cleared the subscription. Subscribing only then avoids a
        // second subscriber, which would run syncDevices twice per poll.
        if (disposables.size() == 0) {
            subscribeToPolling();
        }
        // Returns false when the user is signed out or a poll is already in progress, as decided
        // by PollingManager.startPolling.
        return pollingManager.startPolling();
    }

    /**
     * Creates, stores and posts the tracking event for a device first seen in transition. For
     * state 2, the event's progress holds the uptime at discovery, and recordOtaOutcome records
     * the failure counter. For other states, progress is not set here.
     */
    private void handleNewOtaDevice(final PieDevice pieDevice, final PieDeviceState pieDeviceState) {
        logDeviceEvent("Discovered device in OTA update state", PieDevice.copyOf(pieDevice));

        final OTAProgressEvent event = new OTAProgressEvent(pieDevice.getDeviceIdentifier());
        event.setDeviceState(pieDeviceState);

        if (pieDeviceState.getCurrentState() == 2) {
            event.setProgress(SystemClock.uptimeMillis());
            recordOtaOutcome(pieDeviceState);
        }

        otaProgressEvents.put(pieDevice.getIdentifierString(), event);
        eventBus.post(event);
    }

    /**
     * Precondition: an event with a non-null state is already tracked for this device, which
     * processDevices ensures through containsKey. Returns true only when the new state differs
     * from the stored one by Objects.equals; that result keeps processDevices from backing off the
     * interval.
     */
    private boolean handleOtaStateChange(final PieDevice pieDevice, final PieDeviceState newState) {
        final OTAProgressEvent event = otaProgressEvents.get(pieDevice.getIdentifierString());
        final PieDeviceState oldState = event.getDeviceState();

        if (Objects.equals(newState, oldState)) {
            logDeviceEvent("OTA state unchanged", pieDevice);
            return false;
        }

        logDeviceEvent("OTA state updated", pieDevice);

        event.setLastUpdateTime(SystemClock.uptimeMillis());

        // The timestamp is set only on entry into state 2, so a device that stays in 2 while other
        // fields change keeps its first timestamp. Moving to any other state sets progress to -1.
        // Example: 1 to 2 stamps the uptime and records the failure counter, and 2 to 1 resets
        // progress to -1.
        if (oldState.getCurrentState() != 2 &&
            newState.getCurrentState() == 2) {
            event.setProgress(SystemClock.uptimeMillis());
            recordOtaOutcome(newState);
        } else if (newState.getCurrentState() != 2) {
            event.setProgress(-1);
        }

        event.setDeviceState(newState);
        eventBus.post(event);

        return true;
    }

    /**
     * A null or empty device list yields an empty map, which makes processDevices drop every
     * tracked event. Devices sharing an identifier string keep only the last one in the list.
     */
    private Map<String, PieDevice> fetchDeviceMap() throws NativeException, CoralException {
        final List<PieDevice> pieDevices = pieFsClient.getDevices();
        final Map<String, PieDevice> deviceMap = new HashMap<>();

        if (!CollectionUtils.isNullOrEmptyCollection(pieDevices)) {
            for (final PieDevice pieDevice : pieDevices) {
                deviceMap.put(pieDevice.getIdentifierString(), pieDevice);
            }
        }

        return deviceMap;
    }

    /**
     * All three must hold: the simulation is on, the target id is non-empty, and that id is among
     * this sync's keys.
     */
    private boolean isSimulatedDevicePresent(Map<String, PieDevice> pieDevices) {
        return debugPreferences.isOtaSimulationEnabled()
               && !TextUtils.isEmpty(debugPreferences.getSimulatedOtaDeviceId())
               && pieDevices.containsKey(debugPreferences.getSimulatedOtaDeviceId());
    }

    private Void runOnDemandCheck() throws Exception {
        // The OTA simulation schedules its own syncs
        if (debugPreferences.isOtaSimulationEnabled()) {
            return null;
        }

        LogUtils.info(logTag, "Executing on demand Pie OTA check...");

        // The pending poll is cancelled first because processDevices schedules a new one; without
        // this, two polls would stay queued.
        pollingManager.cancelScheduledPoll();
        syncDevices();
        return null;
    }

    private void onPollingMessage(PollingManager.PollingMessage message) throws Exception {
        if (message instanceof PollingManager.SyncSynchronously) {
            try {
                // Runs on the handler thread inside PollingManager.poll, since the relay delivers
                // synchronously. Failures are caught because an exception from an RxJava onNext
                // consumer ends the subscription. Catching keeps later polls handled and reports
                // the failure through onPollingError instead.
                syncDevices();
            } catch (Exception e) {
                LogUtils.logThrowable(logTag, e);
                onPollingError(e);
            }

        } else if (message instanceof PollingManager.StateUpdate) {
            PollingManager.StateUpdate stateUpdate = (PollingManager.StateUpdate) message;
            // Each PollingManager state change (START, COMPLETE, STOPPED) is republished as a
            // PieDeviceSyncEvent.
            eventBus.post(new PieDeviceSyncEvent(stateUpdate.state));

        } else if (message instanceof PollingManager.PollingFailed) {
            PollingManager.PollingFailed failure = (PollingManager.PollingFailed) message;
            onPollingError(failure.exception);
        }
    }

    /**
     * Maps a state to a metric: 4 records the success counter and 2 the high-priority failure
     * counter. Every other state, and null, records nothing.
     */
    private void recordOtaOutcome(final PieDeviceState pieDeviceState) {
        if (pieDeviceState == null) {
            return;
        }

        switch (pieDeviceState.getCurrentState()) {
            case 4:
                forgetDevice("PIE_DAY0_OTA_UPDATE_SUCCEEDED");
                break;
            case 2:
                reportOtaEvent("PIE_DAY0_OTA_UPDATE_FAILED", Priority.HIGH);
                break;
            default:
                break;
        }
    }

    /**
     * Adding the subscription to disposables lets stop() clear it; errors reaching the subscriber
     * are only logged.
     */
    private void subscribeToPolling() {
        final Disposable disposable = pollingManager.observeMessages()
            .subscribe(this::onPollingMessage, PieDeviceSyncManager::logSyncError);
        disposables.add(disposable);
    }

    private void syncDevices() throws Exception {
        // Bail early a user hasn't signed in yet
        if (!accountManager.isSignedIn()) {
            // onPollingMessage passes this to onPollingError, while a syncAsync caller receives it
            // directly.
            throw new UserLoggedOutException("User isn't logged in.");
        }

        final Map<String, PieDevice> pieDeviceMap = fetchDeviceMap();
        // Recorded only after the fetch succeeds, so a failed fetch leaves the last sync time
        // unchanged.
        recordLastSyncTime();
        processDevices(pieDeviceMap);

        LogUtils.debug(logTag, "Synced " + pieDeviceMap.size() + " pie devices.");
    }

    /**
     * @param pieDeviceMap the synced devices keyed by identifier
     */
    private void processDevices(final Map<String, PieDevice> pieDeviceMap) {
        // Drops tracked events for devices the service no longer returns; removing through the key
        // set view changes the map itself.
        if (!otaProgressEvents.isEmpty()) {
            otaProgressEvents.keySet().retainAll(pieDeviceMap.keySet());
        }

        boolean foundDeviceInOtaState = false;
        boolean foundNewOtaDeviceState = false;
        for (Map.Entry<String, PieDevice> keyValuePair : pieDeviceMap.entrySet()) {
            final String deviceKey = keyValuePair.getKey();
            final PieDevice pieDevice = keyValuePair.getValue();
            final PieDeviceState pieDeviceState = pieDevice.getPieDeviceState();
            // Set when any device reports state 0, which forces the 10 s interval below.
            foundDeviceInOtaState |= pieDeviceState.getCurrentState() == 0;
            if (pieDeviceState.isInTransition()) {
                if (otaProgressEvents.containsKey(deviceKey)) {
                    // With |=, the flag stays true once any device has changed.
                    foundNewOtaDeviceState |= handleOtaStateChange(pieDevice, pieDeviceState);
                } else {
                    handleNewOtaDevice(pieDevice, pieDeviceState);
                    foundNewOtaDeviceState = true;
                }
            } else {
                // Leaving transition ends tracking, and the outcome metric is recorded only for a
                // device that had been tracked.
                final OTAProgressEvent removedEvent = otaProgressEvents.remove(deviceKey);
                // This is the state fetched in this sync, and it is what both recordOtaOutcome and
                // OTACompletedEvent receive.
                final PieDeviceState oldState = pieDevice.getPieDeviceState();
                if (removedEvent != null) {
                    logDeviceEvent("Device is no longer in OTA state", pieDevice);
                    recordOtaOutcome(oldState);
                }
                // Posted on every sync for every device not in transition, whether or not it was
                // tracked.
                eventBus.post(new OTACompletedEvent(pieDevice.getDeviceIdentifier(), oldState));
            }
        }

        // If a device is in the registered state, query more frequently. If no OTA state changed and
        // there are still devices in OTA, throttle down the sync interval; otherwise reset it.
        if (foundDeviceInOtaState) {
            syncDelayMs = OTA_SYNC_INTERVAL_MS;
            LogUtils.debug(logTag, "found a device in registered state");
        } else if (!foundNewOtaDeviceState && !otaProgressEvents.isEmpty()) {
            // The long is multiplied in float and narrowed back by the compound assignment. From
            // 30000 it goes to 45000, 67500, then 101250, which is capped to 90000. From 10000 it
            // goes to 15000, 22500, 33750.
            syncDelayMs *= 1.5f;
            if (syncDelayMs > MAX_SYNC_INTERVAL_MS) {
                syncDelayMs = MAX_SYNC_INTERVAL_MS;
            }
        } else {
            // A new or changed OTA state, or an empty tracking map, resets the delay to 30 s.
            syncDelayMs = MIN_SYNC_INTERVAL_MS;
        }

        // Nothing is scheduled when polling is disabled or the user has signed out, so the loop
        // stops until start() runs again.
        if (pollingManager.canPoll()) {
            // With the OTA simulation on, a copy of the target device is driven through simulated
            // OTA states instead of polling the backend.
            if (isSimulatedDevicePresent(pieDeviceMap)) {
                LogUtils.debug(logTag, String.format(Locale.US, "Scheduling simulated device sync for OTA in %d seconds", OTA_SYNC_INTERVAL_MS / 1000));
                PieDevice pieDevice = pieDeviceMap.get(debugPreferences.getSimulatedOtaDeviceId());
                PieDevice copyOfPieDevice = PieDevice.copyOf(pieDevice); // copy so we don't mutate the original pieDevice
                // The simulated runnable takes the place of the regular poll, so no pollTask is
                // queued while the simulation continues.
                pollingManager.scheduleRunnable(createSimulatedOtaRunnable(copyOfPieDevice), OTA_SYNC_INTERVAL_MS);
            } else {
                LogUtils.debug(logTag, String.format(Locale.US, "Scheduling device sync for OTA in %d seconds", syncDelayMs / 1000));
                pollingManager.schedulePoll(syncDelayMs);
            }
        }
    }

    /**
     * Reports the polling failure and notifies the eventbus so that the view model can react to it.
     *
     * @param exception The exception to pass to the error callback.
     */
    protected void onPollingError(Exception exception) {
        reportOtaEvent("PIE_DAY0_OTA_UPDATE_POLLING_FAILED", Priority.HIGH);

        // exception.getMessage() can be null when the exception carries no message.
        final PieDeviceSyncEvent event = new PieDeviceSyncEvent(SyncState.ERROR, exception.getMessage());
        eventBus.post(event);
    }

    /**
     * Each run reads the captured device's state and builds a one-device map from a fresh copy,
     * leaving the captured device unchanged. States 1 and 3 feed the copy to processDevices, which
     * schedules the next run with a copy of it. State 2 waits 60 s and then finishes with state 4.
     * Any other state ends the chain with no further work.
     */
    private Runnable createSimulatedOtaRunnable(PieDevice pieDevice) {
        return new Runnable() {
            @SuppressLint("SwitchIntDef")
            @Override
            public void run() {
                final PieDeviceState deviceState = pieDevice.getPieDeviceState();
                final PieDevice iterationDevice = PieDevice.copyOf(pieDevice);
                final Map<String, PieDevice> pieDeviceMap = new HashMap<>();
                pieDeviceMap.put(iterationDevice.getIdentifierString(), iterationDevice);

                switch (deviceState.getCurrentState()) {
                    default:
                        break;
                    case 2:
                        iterationDevice.setPieDeviceState(new PieDeviceState(4));
                        // processDevices is not called for state 2 right away; the state-4 map is
                        // processed only when finishSimulatedFailure runs OTA_SYNC_INTERVAL_MS * 6
                        // = 60000 ms later.
                        pollingManager.scheduleRunnable(() -> finishSimulatedFailure(pieDevice, pieDeviceMap), OTA_SYNC_INTERVAL_MS * 6);
                        break;
                    case 1:
                        // Progress steps by 10 per run: 80 becomes 90 and 90 becomes 100, and the
                        // next run after reaching 100 moves to state 3.
                        if (deviceState.getUpdateProgress() >= 100) {
                            iterationDevice.setPieDeviceState(new PieDeviceState(3));
                        } else {
                            final PieDeviceState updateState = new PieDeviceState(deviceState);
                            updateState.setUpdateProgress(deviceState.getUpdateProgress() + 10);
                            iterationDevice.setPieDeviceState(updateState);
                        }
                        processDevices(pieDeviceMap);
                        break;
                    case 3:
                        // Stay in this state for a few iterations before completing the simulated update.
                        // For testing failed OTA updates, see finishSimulatedFailure.
                        if (simulatedUpdateAttempts < 3) {
                            // With the counter starting at 0, three runs stay in state 3 and the
                            // fourth completes.
                            ++simulatedUpdateAttempts;
                            processDevices(pieDeviceMap);
                        } else {
                            logDeviceEvent("Pie device completed simulated OTA update", pieDevice);
                            iterationDevice.setPieDeviceState(new PieDeviceState(4));
                            // Turned off before processDevices runs, so its
                            // isSimulatedDevicePresent check reads the updated preference.
                            disableOtaSimulation();
                            processDevices(pieDeviceMap);
                        }
                        break;
                }
            }

            // The pieDevice parameter is the captured device, still in state 2 and used only for
            // logging; the map holds the state-4 copy.
            private void finishSimulatedFailure(PieDevice pieDevice, Map<String, PieDevice> pieDeviceMap) {
                logDeviceEvent("Pie device completed simulated OTA update failure", pieDevice);
                disableOtaSimulation();
                processDevices(pieDeviceMap);
            }
        };
    }

    /**
     * Error callback for the polling subscription; it only logs.
     */
    private static void logSyncError(Throwable throwable) throws Exception {
        LogUtils.logThrowable(logTag, throwable);
    }

    /**
     * Records a counter in the PIE_DAY0_OTA group with the given priority.
     */
    public void reportOtaEvent(String name, Priority priority) {
        metricsHelper.recordAnonymousCounterWithPriority(name, "PIE_DAY0_OTA", priority);
    }

    /**
     * The serial number passes through LogUtils.sanitize before logging, and the state is appended
     * through its toString.
     */
    private void logDeviceEvent(String message, PieDevice pieDevice) {
        LogUtils.debug(logTag, String.format(Locale.US, "%s | %s, %s",
                LogUtils.sanitize(pieDevice.getSerialNumber()), message, pieDevice.getPieDeviceState()));
    }

    private void recordLastSyncTime() {
        // Wall-clock time, unlike the uptime used for event timestamps, so the stored value stays
        // comparable across reboots.
        persistentStorageManager.putLong("last_pie_device_sync", System.currentTimeMillis());
    }
}
