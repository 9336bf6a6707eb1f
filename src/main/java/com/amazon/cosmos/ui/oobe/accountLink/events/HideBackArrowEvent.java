package com.amazon.cosmos.ui.oobe.accountLink.events;

/**
 * Hide back arrow from toolbar.
 */
public class HideBackArrowEvent {
}
