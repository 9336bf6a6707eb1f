/*
 * Shows an access event whose video clips are no longer available. newInstance stores the event in
 * the fragment arguments; onCreate injects dependencies, reads the event back, throws if it is
 * missing, and has ExpiredClipsViewModel build the list items. onResume then posts the event's
 * relative day as toolbar text on the event bus.
 */
package com.amazon.cosmos.feeds.entryexit;

import android.os.Bundle;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.events.ChangeToolbarTextEvent;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.ui.common.views.fragments.VerticalListViewFragment;
import com.amazon.cosmos.utils.DateTimeUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * The view which displays no-longer available clips for entry/exit.
 */
public class ExpiredClipsFragment extends VerticalListViewFragment {
    EventBus eventBus;
    ExpiredClipsViewModel viewModel;
    AccessPointUtils accessPointUtils;

    private ActivityEvent accessEvent;

    public static ExpiredClipsFragment newInstance(final ActivityEvent accessEvent) {
        final Bundle args = new Bundle();
        args.putParcelable("access_event", accessEvent);
        final ExpiredClipsFragment fragment = new ExpiredClipsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance().getAppComponent().inject(this);
        // The key must match the one newInstance writes.
        accessEvent = getArguments().getParcelable("access_event");

        if (accessEvent == null) {
            throw new IllegalStateException("Expired Clips without an access event!");
        }

        viewModel.populate(accessEvent);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Posted on every resume rather than once, so the toolbar text is reapplied each time this
        // fragment comes back to the foreground.
        eventBus.post(new ChangeToolbarTextEvent(
                DateTimeUtils.formatRelativeDay(accessEvent.getCreatedDate())));
    }

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }
}
