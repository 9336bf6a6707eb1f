package com.amazon.cosmos.ui.common.views.listitems;

/**
 * Interface implemented by all base list items.
 */

public interface BaseListItem {
    boolean isClickable();

    void onClick();

    /**
     * Different item classes may share a value; all the delivery items return 69.
     */
    int getViewType();
}
