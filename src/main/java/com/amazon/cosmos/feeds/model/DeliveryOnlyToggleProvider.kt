/*
 * Supplies a single delivery-only filter item to a sectioned list and reports loading as finished
 * through a relay. Call setAccessPointId before the first getItems, because the item list is built
 * lazily from that id and then cached. Each load call emits a finished message tagged with this
 * provider's id, whatever the force flag.
 */
package com.amazon.cosmos.feeds.model

import com.amazon.cosmos.feeds.sectionedList.SectionItemsProvider
import com.amazon.cosmos.feeds.sectionedList.SectionedItemsComposer
import com.amazon.cosmos.storage.DeliveryOnlyFilteringStorage
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem
import com.amazon.cosmos.ui.common.views.listitems.DeliveryOnlyFilterItem
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus

/**
 * A [SectionItemsProvider] to interface the [DeliveryOnlyFilterItem]
 * with [SectionedItemsComposer].
 */
class DeliveryOnlyToggleProvider(
    eventBus: EventBus,
    deliveryOnlyFilteringStorage: DeliveryOnlyFilteringStorage
) : SectionItemsProvider<BaseListItem> {
    /**
     * Must be set before itemList is first read, since reading it unset throws; setting it again
     * later does not change the item already built.
     */
    private lateinit var accessPointId: String
    private val loadStatusRelay = PublishRelay.create<SectionedItemsComposer.SectionLoadMessage>()
    /**
     * Uses the default object string, so each provider instance carries its own id in its load
     * messages.
     */
    private val providerId = this.toString()
    private val itemList by lazy {
        listOf(
            DeliveryOnlyFilterItem(deliveryOnlyFilteringStorage, eventBus, accessPointId)
        )
    }

    /**
     * A PublishRelay keeps no past values, so a subscriber that attaches after load misses that
     * message.
     */
    override fun getLoadMessages(): Observable<SectionedItemsComposer.SectionLoadMessage> = loadStatusRelay.hide()

    override fun load(force: Boolean) {
        loadStatusRelay.accept(SectionedItemsComposer.SectionLoadMessage(providerId, true))
    }

    override fun getItems(): List<BaseListItem> = itemList

    override fun getId(): String = providerId

    override fun stop() = Unit

    fun setAccessPointId(accessPointId: String) {
        this.accessPointId = accessPointId
    }
}
