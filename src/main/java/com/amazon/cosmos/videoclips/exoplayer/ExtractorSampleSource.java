/*
 * Reads a clip through its data source in prepare, counting loaded bytes so getBufferedPercentage
 * can report progress. Reading stops at the end of the input, at the buffer size when the length
 * is unknown, or when release is called. The progress fields are volatile because release and the
 * percentage may be called from another thread while prepare loops.
 */
package com.amazon.cosmos.videoclips.exoplayer;

import android.net.Uri;

import com.google.android.exoplayer.SampleSource;
import com.google.android.exoplayer.upstream.C;
import com.google.android.exoplayer.upstream.DataSource;
import com.google.android.exoplayer.upstream.DataSpec;
import com.google.android.exoplayer.upstream.DefaultAllocator;

import java.io.IOException;

/**
 * Loads a clip's media from its data source into the allocator's buffers, up to the requested buffer size; the
 * clip id is the cache key, so a clip is cached once whatever temporary link it is read from.
 */
public class ExtractorSampleSource implements SampleSource {

    private final String clipId;
    private final Uri uri;
    private final DataSource dataSource;
    private final DefaultAllocator allocator;
    private final int requestedBufferSize;
    private volatile long bytesLoaded;
    private volatile long length = C.LENGTH_UNBOUNDED;
    private volatile boolean released;

    public ExtractorSampleSource(String clipId, Uri uri, DataSource dataSource, DefaultAllocator allocator,
                                 int requestedBufferSize) {
        this.clipId = clipId;
        this.uri = uri;
        this.dataSource = dataSource;
        this.allocator = allocator;
        this.requestedBufferSize = requestedBufferSize;
    }

    @Override
    public boolean prepare(long positionUs) throws IOException {
        // Resetting here lets the source be prepared again after an earlier release.
        released = false;
        bytesLoaded = 0;
        byte[] buffer = allocator.allocate();
        try {
            // clipId goes in as the DataSpec key, so a cache can key the data by clip rather than
            // by URI.
            length = dataSource.open(new DataSpec(uri, 0, C.LENGTH_UNBOUNDED, clipId));
            int read;
            while (!released && (read = dataSource.read(buffer, 0, buffer.length)) != C.RESULT_END_OF_INPUT) {
                bytesLoaded += read;
                // With a known length, the loop reads to the end. Otherwise it stops once
                // requestedBufferSize is reached; for example, with a size of 1000 and reads of
                // 400, it stops at 1200.
                if (length == C.LENGTH_UNBOUNDED && bytesLoaded >= requestedBufferSize) {
                    break;
                }
            }
        } finally {
            // The buffer is returned and the source closed even when open or read throws.
            allocator.release(buffer);
            dataSource.close();
        }
        if (length == C.LENGTH_UNBOUNDED) {
            // An unknown length becomes the bytes loaded, so the percentage then reads 100.
            length = bytesLoaded;
        }
        // False when release was called during loading.
        return !released;
    }

    @Override
    public int getBufferedPercentage() {
        // For example, 250 of 1000 bytes gives 25. The check avoids dividing by a zero or negative
        // length.
        return length <= 0 ? 0 : (int) Math.min(100, bytesLoaded * 100 / length);
    }

    @Override
    public void release() {
        released = true;
    }
}
