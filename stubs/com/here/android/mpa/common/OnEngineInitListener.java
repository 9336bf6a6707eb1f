// Stand-in for the HERE map SDK's com.here.android.mpa.common.OnEngineInitListener: told when the
// map engine is ready, or why it failed.
package com.here.android.mpa.common;

public interface OnEngineInitListener {
    enum Error {
        NONE,
        UNKNOWN
    }

    void onEngineInitializationCompleted(Error error);
}
