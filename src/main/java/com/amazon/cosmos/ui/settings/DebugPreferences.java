/*
 * Reads and writes debug settings in a PersistentStorageManager, under keys that are either looked
 * up from string resources during class initialisation or fixed literals. Endpoint getters return
 * the stored string for a service, or that service's resource default when nothing is stored. Flag
 * getters return stored booleans, and a few turn a flag into a duration or a delay. Many public
 * methods only forward to another getter, so several names resolve to one stored value. The
 * override getters check whether a key exists, which lets them report three states: unset, true or
 * false.
 */
package com.amazon.cosmos.ui.settings;

import android.text.format.DateUtils;

import com.amazon.cosmos.R;
import com.amazon.cosmos.networking.adms.AdmsUtils;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;

public class DebugPreferences {

    private static final String TAG = LogUtils.getTag(DebugPreferences.class);

    /**
     * Each key here is resolved once, during static initialisation, through getResourceString; if
     * any lookup throws, the class fails to initialise and every later use of DebugPreferences
     * fails with it.
     */
    public static final String accountCategoryKey = getResourceString(R.string.debug_account_category_key);
    public static final String accountIdKey = getResourceString(R.string.debug_account_id_key);
    public static final String accountNameKey = getResourceString(R.string.debug_account_name_key);
    public static final String accountSummaryKey = getResourceString(R.string.debug_account_summary_key);
    public static final String accountTypeKey = getResourceString(R.string.debug_account_type_key);
    public static final String accountTitleKey = getResourceString(R.string.debug_account_title_key);
    public static final String accountRegionKey = getResourceString(R.string.debug_account_region_key);
    public static final String accountStatusKey = getResourceString(R.string.debug_account_status_key);
    public static final String selectedIndexKey = getResourceString(R.string.debug_selected_index_key);
    public static final String appVersionKey = getResourceString(R.string.debug_app_version_key);
    public static final String appBuildKey = getResourceString(R.string.debug_app_build_key);
    public static final String appInfoKey = getResourceString(R.string.debug_app_info_key);
    public static final String appInfoSummaryKey = getResourceString(R.string.debug_app_info_summary_key);
    public static final String appInfoTitleKey = getResourceString(R.string.debug_app_info_title_key);
    public static final String appVersionSummaryKey = getResourceString(R.string.debug_app_version_summary_key);
    public static final String appBuildSummaryKey = getResourceString(R.string.debug_app_build_summary_key);
    public static final String appBuildTitleKey = getResourceString(R.string.debug_app_build_title_key);
    public static final String notificationServiceEndpointKey = getResourceString(R.string.debug_notification_service_endpoint_key);
    public static final String notificationServiceCustomEndpointKey = getResourceString(R.string.debug_notification_service_custom_endpoint_key);
    /**
     * Default endpoints are resource strings as well; an endpoint getter returns its default only
     * when nothing is stored under the matching endpoint key.
     */
    public static final String notificationServiceDefaultEndpoint = getResourceString(R.string.debug_notification_service_default_endpoint);
    public static final String metricsServiceEndpointKey = getResourceString(R.string.debug_metrics_service_endpoint_key);
    public static final String metricsServiceCustomEndpointKey = getResourceString(R.string.debug_metrics_service_endpoint_key);
    public static final String metricsServiceDefaultEndpoint = getResourceString(R.string.debug_metrics_service_default_endpoint);
    public static final String clearCacheKey = getResourceString(R.string.debug_clear_cache_key);
    public static final String accessServiceEndpointKey = getResourceString(R.string.debug_access_service_endpoint_key);
    public static final String accessServiceCustomEndpointKey = getResourceString(R.string.debug_access_service_custom_endpoint_key);
    public static final String accessServiceDefaultEndpoint = getResourceString(R.string.debug_access_service_default_endpoint);
    public static final String accountServiceEndpointKey = getResourceString(R.string.debug_account_service_endpoint_key);
    public static final String accountServiceCustomEndpointKey = getResourceString(R.string.debug_account_service_custom_endpoint_key);
    public static final String accountServiceDefaultEndpoint = getResourceString(R.string.debug_account_service_default_endpoint);
    public static final String deviceServiceEndpointKey = getResourceString(R.string.debug_device_service_endpoint_key);
    public static final String deviceServiceCustomEndpointKey = getResourceString(R.string.debug_device_service_custom_endpoint_key);
    public static final String deviceServiceDefaultEndpoint = getResourceString(R.string.debug_device_service_default_endpoint);
    public static final String deliveryServiceEndpointKey = getResourceString(R.string.debug_delivery_service_endpoint_key);
    public static final String deliveryServiceCustomEndpointKey = getResourceString(R.string.debug_delivery_service_custom_endpoint_key);
    public static final String deliveryServiceDefaultEndpoint = getResourceString(R.string.debug_delivery_service_default_endpoint);
    public static final String mediaServiceEndpointKey = getResourceString(R.string.debug_media_service_endpoint_key);
    public static final String mediaServiceCustomEndpointKey = getResourceString(R.string.debug_media_service_custom_endpoint_key);
    public static final String mediaServiceDefaultEndpoint = getResourceString(R.string.debug_media_service_default_endpoint);
    public static final String customValueKey = getResourceString(R.string.debug_custom_value_key);
    public static final String notificationTokenKey = getResourceString(R.string.debug_notification_token_key);
    public static final String promptShownKey = getResourceString(R.string.debug_prompt_shown_key);
    public static final String overrideValueKey = getResourceString(R.string.debug_override_value_key);
    public static final String notificationTestKey = getResourceString(R.string.debug_notification_test_key);
    /**
     * Parsed from a resource string with Integer.valueOf, so that string must hold a decimal
     * integer or class initialisation fails with a NumberFormatException.
     */
    public static final int maxRetryCount = Integer.valueOf(getResourceString(R.string.debug_max_retry_count));
    public static final String mockResponsesKey = getResourceString(R.string.debug_mock_responses_key);
    public static final String mockAccountKey = getResourceString(R.string.debug_mock_account_key);
    public static final String mockVideoKey = getResourceString(R.string.debug_mock_video_key);
    public static final String mockSchedulesKey = getResourceString(R.string.debug_mock_schedules_key);
    public static final String mockSettingsKey = getResourceString(R.string.debug_mock_settings_key);
    public static final String mockSetupKey = getResourceString(R.string.debug_mock_setup_key);
    public static final String mockGarageKey = getResourceString(R.string.debug_mock_garage_key);
    static final String mockPairingKey = getResourceString(R.string.debug_mock_pairing_key);
    static final String simulatedDelayKey = getResourceString(R.string.debug_simulated_delay_key);
    /**
     * Private keys like this one are read only through their getters in this class
     * (isAnimationsEnabled, getPollingIntervalMillis, isMockCamerasEnabled, isMockDevicesEnabled,
     * isMockUserEnabled); package-private ones are also visible to the rest of this package.
     */
    private static final String animationsEnabledKey = getResourceString(R.string.debug_animations_enabled_key);
    public static final String mockSharingKey = getResourceString(R.string.debug_mock_sharing_key);
    public static final String mockNotificationsKey = getResourceString(R.string.debug_mock_notifications_key);
    public static final String mockAccessPointsKey = getResourceString(R.string.debug_mock_access_points_key);
    private static final String shortPollingIntervalKey = getResourceString(R.string.debug_short_polling_interval_key);
    private static final String mockCamerasKey = getResourceString(R.string.debug_mock_cameras_key);
    private static final String mockDevicesKey = getResourceString(R.string.debug_mock_devices_key);
    public static final String mockLocksKey = getResourceString(R.string.debug_mock_locks_key);
    public static final String pushEndpointKey = getResourceString(R.string.debug_push_endpoint_key);
    public static final String pushChannelKey = getResourceString(R.string.debug_push_channel_key);
    public static final String featureOverridesKey = getResourceString(R.string.debug_feature_overrides_key);
    private static final String mockUserKey = getResourceString(R.string.debug_mock_user_key);
    public static final String mockDeliveriesKey = getResourceString(R.string.debug_mock_deliveries_key);
    public static final String metricsLoggingKey = getResourceString(R.string.debug_metrics_logging_key);
    public static final String eventLoggingKey = getResourceString(R.string.debug_event_logging_key);
    public static final String networkLoggingKey = getResourceString(R.string.debug_network_logging_key);
    public static final String verboseLoggingKey = getResourceString(R.string.debug_verbose_logging_key);
    public static final String debugOverlayKey = getResourceString(R.string.debug_overlay_key);

    /**
     * Unlike the keys above, these are fixed literals rather than resource lookups, so renaming
     * one changes where its value is stored and leaves any value saved under the old name unread.
     */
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

    /**
     * The only state the object holds; nothing is cached, so every getter reads the value
     * currently in storage and a change shows on the next call.
     */
    private PersistentStorageManager storageManager;

    /**
     * Keeps the given manager as is; if it is null, every getter and setter throws
     * NullPointerException on first use.
     */
    public DebugPreferences(PersistentStorageManager storageManager) {
        this.storageManager = storageManager;
    }

    /**
     * Every endpoint getter follows this pattern; this one also feeds getAdmsEndpoint,
     * getEndpoint, getDebugValueE and, through getEndpointType, getEnvironment, getStage and
     * getDomain.
     */
    public String getDeviceServiceEndpoint() {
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
     * Static so the static field initialisers can call it; a static method is not overridden, so
     * those initialisers always use this version even in a subclass.
     */
    protected static String getResourceString(int messageResourceId) {
        return ResourceHelper.getString(messageResourceId);
    }

    /**
     * Mock flags default to false, so a key that was never written reads as disabled.
     */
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
        return storageManager.getString(customValueKey, "");
    }

    /**
     * The index is stored as a string and parsed on each call: with nothing stored, the default
     * "0" yields 0, while a stored string that is not a decimal integer makes Integer.valueOf
     * throw NumberFormatException.
     */
    public int getSelectedIndex() {
        return Integer.valueOf(storageManager.getString(selectedIndexKey, "0"));
    }

    /**
     * Gives 10 * 1,000 = 10,000 ms when the short-interval flag is set, otherwise 2 * 60,000 =
     * 120,000 ms; the long literals keep the multiplication in long arithmetic.
     */
    public long getPollingIntervalMillis() {
        return storageManager.getBoolean(shortPollingIntervalKey, false)
                ? 10L * DateUtils.SECOND_IN_MILLIS
                : 2L * DateUtils.MINUTE_IN_MILLIS;
    }

    /**
     * Returns one of two fixed values: 2000 ms when the flag is set, 0 when it is false or unset;
     * getDebugNetworkDelay and getNetworkDelay return this same number.
     */
    public int getSimulatedDelayMillis() {
        return storageManager.getBoolean(simulatedDelayKey, false) ? 2000 : 0;
    }

    /**
     * Defaults to null, unlike getCustomValue which defaults to an empty string, so an unset
     * override reads as null here.
     */
    public String getOverrideValue() {
        return storageManager.getString(overrideValueKey, null);
    }

    public boolean isMockLocksEnabled() {
        return storageManager.getBoolean(mockLocksKey, false);
    }

    /**
     * The logging and overlay flags are read fresh on each call, so toggling one in storage takes
     * effect on the next read without recreating this object.
     */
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

    /**
     * The only plain flag here that defaults to true, so animations stay on until the key is
     * stored as false.
     */
    public boolean isAnimationsEnabled() {
        return storageManager.getBoolean(animationsEnabledKey, true);
    }

    /**
     * Writes the key isPromptShown reads; storing false gives the same reading as an unset key.
     */
    public void setPromptShown(boolean debugValue) {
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
        // Forwards to the device endpoint, so getAdmsEndpoint and getDeviceServiceEndpoint always
        // agree; the Acis, Afs and Aps getters below pair in the same way with the account, access
        // and delivery endpoints.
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

    /**
     * Shares the media endpoint with getDebugValueM, so changing that one stored value moves both.
     */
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
        // If AdmsUtils.environmentForEndpoint throws IllegalStateException, the catch returns the
        // PROD key instead of passing the exception on; any other exception still propagates.
        try {
            return AdmsUtils.environmentForEndpoint(getAdmsEndpoint()).key;
        } catch (final IllegalStateException e) {
            return AdmsUtils.AdmsEnvironment.PROD.key;
        }
    }

    /**
     * getEnvironment, getStage and getDomain are three names for the same key, each recomputed
     * from the stored endpoint on every call.
     */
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

    /**
     * The chain getNetworkDelay, getDebugNetworkDelay, getSimulatedDelayMillis means all three
     * always return either 0 or 2000.
     */
    public int getNetworkDelay() {
        return getDebugNetworkDelay();
    }

    /** Percentage of service requests that fail on purpose. */
    public int getDebugFailurePercentage() {
        // Returns whatever int is stored under the literal key, or 0 when unset;
        // getFakeFailureRate returns the same value.
        return storageManager.getInt(failurePercentageKey, 0);
    }

    public int getFakeFailureRate() {
        return getDebugFailurePercentage();
    }

    /** How long the app stays unlocked after a fingerprint or PIN unlock, in ms. */
    public long getDebugTimeoutK() {
        // Stored as a long under a literal key; when unset it gives 5 * 60,000 = 300,000 ms.
        return storageManager.getLong(unlockTimeoutKey, 5L * DateUtils.MINUTE_IN_MILLIS);
    }

    public boolean isOtaCheckDisabled() {
        return storageManager.getBoolean(otaCheckDisabledKey, false);
    }

    public boolean isOtaSimulationEnabled() {
        return storageManager.getBoolean(otaSimulationKey, false);
    }

    /**
     * Writes the key isOtaSimulationEnabled reads, so the new value shows on its next call.
     */
    public void setOtaSimulationEnabled(boolean enabled) {
        storageManager.putBoolean(otaSimulationKey, enabled);
    }

    public String getSimulatedOtaDeviceId() {
        // Returns null when no device id is stored.
        return storageManager.getString(simulatedOtaDeviceIdKey, null);
    }

    public boolean isBypassDeviceChecksEnabled() {
        return storageManager.getBoolean(bypassDeviceChecksKey, false);
    }

    public boolean isDarkMatterVendorEnabled() {
        return storageManager.getBoolean(darkMatterVendorKey, false);
    }

    public boolean isDarkMatterEnabled() {
        // Forwards to isDarkMatterVendorEnabled, so both read the dark_matter_vendor key.
        return isDarkMatterVendorEnabled();
    }

    /**
     * Defaults to false, so screenshots count as disallowed until the key is stored as true.
     */
    public boolean isScreenshotAllowed() {
        return storageManager.getBoolean(screenshotAllowedKey, false);
    }

    /** Vendor account linking goes through the web login even where the vendor has a deep link. */
    public boolean isDebugFlagD() {
        return storageManager.getBoolean(forceWebLoginKey, false);
    }

    // Eligibility overrides: null when none is stored, else the stored value.

    public Boolean getKeyAppDeprecationRedirectOverride() {
        // Each override getter only passes its own key to getOverride, so adding another override
        // takes a new key plus a one-line getter.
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
        // contains is checked first because getBoolean alone cannot tell an unset key from a
        // stored false; the false passed there is never returned for a missing key. Example: unset
        // gives null, stored true gives Boolean.TRUE, stored false gives Boolean.FALSE.
        return storageManager.contains(key) ? storageManager.getBoolean(key, false) : null;
    }
}
