package com.amazon.cosmos.videoclips.exoplayer.cache;

/**
 * Decides which spans leave the cache.
 */
public interface CacheEvictor extends Cache.Listener {

    void onCacheInitialized();

    /**
     * Called before a file of at most maxLength bytes is written, so that room can be made for it.
     */
    void onStartFile(Cache cache, String key, long position, long maxLength);
}
