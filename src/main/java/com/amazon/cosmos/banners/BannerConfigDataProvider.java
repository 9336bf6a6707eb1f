/*
 * Gathers, for one access point id, the facts that decide which banners appear.
 * getBannerConfiguration zips seven observables into one BannerConfigurationData: eligibility, the
 * address checks, whether the access point exists, camera update availability and vendor account
 * statuses. The address checks look up the access point through AccessPointUtils and fetch its
 * addresses from AddressRepository for the account given at construction. The other public methods
 * answer synchronous questions about cameras, scheduled deliveries, the prime banner and a stored
 * flag, and are called while banners are built.
 */
package com.amazon.cosmos.banners;

import com.amazon.accesscommontypes.VendorAccountStatus;
import com.amazon.cosmos.data.ActivityEventRepository;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.data.StaticVendorInfoRepository;
import com.amazon.cosmos.data.model.AddressInfoWithMetadata;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.model.CameraDevice;
import com.amazon.cosmos.devices.model.PieDevice;
import com.amazon.cosmos.eligibility.EligibilityState;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.eligibility.EligibilityStateUtils;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.networking.adms.AddressInfoUtils;
import com.amazon.cosmos.networking.afs.AfsClient;
import com.amazon.cosmos.ota.PieOtaChecker;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BannerConfigDataProvider {

    public static final String TAG = LogUtils.getTag(BannerConfigDataProvider.class);

    private final EligibilityStateRepository eligibilityRepository;
    private final AddressRepository addressRepository;
    private final AccessPointUtils accessPointUtils;
    /**
     * Account used for every address lookup. The vendor status helper has a local variable of the
     * same name that holds a vendor account id instead.
     */
    private final String accountId;
    private final PersistentStorageManager storageManager;
    private final PieOtaChecker otaChecker;
    private final AfsClient afsClient;
    private final StaticVendorInfoRepository vendorInfoRepository;
    private final ActivityEventRepository activityEventRepository;

    public BannerConfigDataProvider(final EligibilityStateRepository eligibilityRepository,
                                    final AddressRepository addressRepository,
                                    final AccessPointUtils accessPointUtils,
                                    final String accountId,
                                    final PersistentStorageManager storageManager,
                                    final PieOtaChecker otaChecker,
                                    final AfsClient afsClient,
                                    final ActivityEventRepository activityEventRepository,
                                    final StaticVendorInfoRepository vendorInfoRepository) {
        this.eligibilityRepository = eligibilityRepository;
        this.addressRepository = addressRepository;
        this.accessPointUtils = accessPointUtils;
        this.accountId = accountId;
        this.storageManager = storageManager;
        this.otaChecker = otaChecker;
        this.afsClient = afsClient;
        this.vendorInfoRepository = vendorInfoRepository;
        this.activityEventRepository = activityEventRepository;
    }

    /**
     * Emits one list with an entry per vendor account. A missing access point, or one with no
     * device ids, gives an empty list without calling the client. Each map entry from the client
     * becomes its own observable, and toList gathers them, so the list is emitted only after every
     * vendor info lookup has emitted.
     */
    private Observable<List<BannerConfigurationData.VendorAccountStatusAndInfo>> getVendorAccountStatuses(final String accessPointId) {
        final AccessPoint accessPoint = accessPointUtils.getAccessPointById(accessPointId);
        if (accessPoint == null || CollectionUtils.isNullOrEmptyCollection(accessPoint.getDeviceIdSet())) {
            return Observable.just(Collections.emptyList());
        }
        return afsClient.getVendorAccountStatuses(accessPoint.getDeviceIdSet())
                .flatMapIterable(Map::entrySet)
                .flatMap(entry -> toVendorAccountStatusAndInfo(entry))
                .toList()
                .toObservable();
    }

    /**
     * Unlike the two checks below, this one passes the address id set on without checking whether
     * it is empty.
     */
    private Observable<Boolean> hasMatchingAddress(final String accessPointId)
    {
        final AccessPoint accessPoint = accessPointUtils.getAccessPointById(accessPointId);
        if (accessPoint == null) {
            return Observable.just(Boolean.FALSE);
        }

        final Set<String> addresses = accessPoint.getAddressIdSet();
        return addressRepository.getAddressesById(accountId, addresses, false)
                .flatMap(addressMap -> matchesAccessPointAddress(accessPoint, addressMap));
    }

    /**
     * Emits true as soon as one fetched address is enabled for VEHICLE. Emits false when the
     * access point is missing or has no address ids.
     */
    private Observable<Boolean> hasVehicleAddress(final String accessPointId) {
        final AccessPoint accessPoint = accessPointUtils.getAccessPointById(accessPointId);
        if (accessPoint == null) {
            return Observable.just(Boolean.FALSE);
        }

        final Set<String> addresses = accessPoint.getAddressIdSet();
        if (CollectionUtils.isNullOrEmptyCollection(addresses)) {
            return Observable.just(Boolean.FALSE);
        }

        return addressRepository.getAddressesById(accountId, addresses, false)
                .flatMap(BannerConfigDataProvider::containsVehicleAddress);
    }

    /**
     * Emits true when at least one fetched address fails the eligibility test for the access
     * point's type. Emits false for a missing access point or an empty address set.
     */
    private Observable<Boolean> hasNonMatchingAddress(final String accessPointId) {
        final AccessPoint accessPoint = accessPointUtils.getAccessPointById(accessPointId);
        if (accessPoint == null) {
            return Observable.just(Boolean.FALSE);
        }

        final Set<String> addresses = accessPoint.getAddressIdSet();
        if (CollectionUtils.isNullOrEmptyCollection(addresses)) {
            return Observable.just(Boolean.FALSE);
        }

        return addressRepository.getAddressesById(accountId, addresses, false)
                .flatMap(addressMap -> containsNonMatchingAddress(accessPoint, addressMap));
    }

    /**
     * The map key becomes the pair's account id, and the status value supplies the vendor name for
     * the lookup. zip emits the pair once the vendor info has emitted.
     */
    private ObservableSource<BannerConfigurationData.VendorAccountStatusAndInfo> toVendorAccountStatusAndInfo(final Map.Entry<String, VendorAccountStatus> entry) throws Exception {
        final String accountId = entry.getKey();
        final VendorAccountStatus vendorAccountStatus = entry.getValue();
        return Observable.zip(
                Observable.just(accountId),
                vendorInfoRepository.getVendorInfo(vendorAccountStatus.getVendorName(), null),
                Observable.just(vendorAccountStatus),
                BannerConfigurationData.VendorAccountStatusAndInfo::new);
    }

    private ObservableSource<Boolean> matchesAccessPointAddress(final AccessPoint accessPoint,
                                                                final Map<String, AddressInfoWithMetadata> addressMap) throws Exception {
        final String accessPointType = accessPoint.getAccessPointType();
        // Any type other than VEHICLE, RESIDENCE included, is tested against RESIDENCE addresses.
        final String addressType = accessPointType.equals("VEHICLE") ? "VEHICLE" : "RESIDENCE";
        final String accessType = accessPointUtils.getAccessType(accessPoint);
        // Returns on the first eligible address and emits false when none qualifies or the map is
        // empty.
        for (final String addressId : addressMap.keySet()) {
            final AddressInfoWithMetadata cosAddressInfo = addressMap.get(addressId);
            if (AddressInfoUtils.isEligibleWithMetadata(cosAddressInfo, addressType, accessType)) {
                return Observable.just(Boolean.TRUE);
            }
        }

        return Observable.just(Boolean.FALSE);
    }

    /**
     * Null map values are skipped, and an empty map yields false.
     */
    private static ObservableSource<Boolean> containsVehicleAddress(final Map<String, AddressInfoWithMetadata> addressMap) throws Exception {
        for (final String addressId : addressMap.keySet()) {
            final AddressInfoWithMetadata cosAddressInfo = addressMap.get(addressId);
            if (cosAddressInfo != null &&
                    AddressInfoUtils.hasEnabledFor(cosAddressInfo.getAddress(), "VEHICLE")) {
                return Observable.just(Boolean.TRUE);
            }
        }

        return Observable.just(Boolean.FALSE);
    }

    private static ObservableSource<Boolean> containsNonMatchingAddress(final AccessPoint accessPoint,
                                                                        final Map<String, AddressInfoWithMetadata> addressMap) throws Exception {
        final String accessPointType = accessPoint.getAccessPointType();
        // Uses the same type mapping as matchesAccessPointAddress, but reads the access type from
        // the access point itself.
        final String addressType = accessPointType.equals("VEHICLE") ? "VEHICLE" : "RESIDENCE";
        final String accessType = accessPoint.getAccessType();
        for (final String addressId : addressMap.keySet()) {
            final AddressInfoWithMetadata cosAddressInfo = addressMap.get(addressId);
            if (cosAddressInfo != null &&
                    !AddressInfoUtils.isEligibleWithMetadata(cosAddressInfo, addressType, accessType)) {
                return Observable.just(Boolean.TRUE);
            }
        }

        return Observable.just(Boolean.FALSE);
    }

    /**
     * Emits true when the id has no access point. getBannerConfiguration places this value in
     * skipBanners.
     */
    private Observable<Boolean> isAccessPointMissing(final String accessPointId) {
        final AccessPoint accessPoint = accessPointUtils.getAccessPointById(accessPointId);
        if (accessPoint == null) {
            return Observable.just(Boolean.TRUE);
        }

        return Observable.just(Boolean.FALSE);
    }

    /**
     * zip emits once every source has emitted, pairing items in order, and passes them to the
     * BannerConfigurationData constructor by position. The matching-address check fills
     * eligibleAddress, the missing check fills skipBanners, the non-matching check fills
     * hasDisabledAddress, the vehicle-address check fills accessPointEnabled and the OTA check
     * fills cameraOtaAvailable. Reordering these arguments or the constructor parameters silently
     * swaps those fields. An error from any source ends the combined stream with that error.
     */
    public Observable<BannerConfigurationData> getBannerConfiguration(final String accessPointId) {
        return Observable.zip(eligibilityRepository.getEligibility(),
                hasMatchingAddress(accessPointId),
                isAccessPointMissing(accessPointId),
                hasNonMatchingAddress(accessPointId),
                hasVehicleAddress(accessPointId),
                otaChecker.checkOta(accessPointId),
                getVendorAccountStatuses(accessPointId),
                BannerConfigurationData::new);
    }

    /**
     * Returns true if any camera attached to the id reports online. An empty camera list gives
     * false.
     */
    public boolean hasCameraOnline(final String accessPointId) {
        final List<CameraDevice> cameraDevices = accessPointUtils.getCameraDevicesById(accessPointId);
        for (CameraDevice camera : cameraDevices) {
            if (camera.isOnline()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when the repository returns at least one scheduled-delivery event for the
     * access point.
     */
    public boolean hasDeliveryScheduled(final String accessPointId) {
        final List<ActivityEvent> events = activityEventRepository.getEventsByType(accessPointId,
                ActivityEvent.EventType.EVENT_TYPE_DELIVERY_SCHEDULED,
                2);
        return events.size() > 0;
    }

    /**
     * Only the first camera in the list is consulted. An empty list gives false without converting
     * anything.
     */
    public boolean isPieStreamingEnabled(final String accessPointId) {
        final List<CameraDevice> cameras = accessPointUtils.getCameraDevicesById(accessPointId);
        return (!cameras.isEmpty()) && PieDevice.fromCameraDevice(cameras.get(0)).isCameraStreamable();
    }

    /**
     * Follows the same first-camera rule as isPieStreamingEnabled, but checks whether recording
     * audio is allowed.
     */
    public boolean isPieRecordingEnabled(final String accessPointId) {
        final List<CameraDevice> cameras = accessPointUtils.getCameraDevicesById(accessPointId);
        return (!cameras.isEmpty()) && PieDevice.fromCameraDevice(cameras.get(0)).isRecordAudioAllowed();
    }

    // The banner is shown when the access point is not prime eligible. For residence access
    // points it is also hidden when RF is supported or the access point is a single garage door.
    public boolean shouldShowPrimeBanner(EligibilityState eligibilityState, String accessPointId) {
        final String accessPointType = accessPointUtils.getAccessPointType(accessPointId);
        final boolean isPrimeEligible = EligibilityStateUtils.isEligible(eligibilityState, accessPointType);
        // isEligible holds the inverse of prime eligibility, so true means the banner is wanted.
        final boolean isEligible = !isPrimeEligible;

        LogUtils.debug(TAG, "The prime eligible is : " + isPrimeEligible);

        // Example: a VEHICLE access point that is not prime eligible returns true here with no
        // further checks.
        if (!"RESIDENCE".equals(accessPointType)) {
            return isEligible;
        }

        LogUtils.debug(TAG, "access point type matches");

        final AccessPoint accessPoint = accessPointUtils.getAccessPointById(accessPointId);
        if (accessPoint == null) {
            // Past this point a residence access point must exist. A missing one throws rather
            // than returning false, and the exception reaches whatever is building banners.
            throw new IllegalStateException("Trying to show bannerState for undefined AccessPoint");
        }

        // Don't show banner if rf is supported
        boolean showBanner = isEligible && !(accessPoint.isRfSupported())
                && !accessPointUtils.hasSingleGarageDoorById(accessPointId);

        LogUtils.debug(TAG, "Should show prime banner: " + showBanner);

        return showBanner;
    }

    public boolean shouldShowMotionClipBanner() {
        // Reads a stored flag that defaults to false when it was never written.
        return storageManager.getBoolean("SHOW_MOTION_CLIP_BANNER", false);
    }
}
