/*
 * Forwards the system's audio-becoming-noisy broadcast to an optional listener while enabled;
 * toggling enabled registers or unregisters the receiver on the given context.
 */
package com.amazon.livestream.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager

class AudioBecomingNoisyObserver(private val context: Context) {

    var listener: AudioBecomingNoisyListener? = null

    private val noisyReceiver = NoisyReceiver()
    private val noisyIntentFilter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)

    var enabled: Boolean = false
        set(value) {
            // Only a real change touches the receiver, so setting the same value twice never
            // registers it twice or unregisters a receiver that is not registered.
            if (field != value) {
                field = value
                if (value) {
                    context.registerReceiver(noisyReceiver, noisyIntentFilter)
                } else context.unregisterReceiver(noisyReceiver)
            }
        }

    private inner class NoisyReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The action is checked again before notifying, and with no listener set the broadcast
            // is dropped.
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY == intent.action) {
                listener?.onAudioBecomingNoisy()
            }
        }
    }

    interface AudioBecomingNoisyListener {
        fun onAudioBecomingNoisy()
    }
}
