/*
 * Pulls the user's access points and their devices from the remote device service, builds a model
 * object for each device by type, and replaces the local stores with the result. Syncs run on a
 * dedicated background HandlerThread: requestSync posts syncRunnable there, and syncRunnable calls
 * syncDevices. Event-bus callbacks for visibility, network, register-result, OOBE-completion,
 * explicit-request and sign-out events start or cancel that work. The volatile syncing flag is set
 * when a sync starts and cleared in its finally block. Progress is broadcast as a
 * PieDeviceSyncEvent START, then COMPLETE or ERROR, then STOPPED. A successful run also stores the
 * completion time and records camera serial numbers as a metric.
 */
package com.amazon.cosmos.devices;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accessdevicemanagementservice.DeviceInfo;
import com.amazon.client.metrics.thirdparty.MetricEvent;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.data.BarrierControllerRepository;
import com.amazon.cosmos.data.BoxRepository;
import com.amazon.cosmos.data.SecurityPanelRepository;
import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.data.StaticVendorInfoRepository;
import com.amazon.cosmos.data.model.VendorInfo;
import com.amazon.cosmos.devices.exception.UserLoggedOutException;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.model.BarrierController;
import com.amazon.cosmos.devices.model.Box;
import com.amazon.cosmos.devices.model.CameraDevice;
import com.amazon.cosmos.devices.model.GarageDoor;
import com.amazon.cosmos.devices.model.LockDevice;
import com.amazon.cosmos.devices.model.SecurityPanel;
import com.amazon.cosmos.devices.model.Vehicle;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.devices.persistence.GarageDoorStorage;
import com.amazon.cosmos.devices.persistence.LockDeviceStorage;
import com.amazon.cosmos.devices.persistence.VehiclesStorage;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.events.ApplicationVisibilityChangedEvent;
import com.amazon.cosmos.events.MapRegisterResultEvent;
import com.amazon.cosmos.events.NetworkStateChangeEvent;
import com.amazon.cosmos.events.OOBECompletedEvent;
import com.amazon.cosmos.events.PieDeviceSyncEvent;
import com.amazon.cosmos.events.RequestDeviceSyncEvent;
import com.amazon.cosmos.events.ShowErrorEvent;
import com.amazon.cosmos.events.SignOutEvent;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.networking.NetworkUtils;
import com.amazon.cosmos.networking.adms.AccessPointFilter;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.networking.afs.AfsClient;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.ui.error.ErrorCodes;
import com.amazon.cosmos.ui.settings.tasks.FetchActivationStateTask;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.SyncState;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Manager responsible for coordinating all Device changes in memory and on disk
 */
public class DeviceSyncManager {
    private static final String TAG = LogUtils.getTag(DeviceSyncManager.class);

    /**
     * Volatile because it is written on the sync thread and read from event-bus threads by
     * requestSync and isSyncing. It is true from onPieSyncStarted until the next onPieSyncStopped,
     * which is called both by syncDevices' finally block and by cancelSync.
     */
    public volatile boolean syncing;
    private final AdmsClient admsClient;
    private final AfsClient afsClient;
    private final EligibilityStateRepository eligibilityStateRepository;
    private final EventBus eventBus;
    /**
     * Bound to the "device_sync" thread's looper, so posted syncs run one after another on that
     * thread.
     */
    private final Handler handler;
    private final AccountManager accountManager;
    private final StaticVendorInfoRepository staticVendorInfoRepository;
    private final MetricsHelper metricsHelper;
    private final AccessPointFilter accessPointFilter;

    /**
     * Local data persistence
     */
    private final CameraDeviceStorage cameraDeviceStorage;
    private final LockDeviceStorage lockDeviceStorage;
    private final AccessPointStorage accessPointStorage;
    private final VehiclesStorage vehiclesStorage;
    private final GarageDoorStorage garageDoorStorage;
    private final FetchActivationStateTask fetchActivationStateTask;
    private final ServiceConfigurations serviceConfigurations;
    private final BarrierControllerRepository barrierControllerRepository;
    private final BoxRepository boxRepository;
    private final SecurityPanelRepository securityPanelRepository;

    /**
     * Wraps syncDevices for the handler and catches the three declared failures so they do not
     * escape into the looper. Only allow-list errors reach the UI, as a ShowErrorEvent.
     * syncDevices has already posted an ERROR sync event for each of these failures.
     */
    private final Runnable syncRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                syncDevices();
            } catch (UserLoggedOutException | CoralException | NativeException e) {
                if (NetworkUtils.isWhitelistError(e)) {
                    eventBus.post(new ShowErrorEvent(ErrorCodes.USER_NOT_ALLOW_LISTED));
                }
            }
        }
    };

    /**
     * Joins each camera's sanitized serial number with "|" and records the result as one anonymous
     * metric; cameras with serials A, B and C give "A|B|C". An empty list only logs a debug line
     * and records nothing.
     */
    private void recordSerialNumbersMetric(List<CameraDevice> cameraDevices) {
        if (cameraDevices.isEmpty()) {
            LogUtils.debug(TAG, String.format(Locale.US, "Ignoring %s metric due to no devices synced",
                    "DeviceSerialNumbers"));
            return;
        }

        final Iterator<CameraDevice> iter = cameraDevices.iterator();
        final StringBuilder serialNumbers = new StringBuilder();
        while (iter.hasNext()) {
            final CameraDevice camera = iter.next();
            serialNumbers.append(LogUtils.sanitize(camera.getSerialNumber()));
            // The separator is appended only when another camera follows, so there is no trailing
            // "|".
            if (iter.hasNext()) {
                serialNumbers.append("|");
            }
        }

        final MetricEvent event = metricsHelper.createAnonymousEvent(TAG);
        event.addString("DeviceSerialNumbers", serialNumbers.toString());
        metricsHelper.recordAnonymous(event);
    }

    public DeviceSyncManager(final CameraDeviceStorage cameraDeviceStorage,
                             final AdmsClient admsClient,
                             final AfsClient afsClient,
                             final EligibilityStateRepository eligibilityStateRepository,
                             final LockDeviceStorage lockDeviceStorage,
                             final VehiclesStorage vehiclesStorage,
                             final AccessPointStorage accessPointStorage,
                             final GarageDoorStorage garageDoorStorage,
                             final EventBus eventBus,
                             final AccountManager accountManager,
                             final StaticVendorInfoRepository staticVendorInfoRepository,
                             final MetricsHelper metricsHelper,
                             final FetchActivationStateTask fetchActivationStateTask,
                             final ServiceConfigurations serviceConfigurations,
                             final BarrierControllerRepository barrierControllerRepository,
                             final BoxRepository boxRepository,
                             final SecurityPanelRepository securityPanelRepository,
                             final AccessPointFilter accessPointFilter) {

        // Each instance starts its own background-priority thread. start() must come before
        // getLooper(), because getLooper() returns null for a thread that has not been started.
        final HandlerThread handlerThread =
                new HandlerThread("device_sync", Process.THREAD_PRIORITY_BACKGROUND);
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());

        this.admsClient = admsClient;
        this.afsClient = afsClient;
        this.eligibilityStateRepository = eligibilityStateRepository;
        this.accessPointStorage = accessPointStorage;

        this.cameraDeviceStorage = cameraDeviceStorage;
        this.lockDeviceStorage = lockDeviceStorage;
        this.vehiclesStorage = vehiclesStorage;
        this.garageDoorStorage = garageDoorStorage;
        this.eventBus = eventBus;
        this.accountManager = accountManager;
        this.staticVendorInfoRepository = staticVendorInfoRepository;
        this.metricsHelper = metricsHelper;
        this.fetchActivationStateTask = fetchActivationStateTask;
        this.serviceConfigurations = serviceConfigurations;
        this.barrierControllerRepository = barrierControllerRepository;
        this.boxRepository = boxRepository;
        this.securityPanelRepository = securityPanelRepository;
        this.accessPointFilter = accessPointFilter;

        // Registering last means subscribed events can only arrive after every field has been
        // assigned.
        eventBus.register(this);
    }

    /**
     * Fetches the device list for one access point. For each device it builds the model that
     * matches the type, appends it to the matching output list, and records its id on the access
     * point. Failures from the device-list call and the settings calls propagate and abort the
     * whole sync. The one exception is a camera whose vendor is "DARKMATTER".
     */
    private void collectDevices(
            final AccessPoint myAccessPoint,
            final List<CameraDevice> cameraDevices,
            final List<LockDevice> lockDevices,
            final List<Vehicle> vehicles,
            final List<GarageDoor> garageDoors,
            final List<BarrierController> barrierControllers,
            final List<Box> boxes,
            final List<SecurityPanel> securityPanels,
            final boolean isGuestAccessEnabled) throws CoralException, com.amazon.CoralAndroidClient.Exception.NativeException {
        for (DeviceInfo deviceInfo : admsClient.getDeviceInfoListByAccessPointId(myAccessPoint.getAccessPointId())) {
            final String deviceType = deviceInfo.getDeviceType();

            LogUtils.info(TAG, String.format("AccesPointId: %1$s Device ID: %2$s Type: %3$s\n",
                    deviceInfo.getAccessPointId(),
                    deviceInfo.getDeviceId(),
                    deviceType));
            switch (deviceType) {
                case "CAMERA":
                    // A null result skips the device: it is added to no list and gets no id on the
                    // access point.
                    final CameraDevice cameraDevice = CameraDevice.createFromDeviceInfo(deviceInfo);
                    if (cameraDevice != null) {
                        final String deviceId = deviceInfo.getDeviceId();
                        // When the failure is tolerated, the camera is still kept, with whatever
                        // settings createFromDeviceInfo gave it.
                        try {
                            cameraDevice.setSettings(afsClient.getDeviceSettings(deviceId));
                        } catch (Exception ex) {
                            // Settings fetch failures are tolerated for DARKMATTER cameras
                            if (!"DARKMATTER".equals(cameraDevice.getVendorName())) {
                                throw ex;
                            }
                        }
                        cameraDevices.add(cameraDevice);
                        // Cameras, locks, vehicles and garage doors are put into storage during
                        // collection, and the access point records the value returned by put.
                        // Barrier controllers, boxes and security panels only contribute their
                        // storage id here; they are written later through their repositories.
                        myAccessPoint.addDevice(deviceId, cameraDeviceStorage.put(cameraDevice));
                    }
                    break;

                case "LOCK":
                    final LockDevice lockDevice = LockDevice.fromDeviceInfo(deviceInfo);
                    lockDevice.setSettings(afsClient.getDeviceSettings(lockDevice.getDeviceId()));
                    lockDevices.add(lockDevice);
                    myAccessPoint.addDevice(deviceInfo.getDeviceId(),
                            lockDeviceStorage.put(lockDevice));
                    break;

                case "HUB_CAMERA":
                    // Hub cameras are not synced
                    break;

                case "BARRIER_CONTROLLER":
                    final BarrierController barrierController = BarrierController.fromDeviceInfo(deviceInfo);
                    barrierControllers.add(barrierController);
                    myAccessPoint.addDevice(deviceInfo.getDeviceId(), barrierController.getStorageId());
                    break;

                case "VEHICLE":
                    // Vendor info is fetched asynchronously and does not hold up the sync, so the
                    // vehicle is stored right away. applyVendorInfo updates it whenever the result
                    // arrives on the main thread. Vehicles with no vendor name skip the lookup.
                    final Vehicle vehicle = Vehicle.fromDeviceInfo(deviceInfo, myAccessPoint);
                    if (vehicle.getVendorName() != null) {
                        staticVendorInfoRepository.getVendorInfo(vehicle.getVendorName(),
                                "VEHICLE")
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(vendorInfo -> applyVendorInfo(vehicle, vendorInfo),
                                        e -> logVendorInfoError(e));
                    }
                    vehicles.add(vehicle);
                    myAccessPoint.addDevice(deviceInfo.getDeviceId(),
                            vehiclesStorage.put(vehicle));
                    break;

                case "BOX":
                    final Box box = Box.fromDeviceInfo(deviceInfo);
                    box.setSettings(afsClient.getDeviceSettings(box.getDeviceId()));
                    boxes.add(box);
                    myAccessPoint.addDevice(deviceInfo.getDeviceId(), box.getStorageId());
                    break;

                case "GARAGE_DOOR":
                    final GarageDoor garageDoor = GarageDoor.createFromDeviceInfo(deviceInfo);
                    garageDoor.setSettings(afsClient.getDeviceSettings(garageDoor.getDeviceId()));
                    garageDoors.add(garageDoor);
                    myAccessPoint.addDevice(deviceInfo.getDeviceId(),
                            garageDoorStorage.put(garageDoor));
                    break;

                case "SECURITY_PANEL":
                    // Security panels are collected only when the eligibility value read once in
                    // syncDevices has service residence enabled. Otherwise they are left out of
                    // both the list and the access point's device ids.
                    if (isGuestAccessEnabled) {
                        final SecurityPanel securityPanel = SecurityPanel.fromDeviceInfo(deviceInfo);
                        securityPanels.add(securityPanel);
                        myAccessPoint.addDevice(deviceInfo.getDeviceId(),
                                securityPanel.getStorageId());
                    }
                    break;

                // Unknown types are logged and skipped rather than failing the sync.
                default:
                    LogUtils.logError("Received unknown device type! " + deviceType);
                    break;
            }
        }
    }

    /**
     * Runs on the main thread from the vendor-info subscription. It sets the info on the same
     * Vehicle object that was put in storage during collection, then writes it back through
     * updateIfPresent.
     */
    private void applyVendorInfo(Vehicle v, VendorInfo vendorInfo) throws Exception {
        v.setVendorInfo(vendorInfo);
        vehiclesStorage.updateIfPresent(v);
    }

    private void onPieSyncCompleted() {
        LogUtils.info(TAG, "Completed Pie Device sync");
        recordLastSyncTime();
        postSyncState(SyncState.COMPLETE);
    }

    /**
     * Posts ERROR with the exception message but leaves syncing unchanged; the caller's finally
     * block clears it.
     */
    private void onPieSyncFailed(final Exception exception) {
        LogUtils.error(TAG, "Failed to sync Pie Devices: " + exception.getMessage(), exception);
        eventBus.post(new PieDeviceSyncEvent(SyncState.ERROR, exception.getMessage()));
    }

    private void onPieSyncStarted() {
        LogUtils.info(TAG, "Started Pie Device sync");
        syncing = true;
        postSyncState(SyncState.START);
    }

    /**
     * cancelSync calls this too, so a cancel broadcasts STOPPED and clears syncing even when no
     * sync was running.
     */
    private void onPieSyncStopped() {
        LogUtils.info(TAG, "Stopped Pie Device sync");
        syncing = false;
        postSyncState(SyncState.STOPPED);
    }

    /**
     * An access point is dropped only when both hold: garage setup has not started and its
     * device-id set is empty. The check runs before that access point's devices are collected.
     */
    private boolean shouldIgnore(final AccessPoint accessPoint) {
        return !accessPoint.isGarageSetupStarted() && CollectionUtils.isEmpty(accessPoint.getDeviceIdSet());
    }

    /**
     * Stores the current wall-clock time in milliseconds. hasCompletedSync only checks that the
     * stored value is non-zero.
     */
    private void recordLastSyncTime() {
        PersistentStorageManager.getInstance("CosmosApplication")
                .putLong("last_pie_device_sync", System.currentTimeMillis());
    }

    /**
     * Delivered on an EventBus background thread. Becoming visible requests a sync, and becoming
     * hidden cancels any queued one.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onApplicationVisibilityChanged(final ApplicationVisibilityChangedEvent event) {
        if (event.isVisible()) {
            requestSync();
        } else {
            cancelSync();
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMapRegisterEvent(final MapRegisterResultEvent event) {
        if (event.success) {
            requestSync();
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onNetworkStateChanged(final NetworkStateChangeEvent event) {
        // Regaining the network requests a sync, and losing it cancels a queued one.
        if (event.networkAvailable) {
            requestSync();
        } else {
            cancelSync();
        }
    }

    /**
     * Posts the work rather than running it, so the sync happens on the device_sync thread. The
     * request is skipped while a sync is marked running or when no user is signed in, and the
     * reason is logged.
     */
    public void requestSync() {
        if (!syncing && accountManager.isSignedIn()) {
            handler.post(syncRunnable);
        } else {
            LogUtils.info(TAG, "Ignoring start of sync: " +
                    (syncing ? "Sync already in progress" : "User not logged in"));
        }
    }

    /**
     * removeCallbacks drops only a runnable that is still queued; a sync already running on the
     * handler thread carries on to its end.
     */
    public void cancelSync() {
        handler.removeCallbacks(syncRunnable);
        onPieSyncStopped();
    }

    /**
     * Runs the whole sync on the calling thread and blocks on the configuration, eligibility and
     * repository calls; requestSync runs it on the handler thread. Returns the access points that
     * survived shouldIgnore. A declared failure posts ERROR and is rethrown. In that case the
     * completion time is not stored and no metric is recorded, and if the failure comes before the
     * replace calls, those calls are skipped.
     */
    public List<AccessPoint> syncDevices() throws UserLoggedOutException, CoralException, NativeException {
        final List<CameraDevice> cameraDevices = new ArrayList<>();
        final List<AccessPoint> accessPoints;

        try {
            onPieSyncStarted();

            // Refresh the service configuration before listing access points, ignoring failures
            serviceConfigurations.refreshIfStale(true)
                    .onErrorComplete().blockingAwait();

            accessPoints =
                    admsClient.getAccessPointListFiltered(accessPointFilter);
            final List<LockDevice> lockDevices = new ArrayList<>();
            final List<Vehicle> vehicles = new ArrayList<>();
            final List<GarageDoor> garageDoors = new ArrayList<>();
            final List<BarrierController> barrierControllers = new ArrayList<>();
            final List<Box> boxes = new ArrayList<>();
            final List<SecurityPanel> securityPanels = new ArrayList<>();
            // blockingFirst waits for the first value of the eligibility stream. It is read once,
            // so every access point in this sync gets the same answer.
            final boolean isGuestAccessEnabled =
                    eligibilityStateRepository.getEligibility().blockingFirst().isServiceResidenceEnabled();
            Iterator<AccessPoint> iter = accessPoints.iterator();
            while (iter.hasNext()) {
                final AccessPoint accessPoint = iter.next();
                if (shouldIgnore(accessPoint)) {
                    // Removing through the iterator keeps ignored access points out of both the
                    // returned list and the stored list.
                    iter.remove();
                } else {
                    collectDevices(accessPoint, cameraDevices, lockDevices, vehicles,
                            garageDoors, barrierControllers, boxes, securityPanels,
                            isGuestAccessEnabled);
                }
            }

            LogUtils.debug(TAG, "Finished retrieving Devices, found " + cameraDevices.size()
                    + " pie cameras " + lockDevices.size() + " locks " + vehicles.size() +
                    " vehicles " + garageDoors.size() + " garage doors");

            // Confirm user is signed in prior to writing to disk
            if (!accountManager.isSignedIn()) {
                // Thrown before any replace call, so a sign-out during the network phase never
                // reaches the replaceAll writes. The catch below reports it as an ERROR event.
                throw new UserLoggedOutException("User logged out after " +
                        "retrieving Devices, stopping Device cache");
            }

            // Each store is replaced from this sync's lists. The three repository calls block
            // through blockingAwait, so their writes finish before activation states are fetched.
            accessPointStorage.replaceAllFromList(accessPoints);
            lockDeviceStorage.replaceAllFromList(lockDevices);
            garageDoorStorage.replaceAllFromList(garageDoors);
            vehiclesStorage.replaceAllFromList(vehicles);
            cameraDeviceStorage.replaceAllFromList(cameraDevices);
            garageDoorStorage.replaceAllFromList(garageDoors);
            barrierControllerRepository.replaceBarriers(barrierControllers).blockingAwait();
            securityPanelRepository.replaceAllSecurityPanels(securityPanels).blockingAwait();
            boxRepository.replaceAllBoxes(boxes).blockingAwait();

            // Refresh activation states once the devices are stored
            fetchActivationStateTask.fetchActivationStates();

            onPieSyncCompleted();
        } catch (UserLoggedOutException | CoralException | NativeException exception) {
            onPieSyncFailed(exception);
            throw exception;
        } finally {
            // Runs on both success and failure, so every START is followed by STOPPED and syncing
            // is cleared even when an exception propagates.
            onPieSyncStopped();
        }

        // Reached only on success, because the catch rethrows.
        recordSerialNumbersMetric(cameraDevices);
        return accessPoints;
    }

    private static void logVendorInfoError(Throwable e) throws Exception {
        LogUtils.logException("Unable to fetch static vendor info", e);
    }

    private void postSyncState(final SyncState syncState) {
        eventBus.post(new PieDeviceSyncEvent(syncState));
    }

    /**
     * Returns whether or not this app has completed sync previously
     *
     * @return True if the app has successfully completed a sync, false otherwise
     */
    public boolean hasCompletedSync() {
        // A stored value of 0, or no stored value at all, means no sync has completed yet.
        return PersistentStorageManager.getInstance("CosmosApplication")
                .getLong("last_pie_device_sync", 0L) != 0;
    }

    /**
     * Returns whether or not this app is currently syncing Devices from ADMS
     *
     * @return True if the app is currently syncing Devices, false otherwise
     */
    public boolean isSyncing() { return syncing; }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onOOBECompleted(final OOBECompletedEvent event) {
        // Completing OOBE requests a sync; it is still subject to requestSync's running and
        // signed-in checks.
        requestSync();
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onRequestDeviceSync(final RequestDeviceSyncEvent event) {
        requestSync();
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onSignOut(final SignOutEvent event) {
        // Sign-out only removes queued work. A sync that is already running notices the sign-out
        // at its isSignedIn check before writing.
        cancelSync();
    }
}
