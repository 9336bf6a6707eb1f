package com.amazon.cosmos.ui.common.views.listitems;

import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.BaseObservable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.TextUtilsComppai;
import com.google.android.material.textfield.TextInputEditText;

import io.reactivex.functions.Function;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Editable text field row. It holds the text, the hint and error state, and streams edit events to
 * optional RxJava subscribers.
 */
public class TextInputListItem extends BaseObservable implements BaseListItem {
    /**
     * Receives after-change events, whose first element is the edited text. onNext converts it to
     * a String for onTextAvailable.
     */
    public static abstract class AfterTextChangeListener extends DisposableSubscriber<Object[]> {
        protected abstract void onTextAvailable(String text);

        @Override
        public void onComplete() {
            // Do nothing
        }

        @Override
        public void onError(Throwable t) {
            // Do nothing
        }

        @Override
        public void onNext(Object[] o) {
            // Each emitted array holds the text as its first element, so element 0 is always
            // present.
            onTextAvailable(o[0].toString());
        }
    }

    public static class Builder {
        /** The hint to display when text is empty **/
        private String hint = "";

        /** The text to display **/
        private String text = "";

        /** The validator to apply on the current text to generate an error **/
        private Function<String, String> validator;

        /** Maximum length of text **/
        private int maxLength = 100;

        /** Minimum length text should have to be considered valid **/
        private int minLength = 6;

        /** The minimum number of lines to show in the edit text view **/
        private int minLines = 1;

        /** The error text message to display **/
        private String error = "";

        /** Flag indicating if the edit text is enabled **/
        private boolean enabled = true;

        /** Flag indicating if the edit text has an error **/
        private boolean hasError = true;

        /** Flag indicating if the edit text should be multi line **/
        private boolean multiline = true;

        /** Flag indicating if the view model should sync the edit text change **/
        private boolean syncText = true;
        private int inputType = InputType.TYPE_CLASS_TEXT;
        private DisposableSubscriber<Object[]> afterSubscriber;
        private DisposableSubscriber<Object[]> beforeSubscriber;
        private DisposableSubscriber<Object[]> changeSubscriber;

        public TextInputListItem build() {
            return new TextInputListItem(this);
        }

        public Builder setInputType(final int inputType) {
            this.inputType = inputType;
            return this;
        }

        public Builder setMaxLength(final int maxLength) {
            this.maxLength = maxLength;
            return this;
        }

        public Builder setMinLength(final int minLength) {
            this.minLength = minLength;
            return this;
        }

        public Builder setMinLines(final int minLines) {
            this.minLines = minLines;
            return this;
        }

        public Builder setEnabled(final boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setHasError(final boolean hasError) {
            this.hasError = hasError;
            return this;
        }

        public Builder setChangeSubscriber(final DisposableSubscriber<Object[]> changeSubscriber) {
            this.changeSubscriber = changeSubscriber;
            return this;
        }

        public Builder setHint(final String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setMultiline(final boolean multiline) {
            this.multiline = multiline;
            return this;
        }

        public Builder setHintRes(final int hintResId) {
            this.hint = ResourceHelper.getString(hintResId);
            return this;
        }

        /**
         * Null is ignored so the error is never null. hasNoError relies on that when it calls
         * equals.
         */
        public Builder setError(final String error) {
            if (error != null) {
                this.error = error;
            }
            return this;
        }

        public Builder setValidator(final Function<String, String> validator) {
            this.validator = validator;
            return this;
        }

        /**
         * Null is ignored, so the text defaults to an empty string rather than null.
         */
        public Builder setText(final String text) {
            if (text != null) {
                this.text = text;
            }
            return this;
        }
    }

    private class DefaultTextWatcher implements TextWatcher {
        @Override
        public void afterTextChanged(final Editable s) {
            // Skips edits that only echo the stored text. Without this, writing the text back
            // through binding would re-trigger onTextEdited.
            if (isTextChanged(s)) {
                onTextEdited(s);
            }
        }

        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            beforeChanges.onNext(new Object[]{s, start, count, after});
        }

        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            onChanged.onNext(new Object[]{s, start, before, count});
        }
    }

    private class PhoneTextWatcher extends PhoneNumberFormattingTextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
            // If the text has changed, format it and then notify the edit
            if(isTextChanged(s)) {
                super.afterTextChanged(s);
                onTextEdited(s);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            super.beforeTextChanged(s, start, count, after);
            beforeChanges.onNext(new Object[]{s, start, count, after});
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);
            onChanged.onNext(new Object[]{s, start, before, count});
        }
    }

    /** Before text changes processor **/
    private final PublishProcessor<Object[]> beforeChanges = PublishProcessor.create();

    /** After text changes processor **/
    private final PublishProcessor<Object[]> afterChanges = PublishProcessor.create();

    /** On text changed processor **/
    private final PublishProcessor<Object[]> onChanged = PublishProcessor.create();

    /** The error text message to display **/
    private String error;

    /** The on focus changed listener **/
    public View.OnFocusChangeListener focusListener = this::onFocusChanged;

    /** The hint to display when text is empty **/
    private String hint;

    /** Type of characters allowed **/
    private int inputType;

    /** Maximum length of text **/
    private int maxLength;

    /** Minimum length text should have to be considered valid **/
    private int minLength;

    /** The minimum number of lines to show in the edit text view **/
    private int minLines;

    /** Flag indicating if the edit text is enabled **/
    private boolean enabled;

    /** Flag indicating if the edit text has an error **/
    private boolean hasError;

    /** Flag indicating if the edit text should be multi line **/
    private boolean multiline;

    /** Flag indicating if the view model should sync the edit text change **/
    private boolean syncText;

    /** The text edit watcher **/
    public TextWatcher textWatcher;

    /** The text to display **/
    private String text;

    /** Text length **/
    private int textLength = 0;

    /** The validator to apply on the current text to generate an error **/
    private Function<String, String> validator;

    /**
     * Subscribers are attached here, before any watcher can fire, so no early edit event is
     * missed.
     */
    public TextInputListItem(final Builder builder) {
        text = builder.text;
        hint = builder.hint;
        validator = builder.validator;
        minLines = builder.minLines;
        maxLength = builder.maxLength;
        enabled = builder.enabled;
        hasError = builder.hasError;
        multiline = builder.multiline;
        syncText = builder.syncText;
        validator = builder.validator;
        inputType = builder.inputType;
        minLength = builder.minLength;
        error = builder.error;
        final DisposableSubscriber<Object[]> changeSubscriber = builder.changeSubscriber;
        final DisposableSubscriber<Object[]> afterSubscriber = builder.afterSubscriber;
        final DisposableSubscriber<Object[]> beforeSubscriber = builder.beforeSubscriber;
        if (beforeSubscriber != null) {
            beforeChanges.subscribe(beforeSubscriber);
        }

        if (changeSubscriber != null) {
            afterChanges.subscribe(changeSubscriber);
        }

        if (afterSubscriber != null) {
            onChanged.subscribe(afterSubscriber);
        }

        // Phone input gets live number formatting. Every other input type uses the plain watcher.
        if(inputType == InputType.TYPE_CLASS_PHONE){
            textWatcher = new PhoneTextWatcher();
        } else {
            textWatcher = new DefaultTextWatcher();
        }
    }

    /**
     * Binding hook that forwards the max length to the edit text, so typing is capped at maxLength
     * characters.
     */
    public static void setMaxLength(TextInputEditText editText, int maxLength) {
        TextViewBindingAdapter.setMaxLength(editText, maxLength);
    }

    /**
     * Binding hook. Setting identical text would reset the cursor and run the watchers again, so
     * equal content is skipped. Null text leaves the view untouched.
     */
    public static void setTextIfChanged(final TextInputEditText view, final CharSequence text) {
        if (text == null) {
            return;
        }

        // Convert passed text
        final String newText = text.toString();
        final CharSequence oldText = view.getText();
        final String oldString = oldText.toString();

        // Check both (were they already the same)
        if (oldString.equals(newText)) {
            return;
        }

        view.setText(text);
    }

    /** Property accessor **/
    public String getError() {
        return error;
    }

    /** Property accessor **/
    public String getHint() {
        return hint;
    }

    /** Property accessor **/
    public int getInputType() {
        return inputType;
    }

    /** Property accessor **/
    public int getMaxLength() {
        return maxLength;
    }

    /** Property accessor **/
    public int getMinLength() {
        return minLength;
    }

    /** Property accessor **/
    public int getMinLines() {
        return minLines;
    }

    /** Property accessor **/
    public int getMaxLines() {
        return multiline ? Integer.MAX_VALUE : 1;
    }

    /** Property accessor **/
    public int getImeOptions() {
        return multiline ? EditorInfo.IME_NULL : EditorInfo.IME_ACTION_DONE;
    }

    /** Property accessor **/
    public boolean useAlternateBottomMargin() {
        return false;
    }

    /** Property accessor **/
    public int getTextLength() {
        return textLength;
    }

    /** Property accessor **/
    public String getText() {
        return text;
    }

    @Override
    public int getViewType() {
        return 31;
    }

    /**
     * The view's layout params must be MarginLayoutParams or the cast throws. The margin is
     * rounded to whole pixels, for example 12.6 becomes 13.
     */
    public static void setBottomMargin(final View view, final float margin) {
        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, Math.round(margin));
        view.setLayoutParams(layoutParams);
    }

    /** Property accessor **/
    public boolean hasError() {
        return hasError;
    }

    /** Property accessor **/
    public boolean hasNoError() {
        // Safe to call equals, because every path that sets the error keeps it non-null.
        return error.equals("");
    }

    /**
     * Method indicating if this view model is clickable or not
     * @return True if clickable, otherwise false
     */
    @Override
    public boolean isClickable() {
        return false;
    }

    /** Property accessor **/
    public boolean isEnabled() {
        return enabled;
    }

    /** Property accessor **/
    public boolean isMultiline() {
        return multiline;
    }

    @Override
    public void onClick() {
        // Do nothing
    }

    /**
     * A position past the end of the text is ignored instead of being passed to setSelection,
     * which would throw.
     */
    public static void setCursorPosition(final TextInputEditText view, final int position) {
        if (position <= view.length()) {
            view.setSelection(position);
        }
    }

    /**
     * Method to set the current error message visibility
     * @param error The new error message
     */
    public void setError(final String error) {
        // An empty or null message clears the error instead of storing it, so the error is always
        // either text or the empty string.
        if (!TextUtilsComppai.isEmpty(error)) {
            this.error = error;
            notifyPropertyChanged(BR.inputError);
        } else {
            clearError();
        }
    }

    public void setErrorRes(final int errorResId) {
        setError(ResourceHelper.getString(errorResId));
    }

    /**
     * Method to update the text length
     */
    public void updateTextLength() {
        // Null text counts as length 0.
        textLength = text == null ? 0 : text.length();
        notifyPropertyChanged(BR.selection);
    }

    /**
     * Method to validate the current text.
     * @param text The text to validate
     */
    public void validate(final String text) {
        // Ignore if the validator is null
        if (validator == null) {
            return;
        }

        try {
            final String result = validator.apply(text);
            // A non-empty result from the validator is the error message; an empty or null result
            // means the text is valid.
            if (!TextUtilsComppai.isEmpty(result)) {
                setHasError(true);
                setError(result);
            } else {
                setHasError(false);
                clearError();
            }
        } catch (final Exception x) {
            // Default to blank
            LogUtils.logException("Failed to apply error text", x);
            // The error message is cleared, but hasError keeps its previous value.
            clearError();
        }
    }

    /**
     * Method to validate the current text
     */
    public void validateCurrentText() {
        validate(text);
    }

    /**
     * Method to clear the current error message
     */
    public void clearError() {
        error = "";
        notifyPropertyChanged(BR.inputError);
    }

    /**
     * Method to dispose this view model
     */
    public void dispose() {
        beforeChanges.onComplete();
        afterChanges.onComplete();
        onChanged.onComplete();
    }

    /**
     * Method called when the edit text contents change
     * @param editable The new text
     */
    private void onTextEdited(final Editable editable) {
        // Sync if enabled
        final String textString = editable.toString();
        // When syncing is on, the model text is updated before subscribers hear of the edit, so
        // they can read the new text.
        if (syncText) {
            setText(textString);
        }

        afterChanges.onNext(new Object[]{ editable });
    }

    /**
     * Method to test if the provided text has changed from the current text
     * @param editable The new text
     * @return True if the new text differs from the current, otherwise false
     */
    private boolean isTextChanged(final Editable editable) {
        // A null stored text counts as a change, so the first edit is always reported.
        return text == null || !editable.toString().equals(text);
    }

    /**
     * Method called when the edit text is in focus or not
     * @param v        The edit text view
     * @param hasFocus Flag indicating if the edit text is in focus or not
     */
    private void onFocusChanged(final View v, final boolean hasFocus) {
        // Validation runs only when focus is lost, not on every keystroke.
        if (!hasFocus) {
            validateCurrentText();
        }
    }

    /** Mutator **/
    public void setHasError(final boolean hasError) {
        this.hasError = hasError;
        notifyPropertyChanged(BR.errorEnabled);
    }

    /** Mutator **/
    public void setText(final String text) {
        this.text = text;
        notifyPropertyChanged(BR.textInput);
        notifyPropertyChanged(BR.inputError);
    }
}
