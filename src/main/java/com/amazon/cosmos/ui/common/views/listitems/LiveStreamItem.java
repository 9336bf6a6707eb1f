package com.amazon.cosmos.ui.common.views.listitems;

import android.view.View;

/**
 * A List Item to display a live stream player
 */
public class LiveStreamItem implements BaseListItem {

    /**
     * The player view is held as given and returned unchanged by getView.
     */
    private final View view;

    public LiveStreamItem(View view) {
        this.view = view;
    }

    @Override
    public int getViewType() {
        return 36;
    }

    @Override
    public void onClick() {

    }

    /**
     * Returns the live stream player view.
     */
    public View getView() {
        return view;
    }

    @Override
    public int hashCode() {
        // The hash follows the wrapped view, so the view must be non-null.
        return view.hashCode();
    }

    @Override
    public boolean isClickable() {
        return false;
    }
}
