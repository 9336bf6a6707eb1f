package com.amazon.cosmos.ui.common.views.listitems;

/**
 * This interface is used to mark BaseListItems that can be enabled or disabled.
 */
public interface EnableableListItem {

    /**
     * False when the item should be shown in its disabled state.
     */
    boolean getEnabled();

}
