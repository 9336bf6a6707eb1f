package com.amazon.cosmos.videoclips

import com.amazon.accessfrontendservice.MediaMetadataResponse
import com.amazon.cosmos.networking.afs.AfsClient
import com.amazon.cosmos.videoclips.model.MediaUriMetaData
import com.amazon.cosmos.videoclips.model.VideoClip
import com.google.common.base.Optional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.ArrayList

/**
 * Implements a [VideoClipRemoteClient] that integrates with the AFS API for fetching the video
 * clip thumbnails.
 */
open class VideoClipRemoteClientAFS(private val afsClient: AfsClient): VideoClipRemoteClient {

    /**
     * Fetches the remote meta data for a single clip [Observable].
     * @param mediaId the [String] representing the remote clip ID
     * @return the [Observable] of the metadata response for the clip wrapped in an [Optional]
     */
    private fun getMediaMetadata(mediaId: String): Observable<Optional<MediaMetadataResponse>> {
        // Only one id is requested and then picked from the map. A missing entry becomes an absent
        // Optional, since RxJava 2 rejects null from map.
        return afsClient.getMediaMetadata(listOf(mediaId))
            .map { metaDataMap -> Optional.fromNullable(metaDataMap[mediaId]) }
    }

    /**
     * Retrieves the thumbnail URI for a particular [VideoClip].
     * @param videoClip - the clip for which to retrieve the thumnail
     * @return the thumbnail URI [String] wrapped in an [Optional]
     */
    override fun fetchThumbnail(videoClip: VideoClip): Single<Optional<String>> {
        // The observable must emit exactly one clip. Empty or multiple emissions turn into an
        // error on the Single.
        return Single.fromObservable(fetchMediaInfo(videoClip))
            .map { clip -> Optional.fromNullable(clip.mediaUriMetaData.thumbnailUri) }
    }

    override fun fetchMediaInfo(videoClip: VideoClip): Observable<VideoClip> {
        return getMediaMetadata(videoClip.remoteId).map { mediaMetadataResponse ->
            val mediaUriMetaData =
                mediaMetadataResponse.orNull()?.let { MediaUriMetaData(it) }
            // Without metadata the clip keeps its previous mediaUriMetaData but is still emitted.
            // The same instance is mutated, not copied.
            if (mediaUriMetaData != null) {
                videoClip.mediaUriMetaData = mediaUriMetaData
            }
            videoClip
        }
    }

    override fun deleteClip(videoClip: VideoClip): Completable {
        val mediaIds = ArrayList<String>()
        // Deletion uses the media id from the clip's current mediaUriMetaData, not its remoteId.
        mediaIds.add(videoClip.mediaUriMetaData.mediaId)
        return afsClient.deleteMediaMetadata(mediaIds)
    }
}
