/*
 * Hosts the door handing step, saving the view model's state across recreation. In onStart it
 * starts the injected view model with the lock id from its arguments, shows the back arrow and
 * registers with the activity for back presses, which it then swallows. onStop stops the view
 * model and reverses both activity changes.
 */
package com.amazon.cosmos.ui.oobe.denali.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.common.views.interfaces.HideBackArrow;
import com.amazon.cosmos.ui.common.views.interfaces.OnBackPressedListener;

import javax.inject.Inject;

public class DoorHandingFragment extends AbstractMetricsFragment implements OnBackPressedListener {

    @Inject
    DoorHandingViewModel viewModel;

    /**
     * State to resume from: 1 on first creation, which the view model shows as instructions, or
     * the value saved by onSaveInstanceState.
     */
    private int handingState;

    /**
     * onStart reads lock_id from these arguments, so the fragment needs them before it starts.
     */
    public static Bundle createArguments(String lockId) {
        Bundle args = new Bundle();
        args.putString("lock_id", lockId);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance().getAppComponent().inject(this);

        if (savedInstanceState == null) {
            handingState = 1;
        } else {
            handingState = savedInstanceState.getInt("handing_state");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
               ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_door_handing, viewModel);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the view model's current state rather than the field read in onCreate. Restoring a
        // progress state therefore starts the controller check again.
        outState.putInt("handing_state", viewModel.getState());
    }

    @Override
    public void onStart() {
        super.onStart();
        // DOOR_HANDING becomes the screen name on failure metrics. Without recreation, each
        // onStart reuses the state read in onCreate.
        viewModel.start(getArguments().getString("lock_id"), handingState, "DOOR_HANDING");

        if (getActivity() instanceof HideBackArrow) {
            ((HideBackArrow) getActivity()).setHideBackArrow(false);
        }

        // Register for back press listener.
        if (getActivity() instanceof OnBackPressedBroadcaster) {
            ((OnBackPressedBroadcaster) getActivity()).addListener(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping resets the controller, so a check in progress is abandoned.
        viewModel.stop();

        if (getActivity() instanceof HideBackArrow) {
            ((HideBackArrow) getActivity()).setHideBackArrow(true);
        }

        // Unregister for back press listener
        if (getActivity() instanceof OnBackPressedBroadcaster) {
            ((OnBackPressedBroadcaster) getActivity()).removeListener(this);
        }
    }

    @Override
    public boolean onBackPressed(Activity activity) {
        // Blocked, don't go back
        return true;
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("DOOR_HANDING");
    }
}
