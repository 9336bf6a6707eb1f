/*
 * A stateless placeholder row with view type 22 that ignores clicks and reports itself not
 * clickable.
 */
package com.amazon.cosmos.ui.common.views.listitems;

public class SpinnerListItem implements BaseListItem {

    @Override
    public void onClick() {
        // Do nothing
    }

    @Override
    public int getViewType() {
        return 22;
    }

    @Override
    public boolean isClickable() {
        return false;
    }
}
