/*
 * Loads the URI from its arguments only through a callback: it hands an amazon.com domain list to
 * WebViewUtils.clearCookiesAndRestore together with reloadPage. The base class's loading hooks
 * become spinner events on the EventBus, and ScreenshotStopper guards the fragment on each resume.
 * goBack is overridden to run the domain setup again rather than step back, so its callback
 * reloads the starting URI.
 */
package com.amazon.cosmos.ui.oobe.accountLink.view;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.events.HideOOBESpinnerEvent;
import com.amazon.cosmos.events.ShowOOBESpinnerEvent;
import com.amazon.cosmos.events.VendorAuthCompleteEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.AbstractWebViewFragment;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ScreenshotStopper;
import com.amazon.cosmos.utils.WebViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Web view fragment whose initial URI is passed in as an argument. Vendor auth redirects are
 * intercepted and posted as {@link VendorAuthCompleteEvent}.
 */
public class VendorAuthWebViewFragment extends AbstractWebViewFragment {
    /**
     * Set by the members injector in onCreate; the web view client and the loading hooks both use
     * them.
     */
    EventBus eventBus;
    ScreenshotStopper screenshotStopper;

    /**
     * Starting URI, null if the fragment has no arguments; reloadPage loads whatever this field
     * holds.
     */
    private String uri;

    public static Bundle createArguments(String uriToLoad) {
        Bundle bundle = new Bundle();
        bundle.putString("uri", uriToLoad);
        return bundle;
    }

    private void configureAllowedDomains() {
        final List<String> allowedDomains = new ArrayList<>();
        allowedDomains.add("amazon.com");
        allowedDomains.add(".amazon.com");
        // Pages load only through the reloadPage callback passed here, so the first load and every
        // goBack depend on this helper calling it.
        WebViewUtils.clearCookiesAndRestore(allowedDomains, this::reloadPage);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance().getAppComponent().inject(this);

        if (getArguments() != null) {
            uri = getArguments().getString("uri");
        }

        // Runs after uri has been read, so the reload callback has a URI to load.
        configureAllowedDomains();
    }

    @Override
    public void onResume() {
        super.onResume();
        screenshotStopper.protectFragment(this);
    }

    private void reloadPage() {
        loadUrl(uri);
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo(I_SCREEN_NAME);
    }

    @Override
    protected WebViewClient createWebViewClient() {
        return new VendorAuthWebViewClient(this);
    }

    private class VendorAuthWebViewClient extends AbstractWebViewFragment.AbstractWebViewClient {
        VendorAuthWebViewClient(AbstractWebViewFragment fragment) {
            super(fragment);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtils.debug(TAG, url);

            // Either redirect spelling ends the web flow: the spinner is hidden, the full URL goes
            // out in VendorAuthCompleteEvent, and returning true stops the web view from loading
            // it. Every other URL falls through to the base client.
            if (url.startsWith(I_AUTH_REDIRECT) || url.startsWith(I_AUTHREDIRECT)) {
                eventBus.post(new HideOOBESpinnerEvent());
                eventBus.post(new VendorAuthCompleteEvent(url));
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public void goBack() {
        // Instead of moving back through web history, back runs the domain setup again, and that
        // reloads the starting URI through reloadPage.
        configureAllowedDomains();
    }

    @Override
    public void showLoading() {
        eventBus.post(new ShowOOBESpinnerEvent());
    }

    @Override
    public void hideLoading() {
        eventBus.post(new HideOOBESpinnerEvent());
    }

    private static final String I_SCREEN_NAME = "VENDOR_AUTH_WEBVIEW";
    private static final String TAG = "VendorAuth";
    private static final String I_AUTH_REDIRECT = "com.amazon.mobile.alpa://auth_redirect";
    private static final String I_AUTHREDIRECT = "com.amazon.mobile.alpa://authredirect";
}
