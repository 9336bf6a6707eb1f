/*
 * Holds a media item's URI and thumbnail URI with their expiry times, plus an ID, a token and one
 * status, built from a service response, a parcel or explicit values. When a URI carries no expiry
 * time, the default from getDefaultExpirationTime is used. Both URIs share the single status:
 * either status getter switches the whole object to EXPIRED once its own URI's expiry has passed,
 * and that change persists. writeToParcel and the parcel constructor use the same fixed field
 * order, so they must change together.
 */
package com.amazon.cosmos.videoclips.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.amazon.accesscommontypes.URI
import com.amazon.accessfrontendservice.MediaMetadataResponse

/**
 * Use this model to retain the media file's metadata including the URIs.
 */
class MediaUriMetaData : Parcelable {
    var mediaUri: String? = null
        private set
    private var mediaUriExpiration = 0L
    var thumbnailUri: String? = null
        private set
    private var thumbnailUriExpiration = 0L
    /**
     * Shared by the media and thumbnail URIs. It is set from a response failure code, a parcel, a
     * constructor argument or setStatus.
     */
    private var status = MediaStatus.AVAILABLE
    val token: String?
    val mediaId: String

    constructor(resp: MediaMetadataResponse) {
        mediaUri = resp.getMediaUri()?.value
        // A missing URI also falls back to the default, so the expiry is a real time even when
        // mediaUri is null.
        mediaUriExpiration = resp.getMediaUri()?.expirationTime ?: getDefaultExpirationTime()
        // Missing metadata gives an empty ID, not null.
        mediaId = resp.mediaMetadata?.mediaId ?: ""
        status = MediaStatus.fromMediaResponse(resp)
        thumbnailUri = resp.getThumbnailUri()?.value
        thumbnailUriExpiration = resp.getThumbnailUri()?.expirationTime ?: getDefaultExpirationTime()
        token = resp.getToken()
    }

    @SuppressLint("ParcelClassLoader")
    constructor(parcel: Parcel) {
        // Reads fields in exactly the order writeToParcel writes them; reordering either side
        // shifts every later field.
        mediaUri = parcel.readString()
        mediaUriExpiration = parcel.readLong()
        mediaId = parcel.readString() ?: ""
        status = parcel.readSerializable() as MediaStatus
        thumbnailUri = parcel.readString()
        thumbnailUriExpiration = parcel.readLong()
        token = parcel.readString()
    }

    constructor(
            mediaUri: String?,
            mediaUriExpiration: Long,
            mediaId: String,
            status: MediaStatus,
            thumbnailUri: String?,
            thumbnailUriExpiration: Long,
            token: String?) {
        this.mediaUri = mediaUri
        this.mediaUriExpiration = mediaUriExpiration
        this.mediaId = mediaId
        this.status = status
        this.thumbnailUri = thumbnailUri
        this.thumbnailUriExpiration = thumbnailUriExpiration
        this.token = token
    }

    /**
     * The status is left untouched, so an object already EXPIRED stays EXPIRED until setStatus is
     * called.
     */
    fun setMediaUri(mediaURI: URI) {
        mediaUri = mediaURI.value
        mediaUriExpiration = mediaURI.expirationTime ?: getDefaultExpirationTime()
    }

    fun setThumbnailUri(thumbnailURI: URI) {
        thumbnailUri = thumbnailURI.value
        thumbnailUriExpiration = thumbnailURI.expirationTime ?: getDefaultExpirationTime()
    }

    fun setStatus(mediaStatus: MediaStatus) {
        status = mediaStatus
    }

    fun getMediaUriStatus(): MediaStatus {
        // Only AVAILABLE can decay. For example, with an expiry of 1000 and a current time of 1001
        // the status becomes EXPIRED, and later thumbnail checks see it too. At exactly 1000 the
        // status stays AVAILABLE, and DELETED is returned unchanged.
        if (status == MediaStatus.AVAILABLE && System.currentTimeMillis() > mediaUriExpiration) {
            status = MediaStatus.EXPIRED
        }
        return status
    }

    fun getThumbnailUriStatus(): MediaStatus {
        if (status == MediaStatus.AVAILABLE && System.currentTimeMillis() > thumbnailUriExpiration) {
            status = MediaStatus.EXPIRED
        }
        return status
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mediaUri)
        parcel.writeLong(mediaUriExpiration)
        parcel.writeString(mediaId)
        parcel.writeSerializable(status)
        parcel.writeString(thumbnailUri)
        parcel.writeLong(thumbnailUriExpiration)
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Media status result when fetching the media URI(s)
     */
    enum class MediaStatus {
        // Media is available for download.
        AVAILABLE,

        // Was the media URI expired, or does the Node have a "PENDING" or unknown status.
        EXPIRED,

        // The Node status is purged or trash and the media cannot be retrieved. A "NOT_FOUND" failure is also considered to be deleted.
        DELETED;

        companion object {

            /**
             * Map from the failure code of a media metadata response to media status
             */
            fun fromMediaResponse(mediaResponse: MediaMetadataResponse): MediaStatus {
                // Any failure code decides the result: NOT_FOUND or DELETED give DELETED and every
                // other code gives EXPIRED. Only a null code gives AVAILABLE.
                mediaResponse.failureCode?.let {
                    return if (it == "NOT_FOUND" || it == "DELETED") {
                        DELETED
                    } else {
                        EXPIRED
                    }
                }

                return AVAILABLE
            }

            /**
             * Map from node status to media status
             */
            fun fromNodeStatus(nodeStatus: String): MediaStatus {
                // Unknown strings fall to EXPIRED, so only the exact string AVAILABLE yields
                // AVAILABLE.
                return when (nodeStatus) {
                    "PURGED" -> DELETED
                    "TRASH" -> DELETED
                    "PENDING" -> EXPIRED
                    "AVAILABLE" -> AVAILABLE
                    else -> EXPIRED
                }
            }
        }
    }

    /**
     * Android's Parcelable mechanism uses this CREATOR to rebuild instances through the parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<MediaUriMetaData> {
        override fun createFromParcel(parcel: Parcel): MediaUriMetaData {
            return MediaUriMetaData(parcel)
        }

        override fun newArray(size: Int): Array<MediaUriMetaData?> {
            return arrayOfNulls(size)
        }
    }

}
