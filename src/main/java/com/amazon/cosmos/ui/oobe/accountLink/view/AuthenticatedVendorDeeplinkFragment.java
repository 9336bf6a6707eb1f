/*
 * Shows a loading overlay while it asks AdmsClient to set up a device with the vendor named in its
 * arguments, passing the auth code as metadata, then reports the outcome on the EventBus. Each
 * onResume starts the request, and each onPause disposes it and dismisses any open dialog, so
 * coming back to the screen sends the request again. Success, or a vendor account that already
 * exists, posts a metrics event and VendorLinkEvent(true). Other errors show a dialog and post a
 * failure metric; the dialog's buttons post VendorLinkEvent(false), ask the host to open
 * unlinking, or retry.
 */
package com.amazon.cosmos.ui.oobe.accountLink.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.amazon.accesscommontypes.CustomerBoundToAnotherVendorAccount;
import com.amazon.accesscommontypes.VendorAccountAlreadyExistsException;
import com.amazon.accesscommontypes.VendorAccountBoundToAnotherCustomer;
import com.amazon.clouddrive.utils.Optional;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.model.VendorInfo;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.oobe.accountLink.events.VendorLinkEvent;
import com.amazon.cosmos.ui.settings.views.activities.VendorRelinkingActivity;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.RxUtils;
import com.amazon.cosmos.utils.UIUtils;

import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class AuthenticatedVendorDeeplinkFragment extends AbstractMetricsFragment {
    private static final String TAG = LogUtils.getTag(AuthenticatedVendorDeeplinkFragment.class);

    /**
     * These five fields are set by the members injector when onCreate calls inject(this), and they
     * stay null until then.
     */
    AdmsClient admsClient;
    SchedulerProvider schedulerProvider;
    AlertDialogBuilderFactory alertDialogBuilderFactory;
    EventBus eventBus;
    UIUtils uiUtils;

    /**
     * Handle for the request in flight; onPause disposes it so no result is delivered while the
     * screen is paused.
     */
    private Disposable subscription;
    /**
     * The error dialog now on screen, if any; each error branch replaces it, and onPause dismisses
     * it and clears the field.
     */
    private AlertDialog dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must happen here, because onResume reads admsClient and the other fields.
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    /**
     * Builds the arguments that startLinking reads back under vendor_info and auth_code;
     * startLinking calls getArguments() without a null check, so the fragment needs these
     * arguments set.
     */
    public static Bundle createArguments(VendorInfo vendorInfo, String authCode) {
        Bundle args = new Bundle(2);
        args.putParcelable("vendor_info", vendorInfo);
        args.putString("auth_code", authCode);
        return args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View layout = inflater.inflate(R.layout.fragment_auth_deeplink_loading, container, false);
        final OverlayView overlayView = layout.findViewById(R.id.overlay_view);
        overlayView.showHeadline(ResourceHelper.getString(R.string.principal_setup_loading));
        return layout;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping the request here is why onResume issues a fresh one, and dismissing the dialog
        // keeps it from outliving the paused screen.
        RxUtils.dispose(subscription);
        uiUtils.dismissDialog(dialog);
        dialog = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so each return to the fragment sends the setup
        // request again.
        startLinking();
    }

    private void startLinking() {
        final String authCode = getArguments().getString("auth_code");
        final VendorInfo vendorInfo = getArguments().getParcelable("vendor_info");
        // A single-entry map under the key authCode; a null auth code is still stored, because
        // singletonMap accepts null values.
        final Map<String, String> metaData = Collections.singletonMap("authCode", authCode);

        // delay holds a successful response for one second before it reaches onLinkSuccess, and
        // the schedulerProvider transformer picks the threads for the work and the callbacks. A
        // retry calls this again and overwrites subscription with the new request.
        subscription = admsClient.setupDeviceOnVendorSingle(vendorInfo.getVendorName(), metaData)
                .delay(1, TimeUnit.SECONDS)
                .compose(schedulerProvider.singleSchedulers())
                .subscribe(response -> onLinkSuccess(response),
                        e -> onLinkError(vendorInfo, e));
    }

    /**
     * The response value is unused; reaching this method is what counts as success.
     */
    private void onLinkSuccess(Optional response) throws Exception {
        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                .setScreenName(I_SCREEN_NAME)
                .setEvent(I_ACCOUNT_LINKING_SUCCESS));
        eventBus.post(new VendorLinkEvent(true));
    }

    private void onLinkError(VendorInfo vendorInfo, Throwable e) throws Exception {
        // A vendor account that already exists is treated as success: it posts its own metric and
        // VendorLinkEvent(true), then returns before the failure metric and error log at the end.
        if (e instanceof VendorAccountAlreadyExistsException) {
            eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                    .setScreenName(I_SCREEN_NAME)
                    .setEvent(I_VENDOR_ACCOUNT_PRELINKED));
            eventBus.post(new VendorLinkEvent(true));
            return;
        } else if (e instanceof CustomerBoundToAnotherVendorAccount) {
            final String message = getString(R.string.account_link_relinking_dialog_message_description,
                    vendorInfo.getVendorFriendlyName(),
                    getDeviceTypeName(vendorInfo.getDeviceType()));
            dialog = alertDialogBuilderFactory.newBuilder(getContext())
                    .setTitle(R.string.third_party_relink_title)
                    .setMessage(message)
                    .setPositiveButton(R.string.i_understand,
                            this::onRelinkDeclined)
                    .setNegativeButton(R.string.Go_to_Unlinking,
                            this::onGoToUnlinkAccount)
                    .setCancelable(false)
                    .create();
            dialog.show();
        } else if (e instanceof VendorAccountBoundToAnotherCustomer) {
            final String message = getString(R.string.account_link_already_linked_dialog_message_description,
                    vendorInfo.getVendorFriendlyName());
            dialog = alertDialogBuilderFactory.newBuilder(getContext())
                    .setTitle(R.string.account_link_already_linked_dialog_title)
                    .setMessage(message)
                    .setPositiveButton(R.string.Ok,
                            this::onCustomerBoundDismissed)
                    .setCancelable(false)
                    .create();
            dialog.show();
        } else {
            // Any other error gets the factory's two-button dialog, wired to retry the request or
            // to give up with VendorLinkEvent(false).
            dialog = alertDialogBuilderFactory
                    .buildTwoButtonDialog(getContext(),
                            this::onRetryLinking,
                            this::onDefaultDismissed);
            dialog.show();
        }
        // All three dialog branches reach this point, so each dialog shown comes with one failure
        // metric carrying e.toString() and one error log.
        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                .setScreenName(I_SCREEN_NAME)
                .setErrorCode(I_ACCOUNT_LINKING_FAIL)
                .setErrorText(e.toString()));
        LogUtils.error(TAG, "unable to setup cloud connected device", e);
    }

    /**
     * Maps the vendor's device type to a display word, and an unknown type gives an empty string;
     * for example, THERMOSTAT leaves a blank where the type goes in the message. A null type
     * throws NullPointerException from the String switch.
     */
    private String getDeviceTypeName(String deviceType) {
        switch (deviceType){
            case "GARAGE_DOOR":
                return getString(R.string.garage);
            case "CAMERA":
                return getString(R.string.camera);
            case "LOCK":
                return getString(R.string.lock);
            default:
                return "";
        }
    }

    private void onRelinkDeclined(final DialogInterface dialog, final int id) {
        eventBus.post(new VendorLinkEvent(false));
    }

    private void onGoToUnlinkAccount(final DialogInterface dialog, final int id) {
        eventBus.post(new VendorRelinkingActivity.GoToUnlinkAccountEvent());
    }

    private void onCustomerBoundDismissed(final DialogInterface dialog, final int id) {
        eventBus.post(new VendorLinkEvent(false));
    }

    /**
     * Retries with the same arguments, and subscription is replaced by the new request.
     */
    private void onRetryLinking(final DialogInterface dialog, final int id) {
        startLinking();
    }

    private void onDefaultDismissed(final DialogInterface dialog, final int id) {
        eventBus.post(new VendorLinkEvent(false));
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo(I_SCREEN_NAME);
    }

    /**
     * Screen name for the metrics events and for getScreenInfo.
     */
    private static final String I_SCREEN_NAME = "AUTH_DEEPLINK";
    private static final String I_ACCOUNT_LINKING_SUCCESS = "ACCOUNT_LINKING_SUCCESS";
    private static final String I_VENDOR_ACCOUNT_PRELINKED = "VENDOR_ACCOUNT_PRELINKED";
    private static final String I_ACCOUNT_LINKING_FAIL = "ACCOUNT_LINKING_FAIL";
}
