// Stand-in for the sign-in library's MAPInit (com.amazon.identity.auth.device.api): the stand-in
// needs no start-up work, so initialize() only marks it done.
package com.amazon.identity.auth.device.api;

import android.content.Context;

public final class MAPInit {
    private static MAPInit instance;

    private boolean initialized;

    private MAPInit() {
    }

    public static synchronized MAPInit getInstance(Context context) {
        if (instance == null) {
            instance = new MAPInit();
        }
        return instance;
    }

    public synchronized void initialize() {
        initialized = true;
    }
}
