/*
 * Turns an incoming deep-link URI into an intent for an app screen. The URI host picks the branch:
 * setup, auth redirect (two spellings), home or settings. The setup and auth branches then read
 * the "state" query parameter and look the screen up in routeMap. Any null, empty or unknown value
 * ends at MainActivity through the "default" entry. Each result carries the original URI as data,
 * and every branch except settings builds its intent through buildActivityIntent with
 * FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.amazon.cosmos.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.amazon.cosmos.features.oobe.garage.views.activities.LinkGarageActivity;
import com.amazon.cosmos.ui.common.views.activities.AbstractActivity;
import com.amazon.cosmos.ui.main.views.activities.MainActivity;
import com.amazon.cosmos.ui.oobe.accountLink.ConnectedDeviceOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.activities.VehicleOOBEActivity;
import com.amazon.cosmos.ui.settings.views.activities.GeneralSettingsActivity;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.TextUtilsComppai;

import java.util.HashMap;
import java.util.Map;

public class IncomingDeepLinkHandler {

    private static final String logTag = LogUtils.getTag(IncomingDeepLinkHandler.class);
    /**
     * The keys are the state values used by the auth and setup branches, plus "home" and
     * "default". The "garage_setup" and "garage_setup_1_5" keys are the same strings that
     * ConnectedDeviceDeepLinkHandler appends to OEM links.
     */
    private static final Map<String, Class<? extends AbstractActivity>> routeMap = new HashMap<>();

    static {
        routeMap.put("home", MainActivity.class);
        routeMap.put("vehicle_setup", VehicleOOBEActivity.class);
        routeMap.put("garage_setup", ConnectedDeviceOOBEActivity.class);
        routeMap.put("garage_setup_1_5", LinkGarageActivity.class);
        routeMap.put("default", MainActivity.class);
    }

    /**
     * For example, a URI with host "setup" and state "garage_setup_1_5" returns an intent for
     * LinkGarageActivity. A host such as "other" returns the default MainActivity intent. A null
     * URI is never dereferenced: it goes straight to the default, whose intent data is then null.
     */
    public Intent getIntentForDeepLink(Context context, Uri data) {
        if (data == null) {
            LogUtils.warn(logTag, "bad deeplink falling back to default");
            return createDefaultIntent(context, data);
        }

        String action = data.getHost();
        if (TextUtilsComppai.isEmpty(action)) {
            return createDefaultIntent(context, data);
        }

        switch (action) {
            case "setup":
                return handleSetupLink(context, data);
            case "authredirect":
            // Both spellings of the host lead to the same handler.
            case "auth_redirect":
                return handleAuthRedirect(context, data);
            case "home":
                return handleHomeLink(context, data);
            case "settings":
                return createSettingsIntent(data);
            default:
                return createDefaultIntent(context, data);

        }
    }

    /**
     * When present, the "accesspointid" query value is copied into the "accessPointId" extra; when
     * it is absent, no extra is set.
     */
    private Intent handleHomeLink(Context context, Uri data) {
        Class activity = routeMap.get("home");
        Intent activityIntent = buildActivityIntent(context, activity, data);

        String accessPointId = data.getQueryParameter("accesspointid");
        if (accessPointId != null) {
            activityIntent.putExtra("accessPointId", accessPointId);
        }

        return activityIntent;
    }

    /**
     * Unlike the other branches, this does not use the context; the intent comes from
     * GeneralSettingsActivity.createIntent and still carries the URI and CLEAR_TOP.
     */
    private Intent createSettingsIntent(Uri data) {
        Intent intent = GeneralSettingsActivity.createIntent("DEEP_LINK");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setData(data);

        return intent;
    }

    private Intent handleAuthRedirect(Context context, Uri data) {
        String route = data.getQueryParameter("state");
        // A missing state does not go to the default: it opens VehicleOOBEActivity. Any routeMap
        // key, including "home" and "default", is accepted here.
        if (route == null) {
            LogUtils.warn(logTag, "deeplink missing route param");
            return buildActivityIntent(context, VehicleOOBEActivity.class, data);
        } else if (routeMap.containsKey(route)) {
            return buildActivityIntent(context, routeMap.get(route), data);
        } else {
            LogUtils.warn(logTag, "deeplink with unknown route falling back to default");
            return createDefaultIntent(context, data);
        }
    }

    private Intent handleSetupLink(Context context, Uri data) {
        String route = data.getQueryParameter("state");
        // Setup links accept only the two garage states; "vehicle_setup", "home" or a missing
        // state all fall back to MainActivity.
        if ("garage_setup".equals(route) ||
                "garage_setup_1_5".equals(route)) {
            Class activity = routeMap.get(route);
            return buildActivityIntent(context, activity, data);
        } else {
            LogUtils.warn(logTag, "deep link with unknown route falling back to default");
            return createDefaultIntent(context, data);
        }
    }

    private Intent createDefaultIntent(Context context, Uri data) {
        Class defaultIntentClass = routeMap.get("default");
        return buildActivityIntent(context, defaultIntentClass, data);
    }

    private Intent buildActivityIntent(Context context, Class activity, Uri data) {
        Intent intent = new Intent(context, activity);
        // CLEAR_TOP means that if the target activity is already in the task, the activities above
        // it are removed and that instance is reused, so stacked copies are avoided.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setData(data);
        return intent;
    }
}
