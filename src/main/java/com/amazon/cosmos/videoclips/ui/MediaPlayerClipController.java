/*
 * Wraps an ExoPlayer's PlayerControl so that starting or pausing a clip also sets whether audio
 * focus is needed for that clip, turns keep-screen-on on or off for the given view, and reports
 * the change to clip metrics. Duration falls back to the clip's stored length while the player
 * reports none, and each seek is logged before it is forwarded.
 */
package com.amazon.cosmos.videoclips.ui;

import android.view.View;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.videoclips.VideoClipMetrics;
import com.amazon.cosmos.videoclips.model.VideoClip;
import com.amazon.livestream.utils.AudioFocusManager;
import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.util.PlayerControl;

import java.util.Locale;

import javax.inject.Inject;

/**
 * MediaPlayerClipController controls the playback of the Exo player.
 */
public class MediaPlayerClipController extends PlayerControl {

    @Inject
    VideoClipMetrics metrics;

    @Inject
    AudioFocusManager audioFocusManager;

    private final VideoClip clip;
    private final View view;

    public MediaPlayerClipController(ExoPlayer exoPlayer, View view, VideoClip clip) {
        super(exoPlayer);
        // Injection runs here, before any playback call, because start and pause use metrics and
        // audioFocusManager directly.
        CosmosApplication.getInstance().getAppComponent().inject(this);
        this.view = view;
        this.clip = clip;
    }

    @Override
    public int getDuration() {
        int duration = super.getDuration();
        // When the player reports no positive length, the clip's stored length is used, so a 12000
        // ms clip shows 12000 rather than 0.
        if(duration <= 0) {
            return (int) clip.getDurationMs();
        }
        return duration;
    }

    @Override
    public void pause() {
        super.pause();
        audioFocusManager.setAudioFocusNeeded(clip.getRemoteId(), false);
        view.setKeepScreenOn(false);
        metrics.onPlaybackPause(clip);
    }

    @Override
    public void seekTo(int timeMillis) {
        // Integer division logs whole seconds, so a seek to 65400 ms is logged as 65.
        LogUtils.debug("VideoPlayback",
                String.format(Locale.US, "user moved slider to:%d/%d seconds for video:%s",
                        timeMillis / 1000, getDuration() / 1000, clip.getRemoteId()));
        super.seekTo(timeMillis);
    }

    @Override
    public void start() {
        super.start();
        audioFocusManager.setAudioFocusNeeded(clip.getRemoteId(), true);
        view.setKeepScreenOn(true);
        metrics.onPlaybackStart(clip);
    }
}
