/*
 * Shows a URL in a WebView. newInstance packs the URL and title into the fragment arguments.
 * onCreate injects the event bus and reads the arguments back, onResume puts the title on the
 * activity, and onViewCreated loads whatever getUrl returns. Loading callbacks become spinner show
 * and hide events posted on the injected EventBus. The web view client is created lazily and
 * cached per fragment.
 */
package com.amazon.cosmos.ui.common.views.fragments;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.events.HideSpinnerEvent;
import com.amazon.cosmos.events.ShowSpinnerEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * A generic fragment to display a web page in a WebView.
 *
 * URLs can be loaded from files or network locations, as described in
 * {@link android.webkit.WebView#loadUrl(String url)}.
 *
 * To use this class, pass a file in your android_assets folder, or an external
 * URL, as an argument to {@link #newInstance(String, String)}.
 */
public class WebViewFragment extends AbstractWebViewFragment {
    public static String TAG = WebViewFragment.class.getSimpleName();

    protected String title = "";
    protected String url;

    @Inject EventBus eventBus;

    private WebViewClient webViewClient;

    public static WebViewFragment newInstance(String url, String title) {
        // Capacity 2 matches the two arguments stored. The key strings must match the ones
        // onCreate reads back.
        final Bundle args = new Bundle(2);
        args.putString("WebViewFragment.ARG_URL", url);
        args.putString("WebViewFragment.ARG_TITLE", title);
        final WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected WebViewClient createWebViewClient() {
        // Cached, so repeated calls return one client per fragment instance instead of a new one
        // each time.
        if (webViewClient == null) {
            webViewClient = new AbstractWebViewClient(this);
        }
        return webViewClient;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs first, so eventBus is set before showLoading or hideLoading can post to
        // it.
        CosmosApplication.getInstance().getAppComponent().inject(this);

        // A fragment created without the URL argument fails here with a RuntimeException instead
        // of loading nothing.
        if (getArguments() == null || !getArguments().containsKey("WebViewFragment.ARG_URL")) {
            throw new RuntimeException("Fragment argument required");
        } else {
            // The fallback page applies only when the key exists but holds null, as with
            // newInstance(null, title), because a missing key has already thrown above.
            url = getArguments().getString("WebViewFragment.ARG_URL", "file:///android_asset/help/404.html");
            // Null when newInstance received a null title; the value is passed to setTitle as is.
            title = getArguments().getString("WebViewFragment.ARG_TITLE");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            // Set on every resume, so the activity shows this title again whenever the user
            // returns to the fragment.
            getActivity().setTitle(title);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads through getUrl, so a subclass can supply a URL other than the argument.
        loadUrl(getUrl());
    }

    protected String getUrl() {
        return url;
    }

    @Override
    public void showLoading() {
        eventBus.post(new ShowSpinnerEvent());
    }

    @Override
    public void hideLoading() {
        eventBus.post(new HideSpinnerEvent());
    }
}
