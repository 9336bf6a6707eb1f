package com.amazon.cosmos.databinding;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.amazon.cosmos.utils.LogUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.functions.Action;

/**
 * Binding adapter for {@link TextInputEditText} and {@link TextInputLayout}.
 */
public class TextInputBindingAdapter {

    private static final String logTag = LogUtils.getTag(TextInputBindingAdapter.class);

    public TextInputBindingAdapter() {
    }

    /**
     * Handles only IME_ACTION_DONE with a non-null action. Returns true, consuming the event, only
     * if the action ran without throwing. Otherwise it returns false so the editor applies its
     * default handling. Exceptions are logged and never rethrown.
     */
    private static boolean runEditorAction(
            Action action,
            TextView textView,
            int actionId,
            KeyEvent event) {
        boolean needAction = action != null && EditorInfo.IME_ACTION_DONE == actionId;
        boolean result;
        if (!needAction) {
            result = false;
        } else {
            boolean done = false;
            try {
                action.run();
                done = true;
            } catch (Exception e) {
                LogUtils.error(logTag, "Failed to run editor action", e);
            }
            result = done;
        }

        return result;
    }

    /**
     * Binds the given action to a text input edit action.
     *
     * @param editText the edit text to bind the listener to.
     * @param action the action to be executed.
     */
    public static void setEditorAction(
            TextInputEditText editText,
            Action action) {
        // Replaces any editor action listener already on the field. The action is captured now, so
        // binding a new action installs a new listener.
        editText.setOnEditorActionListener((TextView textView, int actionId, KeyEvent event) ->
                runEditorAction(action, textView, actionId, event));
    }

    /**
     * Set errors field for text input layout
     *
     * @param layout TextInputLayout
     * @param text Error text
     */
    public static void setError(TextInputLayout layout, String text) {
        layout.setError(text);
    }

    /**
     * Set enabling error field for text input layout
     *
     * @param layout TextInputLayout
     * @param enabled status for enabling error field
     */
    public static void setErrorEnabled(TextInputLayout layout, boolean enabled) {
        layout.setErrorEnabled(enabled);
    }
}
