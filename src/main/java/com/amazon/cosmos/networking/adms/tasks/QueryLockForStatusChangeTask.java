/*
 * Polls a lock's device status until it shows a change from the lock's known status or a failed
 * last action, then reports the result. queryLockStatus repeats a shallow status request, waiting
 * retryDelayMillis between tries, and gives up after timeoutMillis. It emits exactly one
 * LockQueryResponse instead of an error. The last response seen is kept with any error, so callers
 * still get the latest data on failure.
 */
package com.amazon.cosmos.networking.adms.tasks;

import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accessdevicemanagementservice.GetDeviceStatusResponse;
import com.amazon.cosmos.devices.model.LockDevice;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.networking.adms.AdmsUtils;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class QueryLockForStatusChangeTask {
    /**
     * Holds either the final status response with a null error, or the last response seen,
     * possibly null, with the error that ended polling.
     */
    public static class LockQueryResponse {
        private final GetDeviceStatusResponse response;
        private final Throwable error;

        public LockQueryResponse(GetDeviceStatusResponse response, Throwable throwable) {
            this.response = response;
            error = throwable;
        }

        public GetDeviceStatusResponse getResponse() {
            return this.response;
        }

        public Throwable getError() {
            return error;
        }
    }

    /**
     * Replaces the client's two checked exception types inside a LockQueryResponse; it carries no
     * message or cause.
     */
    public static class DeviceStatusThrowable extends Throwable {
    }

    /**
     * Static and public, so the value is shared by every instance; it is read each time a retry is
     * scheduled.
     */
    public static int retryDelayMillis = 1000;
    /**
     * Overall limit applied by timeout; since nothing is emitted until a poll succeeds, it covers
     * the whole polling run.
     */
    public static int timeoutMillis = 30000;

    private final AdmsClient admsClient;

    public QueryLockForStatusChangeTask(AdmsClient admsClient) {
        this.admsClient = admsClient;
    }

    public Observable<LockQueryResponse> queryLockStatus(final LockDevice lockDevice) {
        // Single-slot array that lets the lambdas record the latest response for onErrorResumeNext
        // to report after a timeout or failure. It is created per call, so separate queries do not
        // share it.
        final GetDeviceStatusResponse[] responsePtr = new GetDeviceStatusResponse[] {null};

        return Observable.fromCallable(() ->
                admsClient.getDeviceStatus(lockDevice.getDeviceId(),"SHALLOW"))
                .doOnNext(getDeviceStatusResponse -> {
                    responsePtr[0] = getDeviceStatusResponse;

                    // A match means no change yet, and throwing the retryable exception makes
                    // retryWhen poll again. For example, when the response state equals the lock's
                    // known status and the last action is not "FAILURE", the request repeats after
                    // retryDelayMillis. A "FAILURE" last action, or a state that differs from the
                    // known status, lets the response through.
                    if (isStatusMatched(lockDevice,
                            AdmsUtils.getLastActionStatus(getDeviceStatusResponse, "UNKNOWN"),
                            AdmsUtils.getState(getDeviceStatusResponse, lockDevice.getLockStatus()))) {

                        throw new com.amazon.dp.discovery.client.RetryableException();
                    }
                })
                .retryWhen(throwables -> throwables.flatMap(
                        throwable -> {
                            // Only the retryable exception schedules another poll after the delay;
                            // any other error passes through and ends polling.
                            if (throwable instanceof com.amazon.dp.discovery.client.RetryableException) {
                                return Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS);
                            } else {
                                return Observable.error(throwable);
                            }
                        }))
                .timeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .map(getDeviceStatusResponse -> new LockQueryResponse(getDeviceStatusResponse, null))
                .onErrorResumeNext(t -> {
                   // Reached on a timeout or any other error that is not retried. The client's
                   // checked exceptions become DeviceStatusThrowable, and other errors, such as
                   // the timeout, pass on unchanged.
                   Throwable throwable = t;

                   if (throwable instanceof CoralException || throwable instanceof NativeException) {
                       throwable = new DeviceStatusThrowable();
                   }

                   return Observable.just(new LockQueryResponse(responsePtr[0], throwable));
                });
    }

    /**
     * True when the last action is not "FAILURE" and the target state is either "NOT_DEFINED" or
     * equal to the lock's current status.
     */
    private boolean isStatusMatched(LockDevice lockDevice, String lockStatus,
            String targetStatus) {
        return (!"FAILURE".equals(lockStatus)) && ("NOT_DEFINED"
                .equals(targetStatus) || targetStatus.equals(lockDevice.getLockStatus()));
    }
}
