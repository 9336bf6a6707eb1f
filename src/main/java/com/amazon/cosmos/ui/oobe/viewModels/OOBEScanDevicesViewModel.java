/*
 * Drives the device scan screen: it holds a camera list adapter and a loading overlay for binding,
 * and posts the next-step event when Next is tapped. Instances are expected to come from create,
 * which injects the event bus and provisioning manager through the app component after
 * construction.
 */
package com.amazon.cosmos.ui.oobe.viewModels;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.events.OOBENextStepEvent;
import com.amazon.cosmos.events.OverlayEvent;
import com.amazon.cosmos.networking.whisperjoin.PieProvisioningManager;
import com.amazon.cosmos.ui.oobe.views.adapters.CamerasFoundListAdapter;
import com.amazon.cosmos.utils.ResourceHelper;

import org.greenrobot.eventbus.EventBus;

public class OOBEScanDevicesViewModel  extends BaseObservable {
    /**
     * Package-private so the members injector in this package can assign it directly.
     */
    EventBus eventBus;
    PieProvisioningManager provisioningManager;
    public String deviceId;

    public ObservableField<CamerasFoundListAdapter> camerasAdapter = new ObservableField<>();
    /**
     * Starts with the same turn-on-camera overlay that showLoading sets.
     */
    public ObservableField<OverlayEvent> overlay = new ObservableField<>(new OverlayEvent(OverlayEvent.Action.SHOW_LOADING, ResourceHelper.getString(R.string.provisioning_turn_on_camera_title), ResourceHelper.getString(R.string.provisioning_turn_on_camera_subtext)));

    public View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Needs eventBus to be injected, which create does; an instance made with the plain
            // constructor still has it null here.
            eventBus.post(new OOBENextStepEvent<>());
        }
    };

    public OOBEScanDevicesViewModel(String deviceId) {
        this.deviceId = deviceId;
    }

    public static OOBEScanDevicesViewModel create(@NonNull String deviceId) {
        OOBEScanDevicesViewModel viewModel = new OOBEScanDevicesViewModel(deviceId);
        // Injection has to follow construction because the fields are assigned on the existing
        // object, not passed in.
        viewModel.injectDependencies();
        return viewModel;
    }

    public void showShortLoading() {
        // Uses the one-string overlay form with only the QR frame hint, unlike the
        // title-and-subtext form in showLoading.
        overlay.set(new OverlayEvent(OverlayEvent.Action.SHOW_LOADING, ResourceHelper.getString(R.string.provisioning_scan_qr_frame_hint)));
    }

    public void showLoading() {
        overlay.set(new OverlayEvent(OverlayEvent.Action.SHOW_LOADING, ResourceHelper.getString(R.string.provisioning_turn_on_camera_title), ResourceHelper.getString(R.string.provisioning_turn_on_camera_subtext)));
    }

    private void injectDependencies() {
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }
}
