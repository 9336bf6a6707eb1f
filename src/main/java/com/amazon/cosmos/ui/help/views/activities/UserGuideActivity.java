package com.amazon.cosmos.ui.help.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.WebViewFragment;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.help.events.GotoCallCustomerService;
import com.amazon.cosmos.ui.help.events.GotoEmailCustomerService;
import com.amazon.cosmos.ui.help.model.HelpKey;
import com.amazon.cosmos.ui.help.views.fragments.UserGuideFragment;
import com.amazon.cosmos.utils.LogUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Based on the {@link HelpKey} presented constructs a fragment that hosts a web view
 * representing the support material for a particular key.
 */
public class UserGuideActivity extends HelpWebViewActivity {
    /**
     * Logging tag.
     */
    private static final String TAG = LogUtils.getTag(UserGuideActivity.class);

    /**
     * The constant extra key name for the help key.
     */
    private static final String KEY_USER_GUIDE_HELP_KEY = "UserGuideActivity.EXTRA_HELP_KEY";

    /**
     * Set by injectUserGuideActivity in onCreate. It is used only by the event handlers below.
     */
    HelpRouter helpRouter;

    /**
     * Launches the help web view passing a {@link HelpKey} to it to push to the fragment
     * construction.
     *
     * @param context The context to launch the web view from.
     * @param key     The help key to push to construction fragment.
     */
    public static void launchHelpWebView(final Context context, final HelpKey key) {
        final Intent launchIntent = new Intent(context, UserGuideActivity.class);
        // This uses its own extra key, which is why createWebViewFragment and buildParams are
        // overridden here to read it.
        launchIntent.putExtra(KEY_USER_GUIDE_HELP_KEY, key.name());
        // NEW_TASK lets this launcher be called from a non-Activity context such as the
        // application.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(launchIntent);
    }

    @Override
    protected WebViewFragment createWebViewFragment() {
        setCookies();
        final HelpKey key = HelpKey.from(getIntent().getStringExtra(KEY_USER_GUIDE_HELP_KEY));
        UserGuideFragment fragment;
        if (key != null) {
            url = helpConfiguration.getHelpUrl(key);
            pageTitle = helpConfiguration.getTitle(key);
            // Only the title and URL are logged, and only when a key was resolved.
            LogUtils.debug(TAG, String.format("Opening URL(%s - %s)", pageTitle, url));
            fragment = UserGuideFragment.newInstance(url, pageTitle);
        } else {
            fragment = UserGuideFragment.newInstance("", "");
        }
        return fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    /***********************************************************************************************
     * Event bus handlers
     **********************************************************************************************/

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGotoCallCustomerService(GotoCallCustomerService event) {
        HashMap<String, String> params = buildParams();
        // These handlers receive events through the registration inherited from
        // HelpWebViewActivity.onStart.
        helpRouter.route(this, HelpKey.CANTILEVER_CALL_C_S_URL, params);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGotoEmailCustomerService(GotoEmailCustomerService event) {
        helpRouter.route(this, HelpKey.CANTILEVER_EMAIL_C_S_URL, buildParams());
    }

    /**
     * Returns an empty map when injection has not happened yet or the key is missing. The
     * "HelpUrl" entry matches the key CantileverActivity.launchCantilever checks for.
     */
    private HashMap<String, String> buildParams() {
        HashMap<String, String> params = new HashMap<String, String>();
        final HelpKey key = HelpKey.from(getIntent().getStringExtra(KEY_USER_GUIDE_HELP_KEY));
        if (helpConfiguration != null && key != null) {
            final String helpUrl = helpConfiguration.getHelpUrl(key);
            params.put("HelpUrl", helpUrl);
        }
        return params;
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("HELP_WEBVIEW");
    }

}
