package com.amazon.clouddrive.extended.configuration;

import com.amazon.clouddrive.auth.AuthenticatedURLConnectionFactory;
import com.amazon.clouddrive.configuration.AccountConfiguration;
import com.amazon.clouddrive.configuration.EndpointsCache;

/**
 * Account configuration that uses an extended source info cache.
 */
public class AccountConfigurationExtended extends AccountConfiguration {

    /** Reference to instance of SourceInfoExtendedCache. */
    private final SourceInfoExtendedCache mSourceInfoCache;

    /**
     * AccountConfiguration extension
     * 
     * @param connectionFactory AuthenticatedURLConnectionFactory
     * @param endpointsCache EndpointsCache
     * @param sourceInfoExtendedCache SourceInfoExtendedCache
     *
     */
    public AccountConfigurationExtended(final AuthenticatedURLConnectionFactory connectionFactory, 
            final EndpointsCache endpointsCache, final SourceInfoExtendedCache sourceInfoExtendedCache) {
        super(connectionFactory, endpointsCache);
        // Assigned only after super() returns, so during the superclass constructor this field is
        // still null.
        this.mSourceInfoCache = sourceInfoExtendedCache;
    }

    @Override
    public SourceInfoExtendedCache getSourceInfoCache() {
        // Covariant override: callers holding this type get the SourceInfoExtendedCache passed to
        // the constructor without a cast.
        return mSourceInfoCache;
    }
}
