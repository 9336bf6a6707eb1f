/*
 * Wraps the system AudioManager and answers every AudioManagerCompat call through it. Focus uses
 * the older listener-and-stream calls, and volume reads and writes AudioFocusManager.STREAM_TYPE.
 * A subclass can replace the focus calls and keep the rest.
 */
package com.amazon.livestream.utils

import android.content.Context
import android.media.AudioManager

/**
 * Requests focus with the stream-type calls that every API level has.
 */
open class AudioManagerBaseImpl(context: Context) : AudioManagerCompat {
    /**
     * Protected so a subclass can make its own focus calls on the same manager.
     */
    protected val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * Returns true only when the system answers AUDIOFOCUS_REQUEST_GRANTED. A failed or delayed
     * answer gives false.
     */
    @Suppress("DEPRECATION")
    override fun requestAudioFocus(listener: AudioManager.OnAudioFocusChangeListener) =
        audioManager.requestAudioFocus(listener, AudioFocusManager.STREAM_TYPE, AudioManager.AUDIOFOCUS_GAIN) ==
                AudioManager.AUDIOFOCUS_REQUEST_GRANTED

    /**
     * The listener must be the same one passed to requestAudioFocus for that focus to be released.
     */
    @Suppress("DEPRECATION")
    override fun abandonAudioFocus(listener: AudioManager.OnAudioFocusChangeListener) {
        audioManager.abandonAudioFocus(listener)
    }

    override fun getMode() = audioManager.mode

    override fun setMode(mode: Int) {
        audioManager.mode = mode
    }

    override fun isMicrophoneMute() = audioManager.isMicrophoneMute

    override fun setMicrophoneMute(mute: Boolean) {
        audioManager.isMicrophoneMute = mute
    }

    override fun getVolume() = audioManager.getStreamVolume(AudioFocusManager.STREAM_TYPE)

    /**
     * Flags 0 sets the level without showing the system volume UI or playing a sound.
     */
    override fun setVolume(volume: Int) = audioManager.setStreamVolume(AudioFocusManager.STREAM_TYPE, volume, 0)

    override fun getMaxVolume() = audioManager.getStreamMaxVolume(AudioFocusManager.STREAM_TYPE)
}
