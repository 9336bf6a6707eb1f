/*
 * Web view client for the MAP sign-in pages that drives a loading indicator and records a session
 * id. Each page start shows loading and each finish hides it, both through the optional listener.
 * When a finished page's last path segment starts with "thankyou", the dtsSessionId query value is
 * saved once per client instance and the listener is told. Load and HTTP errors are counted as
 * anonymous metrics. Injection runs in the constructor after super and setListener, so the fields
 * are ready before page callbacks arrive.
 */
package com.amazon.cosmos.authentication;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.amazon.client.metrics.thirdparty.Priority;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.ui.common.views.interfaces.OnLoadingListener;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.identity.auth.device.api.MAPAndroidWebViewClient;

import javax.inject.Inject;

public class CantileverMAPAndroidWebViewClient extends MAPAndroidWebViewClient {
    public static final String TAG = LogUtils.getTag(CantileverMAPAndroidWebViewClient.class);
    /**
     * Makes the save happen once, so repeated thankyou loads keep the first id, even when that
     * first id was null.
     */
    private boolean sessionReported = false;
    /**
     * May be null. Every use checks it, and setListener can swap it at any time.
     */
    private CantileverListener listener;

    @Inject LogUtils logUtils;
    @Inject MetricsHelper metricsHelper;

    public CantileverMAPAndroidWebViewClient(final Context context,
                                             final CantileverListener cantileverListener) {
        super(new CantileverMAPAndroidWebViewHelper(context));
        setListener(cantileverListener);

        // Runs after super(), so logUtils and metricsHelper are still null during the superclass
        // constructor.
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    /**
     * Lets callers hide the loading indicator outside the page-finished callback.
     */
    public void dispatchLoadingFinished() {
        if (listener != null) {
            listener.hideLoading();
        }
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        super.onPageFinished(view, url);
        if (listener != null) {
            listener.hideLoading();
        }

        // For /ap/thankyou?dtsSessionId=abc the last segment is "thankyou" and the id is "abc".
        // startsWith also matches segments such as thankyou.html.
        final Uri theUrl = Uri.parse(url);
        final String lastPath = theUrl.getLastPathSegment();
        if (lastPath != null && lastPath.startsWith("thankyou")) {
            final String dtsSessionId = theUrl.getQueryParameter("dtsSessionId");
            if (dtsSessionId == null) {
                LogUtils.warn(TAG, "No DTS Session ID found in thankyou url");
            } else {
                LogUtils.info(TAG, "DTS Session ID found: " + dtsSessionId);
            }

            if (!sessionReported) {
                // Passes the value even when it is null; only the first thankyou page per instance
                // reaches here.
                logUtils.saveDtsSessionId(dtsSessionId);
                sessionReported = true;
            }

            if (listener != null) {
                listener.onThankYouPage();
            }
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (listener != null) {
            listener.showLoading();
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Counts only; the request and error details are not recorded.
        metricsHelper.recordAnonymousCounterWithPriority("Cantilever", "METRIC_CANTILEVER_WEBVIEW_LOADING_ERROR", Priority.NORMAL);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        metricsHelper.recordAnonymousCounterWithPriority("Cantilever", "METRIC_CANTILEVER_WEBVIEW_LOADING_HTTP_ERROR", Priority.NORMAL);
    }

    public void setListener(CantileverListener cantileverListener) {
        this.listener = cantileverListener;
    }

    /**
     * Adds the thank-you signal to the inherited show and hide loading callbacks.
     */
    public interface CantileverListener extends OnLoadingListener {
        void onThankYouPage();
    }
}
