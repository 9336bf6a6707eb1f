/*
 * Receives the taps that ItemViewHolder forwards; the long-click result reports whether the tap
 * was consumed.
 */
package com.amazon.cosmos.ui.common.views.adapters;

/**
 * Click Listener
 */
public interface ViewHolderClickListener {
    boolean onViewHolderLongClick(VerticalListAdapter.ItemViewHolder itemViewHolder);
    void onViewHolderClick(VerticalListAdapter.ItemViewHolder itemViewHolder);
}
