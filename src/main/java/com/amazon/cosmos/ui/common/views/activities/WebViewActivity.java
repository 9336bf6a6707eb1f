/*
 * Abstract base for screens that show a single web page in a WebViewFragment under a toolbar, with
 * an overlay over the page area and an ErrorManager for connectivity errors. onCreate injects
 * dependencies, inflates the layout, sets up the toolbar and overlay, and reads the URL and title
 * from the intent extras. onResume and main-thread NetworkStateChangeEvent deliveries both pass
 * the current connectivity to updateNetworkState, which creates the web fragment when first needed
 * while online and hides the overlay in either state. Back presses go through the web page's own
 * history before leaving the screen.
 */
package com.amazon.cosmos.ui.common.views.activities;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.events.NetworkStateChangeEvent;
import com.amazon.cosmos.networking.NetworkUtils;
import com.amazon.cosmos.ui.common.views.fragments.AbstractWebViewFragment;
import com.amazon.cosmos.ui.common.views.fragments.WebViewFragment;
import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.error.ErrorCodes;
import com.amazon.cosmos.ui.error.ErrorManager;
import com.amazon.cosmos.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class WebViewActivity extends AbstractMetricsActivity
        implements FragmentManager.OnBackStackChangedListener {
    private static final String TAG = LogUtils.tagFor(WebViewActivity.class);

    protected Toolbar toolbar;

    private TextView titleView;
    private OverlayView overlay;

    private ErrorManager errorManager;
    private View errorView;
    private View contentView;

    /**
     * Read from the intent in onCreate and passed to createWebViewFragment; either may be null if
     * its extra is absent.
     */
    protected String url;
    protected String pageTitle;

    /**
     * Set by WebViewActivity_MembersInjector, separately from the eventBus field inherited from
     * AbstractActivity.
     */
    protected EventBus eventBus4;

    private void addOverlay() {
        overlay = new OverlayView(this);
        overlay.setBackgroundAlpha(1.0f);

        // Stays 0 if the theme does not resolve actionBarSize, and then the overlay covers the
        // whole content area.
        int actionBarHeight = 0;
        TypedValue typedValue = new TypedValue();
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            // Converts the theme dimension to pixels; for example, 56dp on a display with density
            // 2.0 gives 112 px.
            actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, getResources().getDisplayMetrics());
        }

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The top margin keeps the overlay below the toolbar, so the toolbar stays usable while
        // the overlay is shown.
        params.setMargins(0, actionBarHeight, 0, 0);

        // addContentView layers the overlay above the existing layout, so it must run after
        // setContentView.
        addContentView(overlay, params);
    }

    protected void hideOverlay() {
        overlay.setShouldHide(true);
    }

    protected void showOverlay() {
        overlay.setShouldHide(false);
    }

    private void showError(ErrorCodes errorCode) {
        errorManager.hideError(errorCode);
        if (!errorManager.hasErrors()) {
            contentView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
        }
    }

    private void hideError(ErrorCodes errorCode) {
        errorManager.showErrorWithReplace(errorCode, true);
        if (errorManager.hasErrors()) {
            contentView.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
        }
    }

    protected void updateNetworkState(boolean networkAvailable) {
        if (networkAvailable) {
            // Looked up by tag so that an existing fragment, such as one kept across a
            // configuration change or made by an earlier call, is reused and not replaced.
            WebViewFragment webViewFragment = (WebViewFragment) getSupportFragmentManager().findFragmentByTag(WebViewFragment.TAG);
            if (webViewFragment == null) {
                webViewFragment = createWebViewFragment();
                // Not added to the back stack, so back does not remove the page fragment.
                replaceFragment(webViewFragment, R.id.content_frame, WebViewFragment.TAG, false);
            }
            showError(ErrorCodes.INTERNET_CONNECTION_ERROR);
            hideOverlay();
        } else {
            hideError(ErrorCodes.INTERNET_CONNECTION_ERROR);
            hideOverlay();
        }
    }

    @Override
    public void onBackStackChanged() {
    }

    @Override
    public void onBackPressed() {
        // When errors are present, back leaves the screen, and finish is called explicitly after
        // super.
        if(errorManager.hasErrors()) {
            super.onBackPressed();
            finish();
        }
        else {
            AbstractWebViewFragment fragment = (WebViewFragment) getSupportFragmentManager().findFragmentByTag(WebViewFragment.TAG);
            // Web history is used up one page at a time before the activity itself handles back.
            if (fragment != null && fragment.canGoBack()) {
                fragment.goBack();
                return;
            }

            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection happens before setContentView, so eventBus4 is set before any view work.
        CosmosApplication.getInstance().getAppComponent().inject(this);
        setContentView(R.layout.activity_web_view);
        toolbar = findViewById(R.id.toolbar);
        titleView = findViewById(R.id.toolbar_title);
        contentView = findViewById(R.id.error_content);
        errorView = findViewById(R.id.content_frame);

        errorManager = new ErrorManager(getSupportFragmentManager(), R.id.error_content);

        setUpToolbar(toolbar);

        addOverlay();
        // The overlay starts visible and stays until updateNetworkState hides it, which first
        // happens in onResume.
        showOverlay();

        url = getIntent().getStringExtra("WebViewActivity.EXTRA_URL");
        pageTitle = getIntent().getStringExtra("WebViewActivity.EXTRA_TITLE");

        // Registers this activity for back stack changes; onBackStackChanged is empty here.
        getSupportFragmentManager().addOnBackStackChangedListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkStateChange(NetworkStateChangeEvent event) {
        LogUtils.info(TAG, String.format("Network state change: %s", event));

        updateNetworkState(event.networkAvailable);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button takes the same path as the system back button, including web
        // history.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Rechecks connectivity on every resume, not only when change events arrive.
        updateNetworkState(NetworkUtils.isNetworkConnected());
    }

    @Override
    public void setTitle(CharSequence text) {
        // Titles go to the custom toolbar title view, which is found in onCreate, so calling this
        // before onCreate throws.
        titleView.setText(text);
    }

    @Override
    public void setTitle(@StringRes int id) {
        titleView.setText(id);
    }

    /**
     * Subclasses can override this to supply a different fragment; the default uses the url and
     * pageTitle read in onCreate.
     */
    protected WebViewFragment createWebViewFragment() {
        return WebViewFragment.newInstance(url, pageTitle);
    }
}
