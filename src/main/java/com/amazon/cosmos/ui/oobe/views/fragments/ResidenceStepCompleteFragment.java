/*
 * Completion screen shown at the end of a setup step. The step number in the arguments goes to
 * ViewModel.applyStep, which picks the title, subtitle, button text and visibility the bound
 * layout shows. The view model's click handlers post either an OOBENextStepEvent or a
 * CompleteGarageFlowEvent on the event bus. Between onStart and onStop the fragment shows the
 * host's back arrow and registers itself as a back-press listener, and onStop reverses both. The
 * metrics screen name also comes from the arguments.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableInt;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.events.CompleteGarageFlowEvent;
import com.amazon.cosmos.events.OOBENextStepEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.common.views.interfaces.HideBackArrow;
import com.amazon.cosmos.ui.common.views.interfaces.OnBackPressedListener;

import org.greenrobot.eventbus.EventBus;

/**
 * Final screen of a setup step. Its texts depend on the "step" argument. Back presses go to
 * onBackPressed while the fragment is started.
 */
public class ResidenceStepCompleteFragment extends AbstractMetricsFragment implements OnBackPressedListener {
    /**
     * Injected in onCreate; onCreateView relies on it already being set.
     */
    protected ViewModel viewModel;

    /**
     * Holds the screen's state as observable resource ids, so the bound layout updates whenever
     * applyStep changes them.
     */
    public static class ViewModel {
        private final EventBus eventBus;
        /**
         * All three text ids start at R.string.empty and the visibility starts at View.GONE. A
         * step with no matching case therefore shows these values on the first call.
         */
        public final ObservableInt titleResId = new ObservableInt(R.string.empty);
        public final ObservableInt subtitleResId = new ObservableInt(R.string.empty);
        public final ObservableInt buttonTextResId = new ObservableInt(R.string.empty);
        public final ObservableInt visibility = new ObservableInt(View.GONE);

        public ViewModel(EventBus eventBus) {
            this.eventBus = eventBus;
        }

        // Sets the texts and the visibility shown for the completed setup step.
        public void applyStep(int step) {
            // Each case sets only the fields it names. A case that skips subtitleResId leaves
            // whatever it held, which is R.string.empty unless an earlier call set it. For
            // example, step 104 sets subtitle_3, while step 1 sets only the title, button and
            // visibility. An unlisted step such as 7 changes nothing.
            switch (step) {
                case 1:
                case 2:
                    this.titleResId.set(R.string.residence_step_complete_title_2);
                    this.buttonTextResId.set(R.string.residence_step_complete_button_3);
                    this.visibility.set(View.GONE);
                    return;
                case 100:
                case 101:
                    this.titleResId.set(R.string.residence_step_complete_title_6);
                    this.buttonTextResId.set(R.string.residence_step_complete_button_3);
                    this.visibility.set(View.GONE);
                    return;
                case 103:
                // Steps 103, 5000 and 4000 are the only ones that make visibility View.VISIBLE;
                // every other listed case sets View.GONE.
                case 5000:
                    this.titleResId.set(R.string.residence_step_complete_title_3);
                    this.buttonTextResId.set(R.string.residence_step_complete_button);
                    this.visibility.set(View.VISIBLE);
                    return;
                case 104:
                    this.titleResId.set(R.string.residence_step_complete_title_9);
                    this.subtitleResId.set(R.string.residence_step_complete_subtitle_3);
                    this.buttonTextResId.set(R.string.residence_step_complete_button_2);
                    this.visibility.set(View.GONE);
                    return;
                case 1000:
                    this.titleResId.set(R.string.residence_step_complete_title_5);
                    this.buttonTextResId.set(R.string.residence_step_complete_button_2);
                    this.visibility.set(View.GONE);
                    return;
                case 2000:
                    this.titleResId.set(R.string.residence_step_complete_title_2);
                    this.subtitleResId.set(R.string.empty);
                    this.buttonTextResId.set(R.string.residence_step_complete_button_3);
                    this.visibility.set(View.GONE);
                    return;
                case 2001:
                    this.titleResId.set(R.string.residence_step_complete_title_6);
                    this.subtitleResId.set(R.string.empty);
                    this.buttonTextResId.set(R.string.residence_step_complete_button_3);
                    this.visibility.set(View.GONE);
                    return;
                case 2002:
                    this.titleResId.set(R.string.residence_step_complete_title_3);
                    this.subtitleResId.set(R.string.empty);
                    this.buttonTextResId.set(R.string.residence_step_complete_button_3);
                    this.visibility.set(View.GONE);
                    return;
                case 2003:
                    this.titleResId.set(R.string.residence_step_complete_title_8);
                    this.subtitleResId.set(R.string.residence_step_complete_subtitle_2);
                    this.buttonTextResId.set(R.string.residence_step_complete_button_2);
                    this.visibility.set(View.GONE);
                    return;
                case 2004:
                    this.titleResId.set(R.string.residence_step_complete_title_8);
                    this.buttonTextResId.set(R.string.residence_step_complete_button_2);
                    this.visibility.set(View.GONE);
                    return;
                case 2005:
                    this.titleResId.set(R.string.residence_step_complete_title_7);
                    this.subtitleResId.set(R.string.residence_step_complete_subtitle);
                    this.buttonTextResId.set(R.string.residence_step_complete_button_2);
                    this.visibility.set(View.GONE);
                    return;
                case 3000:
                    this.titleResId.set(R.string.residence_step_complete_title);
                    this.subtitleResId.set(R.string.empty);
                    this.buttonTextResId.set(R.string.residence_step_complete_button_3);
                    this.visibility.set(View.GONE);
                    return;
                case 3332858:
                    this.titleResId.set(R.string.empty);
                    this.subtitleResId.set(R.string.empty);
                    this.buttonTextResId.set(R.string.residence_step_complete_button_3);
                    this.visibility.set(View.GONE);
                    return;
                case 4000:
                    this.titleResId.set(R.string.residence_step_complete_title_4);
                    this.buttonTextResId.set(R.string.residence_step_complete_button);
                    this.visibility.set(View.VISIBLE);
                    return;
                default:
                    return;
            }
        }

        public void onNextClick(View view) {
            // Posts a new event on each click, so repeated taps post repeated events. The View
            // argument is not read.
            this.eventBus.post(new OOBENextStepEvent<>());
        }

        public void onCompleteClick(View view) {
            this.eventBus.post(new CompleteGarageFlowEvent());
        }
    }

    /**
     * step selects the texts in applyStep, and screen_name becomes the metrics screen name. Both
     * are read back from these keys on every onCreateView and getScreenInfo call.
     */
    public static Bundle createArguments(int step, String metricsScreenName) {
        Bundle bundle = new Bundle();
        bundle.putInt("step", step);
        bundle.putString("screen_name", metricsScreenName);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model must be injected here, before onCreateView calls applyStep on it.
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // getInt returns 0 when "step" is absent, which matches no case and leaves the view
        // model's current values. getArguments() must not be null.
        this.viewModel.applyStep(getArguments().getInt("step"));
        return inflateView(layoutInflater, viewGroup, R.layout.fragment_residence_step_complete, this.viewModel);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Showing the back arrow here and hiding it again in onStop keeps the arrow visible only
        // while this screen is started. Hosts that don't implement HideBackArrow are left alone.
        if (getActivity() instanceof HideBackArrow) {
            ((HideBackArrow) getActivity()).setHideBackArrow(false);
        }
        // Registering in onStart and removing in onStop means onBackPressed is only called while
        // the fragment is started. It also keeps the host from holding a listener to a stopped
        // fragment.
        if (getActivity() instanceof OnBackPressedListener.OnBackPressedBroadcaster) {
            ((OnBackPressedListener.OnBackPressedBroadcaster) getActivity()).addListener(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getActivity() instanceof HideBackArrow) {
            ((HideBackArrow) getActivity()).setHideBackArrow(true);
        }
        if (getActivity() instanceof OnBackPressedListener.OnBackPressedBroadcaster) {
            ((OnBackPressedListener.OnBackPressedBroadcaster) getActivity()).removeListener(this);
        }
    }

    @Override
    public ScreenInfo getScreenInfo() {
        // A missing "screen_name" gives a ScreenInfo built with null.
        return new ScreenInfo(getArguments().getString("screen_name"));
    }

    @Override
    public boolean onBackPressed(Activity activity) {
        // Returns true for every back press and does no other work; the activity argument is not
        // read.
        return true;
    }
}
