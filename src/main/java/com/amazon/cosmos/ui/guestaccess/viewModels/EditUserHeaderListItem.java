/*
 * A bindable header row for the user-editing list, holding an avatar icon, a name and three flags
 * set once through Builder. Only the name can change afterwards: setName stores it and raises a
 * change for BR.name so data-bound views refresh. Clickability follows the enabled flag, while
 * onClick does nothing.
 */
package com.amazon.cosmos.ui.guestaccess.viewModels;

import androidx.databinding.BaseObservable;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.widgets.AvatarView;

public class EditUserHeaderListItem extends BaseObservable implements BaseListItem {
    private final AvatarView.Icon icon;
    private String name;
    private boolean enabled;
    private boolean showDivider;
    private boolean owner;

    @Override // com.amazon.cosmos.ui.common.views.listitems.BaseListItem
    public int getViewType() {
        // Constant view type returned by every instance.
        return 27;
    }

    @Override // com.amazon.cosmos.ui.common.views.listitems.BaseListItem
    public void onClick() {
    }

    /**
     * Notifying BR.name is what updates bound views; assigning the field without it would leave
     * the displayed name stale.
     */
    public void setName(String newName) {
        this.name = newName;
        notifyPropertyChanged(BR.name);
    }

    /**
     * Copies the builder's values; builder fields never set give a null icon or name and false
     * flags.
     */
    private EditUserHeaderListItem(Builder builder) {
        this.name = builder.name;
        this.icon = builder.icon;
        this.enabled = builder.enabled;
        this.showDivider = builder.showDivider;
        this.owner = builder.owner;
    }

    public AvatarView.Icon getIcon() {
        return this.icon;
    }

    public String getName() {
        return this.name;
    }

    public boolean isShowDivider() {
        return this.showDivider;
    }

    public boolean isOwner() {
        return this.owner;
    }

    @Override // com.amazon.cosmos.ui.common.views.listitems.BaseListItem
    public boolean isClickable() {
        // Reports the enabled flag, which is false when the builder never set it.
        return this.enabled;
    }

    /**
     * Every setter returns the builder for chaining. build can be called more than once, each time
     * creating an independent item from the current values.
     */
    public static class Builder {
        private AvatarView.Icon icon;
        private String name;
        private boolean enabled;
        private boolean showDivider;
        private boolean owner;

        public EditUserHeaderListItem build() {
            return new EditUserHeaderListItem(this);
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setShowDivider(boolean showDivider) {
            this.showDivider = showDivider;
            return this;
        }

        public Builder setOwner(boolean owner) {
            this.owner = owner;
            return this;
        }

        public Builder setIcon(AvatarView.Icon icon) {
            this.icon = icon;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }
    }
}
