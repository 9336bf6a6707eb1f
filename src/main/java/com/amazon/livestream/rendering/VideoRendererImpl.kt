/*
 * Draws incoming WebRTC I420 frames with its own EGL context onto a Surface or SurfaceTexture, and
 * tells listeners when a first frame appears and when frames stop arriving. Each rendered frame
 * stamps the time and raises the first-frame flag; raising the flag starts a repeating one-second
 * check on the executor. When that check finds more than three seconds without a frame, it clears
 * the flag, which cancels the check, and reports a stall, so the next frame is reported as a first
 * frame again. Listener, surface and lifecycle calls must run on the main thread, init must come
 * before frames are drawn, and nothing may be called after release.
 */
package com.amazon.livestream.rendering

import android.graphics.SurfaceTexture
import android.view.Surface
import com.amazon.livestream.client.DeviceIdentifier
import com.amazon.livestream.logging.Logger
import com.amazon.livestream.utils.LiveStreamExecutors
import org.webrtc.EglBase
import org.webrtc.EglRenderer
import org.webrtc.GlRectDrawer
import org.webrtc.ThreadUtils
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * This class provides a way to render video frames to a surface or a surface texture.
 */
class VideoRendererImpl(
    deviceIdentifier: DeviceIdentifier,
    private val logger: Logger,
    private val executor: LiveStreamExecutors.ScheduledExecutor
) : VideoRenderer, org.webrtc.VideoRenderer.Callbacks {
    companion object {
        /**
         * Kept in nanoseconds because it is compared against differences of System.nanoTime (3 s =
         * 3,000,000,000 ns).
         */
        private val NO_FRAME_RENDERED_ALARM_INTERVAL =
            TimeUnit.SECONDS.toNanos(3)
    }

    /**
     * Set only while the first-frame flag is true on an initialized renderer; null when no stall
     * check is scheduled.
     */
    private var frameRenderedTimerFuture: LiveStreamExecutors.Cancelable? = null

    @Volatile
    private var isFirstFrameRendered: Boolean = false

    @Volatile
    private var isInitialized: Boolean = false

    private var isSurfaceSet = false

    /**
     * Zero means no stall check is running, and the runnable skips its test in that case.
     */
    @Volatile
    private var lastFrameRenderedTimestamp: Long = 0

    private val tag = "VideoRenderer_${deviceIdentifier.obfuscated}"

    private val listeners = CopyOnWriteArrayList<VideoRenderer.VideoRendererListener>()

    private val eglRenderer = EglRenderer(tag)

    private var rootEglBase: EglBase? = null

    private val frameRenderedTimerRunnable = Runnable {
        if (lastFrameRenderedTimestamp != 0L && isInitialized) {
            // Example: with the last frame at 10.0 s, ticks near 11, 12 and 13 s see at most 3 s
            // and pass, and a tick near 14 s sees about 4 s and reports a stall.
            if (System.nanoTime() -
                lastFrameRenderedTimestamp > NO_FRAME_RENDERED_ALARM_INTERVAL
            ) {
                // The flag must be cleared first because notifyOnFrameRenderingStalled only fires
                // while it is false; the reset also cancels this timer, so each stall is reported
                // once.
                resetFirstFrameRendered()
                notifyOnFrameRenderingStalled()
            }
        }
    }

    override fun addListener(listener: VideoRenderer.VideoRendererListener) {
        ThreadUtils.checkIsOnMainThread()
        // Listeners are added as each session starts, and the renderer stays initialized across
        // sessions, so the flag is cleared here for the new session's first frame to be reported.
        resetFirstFrameRendered()
        listeners.add(listener)
    }

    @Synchronized
    override fun init() {
        ThreadUtils.checkIsOnMainThread()
        if (isInitialized) {
            return
        }

        /* Create our own EGL setup here */
        val base = EglBase.create()
        rootEglBase = base
        eglRenderer.init(
            base.eglBaseContext,
            EglBase.CONFIG_PLAIN,
            GlRectDrawer()
        )
        eglRenderer.disableFpsReduction() // render every frame
        isInitialized = true
        log("VideoRenderer initialized")
    }

    @Synchronized
    override fun release() {
        ThreadUtils.checkIsOnMainThread()
        if (!isInitialized) {
            return
        }
        // Cancelled before the EGL objects are released so no further stall checks are scheduled
        // against a released renderer.
        stopFrameRenderedTimer()
        eglRenderer.pauseVideo()
        rootEglBase?.release()
        rootEglBase = null
        eglRenderer.release()
        resetFirstFrameRendered()
        isInitialized = false
        log("VideoRenderer released")
    }

    override fun removeListener(listener: VideoRenderer.VideoRendererListener) {
        ThreadUtils.checkIsOnMainThread()
        listeners.remove(listener)
    }

    /**
     *  callback to render a frame
     */
    override fun renderFrame(frame: org.webrtc.VideoRenderer.I420Frame) {
        // Frames arriving before init or after release are dropped without touching the timestamp
        // or the flag.
        if (!isInitialized) {
            return
        }
        lastFrameRenderedTimestamp = System.nanoTime()
        eglRenderer.renderFrame(frame)
        // Acts only on the false-to-true change, so listeners hear of a first frame once after
        // init or a session's start, and once after each stall.
        setFirstFrameRendered(true)
    }

    /**
     *  Sets the surface to render to; null releases the current one
     */
    override fun setSurface(surface: Surface?) {
        ThreadUtils.checkIsOnMainThread()
        if (surface != null) {
            // Any previous EGL surface is released first, since the renderer holds only one at a
            // time.
            releaseEglSurfaceIfNeeded()
            log("Setting surface")
            eglRenderer.createEglSurface(surface)
            isSurfaceSet = true
        } else {
            releaseEglSurfaceIfNeeded()
        }
    }

    override fun setSurfaceTexture(surfaceTexture: SurfaceTexture?) {
        ThreadUtils.checkIsOnMainThread()
        if (surfaceTexture != null) {
            releaseEglSurfaceIfNeeded()
            log("Setting surface")
            eglRenderer.createEglSurface(surfaceTexture)
            isSurfaceSet = true
        } else {
            releaseEglSurfaceIfNeeded()
        }
    }

    private fun log(message: String) {
        logger.log(Logger.LogLevel.DEBUG, tag, message)
    }

    private fun notifyOnFirstFrameRendered() {
        if (isFirstFrameRendered && isInitialized) {
            log("Reporting first frame rendered")
            for (listener in listeners) {
                listener.onFirstFrameRendered()
            }
        }
    }

    private fun notifyOnFrameRenderingStalled() {
        if (!isFirstFrameRendered && isInitialized) {
            log("Reporting frame rendering has stalled")
            for (listener in listeners) {
                listener.onFrameRenderingStalled()
            }
        }
    }

    private fun releaseEglSurfaceIfNeeded() {
        ThreadUtils.checkIsOnMainThread()
        if (isSurfaceSet) {
            val completionLatch = CountDownLatch(1)
            eglRenderer.releaseEglSurface(Runnable {
                completionLatch.countDown()
            })
            // Blocks the main thread until the render thread has run the release callback, so the
            // old surface is no longer drawn to when this returns and a new one can be created in
            // its place.
            ThreadUtils.awaitUninterruptibly(completionLatch)
            isSurfaceSet = false
            log("Released surface")
        }
    }

    private fun resetFirstFrameRendered() {
        setFirstFrameRendered(false)
    }

    private fun setFirstFrameRendered(isFrameRendered: Boolean) {
        // Calls with the value already held do nothing, so timer starts and listener notifications
        // happen only on an actual change.
        if (isFirstFrameRendered == isFrameRendered) {
            return
        }
        isFirstFrameRendered = isFrameRendered
        if (!isFirstFrameRendered) {
            log("Resetting first frame rendered flag")
            stopFrameRenderedTimer()
        } else {
            if (isInitialized) {
                startFrameRenderedTimer()
                notifyOnFirstFrameRendered()
            }
        }
    }

    private fun startFrameRenderedTimer() {
        stopFrameRenderedTimer()
        // Seeded here so the first tick measures from this frame instead of reading zero and
        // skipping its check.
        lastFrameRenderedTimestamp = System.nanoTime()
        frameRenderedTimerFuture =
            executor.scheduleWithFixedDelay(
                frameRenderedTimerRunnable,
                1,
                1,
                TimeUnit.SECONDS
            )
        log("Started a frame rendered timer")
    }

    private fun stopFrameRenderedTimer() {
        // Zeroing the timestamp makes any tick that still runs after cancel skip its test.
        lastFrameRenderedTimestamp = 0L
        frameRenderedTimerFuture?.let {
            it.cancel()
            log("Canceled a frame rendered timer")
        }
        frameRenderedTimerFuture = null
    }
}
