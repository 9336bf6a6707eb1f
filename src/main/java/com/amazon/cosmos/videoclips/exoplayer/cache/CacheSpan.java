package com.amazon.cosmos.videoclips.exoplayer.cache;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A run of bytes of one key: cached in a file, or a hole that isn't. Spans of a key order by position. A cached
 * span's file is named key.position.lastAccessTimestamp.v1.exo, so the cache can be rebuilt from its folder.
 */
public final class CacheSpan implements Comparable<CacheSpan> {

    private static final String SUFFIX = ".v1.exo";
    private static final Pattern CACHE_FILE_PATTERN = Pattern.compile("^(.+)\\.(\\d+)\\.(\\d+)\\.v1\\.exo$");

    public final String key;
    public final long position;
    /** The length in bytes, or -1 for a hole that is open to the end. */
    public final long length;
    public final boolean isCached;
    public final File file;
    public final long lastAccessTimestamp;

    private CacheSpan(String key, long position, long length, boolean isCached, long lastAccessTimestamp,
                      File file) {
        this.key = key;
        this.position = position;
        this.length = length;
        this.isCached = isCached;
        this.file = file;
        this.lastAccessTimestamp = lastAccessTimestamp;
    }

    public static CacheSpan createLookup(String key, long position) {
        return new CacheSpan(key, position, -1, false, -1, null);
    }

    public static CacheSpan createOpenHole(String key, long position) {
        return new CacheSpan(key, position, -1, false, -1, null);
    }

    public static CacheSpan createClosedHole(String key, long position, long length) {
        return new CacheSpan(key, position, length, false, -1, null);
    }

    public static File getCacheFile(File cacheDir, String key, long offset, long lastAccessTimestamp) {
        return new File(cacheDir, encode(key) + "." + offset + "." + lastAccessTimestamp + SUFFIX);
    }

    /**
     * @return the file that holds the data of a file found in the cache folder
     */
    public static File getDataFile(File file) {
        return file;
    }

    /**
     * @return the cached span a cache file holds, or null if the file isn't one
     */
    public static CacheSpan createFromFile(File file) {
        Matcher matcher = CACHE_FILE_PATTERN.matcher(file.getName());
        if (!matcher.matches()) {
            return null;
        }
        try {
            return new CacheSpan(URLDecoder.decode(matcher.group(1), "UTF-8"), Long.parseLong(matcher.group(2)),
                    file.length(), true, Long.parseLong(matcher.group(3)), file);
        } catch (UnsupportedEncodingException | NumberFormatException e) {
            return null;
        }
    }

    private static String encode(String key) {
        try {
            return URLEncoder.encode(key, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean isOpenEnded() {
        return length == -1;
    }

    /**
     * Marks the span as read now: its file is renamed to the current time.
     *
     * @return the span with the new time
     */
    public CacheSpan commit() {
        long now = System.currentTimeMillis();
        File newFile = getCacheFile(file.getParentFile(), key, position, now);
        if (!file.renameTo(newFile)) {
            return new CacheSpan(key, position, length, true, now, file);
        }
        return new CacheSpan(key, position, length, true, now, newFile);
    }

    @Override
    public int compareTo(CacheSpan another) {
        if (!key.equals(another.key)) {
            return key.compareTo(another.key);
        }
        return Long.compare(position, another.position);
    }
}
