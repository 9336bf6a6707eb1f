package com.amazon.cosmos.videoclips.exoplayer.cache;

import java.io.File;

/**
 * A cache of media data, kept as spans of bytes per key. A reader locks the span it needs with startReadWrite; a
 * locked hole is filled through startFile and addCacheFile and then released.
 */
public interface Cache {

    /**
     * Told of spans being added, removed and touched (read again).
     */
    interface Listener {
        void onSpanAdded(Cache cache, CacheSpan span);

        void onSpanRemoved(Cache cache, CacheSpan span);

        void onSpanTouched(Cache cache, CacheSpan oldSpan, CacheSpan newSpan);
    }

    /**
     * Locks and returns the span holding position, waiting while another reader holds the hole there.
     */
    CacheSpan startReadWrite(String key, long position) throws InterruptedException;

    /**
     * As startReadWrite, but returns null instead of waiting.
     */
    CacheSpan startReadWriteNonBlocking(String key, long position);

    /**
     * @return the file to write data for the locked hole of key at position into
     */
    File startFile(String key, long position, long maxLength);

    /**
     * Adds a file written after startFile to the cache.
     */
    void addCacheFile(File file);

    /**
     * Releases a hole span locked by startReadWrite.
     */
    void releaseHoleSpan(CacheSpan holeSpan);

    void removeSpan(CacheSpan span);

    boolean tryStartHole(String key, long position);

    long getContentLength(String key);

    long getTotalBytes();
}
