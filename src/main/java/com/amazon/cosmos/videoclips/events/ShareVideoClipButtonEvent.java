package com.amazon.cosmos.videoclips.events;

import com.amazon.cosmos.videoclips.model.VideoClip;

/**
 * Posted when the share button of a clip is tapped.
 */
public class ShareVideoClipButtonEvent {

    private final VideoClip videoClip;

    public ShareVideoClipButtonEvent(VideoClip videoClip) {
        this.videoClip = videoClip;
    }

    public VideoClip getVideoClip() {
        return videoClip;
    }
}
