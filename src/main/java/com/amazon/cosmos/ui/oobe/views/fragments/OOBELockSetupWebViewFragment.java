package com.amazon.cosmos.ui.oobe.views.fragments;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.data.SupportedDeviceUrlsLock;
import com.amazon.cosmos.events.HideOOBESpinnerEvent;
import com.amazon.cosmos.events.OOBENextStepEvent;
import com.amazon.cosmos.events.ShowOOBESpinnerEvent;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.AbstractWebViewFragment;
import com.amazon.cosmos.ui.common.views.fragments.LockSetupAbstractWebViewClient;
import com.amazon.cosmos.ui.common.views.fragments.WebViewFragment;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.LogUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * A fragment to show a webpage. Used during onboarding flow.
 */
public class OOBELockSetupWebViewFragment extends WebViewFragment {
    public static final String TAG = LogUtils.getTag(OOBELockSetupWebViewFragment.class);

    @Inject OOBEMetrics metrics;
    @Inject Context context;
    @Inject EventBus eventBus;
    @Inject AlertDialogBuilderFactory dialogBuilderFactory;

    /**
     * The dialog is created once and reused. dismissDialog resets it to null only if it was
     * showing.
     */
    private AlertDialog dialog;
    /**
     * Set by the web client when an error is received. It is read by onPageFinished for the metric
     * and consumed by hideLoading.
     */
    private boolean needsDialog;
    // Vendor name to use in analytics events
    private String vendorName;

    /**
     * Builds the arguments for showing the primary url of a lock.
     *
     * @param urls The urls of the lock.
     * @param vendorName The vendor name to use in analytics events.
     *
     * @return The arguments for an {@link OOBELockSetupWebViewFragment}.
     */
    public static Bundle createPrimaryUrlArguments(final SupportedDeviceUrlsLock urls,
                                                   final String vendorName) {
        // When urls is null the bundle is empty, with neither URL nor vendor name, and onCreate
        // logs a warning.
        final Bundle b = new Bundle(2);

        if (urls != null) {
            b.putString("WebViewFragment.ARG_URL", urls.batteryCoverRemoveUrl);
            b.putString("ARG_VENDOR_NAME", vendorName);
        }

        return b;
    }

    /**
     * Builds the arguments for showing the secondary url of a lock.
     *
     * @param urls The urls of the lock.
     * @param vendorName The vendor name to use in analytics events.
     *
     * @return The arguments for an {@link OOBELockSetupWebViewFragment}.
     */
    public static Bundle createSecondaryUrlArguments(final SupportedDeviceUrlsLock urls,
                                                     final String vendorName) {
        final Bundle b = new Bundle(2);

        if (urls != null) {
            b.putString("WebViewFragment.ARG_URL", urls.installationUrl);
            b.putString("ARG_VENDOR_NAME", vendorName);
        }

        return b;
    }

    /**
     * Build an event name to post to Kinesis
     * @param base The base event name, without vendor name added
     * @return The full event name, with vendor name appended
     */
    private String buildEventName(final String base) {
        // For example, base "LOAD_VENDOR_INSTRUCTION_WEB_VIEW_FAIL" with vendor "V" gives
        // "LOAD_VENDOR_INSTRUCTION_WEB_VIEW_FAIL_V". A missing vendor name appends the text
        // "null".
        return base + "_" + vendorName;
    }

    private void dismissDialog() {
        if ((dialog != null) && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Action handler for clicking retry button on the dialog.
     *
     * @param dialog The dialog click was performed on.
     * @param which The id of the button clicked.
     */
    private void onRetryClicked(final DialogInterface dialog, final int which) {
        // This dismisses the field rather than the parameter. showErrorDialog is the only place
        // that sets the field, and it is that dialog's button that was clicked.
        this.dialog.dismiss();
        loadUrl(getUrl());
    }

    /**
     * Action handler for clicking 'exit' button on the dialog.
     *
     * @param dialog The dialog click was performed on.
     * @param which The id of the button clicked.
     */
    private void onExitClicked(final DialogInterface dialog, final int which) {
        this.dialog.dismiss();
        eventBus.post(new OOBENextStepEvent<>());
    }

    /**
     * Post an event indicating load success or failed
     * @param success true if success, false if failed
     */
    private void postLoadResult(final boolean success) {
        final String eventName = buildEventName(success
                ? "LOAD_VENDOR_INSTRUCTION_WEB_VIEW_SUCCESS"
                : "LOAD_VENDOR_INSTRUCTION_WEB_VIEW_FAIL");
        // The same name is sent as both success and failure metric, so the outcome is carried only
        // by the name suffix.
        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                .setScreenName(getScreenInfo().getScreenName())
                .setEvent(eventName)
                .setErrorCode(eventName));
    }

    /**
     * Show alert dialog on load failure.
     */
    private void showErrorDialog() {
        // Skipped when detached or finishing, so no dialog is shown on a window that is going
        // away.
        if ((getActivity() == null) || getActivity().isFinishing()) {
            return;
        }

        // Reusing one instance keeps repeated failures from stacking several dialogs.
        if (dialog == null) {
            dialog = new AlertDialog.Builder(getActivity(), R.style.ThemeOverlay_Cosmos_AlertDialog_WebView)
                    .setTitle(R.string.oobe_lock_setup_web_title)
                    .setMessage(R.string.oobe_lock_setup_web_message)
                    .setPositiveButton(R.string.oobe_lock_setup_web_positive_button,
                            (dialogInterface, i) -> onRetryClicked(dialogInterface, i))
                    .setNeutralButton(R.string.oobe_lock_setup_web_neutral_button,
                            (dialogInterface, i) -> onExitClicked(dialogInterface, i))
                    .setCancelable(false)
                    .create();
        }

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance().getAppComponent().inject(this);

        final Bundle args = getArguments();
        if ((args != null) && args.containsKey("ARG_VENDOR_NAME")) {
            vendorName = args.getString("ARG_VENDOR_NAME");
        } else {
            LogUtils.warn(TAG, "vendor name missing");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flag is cleared before dismissing, so a late hideLoading cannot bring the dialog
        // back.
        needsDialog = false;
        dismissDialog();
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("LO_SETUP_TUTORIAL");
    }

    @Override
    public void showLoading() {
        eventBus.post(new ShowOOBESpinnerEvent());
    }

    @Override
    public void hideLoading() {
        eventBus.post(new HideOOBESpinnerEvent());
        // Errors are only shown once loading ends. Resetting the flag shows the dialog once per
        // failed load.
        if (needsDialog) {
            showErrorDialog();
            needsDialog = false;
        }
    }

    @Override
    protected LockSetupAbstractWebViewClient createWebViewClient() {
        return new LockSetupWebViewClient(this, eventBus);
    }

    /**
     * Specialization of the abstract web view client that handles the lock setup page using an
     * event bus, for onboarding.
     */
    private class LockSetupWebViewClient extends LockSetupAbstractWebViewClient {
        private final EventBus eventBus;

        LockSetupWebViewClient(final AbstractWebViewFragment fragment, EventBus eventBus) {
            super(fragment);

            this.eventBus = eventBus;
        }

        @Override
        public void onPageFinished(final WebView view, final String url) {
            super.onPageFinished(view, url);
            // The load counts as a success only if no error flagged needsDialog during it.
            OOBELockSetupWebViewFragment.this.postLoadResult(!OOBELockSetupWebViewFragment.this.needsDialog);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
                                    String failingUrl) {
            // A failing exit redirect is the normal way out of the page, so it advances onboarding
            // instead of flagging an error.
            if (isExitUri(Uri.parse(failingUrl))) {
                needsDialog = false;
                eventBus.post(new OOBENextStepEvent<>());
            } else {
                needsDialog = true;
            }
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        @TargetApi(Build.VERSION_CODES.M)
        public void onReceivedHttpError(WebView view, WebResourceRequest request,
                                        WebResourceResponse errorResponse) {
            // WebView reports HTTP errors for subresources as well, so any failing resource marks
            // the load as failed.
            needsDialog = true;

            super.onReceivedHttpError(view, request, errorResponse);
        }

        private boolean isExitUri(Uri uri) {
            final String unsafeHost = uri.toString().replace("unsafe:", "");
            final Uri parsedUri = Uri.parse(unsafeHost);
            return "com.amazon.vendorredirect".equalsIgnoreCase(parsedUri.getScheme())
                    || "exit".equalsIgnoreCase(parsedUri.getHost());
        }
    }
}
