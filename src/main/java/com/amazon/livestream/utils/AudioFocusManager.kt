/*
 * Defines the audio focus contract, with its listener type and a factory that builds the
 * implementation from the client configuration.
 */
package com.amazon.livestream.utils

import android.media.AudioManager
import android.os.Build
import com.amazon.livestream.client.ClientConfiguration

interface AudioFocusManager {
    fun setAudioFocusNeeded(consumerId: String, needed: Boolean)

    var enabled: Boolean

    fun reduceVolume()

    fun addListener(listener: AudioFocusManagerListener)
    fun removeListener(listener: AudioFocusManagerListener)

    /**
     * Both callbacks default to doing nothing, so a listener overrides only the events it needs.
     */
    @SuppressWarnings("EmptyFunctionBlock")
    abstract class AudioFocusManagerListener {
        open fun onAudioFocusLost() {}
        open fun onAudioBecomingNoisy() {}
    }

    companion object {

        const val STREAM_TYPE = AudioManager.STREAM_MUSIC

        fun create(config: ClientConfiguration): AudioFocusManager {
            val ctx = config.applicationContext
            // Picks the API 26 audio manager wrapper on Android O and later and the base wrapper
            // below that. The noisy-audio observer uses the same application context.
            val audioManagerCompatImpl = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AudioManagerApi26Impl(ctx)
            } else {
                AudioManagerBaseImpl(ctx)
            }
            return AudioFocusManagerImpl(
                audioManagerCompatImpl,
                AudioBecomingNoisyObserver(ctx),
                MainThreadExecutor(),
                config.logger
            )
        }
    }
}
