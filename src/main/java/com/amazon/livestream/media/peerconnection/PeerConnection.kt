/*
 * Describes a peer connection to the rest of the media code without tying callers to the WebRTC
 * library. Callers create an offer and set the local and remote descriptions. The outcome of each
 * step comes back through SessionDescriptionListener. Connection state changes, candidate
 * gathering changes and incoming streams come back through ConnectionListener. Whether audio or
 * video is needed at all follows from the session capabilities the connection holds.
 */
package com.amazon.livestream.media.peerconnection

import com.amazon.livestream.client.LiveStreamClient
import com.amazon.livestream.media.MediaClient

interface PeerConnection {
    /**
     * PeerConnection.Server represents a server to be used by PeerConnection
     * to establish connection.
     *
     * [uri] identifies this server in the peer connection with optional user name and password.
     *  URI pattern: [transport:://]server-name-or-ip[:port] or stun:stun.l.google.com:19302
     */
    class Server(
        val uri: String,
        val userName: String,
        val password: String,
        val enforceTlsCertPolicy: Boolean = true,
        val hostName: String = "",
        val tlsAlpnProtocols: List<String>? = null
    )

    enum class ConnectionState {
        NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED
    }

    enum class CandidateGatheringState {
        NEW, GATHERING, COMPLETE
    }

    interface MediaTrack {
        fun isEnabled(): Boolean
        fun setEnabled(isEnabled: Boolean)
    }

    /**
     * Either track is nullable, so a stream may carry only audio or only video.
     */
    class MediaStream constructor(
        val videoTrack: MediaTrack?,
        val audioTrack: MediaTrack?
    )

    /*
     * Listener for connection state.
     */
    interface ConnectionListener {
        fun onAddStream(stream: MediaStream)
        fun onConnectionStateChange(state: ConnectionState)
        fun onCandidateGatheringStateChange(state: CandidateGatheringState)

        fun isAudioPlaybackOn(): Boolean
        fun isEnabled(): Boolean
        fun setEnabled(isEnabled: Boolean)
        fun isVideoRenderingOn(): Boolean
    }

    /**
     * The onCreate callbacks report the result of createOffer. The onSet callbacks report
     * setLocalDescription or setRemoteDescription, and the type argument tells which side was set.
     */
    interface SessionDescriptionListener {
        fun onCreateSuccess(description: MediaClient.SessionDescription)

        fun onCreateFailure(error: String)
        fun onSetSuccess(type: MediaClient.SessionDescriptionType)
        fun onSetFailure(error: String, type: MediaClient.SessionDescriptionType)

        fun isEnabled(): Boolean
        fun setEnabled(isEnabled: Boolean)
    }

    val candidateGatheringState: CandidateGatheringState
    val sessionCapabilities: LiveStreamClient.SessionCapabilities

    /**
     * Whether audio is received or sent in the streaming session.
     */
    val isAudioRequired: Boolean
        get() = sessionCapabilities.receiveAudio || sessionCapabilities.sendAudio

    /**
     * Video counts only when it is received, because toWebRTCMediaConstraints never offers to send
     * video; e.g. receiveVideo=false with sendAudio=true gives isAudioRequired true and
     * isVideoRequired false.
     */
    val isVideoRequired: Boolean
        get() = sessionCapabilities.receiveVideo

    /**
     * Each description is null while the connection holds none on that side. The record track is
     * null when the session does not send audio.
     */
    val localDescription: MediaClient.SessionDescription?
    val remoteDescription: MediaClient.SessionDescription?
    val recordAudioTrack: MediaTrack?

    fun setLocalDescription(description: MediaClient.SessionDescription?)
    /**
     * In PeerConnectionImpl a null description is ignored and no listener callback follows.
     */
    fun setRemoteDescription(description: MediaClient.SessionDescription?)
    /**
     * The capabilities passed here are used for this offer only, so they may differ from the
     * sessionCapabilities property.
     */
    fun createOffer(sessionCapabilities: LiveStreamClient.SessionCapabilities)
    fun logStatistics()
    fun close()
}
