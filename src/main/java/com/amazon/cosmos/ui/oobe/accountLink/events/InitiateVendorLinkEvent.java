package com.amazon.cosmos.ui.oobe.accountLink.events;

/**
 * Sent to begin linking an account with an OEM.
 */

public class InitiateVendorLinkEvent {
    public final String screenName;

    public InitiateVendorLinkEvent() {
        // Without a screen name, a fixed placeholder string is used.
        screenName = "SCREEN_NAME_NOT_INITIALIZED";
    }

    public InitiateVendorLinkEvent(String screenName) {
        this.screenName = screenName;
    }
}
