/*
 * Collects playback details for each video clip while the clip is viewed, and publishes them as a
 * batch later. Each on* callback finds, or lazily creates, one VideoPlaybackMetric keyed by the
 * clip's remote id. That metric builds an anonymous detail event holding the initialization time,
 * error and replay counters and a viewed flag, and it runs a playback timer. reportViews flushes
 * every tracked clip: it records the detail event through MetricsHelper, publishes a VIEW event
 * through KinesisHelper, then forgets all entries. reportDelete and reportShare publish their
 * events straight away.
 */
package com.amazon.cosmos.videoclips;

import com.amazon.client.metrics.thirdparty.MetricEvent;
import com.amazon.client.metrics.thirdparty.internal.AggregatingTimer;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;
import com.amazon.cosmos.metrics.kinesis.event.MediaEvent;
import com.amazon.cosmos.videoclips.model.VideoClip;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class VideoClipMetrics {

    /**
     * Fixed to Locale.US so the recorded percentage has the same form on every device; for
     * example, 1.0 is formatted as "100%".
     */
    private static final NumberFormat percentFormat = NumberFormat.getPercentInstance(Locale.US);
    /**
     * Holds at most one entry per remote id. An entry lives until reportViews clears the map or a
     * successful delete removes it.
     */
    private final Map<String, VideoPlaybackMetric> metricsByClipId = new HashMap<>();
    private final MetricsHelper metricsHelper;
    private final KinesisHelper kinesisHelper;

    public VideoClipMetrics(MetricsHelper metricsHelper, KinesisHelper kinesisHelper) {
        this.metricsHelper = metricsHelper;
        this.kinesisHelper = kinesisHelper;
    }

    private VideoPlaybackMetric getOrCreateMetric(VideoClip clip) {
        // The clip duration is read only when the entry is created. Later calls for the same
        // remote id reuse the first metric, whatever duration they carry.
        VideoPlaybackMetric metric = metricsByClipId.get(clip.getRemoteId());
        if (metric == null) {
            metric = new VideoPlaybackMetric(clip.getDurationMs());
            metricsByClipId.put(clip.getRemoteId(), metric);
        }
        return metric;
    }

    private void removeMetric(String clipRemoteId) {
        VideoPlaybackMetric metric = metricsByClipId.get(clipRemoteId);
        if (metric != null) {
            // The playback timer is stopped before the entry is dropped, so a deleted clip is left
            // out of the next reportViews.
            metric.pausePlayback();
            metricsByClipId.remove(clipRemoteId);
        }
    }

    public void reportViews() {
        for (Map.Entry<String, VideoPlaybackMetric> entry : metricsByClipId.entrySet()) {
            VideoPlaybackMetric metric = entry.getValue();
            // reportPlayback stops the timer first, so the duration sent to Kinesis below matches
            // the playback time recorded in the detail event.
            metric.reportPlayback();
            kinesisHelper.publishEvent(new MediaEvent
                    .Builder("VIEW", entry.getKey())
                    .withDuration(metric.getElapsedMillis())
                    .withStatus(String.valueOf(true))
                    .build());
        }
        // Clearing after the loop means the next viewing session starts with new metrics. A clip
        // seen again is counted as viewed again.
        metricsByClipId.clear();
    }

    public void reportDelete(String clipRemoteId, boolean success, String doorbellDeviceId) {
        kinesisHelper.publishEvent(new MediaEvent
                .Builder("DELETE", clipRemoteId)
                .withStatus(String.valueOf(success))
                .build());
        // The DELETE event is published whether or not the delete worked. Its status string is
        // "true" or "false", while the counter name records which outcome it was.
        if (success) {
            metricsHelper.recordAnonymousCounter(doorbellDeviceId, "VideoClipDeleteSucceeded");
            removeMetric(clipRemoteId);
        } else {
            metricsHelper.recordAnonymousCounter(doorbellDeviceId, "VideoClipDeleteFailed");
        }
    }

    public void reportShare(String remoteId) {
        kinesisHelper.publishEvent(new MediaEvent
                .Builder("SHARE", remoteId)
                .withStatus(String.valueOf(true))
                .build());
    }

    public void onMediaPlayerError(VideoClip clip) {
        getOrCreateMetric(clip).recordMediaError();
    }

    public void onInitializationResult(VideoClip clip, boolean success) {
        getOrCreateMetric(clip).markInitialized(success);
    }

    public void onInitializationStart(VideoClip clip) {
        getOrCreateMetric(clip).startInitTimer();
    }

    public void onPlaybackStart(VideoClip clip) {
        getOrCreateMetric(clip).startPlayback();
    }

    public void onPlaybackPause(VideoClip clip) {
        getOrCreateMetric(clip).pausePlayback();
    }

    public void onReplay(VideoClip clip) {
        getOrCreateMetric(clip).recordReplay();
    }

    public void onUrlFetchError(VideoClip clip) {
        getOrCreateMetric(clip).recordUrlFetchError();
    }

    private class VideoPlaybackMetric {
        private final MetricEvent event;
        private final AggregatingTimer timer;
        private boolean viewed;
        private boolean initialized;
        private final long durationMillis;

        public VideoPlaybackMetric(long durationMillis) {
            this.durationMillis = durationMillis;
            // Created once per clip; reportPlayback sends it to MetricsHelper, and reportViews
            // calls reportPlayback once per flush.
            this.event = metricsHelper.createAnonymousEvent("VideoClipDetails");
            this.timer = new AggregatingTimer(true);
            event.addString("VideoClipDuration", String.valueOf(durationMillis));
        }

        /**
         * Discards an initialization timer that never reached markInitialized, so an aborted or
         * failed start records no initialization time. After markInitialized this does nothing.
         */
        private void clearInitTimer() {
            if (!initialized) {
                event.stopTimer("VideoClipPlaybackInitialization");
                event.removeTimer("VideoClipPlaybackInitialization");
            }
        }

        public void recordMediaError() {
            event.incrementCounter("MediaPlayerError", 1.0D);
            clearInitTimer();
        }

        public void recordUrlFetchError() {
            event.incrementCounter("VideoClipUrlFetchError", 1.0D);
            clearInitTimer();
        }

        public void reportPlayback() {
            clearInitTimer();
            timer.stopTimer();
            event.addTimer("VideoClipPlayback", timer.getElapsedTime());
            // getProgress is capped at 1.0, so replays or seeking past the end still report at
            // most 100%. For example, 45000 ms watched of a 30000 ms clip becomes 1.0, formatted
            // as "100%".
            event.addString("VideoClipPlaybackPercentage", percentFormat.format(getProgress()));
            metricsHelper.recordAnonymous(event);
        }

        /**
         * Stops the initialization timer and keeps its value only on success. Setting initialized
         * makes later startInitTimer and clearInitTimer calls no-ops, so only the first result
         * counts.
         */
        public void markInitialized(boolean success) {
            initialized = true;
            event.stopTimer("VideoClipPlaybackInitialization");
            if (!success) {
                event.removeTimer("VideoClipPlaybackInitialization");
            }
        }

        public void startInitTimer() {
            // Once initialization has finished, later starts are ignored. Before that, any pending
            // timer is cleared before a new one starts, so a repeated start measures only the
            // latest attempt.
            if (initialized) {
                return;
            }
            clearInitTimer();
            event.startTimer("VideoClipPlaybackInitialization");
        }

        public void startPlayback() {
            // The viewed counter is added only on the first start, while every start resumes the
            // playback timer. A pause followed by another start therefore adds playback time but
            // not another view.
            if (!viewed) {
                viewed = true;
                event.addCounter("VideoClipViewed", 1.0D);
            }
            timer.startTimer();
        }

        private long getElapsedMillis() {
            return (long) timer.getElapsedTime();
        }

        private double getProgress() {
            return Math.min(1.0D, timer.getElapsedTime() / durationMillis);
        }

        public void recordReplay() {
            event.incrementCounter("VideoClipReplay", 1.0D);
        }

        public void pausePlayback() {
            timer.stopTimer();
        }
    }
}
