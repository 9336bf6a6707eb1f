// Stand-in for the feedback (trials) app's intent library, com.amazon.delta.trials.intentlib
// TrialsIntent: builds the Intent that opens a feedback form in that app.
package com.amazon.delta.trials.intentlib;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.ArrayList;

public final class TrialsIntent {
    public static final String ACTION_FEEDBACK_FORM = "com.amazon.delta.trials.intent.FEEDBACK_FORM";
    public static final String EXTRA_FORM_NAME = "form_name";
    public static final String EXTRA_CUSTOMER_ID = "customer_id";
    public static final String EXTRA_DEVICE_ITEMS = "device_items";
    public static final String EXTRA_QUESTIONS = "questions";

    private TrialsIntent() {
    }

    /** The form's Intent, or null when no form is named. */
    public static Intent createFeedbackFormIntent(Context context, String formName,
            String customerId, ArrayList<DeviceItem> deviceItems, ArrayList<String> questions) {
        if (TextUtils.isEmpty(formName)) {
            return null;
        }
        return new Intent(ACTION_FEEDBACK_FORM)
                .putExtra(EXTRA_FORM_NAME, formName)
                .putExtra(EXTRA_CUSTOMER_ID, customerId)
                .putExtra(EXTRA_DEVICE_ITEMS, deviceItems)
                .putStringArrayListExtra(EXTRA_QUESTIONS, questions)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
