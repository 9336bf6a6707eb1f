/*
 * Always-clickable list item that runs a caller-supplied action when tapped.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import androidx.databinding.BaseObservable;

/**
 * List item that runs an action to add a user.
 */
public class AddUserItem extends BaseObservable implements BaseListItem {

    private Runnable action = null;

    public AddUserItem(Runnable action) {
        this.action = action;
    }

    @Override
    public int getViewType() {
        return 83;
    }

    @Override
    public void onClick() {
        // No null check here, so a null action passed to the constructor throws
        // NullPointerException on click.
        action.run();
    }

    @Override
    public boolean isClickable() {
        return true;
    }
}
