/*
 * Shows the activity feed for one barrier access point, made of a barrier control section, a nudge
 * section and a section of past events. Its providers and the rating task are injected in
 * onCreate, and initItemsComposer reads them, so injection has to happen first. initItemsComposer
 * prepares each provider for the access point and then registers it with the composer. The
 * fragment keeps at most one rating subscription at a time: a new submission replaces it, and it
 * is dropped on pause.
 */
package com.amazon.cosmos.features.feed.barrier.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.amazon.accessfrontendservice.nudge.coral.NormalNudge
import com.amazon.accessfrontendservice.nudge.coral.UserNudge
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.features.feed.barrier.views.BarrierDeviceSectionProvider
import com.amazon.cosmos.features.nudges.data.DeliveryTips
import com.amazon.cosmos.feeds.model.ActivityEvent
import com.amazon.cosmos.feeds.model.PastEventSectionProvider
import com.amazon.cosmos.feeds.model.UserNudgeSectionProvider
import com.amazon.cosmos.feeds.sectionedList.SectionedItemsComposer
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem
import com.amazon.cosmos.ui.main.tasks.SubmitDeliveryRatingTask
import com.amazon.cosmos.ui.main.views.fragments.ActivityListFragment
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class BarrierActivityFragment : ActivityListFragment() {

    @Inject
    lateinit var pastEventSectionProvider: PastEventSectionProvider

    @Inject
    lateinit var userNudgeSectionProvider: UserNudgeSectionProvider

    @Inject
    lateinit var submitDeliveryRatingTask: SubmitDeliveryRatingTask

    private var activityDisposable: Disposable? = null

    @Inject
    lateinit var barrierDeviceSectionProvider: BarrierDeviceSectionProvider

    override fun initItemsComposer(
        arrayAdapter: SectionedItemsComposer<BaseListItem>?,
        layoutInflater: LayoutInflater?,
        sectionConsumer: ViewGroup?
    ) {

        // Set up the barrier device section to be required.
        barrierDeviceSectionProvider.initialize(accessPointId, lifecycle)

        // Set up the section to list events for this access point.
        pastEventSectionProvider.setFilterDisabled(true)
        // Points the past events section at the same access point as the barrier section.
        pastEventSectionProvider.setAccessPointId(accessPointId)

        // If the composer is null, no sections are registered; the nudge section goes through
        // addSection, unlike the other two, which use addRequiredSection.
        arrayAdapter?.addRequiredSection(barrierDeviceSectionProvider)
        arrayAdapter?.addSection(configureNudgeProvider())
        arrayAdapter?.addRequiredSection(pastEventSectionProvider)

    }

    override fun onDeliveryRatingSubmitted(activityEvent: ActivityEvent, accessPointType: String, stars: Int) {
        // A rating call still in flight is disposed before the next one starts, so only the latest
        // submission stays tracked.
        activityDisposable?.dispose()
        activityDisposable = submitDeliveryRatingTask.submitRating(activityEvent, accessPointType, stars)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills every @Inject field on this fragment; initItemsComposer dereferences these
        // lateinit fields, so it fails if injection has not run.
        CosmosApplication.getInstance().appComponent.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onPause() {
        super.onPause()
        // A rating submission that has not finished is cancelled when the screen is paused, and
        // the field is nulled so that the next submission starts clean.
        activityDisposable?.dispose()
        activityDisposable = null
    }

    override fun getScreenInfo() = ScreenInfo("BARRIER_ACTIVITY_FEED")
    override fun createContentView(inflater: LayoutInflater?, container: ViewGroup?): View? {
        return inflater?.inflate(R.layout.fragment_barrier_activity, container, false)
    }

    private val viewCache = mutableMapOf<Int, View?>()
    private fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Configures the user nudge section provider for this access point and returns it.
     */
    private fun configureNudgeProvider(): UserNudgeSectionProvider {
        // Show normal nudges and delivery tip nudges.
        userNudgeSectionProvider.configure(accessPointId) { userNudge: UserNudge ->
            userNudge.getNudge() is NormalNudge || DeliveryTips.isDeliveryTipNudge(userNudge)
        }
        // Returns the same injected instance, now filtered to normal nudges and delivery tips, so
        // the caller can register it as a section.
        return userNudgeSectionProvider
    }

    companion object {
        @JvmStatic
        fun newInstance(accessPointId: String): BarrierActivityFragment {
            val fragment = BarrierActivityFragment()
            // The bundle is sized for its single entry, the access point id stored under
            // ARG_ACCESS_POINT_ID.
            val args = Bundle(1)
            args.putString("ARG_ACCESS_POINT_ID", accessPointId)
            fragment.arguments = args
            return fragment
        }
    }


}
