/*
 * Finishes linking a vehicle vendor account after a redirect back into the app. The sticky setup
 * state carries the redirect as its setup token, which handleAuthCode parses with OemUrlHandler.
 * On success it starts SetupVendorAccountTask with the access point label, the parsed value and
 * the part of the token before "?". The task's success or fail event then either moves the flow
 * forward, shows an "already linked" dialog, or shows a generic error dialog whose button steps
 * back. Once the state is known, metric names get the access point label appended.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Pair;

import com.amazon.accesscommontypes.EntityAlreadyExistsException;
import com.amazon.accesscommontypes.VendorAccountAlreadyExistsException;
import com.amazon.accesscommontypes.VendorAccountBoundToAnotherCustomer;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.events.HideOOBESpinnerEvent;
import com.amazon.cosmos.events.OOBENextStepEvent;
import com.amazon.cosmos.events.OOBEPreviousStepEvent;
import com.amazon.cosmos.events.PendingPolarisOOBEState;
import com.amazon.cosmos.events.ShowOOBESpinnerEvent;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.oobe.models.OemUrlHandler;
import com.amazon.cosmos.ui.oobe.views.services.SetupVendorAccountTask;
import com.amazon.cosmos.utils.LogUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OOBEVehicleDeeplinkReceiverFragment extends AbstractMetricsFragment {

    /**
     * Tag for the failure log in onSetupVendorAccountFail.
     */
    private static String TAG = OOBEVehicleDeeplinkReceiverFragment.class.getSimpleName();
    @Inject EventBus eventBus;
    @Inject SetupVendorAccountTask setupVendorAccountTask;
    @Inject OemUrlHandler oemUrlHandler;

    /**
     * Null until the sticky state arrives. buildEventName checks it, so screen info can be built
     * before then.
     */
    private PendingPolarisOOBEState oobeState;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.oobe_vehicle_deeplink_receiver, container, false);

        // Registered from view creation until onDestroyView. Since the state subscription is
        // sticky, registering replays the latest state at once and starts handling the token.
        eventBus.register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        eventBus.unregister(this);
    }

    @NonNull
    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo(buildEventName("VO_OEM_DEEPLINK_RECEIVER"));
    }

    /**
     * Example: before any state arrives this returns "VO_OEM_DEEPLINK_RECEIVER". With access point
     * label "abc" it returns "VO_OEM_DEEPLINK_RECEIVER_ABC".
     */
    private String buildEventName(final String eventName) {
        if (oobeState != null) {
            final String label = oobeState.getAccessPointLabel();
            return eventName + "_" + label.toUpperCase();
        }
        return eventName;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onOOBEStateUpdated(final PendingPolarisOOBEState oobeState) {
        this.oobeState = oobeState;
        handleAuthCode();
    }

    private void handleAuthCode() {
        final String setupToken = oobeState.getSetupToken();
        // A missing token goes straight to the error dialog, without a metric.
        if (setupToken == null) {
            showErrorDialog();
            return;
        }

        eventBus.post(new ShowOOBESpinnerEvent());
        // result.first tells whether parsing succeeded. result.second holds the value passed to
        // the task on success, or a reason on failure.
        final Pair<Boolean, String> result = oemUrlHandler.parseAuthResult(setupToken);
        final String event = result.first
                ? buildEventName("GET_VEHICLE_AUTH_CODE_SUCCESS")
                : buildEventName("GET_VEHICLE_AUTH_CODE_FAIL");

        if (result.first) {
            eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                    .setAccessPointName(getScreenInfo().getScreenName())
                    .setEvent(event));
            // Keeps the text before the first "?", so "cb?x=1" gives "cb". The spinner stays up
            // until the task posts its result.
            final String redirectUrl = setupToken.split("\\?")[0];
            setupVendorAccountTask.linkVendorAccount(oobeState.getAccessPointLabel(), result.second, redirectUrl);
        } else {
            // The "resource_linked" reason is recorded as an already-linked error and gets its own
            // dialog. Any other failure records the raw token as the error text.
            if ("resource_linked".equals(result.second)) {
                final String errorMessage = "Redirect url indicates account already linked";
                eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                        .setAccessPointName(getScreenInfo().getScreenName())
                        .setErrorText(new VendorAccountBoundToAnotherCustomer(errorMessage).toString())
                        .setErrorCode(buildEventName("GET_VEHICLE_AUTH_CODE_FAIL_ALREADY_LINKED")));
                showAlreadyLinkedDialog();
            } else {
                eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                        .setAccessPointName(getScreenInfo().getScreenName())
                        .setErrorCode(event)
                        .setErrorText(setupToken));
                showErrorDialog();
            }
        }
    }

    /**
     * Hides the spinner and shows a dialog that cannot be cancelled, with a message formatted from
     * the state's extra data. OK posts OOBEPreviousStepEvent to go back a step.
     */
    private void showAlreadyLinkedDialog() {
        eventBus.post(new HideOOBESpinnerEvent());
        final String linkedErrorMessage = getString(R.string.alert_dialog_account_associated_to_another_user, oobeState.getExtraData());
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.alert_dialog_error_title)
                .setMessage(linkedErrorMessage)
                .setPositiveButton(R.string.ok_label, new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        eventBus.post(new OOBEPreviousStepEvent());
                    }
                }).setCancelable(false).show();
    }

    /**
     * Works like the already-linked dialog but uses the generic error strings. Its button, which
     * steps back, is the only way out.
     */
    private void showErrorDialog() {
        eventBus.post(new HideOOBESpinnerEvent());
        final String linkErrorMessage = getString(R.string.alert_dialog_generic_error_message);
        final String linkError = getString(R.string.alert_dialog_generic_error_title);
        final String linkErrorPositiveButton = getString(R.string.alert_dialog_generic_error_button);
        new AlertDialog.Builder(getActivity())
                .setTitle(linkError)
                .setMessage(linkErrorMessage)
                .setPositiveButton(linkErrorPositiveButton, new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        eventBus.post(new OOBEPreviousStepEvent());
                    }
                }).setCancelable(false).show();
    }

    /**
     * No thread mode is given, so this runs on the posting thread. It hides the spinner, posts the
     * success metric and then advances the flow.
     */
    @Subscribe
    public void onSetupVendorAccountSuccess(final SetupVendorAccountTask.SetupVendorAccountSuccess success) {
        eventBus.post(new HideOOBESpinnerEvent());
        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                .setAccessPointName(getScreenInfo().getScreenName())
                .setEvent(buildEventName("SETUP_VEHICLE_ON_VENDOR_SUCCESS")));
        eventBus.post(new OOBENextStepEvent<>());
    }

    @Subscribe
    public void onSetupVendorAccountFail(final SetupVendorAccountTask.SetupVendorAccountFail fail) {
        final Exception exception = fail.getException();
        final DeviceSetupEvent.DeviceSetupEventBuilder eventBuilder = new DeviceSetupEvent.DeviceSetupEventBuilder()
                .setAccessPointName(getScreenInfo().getScreenName())
                .setErrorText(exception.toString());
        // Every failure is logged before branching, including the one treated below as success.
        LogUtils.error(TAG, "SetupDeviceOnVendor failed", exception);
        // An account that already exists reuses the success path, so only the success metric is
        // posted and the builder above is dropped.
        if (exception instanceof VendorAccountAlreadyExistsException) {
            onSetupVendorAccountSuccess(new SetupVendorAccountTask.SetupVendorAccountSuccess());
        } else if (exception instanceof VendorAccountBoundToAnotherCustomer ||
                exception instanceof EntityAlreadyExistsException) {
            // Both "bound to another customer" and "entity already exists" lead to the
            // already-linked dialog. Every other exception gets the generic dialog.
            eventBus.post(eventBuilder.setErrorCode(buildEventName("VENDOR_AUTH_FAILED_ACCOUNT_ALREADY_LINKED")));
            showAlreadyLinkedDialog();
        } else {
            eventBus.post(eventBuilder.setErrorCode(buildEventName("SETUP_VEHICLE_ON_VENDOR_FAIL")));
            showErrorDialog();
        }
    }
}
