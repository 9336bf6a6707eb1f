/*
 * Shows the list of lock vendors for one access point during setup and handles what its view model
 * reports. The access point id comes from the fragment arguments. The screen name is fixed in
 * onCreate, and the same name is used for the vendor load, the metrics and getScreenInfo.
 * onCreateView inflates a layout bound to the view model, subscribes to its messages, then starts
 * loading vendors. A load failure shows a dialog that must be answered, offering retry or step
 * back, and posts a metrics event. An unsupported vendor opens a separate dialog.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.annotation.SuppressLint;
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
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.oobe.viewModels.OOBESelectLockVendorViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.UnsupportedDeviceCombinationDialogFragment;
import com.amazon.cosmos.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.Disposable;

public class OOBESelectLockVendorFragment extends AbstractMetricsFragment {
    private static final String logTag = LogUtils.getTag(OOBESelectLockVendorFragment.class);

    private static final String ARG_ACCESSPOINT_ID = "accesspoint_id";

    OOBESelectLockVendorViewModel viewModel;
    EventBus eventBus;

    /**
     * Set once in onCreate and read by loadVendors, the failure metric and getScreenInfo.
     */
    private String screenName;

    private Disposable messagesDisposable;

    /**
     * Only the access point id is stored; onCreateView and retryLoadVendors read it back by the
     * same key.
     */
    public static Bundle createArguments(String accesspointID) {
        final Bundle arguments = new Bundle(1);
        arguments.putSerializable(ARG_ACCESSPOINT_ID, accesspointID);
        return arguments;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills viewModel and eventBus; it must run before onCreateView uses them.
        CosmosApplication.getInstance().getAppComponent().inject(this);
        screenName = "LO_VENDOR_LIST";
    }

    @SuppressLint("CheckResult")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with the view model passed in, so its contents come from that
        // view model.
        final View view = inflateView(inflater, container, R.layout.fragment_oobe_select_lock_vendor, viewModel);
        // Unlike the model screen, an error on the message stream is passed to onError and logged
        // instead of going unhandled.
        messagesDisposable = viewModel.getMessages().subscribe(this::handleMessage,
                OOBESelectLockVendorFragment::onError);

        // Loading starts only after the subscription exists, so messages from this load reach
        // handleMessage.
        viewModel.loadVendors(screenName, getArguments().getString(ARG_ACCESSPOINT_ID));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (messagesDisposable != null) {
            messagesDisposable.dispose();
            messagesDisposable = null;
        }
        // The message subscription is dropped first, then the view model's loading is disposed.
        viewModel.disposeLoading();
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo(screenName);
    }

    /**
     * Only a vendor load error and an unsupported vendor get a response; any other type is logged
     * by name.
     */
    private void handleMessage(OOBESelectLockVendorViewModel.Message message) {
        switch (message.getType()) {
            case ERROR_LOAD_VENDORS:
                // setCancelable(false) means back presses and outside taps leave the dialog open
                // until a button is chosen.
                new AlertDialog.Builder(getContext())
                        .setTitle(R.string.oobe_error_title)
                        .setMessage(R.string.vendor_loading_failure)
                        .setPositiveButton(R.string.ok,
                                (dialogInterface, i) -> retryLoadVendors(dialogInterface, i))
                        .setNegativeButton(android.R.string.cancel,
                                (dialogInterface, i) -> navigateBack(dialogInterface, i))
                        .setCancelable(false).show();
                // Posted each time the dialog opens, with "VENDOR_FETCH_FAIL" as the code and the
                // message's text as the error text.
                eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder().setScreenName(screenName)
                    .setErrorCode("VENDOR_FETCH_FAIL")
                    .setErrorText(message.getText()));
                break;
            case UNSUPPORTED_VENDOR_SELECTED:
                // Shown in the child fragment manager with no tag.
                new UnsupportedDeviceCombinationDialogFragment().show(getChildFragmentManager(), null);
                break;
            default:
                LogUtils.logMessage(logTag, "Unhandled message " + message.getType().name());
        }
    }

    private void retryLoadVendors(DialogInterface dialog, int which) {
        // Reruns the same load as onCreateView, reusing the screen name and access point id
        // argument.
        viewModel.loadVendors(screenName, getArguments().getString(ARG_ACCESSPOINT_ID));
    }

    private void navigateBack(DialogInterface dialog, int which) {
        eventBus.post(new OOBEPreviousStepEvent());
    }

    /**
     * Only logs the stream error; no dialog or navigation follows.
     */
    private static void onError(Throwable throwable) throws Exception {
        LogUtils.logError(logTag, "Error receiving message from VM", throwable);
    }
}
