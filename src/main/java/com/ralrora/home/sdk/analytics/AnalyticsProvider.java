/*
 * Contract for analytics back ends: initialize the back end, then report errors and events by
 * category and action. Each call returns a provider for chaining, and propertiesMapper lets
 * callers add their own event properties.
 */
package com.ralrora.home.sdk.analytics;

import android.app.Application;

import com.ralrora.home.sdk.config.Environment;

import io.reactivex.functions.Function;

import java.util.Map;

public interface AnalyticsProvider {
    AnalyticsProvider initialize(Application application, Environment environment);
    AnalyticsProvider trackError(String category, String action, int errorCode, String errorMessage,
                                 Function<Map<String, String>, Map<String, String>> propertiesMapper);
    AnalyticsProvider trackEvent(String category, String action,
                                 Function<Map<String, String>, Map<String, String>> propertiesMapper);
}
