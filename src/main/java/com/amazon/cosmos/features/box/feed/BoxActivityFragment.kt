/*
 * Builds the box activity feed as a sectioned list for one access point. Dependencies are injected
 * in onCreate, before the box section provider is registered as a lifecycle observer.
 * initItemsComposer then gives the access point id to each provider and adds the sections in
 * display order: box, delivery-only toggle, nudges, upcoming events and past events. The content
 * view is bound to the shared ResidenceActivityViewModel, which receives banner, pause and rating
 * calls. Event bus handlers on the main thread refresh the banner state when this access point's
 * list finishes loading, and start a box refresh on swipe.
 */
package com.amazon.cosmos.features.box.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.amazon.accessfrontendservice.nudge.coral.NormalNudge
import com.amazon.accessfrontendservice.nudge.coral.UserNudge
import com.amazon.cosmos.CosmosApplication
import com.amazon.cosmos.R
import com.amazon.cosmos.databinding.FragmentBoxActivityBinding
import com.amazon.cosmos.devices.AccessPointUtils
import com.amazon.cosmos.events.SwipeToRefreshDeviceEvent
import com.amazon.cosmos.features.box.data.BoxStatusRepository
import com.amazon.cosmos.features.box.feed.widget.BoxSectionProvider
import com.amazon.cosmos.features.nudges.data.DeliveryTips
import com.amazon.cosmos.feeds.model.ActivityEvent
import com.amazon.cosmos.feeds.model.DeliveryOnlyToggleProvider
import com.amazon.cosmos.feeds.model.PastEventSectionProvider
import com.amazon.cosmos.feeds.model.UpcomingEventSectionProvider
import com.amazon.cosmos.feeds.model.UserNudgeSectionProvider
import com.amazon.cosmos.feeds.sectionedList.SectionedItemsComposer
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem
import com.amazon.cosmos.ui.main.viewModels.ResidenceActivityViewModel
import com.amazon.cosmos.ui.main.views.fragments.ActivityListFragment
import com.amazon.cosmos.utils.ResourceHelper

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BoxActivityFragment : ActivityListFragment() {

    @Inject lateinit var boxStatusRepository: BoxStatusRepository
    @Inject lateinit var accessPointUtils: AccessPointUtils

    @Inject lateinit var viewModel: ResidenceActivityViewModel

    @Inject lateinit var boxSectionProvider: BoxSectionProvider
    @Inject lateinit var deliveryOnlyToggleProvider: DeliveryOnlyToggleProvider
    @Inject lateinit var upcomingEventSectionProvider: UpcomingEventSectionProvider
    @Inject lateinit var pastEventSectionProvider: PastEventSectionProvider
    @Inject lateinit var userNudgeSectionProvider: UserNudgeSectionProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first: the lateinit providers would throw
        // UninitializedPropertyAccessException if read before they are assigned.
        CosmosApplication.getInstance().appComponent.inject(this)
        lifecycle.addObserver(boxSectionProvider)
    }

    override fun initItemsComposer(itemsComposer: SectionedItemsComposer<BaseListItem>?, inflater: LayoutInflater?, parent: ViewGroup?) {
        // Every provider gets the access point id before it is added to the composer.
        upcomingEventSectionProvider.setAccessPointId(accessPointId)
        pastEventSectionProvider.setAccessPointId(accessPointId)
        boxSectionProvider.setAccessPointId(accessPointId)
        deliveryOnlyToggleProvider.setAccessPointId(accessPointId)

        // The nudge section is the only one added with addSection rather than addRequiredSection.
        // Order of these calls is the order of the sections on screen.
        itemsComposer?.addRequiredSection(boxSectionProvider)
        itemsComposer?.addRequiredSection(deliveryOnlyToggleProvider)
        itemsComposer?.addSection(setupNudgeProvider())
        itemsComposer?.addRequiredSection(upcomingEventSectionProvider)
        itemsComposer?.addRequiredSection(pastEventSectionProvider)
    }

    override fun createContentView(inflater: LayoutInflater?, parent: ViewGroup?): View {
        // Throws IllegalArgumentException with this message when inflater is null, and smart-casts
        // it to non-null for the inflate call.
        requireNotNull(inflater) { "The layout inflater can not be null!" }
        // attachToRoot is false, so the root view is returned to the caller rather than added to
        // parent here.
        val binding = DataBindingUtil.inflate<FragmentBoxActivityBinding>(inflater,
                R.layout.fragment_box_activity, parent,
                false)

        binding.setViewModel(viewModel)
        return binding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActivityListLoadingCompletedEvent(
            activityListLoadingCompletedEvent: ActivityListFragment.ActivityListLoadingCompletedEvent) {
        // Loading events from lists of other access points are ignored.
        if (accessPointId == activityListLoadingCompletedEvent.accessPointId) {
            updateLoadingState()
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Only landscape jumps back to the first item on resume.
        if (ResourceHelper.isPortrait()) {
            scrollToTop()
        }
        // The banner state is re-evaluated on every resume, not only after a loading event.
        updateLoadingState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwipeToRefreshDeviceEvent(event: SwipeToRefreshDeviceEvent?) {
        // When no box matches the id, the swipe does nothing.
        val box = accessPointUtils.getBoxById(accessPointId)
        if (box != null) {
            boxStatusRepository.startRefresh(box, true)
        }
    }

    override fun onDeliveryRatingSubmitted(activityEvent: ActivityEvent?, contentPreHeader: String?, rating: Int) {
        viewModel.submitRating(activityEvent, contentPreHeader, rating)
    }

    override fun getScreenInfo(): ScreenInfo {
        return ScreenInfo("BOX_ACTIVITY_FEED")
    }

    private fun setupNudgeProvider(): UserNudgeSectionProvider {
        // The lambda filters nudges: only those that isDisplayableNudge accepts are shown.
        userNudgeSectionProvider.configure(
            accessPointId) { nudge -> isDisplayableNudge(nudge) }
        return userNudgeSectionProvider
    }

    private fun updateLoadingState() {
        // The banner is loaded only in portrait and hidden in landscape.
        if (!ResourceHelper.isPortrait()) {
            viewModel.loadBanner(accessPointId)
        } else {
            viewModel.hideBanner()
        }
    }

    private fun scrollToTop() {
        recyclerView.scrollToPosition(0)
    }

    private val views = mutableMapOf<Int, View>()

    fun clearViews() {
        views.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the base class has torn down the view, emptying the views map.
        clearViews()
    }

    companion object {
        @JvmStatic
        fun newInstance(accessPointId: String): BoxActivityFragment {
            val fragment = BoxActivityFragment()
            // Capacity 1 matches the single argument stored.
            Bundle(1).apply {
                putString("ARG_ACCESS_POINT_ID", accessPointId)
            }.let {
                fragment.arguments = it
            }

            return fragment
        }

        /**
         * A NormalNudge always passes; any other nudge passes only if DeliveryTips recognizes it
         * as a delivery tip.
         */
        private fun isDisplayableNudge(userNudge: UserNudge) = userNudge.nudge is NormalNudge ||
                DeliveryTips.isDeliveryTipNudge(userNudge)
    }
}
