/*
 * Supplies user nudges by merging backend nudges from AfsClient with delivery-tip nudges and
 * applying a caller predicate. getNudges picks one of three sources: an in-flight cached request,
 * locally stored nudges when the last fetch is at most ten minutes old, or a new request. The
 * shared state is nudgesObservable, the nudgesLoaded flag and lastFetchTime; a new request sets
 * all three, saveNudges or an error clears the flag, and destroy resets the fetch time.
 * performNudgeAction sends delivery-tip dismissals to the delivery-tips repository and other
 * actions to AfsClient, writing the returned nudge to storage.
 */
package com.amazon.cosmos.data;

import com.amazon.accessfrontendservice.nudge.coral.UserNudge;
import com.amazon.cosmos.devices.persistence.UserNudgeStorage;
import com.amazon.cosmos.features.nudges.data.DeliveryTips;
import com.amazon.cosmos.features.nudges.data.DeliveryTipsNudgeRepository;
import com.amazon.cosmos.networking.adms.AdmsUtils;
import com.amazon.cosmos.networking.afs.AfsClient;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.StorageCleaner;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Repository for user nudges
 */

public class UserNudgeRepository implements StorageCleaner.UserDataDestroyer {
    private static final String logTag = LogUtils.getTag(UserNudgeRepository.class);
    private final AfsClient afsClient;
    private final DeliveryTipsNudgeRepository deliveryTipsNudgeRepository;
    private final UserNudgeStorage userNudgeStorage;
    /**
     * Starting at 0 makes the cache stale until the first request.
     */
    private long lastFetchTime = 0;
    /**
     * True from the moment a request starts until saveNudges runs on its result or the request fails.
     */
    private boolean nudgesLoaded;
    /**
     * Holds the latest server request; cache() lets every subscriber share its single network call
     * and replayed result.
     */
    private Observable<List<UserNudge>> nudgesObservable;

    public UserNudgeRepository(final AfsClient afsClient,
                               final DeliveryTipsNudgeRepository deliveryTipsNudgeRepository,
                               final UserNudgeStorage userNudgeStorage,
                               final StorageCleaner storageCleaner) {
        this.afsClient = afsClient;
        this.deliveryTipsNudgeRepository = deliveryTipsNudgeRepository;
        this.userNudgeStorage = userNudgeStorage;
        storageCleaner.register(this);
    }

    /**
     *
     * @param refresh - Refresh from the server
     * @return Observable<List<UserNudge>>  Observable for user nudges
     */
    public Observable<List<UserNudge>> getNudges(final boolean refresh,
            final Predicate<UserNudge> filter) {
        // if a server request is already in progress, return its observable
        if (nudgesLoaded) {
            return filterNudges(nudgesObservable, filter);
        }

        // if not forced refresh and have fresh cached data, return it
        if (!refresh && !isCacheStale()) {
            return filterNudges(Observable.fromCallable(userNudgeStorage::getAll), filter);
        }

        // trigger request to server and return it
        nudgesObservable = afsClient.getUserNudges()
            .doOnNext(this::saveNudges)
            .doOnError(throwable -> nudgesLoaded = false)
            .cache();
        // Set when the request is built rather than when it returns; for the next ten minutes a
        // call without refresh reads storage even if this request failed.
        updateFetchTime();
        nudgesLoaded = true;
        return filterNudges(nudgesObservable, filter);
    }

    /**
     * Triggers nudge action
     *
     * @param nudgeId - nudge id
     * @param nudgeAction - nudge action
     * @return Observable for user nudges
     */
    public Observable<UserNudge> performNudgeAction(String nudgeId, String nudgeAction){
        // Delivery-tip ids never reach AfsClient; only DISMISS is accepted for them, and any other
        // action is logged and answered with an error observable.
        if (DeliveryTips.Companion.isDeliveryTipId(nudgeId)) {
            if (AdmsUtils.NudgeAction.DISMISS.getNudgeAction().equals(nudgeAction)) {
                return deliveryTipsNudgeRepository.dismissUserNudge(nudgeId);
            }

            LogUtils.logTagged(logTag, "Unrecognized delivery tip action: " + nudgeAction);
            return Observable.error(new IllegalStateException("Unrecognized delivery tip action"));
        }

        return afsClient.userNudgeAction(nudgeId, nudgeAction)
                .doOnNext(this::saveNudge);
    }

    private void saveNudge(UserNudge nudge) throws Exception {
        // A returned nudge in the dismissed state is removed from storage; any other state is
        // written over the stored copy.
        if ("dismissed".equals(nudge.getState())) {
            userNudgeStorage.remove(userNudgeStorage.getKey(nudge));
        } else {
            userNudgeStorage.put(nudge);
        }
    }

    private void saveNudges(List<UserNudge> nudges) throws Exception {
        userNudgeStorage.addAll(nudges);
        // Clearing the flag here ends the in-flight phase, so later getNudges calls fall through
        // to the staleness check.
        nudgesLoaded = false;
    }

    private Observable<List<UserNudge>> fetchDeliveryTipNudges() {
        return deliveryTipsNudgeRepository.getUserNudges()
                .onErrorReturn(UserNudgeRepository::onDeliveryTipsError);
    }

    private Observable<List<UserNudge>> mergeNudgeSources(final Observable<List<UserNudge>> backendNudges) {
        // Backend errors become an empty list so delivery tips still arrive; the two lists are
        // emitted one after the other, backend first, then flattened and collected into a single
        // list.
        return backendNudges
                .onErrorReturn(UserNudgeRepository::onBackendNudgesError)
                .concatWith(fetchDeliveryTipNudges())
                .flatMapIterable(UserNudgeRepository::asIterable)
                .toList()
                .toObservable();
    }

    private Observable<List<UserNudge>> filterNudges(final Observable<List<UserNudge>> nudges, final Predicate<UserNudge> filter) {
        // The predicate runs after merging, so it sees both backend and delivery-tip nudges; the
        // result is one list, empty when no nudge passes.
        return mergeNudgeSources(nudges)
                .flatMap(Observable::fromIterable)
                .filter(filter)
                .toList()
                .toObservable();
    }

    private static Iterable<UserNudge> asIterable(final List<UserNudge> nudges) throws Exception {
        return nudges;
    }

    private static List<UserNudge> onDeliveryTipsError(Throwable throwable) throws Exception {
        LogUtils.logTaggedError(logTag, "Failed to retrieve delivery tips nudges", throwable);
        return new ArrayList<>();
    }

    private static List<UserNudge> onBackendNudgesError(Throwable throwable) throws Exception {
        LogUtils.logTaggedError(logTag, "Failed to retrieve backend nudges", throwable);
        return new ArrayList<>();
    }

    private boolean isCacheStale() {
        // Stale only when more than 600,000 ms have passed: a fetch exactly 10 minutes ago still
        // counts as fresh.
        return System.currentTimeMillis() - lastFetchTime > TimeUnit.MINUTES.toMillis(10);
    }

    private void updateFetchTime() {
        lastFetchTime = System.currentTimeMillis();
    }

    @Override
    public void destroy() {
        // Zero makes the next getNudges call fetch from the server; stored nudges and any
        // in-flight request are left as they are.
        lastFetchTime = 0;
    }
}
