package com.amazon.cosmos.videoclips.events;

import com.amazon.cosmos.videoclips.model.VideoClip;

/**
 * Posted when the download button of a clip is tapped.
 */
public class DownloadVideoClipButtonEvent {

    private final VideoClip videoClip;

    public DownloadVideoClipButtonEvent(VideoClip videoClip) {
        this.videoClip = videoClip;
    }

    public VideoClip getVideoClip() {
        return videoClip;
    }
}
