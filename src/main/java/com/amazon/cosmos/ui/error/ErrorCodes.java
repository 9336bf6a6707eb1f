package com.amazon.cosmos.ui.error;

import com.amazon.cosmos.events.HideErrorEvent;
import com.amazon.cosmos.events.RetryServiceDiscoveryEvent;
import com.amazon.cosmos.events.RetrySyncEvent;
import com.amazon.cosmos.ui.settings.events.SignOutClickedEvent;
import com.amazon.cosmos.utils.ResourceHelper;

/**
 * Each constant's tag is also the fragment tag, back-stack name and key in ErrorManager, so tags
 * must differ between constants.
 */
public enum ErrorCodes {

    /**
     * Argument order: tag, title, message, icon drawable, primary button, secondary button,
     * metrics source, then the primary and secondary metrics event names. -1 marks an absent
     * string.
     */
    CAMERA_BLUETOOTH_CONNECTION_ERROR(2132018002, 2132018003, 2132018001, 2131231196, 2132018000, -1, "OOBE",
            "OOBETryAgainButton", null),

    CAMERA_NOT_FOUND_ERROR(2132018006, 2132018007, 2132018005, 2131231196, 2132018004, -1, "OOBE",
            "OOBETryAgainButton", null),

    CAMERA_SETUP_ERROR(2132018010, 2132018011, 2132018009, 2131231196, 2132018008, -1, "OOBE",
            "OOBEStartOverButton", null),

    CAMERA_WIFI_CONNECTION_ERROR(2132018014, 2132018015, 2132018013, 2131231196, 2132018012, -1, "OOBE",
            "OOBETryAgainButton", null),

    DENIED_BLUETOOTH_SCAN_PERMISSION(2132018045, 2132018044, 2132018023, -1, 2132017999),

    INTERNET_CONNECTION_ERROR(2132018025, 2132018026, 2132018024, 2131231204),

    USER_NOT_ALLOW_LISTED(2132018029, 2132018030, 2132018028, -1, 2132018027),

    PROVISIONING_UNSUPPORTED(2132017997, 2132017998, 2132017996, 2131231036),

    SERVICE_ERROR(2132018035, 2132018036, 2132018034, 2131231196, 2132018033, -1, "SignInScreen",
            "SignInServiceErrorTryAgain", null),

    LOGIN_FAILED(2132018021, 2132018022, 2132018020, 2131231196, 2132018019, -1),

    ACCOUNT_SYNC_ERROR(2132018039, 2132018040, 2132018037, 2131231196, 2132018038, -1, "MainScreen", "SYNC_RETRY",
            null),

    SERVICE_DISCOVERY_ERROR(2132018883, 2132018884, 2132018881, 2131231196, 2132018882, -1, "MainScreen",
            "ServiceDiscoveryRetry", null);

    private final String tag;
    private final String title;
    private final String message;
    private final int iconDrawableRes;

    private String primaryButton;
    private String secondaryButton;

    private final String metricsSource;
    private final String metricsPrimaryButtonEvent;
    private final String metricsSecondaryButtonEvent;

    // Main Constructor
    ErrorCodes(final int tag, final int title, final int message, final int iconDrawableRes, final int primaryButton,
               final int secondaryButton, final String metricsSource, final String metricsPrimaryButtonEvent, final String metricsSecondaryButtonEvent) {
        // Strings are resolved once, when the enum class is first loaded. Tag and message have no
        // -1 check, so both must be real resource ids.
        this.tag = ResourceHelper.getString(tag);
        // -1 leaves the title null.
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
        // Buttons left out default to -1 and metrics names to null.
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
     * Every constant other than the two retry cases falls through to HideErrorEvent, so this never
     * returns null.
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
     * Only ACCOUNT_SYNC_ERROR has a secondary action. Null here makes the secondary click do
     * nothing.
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

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }
}
