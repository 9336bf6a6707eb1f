// Stand-in for ExoPlayer 1's com.google.android.exoplayer.TrackRenderer (ExoPlayer 1 is not served by any registry).
// A renderer is not rebuilt: it holds its source and the values its messages set.
package com.google.android.exoplayer;

import java.util.HashMap;
import java.util.Map;

public abstract class TrackRenderer implements ExoPlayer.ExoPlayerComponent {
    final SampleSource source;
    private final Map<Integer, Object> messages = new HashMap<>();

    protected TrackRenderer(SampleSource source) {
        this.source = source;
    }

    @Override
    public synchronized void handleMessage(int messageType, Object message) {
        messages.put(messageType, message);
    }
}
