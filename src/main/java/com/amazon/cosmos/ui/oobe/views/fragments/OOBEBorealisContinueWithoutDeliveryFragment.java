/*
 * Shows a screen where setup can continue without delivery, or a page can be opened through
 * OSUtils.openTermsPage. Each click posts a DeviceSetupEvent metric on the injected EventBus
 * before doing anything else. onCreate injects the EventBus and OSUtils, so it must run before
 * onCreateView's handlers are used. Continuing posts a
 * CameraLessSetupContinueWithoutDeliveryEvent, leaving the next step to its subscriber.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.utils.OSUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class OOBEBorealisContinueWithoutDeliveryFragment extends AbstractMetricsFragment {

    @Inject
    EventBus eventBus;

    @Inject
    OSUtils osUtils;

    /**
     * Metric event goes out first, then the navigation event that subscribers act on.
     */
    private void onContinueWithoutDeliveryClicked(final View view) {
        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                .setEvent("NO_CAMERA_SETUP_CONTINUE_WITHOUT_DELIVERY_SELECTED"));
        eventBus.post(new CameraLessSetupContinueWithoutDeliveryEvent());
    }

    private void onShopCamerasClicked(final View view) {
        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                .setEvent("NO_CAMERA_SETUP_SHOP_OUR_CAMERAS_SELECTED"));
        // No page opens when the fragment has no context, such as after detach, but the metric has
        // already been posted.
        if (getContext() != null) {
            osUtils.openTermsPage(getContext());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.oobe_borealis_cloud_veil_continue_delivery_without_cameras_layout, container, false);

        // The layout must provide both content_btn and shop_other_cameras_btn; a missing id gives
        // null and the listener call throws.
        Button btnContinueWithoutDelivery = rootView.findViewById(R.id.content_btn);
        btnContinueWithoutDelivery.setOnClickListener(this::onContinueWithoutDeliveryClicked);

        Button btnShopCameras = rootView.findViewById(R.id.shop_other_cameras_btn);
        btnShopCameras.setOnClickListener(this::onShopCamerasClicked);

        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onCreateView wires the handlers that read these
        // fields.
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("BO_CAMERA_LESS_SETUP_CONTINUE_WITHOUT_DELIVERY");
    }

    /**
     * Empty marker event; only its type is matched by subscribers.
     */
    public static class CameraLessSetupContinueWithoutDeliveryEvent {
    }
}
