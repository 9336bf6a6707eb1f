package com.amazon.clouddrive.configuration;

/**
 * The app's side of a client: the user agent it sends and the application id it registered.
 */
public class ClientConfiguration {

    private final String mUserAgent;
    private String mApplicationId;

    public ClientConfiguration(final String userAgent) {
        mUserAgent = userAgent;
    }

    public String getUserAgent() {
        return mUserAgent;
    }

    public String getApplicationId() {
        return mApplicationId;
    }

    public void setApplicationId(final String applicationId) {
        mApplicationId = applicationId;
    }
}
