/*
 * Ties a WebRTC video track's on/off state to a renderer built from the given callbacks: enabling
 * creates and attaches a renderer, disabling detaches and drops it, and the wrapped track follows.
 */
package com.amazon.livestream.media.peerconnection

import org.webrtc.VideoRenderer
import org.webrtc.VideoTrack

/**
 * Wrapper class for Video Data Channel
 *
 * Create a wrapper to work with the org.webrtc.VideoTrack object.
 */
class VideoTrackImpl(
    private val videoRendererCallbacks: VideoRenderer.Callbacks,
    private val delegate: VideoTrack
) : PeerConnection.MediaTrack {

    private var enabled = false

    private var webRTCVideoRenderer: VideoRenderer? = null

    override fun setEnabled(isEnabled: Boolean) {
        // Repeated calls with the same state return early, so a second renderer is never attached.
        if (enabled == isEnabled) {
            return
        }
        enabled = isEnabled

        if (isEnabled) {
            webRTCVideoRenderer = VideoRenderer(videoRendererCallbacks).also(delegate::addRenderer)
        } else {
            delegate.removeRenderer(webRTCVideoRenderer)
            webRTCVideoRenderer = null
        }
        delegate.setEnabled(isEnabled)
    }

    override fun isEnabled() = enabled
}
