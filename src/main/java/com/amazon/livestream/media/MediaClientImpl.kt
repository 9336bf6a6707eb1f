/*
 * Runs one WebRTC media session for a device: connect builds a peer connection with fresh
 * listeners and starts an SDP offer, which is codec-checked and set locally, and once ICE
 * gathering is complete the offer goes to the listener. The caller then passes the answer to
 * setRemoteSessionDescription, and ICE callbacks carry the session to CONNECTED or ERROR. A
 * private WebRTCState tracks each step and is mapped to the coarser public state, and the listener
 * hears only when that public state changes. Callbacks check an enabled flag and the current
 * state, so events from a replaced or cleaned-up connection are dropped. The audio and video flags
 * are applied to tracks when they exist. Three timers and periodic statistics logging run during
 * the session and are reset by cleanup.
 */
package com.amazon.livestream.media

import com.amazon.livestream.client.ClientConfiguration
import com.amazon.livestream.client.DeviceIdentifier
import com.amazon.livestream.client.LiveStreamClient
import com.amazon.livestream.logging.Logger
import com.amazon.livestream.media.peerconnection.PeerConnection
import com.amazon.livestream.media.peerconnection.PeerConnectionFactory
import com.amazon.livestream.metrics.TimerEvent
import com.amazon.livestream.rendering.VideoRenderer
import com.amazon.livestream.rendering.VideoRendererListenerOnExecutor
import com.amazon.livestream.utils.LiveStreamExecutors

import java.util.concurrent.TimeUnit

import kotlin.Lazy

/**
 * The renderer comes through a Kotlin Lazy, so it is only created the first time videoRenderer is
 * read.
 */
internal class MediaClientImpl(
    private val config: ClientConfiguration,

    /** Uniquely identifies a device */
    val deviceIdentifier: DeviceIdentifier,

    private val videoRendererProvider: Lazy<VideoRenderer>,

    private val peerConnectionFactory: PeerConnectionFactory,
    private val executor: LiveStreamExecutors.ScheduledExecutor
) : MediaClient {
    // region Config
    // The video player

    override val videoRenderer: VideoRenderer
        get() = videoRendererProvider.value
    // endregion

    // region Dependencies
    private val logger: Logger = config.logger
    /**
     * Each log line from this instance carries this tag, built from a fixed prefix and the device
     * identifier.
     */
    private val tag: String = "MediaClient_" + deviceIdentifier.obfuscated

    private val metricsReporter = config.metricsReporter
    // endregion

    // region Instance Variable
    override var listener: MediaClient.MediaClientListener? = null

    /**
     * The raw flag is applied to the playback track if one exists. Before onAddStream there is no
     * track, and onAddStream later applies the flag ANDed with isAudioRequired.
     */
    override var isAudioPlaybackOn: Boolean = false
        set(isAudioPlaybackOn) {
            field = isAudioPlaybackOn
            onAudioPlaybackUpdated(isAudioPlaybackOn)
            log("Setting isAudioPlaybackOn to $isAudioPlaybackOn", Logger.LogLevel.INFO)
        }

    /**
     * If the track does not exist yet, connect applies the stored flag when it picks up the track,
     * so setting this before connect still takes effect.
     */
    override var isAudioRecordingOn: Boolean = false
        set(isAudioRecordingOn) {
            field = isAudioRecordingOn
            recordAudioTrack?.setEnabled(isAudioRecordingOn)
            log("Setting isAudioRecordingOn to $isAudioRecordingOn", Logger.LogLevel.INFO)
        }

    /**
     * The setter does not compare with the old value, so assigning true twice calls init twice.
     * Reading videoRenderer here also forces the lazy renderer to be created.
     */
    override var isVideoRenderingOn: Boolean = false
        set(isVideoRenderingOn) {
            field = isVideoRenderingOn
            if (isVideoRenderingOn) {
                videoRenderer.init()
            } else {
                videoRenderer.release()
            }
            onVideoRenderingUpdated(isVideoRenderingOn)
            log("Setting isVideoRenderingOn to $isVideoRenderingOn", Logger.LogLevel.INFO)
        }
    /**
     * The three in-progress steps all map to CONNECTING. For example, moving from CREATING_OFFER
     * to WAIT_FOR_OFFER_ANSWER leaves the public state at CONNECTING, so setWebRTCState sends no
     * notification.
     */
    override val state: MediaClient.MediaClientState
        get() = when (webRTCState) {
            WebRTCState.DISCONNECTED -> MediaClient.MediaClientState.DISCONNECTED
            WebRTCState.CREATING_OFFER, WebRTCState.WAIT_FOR_OFFER_ANSWER, WebRTCState.CONNECTING -> MediaClient.MediaClientState.CONNECTING
            WebRTCState.CONNECTED -> MediaClient.MediaClientState.CONNECTED
            WebRTCState.ERROR -> MediaClient.MediaClientState.ERROR
        }

    // The current state of WebRTC
    private var webRTCState = WebRTCState.DISCONNECTED

    // Video track
    private var videoTrack: PeerConnection.MediaTrack? = null

    // Audio track
    private var recordAudioTrack: PeerConnection.MediaTrack? = null
    /**
     * Taken from the remote stream in onAddStream, whereas recordAudioTrack is taken from the peer
     * connection in connect.
     */
    private var playAudioTrack: PeerConnection.MediaTrack? = null

    // PeerConnection for handshaking with media plane
    private var peerConnection: PeerConnection? = null

    // Listener for SDP exchange
    private var sessionDescriptionListener: PeerConnection.SessionDescriptionListener? = null

    // Listener for on media events
    private var connectionListener: PeerConnection.ConnectionListener? = null

    // Listener for video renderer events
    private val videoRendererListener: VideoRenderer.VideoRendererListener

    // Metrics events
    private val timeToGenerateLocalSdp: TimerEvent
    /**
     * Started in setRemoteSessionDescription and reported when ICE reaches CONNECTED.
     */
    private val timeFromSetRemoteSdpToIceConnected: TimerEvent
    /**
     * Started when ICE reaches CONNECTED and reported by the renderer's first-frame callback.
     */
    private val timeFromIceConnectedToFirstFrame: TimerEvent

    // Statistics
    private var statisticsFuture: LiveStreamExecutors.Cancelable? = null

    /**
     * The renderer listener is built once and reused, so the same instance can be added in connect
     * and removed in cleanup across sessions.
     */
    init {
        videoRendererListener = createVideoRendererListener()

        // Started in connect and reported in onCreateSuccess only after the codec checks pass.
        // cleanup clears all three timers.
        timeToGenerateLocalSdp = metricsReporter.createTimerEvent("TimeToGenerateSDPOffer")
        timeFromSetRemoteSdpToIceConnected = metricsReporter.createTimerEvent("TimeFromSdpAnswerSetToConnected")
        timeFromIceConnectedToFirstFrame = metricsReporter.createTimerEvent("TimeFromConnectedToFirstFrameRendered")
    }
    // endregion

    // region MediaClient APIs
    override fun connect(sessionCapabilities: LiveStreamClient.SessionCapabilities) {
        // Only DISCONNECTED allows a new session. After an error the state stays ERROR, so
        // disconnect must be called before connect will do anything.
        if (webRTCState != WebRTCState.DISCONNECTED) {
            log("Connection is already in progress: $webRTCState", Logger.LogLevel.VERBOSE)
            return
        }
        // Paired with removeListener in cleanup.
        videoRenderer.addListener(videoRendererListener)
        log("Creating PeerConnection")

        timeToGenerateLocalSdp.start()

        // createPeerConnection first disables any earlier listeners, so stray callbacks from an
        // old connection are ignored.
        val peerConnection = createPeerConnection(sessionCapabilities, config.servers)

        // The current recording flag is applied as the track is stored. If the connection has no
        // recording track, the field becomes null.
        recordAudioTrack = peerConnection.recordAudioTrack?.let { audioTrack ->
            audioTrack.setEnabled(isAudioRecordingOn)
            audioTrack
        }

        log("Creating session description")
        // Set before createOffer because the offer callbacks are only accepted in CREATING_OFFER.
        setWebRTCState(WebRTCState.CREATING_OFFER)

        peerConnection.createOffer(sessionCapabilities)

        this.peerConnection = peerConnection
    }

    override fun disconnect() {
        // ERROR maps to the public ERROR state, not DISCONNECTED, so a disconnect after an error
        // still cleans up and resets the state. Passing false makes cleanup close the peer
        // connection.
        if (state == MediaClient.MediaClientState.DISCONNECTED) {
            log("Disconnect called when session is already disconnected", Logger.LogLevel.VERBOSE)
            return
        }
        cleanup(false)
        setWebRTCState(WebRTCState.DISCONNECTED)
    }

    override fun setRemoteSessionDescription(sdpAnswer: MediaClient.SessionDescription) {
        // The answer is only accepted while the offer is outstanding. For example, a second call
        // once the state is CONNECTING is dropped with a warning.
        if (webRTCState != WebRTCState.WAIT_FOR_OFFER_ANSWER) {
            logWarning("setRemoteSessionDescription called in unexpected state: $webRTCState")
            return
        }

        log("Setting remote session description")
        // Moving to CONNECTING before the answer is set lets the later onSetSuccess(ANSWER) pass
        // its state check. Its own move to CONNECTING is then a no-op.
        setWebRTCState(WebRTCState.CONNECTING)

        timeFromSetRemoteSdpToIceConnected.start()

        peerConnection?.setRemoteDescription(sdpAnswer)
    }
    // endregion

    // region PeerConnection
    private fun createConnectionListener(): PeerConnection.ConnectionListener {
        // Each session gets its own listener. The @Volatile flag makes a disable done on one
        // thread visible to threads delivering callbacks.
        return object : PeerConnection.ConnectionListener {
            @Volatile private var isEnabled: Boolean = true
            override fun isEnabled(): Boolean {
                return isEnabled
            }

            override fun setEnabled(isEnabled: Boolean) {
                this.isEnabled = isEnabled
            }

            /**
             * Effective playback needs both the user flag and the connection to require audio.
             * With no peer connection, this is false.
             */
            override fun isAudioPlaybackOn(): Boolean = this@MediaClientImpl.isAudioPlaybackOn && peerConnection?.isAudioRequired == true

            override fun isVideoRenderingOn(): Boolean = this@MediaClientImpl.isVideoRenderingOn && peerConnection?.isVideoRequired == true

            override fun onAddStream(stream: PeerConnection.MediaStream) {
                if (!isEnabled) {
                    return
                }
                // Streams are only taken once an answer has been submitted.
                if (webRTCState != WebRTCState.CONNECTING && webRTCState != WebRTCState.CONNECTED) {
                    logWarning("onAddStream called in unexpected state: $webRTCState")
                    return
                }
                log("Adding media tracks")

                playAudioTrack = stream.audioTrack
                // Applies the effective value. For example, with isAudioPlaybackOn true but
                // isAudioRequired false, the playback track is disabled.
                onAudioPlaybackUpdated(isAudioPlaybackOn())
                log("Audio playback is set effectively to: ${isAudioPlaybackOn()}", Logger.LogLevel.VERBOSE)

                videoTrack = stream.videoTrack
                onVideoRenderingUpdated(isVideoRenderingOn())
                log("Video rendering is set effectively to: ${isVideoRenderingOn()}", Logger.LogLevel.VERBOSE)
            }

            override fun onConnectionStateChange(connectionState: PeerConnection.ConnectionState) {
                if (!isEnabled) {
                    return
                }
                // After cleanup or an error, late ICE changes are ignored rather than changing the
                // state again.
                if (webRTCState == WebRTCState.DISCONNECTED || webRTCState == WebRTCState.ERROR) {
                    logWarning("onConnectionStateChange ($connectionState) called in unexpected state: $webRTCState")
                    return
                }
                when (connectionState) {
                    // ICE CONNECTED, the working state, reaches WebRTCState.CONNECTED and starts
                    // the first-frame timer and statistics. A later ICE COMPLETED keeps it there.
                    PeerConnection.ConnectionState.COMPLETED -> setWebRTCState(WebRTCState.CONNECTED)
                    PeerConnection.ConnectionState.CONNECTED -> {
                        metricsReporter.reportTimerEvent(timeFromSetRemoteSdpToIceConnected)
                        timeFromIceConnectedToFirstFrame.start()
                        setWebRTCState(WebRTCState.CONNECTED)
                        // startStatisticsCollectionIfNeeded cancels any earlier schedule first, so
                        // a repeated CONNECTED does not stack schedules.
                        startStatisticsCollectionIfNeeded()
                    }
                    // The three terminal ICE states become errors. Only CLOSED makes cleanup skip
                    // close(), since onError passes true for that error alone. Any other ICE state
                    // falls through unchanged.
                    PeerConnection.ConnectionState.FAILED -> onError(MediaClient.MediaClientError.CONNECTION_FAILURE, "WebRTC connection state changed to failure")
                    PeerConnection.ConnectionState.DISCONNECTED -> onError(MediaClient.MediaClientError.CONNECTION_DISCONNECTED, "WebRTC connection disconnected")
                    PeerConnection.ConnectionState.CLOSED -> onError(MediaClient.MediaClientError.CONNECTION_CLOSED, "WebRTC connection closed")
                    else -> {}
                }
            }

            override fun onCandidateGatheringStateChange(candidateGatheringState: PeerConnection.CandidateGatheringState) {
                if (!isEnabled) {
                    return
                }
                // Gathering only matters while the offer is being prepared. In later states the
                // event is logged at verbose level and dropped.
                if (webRTCState != WebRTCState.CREATING_OFFER) {
                    log("onCandidateGatheringStateChange ($candidateGatheringState) called in unexpected state: $webRTCState", Logger.LogLevel.VERBOSE)
                    return
                }
                // This is one of two triggers for notifyIfOfferIsReady, the other being
                // onSetSuccess(OFFER). Whichever arrives second finds both conditions met.
                if (candidateGatheringState == PeerConnection.CandidateGatheringState.COMPLETE) {
                    notifyIfOfferIsReady()
                }
            }

        } // End of observer.
    }

    /**
     * Create a new PeerConnection instance.
     */
    private fun createPeerConnection(
        sessionCapabilities: LiveStreamClient.SessionCapabilities,
        servers: List<PeerConnection.Server>? = null
    ): PeerConnection {
        // The old listener is disabled before being replaced, so late callbacks from the previous
        // connection do nothing. The new listener starts enabled.
        connectionListener?.setEnabled(false)

        val connectionListener = createConnectionListener()
        this.connectionListener = connectionListener

        sessionDescriptionListener?.setEnabled(false)

        val sessionDescriptionListener = createSessionDescriptionListener()
        this.sessionDescriptionListener = sessionDescriptionListener

        // The factory gets both new listeners, which are the only path by which this connection
        // reports back.
        return peerConnectionFactory.createPeerConnection(
            deviceIdentifier,
            sessionCapabilities,
            servers,
            connectionListener,
            sessionDescriptionListener
        )
    }

    /**
     * Cleans up all allocated resources for current session. Must call [createPeerConnection] before attempting
     * to initiate a new session.
     */
    private fun cleanup(isWebRtcInitiatedDisconnection: Boolean) {
        log("Cleanup called with isWebRtcInitiatedDisconnection:$isWebRtcInitiatedDisconnection", Logger.LogLevel.VERBOSE)
        // Listeners are disabled first so that callbacks fired while tracks and the connection are
        // torn down are ignored.
        connectionListener?.setEnabled(false)
        sessionDescriptionListener?.setEnabled(false)
        connectionListener = null
        sessionDescriptionListener = null
        // The same listener instance was added in connect, so removal matches it.
        videoRenderer.removeListener(videoRendererListener)

        videoTrack?.setEnabled(false)
        videoTrack = null
        recordAudioTrack?.setEnabled(false)
        recordAudioTrack = null
        playAudioTrack?.setEnabled(false)
        playAudioTrack = null

        // Whether or not close() runs, the reference is dropped, so later statistics runs and
        // callbacks see null.
        peerConnection?.also {
            // Closing is skipped when WebRTC initiated the disconnection.
            if (!isWebRtcInitiatedDisconnection) {
                it.close()
            }
            peerConnection = null
        }

        // Clearing the timers means a timer started in one session cannot be reported in the next.
        timeToGenerateLocalSdp.clear()
        timeFromSetRemoteSdpToIceConnected.clear()
        timeFromIceConnectedToFirstFrame.clear()

        stopStatisticsCollection()
    }

    /**
     * Notify media client if the offer is ready for being sent to the remote peer
     */
    private fun notifyIfOfferIsReady() {
        // Both the gathering state and the local description are read from the current connection.
        // A null connection fails the check.
        val offer = peerConnection?.localDescription
        if (peerConnection?.candidateGatheringState != PeerConnection.CandidateGatheringState.COMPLETE || offer == null) {
            // ICE gathering must be complete and the offer must exist to notify the client
            return
        }
        log("Offer has been created successfully")
        // The state moves before the listener is called, so a setRemoteSessionDescription made
        // from inside onSessionDescriptionAvailable passes its WAIT_FOR_OFFER_ANSWER check.
        setWebRTCState(WebRTCState.WAIT_FOR_OFFER_ANSWER)
        listener?.onSessionDescriptionAvailable(offer)
    }
    // endregion

    // region WebRTC state helpers
    /**
     * Notifies the media client of an error
     */
    private fun onError(error: MediaClient.MediaClientError, errorMessage: String) {
        // The order is cleanup, then ERROR, then the listener. The listener first gets
        // onStateChanged(ERROR) and then onError, by which point the connection and tracks are
        // already released.
        logError("$error: $errorMessage")
        cleanup(error == MediaClient.MediaClientError.CONNECTION_CLOSED)
        setWebRTCState(WebRTCState.ERROR)
        listener?.onError(error)
    }

    /**
     * Called when audio playback state is updated
     */
    private fun onAudioPlaybackUpdated(isAudioPlaybackOn: Boolean) {
        // Does nothing until a playback track exists.
        playAudioTrack?.setEnabled(isAudioPlaybackOn)
    }

    /**
     * Called when video rendering state is updated
     */
    private fun onVideoRenderingUpdated(isVideoRenderingOn: Boolean) {
        // Does nothing until onAddStream has stored a video track.
        videoTrack?.setEnabled(isVideoRenderingOn)
    }

    /**
     * Sets the state of WebRTC and communicates any MediaClient state changes.
     *
     */
    private fun setWebRTCState(webRTCState: WebRTCState) {
        // A repeated state is ignored, so no duplicate log or notification is sent.
        if (this.webRTCState == webRTCState) {
            return
        }

        log("WebRTC state changed " + this.webRTCState + "->" + webRTCState)

        // The public state is computed before and after the change. For example, CONNECTING to
        // CONNECTED maps CONNECTING to CONNECTED, so the listener is notified, while
        // CREATING_OFFER to CONNECTING does not notify.
        val currentState = state

        this.webRTCState = webRTCState

        val newState = state

        if (newState != currentState) {
            log("MediaClient state changed " + currentState + "->" + newState)
            listener?.onStateChanged(newState)
        }
    }
    // endregion

    // region SessionDescriptionListener
    /**
     * Create a new SessionDescriptionListener instance.
     */
    private fun createSessionDescriptionListener(): PeerConnection.SessionDescriptionListener {
        // Like the connection listener, it is replaced per session and guarded by a volatile
        // enabled flag.
        return object : PeerConnection.SessionDescriptionListener {
            @Volatile private var isEnabled: Boolean = true
            override fun isEnabled(): Boolean {
                return isEnabled
            }

            override fun setEnabled(isEnabled: Boolean) {
                this.isEnabled = isEnabled
            }

            override fun onCreateSuccess(sessionDescription: MediaClient.SessionDescription) {
                if (!isEnabled) {
                    return
                }

                if (webRTCState != WebRTCState.CREATING_OFFER) {
                    logWarning("onCreateSuccess (${sessionDescription.type}) called in unexpected state: $webRTCState")
                    return
                }

                // Codecs are only checked for media the connection requires, and only if a
                // validator is configured. A failed check reports an event, raises an error and
                // returns, so the offer timer is not reported and the local description is not
                // set.
                peerConnection?.let {
                    if (it.isVideoRequired) {
                        config.requiredVideoCodecsValidator?.let { requiredVideoCodecsValidator ->
                            if (!requiredVideoCodecsValidator.isCodecFound(sessionDescription)) {
                                metricsReporter.reportEvent("LiveViewVideoCodecNotSupported")
                                onError(MediaClient.MediaClientError.VIDEO_CODEC_NOT_SUPPORTED, "Device does not have required video codec for playing live stream")
                                return
                            }
                        }
                    }

                    // The audio check runs only after the video check has passed or been skipped.
                    peerConnection?.let {
                        if (it.isAudioRequired) {
                            config.requiredAudioCodecsValidator?.let { requiredAudioCodecsValidator ->
                                if (!requiredAudioCodecsValidator.isCodecFound(sessionDescription)) {
                                    metricsReporter.reportEvent("LiveViewAudioCodecNotSupported")
                                    onError(MediaClient.MediaClientError.AUDIO_CODEC_NOT_SUPPORTED, "Device does not have required audio codec for playing live stream")
                                    return
                                }
                            }
                        }
                    }
                }

                // Reports the time from connect to a validated offer.
                metricsReporter.reportTimerEvent(timeToGenerateLocalSdp)

                log("Created offer successfully")

                // Success is delivered later through onSetSuccess with type OFFER.
                peerConnection?.setLocalDescription(sessionDescription)
            }

            override fun onSetSuccess(sessionDescriptionType: MediaClient.SessionDescriptionType) {
                if (!isEnabled) {
                    return
                }

                // A local offer is only expected while it is being created.
                if (sessionDescriptionType == MediaClient.SessionDescriptionType.OFFER && webRTCState != WebRTCState.CREATING_OFFER) {
                    logWarning("onSetSuccess (offer) called in unexpected state: $webRTCState")
                    return
                }
                // An answer set once already connected is silently ignored
                if (sessionDescriptionType == MediaClient.SessionDescriptionType.ANSWER && webRTCState == WebRTCState.CONNECTED) {
                    return
                }
                // An answer is accepted in WAIT_FOR_OFFER_ANSWER or CONNECTING. CONNECTED was
                // already handled above.
                if (sessionDescriptionType == MediaClient.SessionDescriptionType.ANSWER && webRTCState != WebRTCState.WAIT_FOR_OFFER_ANSWER
                        && webRTCState != WebRTCState.CONNECTING) {
                    logWarning("onSetSuccess (answer) called in unexpected state: $webRTCState")
                    return
                }

                if (sessionDescriptionType == MediaClient.SessionDescriptionType.OFFER) {
                    log("Successfully set local session description")
                    // If ICE gathering is not yet complete, the offer is sent later from
                    // onCandidateGatheringStateChange.
                    notifyIfOfferIsReady()
                } else if (sessionDescriptionType == MediaClient.SessionDescriptionType.ANSWER) {
                    log("Successfully set remote session description")
                    // Usually a no-op, because setRemoteSessionDescription already moved the state
                    // to CONNECTING.
                    setWebRTCState(WebRTCState.CONNECTING)
                }
            }

            override fun onSetFailure(errorMessage: String, sessionDescriptionType: MediaClient.SessionDescriptionType) {
                if (!isEnabled) {
                    return
                }

                // Only failures during offer creation or while applying the answer become errors.
                // In any other state the failure is only logged.
                if (webRTCState != WebRTCState.CREATING_OFFER && webRTCState != WebRTCState.CONNECTING) {
                    logWarning("onSetFailure ($sessionDescriptionType) called in unexpected state: $webRTCState")
                    return
                }
                onError(MediaClient.MediaClientError.SESSION_DESCRIPTION_ERROR, "Failed to set session description due to: $errorMessage")
            }

            override fun onCreateFailure(errorMessage: String) {
                if (!isEnabled) {
                    return
                }

                // Only offers are created here, so a failure matters only while the offer is being
                // made.
                if (webRTCState != WebRTCState.CREATING_OFFER) {
                    logWarning("onCreateFailure called in unexpected state: $webRTCState")
                    return
                }
                onError(MediaClient.MediaClientError.SESSION_DESCRIPTION_ERROR, "Failed to create session description due to: $errorMessage")
            }
        }
    }
    // endregion

    // region Video Renderer
    private fun createVideoRendererListener(): VideoRenderer.VideoRendererListener {
        // The renderer holds the wrapper built with the shared executor. The inner listener only
        // reports the first-frame timer, which is started when ICE connects.
        return VideoRendererListenerOnExecutor(executor, object : VideoRenderer.VideoRendererListener {
            /**
             * Called once the first frame is rendered
             *
             */
            override fun onFirstFrameRendered() {
                metricsReporter.reportTimerEvent(timeFromIceConnectedToFirstFrame)
            }
        })
    }
    // endregion

    // region Stats Collection
    /**
     * Starts collecting statistics on the configured interval, if enabled.
     */
    private fun startStatisticsCollectionIfNeeded() {
        val statsConfiguration = config.statisticsConfiguration

        // When statistics are disabled, nothing is scheduled and there is nothing for
        // stopStatisticsCollection to cancel.
        if (statsConfiguration.enabled) {
            stopStatisticsCollection()

            log("Scheduling statistics collection", Logger.LogLevel.VERBOSE)
            // The delay is fixed between runs. For example, with initialDelayMillis 1000 and
            // intervalMillis 5000, the first log runs after 1 s and each later one 5 s after the
            // previous run ends. After cleanup nulls peerConnection, a run does nothing.
            statisticsFuture = executor.scheduleWithFixedDelay(Runnable {
                peerConnection?.logStatistics()
            }, statsConfiguration.initialDelayMillis, statsConfiguration.intervalMillis, TimeUnit.MILLISECONDS)
        }
    }

    /**
     * Stops collecting statistics.
     */
    private fun stopStatisticsCollection() {
        // Safe to call repeatedly. The handle is cleared, so a second call finds null and returns.
        statisticsFuture?.let {
            log("Cancelling statistics collection", Logger.LogLevel.VERBOSE)
            it.cancel()
            statisticsFuture = null
        }
    }
    // endregion

    // region Logging
    /**
     * Logs the given message
     *
     */
    private fun log(message: String, level: Logger.LogLevel = Logger.LogLevel.DEBUG) {
        // Messages without an explicit level are logged at DEBUG.
        logger.log(level, tag, message)
    }

    private fun logError(msg: String, t: Throwable? = null) {
        logger.log(Logger.LogLevel.ERROR, tag, msg, t)
    }

    private fun logWarning(message: String) {
        logger.log(Logger.LogLevel.WARNING, tag, message)
    }
    // endregion

    enum class WebRTCState {
        DISCONNECTED,
        CREATING_OFFER,
        WAIT_FOR_OFFER_ANSWER,
        /**
         * Covers the span from submitting the answer until ICE reports CONNECTED or COMPLETED.
         */
        CONNECTING,
        CONNECTED,
        ERROR
    }
}
