/*
 * Sends analytics to App Center. initialize starts AppCenter with the environment's secret and the
 * Analytics module. Both track methods build one event name from the category and action, plus a
 * string property map, and pass them to Analytics.trackEvent. Calls whose category or action is
 * null or empty are dropped without any report.
 */
package com.ralrora.home.sdk.analytics;

import android.app.Application;
import android.text.TextUtils;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.ralrora.home.sdk.config.Environment;

import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

public class AppCenterAnalyticsProvider implements AnalyticsProvider {
    @Override
    public AnalyticsProvider initialize(Application application, Environment environment) {
        AppCenter.start(application, environment.appCenterSecret(), Analytics.class);
        return this;
    }

    @Override
    public AnalyticsProvider trackError(String category, String action, int errorCode, String errorMessage,
                                        Function<Map<String, String>, Map<String, String>> propertiesMapper) {

        // TextUtils.isEmpty treats null and "" alike, so either one skips tracking and the method
        // just returns this.
        boolean isParameterEmpty = TextUtils.isEmpty(category) || TextUtils.isEmpty(action);
        if (!isParameterEmpty) {
            Map<String, String> properties = new HashMap<>();
            // The mapper's return value is ignored, so only entries it puts into the given map
            // take effect; any exception it throws is dropped and tracking goes on with whatever
            // it added.
            if (propertiesMapper != null) {
                try {
                    propertiesMapper.apply(properties);
                } catch (Exception e) {

                }
            }

            // These keys are written after the mapper runs, so they overwrite any entries of the
            // same name the mapper set.
            properties.put("ErrorCode", String.valueOf(errorCode));
            properties.put("ErrorMessage", TextUtils.isEmpty(errorMessage) ? "" : errorMessage);
            properties.put("SDKVersion", "1.0.18(18)");

            // Whitespace of every kind is stripped after joining: "Door Lock" and "Open Fail"
            // become "DoorLock_OpenFail".
            String eventName = new StringBuilder().append(category).append("_").append(action).toString();
            eventName = eventName.replaceAll("\\s", "");
            // A name longer than 256 characters is cut to its first 255, while a name of exactly
            // 256 is kept.
            if (eventName.length() > 256) {
                eventName = eventName.substring(0, 255);
            }
            Analytics.trackEvent(eventName, properties);
        }
        return this;
    }

    @Override
    public AnalyticsProvider trackEvent(String category, String action, Function<Map<String, String>, Map<String, String>> propertiesMapper) {
        // Follows the same rules as trackError for empty input, the mapper, the name and the
        // length, but adds only the SDKVersion key.
        boolean isParameterEmpty = TextUtils.isEmpty(category) || TextUtils.isEmpty(action);
        if (!isParameterEmpty) {
            Map<String, String> properties = new HashMap<>();
            if (propertiesMapper != null) {
                try {
                    propertiesMapper.apply(properties);
                } catch (Exception e) {

                }
            }

            properties.put("SDKVersion", "1.0.18(18)");

            String eventName = new StringBuilder().append(category).append("_").append(action).toString();
            eventName = eventName.replaceAll("\\s", "");
            if (eventName.length() > 256) {
                eventName = eventName.substring(0, 255);
            }
            Analytics.trackEvent(eventName, properties);
        }
        return this;
    }
}
