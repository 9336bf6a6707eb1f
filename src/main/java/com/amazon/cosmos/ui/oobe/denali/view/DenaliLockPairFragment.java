/*
 * Fragment that hosts the lock-pairing view model and starts the pairing service when the view
 * model asks for it. Between onStart and onStop it subscribes to the view model's step stream,
 * attaches the view model and registers for Bluetooth readiness, and onStop undoes all three. A
 * step value of 1 starts DenaliLockPairService with the programming code stored by newArguments.
 * Bluetooth becoming ready makes the view model retry.
 */
package com.amazon.cosmos.ui.oobe.denali.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.oobe.denali.DenaliLockPairService;
import com.amazon.cosmos.ui.oobe.denali.DenaliSetupBluetoothManager;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.LogUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * This fragment is responsible for starting the lock pairing process. It starts a service that
 * handles the process once the view model asks for it.
 */
public class DenaliLockPairFragment extends AbstractMetricsFragment implements DenaliSetupBluetoothManager.Listener {
    private static final String LOG_TAG = LogUtils.getTag(DenaliLockPairFragment.class);

    public static Bundle newArguments(final String programmingCode) {
        final Bundle bundle = new Bundle();
        // This key must match the one read in onViewModelMessage.
        bundle.putString("programming_code", programmingCode);
        return bundle;
    }

    private CompositeDisposable disposables;

    DenaliSetupBluetoothManager bluetoothManager;
    DenaliLockPairViewModel viewModel;
    AlertDialogBuilderFactory alertDialogFactory;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, before onCreateView, so viewModel is set by the time the
        // layout is inflated with it.
        CosmosApplication.getInstance().getAppComponent().inject(this);
        disposables = new CompositeDisposable();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_denali_lock_pair, viewModel);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        bluetoothManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onStart() {
        super.onStart();
        disposables.add(subscribeToMessages());
        viewModel.attach("DENALI_PAIR_LOCK");
        bluetoothManager.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear disposes the step subscription but leaves the container usable, so the next
        // onStart can add a new one.
        disposables.clear();
        viewModel.detach();
        bluetoothManager.unregister();
    }

    @Override
    public void hideDialogs() {
        // Closing dialogs steps the view model back one step.
        viewModel.goToPreviousStep();
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("DENALI_PAIR_LOCK");
    }

    @Override
    public void onBluetoothReady() {
        viewModel.retry();
    }

    private Disposable subscribeToMessages() {
        return viewModel.observeSteps().subscribe(this::onViewModelMessage, DenaliLockPairFragment::onViewModelError);
    }

    private void onViewModelMessage(final Integer message) throws Exception {
        // Any other value throws inside the subscriber. RxJava then disposes the subscription and
        // passes the exception to onViewModelError, which only logs it.
        switch (message) {
            case 1:
                DenaliLockPairService.start(getActivity(), getArguments().getString("programming_code"));
                break;
            default:
                throw new IllegalStateException("Unknown view model message : " + message);
        }
    }

    private static void onViewModelError(final Throwable error) throws Exception {
        LogUtils.error(LOG_TAG, "View model error while pairing denali lock", error);
    }
}
