/*
 * Garage-space preparation step of the setup flow. It shows a title built from two string
 * resources, and a Continue tap posts an OOBENextStepEvent on the shared EventBus so that
 * subscribers move the flow on. Dependencies are injected in onCreate, which Android runs before
 * onCreateView, so uiUtils is set by the time the title is built. getScreenInfo gives the screen
 * name used for metrics.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.events.OOBENextStepEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.UIUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class OOBEBorealisPrepareGarageSpaceFragment extends AbstractMetricsFragment {

    @Inject
    EventBus eventBus;

    @Inject
    UIUtils uiUtils;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_borealis_prepare_your_space, container, false);

        final TextView title = rootView.findViewById(R.id.title);
        final String bodyOne = ResourceHelper.getString(R.string.borealis_bo_prepare_your_space_body_one);
        final String bodyTwo = ResourceHelper.getString(R.string.borealis_bo_prepare_your_space_body_two);
        // Both body strings are combined by uiUtils.createBoldSpannable into the one title text
        // rather than shown in separate views.
        title.setText(uiUtils.createBoldSpannable(bodyOne, bodyTwo));

        final View continueButton = rootView.findViewById(R.id.continue_button);
        continueButton.setOnClickListener(this::onContinueClicked);

        return rootView;
    }

    private void onContinueClicked(View view) {
        // The fragment does not navigate by itself; whatever handles OOBENextStepEvent on the bus
        // decides the next screen.
        eventBus.post(new OOBENextStepEvent<>());
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("BOREALIS_BO_SETUP_PREPARE_GARAGE_SPACE");
    }
}
