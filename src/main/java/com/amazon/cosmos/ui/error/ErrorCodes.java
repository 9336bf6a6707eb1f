/*
 * Catalogue of the error screens the app can show. Each constant bundles string resources for a
 * tag, title, message and up to two button labels, plus an icon drawable and optional metrics
 * names, and resolves the strings once when the constant is created. ErrorManager keys shown
 * errors by the tag, and ErrorViewModel copies the labels for display. The two button-event
 * methods pick the event object a click posts, and metrics are logged under the source and event
 * names.
 */
package com.amazon.cosmos.ui.error;

import com.amazon.cosmos.R;
import com.amazon.cosmos.events.HideErrorEvent;
import com.amazon.cosmos.events.RetryServiceDiscoveryEvent;
import com.amazon.cosmos.events.RetrySyncEvent;
import com.amazon.cosmos.ui.settings.events.SignOutClickedEvent;
import com.amazon.cosmos.utils.ResourceHelper;

public enum ErrorCodes {

    /**
     * Arguments follow the main constructor's order: tag, title, message, icon, primary label,
     * secondary label, metrics source, then the primary and secondary metrics event names. The
     * four CAMERA entries differ only in resource ids and the primary metrics event, which is
     * StartOver for setup and TryAgain otherwise.
     */
    CAMERA_BLUETOOTH_CONNECTION_ERROR(R.string.error_codes_camera_bluetooth_connection_error_3, R.string.error_codes_camera_bluetooth_connection_error_4, R.string.error_codes_camera_bluetooth_connection_error_2, R.drawable.ic_warning_camera, R.string.error_codes_camera_bluetooth_connection_error, -1, "OOBE",
            "OOBETryAgainButton", null),

    CAMERA_NOT_FOUND_ERROR(R.string.error_codes_camera_not_found_error_3, R.string.error_codes_camera_not_found_error_4, R.string.error_codes_camera_not_found_error_2, R.drawable.ic_warning_camera, R.string.error_codes_camera_not_found_error, -1, "OOBE",
            "OOBETryAgainButton", null),

    CAMERA_SETUP_ERROR(R.string.error_codes_camera_setup_error_3, R.string.error_codes_camera_setup_error_4, R.string.error_codes_camera_setup_error_2, R.drawable.ic_warning_camera, R.string.error_codes_camera_setup_error, -1, "OOBE",
            "OOBEStartOverButton", null),

    CAMERA_WIFI_CONNECTION_ERROR(R.string.error_codes_camera_wifi_connection_error_3, R.string.error_codes_camera_wifi_connection_error_4, R.string.error_codes_camera_wifi_connection_error_2, R.drawable.ic_warning_camera, R.string.error_codes_camera_wifi_connection_error, -1, "OOBE",
            "OOBETryAgainButton", null),

    /**
     * Passes -1 as the icon, which the constructor stores unchanged, because only the title and
     * the two button labels are checked for -1.
     */
    DENIED_BLUETOOTH_SCAN_PERMISSION(R.string.error_codes_denied_bluetooth_scan_permission_4, R.string.error_codes_denied_bluetooth_scan_permission_3, R.string.error_codes_denied_bluetooth_scan_permission_2, -1, R.string.error_codes_denied_bluetooth_scan_permission),

    /**
     * Uses the four-argument overload, so both button labels and all three metrics names end up
     * null, though its primary event is still a HideErrorEvent.
     */
    INTERNET_CONNECTION_ERROR(R.string.error_codes_internet_connection_error_2, R.string.error_codes_internet_connection_error_3, R.string.error_codes_internet_connection_error, R.drawable.ic_wifi_error),

    USER_NOT_ALLOW_LISTED(R.string.error_codes_user_not_allow_listed_3, R.string.error_codes_user_not_allow_listed_4, R.string.error_codes_user_not_allow_listed_2, -1, R.string.error_codes_user_not_allow_listed),

    PROVISIONING_UNSUPPORTED(R.string.error_codes_provisioning_unsupported_2, R.string.error_codes_provisioning_unsupported_3, R.string.error_codes_provisioning_unsupported, R.drawable.ic_bluetooth_error),

    SERVICE_ERROR(R.string.error_codes_service_error_3, R.string.error_codes_service_error_4, R.string.error_codes_service_error_2, R.drawable.ic_warning_camera, R.string.error_codes_service_error, -1, "SignInScreen",
            "SignInServiceErrorTryAgain", null),

    LOGIN_FAILED(R.string.error_codes_login_failed_3, R.string.error_codes_login_failed_4, R.string.error_codes_login_failed_2, R.drawable.ic_warning_camera, R.string.error_codes_login_failed, -1),

    /**
     * Roles come from argument position, not the resource suffix: here the unsuffixed resource is
     * the message and the _2 resource is the primary label.
     */
    ACCOUNT_SYNC_ERROR(R.string.error_codes_account_sync_error_3, R.string.error_codes_account_sync_error_4, R.string.error_codes_account_sync_error, R.drawable.ic_warning_camera, R.string.error_codes_account_sync_error_2, -1, "MainScreen", "SYNC_RETRY",
            null),

    SERVICE_DISCOVERY_ERROR(R.string.error_codes_service_discovery_error_3, R.string.error_codes_service_discovery_error_4, R.string.error_codes_service_discovery_error, R.drawable.ic_warning_camera, R.string.error_codes_service_discovery_error_2, -1, "MainScreen",
            "ServiceDiscoveryRetry", null);

    private final String tag;
    private final String title;
    private final String message;
    private final int iconDrawableRes;

    private String primaryButton;
    private String secondaryButton;

    /**
     * ErrorViewModel logs a click only when both the source and the matching event name are
     * non-null, and every constant here leaves the secondary event name null.
     */
    private final String metricsSource;
    private final String metricsPrimaryButtonEvent;
    private final String metricsSecondaryButtonEvent;

    // Main Constructor
    ErrorCodes(final int tag, final int title, final int message, final int iconDrawableRes, final int primaryButton,
               final int secondaryButton, final String metricsSource, final String metricsPrimaryButtonEvent, final String metricsSecondaryButtonEvent) {
        // The getters return these cached strings. Tag and message have no -1 check, so every
        // constant must pass a real resource for them.
        this.tag = ResourceHelper.getString(tag);
        // A -1 turns an optional title or label into null. For example, LOGIN_FAILED passes -1 as
        // its secondary button, so getSecondaryButton returns null.
        this.title = title != -1 ? ResourceHelper.getString(title) : null;
        this.message = ResourceHelper.getString(message);
        this.primaryButton = primaryButton != -1 ? ResourceHelper.getString(primaryButton) : null;
        this.secondaryButton = secondaryButton != -1 ? ResourceHelper.getString(secondaryButton) : null;
        this.metricsSource = metricsSource;
        this.metricsPrimaryButtonEvent = metricsPrimaryButtonEvent;
        this.metricsSecondaryButtonEvent = metricsSecondaryButtonEvent;
        this.iconDrawableRes = iconDrawableRes;
    }

    // Overloads for Main Constructor
    ErrorCodes(final int tag, final int title, final int message, final int iconDrawableRes) {
        // The four-argument form adds -1 for the primary label, the five-argument form adds -1 for
        // the secondary label, and the six-argument form passes null for all three metrics names.
        this(tag, title, message, iconDrawableRes, -1);
    }

    ErrorCodes(final int tag, final int title, final int message, final int iconDrawableRes, final int primaryButton) {
        this(tag, title, message, iconDrawableRes, primaryButton, -1);
    }

    ErrorCodes(final int tag, final int title, final int message, final int iconDrawableRes, final int primaryButton,
               final int secondaryButton) {
        this(tag, title, message, iconDrawableRes, primaryButton, secondaryButton, null, null, null);
    }

    public int getIconDrawableRes() {return iconDrawableRes;}

    public String getMessage() {
        return message;
    }

    public String getMetricsPrimaryButtonEvent() {
        return metricsPrimaryButtonEvent;
    }

    public String getMetricsSecondaryButtonEvent() {
        return metricsSecondaryButtonEvent;
    }

    public String getMetricsSource() {
        return metricsSource;
    }

    public String getPrimaryButton() {
        return primaryButton;
    }

    /**
     * Builds a new event object on each call and never returns null. The sync and
     * service-discovery errors request a retry, and every other constant gets a HideErrorEvent
     * carrying this constant.
     */
    public Object getPrimaryButtonEvent() {
        switch (this) {
            case ACCOUNT_SYNC_ERROR:
                return new RetrySyncEvent();
            case SERVICE_DISCOVERY_ERROR:
                return new RetryServiceDiscoveryEvent();
            case INTERNET_CONNECTION_ERROR:
            default:
                return new HideErrorEvent(this);
        }
    }

    /**
     * Only ACCOUNT_SYNC_ERROR has a secondary action (sign out); the null returned for every other
     * constant makes ErrorViewModel ignore the click.
     */
    public Object getSecondaryButtonEvent() {
        switch (this) {
            case ACCOUNT_SYNC_ERROR:
                return new SignOutClickedEvent();
            default:
                return null;
        }
    }

    public String getSecondaryButton() {
        return secondaryButton;
    }

    /**
     * ErrorManager uses this text as fragment tag, back stack name and map key, so tags need to be
     * distinct across constants.
     */
    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }
}
