/*
 * Non-clickable list item showing one message string, which is resolved from its resource id once
 * at construction. Two such items are equal whenever their message text matches.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import androidx.annotation.StringRes;
import androidx.databinding.BaseObservable;

import com.amazon.cosmos.utils.ResourceHelper;

/**
 * List item that displays a centered message.
 */
public class CenteredMessageListItem extends BaseObservable implements BaseListItem {
    private String message;

    public CenteredMessageListItem(@StringRes int messageId) {
        // Resolved once here, so the stored text is not re-read from resources later.
        message = ResourceHelper.getString(messageId);
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public void onClick() {

    }

    @Override
    public int getViewType() {
        return 15;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CenteredMessageListItem)) return false;

        CenteredMessageListItem that = (CenteredMessageListItem) o;

        // Equality is by text, not resource id: two ids that resolve to the same text give equal
        // items. hashCode uses the same text so the two stay consistent.
        return message.equals(that.message);
    }

    @Override
    public int hashCode() {
        return message.hashCode();
    }
}
