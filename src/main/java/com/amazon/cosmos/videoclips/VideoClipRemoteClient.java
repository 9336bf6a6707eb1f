package com.amazon.cosmos.videoclips;

import com.amazon.cosmos.videoclips.model.VideoClip;
import com.google.common.base.Optional;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Cloud service interface
 */
public interface VideoClipRemoteClient {
    /**
     * @param clip Video clip whose thumbnail to load.
     * @return Single of the optional URL for the thumbnail.
     */
    Single<Optional<String>> fetchThumbnail(VideoClip clip);

    /**
     * @param clip Video clip whose media status, URI and duration to load.
     * @return Observable emitting the updated video clip.
     */
    Observable<VideoClip> fetchMediaInfo(VideoClip clip);

    /**
     * @param clip Video clip to delete.
     * @return Completable operation to delete the video clip.
     */
    Completable deleteClip(VideoClip clip);
}
