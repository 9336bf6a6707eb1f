package com.amazon.cosmos.videoclips.events;

import com.amazon.cosmos.videoclips.model.VideoClip;

/**
 * Posted when the delete button of a clip is tapped.
 */
public class DeleteVideoClipButtonEvent {

    private final VideoClip videoClip;

    public DeleteVideoClipButtonEvent(VideoClip videoClip) {
        this.videoClip = videoClip;
    }

    public VideoClip getVideoClip() {
        return videoClip;
    }
}
