// Stand-in for ExoPlayer 1's com.google.android.exoplayer.ExoPlaybackException (ExoPlayer 1 is not served by any registry).
package com.google.android.exoplayer;

public final class ExoPlaybackException extends Exception {
    public ExoPlaybackException(Throwable cause) {
        super(cause);
    }
}
