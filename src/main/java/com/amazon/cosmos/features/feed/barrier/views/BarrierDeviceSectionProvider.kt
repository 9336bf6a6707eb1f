/*
 * Supplies a sectioned list with a section of at most one row, a barrier control item for one
 * access point. initialize must run first: it sets the lateinit access point id and lifecycle, and
 * load reads both, so calling load earlier throws. Each load looks up the access point, builds a
 * BarrierOperationListItem when the lookup succeeds, and then publishes a load message tagged with
 * this provider's id. getItems returns that item, or an empty list when the lookup failed or stop
 * has cleared it.
 */
package com.amazon.cosmos.features.feed.barrier.views

import androidx.lifecycle.Lifecycle
import com.amazon.cosmos.dagger.SchedulerProvider
import com.amazon.cosmos.data.BarrierControllerRepository
import com.amazon.cosmos.data.ServiceConfigurations
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.features.feed.barrier.views.widgets.BarrierOperationListItem
import com.amazon.cosmos.feeds.sectionedList.SectionItemsProvider
import com.amazon.cosmos.feeds.sectionedList.SectionedItemsComposer
import com.amazon.cosmos.networking.adms.AdmsClient
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem
import com.amazon.cosmos.utils.LogUtils
import com.jakewharton.rxrelay2.PublishRelay

/**
 * A [SectionItemsProvider] used by the barrier activity feed which loads a
 * [BarrierOperationListItem] for the given access point, if that access point exists.
 */
class BarrierDeviceSectionProvider(
    private val accessPointUtils: AccessPointUtils,
    private val barrierControllerRepository: BarrierControllerRepository,
    private val admsClient: AdmsClient,
    private val schedulerProvider: SchedulerProvider,
    private val serviceConfigurations: ServiceConfigurations
) : SectionItemsProvider<BaseListItem> {

    /**
     * The default toString gives the class name plus a hash code, so each instance normally gets
     * its own id for getId and the load messages.
     */
    private val sectionId = toString()

    private val loadMessages = PublishRelay.create<SectionedItemsComposer.SectionLoadMessage>()

    private lateinit var accessPointId: String
    private lateinit var lifecycle: Lifecycle

    private var operationItem: BarrierOperationListItem? = null

    override fun stop() {
        operationItem = null
    }

    override fun load(refresh: Boolean) {

        // Cleared first so that a failed lookup leaves no stale item from an earlier load.
        operationItem = null

        val accessPoint = accessPointUtils.getAccessPointById(accessPointId)

        if (accessPoint == null) {
            LogUtils.logMessage(logTag, "Access point was null for barrier device section provider")
        } else {
            // Unlocking is allowed only when the user holds EDIT_DEVICE_STATUS on this access
            // point, and building the item registers it as an observer of the stored lifecycle.
            operationItem = BarrierOperationListItem(
                accessPoint,
                accessPointUtils.hasPermission(accessPoint, "EDIT_DEVICE_STATUS"),
                barrierControllerRepository,
                admsClient,
                schedulerProvider,
                serviceConfigurations.getLeoUnlockDurationMillis(),
                lifecycle
            )
        }

        // The same message is published whether or not an item was built, so the section still
        // reports a finished load when the access point is missing.
        loadMessages.accept(SectionedItemsComposer.SectionLoadMessage(sectionId, true))
    }

    override fun getItems(): List<BaseListItem> {
        // Each call returns a new list, so callers that change it do not affect the held item.
        val operationItem = operationItem ?: return mutableListOf()
        return mutableListOf<BaseListItem>(operationItem)
    }

    fun initialize(accessPointId: String, lifecycle: Lifecycle) {
        this.accessPointId = accessPointId
        this.lifecycle = lifecycle
    }

    override fun getLoadMessages(): PublishRelay<SectionedItemsComposer.SectionLoadMessage> = loadMessages

    override fun getId(): String = sectionId

    companion object {
        private val logTag: String = LogUtils.getTag(BarrierDeviceSectionProvider::class.java)
    }
}
