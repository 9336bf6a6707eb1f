/*
 * Hosts the four-page welcome pager for in-vehicle delivery setup on top of
 * AbstractOOBEWelcomeContainer, supplying the static step list and a skip menu. initViews appends
 * the shared WELCOME_STEPS to the inherited welcomeSteps list. The pager position drives both the
 * menu and the screen name used for metrics. A page listener added in onStart and removed in
 * onStop invalidates the options menu on each page change, so onCreateOptionsMenu runs again and
 * drops the skip action on the last page. The host activity must implement SkipIntroListener and
 * OnBackPressedBroadcaster, because it is cast to both.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.adapters.PageSelectedListener;
import com.amazon.cosmos.ui.common.views.interfaces.OnBackPressedListener;
import com.amazon.cosmos.ui.help.model.HelpKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class OOBEVehicleWelcomeContainer extends AbstractOOBEWelcomeContainer {

    /**
     * First welcome step, carrying help links: getLinks supplies one and getExtraLinks two more,
     * each mapping a string resource to a HelpKey.
     */
    public static class PolarisHappinessWelcomeStep extends OOBEHappinessWelcomeFragment.HappinessWelcomeStep {
        @Override
        public SparseArray<HelpKey> getExtraLinks() {
            SparseArray<HelpKey> extraLinks = new SparseArray<>(2);
            extraLinks.put(R.string.in_vehicle_url_unsupported_vehicle, HelpKey.IN_VEHICLE_UNSUPPORTED_VEHICLE);
            extraLinks.put(R.string.in_vehicle_url_eligible_cities, HelpKey.IN_VEHICLE_URL_ELIGIBLE_CITIES);
            return extraLinks;
        }

        @Override
        public SparseArray<HelpKey> getLinks() {
            SparseArray<HelpKey> links = new SparseArray<>(1);
            links.put(R.string.in_vehicle_link, HelpKey.IN_VEHICLE_URL_HAPPINESS_GUARANTEE);
            return links;
        }

        /**
         * Passes the step name first, unlike the plain WelcomeStep entries below, which take it
         * last.
         */
        public PolarisHappinessWelcomeStep() {
            super("VO_WELCOME_IN_CAR_DELIVERY",
                    R.drawable.delivery_intro_happiness,
                    R.string.in_vehicle_title_1,
                    R.string.in_vehicle_subtext_1,
                    R.string.in_vehicle_caveat_1);
        }
    }

    /**
     * Shared by every instance; initViews copies its entries instead of storing the list, and
     * getScreenInfo indexes it by pager position.
     */
    private static final List<WelcomeStep> WELCOME_STEPS = new ArrayList<>(Arrays.asList(
            new PolarisHappinessWelcomeStep(),
            new WelcomeStep(R.drawable.delivery_intro_shopping,
                    R.string.in_vehicle_title_2,
                    R.string.in_vehicle_subtext_2,
                    0, "VO_WELCOME_SHOPPING"),
            new WelcomeStep(R.drawable.delivery_intro_delivery_day,
                    R.string.in_vehicle_title_3,
                    R.string.in_vehicle_subtext_3,
                    0, "VO_WELCOME_DELIVERY_DAY"),
            new WelcomeStep(R.drawable.delivery_intro_control,
                    R.string.in_vehicle_title_4,
                    R.string.in_vehicle_subtext_4,
                    0, "VO_WELCOME_CONTROL")
    ));

    @Inject
    protected MetricsService metricsService;

    private ViewPager.OnPageChangeListener pageChangeListener;

    @Override
    protected void initViews() {
        // Covers the case where the inherited list does not exist yet; the steps are appended, so
        // any entries already present stay ahead of these four.
        if (welcomeSteps == null) {
            welcomeSteps = new ArrayList<>();
        }
        welcomeSteps.addAll(WELCOME_STEPS);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance().getAppComponent().inject(this);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Skip is offered on every page but the last; with four steps that means positions 0 to 2.
        if (!isLastPage()) {
            inflater.inflate(R.menu.menu_welcome_container, menu);
        }
    }

    public interface SkipIntroListener {
        void skipIntro();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        ((SkipIntroListener) getActivity()).skipIntro();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Created on each start so that onStop removes exactly the listener that onStart added.
        pageChangeListener = new PageSelectedListener() {
            @Override
            public void onPageSelected(int position) {
                getActivity().invalidateOptionsMenu();
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        viewPager.removeOnPageChangeListener(pageChangeListener);
    }

    private boolean isLastPage() {
        return viewPager.getCurrentItem() == welcomeSteps.size() - 1;
    }

    @Override
    public ScreenInfo getScreenInfo() {
        // The screen name comes from the step at the current pager position; for example, position
        // 1 gives VO_WELCOME_SHOPPING.
        return new ScreenInfo(WELCOME_STEPS.get(viewPager.getCurrentItem()).stepName);
    }

    @Override
    protected void stopFlow() {
        ((OnBackPressedListener.OnBackPressedBroadcaster)getActivity()).removeListener(this);
    }

    @Override
    protected void startFlow() {
        ((OnBackPressedListener.OnBackPressedBroadcaster)getActivity()).addListener(this);
    }
}
