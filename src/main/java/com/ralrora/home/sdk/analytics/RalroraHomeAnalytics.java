package com.ralrora.home.sdk.analytics;

import android.app.Application;

import com.ralrora.home.sdk.config.Environment;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Fans each analytics call out to every provider registered through addProvider, in the order they
 * were added, and returns itself for chaining. One shared instance comes from
 * sdkAnalyticsInstance; until a provider is added, tracking does nothing.
 */
public final class RalroraHomeAnalytics implements AnalyticsProvider {
    private static RalroraHomeAnalytics sHomeAnalyticsInstance = null;

    private List<AnalyticsProvider> providers = new ArrayList<>();

    /**
     * Created lazily on the first call; the method is synchronized so that concurrent first calls
     * get the same instance.
     */
    public static synchronized RalroraHomeAnalytics sdkAnalyticsInstance() {
        if (sHomeAnalyticsInstance == null) {
            sHomeAnalyticsInstance = new RalroraHomeAnalytics();
        }
        return sHomeAnalyticsInstance;
    }

    /**
     * Does nothing with the registered providers; they are not initialized here.
     */
    @Override
    public AnalyticsProvider initialize(Application application, Environment environment) {
        return this;
    }

    @Override
    public AnalyticsProvider trackError(String category, String action, int errorCode, String errorMessage,
                                        Function<Map<String, String>, Map<String, String>> propertiesMapper) {
        // The same mapper object is handed to each provider in turn.
        for (AnalyticsProvider provider : providers) {
            provider.trackError(category, action, errorCode, errorMessage, propertiesMapper);
        }
        return this;
    }

    @Override
    public AnalyticsProvider trackEvent(String category, String action, Function<Map<String, String>, Map<String, String>> propertiesMapper) {
        for (AnalyticsProvider provider : providers) {
            provider.trackEvent(category, action, propertiesMapper);
        }
        return this;
    }

    /**
     * Duplicates are not checked, so adding a provider twice makes it receive every call twice.
     */
    public void addProvider(AnalyticsProvider provider) {
        providers.add(provider);
    }

}
