package com.amazon.cosmos.ui.settings;

import android.text.format.DateUtils;

import com.amazon.cosmos.networking.adms.AdmsUtils;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;

/**
 * Typed access to debug settings held in persistent storage, with every key read from a string
 * resource.
 */
public class DebugPreferences {

    private static final String TAG = LogUtils.getTag(DebugPreferences.class);

    /**
     * All keys resolve while the class initializes, so the resource helper must work before this
     * class is first touched; a failure there makes the whole class unusable.
     */
    public static final String accountCategoryKey = getResourceString(2132017681);
    public static final String accountIdKey = getResourceString(2132017679);
    public static final String accountNameKey = getResourceString(2132017682);
    public static final String accountSummaryKey = getResourceString(2132017716);
    public static final String accountTypeKey = getResourceString(2132017683);
    public static final String accountTitleKey = getResourceString(2132017717);
    public static final String accountRegionKey = getResourceString(2132017680);
    public static final String accountStatusKey = getResourceString(2132017715);
    public static final String selectedIndexKey = getResourceString(2132017656);
    public static final String appVersionKey = getResourceString(2132017676);
    public static final String appBuildKey = getResourceString(2132017674);
    public static final String appInfoKey = getResourceString(2132017677);
    public static final String appInfoSummaryKey = getResourceString(2132017713);
    public static final String appInfoTitleKey = getResourceString(2132017678);
    public static final String appVersionSummaryKey = getResourceString(2132017714);
    public static final String appBuildSummaryKey = getResourceString(2132017675);
    public static final String appBuildTitleKey = getResourceString(2132017712);
    public static final String notificationServiceEndpointKey = getResourceString(2132017698);
    public static final String notificationServiceCustomEndpointKey = getResourceString(2132017699);
    public static final String notificationServiceDefaultEndpoint = getResourceString(2132018763);
    public static final String metricsServiceEndpointKey = getResourceString(2132017697);
    public static final String metricsServiceCustomEndpointKey = getResourceString(2132017697);
    public static final String metricsServiceDefaultEndpoint = getResourceString(2132018762);
    public static final String clearCacheKey = getResourceString(2132017671);
    public static final String accessServiceEndpointKey = getResourceString(2132017635);
    public static final String accessServiceCustomEndpointKey = getResourceString(2132017636);
    public static final String accessServiceDefaultEndpoint = getResourceString(2132018758);
    public static final String accountServiceEndpointKey = getResourceString(2132017662);
    public static final String accountServiceCustomEndpointKey = getResourceString(2132017663);
    public static final String accountServiceDefaultEndpoint = getResourceString(2132018761);
    public static final String deviceServiceEndpointKey = getResourceString(2132017633);
    public static final String deviceServiceCustomEndpointKey = getResourceString(2132017634);
    public static final String deviceServiceDefaultEndpoint = getResourceString(2132018757);
    public static final String deliveryServiceEndpointKey = getResourceString(2132017637);
    public static final String deliveryServiceCustomEndpointKey = getResourceString(2132017638);
    public static final String deliveryServiceDefaultEndpoint = getResourceString(2132018759);
    public static final String mediaServiceEndpointKey = getResourceString(2132017639);
    public static final String mediaServiceCustomEndpointKey = getResourceString(2132017640);
    public static final String mediaServiceDefaultEndpoint = getResourceString(2132018760);
    public static final String customValueKey = getResourceString(2132017672);
    public static final String notificationTokenKey = getResourceString(2132017692);
    public static final String promptShownKey = getResourceString(2132017694);
    public static final String overrideValueKey = getResourceString(2132017693);
    public static final String notificationTestKey = getResourceString(2132017696);
    /**
     * Parsed at class load; a resource that is not an integer throws NumberFormatException, which
     * surfaces as ExceptionInInitializerError.
     */
    public static final int maxRetryCount = Integer.valueOf(getResourceString(2132017695));
    public static final String mockResponsesKey = getResourceString(2132017651);
    public static final String mockAccountKey = getResourceString(2132017641);
    public static final String mockVideoKey = getResourceString(2132017645);
    public static final String mockSchedulesKey = getResourceString(2132017659);
    public static final String mockSettingsKey = getResourceString(2132017660);
    public static final String mockSetupKey = getResourceString(2132017658);
    public static final String mockGarageKey = getResourceString(2132017647);
    static final String mockPairingKey = getResourceString(2132017654);
    static final String simulatedDelayKey = getResourceString(2132017655);
    private static final String animationsEnabledKey = getResourceString(2132017648);
    public static final String mockSharingKey = getResourceString(2132017657);
    public static final String mockNotificationsKey = getResourceString(2132017652);
    public static final String mockAccessPointsKey = getResourceString(2132017644);
    private static final String shortPollingIntervalKey = getResourceString(2132017653);
    private static final String mockCamerasKey = getResourceString(2132017650);
    private static final String mockDevicesKey = getResourceString(2132017643);
    public static final String mockLocksKey = getResourceString(2132017646);
    public static final String pushEndpointKey = getResourceString(2132017689);
    public static final String pushChannelKey = getResourceString(2132017685);
    public static final String featureOverridesKey = getResourceString(2132017702);
    private static final String mockUserKey = getResourceString(2132017642);
    public static final String mockDeliveriesKey = getResourceString(2132017649);
    public static final String metricsLoggingKey = getResourceString(2132017666);
    public static final String eventLoggingKey = getResourceString(2132017667);
    public static final String networkLoggingKey = getResourceString(2132017668);
    public static final String verboseLoggingKey = getResourceString(2132017669);
    public static final String debugOverlayKey = getResourceString(2132017665);

    static final String failurePercentageKey = "failure_percentage";
    static final String unlockTimeoutKey = "unlock_timeout";
    static final String otaCheckDisabledKey = "ota_check_disabled";
    static final String otaSimulationKey = "ota_simulation";
    static final String simulatedOtaDeviceIdKey = "simulated_ota_device_id";
    static final String bypassDeviceChecksKey = "bypass_device_checks";
    static final String darkMatterVendorKey = "dark_matter_vendor";
    static final String keyAppDeprecationRedirectOverrideKey = "key_app_deprecation_redirect_override";
    static final String keyAppDeprecationShutdownOverrideKey = "key_app_deprecation_shutdown_override";
    static final String polarisDeprecationShutdownOverrideKey = "polaris_deprecation_shutdown_override";
    static final String polarisDeprecationAnnouncementOverrideKey = "polaris_deprecation_announcement_override";
    static final String hideDisablementButtonOverrideKey = "hide_disablement_button_override";
    static final String screenshotAllowedKey = "screenshot_allowed";
    static final String forceWebLoginKey = "force_web_login";

    private PersistentStorageManager storageManager;

    public DebugPreferences(PersistentStorageManager storageManager) {
        this.storageManager = storageManager;
    }

    public String getDeviceServiceEndpoint() {
        // A stored value takes precedence; the default applies only when nothing is stored under
        // the key.
        return storageManager.getString(deviceServiceEndpointKey, deviceServiceDefaultEndpoint);
    }

    public String getAccessServiceEndpoint() {
        return storageManager.getString(accessServiceEndpointKey, accessServiceDefaultEndpoint);
    }

    public String getDeliveryServiceEndpoint() {
        return storageManager.getString(deliveryServiceEndpointKey, deliveryServiceDefaultEndpoint);
    }

    public String getAccountServiceEndpoint() {
        return storageManager.getString(accountServiceEndpointKey, accountServiceDefaultEndpoint);
    }

    public String getNotificationServiceEndpoint() {
        return storageManager.getString(notificationServiceEndpointKey, notificationServiceDefaultEndpoint);
    }

    public String getMetricsServiceEndpoint() {
        return storageManager.getString(metricsServiceEndpointKey, metricsServiceDefaultEndpoint);
    }

    /**
     * Static because the static field initializers above call it.
     */
    protected static String getResourceString(int messageResourceId) {
        return ResourceHelper.getString(messageResourceId);
    }

    public boolean isMockDevicesEnabled() {
        return storageManager.getBoolean(mockDevicesKey, false);
    }

    public boolean isMockAccessPointsEnabled() {
        return storageManager.getBoolean(mockAccessPointsKey, false);
    }

    public boolean isMockDeliveriesEnabled() {
        return storageManager.getBoolean(mockDeliveriesKey, false);
    }

    public boolean isMockCamerasEnabled() {
        return storageManager.getBoolean(mockCamerasKey, false);
    }

    public String getCustomValue() {
        // Returns an empty string rather than null when nothing is stored.
        return storageManager.getString(customValueKey, "");
    }

    public int getSelectedIndex() {
        // Kept as a string in storage; unset gives index 0, while an empty or non-numeric value
        // throws NumberFormatException.
        return Integer.valueOf(storageManager.getString(selectedIndexKey, "0"));
    }

    public long getPollingIntervalMillis() {
        // Short mode is 10 x 1,000 = 10,000 ms; otherwise 2 x 60,000 = 120,000 ms. The long
        // literals keep the product in long arithmetic.
        return storageManager.getBoolean(shortPollingIntervalKey, false)
                ? 10L * DateUtils.SECOND_IN_MILLIS
                : 2L * DateUtils.MINUTE_IN_MILLIS;
    }

    public int getSimulatedDelayMillis() {
        // Enabled adds 2,000 ms of delay; disabled adds none.
        return storageManager.getBoolean(simulatedDelayKey, false) ? 2000 : 0;
    }

    public String getOverrideValue() {
        // Null means no override is stored, so callers have to handle null.
        return storageManager.getString(overrideValueKey, null);
    }

    public boolean isMockLocksEnabled() {
        return storageManager.getBoolean(mockLocksKey, false);
    }

    public boolean isVerboseLoggingEnabled() {
        return storageManager.getBoolean(verboseLoggingKey, false);
    }

    public boolean isNetworkLoggingEnabled() {
        return storageManager.getBoolean(networkLoggingKey, false);
    }

    public boolean isMetricsLoggingEnabled() {
        return storageManager.getBoolean(metricsLoggingKey, false);
    }

    public boolean isEventLoggingEnabled() {
        return storageManager.getBoolean(eventLoggingKey, false);
    }

    public boolean isDebugOverlayEnabled() {
        return storageManager.getBoolean(debugOverlayKey, false);
    }

    public boolean isMockGarageEnabled() {
        return storageManager.getBoolean(mockGarageKey, false);
    }

    public boolean isPromptShown() {
        return storageManager.getBoolean(promptShownKey, false);
    }

    public boolean isAnimationsEnabled() {
        // The only flag here that defaults to true, so animations stay on until turned off
        // explicitly.
        return storageManager.getBoolean(animationsEnabledKey, true);
    }

    public void setPromptShown(boolean debugValue) {
        // Writes the same key isPromptShown reads, so the two stay paired.
        storageManager.putBoolean(promptShownKey, debugValue);
    }

    public boolean isMockUserEnabled() {
        return storageManager.getBoolean(mockUserKey, false);
    }

    public String getMediaServiceEndpoint() {
        return storageManager.getString(mediaServiceEndpointKey, mediaServiceDefaultEndpoint);
    }

    // The service clients each take their endpoint from one of the stored service endpoints.

    public String getAdmsEndpoint() {
        return getDeviceServiceEndpoint();
    }

    public String getAcisEndpoint() {
        return getAccountServiceEndpoint();
    }

    public String getAfsEndpoint() {
        return getAccessServiceEndpoint();
    }

    public String getApsEndpoint() {
        return getDeliveryServiceEndpoint();
    }

    public String getPieFrontServiceEndpoint() {
        return getMediaServiceEndpoint();
    }

    /** The live view's signaling endpoint, beside the camera service. */
    public String getDebugValueM() {
        return getMediaServiceEndpoint();
    }

    /** The ADMS endpoint, which names the environment. */
    public String getEndpoint() {
        return getAdmsEndpoint();
    }

    public String getDebugValueE() {
        return getAdmsEndpoint();
    }

    /**
     * The environment key (BETA, GAMMA, PREPROD, PROD, ...) of the ADMS endpoint; an endpoint
     * that is none of the known ones counts as PROD.
     */
    public String getEndpointType() {
        try {
            return AdmsUtils.environmentForEndpoint(getAdmsEndpoint()).key;
        } catch (final IllegalStateException e) {
            return AdmsUtils.AdmsEnvironment.PROD.key;
        }
    }

    public String getEnvironment() {
        return getEndpointType();
    }

    public String getStage() {
        return getEndpointType();
    }

    public String getDomain() {
        return getEndpointType();
    }

    /** Delay added to each service request, in ms. */
    public int getDebugNetworkDelay() {
        return getSimulatedDelayMillis();
    }

    public int getNetworkDelay() {
        return getDebugNetworkDelay();
    }

    /** Percentage of service requests that fail on purpose. */
    public int getDebugFailurePercentage() {
        return storageManager.getInt(failurePercentageKey, 0);
    }

    public int getFakeFailureRate() {
        return getDebugFailurePercentage();
    }

    /** How long the app stays unlocked after a fingerprint or PIN unlock, in ms. */
    public long getDebugTimeoutK() {
        return storageManager.getLong(unlockTimeoutKey, 5L * DateUtils.MINUTE_IN_MILLIS);
    }

    public boolean isOtaCheckDisabled() {
        return storageManager.getBoolean(otaCheckDisabledKey, false);
    }

    public boolean isOtaSimulationEnabled() {
        return storageManager.getBoolean(otaSimulationKey, false);
    }

    public void setOtaSimulationEnabled(boolean enabled) {
        storageManager.putBoolean(otaSimulationKey, enabled);
    }

    public String getSimulatedOtaDeviceId() {
        return storageManager.getString(simulatedOtaDeviceIdKey, null);
    }

    public boolean isBypassDeviceChecksEnabled() {
        return storageManager.getBoolean(bypassDeviceChecksKey, false);
    }

    public boolean isDarkMatterVendorEnabled() {
        return storageManager.getBoolean(darkMatterVendorKey, false);
    }

    public boolean isDarkMatterEnabled() {
        return isDarkMatterVendorEnabled();
    }

    public boolean isScreenshotAllowed() {
        return storageManager.getBoolean(screenshotAllowedKey, false);
    }

    /** Vendor account linking goes through the web login even where the vendor has a deep link. */
    public boolean isDebugFlagD() {
        return storageManager.getBoolean(forceWebLoginKey, false);
    }

    // Eligibility overrides: null when none is stored, else the stored value.

    public Boolean getKeyAppDeprecationRedirectOverride() {
        return getOverride(keyAppDeprecationRedirectOverrideKey);
    }

    public Boolean getKeyAppDeprecationShutdownOverride() {
        return getOverride(keyAppDeprecationShutdownOverrideKey);
    }

    public Boolean getPolarisDeprecationShutdownOverride() {
        return getOverride(polarisDeprecationShutdownOverrideKey);
    }

    public Boolean getPolarisDeprecationAnnouncementOverride() {
        return getOverride(polarisDeprecationAnnouncementOverrideKey);
    }

    public Boolean getHideDisablementButtonOverride() {
        return getOverride(hideDisablementButtonOverrideKey);
    }

    private Boolean getOverride(String key) {
        return storageManager.contains(key) ? storageManager.getBoolean(key, false) : null;
    }
}
