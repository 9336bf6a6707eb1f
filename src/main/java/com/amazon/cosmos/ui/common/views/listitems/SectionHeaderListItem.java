/*
 * Section header row with view type 16. The no-argument constructor leaves the text empty, and the
 * other resolves a string resource.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import com.amazon.cosmos.utils.ResourceHelper;

public class SectionHeaderListItem extends TextListItem {
    public SectionHeaderListItem() {
        // Do nothing
    }

    public SectionHeaderListItem(final int textResId) {
        super(ResourceHelper.getString(textResId));
    }

    @Override
    public int getViewType() {
        return 16;
    }
}
