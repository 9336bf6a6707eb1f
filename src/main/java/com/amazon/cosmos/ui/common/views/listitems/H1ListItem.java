package com.amazon.cosmos.ui.common.views.listitems;

/**
 * Text list item shown as an H1 heading.
 */
public class H1ListItem extends TextListItem {

    public H1ListItem(CharSequence text) {
        super(text);
    }

    @Override
    public int getViewType() {
        // View type 11 must have a matching entry in ItemViewType.
        return 11;
    }
}
