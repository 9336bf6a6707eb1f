/*
 * Describes a settings row made only of a button: its text resource, its click listener and its
 * enabled flag are fixed when the builder runs. Visibility is the only state that can change
 * later, and it is the only change announced to data binding. The row itself ignores taps; the
 * button's listener does the work.
 */
package com.amazon.cosmos.ui.settings.viewModels;

import android.view.View;

import androidx.databinding.BaseObservable;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;

public class SettingsItemSecondaryButtonViewModel extends BaseObservable implements BaseListItem {
    private int textRes;
    View.OnClickListener clickListener;
    private boolean visible = true;
    /**
     * Stays false unless the builder's setEnabled(true) is called, because the builder's own flag
     * defaults to false.
     */
    private boolean enabled;

    /**
     * The row is never clickable as a whole and onClick is empty, so all interaction goes through
     * the button's click listener.
     */
    @Override
    public boolean isClickable() {
        return false;
    }

    public static class Builder {
        private int textRes;
        private View.OnClickListener clickListener;
        public boolean enabled;

        public SettingsItemSecondaryButtonViewModel build() {
            return new SettingsItemSecondaryButtonViewModel(this);
        }

        public Builder setTextRes(int textRes) {
            this.textRes = textRes;
            return this;
        }

        public Builder setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }
    }

    /**
     * Visibility is not copied from the builder, so every new instance starts visible until
     * setVisible is called.
     */
    protected SettingsItemSecondaryButtonViewModel(Builder builder) {
        textRes = builder.textRes;
        clickListener = builder.clickListener;
        enabled = builder.enabled;
    }

    /**
     * Notifying BR.isVisible makes bound views re-read isVisible(); the other getters return
     * values fixed at construction and send no notifications.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyPropertyChanged(BR.isVisible);
    }

    public int getTextRes() {
        return textRes;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Override
    public int getViewType() {
        return 4;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean getEnabled() {
        return enabled;
    }

    @Override
    public void onClick() {

    }
}
