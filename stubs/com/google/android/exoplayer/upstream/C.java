// Stand-in for ExoPlayer 1's constant C.LENGTH_UNBOUNDED (ExoPlayer 1 is not served by any registry).
package com.google.android.exoplayer.upstream;

public final class C {
    /** A length that is not known. */
    public static final long LENGTH_UNBOUNDED = -1;

    /** What read returns at the end of the input. */
    public static final int RESULT_END_OF_INPUT = -1;

    private C() {
    }
}
