// Stand-in for ExoPlayer 1's com.google.android.exoplayer.upstream.DataSpec (not served by any registry).
package com.google.android.exoplayer.upstream;

import android.net.Uri;

/**
 * Stores its arguments unchecked; the library rejects a negative stream position.
 */
public final class DataSpec {
    public final Uri uri;
    public final long absoluteStreamPosition;
    public final long length;
    public final String key;

    public DataSpec(Uri uri) {
        this(uri, 0, C.LENGTH_UNBOUNDED, null);
    }

    public DataSpec(Uri uri, long absoluteStreamPosition, long length, String key) {
        this.uri = uri;
        this.absoluteStreamPosition = absoluteStreamPosition;
        this.length = length;
        this.key = key;
    }
}
