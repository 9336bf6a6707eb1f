// Stand-in for ExoPlayer 1's com.google.android.exoplayer.upstream.Allocator (not served by any registry).
package com.google.android.exoplayer.upstream;

public interface Allocator {
    byte[] allocate();

    void release(byte[] allocation);

    int getIndividualAllocationLength();
}
