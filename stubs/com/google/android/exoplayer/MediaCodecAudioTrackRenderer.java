// Stand-in for ExoPlayer 1's com.google.android.exoplayer.MediaCodecAudioTrackRenderer (not served by any registry);
// no audio is decoded or played.
package com.google.android.exoplayer;

public class MediaCodecAudioTrackRenderer extends TrackRenderer {
    public static final int MSG_SET_VOLUME = 1;

    public MediaCodecAudioTrackRenderer(SampleSource source, MediaCodecSelector mediaCodecSelector,
                                        Object drmSessionManager, boolean playClearSamplesWithoutKeys) {
        super(source);
    }
}
