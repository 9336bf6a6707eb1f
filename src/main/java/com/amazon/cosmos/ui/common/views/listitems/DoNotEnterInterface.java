package com.amazon.cosmos.ui.common.views.listitems;

/**
 * Marks list items that can be shown in a do-not-enter state.
 */
public interface DoNotEnterInterface {

    /**
     * True when the item should render in its do-not-enter state.
     */
    boolean isDoNotEnter();
}
