/*
 * Sends debug, warning and error messages to Android's Log under one fixed tag, so all SDK output
 * can be filtered together.
 */
package com.ralrora.home.sdk.utility;

import android.util.Log;

/**
 * The SDK's logger.
 */
public final class Oak {

    private static final String TAG = "RalroraHomeSDK";

    private Oak() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void w(String message) {
        Log.w(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
