/*
 * Shows an animated welcome screen for camera setup and turns its two buttons into event-bus
 * posts: Next posts an OOBENextStepEvent and the info button posts a help request. Dependencies
 * are injected from the application component while the view is created. The frame animation
 * follows the resume and pause lifecycle, and each resume also stops any running provisioning
 * before restarting the animation. getScreenInfo supplies the screen name to the metrics base
 * class.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.events.OOBENextStepEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.networking.whisperjoin.PieProvisioningManager;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.help.model.HelpKey;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;
import com.amazon.cosmos.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

public class OOBECameraWelcomeFragment extends AbstractMetricsFragment {
    public static final String TAG = LogUtils.getTag(OOBECameraWelcomeFragment.class);

    /**
     * Set by the injector during onCreateView; both button handlers post through it.
     */
    EventBus eventBus;

    HelpRouter helpRouter;

    OOBEMetrics metrics;

    /**
     * Assigned in onCreateView, which the fragment lifecycle runs before onResume and onPause, so
     * the animation helpers find it set.
     */
    private ImageView imageView;

    protected PieProvisioningManager provisioningManager;

    /**
     * Casts the image's drawable to AnimationDrawable, so the layout must give this image view a
     * frame animation or the cast throws; frames fade out over 500 ms as they change.
     */
    private void startAnimation() {
        AnimationDrawable frameAnimation = (AnimationDrawable) imageView.getDrawable();
        frameAnimation.setExitFadeDuration(500);
        frameAnimation.start();
    }

    private void stopAnimation() {
        AnimationDrawable frameAnimation = (AnimationDrawable) imageView.getDrawable();
        frameAnimation.stop();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = layoutInflater.inflate(R.layout.fragment_oobe_camera_welcome, container, false);
        // Injection runs after inflation but before any handler or lifecycle method that reads
        // eventBus or provisioningManager.
        CosmosApplication.getInstance().getAppComponent().inject(this);
        imageView = rootView.findViewById(R.id.cameraPairingFrameAnimationImg);
        rootView.findViewById(R.id.buttonNext).setOnClickListener((v) -> {
            onNextClick(v);
        });
        rootView.findViewById(R.id.info_button).setOnClickListener((v) -> {
            onHelpClick(v);
        });
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        stopAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen comes back into view, any provisioning left running (for example
        // after backing out of a later step) is stopped before the welcome animation starts again.
        provisioningManager.stopProvisioning();
        startAnimation();
    }

    private void onNextClick(View view) {
        postNextStepEvent();
    }

    private void onHelpClick(View view) {
        postHelpEvent();
    }

    private void postHelpEvent() {
        // Posts a help request keyed to the in-home BLE pairing topic; whatever subscribes to
        // GotoHelpEvent shows the help.
        eventBus.post(new GotoHelpEvent(HelpKey.IN_HOME_BLE_PAIRING));
    }

    private void postNextStepEvent() {
        // The next-step event carries no data; a subscriber on the bus decides which screen
        // follows.
        eventBus.post(new OOBENextStepEvent<>());
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("PIE_WELCOME");
    }
}
