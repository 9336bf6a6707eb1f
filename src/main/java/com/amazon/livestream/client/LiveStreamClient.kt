package com.amazon.livestream.client

import android.graphics.SurfaceTexture
import android.view.Surface

/**
 * Interface for LiveStreamClient
 */
interface LiveStreamClient {
    enum class ConnectionState {
        DISCONNECTED,
        CONNECTING,
        BUFFERING,
        STREAMING,
    }

    enum class LiveStreamError {
        DEVICE_OFFLINE,
        DEVICE_IN_PRIVACY_MODE,
        MEDIA_ERROR,
        RECOVERABLE_SIGNALING_ERROR,
        UNRECOVERABLE_SIGNALING_ERROR,
        MAX_CONNECTION_LIMIT_REACHED,
        VIDEO_CODEC_NOT_SUPPORTED,
        AUDIO_CODEC_NOT_SUPPORTED,
    }

    /**
     * Carries a LiveStreamError category so listeners can tell recoverable from unrecoverable
     * failures without parsing the message.
     */
    class LiveStreamException(val error: LiveStreamError, message: String) : Exception(message)

    /**
     * Attributes of the current device
     */
    class DeviceCapabilities(
        val fullDuplexAudioSupported: Boolean
    )

    /**
     * Desired attribute of the requested live stream session
     */
    data class SessionCapabilities(
        val receiveAudio: Boolean,
        val sendAudio: Boolean,
        val receiveVideo: Boolean
    )

    interface LiveStreamClientListener {
        fun onStateChanged(state: ConnectionState)
        fun onError(exception: LiveStreamException)
        /**
         * Queried by the client to decide whether a connection attempt may go ahead.
         */
        fun canConnect() : Boolean
    }

    // Connection state management
    val state: ConnectionState
    /**
     * The requested audio and video directions are fixed for this session by the
     * SessionCapabilities passed here.
     */
    fun connect(sessionCapabilities: SessionCapabilities)
    fun disconnect()

    // Control which direction audio will be enabled on this device
    var isAudioRecordingOn: Boolean
    var isAudioPlaybackOn: Boolean


    // Video rendering control
    var isVideoRenderingOn: Boolean

    fun setSurface(surface: Surface?)
    fun setSurfaceTexture(surfaceTexture: SurfaceTexture?)

    // Listener
    var listener: LiveStreamClientListener?
}
