/*
 * Holds one video clip's identity, timing, detection type, watched flag and media URI metadata,
 * and carries it between Android components through a Parcel. Instances come from an activity
 * event via fromActivityEvent, from a parcel via CREATOR, or from the empty constructor plus
 * setters. writeToParcel and the Parcel constructor share a fixed field order that must stay in
 * step. Equality is decided by the remoteId plus eventId key, and every media query or media
 * setter goes through the held MediaUriMetaData object.
 */
package com.amazon.cosmos.videoclips.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.amazon.accesscommontypes.URI;
import com.amazon.cosmos.R;
import com.amazon.cosmos.feeds.ActivityEventUtil;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.TextUtilsComppai;
import com.amazon.cosmos.videoclips.model.MediaUriMetaData.MediaStatus;
import com.google.gson.internal.bind.util.ISO8601Utils;

import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class VideoClip implements Parcelable {
    /**
     * If you modify this list, make sure you also change interest detection labels
     * resource  interest_detection labels @arrays.xml
     */
    public static final int DETECTION_TYPE_UNSPECIFIED = 0;
    /**
     * Detection types double as indexes into the interest_detection_labels array, so 0, 1 and 2
     * pick the first three labels.
     */
    public static final int DETECTION_TYPE_MOTION = 1;
    public static final int DETECTION_TYPE_HUMAN = 2;

    /**
     * Rebuilds clips through the Parcel constructor, which reads fields in the same order
     * writeToParcel writes them.
     */
    public static final Creator<VideoClip> CREATOR = new Creator<VideoClip>() {
        @Override
        public VideoClip createFromParcel(Parcel in) {
            return new VideoClip(in);
        }

        @Override
        public VideoClip[] newArray(int size) {
            return new VideoClip[size];
        }
    };

    public static String getDetectionLabel(int detectionType) {
        // Negative values and values at or above the array length fall back to
        // DETECTION_TYPE_UNSPECIFIED, which is index 0.
        if (ResourceHelper.getStringArray(R.array.interest_detection_labels) == null ||
                detectionType >= ResourceHelper.getStringArray(R.array.interest_detection_labels).length ||
                detectionType < 0) {
            detectionType = DETECTION_TYPE_UNSPECIFIED;
        }
        // The label array is fetched again here, so each call may look it up as many as three
        // times.
        return ResourceHelper.getStringArray(R.array.interest_detection_labels)[detectionType];
    }

    public static VideoClip fromActivityEvent(ActivityEvent activityEvent) {
        final int type;
        // Person is tested before motion, so an event that matches both is typed
        // DETECTION_TYPE_HUMAN.
        if (ActivityEventUtil.isPerson(activityEvent)) {
            type = DETECTION_TYPE_HUMAN;
        } else if (ActivityEventUtil.isMotion(activityEvent)) {
            type = DETECTION_TYPE_MOTION;
        } else {
            type = DETECTION_TYPE_UNSPECIFIED;
        }

        return new VideoClip(ActivityEventUtil.getVideoId(activityEvent), activityEvent.getEventId(), activityEvent.getCreatedDate(),
                ActivityEventUtil.getVideoStartTime(activityEvent), ActivityEventUtil.getVideoEndTime(activityEvent),
                activityEvent.getAccessPointId(), type);
    }

    /**
     * The remote identifier of this video clip.
     */
    private String remoteId;
    /**
     * The ID of the activity event this video clip belongs to.
     */
    private String eventId;
    /**
     * The date at which this video clip was taken.
     */
    private Date createdDate;
    private long clipStartTs;
    private long clipEndTs;
    private long lengthInMs;
    private int detectionType;
    private boolean isWatched;
    private String accessPointId;
    private MediaUriMetaData mediaUriMetaData;

    /**
     * Not written to the parcel, so an unparcelled clip reads 0 here until setMetricStartTime is
     * called.
     */
    private long metricStartTime;

    /**
     * Leaves every field at its default, including a null createdDate and null mediaUriMetaData.
     * writeToParcel and the media setters need those set first.
     */
    public VideoClip() {
    }

    private VideoClip(String remoteId, String eventId, Date createdDate, long clipStartTs, long clipEndTs,
                      String accessPointId, int detectionType) {
        this.remoteId = remoteId;
        this.eventId = eventId;
        this.createdDate = createdDate;
        this.clipStartTs = clipStartTs;
        this.clipEndTs = clipEndTs;
        this.accessPointId = accessPointId;
        this.detectionType = detectionType;
        // Placeholder metadata with EXPIRED status keeps the media getters from hitting null. With
        // it, isMediaUnavailable returns true, because EXPIRED is not AVAILABLE.
        mediaUriMetaData = new MediaUriMetaData(null, 0L, "", MediaStatus.EXPIRED, null, 0L, "");
    }

    protected VideoClip(Parcel in) {
        remoteId = in.readString();
        eventId = in.readString();
        // createdDate travels as epoch milliseconds, so it comes back as a new Date with the same
        // instant.
        createdDate = new Date(in.readLong());
        clipStartTs = in.readLong();
        clipEndTs = in.readLong();
        lengthInMs = in.readLong();
        detectionType = in.readInt();
        // isWatched is written as the byte 1 or 0, and any nonzero byte reads back as true.
        isWatched = in.readByte() != 0;
        accessPointId = in.readString();
        // lengthInMs is read here even though no other read in this class uses it; getDurationMs
        // works from the timestamps instead.
        mediaUriMetaData = in.readParcelable(MediaUriMetaData.class.getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VideoClip videoClip = (VideoClip) o;

        // Clips are equal when their concatenated remoteId plus eventId keys match. For example,
        // remoteId "r1" with eventId "e2" gives the key "r1e2".
        return Objects.equals(getUniqueKey(), videoClip.getUniqueKey());
    }

    public boolean isMediaDownloadable() {
        // True only while the thumbnail status is neither AVAILABLE nor DELETED.
        return getMediaUriMetaData().getThumbnailUriStatus() != MediaStatus.AVAILABLE &&
                getMediaUriMetaData().getThumbnailUriStatus() != MediaStatus.DELETED;
    }

    @Override
    public String toString() {
        return "VideoClip{" + "remoteId='" + remoteId + "', eventId='" + eventId + "', createdDate=" +
                ISO8601Utils.format(createdDate) + ", lengthInMs=" + lengthInMs +
                ", detectionType=" + detectionType + "}";
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(remoteId);
        dest.writeString(eventId);
        // Calls getTime on createdDate, so the clip must have a date before it is parcelled.
        dest.writeLong(createdDate.getTime());
        dest.writeLong(clipStartTs);
        dest.writeLong(clipEndTs);
        dest.writeLong(lengthInMs);
        dest.writeInt(detectionType);
        dest.writeByte((byte) (isWatched ? 1 : 0));
        dest.writeString(accessPointId);
        // Flags 0 means the nested metadata is written with no special parcel flags.
        dest.writeParcelable(mediaUriMetaData, 0);
    }

    public String getAccessPointId() {
        return accessPointId;
    }

    public long getClipEndTs() {
        return clipEndTs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getClipStartTs() {
        return clipStartTs;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public int getDetectionType() {
        return detectionType;
    }

    public String getEventId() {
        return eventId;
    }

    @Override
    public int hashCode() {
        // Hashes remoteId alone, whereas equals compares the full key.
        return Objects.hash(remoteId);
    }

    /**
     * Returns the unique key assigned to this video clip, which consists of the
     * concatenation of {@link VideoClip#remoteId} and {@link VideoClip#eventId}
     *
     * @return The unique key assigned to this video clip.
     */
    public String getUniqueKey() {
        // String.format renders a null id as the text "null", so a clip with only eventId "e2"
        // gets the key "nulle2".
        return String.format(Locale.US, "%s%s", getRemoteId(), getEventId());
    }

    public long getDurationMs() {
        // Derived only from the timestamps. For example, start 1000 and end 4500 give 3500,
        // whatever setLengthInMs stored.
        return getClipEndTs() - getClipStartTs();
    }

    public MediaUriMetaData getMediaUriMetaData() {
        return mediaUriMetaData;
    }

    public long getMetricStartTime() {
        return metricStartTime;
    }

    public String getRemoteId() {
        return remoteId;
    }

    public String getMediaUri() {
        // Reads the thumbnail URI field of the metadata, which is the field setAlternateUri
        // writes.
        return mediaUriMetaData.getThumbnailUri();
    }

    public String getPosterUri() {
        return mediaUriMetaData.getMediaUri();
    }

    public boolean isNotDeleted() {
        return getMediaUriMetaData().getMediaUriStatus() != MediaStatus.DELETED;
    }

    public boolean isMediaUriEmpty() {
        // Tests the value returned by getMediaUri, so it is true when the thumbnail URI set
        // through setAlternateUri is empty.
        return TextUtilsComppai.isEmpty(getMediaUri());
    }

    public boolean isMediaUnavailable() {
        return getMediaUriMetaData().getMediaUriStatus() != MediaStatus.AVAILABLE;
    }

    public boolean isWatched() {
        return isWatched;
    }

    public void setAccessPointId(String accessPointId) {
        this.accessPointId = accessPointId;
    }

    public void setClipEndTs(long clipEndTs) {
        this.clipEndTs = clipEndTs;
    }

    public void setClipStartTs(long clipStartTs) {
        this.clipStartTs = clipStartTs;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public void setDetectionType(int detectionType) {
        this.detectionType = detectionType;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setLengthInMs(long lengthInMs) {
        this.lengthInMs = lengthInMs;
    }

    public void setMediaUriMetaData(MediaUriMetaData mediaUriMetaData) {
        this.mediaUriMetaData = mediaUriMetaData;
    }

    public void setMetricStartTime(long metricStartTime) {
        this.metricStartTime = metricStartTime;
    }

    public void setRemoteId(String remoteId) {
        this.remoteId = remoteId;
    }

    public void setWatched(boolean watched) {
        isWatched = watched;
    }

    public void setMediaStatus(MediaStatus mediaStatus) {
        // Changes the metadata object this clip holds in place, so any other holder of the same
        // object sees the new status.
        mediaUriMetaData.setStatus(mediaStatus);
    }

    public void setMediaUri(URI uri) {
        mediaUriMetaData.setMediaUri(uri);
    }

    public void setAlternateUri(URI uri) {
        mediaUriMetaData.setThumbnailUri(uri);
    }
}
