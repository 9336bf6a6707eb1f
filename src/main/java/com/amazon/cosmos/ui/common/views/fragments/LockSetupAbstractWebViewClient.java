/*
 * Ties a WebView's page lifecycle to an AbstractWebViewFragment's loading state: loading starts
 * when a page starts and ends when it finishes or on any error. All three error callbacks,
 * including HTTP error responses, funnel into the four-argument onReceivedError, so loading is
 * cleared.
 */
package com.amazon.cosmos.ui.common.views.fragments;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class LockSetupAbstractWebViewClient extends WebViewClient {
    private final AbstractWebViewFragment fragment;

    public LockSetupAbstractWebViewClient(AbstractWebViewFragment fragment) {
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
        // HTTP errors arrive here with a null error, so the code substitutes code -1, a fixed
        // description and the WebView's current URL, or "Unknown" when there is no view.
        if (error == null) {
            onReceivedError(view, -1, "Unknown HTTP Error",
                    view != null ? view.getUrl() : "Unknown");
        } else {
            onReceivedError(view, error.getErrorCode(),
                    error.getDescription().toString(), request.getUrl().toString());
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onReceivedHttpError(WebView view,
            WebResourceRequest request, WebResourceResponse errorResponse) {
        // Passing null selects the fallback branch above, so the response status is not reported.
        onReceivedError(view, request, null);
    }
}
