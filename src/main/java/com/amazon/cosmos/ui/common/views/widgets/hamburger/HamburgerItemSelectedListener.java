/*
 * Callback that receives the HamburgerItem for the menu entry the user tapped.
 */
package com.amazon.cosmos.ui.common.views.widgets.hamburger;

public interface HamburgerItemSelectedListener {
    void onHamburgerItemSelected(HamburgerItem item);
}
