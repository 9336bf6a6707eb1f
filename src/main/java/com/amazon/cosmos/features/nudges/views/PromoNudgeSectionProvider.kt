/*
 * Supplies the single-item promo section of a sectioned list. load registers for nudge events,
 * then fetches banner nudges for the current access point. Results are stored on the main thread
 * and announced through the relay. Dismiss and take-action events remove dismissed nudges locally
 * and may send the action to the repository. accessPointId is lateinit and is read by the
 * predicate and by getItems, so it must be set first.
 */
package com.amazon.cosmos.features.nudges.views

import com.amazon.accessfrontendservice.nudge.coral.EvergreenIncentiveBannerNudge
import com.amazon.accessfrontendservice.nudge.coral.UserNudge
import com.amazon.cosmos.dagger.SchedulerProvider
import com.amazon.cosmos.data.UserNudgeRepository
import com.amazon.cosmos.events.DismissActionNudgeEvent
import com.amazon.cosmos.events.TakeActionNudgeEvent
import com.amazon.cosmos.feeds.sectionedList.SectionItemsProvider
import com.amazon.cosmos.feeds.sectionedList.SectionedItemsComposer
import com.amazon.cosmos.networking.adms.AdmsUtils
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem
import com.amazon.cosmos.ui.oobe.OOBEMetrics
import com.amazon.cosmos.utils.LogUtils
import com.amazon.cosmos.utils.NudgeUtils
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Observable
import io.reactivex.functions.Predicate

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PromoNudgeSectionProvider(
        private val userNudgeRepository: UserNudgeRepository,
        private val nudgeUtils: NudgeUtils,
        private val eventBus: EventBus,
        private val schedulerProvider: SchedulerProvider,
        private val oobeMetrics: OOBEMetrics,
        private val visibilityRecordings: PromoNudgeItem.PromoVisibilityRecordings,
) : SectionItemsProvider<BaseListItem> {
    companion object {
        private val logTag = LogUtils.getTag(PromoNudgeSectionProvider::class.java)
    }

    lateinit var accessPointId: String

    private val nudges = mutableListOf<UserNudge>()

    /**
     * Reads accessPointId each time it runs, not when it is built.
     */
    private val nudgePredicate: Predicate<UserNudge> = Predicate { nudge ->
        nudge.nudge is EvergreenIncentiveBannerNudge && nudge.accessPointId == accessPointId
    }

    private val loadMessageRelay: PublishRelay<SectionedItemsComposer.SectionLoadMessage> = PublishRelay.create()

    private val sectionId = toString()

    override fun getId(): String = sectionId

    override fun load(refresh: Boolean) {
        // load runs again on every refresh, and EventBus throws when the same subscriber registers
        // twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
        // Both callbacks run on the main thread, the same thread as the @Subscribe handlers that
        // also change nudges.
        userNudgeRepository.getNudges(refresh, nudgePredicate)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe(this::onNudgesLoaded, this::onLoadError)
    }

    override fun getItems(): MutableList<BaseListItem> {
        // Only one promo shows. With two matches, only the first stored nudge becomes an item; an
        // empty list gives an empty section.
        val promoNudge = nudges.firstOrNull()

        return promoNudge?.let { mutableListOf<BaseListItem>(PromoNudgeItem(accessPointId, it, nudgeUtils, oobeMetrics, visibilityRecordings)) }
                ?: mutableListOf()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPromoNudgeDismissed(event: DismissActionNudgeEvent) {
        // Here nudgeType serves as the user nudge ID. The action is sent only when event.nudgeId
        // equals the access point, but a dismiss is still removed locally either way.
        if (event.isDismissed) {
            val nudgeId = event.nudgeType
            val action = event.dismissAction

            updateUserNudgeWithAction(nudgeId, action , accessPointId == event.nudgeId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPromoNudgeTakeAction(event: TakeActionNudgeEvent) {
        if (event.isRequired && accessPointId == event.nudgeMessage) {
            val nudgeId = event.nudgeId
            val action = event.nudgeAction

            updateUserNudgeWithAction(nudgeId, action, true)
        }
    }
    
    override fun stop() {
        nudges.clear()
        eventBus.unregister(this)
    }

    /**
     * hide() hands out the stream without the relay, so only this class can publish.
     */
    override fun getLoadMessages(): Observable<SectionedItemsComposer.SectionLoadMessage> = loadMessageRelay.hide()

    private fun onNudgesLoaded(list: List<UserNudge>) {
        nudges.clear()
        nudges.addAll(list)
        publishLoadState(true)
    }

    private fun onLoadError(e: Throwable)  {
        publishLoadState(false)
        LogUtils.error(logTag, "Failed to load promo nudges", e)
    }

    private fun updateUserNudgeWithAction(userNudgeId: String, action: String, dismiss: Boolean) {
        // Remove a dismissed nudge locally without waiting for the update request
        if (AdmsUtils.NudgeAction.DISMISS.nudgeAction == action) {
            // Removes every stored nudge with that ID, possibly none, and still publishes true.
            nudges.removeAll { it.userNudgeId == userNudgeId }
            publishLoadState(true)
        }

        if (dismiss) {
            // There is no observeOn, so these callbacks run off the main thread; they only log.
            userNudgeRepository
                    .performNudgeAction(userNudgeId, action)
                    .subscribeOn(schedulerProvider.ioScheduler())
                    .subscribe(
                            { nudge -> onActionUpdated(nudge, action) },
                            { exception -> onUpdateError(userNudgeId, action, exception) })
        }
    }

    private fun onActionUpdated(userNudge: UserNudge, action: String) {
        LogUtils.debug(logTag, "Promo nudge with id: ${userNudge.userNudgeId} updated with action: $action")
    }

    private fun onUpdateError(userNudgeId: String, action: String, e: Throwable) {
        LogUtils.error(logTag, "Failed to update promo nudge with id: ${userNudgeId} and action: $action", e)
    }

    private fun publishLoadState(loadState: Boolean) {
        // true follows a load or a local removal, and false follows a load error.
        loadMessageRelay.accept(SectionedItemsComposer.SectionLoadMessage(sectionId, loadState))
    }
}
