/*
 * Adapts WebRTC peer-connection observer callbacks for a PeerConnection.ConnectionListener
 * delegate. Every callback first checks the delegate's isEnabled() and does nothing while it is
 * false. Gathering-state, connection-state and added-stream events are converted to this library's
 * own types and handed to the delegate inside a task posted to the executor. The remaining
 * callbacks only write a verbose log line on the calling thread and never reach the delegate.
 */
package com.amazon.livestream.media.peerconnection

import com.amazon.livestream.client.DeviceIdentifier
import com.amazon.livestream.logging.Logger
import java.util.concurrent.Executor
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.RtpReceiver
import org.webrtc.VideoRenderer

class ConnectionListenerOnExecutor(
    deviceIdentifier: DeviceIdentifier,
    private val videoRendererCallbacks: VideoRenderer.Callbacks,
    private val logger: Logger,
    private val executor: Executor,
    private val delegate: PeerConnection.ConnectionListener
) : org.webrtc.PeerConnection.Observer {

    private val tag: String = "ConnectionListener_${deviceIdentifier.obfuscated}"

    /**
     * A getter rather than a stored value, so the delegate is asked again on every callback and
     * can switch forwarding on or off at any time.
     */
    private val isEnabled get() = delegate.isEnabled()

    private fun log(message: String) {
        logger.log(Logger.LogLevel.VERBOSE, tag, message)
    }

    override fun onIceGatheringChange(state: org.webrtc.PeerConnection.IceGatheringState) {
        // The enabled check runs before the task is posted, not inside it, so a task already
        // queued is still delivered if the delegate is disabled before it runs.
        if (isEnabled) {
            executor.execute {
                log("onIceGatheringChange: $state")

                // `when` is used as an expression, so it must cover every WebRTC gathering state;
                // a new constant there would stop compilation until it is mapped here.
                val gatheringState = when (state) {
                    org.webrtc.PeerConnection.IceGatheringState.NEW ->
                        PeerConnection.CandidateGatheringState.NEW
                    org.webrtc.PeerConnection.IceGatheringState.GATHERING ->
                        PeerConnection.CandidateGatheringState.GATHERING
                    org.webrtc.PeerConnection.IceGatheringState.COMPLETE ->
                        PeerConnection.CandidateGatheringState.COMPLETE
                }

                delegate.onCandidateGatheringStateChange(gatheringState)
            }
        }
    }

    /**
     * Media is reported to the delegate only through onAddStream.
     */
    override fun onAddTrack(rtpReceiver: RtpReceiver, mediaStreams: Array<out MediaStream>) {
        // Not used.
    }

    override fun onAddStream(stream: MediaStream) {
        if (isEnabled) {
            executor.execute {
                log("onAddStream: $stream")

                // Only the first audio track is wrapped; with no audio track the value is null.
                // For example, a stream with two audio tracks and no video track yields a
                // MediaStream with one audio track and a null video track.
                val audioTrack = stream.audioTracks.peekFirst()?.let {
                    AudioTrackImpl(it).apply {
                        // The track starts in the delegate's current playback setting, which is
                        // read when the task runs, not when the callback arrives.
                        setEnabled(delegate.isAudioPlaybackOn())
                    }
                }

                val videoTrack = stream.videoTracks.peekFirst()?.let {
                    VideoTrackImpl(videoRendererCallbacks, it).apply {
                        setEnabled(delegate.isVideoRenderingOn())
                    }
                }

                val peerMediaStream = PeerConnection.MediaStream(videoTrack, audioTrack)
                delegate.onAddStream(peerMediaStream)
            }
        }
    }

    override fun onSignalingChange(state: org.webrtc.PeerConnection.SignalingState) {
        if (isEnabled) {
            log("onSignalingChange: $state")
        }
    }

    override fun onIceConnectionReceivingChange(receiving: Boolean) {
        if (isEnabled) {
            log("onIceConnectionReceivingChange: $receiving")
        }
    }

    override fun onIceConnectionChange(state: org.webrtc.PeerConnection.IceConnectionState) {
        if (isEnabled) {
            executor.execute {
                log("onIceConnectionChange: $state")

                // Each WebRTC ICE connection state maps one-to-one to the constant of the same
                // name, and the exhaustive `when` keeps the two in step.
                val connectionState = when (state) {
                    org.webrtc.PeerConnection.IceConnectionState.NEW ->
                        PeerConnection.ConnectionState.NEW
                    org.webrtc.PeerConnection.IceConnectionState.CHECKING ->
                        PeerConnection.ConnectionState.CHECKING
                    org.webrtc.PeerConnection.IceConnectionState.CONNECTED ->
                        PeerConnection.ConnectionState.CONNECTED
                    org.webrtc.PeerConnection.IceConnectionState.COMPLETED ->
                        PeerConnection.ConnectionState.COMPLETED
                    org.webrtc.PeerConnection.IceConnectionState.FAILED ->
                        PeerConnection.ConnectionState.FAILED
                    org.webrtc.PeerConnection.IceConnectionState.DISCONNECTED ->
                        PeerConnection.ConnectionState.DISCONNECTED
                    org.webrtc.PeerConnection.IceConnectionState.CLOSED ->
                        PeerConnection.ConnectionState.CLOSED
                }

                delegate.onConnectionStateChange(connectionState)
            }
        }
    }

    override fun onIceCandidate(candidate: IceCandidate) {
        if (isEnabled) {
            // Candidate text contains network addresses, so they are masked before logging; this
            // runs on the callback thread and does not notify the delegate.
            log("onIceCandidate: ${logger.obfuscateIPAddressesInString(candidate.toString())}")
        }
    }

    override fun onIceCandidatesRemoved(candidates: Array<out IceCandidate>) {
        if (isEnabled) {
            log("onIceCandidatesRemoved")
        }
    }

    override fun onRemoveStream(stream: MediaStream) {
        if (isEnabled) {
            log("onRemoveStream: $stream")
        }
    }

    override fun onDataChannel(dataChannel: DataChannel) {
        if (isEnabled) {
            log("onDataChannel: $dataChannel")
        }
    }

    override fun onRenegotiationNeeded() {
        if (isEnabled) {
            log("onRenegotiationNeeded")
        }
    }
}
