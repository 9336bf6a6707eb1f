package com.amazon.cosmos.features.box.oobe.steps

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.amazon.cosmos.R

/**
 * The `DialogFactory` class creates alert dialog builders bound to the given activity.
 */
class DialogFactory(val activity: Activity) {
    fun newDialogBuilder(): AlertDialog.Builder {
        return AlertDialog.Builder(activity)
    }

    /**
     * Error dialogs share one title here; callers still add the message and buttons.
     */
    fun createErrorDialogBuilder(): AlertDialog.Builder {
        return newDialogBuilder()
                .setTitle(R.string.error_alert_dialog_title)
    }
}
