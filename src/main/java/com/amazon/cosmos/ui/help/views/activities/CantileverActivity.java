package com.amazon.cosmos.ui.help.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.WebViewFragment;
import com.amazon.cosmos.ui.help.model.HelpKey;
import com.amazon.cosmos.ui.help.views.fragments.CantileverFragment;
import com.amazon.cosmos.utils.CollectionUtils;

import java.util.Map;

/**
 * Based on the {@link HelpKey} presented constructs a fragment that hosts a web view
 * representing the support material for a particular key.
 */
public class CantileverActivity extends HelpWebViewActivity {

    /**
     * This field is package-private so the generated injector can assign it. It is set by
     * injectCantileverActivity in onCreate.
     */
    SchedulerProvider schedulerProvider;

    /**
     * The constant extra key name for the help key.
     */
    private static final String KEY_HELP_KEY = "CantileverActivity.EXTRA_HELP_KEY";
    private static final String ORDER_IDS = "OrderIds";
    private static final String TR_ID = "TRId";
    private static final String TBA_ID = "TBAId";
    private static final String HELP_URL = "HelpUrl";


    /**
     * Launches the help web view passing a {@link HelpKey} to it to push to the fragment
     * construction.
     *
     * @param context The context to launch the web view from.
     * @param key     The help key to push to construction fragment.
     * @param params  Order ids, TR id, TBA id and help URL to pass on as extras when present.
     */
    public static void launchCantilever(Context context, HelpKey key, Map<String, String> params) {
        // Both key and params must be non-null, since key.name() and params.containsKey() are
        // called on them directly. Only the four entries checked below are passed on; any other
        // map entries are dropped.
        final Intent launchIntent = new Intent(context, CantileverActivity.class);
        launchIntent.putExtra(KEY_HELP_KEY, key.name());
        // The map is looked up by "ORDER_IDS", "TR_ID", "TBA_ID" and "HelpUrl", but the extras are
        // written under the ORDER_IDS, TR_ID, TBA_ID and HELP_URL constant values. Callers fill
        // the map with the first set of keys, and readers of the intent use the second.
        if (params.containsKey("ORDER_IDS")) {
            launchIntent.putExtra(ORDER_IDS,
                    CollectionUtils.getValueOrDefault(params, "ORDER_IDS", ""));
        }
        if (params.containsKey("TR_ID")) {
            launchIntent.putExtra(TR_ID,
                    CollectionUtils.getValueOrDefault(params, "TR_ID", ""));
        }
        if (params.containsKey("TBA_ID")) {
            launchIntent.putExtra(TBA_ID,
                    CollectionUtils.getValueOrDefault(params, "TBA_ID", ""));
        }
        if (params.containsKey("HelpUrl")) {
            launchIntent.putExtra(HELP_URL,
                    CollectionUtils.getValueOrDefault(params, "HelpUrl", ""));
        }
        // The intent has no FLAG_ACTIVITY_NEW_TASK, so context is expected to be an Activity.
        context.startActivity(launchIntent);
    }

    @Override
    protected WebViewFragment createWebViewFragment() {
        WebViewFragment fragment;
        // A missing or unrecognised help key gives null here. In that case a plain WebViewFragment
        // with an empty URL and title is shown instead of a CantileverFragment.
        final HelpKey key = HelpKey.from(getIntent().getStringExtra(KEY_HELP_KEY));
        if (key != null) {
            // These assign the inherited url and pageTitle fields rather than locals, so the base
            // activity sees the values chosen here.
            url = helpConfiguration.getHelpUrl(key);
            pageTitle = helpConfiguration.getTitle(key);
            // All intent extras are forwarded so the fragment can read the order, TR, TBA and help
            // URL values put there by launchCantilever.
            fragment = CantileverFragment.newInstance(url, pageTitle, getIntent().getExtras());
        } else {
            fragment = WebViewFragment.newInstance("", "");
        }
        return fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance().getAppComponent().inject(this);
        setUpToolbar(toolbar);
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("CANTILEVER_WEBVIEW");
    }


}
