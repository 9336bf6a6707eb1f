/*
 * Answers questions about access points and the devices attached to them by reading injected
 * storages and repositories at call time. A point holds device IDs, and each per-kind storage
 * (camera, lock, garage door, vehicle) is asked for every ID, so a device's kind is decided by
 * which storage returns it. Many methods come in pairs: an ID variant looks the point up in the
 * access point storage and, when none is found, returns a fixed fallback (false, null, "", an
 * empty list, or true for hasPermissionById) instead of delegating to the variant that takes the
 * point. Visible points are all stored points minus the IDs the residence setup repository lists
 * as pending home setup.
 */
package com.amazon.cosmos.devices;

import android.text.TextUtils;

import com.amazon.clouddrive.utils.Optional;
import com.amazon.cosmos.R;
import com.amazon.cosmos.data.BoxRepository;
import com.amazon.cosmos.data.ResidenceSetupRepository;
import com.amazon.cosmos.data.SecurityPanelRepository;
import com.amazon.cosmos.data.extensions.AccessPointExtensionsKt;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.model.Box;
import com.amazon.cosmos.devices.model.CameraDevice;
import com.amazon.cosmos.devices.model.Device;
import com.amazon.cosmos.devices.model.GarageDoor;
import com.amazon.cosmos.devices.model.LockDevice;
import com.amazon.cosmos.devices.model.PieDevice;
import com.amazon.cosmos.devices.model.SecurityPanel;
import com.amazon.cosmos.devices.model.Vehicle;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.devices.persistence.GarageDoorStorage;
import com.amazon.cosmos.devices.persistence.LockDeviceStorage;
import com.amazon.cosmos.devices.persistence.VehiclesStorage;
import com.amazon.cosmos.eligibility.EligibilityState;
import com.amazon.cosmos.eligibility.EligibilityStateUtils;
import com.amazon.cosmos.ui.guestaccess.data.profiles.RoleId;
import com.amazon.cosmos.ui.common.views.widgets.lockoperation.LockOperationViewModel;
import com.amazon.cosmos.ui.guestaccess.views.activities.GuestAccessActivity;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Helper class for access point operations.
 */
public class AccessPointUtils {
    private static final String logTag = LogUtils.getTag(AccessPointUtils.class);
    /**
     * With a value of 2, battery levels 0, 1 and 2 count as critical in
     * hasBatteryCriticallyLowAndIsOnline.
     */
    private static final int CRITICAL_BATTERY_LEVEL = 2;
    /**
     * Per-kind device storages, each looked up by device ID; a null result means that ID is not a
     * device of that kind.
     */
    private final CameraDeviceStorage cameraDeviceStorage;
    private final LockDeviceStorage lockDeviceStorage;
    private final VehiclesStorage vehiclesStorage;
    private final GarageDoorStorage garageDoorStorage;
    private final SecurityPanelRepository securityPanelRepository;
    private final AccessPointStorage accessPointStorage;
    /**
     * Supplies the pending home setup IDs that define hidden points; every visibility check asks
     * it again.
     */
    private final ResidenceSetupRepository residenceSetupRepository;
    private final BoxRepository boxRepository;
    /**
     * Matches a trimmed, lower-cased name made of "front door ", then at most one digit: "front
     * door 3" matches, "front door 12" does not. Read by isFrontDoorName and nextGarageDoorName.
     */
    private Pattern frontDoorPattern = Pattern.compile("^front door \\d?$");
    /**
     * Matches "garage door " followed by one or more digits, capturing the number, so "garage door
     * 10" matches. Read by nextFrontDoorName.
     */
    private Pattern garageDoorPattern = Pattern.compile("^garage door (([0-9])+)$");

    /**
     * Only stores the dependencies; every lookup goes to them when a method runs, so results
     * reflect the current storage contents rather than a snapshot.
     */
    public AccessPointUtils(final CameraDeviceStorage cameraDeviceStorage,
                            final SecurityPanelRepository securityPanelRepository,
                            final LockDeviceStorage lockDeviceStorage,
                            final VehiclesStorage vehiclesStorage,
                            final GarageDoorStorage garageDoorStorage,
                            final AccessPointStorage accessPointStorage,
                            final ResidenceSetupRepository residenceSetupRepository,
                            final BoxRepository boxRepository) {
        this.cameraDeviceStorage = cameraDeviceStorage;
        this.securityPanelRepository = securityPanelRepository;
        this.lockDeviceStorage = lockDeviceStorage;
        this.vehiclesStorage = vehiclesStorage;
        this.garageDoorStorage = garageDoorStorage;
        this.accessPointStorage = accessPointStorage;
        this.residenceSetupRepository = residenceSetupRepository;
        this.boxRepository = boxRepository;
    }

    /**
     * A null ID skips the storage; an unknown ID also yields null, which the callers below check
     * before use.
     */
    public AccessPoint getAccessPointById(final String id) {
        return id == null ? null : accessPointStorage.get(id);
    }

    /**
     * @return true if the access point has a chamberlain camera
     */
    public boolean hasChamberlainCameraById(final String accessPointId) {
        // Same answer as hasChamberlainCamera, but it builds the filtered list first; the vendor
        // match is exact and case-sensitive.
        return !getCameraDevicesOfType(accessPointId, "CHAMBERLAIN").isEmpty();
    }

    /**
     * Stops at the first camera whose vendor is CHAMBERLAIN; a null or unknown ID gives an empty
     * camera list and so false.
     */
    public boolean hasChamberlainCamera(final String accessPointId) {
        for (CameraDevice device : getCameraDevicesById(accessPointId)) {
            if ("CHAMBERLAIN".equals(device.getVendorName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the first lock found in the point's device-ID set is checked, so with several locks the
     * answer follows that set's iteration order.
     */
    public boolean hasLockDeviceFlag(final String accessPointId) {
        LockDevice lockDevice = getLockDevice(accessPointId);
        return lockDevice != null && lockDevice.hasPinCodeCapabilities();
    }

    /**
     * Returns a new, possibly empty list of cameras whose vendor equals type exactly; a null or
     * unknown ID yields an empty list.
     */
    public List<CameraDevice> getCameraDevicesOfType(final String accessPointId, final String type) {
        List<CameraDevice> devices = new ArrayList<>();

        List<CameraDevice> cameras = getCameraDevicesById(accessPointId);
        if (!CollectionUtils.isNullOrEmpty(cameras)) {
            for (CameraDevice device : cameras) {
                if (type.equals(((Device) device).getVendorName())) {
                    devices.add(device);
                }
            }
        }
        return devices;
    }

    /**
     * Compare the two set of points to determine if any of the thing changed except the rank and
     * flagged status
     *
     * @param savedPoints    - The point saved in the store
     * @param unsavedChanges - The points with unsaved changes
     * @return true if there is any change, false otherwise
     */
    public boolean hasAccessPointChanges(List<AccessPoint> savedPoints,
                                         List<AccessPoint> unsavedChanges) {
        // Null and an empty list count as the same: null against [] gives false, null against one
        // point gives true.
        if (savedPoints == null && unsavedChanges == null) {
            return false;
        } else if (savedPoints == null) {
            return !unsavedChanges.isEmpty();
        } else if (unsavedChanges == null) {
            return !savedPoints.isEmpty();
        } else if (savedPoints.size() != unsavedChanges.size()) {
            return true;
        }

        // Compare IDs
        if (!sortedIds(savedPoints).equals(sortedIds(unsavedChanges))) {
            // Each comparison sorts both sides first, so reordering the points never counts as a
            // change; only differing contents do.
            return true;
        }

        // Compare Tags
        if (!sortedTags(savedPoints).equals(sortedTags(unsavedChanges))) {
            // Tags are the capability sets of all points flattened into one sorted list, so equal
            // tags on different points are all kept and counted.
            return true;
        }

        // Compare Names
        if (!sortedNames(savedPoints).equals(sortedNames(unsavedChanges))) {
            // Names go through the public sortedNames; after this only the device IDs remain, and
            // rank or flag fields are never read.
            return true;
        }

        // Compare DeviceIDs
        return !sortedDeviceIds(savedPoints).equals(sortedDeviceIds(unsavedChanges));
    }

    /**
     * Returns the sorted IDs of the given points.
     */
    private List<String> sortedIds(final List<AccessPoint> savedPoints) {
        // IDs must be non-null for Collections.sort to succeed; hasAccessPointChanges rules out
        // null lists before calling.
        List<String> ids = new ArrayList<>(savedPoints.size());
        for (final AccessPoint point : savedPoints) {
            ids.add(point.getAccessPointId());
        }
        Collections.sort(ids);
        return ids;
    }

    /**
     * Returns the sorted tags of the given points.
     */
    private List<String> sortedTags(final List<AccessPoint> savedPoints) {
        // No size hint is given because each point adds a varying number of capability tags.
        List<String> tags = new ArrayList<>();
        for (final AccessPoint point : savedPoints) {
            tags.addAll(point.getCapabilitySet());
        }
        Collections.sort(tags);
        return tags;
    }

    /**
     * Returns the sorted device IDs of the given points.
     */
    private List<String> sortedDeviceIds(final List<AccessPoint> savedPoints) {
        List<String> deviceIds = new ArrayList<>();
        for (final AccessPoint point : savedPoints) {
            // Copied into a list because the device-ID set cannot be sorted in place; the sort
            // over the joined list sets the final order.
            List<String> ids = new ArrayList<>(point.getDeviceIdSet());
            Collections.sort(ids);
            deviceIds.addAll(ids);
        }
        Collections.sort(deviceIds);
        return deviceIds;
    }

    /**
     * Wraps each camera whose vendor is exactly PIE through PieDevice.fromCameraDevice and drops
     * the rest; a null or unknown ID gives an empty list.
     */
    public List<PieDevice> getPieDevices(final String acccessPointId) {
        List<PieDevice> devices = new ArrayList<>();
        List<CameraDevice> cameras = getCameraDevicesById(acccessPointId);
        if (!CollectionUtils.isNullOrEmpty(cameras)) {
            for (CameraDevice device : cameras) {
                if ("PIE".equals(device.getVendorName())) {
                    devices.add(PieDevice.fromCameraDevice(device));
                }
            }
        }

        return devices;
    }

    /**
     * Passes straight through to the repository, which emits the point's panel lists over time.
     */
    public Observable<List<SecurityPanel>> getSecurityPanelsObservable(AccessPoint accessPoint) {
        return securityPanelRepository.observeSecurityPanels(accessPoint);
    }

    /**
     * Without a stored point this answers false at once instead of querying the repository.
     */
    public Single<Boolean> hasSingleSecurityPanelById(final String accessPointId) {
        AccessPoint point = accessPointStorage.get(accessPointId);
        if (point == null) {
            return Single.just(false);
        }
        return hasSingleSecurityPanel(point);
    }

    /**
     * For a null or unknown ID the Observable completes without emitting, so subscribers see no
     * list at all rather than an empty one; hasSecurityPanel turns that into false.
     */
    public Observable<List<SecurityPanel>> getSecurityPanels(final String accessPointId) {
        if (accessPointId == null) {
            return Observable.empty();
        }
        final AccessPoint accessPoint = accessPointStorage.get(accessPointId);
        if (accessPoint == null) {
            return Observable.empty();
        }
        return getSecurityPanelsObservable(accessPoint);
    }

    /**
     * True only when the attributes map holds IN_HOME_DELIVERY_DECLINED with the text "true" in
     * any letter case, as Boolean.parseBoolean reads it; a missing key gives null, which parses to
     * false.
     */
    public boolean isInHomeDeliveryDeclined(final AccessPoint accessPoint) {
        return accessPoint != null
                && accessPoint.getAttributesMap() != null
                && Boolean.parseBoolean(accessPoint.getAttributesMap().get("IN_HOME_DELIVERY_DECLINED"));
    }

    public boolean isInHomeDeliveryDeclinedById(final String accessPointId) {
        if (accessPointId == null) {
            return false;
        }

        final AccessPoint accessPoint = accessPointStorage.get(accessPointId);
        if (accessPoint == null) {
            return false;
        }

        return isInHomeDeliveryDeclined(accessPoint);
    }

    /**
     * Trims and lower-cases before matching, so " Front Door 2 " matches; null gives false.
     */
    public boolean isFrontDoorName(String name) {
        if (name == null) {
            return false;
        }
        name = name.trim().toLowerCase();
        return frontDoorPattern.matcher(name).matches();
    }

    /**
     * Searches visible points only; findAccessPointForPie with includingHidden true also covers
     * points pending home setup.
     */
    public AccessPoint getAccessPointForPie(final PieDevice pieDevice) {
        return findAccessPointForPie(pieDevice, false);
    }

    /**
     * The PIE device is resolved through the camera storage; an unknown device ID returns null
     * without searching any points.
     */
    public AccessPoint getAccessPointForPieId(final String deviceId) {
        PieDevice pieDevice = cameraDeviceStorage.getPieDeviceById(deviceId);
        if (pieDevice == null) {
            return null;
        }

        return getAccessPointForPie(pieDevice);
    }

    /**
     * Blocks the calling thread until the box repository emits its first list and takes that
     * list's first box; RxJava's blockingFirst throws if the stream completes without emitting.
     */
    public Box getBox(final AccessPoint accessPoint) {
        Box result = null;
        final List<Box> boxes = boxRepository.observeBoxes(accessPoint).blockingFirst();
        if (!CollectionUtils.isNullOrEmpty(boxes)) {
            result = boxes.get(0);
        }
        return result;
    }

    /**
     * Same blocking first-emission read as getBox, after resolving the point; a null ID or unknown
     * point returns null without touching the repository.
     */
    public Box getBoxById(final String accessPointId) {
        final AccessPoint accessPoint = getAccessPointById(accessPointId);
        if (accessPoint == null) {
            return null;
        }
        final List<Box> boxes = boxRepository.observeBoxes(accessPoint).blockingFirst();
        return !CollectionUtils.isNullOrEmpty(boxes)
                ? boxes.get(0)
                : null;
    }

    @Deprecated
    public boolean hasBox(final AccessPoint accessPoint) {
        // Built on getBox, so it blocks the thread in the same way.
        Box result = getBox(accessPoint);
        return result != null;
    }

    @Deprecated
    public boolean hasBoxById(final String accessPointId) {
        final AccessPoint accessPoint = getAccessPointById(accessPointId);
        if (accessPoint == null) {
            return false;
        }
        return hasBox(accessPoint);
    }

    /**
     * Base of the ID-based camera checks; returns an immutable empty list for a null or unknown
     * ID, so callers must not add to the result.
     */
    public List<CameraDevice> getCameraDevicesById(final String accessPointId) {
        if (accessPointId == null) {
            return Collections.emptyList();
        }

        AccessPoint accessPoint = accessPointStorage.get(accessPointId);
        if (accessPoint == null) {
            return Collections.emptyList();
        }

        return getCameraDevices(accessPoint);
    }

    /**
     * First lock from getLockDevicesById, or null when there is none; with several locks the pick
     * follows the device-ID set order.
     */
    public LockDevice getLockDevice(final String accessPointId) {
        List<LockDevice> devices = getLockDevicesById(accessPointId);
        return CollectionUtils.isNullOrEmpty(devices) ? null : devices.get(0);
    }

    /**
     * The status text the lock widget shows for the access point's lock; "" without a lock.
     */
    public String getLockStateText(final String accessPointId) {
        final LockDevice lock = getLockDevice(accessPointId);
        if (lock == null) {
            return "";
        }
        // The view model is built only to read its derived state here and is not kept.
        final LockOperationViewModel viewModel = new LockOperationViewModel(lock, false, null, false);
        // Fed this lock before getState is read, so the state and its text come from this device.
        viewModel.updateFromDevice(lock);
        return ResourceHelper.getString(viewModel.getState().getTextRes());
    }

    /**
     * First garage door in device-ID set order, or null; hasGarageDoor builds on this.
     */
    public GarageDoor getGarageDoor(final String accessPointId) {
        List<GarageDoor> devices = getGarageDoorsById(accessPointId);
        return CollectionUtils.isNullOrEmpty(devices) ? null : devices.get(0);
    }

    public List<LockDevice> getLockDevicesById(final String apId) {
        if (apId == null) {
            return Collections.emptyList();
        }

        AccessPoint accessPoint = accessPointStorage.get(apId);
        if (accessPoint == null) {
            return Collections.emptyList();
        }

        return getLockDevices(accessPoint);
    }

    /**
     * Needs a non-null point; each device ID the lock storage knows becomes an entry, so a point
     * with two locks and a camera yields two locks.
     */
    public List<LockDevice> getLockDevices(final AccessPoint accessPoint) {
        List<LockDevice> devices = new ArrayList<>();
        for (String devId : accessPoint.getDeviceIdSet()) {
            LockDevice dev = lockDeviceStorage.get(devId);
            if (dev != null) {
                devices.add(dev);
            }
        }

        return devices;
    }

    /**
     * Short-circuits: the garage door lookup runs only when the point does not have exactly one
     * lock.
     */
    public boolean hasSingleLockOrGarageById(final String accessPointId) {
        return hasSingleLockById(accessPointId) || hasSingleGarageDoorById(accessPointId);
    }

    public boolean hasSingleLockById(final String accessPointId) {
        if (accessPointId == null) {
            return false;
        }
        AccessPoint accessPoint = accessPointStorage.get(accessPointId);
        if (accessPoint == null) {
            return false;
        }

        return hasSingleLock(accessPoint);
    }

    public boolean hasSingleGarageDoorById(final String accessPointId) {
        if (accessPointId == null) {
            return false;
        }
        AccessPoint accessPoint = accessPointStorage.get(accessPointId);
        if (accessPoint == null) {
            return false;
        }

        return hasSingleGarageDoor(accessPoint);
    }

    /**
     * Exactly one lock passes; zero or several give false.
     */
    public boolean hasSingleLock(final AccessPoint accessPoint) {
        List<LockDevice> devices = getLockDevices(accessPoint);
        return !devices.isEmpty() && devices.size() == 1;
    }

    /**
     * Exactly one garage door passes; none or two give false.
     */
    public boolean hasSingleGarageDoor(final AccessPoint accessPoint) {
        List<GarageDoor> garageDoors = getGarageDoors(accessPoint);
        return garageDoors.size() == 1;
    }

    public List<GarageDoor> getGarageDoorsById(final String accessPointId) {
        if (accessPointId == null) {
            return Collections.emptyList();
        }

        AccessPoint accessPoint = accessPointStorage.get(accessPointId);
        if (accessPoint == null) {
            return Collections.emptyList();
        }

        return getGarageDoors(accessPoint);
    }

    /**
     * Garage door counterpart of getLockDevices; needs a non-null point and skips IDs the garage
     * door storage does not know.
     */
    public List<GarageDoor> getGarageDoors(final AccessPoint accessPoint) {
        List<GarageDoor> devices = new ArrayList<>();
        for (String devId : accessPoint.getDeviceIdSet()) {
            GarageDoor dev = garageDoorStorage.get(devId);
            if (dev != null) {
                devices.add(dev);
            }
        }

        return devices;
    }

    /**
     * True for exactly one garage door together with a camera count other than one: one garage
     * door and zero cameras gives true, one garage door and one camera gives false.
     */
    public boolean isSingleGarageDoorOnly(final AccessPoint accessPoint) {
        return !hasSingleCamera(accessPoint) && hasSingleGarageDoor(accessPoint);
    }

    public boolean isSingleGarageDoorAccessById(final String accessPointId) {
        AccessPoint accessPoint = accessPointStorage.get(accessPointId);
        if (accessPoint == null) {
            return false;
        }

        return isSingleGarageDoorOnly(accessPoint);
    }

    /**
     * Empty string, never null, for a null ID, an unknown point or an empty name.
     */
    public String getAccessPointName(final String accessPointId) {
        final AccessPoint accessPoint = getAccessPointById(accessPointId);
        return accessPoint != null && !TextUtils.isEmpty(accessPoint.getAccessPointName())
                ? accessPoint.getAccessPointName()
                : "";
    }

    /**
     * Same fallback as getAccessPointName: "" instead of null.
     */
    public String getAccessPointType(final String accessPointId) {
        final AccessPoint accessPoint = getAccessPointById(accessPointId);
        return accessPoint != null && !TextUtils.isEmpty(accessPoint.getAccessPointType())
                ? accessPoint.getAccessPointType()
                : "";
    }

    /**
     * Outside the guest-access add flow (GuestAccessActivity.addFlowActive false) every permission
     * is granted. Inside it, access needs an ALL entry or an exact, case-sensitive match, so an
     * empty permission list denies.
     */
    private boolean allowsAccess(final String searchTerm, final List<String> permissions) {
        if (!GuestAccessActivity.addFlowActive) {
            return true;
        }

        for (String permission : permissions) {
            if ("ALL".equals(permission) || searchTerm.equals(permission)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Only visible points, matched exactly on type; type must be non-null because equals is called
     * on it.
     */
    public List<AccessPoint> getAccessPointsOfType(final String type) {
        List<AccessPoint> points = getVisibleAccessPoints();
        List<AccessPoint> result = new ArrayList<>();
        for (AccessPoint point : points) {
            if (type.equals(point.getAccessPointType())) {
                result.add(point);
            }
        }
        return result;
    }

    /**
     * First device ID, in set iteration order, that the vehicle storage knows; null when there is
     * none.
     */
    public Vehicle getFirstVehicle(final AccessPoint accessPoint) {
        for (final String id : accessPoint.getDeviceIdSet()) {
            final Vehicle vehicle = vehiclesStorage.get(id);
            if (vehicle != null) {
                return vehicle;
            }
        }
        return null;
    }

    public Vehicle getFirstVehicleById(final String accessPointId) {
        final AccessPoint accessPoint = getAccessPointById(accessPointId);
        if (accessPoint == null) {
            return null;
        }
        return getFirstVehicle(accessPoint);
    }

    public List<Vehicle> getVehicles(final AccessPoint accessPoint) {
        final List<Vehicle> vehicles = new ArrayList<>();
        for (final String id : accessPoint.getDeviceIdSet()) {
            final Vehicle vehicle = vehiclesStorage.get(id);
            if (vehicle != null) {
                vehicles.add(vehicle);
            }
        }
        return vehicles;
    }

    /**
     * Exactly one vehicle passes; zero or several give false.
     */
    public boolean hasSingleVehicle(final AccessPoint accessPoint) {
        List<Vehicle> devices = getVehicles(accessPoint);
        return !devices.isEmpty() && devices.size() == 1;
    }

    /**
     * isSingleGarageDoorOnly, supportsInHomeAccess and canAccess all hinge on this exact-one
     * camera count.
     */
    public boolean hasSingleCamera(final AccessPoint accessPoint) {
        List<CameraDevice> devices = getCameraDevices(accessPoint);
        return !devices.isEmpty() && devices.size() == 1;
    }

    public boolean hasSingleCameraById(final String accessPointId) {
        AccessPoint accessPoint = accessPointStorage.get(accessPointId);
        if (accessPoint == null) {
            return false;
        }

        return hasSingleCamera(accessPoint);
    }

    /**
     * Camera counterpart of getLockDevices and the base lookup behind the camera, PIE, Chamberlain
     * and RING checks.
     */
    public List<CameraDevice> getCameraDevices(final AccessPoint accessPoint) {
        List<CameraDevice> devices = new ArrayList<>();
        for (String devId : accessPoint.getDeviceIdSet()) {
            CameraDevice dev = cameraDeviceStorage.get(devId);
            if (dev != null) {
                devices.add(dev);
            }
        }
        return devices;
    }

    public boolean hasSingleVehicleById(final String accessPointId) {
        AccessPoint accessPoint = accessPointStorage.get(accessPointId);
        if (accessPoint == null) {
            return false;
        }

        return hasSingleVehicle(accessPoint);
    }

    /**
     * Reads all stored points, hidden ones included; a point matches when its address-ID set
     * contains the alias exactly.
     */
    public List<AccessPoint> getPointsWithAlias(final String alias) {
        List<AccessPoint> points = new ArrayList<>();
        List<AccessPoint> allPoints = getAllAccessPoints();
        if (CollectionUtils.isNullOrEmpty(allPoints)) {
            return points;
        }

        for (AccessPoint point : allPoints) {
            Set<String> aliases = point.getAddressIdSet();
            if (!CollectionUtils.isNullOrEmpty(aliases) && aliases.contains(alias)) {
                points.add(point);
            }
        }

        return points;
    }

    /**
     * Every stored point, pending home setup included; getVisibleAccessPoints filters this list.
     */
    public List<AccessPoint> getAllAccessPoints() {
        return accessPointStorage.getAll();
    }

    /**
     * True as soon as any visible point has exactly one garage door; null entries are skipped.
     */
    public boolean hasSingleGarageDoorPoint() {
        for (AccessPoint point : getVisibleAccessPoints()) {
            if (point != null && hasSingleGarageDoor(point)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasSingleLockPoint() {
        for (AccessPoint point : getVisibleAccessPoints()) {
            if (point != null && hasSingleLock(point)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tries desiredName, then name plus " 1", " 2" and so on, recursing once per taken candidate.
     * With "Home" and "Home 1" in use, it tries "Home", then "Home 1", then returns "Home 2".
     */
    private String findAvailableName(final List<AccessPoint> accessPoints,
                                     final String name,
                                     final String desiredName,
                                     final int next) {
        return isNameUnused(accessPoints, desiredName)
                ? desiredName
                : findAvailableName(accessPoints, name, name + " " + next, next + 1);
    }

    private String findUniqueName(final List<AccessPoint> points,
                                  final String name) {
        return findAvailableName(points, name, name, 1);
    }

    /**
     * Only points sharing the alias are checked for clashes; when there are none, the name comes
     * back unchanged.
     */
    public String getUniqueNameForAlias(String name, final String alias) {
        List<AccessPoint> points = getPointsWithAlias(alias);
        if (CollectionUtils.isNullOrEmpty(points)) {
            return name;
        }

        return findUniqueName(points, name);
    }

    /**
     * Exact, case-sensitive comparison, so "home" does not clash with "Home".
     */
    private boolean isNameUnused(final List<AccessPoint> points,
                                 final String name) {
        for (AccessPoint point : points) {
            if (name.equals(point.getAccessPointName())) {
                return false;
            }
        }

        return true;
    }

    /**
     * Any garage door reporting isActive is enough; needs a non-null point.
     */
    public boolean hasActiveGarageDoor(final AccessPoint accessPoint) {

        for (GarageDoor gd : getGarageDoors(accessPoint)) {
            if (gd.isActive()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Any online PIE device is enough; a null ID short-circuits to false.
     */
    public boolean hasActivePieDevice(final String accessPointId) {
        if (accessPointId == null) {
            return false;
        }

        for (PieDevice pie : getPieDevices(accessPointId)) {
            if (pie.isOnline()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Either a ready lock (first lock only) or any active garage door makes the point count as
     * having an opener.
     */
    public boolean hasDoorOpener(final AccessPoint accessPoint) {
        return isLockReady(accessPoint.getAccessPointId())
                || hasActiveGarageDoor(accessPoint);
    }

    /**
     * Only the first lock found is checked for readiness.
     */
    public boolean isLockReady(final String accessPointId) {
        if (accessPointId == null) {
            return false;
        }

        LockDevice lockDevice = getLockDevice(accessPointId);
        return lockDevice != null && lockDevice.isReady();
    }

    /**
     * Matches on the point ID the PIE device carries; the first match in storage order wins, and
     * null means no match.
     */
    public AccessPoint findAccessPointForPie(final PieDevice pieDevice,
                                             final boolean includingHidden) {
        List<AccessPoint> points = includingHidden
                ? getAllAccessPoints()
                : getVisibleAccessPoints();
        for (AccessPoint point : points) {
            if (point.getAccessPointId().equals(pieDevice.getAccessPointId())) {
                return point;
            }
        }
        return null;
    }

    /**
     * Fetches the pending home setup IDs on every call and keeps storage order; contains scans
     * that list once per point.
     */
    public List<AccessPoint> getVisibleAccessPoints() {
        final List<AccessPoint> filtered = new ArrayList<>();
        final List<String> hiddenPoints = residenceSetupRepository.getPendingHomeSetupIds();
        for (final AccessPoint point : getAllAccessPoints()) {
            if (!hiddenPoints.contains(point.getAccessPointId())) {
                filtered.add(point);
            }
        }
        return filtered;
    }

    /**
     * Boxed return type, but never null here: a missing point gives false.
     */
    public Boolean isEnabledById(final String accessPointId) {
        final AccessPoint point = getAccessPointById(accessPointId);
        return point != null && point.isEnabled();
    }

    public boolean isEnabledPointById(final String accessPointId) {
        if (accessPointId == null) {
            return false;
        }
        AccessPoint point = accessPointStorage.get(accessPointId);
        return point == null ? false : isEnabled(point);
    }

    public boolean isFlaggedById(final String accessPointId) {
        if (accessPointId == null) {
            return false;
        }
        AccessPoint point = getAccessPointById(accessPointId);
        return isPointFlagged(point);
    }

    /**
     * Flagged means activation state true; a null state or a null point counts as not flagged.
     */
    public boolean isPointFlagged(final AccessPoint point) {
        if (point == null) {
            return false;
        }

        Boolean flagged = point.getActivationState();
        return flagged == null ? false : flagged;
    }

    /**
     * Vehicle points never support in-home access, even when the point carries an explicit value;
     * without a value the check needs exactly one lock and exactly one camera.
     */
    public boolean supportsInHomeAccess(final AccessPoint accessPoint) {
        if ("VEHICLE".equals(accessPoint.getAccessPointType())) {
            return false;
        }
        // A value set on the point takes precedence over the device-based check
        if (accessPoint.getSupportsInHomeAccess() != null) {
            return accessPoint.getSupportsInHomeAccess();
        }
        return hasSingleLock(accessPoint) && hasSingleCamera(accessPoint);
    }

    /**
     * Types must match first; then two vehicles, two single-lock points or two single-garage-door
     * points count as the same. Two RESIDENCE points with two locks each give false.
     */
    public boolean haveSameAccessType(final AccessPoint first, final AccessPoint second) {
        if (first != null && second != null && first.getAccessPointType().equals(second.getAccessPointType())) {
            if ("VEHICLE".equals(first.getAccessPointType()) && "VEHICLE".equals(second.getAccessPointType())) {
                return true;
            }
            if (hasSingleLock(first) && hasSingleLock(second)) {
                return true;
            }
            if (hasSingleGarageDoor(first) && hasSingleGarageDoor(second)) {
                return true;
            }
        }
        return false;
    }

    //Guest access methods

    public boolean isEnabled(final AccessPoint point) {
        return point != null && point.isEnabled();
    }

    /**
     * true if the guest can use the device
     *
     * @param accessPoint      point to check
     * @param hasPartialAccess flag indicating if guest have partial access
     * @param roleId           legacy guest or share guest
     * @return true if guest has access to device
     */
    public boolean canAccess(final AccessPoint accessPoint, final String roleId,
                             final boolean hasPartialAccess, final boolean isAddressEligible) {

        // Eligible address: a RESIDENCE point passes with a ready lock, with exactly one lock and
        // one camera, or with delegated access, and a point of any type passes with extended
        // access. Delegated and extended access are ignored only for a legacy guest without
        // partial access.
        if (isAddressEligible) {
            return (accessPoint.getAccessPointType().equals("RESIDENCE") &&
                    ((isLockReady(accessPoint.getAccessPointId()) ||
                            (hasSingleLock(accessPoint) && hasSingleCamera(accessPoint)))
                            || (!(RoleId.LEGACY_GUEST.equalsRoleId(roleId) && !hasPartialAccess)
                            && AccessPointExtensionsKt.hasDelegatedAccess(accessPoint))))
                    || (!(RoleId.LEGACY_GUEST.equalsRoleId(roleId) && !hasPartialAccess)
                    && AccessPointExtensionsKt.hasExtendedAccess(accessPoint));

        } else {
            // Ineligible address: only a RESIDENCE point with a ready lock, or one lock plus one
            // camera, and not exactly one garage door; delegated and extended access do not count
            // here.
            return (accessPoint.getAccessPointType().equals("RESIDENCE") &&
                    (isLockReady(accessPoint.getAccessPointId()) ||
                            (hasSingleLock(accessPoint) && hasSingleCamera(accessPoint))) &&
                    !hasSingleGarageDoor(accessPoint));
        }
    }

    /**
     * Delegates to allowsAccess, so any permission is granted while the guest add flow is
     * inactive.
     */
    public boolean hasPermission(AccessPoint accessPoint, String permission) {
        return allowsAccess(permission, accessPoint.getPermissions());
    }

    /**
     * A null ID or unknown point grants the permission (true), unlike the false fallbacks
     * elsewhere in this class.
     */
    public boolean hasPermissionById(final String accessPointId, final String permission) {
        final AccessPoint accessPoint = getAccessPointById(accessPointId);
        if (accessPoint == null) {
            return true;
        }
        return hasPermission(accessPoint, permission);
    }

    public boolean canViewDeviceInfo(AccessPoint accessPoint) {
        return !hasPermission(accessPoint, "VIEW_DEVICE_SETTINGS") &&
                !hasPermission(accessPoint, "VIEW_DEVICE_INFORMATION") &&
                !hasPermission(accessPoint, "VIEW_DEVICE_STATUS") &&
                !hasPermission(accessPoint, "VIEW_DEVICE_VENDOR_DEEPLINK");
    }

    /**
     * Returns false at the first visible point that passes canAccess as the full-access role,
     * holds the ALL permission, and has neither extended nor delegated access; otherwise true,
     * including when no points are visible. The add-flow flag is passed as canAccess's
     * address-eligibility input.
     */
    public boolean hasNoUnrestrictedAccess() {
        for (AccessPoint accessPoint : getVisibleAccessPoints()) {
            if (canAccess(accessPoint, RoleId.FULL_ACCESS.getRoleId(), false,
                    GuestAccessActivity.addFlowActive)) {
                if (hasPermission(accessPoint, "ALL")
                        && !AccessPointExtensionsKt.hasExtendedAccess(accessPoint) &&
                        !AccessPointExtensionsKt.hasDelegatedAccess(accessPoint)) {
                    return false;
                }
            }

        }

        return true;
    }

    public boolean canViewCameraDetails(AccessPoint accessPoint) {
        return canViewDeviceInfo(accessPoint) &&
                !hasPermission(accessPoint, "VIEW_CAMERA_LIVE_VIEW") &&
                !hasPermission(accessPoint, "VIEW_ACTIVITY_FEED");
    }

    /**
     * Visible points only; null entries are skipped and the type is compared exactly.
     */
    public boolean hasAccessPointOfType(String accessPointType) {
        for (AccessPoint accessPoint : getVisibleAccessPoints()) {
            if (accessPoint != null && accessPointType.equals(accessPoint.getAccessPointType())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only flagged points are considered, hidden ones included; the first in storage order whose
     * address-ID set contains the alias wins.
     */
    public AccessPoint findAccessPointByAlias(final String alias) {
        List<AccessPoint> points = getAllAccessPoints();
        if (CollectionUtils.isNullOrEmpty(points)) {
            return null;
        }

        for (final AccessPoint point : points) {
            if (!isPointFlagged(point)) {
                continue;
            }

            final Set<String> aliases = point.getAddressIdSet();
            if (CollectionUtils.isNullOrEmpty(aliases)) {
                continue;
            }

            for (final String pointAlias : aliases) {
                if (pointAlias.equals(alias)) {
                    return point;
                }
            }
        }

        return null;
    }

    public String nextFrontDoorName() {
        final List<AccessPoint> points = getAllAccessPoints();
        // Lower-cased only for comparison; the returned name is built from the original resource
        // text.
        final String frontDoor = ResourceHelper.getString(R.string.app_access_point_fd).toLowerCase();
        // -1 means no numbered match; the suffix is endNumber + 1, so -1 yields no suffix. A point
        // named exactly the front door text sets 1, and the result becomes that text plus " 2".
        int endNumber = -1;
        for (final AccessPoint point : points) {
            final String name = point.getAccessPointName().toLowerCase();
            if (endNumber == -1 && frontDoor.equals(name)) {
                endNumber = 1;
            } else {
                if (garageDoorPattern.matcher(name).matches()) {
                    try {
                        // The third space-separated word holds the number; Math.max keeps the
                        // highest seen, and a parse failure is logged and skipped.
                        endNumber = Math.max(endNumber, Integer.parseInt(name.split(" ")[2]));
                    } catch (Exception ex) {
                        LogUtils.error(logTag, "Failed to parse integer suffix", ex);
                    }
                }
            }
        }

        final String number = endNumber + 1 == 0 ? "" : " " + (endNumber + 1);
        return ResourceHelper.getString(R.string.app_access_point_fd) + number;
    }

    public String nextGarageDoorName(String accessPointId) {
        List<AccessPoint> points = getAccessPointsOfType("RESIDENCE");
        String garage = ResourceHelper.getString(R.string.app_access_point_gd).toLowerCase();
        // Counts RESIDENCE points named exactly the garage door text among those with no address
        // IDs or whose first address ID equals the argument.
        int numberLength = 0;
        for (AccessPoint point : points) {
            if (point.getAddressIdSet().isEmpty() || point.getAddressIdSet().toArray()[0].equals(accessPointId)) {
                String name = point.getAccessPointName().toLowerCase();
                if (name.toLowerCase().equals(garage)) {
                    numberLength++;
                } else if (frontDoorPattern.matcher(name).matches()) {
                    numberLength = Math.max(Character.getNumericValue(name.charAt(name.length() - 1)),
                            numberLength);
                }
            }
        }

        // A count of 0 gives the plain text; a count of 1 gives the text plus " 2".
        final String number = numberLength == 0 ? "" : " " + (numberLength + 1);
        return ResourceHelper.getString(R.string.app_access_point_gd) + number;
    }

    public boolean hasPieDevices(String accessPointId) {
        return !getPieDevices(accessPointId).isEmpty();
    }

    public boolean hasGarageDoor(String accessPointId) {
        return getGarageDoor(accessPointId) != null;
    }

    /**
     * Wraps a single lookup made now; a null or unknown ID gives an absent Optional rather than
     * null.
     */
    public Observable<Optional<AccessPoint>> getAccessPointOptional(final String accessPointId) {
        return RxUtils.toObservable(Optional.fromNullable(getAccessPointById(accessPointId)));
    }

    /**
     * IDs of visible points, in storage order.
     */
    public List<String> getAccessPointIds() {
        final List<AccessPoint> points = getVisibleAccessPoints();
        final List<String> ids = new ArrayList(points.size());
        for (final AccessPoint point : points) {
            ids.add(point.getAccessPointId());
        }
        return ids;
    }

    /**
     * Sorts in String natural order, so uppercase letters come before lowercase, and null names
     * would fail the sort.
     */
    public List<String> sortedNames(final List<AccessPoint> points) {
        final List<String> names = new ArrayList(points.size());
        for (final AccessPoint point : points) {
            names.add(point.getAccessPointName());
        }
        Collections.sort(names);
        return names;
    }

    @Deprecated
    public String getAccessType(final AccessPoint accessPoint) {
        // Checked in order garage, lock, vehicle: a point with one garage door and one lock
        // reports IN_GARAGE.
        if (hasSingleGarageDoor(accessPoint)) {
            return "IN_GARAGE";
        } else if (hasSingleLock(accessPoint)) {
            return "IN_HOME";
        } else if (hasSingleVehicle(accessPoint)) {
            return "IN_VEHICLE";
        }
        return "UNDEFINED_ACCESS_TYPE";
    }

    /**
     * Declared to throw Exception so it fits RxJava's map function type; true only for exactly one
     * panel.
     */
    private static Boolean isSingleItem(final List<SecurityPanel> securityPanels) throws Exception {
        return securityPanels.size() == 1;
    }

    /**
     * Only the first emitted list counts; if the stream completes without emitting, first(false)
     * yields false.
     */
    public Single<Boolean> hasSingleSecurityPanel(AccessPoint accessPoint) {
        return securityPanelRepository
                .observeSecurityPanels(accessPoint)
                .map(AccessPointUtils::isSingleItem)
                .first(false);
    }

    /**
     * Checked in order, so a null eligibility state never reaches EligibilityStateUtils and an
     * unflagged point fails before it.
     */
    public boolean isResidenceEligible(final AccessPoint accessPoint, EligibilityState eligibilityState) {
        return isPointFlagged(accessPoint)
                && eligibilityState != null
                && EligibilityStateUtils.isEligible(eligibilityState, "RESIDENCE");
    }

    public boolean isDeliverWithoutVideo(AccessPoint accessPoint) {
        // Exact match on the point's preference; a null preference gives false.
        return "DELIVER_WITHOUT_VIDEO".equals(accessPoint.getVideoUnavailableDeliveryPreference());
    }

    public boolean hasLock(final String accessPointId) {
        return getLockDevice(accessPointId) != null;
    }

    public boolean hasLockDevices(final AccessPoint accessPoint) {
        return !getLockDevices(accessPoint).isEmpty();
    }

    public boolean hasCamera(final String accessPointId) {
        return !getCameraDevicesById(accessPointId).isEmpty();
    }

    /**
     * A garage door with no camera on the same point.
     */
    public boolean isCameralessGarageDoorById(final String accessPointId) {
        return hasGarageDoor(accessPointId) && getCameraDevicesById(accessPointId).isEmpty();
    }

    public boolean isGarageUnderSetup(final String accessPointId) {
        final AccessPoint accessPoint = getAccessPointById(accessPointId);
        return accessPoint != null && accessPoint.isGarageSetupStarted();
    }

    /**
     * Hidden points are the ones getVisibleAccessPoints leaves out.
     */
    public boolean isHiddenAccessPoint(final AccessPoint accessPoint) {
        // Reads the pending IDs on each call, just as getVisibleAccessPoints does.
        return residenceSetupRepository.getPendingHomeSetupIds().contains(accessPoint.getAccessPointId());
    }

    /**
     * Compares IDs only, through TextUtils.equals, which treats two null IDs as equal; a null
     * point gives false.
     */
    public boolean isSameAccessPoint(final AccessPoint first, final AccessPoint second) {
        return first != null && second != null
                && TextUtils.equals(first.getAccessPointId(), second.getAccessPointId());
    }

    /**
     * A point set up through the RING vendor, or holding a RING camera.
     */
    public boolean hasRingPeripheral(final AccessPoint accessPoint) {
        if (accessPoint == null) {
            return false;
        }
        // The point's own vendor is checked before any camera lookup.
        if ("RING".equals(accessPoint.getVendorName())) {
            return true;
        }
        for (CameraDevice device : getCameraDevices(accessPoint)) {
            if ("RING".equals(device.getVendorName())) {
                return true;
            }
        }
        return false;
    }

    public boolean hasRingPeripheralById(final String accessPointId) {
        // A null or unknown ID resolves to null, which hasRingPeripheral answers with false.
        return hasRingPeripheral(getAccessPointById(accessPointId));
    }

    /**
     * Emits false for a null or unknown id, as getSecurityPanels then emits nothing.
     */
    public Single<Boolean> hasSecurityPanel(final String accessPointId) {
        return getSecurityPanels(accessPointId)
                .map(panels -> !panels.isEmpty())
                .first(false);
    }

    /**
     * True when a lock on the point reports a status (is online) and its battery level is at or
     * below CRITICAL_BATTERY_LEVEL, the level the lock battery widget alerts at by default.
     */
    public boolean hasBatteryCriticallyLowAndIsOnline(final AccessPoint accessPoint) {
        for (LockDevice lock : getLockDevices(accessPoint)) {
            final Integer level = lock.getBatteryLevel();
            // With a ready lock, level 2 gives true and level 3 false; a null level is skipped,
            // and one matching lock is enough.
            if (lock.isReady() && level != null && level <= CRITICAL_BATTERY_LEVEL) {
                return true;
            }
        }
        return false;
    }
}
