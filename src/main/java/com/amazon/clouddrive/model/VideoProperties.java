package com.amazon.clouddrive.model;

/**
 * The properties of a video file node.
 */
public class VideoProperties implements Comparable<VideoProperties> {

    private Double mDuration;

    /**
     * @return the video's length in seconds, or null if the service doesn't know it
     */
    public Double getDuration() {
        return mDuration;
    }

    public void setDuration(final Double duration) {
        mDuration = duration;
    }

    @Override
    public int compareTo(final VideoProperties that) {
        return ObjectComparator.compare(getDuration(), that.getDuration());
    }

    @Override
    public boolean equals(final Object object) {
        return object instanceof VideoProperties && compareTo((VideoProperties) object) == 0;
    }

    @Override
    public int hashCode() {
        return mDuration == null ? 0 : mDuration.hashCode();
    }
}
