/*
 * Shows a screen that lets garage setup go on without a camera or, through OSUtils.openTermsPage,
 * open a page instead. Each button first posts a DeviceSetupEvent metric on the shared EventBus
 * and then acts. onCreate fills the injected EventBus and OSUtils fields, so it must run before
 * any click handler wired in onCreateView can fire. Choosing to continue posts a
 * ContinueGarageSetupWithoutCameraEvent, and whichever subscriber listens for it moves the flow
 * on.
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

public class OOBEBorealisContinueGarageSetupWithoutCameraFragment extends AbstractMetricsFragment {

    @Inject
    EventBus eventBus;

    @Inject
    OSUtils osUtils;

    /**
     * Posts the metric event before the navigation event, both on the same bus.
     */
    private void onContinueWithoutCameraClicked(final View view) {
        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                .setEvent("GARAGE_SETUP_CONTINUE_WITHOUT_CAMERA_SELECTED"));
        eventBus.post(new ContinueGarageSetupWithoutCameraEvent());
    }

    private void onShopCamerasClicked(final View view) {
        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                .setEvent("NO_CAMERA_SETUP_SHOP_OUR_CAMERAS_SELECTED"));
        // getContext() is null once the fragment is detached; in that case the metric is still
        // posted but no page is opened.
        if (getContext() != null) {
            osUtils.openTermsPage(getContext());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.oobe_borealis_ui_continue_garage_setup_without_camera, container,
                false);

        // Both button ids must exist in the inflated layout, or findViewById returns null and
        // setting the listener throws.
        Button btnContinueWithoutCamera = rootView.findViewById(R.id.content_btn);
        btnContinueWithoutCamera.setOnClickListener(this::onContinueWithoutCameraClicked);

        Button btnShopCameras = rootView.findViewById(R.id.shop_other_cameras_btn);
        btnShopCameras.setOnClickListener(this::onShopCamerasClicked);

        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject fields that both click handlers depend on.
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("BO_CAMERA_LESS_SETUP_FOR_GARAGE");
    }

    /**
     * Carries no data; subscribers react to its type alone.
     */
    public static class ContinueGarageSetupWithoutCameraEvent {
    }
}
