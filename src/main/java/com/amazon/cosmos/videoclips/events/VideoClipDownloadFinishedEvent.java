/*
 * Immutable event that carries a downloaded clip, the URI it was saved to, and whether it should
 * be shared next.
 */
package com.amazon.cosmos.videoclips.events;

import android.net.Uri;

import com.amazon.cosmos.videoclips.model.VideoClip;

/**
 * Posted when a clip has been downloaded, with the URI it was saved under.
 */
public class VideoClipDownloadFinishedEvent {

    private final VideoClip videoClip;
    private final Uri uri;
    /**
     * Set by whoever posts the event; read through shouldShareVideo.
     */
    private final boolean shouldShareVideo;

    public VideoClipDownloadFinishedEvent(VideoClip videoClip, Uri uri, boolean shouldShareVideo) {
        this.videoClip = videoClip;
        this.uri = uri;
        this.shouldShareVideo = shouldShareVideo;
    }

    public VideoClip getVideoClip() {
        return videoClip;
    }

    public Uri getUri() {
        return uri;
    }

    public boolean shouldShareVideo() {
        return shouldShareVideo;
    }
}
