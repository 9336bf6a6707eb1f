/*
 * Forwards each rendering event to the wrapped listener as a task on the given executor, so the
 * listener's code runs on the executor's threads rather than the caller's.
 */
package com.amazon.livestream.rendering

import java.util.concurrent.Executor

/**
 * A [VideoRenderer.VideoRendererListener] which executes [delegate] on a provided [executor].
 */
class VideoRendererListenerOnExecutor(
    private val executor: Executor,
    private val delegate: VideoRenderer.VideoRendererListener
) : VideoRenderer.VideoRendererListener {
    override fun onFirstFrameRendered() {
        executor.execute { delegate.onFirstFrameRendered() }
    }

    override fun onFrameRenderingStalled() {
        executor.execute { delegate.onFrameRenderingStalled() }
    }
}
