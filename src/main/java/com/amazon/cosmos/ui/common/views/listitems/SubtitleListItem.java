/*
 * A TitleListItem variant that keeps both constructors but reports view type 6 instead of 5.
 */
package com.amazon.cosmos.ui.common.views.listitems;

public class SubtitleListItem extends TitleListItem {
    public SubtitleListItem(final CharSequence text) {
        super(text);
    }

    public SubtitleListItem(final int text) {
        super(text);
    }

    @Override
    public int getViewType() {
        return 6;
    }
}
