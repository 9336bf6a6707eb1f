/*
 * Runs one live-stream session for a single device. connect() starts the media client, which
 * produces a local session description; that description goes out as an offer through the
 * signaling client, and the remote description that comes back is handed to the media client. The
 * state then moves from DISCONNECTED to CONNECTING, then to BUFFERING or STREAMING, driven by
 * media-client and video-renderer callbacks, and every change is reported to the listener. Once
 * the remote description is applied, the signaling state is checked right away and again by a
 * timer if no frame has rendered. Every failure goes through onError, which either tears the
 * attempt down and reconnects with the last session capabilities, or disconnects and reports a
 * LiveStreamException. Most callbacks first check the current state, so that replies arriving
 * after disconnect are ignored or only logged.
 */
package com.amazon.livestream.client

import android.graphics.SurfaceTexture
import android.view.Surface

import com.amazon.livestream.client.LiveStreamClient.LiveStreamError
import com.amazon.livestream.client.LiveStreamClient.LiveStreamError.*
import com.amazon.livestream.client.LiveStreamClient.LiveStreamException
import com.amazon.livestream.logging.Logger
import com.amazon.livestream.logging.Logger.LogLevel
import com.amazon.livestream.media.MediaClient
import com.amazon.livestream.metrics.MetricsReporter
import com.amazon.livestream.rendering.VideoRenderer
import com.amazon.livestream.rendering.VideoRendererListenerOnExecutor
import com.amazon.livestream.signaling.SignalingClient
import com.amazon.livestream.signaling.SignalingState
import com.amazon.livestream.utils.Callback
import com.amazon.livestream.utils.CallbackOnExecutor
import com.amazon.livestream.utils.LiveStreamExecutors.Cancelable
import com.amazon.livestream.utils.LiveStreamExecutors.ScheduledExecutor
import com.amazon.livestream.utils.NetworkUtils
import com.amazon.livestream.utils.isDeviceException
import com.amazon.livestream.utils.isDeviceOfflineException
import com.amazon.livestream.utils.isMaxConnectionLimitException
import com.amazon.livestream.utils.isPrivacyModeException

import java.util.concurrent.TimeUnit

class LiveStreamClientImpl(
    private val config: ClientConfiguration,
    deviceIdentifier: DeviceIdentifier,
    private val deviceCapabilities: LiveStreamClient.DeviceCapabilities,
    private val signalingClient: SignalingClient,
    private val mediaClient: MediaClient,
    private val networkUtils: NetworkUtils,
    private val executor: ScheduledExecutor
) : LiveStreamClient {

    companion object {
        /**
         * This is the grace period, counted from the moment the remote description is applied, for
         * the first video frame to render before the timed connection check runs.
         */
        private const val TIMEOUT_NO_VIDEO_FRAME_SECONDS = 10L
    }

    private val tag = "LiveStreamClient_${deviceIdentifier.obfuscated}"

    private val logger: Logger = config.logger
    private val metricsReporter: MetricsReporter = config.metricsReporter
    private val videoRenderer: VideoRenderer = mediaClient.videoRenderer
    /**
     * A single listener instance is created and kept so that finalCleanup can remove the same
     * object that startConnecting added to the renderer.
     */
    private val videoRendererListener = createVideoRendererListener()

    /**
     * This value is replaced by each startConnecting call. Retries reuse it, so a reconnect asks
     * for the same capabilities as the original connect() call.
     */
    private var lastSessionCapabilities = LiveStreamClient.SessionCapabilities(true, true, true)

    // A max retry count of -1 means retrying without limit
    private val isUnlimitedRetryAttempts = config.maxRetryAttempts == -1
    /**
     * When true, the first-frame metrics have already been reported for this session. Without it,
     * every retry that renders a frame would report them again. finalCleanup resets it on
     * disconnect.
     */
    private var isLiveStreamEstablishedOnce = false
    /**
     * This counts the reconnects made since connect(). onError increments it before each retry,
     * and it is only reset on disconnect.
     */
    private var retryCount = 0

    /**
     * The streamLength timer is started and stopped by setState whenever the state enters or
     * leaves STREAMING, and it is reported in finalCleanup.
     */
    private val streamLength = metricsReporter.createTimerEvent("LiveViewStreamLength")
    /**
     * This timer is started only by connect() and not by retries, so the reported time to first
     * frame includes every failed attempt in between.
     */
    private val totalTimeToStartLiveStream = metricsReporter.createTimerEvent("LiveViewTimeToFirstFrame")

    override var state = LiveStreamClient.ConnectionState.DISCONNECTED
        private set
    /**
     * This holds the pending timed connection check, if there is one. It is null when no check is
     * scheduled, which lets cancel be called repeatedly without effect.
     */
    private var checkConnectionStateFuture: Cancelable? = null

    override var listener: LiveStreamClient.LiveStreamClientListener? = null
    /**
     * This holds the playback setting saved when recording was turned on for a device without
     * full-duplex audio. Null means nothing is saved.
     */
    private var isPreviousAudioPlaybackOn: Boolean? = null

    init {
        // The media client reports errors, state changes and the local description through this
        // listener. The listener reads fields declared above, so it is installed only after they
        // are initialized.
        mediaClient.listener = createMediaClientListener()
    }

    /**
     * This method cancels the scheduled check, if one exists, and clears the reference so that a
     * later start can schedule a new one.
     */
    private fun cancelCheckConnectionStateTimer() {
        checkConnectionStateFuture?.let {
            log("Cancelled check connection state timer", LogLevel.VERBOSE)
            it.cancel()
            checkConnectionStateFuture = null
        }
    }

    /**
     * The check runs in two modes. With isConnectionTimeout false, it runs right after the remote
     * description is applied, and a healthy recoverable state only logs. With true, it runs from
     * the timer, and even a recoverable state counts as a failure, because no frame has rendered
     * in time.
     */
    private fun checkConnectionState(isConnectionTimeout: Boolean) {
        when {
            // Once the state is STREAMING or DISCONNECTED, the check is moot. This covers the
            // timer firing after an audio-only session has already moved to STREAMING, since that
            // timer is never cancelled.
            isCheckConnectionStateNotNeeded() ->
                log("No longer need to check connection state in state: $state", LogLevel.VERBOSE)
            // When the signaling client cannot report its state, a timeout is treated as a
            // recoverable error so that onError retries. A check right after the remote
            // description is simply skipped.
            !signalingClient.isCheckingConnectionStateSupported() ->
                if (isConnectionTimeout) {
                    onError(
                        message = "Connection was established but didn't receive video frames within $TIMEOUT_NO_VIDEO_FRAME_SECONDS seconds period",
                        error = RECOVERABLE_SIGNALING_ERROR
                    )
                } else {
                    log("Skipping checking connection state because signaling client doesn't support it", LogLevel.VERBOSE)
                }
            else ->
                signalingClient.getConnectionState(CallbackOnExecutor(executor, object : Callback<Pair<SignalingState, Boolean>, SignalingClient.SignalingException> {
                    // The state is tested again here because the network reply can arrive after
                    // the stream has started or been disconnected. In that case the timer is
                    // cleared instead of raising an error.
                    override fun onError(error: SignalingClient.SignalingException) {
                        when {
                            isCheckConnectionStateNotNeeded() ->
                                cancelCheckConnectionStateTimer()
                            else -> {
                                logError("Network call to check connection state failed", error)
                                onError(
                                    message = "Failed to check connection state",
                                    error = error.toLiveStreamError()
                                )
                            }
                        }
                    }

                    override fun onSuccess(result: Pair<SignalingState, Boolean>) {
                        when {
                            isCheckConnectionStateNotNeeded() ->
                                cancelCheckConnectionStateTimer()
                            else -> {
                                // The Boolean in the pair indicates whether the signaling state
                                // allows the connection to continue.
                                val (signalingState, isRecoverable) = result
                                log("Signaling connection state is: $signalingState and it is ${if (isRecoverable) "" else "not"} recoverable")

                                when {
                                    // Privacy mode and offline are tested before the recoverable
                                    // flag, so these two states end the session through their
                                    // non-retrying error codes whatever the flag says.
                                    signalingState == SignalingState.PRIVACY_MODE ->
                                        onError("Device is in Privacy Mode", DEVICE_IN_PRIVACY_MODE)

                                    signalingState == SignalingState.DEVICE_OFFLINE ->
                                        onError("Device is Offline", DEVICE_OFFLINE)

                                    // Example: the remote description is applied, 10 seconds pass
                                    // with no frame, and the state is still BUFFERING. A
                                    // recoverable state then leads here, and onError makes a
                                    // retry.
                                    isRecoverable && isConnectionTimeout ->
                                        onError(
                                            message = "Connection was established but didn't receive video frames within $TIMEOUT_NO_VIDEO_FRAME_SECONDS seconds period",
                                            error = RECOVERABLE_SIGNALING_ERROR
                                        )

                                    isRecoverable ->
                                        log("Checked signaling state quickly, it looks OK to continue connection")

                                    else ->
                                        onError(
                                            message = "Connection attempt failed, signaling state: $signalingState",
                                            error = UNRECOVERABLE_SIGNALING_ERROR
                                        )
                                }
                            }
                        }
                    }
                }))
        }
    }

    /**
     * This tears down the current attempt's timer, signaling connection and media connection, but
     * keeps retry and metrics bookkeeping. onError uses it before a reconnect, and disconnect uses
     * it before finalCleanup.
     */
    private fun cleanupBeforeRetries() {
        cancelCheckConnectionStateTimer()
        disconnectSignalingClient()
        mediaClient.disconnect()
    }

    /**
     * This resets per-session bookkeeping so that the next connect() starts fresh, with a retry
     * count of zero and no saved playback setting. It also detaches the renderer listener, reports
     * the stream-length timer and clears the time-to-first-frame timer.
     */
    private fun finalCleanup() {
        isLiveStreamEstablishedOnce = false
        retryCount = 0
        isPreviousAudioPlaybackOn = null

        videoRenderer.removeListener(videoRendererListener)
        metricsReporter.reportTimerEvent(streamLength)
        totalTimeToStartLiveStream.clear()
    }

    /**
     * Two checks decide the outcome in order. First, the error code alone may rule out a retry. If
     * it does not, the app's wishes, the network and the retry limit are checked. A non-null
     * reason means the session ends through reportFinalError. A null reason means the attempt is
     * torn down and connection starts again.
     */
    private fun onError(message: String, error: LiveStreamError) {
        val noRetries = when (error) {
            DEVICE_OFFLINE ->
                "Avoiding retries because device is offline"

            DEVICE_IN_PRIVACY_MODE ->
                "Avoiding retries because device is in privacy mode"

            MAX_CONNECTION_LIMIT_REACHED ->
                "Avoiding retries because max number of concurrent connections to the streaming device has been reached"

            UNRECOVERABLE_SIGNALING_ERROR ->
                "Avoiding retries because received unrecoverable signaling error"

            VIDEO_CODEC_NOT_SUPPORTED ->
                "Avoiding retries because client doesn't support required video codec"

            AUDIO_CODEC_NOT_SUPPORTED ->
                "Avoiding retries because client doesn't support required audio codec"

            MEDIA_ERROR, RECOVERABLE_SIGNALING_ERROR -> null
        } ?: when {
            // This compares against false, so a null listener does not block retries. Only an
            // explicit refusal from the listener does.
            listener?.canConnect() == false ->
                "Avoiding retries because app doesn't want to connect anymore"

            !networkUtils.isNetworkAvailable() ->
                "Unable to retry connection because network connectivity isn't available"

            // Example: with maxRetryAttempts set to 3, errors seen at retryCount 0, 1 and 2 each
            // trigger a retry. The next error sees a retryCount of 3 and ends the session, giving
            // four attempts in total.
            isRetryLimitReached() ->
                "Reached max number of retries for connection attempts"

            else -> null
        }

        when {
            noRetries != null -> reportFinalError(error, message, noRetries)
            else -> {
                // The previous attempt is torn down before startConnecting, so the media client
                // connects fresh rather than on top of an old connection.
                cleanupBeforeRetries()

                metricsReporter.reportEvent("LiveViewDidRetryConnection")
                retryCount++

                logError("Connection attempt failed due to: $message, error code: $error")
                logError("Attempting to reconnect (${retryCount}/${if (isUnlimitedRetryAttempts) "unlimited" else config.maxRetryAttempts.toString()}) retries")

                // If the state is already CONNECTING, the setState call inside is a no-op, so the
                // listener sees no change during retries made before streaming started.
                startConnecting(lastSessionCapabilities)
            }
        }
    }

    /**
     * The client is disconnected before the listener is told about the error. A listener that
     * calls connect() from onError therefore finds the state DISCONNECTED and can start anew.
     */
    private fun reportFinalError(error: LiveStreamError, message: String, messageSuffix: String) {
        val finalErrorMessage = "Connection attempt failed due to: $message, error code: $error, $messageSuffix."
        logError(finalErrorMessage)

        disconnect()
        listener?.onError(LiveStreamException(error, finalErrorMessage))
    }

    private fun setState(state: LiveStreamClient.ConnectionState) {
        // Repeated transitions into the same state are dropped. They cause no listener callback
        // and no change to the stream-length timer.
        if (this.state == state) return

        log("LiveStreamClient state changed: ${this.state}->$state", LogLevel.INFO)

        // The stream-length timer runs only while the state is STREAMING. It starts on entering
        // that state and stops on leaving it for any other state.
        if (state == LiveStreamClient.ConnectionState.STREAMING) {
            streamLength.start()
        } else if (this.state == LiveStreamClient.ConnectionState.STREAMING) {
            streamLength.stop()
        }

        this.state = state
        listener?.onStateChanged(state)
    }

    /**
     * Any earlier timer is cancelled first, so at most one timed check is pending at a time.
     */
    private fun startCheckConnectionStateTimer() {
        cancelCheckConnectionStateTimer()

        log("Scheduling check connection state timer in $TIMEOUT_NO_VIDEO_FRAME_SECONDS seconds", LogLevel.VERBOSE)
        checkConnectionStateFuture = executor.schedule(object : Runnable {
            override fun run() {
                checkConnectionState(true)
            }
        }, TIMEOUT_NO_VIDEO_FRAME_SECONDS, TimeUnit.SECONDS)
    }

    /**
     * This is shared by connect() and the retry path. It records the capabilities for later
     * retries and enters CONNECTING. It attaches the renderer listener only when video is
     * expected, so first-frame callbacks drive the state only in video sessions.
     */
    private fun startConnecting(lastSessionCapabilities: LiveStreamClient.SessionCapabilities) {
        log("Connecting to live stream using session capabilities:$lastSessionCapabilities", LogLevel.INFO)
        this.lastSessionCapabilities = lastSessionCapabilities
        setState(LiveStreamClient.ConnectionState.CONNECTING)

        if (this.lastSessionCapabilities.receiveVideo) {
            videoRenderer.addListener(videoRendererListener)
        }
        mediaClient.connect(lastSessionCapabilities)
    }

    /**
     * The tests run in order, so an exception matching several tests gets the first match. The
     * connection-limit case comes first, and the recoverable flag only decides between the two
     * signaling codes when nothing more specific matched.
     */
    private fun SignalingClient.SignalingException.toLiveStreamError() = when {
        isMaxConnectionLimitException() -> MAX_CONNECTION_LIMIT_REACHED
        isDeviceOfflineException() || isDeviceException() -> DEVICE_OFFLINE
        isPrivacyModeException() -> DEVICE_IN_PRIVACY_MODE
        isRecoverable -> RECOVERABLE_SIGNALING_ERROR
        else -> UNRECOVERABLE_SIGNALING_ERROR
    }

    /**
     * A call made in any state other than DISCONNECTED is ignored, including during a retry, so
     * the capabilities of the running session are not replaced.
     */
    override fun connect(sessionCapabilities: LiveStreamClient.SessionCapabilities) {
        when {
            state != LiveStreamClient.ConnectionState.DISCONNECTED ->
                log("Connect called when connection is already in progress: $state", LogLevel.VERBOSE)

            else -> {
                totalTimeToStartLiveStream.start()
                startConnecting(sessionCapabilities)
            }
        }
    }

    /**
     * The order matters: teardown, then bookkeeping reset, then the state change. Callbacks that
     * arrive after this point see DISCONNECTED and are ignored or only logged.
     */
    override fun disconnect() {
        when {
            state == LiveStreamClient.ConnectionState.DISCONNECTED ->
                log("Client is already disconnected", LogLevel.VERBOSE)

            else -> {
                log("Disconnecting live stream client")

                cleanupBeforeRetries()
                finalCleanup()
                setState(LiveStreamClient.ConnectionState.DISCONNECTED)

                log("Disconnected live stream client", LogLevel.INFO)
            }
        }
    }

    override var isAudioPlaybackOn
        get() = mediaClient.isAudioPlaybackOn
        set(isOn) { mediaClient.isAudioPlaybackOn = isOn }

    override var isVideoRenderingOn
        get() = mediaClient.isVideoRenderingOn
        set(isOn) { mediaClient.isVideoRenderingOn = isOn }

    /**
     * On devices without full-duplex audio, turning recording on mutes playback and saves the
     * previous setting, and turning it off restores that setting. Example: with playback on,
     * recording on saves true and sets playback off. Recording off then sets playback back on and
     * clears the saved value. With nothing saved, turning recording off leaves playback unchanged.
     */
    override var isAudioRecordingOn
        get() = mediaClient.isAudioRecordingOn
        set(isOn) {
        if (!deviceCapabilities.fullDuplexAudioSupported) {
            if (isOn) {
                isPreviousAudioPlaybackOn = isAudioPlaybackOn
                isAudioPlaybackOn = false
            } else {
                isAudioPlaybackOn = isPreviousAudioPlaybackOn ?: isAudioPlaybackOn
                isPreviousAudioPlaybackOn = null
            }
        }

        mediaClient.isAudioRecordingOn = isOn
    }

    override fun setSurface(surface: Surface?) = videoRenderer.setSurface(surface)

    override fun setSurfaceTexture(texture: SurfaceTexture?) = videoRenderer.setSurfaceTexture(texture)

    /**
     * Media errors map to the two codec codes, which end the session, or otherwise to MEDIA_ERROR,
     * which onError treats as retryable.
     */
    private fun createMediaClientListener() = object : MediaClient.MediaClientListener {
        override fun onError(error: MediaClient.MediaClientError) {
            val reason: LiveStreamError = when (error) {
                MediaClient.MediaClientError.VIDEO_CODEC_NOT_SUPPORTED -> VIDEO_CODEC_NOT_SUPPORTED
                MediaClient.MediaClientError.AUDIO_CODEC_NOT_SUPPORTED -> AUDIO_CODEC_NOT_SUPPORTED
                else -> MEDIA_ERROR
            }
            onError(message = "MediaClient error", error = reason)
        }

        // A local description is only sent while connecting. One that arrives in any other state
        // is logged and dropped rather than offered to signaling.
        override fun onSessionDescriptionAvailable(sessionDescription: MediaClient.SessionDescription) {
            when {
                state != LiveStreamClient.ConnectionState.CONNECTING ->
                    logWarning("Received local session description in unexpected state: $state")

                else -> {
                    log("Created local session description successfully")
                    log("Local SDP: ${logger.obfuscateSessionDescription(sessionDescription.description).trim()}", LogLevel.VERBOSE)
                    sendOffer(sessionDescription)
                }
            }
        }

        // Only the CONNECTING to CONNECTED transition is acted on here. Other media-client states
        // produce no change in this client.
        override fun onStateChanged(mediaClientState: MediaClient.MediaClientState) {
            when {
                state == LiveStreamClient.ConnectionState.DISCONNECTED ->
                    log("MediaClient reported state change ($mediaClientState) after LiveStreamClient was disconnected", LogLevel.VERBOSE)

                state == LiveStreamClient.ConnectionState.CONNECTING &&
                        mediaClientState == MediaClient.MediaClientState.CONNECTED ->
                    when {
                        // With video, the session waits in BUFFERING until the renderer reports a
                        // first frame. Without video, no frame will come, so the media connection
                        // alone moves the session to STREAMING.
                        lastSessionCapabilities.receiveVideo -> {
                            setState(LiveStreamClient.ConnectionState.BUFFERING)
                            log("Media connection established, buffering data")
                        }
                        else -> {
                            setState(LiveStreamClient.ConnectionState.STREAMING)
                            log("Media connection established")
                        }
                    }
            }
        }
    }

    /**
     * The renderer's callbacks reach this listener through VideoRendererListenerOnExecutor, which
     * receives the same executor that runs the signaling callbacks and the timer.
     */
    private fun createVideoRendererListener() =
        VideoRendererListenerOnExecutor(executor, object : VideoRenderer.VideoRendererListener {
            override fun onFirstFrameRendered() {
                when {
                    state == LiveStreamClient.ConnectionState.STREAMING -> return

                    !lastSessionCapabilities.receiveVideo ->
                        logWarning("onFirstFrameRendered called although receiving video is disabled")

                    // CONNECTING is accepted alongside BUFFERING, so a frame that renders before
                    // the media client reports CONNECTED still moves the session to STREAMING.
                    state != LiveStreamClient.ConnectionState.BUFFERING &&
                            state != LiveStreamClient.ConnectionState.CONNECTING ->
                        logWarning("onFirstFrameRendered called in unexpected state: $state")

                    else -> {
                        if (!isLiveStreamEstablishedOnce) {
                            isLiveStreamEstablishedOnce = true
                            metricsReporter.reportEvent("LiveViewStreamStarted")
                            metricsReporter.reportTimerEvent(totalTimeToStartLiveStream)
                            // The counter records how many retries were needed before the first
                            // frame of the session, which is 0 if the first attempt succeeded.
                            metricsReporter.reportCounterEvent(
                                "LiveViewNumberOfRetriesToConnect",
                                retryCount
                            )
                        }

                        // The pending timed check is cancelled here because a rendered frame
                        // proves the connection works.
                        cancelCheckConnectionStateTimer()
                        log("First frame has been rendered, connection is streaming video", LogLevel.INFO)
                        setState(LiveStreamClient.ConnectionState.STREAMING)
                    }
                }
            }

            // A stall while streaming moves the state back to BUFFERING, which also stops the
            // stream-length timer through setState. Repeated stall reports while buffering are
            // ignored.
            override fun onFrameRenderingStalled() {
                when {
                    state == LiveStreamClient.ConnectionState.BUFFERING -> return

                    !lastSessionCapabilities.receiveVideo ->
                        logWarning("onFrameRenderingStalled called although receiving video is disabled")

                    state != LiveStreamClient.ConnectionState.STREAMING ->
                        logWarning("onFrameRenderingStalled called in unexpected state: $state")

                    else -> {
                        logWarning("Frame rendering is stalled, no frames were received recently")
                        setState(LiveStreamClient.ConnectionState.BUFFERING)
                    }
                }
            }
        })

    /**
     * This is called both on retry and on disconnect. The state at reply time separates a reply
     * for an abandoned attempt, while a new one is already running, from a reply after a full
     * disconnect.
     */
    private fun disconnectSignalingClient() =
        signalingClient.disconnect(CallbackOnExecutor(executor, object : Callback<Unit, SignalingClient.SignalingException> {
            override fun onError(error: SignalingClient.SignalingException) =
                when {
                    state != LiveStreamClient.ConnectionState.DISCONNECTED ->
                        log("Received error for disconnecting signaling client for a previous connection attempt", LogLevel.VERBOSE)
                    else ->
                        logError("Failed to disconnect signaling client", error)
                }

            override fun onSuccess(result: Unit) =
                when {
                    state != LiveStreamClient.ConnectionState.DISCONNECTED ->
                        log("Successfully disconnected signaling client for a previous connection attempt", LogLevel.VERBOSE)
                    else ->
                        log("Successfully disconnected signaling client", LogLevel.VERBOSE)
                }
        }))

    /**
     * In these two states no further signaling checks are needed. Both the scheduled check and the
     * network replies consult this before acting.
     */
    private fun isCheckConnectionStateNotNeeded() =
        state == LiveStreamClient.ConnectionState.DISCONNECTED ||
                state == LiveStreamClient.ConnectionState.STREAMING

    /**
     * The limit is reached once retryCount equals or exceeds the configured maximum, unless that
     * maximum is -1.
     */
    private fun isRetryLimitReached() =
        !isUnlimitedRetryAttempts && retryCount >= config.maxRetryAttempts

    private fun log(message: String, logLevel: LogLevel = LogLevel.DEBUG) =
        logger.log(logLevel, tag, message)

    private fun logError(message: String, throwable: Throwable? = null) =
        logger.log(LogLevel.ERROR, tag, message, throwable)

    private fun logWarning(message: String) =
        logger.log(LogLevel.WARNING, tag, message)

    /**
     * A reply is acted on only while the state is still CONNECTING. A reply that arrives after
     * streaming starts or after disconnect is only logged.
     */
    private fun sendOffer(description: MediaClient.SessionDescription) =
        signalingClient.sendOffer(
            description.description,
            CallbackOnExecutor(executor, object : Callback<MediaClient.SessionDescription, SignalingClient.SignalingException> {
                override fun onError(error: SignalingClient.SignalingException) =
                    when {
                        state != LiveStreamClient.ConnectionState.CONNECTING ->
                            logWarning("Received error for remote session description in unexpected state: $state")

                        else ->
                            onError(
                                message = "Failed to get remote session description",
                                error = error.toLiveStreamError()
                            )
                    }

                override fun onSuccess(result: MediaClient.SessionDescription) =
                    when {
                        state != LiveStreamClient.ConnectionState.CONNECTING ->
                            logWarning("Received remote session description in unexpected state: $state")

                        else -> {
                            log("Received remote session description successfully")
                            log("Remote SDP: ${logger.obfuscateSessionDescription(result.description).trim()}", LogLevel.VERBOSE)
                            // The remote description is applied first, then the signaling state is
                            // checked right away, and then the no-frame timer starts. If the timer
                            // fires and the state is still not STREAMING, the check runs again in
                            // timeout mode.
                            mediaClient.setRemoteSessionDescription(result)
                            checkConnectionState(false)
                            startCheckConnectionStateTimer()
                        }
                    }
            })
        )
}
