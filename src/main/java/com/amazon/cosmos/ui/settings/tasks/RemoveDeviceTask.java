/*
 * Removes a device from its access point on the ADMS service and in local storage. removeDevice
 * picks a type-specific DeviceCleaner, which finds the device's access point up front and deletes
 * the device's local data after the remote step succeeds. The returned Single records a deletion
 * metric, and on success, error or disposal it starts background syncs of devices and of the
 * access point's addresses. The whole access point is deleted instead of only the device in two
 * cases: when the device is the point's only device, or when the point holds exactly two devices
 * including a security panel and the device is not the first listed panel.
 */
package com.amazon.cosmos.ui.settings.tasks;

import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.data.BoxRepository;
import com.amazon.cosmos.data.SecurityPanelRepository;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.DeviceSyncManager;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.model.Box;
import com.amazon.cosmos.devices.model.Device;
import com.amazon.cosmos.devices.model.PieDevice;
import com.amazon.cosmos.devices.model.SecurityPanel;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.devices.persistence.GarageDoorStorage;
import com.amazon.cosmos.devices.persistence.LockDeviceStorage;
import com.amazon.cosmos.devices.persistence.VehiclesStorage;
import com.amazon.cosmos.metrics.SettingsMetrics;
import com.amazon.cosmos.networking.CommonConstants;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.utils.LogUtils;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * A class to remove a device.
 */
public class RemoveDeviceTask {
    private static final String TAG = LogUtils.getTag(RemoveDeviceTask.class);

    private final AdmsClient admsClient;
    private final AccessPointStorage accessPointStorage;
    private final AddressRepository addressRepository;
    private final SecurityPanelRepository securityPanelRepository;
    /**
     * Maps a device's product type to the cleaner used for both the access point lookup and the
     * local cleanup.
     */
    private final DeviceCleanerFactory deviceCleanerFactory;
    private final DeviceSyncManager deviceSyncManager;
    private final SchedulerProvider schedulerProvider;
    private final SettingsMetrics settingsMetrics;

    public RemoveDeviceTask(
            AdmsClient admsClient,
            AccessPointStorage accessPointStorage,
            DeviceCleanerFactory deviceCleanerFactory,
            AddressRepository addressRepository,
            SecurityPanelRepository securityPanelRepository,
            DeviceSyncManager deviceSyncManager,
            SchedulerProvider schedulerProvider,
            SettingsMetrics settingsMetrics) {
        this.admsClient = admsClient;
        this.accessPointStorage = accessPointStorage;
        this.deviceCleanerFactory = deviceCleanerFactory;
        this.addressRepository = addressRepository;
        this.securityPanelRepository = securityPanelRepository;
        this.deviceSyncManager = deviceSyncManager;
        this.schedulerProvider = schedulerProvider;
        this.settingsMetrics = settingsMetrics;
    }

    /**
     * Returns true only when the access point has at least one security panel, holds exactly two
     * device ids, and the device differs from the first panel. Example: for an access point
     * holding lock L and panel P, removing L returns true, so the whole point is deleted, while
     * removing P returns false. blockingFirst waits on the subscriber's thread and throws if the
     * repository completes without emitting.
     */
    private boolean isOtherSecurityPanel(AccessPoint accessPoint, Device device) {
        List<SecurityPanel> securityPanels = securityPanelRepository
                .observeSecurityPanels(accessPoint)
                .blockingFirst();

        // An empty panel list or any device count other than two returns false, leaving the
        // decision to the single-device check in deregisterDevice.
        if (securityPanels.isEmpty()
                || accessPoint.getDeviceIdSet().size() != 2) {
            return false;
        }

        // Only the first listed panel is compared. A match means the panel itself is being
        // removed, so the result is false.
        return !StringUtils.equals(device.getDeviceId(), securityPanels.get(0).getDeviceId());
    }

    /**
     * Runs inside the Single's callable. Any exception thrown here becomes the Single's error and
     * triggers onDeregisterError, while a normal return always yields TRUE.
     */
    private Boolean deregisterDevice(AccessPoint accessPoint, Device device, DeviceCleaner deviceCleaner)
            throws Exception {
        // A null here means the cleaner found no access point for the device. Throwing fails the
        // Single before any ADMS call, and a failure metric is recorded.
        if (accessPoint == null) {
            throw new IllegalStateException(
                    "Found a device that was not part of an access point, skipping deregister");
        }

        String deviceId = device.getDeviceId();
        String accessPointId = accessPoint.getAccessPointId();
        // This check comes before the security panel lookup and before any remote call, so nothing
        // is deleted remotely for a device without an id.
        if (deviceId == null) {
            throw new IllegalStateException("No ADMS ID in AccessPoint");
        }

        boolean isOtherSecurityPanel = isOtherSecurityPanel(accessPoint, device);

        // Example: a camera that is its point's only device causes the whole access point to be
        // deleted remotely and dropped from storage. With three devices, only this device is
        // detached.
        if (accessPoint.getDeviceIdSet().size() == 1 || isOtherSecurityPanel) {
            admsClient.deleteAccessPoint(accessPointId);
            accessPointStorage.remove(accessPointId);
        } else {
            // The device is detached remotely first, and only then is the local copy trimmed and
            // marked as no longer a full kit.
            admsClient.deleteDeviceFromAccessPoint(accessPointId, deviceId, true);
            accessPoint.removeDevice(deviceId);
            accessPoint.setFullKit(false);

            AccessPoint refreshedAccessPoint;
            try {
                // The access point is fetched again so that its capabilities reflect the state
                // after the device has left.
                refreshedAccessPoint = admsClient.getAccessPointById(accessPointId);
            } catch (EntityDoesNotExistException e) {
                LogUtils.debug(TAG, "Access point automatically deleted as part of device removal");
                accessPointStorage.remove(accessPointId);
                refreshedAccessPoint = null;
            }

            // The local copy is what gets saved, so the trimmed device set and the full-kit flag
            // are kept, and only the capabilities come from the service.
            if (refreshedAccessPoint != null) {
                Set<String> capabilities = refreshedAccessPoint.getCapabilitySet();
                // A null capability set from the service is stored as an empty set.
                accessPoint.setCapabilitySet(capabilities != null ? capabilities : new HashSet<>());
                accessPointStorage.put(accessPoint);
            }
        }

        LogUtils.debug(TAG, "Delete device from Access Point");
        // The success metric is recorded before local cleanup. If cleanUpDevice then throws, the
        // Single fails, and onDeregisterError also records a failed entry.
        recordDeregistration(device, true, null);

        // Local data is removed only after the remote removal has completed without an exception.
        deviceCleaner.cleanUpDevice(device);

        return Boolean.TRUE;
    }

    /**
     * Called through doOnError, so the error still reaches the Single's subscriber after the
     * metric and the log entry.
     */
    private void onDeregisterError(Device device, Throwable error) throws Exception {
        recordDeregistration(device, false, error.toString());
        LogUtils.error(TAG, "Error deregistering device ", error);
    }

    /**
     * Runs through doFinally after success, error or disposal. Both refreshes are fire-and-forget
     * on the IO scheduler, so the subscriber does not wait for them.
     */
    private void onDeregisterFinished(AccessPoint accessPoint) throws Exception {
        refreshAccessPoints();
        refreshAddresses(accessPoint);
    }

    /**
     * Sync errors are logged and then swallowed by onErrorComplete. This keeps the bare subscribe
     * from routing them to RxJava's global error handler.
     */
    private void refreshAccessPoints() {
        Completable.fromAction(deviceSyncManager::syncDevices)
                .subscribeOn(schedulerProvider.ioScheduler())
                .doOnError(RemoveDeviceTask::logRefreshAccessPointsError)
                .onErrorComplete()
                .subscribe();
    }

    private void refreshAddresses(AccessPoint accessPoint) {
        // The access point is null when the cleaner found none, and in that case only the device
        // sync runs.
        if (accessPoint == null) {
            return;
        }

        // The emitted addresses are discarded by ignoreElements, so only completion or error
        // matters here, and errors are logged and swallowed the same way as in the device sync.
        addressRepository.getAddressesById(CommonConstants.getLocalizedText(), accessPoint.getAddressIdSet(), true)
                .subscribeOn(schedulerProvider.ioScheduler())
                .ignoreElements()
                .doOnError(RemoveDeviceTask::logRefreshAddressesError)
                .onErrorComplete()
                .subscribe();
    }

    /**
     * The cleaner and the access point lookup run on the caller's thread when this method is
     * called, not at subscription. An unknown type throws UnsupportedOperationException, and a
     * null type throws NullPointerException immediately. Nothing remote happens until
     * subscription, and each subscription repeats the whole deregistration.
     */
    public Single<Boolean> removeDevice(Device device) {
        DeviceCleaner deviceCleaner = deviceCleanerFactory.cleanerForType(device.getProductType());
        AccessPoint accessPoint = deviceCleaner.findAccessPoint(device);

        // There is no subscribeOn, so the blocking ADMS and repository calls run on whichever
        // thread subscribes.
        return Single.fromCallable(() -> deregisterDevice(accessPoint, device, deviceCleaner))
                .doOnError(error -> onDeregisterError(device, error))
                .doFinally(() -> onDeregisterFinished(accessPoint));
    }

    private static void logRefreshAccessPointsError(Throwable error) throws Exception {
        LogUtils.error(TAG, "Refreshing access points failed", error);
    }

    private static void logRefreshAddressesError(Throwable error) throws Exception {
        LogUtils.error(TAG, "Refreshing addresses failed", error);
    }

    private void recordDeregistration(Device device, boolean successful, String errorMessage) {
        // A null error message is passed on success, and on failure the throwable's text is
        // passed.
        settingsMetrics.recordDeviceDeletion(device, successful, errorMessage);
    }

    /**
     * Per-type strategy: findAccessPoint is used before deregistration, and cleanUpDevice is used
     * after a successful remote removal.
     */
    interface DeviceCleaner {
        void cleanUpDevice(Device device);

        AccessPoint findAccessPoint(Device device);
    }

    /**
     * Holds one cleaner per supported type. Its constructor is package-private, so it can only be
     * constructed from within this package.
     */
    public static class DeviceCleanerFactory {
        private final CameraDeviceCleaner cameraDeviceCleaner;
        private final LockDeviceCleaner lockDeviceCleaner;
        private final GarageDeviceCleaner garageDeviceCleaner;
        private final VehicleDeviceCleaner vehicleDeviceCleaner;
        private final SecurityPanelDeviceCleaner securityPanelDeviceCleaner;
        private final BoxDeviceCleaner boxDeviceCleaner;

        DeviceCleanerFactory(
                CameraDeviceCleaner cameraDeviceCleaner,
                LockDeviceCleaner lockDeviceCleaner,
                GarageDeviceCleaner garageDeviceCleaner,
                VehicleDeviceCleaner vehicleDeviceCleaner,
                SecurityPanelDeviceCleaner securityPanelDeviceCleaner,
                BoxDeviceCleaner boxDeviceCleaner) {
            this.cameraDeviceCleaner = cameraDeviceCleaner;
            this.lockDeviceCleaner = lockDeviceCleaner;
            this.garageDeviceCleaner = garageDeviceCleaner;
            this.vehicleDeviceCleaner = vehicleDeviceCleaner;
            this.securityPanelDeviceCleaner = securityPanelDeviceCleaner;
            this.boxDeviceCleaner = boxDeviceCleaner;
        }

        /**
         * Matches the exact upper-case strings only. Any other value, such as "lock", throws
         * UnsupportedOperationException, and a null string throws NullPointerException from the
         * switch.
         */
        DeviceCleaner cleanerForType(String deviceType) {
            switch (deviceType) {
                case "CAMERA":
                    return cameraDeviceCleaner;
                case "LOCK":
                    return lockDeviceCleaner;
                case "GARAGE_DOOR":
                    return garageDeviceCleaner;
                case "VEHICLE":
                    return vehicleDeviceCleaner;
                case "SECURITY_PANEL":
                    return securityPanelDeviceCleaner;
                case "BOX":
                    return boxDeviceCleaner;
            }

            throw new UnsupportedOperationException("Unrecognized device type");
        }
    } // DeviceCleanerFactory

    /**
     * Camera cleaner: finds the access point through AccessPointUtils by the device's access point
     * id and removes the camera storage entry.
     */
    public static class CameraDeviceCleaner implements DeviceCleaner {
        private final AccessPointUtils accessPointUtils;
        private final CameraDeviceStorage cameraDeviceStorage;

        CameraDeviceCleaner(
                AccessPointUtils accessPointUtils,
                CameraDeviceStorage cameraDeviceStorage) {
            this.accessPointUtils = accessPointUtils;
            this.cameraDeviceStorage = cameraDeviceStorage;
        }

        @Override
        public void cleanUpDevice(Device device) {
            // The vendor check is case-sensitive. Only devices whose vendor is exactly "PIE" are
            // also converted and deleted as a PieDevice before the storage entry is removed.
            if ("PIE".equals(device.getVendorName())) {
                PieDevice.fromDevice(device).delete();
            }
            cameraDeviceStorage.remove(device.getDeviceId());
        }

        @Override
        public AccessPoint findAccessPoint(Device device) {
            return accessPointUtils.getAccessPointById(device.getAccessPointId());
        }
    } // CameraDeviceCleaner

    /**
     * Lock cleaner: finds the access point by the device's access point id and removes the lock
     * storage entry by device id.
     */
    public static class LockDeviceCleaner implements DeviceCleaner {
        private final AccessPointUtils accessPointUtils;
        private final LockDeviceStorage lockDeviceStorage;

        LockDeviceCleaner(
                AccessPointUtils accessPointUtils,
                LockDeviceStorage lockDeviceStorage) {
            this.accessPointUtils = accessPointUtils;
            this.lockDeviceStorage = lockDeviceStorage;
        }

        @Override
        public void cleanUpDevice(Device device) {
            lockDeviceStorage.remove(device.getDeviceId());
        }

        @Override
        public AccessPoint findAccessPoint(Device device) {
            return accessPointUtils.getAccessPointById(device.getAccessPointId());
        }
    } // LockDeviceCleaner

    /**
     * Garage door cleaner: same lookup as the other cleaners, and it removes the garage door
     * storage entry by device id.
     */
    public static class GarageDeviceCleaner implements DeviceCleaner {
        private final AccessPointUtils accessPointUtils;
        private final GarageDoorStorage garageDoorStorage;

        GarageDeviceCleaner(
                AccessPointUtils accessPointUtils,
                GarageDoorStorage garageDoorStorage) {
            this.accessPointUtils = accessPointUtils;
            this.garageDoorStorage = garageDoorStorage;
        }

        @Override
        public void cleanUpDevice(Device device) {
            garageDoorStorage.remove(device.getDeviceId());
        }

        @Override
        public AccessPoint findAccessPoint(Device device) {
            return accessPointUtils.getAccessPointById(device.getAccessPointId());
        }
    } // GarageDeviceCleaner

    /**
     * Vehicle cleaner: same lookup as the other cleaners, and it removes the vehicle storage entry
     * by device id.
     */
    public static class VehicleDeviceCleaner implements DeviceCleaner {
        private final AccessPointUtils accessPointUtils;
        private final VehiclesStorage vehiclesStorage;

        VehicleDeviceCleaner(
                AccessPointUtils accessPointUtils,
                VehiclesStorage vehiclesStorage) {
            this.accessPointUtils = accessPointUtils;
            this.vehiclesStorage = vehiclesStorage;
        }

        @Override
        public AccessPoint findAccessPoint(Device device) {
            return accessPointUtils.getAccessPointById(device.getAccessPointId());
        }

        @Override
        public void cleanUpDevice(Device device) {
            vehiclesStorage.remove(device.getDeviceId());
        }
    } // VehicleDeviceCleaner

    public static class SecurityPanelDeviceCleaner implements DeviceCleaner {
        private final AccessPointUtils accessPointUtils;
        private final SecurityPanelRepository securityPanelRepository;

        SecurityPanelDeviceCleaner(
                AccessPointUtils accessPointUtils,
                SecurityPanelRepository securityPanelRepository) {
            this.accessPointUtils = accessPointUtils;
            this.securityPanelRepository = securityPanelRepository;
        }

        @Override
        public void cleanUpDevice(Device device) {
            // Devices that are not SecurityPanel instances get no local cleanup. blockingAwait
            // waits for the repository delete and rethrows its error, which fails the removal
            // Single.
            if (device instanceof SecurityPanel) {
                securityPanelRepository.deleteSecurityPanel((SecurityPanel) device).blockingAwait();
            }
        }

        @Override
        public AccessPoint findAccessPoint(Device device) {
            return accessPointUtils.getAccessPointById(device.getAccessPointId());
        }
    } // SecurityPanelDeviceCleaner

    public static class BoxDeviceCleaner implements DeviceCleaner {
        private final AccessPointUtils accessPointUtils;
        private final BoxRepository boxRepository;

        BoxDeviceCleaner(
                AccessPointUtils accessPointUtils,
                BoxRepository boxRepository) {
            this.accessPointUtils = accessPointUtils;
            this.boxRepository = boxRepository;
        }

        @Override
        public void cleanUpDevice(Device device) {
            // The cast throws ClassCastException for a device that is not a Box, which fails the
            // Single after the remote removal has already happened.
            boxRepository.deleteBox((Box) device);
        }

        @Override
        public AccessPoint findAccessPoint(Device device) {
            return accessPointUtils.getAccessPointById(device.getAccessPointId());
        }
    } // BoxDeviceCleaner
}
