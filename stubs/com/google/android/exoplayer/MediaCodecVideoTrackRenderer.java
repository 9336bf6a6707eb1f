// Stand-in for ExoPlayer 1's com.google.android.exoplayer.MediaCodecVideoTrackRenderer (not served by any registry);
// no frames are decoded or drawn.
package com.google.android.exoplayer;

import android.content.Context;

public class MediaCodecVideoTrackRenderer extends TrackRenderer {
    public static final int MSG_SET_SURFACE = 1;

    public MediaCodecVideoTrackRenderer(Context context, SampleSource source, MediaCodecSelector mediaCodecSelector,
                                        int videoScalingMode, long allowedJoiningTimeMs) {
        super(source);
    }
}
