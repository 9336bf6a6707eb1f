package com.amazon.cosmos.utils;

import android.content.Intent;

import com.amazon.cosmos.ui.guestaccess.views.activities.GuestAccessActivity;
import com.amazon.cosmos.ui.settings.views.activities.GeneralSettingsActivity;
import com.amazon.cosmos.ui.settings.views.activities.ResidenceSettingsActivity;

/**
 * Helper utility class to resolve deeplinks
 */
public class DeepLinkUtils {
    /**
     * @param url Link to be resolved
     * @param currentAccessPointId Used in case {CurrentAccessPoint} is part of url
     * @return Returns a resolved intent to be used
     */
    public Intent resolveDeepLink(String url, String currentAccessPointId) {
        // Matches a substring anywhere in the url. The residence settings screen opens only when
        // the placeholder is present and an id is given; otherwise general settings open. A null
        // or unknown url gives null.
        if (url != null && url.contains("com.amazon.mobile.alpa://settings")) {
            if (url.contains("{CurrentAccessPoint}")
                    && currentAccessPointId != null) {
                return ResidenceSettingsActivity.newIntent(currentAccessPointId);
            }
            return GeneralSettingsActivity.createMainIntent();
        }

        if (url != null && url.contains("com.amazon.mobile.alpa://multiOwner")) {
            Intent intent = GuestAccessActivity.newIntent();
            intent.putExtra("EXTRA_LAUNCH_ADD_PROFILE", true);
            return intent;
        }

        return null;
    }
}
