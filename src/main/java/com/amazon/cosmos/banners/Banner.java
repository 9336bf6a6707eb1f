package com.amazon.cosmos.banners;

import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.View;

import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.ui.common.views.widgets.NoUnderlineClickableSpan;

import org.greenrobot.eventbus.EventBus;

/**
 * Defines a Banner object
 */

public abstract class Banner {
    private final boolean enabled;
    private final String accessPointId;
    private final String bannerType;
    protected SpannableString spannableMessage;

    /**
     * Derived classes must extend BaseBuilder and implement the build method to return
     * their Banner object.
     */
    protected static abstract class BaseBuilder {
        protected boolean enabled = true;
        protected String accessPointId;
        protected String accessPointType;

        protected abstract Banner build();

        /**
         * Sets the enabled flag.
         * @return this builder.
         */
        protected <T extends BaseBuilder> T setEnabled(final boolean enabled) {
            this.enabled = enabled;
            return (T) this;
        }

        /**
         * Initializes the Builder object.
         * @return this builder.
         */
        protected <T extends BaseBuilder> T initFrom(AccessPoint ap) {
            this.accessPointId = ap.getAccessPointId();
            this.accessPointType = ap.getAccessPointType();
            return (T)this;
        }
    }

    /**
     * Constructs a Banner object.
     */
    public Banner(String accessPointId,
                  boolean enabled,
                  String bannerType) {
        this.accessPointId = accessPointId;
        this.enabled = enabled;
        this.bannerType = bannerType;
    }

    /**
     * Gets the access point id
     * @return access point id string.
     */
    public String getAccessPointId() {
        return accessPointId;
    }

    /**
     * Gets the State id.  The State id is an identifier that is used to store this banner object state.
     */
    public String getStateId() { return BannerState.buildKey(accessPointId, bannerType); }

    /**
     * Creates a clickable span that posts the given event, recording a metric for residence
     * access points.
     */
    protected <T> ClickableSpan createLinkSpan(final EventBus eventBus,
                                           final MetricsService metricsService,
                                           final T event,
                                           final String accessPointType) {
        return new NoUnderlineClickableSpan() {
            @Override
            public void onClick(final View view) {
                // Metric name is bannerType plus a suffix, for example
                // ACCESS_POINT_DISABLED_RESIDENCE_BANNER_LINK_CLICKED.
                if ("RESIDENCE".equals(accessPointType)) {
                    metricsService.setPendingClick(bannerType +
                            "_RESIDENCE_BANNER_LINK_CLICKED");
                }
                eventBus.post(event);
            }
        };
    }

    /**
     * Gets the Banner state object, made from the access point id and the banner type.
     */
    public BannerState getState() {
        // Builds a new state object on every call; its fields match those used by getStateId.
        return new BannerState(accessPointId, bannerType);
    }

    /**
     * Gets the banner message.
     * @return spannable string of the banner message.
     */
    public SpannableString getMessage() {
        // Null until the subclass constructor assigns spannableMessage.
        return spannableMessage;
    }

    /**
     * Indicates if the banner is enabled.
     * @return enabled flag.
     */
    public boolean isEnabled() {
        return enabled;
    }
}
