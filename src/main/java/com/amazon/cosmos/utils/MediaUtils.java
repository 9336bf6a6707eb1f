/*
 * Plays short raw sounds through one lazily built SoundPool and caches each resource's sample id
 * so that a sound loads only once. The first playSound for a resource only starts loading it. The
 * load-complete listener plays it when it is ready, and later calls play the cached id directly.
 * When the event bus reports the app hidden, the pool is released and the id cache cleared, and
 * the next playSound builds a new pool.
 */
package com.amazon.cosmos.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.amazon.cosmos.events.ApplicationVisibilityChangedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

/**
 * Plays the app's short UI sounds (e.g. microphone open and close). The sound pool is released
 * while the app is hidden and built again when it shows.
 */
public class MediaUtils {

    private final Context context;
    /**
     * Maps a raw resource id to the sample id the current pool returned. The ids are valid only
     * for that pool, so the map is cleared on release.
     */
    private final Map<Integer, Integer> loadedSounds = new HashMap<>();
    private SoundPool soundPool;

    public MediaUtils(final Context context, final EventBus eventBus) {
        // Keeps the application context so that this helper does not hold on to an activity.
        this.context = context.getApplicationContext();
        eventBus.register(this);
    }

    /** Plays a raw sound resource once, loading it on first use. */
    public synchronized void playSound(final int rawResId) {
        if (soundPool == null) {
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(2)
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build())
                    .build();
            soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> {
                if (status == 0) {
                    // Plays at full volume on both channels, with priority 1, no loop and normal
                    // rate.
                    pool.play(sampleId, 1f, 1f, 1, 0, 1f);
                }
            });
        }
        final Integer soundId = loadedSounds.get(rawResId);
        if (soundId == null) {
            loadedSounds.put(rawResId, soundPool.load(context, rawResId, 1));
        } else {
            soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onApplicationVisibilityChangedEvent(final ApplicationVisibilityChangedEvent event) {
        if (!event.isVisible() && soundPool != null) {
            soundPool.release();
            soundPool = null;
            loadedSounds.clear();
        }
    }
}
