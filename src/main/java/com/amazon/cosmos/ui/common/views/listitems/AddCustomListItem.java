package com.amazon.cosmos.ui.common.views.listitems;

import androidx.annotation.StringRes;

/**
 * List item offering to add a custom entry; it is never selected.
 */
public class AddCustomListItem extends TextListItem implements SelectableListItem {
    public AddCustomListItem(@StringRes int messageId) {
        super(messageId);
    }

    @Override
    public int getViewType() {
        return 9;
    }

    /**
     * Ignores the call, so isSelected always stays false.
     */
    @Override
    public void setSelected(boolean selected) {

    }

    @Override
    public boolean isSelected() {
        return false;
    }

    public int getDefaultCount() {
        return 0;
    }
}
