/*
 * Refreshes the stored activation state of the access points. fetchActivationStates reads the
 * stored access points, asks the ADMS client for each point's state on the IO scheduler, and skips
 * null responses. It writes the enabled flag onto the matching access point and saves it back. The
 * method returns at once, and failures are only logged.
 */
package com.amazon.cosmos.ui.settings.tasks;

import android.util.Pair;

import com.amazon.accessdevicemanagementservice.GetAccessActivationStateResponse;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

/**
 * A task to fetch the latest activation state from adms and
 * then persist it to Access Point Storage.
 */
public class FetchActivationStateTask {
    private static final String TAG = LogUtils.getTag(FetchActivationStateTask.class);

    private final AccessPointStorage accessPointStorage;
    private final AdmsClient admsClient;

    public FetchActivationStateTask(AdmsClient admsClient, AccessPointStorage accessPointStorage) {
        this.accessPointStorage = accessPointStorage;
        this.admsClient = admsClient;
    }

    /**
     * This blocking network call runs inside flatMap. Its response is paired with the point, so
     * the update step knows which access point to change. If it throws, RxJava ends the stream
     * with that error, and the remaining points are not fetched.
     */
    private ObservableSource<Pair<AccessPoint, GetAccessActivationStateResponse>> fetchActivationState(
            AccessPoint point) throws Exception {
        GetAccessActivationStateResponse response = admsClient.getAccessActivationState(
                point.getAccessPointId());
        return Observable.just(new Pair<>(point, response));
    }

    private void updateActivationState(Pair<AccessPoint, GetAccessActivationStateResponse> pairs)
            throws Exception {
        pairs.first.setActivationState(pairs.second.isEnabled());
        accessPointStorage.put(pairs.first);
    }

    /**
     * fetch the activation state of all access points asynchronously.
     * the result of the async call is stored in AccessPointStorage.
     */
    public void fetchActivationStates() {
        // getAll is evaluated on the caller's thread when this line runs, while the iteration,
        // fetches and updates run on Schedulers.io(). The subscription is not returned, so callers
        // cannot await or cancel it.
        Observable.fromIterable(accessPointStorage.getAll())
                .subscribeOn(Schedulers.io())
                .flatMap(this::fetchActivationState)
                .filter(FetchActivationStateTask::hasResponse)
                .subscribe(this::updateActivationState, FetchActivationStateTask::logFetchError);
    }

    /**
     * A null response carries no state to apply, so the pair is dropped here instead of failing on
     * isEnabled.
     */
    private static boolean hasResponse(
            Pair<AccessPoint, GetAccessActivationStateResponse> inResponse) throws Exception {
        return inResponse.second != null;
    }

    /**
     * This is the stream's terminal error handler. An exception from a fetch or from the update
     * step ends the stream and is logged once here.
     */
    private static void logFetchError(Throwable error) throws Exception {
        LogUtils.error(TAG, "Could not fetch activation state", error);
    }
}
