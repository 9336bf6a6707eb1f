package com.amazon.cosmos.ui.common.views.listitems;

/**
 * Text list item shown as an H3 heading.
 */
public class H3ListItem extends TextListItem {

    public H3ListItem(CharSequence text) {
        super(text);
    }

    @Override
    public int getViewType() {
        // View type 13 must have a matching entry in ItemViewType.
        return 13;
    }
}
