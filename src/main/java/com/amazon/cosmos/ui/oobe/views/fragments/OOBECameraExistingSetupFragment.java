/*
 * Existing-camera step of setup. It asks OOBECameraExistingDeviceViewModel to fetch devices in
 * onCreate and reacts to the view model's stream of setup messages by posting spinner, navigation
 * and completion events on the EventBus. When a message names an existing device,
 * setupExistingDevice first updates that device's settings through PieFSClient. Only after that
 * succeeds does it register the device through PieDeviceRegistrationHandler, using the address and
 * access point ids from the arguments. Both subscriptions are kept in fields and disposed in
 * onDestroy.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.PieDevice;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.events.HideOOBESpinnerEvent;
import com.amazon.cosmos.events.OOBENextStepEvent;
import com.amazon.cosmos.events.ShowErrorEvent;
import com.amazon.cosmos.events.ShowOOBESpinnerEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.networking.NetworkOperationResult;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.networking.adms.tasks.PieDeviceRegistrationHandler;
import com.amazon.cosmos.networking.piefrontservice.PieFSClient;
import com.amazon.cosmos.networking.whisperjoin.PieProvisioningManager;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.error.ErrorCodes;
import com.amazon.cosmos.ui.oobe.events.CameraSetupCompleteEvent;
import com.amazon.cosmos.ui.oobe.events.NoPieCamerasFoundEvent;
import com.amazon.cosmos.ui.oobe.viewModels.OOBECameraExistingDeviceViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBECameraExistingDeviceViewModel.ErrorFetchingDevicesMessage;
import com.amazon.cosmos.ui.oobe.viewModels.OOBECameraExistingDeviceViewModel.HideLoadingMessage;
import com.amazon.cosmos.ui.oobe.viewModels.OOBECameraExistingDeviceViewModel.NoCameraDevicesFoundMessage;
import com.amazon.cosmos.ui.oobe.viewModels.OOBECameraExistingDeviceViewModel.SetupExistingPieDeviceMessage;
import com.amazon.cosmos.ui.oobe.viewModels.OOBECameraExistingDeviceViewModel.SetupMessage;
import com.amazon.cosmos.ui.oobe.viewModels.OOBECameraExistingDeviceViewModel.SetupNewCameraDeviceMessage;
import com.amazon.cosmos.ui.oobe.viewModels.OOBECameraExistingDeviceViewModel.ShowLoadingMessage;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class OOBECameraExistingSetupFragment extends AbstractMetricsFragment {
    private static final String TAG = LogUtils.getTag(OOBECameraExistingSetupFragment.class);
    
    @Inject
    OOBECameraExistingDeviceViewModel viewModel;
    @Inject
    PieProvisioningManager provisioningManager;
    @Inject
    CameraDeviceStorage cameraDeviceStorage;
    @Inject
    PieFSClient pieFsClient;
    @Inject
    AdmsClient admsClient;
    @Inject
    PieDeviceRegistrationHandler pieRegistrationHandler;
    @Inject
    AccessPointUtils accessPointUtils;
    @Inject
    EventBus eventBus;

    /**
     * Set only inside the settings-update success callback, so it stays null until a settings
     * update succeeds.
     */
    private Disposable setupDisposable;
    private Disposable registrationDisposable;

    /**
     * Keys must match the reads in onCreate and setupExistingDevice, including the spelling
     * accesspointId.
     */
    public static Bundle createArguments(String addressId, String accessPointId, boolean associatedWithConnectedDevice) {
        Bundle bundle = new Bundle(1);
        bundle.putString("addressId", addressId);
        bundle.putString("accesspointId", accessPointId);
        bundle.putBoolean("associatedWithConnectedDevice", associatedWithConnectedDevice);
        return bundle;
    }

    private void setupExistingDevice(PieDevice device) {
        eventBus.post(new ShowOOBESpinnerEvent(getString(R.string.oobe_spinner_title_registering_device)));
        final String vendorName = device.getVendorName();
        // Only the PIE vendor is handled; any other vendor name, including null, throws
        // IllegalArgumentException.
        if ("PIE".equals(vendorName)) {
            // The settings update is sent with a copy made by PieDevice.copyOf, while the
            // registration below uses the original device object.
            final PieDevice deviceCopy = PieDevice.copyOf(device);

            final PieFSClient.UpdateDeviceSettingsRequestData updateRequestData = new PieFSClient.UpdateDeviceSettingsRequestData(deviceCopy);
            pieFsClient.updateDeviceSettings(updateRequestData, new NetworkOperationResult<Void>() {
                @Override
                public void onSuccess(Void deviceIn) {
                    // Registration starts only after the settings update succeeds. It runs on the
                    // io scheduler and reports on the main thread, and the ids are read from the
                    // fragment arguments at that moment.
                    registrationDisposable = pieRegistrationHandler.setUpPieDevice(device, getArguments().getString("accesspointId"),
                            getArguments().getString("addressId"))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onDeviceRegistered,
                                this::onRegistrationFailed);
                }

                @Override
                public void onError(Exception e) {
                    LogUtils.error(TAG, "Error registering PIE camera", e);
                    // A failed settings update posts CAMERA_SETUP_ERROR, and no registration is
                    // attempted.
                    eventBus.post(new ShowErrorEvent(ErrorCodes.CAMERA_SETUP_ERROR));
                }

                // This device is the one emitted by the registration handler and shadows the outer
                // parameter, so CameraSetupCompleteEvent carries the registered result.
                private void onDeviceRegistered(PieDevice device) throws Exception {
                    provisioningManager.disconnectActiveEndpoint();
                    eventBus.post(new HideOOBESpinnerEvent());
                    eventBus.post(new CameraSetupCompleteEvent(device));
                }

                private void onRegistrationFailed(Throwable e) throws Exception {
                    LogUtils.error(TAG, "Error registering PIE camera", e);
                    eventBus.post(new ShowErrorEvent(ErrorCodes.CAMERA_SETUP_ERROR));
                }
            });
        } else {
            // Thrown inside the message handler, this reaches RxJava's onNext wrapper, which
            // disposes the message subscription and passes the exception to onSetupError.
            throw new IllegalArgumentException("Unexpected vendor device was found: " + vendorName);
        }
    }

    private void subscribeToSetupMessages() {
        setupDisposable = viewModel.getMessages()
            .subscribe(this::handleSetupMessage, OOBECameraExistingSetupFragment::onSetupError);
    }

    private void handleSetupMessage(SetupMessage msg) throws Exception {
        // Matching uses the exact runtime class, so a subclass of any listed message falls through
        // to the warning branch.
        if (ShowLoadingMessage.class.equals(msg.getClass())) {
            // No title is given here, unlike the registering spinner in setupExistingDevice.
            eventBus.post(new ShowOOBESpinnerEvent(null, 1.0f));
        } else if (HideLoadingMessage.class.equals(msg.getClass())) {
            eventBus.post(new HideOOBESpinnerEvent());
        } else if (NoCameraDevicesFoundMessage.class.equals(msg.getClass())) {
            eventBus.post(new NoPieCamerasFoundEvent());
        } else if (ErrorFetchingDevicesMessage.class.equals(msg.getClass())) {
            // A failed device fetch and a request to set up a new camera both move on through the
            // same OOBENextStepEvent.
            eventBus.post(new OOBENextStepEvent());
        } else if (SetupExistingPieDeviceMessage.class.equals(msg.getClass())) {
            setupExistingDevice(((SetupExistingPieDeviceMessage) msg).getDevice());
        } else if (SetupNewCameraDeviceMessage.class.equals(msg.getClass())) {
            eventBus.post(new OOBENextStepEvent());
        } else {
            LogUtils.warn(TAG, "Unknown message : " + msg.toString());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance().getAppComponent().inject(this);

        // Subscribing before fetchDevices puts the handler in place before the view model starts
        // producing messages for this fetch.
        subscribeToSetupMessages();

        // getArguments() must be non-null, so the fragment needs a Bundle such as createArguments
        // returns.
        viewModel.fetchDevices(getArguments().getBoolean("associatedWithConnectedDevice"), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposal happens in onDestroy rather than onPause, so messages and registration results
        // keep arriving while the fragment is paused but not destroyed.
        RxUtils.dispose(setupDisposable);
        RxUtils.dispose(registrationDisposable);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_oobe_camera_existing_device, viewModel);
    }

    /**
     * Only logs; once this runs the message stream has terminated and no further setup messages
     * are handled.
     */
    private static void onSetupError(Throwable e) throws Exception {
        LogUtils.error(TAG, "error when setting up existing pie device", e);
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("PIE_DEVICE_LIST");
    }
}
