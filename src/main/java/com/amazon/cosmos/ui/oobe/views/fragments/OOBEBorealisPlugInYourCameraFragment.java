/*
 * Shows the camera plug-in step. It has a helper text chosen by whether the access point has a
 * single garage door, a cloud-usage text with a link into help, and a continue button.
 * onCreateView does all setup in order: inflate, inject, read the access point id, then fill both
 * texts. The order matters because updateStatusText needs accessPointUtils and the id already set.
 * Continuing posts an OOBENextStepEvent on the EventBus.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.events.OOBENextStepEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.common.views.widgets.NoUnderlineClickableSpan;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.help.model.HelpKey;
import com.amazon.cosmos.utils.OSUtils;
import com.amazon.cosmos.utils.TextUtilsComppai;
import com.amazon.cosmos.utils.UIUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class OOBEBorealisPlugInYourCameraFragment extends AbstractMetricsFragment {

    /**
     * View references assigned in onCreateView; they are null before it runs.
     */
    TextView statusText;

    TextView cloudUsageText;

    Button continueButton;

    @Inject
    EventBus eventBus;

    @Inject
    OSUtils osUtils;

    @Inject
    HelpRouter helpRouter;

    @Inject
    UIUtils uiUtils;

    @Inject
    AccessPointUtils accessPointUtils;

    /**
     * Read from arguments in onCreateView; updateStatusText depends on it.
     */
    private String accessPointId;

    private void updateStatusText() {
        // A blank id skips the garage lookup and falls back to the general camera helper text.
        if (!TextUtilsComppai.isBlank(accessPointId) && accessPointUtils.hasSingleGarageDoorById(accessPointId)) {
            statusText.setText(R.string.oobe_plug_in_your_garage_camera_helper_text);
        } else {
            statusText.setText(R.string.oobe_plug_in_your_camera_helper_text);
        }
    }

    private void setupCloudUsageLink() {
        // linkify gets the full text and the title to link; a tap on the span routes to the
        // IN_HOME_CAMERA_CLOUD_USAGE help topic.
        final SpannableString cloudUsageLink = uiUtils.linkify(
                getString(R.string.oobe_kitpurchased_onboard_cloud_text),
                getString(R.string.oobe_in_home_cloud_help_link_title),
                new NoUnderlineClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        helpRouter.route(getContext(), HelpKey.IN_HOME_CAMERA_CLOUD_USAGE);
                    }
                }
        );
        cloudUsageText.setText(cloudUsageLink);
        // Without LinkMovementMethod the TextView would not deliver taps to the clickable span.
        cloudUsageText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The key must match the one read in onCreateView.
     */
    public static Bundle createArguments(String accessPointId) {
        Bundle bundle = new Bundle(1);
        bundle.putString("ACCESS_POINT_ID", accessPointId);
        return bundle;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.oobe_borealis_plugin_camera_power_on_layout, container, false);
        // Injection happens here, not in onCreate, and must stay before any injected field is used
        // below.
        CosmosApplication.getInstance().getAppComponent().inject(this);

        // getArguments() must be non-null, so the fragment has to be created with createArguments.
        accessPointId = getArguments().getString("ACCESS_POINT_ID");

        statusText = rootView.findViewById(R.id.status_text);
        updateStatusText();
        cloudUsageText = rootView.findViewById(R.id.in_home_cloud_usage_text);
        setupCloudUsageLink();
        continueButton = rootView.findViewById(R.id.btn_continue);
        continueButton.setOnClickListener(this::onContinueClicked);
        return rootView;
    }

    private void onContinueClicked(final View view) {
        // Posts a generic OOBENextStepEvent with no payload; the subscriber decides the next step.
        eventBus.post(new OOBENextStepEvent<>());
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("BO_SETUP_CAMERA_TUTORIAL");
    }
}
