package com.amazon.livestream.rendering

import android.graphics.SurfaceTexture
import android.view.Surface

/**
 * A utility class for rendering a video frame on a surface.
 */
interface VideoRenderer {
    /**
     * Adds the given listener
     */
    fun addListener(listener: VideoRendererListener)

    /**
     *  Initialize the renderer.
     */
    fun init()

    /**
     *  Releases all the resources.
     *  Note that no method of the renderer should be called after [release] after releasing
     *  the resources
     */
    fun release()

    /**
     *  Removes the given listener
     */
    fun removeListener(listener: VideoRendererListener)

    /**
     *  Sets the surface to render to
     */
    fun setSurface(surface: Surface?)

    /**
     *  Sets the surface texture to render to
     */
    fun setSurfaceTexture(surfaceTexture: SurfaceTexture?)

    /**
     * Interface to allow listening to significant events in rendering video
     */
    interface VideoRendererListener {
        /**
         *  called when first frame is rendered,
         */
        fun onFirstFrameRendered() {}

        /**
         *  called when no frame is rendered for a specific time period
         */
        fun onFrameRenderingStalled() {}
    }
}
