package com.amazon.clouddrive.extended.configuration;

import com.amazon.clouddrive.configuration.SourceInfoCache;
import com.amazon.clouddrive.extended.model.SetupSourceExtendedRequest;
import com.amazon.clouddrive.internal.BasicSourceInfo;
import com.amazon.clouddrive.model.SetupSourceRequest;

/**
 * Cache interface for storing binary source information to be included with node create and modify calls.
 */
public interface SourceInfoExtendedCache extends SourceInfoCache {

    /**
     * Get the source information to include with node create and modify calls.
     *
     * @return source information
     */
    SetupSourceExtendedRequest getSetupSourceExtendedRequest();

    /**
     * Cache the source information.
     *
     * @param sourceInfo basic source information
     */
    @Override
    void cacheSourceInfo(BasicSourceInfo sourceInfo);

    /**
     * Indicate whether source information is cached.
     *
     * @return true if source information is cached.
     */
    @Override
    boolean isSourceInfoCached();

    /**
     * Get the source information to include with node create and modify calls.
     *
     * @return source information
     */
    @Override
    SetupSourceRequest getSetupSourceRequest();

    /**
     * Get the source information to include with node create and modify calls.
     *
     * @return source information
     */
    @Override
    BasicSourceInfo getSourceInfo();

    /**
     * Remove the source information from the cache.
     */
    @Override
    void clear();
}
