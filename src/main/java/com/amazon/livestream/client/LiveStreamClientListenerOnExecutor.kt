package com.amazon.livestream.client

import com.amazon.livestream.client.LiveStreamClient.LiveStreamClientListener
import com.amazon.livestream.client.LiveStreamClient.LiveStreamException
import com.amazon.livestream.utils.MainThreadExecutor
import java.util.concurrent.Executor

/**
 * This class is a thread-safe implementation of [LiveStreamClientListener], and it ensures that all invocations of the
 * underlying [LiveStreamClientListener] happen on the provided [Executor]. By default, the [MainThreadExecutor] is
 * used.
 *
 * @property executor [Executor] on which all the [delegate] invocations will run.
 * @property delegate Instance of the internal listener that will be called in a thread-safe manner.
 */
class LiveStreamClientListenerOnExecutor(
    private val executor: Executor = MainThreadExecutor(),
    private val delegate: LiveStreamClientListener
) : LiveStreamClientListener {
    /**
     * Needs a return value, so it runs directly on the calling thread rather than on executor.
     */
    override fun canConnect(): Boolean {
        return delegate.canConnect()
    }

    /**
     * Posted to executor and returns at once; the delegate sees the error later, on the executor.
     */
    override fun onError(error: LiveStreamException) {
        executor.execute {
            delegate.onError(error)
        }
    }

    override fun onStateChanged(state: LiveStreamClient.ConnectionState) {
        executor.execute {
            delegate.onStateChanged(state)
        }
    }
}
