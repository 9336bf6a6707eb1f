package com.amazon.cosmos.videoclips.exoplayer.cache;

import android.os.ConditionVariable;
import android.util.Pair;

import com.google.android.exoplayer.util.Assertions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

/**
 * A {@link Cache} implementation that maintains an in memory representation of the cache contents
 * as well as an on disk representation that is updated whenever the in memory representation
 * changes.
 */
public final class SimpleCache implements Cache {

    private final File cacheDir;
    private final HashMap<String, CacheSpan> lockedSpans;
    /**
     * Maps each key to its content length (-1 if unset) and its cached spans, sorted by position.
     */
    private final HashMap<String, Pair<Long, TreeSet<CacheSpan>>> spansByKey;
    private final HashMap<String, ArrayList<Cache.Listener>> listenersByKey;
    private final CacheEvictor evictor;

    /**
     * Sum of the lengths of all spans added, less those removed.
     */
    private long totalBytes = 0;

    /**
     * @param cacheDir      A dedicated cache directory. Files in this directory will be deleted by
     *                      the cache when removed.
     * @param cacheEvictor  Determines the cache eviction policy to use.
     */
    public SimpleCache(File cacheDir, CacheEvictor cacheEvictor) {
        this.cacheDir = cacheDir;
        evictor = cacheEvictor;
        lockedSpans = new HashMap<>();
        spansByKey = new HashMap<>();
        listenersByKey = new HashMap<>();
        // The constructor blocks until the loader thread holds this object's monitor. Every
        // synchronized method called after construction therefore waits until loadCacheDir has
        // finished.
        final ConditionVariable conditionVariable = new ConditionVariable();
        new Thread("SimpleCache.initialize()") {
            @Override
            public void run() {
                synchronized (SimpleCache.this) {
                    // The condition is opened inside the synchronized block, before loading
                    // starts, so the lock is already taken when the constructor returns.
                    conditionVariable.open();
                    loadCacheDir();
                }
            }
        }.start();
        conditionVariable.block();
    }

    // Adding spans.

    private void addSpan(CacheSpan span) {
        Pair<Long, TreeSet<CacheSpan>> entry = spansByKey.get(span.key);
        TreeSet<CacheSpan> spansForKey;
        if (entry == null) {
            spansForKey = new TreeSet<>();
            // A key first seen here gets a content length of -1, meaning unset.
            putSpans(span.key, -1, spansForKey);
        } else {
            spansForKey = entry.second;
        }
        spansForKey.add(span);
        totalBytes += span.length;
        notifySpanAdded(span);
    }

    // Finding cached spans.

    private CacheSpan findOrCreateSpan(CacheSpan lookupSpan) {
        String key = lookupSpan.key;
        long offset = lookupSpan.position;
        TreeSet<CacheSpan> spansForKey = getSpans(key);
        if (spansForKey == null) {
            return CacheSpan.createOpenHole(key, lookupSpan.position);
        }
        // Return a span from the cache if it exists
        CacheSpan span = spansForKey.floor(lookupSpan);
        if (span != null && span.position <= offset && offset < span.position + span.length) {
            if (span.file.exists()) {
                // The span exists in the file system.
                return span;
            }
            // The file didn't exist. Remove all spans whose files don't exist now.
            removeStaleSpans();
            // This will create a hole because the file didn't exist.
            return findOrCreateSpan(lookupSpan);
        }
        // Return a hole that doesn't cross the boundary of the next cached span
        span = spansForKey.ceiling(lookupSpan);
        return span == null ? CacheSpan.createOpenHole(key, lookupSpan.position)
                : CacheSpan.createClosedHole(key, lookupSpan.position, span.position - lookupSpan.position);
    }

    private TreeSet<CacheSpan> getSpans(String key) {
        Pair<Long, TreeSet<CacheSpan>> spansForKey = spansByKey.get(key);
        return spansForKey != null ? spansForKey.second : null;
    }

    // Loading the cache directory.

    private void loadCacheDir() {
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        File[] files = cacheDir.listFiles();
        // When the directory cannot be listed, this returns without calling
        // evictor.onCacheInitialized.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.length() == 0) {
                // Zero length files hold no data.
                file.delete();
                continue;
            }
            File dataFile = CacheSpan.getDataFile(file);
            CacheSpan span = CacheSpan.createFromFile(dataFile);
            if (span == null) {
                // Don't add the span if it's invalid.
                dataFile.delete();
            } else {
                addSpan(span);
            }
        }
        evictor.onCacheInitialized();
    }

    // Listener callbacks.

    private void notifySpanAdded(CacheSpan span) {
        ArrayList<Listener> keyListeners = listenersByKey.get(span.key);
        if (keyListeners != null) {
            // Iterating backwards means a listener that removes itself during the callback does
            // not shift the indices still to be visited. Key listeners run before the evictor.
            for (int i = keyListeners.size() - 1; i >= 0; i--) {
                keyListeners.get(i).onSpanAdded(this, span);
            }
        }
        evictor.onSpanAdded(this, span);
    }

    private void notifySpanRemoved(CacheSpan span) {
        ArrayList<Listener> keyListeners = listenersByKey.get(span.key);
        if (keyListeners != null) {
            for (int i = keyListeners.size() - 1; i >= 0; i--) {
                keyListeners.get(i).onSpanRemoved(this, span);
            }
        }
        evictor.onSpanRemoved(this, span);
    }

    private void notifySpanChanged(CacheSpan oldSpan, CacheSpan newSpan) {
        ArrayList<Listener> keyListeners = listenersByKey.get(oldSpan.key);
        if (keyListeners != null) {
            for (int i = keyListeners.size() - 1; i >= 0; i--) {
                keyListeners.get(i).onSpanTouched(this, oldSpan, newSpan);
            }
        }
        evictor.onSpanTouched(this, oldSpan, newSpan);
    }

    private void removeStaleSpans() {
        Iterator<Map.Entry<String, Pair<Long, TreeSet<CacheSpan>>>> iterator = spansByKey.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Pair<Long, TreeSet<CacheSpan>>> next = iterator.next();
            Iterator<CacheSpan> spanIterator = next.getValue().second.iterator();
            boolean isEmpty = true;
            while (spanIterator.hasNext()) {
                CacheSpan span = spanIterator.next();
                if (!span.file.exists()) {
                    spanIterator.remove();
                    // Only cached spans are counted in totalBytes, so only they are subtracted.
                    if (span.isCached) {
                        totalBytes -= span.length;
                    }
                    notifySpanRemoved(span);
                } else {
                    isEmpty = false;
                }
            }
            // Keys with no remaining spans are dropped, which also discards their stored content
            // length.
            if (isEmpty) {
                iterator.remove();
            }
        }
    }

    /**
     * Precondition: the key has a span set and it contains oldSpan, else the assertion fails.
     */
    private void replaceSpan(CacheSpan oldSpan, CacheSpan newSpan) {
        TreeSet<CacheSpan> spans = getSpans(oldSpan.key);
        Assertions.checkState(spans.remove(oldSpan));
        spans.add(newSpan);
    }

    /**
     * Returns the cached span for the lookup if there is one. Otherwise locks and returns a hole
     * span for the lookup's key, unless a hole is already locked for that key.
     *
     * @param lookupSpan The lookup span defining the span for which the lock is requested.
     * @return The cached span, the locked hole span, or null if a hole for the key is already locked.
     */
    private synchronized CacheSpan tryLockSpan(CacheSpan lookupSpan) {
        CacheSpan span = findOrCreateSpan(lookupSpan);
        if (span.isCached) {
            CacheSpan committedSpan = span.commit();
            replaceSpan(span, committedSpan);
            // Notify span touched.
            notifySpanChanged(span, committedSpan);
            return committedSpan;
        }
        if (!lockedSpans.containsKey(lookupSpan.key)) {
            lockedSpans.put(lookupSpan.key, span);
            return span;
        }
        return null;
    }

    // Public methods.

    @Override
    public synchronized File startFile(String key, long position, long maxLength) {
        // The caller must hold the hole lock for this key.
        Assertions.checkState(lockedSpans.containsKey(key));
        if (!cacheDir.exists()) {
            // The directory was removed from outside, so spans whose files went with it are
            // dropped before it is recreated.
            removeStaleSpans();
            cacheDir.mkdirs();
        }
        // The evictor is told about the pending write before the file name is chosen. The name
        // includes the current time.
        evictor.onStartFile(this, key, position, maxLength);
        return CacheSpan.getCacheFile(cacheDir, key, position, System.currentTimeMillis());
    }

    @Override
    public synchronized boolean tryStartHole(String key, long position) {
        Pair<Long, TreeSet<CacheSpan>> entry = spansByKey.get(key);
        TreeSet<CacheSpan> spansForKey;
        if (entry != null) {
            spansForKey = entry.second;
            if (spansForKey != null && !spansForKey.isEmpty()) {
                CacheSpan floorSpan = spansForKey.last();
                // Example: the last span at 200 with length 100 ends at 300. Position 250 is
                // refused, while 300 is accepted.
                if (floorSpan.position + floorSpan.length > position) {
                    return false;
                }
            }
        } else {
            spansForKey = new TreeSet<>();
        }
        // The accepted position is stored in the content-length slot, and addCacheFile then bounds
        // new spans for the key by it.
        putSpans(key, position, spansForKey);
        return true;
    }

    @Override
    public synchronized void releaseHoleSpan(CacheSpan holeSpan) {
        // Only the exact instance locked for this key may be released.
        Assertions.checkState(holeSpan == lockedSpans.remove(holeSpan.key));
        // Wakes threads waiting in startReadWrite.
        notifyAll();
    }

    @Override
    public synchronized void removeSpan(CacheSpan span) {
        TreeSet<CacheSpan> spans = getSpans(span.key);
        // totalBytes is reduced before the assertion, so it changes even if the span is not found.
        totalBytes -= span.length;
        Assertions.checkState(spans.remove(span));
        span.file.delete();
        // An emptied key is dropped together with its content length.
        if (spans.isEmpty()) {
            spansByKey.remove(span.key);
        }
        notifySpanRemoved(span);
    }

    @Override
    public synchronized long getContentLength(String key) {
        Pair<Long, TreeSet<CacheSpan>> entry = spansByKey.get(key);
        // -1 means no entry exists for the key.
        return entry == null ? -1 : entry.first;
    }

    @Override
    public synchronized void addCacheFile(File sourceFile) {
        CacheSpan newCacheSpan = CacheSpan.createFromFile(sourceFile);
        Assertions.checkState(newCacheSpan != null);
        // The caller must hold the hole lock for the span's key.
        Assertions.checkState(lockedSpans.containsKey(newCacheSpan.key));
        if (!sourceFile.exists()) {
            return;
        }
        if (sourceFile.length() == 0) {
            sourceFile.delete();
            return;
        }
        // Check if the span conflicts with the set content length
        long length = getContentLength(newCacheSpan.key);
        // Example: with a content length of 1000, a span at 900 of length 150 ends at 1050 and
        // fails the check.
        if (length != -1) {
            Assertions.checkState(newCacheSpan.position + newCacheSpan.length <= length);
        }
        addSpan(newCacheSpan);
        // Wakes waiters so they can find the newly cached data.
        notifyAll();
    }

    @Override
    public synchronized CacheSpan startReadWrite(String key, long position) throws InterruptedException {
        CacheSpan lookupSpan = CacheSpan.createLookup(key, position);
        CacheSpan lockSpan;
        // A loop rather than a single wait, because notifyAll wakes every waiter and the hole may
        // be locked again by another one first.
        while ((lockSpan = tryLockSpan(lookupSpan)) == null) {
            wait();
        }
        return lockSpan;
    }

    private void putSpans(String key, long contentLength, TreeSet<CacheSpan> spans) {
        spansByKey.put(key, Pair.create(contentLength, spans));
    }

    @Override
    public synchronized long getTotalBytes() {
        return totalBytes;
    }

    @Override
    public synchronized CacheSpan startReadWriteNonBlocking(String key, long position) {
        return tryLockSpan(CacheSpan.createLookup(key, position));
    }
}
