package com.amazon.livestream.utils

import android.media.AudioManager

/**
 * The AudioManager calls the focus manager makes, on the stream it plays on.
 */
interface AudioManagerCompat {
    fun requestAudioFocus(listener: AudioManager.OnAudioFocusChangeListener): Boolean
    fun abandonAudioFocus(listener: AudioManager.OnAudioFocusChangeListener)
    fun getMode(): Int
    fun setMode(mode: Int)
    fun isMicrophoneMute(): Boolean
    fun setMicrophoneMute(mute: Boolean)
    fun getVolume(): Int
    fun setVolume(volume: Int)
    fun getMaxVolume(): Int
}
