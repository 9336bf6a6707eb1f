/*
 * Fetches box status from AdmsClient and either publishes it or returns it. startRefresh runs one
 * background fetch at a time, guarded by inProgress, and pushes both successes and failures into a
 * BehaviorSubject, so new observers get the latest status. performAction instead returns a Single:
 * it sends the action, then polls the shallow status once a second while isActionable holds, for
 * at most 55 seconds. The refresh and action chains share inProgress, so startRefresh does nothing
 * while an action is in flight. The companion holds the step bodies that these chains call.
 */
package com.amazon.cosmos.features.box.data

import com.amazon.accessdevicemanagementservice.GetDeviceStatusResponse
import com.amazon.cosmos.dagger.SchedulerProvider
import com.amazon.cosmos.data.extensions.getDeviceStatusAsString
import com.amazon.cosmos.data.extensions.isActionable
import com.amazon.cosmos.devices.model.Box
import com.amazon.cosmos.networking.adms.AdmsClient
import com.amazon.cosmos.utils.LogUtils
import com.amazon.dp.discovery.client.RetryableException

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref

/**
 * The BoxStatusRepository is responsible for transitioning the state of Barrier devices
 * between states for:
 *  1) Polling ADMS for the state of a device on-demand
 *  2) Transitioning for a PerformAction
 *
 * Refreshed statuses are published to observers via the BehaviorSubject statusSubject.
 */
open class BoxStatusRepository(
        private val admsClient: AdmsClient,
        private val schedulerProvider: SchedulerProvider
) {

    /**
     * Used as the error value of a status whose response lacked a lock state.
     */
    class BoxStatusException(msg: String): Exception(msg)

    companion object {
        private val TAG = BoxStatusRepository::class.simpleName

        /**
         * The action hooks below do the same, so refresh and action share one busy flag. The
         * companion can write it because the private setter is visible inside the class.
         */
        private fun onRefreshSubscribed(repository: BoxStatusRepository, disposable: Disposable) {
            repository.inProgress = true
        }

        private fun onRefreshFinished(repository: BoxStatusRepository) {
            repository.inProgress = false
        }

        private fun onActionSubscribed(repository: BoxStatusRepository, disposable: Disposable) {
            repository.inProgress = true
        }

        private fun onActionFinished(repository: BoxStatusRepository) {
            repository.inProgress = false
        }

        private fun onRefreshResponse(repository: BoxStatusRepository, box: Box, response: GetDeviceStatusResponse) {
            repository.publishStatus(box, response)
        }

        private fun onStatusError(box: Box, repository: BoxStatusRepository, e: Throwable) {
            LogUtils.error(TAG, "Error getting deviceStatus for ${box.deviceName}", e)
            // Failures are published as a status with null connectivity and "NOT_DEFINED" state,
            // so observers see the failure while statusSubject itself never terminates.
            repository.statusSubject.onNext(BoxStatus(box, null, "NOT_DEFINED", e))
        }

        private fun retryHandler(it: Flowable<Throwable>) = it.flatMap(::retryOrFail)

        private fun logPollError(box: Box, e: Throwable) {
            LogUtils.error(TAG, "Error polling for ${box.deviceId} :", e)
        }

        private fun toBoxStatus(box: Box, it: GetDeviceStatusResponse) = BoxStatus.fromResponse(it, box)

        /**
         * Throwing from doOnSuccess turns a success into an error that retryWhen catches.
         * lastResponse is updated before each retry, so the next poll is compared with this one.
         * On the first poll lastResponse.element is still null.
         */
        private fun retryIfUnchanged(lastResponse: Ref.ObjectRef<GetDeviceStatusResponse>, element: GetDeviceStatusResponse) {
            LogUtils.debug(TAG, element.getDeviceStatusAsString())
            if (element.isActionable(lastResponse.element)) {
                lastResponse.element = element
                throw RetryableException()
            }
        }

        /**
         * For a RetryableException, the timer's emission after 1000 ms makes retryWhen
         * resubscribe. Any other error passes through and ends the Single.
         */
        private fun retryOrFail(flowException: Throwable) =
                when (flowException) {
                    is RetryableException -> Flowable.timer(1000, TimeUnit.MILLISECONDS)
                    else -> Flowable.error(flowException)
                }




    }

    /**
     * Set true on subscribe and false in doFinally by both the refresh and action chains.
     */
    var inProgress = false
        private set

    val observeStatus: Observable<BoxStatus>
        get() = statusSubject.hide()

    private val statusSubject = BehaviorSubject.create<BoxStatus>()

    private val disposables = CompositeDisposable()

    private fun publishStatus(box: Box, response: GetDeviceStatusResponse) {
        statusSubject.onNext(BoxStatus.fromResponse(response, box))
    }

    fun startRefresh(box: Box, deepPoll: Boolean) {
        synchronized(this) {
            if (!inProgress) {
                // onErrorComplete is needed because errors were already published by
                // onStatusError. Without it, subscribe() has no error handler and failures would
                // go to RxJava's global error handler.
                disposables.add(fetchStatusCompletable(box, deepPoll)
                        .compose(schedulerProvider.completableSchedulers())
                        .doOnSubscribe { onRefreshSubscribed(this, it) }
                        .doFinally { onRefreshFinished(this) }
                        .onErrorComplete()
                        .subscribe())
            } else {
                LogUtils.info(TAG, "BoxRepository is already inProgress")
            }
        }
    }


    /**
     * The status poll starts only after the action completes, so an action error skips polling and
     * goes to the caller. The resulting status goes only to the caller, not to observeStatus.
     */
    fun performAction(box: Box, operation: String): Single<BoxStatus> {

        return admsClient.performActionAsync(box.deviceId, operation)
                .andThen(fetchStatus(box))
                .doOnSubscribe { onActionSubscribed(this, it) }
                .doFinally { onActionFinished(this) }
    }

    /**
     * Only the first emission is used. An empty source fails with NoSuchElementException, which
     * also reaches onStatusError. toCompletable drops the value after these side effects.
     */
    fun fetchStatusCompletable(box: Box, useDeepPoll: Boolean): Completable =
            admsClient.getDeviceStatusRx(box.deviceId, if (useDeepPoll) "DEEP" else "SHALLOW")
                    .firstOrError()
                    .doOnSuccess { onRefreshResponse(this, box, it)}
                    .doOnError { onStatusError(box, this, it) }
                    .toCompletable()

    private fun fetchStatus(box: Box): Single<BoxStatus> {
        // A new holder is made on each call, so concurrent polls never share a last response.
        val lastResponse = Ref.ObjectRef<GetDeviceStatusResponse>()

        return admsClient.getDeviceStatusRx(box.deviceId, "SHALLOW")
                .firstOrError()
                .compose(schedulerProvider.singleSchedulers())
                .doOnSuccess { retryIfUnchanged(lastResponse, it) }
                .retryWhen { retryHandler(it) }
                .timeout(55000, TimeUnit.MILLISECONDS)
                .doOnError { logPollError(box, it) }
                .map { toBoxStatus(box, it) }

    }


}
