/*
 * Event whose authCode field holds the constructor's redirectUri argument exactly as given,
 * unparsed.
 */
package com.amazon.cosmos.events;

public class VendorAuthCompleteEvent {

    private final String authCode;

    public VendorAuthCompleteEvent(String redirectUri) {
        this.authCode = redirectUri;
    }

    public String getAuthCode() {
        return authCode;
    }
}
