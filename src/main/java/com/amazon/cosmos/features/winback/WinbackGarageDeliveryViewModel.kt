/*
 * Turns on garage delivery for one access point and answers with one-shot navigation messages.
 * enableDelivery syncs devices, looks up the stored access point and sets its activation to true.
 * All of this runs as one Rx Single, with the loading flag set while it runs. One Disposable field
 * lets a repeat call cancel the earlier attempt and lets onCleared cancel the last one. A blank id
 * or an access point missing after sync leads to garage setup, other errors to a retryable error,
 * and success or declining to the main screen.
 */
package com.amazon.cosmos.features.winback

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.amazon.cosmos.R
import com.amazon.cosmos.dagger.SchedulerProvider
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.devices.DeviceSyncManager
import com.amazon.cosmos.devices.model.AccessPoint
import com.amazon.cosmos.ui.settings.tasks.UpdateAccessActivationTask
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.ResourceHelper
import com.amazon.cosmos.utils.UIUtils
import com.amazon.cosmos.utils.arch.LiveDataEvent
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class WinbackGarageDeliveryViewModel @Inject constructor(
    private val deviceSyncManager: DeviceSyncManager,
    private val accessPointUtils: AccessPointUtils,
    private val updateAccessActivationTask: UpdateAccessActivationTask,
    private val schedulerProvider: SchedulerProvider,
    private val uiUtils: UIUtils
) : ViewModel() {

    sealed class Message {
        object ShowGenericError : Message()
        object LaunchGarageSetup : Message()
        data class LaunchMainScreen(val accessPointId: String? = null) : Message()
    }

    /**
     * A marker for "not found after sync", so handleEnableError can tell it apart from other
     * failures with a type check.
     */
    private object AccessPointDoesNotExistError : Exception()

    private val tag = LogUtils.getTag(WinbackGarageDeliveryViewModel::class.java)

    val loading = ObservableBoolean(false)

    /**
     * Rebuilt from the string array on every read, not cached.
     */
    val deliveryBulletsText: CharSequence
        get() = uiUtils.getBulletedList(
            8,
            32,
            *ResourceHelper.getStringArray(R.array.winback_garage_delivery_bullets)
        )

    /**
     * Wrapped in LiveDataEvent so the reader can ignore the last value when it is delivered again
     * to a new observer.
     */
    private val messageEvents = MutableLiveData<LiveDataEvent<Message>>()

    val messages: LiveData<LiveDataEvent<Message>>
        get() = messageEvents

    private var accessPointId: String? = null

    private var enableDisposable: Disposable? = null

    fun setAccessPointId(accessPointId: String?) {
        this.accessPointId = accessPointId
    }

    fun enableDelivery() {
        val accessPointId = accessPointId
        // A blank id counts as missing. For example, "" or "  " goes straight to garage setup
        // without syncing.
        if (accessPointId == null || accessPointId.isBlank()) {
            postMessage(Message.LaunchGarageSetup)
            return
        }

        // Cancels any earlier attempt still running, so only the latest one posts a result.
        enableDisposable?.dispose()
        // Runs sync, then lookup, then activation. doOnSubscribe sets loading, and doFinally
        // clears it on success, error or dispose.
        enableDisposable = createAccessPointSingle()
                .flatMap { accessPoint -> activateAccessPoint(accessPoint) }
                .compose(schedulerProvider.singleSchedulers())
                .doOnSubscribe(::setLoading)
                .doFinally(::clearLoading)
                .subscribe(
                        { accessPointId -> handleEnableSuccess(accessPointId) },
                        { error -> handleEnableError(error) })
    }

    fun onNotNowClicked() {
        postMessage(Message.LaunchMainScreen(accessPointId))
    }

    fun onBackClicked() {
        postMessage(Message.LaunchMainScreen(accessPointId))
    }

    private fun fetchAccessPoint(): AccessPoint {
        // Thrown inside Single.fromCallable, this becomes the chain's onError rather than a crash.
        return accessPointUtils.getAccessPointById(accessPointId) ?: throw AccessPointDoesNotExistError
    }

    private fun activateAccessPoint(accessPoint: AccessPoint): Single<String> {
        // The id is emitted only after the activation Completable completes; if it fails, the
        // error goes on down the chain.
        return updateAccessActivationTask.updateActivationById(accessPoint.accessPointId, true)
                .andThen(Single.just(accessPoint.accessPointId))
    }

    private fun createAccessPointSingle(): Single<AccessPoint> {
        // The sync's return value is dropped, and the lookup runs only after the sync completes
        // without error.
        return Completable.fromCallable { deviceSyncManager.syncDevices() }
                .andThen(Single.fromCallable { fetchAccessPoint() })
    }

    private fun handleEnableSuccess(accessPointId: String) {
        LogUtils.debug(tag, "Enabled delivery for $accessPointId")
        postMessage(Message.LaunchMainScreen(accessPointId))
    }

    private fun handleEnableError(error: Throwable) {
        if (error is AccessPointDoesNotExistError) {
            LogUtils.debug(tag, "Access point $accessPointId no longer exists")
            postMessage(Message.LaunchGarageSetup)
            return
        }

        LogUtils.error(tag, "Failed to enable delivery", error)
        postMessage(Message.ShowGenericError)
    }

    private fun postMessage(message: Message) {
        // LiveData.setValue must be called on the main thread. The subscribe callbacks here run on
        // whichever scheduler singleSchedulers observes on.
        messageEvents.value = LiveDataEvent(message)
    }

    /**
     * The unused parameter matches the Consumer<Disposable> that doOnSubscribe expects.
     */
    private fun setLoading(disposable: Disposable) {
        loading.set(true)
    }

    private fun clearLoading() {
        loading.set(false)
    }

    /**
     * Disposing stops an attempt still in flight, so no callback posts a message after the view
     * model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        enableDisposable?.dispose()
        enableDisposable = null
    }
}
