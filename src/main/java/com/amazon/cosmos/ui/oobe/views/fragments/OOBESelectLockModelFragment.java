/*
 * Shows the lock models for a vendor picked earlier in setup and reacts to what its view model
 * reports. The vendor name and access point id travel in the fragment arguments. onCreateView
 * subscribes to the view model's messages, then starts the model load. A load failure opens a
 * dialog that must be answered: one button reruns the same load, the other posts a step-back
 * event. A metrics event is also posted on the bus. An unsupported model opens a separate dialog.
 * onDestroyView releases the view model's work and the message subscription.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.events.OOBEPreviousStepEvent;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.VerticalListViewFragment;
import com.amazon.cosmos.ui.oobe.viewModels.OOBESelectLockModelViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.UnsupportedDeviceCombinationDialogFragment;
import com.amazon.cosmos.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.Disposable;

public class OOBESelectLockModelFragment extends VerticalListViewFragment {
    private static final String logTag = LogUtils.getTag(OOBESelectLockModelFragment.class);

    private static final String ARG_SELECTED_VENDOR = "selected_vendor_name";
    private static final String ARG_ACCESSPOINT_ID = "accesspoint_id";

    /**
     * Both values are stored under the keys that onCreateView and retryLoadModels read back with
     * getString, so the key names must stay in step with those reads.
     */
    public static Bundle createArguments(String selectedVendorName, String accesspointID) {
        final Bundle arguments = new Bundle(1);
        arguments.putSerializable(ARG_SELECTED_VENDOR, selectedVendorName);
        arguments.putSerializable(ARG_ACCESSPOINT_ID, accesspointID);
        return arguments;
    }

    /**
     * Filled by the injector during onCreate; onCreateView, onDestroyView and the dialog buttons
     * all assume it is set.
     */
    OOBESelectLockModelViewModel viewModel;
    EventBus eventBus;
    /**
     * Only non-null between onCreateView and onDestroyView.
     */
    private Disposable messagesDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets viewModel and eventBus before any view is built; both are package-visible fields
        // with no other assignment in this class.
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);

        // The subscription is made before loadModels runs, so a message the load emits already has
        // a receiver.
        messagesDisposable = viewModel.getMessages().subscribe(this::handleMessage);

        // "LO_MODEL_LIST" matches the name in getScreenInfo and in the failure metric, so the
        // load, the metric and the screen all carry the same tag.
        viewModel.loadModels(
                getArguments().getString(ARG_SELECTED_VENDOR),
                getArguments().getString(ARG_ACCESSPOINT_ID),
                "LO_MODEL_LIST");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view model's own work is cleared before the message subscription is dropped.
        viewModel.clearDisposables();
        // Setting the field to null after dispose means a later call skips the dispose.
        if (messagesDisposable != null) {
            messagesDisposable.dispose();
            messagesDisposable = null;
        }
    }

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Both load errors share one dialog and one metric; only the unsupported-model case opens a
     * different dialog.
     */
    private void handleMessage(OOBESelectLockModelViewModel.LockViewModelMessage message) {
        switch (message.getType()) {
            case ERROR_LOAD_DEVICE_BY_MODEL:
            case ERROR_LOAD_MODELS:
                // setCancelable(false) stops back presses and outside taps from closing the
                // dialog, so the user must choose retry or cancel.
                new AlertDialog.Builder(getContext())
                        .setTitle(R.string.oobe_error_title)
                        .setMessage(R.string.model_loading_failure)
                        .setPositiveButton(R.string.ok,
                                (dialogInterface, i) -> retryLoadModels(dialogInterface, i))
                        .setNegativeButton(android.R.string.cancel,
                                (dialogInterface, i) -> navigateBack(dialogInterface, i))
                        .setCancelable(false).show();

                // Posted each time the error dialog opens, with the message's text as the error
                // text and "MODEL_FETCH_FAIL" as the code.
                eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                    .setScreenName("LO_MODEL_LIST")
                    .setErrorCode("MODEL_FETCH_FAIL")
                    .setErrorText(message.getText()));
                break;
            case UNSUPPORTED_LOCK_MODEL:
                // No tag is passed, so the dialog is added to the child fragment manager without
                // one.
                new UnsupportedDeviceCombinationDialogFragment().show(getChildFragmentManager(), null);
                break;
            default:
                // Any other message type is only logged.
                LogUtils.logMessage(logTag, "Unhandled message " + message.getType().name());
        }
    }

    /**
     * Repeats the load from onCreateView with the same argument values; the dialog and button
     * index are not used.
     */
    private void retryLoadModels(DialogInterface dialog, int which) {
        viewModel.loadModels(getArguments().getString(ARG_SELECTED_VENDOR),
                getArguments().getString(ARG_ACCESSPOINT_ID), "LO_MODEL_LIST");
    }

    /**
     * What happens next depends on whoever subscribes to OOBEPreviousStepEvent on the bus.
     */
    private void navigateBack(DialogInterface dialog, int which) {
        eventBus.post(new OOBEPreviousStepEvent());
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("LO_MODEL_LIST");
    }
}
