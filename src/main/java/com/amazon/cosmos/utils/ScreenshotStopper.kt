package com.amazon.cosmos.utils

import android.app.Activity
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.amazon.cosmos.ui.settings.DebugPreferences

/**
 * Responsible for making sure that certain [Activity]s or [Fragment]s cannot be screenshoted or
 * screen captured.
 * @param debugPreferences the debug preferences
 */
class ScreenshotStopper(
        private val debugPreferences: DebugPreferences) {

    /**
     * Protect the provided [Activity] from being screen captured.
     * @param securedActivity the [Activity] to protect
     */
    fun protectActivity(securedActivity: Activity) {
        applySecureFlag(securedActivity.window)
    }

    /**
     * Protect [Fragment]s owning [Activity] from being screen captured.
     * @param fragment the [Fragment] to extract the owning [Activity] from and protect
     */
    fun protectFragment(fragment: Fragment) {
        // A fragment not attached to an activity yields a null window, and nothing is applied.
        applySecureFlag(fragment.activity?.window)
    }

    /**
     * Applies the [WindowManager.LayoutParams.FLAG_SECURE] to the provided window.
     * @param window - the [Window] to apply the flag to
     */
    fun applySecureFlag(window: Window?) {
        // Skip when the debug preferences allow screenshots
        val isScreenshotAllowed = debugPreferences.isScreenshotAllowed
        // When screenshots are allowed this returns early and does not clear a flag already set on
        // the window.
        if (isScreenshotAllowed) {
            return
        }

        // Apply the secure flag
        if (window != null) {
            // Passing FLAG_SECURE as both value and mask sets only that bit and leaves the
            // window's other flags unchanged.
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE)
        }
    }
}
