/*
 * Backs a settings row with a switch through public observable fields that the layout binds to
 * directly. The Builder collects the title, the two texts, the checked state, visibility, disabled
 * state and an optional listener. The constructor turns these into observable values and derives
 * whether each text line is shown. The view gets an internal checked-change listener, which keeps
 * the checked field in step with the switch and forwards only real changes to the caller's
 * listener.
 */
package com.amazon.cosmos.ui.settings.viewModels;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.TextUtilsComppai;

public class SettingsItemSwitchViewModel extends BaseObservable implements BaseListItem {

    /**
     * Because these are Observable* fields, calling set() on any of them updates bound views
     * without notifyPropertyChanged; the initial empty strings are replaced in the constructor.
     */
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<CharSequence> text = new ObservableField<>("");
    public ObservableBoolean textVisible = new ObservableBoolean(true);
    public ObservableField<CharSequence> secondaryText = new ObservableField<>("");
    public ObservableBoolean secondaryTextVisible = new ObservableBoolean(false);
    public ObservableBoolean checked = new ObservableBoolean(false);
    public ObservableInt visibility = new ObservableInt(View.VISIBLE);
    public ObservableBoolean enabled = new ObservableBoolean(true);

    @Override
    public boolean isClickable() {
        return false;
    }

    public static class Builder {
        private String title;
        private CharSequence text;
        private boolean checked;
        /**
         * Defaults to false, so a switch row built without setVisible(true) or makeVisible() has
         * visibility GONE.
         */
        private boolean visible;
        private CompoundButton.OnCheckedChangeListener checkedChangeListener;
        private CharSequence secondaryText;
        /**
         * Stored inverted: setDisabled(true) ends as enabled false, and the default false leaves
         * the switch enabled.
         */
        private boolean disabled = false;

        public SettingsItemSwitchViewModel build() {
            return new SettingsItemSwitchViewModel(this);
        }

        /**
         * The resource is resolved right away, and setTitleRes and setTitle write the same field,
         * so whichever is called last wins.
         */
        public Builder setTitleRes(int titleRes) {
            this.title = ResourceHelper.getString(titleRes);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTextRes(int textRes) {
            this.text = ResourceHelper.getString(textRes);
            return this;
        }

        public Builder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setChecked(boolean checked) {
            this.checked = checked;
            return this;
        }

        public Builder setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        public Builder makeVisible() {
            return setVisible(true);
        }

        public Builder setCheckedChangeListener(CompoundButton.OnCheckedChangeListener checkedChangeListener) {
            this.checkedChangeListener = checkedChangeListener;
            return this;
        }

        public Builder setSecondaryText(CharSequence secondaryText) {
            this.secondaryText = secondaryText;
            return this;
        }

        public Builder setDisabled(boolean disable) {
            this.disabled = disable;
            return this;
        }
    }

    /**
     * The observable fields are set straight from the builder; the secondary line's visibility is
     * derived from the stored value, so a null or empty secondaryText hides that line.
     */
    protected SettingsItemSwitchViewModel(Builder builder) {
        title.set(builder.title);
        this.checked.set(builder.checked);
        visibility.set(builder.visible ? View.VISIBLE : View.GONE);
        this.enabled.set(!builder.disabled);
        this.secondaryText.set(builder.secondaryText);
        secondaryTextVisible.set(!TextUtilsComppai.isEmpty(secondaryText.get()));

        // Routed through setText so that textVisible is computed the same way here as on later
        // updates.
        setText(builder.text);

        // Saved here but not passed to the view directly: the view receives the wrapping listener
        // from getCheckedChangeListener, which forwards to this one.
        userCheckedChangeListener = builder.checkedChangeListener;
    }

    /**
     * Keeps textVisible in step with the content: setting "" or null hides the text line, and any
     * non-empty text shows it.
     */
    public void setText(CharSequence text) {
        this.text.set(text);
        this.textVisible.set(!TextUtils.isEmpty(text));
    }

    @Override
    public int getViewType() {
        return 24;
    }

    @Override
    public void onClick() {

    }

    /**
     * Ignores callbacks that match the stored state, for example when binding pushes checked true
     * into the switch and the switch reports true back, so the caller's listener hears only real
     * toggles. A user flipping true to false sets checked to false first, then forwards false.
     */
    private final CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (SettingsItemSwitchViewModel.this.checked.get() == isChecked) {
                return;
            }
            SettingsItemSwitchViewModel.this.checked.set(isChecked);
            if (SettingsItemSwitchViewModel.this.userCheckedChangeListener != null) {
                SettingsItemSwitchViewModel.this.userCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
            }
        }
    };

    /**
     * May be null, in which case toggles only update the checked field.
     */
    private CompoundButton.OnCheckedChangeListener userCheckedChangeListener;

    /**
     * Returns the wrapping listener rather than the caller's own, so the binding must use this one
     * for the checked field to stay in step.
     */
    public CompoundButton.OnCheckedChangeListener getCheckedChangeListener() {
        return checkedChangeListener;
    }
}
