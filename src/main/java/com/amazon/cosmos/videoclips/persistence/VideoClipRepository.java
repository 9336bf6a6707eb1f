package com.amazon.cosmos.videoclips.persistence;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.feeds.ActivityEventUtil;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.StorageCleaner;
import com.amazon.cosmos.videoclips.model.VideoClip;
import com.google.common.base.Optional;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.concurrent.Callable;

/**
 * VideoClipRepository encapsulates the VideoClipDAO to perform SQLite database operations.
 *
 * This repository class is to simplify access to the DAO.
 */

public class VideoClipRepository implements StorageCleaner.UserDataDestroyer {
    public static final String TAG = LogUtils.getTag(VideoClipRepository.class);

    private final VideoClipDao videoClipDao;
    private final SchedulerProvider schedulerProvider;

    /**
     * Both fields are set before registering, so destroy can run as soon as the cleaner holds this
     * instance.
     */
    public VideoClipRepository(VideoClipDao videoClipDao, SchedulerProvider schedulerProvider, StorageCleaner storageCleaner) {
        this.videoClipDao = videoClipDao;
        this.schedulerProvider = schedulerProvider;
        storageCleaner.register(this);
    }

    /**
     * The caller is never told the outcome. Errors are only logged, and success does nothing.
     */
    private void executeAsync(Callable<Object> callable) {
        Completable.fromCallable(callable)
                .compose(schedulerProvider.completableSchedulers())
                .subscribe(
                        () -> VideoClipRepository.this.onSubscribeSuccess()
                        , throwable -> VideoClipRepository.this.onSubscribeError(throwable)
                );
    }

    private static void onSubscribeSuccess() throws Exception {
    }

    private static void onSubscribeError(Throwable throwable) throws Exception {
        LogUtils.logError(TAG, "error in videoClipRepo", throwable);
    }

    /**
     * Called on a background thread.
     */
    private Object clearAll() throws Exception {
        videoClipDao.clear();
        // Completable.fromCallable ignores this value. Only a normal return or an exception
        // matters.
        return Completable.complete();
    }

    /**
     * Called on a background thread.
     */
    private Object saveClip(VideoClip clip) throws Exception {
        insertClip(clip);
        return Completable.complete();
    }

    /**
     * Get clip for an ActivityEvent.  If clip with the same eventId and video id can be found in local db, it will return the local copy.
     * Otherwise, create a new VideoClip for this event and save it.
     **/
    public synchronized VideoClip getOrCreateClip(ActivityEvent event) {
        // The lookup and the save both run on the calling thread under this lock, so a second
        // call for the same event finds the clip saved by the first.
        VideoClip clip = findClip(event.getEventId(), ActivityEventUtil.getVideoId(event));
        if (clip == null) {
            clip = VideoClip.fromActivityEvent(event);
            insertClip(clip);
        }
        return clip;
    }

    private Optional findOptionalClip(String eventId, String remoteId) throws Exception {
        return Optional.fromNullable(findClip(eventId, remoteId));
    }


    /* Repository API */

    @Override
    public void destroy() {
        // Returns before the rows are cleared.
        executeAsync(() -> clearAll());
    }

    /**
     * insertClip, findClip and deleteByRemoteId run on the calling thread.
     */
    public void insertClip(VideoClip clip) {
        videoClipDao.insert(clip);
    }

    public void saveClipAsync(VideoClip clip) {
        executeAsync(() -> saveClip(clip));
    }

    public VideoClip findClip(String eventId, String remoteId) {
        return videoClipDao.findByEventAndRemoteId(eventId, remoteId);
    }

    public Single<Optional<VideoClip>> findClipSingle(String eventId, String remoteId) {
        // Nothing runs until subscription, and no scheduler is applied here. Optional carries the
        // no-match case because a Single cannot emit null.
        return Single.fromCallable(() -> findOptionalClip(eventId, remoteId));
    }

    public void deleteByRemoteId(String remoteId) {
        videoClipDao.deleteByRemoteId(remoteId);
    }

}
