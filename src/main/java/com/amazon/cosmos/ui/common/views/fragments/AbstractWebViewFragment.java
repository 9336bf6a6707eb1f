/*
 * Hosts a WebView inside a FrameLayout container and recreates it on every loadUrl call, with
 * fixed settings, a download listener and a WebViewClient from the subclass. onCreateView must run
 * first: it inflates the layout, finds the container and creates the file downloader that loadUrl
 * and onRequestPermissionsResult use. Page events from the client drive setLoading, which maps to
 * showLoading and hideLoading. AbstractWebViewClient decides which URLs stay in the WebView and
 * which are handed to other apps as intents.
 */
package com.amazon.cosmos.ui.common.views.fragments;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Browser;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.interfaces.OnLoadingListener;
import com.amazon.cosmos.ui.help.download.FragmentWebViewDownloader;
import com.amazon.cosmos.ui.help.download.WebViewFileDownloader;
import com.amazon.cosmos.utils.LogUtils;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Base class for WebView based fragments. This class provides basic functionality to configure
 * and display a WebView to load HTML pages. Subclasses provide the {@link WebViewClient} that
 * handles the WebView events and navigates the loaded pages.
 */
public abstract class AbstractWebViewFragment extends AbstractMetricsFragment
        implements OnLoadingListener {
    private static final String TAG = LogUtils.getTag(AbstractWebViewFragment.class);
    private FrameLayout container;

    private WebView webView;

    private WebViewFileDownloader fileDownloader;

    /**
     * Load the given URL into our web view.
     */
    @SuppressLint("SetJavaScriptEnabled")
    protected void loadUrl(String url) {
        // Clears and destroys any previous WebView before building a fresh one, so each URL starts
        // with empty back history and the old instance is released.
        container.removeAllViews();
        if (webView != null) {
            webView.destroy();
        }
        webView = new WebView(CosmosApplication.getInstance());
        webView.setWebViewClient(createWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setDownloadListener(fileDownloader);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSaveFormData(false);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.getSettings().setDomStorageEnabled(true);
        // Alpha 1 of 255 makes the background almost fully transparent, letting the views behind
        // the WebView show through.
        webView.setBackgroundColor(Color.argb(1, 0, 0, 0));
        container.addView(webView);
        // Loading is cleared here; a client such as AbstractWebViewClient sets it again in
        // onPageStarted once the new page begins.
        setLoading(false);
        webView.loadUrl(url);
    }

    protected void setLoading(boolean loading) {
        if (loading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    /**
     * Create the {@link WebViewClient} for this fragment's WebView.
     *
     * @return {@link WebViewClient} instance.
     */
    protected abstract WebViewClient createWebViewClient();

    /**
     * Return the layout resource to be inflated in
     * {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
     *
     * @return An Android layout resource id.
     */
    protected int getLayoutResId() {
        return R.layout.fragment_webview;
    }

    /**
     * Allow subclasses to inflate a different layout. Note that they must
     * include a {@link FrameLayout} with resource id <code>webViewContainer</code> for this class
     * to work properly.
     */
    protected View inflateLayout(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Shows loading before any page exists; it stays on until loadUrl clears it.
        setLoading(true);
        View layout = inflateLayout(inflater, container);
        this.container = layout.findViewById(R.id.webViewContainer);
        // Created once per view, so loadUrl and permission results reach the same downloader
        // instance.
        fileDownloader = new FragmentWebViewDownloader(this);
        return layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Remove and destroy the webView together with the fragment's views.
        container.removeAllViews();
        // Nulling the field makes canGoBack return false until loadUrl builds a new WebView.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    /**
     * Checks whether the WebView has history to navigate back to.
     *
     * @return <code>true</code> if the WebView can go back,
     * <code>false</code> otherwise.
     */
    public boolean canGoBack() {
        return webView != null && webView.canGoBack();
    }

    @Override
    public ScreenInfo getScreenInfo() {
        // This base class reports no screen; the value goes to the metrics service through
        // AbstractMetricsFragment.onStart.
        return null;
    }

    public void goBack() {
        // Needs a live WebView: call canGoBack first, since the field is null before loadUrl and
        // after onDestroyView.
        webView.goBack();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {

        // Forwards only the request code and the results; the permission names are not passed on.
        fileDownloader.onRequestPermissionsResult(requestCode, grantResults);
    }

    public static class AbstractWebViewClient extends WebViewClient {
        private static final Pattern URL_PATTERN = Pattern.compile(
                "(?i)((?:http|https|file):\\/\\/|(?:inline|data|about|chrome|javascript):)(.*)");
        protected final AbstractWebViewFragment fragment;

        public AbstractWebViewClient(AbstractWebViewFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Page start, finish and errors toggle the fragment's loading state, so the indicator
         * spans each page load.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            fragment.setLoading(false);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            fragment.setLoading(true);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
                String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            fragment.setLoading(false);
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public final void onReceivedError(WebView view, WebResourceRequest request,
                WebResourceError error) {
            // Forwards the resource-error callback, which fires for any failing resource, to the
            // legacy overload, so subclasses handle both paths by overriding that one; this method
            // is final.
            onReceivedError(view, error.getErrorCode(),
                    error.getDescription().toString(), request.getUrl().toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Delegates to the String overload so both callbacks share one routing decision.
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        private static boolean isGenericFilter(IntentFilter filter) {
            // Generic means the handler names no host and no path, e.g. a filter declaring only a
            // scheme.
            return filter == null
                    || (filter.countDataAuthorities() == 0 && filter.countDataPaths() == 0);
        }

        private static boolean hasExternalHandler(Context context, Intent intent) {
            final PackageManager packageManager = context.getPackageManager();
            final List<ResolveInfo> resolveInfoList = packageManager
                    .queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
            if (resolveInfoList == null || resolveInfoList.size() == 0) {
                return false;
            }
            for (final ResolveInfo resolveInfo : resolveInfoList) {
                // Returns true as soon as one handler names a host or path; a list of only generic
                // handlers yields false.
                if (!isGenericFilter(resolveInfo.filter)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("about:") || url.startsWith("chrome:")) {
                // Leave about: and chrome: URLs to the WebView.
                return false;
            }
            // Without an attached activity no intent can be started, so the WebView loads the URL
            // itself.
            final Activity activity = fragment.getActivity();
            if (activity == null) {
                return false;
            }
            final Intent intent;
            try {
                // URI_INTENT_SCHEME turns intent: URIs into their encoded intent and other URIs
                // into a VIEW intent for that data; a parse failure leaves the URL to the WebView.
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            } catch (Exception e) {
                // Bad URI
                return false;
            }
            // Web, file and inline schemes stay in the WebView unless some app has a specific
            // filter for them; other schemes such as tel: always take the intent path.
            if (URL_PATTERN.matcher(url).matches()
                    && !hasExternalHandler(activity, intent)) {
                // If these types of URLs don't have any external handler then don't trigger an
                // intent with them.
                return false;
            }
            // The intent and any selector are limited to browsable activities and lose any
            // explicit component, so the system resolves them by category and data rather than by
            // a named class.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            Intent selector = intent.getSelector();
            if (selector != null) {
                selector.addCategory(Intent.CATEGORY_BROWSABLE);
                selector.setComponent(null);
            }
            intent.putExtra(Browser.EXTRA_APPLICATION_ID, activity.getPackageName());

            // Returning true tells the WebView another app took the URL; if no activity matches or
            // the start is refused, false lets the WebView load it.
            try {
                activity.startActivity(intent);
            } catch (final ActivityNotFoundException e) {
                // No application can handle the URL
                return false;
            } catch (final SecurityException e) {
                // Starting the intent was not permitted
                return false;
            }
            return true;
        }
    }
}
