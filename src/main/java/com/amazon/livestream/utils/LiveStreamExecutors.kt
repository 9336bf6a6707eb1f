package com.amazon.livestream.utils

import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/**
 * The executors the live stream components share.
 */
interface LiveStreamExecutors {
    /**
     * Runs all client, media and renderer work in order on one thread.
     */
    val liveStreamExecutor: ScheduledExecutor

    /**
     * A scheduled task that has not run yet, or a repeating one, stops when cancelled.
     */
    interface Cancelable {
        fun cancel()
    }

    interface ScheduledExecutor : Executor {
        fun schedule(command: Runnable, delay: Long, unit: TimeUnit): Cancelable

        fun scheduleWithFixedDelay(command: Runnable, initialDelay: Long, delay: Long, unit: TimeUnit): Cancelable
    }
}
