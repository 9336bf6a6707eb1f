/*
 * Shows the introduction for installing a lock: callers build the argument bundle with
 * createArguments, and onCreateView inflates a bound layout and passes those arguments to the
 * injected view model. The view model must be injected in onCreate, before onCreateView reads it.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.data.SupportedDeviceLock;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEInstallLockIntroViewModel;

public class OOBEInstallLockIntroFragment extends AbstractMetricsFragment {

    /**
     * Package-visible so the injector can assign it; it is null until onCreate runs injection.
     */
    OOBEInstallLockIntroViewModel viewModel;

    /**
     * The keys written here must match the ones onCreateView reads; the lock is stored as a
     * Parcelable and lockModelChange as a boolean.
     */
    public static Bundle createArguments(SupportedDeviceLock supportedDeviceLock,
                                     boolean lockModelChange) {
        Bundle args = new Bundle();
        args.putParcelable("supported_device_lock",
                supportedDeviceLock);
        args.putBoolean("lock_model_change",
                lockModelChange);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The view model is bound to the layout before bindLock fills it, so the binding sees
        // whatever the view model publishes once its data arrives.
        View view = inflateView(inflater, container, R.layout.fragment_oobe_install_lock_intro,
                viewModel);
        // getArguments() must be non-null, which holds only when the fragment was given a bundle
        // such as the one from createArguments; a missing lock key yields null for the lock and a
        // missing flag reads as false.
        viewModel.bindLock((SupportedDeviceLock) getArguments().getParcelable("supported_device_lock"),
                getArguments().getBoolean("lock_model_change"));
        return view;
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("LO_INSTALL_NEW_LOCK");
    }

}
