/*
 * Holds audio focus on behalf of a set of named consumers and undoes its changes to the system
 * audio state when focus goes away. setAudioFocusNeeded adds or removes a consumer and, while
 * enabled, requests focus once the set is non-empty or releases it once the set is empty. Before
 * requesting, it saves the mode and microphone mute, then forces normal mode and an unmuted
 * microphone. System focus callbacks update hasAudioFocus, duck the volume or notify listeners,
 * and the listener list is only touched inside executor tasks.
 */
package com.amazon.livestream.utils

import android.media.AudioManager
import com.amazon.livestream.logging.Logger
import com.amazon.livestream.utils.AudioFocusManager.AudioFocusManagerListener
import java.util.concurrent.Executor

class AudioFocusManagerImpl(
    private val audioManager: AudioManagerCompat,
    private val audioBecomingNoisyObserver: AudioBecomingNoisyObserver,
    private val executor: Executor,
    private val logger: Logger
) : AudioFocusManager, AudioManager.OnAudioFocusChangeListener {

    companion object {
        private const val TAG = "AudioFocusManager"
    }

    private val listeners: MutableList<AudioFocusManagerListener> = mutableListOf()
    private var enabledState = false
    private var hasAudioFocus = false

    private val audioConsumers: MutableSet<String> = mutableSetOf()
    /**
     * Saved system values to put back later; null means nothing is saved.
     */
    private var previousAudioMode: Int? = null
    private var previousMicrophoneMute: Boolean? = null
    private var previousVolume: Int? = null

    init {
        audioBecomingNoisyObserver.listener = createAudioBecomingNoisyListener()
    }

    override var enabled: Boolean
        get() = enabledState
        set(value) {
            // Repeated sets are ignored. Enabling only starts the noisy observer, and focus is
            // requested on the next setAudioFocusNeeded call.
            if (enabledState == value) return
            enabledState = value
            audioBecomingNoisyObserver.enabled = value
            if (value) {
                log("AudioFocusManager started")
            } else {
                if (hasAudioFocus) {
                    releaseAudioFocus()
                }
                log("AudioFocusManager stopped")
            }
        }

    private fun releaseAudioFocus() {
        // Focus is abandoned with the system even when not held, but the saved mode and mute are
        // restored only if focus was held.
        audioManager.abandonAudioFocus(this)
        if (!hasAudioFocus) return
        log("Releasing audio focus")
        hasAudioFocus = false
        restorePreviousAudioManagerState()
    }

    private fun requestAudioFocusIfNeeded() {
        if (!hasAudioFocus && audioConsumers.isNotEmpty()) {
            // State is saved and set before the request. hasAudioFocus takes the request's result,
            // so a refused request leaves it false and a later call tries again.
            setAudioManagerState()
            hasAudioFocus = audioManager.requestAudioFocus(this)
            log("Requesting audio focus, result:$hasAudioFocus")
        }
    }

    private fun restorePreviousAudioManagerState() {
        // Each saved value is restored once and cleared, so the next acquisition saves fresh
        // values.
        previousMicrophoneMute?.let {
            audioManager.setMicrophoneMute(it)
            previousMicrophoneMute = null
        }
        previousAudioMode?.let {
            audioManager.setMode(it)
            previousAudioMode = null
        }
    }

    private fun restorePreviousVolumeIfNeeded() {
        previousVolume?.let {
            log("Restoring volume to $it")
            audioManager.setVolume(it)
            previousVolume = null
        }
    }

    private fun setAudioManagerState() {
        // The elvis keeps the first saved value, so a later call, such as on regaining focus, does
        // not overwrite the originals with values this class set.
        previousAudioMode = previousAudioMode ?: audioManager.getMode()
        previousMicrophoneMute = previousMicrophoneMute ?: audioManager.isMicrophoneMute()

        audioManager.setMicrophoneMute(false)
        audioManager.setMode(AudioManager.MODE_NORMAL)

        restorePreviousVolumeIfNeeded()
    }

    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN,
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT,
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK,
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE -> {
                log("Audio focus regained")
                hasAudioFocus = true
                setAudioManagerState()
            }
            AudioManager.AUDIOFOCUS_LOSS,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                log("Audio focus lost")
                hasAudioFocus = false
                notifyAudioFocusLost()
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                log("Audio focus lost temporarily")
                hasAudioFocus = false
                // The current volume is saved so that regaining focus can restore it through
                // setAudioManagerState.
                previousVolume = audioManager.getVolume()
                reduceVolume()
            }
            else -> {
                log("Audio focus changed to unknown, releasing focus")
                hasAudioFocus = false
                // Unlike releaseAudioFocus, this leaves the saved mode, mute and volume in place.
                audioManager.abandonAudioFocus(this)
            }
        }
    }

    override fun reduceVolume() {
        // Caps the volume at a third of the maximum, using integer division, and never raises it:
        // with a maximum of 15 the cap is 5, so 9 becomes 5 and 3 stays 3.
        val volume = minOf(
            audioManager.getVolume(),
            audioManager.getMaxVolume() / 3
        )
        audioManager.setVolume(volume)
        log("Reducing volume to $volume")
    }

    override fun setAudioFocusNeeded(consumerId: String, needed: Boolean) {
        if (needed) {
            // Because this is a set, a repeated id counts once and a single removal drops it.
            audioConsumers += consumerId
        } else {
            val wasRemoved = audioConsumers.remove(consumerId)
            // Removing an unknown id changes nothing and skips the focus logic.
            if (!wasRemoved) return
        }
        // Consumers are still tracked while disabled.
        if (!enabled) return
        if (audioConsumers.isNotEmpty()) {
            requestAudioFocusIfNeeded()
        } else {
            releaseAudioFocus()
        }
    }

    //region AudioBecomingNoisy

    private fun createAudioBecomingNoisyListener() = object : AudioBecomingNoisyObserver.AudioBecomingNoisyListener {
        override fun onAudioBecomingNoisy() {
            log("Audio becoming noisy")
            notifyAudioBecomingNoisy()
        }
    }

    //endregion

    //region Listeners

    override fun addListener(listener: AudioFocusManagerListener) {
        // Changes are queued on the executor, so they take effect asynchronously, in the same
        // place where notifications iterate the list.
        executor.execute {
            listeners += listener
        }
    }

    override fun removeListener(listener: AudioFocusManagerListener) {
        executor.execute {
            listeners -= listener
        }
    }

    private fun notifyAudioBecomingNoisy() {
        executor.execute {
            listeners.forEach { it.onAudioBecomingNoisy() }
        }
    }

    private fun notifyAudioFocusLost() {
        executor.execute {
            listeners.forEach { it.onAudioFocusLost() }
        }
    }

    //endregion

    private fun log(msg: String, level: Logger.LogLevel = Logger.LogLevel.DEBUG) {
        logger.log(level, TAG, msg)
    }
}
