/*
 * Keeps the cache's spans sorted by last access time and keeps a running total of their bytes.
 * When that total, plus any room asked for a file about to be written, is above maxBytes, it asks
 * the cache to remove spans, oldest first. The add, remove and touch callbacks keep the sorted set
 * and the total in step. The eviction loop ends only because cache.removeSpan reports back through
 * onSpanRemoved, which shrinks both.
 */
package com.amazon.cosmos.videoclips.exoplayer.cache;

import java.util.TreeSet;

/**
 * Keeps the cache at or under a number of bytes by removing the spans read longest ago.
 */
public final class LeastRecentlyUsedCacheEvictor implements CacheEvictor {

    private final long maxBytes;
    /**
     * Ties on lastAccessTimestamp fall back to the spans' own order, so two spans touched at the
     * same time are both kept in the set. Example: spans at times 5 and 9 put the time-5 span
     * first.
     */
    private final TreeSet<CacheSpan> leastRecentlyUsed = new TreeSet<>((a, b) -> {
        int byTime = Long.compare(a.lastAccessTimestamp, b.lastAccessTimestamp);
        return byTime != 0 ? byTime : a.compareTo(b);
    });
    private long currentSize;

    public LeastRecentlyUsedCacheEvictor(long maxBytes) {
        this.maxBytes = maxBytes;
    }

    @Override
    public void onCacheInitialized() {
        // Spans were added one by one while the cache loaded.
    }

    @Override
    public void onStartFile(Cache cache, String key, long position, long maxLength) {
        // Makes room before writing. Example: maxBytes 100, currentSize 70, maxLength 40 gives 110
        // > 100, so spans go until the total is at most 60.
        evictCache(cache, maxLength);
    }

    @Override
    public void onSpanAdded(Cache cache, CacheSpan span) {
        leastRecentlyUsed.add(span);
        currentSize += span.length;
        evictCache(cache, 0);
    }

    @Override
    public void onSpanRemoved(Cache cache, CacheSpan span) {
        // Only a tracked span is subtracted, so a second removal of the same span leaves
        // currentSize unchanged.
        if (leastRecentlyUsed.remove(span)) {
            currentSize -= span.length;
        }
    }

    @Override
    public void onSpanTouched(Cache cache, CacheSpan oldSpan, CacheSpan newSpan) {
        onSpanRemoved(cache, oldSpan);
        onSpanAdded(cache, newSpan);
    }

    private void evictCache(Cache cache, long requiredSpace) {
        while (currentSize + requiredSpace > maxBytes && !leastRecentlyUsed.isEmpty()) {
            cache.removeSpan(leastRecentlyUsed.first());
        }
    }
}
