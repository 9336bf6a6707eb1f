package com.amazon.cosmos.ui.main.views.activities;

import android.content.Context;

/**
 * The map screen's action (its retry button): asks the map on screen for the vehicle's delivery
 * precheck again. A context that is not a map screen is left alone.
 */
public class MapActionHandler {

    public void handleAction(Context context) {
        if (context instanceof MapActivity) {
            ((MapActivity) context).retryPrecheck();
        }
    }
}
