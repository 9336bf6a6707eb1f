/*
 * Lets only one click through until the view's message queue runs the posted re-enable task;
 * because the flag is static, one click blocks every listener of this type meanwhile.
 */
package com.amazon.cosmos.utils;

import android.view.View;

public abstract class DebouncingOnClickListener implements View.OnClickListener {
    static boolean clickEnabled = true;
    private static final Runnable enableClicksRunnable =
            () -> DebouncingOnClickListener.enableClicks();

    @Override
    public final void onClick(final View v) {
        if (clickEnabled) {
            clickEnabled = false;
            v.post(enableClicksRunnable);
            onDebouncedClick(v);
        }
    }

    private static void enableClicks() {
        clickEnabled = true;
    }

    public abstract void onDebouncedClick(final View v);
}
