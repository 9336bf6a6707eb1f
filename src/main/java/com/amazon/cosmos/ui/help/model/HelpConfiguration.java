/*
 * Resolves a HelpKey to a page url and a title, using link maps from the service configuration.
 * getHelpUrl picks the help, contact or legal map by key group, or one of two builders that
 * decorate a contact link. Each lookup uses the key string upper-cased. A missing entry is logged
 * and answered with the bundled 404 asset page rather than null. Titles come from the key's string
 * resource.
 */
package com.amazon.cosmos.ui.help.model;

import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.amazon.cosmos.utils.DateTimeUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;

import java.util.Locale;
import java.util.Map;

/**
 * This class contains the mapping information between the key and the url
 * configured in the service configuration.
 */
public class HelpConfiguration {
    private static final String LOG_TAG = LogUtils.getTag(HelpConfiguration.class);

    private final DebugPreferences debugPreferences;
    private final ServiceConfigurations serviceConfigurations;

    public HelpConfiguration(final DebugPreferences debugPreferences,
            final ServiceConfigurations serviceConfigurations) {
        this.debugPreferences = debugPreferences;
        this.serviceConfigurations = serviceConfigurations;
    }

    private String getCallCustomerServiceUrl() {
        // The call link needs a contact entry under the upper-cased key, here
        // CANTILEVER_CALLCS_URL. Without it, the bundled 404 page is returned.
        if (!serviceConfigurations.getContactLinks().containsKey(HelpKey.CANTILEVER_CALL_C_S_URL.key.toUpperCase())) {
            LogUtils.log(LOG_TAG, "CALL_CS_KEY not found in service configuration");
            return "file:///android_asset/help/404.html";
        }

        // The time zone offset is divided by 1000 and then by 60 with integer truncation, negated,
        // and appended with a trailing slash. An offset of 3600000 gives the configured link
        // followed by ?timeZoneOffset=-60/.
        return String.format(
                Locale.US,
                "%s?timeZoneOffset=%d/",
                serviceConfigurations.getContactLinks().get(HelpKey.CANTILEVER_CALL_C_S_URL.key.toUpperCase()),
                -1 *  (DateTimeUtils.getTimeZoneOffset() / 1000 / 60)
        );
    }

    /**
     * Shared lookup for the plain key groups. A null map or a missing upper-cased key (for example
     * INHOME_URL_ADDRESSES for IN_HOME_ADDRESSES) is logged and yields the 404 asset. Otherwise
     * the stored value is returned unchanged.
     */
    private String getConfiguredUrl(final HelpKey helpKey, final Map<String, String> helpLinks) {
        if (helpLinks == null || !helpLinks.containsKey(helpKey.key.toUpperCase())) {
            LogUtils.log(LOG_TAG, helpKey.key + " not found in service configuration");
            return "file:///android_asset/help/404.html";
        }

        return helpLinks.get(helpKey.key.toUpperCase());
    }

    public String getEmailCustomerServiceUrl() {
        if (!serviceConfigurations.getContactLinks().containsKey(HelpKey.CANTILEVER_EMAIL_C_S_URL.key.toUpperCase())) {
            LogUtils.log(LOG_TAG, "CANTILEVER_EMAIL_C_S_URL not found in service configuration");
            return "file:///android_asset/help/404.html";
        }

        // The configured email link gets only a trailing slash appended, so an entry X is returned
        // as X/.
        return String.format(
                Locale.US,
                "%s/",
                serviceConfigurations.getContactLinks().get(HelpKey.CANTILEVER_EMAIL_C_S_URL.key.toUpperCase())
        );
    }

    /**
     * Return the url for the given help key
     * @param helpKey The Help key provided
     * @return The url corresponding to the help key.
     */
    public String getHelpUrl(final HelpKey helpKey) {
        // Each group of keys selects which configuration map is searched. The two contact keys for
        // calling and emailing are routed to builders that decorate the link instead.
        switch (helpKey) {
            case APP_ELIGIBLE_CITIES:
            case APP_HAPPINESS_GUARANTEE:
            case APP_VIDEOLESS_DELIVERY:
            case APP_PRIME_ELIGIBLE:
            case IN_HOME_ADDRESSES:
            case IN_HOME_CAMERA_OFF:
            case IN_HOME_STORE_PASSWORD:
            case IN_HOME_ADDRESSES_REQUIREMENT:
            case IN_HOME_AUTO_RELOCK:
            case IN_HOME_BLE_PAIRING:
            case IN_HOME_CHERRY_CABLE:
            case IN_HOME_LOCK_KEYPAD:
            case IN_HOME_LOCK_OFFLINE:
            case IN_HOME_LOCK_PAIRING:
            case IN_HOME_LOCK_TESTING:
            case IN_HOME_ROOT_NODE:
            case IN_HOME_USER_GUIDE_LOCK_LINKING:
            case IN_HOME_WIFI_CONNECT:
            case IN_HOME_WIFI_CONNECTION:
            case IN_HOME_UNSAFE_TO_DELIVER:
            case IN_HOME_ADDITIONAL_LOCK:
            case IN_HOME_HOW_IN_HOME_DELIVERY_WORKS:
            case IN_GARAGE_ROOT_NODE:
            case IN_GARAGE_CHAMBERLAIN_CHOOSE_DEVICE:
            case IN_GARAGE_ENABLE_DELIVERY:
            case IN_GARAGE_URL_HALF_CLOSED:
            case IN_GARAGE_GARAGE_DOOR_OFFLINE:
            case IN_GARAGE_DELIVERY_WITHOUT_CAMERA:
            case GUESTS_FTUE:
            case GUESTS_ROOT_NODE:
            case GUESTS_TEXT_ACCESS:
            case GUESTS_LOCK_KEYPAD:
            case IN_VEHICLE_ROOT_NODE:
            case IN_VEHICLE_ADDRESSES:
            case IN_VEHICLE_DELIVERY_BACKUP:
            case IN_VEHICLE_PARK_INSTRUCTIONS:
            case IN_VEHICLE_LICENSE_PLATE:
            case IN_VEHICLE_PRELINK:
            case IN_VEHICLE_UNSUPPORTED_VEHICLE:
            case IN_VEHICLE_VENDOR_ACCOUNT:
            case IN_VEHICLE_OUT_OF_RANGE:
            case IN_VEHICLE_DNE_ON:
            case IN_VEHICLE_IN_GARAGE:
            case IN_VEHICLE_CONNECTIVITY_ISSUE:
            case IN_VEHICLE_GET_VEHICLE_LOCATION_FAILED:
            case IN_VEHICLE_URL_ELIGIBLE_CITIES:
            case IN_VEHICLE_URL_HAPPINESS_GUARANTEE:
            case IN_VEHICLE_USER_CANNOT_FIND_VEHICLE:
            case IN_VEHICLE_TRUNK_SPACE_INSUFFICIENT:
            case IN_HOME_CAMERA_CLOUD_USAGE:
            case IN_HOME_WIFI_SETUP_LOCKER_HELP:
            case RING_RACP_INSTALL:
            case RING_RACP_LEARN_MORE:
                return getConfiguredUrl(helpKey, serviceConfigurations.getHelpLinks());

            case CANTILEVER_CUSTOMER_SERVICE:
            case CANTILEVER_PROVIDE_FEEDBACK:
            case CANTILEVER_DELIVERY_ISSUES_WORKFLOW_URL:
                // These keys are read from the contact links, not the help links, so their entries
                // must be configured there.
                return getConfiguredUrl(helpKey, serviceConfigurations.getContactLinks());

            case CANTILEVER_CALL_C_S_URL:
                return getCallCustomerServiceUrl();

            case CANTILEVER_EMAIL_C_S_URL:
                return getEmailCustomerServiceUrl();

            case LEGAL_LEGAL_NOTICES:
            case LEGAL_PRIVACY:
            case LEGAL_ROOT_NODE:
            case LEGAL_SAFETY_COMPLIANCE:
            case LEGAL_TERMS_CONDITIONS:
            case LEGAL_RING_TERMS:
            case LEGAL_RING_PRIVACY:
                // Legal pages come from a third map, the legal links.
                return getConfiguredUrl(helpKey, serviceConfigurations.getLegalLinks());
        }

        LogUtils.log(LOG_TAG, helpKey.key + " not found in service configuration");
        return "file:///android_asset/help/404.html";
    }

    /**
     * Return the title for the given help key.
     * @param helpKey The help key provided
     * @return The title corresponding to the help key.
     */
    public String getTitle(final HelpKey helpKey) {
        // Resolves the constant's title resource to text. Keys built without an explicit title all
        // share the generic help_key_text string.
        return ResourceHelper.getString(helpKey.titleRes);
    }
}
