package com.amazon.cosmos.ui.feedback.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.model.PieDevice;
import com.amazon.cosmos.ui.common.views.adapters.VerticalListAdapter;
import com.amazon.cosmos.ui.feedback.events.FeedbackSelectedDeviceEvent;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Extending the {@link VerticalListAdapter} class and implementing click
 * events to send out events with selected item
 */
public class FeedbackSelectDeviceAdapter extends VerticalListAdapter {
    @Inject EventBus eventBus;

    /**
     * Must be called after super(), so eventBus is still null while the base constructor runs.
     */
    public FeedbackSelectDeviceAdapter(List menuItems) {
        super(menuItems);

        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.feedback_select_device_item, parent, false);
    }

    @Override
    public void onItemRemoving(Object item, int toRemove) {
    }

    @Override
    public void onItemClicked(Object item) {
        // Every list item must be a PieDevice; any other type fails this cast.
        postSelectedDevice((PieDevice) item);
    }

    public void bindItem(Object item, int position) {
        onDeviceBound((PieDevice) item, position);
    }

    public boolean isSelectable() {
        return false;
    }

    /**
     * Subscribers get the device through the shared event bus. The adapter keeps no selection of
     * its own.
     */
    public void postSelectedDevice(PieDevice pieDevice) {
        eventBus.post(new FeedbackSelectedDeviceEvent(pieDevice));
    }

    /**
     * Override this method in subclasses to attach listeners and binders to the
     * views.
     * @param item The currently bound item.
     * @param position The position of the item being bound.
     */
    public void onDeviceBound(PieDevice item, int position) {
        // Do nothing
    }
}
