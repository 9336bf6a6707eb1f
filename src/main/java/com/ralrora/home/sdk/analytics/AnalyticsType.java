/*
 * Lists the analytics back ends; each constant holds one provider instance, created when the enum
 * class is initialized.
 */
package com.ralrora.home.sdk.analytics;

public enum AnalyticsType {
    APPCENTER(new AppCenterAnalyticsProvider());

    private final AnalyticsProvider analyticsProvider;

    AnalyticsType(AnalyticsProvider analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public AnalyticsProvider getAnalyticsProvider() {
        return analyticsProvider;
    }
}
