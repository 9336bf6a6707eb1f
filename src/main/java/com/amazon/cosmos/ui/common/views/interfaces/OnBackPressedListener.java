package com.amazon.cosmos.ui.common.views.interfaces;

import android.app.Activity;

/**
 * Listener that is notified when the user presses back.
 */
public interface OnBackPressedListener {
    /**
     * Dispatches back presses. A listener added here keeps getting callbacks until it is removed.
     */
    interface OnBackPressedBroadcaster {
        void addListener(OnBackPressedListener listener);
        void removeListener(OnBackPressedListener listener);
    }

    /**
     * Callback used when the user presses the back button.
     *
     * @param activity The activity that received the callback
     *
     * @return Returns true to indicate that this listener handles this event,
     * false otherwise.
     */
    boolean onBackPressed(Activity activity);
}
