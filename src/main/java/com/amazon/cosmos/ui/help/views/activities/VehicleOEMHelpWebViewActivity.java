/*
 * Shows a vehicle maker's help page in a web view, with the maker's name in the toolbar title and
 * a cancel button that closes the screen. The name, page URL and phone number arrive as intent
 * extras written by launchOemHelp and read in onCreate; the web view fragment is added in
 * onResume, after onCreate has stored the URL. A call button appears only when a phone number was
 * given and opens the dialer with it.
 */
package com.amazon.cosmos.ui.help.views.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.activities.AbstractMetricsActivity;
import com.amazon.cosmos.ui.common.views.fragments.WebViewFragment;
import com.amazon.cosmos.utils.TextUtilsComppai;

public class VehicleOEMHelpWebViewActivity extends AbstractMetricsActivity {

    private static final String EXTRA_OEM_NAME = "VehicleOEMHelp.EXTRA_OEM_NAME";
    private static final String EXTRA_URL = "VehicleOEMHelp.EXTRA_URL";
    private static final String EXTRA_PHONE_NUMBER = "VehicleOEMHelp.EXTRA_PHONE_NUMBER";

    private String url;
    private String phoneNumber;
    private String oemName;

    public static void launchOemHelp(final Context context,
                                     final String oemName,
                                     final String url,
                                     final String phoneNumber) {
        final Intent launchIntent = new Intent(context, VehicleOEMHelpWebViewActivity.class);
        launchIntent.putExtra(EXTRA_OEM_NAME, oemName);
        launchIntent.putExtra(EXTRA_URL, url);
        launchIntent.putExtra(EXTRA_PHONE_NUMBER, phoneNumber);
        context.startActivity(launchIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CosmosApplication.getInstance().getAppComponent().inject(this);

        setContentView(R.layout.activity_vehicle_oem_help_web_view);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setUpToolbar(toolbar);

        // Missing extras come back as null and are stored as such.
        url = getIntent().getStringExtra(EXTRA_URL);
        phoneNumber = getIntent().getStringExtra(EXTRA_PHONE_NUMBER);
        oemName = getIntent().getStringExtra(EXTRA_OEM_NAME);

        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText(getString(R.string.vehicle_oem_help_web_title, oemName));

        setupButtons();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showWebViewFragment();
    }

    private void showWebViewFragment() {
        // Looking up by tag keeps repeated resumes, and re-creation where the fragment manager has
        // restored the fragment, from adding a second web view fragment.
        WebViewFragment fragment = (WebViewFragment) getSupportFragmentManager().findFragmentByTag(WebViewFragment.TAG);
        if (fragment == null) {
            replaceFragment(createWebViewFragment(), R.id.fragment_container, WebViewFragment.TAG, false);
        }
    }

    private WebViewFragment createWebViewFragment() {
        // The title argument is left empty since the toolbar already shows the maker's name.
        return WebViewFragment.newInstance(url, "");
    }

    private void setupButtons() {
        final Button cancelButton = findViewById(R.id.vo_oem_custom_help_view_cancel);
        final Button callButton = findViewById(R.id.vo_oem_custom_help_view_call);

        cancelButton.setOnClickListener(this::closeActivity);

        // When TextUtilsComppai.isEmpty reports the number as empty, the call button is removed
        // from the layout (GONE); otherwise its label names the maker.
        if (TextUtilsComppai.isEmpty(phoneNumber)) {
            callButton.setVisibility(View.GONE);
        } else {
            callButton.setVisibility(View.VISIBLE);
            callButton.setText(getString(R.string.vehicle_oem_help_web_button, oemName));
            callButton.setOnClickListener(this::callPhone);
        }

    }

    private void callPhone(View view) {
        // ACTION_DIAL only opens the dialer with the number filled in, and the user still places
        // the call; for example a number 5550100 becomes the URI tel:5550100.
        final Intent dialer = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + phoneNumber));
        startActivity(dialer);
    }

    private void closeActivity(View v) {
        // Finishing returns to the screen that launched this one.
        finish();
    }

    @Override
    protected ScreenInfo getScreenInfo() {
        return new ScreenInfo("VO_OEM_CUSTOMER_HELP");
    }
}
