package com.amazon.livestream.media

import com.amazon.livestream.client.LiveStreamClient
import com.amazon.livestream.rendering.VideoRenderer

/**
 * MediaClient represents a media channel.
 */
interface MediaClient {

    /**
     * An instance of VideoRenderer.
     */
    val videoRenderer: VideoRenderer

    /**
     * Indicates the state of the media client.
     */
    val state: MediaClientState

    /**
     * MediaClientListener that would be notified when an event occurs.
     * Following events will be sent to the client:
     *
     *  1. SessionDescriptionAvailable once offer is ready.
     *  2. StateChanged once connection gets established or dropped.
     *  3. Error payload if any system failures occurs as part of establishing the stream.
     */
    var listener: MediaClientListener?

    /**
     * Whether receiver audio playback is enabled.
     */
    var isAudioPlaybackOn: Boolean

    /**
     * Whether sender audio recording is enabled.
     */
    var isAudioRecordingOn: Boolean

    /**
     * Whether receiver video rendering is enabled.
     */
    var isVideoRenderingOn: Boolean

    /**
     * Creates connection with an offer.
     *
     * @param sessionCapabilities of the media stream.
     */
    fun connect(sessionCapabilities: LiveStreamClient.SessionCapabilities)

    /**
     * Terminates connection.
     */
    fun disconnect()

    /**
     * Provides MediaClient with the answer from the remote side.
     *
     * @param sessionDescription answer from the remote side.
     */
    fun setRemoteSessionDescription(sessionDescription: SessionDescription)

    /**
     * The state of the media channel, reported through MediaClientListener.onStateChanged.
     */
    enum class MediaClientState {
        DISCONNECTED,
        CONNECTING,
        CONNECTED,
        ERROR
    }

    /**
     * Causes reported through MediaClientListener.onError. The two codec errors name the video and
     * audio codecs separately, so each can be reported on its own.
     */
    enum class MediaClientError {
        VIDEO_CODEC_NOT_SUPPORTED,
        AUDIO_CODEC_NOT_SUPPORTED,
        SESSION_DESCRIPTION_ERROR,
        CONNECTION_FAILURE,
        CONNECTION_CLOSED,
        CONNECTION_DISCONNECTED,
        UNKNOWN_ERROR
    }

    /**
     * MediaClientListener that would be notified with callbacks when offer available and state changed.
     */
    interface MediaClientListener {
        /**
         * Callback to share an offer once its ready.
         *
         * @param sessionDescription details.
         */
        fun onSessionDescriptionAvailable(sessionDescription: SessionDescription)

        /**
         * Callback when a Media Client error occurs.
         *
         * @param mediaClientError
         */
        fun onError(mediaClientError: MediaClientError)

        /**
         * Callback once media state changes.
         *
         * @param state of the media.
         */
        fun onStateChanged(state: MediaClientState)
    }

    /**
     * An offer comes from this side through onSessionDescriptionAvailable. An answer comes from
     * the remote side through setRemoteSessionDescription.
     */
    enum class SessionDescriptionType {
        OFFER,
        ANSWER
    }

    /**
     * description holds the raw SDP text. type tells whether it is an offer or an answer, and it
     * is needed to interpret the text.
     */
    class SessionDescription(val type: SessionDescriptionType, val description: String)
}
