/*
 * Backs a list row that lets a user unlock the first barrier controller of an access point.
 * Construction sets the state to IDLE and registers the item with the given lifecycle. On resume
 * the item subscribes to the repository's barrier stream, keeping the first controller and
 * updating hasBarriers. On destroy it disposes both subscriptions and resets to IDLE. unlock acts
 * only once a controller has been loaded, the item is enabled and no unlock is already running; it
 * then runs the ADMS action alongside a timer and moves the state through UNLOCKING to IDLE or
 * ERROR.
 */
package com.amazon.cosmos.features.feed.barrier.views.widgets

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.amazon.cosmos.dagger.SchedulerProvider
import com.amazon.cosmos.data.BarrierControllerRepository
import com.amazon.cosmos.devices.model.AccessPoint
import com.amazon.cosmos.devices.model.BarrierController
import com.amazon.cosmos.networking.adms.AdmsClient
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem
import com.amazon.cosmos.utils.LogUtils
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * A [BaseListItem] which allows a user to unlock their barrier
 */
class BarrierOperationListItem(
    private val accessPoint: AccessPoint,
    private val enabled: Boolean,
    private val barrierControllerRepository: BarrierControllerRepository,
    private val admsClient: AdmsClient,
    private val schedulerProvider: SchedulerProvider,
    private val unlockDelayMillis: Long,
    lifecycle: Lifecycle
) : LifecycleObserver, BaseListItem {

    /**
     * Null until the stream delivers a non-empty list; unlock returns early while it is null.
     */
    private var barrierController: BarrierController? = null

    enum class State {
        UNLOCKING,
        IDLE,
        ERROR
    }

    private var resumeDisposable: Disposable? = null
    private var unlockDisposable: Disposable? = null

    val hasBarriers = ObservableBoolean(false)
    val state = ObservableField<State>()

    override fun getViewType(): Int {
        return 94
    }

    override fun onClick() {
    }

    override fun isClickable(): Boolean {
        return false
    }

    init {
        state.set(State.IDLE)
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        resumeDisposable?.dispose()
        resumeDisposable = null
        unlockDisposable?.dispose()
        unlockDisposable = null
        // Disposing the unlock stops its callbacks from ever firing, so this reset is the only way
        // an UNLOCKING state gets cleared.
        state.set(State.IDLE)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // A live subscription from an earlier resume is kept, because nothing disposes it on
        // pause; a null or disposed one falls through and the item subscribes again.
        if (resumeDisposable?.isDisposed == false) {
            return
        }

        resumeDisposable = barrierControllerRepository.observeBarriers(accessPoint)
            .compose(schedulerProvider.observableSchedulers())
            .subscribe({ this.onBarriersLoaded(it) },
                this::onStreamError)
    }

    /**
     * Called when the barrier stream encounters an error
     */
    private fun onStreamError(e: Throwable) {
        LogUtils.logError(logTag, "Error encountered in barrier stream", e)
    }

    /**
     * Called when the barriers are retrieved for the given access point
     */
    private fun onBarriersLoaded(list: List<BarrierController>) {
        // An empty list sets hasBarriers to false but keeps any controller stored earlier, so
        // unlock can still act on that controller.
        if (list.isEmpty()) {
            LogUtils.logMessage(logTag, "Barrier list for access point ${accessPoint.accessPointId} was empty")
            hasBarriers.set(false)
        } else {
            // Only the first controller is used, and any others in the list are ignored.
            barrierController = list.first()
            hasBarriers.set(true)
        }
    }

    /**
     * Call this to unlock the barrier contained within this item.
     */
    fun unlock() {
        val barrierController = barrierController ?: return

        // A disabled item never unlocks, and a call during UNLOCKING is ignored, while the ERROR
        // state still allows a retry.
        if (!enabled || state.get() == State.UNLOCKING) {
            return
        }

        // UNLOCKING is set when the subscription starts and changes to IDLE only after both the
        // action and the timer complete; the earlier unlockDisposable is overwritten rather than
        // disposed.
        unlockDisposable = buildUnlockCompletable(barrierController)
            .compose(schedulerProvider.completableSchedulers())
            .doOnSubscribe { state.set(State.UNLOCKING) }
            .subscribe({ state.set(State.IDLE) },
                { e ->
                    LogUtils.logError(logTag, "Error encountered during unlock", e)
                    state.set(State.ERROR)
                })
    }

    /**
     * Builds a [Completable] which performs the unlock against ADMS and also waits
     * for the given unlock delay.
     */
    private fun buildUnlockCompletable(barrierController: BarrierController): Completable {
        // The merged Completable finishes only after both parts complete, so UNLOCKING lasts at
        // least unlockDelayMillis: a 200 ms action with a 5000 ms delay stays UNLOCKING for about
        // 5 s. An error from the action ends it at once.
        return admsClient.performActionAsync(barrierController.getDeviceId(), "UNLOCK")
            .mergeWith(
                Completable.timer(
                    unlockDelayMillis,
                    TimeUnit.MILLISECONDS,
                    schedulerProvider.mainThreadScheduler()
                )
            )
    }

    companion object {
        private val logTag = LogUtils.getTag(BarrierOperationListItem::class.java)
    }

}
