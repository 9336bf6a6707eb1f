/*
 * Copies the metrics and audio-focus dependencies from their providers into a
 * MediaPlayerClipController's package-visible fields. injectMembers fetches one value from each
 * provider per call, and the two static helpers set either field directly from a value the caller
 * already holds.
 */
package com.amazon.cosmos.videoclips.ui;

import com.amazon.cosmos.videoclips.VideoClipMetrics;
import com.amazon.livestream.utils.AudioFocusManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaPlayerClipController_MembersInjector
        implements MembersInjector<MediaPlayerClipController> {
    private final Provider<VideoClipMetrics> metricsProvider;

    private final Provider<AudioFocusManager> audioFocusManagerProvider;

    public MediaPlayerClipController_MembersInjector(
            Provider<VideoClipMetrics> metricsProvider,
            Provider<AudioFocusManager> audioFocusManagerProvider) {
        this.metricsProvider = metricsProvider;
        this.audioFocusManagerProvider = audioFocusManagerProvider;
    }

    @Override
    public void injectMembers(MediaPlayerClipController instance) {

        // Each call asks the provider again, so whether instances are shared across controllers
        // depends on the provider's scope.
        injectMetrics(instance, metricsProvider.get());
        injectAudioFocusManager(instance, audioFocusManagerProvider.get());
    }

    public static void injectMetrics(
            MediaPlayerClipController instance, VideoClipMetrics metrics) {
        instance.metrics = metrics;
    }

    public static void injectAudioFocusManager(
            MediaPlayerClipController instance, AudioFocusManager audioFocusManager) {
        instance.audioFocusManager = audioFocusManager;
    }
}
