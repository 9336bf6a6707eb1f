package com.amazon.cosmos.videoclips

import com.amazon.accesscommontypes.URI
import com.amazon.cosmos.data.ActivityEventRepository
import com.amazon.cosmos.feeds.ActivityEventUtil
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.videoclips.model.VideoClip
import com.amazon.cosmos.videoclips.persistence.VideoClipRepository
import com.google.common.base.Optional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Routes certain [VideoClip]s based on their vendor details to the proper [VideoClipRemoteClient].
 */
class VideoClipRequestRouter(
    private var videoClipRepository: VideoClipRepository,
    private var cloudDriveClient: VideoClipRemoteClientCloudDrive,
    private var activityEventRepository: ActivityEventRepository,
    private var afsRemoteClient: VideoClipRemoteClientAFS,
    private var metrics: VideoClipMetrics
) {

    companion object {
        /** Log cat identifier */
        private val TAG = LogUtils.getTag(VideoClipRequestRouter::class.java)

        /** Identifies the PIE vendor name for cloud drive routing */
        private const val PIE_VENDOR = "PIE"
    }

    /**
     * Decides which [VideoClipRemoteClient] instance to use based on the [VideoClip]'s event
     * vendor.
     * @return the remote client instance [Single]
     */
    private fun getRemoteClient(videoClip: VideoClip): Single<VideoClipRemoteClient> {
        // Vendor comparison ignores case. Any error while loading the event or reading its vendor
        // routes to cloud drive, so only a successfully read non-PIE vendor goes to AFS.
        return activityEventRepository.getEvent(videoClip.eventId)
            .map { PIE_VENDOR.equals(ActivityEventUtil.getCameraVendor(it), ignoreCase = true) }
            .onErrorResumeNext { _: Throwable ->
                // Intentionally ignored. Let it use CloudDrive in case of failure.
                Single.just(true)
            }
            .map { isPieClip ->
                if (isPieClip) cloudDriveClient else afsRemoteClient
            }
    }

    /**
     * Deletes a particular [VideoClip] from the remote service specific to its vendor.
     * @param videoClip the [VideoClip] to delete
     * @return the [Completable] indicating the completion state
     */
    fun deleteVideoClip(videoClip: VideoClip): Completable {
        // The local row is removed and success is reported only after the remote delete completes.
        // A failed remote delete leaves the local clip in place and reports failure.
        return getRemoteClient(videoClip)
            .flatMapCompletable { it.deleteClip(videoClip) }
            .doOnComplete {
                // Remove from local data source
                videoClipRepository.deleteByRemoteId(videoClip.remoteId)
                metrics.reportDelete(videoClip.remoteId, true, "VideoClipDetails")
            }
            .doOnError { throwable ->
                LogUtils.error(TAG, "Failed to delete a video:" + videoClip.remoteId, throwable)
                metrics.reportDelete(videoClip.remoteId, false, "VideoClipDetails")
            }
    }

    /**
     * Fetches the MediaMetaData information of a single [VideoClip] from the remote service specific
     * to its vendor.
     * @param videoClip the [VideoClip] to fetch information for
     * @return the [Observable] wrapping the [VideoClip]
     */
    fun fetchVideoClip(videoClip: VideoClip): Observable<VideoClip> {
        // Each updated clip is saved locally before subscribers see it. Errors from the remote
        // fetch or the insert report a fetch-error metric; routing errors never reach here because
        // they fall back to cloud drive.
        return getRemoteClient(videoClip)
            .flatMapObservable { remoteClient -> remoteClient.fetchMediaInfo(videoClip) }
            .doOnNext { videoClipRepository.insertClip(it) }
            .doOnError { metrics.onUrlFetchError(videoClip) }
    }

    /**
     * Routes the retrieval of a [VideoClip]'s thumbnail to the proper remote service based on the
     * clip's vendor.
     * @param videoClip the [VideoClip] to fetch the thumbnail [String] for
     * @return the [String] wrapped in [Single]
     */
    fun fetchThumbnailUrl(videoClip: VideoClip): Single<Optional<String>> {
        return getRemoteClient(videoClip)
                .flatMap { remoteClient ->
                    remoteClient.fetchThumbnail(videoClip)
                }
                .doOnSuccess { uriString ->
                    val uri = URI()
                    // An absent thumbnail sets the URI value to null, and the clip is still stored
                    // with that alternateUri.
                    uri.value = uriString.orNull()
                    videoClip.setAlternateUri(uri)
                    videoClipRepository.insertClip(videoClip)
                }
    }
}
