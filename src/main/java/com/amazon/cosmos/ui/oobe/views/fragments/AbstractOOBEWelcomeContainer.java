/*
 * Runs a paged series of welcome screens in a ViewPager with an optional page indicator, one child
 * fragment per WelcomeStep that a subclass adds to welcomeSteps. The Next button moves one page
 * forward, and on the last page it posts an OOBENextStepEvent instead. Back moves one page
 * backward, and on the first page it is left to the host. Each page change reports that step's
 * name to the metrics service as a screen change. Subclasses set up their views before the pager
 * gets its adapter, and start and stop their flow along with the fragment's onStart and onStop.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.amazon.cosmos.R;
import com.amazon.cosmos.events.OOBENextStepEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.adapters.PageSelectedListener;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.common.views.interfaces.OnBackPressedListener;
import com.amazon.cosmos.ui.common.views.widgets.ViewPagerIndicator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * AbstractOOBEWelcomeContainer implements the OOBE onboarding screens.
 *
 */
public abstract class AbstractOOBEWelcomeContainer extends AbstractMetricsFragment implements OnBackPressedListener {
    protected ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;

    @Inject
    EventBus eventBus;

    /**
     * Describes one page by resource ids and flags; the shorter constructor passes 0 for the
     * footer and button ids.
     */
    public static class WelcomeStep {
        final int titleResId;
        final int bodyResId;
        final int imageResId;
        /**
         * Unlike the other fields it is not final, so code in the package can change it after
         * construction.
         */
        int footerResId;
        final int buttonResId;
        final int flags;
        final String stepName;

        public WelcomeStep(int titleResId, int bodyResId, int imageResId, int flags, String stepName) {
            this(titleResId, bodyResId, imageResId, 0, 0, flags, stepName);
        }

        public WelcomeStep(int titleResId, int bodyResId, int imageResId, int footerResId, int buttonResId, int flags, String stepName) {
            this.titleResId = titleResId;
            this.bodyResId = bodyResId;
            this.imageResId = imageResId;
            this.footerResId = footerResId;
            this.buttonResId = buttonResId;
            this.flags = flags;
            this.stepName = stepName;
        }

        /**
         * FragmentPagerAdapter calls this only for pages it has not yet created, so each call
         * returns a fresh fragment.
         */
        public Fragment createFragment() {
            return OOBEWelcomeFragment.newInstance(
                titleResId,
                bodyResId,
                imageResId,
                footerResId,
                buttonResId,
                flags);
        }
    }

    /**
     * Must be filled before onCreateView attaches the adapter, for example in initViews, because
     * getCount reads its size; later changes reach the pager only after the adapter is notified.
     */
    protected List<WelcomeStep> welcomeSteps = new ArrayList<>();

    private class PagerAdapter extends FragmentPagerAdapter {
        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return welcomeSteps.size();
        }

        @Override
        public Fragment getItem(int position) {
            return welcomeSteps.get(position).createFragment();
        }
    }

    private void goToNextStep() {
        int pos = viewPager.getCurrentItem();
        // Example: with 4 steps, a click on index 3 posts the event, while a click on index 1
        // animates to index 2.
        if (pos == (viewPager.getAdapter().getCount() - 1)) {
            eventBus.post(new OOBENextStepEvent<>());
        } else {
            viewPager.setCurrentItem(pos + 1, true);
        }
    }

    protected abstract void initViews();

    protected abstract void startFlow();

    protected abstract void stopFlow();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        View root = inflater.inflate(R.layout.fragment_oobe_continue_layout, container, false);

        viewPager = (ViewPager) root.findViewById(R.id.container);
        ViewPagerIndicator indicator = (ViewPagerIndicator) root.findViewById(R.id.indicator);

        root.findViewById(R.id.next_button).setOnClickListener(this::onNextClicked);
        // Runs after the Next listener is set but before the adapter is attached, so a subclass
        // can fill welcomeSteps here.
        initViews();

        PagerAdapter pagerAdapter = new PagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        if (indicator != null) {
            indicator.setViewPager(viewPager);
            indicator.registerAdapterObserver(pagerAdapter);
        }

        Bundle args = getArguments();
        // Runs before the page listener is added, so opening on the last step sends no page change
        // to metrics.
        if (args != null && args.getBoolean("key_start_from_end", false)) {
            viewPager.setCurrentItem(viewPager.getAdapter().getCount() - 1);
        }

        pageChangeListener = new PageSelectedListener() {
            @Override
            public void onPageSelected(int position) {
                // Looks the step up by the pager's current item rather than by position; both
                // index the same step list.
                metricsService.onScreenChanged(new ScreenInfo(welcomeSteps.get(viewPager.getCurrentItem()).stepName));
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener belongs to this view's pager, and onCreateView adds a new one each time the
        // view is recreated.
        viewPager.removeOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        startFlow();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopFlow();
    }

    @Override
    public boolean onBackPressed(Activity activity) {
        int pos = viewPager.getCurrentItem();
        // Returning false on the first page lets the host handle back in its usual way.
        if (pos != 0) {
            viewPager.setCurrentItem(pos - 1, true);
            return true;
        }
        return false;
    }

    private void onNextClicked(View next) {
        goToNextStep();
    }
}
