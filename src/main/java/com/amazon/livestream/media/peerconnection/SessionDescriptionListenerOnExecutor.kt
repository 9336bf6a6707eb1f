package com.amazon.livestream.media.peerconnection

import com.amazon.livestream.client.DeviceIdentifier
import com.amazon.livestream.logging.Logger
import com.amazon.livestream.media.MediaClient
import java.util.concurrent.Executor
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

/**
 * Class wraps session description callback and executes it on wrapped in constructor executor
 *
 * [SessionDescriptionListenerOnExecutor] wraps [delegate] callback in order to force
 * its execution on provided [executor].
 */
internal class SessionDescriptionListenerOnExecutor (
    private val peerConnection: org.webrtc.PeerConnection,
    private val deviceIdentifier: DeviceIdentifier,
    private val logger: Logger,
    private val executor: Executor,
    private val delegate: PeerConnection.SessionDescriptionListener
) : SdpObserver {

    private val tag: String = "SessionDescriptionListener_" + deviceIdentifier.obfuscated

    /**
     * Read when the executor task runs, not when WebRTC calls back. Once a remote description
     * exists, set results are reported as ANSWER; before that, as OFFER.
     */
    private val type: MediaClient.SessionDescriptionType
        get() = if (peerConnection.remoteDescription != null) {
            MediaClient.SessionDescriptionType.ANSWER
        } else {
            MediaClient.SessionDescriptionType.OFFER
        }

    private val isEnabled: Boolean
        get() = delegate.isEnabled()

    private fun log(message: String) {
        logger.log(Logger.LogLevel.VERBOSE, tag, "${deviceIdentifier.obfuscatedSerialNumber} | $message")
    }

    override fun onCreateFailure(error: String) {
        // Checked on the calling thread before posting. Callbacks arriving while the delegate is
        // disabled are dropped, not queued for later.
        if (isEnabled) {
            executor.execute {
                log("onCreateFailure: failed to create offer, error:$error")
                delegate.onCreateFailure(error)
            }
        }
    }

    override fun onCreateSuccess(sessionDescription: SessionDescription) {
        if (isEnabled) {
            executor.execute {
                log("onCreateSuccess: offer created successfully")
                // A created description is always reported as OFFER, whatever type the WebRTC
                // SessionDescription carries.
                delegate.onCreateSuccess(
                    MediaClient.SessionDescription(MediaClient.SessionDescriptionType.OFFER, sessionDescription.description)
                )
            }
        }
    }

    override fun onSetFailure(error: String) {
        if (isEnabled) {
            executor.execute {
                // A session closed meanwhile has freed the connection, whose description is then not read.
                if (!isEnabled) return@execute
                log("onSetFailure: failed to set ${type}, error:$error")
                delegate.onSetFailure(error, type)
            }
        }
    }

    override fun onSetSuccess() {
        if (isEnabled) {
            executor.execute {
                // A session closed meanwhile has freed the connection, whose description is then not read.
                if (!isEnabled) return@execute
                log("onSetSuccess: ${type} was set successfully")
                delegate.onSetSuccess(type)
            }
        }
    }

}
