/*
 * Bundles the connection factory and the endpoints cache that a client reads on each call. Both
 * are final and set once at construction.
 */
package com.amazon.clouddrive.configuration;

import com.amazon.clouddrive.auth.AuthenticatedURLConnectionFactory;

/**
 * The customer's side of a client: how its connections are authenticated and where its endpoints are cached.
 */
public class AccountConfiguration {

    private final AuthenticatedURLConnectionFactory mConnectionFactory;
    private final EndpointsCache mEndpointsCache;

    public AccountConfiguration(final AuthenticatedURLConnectionFactory connectionFactory) {
        // Each configuration built this way gets its own empty cache and fetches endpoints on its
        // first use. The second constructor lets several configurations share one cache.
        this(connectionFactory, new EndpointsCache());
    }

    public AccountConfiguration(final AuthenticatedURLConnectionFactory connectionFactory,
            final EndpointsCache endpointsCache) {
        mConnectionFactory = connectionFactory;
        mEndpointsCache = endpointsCache;
    }

    public AuthenticatedURLConnectionFactory getAuthenticatedURLConnectionFactory() {
        return mConnectionFactory;
    }

    public EndpointsCache getEndpointsCache() {
        return mEndpointsCache;
    }
}
