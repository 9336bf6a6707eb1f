/*
 * Tracks the music stream's volume while the app is visible and turns level changes into MUTED or
 * UNMUTED events on the EventBus. Construction snapshots the level and subscribes to the bus, and
 * visibility events attach or detach a content observer on the system settings. Its onChange runs
 * on the main thread, reads the level and posts only when it differs from lastVolume. Unlike
 * isMuted, getVolume is public, so callers can read the raw level.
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
public class VolumeMuteStateObserver {
    @NonNull
    private final AudioManager audioManager;
    @NonNull
    private final EventBus eventBus;
    @NonNull
    private final Context context;
    @NonNull
    private final VolumeObserver volumeObserver = new VolumeObserver();
    /**
     * Set while the observer is registered; it keeps start and stop from registering twice or
     * unregistering an observer that is not attached.
     */
    private boolean started;
    /**
     * Previous level; a settings change that leaves it unchanged is ignored.
     */
    private int lastVolume;

    public VolumeMuteStateObserver(@NonNull final AudioManager audioManager,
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

        // Refreshed on each start because the level may have moved while hidden; without it a
        // stale value would make the first unrelated settings change post an event.
        lastVolume = getVolume();
        context.getContentResolver()
                .registerContentObserver(Settings.System.CONTENT_URI, true, volumeObserver);
        LogUtils.debug("VolumeMuteStateObserver", "VolumeMuteStateObserver started");
    }

    private void stopObserving() {
        if (!started) {
            return;
        }
        started = false;
        context.getContentResolver()
                .unregisterContentObserver(volumeObserver);
        LogUtils.debug("VolumeMuteStateObserver", "VolumeMuteStateObserver stopped");
    }

    public boolean isMuted() {
        // Either a zero level or the stream's own mute flag counts as muted.
        return getVolume() == 0 || audioManager.isStreamMute(AudioManager.STREAM_MUSIC);
    }

    public int getVolume() {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * Delivered on the main thread, the thread onChange also uses, so the flag and last level are
     * read and written on one thread.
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
            super(new Handler(Looper.getMainLooper()));
        }

        @Override
        public boolean deliverSelfNotifications() {
            return false;
        }

        @Override
        public void onChange(final boolean selfChange) {
            // Changes made by this observer itself are skipped.
            if (selfChange) {
                return;
            }

            final int volume = getVolume();
            // From 0 to 4 posts UNMUTED and stores 4; a change that keeps 4 posts nothing.
            if (lastVolume != volume) {
                lastVolume = volume;
                LogUtils.debug("VolumeMuteStateObserver", "Volume changed, its now " + (isMuted() ? "muted" : "not muted"));
                eventBus.post(isMuted() ? VolumeMuteStateChangedEvent.MUTED : VolumeMuteStateChangedEvent.UNMUTED);
            }
        }
    }
}
