/*
 * Holds the data for one hamburger menu entry: title, subtitle, sort order, selection, enabled
 * color and click target. Instances are created through the nested Builder. A click is ignored
 * while the entry is disabled. Otherwise it goes to a registered listener if one exists, or else
 * posts the stored GoToEvent on the application's event bus. The disabled flag also overrides the
 * text color and clickability, so that one flag switches off the whole entry.
 */
package com.amazon.cosmos.ui.main.viewModels;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.databinding.BaseObservable;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.events.GoToEvent;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.listitems.OnListItemClickListener;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.TextUtilsComppai;

/**
 * {@link BaseListItem} for an entry of the hamburger menu
 */
public class HamburgerMenuItemViewModel extends BaseObservable implements BaseListItem {

    private final String contentDescription;
    private String title;
    private String subtitle;
    private int sortOrder;
    private boolean selected;
    private GoToEvent goToEvent;
    private OnListItemClickListener clickListener;
    private boolean disabled;
    private boolean clickable;
    @ColorRes
    private int enabledColor;

    @Override
    public void onClick() {
        // Checked first, so a disabled entry neither calls the listener nor posts its event.
        if (disabled) {
            return;
        }

        // The listener takes precedence: when both a listener and a GoToEvent are set, the event
        // is never posted.
        if (clickListener != null) {
            clickListener.onItemClick(this);
        } else if (goToEvent != null) {
            CosmosApplication.getInstance().getAppComponent().eventBus().post(goToEvent);
        }
    }

    @Override
    public int getViewType() {
        return 42;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getSubtitleVisibility() {
        // An empty subtitle is hidden with GONE, which frees its layout space instead of leaving a
        // blank line under the title.
        return TextUtilsComppai.isEmpty(subtitle) ? View.GONE : View.VISIBLE;
    }

    public String getTitle() {
        return title;
    }

    @ColorRes
    public int getColor() {
        // Returns a color resource id, not a resolved color. Disabled entries use
        // R.color.text_disabled whatever enabledColor holds.
        return disabled ? R.color.text_disabled : enabledColor;
    }

    public boolean isEnabled() {
        return !disabled;
    }

    @Override
    public boolean isClickable() {
        // Both conditions must hold, so an entry marked clickable still reports false while
        // disabled.
        return !disabled && clickable;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof HamburgerMenuItemViewModel)) {
            return false;
        }

        HamburgerMenuItemViewModel model = (HamburgerMenuItemViewModel) obj;
        // Compares the displayed fields but not the click listener, GoToEvent, clickable flag or
        // content description. Two entries that look alike but lead to different places therefore
        // compare equal.
        return TextUtils.equals(title, model.title) &&
                TextUtils.equals(subtitle, model.subtitle) &&
                sortOrder == model.sortOrder &&
                selected == model.selected &&
                disabled == model.disabled &&
                enabledColor == model.enabledColor;
    }

    public static class Builder {
        private String title;
        private String subtitle;
        private boolean selected;
        private boolean disabled = false;
        /**
         * Builder defaults: enabled, clickable and colored with R.color.text_enabled, with
         * selected false and sort order 0 unless they are set.
         */
        private boolean clickable = true;
        private String contentDescription;
        private int sortOrder;
        private GoToEvent goToEvent;
        private OnListItemClickListener clickListener;
        @ColorRes
        private int enabledColor = R.color.text_enabled;

        public HamburgerMenuItemViewModel build() {
            return new HamburgerMenuItemViewModel(this);
        }

        public Builder setClickListener(OnListItemClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public Builder setSelected(boolean selected) {
            this.selected = selected;
            return this;
        }

        public Builder setSortOrder(int sortOrder) {
            this.sortOrder = sortOrder;
            return this;
        }

        /**
         * Resolves the string resource through ResourceHelper at the moment this setter is called,
         * so the builder stores plain text, not the resource id.
         */
        public Builder setTitle(int title) {
            this.title = ResourceHelper.getString(title);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }

    private HamburgerMenuItemViewModel(Builder builder) {
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        this.sortOrder = builder.sortOrder;
        this.goToEvent = builder.goToEvent;
        this.clickListener = builder.clickListener;
        this.selected = builder.selected;
        this.contentDescription = builder.contentDescription;
        this.disabled = builder.disabled;
        this.clickable = builder.clickable;
        this.enabledColor = builder.enabledColor;
    }
}
