package com.amazon.cosmos.ui.help.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.CookieManager;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.events.HideSpinnerEvent;
import com.amazon.cosmos.events.ShowSpinnerEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.activities.WebViewActivity;
import com.amazon.cosmos.ui.common.views.fragments.AuthWebViewFragment;
import com.amazon.cosmos.ui.common.views.fragments.WebViewFragment;
import com.amazon.cosmos.ui.help.model.HelpConfiguration;
import com.amazon.cosmos.ui.help.model.HelpKey;
import com.amazon.cosmos.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Based on the {@link HelpKey} presented constructs a fragment that hosts a web view
 * representing the support material for a particular key.
 */
public class HelpWebViewActivity extends WebViewActivity {
    /**
     * Logging tag.
     */
    private static final String TAG = LogUtils.getTag(HelpWebViewActivity.class);

    /**
     * The constant extra key name for the help key.
     */
    private static final String KEY_HELP_KEY = "HelpWebViewActivity.EXTRA_HELP_KEY";

    /**
     * The Help configuration injected by Dagger
     **/
    HelpConfiguration helpConfiguration;

    protected EventBus eventBus;


    /**
     * Launches the help web view passing a {@link HelpKey} to it to push to the fragment
     * construction.
     *
     * @param context The context to launch the web view from.
     * @param key     The help key to push to construction fragment.
     */
    public static void launchHelpWebView(final Context context, final HelpKey key) {
        // key must be non-null. The extra key differs from the ones used by CantileverActivity and
        // UserGuideActivity, so each activity has to be launched through its own launcher.
        final Intent launchIntent = new Intent(context, HelpWebViewActivity.class);
        launchIntent.putExtra(KEY_HELP_KEY, key.name());
        context.startActivity(launchIntent);
    }


    @Override
    protected WebViewFragment createWebViewFragment() {
        // The cookie is set before the fragment is built, so the first page request already
        // carries it.
        setCookies();
        final HelpKey key = HelpKey.from(getIntent().getStringExtra(KEY_HELP_KEY));
        WebViewFragment fragment;
        if (key != null) {
            final String helpUrl = helpConfiguration.getHelpUrl(key);
            final String title = helpConfiguration.getTitle(key);
            fragment = AuthWebViewFragment.newInstance(helpUrl, title);
        } else {
            // A missing or unknown key still yields an AuthWebViewFragment, but with an empty URL
            // and title.
            fragment = AuthWebViewFragment.newInstance("", "");
        }
        return fragment;
    }

    /**
     * Sets the app id cookie for the web view's domain.
     */
    void setCookies() {
        // The leading dot on the domain makes the cookie apply to that domain and all of its
        // subdomains.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(
                ".amazon.com",
                "amzn-app-id=com.amazon.cosmos/2.0.3367.1/20336701;");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens after super.onCreate. helpConfiguration and eventBus stay null until
        // this line runs.
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return null;
    }

    /***********************************************************************************************
     * Lifecycle methods
     **********************************************************************************************/

    @Override
    protected void onStart() {
        super.onStart();
        // Registration spans onStart to onStop, so spinner events are still handled while the
        // activity is visible but partly covered.
        eventBus.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        eventBus.unregister(this);
    }

    /***********************************************************************************************
     * Event bus handlers
     **********************************************************************************************/

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideSpinnerEvent(HideSpinnerEvent event) {
        // ThreadMode.MAIN is used because the overlay is a view operation.
        hideOverlay();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowSpinnerEvent(ShowSpinnerEvent event) {
        showOverlay();
    }

}
