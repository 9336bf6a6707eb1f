/*
 * Holds the display data for the hamburger menu's header row: a name, an email and an avatar icon.
 * Instances are made only through the nested Builder, because the constructor is private. Each
 * field is copied from the builder once, so changing the builder afterwards does not affect a
 * model that was already built. Clickability follows the highlighted flag, and a click does
 * nothing.
 */
package com.amazon.cosmos.ui.main.viewModels;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.widgets.AvatarView;

/**
 * {@link BaseListItem} for the header of the hamburger menu
 */
public class HamburgerMenuHeaderViewModel extends BaseObservable implements BaseListItem {

    private final AvatarView.Icon icon;
    private CharSequence name;
    private String email;
    private boolean divider;
    private boolean highlighted;

    private HamburgerMenuHeaderViewModel(Builder builder) {
        this.name = builder.name;
        this.email = builder.email;
        this.divider = builder.divider;
        this.highlighted = builder.highlighted;
        this.icon = builder.icon;
    }

    public CharSequence getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public AvatarView.Icon getIcon() {
        return icon;
    }

    @Override
    public boolean isClickable() {
        return highlighted;
    }

    @Override
    public void onClick() {
    }

    @Override
    public int getViewType() {
        return 41;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof HamburgerMenuHeaderViewModel)) {
            return false;
        }

        HamburgerMenuHeaderViewModel model = (HamburgerMenuHeaderViewModel) obj;
        // Equality uses only the name and the email, so two headers that differ only in icon,
        // divider or highlight compare equal. TextUtils.equals treats two null values as equal.
        return TextUtils.equals(name, model.name) && TextUtils.equals(email, model.email);
    }

    /**
     * Builder fields start as null or false, so a name, email or icon that was never set stays
     * null in the built model.
     */
    public static class Builder {

        private String name;
        private String email;
        private boolean divider;
        private boolean highlighted;
        private AvatarView.Icon icon;

        public HamburgerMenuHeaderViewModel build() {
            return new HamburgerMenuHeaderViewModel(this);
        }

        public Builder withDivider() {
            return setDivider(true);
        }

        public Builder setDivider(boolean divider) {
            this.divider = divider;
            return this;
        }

        public Builder setIcon(AvatarView.Icon icon) {
            this.icon = icon;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }
    }
}
