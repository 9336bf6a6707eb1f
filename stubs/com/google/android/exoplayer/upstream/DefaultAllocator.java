// Stand-in for ExoPlayer 1's com.google.android.exoplayer.upstream.DefaultAllocator (not served by any registry):
// hands out buffers of one size and reuses released ones.
package com.google.android.exoplayer.upstream;

import java.util.ArrayDeque;

public final class DefaultAllocator implements Allocator {
    private final int individualAllocationSize;
    private final ArrayDeque<byte[]> available = new ArrayDeque<>();

    public DefaultAllocator(int individualAllocationSize) {
        this.individualAllocationSize = individualAllocationSize;
    }

    @Override
    public synchronized byte[] allocate() {
        byte[] allocation = available.poll();
        return allocation != null ? allocation : new byte[individualAllocationSize];
    }

    @Override
    public synchronized void release(byte[] allocation) {
        available.push(allocation);
    }

    @Override
    public int getIndividualAllocationLength() {
        return individualAllocationSize;
    }
}
