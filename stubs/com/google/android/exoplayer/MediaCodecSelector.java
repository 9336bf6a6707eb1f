// Stand-in for ExoPlayer 1's com.google.android.exoplayer.MediaCodecSelector (ExoPlayer 1 is not served by any registry).
package com.google.android.exoplayer;

public interface MediaCodecSelector {
    MediaCodecSelector DEFAULT = new MediaCodecSelector() { };
}
