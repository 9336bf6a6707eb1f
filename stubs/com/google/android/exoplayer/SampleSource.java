// Stand-in for ExoPlayer 1's com.google.android.exoplayer.SampleSource (ExoPlayer 1 is not served by any registry):
// the source of a clip's media, which the stand-in player reads but does not decode.
package com.google.android.exoplayer;

import java.io.IOException;

public interface SampleSource {
    /** Loads the media from positionUs; true once it is fully loaded. */
    boolean prepare(long positionUs) throws IOException;

    /** How far the media is loaded, from 0 to 100. */
    int getBufferedPercentage();

    void release();
}
