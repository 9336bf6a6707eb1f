package com.amazon.cosmos.videoclips.events;

import com.amazon.cosmos.videoclips.model.VideoClip;

/**
 * Posted when deleting a clip has succeeded or failed.
 */
public class DeleteVideoClipResultEvent {

    private final VideoClip videoClip;
    private final boolean successful;

    public DeleteVideoClipResultEvent(VideoClip videoClip, boolean successful) {
        this.videoClip = videoClip;
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }

    /**
     * @return the remote id of the clip
     */
    public String getVideoId() {
        return videoClip.getRemoteId();
    }
}
