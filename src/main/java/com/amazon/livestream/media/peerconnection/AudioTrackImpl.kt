package com.amazon.livestream.media.peerconnection

import org.webrtc.AudioTrack

/**
 * Wraps the AudioTrack that is used later to instantiate
 * scoped utilities.
 */
class AudioTrackImpl(private val delegate: AudioTrack) : PeerConnection.MediaTrack {
    override fun setEnabled(enabled: Boolean) {
        delegate.setEnabled(enabled)
        // Volume goes to 10.0 when enabled and 0.0 when disabled, along with the track flag.
        delegate.setVolume(if (enabled) DESIRED_VOLUME else MUTED_VOLUME)
    }

    override fun isEnabled(): Boolean {
        // Only the track flag is read. The volume is not checked.
        return delegate.enabled()
    }

    companion object {
        const val DESIRED_VOLUME = 10.0

        const val MUTED_VOLUME = 0.0
    }
}
