/*
 * Shows the activity feed for one vehicle access point, built from upcoming events, a promo nudge
 * section and past events. onCreate injects the collaborators. initItemsComposer points each
 * section provider at the fragment's accessPointId and registers it with the composer. Event-bus
 * handlers run on the main thread: they restart the required sections after a swipe refresh or a
 * vehicle storage change, and they open the shopping and subscription-renewal links.
 */
package com.amazon.cosmos.ui.main.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.FragmentLifecycleModule;
import com.amazon.cosmos.data.VehicleLocationRepository;
import com.amazon.cosmos.devices.persistence.VehiclesStorage;
import com.amazon.cosmos.events.RenewSubscriptionEvent;
import com.amazon.cosmos.features.nudges.views.PromoNudgeSectionProvider;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.feeds.model.PastEventSectionProvider;
import com.amazon.cosmos.feeds.model.UpcomingEventSectionProvider;
import com.amazon.cosmos.feeds.sectionedList.SectionedItemsComposer;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.main.views.MainActivitySwipeRefreshLayout;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.OSUtils;
import com.amazon.cosmos.utils.TextUtilsComppai;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VehicleActivityFragment extends ActivityListFragment {

    EventBus eventBus;

    VehicleLocationRepository vehicleLocationRepository;

    UpcomingEventSectionProvider upcomingEventProvider;

    PastEventSectionProvider pastEventProvider;

    PromoNudgeSectionProvider promoNudgeProvider;

    OSUtils osUtils;

    public static class VehicleShopWithAmazonEvent {

    }

    /**
     * The id travels in the arguments bundle, not a constructor, so Android keeps it when it
     * recreates the fragment.
     */
    public static VehicleActivityFragment newInstance(final String accessPointId) {
        final VehicleActivityFragment fragment = new VehicleActivityFragment();
        final Bundle args = new Bundle();
        args.putString("ARG_ACCESS_POINT_ID", accessPointId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initItemsComposer(
        final SectionedItemsComposer<BaseListItem> itemsComposer,
        final LayoutInflater inflater,
        final ViewGroup container) {

        // All three providers are pointed at the same access point, so every section of the feed
        // describes one vehicle. The promo provider takes a public field where the two event
        // providers use setters.
        upcomingEventProvider.setAccessPointId(accessPointId);
        pastEventProvider.setAccessPointId(accessPointId);
        promoNudgeProvider.accessPointId = accessPointId;

        // Sections are added in the order upcoming, promo, past. The two event sections are
        // registered as required, while the promo section is added only as an ordinary section.
        itemsComposer.addRequiredSection(upcomingEventProvider);
        itemsComposer.addSection(promoNudgeProvider);
        itemsComposer.addRequiredSection(pastEventProvider);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate and fills every field declared in this class. Until
        // it runs, the providers, repository and OS helper are null, so any code that uses them
        // depends on onCreate having run first.
        CosmosApplication.getInstance().getAppComponent()
                .fragmentLifecycleComponent(new FragmentLifecycleModule(this))
                .injectVehicleActivityFragment(this);
    }

    @Override
    protected View createContentView(final LayoutInflater inflater, final ViewGroup container) {
        return inflater.inflate(R.layout.fragment_vehicle_activity, container, false);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshData(final MainActivitySwipeRefreshLayout.RefreshActivityEventData data) {
        // On a user refresh, not-found entries are cleared from the location repository before the
        // sections are restarted. The vehicle storage handler below restarts the sections without
        // this clearing step.
        vehicleLocationRepository.removeNotFoundEntries();
        itemsComposer.startRequiredSections();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVehicleStorageUpdatedEvent(final VehiclesStorage.VehicleStorageUpdatedEvent event) {
        itemsComposer.startRequiredSections();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVehicleShopWithAmazon(final VehicleShopWithAmazonEvent event) {
        osUtils.openShopAmazonLink(getContext());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRenewSubscriptionEvent(final RenewSubscriptionEvent message) {
        // Only an event whose plan id equals this fragment's access point id is handled; events
        // for other plans are ignored. The event's plan name is used as the renewal URL. A null or
        // blank name is logged as an error and nothing is opened.
        if (message.getPlanId().equals(accessPointId)) {
            final String renewSubscriptionUrl = message.getPlanName();
            if(!TextUtilsComppai.isBlank(renewSubscriptionUrl)) {
                LogUtils.log("Opening renew subscription URL for Vehicle OEM. URL: " + renewSubscriptionUrl);
                osUtils.openLinkInApp(getContext(), renewSubscriptionUrl);
            }
            else {
                LogUtils.error("Null or blank subscription renewal URL.");
            }
        }
    }


    @Override
    public void onDeliveryRatingSubmitted(final ActivityEvent event, final String feedbackReason,
                                          final int ratingScore) {

    }

    @Override
    public ScreenInfo getScreenInfo() {
        // Identifies this screen as VEHICLE_ACTIVITY_FEED in the screen info used for metrics.
        return new ScreenInfo("VEHICLE_ACTIVITY_FEED");
    }
}
