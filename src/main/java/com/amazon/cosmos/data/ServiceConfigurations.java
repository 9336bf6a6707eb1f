/*
 * Fetches service configuration as a string map from ADMS, copies chosen entries into persistent
 * storage under local keys with defaults, and serves them through typed getters. refreshIfStale
 * fetches only when forced or when at least 30 minutes have passed since the stored last-check
 * time. fetchAndStoreConfig runs storeConfigurations and then records that time. Plain string, int
 * and long getters read storage on each call. The link maps, the app configuration map and the
 * bad-version list are parsed on first use and cached in fields that storeConfigurations clears,
 * and the help-link map also supplies the shop URLs.
 */
package com.amazon.cosmos.data;

import android.text.TextUtils;

import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.TextUtilsComppai;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Completable;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the service configurations fetched from ADMS and cached in
 * persistent storage.
 */
public class ServiceConfigurations {
    private static final String TAG = LogUtils.getTag(ServiceConfigurations.class);

    /**
     * Timeout for refresh before it is considered stale
     */
    private static final long REFRESH_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(30);

    /**
     * Holds the wall-clock millis of the last successful fetch. An unset value reads as 0, so the
     * first refreshIfStale always fetches.
     */
    private static final String SERVICE_CONFIG_LAST_CHECK = "service_config_last_check";
    private static final String CARD_HIDING_THRESHOLD_DAYS_KEY = "card_hiding_threshold_days";
    /**
     * The access sharing keys serve both as the name read from the fetched map and as the local
     * storage key.
     */
    private static final String ACCESS_SHARING_PARENT_TEXT_TEMPLATE = "access_sharing.parent_text_template";
    private static final String ACCESS_SHARING_KEYPAD_CODE_TEXT_TEMPLATE = "access_sharing.keypad_code_text_template";
    private static final String ACCESS_SHARING_PADLESS_CODE_TEXT_TEMPLATE = "access_sharing.padless_code_text_template";
    private static final String ACCESS_SHARING_GATE_CODE_TEXT_TEMPLATE = "access_sharing.gate_code_text_template";
    private static final String ACCESS_SHARING_INVITATION_URL = "access_sharing.invitation_url";
    private static final String ACCESS_SHARING_TEXT_SHORT_CODE = "access_sharing.text_short_code";
    /**
     * These are only storage keys: the fetched map is read with upper-case names such as
     * "MOBILE_LINKS_ENCODED_HELP". The stored value is URL-encoded JSON that parseLinkMap decodes.
     */
    private static final String MOBILE_LINKS_ENCODED_HELP = "mobile_links.help";
    private static final String MOBILE_LINKS_ENCODED_CONTACT = "mobile_links.contact";
    private static final String MOBILE_LINKS_ENCODED_LEGAL = "mobile_links.legal";
    private static final String LOCK_BATTERY_ALERT_LEVEL = "lock.battery_alert_level";
    private static final String BAD_VERSIONS_KEY = "bad_versions";
    private static final String MOBILE_MESSAGING_KEY = "mobile.messaging";
    private static final String MOBILE_USE_CRASHLYTICS = "mobile_use_crashlytics";
    private static final String TRACK_PACKAGE_WEB_URL_KEY = "track_package_web_url_template";
    private static final String TRACK_PACKAGE_DEEPLINK_URL_KEY = "track_package_deeplink_url_template";
    private static final String TRACK_ORDER_WEB_URL_KEY = "track_order_web_url_template";
    private static final String TRACK_ORDER_DEEPLINK_URL_KEY = "track_order_deeplink_url_template";
    private static final String VEHICLE_SHOP_AMAZON_WEB_KEY = "vehicle_shop_amazon_web_url";
    private static final String VEHICLE_SHOP_AMAZON_APP_KEY = "vehicle_shop_amazon_app_url";
    /**
     * Storage key of the app configuration map, stored in the same encoded form as the link maps.
     * The flag and LEO keys below are looked up inside that map.
     */
    private static final String APP_CONFIGURATION = "app_configuration";
    private static final String BDP_LEO_RACP_DEFAULT_SETUP_FLAG = "polaris_preferred_default";
    private static final String PDW_AM_START_KEY = "am_pdw_start_offset";
    private static final String PDW_AM_END_KEY = "am_pdw_end_offset";
    private static final String PDW_PM_START_KEY = "pm_pdw_start_offset";
    private static final String PDW_PM_END_KEY = "pm_pdw_end_offset";
    /**
     * Defaults in milliseconds: 39600000, 54000000, 61200000 and 75600000 equal 11, 15, 17 and 21
     * hours.
     */
    private static final long DEFAULT_PDW_AM_START = 39600000L;
    private static final long DEFAULT_PDW_AM_END = 54000000L;
    private static final long DEFAULT_PDW_PM_START = 61200000L;
    private static final long DEFAULT_PDW_PM_END = 75600000L;
    /**
     * Seven seconds, used when the app configuration has no LEO_UNLOCK_DURATION_MILLIS entry or
     * that entry does not parse as a long.
     */
    private static final long DEFAULT_LEO_UNLOCK_DURATION_MS = 7000L;
    /**
     * These keys are already upper-case, which matters because parseLinkMap upper-cases every key
     * of the app configuration map.
     */
    private static final String LEO_UNLOCK_DURATION_MILLIS = "LEO_UNLOCK_DURATION_MILLIS";
    private static final String LEO_INSTALL_SUPPORT_PHONE = "LEO_INSTALL_SUPPORT_PHONE";
    private static final String BDP_PACKAGE_PLACEMENT_PHOTO_ENABLED = "PACKAGE_PLACEMENT_PHOTO_ENABLED";
    private static final String BDP_AP_DELIVERY_INSTRUCTIONS_ENABLED = "AP_DELIVERY_INSTRUCTIONS_ENABLED";
    private static final String BDP_LEO_RACP_SETUP_ENABLED = "LEO_RACP_SETUP_ENABLED";
    private static final String BDP_LEO_RACP_UPSELL_ENABLED = "LEO_RACP_UPSELL_ENABLED";
    private static final String AMAZON_ACCESS_ALLOWLIST_ENABLED = "AMAZON_ACCESS_ALLOWLIST_ENABLED";
    /**
     * Looked up in the help-link map through getHelpLink, which upper-cases them.
     * "MShop_Url_ShopAmazonFresh" therefore matches a JSON key written in any letter case, since
     * both become "MSHOP_URL_SHOPAMAZONFRESH".
     */
    private static final String SHOP_AMAZON_FRESH_KEY = "MShop_Url_ShopAmazonFresh";
    private static final String SHOP_AMAZON_RETAIL_KEY = "MShop_Url_ShopStoreFront";
    private static final String SHOP_WHOLE_FOODS_KEY = "MShop_Url_ShopWholeFoods";
    private static final String SHOP_CHERRY_CABLE_KEY = "InHome_Url_ShopCherryCable";
    private static final String SHOP_CHERRY_CABLE_DEEP_LINK_KEY = "InHome_DeepLink_ShopCherryCable";
    private static final String SHOP_KEY_KIT_KEY = "InHome_Url_ShopKeyKit";
    private static final String SHOP_KEY_KIT_DEEP_LINK_KEY = "InHome_DeepLink_ShopKeyKit";
    private static final String SHOP_PIE_CAMERA_BACKUP_KEY = "InHome_Url_ShopPieCamera";
    private static final String SHOP_PIE_CAMERA_DEEP_LINK_KEY = "InHome_DeepLink_ShopPieCamera";

    /**
     * Read once when the class is initialized, so ResourceHelper must be able to read resources
     * before this class is first used. The same values serve as both store and getter defaults.
     */
    private static final String defaultTrackPackageWebUrl =
            ResourceHelper.getString(R.string.track_package_web_url_template);
    private static final String defaultTrackPackageDeeplinkUrl =
            ResourceHelper.getString(R.string.track_package_deeplink_url_template);
    private static final String defaultTrackOrderWebUrl =
            ResourceHelper.getString(R.string.track_order_web_url_template);
    private static final String defaultTrackOrderDeeplinkUrl =
            ResourceHelper.getString(R.string.track_order_deeplink_url_template);

    private final AdmsClient admsClient;
    private final EventBus eventBus;
    private final Gson gson;
    private final PersistentStorageManager storage;
    private final SchedulerProvider schedulerProvider;

    /**
     * Each map is parsed from storage on first access and then kept until storeConfigurations
     * clears them, so the getters read the values it has just stored.
     */
    private Map<String, String> appConfiguration;
    private Map<String, String> contactLinks;
    private Map<String, String> helpLinks;
    private Map<String, String> legalLinks;
    private Map<String, String> messagingLinks;

    /**
     * Cached like the maps above and cleared by storeConfigurations.
     */
    private List<String> badVersions;

    public ServiceConfigurations(PersistentStorageManager storage, AdmsClient admsClient,
                                 SchedulerProvider schedulerProvider, Gson gson,
                                 EventBus eventBus) {
        this.storage = storage;
        this.admsClient = admsClient;
        this.schedulerProvider = schedulerProvider;
        this.gson = gson;
        this.eventBus = eventBus;
    }

    /**
     * Upper-cases the key to match the upper-cased keys from parseLinkMap, so
     * "InHome_Url_ShopKeyKit" becomes "INHOME_URL_SHOPKEYKIT". A key absent from the help-link map
     * gives the bundled 404 help page.
     */
    private String getHelpLink(String key) {
        Map<String, String> helpLinks = getHelpLinks();
        String defaultLink = "file:///android_asset/help/404.html";

        if (helpLinks != null && helpLinks.containsKey(key.toUpperCase()))
            return helpLinks.get(key.toUpperCase());

        return defaultLink;
    }

    /**
     * Runs as the Callable behind refreshIfStale, and the true return only satisfies that
     * Callable. The timestamp is written after storing, so if the fetch or the store throws, the
     * old time stays and the next refreshIfStale tries again.
     */
    private Object fetchAndStoreConfig() throws Exception {
        Map<String, String> configs = admsClient.getServiceConfigurations();
        storeConfigurations(configs);
        storage.putLong(SERVICE_CONFIG_LAST_CHECK, System.currentTimeMillis());
        return true;
    }

    /**
     * Put the config in the storage manager
     */
    private void putIntConfig(String key, String strValue, int defaultValue) {
        // A value that TextUtilsComppai.isEmpty reports as empty stores the default. A non-numeric
        // value makes Integer.parseInt throw NumberFormatException, which leaves
        // storeConfigurations before its remaining writes.
        int value = !TextUtilsComppai.isEmpty(strValue) ? Integer.parseInt(strValue) : defaultValue;
        storage.putInt(key, value);
    }

    /**
     * Put the config in the storage manager
     */
    private void putLongConfig(String key, String strValue, long defaultValue) {
        // Same rule as putIntConfig, using Long.parseLong.
        long value = !TextUtilsComppai.isEmpty(strValue) ? Long.parseLong(strValue) : defaultValue;
        storage.putLong(key, value);
    }

    /**
     * Empty input gives an empty immutable list; otherwise Gson reads a JSON array of strings, so
     * ["a","b"] gives two entries.
     */
    private List<String> parseBadVersions(String badVersions) {
        if (TextUtilsComppai.isEmpty(badVersions)) {
            return Collections.emptyList();
        }

        return gson.fromJson(badVersions, new TypeToken<List<String>>() {}.getType());
    }

    /**
     * When configs is null every local value stays null and every key is still written through the
     * put helpers, replacing what was stored before.
     */
    private void storeConfigurations(Map<String, String> configs) {
        String badVersions = null;
        String cardHidingDays = null;
        String invitationUrl = null;
        String keypadCodeTemplate = null;
        String padlessCodeTemplate = null;
        String gateCodeTemplate = null;
        String textShortCode = null;
        String messaging = null;
        String mobileLinksAppConfiguration = null;
        String helpLinks = null;
        String legalLinks = null;
        String useCrashlytics = null;
        String contactLinks = null;
        String lockBatteryAlertLevel = null;
        String parentText = null;
        String trackPackageWebUrl = null;
        String trackPackageDeeplinkUrl = null;
        String trackOrderWebUrl = null;
        String trackOrderDeeplinkUrl = null;
        String vehicleShopAmazonWebUrl = null;
        String vehicleShopAmazonAppUrl = null;
        String leoRacpDefaultSetupFlag = null;
        String amPdwStartTime = null;
        String amPdwEndTime = null;
        String pmPdwStartTime = null;
        String pmPdwEndTime = null;

        if (configs != null) {
            // Read but not stored
            configs.get("VEHICLE_DISTANCE_THRESHOLD_METERS_CUSTOMER");
            // Remote names differ from the local storage keys: "MOBILE_BAD_VERSIONS" is stored
            // under "bad_versions" and "DAYS_UNTIL_EVENT_HIDDEN" under
            // "card_hiding_threshold_days".
            badVersions = configs.get("MOBILE_BAD_VERSIONS");
            cardHidingDays = configs.get("DAYS_UNTIL_EVENT_HIDDEN");
            contactLinks = configs.get("MOBILE_LINKS_ENCODED_CONTACT");
            helpLinks = configs.get("MOBILE_LINKS_ENCODED_HELP");
            invitationUrl = configs.get(ACCESS_SHARING_INVITATION_URL);
            keypadCodeTemplate = configs.get(ACCESS_SHARING_KEYPAD_CODE_TEXT_TEMPLATE);
            padlessCodeTemplate = configs.get(ACCESS_SHARING_PADLESS_CODE_TEXT_TEMPLATE);
            gateCodeTemplate = configs.get(ACCESS_SHARING_GATE_CODE_TEXT_TEMPLATE);
            parentText = configs.get(ACCESS_SHARING_PARENT_TEXT_TEMPLATE);
            textShortCode = configs.get(ACCESS_SHARING_TEXT_SHORT_CODE);
            legalLinks = configs.get("MOBILE_LINKS_ENCODED_LEGAL");
            lockBatteryAlertLevel = configs.get("LOCK_BATTERY_ALERT_LEVEL");
            messaging = configs.get("MOBILE_MESSAGING");
            mobileLinksAppConfiguration = configs.get("APP_CONFIGURATION");
            useCrashlytics = configs.get("MOBILE_USE_CRASHLYTICS");
            trackPackageWebUrl = configs.get("SHIPTRACK_URL_WEB");
            trackPackageDeeplinkUrl = configs.get("SHIPTRACK_URL_DEEPLINK");
            trackOrderWebUrl = configs.get("ORDER_TRACK_URL_WEB");
            trackOrderDeeplinkUrl = configs.get("ORDER_TRACK_URL_DEEPLINK");
            vehicleShopAmazonWebUrl = configs.get("POLARIS_SHOP_AMAZON_URL_ANDROID_WEB");
            vehicleShopAmazonAppUrl = configs.get("POLARIS_SHOP_AMAZON_URL_ANDROID_DEEPLINK");
            leoRacpDefaultSetupFlag = configs.get("POLARIS_PREFERRED_FLAG_DEFAULT_VALUE");
            amPdwStartTime = configs.get("PDW_AM_START_TIME");
            amPdwEndTime = configs.get("PDW_AM_END_TIME");
            pmPdwStartTime = configs.get("PDW_PM_START_TIME");
            pmPdwEndTime = configs.get("PDW_PM_END_TIME");
        }

        // The default 7 matches the one in getCardHidingThresholdDays, so a missing value reads
        // the same whether it was stored or never fetched.
        putIntConfig(CARD_HIDING_THRESHOLD_DAYS_KEY, cardHidingDays, 7);
        putStringConfig(ACCESS_SHARING_PARENT_TEXT_TEMPLATE, parentText, "");
        putStringConfig(ACCESS_SHARING_KEYPAD_CODE_TEXT_TEMPLATE, keypadCodeTemplate, "");
        putStringConfig(ACCESS_SHARING_PADLESS_CODE_TEXT_TEMPLATE, padlessCodeTemplate, "");
        putStringConfig(ACCESS_SHARING_GATE_CODE_TEXT_TEMPLATE, gateCodeTemplate, "");
        putStringConfig(ACCESS_SHARING_INVITATION_URL, invitationUrl, "");
        putStringConfig(ACCESS_SHARING_TEXT_SHORT_CODE, textShortCode, "");
        putStringConfig(MOBILE_LINKS_ENCODED_HELP, helpLinks, "");
        putStringConfig(MOBILE_LINKS_ENCODED_CONTACT, contactLinks, "");
        putStringConfig(MOBILE_LINKS_ENCODED_LEGAL, legalLinks, "");
        putStringConfig(LOCK_BATTERY_ALERT_LEVEL, lockBatteryAlertLevel, "");
        // "[]" keeps the stored value parseable, so getBadVersions then gives an empty list.
        putStringConfig(BAD_VERSIONS_KEY, badVersions, "[]");
        putStringConfig(MOBILE_MESSAGING_KEY, messaging, "");
        putStringConfig(MOBILE_USE_CRASHLYTICS, useCrashlytics, "");
        // Tracking URLs fall back to the same resource strings their getters use as defaults.
        putStringConfig(TRACK_PACKAGE_WEB_URL_KEY, trackPackageWebUrl, defaultTrackPackageWebUrl);
        putStringConfig(
                TRACK_PACKAGE_DEEPLINK_URL_KEY,
                trackPackageDeeplinkUrl,
                defaultTrackPackageDeeplinkUrl);
        putStringConfig(TRACK_ORDER_WEB_URL_KEY, trackOrderWebUrl, defaultTrackOrderWebUrl);
        putStringConfig(
                TRACK_ORDER_DEEPLINK_URL_KEY, trackOrderDeeplinkUrl, defaultTrackOrderDeeplinkUrl);
        // The resource default is read again at each store, as its getter also does.
        putStringConfig(
                VEHICLE_SHOP_AMAZON_WEB_KEY,
                vehicleShopAmazonWebUrl,
                ResourceHelper.getString(R.string.shop_more_android_web_url));
        putStringConfig(
                VEHICLE_SHOP_AMAZON_APP_KEY,
                vehicleShopAmazonAppUrl,
                ResourceHelper.getString(R.string.shop_more_android_deeplink_url));
        putStringConfig(APP_CONFIGURATION, mobileLinksAppConfiguration, "");
        // The default "" reads as false in isPolarisPreferredDefault.
        putStringConfig(BDP_LEO_RACP_DEFAULT_SETUP_FLAG, leoRacpDefaultSetupFlag, "");

        // PDW offsets are in milliseconds.
        putLongConfig(PDW_AM_START_KEY, amPdwStartTime, DEFAULT_PDW_AM_START);
        putLongConfig(PDW_AM_END_KEY, amPdwEndTime, DEFAULT_PDW_AM_END);
        putLongConfig(PDW_PM_START_KEY, pmPdwStartTime, DEFAULT_PDW_PM_START);
        putLongConfig(PDW_PM_END_KEY, pmPdwEndTime, DEFAULT_PDW_PM_END);

        // Cleared only after all writes, so the next getter call parses the new stored values
        // instead of returning the old cache.
        this.appConfiguration = null;
        this.contactLinks = null;
        this.helpLinks = null;
        this.legalLinks = null;
        this.messagingLinks = null;
        this.badVersions = null;
    }

    /**
     * Reads the stored string, URL-decodes it as UTF-8, parses it as a JSON object of strings with
     * a new Gson, and upper-cases each key; a decoded {"help":"x"} gives {"HELP":"x"}. An empty
     * stored value or a failed decode gives an empty map, never null. Malformed JSON is not caught
     * here, so the exception from Gson reaches the caller of the getter.
     */
    private Map<String, String> parseLinkMap(String key) {
        final Map<String, String> ret = new HashMap<>();
        String value = storage.getString(key, "");
        if (TextUtils.isEmpty(value))
            return ret;
        try {
            // URLDecoder also turns '+' into a space, so a literal plus in a stored link has to
            // arrive encoded as %2B.
            value = URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtils.error(TAG, "Unable to decode links:", e);
            // A null value makes the check below return the empty map.
            value = null;
        }
        if (TextUtils.isEmpty(value))
            return ret;
        Type type = new TypeToken<Map<String, String>>() {}.getType();
        final Map<String, String> rawLinks = new Gson().fromJson(value, type);
        for (Map.Entry<String, String> linkEntry : rawLinks.entrySet())
            ret.put(linkEntry.getKey().toUpperCase(), linkEntry.getValue());
        return ret;
    }

    /**
     * Parsed once and cached until the next store; the feature flags and LEO settings below all
     * read this map.
     */
    public Map<String, String> getAppConfiguration() {
        if (appConfiguration == null) {
            appConfiguration = parseLinkMap(APP_CONFIGURATION);
        }
        return appConfiguration;
    }

    /**
     * Reads the stored URL on each call, with the same resource default that storeConfigurations
     * uses.
     */
    public String getVehicleShopAmazonWebUrl() {
        return getStringConfig(VEHICLE_SHOP_AMAZON_WEB_KEY,
                ResourceHelper.getString(R.string.shop_more_android_web_url));
    }

    public String getVehicleShopAmazonAppUrl() {
        return getStringConfig(VEHICLE_SHOP_AMAZON_APP_KEY,
                ResourceHelper.getString(R.string.shop_more_android_deeplink_url));
    }

    /**
     * Parsed on first access after each store and cached. An unset key reads as "[]", which gives
     * an empty list.
     */
    public List<String> getBadVersions() {
        if (badVersions == null) {
            String rawBadVersions = storage.getString(BAD_VERSIONS_KEY, "[]");
            badVersions = parseBadVersions(rawBadVersions);
        }
        return badVersions;
    }

    /**
     * Cached and cleared like the other maps. The returned map is the cache itself, so changes
     * made to it show up in later calls until the next store.
     */
    public Map<String, String> getContactLinks() {
        if (contactLinks == null) {
            contactLinks = parseLinkMap(MOBILE_LINKS_ENCODED_CONTACT);
        }
        return contactLinks;
    }

    public Map<String, String> getMessagingLinks() {
        if (messagingLinks == null) {
            messagingLinks = parseLinkMap(MOBILE_MESSAGING_KEY);
        }
        return messagingLinks;
    }

    public Map<String, String> getHelpLinks() {
        if (helpLinks == null) {
            helpLinks = parseLinkMap(MOBILE_LINKS_ENCODED_HELP);
        }
        return helpLinks;
    }

    /**
     * Used only by getDeliveryServiceUrl. Like the other shop getters, it reads the help-link map
     * and falls back to the 404 help page.
     */
    private String getShopAmazonFreshUrl() {
        return getHelpLink(SHOP_AMAZON_FRESH_KEY);
    }

    /**
     * Gets the shop amazon retailUrl.
     * @return the shop amazon retailUrl.
     */
    private String getShopAmazonRetailUrl() {
        return getHelpLink(SHOP_AMAZON_RETAIL_KEY);
    }

    public String getShopCherryCableUrl() {
        return getHelpLink(SHOP_CHERRY_CABLE_KEY);
    }

    public String getShopCherryCableDeepLink() {
        return getHelpLink(SHOP_CHERRY_CABLE_DEEP_LINK_KEY);
    }

    public String getShopKeyKitUrl() {
        return getHelpLink(SHOP_KEY_KIT_KEY);
    }

    public String getShopKeyKitDeepLink() {
        return getHelpLink(SHOP_KEY_KIT_DEEP_LINK_KEY);
    }

    public String getShopPieCameraUrl() {
        return getHelpLink(SHOP_PIE_CAMERA_BACKUP_KEY);
    }

    public String getShopPieCameraDeepLink() {
        return getHelpLink(SHOP_PIE_CAMERA_DEEP_LINK_KEY);
    }

    private String getShopWholeFoodsUrl() {
        return getHelpLink(SHOP_WHOLE_FOODS_KEY);
    }

    /**
     * Returns the stored offset in milliseconds, or the matching default when none was stored.
     */
    public long getAmPdwEndOffset() {
        return getLongConfig(PDW_AM_END_KEY, DEFAULT_PDW_AM_END);
    }

    public long getAmPdwStartOffset() {
        return getLongConfig(PDW_AM_START_KEY, DEFAULT_PDW_AM_START);
    }

    public long getPmPdwEndOffset() {
        return getLongConfig(PDW_PM_END_KEY, DEFAULT_PDW_PM_END);
    }

    public long getPmPdwStartOffset() {
        return getLongConfig(PDW_PM_START_KEY, DEFAULT_PDW_PM_START);
    }

    public boolean isPolarisPreferredDefault() {
        // Boolean.valueOf is true only for "true" in any letter case, so an empty or unset value
        // gives false.
        boolean result = Boolean.valueOf(
                getStringConfig(BDP_LEO_RACP_DEFAULT_SETUP_FLAG, ""));
        return result;
    }

    public boolean isPackagePlacementPhotoEnabled() {
        // A missing key reads as "false", and Boolean.parseBoolean is also false for any value
        // other than "true" in any letter case.
        return Boolean.parseBoolean(CollectionUtils.getOrDefault(
                getAppConfiguration(), BDP_PACKAGE_PLACEMENT_PHOTO_ENABLED, "false"));
    }

    public boolean isApDeliveryInstructionsEnabled() {
        return Boolean.parseBoolean(CollectionUtils.getOrDefault(
                getAppConfiguration(), BDP_AP_DELIVERY_INSTRUCTIONS_ENABLED, "false"));
    }

    public boolean isLeoRacpSetupEnabled() {
        return Boolean.parseBoolean(CollectionUtils.getOrDefault(
                getAppConfiguration(), BDP_LEO_RACP_SETUP_ENABLED, "false"));
    }

    public boolean isLeoRacpUpsellEnabled() {
        return Boolean.parseBoolean(CollectionUtils.getOrDefault(
                getAppConfiguration(), BDP_LEO_RACP_UPSELL_ENABLED, "false"));
    }

    public boolean getAmazonAccessAllowlistEnabled() {
        return Boolean.parseBoolean(CollectionUtils.getOrDefault(
                getAppConfiguration(), AMAZON_ACCESS_ALLOWLIST_ENABLED, "false"));
    }

    /**
     * Only these three names are mapped, each to a help-link entry. Any other name throws
     * UnknownError, an Error that catch blocks for Exception do not catch. A null name throws
     * NullPointerException from the string switch.
     */
    public String getDeliveryServiceUrl(String deliveryService) {
        switch (deliveryService) {
            case "AMAZON_FRESH":
                return getShopAmazonFreshUrl();
            case "WHOLE_FOODS_MARKET":
                return getShopWholeFoodsUrl();
            case "AMAZON_RETAIL":
                return getShopAmazonRetailUrl();
            default:
                throw new UnknownError("Unknown delivery service");
        }
    }

    private long getLongConfig(String key, long defaultValue) {
        return storage.getLong(key, defaultValue);
    }

    private String getStringConfig(String key, String defaultValue) {
        return storage.getString(key, defaultValue);
    }

    /**
     * Put the config in the storage manager, falling back to the default value when empty.
     */
    private void putStringConfig(String key, String value, String defaultValue) {
        // A value that TextUtilsComppai.isEmpty reports as empty is replaced by the default, so an
        // empty remote value cannot overwrite a non-empty default.
        String sValue = TextUtilsComppai.isEmpty(value) ? defaultValue : value;
        storage.putString(key, sValue);
    }

    private int getIntConfig(String key, int defaultValue) {
        return storage.getInt(key, defaultValue);
    }

    public int getCardHidingThresholdDays() {
        return getIntConfig(CARD_HIDING_THRESHOLD_DAYS_KEY, 7);
    }

    public Map<String, String> getLegalLinks() {
        if (legalLinks == null) {
            legalLinks = parseLinkMap(MOBILE_LINKS_ENCODED_LEGAL);
        }
        return legalLinks;
    }

    public String getAccessSharingParentTextTemplate() {
        return getStringConfig(ACCESS_SHARING_PARENT_TEXT_TEMPLATE, "");
    }

    public String getAccessSharingTextShortCode() {
        return getStringConfig(ACCESS_SHARING_TEXT_SHORT_CODE, "");
    }

    public String getAccessSharingKeypadCodeTemplate() {
        return getStringConfig(ACCESS_SHARING_KEYPAD_CODE_TEXT_TEMPLATE, "");
    }

    public String getAccessSharingPadlessCodeTemplate() {
        return getStringConfig(ACCESS_SHARING_PADLESS_CODE_TEXT_TEMPLATE, "");
    }

    public String getAccessSharingGateCodeTemplate() {
        return getStringConfig(ACCESS_SHARING_GATE_CODE_TEXT_TEMPLATE, "");
    }

    public String getAccessSharingInvitationUrl() {
        return getStringConfig(ACCESS_SHARING_INVITATION_URL, "");
    }

    public String getLockBatteryAlertLevel() {
        return getStringConfig(LOCK_BATTERY_ALERT_LEVEL, "");
    }

    public long getLeoUnlockDurationMillis() {
        // if LEO Unlock duration not specified in app configuration, return default value
        long duration = DEFAULT_LEO_UNLOCK_DURATION_MS;

        Map<String, String> mobileLinksAppConfiguration = getAppConfiguration();
        String leoUnlockDurationFromConfig = mobileLinksAppConfiguration.get(LEO_UNLOCK_DURATION_MILLIS);
        if (!TextUtilsComppai.isEmpty(leoUnlockDurationFromConfig)) {
            // A value such as "7s" fails Long.parseLong; the error is logged and the 7000 ms
            // default is kept.
            try {
                duration = Long.parseLong(leoUnlockDurationFromConfig);
            } catch (Exception e) {
                LogUtils.error(TAG, "Failed to parse leo unlock animation duration", e);
            }
        }
        return duration;
    }

    public String getLeoInstallSupportPhone() {
        // Returns the literal default when the app configuration has no support phone entry.
        return CollectionUtils.getOrDefault(getAppConfiguration(), LEO_INSTALL_SUPPORT_PHONE, "18005550100");
    }

    /**
     * With a last check at T, a call at T + 29 minutes returns an already completed Completable
     * unless forced, and a call at T + 30 minutes fetches. Completable.fromCallable defers the
     * fetch until subscription. The fetch runs on the subscribing thread, since no scheduler is
     * applied here, and its errors arrive through onError.
     */
    public Completable refreshIfStale(boolean forced) {
        long lastCheck = storage.getLong(SERVICE_CONFIG_LAST_CHECK, 0L);
        boolean requiresRefresh = System.currentTimeMillis() - lastCheck >= REFRESH_TIMEOUT_MS;
        return forced || requiresRefresh
                ? Completable.fromCallable(this::fetchAndStoreConfig)
                : Completable.complete();
    }

    public boolean isEnabled() {
        return true;
    }

    /** Gets the track package web url */
    public String getTrackPackageWebUrl() {
        // The getter default is the same resource string used when storing.
        return getStringConfig(TRACK_PACKAGE_WEB_URL_KEY, defaultTrackPackageWebUrl);
    }

    /**
     * Gets url of the deep link that redirect user to package tracking screen.
     * @return track package deep link url.
     */
    public String getTrackPackageDeeplinkUrl() {
        return getStringConfig(TRACK_PACKAGE_DEEPLINK_URL_KEY, defaultTrackPackageDeeplinkUrl);
    }

    /**
     * Gets the track order web url.
     */
    public String getTrackOrderWebUrl() {
        return getStringConfig(TRACK_ORDER_WEB_URL_KEY, defaultTrackOrderWebUrl);
    }

    /**
     * Gets url of the deep link that redirect user to order tracking screen.
     * @return track order deep link url.
     */
    public String getTrackOrderDeeplinkUrl() {
        return getStringConfig(TRACK_ORDER_DEEPLINK_URL_KEY, defaultTrackOrderDeeplinkUrl);
    }


    /**
     * Returns whether we can use Crashlytics or not.
     */
    public boolean isMobileUseCrashlytics() {
        // True only when the stored value is "true" in any letter case; an unset or empty value
        // reads as false.
        return Boolean.valueOf(getStringConfig(MOBILE_USE_CRASHLYTICS, ""));
    }
}
