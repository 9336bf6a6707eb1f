/*
 * Event carrying an error message that it can present to the user as a styled alert dialog.
 */
package com.amazon.cosmos.events;

import android.content.Context;

import com.amazon.cosmos.R;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;

public class RemoveSettingFailedEvent {
    private final String message;

    public RemoveSettingFailedEvent(String message) {
        this.message = message;
    }

    /**
     * Builds the dialog through the factory with a fixed title, the stored message and an OK
     * button. The OK button's null listener only dismisses the dialog, and the dialog is shown at
     * once.
     */
    public void showDialog(AlertDialogBuilderFactory alertDialogBuilderFactory, Context context) {
        alertDialogBuilderFactory.newStyledBuilder(context)
                                 .setTitle(R.string.remove_access_additional_op_error)
                                 .setMessage(message)
                                 .setPositiveButton(R.string.ok, null)
                                 .show();
    }
}
