package com.amazon.cosmos.ui.common.views.listitems;

import androidx.annotation.StringRes;

/**
 * List item that is rendered with the infoText style.
 */
public class InfoTextListItem extends TextListItem {

    public InfoTextListItem() {
        super();
    }

    public InfoTextListItem(CharSequence text) {
        super(text);
    }

    public InfoTextListItem(@StringRes int textId) {
        super(textId);
    }

    @Override
    public int getViewType() {
        // View type 25 selects the info text layout through ItemViewType.
        return 25;
    }
}
