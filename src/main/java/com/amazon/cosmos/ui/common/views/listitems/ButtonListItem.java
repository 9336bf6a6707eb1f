/*
 * Text list item rendered as a button. It hands out a View click listener and exposes enabled and
 * visible flags to data binding, both starting true. Each setter notifies the binding on every
 * call, even when the value is unchanged.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import android.view.View;

import androidx.annotation.StringRes;

import com.amazon.cosmos.BR;

/**
 * List item to display a button.
 */
public class ButtonListItem extends TextListItem {
    private final View.OnClickListener clickListener;
    private boolean visible = true;
    private boolean enabled = true;

    public ButtonListItem(@StringRes int messageId, View.OnClickListener clickListener) {
        super(messageId);
        this.clickListener = clickListener;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyPropertyChanged(BR.enabled);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyPropertyChanged(BR.isVisible);
    }

    @Override
    public int getViewType() {
        return 23;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public boolean getVisible() {
        return visible;
    }
}
