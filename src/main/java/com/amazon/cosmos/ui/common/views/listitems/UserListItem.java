/*
 * Binds one user row to observable fields that the layout reads, and fills them once from a
 * UserModel when the Builder builds the item. A tap goes one of two ways: with a MultiSelector
 * attached, the selector gets it; otherwise the item posts its GoToEvent on the application event
 * bus. Long clicks and onItemClick share toggleSelection, which passes the item to the selector's
 * long-click path for any user not marked as owner.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.events.GoToEvent;
import com.amazon.cosmos.ui.common.views.interfaces.LongClickable;
import com.amazon.cosmos.ui.common.views.widgets.AvatarView;
import com.amazon.cosmos.ui.common.views.widgets.multiselect.ClickableViewHolder;
import com.amazon.cosmos.ui.common.views.widgets.multiselect.MultiSelector;
import com.amazon.cosmos.ui.guestaccess.data.UserModel;

/**
 * A User list item composed of the following parts:
 * [][Avatar][Text]
 *
 * The user portion uses Avatar view to display based on users status.
 */
public class UserListItem  implements BaseListItem, LongClickable, ClickableViewHolder<UserModel> {
    public ObservableBoolean selected = new ObservableBoolean(false);
    public ObservableBoolean enabled = new ObservableBoolean(false);
    public ObservableInt count = new ObservableInt(0);
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> subtitle = new ObservableField<>("");
    public ObservableField<AvatarView.Icon> icon = new ObservableField<>(AvatarView.Icon.CUSTOM);
    public ObservableField<String> detailText = new ObservableField<>("");
    /**
     * Starts true, but the constructor always resets it through setDetailText, so it ends false
     * when the builder gave no detail text.
     */
    public ObservableBoolean detailVisible = new ObservableBoolean(true);

    private final UserModel user;
    private final MultiSelector<UserModel> selector;
    private final GoToEvent clickEvent;

    /**
     * Exposing builder protected constructor to subclasses
     * @param builder the builder object to use
     */
    protected UserListItem(Builder builder) {
        this.user = builder.user;
        this.selector = builder.selector;
        this.clickEvent = builder.clickEvent;

        // builder.user must be non-null and carry a profile, since both are read here with no null
        // check.
        selected.set(user.isSelected());
        name.set(user.getUserProfile().getName());
        enabled.set(user.isSelectable());
        count.set(builder.count);
        setDetailText(builder.detailText);

        // A selected user shows the SELECTED icon with no subtitle. An unselected one gets an icon
        // keyed by profile id and its name again as the subtitle.
        if (user.isSelected()) {
            icon.set(AvatarView.Icon.SELECTED);
            subtitle.set("");
        } else {
            icon.set(AvatarView.iconForKey(user.getUserProfile().getProfileId()));
            subtitle.set(name.get());
        }
    }

    @Override
    public void onClick() {
        // When a selector is present it takes the tap, and the click event is not posted.
        if (selector != null) {
            selector.onItemClick(this);
        } else {
            performClick();
        }
    }

    @Override
    public void performClick() {
        // With no click event set on the builder, a tap without a selector does nothing.
        if (clickEvent != null) {
            CosmosApplication.getInstance().getAppComponent().eventBus().post(clickEvent);
        }
    }

    public void setDetailText(String text) {
        detailText.set(text);
        // Null or empty text hides the detail. For example, the builder's default null gives
        // detailVisible false.
        detailVisible.set(!TextUtils.isEmpty(text));
    }

    // Forwards the item to the selector unless the user is the owner, whose selection is locked
    private void toggleSelection() {
        if (selector != null && !user.getUserProfile().isOwner()) {
            selector.onItemLongClick(this);
        }
    }

    @Override
    public int getViewType() {
        return 26;
    }

    @Override
    public UserModel getItem() {
        return user;
    }

    public void onItemClick(View view) {
        toggleSelection();
    }

    @Override
    public boolean onLongClick(View view) {
        toggleSelection();
        // Returning true marks the long click as consumed, even when toggleSelection did nothing.
        return true;
    }

    @Override
    public boolean isClickable() {
        return true;
    }

    /**
     * We use builder pattern for creating the item because constructor will be quite large.
     */
    public static class Builder {
        private UserModel user;
        private MultiSelector<UserModel> selector;
        private GoToEvent clickEvent;
        /**
         * Stays 0 unless setCount is called, and detailText likewise stays null.
         */
        private int count;
        private String detailText;

        public Builder(UserModel user) {
            this.user = user;
        }

        public UserListItem build() {
            return new UserListItem(this);
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setClickEvent(GoToEvent event) {
            this.clickEvent = event;
            return this;
        }

        public Builder setSelector(MultiSelector<UserModel> selector) {
            this.selector = selector;
            return this;
        }

        public Builder setDetailText(String text) {
            this.detailText = text;
            return this;
        }
    }

}
