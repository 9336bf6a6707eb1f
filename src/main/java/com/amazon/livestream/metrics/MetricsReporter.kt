package com.amazon.livestream.metrics

/**
 * Base class to report different kind of metrics
 * Default implementation does nothing
 */
open class MetricsReporter {
    /**
     * These strings are the event names handed to the report methods. Changing one changes the
     * name a subclass receives.
     */
    companion object {
        const val API_CONNECT_CLIENT_FAILED = "ConnectClientFailed"
        const val API_CONNECT_CLIENT_FAILED_ERROR_CODE = "ConnectClientFailedErrorCode"
        const val API_CONNECT_CLIENT_SUCCESS_RESPONSE_TIME = "ConnectClientSuccessResponseTime"
        const val API_GET_SESSION_STATE_RESPONSE_TIME = "TimeToGetSessionRetryStatus"
        const val TIME_FROM_ICE_CONNECTED_TO_FIRST_FRAME = "TimeFromConnectedToFirstFrameRendered"
        const val TIME_TO_GENERATE_LOCAL_SDP = "TimeToGenerateSDPOffer"
        const val TIME_FROM_SET_REMOTE_SDP_TO_ICE_CONNECTED = "TimeFromSdpAnswerSetToConnected"
        const val AUDIO_CODEC_NOT_SUPPORTED = "LiveViewAudioCodecNotSupported"
        const val VIDEO_CODEC_NOT_SUPPORTED = "LiveViewVideoCodecNotSupported"

        const val NUMBER_OF_RETRIES_TO_START_LIVE_STREAM = "LiveViewNumberOfRetriesToConnect"
        const val STREAM_LENGTH = "LiveViewStreamLength"
        const val STREAM_STARTED = "LiveViewStreamStarted"
        const val TOTAL_TIME_TO_START_LIVE_STREAM = "LiveViewTimeToFirstFrame"
        const val RETRY_CONNECTION = "LiveViewDidRetryConnection"

        const val SET_MAX_PENDING_FRAMES_HIGHER = "SetMaxPendingFramesHigher"
    }

    /**
     * Create a [TimerEvent] for the given [eventName]
     */
    fun createTimerEvent(eventName: String, startImmediately: Boolean = false): TimerEvent {
        // With startImmediately false, the caller must call start. Otherwise elapsed time stays 0
        // and reportTimerEvent sends nothing.
        return TimerEvent(eventName).also {
            if (startImmediately) {
                it.start()
            }
        }
    }

    /**
     * Report timer event stored in given [timer]
     */
    fun reportTimerEvent(timer: TimerEvent) {
        // Stopping first freezes the total. A timer never started, or one that ran under 1 ms,
        // gives 0 and is not reported.
        timer.stop()

        val elapsedTime = timer.elapsedTime
        if (elapsedTime > 0) {
            reportTimerEvent(timer.eventName, elapsedTime)
        }

        // Cleared whether or not it was reported, so the same TimerEvent can measure again without
        // carrying old time.
        timer.clear()
    }

    /**
     * Report timer metric for given [event] with [duration] value
     */
    open fun reportTimerEvent(event: String, duration: Long) {
        // do nothing
    }

    /**
     * Report count based metric for the given [event] with [count] counter value
     */
    open fun reportCounterEvent(event: String, count: Int) {
        // do nothing
    }

    /**
     * Report metric for given [event]
     */
    open fun reportEvent(event: String) {
        // A plain event is a counter of 1, so a subclass overriding only reportCounterEvent still
        // receives these.
        reportCounterEvent(event, 1)
    }
}
