package com.amazon.cosmos.ui.oobe.viewModels;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.amazon.cosmos.ui.common.text.AbstractTextWatcher;
import com.amazon.cosmos.utils.TextUtilsComppai;

import io.reactivex.functions.Action;

/**
 * Bindable state for one address form field: its text, an optional fallback for an empty field, an
 * enabled flag and an input type.
 */
public class AddressCreateFieldModel extends BaseObservable {

    public final String title;
    private final String initialValue;
    public final Action action;

    public final ObservableField<String> text = new ObservableField<>();
    public final ObservableField<String> fallbackText;
    public final ObservableBoolean enabled = new ObservableBoolean(true);
    public final ObservableInt inputType = new ObservableInt(524433);

    public final AddressCreateFieldModel.AddressFieldWatcher watcher;

    /**
     * @param title The title of the field.
     */
    public AddressCreateFieldModel(String title) {
        this(title, null, null);
    }

    /**
     * @param title The title of the field.
     * @param initial A fallback value for the field.
     */
    public AddressCreateFieldModel(String title, String initial) {
        this(title, initial, null);
    }

    /**
     * @param title The title of the field.
     * @param initial A fallback value for the field.
     * @param action An optional action.
     */
    public AddressCreateFieldModel(String title, String initial, Action action) {
        this.title = title;
        this.initialValue = initial;
        // The fallback field exists only when an initial value is given. With a null initial
        // value, applyFallback, saveState, restoreState and the watcher all skip fallback
        // handling.
        this.fallbackText = initial == null ? null : new ObservableField<>();
        this.watcher = new AddressCreateFieldModel.AddressFieldWatcher(this);
        this.action = action;
    }

    /**
     * Applies the initial value if necessary.
     *
     * @return Whether the initial value was applied.
     */
    public boolean applyFallback() {
        // getText trims, so text made only of spaces is judged after trimming.
        if (fallbackText != null &&
                !TextUtilsComppai.isEmpty(initialValue) &&
                TextUtilsComppai.isEmpty(getText())) {
            fallbackText.set(initialValue);
            return true;
        }
        return false;
    }

    /**
     * @return The trimmed string value of the field.
     */
    public String getText() {
        final String value = text.get();
        // Trimming affects only this read. The text field and saveState keep the raw value.
        return value == null ? null : value.trim();
    }

    /**
     * Saves the state of this field.
     *
     * @return A FieldSaveState instance.
     */
    public AddressCreateFieldModel.FieldSaveState saveState() {
        // The raw, untrimmed text is saved. The fallback is saved only when this field has one.
        return new AddressCreateFieldModel.FieldSaveState(text.get(),
                fallbackText == null ? null : fallbackText.get(),
                enabled.get());
    }

    /**
     * Restores the state of this field.
     *
     * @param savedState State from a previous instance.
     */
    public void restoreState(AddressCreateFieldModel.FieldSaveState savedState) {
        if (savedState == null) {
            return;
        }

        // Saved text is applied even when it is null.
        text.set(savedState.text);

        // A saved fallback is dropped when this instance was built without an initial value.
        if (fallbackText != null) {
            fallbackText.set(savedState.fallbackText);
        }

        enabled.set(savedState.enabled);
    }

    /**
     * @param isEnabled Whether this field should be enabled.
     */
    public void setEnabled(boolean isEnabled) {
        enabled.set(isEnabled);
    }

    /**
     * @param type The input type for the field.
     */
    public void setInputType(int type) {
        inputType.set(type);
    }

    /**
     * Saved state object.
     */
    public static class FieldSaveState implements Parcelable {

        final String text;
        final String fallbackText;
        final boolean enabled;

        /**
         * @param text The text value of the field.
         * @param fallbackText The fallback value of the field.
         * @param enabled Value of enabled flag.
         */
        public FieldSaveState(final String text,
                              final String fallbackText,
                              final boolean enabled) {
            this.text = text;
            this.fallbackText = fallbackText;
            this.enabled = enabled;
        }

        /**
         * Reads must match writeToParcel's order: text, fallbackText, then the enabled byte.
         */
        protected FieldSaveState(Parcel in) {
            this.text = in.readString();
            this.fallbackText = in.readString();
            this.enabled = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.text);
            dest.writeString(this.fallbackText);
            // Written as 1 or 0. On reading, any nonzero byte means true.
            dest.writeByte((byte) (this.enabled ? 1 : 0));
        }

        public static final Creator<FieldSaveState> CREATOR = new Creator<FieldSaveState>() {
            @Override
            public FieldSaveState createFromParcel(Parcel source) {
                return new FieldSaveState(source);
            }

            @Override
            public FieldSaveState[] newArray(int size) {
                return new FieldSaveState[size];
            }
        };
    }

    /**
     * Watches the text for changes and updates accordingly.
     */
    public static class AddressFieldWatcher extends AbstractTextWatcher {

        private final AddressCreateFieldModel owner;

        /**
         * @param owner The field to watch.
         */
        AddressFieldWatcher(final AddressCreateFieldModel owner) {
            this.owner = owner;
        }

        @Override
        public void afterTextChanged(final Editable edit) {
            // Any edit clears the fallback value.
            if (owner.fallbackText != null &&
                    !TextUtilsComppai.isEmpty(owner.fallbackText.get())) {
                // Any edit clears a shown fallback to an empty string, so the fallback cannot sit
                // beside typed text.
                owner.fallbackText.set("");
            }

            // update owner text
            final String text = edit.toString();

            // Skipping equal text avoids a change notification. With two-way binding, that
            // notification would push the same text back into the view.
            if (!text.equals(owner.text.get())) {
                owner.text.set(text);
            }
        }
    }
}
