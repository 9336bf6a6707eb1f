package com.ralrora.home.sdk.config;

import android.app.Application;

import com.ralrora.home.sdk.analytics.AppCenterAnalyticsProvider;
import com.ralrora.home.sdk.analytics.RalroraHomeAnalytics;

/**
 * Holds the environment the SDK talks to. Every service refuses to start until initialize has
 * run.
 */
public final class RalroraHomeSDK {

    private static Environment sEnvironment;

    private RalroraHomeSDK() {
    }

    /**
     * A second call switches the environment; analytics are set up on the first call only.
     */
    public static synchronized void initialize(Application application, Environment environment) {
        if (sEnvironment == null && !environment.appCenterSecret().isEmpty()) {
            RalroraHomeAnalytics.sdkAnalyticsInstance()
                    .addProvider(new AppCenterAnalyticsProvider().initialize(application, environment));
        }
        sEnvironment = environment;
    }

    public static synchronized boolean isInitialized() {
        return sEnvironment != null;
    }

    public static synchronized Environment environment() {
        if (sEnvironment == null) {
            throw new IllegalStateException("SDK Not initialized.");
        }
        return sEnvironment;
    }
}
