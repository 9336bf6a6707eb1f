package com.amazon.cosmos.ui.common.views.listitems;

/**
 * Callback through which a list hands over the BaseListItem the user clicked.
 */
public interface OnListItemClickListener {
    void onItemClick(BaseListItem item);
}
