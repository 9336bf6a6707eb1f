package com.amazon.livestream.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/**
 * Posts each task to the main thread's looper.
 */
class MainThreadExecutor : Executor {
    private val handler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
