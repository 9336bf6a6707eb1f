// Stand-in for ExoPlayer 1's com.google.android.exoplayer.upstream.UriDataSource (not served by any registry).
package com.google.android.exoplayer.upstream;

public interface UriDataSource extends DataSource {
    /** The URI of the open source, or null. */
    String getUri();
}
