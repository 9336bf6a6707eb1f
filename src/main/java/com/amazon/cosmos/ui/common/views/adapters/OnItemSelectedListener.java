package com.amazon.cosmos.ui.common.views.adapters;

/**
 * Listener to track item selection changes.
 */
public interface OnItemSelectedListener<T> {
    /**
     * Called with the item that has just become selected.
     */
    void onItemSelected(T selectedItem);
}
