/*
 * Garage onboarding container that supplies two welcome steps to the pager of the base container.
 * The first is a happiness step with two help links; the second is a garage delivery step.
 * initViews appends the static step list to welcomeSteps, creating that list if it is null.
 * getScreenInfo names the metrics screen after the step at the pager's current page. startFlow and
 * stopFlow add and remove this fragment as a back-press listener, and the cast requires the host
 * activity to implement OnBackPressedBroadcaster.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.os.Bundle;
import android.util.SparseArray;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.interfaces.OnBackPressedListener;
import com.amazon.cosmos.ui.help.model.HelpKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GarageOOBEOnBoardingContainer extends AbstractOOBEWelcomeContainer {
    /**
     * Both steps use the step name "BO_WELCOME_IN_GARAGE_DELIVERY", so metrics report the same
     * screen on either page. The Arrays.asList list is fixed-size and is only read here.
     */
    private static final List<WelcomeStep> garageWelcomeSteps = Arrays.asList(new WelcomeStep[]{new GarageHappinessWelcomeStep(),
                                                                    new WelcomeStep(R.drawable.ic_garage_delivery_step, R.string.garage_oobe_on_boarding_container_text_3, R.string.garage_oobe_on_boarding_container_text_4, 0, "BO_WELCOME_IN_GARAGE_DELIVERY")});

    public static Bundle startFromEndArgs(boolean flag) {
        Bundle bundle = new Bundle(1);
        bundle.putBoolean("key_start_from_end", flag);
        return bundle;
    }

    @Override
    protected void initViews() {
        // Steps are appended without clearing the list first; running this twice on the same list
        // would leave four entries.
        if (welcomeSteps == null) {
            welcomeSteps = new ArrayList<>();
        }
        welcomeSteps.addAll(garageWelcomeSteps);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public ScreenInfo getScreenInfo() {
        // Indexes the static list rather than welcomeSteps, so the current item must be 0 or 1;
        // for example, page 1 gives the delivery step's name.
        return new ScreenInfo(garageWelcomeSteps.get(viewPager.getCurrentItem()).stepName);
    }

    @Override
    protected void stopFlow() {
        ((OnBackPressedListener.OnBackPressedBroadcaster) getActivity()).removeListener(this);
    }

    @Override
    protected void startFlow() {
        ((OnBackPressedListener.OnBackPressedBroadcaster) getActivity()).addListener(this);
    }

    public static class GarageHappinessWelcomeStep extends OOBEHappinessWelcomeFragment.HappinessWelcomeStep {
        public GarageHappinessWelcomeStep() {
            super("BO_WELCOME_IN_GARAGE_DELIVERY", R.drawable.ic_garage_delivery_happy, R.string.garage_oobe_on_boarding_container_text, R.string.garage_oobe_on_boarding_container_text_2);
        }

        @Override
        public SparseArray<HelpKey> getLinks() {
            // Keys are the string resource IDs of the link texts, and values are the help topics
            // each link opens.
            SparseArray<HelpKey> links = new SparseArray<>(2);
            links.put(R.string.garage_oobe_on_boarding_container_link, HelpKey.APP_ELIGIBLE_CITIES);
            links.put(R.string.garage_oobe_on_boarding_container_link_2, HelpKey.APP_HAPPINESS_GUARANTEE);
            return links;
        }
    }
}
