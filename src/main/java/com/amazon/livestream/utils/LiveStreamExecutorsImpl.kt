/*
 * Provides one ScheduledExecutor backed by a main-looper Handler. Immediate, delayed and repeating
 * tasks are all posted to that Handler, so they run one at a time, in order, on the main thread.
 * Each scheduled task returns a Cancelable that removes its pending post.
 */
package com.amazon.livestream.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

/**
 * The live stream executor runs on the main thread, where the video renderer must be driven.
 */
class LiveStreamExecutorsImpl : LiveStreamExecutors {
    override val liveStreamExecutor: LiveStreamExecutors.ScheduledExecutor = HandlerScheduledExecutor(Handler(Looper.getMainLooper()))

    private class HandlerScheduledExecutor(private val handler: Handler) : LiveStreamExecutors.ScheduledExecutor {
        override fun execute(command: Runnable) {
            handler.post(command)
        }

        override fun schedule(command: Runnable, delay: Long, unit: TimeUnit): LiveStreamExecutors.Cancelable {
            // toMillis truncates. Example: a delay of 1500 microseconds becomes 1 ms.
            handler.postDelayed(command, unit.toMillis(delay))
            return object : LiveStreamExecutors.Cancelable {
                // removeCallbacks removes every pending post of this Runnable, so scheduling the
                // same command twice and cancelling one cancels both.
                override fun cancel() = handler.removeCallbacks(command)
            }
        }

        override fun scheduleWithFixedDelay(
            command: Runnable,
            initialDelay: Long,
            delay: Long,
            unit: TimeUnit
        ): LiveStreamExecutors.Cancelable {
            // The next run is posted after command returns, so the delay counts from the end of
            // each run. The flag covers cancel being called while command is running, when no post
            // is pending for removeCallbacks to remove.
            val repeating = object : Runnable {
                @Volatile var cancelled = false
                override fun run() {
                    command.run()
                    if (!cancelled) handler.postDelayed(this, unit.toMillis(delay))
                }
            }
            // Only the first run uses initialDelay. Each later run waits delay.
            handler.postDelayed(repeating, unit.toMillis(initialDelay))
            return object : LiveStreamExecutors.Cancelable {
                override fun cancel() {
                    repeating.cancelled = true
                    handler.removeCallbacks(repeating)
                }
            }
        }
    }
}
