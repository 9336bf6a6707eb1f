/*
 * Shows provisioning endpoints as rows of a vertical list, each inflated from the camera list item
 * layout, and passes a tapped endpoint to the listener given at construction. updateEndpoints
 * replaces the shown endpoints through the base adapter's setItems.
 */
package com.amazon.cosmos.ui.oobe.views.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.networking.whisperjoin.PieProvisioningManager;
import com.amazon.cosmos.ui.common.views.adapters.VerticalListAdapter;
import com.amazon.whisperjoin.provisioning.ProvisioningEndpoint;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>CamerasFoundListAdapter is the adapter which brings the found cameras in the list view
 *
 */

public class CamerasFoundListAdapter extends VerticalListAdapter<ProvisioningEndpoint> {
    private OnCameraListItemClickListener listener;

    @Inject
    EventBus eventBus;

    @Inject
    PieProvisioningManager provisioningManager;

    public CamerasFoundListAdapter(List<ProvisioningEndpoint> items, OnCameraListItemClickListener listener) {
        super(items);
        this.listener = listener;
        // Fills the injected event bus and provisioning manager from the application component.
        // Until this line runs both fields are null, so nothing earlier in the constructor may use
        // them.
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void onItemRemoving(ProvisioningEndpoint item, int position) {
        //Do nothing
    }

    @Override
    public void onItemClicked(ProvisioningEndpoint endpoint) {
        // Passes the endpoint on unchanged; the adapter itself takes no other action on a click.
        listener.onCameraClicked(endpoint);
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent only supplies layout params and the list attaches
        // the row itself.
        return inflater.inflate(R.layout.hv_item_list_cameras, parent, false);
    }

    public void updateEndpoints(List<ProvisioningEndpoint> endpoints) {
        setItems(endpoints);
    }

    // ======================
    // CAMERA LIST CALLBACKS
    // ======================

    /**
     * Listener for camera list item click events.
     */
    public interface OnCameraListItemClickListener {
        void onCameraClicked(ProvisioningEndpoint endpoint);
    }

}
