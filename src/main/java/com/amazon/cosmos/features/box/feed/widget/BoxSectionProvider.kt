/*
 * Supplies one feed section for a box: the access point id is resolved to an AccessPoint, and
 * load() builds an operation item. When that access point has a box, load() also builds a battery
 * item, starts a repository refresh and emits a loaded message on the relay. Repository status
 * updates are filtered by device id and pushed into the operation item. A widget click toggles the
 * lock from the item's lock state, running LOCK, UNLOCK or a forced status fetch, and publishes
 * success or failure as device action events. Every subscription shares one CompositeDisposable,
 * and setAccessPointId with a resolvable id must come before load(), clicks or tracking, which all
 * read the lateinit accessPoint.
 */
package com.amazon.cosmos.features.box.feed.widget

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.amazon.cosmos.dagger.SchedulerProvider
import com.amazon.cosmos.data.ServiceConfigurations
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.devices.model.AccessPoint
import com.amazon.cosmos.devices.model.Box
import com.amazon.cosmos.features.box.data.BoxStatusRepository
import com.amazon.cosmos.feeds.sectionedList.SectionItemsProvider
import com.amazon.cosmos.feeds.sectionedList.SectionedItemsComposer
import com.amazon.cosmos.metrics.kinesis.KinesisHelper
import com.amazon.cosmos.metrics.kinesis.event.DeviceActionEvent
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem
import com.amazon.cosmos.utils.LogUtils
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.disposables.CompositeDisposable

class BoxSectionProvider(
    private val boxStatusRepository: BoxStatusRepository,
    private val accessPointUtils: AccessPointUtils,
    private val schedulerProvider: SchedulerProvider,
    private val serviceConfigurations: ServiceConfigurations,
    private val kinesisHelper: KinesisHelper
) : SectionItemsProvider<BaseListItem>,
    LifecycleObserver,
    BoxOperationListItem.WidgetClickListener {

    /**
     * Recreated on each load() and nulled by stop(); every later update goes through ?., so
     * results arriving after stop() are dropped.
     */
    private var operationListItem: BoxOperationListItem? = null

    /**
     * Assigned only in load() when a box is found; getItems() leaves it out until then.
     */
    lateinit var boxBatteryLevelItem: BoxBatteryLevelItem

    /**
     * Set only when getAccessPointById returns non-null; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var accessPoint: AccessPoint

    /**
     * Compared by equality in setBox, so passing the same box again adds no second status
     * subscription.
     */
    private var box: Box? = null

    /**
     * Cleared only in onDestroy; stop() leaves subscriptions running.
     */
    private val disposables = CompositeDisposable()

    private var accessPointId: String? = null

    private val providerId: String = toString() // Instance identity serves as the section id

    private val loadMessageRelay: PublishRelay<SectionedItemsComposer.SectionLoadMessage> = PublishRelay.create()

    companion object {
        private val logTag = BoxSectionProvider::class.simpleName
    }

    fun setAccessPointId(accessPointId: String?) {
        this.accessPointId = accessPointId

        // A null or unknown id leaves any previously resolved accessPoint in place, while
        // accessPointId still takes the new value.
        accessPointId?.apply {
            accessPointUtils.getAccessPointById(this)?.let {
                accessPoint = it
            }
        }
    }

    fun setBox(box: Box?) {
        // Only a change of box subscribes; changing to null stores null without subscribing.
        if (box != this.box) {
            this.box = box

            this.box?.apply {
                subscribeBoxStatus(this)
            }
        }
    }

    override fun load(refresh: Boolean) {
        // Status subscriptions write through operationListItem, so they reach the item built by
        // the latest load().
        val item = BoxOperationListItem()
        item.setClickListener(this)
        operationListItem = item

        setBox(accessPointUtils.getBox(accessPoint))

        box?.apply {
            boxBatteryLevelItem = BoxBatteryLevelItem(this, serviceConfigurations)

            boxStatusRepository.startRefresh(this, refresh)
        }

        // Sent even when no box is found, marking the section loaded with only the operation item.
        loadMessageRelay.accept(SectionedItemsComposer.SectionLoadMessage(providerId, true))
    }

    override fun getItems(): List<BaseListItem?> {
        // listOfNotNull drops a null operation item after stop() and the battery item before any
        // box was found; after stop() with a box loaded, only the battery item is returned.
        return listOfNotNull(operationListItem, if (::boxBatteryLevelItem.isInitialized) boxBatteryLevelItem else null)
    }

    private fun subscribeBoxStatus(box: Box) {
        // Emissions for other boxes are filtered out by deviceId; no scheduler is applied here, so
        // updates arrive on whatever thread observeStatus uses.
        disposables.add(boxStatusRepository.observeStatus
            .filter { it.box.deviceId == box.deviceId }
            .subscribe({ status ->
                LogUtils.info(logTag, "Observed new BoxStatus: $status")
                operationListItem?.setStatus(status)
            }, {
                LogUtils.info(logTag, "Observed new BoxStatus Error: $it")
            })
        )
    }

    override fun onWidgetClick() {
        toggleLock()
    }

    override fun getId(): String {
        return providerId
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // clear() disposes every subscription but keeps the container usable for later additions.
        disposables.clear()
    }

    override fun stop() {
        operationListItem = null
    }

    private fun performAction(action: String) {
        // Throws IllegalArgumentException if the access point has no box.
        val currentBox = requireNotNull(accessPointUtils.getBox(accessPoint))
        val startTime = System.currentTimeMillis()

        disposables.add(boxStatusRepository.performAction(currentBox, action)
            .doOnSubscribe {
                operationListItem?.updateActionText(action)

                operationListItem?.isLoading?.set(true)
            }
            .doFinally {
                operationListItem?.isLoading?.set(false)
            }
            .doOnSuccess {
                operationListItem?.updateLockState(it.state)

                // Only LOCK and UNLOCK send an event; any other action string is logged but not
                // tracked.
                if (action == "LOCK") {
                    trackDeviceAction("LOCK_BOX_SUCCESS", startTime, true)
                } else if (action == "UNLOCK") {
                    trackDeviceAction("UNLOCK_BOX_SUCCESS", startTime, true)
                }

                LogUtils.info(logTag, "Successfully completed action $action")
            }
            .doOnError {
                LogUtils.error(logTag, "Error trying to complete action $action", it)

                // Hands the failed action back to the item through setPendingAction.
                operationListItem?.setPendingAction(action)

                if (action == "LOCK") {
                    trackDeviceAction("LOCK_BOX_FAIL", startTime, false)
                } else if (action == "UNLOCK") {
                    trackDeviceAction("UNLOCK_BOX_FAIL", startTime, false)
                }
            }
            .subscribe({
            }, {

            })
        )
    }

    private fun deepRefresh() {
        // Skips when the repository reports an operation already running, so no second fetch
        // starts.
        if (boxStatusRepository.inProgress) {
            LogUtils.debug(logTag, "BoxRepository is inProgress, skipping deepRefresh")
            return
        }

        val currentBox = accessPointUtils.getBox(accessPoint)

        // Runs on completableSchedulers; on subscribe the item shows loading and its error state
        // is reset before the fetch.
        disposables.add(boxStatusRepository.fetchStatusCompletable(currentBox,true)
            .compose(schedulerProvider.completableSchedulers())
            .doOnSubscribe {
                operationListItem?.isLoading?.set(true)

                operationListItem?.resetErrorState()
            }
            .doFinally { operationListItem?.isLoading?.set(false) }
            .subscribe({
                LogUtils.info(logTag, "Successfully fetched updated status")
            }, {
                LogUtils.error(logTag, "Error fetching status for ${currentBox.deviceName}")
            })
        )
    }

    private fun toggleLock() {

        // Same inProgress guard as deepRefresh, so a click during an operation only logs a
        // warning.
        if (boxStatusRepository.inProgress) {
            LogUtils.warn(logTag, "An operation is already in progress")
            return
        }

        // Fails fast with IllegalArgumentException when there is no box, before the lock state is
        // read.
        requireNotNull(accessPointUtils.getBox(accessPoint))

        // Picks the opposite action, so LOCKED runs UNLOCK and UNLOCKED runs LOCK; NOT_DEFINED
        // forces a status fetch, any other string throws, and a null item after stop() does
        // nothing.
        operationListItem?.let { item ->
            when (item.lockState) {
                "LOCKED" -> {
                    performAction("UNLOCK")
                }
                "UNLOCKED" -> {
                    performAction("LOCK")
                }
                "NOT_DEFINED" -> {
                    LogUtils.debug(logTag, "Current status is NOT_DEFINED, attempting a deep check")
                    deepRefresh()
                }
                else -> throw Exception("Unhandled state: ${item.lockState}")
            }
        }
    }

    /**
     * Returns the same relay each time; a PublishRelay does not replay, so subscribers must attach
     * before load() to see its message.
     */
    override fun getLoadMessages(): PublishRelay<SectionedItemsComposer.SectionLoadMessage> {
        return loadMessageRelay
    }

    private fun trackDeviceAction(action: String, actionStartTime: Long, isSuccess: Boolean) {

        // Latency is completion minus start: a start of 1000 and a completion of 1450 give 450 ms.
        val completionTime = System.currentTimeMillis()

        val deviceActionEventBuilder = DeviceActionEvent.DeviceActionEventBuilder()
        // Device id and vendor come from the box field and may be null, while accessPoint must
        // already be initialized.
        deviceActionEventBuilder.setAccessPointType(accessPoint.accessPointType)
            .setAccessPointId(accessPoint.accessPointId)
            .setAccessPointName(accessPoint.accessPointName)
            .setDeviceType("BOX")
            .setAction(action)
            .setDeviceId(box?.deviceId)
            .setDeviceVendor(box?.vendorName)
            .setSuccess(isSuccess)
            .setLatency(completionTime - actionStartTime)
        val deviceActionEvent = deviceActionEventBuilder.build()
        kinesisHelper.publishEvent(deviceActionEvent)
    }

}
