/*
 * Single-step home onboarding container. initViews appends one welcome step to the base class's
 * welcomeSteps list, creating the list if it is null. getScreenInfo reports that step's name for
 * the pager's current page. startFlow and stopFlow add and remove this fragment as a back-press
 * listener, which requires the host to implement OnBackPressedBroadcaster.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.os.Bundle;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.interfaces.OnBackPressedListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomeOOBEOnBoardingContainer extends AbstractOOBEWelcomeContainer {
    /**
     * Static, so this single-entry list is shared by every instance of the container.
     */
    private static final List<WelcomeStep> homeWelcomeSteps = new ArrayList<>(Collections.singletonList(new WelcomeStep(R.drawable.ic_welcome_home, R.string.home_oobe_on_boarding_container_home_welcome_steps, R.string.home_oobe_on_boarding_container_home_welcome_steps_2, 0, "BO_WELCOME_CONTROL")));

    public static Bundle startFromEndArgs(boolean flag) {
        Bundle bundle = new Bundle(1);
        bundle.putBoolean("key_start_from_end", flag);
        return bundle;
    }

    @Override
    protected void initViews() {
        if (welcomeSteps == null) {
            welcomeSteps = new ArrayList<>();
        }
        // Appends without clearing, so repeated calls on the same list add duplicate steps.
        welcomeSteps.addAll(homeWelcomeSteps);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public ScreenInfo getScreenInfo() {
        // Only index 0 exists in the static list, so any other pager position throws
        // IndexOutOfBoundsException.
        return new ScreenInfo(homeWelcomeSteps.get(viewPager.getCurrentItem()).stepName);
    }

    @Override
    protected void stopFlow() {
        ((OnBackPressedListener.OnBackPressedBroadcaster) getActivity()).removeListener(this);
    }

    @Override
    protected void startFlow() {
        ((OnBackPressedListener.OnBackPressedBroadcaster) getActivity()).addListener(this);
    }
}
