/*
 * Turns an access point's configuration into the ordered list of banners to show. getBanners drops
 * non-residence and garage-under-setup access points, then fetches BannerConfigurationData from
 * the provider. When skipBanners is set it returns no banners; otherwise it checks for a security
 * panel and runs buildBanners. buildBanners walks each banner type in a fixed order. When a type's
 * conditions hold, the banner goes through addBanner or addBannerIfNewer, which consult
 * BannerStateStorage so dismissed banners stay hidden; otherwise the type is passed to saveState.
 * The order of those steps is the order of banners in the result.
 */
package com.amazon.cosmos.banners;

import com.amazon.cosmos.banners.persistence.BannerStateStorage;
import com.amazon.cosmos.data.extensions.AccessPointExtensionsKt;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.model.CameraDevice;
import com.amazon.cosmos.eligibility.EligibilityState;
import com.amazon.cosmos.eligibility.EligibilityStateUtils;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.utils.DateTimeUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.UIUtils;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class BannerFactory {

    /**
     * Holds the result list. The no-argument form starts with a fresh empty list for the early
     * returns that show nothing.
     */
    public class BannerData {
        public final List<Banner> banners;

        public BannerData() {
            this.banners = new ArrayList<>();
        }

        public BannerData(List<Banner> banners) {
            this.banners = banners;
        }
    }

    private static final String TAG = LogUtils.getTag(BannerFactory.class);
    /**
     * Vendor account status codes that count as token or account errors. The vendor loop in
     * buildBanners skips every other code.
     */
    private static final Set<String> tokenErrorCodes = new HashSet<>();

    static {
        tokenErrorCodes.add("INVALID_TOKEN");
        tokenErrorCodes.add("EXPIRED_TOKEN");
        tokenErrorCodes.add("REFRESH_TOKEN_FAILED");
        tokenErrorCodes.add("TOKEN_REVOKED");
        tokenErrorCodes.add("ACCOUNT_ISSUE");
    }

    private final EventBus eventBus;
    private final MetricsService metricsService;
    private final AccessPointUtils accessPointUtils;
    private final BannerStateStorage bannerStateStorage;
    private final BannerConfigDataProvider configDataProvider;
    private final UIUtils uiUtils;
    private final AccessPointLanguageUtil languageUtil;

    public BannerFactory(final EventBus eventBus,
                         final MetricsService metricsService,
                         final AccessPointUtils accessPointUtils,
                         final BannerStateStorage bannerStateStorage,
                         final BannerConfigDataProvider configDataProvider,
                         final AccessPointLanguageUtil languageUtil,
                         final UIUtils uiUtils) {
        this.eventBus = eventBus;
        this.metricsService = metricsService;
        this.accessPointUtils = accessPointUtils;
        this.bannerStateStorage = bannerStateStorage;
        this.configDataProvider = configDataProvider;
        this.languageUtil = languageUtil;
        this.uiUtils = uiUtils;
    }

    /**
     * The first time a banner type appears for this access point, its state is stored and the
     * banner is shown. After that the stored state decides, and a dismissed banner is left out.
     * The list is changed in place.
     */
    private void addBanner(final List<Banner> banners, final Banner banner) {
        LogUtils.debug(TAG, "Add or update banner");
        final String stateKey = banner.getStateId();
        final BannerState existingBannerState = bannerStateStorage.get(stateKey);
        if (existingBannerState == null) {
            LogUtils.debug(TAG, "existing banner state is null");
            bannerStateStorage.put(banner.getState());
            banners.add(banner);
        } else {
            final String bannerType = existingBannerState.getBannerType();
            LogUtils.debug(TAG, "Banner state exists, the banner type is " + bannerType);

            // Don't add the banner if it's already been dismissed.
            if (!existingBannerState.isBannerDismissed()) {
                banners.add(banner);
            }
        }
    }

    /**
     * Only add a banner if its timestamp is later than the stored state's timestamp.
     *
     * @return true if the banner was added.
     */
    private boolean addBannerIfNewer(final List<Banner> banners,
                                     final Banner banner,
                                     final long timestamp) {
        final String stateKey = banner.getStateId();
        final BannerState existingBannerState = bannerStateStorage.get(stateKey);
        // Example: with a stored dismissal time of 1000, a timestamp of 1000 returns false, while
        // 1001 stores the banner's state and adds it. With no stored state the banner is always
        // added.
        if ((existingBannerState != null) && (timestamp <= existingBannerState.getBannerDismissedTime())) {
            return false;
        }

        bannerStateStorage.put(banner.getState());
        banners.add(banner);
        return true;
    }

    private void handleAccessPointDisabled(final String accessPointId,
                                           final BannerConfigurationData data,
                                           final List<Banner> banners,
                                           final AccessPoint ap,
                                           final EligibilityState eligibilityState) {

        // Two rule sets are chosen by the general eligibility state. In both, a true
        // accessPointEnabled makes the condition false, so the banner is built.
        if (eligibilityState.isEligible()) {
            // In the eligible case, the type is only saved when accessPointEnabled is false and at
            // least one of these holds: the access point is disabled, an address is ineligible,
            // residence eligibility fails, the point is flagged, it supports RF or it has no
            // address ids.
            if (!data.accessPointEnabled &&
                (!ap.isEnabled() ||
                data.hasDisabledAddress ||
                !EligibilityStateUtils.isEligible(data.eligibilityState, "RESIDENCE") ||
                accessPointUtils.isPointFlagged(ap) ||
                ap.isRfSupported() ||
                ap.getAddressIdSet().isEmpty())) {
                bannerStateStorage.saveState(accessPointId, "ACCESS_POINT_DISABLED");
            } else {
                addBanner(banners,
                        new AccessPointDisabledBanner.Builder(eventBus, metricsService, uiUtils, languageUtil)
                                .setAccessPoint(ap)
                                .setEnabled(true)
                                .build());
            }
        } else {
            // Only garage door, box or camera and lock access points get this banner, unless
            // an address is disabled, the access point isn't eligible, is flagged, supports RF
            // or has no addresses.
            if (!data.accessPointEnabled &&
                    (!accessPointUtils.hasSingleGarageDoorById(accessPointId) &&
                    !accessPointUtils.hasBoxById(accessPointId) &&
                    !(accessPointUtils.hasSingleCameraById(accessPointId) &&
                            accessPointUtils.hasSingleLockById(accessPointId)) ||
                    data.hasDisabledAddress ||
                    !EligibilityStateUtils.isEligible(data.eligibilityState, "RESIDENCE") ||
                    accessPointUtils.isPointFlagged(ap) ||
                    ap.isRfSupported() ||
                    ap.getAddressIdSet().isEmpty())) {
                // Because && binds tighter than ||, the three device checks form one alternative
                // that counts only when all three hold, while each later test can trigger this
                // branch on its own. Example: a single garage door with no disabled address,
                // residence eligibility, no flag, no RF and some addresses reaches the else
                // branch.
                bannerStateStorage.saveState(accessPointId, "ACCESS_POINT_DISABLED");
            } else {
                addBanner(banners, new AccessPointDisabledBanner.Builder(eventBus, metricsService, uiUtils, languageUtil)
                        .setAccessPoint(ap)
                        .setEnabled(true)
                        .build());
            }
        }
    }

    private List<Banner> buildBanners(final String accessPointId,
                                      final BannerConfigurationData data,
                                      final boolean hasSecurityPanel) {
        // Fixed to RESIDENCE because getBanners returns early for any other type.
        final String accessPointType = "RESIDENCE";
        // The access point was present when the configuration was built, since a missing one sets
        // skipBanners and stops before this method runs.
        final AccessPoint ap = accessPointUtils.getAccessPointById(accessPointId);
        final List<Banner> banners = new ArrayList<>();

        // The push notifications banner has no condition here and always goes through addBanner,
        // so only its stored dismissal hides it.
        addBanner(banners, new PushNotificationsDisabledBanner(ap));

        if (data.cameraOtaAvailable && accessPointUtils.hasPermission(ap, "VIEW_CAMERA_LIVE_VIEW")) {
            addBanner(banners, new PieCameraOtaBanner(accessPointId));
        } else {
            bannerStateStorage.saveState(accessPointId, "PIE_OTA");
        }

        // A single camera or single garage door never gets the camera deleted banner. A single
        // lock gets it only with camera settings permission. Any other mix neither adds the banner
        // nor saves its state.
        if (accessPointUtils.hasSingleCameraById(accessPointId) || accessPointUtils.hasSingleGarageDoorById(accessPointId)) {
            bannerStateStorage.saveState(accessPointId, "CAMERA_DELETED");
        } else if (accessPointUtils.hasSingleLockById(accessPointId) &&
                accessPointUtils.hasPermission(ap, "EDIT_CAMERA_SETTINGS")) {
            addBanner(banners, new CameraDeletedBanner.Builder(accessPointUtils, eventBus, metricsService, uiUtils)
                    .setAccessPoint(ap)
                    .build());
        }

        if (accessPointUtils.hasPermission(ap, "EDIT_DEVICE_VENDOR_DEEPLINK")) {
            // error stays true only when no status carries a token error code, and then the vendor
            // error state is saved.
            boolean error = true;
            for (final BannerConfigurationData.VendorAccountStatusAndInfo accountInfo : data.vendorAccountStatuses) {
                final String vendorAccountStatusCode = accountInfo.accountStatus.getVendorAccountStatus();
                final long timestamp = accountInfo.accountStatus.getLastHealthCheckTimestamp();
                if (!tokenErrorCodes.contains(vendorAccountStatusCode)) {
                    continue;
                }
                final ResidenceAccountErrorBanner banner =
                        new ResidenceAccountErrorBanner(eventBus, metricsService, ap, accountInfo.vendorInfo, uiUtils, true);
                error = false;
                // Stops after the first banner that is actually added, so at most one vendor error
                // banner appears; an older error is skipped and the next one is tried. If every
                // token error is older than its dismissal, nothing is added, and because error is
                // already false no state is saved either.
                if (addBannerIfNewer(banners, banner, timestamp)) {
                    break;
                }
            }

            if (error) {
                bannerStateStorage.saveState(accessPointId, "RESIDENCE_VENDOR_ACCOUNT_ERROR");
            }
        }

        if (isCameraSettingsBannerNeeded(ap)) {
            addBanner(banners, new EntryExitVideosBanner(eventBus, metricsService, ap, uiUtils, true));
        } else {
            bannerStateStorage.saveState(accessPointId, "ENTRY_EXIT_VIDEOS");
        }

        // Build prime related banners
        if (configDataProvider.shouldShowPrimeBanner(data.eligibilityState, accessPointId)) {
            LogUtils.debug(TAG, "start to build prime banner");
            addBanner(banners, new PrimeInEligibleBanner.Builder(eventBus, metricsService, uiUtils, languageUtil)
                    .setAccessPoint(ap)
                    .build());
        } else {
            bannerStateStorage.saveState(accessPointId, "PRIME_INELIGIBLE");
        }

        // Show the in-eligible address banner if the following conditions are true:
        //   1. Access Point is a Garage Door OR
        //   2. Access Point is in box OR
        //   3. The AP is a combo of camera & lock/garage
        // AND
        //   1. There is at least one address that is not eligible
        // BUT
        //   1. No address is eligible
        if (!(accessPointUtils.hasSingleGarageDoorById(accessPointId) ||
              AccessPointExtensionsKt.isInBox(ap) ||
             (accessPointUtils.hasSingleCameraById(accessPointId) &&
              accessPointUtils.hasSingleLockOrGarageById(accessPointId))) ||
               !data.hasDisabledAddress ||
               data.eligibleAddress) {
            // Example: a single garage door with one ineligible address and no eligible address
            // falls to the else branch. If any address is eligible, the state is saved here
            // instead.
            bannerStateStorage.saveState(accessPointId, "IN_ELIGIBLE_ADDRESS");
        } else {
            addBanner(banners, new InEligibleAddressBanner.Builder(eventBus, metricsService, uiUtils, languageUtil)
                    .setAccessPoint(ap)
                    .setEnabled(true)
                    .build());
        }

        // Show the zero enabled address banner if the following conditions are true:
        //   1. Access Point is a Garage Door OR
        //   2. Access Point is in box OR
        //   3. The AP is a combo of camera & lock/garage
        // AND
        //   1. The set of enabled addresses is empty
        if (!(accessPointUtils.hasSingleGarageDoorById(accessPointId) ||
             (AccessPointExtensionsKt.isInBox(ap)) ||
             (accessPointUtils.hasSingleCameraById(accessPointId) &&
              accessPointUtils.hasSingleLockOrGarageById(accessPointId))) ||
               !(ap.getAddressIdSet().isEmpty())) {
            // Any address id at all sends the zero enabled address banner here, even when the
            // device mix qualifies.
            bannerStateStorage.saveState(accessPointId, "NO_ENABLED_ADDRESS");
        } else {
            addBanner(banners, new ZeroEnabledAddressesBanner.Builder(eventBus, metricsService, uiUtils, languageUtil, true)
                    .setAccessPoint(ap)
                    .build());
        }

        // When the general state is ineligible, the security panel banner is neither added nor
        // saved.
        if (data.eligibilityState.isEligible()) {
            // Both the hasSecurityPanel flag from loadBannerData and the access point's own flag
            // must be false.
            if (accessPointUtils.hasSingleLockById(accessPointId) &&
                    !hasSecurityPanel && !ap.hasSecurityPanel() &&
                    accessPointUtils.hasPermission(ap, "EDIT_SECURITY_PANEL_SETTINGS")) {
                addBanner(banners, new SecurityPanelNeededForDeliveryBanner(eventBus, metricsService,
                        uiUtils, accessPointType, accessPointId));

            } else {
                bannerStateStorage.saveState(accessPointId, "SECURITY_PANEL_NEEDED_FOR_DELIVERY");
            }

        }

        handleAccessPointDisabled(accessPointId, data, banners, ap, data.eligibilityState);

        // The three camera banners split on streaming and recording. Both on, with camera settings
        // permission, picks this first one; streaming without recording picks the second; neither
        // picks the third. Streaming off with recording on adds none of them.
        if (accessPointUtils.hasPieDevices(accessPointId) &&
                accessPointUtils.hasPermissionById(accessPointId,"EDIT_CAMERA_SETTINGS") &&
                configDataProvider.isPieStreamingEnabled(accessPointId) &&
                configDataProvider.isPieRecordingEnabled(accessPointId)) {
            addBanner(banners,new CameraOnForDeliveryBanner(eventBus,metricsService,ap,uiUtils,languageUtil,true));
        } else {
            bannerStateStorage.saveState(accessPointId, "CAMERA_OFF_RECORD_AUDIO_ON_INFO");
        }

        if (accessPointUtils.hasPieDevices(accessPointId) &&
                configDataProvider.isPieStreamingEnabled(accessPointId) &&
                !configDataProvider.isPieRecordingEnabled(accessPointId)) {
            addBanner(banners,new CameraAndRecordAudioOnForDeliveryBanner(eventBus,metricsService,ap,uiUtils,languageUtil,true));
        } else {
            bannerStateStorage.saveState(accessPointId, "CAMERA_OFF_RECORD_AUDIO_OFF_INFO");
        }

        if (accessPointUtils.hasPieDevices(accessPointId) &&
                !configDataProvider.isPieStreamingEnabled(accessPointId) &&
                !configDataProvider.isPieRecordingEnabled(accessPointId)) {
            addBanner(banners,new RecordAudioOnForDeliveryBanner(eventBus,metricsService, ap, uiUtils, languageUtil,true));
        } else {
            bannerStateStorage.saveState(accessPointId, "CAMERA_ON_RECORD_AUDIO_OFF_INFO");
        }

        if (hasExpiredRingSubscription(accessPointId)) {
            addBanner(banners, new RingSubscriptionInvalidBanner(ap, true));
        } else {
            bannerStateStorage.saveState(accessPointId, "RING_SUBSCRIPTION_EXPIRED");
        }

        if (accessPointUtils.hasSingleCameraById(accessPointId) &&
                !accessPointUtils.hasPieDevices(accessPointId) &&
                configDataProvider.hasDeliveryScheduled(accessPointId) &&
                !configDataProvider.hasCameraOnline(accessPointId) &&
                !accessPointUtils.hasChamberlainCameraById(accessPointId)) {
            // The timestamp is the start of today, compared against the stored dismissal time. A
            // dismissal recorded after today's start keeps the banner out until a later day's
            // start exceeds it. The boolean result is not used here.
            addBannerIfNewer(banners, new ThirdPartyLiveViewDisabledBanner.Builder(accessPointUtils, eventBus, metricsService, uiUtils)
                            .setAccessPoint(ap)
                            .setEnabled(true)
                            .build(),
                    DateTimeUtils.startOfDay(new Date()).getTime());
        } else {
            bannerStateStorage.saveState(accessPointId, "THIRD_PARTY_LIVE_VIEW_OFF_INFO");
        }


        return banners;
    }

    private SingleSource<BannerData> buildBannerData(final String accessPointId,
                                                     final BannerConfigurationData configurationData,
                                                     final Boolean hasSecurityPanel) throws Exception {
        final List<Banner> bannerList = buildBanners(accessPointId, configurationData, hasSecurityPanel);
        return Single.just(new BannerData(bannerList));
    }

    private SingleSource<BannerData> loadBannerData(final String accessPointId,
                                                    final BannerConfigurationData data) throws Exception {

        // Set when the access point could not be found, in which case no banner is built and no
        // state is saved.
        if (data.skipBanners) {
            return Single.just(new BannerData());
        }

        // The security panel lookup is asynchronous, and buildBanners runs only after it emits.
        return accessPointUtils.hasSingleSecurityPanelById(accessPointId)
                .flatMap(hasSecurityPanel -> buildBannerData(accessPointId, data, hasSecurityPanel));
    }

    private boolean isCameraSettingsBannerNeeded(final AccessPoint ap) {
        // The stored motion clip flag defaults to false, so this banner stays off until that flag
        // is written as true.
        return configDataProvider.shouldShowMotionClipBanner()
                && accessPointUtils.hasPermission(ap, "VIEW_CAMERA_SETTINGS")
                && accessPointUtils.hasPieDevices(ap.getAccessPointId());
    }

    private boolean hasExpiredRingSubscription(final String accessPointId) {
        // Returns true on the first camera that is a RING device with an invalid subscription.
        // Cameras from other vendors never count.
        final List<CameraDevice> cameraDevices = accessPointUtils.getCameraDevicesById(accessPointId);
        for (CameraDevice device : cameraDevices) {
            if (!device.isSubscriptionValid() && "RING".equals(device.getVendorName())) {
                return true;
            }
        }

        return false;
    }

    public Single<BannerData> getBanners(final String accessPointId) {
        LogUtils.debug(TAG, "get banner for access point id: " + accessPointId);
        final String accessPointType = accessPointUtils.getAccessPointType(accessPointId);

        // Only residence access points get banners. Any other type yields an empty result rather
        // than an error.
        if (!"RESIDENCE".equals(accessPointType)) {
            LogUtils.warn(TAG, "Unexpected access point type found, returning empty bannerState list!");
            return Single.just(new BannerData());
        }

        if (accessPointUtils.isGarageUnderSetup(accessPointId)) {
            LogUtils.debug(TAG, "Returning empty bannerState list for garage access point under setup");
            return Single.just(new BannerData());
        }

        // Single.fromObservable expects exactly one item from the configuration observable.
        // doOnError only logs, so the error still reaches the subscriber.
        return Single.fromObservable(configDataProvider.getBannerConfiguration(accessPointId))
                .flatMap(data -> loadBannerData(accessPointId, data))
                .doOnError(BannerFactory::logError);
    }

    private static void logError(final Throwable t) throws Exception {
        LogUtils.error(TAG,"Error encountered while fetching bannerState list: ", t);
    }

}
