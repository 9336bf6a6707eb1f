package com.amazon.clouddrive.configuration;

/**
 * Holds the customer's metadata and content endpoints once the account endpoint call has returned them.
 */
public class EndpointsCache {

    private String mMetadataUrl;
    private String mContentUrl;

    public synchronized void cacheEndpoints(final String metadataUrl, final String contentUrl) {
        mMetadataUrl = metadataUrl;
        mContentUrl = contentUrl;
    }

    public synchronized boolean isEndpointsCached() {
        return mMetadataUrl != null;
    }

    public synchronized String getMetadataUrl() {
        return mMetadataUrl;
    }

    public synchronized String getContentUrl() {
        return mContentUrl;
    }

    public synchronized void clear() {
        mMetadataUrl = null;
        mContentUrl = null;
    }
}
