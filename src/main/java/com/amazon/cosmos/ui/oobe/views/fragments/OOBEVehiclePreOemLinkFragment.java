/*
 * Drives the pre-linking screen of the vehicle setup flow: it looks up vendor data for the device
 * model, then offers either deep linking into the vendor's app or a sign-up page. Registering in
 * onStart delivers the sticky PendingPolarisOOBEState, and only its first arrival triggers
 * fetchDeviceInfo. The reply fills the view model, writes vendor and subscription names into that
 * state, stores the sign-up, legal terms and deep link URLs, and loads the legal description into
 * the web view. The click handlers read those stored fields, so they only have useful values after
 * the reply arrives.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.amazon.CoralAndroidClient.Exception.ClientException;
import com.amazon.accessdevicemanagementservice.GetSupportedDeviceByModelResponse;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.events.HideOOBESpinnerEvent;
import com.amazon.cosmos.events.OOBENextStepEvent;
import com.amazon.cosmos.events.PendingPolarisOOBEState;
import com.amazon.cosmos.events.ShowOOBESpinnerEvent;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent.DeviceSetupEventBuilder;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.networking.CoralClientResultHandler;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.ui.common.views.fragments.AbstractWebViewFragment;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEPreLinkViewModel;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.OSUtils;
import com.amazon.cosmos.utils.UIUtils;

import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OOBEVehiclePreOemLinkFragment extends AbstractWebViewFragment {
    private static final String TAG = OOBEVehiclePreOemLinkFragment.class.getSimpleName();

    @Inject
    EventBus eventBus;

    @Inject
    OOBEPreLinkViewModel viewModel;

    @Inject
    AdmsClient admsClient;

    /**
     * Set from the device lookup reply and opened whenever a link in the web view is tapped.
     */
    private String legalTermsUrl;
    private String signUpUrl;
    private String oemDeepLinkUrl;
    private String oemPackageName;
    /**
     * Comes from the vendor's isDeeplinkingSupported value; it is false until the reply arrives
     * and when that value is missing.
     */
    private boolean deeplinkingSupported;
    /**
     * Null until the first sticky state arrives, and also the guard that lets only that first
     * delivery start a lookup.
     */
    private PendingPolarisOOBEState oobeState;

    @Inject
    OSUtils osUtils;

    @Inject
    UIUtils uiUtils;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inject dependencies
        CosmosApplication.getInstance().getAppComponent().inject(this);

        // The spinner is shown as soon as the fragment is created, before any lookup starts; the
        // failure handler is what hides it again.
        eventBus.post(new ShowOOBESpinnerEvent());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onOOBEStateUpdated(PendingPolarisOOBEState state) {
        // onStart registers each time the fragment starts, and EventBus redelivers the latest
        // sticky state on every registration. Without this check, each return to the screen would
        // start another lookup.
        if (oobeState != null) {
            return;
        }
        oobeState = state;

        fetchDeviceInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinkAccountClickEvent(LinkAccountClickEvent event) {
        // Deep linking is used only when the vendor declares support and this device can open the
        // deep link URL with the given package.
        boolean enableLinking = deeplinkingSupported &&
                osUtils.isPackageLinkAvailable(getContext(), oemPackageName, oemDeepLinkUrl);

        // Subscribers learn the outcome before the app is opened. If opening throws, a second
        // event with false corrects them and the flow moves on as if linking were unavailable.
        eventBus.post(new PrepareOemLinkingEvent(enableLinking));
        if (enableLinking) { try {
            osUtils.openUrlWithPackage(getContext(), oemPackageName, oemDeepLinkUrl);
        } catch (Throwable e) {
            LogUtils.logError(TAG, "Failed to deeplink", e);
            eventBus.post(new PrepareOemLinkingEvent(false));
            eventBus.post(new OOBENextStepEvent());
        } } else {
            eventBus.post(new OOBENextStepEvent());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here rather than in onCreate limits event handling to the time the fragment
        // is started; the guard in onOOBEStateUpdated absorbs the repeated sticky delivery.
        eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        eventBus.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVendorAccountEvent(LaunchVendorAccountEvent event) {
        try {
            eventBus.post(new DeviceSetupEventBuilder().setAccessPointName(getScreenInfo().getScreenName())
                    .setEvent("CREATE_NEW_VENDOR_ACCOUNT"));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // signUpUrl stays null until the lookup reply arrives. Any exception from starting the
            // viewer, such as ActivityNotFoundException when no app can handle it, lands in the
            // catch below.
            intent.setData(Uri.parse(signUpUrl));
            startActivity(intent);
        } catch (Exception e) {
            eventBus.post(new DeviceSetupEventBuilder()
                    .setAccessPointName(getScreenInfo().getScreenName())
                    .setErrorCode("CREATE_NEW_VENDOR_ACCOUNT"));
            LogUtils.logError(TAG, "Unable to start vendor link", e);
            showMessageAlert(R.string.oem_signup_error_title,
                    R.string.oem_signup_error_message);
        }
    }

    /**
     * Asks the ADMS client for vendor data keyed by the state's serial number. It needs oobeState
     * to be set, which onOOBEStateUpdated ensures before the first call. The retry dialog calls
     * this same method again.
     */
    private void fetchDeviceInfo() {
        this.admsClient.getSupportedDeviceByModelAsync(oobeState.getSerialNumber(),
                new CoralClientResultHandler<GetSupportedDeviceByModelResponse>(GetSupportedDeviceByModelResponse.class) {
                    @Override
                    public void onResult(GetSupportedDeviceByModelResponse result) {
                        // The reply can arrive after the user has left the screen; in that case
                        // the view model, web view and state are left untouched.
                        if (getActivity() == null ||
                                getActivity().isFinishing() ||
                                isDetached()) {
                            return;
                        }

                        viewModel.bindVendorInfo(result.getDeviceData(), result.getUrls());

                        // Writes vendor and subscription names into the received state object; the
                        // vehicle select screen reads those same fields as its list query label
                        // and in its no-eligible-vehicles message.
                        OOBEVehiclePreOemLinkFragment.this.populateVendorInfo(result.getDeviceData());

                        legalTermsUrl = result.getUrls().get("legalTermsAndConditionsURL");
                        signUpUrl = result.getUrls().get("signUpURL");
                        oemDeepLinkUrl = result.getUrls().get("oemDeepLinkURL");

                        eventBus.post(new DeviceSetupEventBuilder()
                                .setAccessPointName(getScreenInfo().getScreenName())
                                .setEvent("GET_SUPPORTED_DEVICE_BY_MODEL_SUCCESS"));

                        loadUrl(result.getUrls().get("legalDescriptionURL"));
                        String isDeeplinkingSupportedStr = result.getDeviceData().get("isDeeplinkingSupported");
                        // A missing key yields false. Otherwise Boolean.parseBoolean accepts
                        // "true" in any letter case, so "TRUE" enables linking and "yes" does not.
                        deeplinkingSupported = isDeeplinkingSupportedStr != null && Boolean.parseBoolean(isDeeplinkingSupportedStr);
                        // Until this reply, deeplinkingSupported is false, so a link click made
                        // earlier just advances the flow.
                        oemPackageName = result.getDeviceData().get("oemAndroidPackageName");
                    }

                    @Override
                    public void onFailure(final ClientException exception) {
                        // The spinner is hidden and the failure recorded even if the activity is
                        // going away; only the retry dialog needs a live activity.
                        eventBus.post(new HideOOBESpinnerEvent());
                        eventBus.post(new DeviceSetupEventBuilder()
                                .setAccessPointName(getScreenInfo().getScreenName())
                                .setErrorCode("GET_SUPPORTED_DEVICE_BY_MODEL_FAIL")
                                .setErrorText(exception.toString()));
                        LogUtils.logError(TAG, "Unable to Vendor name", exception);
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        uiUtils.showDialog(getActivity(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Confirming the dialog shows the spinner again and repeats the
                                // whole lookup, so the user can retry any number of times.
                                eventBus.post(new ShowOOBESpinnerEvent());
                                fetchDeviceInfo();
                            }
                        });
                    }
                }
        );
    }

    private void populateVendorInfo(final Map<String, String> deviceData) {
        String vendorName = deviceData.get("vendorName");
        String subscriptionName = deviceData.get("subscriptionName");
        oobeState.setAccessPointLabel(vendorName);
        oobeState.setExtraData(subscriptionName);
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("VO_OEM_PRE_LINK");
    }

    @Override
    protected WebViewClient createWebViewClient() {

        return new AbstractWebViewClient(this) {

            @SuppressLint("MissingSuperCall")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The tapped URL is ignored: every link in the legal description opens
                // legalTermsUrl in an external viewer.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(legalTermsUrl));
                startActivity(intent);

                // Since we launched an intent, consider this consumed.
                return true;
            }
        };
    }

    @Override
    protected View inflateLayout(LayoutInflater inflater,
                                 ViewGroup container) {
        return super.inflateView(inflater, container, R.layout.fragment_oobe_vehicle_pre_oem_link, viewModel);
    }

    /**
     * These loading hooks of the web view base class map onto the same spinner events the rest of
     * the setup flow uses.
     */
    @Override
    public void showLoading() {
        eventBus.post(new ShowOOBESpinnerEvent());
    }

    @Override
    public void hideLoading() {
        eventBus.post(new HideOOBESpinnerEvent());
    }

    /**
     * These events carry no data; subscribers react to the type alone.
     */
    public static class LaunchVendorAccountEvent {};
    public static class LinkAccountClickEvent {};
    /**
     * Tells listeners whether the app will try to open the vendor's app; the private constructor
     * means only this fragment creates it.
     */
    public static class PrepareOemLinkingEvent {
        private boolean linkingEnabled;

        private PrepareOemLinkingEvent(boolean enableLinking) {
            linkingEnabled = enableLinking;
        }

        public boolean getLinkingEnabled() {
            return linkingEnabled;
        }
    }
}
