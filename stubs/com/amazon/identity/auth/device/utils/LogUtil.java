// Stand-in for the sign-in library's LogUtil (com.amazon.identity.auth.device.utils): logs to logcat.
package com.amazon.identity.auth.device.utils;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void trace(String tag) {
        Log.v(tag, "trace");
    }
}
