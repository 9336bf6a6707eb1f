package com.ralrora.denali.model;

/**
 * The app's access token for the lock maker's cloud.
 */
public final class RalroraCredential {

    private final String accessToken;

    private RalroraCredential(String accessToken) {
        this.accessToken = accessToken;
    }

    public static RalroraCredential withTokens(String accessToken) {
        return new RalroraCredential(accessToken);
    }

    public String getAccessToken() {
        return accessToken;
    }
}
