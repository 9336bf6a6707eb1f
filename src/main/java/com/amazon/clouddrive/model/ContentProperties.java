/*
 * A value object for a node's content, a content type string plus optional video properties,
 * compared through ObjectComparator so null fields sort before set ones.
 */
package com.amazon.clouddrive.model;

/**
 * What a file node holds: its content type and, for a video, the video's properties.
 */
public class ContentProperties implements Comparable<ContentProperties> {

    private String mContentType;
    private VideoProperties mVideo;

    public String getContentType() {
        return mContentType;
    }

    public void setContentType(final String contentType) {
        mContentType = contentType;
    }

    public VideoProperties getVideo() {
        return mVideo;
    }

    public void setVideo(final VideoProperties video) {
        mVideo = video;
    }

    @Override
    public int compareTo(final ContentProperties that) {
        // Content type decides first and video properties only break a tie, so two with the same
        // type order by video duration.
        final int result = ObjectComparator.compare(getContentType(), that.getContentType());
        return result != 0 ? result : ObjectComparator.compare(getVideo(), that.getVideo());
    }

    @Override
    public boolean equals(final Object object) {
        return object instanceof ContentProperties && compareTo((ContentProperties) object) == 0;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that compareTo reads, null counting as 0, so equal objects
        // hash alike.
        return (mContentType == null ? 0 : mContentType.hashCode()) * 31 + (mVideo == null ? 0 : mVideo.hashCode());
    }
}
