/*
 * Reads clips through a CacheDataSource over a SimpleCache capped at 250 bytes by a
 * least-recently-used evictor, with a fake upstream that records each key it opens. readClip opens
 * a clip at a position, drains it in 32-byte chunks up to the end marker and closes it. So
 * upstreamReads shows which reads missed the cache, and the returned bytes show what was served.
 */
package com.amazon.cosmos.videoclips.exoplayer.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.net.Uri;

import com.google.android.exoplayer.upstream.C;
import com.google.android.exoplayer.upstream.DataSource;
import com.google.android.exoplayer.upstream.DataSpec;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Clip bytes read through the cache are served from it the next time, and the least recently read clip is evicted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CacheDataSourceTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Keys the upstream was opened with, one entry for each read that needed the network.
     */
    private final List<String> upstreamReads = new ArrayList<>();

    /** The network: every clip is 100 bytes of its own value. */
    private final DataSource upstream = new DataSource() {
        private long remaining;
        private byte value;

        @Override
        public long open(DataSpec dataSpec) {
            upstreamReads.add(dataSpec.key);
            // Every byte of a clip is the first character of its key, so clip A reads as all 'A'
            // bytes.
            value = (byte) dataSpec.key.charAt(0);
            // An unbounded request gets the rest of a 100-byte clip from its position, for example
            // 50 bytes from position 50; a bounded one gets exactly its length.
            remaining = dataSpec.length == C.LENGTH_UNBOUNDED ? 100 - dataSpec.absoluteStreamPosition : dataSpec.length;
            return dataSpec.length;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) {
            // Once the counted bytes are out, reads report end of input.
            if (remaining == 0) {
                return C.RESULT_END_OF_INPUT;
            }
            int n = (int) Math.min(length, remaining);
            java.util.Arrays.fill(buffer, offset, offset + n, value);
            remaining -= n;
            return n;
        }

        @Override
        public void close() {
        }
    };

    private byte[] readClip(CacheDataSource source, String clipId) throws IOException {
        return readClip(source, clipId, 0);
    }

    private byte[] readClip(CacheDataSource source, String clipId, long position) throws IOException {
        // The key is the clip id while the URL carries a query string, so the cache entry follows
        // the id.
        source.open(new DataSpec(Uri.parse("https://media.example/" + clipId + "?temp=1"), position, C.LENGTH_UNBOUNDED, clipId));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[32];
        for (int n; (n = source.read(buffer, 0, buffer.length)) != C.RESULT_END_OF_INPUT; ) {
            out.write(buffer, 0, n);
        }
        source.close();
        return out.toByteArray();
    }

    @Test
    public void cachedClipsAreReusedAndTheLeastRecentlyReadIsEvicted() throws Exception {
        SimpleCache cache = new SimpleCache(folder.getRoot(), new LeastRecentlyUsedCacheEvictor(250));
        CacheDataSource source = new CacheDataSource(cache, upstream, 7);

        readClip(source, "A");
        readClip(source, "B");
        // The pause gives the second read of A a later time than B's read, making B the least
        // recently read.
        Thread.sleep(5);
        byte[] again = readClip(source, "A");
        assertEquals(List.of("A", "B"), upstreamReads);
        byte[] expected = new byte[100];
        java.util.Arrays.fill(expected, (byte) 'A');
        assertArrayEquals(expected, again);
        // Two clips of 100 bytes fill 200 of the 250 allowed.
        assertEquals(200, cache.getTotalBytes());

        // Adding C makes 300 bytes, over 250, so one clip goes and the total stays at 200.
        readClip(source, "C");
        assertEquals(200, cache.getTotalBytes());
        readClip(source, "A");
        readClip(source, "B");
        // A came from the cache and B from upstream again, so B was the clip evicted.
        assertEquals(List.of("A", "B", "C", "B"), upstreamReads);
    }

    @Test
    public void aClipWhoseEndWasReadFirstIsReadWholeFromItsStart() throws Exception {
        SimpleCache cache = new SimpleCache(folder.getRoot(), new LeastRecentlyUsedCacheEvictor(250));
        CacheDataSource source = new CacheDataSource(cache, upstream, 7);

        // A seek to the middle reads the second half first; from the start, the first half then comes from the
        // network and the second from the cache.
        readClip(source, "A", 50);
        // All 100 bytes must come back in order, even though the first 50 come from upstream and
        // the last 50 from the cache.
        byte[] whole = readClip(source, "A");
        byte[] expected = new byte[100];
        java.util.Arrays.fill(expected, (byte) 'A');
        assertArrayEquals(expected, whole);
        assertEquals(List.of("A", "A"), upstreamReads);
    }
}
