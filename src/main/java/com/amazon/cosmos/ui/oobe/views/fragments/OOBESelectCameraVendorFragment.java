/*
 * Setup screen where the user picks a camera vendor. onCreate reads the device being set up and a
 * reconnecting flag from arguments built by newArguments. onCreateView subscribes to the view
 * model's messages and then asks it to load vendors. A load failure arrives as a message that
 * opens a dialog offering retry or a step back, and also posts a failure metric. onDestroyView
 * disposes both the loading and the message subscription.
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
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.oobe.viewModels.OOBESelectCameraVendorViewModel;
import com.amazon.cosmos.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.Disposable;

public class OOBESelectCameraVendorFragment extends AbstractMetricsFragment {
    private static final String logTag = LogUtils.getTag(OOBESelectCameraVendorFragment.class);

    /**
     * Both fields are set by injection; the view model is not created here.
     */
    EventBus eventBus;
    OOBESelectCameraVendorViewModel viewModel;
    private String deviceBeingSetup;
    private boolean isReconnecting;
    /**
     * Fixed to "SELECT_CAMERA_VENDOR" in onCreate and used for metrics, the screen info and every
     * vendor load.
     */
    private String screenName;
    private Disposable messagesDisposable;

    /**
     * Builds the arguments onCreate requires. The device is stored with putSerializable and read
     * back with getString, which returns it because the stored value is a String.
     */
    public static Bundle newArguments(String deviceBeingSetup, boolean isReconnecting) {
        Bundle fragmentArgs = new Bundle(1);
        fragmentArgs.putSerializable("residence_device_being_setup", deviceBeingSetup);
        fragmentArgs.putBoolean("is_reconnecting_camera", isReconnecting);
        return fragmentArgs;
    }

    private void handleMessage(OOBESelectCameraVendorViewModel.Message message) {
        // Only the vendor-load error is handled; any other type is logged as an error and
        // otherwise ignored.
        switch(message.getType()) {
            case ERROR_LOAD_VENDORS: {
                // Not cancelable, so back or an outside tap cannot close it. The user must choose
                // retry, which reloads with the same values, or cancel, which posts the
                // previous-step event.
                new AlertDialog.Builder(getContext())
                        .setTitle(R.string.camera_vendors_fetch_error_title)
                        .setMessage(R.string.camera_vendors_fetch_error_message)
                        .setPositiveButton(R.string.retry,
                                (dialog, which) -> onRetryClicked(dialog, which))
                        .setNegativeButton(android.R.string.cancel,
                                (dialog, which) -> onBackClicked(dialog, which))
                        .setCancelable(false)
                        .show();
                // The failure metric carries the message text as error text beside the fixed code.
                eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder().setScreenName(screenName)
                                                           .setErrorCode("VENDOR_FETCH_FAIL")
                                                           .setErrorText(message.getText()));
                break;
            }
            default: {
                LogUtils.error(logTag, "Unhandled message "+message.getType().name());
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection follows super.onCreate. getArguments must be non-null here, so the fragment
        // has to be created with arguments from newArguments.
        CosmosApplication.getInstance().getAppComponent().inject(this);  // Inject

        deviceBeingSetup = getArguments().getString("residence_device_being_setup");
        isReconnecting = getArguments().getBoolean("is_reconnecting_camera");
        screenName = "SELECT_CAMERA_VENDOR";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflateView(inflater, container, R.layout.fragment_oobe_select_vendor, viewModel);
        // Subscribing before the load starts lets a message from that load reach handleMessage.
        // The Disposable is kept so onDestroyView can end the subscription.
        messagesDisposable = viewModel.getMessages()
                .subscribe(message -> handleMessage(message));
        viewModel.loadVendors(deviceBeingSetup, screenName, isReconnecting);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.disposeLoading();
        if (messagesDisposable != null) {
            messagesDisposable.dispose();
            // Nulling after dispose keeps the check from acting twice and lets the next
            // onCreateView store a new subscription.
            messagesDisposable = null;
        }
    }

    /**
     * Ignores the dialog arguments and repeats the load with the stored device, screen name and
     * flag.
     */
    private void onRetryClicked(DialogInterface dialog, int which) {
        viewModel.loadVendors(deviceBeingSetup, screenName, isReconnecting);
    }

    private void onBackClicked(DialogInterface dialog, int which) {
        eventBus.post(new OOBEPreviousStepEvent());
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo(screenName);
    }
}
