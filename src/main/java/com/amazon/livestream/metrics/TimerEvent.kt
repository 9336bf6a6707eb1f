package com.amazon.livestream.metrics

import java.util.concurrent.TimeUnit

/**
 * Class for measuring device connection metrics in nanoseconds
 */
class TimerEvent(val eventName: String) {
    /**
     * Both hold System.nanoTime nanoseconds. Only elapsedTime converts to milliseconds.
     */
    private var startedTimestamp : Long = 0L
    private var accumulatedTime : Long = 0L

    private var isStarted = false

    /**
     * Reset timer to the initial state
     */
    @Synchronized
    fun clear() {
        startedTimestamp = 0L
        accumulatedTime = 0L
        isStarted = false
    }

    /**
     * Start timer
     */
    @Synchronized
    fun start() {
        // Calling start while running is ignored and keeps the original start timestamp.
        if (isStarted) return

        // Keep device's system monotonic clock
        startedTimestamp = System.nanoTime()
        isStarted = true
    }

    /**
     * Stop timer and add the time elapsed since [start] operation to the accumulated time
     */
    @Synchronized
    fun stop() {
        if (!isStarted) return

        // Time adds up across start/stop pairs. For example, a 3 ms run and a 4 ms run give 7 ms.
        accumulatedTime += System.nanoTime() - startedTimestamp
        startedTimestamp = 0L
        isStarted = false
    }

    /**
     * Get elapsed time in milliseconds spent since [start] operation call
     */
    val elapsedTime: Long
        @Synchronized
        get() {
            val nanoTime = if (isStarted)
                System.nanoTime() - startedTimestamp + accumulatedTime
            else
                accumulatedTime

            // toMillis truncates. For example, 1,999,999 ns gives 1 ms.
            return TimeUnit.NANOSECONDS.toMillis(nanoTime)
        }

}
