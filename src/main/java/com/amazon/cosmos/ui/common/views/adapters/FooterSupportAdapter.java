/*
 * Appends and removes a trailing SpinnerListItem as a list footer, using footerShown to remember
 * whether one was added so repeated showFooter calls do not stack footers.
 */
package com.amazon.cosmos.ui.common.views.adapters;

import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.listitems.SpinnerListItem;

import java.util.List;

/**
 * Adapter class which supports footer.
 */

public abstract class FooterSupportAdapter extends VerticalListAdapter<BaseListItem> {

    protected boolean footerShown = false;

    public FooterSupportAdapter(List<BaseListItem> items) {
        super(items);
    }

    /**
     * Enables footer to show activity indicator on bottom of the list.
     */
    public void showFooter() {
        if (footerShown) {
            return;
        }

        footerShown = true;
        items.add(new SpinnerListItem());
        notifyItemInserted(items.size() - 1);
    }

    /**
     * Hides footer.
     */
    public void hideFooter() {
        if (!footerShown || this.items.isEmpty()) {
            footerShown = false;
            return;
        }

        footerShown = false;
        final int lastIndex = items.size() - 1;
        // Removes the item only when the last item's view type is 22, while the flag is cleared
        // either way. After removal items.size() equals the old last index, e.g. 5 items become 4
        // and position 4 is reported removed.
        if (22 == items.get(lastIndex).getViewType()) {
            items.remove(lastIndex);
            notifyItemRemoved(items.size());
        }
    }
}
