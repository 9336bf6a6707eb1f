/*
 * Runs the vehicle-account linking step of the setup flow inside a WebView. A sticky
 * PendingPolarisOOBEState from the event bus supplies the vehicle model, which is looked up
 * through AdmsClient. The result fills OemUrlHandler and the vendor fields, then cookies are reset
 * and the vendor login page is loaded. When the page navigates to the handler's redirect URL, the
 * embedded client intercepts it and passes the parsed code to SetupVendorAccountTask, whose
 * outcome returns as bus events that either advance the flow or show a dialog. Every metric and
 * screen name needs oobeState already set.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Pair;

import com.amazon.CoralAndroidClient.Exception.ClientException;
import com.amazon.accesscommontypes.EntityAlreadyExistsException;
import com.amazon.accesscommontypes.VendorAccountAlreadyExistsException;
import com.amazon.accesscommontypes.VendorAccountBoundToAnotherCustomer;
import com.amazon.accessdevicemanagementservice.GetSupportedDeviceByModelResponse;
import com.amazon.client.metrics.thirdparty.Priority;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.events.HideOOBESpinnerEvent;
import com.amazon.cosmos.events.OOBENextStepEvent;
import com.amazon.cosmos.events.OOBEPreviousStepEvent;
import com.amazon.cosmos.events.PendingPolarisOOBEState;
import com.amazon.cosmos.events.ShowOOBESpinnerEvent;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent.DeviceSetupEventBuilder;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.networking.CoralClientResultHandler;
import com.amazon.cosmos.networking.NetworkUtils;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.ui.common.views.fragments.AbstractWebViewFragment;
import com.amazon.cosmos.ui.help.model.HelpConfiguration;
import com.amazon.cosmos.ui.help.model.HelpKey;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;
import com.amazon.cosmos.ui.oobe.models.OemUrlHandler;
import com.amazon.cosmos.ui.oobe.views.services.SetupVendorAccountTask;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.TextUtilsComppai;
import com.amazon.cosmos.utils.UIUtils;
import com.amazon.cosmos.utils.WebViewUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * {@link OOBEOemWebviewFragment} shows an OEM-specific form for linking a vehicle's account with an
 * Amazon account.
 */
public class OOBEOemWebviewFragment extends AbstractWebViewFragment {

    private static String logTag = OOBEOemWebviewFragment.class.getSimpleName();

    /**
     * Taken from the "vendorName" entry of the supported-device data and passed as the vendor id
     * when linking; null until the device lookup succeeds.
     */
    private String vendorName;
    /**
     * Taken from the "subscriptionAccountName" entry of the device data and formatted into both
     * error dialogs' messages.
     */
    private String subscriptionAccountName;
    /**
     * Set only by the sticky bus event; vendorEventName dereferences it, so every metric, and
     * getScreenInfo, needs it to be non-null.
     */
    private PendingPolarisOOBEState oobeState;

    @Inject HelpConfiguration helpConfiguration;

    @Inject UIUtils uiUtils;

    @Inject EventBus eventBus;

    @Inject AdmsClient admsClient;

    @Inject
    OemUrlHandler oemUrlHandler;

    @Inject OOBEMetrics metrics;

    @Inject SetupVendorAccountTask setupVendorAccountTask;

    /**
     * Holds the window's soft input mode from before onResume so onPause can put it back.
     */
    private int savedSoftInputMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance().getComponent().inject(this);
        // Registering here also delivers any sticky PendingPolarisOOBEState already posted, which
        // starts the device lookup right away.
        eventBus.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    /**
     * Because the subscription is sticky, the last posted state arrives even if it was posted
     * before registration, and each delivery starts a new device lookup.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onOOBEStateUpdated(PendingPolarisOOBEState oobeState) {
        this.oobeState = oobeState;
        fetchSupportedDevice();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Restores the mode captured in onResume, so the resize setting applies only while this
        // fragment is in the foreground.
        getActivity().getWindow().setSoftInputMode(savedSoftInputMode);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.savedSoftInputMode =
                getActivity().getWindow().getAttributes().softInputMode;
        // Resizing the window keeps form fields in the vendor page visible above the on-screen
        // keyboard.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void handleAuthCodeResult(String url) {
        // The first element is the success flag; the second is the authorization code on success
        // or an error code such as "access_denied" on failure.
        final Pair<Boolean, String> resultPair = oemUrlHandler.parseAuthResult(url);
        final String eventName =
                (vendorEventName(
                        resultPair.first ? "GET_VEHICLE_AUTH_CODE_SUCCESS" : "GET_VEHICLE_AUTH_CODE_FAIL"));
        if (resultPair.first) {
            eventBus.post(
                    new DeviceSetupEventBuilder()
                            .setScreenName(getScreenInfo().getScreenName())
                            .setEvent(eventName));
            // The vendor name from the device lookup serves as the vendor id; the result comes
            // back later as a SetupVendorAccountSuccess or SetupVendorAccountFail event.
            setupVendorAccount(vendorName, resultPair.second);
        } else {
            eventBus.post(
                    new DeviceSetupEventBuilder()
                            .setScreenName(getScreenInfo().getScreenName())
                            .setEvent(eventName)
                            .setErrorText(url));
            // "access_denied" returns the flow to the previous step without a dialog,
            // "resource_linked" shows the already-linked dialog, and any other code shows the
            // retryable failure dialog.
            if ("access_denied".equals(resultPair.second)) {
                eventBus.post(
                        new DeviceSetupEventBuilder()
                                .setScreenName(getScreenInfo().getScreenName())
                                .setEvent(vendorEventName("GET_VEHICLE_AUTH_CODE_FAIL_NO_AUTH_CODE")));
                eventBus.post(new OOBEPreviousStepEvent());
            } else if ("resource_linked".equals(resultPair.second)) {
                eventBus.post(
                        new DeviceSetupEventBuilder()
                                .setScreenName(getScreenInfo().getScreenName())
                                .setEvent(
                                        vendorEventName(
                                                "GET_VEHICLE_AUTH_CODE_FAIL_ALREADY_LINKED")));
                showAlreadyLinkedDialog();
            } else {
                eventBus.post(
                        new DeviceSetupEventBuilder()
                                .setScreenName(getScreenInfo().getScreenName())
                                .setEvent(
                                        vendorEventName(
                                                "GET_VEHICLE_AUTH_CODE_FAIL_UNKNOWN_ERROR")));
                showLinkFailedDialog();
            }
        }
    }

    /**
     * Suffixes the base name with the upper-cased access point label, not with the vendorName
     * field. For example, label "acme" turns "GET_VEHICLE_AUTH_CODE_SUCCESS" into
     * "GET_VEHICLE_AUTH_CODE_SUCCESS_ACME", while an empty label gives "..._UNKNOWN_VENDOR_NAME".
     */
    private String vendorEventName(String base) {
        String vendorName =
                (TextUtilsComppai.isNotEmpty(oobeState.getAccessPointLabel())
                        ? oobeState.getAccessPointLabel()
                        : "unknown_vendor_name");
        return base + "_" + vendorName.toUpperCase();
    }

    private void showLinkFailedDialog() {
        // Clears the loading state set in setupVendorAccount before the user must pick a button;
        // the dialog cannot be cancelled.
        setLoading(false);
        String subtitle = getString(R.string.polaris_vehicle_onboarding_error_linked_len_alt, subscriptionAccountName);
        // Cancel posts OemLinkFailed with the title text; retry runs setupAllowedUrls again, which
        // resets cookies and reloads the vendor login page.
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.polaris_vehicle_onboarding_error_oops)
                .setMessage(subtitle)
                .setNegativeButton(R.string.polaris_cancel,
                                (dialog, id) ->
                                        eventBus.post(new OemLinkFailed(getString(R.string.polaris_vehicle_onboarding_error_oops))))
                .setPositiveButton(R.string.polaris_vehicle_onboarding_error_retry,
                                (dialog, id) -> setupAllowedUrls())
                .setCancelable(false)
                .show();
    }

    private void showAlreadyLinkedDialog() {
        // The only way out of this dialog is OK, which posts OemLinkFailed carrying the dialog
        // title.
        setLoading(false);
        String subtitle = getString(R.string.polaris_vehicle_onboarding_oem_already_linked_len, subscriptionAccountName);
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.polaris_vehicle_onboarding_oem_already_linked_title)
                .setMessage(subtitle)
                .setPositiveButton(R.string.polaris_ok,
                                (dialog, id) ->
                                        eventBus.post(new OemLinkFailed(getString(R.string.polaris_vehicle_onboarding_oem_already_linked_title))))
                .setCancelable(false)
                .show();
    }

    private void proceedToNextStep() {
        // Clears the loading state before posting the step change.
        setLoading(false);
        eventBus.post(new OOBENextStepEvent<>());
    }

    private void setupAllowedUrls() {
        // amazon.com and the customer service host are always allowed; the OEM url is loaded afterwards
        List<String> allowedUrls = new ArrayList<>();
        allowedUrls.add("amazon.com");
        // The bare and dot-prefixed forms of the same domain are both listed, since a cookie
        // domain may be stored in either form.
        allowedUrls.add(".amazon.com");
        String cantileverUrl =
                helpConfiguration.getHelpUrl(HelpKey.CANTILEVER_CUSTOMER_SERVICE);
        if (cantileverUrl != null) {
            Uri uri = Uri.parse(cantileverUrl);
            allowedUrls.add(String.format("%s://%s", uri.getScheme(), uri.getHost()));
        }
        // loadOemUrl is passed as the callback, so the vendor page is loaded only when this helper
        // invokes it after its cookie handling.
        WebViewUtils.clearCookiesAndRestore(allowedUrls, this::loadOemUrl);
    }

    @Subscribe
    public void onSetupVendorAccountFail(SetupVendorAccountTask.SetupVendorAccountFail event) {
        Exception e = event.getException();
        DeviceSetupEventBuilder builder =
                new DeviceSetupEventBuilder().setScreenName(getScreenInfo().getScreenName());
        // An already existing vendor account goes straight to the success handler, which logs the
        // success metric and moves to the next step; the exception is still logged below.
        if (e instanceof VendorAccountAlreadyExistsException) {
            // We consider an already existing vendor account a success.
            onSetupVendorAccountSuccess(new SetupVendorAccountTask.SetupVendorAccountSuccess());
        } else if (e instanceof VendorAccountBoundToAnotherCustomer
                || e instanceof EntityAlreadyExistsException) {
            eventBus.post(
                    builder.setEvent(
                            vendorEventName("VENDOR_AUTH_FAILED_ACCOUNT_ALREADY_LINKED")));
            showAlreadyLinkedDialog();
        } else {
            eventBus.post(builder.setEvent(vendorEventName("SETUP_VEHICLE_ON_VENDOR_FAIL")));
            showLinkFailedDialog();
        }
        // Logged for every failure branch, including the one handled as a success.
        LogUtils.logException(logTag, "SetupDeviceOnVendor failed", e);
    }

    @Subscribe
    public void onSetupVendorAccountSuccess(SetupVendorAccountTask.SetupVendorAccountSuccess event) {
        eventBus.post(
                new DeviceSetupEventBuilder()
                        .setScreenName(getScreenInfo().getScreenName())
                        .setEvent(vendorEventName("SETUP_VEHICLE_ON_VENDOR_SUCCESS")));
        proceedToNextStep();
    }

    private void setupVendorAccount(String vendorId, String authorizationCode) {
        // The loading state set here is cleared by proceedToNextStep or by either dialog, each of
        // which calls setLoading(false).
        setLoading(true);
        setupVendorAccountTask.linkVendorAccount(vendorId, authorizationCode,
                oemUrlHandler.getRedirectUrl());
    }

    private void loadOemUrl() {
        loadUrl(oemUrlHandler.getOemLinkUrl());
    }

    private void fetchSupportedDevice() {
        // Looks up the vehicle model from oobeState; the anonymous handler either records the
        // vendor data and loads the login page, or offers a retry.
        admsClient.getSupportedDeviceByModelAsync(
                oobeState.getVehicleModel(),
                new CoralClientResultHandler<GetSupportedDeviceByModelResponse>(
                        GetSupportedDeviceByModelResponse.class) {
                    @Override
                    public void onFailure(ClientException clientException) {
                        LogUtils.logException(logTag, "Unable to get OEM URL", clientException);
                        // The error text puts the model id directly in front of the exception's
                        // string form.
                        String error = "MODEL_ID = " + oobeState.getVehicleModel() + clientException.toString();
                        eventBus.post(
                                new DeviceSetupEventBuilder()
                                        .setScreenName(getScreenInfo().getScreenName())
                                        .setEvent(vendorEventName("GET_SUPPORTED_DEVICE_BY_MODEL_FAIL"))
                                        .setErrorText(error));
                        // The retry dialog is shown only while the activity exists and is not
                        // finishing; otherwise the failure is just logged and reported.
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            uiUtils.showRetryDialog(getActivity(),
                                            (dialog, which) -> {
                                                retryFetch(dialog, which);
                                            }
                                    );
                        }
                    }

                    @Override
                    public void onResult(GetSupportedDeviceByModelResponse result) {
                        subscriptionAccountName = result.getDeviceData().get("subscriptionAccountName");
                        String vendorName = result.getDeviceData().get("vendorName");
                        OOBEOemWebviewFragment.this.vendorName = vendorName;

                        // OemUrlHandler must be filled before setupAllowedUrls, because its
                        // callback reads getOemLinkUrl and the web client later checks
                        // isRedirectUrl against it.
                        oemUrlHandler.loadUrls(result);

                        eventBus.post(
                                new DeviceSetupEventBuilder()
                                        .setScreenName(getScreenInfo().getScreenName())
                                        .setEvent(vendorEventName("GET_SUPPORTED_DEVICE_BY_MODEL_SUCCESS")));
                        setupAllowedUrls();
                    }

                    private void retryFetch(DialogInterface dialogInterface, int i) {
                        // A retry repeats the whole lookup with the current oobeState.
                        fetchSupportedDevice();
                    }
                });
    }

    @Override
    public ScreenInfo getScreenInfo() {
        // The screen name is vendor-suffixed too, so it also needs oobeState to be set.
        return new ScreenInfo(vendorEventName("VO_OEM_LINK_WEBVIEW_VENDOR_NAME"));
    }

    @Override
    public void showLoading() {
        eventBus.post(new ShowOOBESpinnerEvent());
    }

    @Override
    public void hideLoading() {
        eventBus.post(new HideOOBESpinnerEvent());
    }

    @Override
    protected AbstractWebViewClient createWebViewClient() {
        return new OemWebClient(this);
    }

    /**
     * Posted when the user leaves either error dialog through cancel or OK; the message is the
     * dialog's title text.
     */
    public static class OemLinkFailed {
        private String message;

        public OemLinkFailed(String message) {
            this.message = message;
        }
    }


    /**
     * Reports load results as metrics and intercepts the vendor's redirect back to the app.
     */
    private class OemWebClient extends AbstractWebViewClient {

        OemWebClient(AbstractWebViewFragment webViewFragment) {
            super(webViewFragment);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The page title is checked for an error code, because an error page may still finish
            // loading normally.
            String error = NetworkUtils.findErrorCode(view.getTitle());
            final String event;
            // A non-blank code is added to the event name; for example code "404" gives
            // "LOAD_VENDOR_LOGIN_WEB_VIEW_FAIL_404" plus the vendor suffix.
            if (StringUtils.isNotBlank(error)) {
                event = vendorEventName("LOAD_VENDOR_LOGIN_WEB_VIEW_FAIL_" + error);
                LogUtils.error("WebView error, page: " + view.getTitle() + " error: " + error);
            } else {
                event = vendorEventName("LOAD_VENDOR_LOGIN_WEB_VIEW_SUCCESS");
            }
            metrics.logMetricWithPriority(event, Priority.HIGH);
            eventBus.post(
                    new DeviceSetupEventBuilder()
                            .setScreenName(getScreenInfo().getScreenName())
                            .setEvent(event)
                            .setErrorText(error));
        }

        @Override
        public void onReceivedError(
                WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            eventBus.post(
                    new DeviceSetupEventBuilder()
                            .setScreenName(getScreenInfo().getScreenName())
                            .setEvent(
                                    vendorEventName(
                                            "LOAD_VENDOR_LOGIN_WEB_VIEW_FAIL"))
                            .setErrorText("WebResourceError Code: " + errorCode));
            // Unlike the bus event above, this metric name has no vendor suffix.
            metrics.logMetricWithPriority("LOAD_VENDOR_LOGIN_WEB_VIEW_FAIL", Priority.HIGH);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Any URL that is not the redirect URL is left to the base client's handling.
            if (!oemUrlHandler.isRedirectUrl(url)) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            handleAuthCodeResult(url);
            // Returning true stops the WebView from loading the redirect URL itself; its query is
            // used only for the result.
            return true;
        }
    }
}
