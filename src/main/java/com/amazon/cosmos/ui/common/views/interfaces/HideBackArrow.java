package com.amazon.cosmos.ui.common.views.interfaces;

/**
 * Interface for objects that should hide the back arrow and do not need anything else
 * from OnBackPressedListener
 */
public interface HideBackArrow {
    /**
     * Set whether the back arrow should be hidden.
     */
    void setHideBackArrow(boolean hide);
}
