/*
 * Watches the music stream's volume while the app is visible and posts a mute or unmute event on
 * the EventBus when the level changes. The constructor records the current level and subscribes to
 * the bus, and visibility events then register or unregister one content observer on the system
 * settings. Each settings change reaches onChange on the main thread, which posts only when the
 * level differs from lastVolume.
 */
package com.amazon.cosmos.utils;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.amazon.cosmos.events.ApplicationVisibilityChangedEvent;
import com.amazon.cosmos.events.VolumeMuteStateChangedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Observes volume change and emits new mute state into the {@link EventBus}.
 */
public class VolumeManager {
    @NonNull
    private final AudioManager audioManager;
    @NonNull
    private final EventBus eventBus;
    @NonNull
    private final Context context;
    @NonNull
    private final VolumeObserver volumeObserver = new VolumeObserver();
    /**
     * True between registering and unregistering the observer; start and stop both check it first,
     * so repeated visible or hidden events change nothing.
     */
    private boolean started;
    /**
     * Level last seen; onChange compares against it so that settings changes which leave the
     * volume alone post nothing.
     */
    private int lastVolume;

    public VolumeManager(@NonNull final AudioManager audioManager,
                         @NonNull final EventBus eventBus,
                         @NonNull final Context context) {
        this.audioManager = audioManager;
        this.eventBus = eventBus;
        this.context = context;
        lastVolume = getVolume();
        eventBus.register(this);
    }

    private void startObserving() {
        if (started) {
            return;
        }
        started = true;

        // Re-read here because the level can change while nothing observes it: if it went from 5
        // to 0 while hidden, an unrelated change after return would otherwise post MUTED.
        lastVolume = getVolume();
        // Passing true also matches every child URI of Settings.System, so any system setting
        // change calls onChange, not only volume ones.
        context.getContentResolver()
                .registerContentObserver(Settings.System.CONTENT_URI, true, volumeObserver);
        LogUtils.debug("VolumeManager", "VolumeManager started");
    }

    private void stopObserving() {
        if (!started) {
            return;
        }
        started = false;
        context.getContentResolver()
                .unregisterContentObserver(volumeObserver);
        LogUtils.debug("VolumeManager", "VolumeManager stopped");
    }

    public boolean isMuted() {
        // Muted means level 0 or the stream's mute flag set; level 7 with the flag set still
        // counts as muted.
        return getVolume() == 0 || audioManager.isStreamMute(AudioManager.STREAM_MUSIC);
    }

    private int getVolume() {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * Runs on the main thread, the same thread as the observer's handler, so started and
     * lastVolume are not touched concurrently after construction.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplicationVisibilityChanged(@NonNull final ApplicationVisibilityChangedEvent event) {
        if (event.isVisible()) {
            startObserving();
        } else {
            stopObserving();
        }
    }

    private class VolumeObserver extends ContentObserver {
        public VolumeObserver() {
            // A main-looper handler makes onChange run on the main thread.
            super(new Handler(Looper.getMainLooper()));
        }

        @Override
        public boolean deliverSelfNotifications() {
            return false;
        }

        @Override
        public void onChange(final boolean selfChange) {
            if (selfChange) {
                return;
            }

            final int volume = getVolume();
            // Example: lastVolume 5 and a new level 0 posts MUTED and stores 0; a change leaving
            // the level at 5 posts nothing.
            if (lastVolume != volume) {
                lastVolume = volume;
                // Read once so the log line and the posted event cannot disagree.
                final boolean muted = isMuted();
                LogUtils.debug("VolumeManager", "Volume changed, its now " + (muted ? "muted" : "not muted"));
                eventBus.post(muted ? VolumeMuteStateChangedEvent.MUTED : VolumeMuteStateChangedEvent.UNMUTED);
            }
        }
    }
}
