/*
 * Overrides only the focus calls, using AudioFocusRequest, and inherits the mode, microphone and
 * volume calls from the base class. The request built in requestAudioFocus is kept so
 * abandonAudioFocus can hand that same object back to AudioManager.
 */
package com.amazon.livestream.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * Requests focus through AudioFocusRequest (API 26), keeping the request so the same one is abandoned.
 */
@RequiresApi(Build.VERSION_CODES.O)
class AudioManagerApi26Impl(context: Context) : AudioManagerBaseImpl(context) {
    private var focusRequest: AudioFocusRequest? = null

    override fun requestAudioFocus(listener: AudioManager.OnAudioFocusChangeListener): Boolean {
        // The legacy stream type is the same STREAM_TYPE the base class uses, so focus and volume
        // act on one stream.
        val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setLegacyStreamType(AudioFocusManager.STREAM_TYPE)
                    .build()
            )
            .setOnAudioFocusChangeListener(listener)
            .build()
        // A second request replaces the stored one, so only the latest is later abandoned.
        focusRequest = request
        return audioManager.requestAudioFocus(request) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    override fun abandonAudioFocus(listener: AudioManager.OnAudioFocusChangeListener) {
        // Does nothing if no request is stored. Clearing it afterwards makes a repeated abandon a
        // no-op.
        focusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
        focusRequest = null
    }
}
