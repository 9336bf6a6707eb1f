/*
 * Pairs an access token and an ID token, fixed at creation, with getters for the API key and
 * endpoints. Those getters read the SDK's current environment on every call, so they throw
 * IllegalStateException until RalroraHomeSDK.initialize has run.
 */
package com.ralrora.home.sdk.config;

/**
 * The tokens a cloud call is made with, and the environment's endpoints they go to.
 */
public final class RemoteCredential {

    private final String accessToken;
    private final String idToken;

    private RemoteCredential(String accessToken, String idToken) {
        this.accessToken = accessToken;
        this.idToken = idToken;
    }

    public static RemoteCredential withTokens(String accessToken, String idToken) {
        return new RemoteCredential(accessToken, idToken);
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getIdToken() {
        return idToken;
    }

    /**
     * Not stored here: each call reads the environment again, so a later initialize with another
     * environment is followed.
     */
    public String getApiKey() {
        return RalroraHomeSDK.environment().apiKey();
    }

    public String getBaseUrl() {
        return RalroraHomeSDK.environment().baseUrl();
    }

    public String getCatStarUrl() {
        return RalroraHomeSDK.environment().catStarUrl();
    }

    public String getFactoryUrl() {
        return RalroraHomeSDK.environment().factoryUrl();
    }
}
