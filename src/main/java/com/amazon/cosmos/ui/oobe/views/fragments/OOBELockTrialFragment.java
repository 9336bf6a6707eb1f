/*
 * Runs the lock trial setup screen for one lock. onCreate injects dependencies, loads the lock by
 * the id stored under "lock_id", and gives it to the trial view model and to a new
 * LockOperationViewModel bound to the controller. onCreateView binds both models to the layout.
 * onStart and onStop start and stop the controller and the trial view model together, and
 * onDestroy unbinds the controller. Injection has to come first in onCreate because
 * lockDeviceStorage, viewModel and lockOperationController are null until then.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.model.LockDevice;
import com.amazon.cosmos.devices.persistence.LockDeviceStorage;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.common.views.interfaces.HideBackArrow;
import com.amazon.cosmos.ui.common.views.interfaces.OnBackPressedListener;
import com.amazon.cosmos.ui.common.views.widgets.lockoperation.LockOperationController;
import com.amazon.cosmos.ui.common.views.widgets.lockoperation.LockOperationViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBELockTrialViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Lock trial step of setup. While started it listens for back presses and hides the back arrow;
 * onStop shows the arrow again.
 */
public class OOBELockTrialFragment extends AbstractMetricsFragment implements OnBackPressedListener {
    EventBus eventBus;
    LockDeviceStorage lockDeviceStorage;
    OOBELockTrialViewModel viewModel;
    LockOperationController lockOperationController;
    private LockOperationViewModel lockOperationViewModel;

    /**
     * The "lock_id" key written here is the one onCreate reads back, so the two strings must stay
     * identical.
     */
    public static Bundle buildArguments(String lockDeviceId) {
        Bundle args = new Bundle();
        args.putString("lock_id", lockDeviceId);
        return args;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CosmosApplication.getInstance().getAppComponent().inject(this);

        // getArguments() must carry "lock_id" as built by buildArguments; a fragment with no
        // arguments throws here. Whatever the storage returns for the id goes unchanged to both
        // view models.
        LockDevice lockDevice = lockDeviceStorage.get(getArguments().getString("lock_id"));
        viewModel.setLockDevice(lockDevice);

        // It is created once per fragment in onCreate and bound before onCreateView runs, so the
        // binding below always receives an existing, already bound model.
        lockOperationViewModel = new LockOperationViewModel(lockDevice, true, eventBus, true);
        lockOperationController.bind(lockOperationViewModel);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ViewDataBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_oobe_lock_trial, container, false);
        // Data binding variable ids of the trial view model and the lock operation view model
        binding.setVariable(BR.viewModel, viewModel);
        binding.setVariable(BR.lockOperationViewModel, lockOperationViewModel);
        // Applies both variables at once, so the returned view already shows bound values instead
        // of waiting for the next frame.
        binding.executePendingBindings();

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the bind made in onCreate, so the controller stops referring to this fragment's
        // lock operation model once the fragment is destroyed.
        lockOperationController.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Register for back presses with the hosting activity
        if (getActivity() instanceof OnBackPressedListener.OnBackPressedBroadcaster) {
            ((OnBackPressedListener.OnBackPressedBroadcaster) getActivity()).addListener(this);
        }

        ((HideBackArrow) getActivity()).setHideBackArrow(true);
        // The controller and the trial view model start only after the host has been updated, and
        // onStop stops them in the same order, so each start has a matching stop.
        lockOperationController.start();
        viewModel.start(getContext());
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getActivity() instanceof OnBackPressedListener.OnBackPressedBroadcaster) {
            ((OnBackPressedListener.OnBackPressedBroadcaster) getActivity()).removeListener(this);
        }
        ((HideBackArrow) getActivity()).setHideBackArrow(false);
        // This stops what onStart started; skipping it would leave the controller and view model
        // running while the screen is not visible.
        lockOperationController.stop();
        viewModel.stop();

    }

    @Nullable
    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("LO_LOCK_TESTING");
    }

    @Override
    public boolean onBackPressed(Activity activity) {
        // Always returns true and ignores the activity. This value is what the broadcaster gets
        // from this listener for every back press between onStart and onStop.
        return true;
    }
}
