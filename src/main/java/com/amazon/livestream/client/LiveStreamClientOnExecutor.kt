package com.amazon.livestream.client

import android.graphics.SurfaceTexture
import android.view.Surface
import com.amazon.livestream.client.LiveStreamClient.ConnectionState
import com.amazon.livestream.client.LiveStreamClient.LiveStreamClientListener
import java.util.concurrent.Executor

/**
 * This class is a thread-safe implementation of [LiveStreamClient], and it ensures that all invocations of the
 * underlying [LiveStreamClient] happen on the provided [Executor].
 *
 * @param executor [Executor] on which all the [delegate] invocations will run.
 * @param delegate Instance of the internal client that will be called in a thread-safe manner.
 */
class LiveStreamClientOnExecutor(private val executor: Executor, private val delegate: LiveStreamClient) :
    LiveStreamClient {

    /**
     * Returns at once; the delegate's connect runs later on executor.
     */
    override fun connect(sessionCapabilities: LiveStreamClient.SessionCapabilities) {
        executor.execute {
            delegate.connect(sessionCapabilities)
        }
    }

    override fun disconnect() {
        executor.execute {
            delegate.disconnect()
        }
    }

    /**
     * Reads go straight to the delegate on the caller's thread while writes are queued on
     * executor, so a read right after a set can still return the old value.
     */
    override var listener: LiveStreamClientListener?
        get() {
            return delegate.listener
        }
        set(value) {
            executor.execute {
                delegate.listener = value
            }
        }

    /**
     * Read on the caller's thread without going through executor, so it may be stale by the time
     * it is used.
     */
    override val state: ConnectionState
        get() {
            return delegate.state
        }

    override var isAudioPlaybackOn: Boolean
        get() {
            return delegate.isAudioPlaybackOn
        }
        set(value) {
            executor.execute {
                delegate.isAudioPlaybackOn = value
            }
        }

    override var isAudioRecordingOn: Boolean
        get() {
            return delegate.isAudioRecordingOn
        }
        set(value) {
            executor.execute {
                delegate.isAudioRecordingOn = value
            }
        }

    override var isVideoRenderingOn: Boolean
        get() {
            return delegate.isVideoRenderingOn
        }
        set(value) {
            executor.execute {
                delegate.isVideoRenderingOn = value
            }
        }

    /**
     * A null surface is passed through to the delegate unchanged.
     */
    override fun setSurface(surface: Surface?) {
        executor.execute {
            delegate.setSurface(surface)
        }
    }

    /**
     * Sets the [SurfaceTexture] onto which the live streaming video will be rendered.
     */
    override fun setSurfaceTexture(surfaceTexture: SurfaceTexture?) {
        executor.execute {
            delegate.setSurfaceTexture(surfaceTexture)
        }
    }
}
