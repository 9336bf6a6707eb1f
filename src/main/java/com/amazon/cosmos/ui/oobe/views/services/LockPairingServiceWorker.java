/*
 * Drives one lock pairing session as a state machine and posts every state change as a
 * LockPairingStateUpdateEvent. requestPairing stores the lock model, bridge id and session id,
 * then picks the bridge: a given id is looked up in camera storage, otherwise the one bridge
 * reported by the front service is used. A deep status query is retried once a second until the
 * bridge is online, then the bridge is put into discovery mode and the worker enters FINDING. In
 * FINDING a pushed LockPairedNotificationEvent races a polling loop that syncs devices and
 * inspects the bridge's access point. Both paths end in the synchronized onLockPaired, which
 * reports once. Error paths end in setStateAndFinish, which cancels subscriptions, unregisters and
 * posts STATE_FINISHED.
 */
package com.amazon.cosmos.ui.oobe.views.services;

import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accessdevicemanagementservice.GetDeviceStatusResponse;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.SupportedDeviceLock;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.DeviceSyncManager;
import com.amazon.cosmos.devices.exception.UserLoggedOutException;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.model.CameraDevice;
import com.amazon.cosmos.devices.model.LockDevice;
import com.amazon.cosmos.devices.model.PieDevice;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.devices.persistence.LockDeviceStorage;
import com.amazon.cosmos.events.notifications.LockPairedNotificationEvent;
import com.amazon.cosmos.lockstates.LockCommand;
import com.amazon.cosmos.lockstates.LockQueryManager;
import com.amazon.cosmos.lockstates.LockStatusUpdateEvent;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent;
import com.amazon.cosmos.networking.adms.AccessPointFilter;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.networking.adms.AdmsUtils;
import com.amazon.cosmos.networking.notification.BorealisPushNotificationManager;
import com.amazon.cosmos.networking.piefrontservice.PieFSClient;
import com.amazon.cosmos.ui.oobe.common.BridgeNotReadyError;
import com.amazon.cosmos.ui.oobe.events.LockPairedEvent;
import com.amazon.cosmos.ui.oobe.events.LockPairingStateUpdateEvent;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.TextUtilsComppai;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The actual worker manager that performs all lock pairing steps
 */
public class LockPairingServiceWorker {

    private static final String logTag = LogUtils.getTag(LockPairingServiceWorker.class);

    /**
     * Allows up to 30 retries, each 1000 ms apart, so an offline bridge gets about 30 seconds
     * after the first failed status query before onBridgeTimeout runs.
     */
    private static final int RETRY_COUNT = 30;
    private static final int RETRY_TIME_IN_MS = 1000;

    /**
     * Intent extra keys shared with LockPairingService. The EXTRA_TRACKING_ID value becomes the
     * session id on every DeviceSetupEvent this worker posts.
     */
    public static final String EXTRA_BRIDGE_DEVICE_ID = "bridge_id";
    public static final String EXTRA_LOCK_MODEL_ID = "lock_model_id";
    public static final String EXTRA_TRACKING_ID = "metrics_source";
    public static final String EXTRA_APP_ID = "access_point_id";

    /**
     * STATE_IDLE and STATE_FINISHED are the only two states for which isPairingInProgress is
     * false. A new requestPairing is accepted only in one of them.
     */
    public static final int STATE_IDLE = 0;

    public static final int STATE_LOCK_PAIRING_START = 0x0005;
    public static final int STATE_LOCK_PAIRING_DISCOVER = 0x000A;

    public static final int STATE_DEEP_DISCOVERY = 0x000F;

    public static final int STATE_BRIDGE_SET_DISCOVERY = 0x0014;

    private static final int STATE_LOCK_PAIRING_FINDING = 0x001E;

    private static final int STATE_LOCK_PAIRING_FOUND = 0x0028;
    public static final int STATE_LOCK_PAIRING_COMMIT = 0x0032;

    public static final int STATE_LOCK_PAIRED = 0x003C;
    /**
     * The error states below are each set through setStateAndFinish, so listeners always see
     * STATE_FINISHED right after one of them.
     */
    public static final int STATE_ERROR_MODEL_NOT_SUPPORTED = 0x003D;
    public static final int STATE_ERROR_SEARCH_TIMEOUT = 0x3F;
    public static final int STATE_LOCK_PAIRING_BRIDGE_CHEK_FAIL = 0x0046;
    public static final int STATE_LOCK_PAIRING_ERROR_MULIPLEBRIDGES = 0x0050;
    public static final int STATE_BRIDGE_SET_DISCOVERY_FAIL = 0x0055;
    public static final int STATE_LOCK_PAIRING_ERROR_BRIDGE_NOT_CONNECTED = 0x005A;
    public static final int STATE_ERROR_NOT_PAIRED_TIMEOUT = 0x0064;

    public static final int STATE_FINISHED = 1000;

    private final EventBus eventBus;
    private final AccessPointUtils accessPointUtils;
    private final AdmsClient admsClient;
    private final PieFSClient pieFsClient;
    private final CameraDeviceStorage cameraDeviceStorage;
    private final LockDeviceStorage lockDeviceStorage;
    private final DeviceSyncManager deviceSyncManager;
    private final LockQueryManager lockQueryManager;
    private final SchedulerProvider schedulerProvider;
    private final BorealisPushNotificationManager pushNotificationManager;
    private final AccessPointFilter accessPointFilter;

    /**
     * Holds the deep-discovery, polling and lock-status subscriptions so that resetSubscriptions
     * can cancel all of them at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private int pairingState;
    private int retryCount;
    private SupportedDeviceLock supportedLock;
    private String bridgeId;
    private String pairingLockId;
    /**
     * Creation time of a lock already attached to the given access point. During polling, a lock
     * counts as newly paired only if it was created after this time. The field starts at 0 and is
     * overwritten only when requestPairing finds a lock for the access point id.
     */
    private long baselineTimestamp = 0;
    /**
     * Becomes true once the lock-status subscription exists, so repeated polls do not stack more
     * subscriptions. resetSubscriptions clears it.
     */
    private boolean awaitingNotification = false;

    public LockPairingServiceWorker(EventBus eventBus,
                                    AdmsClient admsClient,
                                    PieFSClient pieFsClient,
                                    CameraDeviceStorage cameraDeviceStorage,
                                    LockDeviceStorage lockDeviceStorage,
                                    AccessPointUtils accessPointUtils,
                                    DeviceSyncManager deviceSyncManager,
                                    LockQueryManager lockQueryManager,
                                    BorealisPushNotificationManager pushNotificationManager,
                                    SchedulerProvider schedulerProvider,
                                    AccessPointFilter accessPointFilter) {
        this.eventBus = eventBus;
        this.admsClient = admsClient;
        this.pieFsClient = pieFsClient;
        this.cameraDeviceStorage = cameraDeviceStorage;
        this.lockDeviceStorage = lockDeviceStorage;
        this.accessPointUtils = accessPointUtils;
        this.deviceSyncManager = deviceSyncManager;
        this.pushNotificationManager = pushNotificationManager;
        this.schedulerProvider = schedulerProvider;
        this.lockQueryManager = lockQueryManager;
        this.accessPointFilter = accessPointFilter;
        this.pairingState = STATE_IDLE;
    }

    /**
     * While a session is active, a second request only re-posts the current state and changes
     * nothing. Otherwise the call runs synchronously on the caller's thread through bridge
     * discovery and the discovery-mode action, and only the status retries and the polling
     * continue on schedulers.
     */
    public void requestPairing(SupportedDeviceLock device, String bridgeId, String pairingId, String accessPointId) {
        if(isPairingInProgress()) {
            postState();
            return;
        }

        this.pairingLockId = pairingId;
        this.supportedLock = device;
        this.bridgeId = bridgeId;

        final LockDevice lockDevice = accessPointUtils.getLockDevice(accessPointId);
        if(lockDevice != null) {
            baselineTimestamp = lockDevice.getCreationTimestamp();
        }

        // Listeners see the reset to STATE_IDLE before START.
        setState(STATE_IDLE);

        // Registration has to happen before startPairing, because pushes that arrive in FINDING
        // must reach onSilentNotificationEvent. stopPairing unregisters.
        eventBus.register(this);
        startPairing();
    }

    /**
     * Ends every session, successful or failed, with STATE_FINISHED. LockPairingService stops
     * itself on that event.
     */
    public void stopPairing() {
        eventBus.unregister(this);
        resetSubscriptions();
        setState(STATE_FINISHED);
    }

    /**
     * Push path for completion. It is acted on only in the FINDING state. An unmapped error code
     * leaves the polling fallback running; otherwise resetSubscriptions stops it, and onLockPaired
     * reports a pairing only once.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onSilentNotificationEvent(final LockPairedNotificationEvent lockPairedNotificationEvent) {
        if (pairingState != STATE_LOCK_PAIRING_FINDING) {
            LogUtils.debug(logTag, "Ignoring silent notification as the app is not in finding lock state");
            return;
        }

        if (!TextUtilsComppai.isEmpty(lockPairedNotificationEvent.getErrorCode())) {
            onPairingError(lockPairedNotificationEvent);
            return;
        }

        resetSubscriptions();

        LogUtils.debug(logTag, "Found lock!");
        setState(STATE_LOCK_PAIRING_FOUND);

        // supportedLock is the model stored by requestPairing. onLockFound uses it for the
        // capability and vendor-data updates.
        onLockFound(lockPairedNotificationEvent, supportedLock);
    }

    /**
     * For example, state 0 (IDLE) or 1000 (FINISHED) gives false, and any step state such as
     * FINDING gives true.
     */
    public boolean isPairingInProgress() {
        return pairingState != LockPairingServiceWorker.STATE_IDLE && pairingState != LockPairingServiceWorker.STATE_FINISHED;
    }

    private void startPairing() {
        setState(STATE_LOCK_PAIRING_START);
        // A caller-supplied bridge id skips discovery. If storage has no camera with that id,
        // startDeepDiscovery receives null and fails with BRIDGE_CHEK_FAIL.
        if (bridgeId != null) {
            startDeepDiscovery(cameraDeviceStorage.get(bridgeId));
        } else {
            discoverBridge();
        }
    }

    /**
     * Exactly one bridge is required: zero fails with BRIDGE_CHEK_FAIL, and two or more fail with
     * MULIPLEBRIDGES. The chosen id is stored in bridgeId because tryManualSync later looks up the
     * bridge by that id.
     */
    private void discoverBridge() {
        setState(STATE_LOCK_PAIRING_DISCOVER);
        List<PieDevice> bridges;
        try {
            bridges = pieFsClient.getDevices();
        } catch (CoralException | NativeException e) {
            LogUtils.error(logTag, "Could not fetch any bridge devices", e);
            setStateAndFinish(STATE_LOCK_PAIRING_ERROR_BRIDGE_NOT_CONNECTED);
            eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder().setSessionId(pairingLockId)
                                                       .setErrorCode("BRIDGE_UNREACHABLE")
                                                       .setErrorText(e.getMessage()));
            return;
        }

        if (bridges.isEmpty()) {
            setStateAndFinish(STATE_LOCK_PAIRING_BRIDGE_CHEK_FAIL);
            return;
        }

        if (bridges.size() > 1) {
            setStateAndFinish(STATE_LOCK_PAIRING_ERROR_MULIPLEBRIDGES);
            return;
        }

        final PieDevice bridgeDevice = bridges.get(0);
        bridgeId = bridgeDevice.getDeviceId();
        startDeepDiscovery(bridgeDevice);
    }

    /**
     * Before querying, the bridge must have a known access point and a non-empty device id. Each
     * missing piece ends the session with BRIDGE_CHEK_FAIL.
     */
    private void startDeepDiscovery(CameraDevice cameraDevice) {
        if (cameraDevice == null) {
            setStateAndFinish(STATE_LOCK_PAIRING_BRIDGE_CHEK_FAIL);
            return;
        }

        if (accessPointUtils.getAccessPointById(cameraDevice.getAccessPointId()) == null) {
            setStateAndFinish(STATE_LOCK_PAIRING_BRIDGE_CHEK_FAIL);
            return;
        }

        String deviceId = cameraDevice.getDeviceId();
        if (TextUtilsComppai.isEmpty(deviceId)) {
            setStateAndFinish(STATE_LOCK_PAIRING_BRIDGE_CHEK_FAIL);
            return;
        }

        setState(STATE_DEEP_DISCOVERY);

        // Every failure flows into retryWhen: an offline status turned into BridgeNotReadyError,
        // or a failed call. retryAfterDelay resubscribes after a one-second timer until 30 retries
        // are used, and then the error reaches onBridgeTimeout. An online response is ignored, and
        // completion of the stream moves on to setDiscoveryMode.
        retryCount = 0;
        admsClient.getDeviceStatusRx(deviceId, "DEEP")
                  .flatMap(LockPairingServiceWorker::checkBridgeReady)
                  .retryWhen(this::retryHandler)
                  .doOnSubscribe(disposables::add)
                  .subscribe(LockPairingServiceWorker::ignoreResponse,
                             this::onBridgeTimeout,
                             () -> onDeepDiscoveryComplete(cameraDevice));
    }

    private void onDeepDiscoveryComplete(CameraDevice cameraDevice) throws Exception {
        setDiscoveryMode(cameraDevice);
    }

    private static void ignoreResponse(GetDeviceStatusResponse response) throws Exception {
        // ignore
    }

    /**
     * Runs only after the retries are exhausted or when a non-retried error occurs. The error is
     * the last failure, for example a BridgeNotReadyError carrying the connectivity state.
     */
    private void onBridgeTimeout(Throwable error) throws Exception {
        LogUtils.error(logTag, "Timed out waiting for bridge", error);
        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder().setSessionId(pairingLockId)
                                                   .setErrorCode("BRIDGE_OFFLINE")
                                                   .setErrorText(error.toString()));
        setStateAndFinish(STATE_ERROR_SEARCH_TIMEOUT);
    }

    private ObservableSource retryHandler(Observable<Throwable> errors) throws Exception {
        return errors.flatMap(this::retryAfterDelay);
    }

    /**
     * retryCount counts retries within the current session. Failures 1 through 30 each wait 1000
     * ms, and the next failure, with retryCount at 30, passes the error through to end the stream.
     */
    private ObservableSource retryAfterDelay(Throwable throwable) throws Exception {
        if (retryCount < RETRY_COUNT) {
            retryCount++;
            return Observable.timer(RETRY_TIME_IN_MS, TimeUnit.MILLISECONDS);
        }
        return Observable.error(throwable);
    }

    /**
     * Turns an offline status into an error so that the retry logic treats it the same way as a
     * failed call.
     */
    private static ObservableSource<GetDeviceStatusResponse> checkBridgeReady(GetDeviceStatusResponse deviceStatusResponse) throws Exception {
        if (AdmsUtils.isDeviceOnline(deviceStatusResponse)) {
            return Observable.just(deviceStatusResponse);
        }
        return Observable.error(new BridgeNotReadyError(AdmsUtils.getDeviceConnectivityState(deviceStatusResponse)));
    }

    private void setDiscoveryMode(CameraDevice cameraDevice) {
        if (cameraDevice == null) {
            setStateAndFinish(STATE_LOCK_PAIRING_BRIDGE_CHEK_FAIL);
            return;
        }

        // BRIDGE_SET_DISCOVERY is posted before the re-checks, so a failed check here is reported
        // after that state.
        setState(STATE_BRIDGE_SET_DISCOVERY);

        if (accessPointUtils.getAccessPointById(cameraDevice.getAccessPointId()) == null) {
            setStateAndFinish(STATE_LOCK_PAIRING_BRIDGE_CHEK_FAIL);
            return;
        }

        final String deviceId = cameraDevice.getDeviceId();
        if (TextUtilsComppai.isEmpty(deviceId)) {
            setStateAndFinish(STATE_LOCK_PAIRING_BRIDGE_CHEK_FAIL);
            return;
        }

        try {
            // This is a synchronous client call on the thread that completed the deep-status
            // stream.
            admsClient.performActionOnDevice(deviceId, "START_DISCOVERY");
        } catch (CoralException | NativeException e) {
            LogUtils.error(logTag, "Could not set bridge in discovery mode", e);
            eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder().setSessionId(pairingLockId)
                                                       .setErrorCode("BRIDGE_DISCOVERY_MODE_FAIL")
                                                       .setErrorText(e.toString()));
            setStateAndFinish(STATE_BRIDGE_SET_DISCOVERY_FAIL);
            return;
        }

        LogUtils.debug(logTag, "Discover mode for bridge " + deviceId);
        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder().setSessionId(pairingLockId)
                                                   .setEvent("BRIDGE_DISCOVERY_MODE_SUCCESS"));
        // FINDING has to be set before polling starts, because onSilentNotificationEvent ignores
        // pushes in any other state. The first poll runs 10 seconds later.
        setState(STATE_LOCK_PAIRING_FINDING);
        startPolling();
    }

    /**
     * Every call posts, even when the state does not change.
     */
    private void setState(int newState) {
        pairingState = newState;
        postState();
    }

    private void postState() {
        eventBus.post(new LockPairingStateUpdateEvent(pairingState));
    }

    /**
     * Listeners see the specific error state first, then STATE_FINISHED from stopPairing.
     */
    private void setStateAndFinish(int newState) {
        setState(newState);
        stopPairing();
    }

    private void startPolling() {
        pollLockPaired().doOnSubscribe(disposables::add)
                        .subscribe(LockPairingServiceWorker::ignoreResult,
                                   this::onPairedNotificationTimeout);
    }

    private static void ignoreResult(Boolean result) throws Exception {
        // ignore
    }

    /**
     * Reached when pollLockPaired errors, for example with the TimeoutException thrown on the
     * fifth unsuccessful attempt.
     */
    private void onPairedNotificationTimeout(Throwable error) throws Exception {
        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder().setSessionId(pairingLockId)
                                                   .setErrorCode("PAIRED_NOTIFICATION_TIMEOUT")
                                                   .setErrorText(error.toString()));
        setStateAndFinish(STATE_ERROR_NOT_PAIRED_TIMEOUT);
    }

    /**
     * Runs in order: the capability update on the access point, then a full device sync so local
     * storage holds the new lock, then the vendor-data update, which reads that storage, then the
     * report. A failed sync is only logged, and the vendor update may then find no stored lock and
     * skip.
     */
    private void onLockFound(LockPairedNotificationEvent pairedEvent, SupportedDeviceLock targetLock) {
        setState(STATE_LOCK_PAIRING_COMMIT);

        updateLockCapability(pairedEvent.getAccessPointId(), targetLock);

        try {
            deviceSyncManager.syncDevices();
        } catch (UserLoggedOutException | CoralException | NativeException e) {
            LogUtils.error(logTag, "failed device sync after lock pairing", e);
        }

        updateLockVendorData(pairedEvent.getLockDeviceId(), targetLock);
        onLockPaired(pairedEvent.getLockDeviceId(), pairedEvent.getAccessPointId());
    }

    /**
     * Finds the access point by id in the filtered list. It sets LOCK_PAD_CAPABILITY to KEYPAD or
     * CONVERT from hasKeypadCapability, sets LOCK_MODEL, and then sends the whole attribute map. A
     * missing access point or a client error is only logged, and pairing still completes.
     */
    private void updateLockCapability(String appId, SupportedDeviceLock device) {
        if (device == null) {
            return;
        }

        try {
            List<AccessPoint> accessPoints = admsClient.getAccessPointListFiltered(accessPointFilter);

            AccessPoint accessPoint = null;
            for (AccessPoint ap : accessPoints){
                if (ap.getAccessPointId().equals(appId)){
                    accessPoint = ap;
                    break;
                }
            }

            if(accessPoint == null){
                LogUtils.warn(logTag, "Could not find lock accesspoints after lock pairing, skipping lock capability");
                return;
            }

            String padType = device.deviceData.hasKeypadCapability ? "KEYPAD" : "CONVERT";
            accessPoint.getAttributesMap().put("LOCK_PAD_CAPABILITY", padType);
            accessPoint.getAttributesMap().put("LOCK_MODEL", device.deviceData.model);
            admsClient.updateAccessPointSync(accessPoint.getAccessPointId(), accessPoint.getAccessPointName(), null, accessPoint.getAttributesMap(), null ,null);
        } catch (CoralException | NativeException e) {
            LogUtils.warn(logTag, "Error updating lock capability");
        }
    }

    private void updateLockVendorData(String lockId, SupportedDeviceLock device) {
        if (device == null) {
            return;
        }

        LockDevice lockDevice = lockDeviceStorage.get(lockId);
        if(lockDevice == null){
            return;
        }

        Map<String, String> vendorData = lockDevice.getVendorDeviceData();
        // The modelId is written only if it is absent, so a lock that already carries one causes
        // no network call.
        if (vendorData.containsKey("modelId")) return;

        vendorData.put("modelId", device.modelId);

        // blockingGet blocks the calling thread until the update ends and returns the error, or
        // null on success. Local storage is updated only when the call completes.
        Throwable error = admsClient.updateDeviceInfoAsync(lockId, vendorData)
                                    .doOnComplete(() -> saveVendorData(lockDevice, vendorData))
                                    .blockingGet();
        if (error != null) {
            LogUtils.error(logTag, "Failed to update device vendor data", error);
        }
    }

    private void saveVendorData(LockDevice lockDevice, Map<String, String> vendorData) throws Exception {
        lockDevice.setVendorDeviceData(vendorData);
        lockDeviceStorage.put(lockDevice);
    }

    /**
     * The push path, the polling path and the lock-status path can all reach this method. The lock
     * plus the in-progress check let only the first caller report. It sets LOCK_PAIRED without
     * posting a state event, so listeners get LockPairedEvent, then the setup event, then
     * STATE_FINISHED.
     */
    private synchronized void onLockPaired(String lockId, String appId) {
        if (!isPairingInProgress()) {
            return;
        }
        pairingState = STATE_LOCK_PAIRED;
        eventBus.post(new LockPairedEvent(lockId, appId, supportedLock));
        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder().setSessionId(pairingLockId)
                                                   .setEvent("PAIRED_NOTIFICATION_SUCCESS"));
        stopPairing();
    }

    /**
     * Only MODEL_NOT_SUPPORTED maps to an error state, reported as UNSUPPORTED_DEVICE with the raw
     * code as error text. Any other code leaves errorState at IDLE.
     */
    private void onPairingError(LockPairedNotificationEvent notificationEvent) {
        int errorState = STATE_IDLE;
        String errorCode = notificationEvent.getErrorCode();
        String errorType = null;
        if ("MODEL_NOT_SUPPORTED".equals(errorCode)) {
            errorState = STATE_ERROR_MODEL_NOT_SUPPORTED;
            errorType = "UNSUPPORTED_DEVICE";
        }

        if(errorState == STATE_IDLE) return;
        setStateAndFinish(errorState);
        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder().setSessionId(pairingLockId)
                                                   .setErrorCode(errorType)
                                                   .setErrorText(errorCode));
    }

    private static boolean isLockPaired(Boolean paired) throws Exception {
        return paired;
    }

    /**
     * intervalRange emits attempts 1 to 5, the first after 10 seconds and then every 20 seconds,
     * that is at 10, 30, 50, 70 and 90 seconds, on the io scheduler. takeUntil completes the
     * stream after the first true result.
     */
    Observable<Boolean> pollLockPaired() {
        return Observable.intervalRange(1, 5, 10, 20, TimeUnit.SECONDS, schedulerProvider.ioScheduler())
                         .flatMap(this::manualSyncAttempt)
                         .takeUntil(LockPairingServiceWorker::isLockPaired);
    }

    private ObservableSource<Boolean> manualSyncAttempt(Long attempt) throws Exception {
        final boolean lockPaired = tryManualSync();
        LogUtils.info(logTag, "Manual sync attempt : " + attempt + " lockPaired : " + lockPaired);
        // Only the last attempt can time out. Earlier false results just wait for the next tick.
        if (!lockPaired && attempt == 5) {
            throw new TimeoutException();
        }
        return Observable.just(lockPaired);
    }

    /**
     * Syncs devices, then finds the bridge's access point through bridgeId and takes its first
     * lock. A lock created after baselineTimestamp is treated as newly paired and reported without
     * a push. An older lock instead gets a status subscription and a SHALLOW_POLL LockCommand
     * passed to lockQueryManager.isQueued. Client and logout errors are logged and count as an
     * unpaired attempt.
     */
    private boolean tryManualSync() {
        try {
            deviceSyncManager.syncDevices();
            String lockDeviceId = null;
            AccessPoint accessPoint = null;

            CameraDevice device = cameraDeviceStorage.get(bridgeId);
            if(device != null ) {
                accessPoint = accessPointUtils.getAccessPointById(device.getAccessPointId());
            }

            if (accessPoint != null && accessPointUtils.hasLockDevices(accessPoint)) {
                List<LockDevice> devices = accessPointUtils.getLockDevices(accessPoint);
                LockDevice candidate = devices.get(0);
                if (candidate.getCreationTimestamp() > baselineTimestamp) {
                    lockDeviceId = devices.get(0).getDeviceId();
                } else {
                    subscribeLockStatus(candidate);
                    lockQueryManager.isQueued(new LockCommand(candidate,
                                                      null,
                                                      LockCommand.Type.SHALLOW_POLL));
                }
            }

            if (lockDeviceId != null) {
                LogUtils.info(logTag, "No notification but lock paired through manual check");
                updateLockCapability(accessPoint.getAccessPointId(), supportedLock);
                updateLockVendorData(lockDeviceId, supportedLock);
                onLockPaired(lockDeviceId, accessPoint.getAccessPointId());
                return true;
            }
        } catch (UserLoggedOutException | CoralException | NativeException e) {
            LogUtils.error(logTag, "Could not sync during manual retry", e);
        }
        return false;
    }

    /**
     * Subscribes at most once per session. The disposable goes into disposables, so a finished
     * session cancels it.
     */
    private void subscribeLockStatus(LockDevice lockDevice) {
        if (awaitingNotification) return;

        lockQueryManager.statusUpdates()
                        .doOnSubscribe(this::trackDisposable)
                        .subscribe(notification -> onLockStatusUpdate(lockDevice, notification));
    }

    private void trackDisposable(Disposable disposable) throws Exception {
        disposables.add(disposable);
        awaitingNotification = true;
    }

    private void onLockStatusUpdate(LockDevice lockDevice,
                                    LockStatusUpdateEvent notification) throws Exception {
        // Reports the lock as paired when a status update arrives for this lock with any lock
        // state other than NOT_DEFINED.
        if (lockDevice.getDeviceId().equals(notification.getDeviceId()) && !notification.getLockState().equals("NOT_DEFINED")) {
            onLockPaired(notification.getDeviceId(), lockDevice.getAccessPointId());
        }
    }

    private void resetSubscriptions() {
        // clear disposes the held subscriptions but leaves the composite usable, so the same
        // worker can track a later session's subscriptions.
        disposables.clear();
        awaitingNotification = false;
    }

}
