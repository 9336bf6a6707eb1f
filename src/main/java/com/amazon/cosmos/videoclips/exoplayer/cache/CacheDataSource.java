/*
 * Reads a DataSpec through a Cache, one span at a time. openNextSource locks the span at
 * readPosition and either reads its cached file or opens upstream, writing upstream bytes into a
 * new cache file when a hole was locked. read advances readPosition and bytesRemaining; when a
 * span runs out, closeCurrentSource commits the written file, releases the lock, and the next span
 * is opened. The flags control blocking, error handling and caching of unbounded reads. State
 * lives in fields, so calls must go open, read, then close.
 */
package com.amazon.cosmos.videoclips.exoplayer.cache;

import android.net.Uri;

import com.google.android.exoplayer.upstream.C;
import com.google.android.exoplayer.upstream.DataSource;
import com.google.android.exoplayer.upstream.DataSpec;
import com.google.android.exoplayer.upstream.UriDataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

/**
 * Reads through a {@link Cache}: bytes the cache holds come from its files; the rest come from the upstream source
 * and are written into the cache on the way.
 */
public final class CacheDataSource implements UriDataSource {

    /** Wait while another reader fills the same hole, instead of reading around the cache. */
    public static final int FLAG_BLOCK_ON_CACHE = 1;
    /** After a cache error, read the rest from upstream only. */
    public static final int FLAG_IGNORE_CACHE_ON_ERROR = 2;
    /** Cache reads whose length isn't known in advance too. */
    public static final int FLAG_CACHE_UNBOUNDED_REQUESTS = 4;

    private final Cache cache;
    private final DataSource upstream;
    private final int flags;

    private Uri uri;
    private String key;
    private long readPosition;
    private long bytesRemaining;
    private boolean ignoreCache;

    private RandomAccessFile cacheFile;
    private long cacheFileRemaining;
    private boolean upstreamOpen;
    private CacheSpan lockedSpan;
    private File writeFile;
    private OutputStream writeStream;

    public CacheDataSource(Cache cache, DataSource upstream, int flags) {
        this.cache = cache;
        this.upstream = upstream;
        this.flags = flags;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        // Without an explicit key, the URI string is the cache key, so the same data under another
        // URI is cached separately.
        key = dataSpec.key != null ? dataSpec.key : dataSpec.uri.toString();
        readPosition = dataSpec.absoluteStreamPosition;
        bytesRemaining = dataSpec.length;
        // An unbounded request skips the cache entirely unless FLAG_CACHE_UNBOUNDED_REQUESTS is
        // set.
        ignoreCache = dataSpec.length == C.LENGTH_UNBOUNDED && (flags & FLAG_CACHE_UNBOUNDED_REQUESTS) == 0;
        if (bytesRemaining == C.LENGTH_UNBOUNDED && !ignoreCache) {
            // The length is known once a read has reached the end before.
            final long contentLength = cache.getContentLength(key);
            if (contentLength != -1) {
                // For example, a known length of 5000 read from 1200 leaves 3800.
                bytesRemaining = contentLength - readPosition;
            }
        }
        openNextSource();
        // Returns the requested length, not the one derived from the cache, so callers still see
        // an unbounded read as unbounded.
        return dataSpec.length;
    }

    private void openNextSource() throws IOException {
        CacheSpan span = null;
        if (!ignoreCache) {
            try {
                // The non-blocking call can return null, and then data is read from upstream
                // without being cached.
                span = (flags & FLAG_BLOCK_ON_CACHE) != 0
                        ? cache.startReadWrite(key, readPosition) : cache.startReadWriteNonBlocking(key, readPosition);
            } catch (InterruptedException e) {
                throw new InterruptedIOException();
            }
        }
        if (span != null && span.isCached) {
            // For example, a span at 1000 of length 500 read from 1200 seeks to 200 and leaves
            // 300, capped by bytesRemaining.
            long filePosition = readPosition - span.position;
            cacheFile = new RandomAccessFile(span.file, "r");
            cacheFile.seek(filePosition);
            cacheFileRemaining = span.length - filePosition;
            if (bytesRemaining != C.LENGTH_UNBOUNDED) {
                cacheFileRemaining = Math.min(cacheFileRemaining, bytesRemaining);
            }
            return;
        }
        long length = bytesRemaining;
        if (span != null) {
            // Held until closeCurrentSource releases it.
            lockedSpan = span;
            if (!span.isOpenEnded()) {
                // A closed hole bounds the upstream read so it stops where the next cached span
                // begins; an open hole keeps the requested length.
                length = length == C.LENGTH_UNBOUNDED ? span.length : Math.min(span.length, length);
            }
            // Long.MAX_VALUE stands for no known limit on the file being written.
            writeFile = cache.startFile(key, readPosition, length == C.LENGTH_UNBOUNDED ? Long.MAX_VALUE : length);
            writeStream = new FileOutputStream(writeFile);
        }
        upstream.open(new DataSpec(uri, readPosition, length, key));
        upstreamOpen = true;
    }

    @Override
    public int read(byte[] buffer, int offset, int max) throws IOException {
        if (bytesRemaining == 0) {
            return C.RESULT_END_OF_INPUT;
        }
        int read;
        if (cacheFile != null) {
            // Returning -1 when the span's share is used up sends control to the span-switching
            // code below.
            read = cacheFileRemaining == 0 ? -1 : cacheFile.read(buffer, offset, (int) Math.min(max, cacheFileRemaining));
            if (read > 0) {
                cacheFileRemaining -= read;
            }
        } else {
            read = upstream.read(buffer, offset, max);
            if (read > 0 && writeStream != null) {
                try {
                    writeStream.write(buffer, offset, read);
                } catch (IOException e) {
                    // Without FLAG_IGNORE_CACHE_ON_ERROR the write error ends the read. With it,
                    // the partial file is dropped and reading continues from upstream.
                    if ((flags & FLAG_IGNORE_CACHE_ON_ERROR) == 0) {
                        throw e;
                    }
                    abandonWrite();
                }
            }
        }
        // Positions move only when data was returned, so a span switch starts at the right place.
        if (read > 0) {
            readPosition += read;
            if (bytesRemaining != C.LENGTH_UNBOUNDED) {
                bytesRemaining -= read;
            }
            return read;
        }
        // Captured now because closeCurrentSource clears cacheFile.
        boolean fromCache = cacheFile != null;
        // An upstream read bounded by a closed hole ends where the next cached span starts.
        boolean holeEnded = lockedSpan != null && !lockedSpan.isOpenEnded()
                && readPosition == lockedSpan.position + lockedSpan.length;
        closeCurrentSource();
        if (!fromCache && !holeEnded && bytesRemaining == C.LENGTH_UNBOUNDED && !ignoreCache) {
            // Upstream ended here, so this is the content length.
            cache.tryStartHole(key, readPosition);
        }
        // The recursive read returns data from the next span. An upstream end that is not a hole
        // boundary ends the whole read.
        if (bytesRemaining != 0 && (fromCache || holeEnded)) {
            // The current span ended: carry on from the next span or from upstream.
            openNextSource();
            return read(buffer, offset, max);
        }
        return C.RESULT_END_OF_INPUT;
    }

    private void abandonWrite() {
        try {
            writeStream.close();
        } catch (IOException ignored) {
            // The partial file is deleted below.
        }
        writeStream = null;
        // The partial file is deleted and never handed to the cache.
        writeFile.delete();
        writeFile = null;
    }

    private void closeCurrentSource() throws IOException {
        // The readers are closed first. A completed write file is then added to the cache, but
        // only if its stream closes without error.
        try {
            if (cacheFile != null) {
                cacheFile.close();
            }
            if (upstreamOpen) {
                upstream.close();
            }
            if (writeStream != null) {
                writeStream.close();
                cache.addCacheFile(writeFile);
            }
        } finally {
            cacheFile = null;
            upstreamOpen = false;
            writeStream = null;
            writeFile = null;
            if (lockedSpan != null) {
                cache.releaseHoleSpan(lockedSpan);
                lockedSpan = null;
            }
        }
    }

    @Override
    public void close() throws IOException {
        // Clearing uri makes getUri report null once closed.
        uri = null;
        closeCurrentSource();
    }

    @Override
    public String getUri() {
        return uri == null ? null : uri.toString();
    }
}
