// Stand-in for ExoPlayer 1's com.google.android.exoplayer.util.Assertions (not served by any registry).
package com.google.android.exoplayer.util;

public final class Assertions {
    private Assertions() {
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
