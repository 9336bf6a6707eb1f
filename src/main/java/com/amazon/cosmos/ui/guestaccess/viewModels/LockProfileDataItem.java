package com.amazon.cosmos.ui.guestaccess.viewModels;

import com.amazon.cosmos.ui.settings.viewModels.SettingsItemNormalViewModel;

/**
 * {@link LockProfileDataItem} is a model used for displaying a profile data associated with a lock.
 */
public class LockProfileDataItem extends SettingsItemNormalViewModel {
    /**
     * New items start checked.
     */
    private boolean checked = true;

    /** Sole constructor. */
    protected LockProfileDataItem(final SettingsItemNormalViewModel.Builder builder) {
        super(builder);
    }

    /** {@inheritDoc} */
    @Override
    public int getViewType() {
        // Fixed view type the list uses to pick this item's layout.
        return 43;
    }

    /** Return true if the lock is checked. */
    public boolean getChecked() {
        return checked;
    }

    /** Set whether the lock is checked. */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
