/*
 * Title row with view type 5, built from a text or from a string resource resolved at
 * construction.
 */
package com.amazon.cosmos.ui.common.views.listitems;

public class TitleListItem extends TextListItem {
    public TitleListItem(final CharSequence text) {
        super(text);
    }

    public TitleListItem(final int textResId) {
        super(textResId);
    }

    @Override
    public int getViewType() {
        return 5;
    }
}
