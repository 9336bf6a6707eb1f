/*
 * Shows a page in a WebView driven by MAPAndroidWebViewClient, keeping every navigation inside the
 * WebView. newInstance2 puts the URL and title into the arguments under string keys,
 * createWebViewClient hands out a single AuthWebClient, and that client toggles the fragment's
 * loading state as pages start, finish or fail.
 */
package com.amazon.cosmos.ui.common.views.fragments;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.amazon.identity.auth.device.api.MAPAndroidWebViewClient;

public class AuthWebViewFragment extends WebViewFragment {

    private MAPAndroidWebViewClient webViewClient2;

    public static String TAG3 = AuthWebViewFragment.class.getSimpleName();

    public static AuthWebViewFragment newInstance2(String url,
                                                   String title) {
        final Bundle args = new Bundle(2);
        args.putString("WebViewFragment.ARG_URL", url);
        args.putString("WebViewFragment.ARG_TITLE", title);

        final AuthWebViewFragment fragment = new AuthWebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected WebViewClient createWebViewClient() {
        // Created once and reused, so every loadUrl call attaches the same client; the activity it
        // holds is the one attached at the first call.
        if (webViewClient2 == null) {
            webViewClient2 = new AuthWebClient(getActivity(), this);
        }
        return webViewClient2;
    }

    @Override
    protected String getUrl() {
        // Returns the url field inherited from WebViewFragment.
        return url;
    }

    private class AuthWebClient extends MAPAndroidWebViewClient {
        private final AbstractWebViewFragment fragment;

        AuthWebClient(Activity activity, AbstractWebViewFragment fragment) {
            super(activity);
            this.fragment = fragment;
        }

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
            // Routes the resource-error callback into the legacy overload above so both paths
            // clear loading; final stops subclasses from splitting the two paths.
            onReceivedError(view, error.getErrorCode(),
                    error.getDescription().toString(), request.getUrl().toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Delegates to the String overload, so the newer and older callbacks both end in the
            // same false.
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // False for every URL, so this client starts no intents and the WebView loads each
            // link itself.
            return false;
        }
    }
}
