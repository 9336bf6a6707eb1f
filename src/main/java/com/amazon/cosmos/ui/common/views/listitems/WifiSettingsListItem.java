/*
 * Holds one settings row's text, flags and two click listeners, all fixed once its Builder builds
 * the item. The primary click is dropped while the item is disabled, and isClickable also requires
 * the actionable flag. The secondary click runs whenever its listener is set, whatever the
 * disabled flag. Equality and hashing use count, title, subtitle, the checkable, disabled and
 * actionable flags, and order, so items that differ only in listeners, hint or countSet compare
 * equal.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import android.view.View;

import androidx.databinding.BaseObservable;

import com.amazon.cosmos.R;
import com.amazon.cosmos.utils.ResourceHelper;

import java.util.Objects;

/**
 * A simple list item for wifi settings.
 * [][Title]
 */
public class WifiSettingsListItem extends BaseObservable implements BaseListItem {
    private String title;
    private int count;
    private String subtitle;
    private boolean checkable;
    private String hint;
    private OnListItemClickListener clickListener;
    private OnListItemClickListener secondaryClickListener;
    private boolean disabled;
    private boolean actionable;
    private int order;
    /**
     * Tells an explicit count of 0 apart from no count. Only setCount turns it on.
     */
    private boolean countSet;

    private WifiSettingsListItem(Builder builder) {
        this.title = builder.titleText;
        this.subtitle = builder.subtitle;
        this.clickListener = builder.clickListener;
        this.secondaryClickListener = builder.secondaryClickListener;
        this.checkable = builder.checkable;
        this.hint = builder.hint;
        this.disabled = builder.disabled;
        this.actionable = builder.actionable;
        this.order = builder.order;
        this.count = builder.count;
        this.countSet = builder.countSet;
    }

    @Override
    public void onClick() {
        // A disabled item ignores taps even when it has a listener, and a null listener also makes
        // this a no-op.
        if (!disabled && clickListener != null) {
            clickListener.onItemClick(this);
        }
    }

    @Override
    public int getViewType() {
        return 71;
    }

    public boolean getCheckable() {
        return checkable;
    }

    public int getCount() {
        return count;
    }

    public boolean getCountSet() {
        return countSet;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Returns a color resource id, not a drawable, chosen by the disabled flag.
     */
    public int getIconRes() {
        return disabled ? R.color.text_disabled : R.color.text_enabled;
    }

    public String getTitle() {
        return title;
    }

    public boolean getEnabled() {
        return !disabled;
    }

    @Override
    public boolean isClickable() {
        // Both conditions must hold. With the builder defaults of actionable true and disabled
        // false, a plainly built item is clickable.
        return !disabled && actionable;
    }

    public void onSecondaryClick(View view) {
        if( secondaryClickListener != null) {
            secondaryClickListener.onItemClick(this);
        }
    }

    public static class Builder {
        private String titleText;
        private String subtitle;
        private OnListItemClickListener clickListener;
        private OnListItemClickListener secondaryClickListener;
        private boolean checkable;
        private boolean disabled;
        private String hint;
        private boolean actionable;
        private int order;
        private int count;
        private boolean countSet;

        /**
         * Defaults are enabled, actionable, order 1 and no count. No setter changes order, so
         * every built item has order 1.
         */
        public Builder() {
            this.disabled = false;
            this.actionable = true;
            this.order = 1;
            this.countSet = false;
        }

        public Builder setTitleRes(int titleRes) {
            // Resolves the resource at once, so the item only ever stores the resulting string.
            this.titleText = ResourceHelper.getString(titleRes);
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setClickListener(OnListItemClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public Builder setCheckable(boolean checkable) {
            this.checkable = checkable;
            return this;
        }

        public Builder enableCheckable(){
            return setCheckable(true);
        }

        public Builder setDisabled(boolean disabled) {
            this.disabled = disabled;
            return this;
        }

        public Builder setActionable(boolean actionable) {
            this.actionable = actionable;
            return this;
        }

        public Builder setCount(int count) {
            this.count = count;
            // setCount(0) still marks the count as set, which is what separates it from the
            // default 0.
            this.countSet = true;
            return this;
        }

        public WifiSettingsListItem build() {
            return new WifiSettingsListItem(this);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares the exact runtime class instead of using instanceof.
        if (o == null || getClass() != o.getClass()) return false;
        WifiSettingsListItem that = (WifiSettingsListItem) o;
        return count == that.count &&
                checkable == that.checkable &&
                disabled == that.disabled &&
                actionable == that.actionable &&
                order == that.order &&
                Objects.equals(title, that.title) &&
                Objects.equals(subtitle, that.subtitle);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal items get equal hashes.
        return Objects.hash(count, title, subtitle, checkable, disabled, actionable, order);
    }

}
