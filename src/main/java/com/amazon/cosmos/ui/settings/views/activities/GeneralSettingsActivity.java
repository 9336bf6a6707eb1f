/*
 * Hosts the general settings screens in one fragment container. The first screen is chosen from
 * the "screenName" extra. The activity records whether access points were visible at first launch
 * and keeps that flag across recreation through the saved state. In onResume it finishes if it
 * started with access points and none remain, and it hides a spinner left showing. It is
 * registered with the EventBus only between onStart and onStop. Back presses go to the registered
 * listeners first, and back at the task root starts a new intent before finishing.
 */
package com.amazon.cosmos.ui.settings.views.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.events.AddAddressCompleteEvent;
import com.amazon.cosmos.events.AmazonCloudDriveLinkClickedEvent;
import com.amazon.cosmos.events.ChangeToolbarTextEvent;
import com.amazon.cosmos.events.GoToAboutEvent;
import com.amazon.cosmos.events.HideSpinnerEvent;
import com.amazon.cosmos.events.ShowSpinnerEvent;
import com.amazon.cosmos.events.SignOutEvent;
import com.amazon.cosmos.fingerprint.FingerprintService;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.activities.AbstractMetricsActivity;
import com.amazon.cosmos.ui.common.views.fragments.AbstractFragment;
import com.amazon.cosmos.ui.common.views.interfaces.OnBackPressedListener;
import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.oobe.views.activities.SignInActivity;
import com.amazon.cosmos.ui.settings.events.UpdateIncarDeliveryEvent;
import com.amazon.cosmos.ui.settings.tasks.UpdateIncarDeliveryPreferenceTask;
import com.amazon.cosmos.ui.settings.views.fragments.GeneralSettingsMainFragment;
import com.amazon.cosmos.ui.settings.views.fragments.LinkedAccountsFragment;
import com.amazon.cosmos.utils.OSUtils;
import com.amazon.cosmos.utils.TaskUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity that shows the general settings of the app.
 */
public class GeneralSettingsActivity extends AbstractMetricsActivity implements OnBackPressedListener.OnBackPressedBroadcaster {
    private TextView toolbarTitle;
    private OverlayView overlayView;
    /**
     * Mirrors the overlay state: the show spinner event sets it and the hide spinner event clears
     * it. onResume reads it.
     */
    private boolean spinnerShowing;
    /**
     * Saved under "KEY_STARTED_WITH_AP" so that it survives recreation, and onResume compares it
     * with the current access point count.
     */
    private boolean startedWithAccessPoint;

    private List<OnBackPressedListener> backPressedListeners = new ArrayList<>();

    @Inject
    EventBus eventBus;

    @Inject
    UpdateIncarDeliveryPreferenceTask updateIncarDeliveryTask;

    @Inject
    AccessPointUtils accessPointUtils;

    @Inject
    HelpRouter helpRouter;

    @Inject
    FingerprintService fingerprintService;

    @Inject
    OSUtils osUtils;

    public static Intent createMainIntent() {
        return createIntent("MAIN");
    }

    private void showScreen(String screenName) {
        // screenName must not be null, because a switch on a null String throws
        // NullPointerException. "LINKED_ACCOUNTS" opens linked accounts with its tag. "MAIN",
        // "DEEP_LINK" or any unknown value such as "FOO" opens the main fragment.
        switch (screenName) {
            case "LINKED_ACCOUNTS":
                replaceFragment(LinkedAccountsFragment.newInstance(), R.id.fragmentContainer, LinkedAccountsFragment.LOG_TAG, false);
                break;
            case "MAIN":
            case "DEEP_LINK":
            default:
                replaceFragment(GeneralSettingsMainFragment.newInstance(), R.id.fragmentContainer, null, false);
        }
    }

    public static Intent createIntent(@NonNull final String screenName) {
        Intent intent = new Intent(CosmosApplication.getInstance(), GeneralSettingsActivity.class);
        intent.putExtra("screenName", screenName);
        return intent;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAmazonCloudDriveLinkEvent(AmazonCloudDriveLinkClickedEvent event) {
        // Opens the URL string resource with ACTION_VIEW. startActivity throws
        // ActivityNotFoundException if no app can handle it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_acd_app))));
    }

    @Override
    public void onBackPressed() {
        boolean consume = false;

        for (OnBackPressedListener backPressedListener : backPressedListeners) {
            // As with any compound |=, every listener runs even after one has consumed the press.
            consume |= backPressedListener.onBackPressed(this);
        }

        if (consume) {
            return;
        }

        // At the task root, the default handling is skipped. The activity starts the intent from
        // TaskUtils.newTaskIntent(null) and then finishes.
        if (isTaskRoot()) {
            startActivity(TaskUtils.newTaskIntent(null));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CosmosApplication.getInstance().getAppComponent().inject(this);

        disableScreenshots();

        setContentView(R.layout.activity_general_settings);

        overlayView = findViewById(R.id.overlayView);
        toolbarTitle = findViewById(R.id.toolbar_title);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setUpToolbar(toolbar);

        // On recreation the flag is restored and the fragment manager brings back the screen, so
        // showScreen is not called.
        if (savedInstanceState != null) {
            startedWithAccessPoint = savedInstanceState.getBoolean("KEY_STARTED_WITH_AP");
        } else {
            final String screenName = getIntent().getStringExtra("screenName");

            // For example, two visible access points give true, and zero give false.
            startedWithAccessPoint = accessPointUtils.getVisibleAccessPoints().size() > 0;
            showScreen(screenName);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideSpinnerEvent(HideSpinnerEvent event) {
        spinnerShowing = false;
        overlayView.hide();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Started with one access point and now seeing zero, the activity finishes. Started with
        // zero, this check never finishes it, even if access points appear later.
        if (startedWithAccessPoint && accessPointUtils.getVisibleAccessPoints().size() == 0) {
            finish();
        }

        // onStart has already registered the activity. A MAIN-mode event posted from the main
        // thread is delivered right away, so the activity's own handler clears the flag and hides
        // the overlay.
        if (spinnerShowing) {
            eventBus.post(new HideSpinnerEvent());
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("KEY_STARTED_WITH_AP", startedWithAccessPoint);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowSpinnerEvent(ShowSpinnerEvent event) {
        spinnerShowing = true;
        overlayView.showOverlay(event.getMessage(), null, event.getProgress(), true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignOut(SignOutEvent event) {
        startActivity(SignInActivity.createSignOutIntent(getApplicationContext(), event.keepData));
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        eventBus.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        eventBus.unregister(this);
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return null;
    }

    /**
     * Public so that fragments can push a screen into the same container, optionally onto the back
     * stack.
     */
    public void showFragment(@NonNull final AbstractFragment fragment, @Nullable final String LOG_TAG, final boolean addToBackStack) {
        replaceFragment(fragment, R.id.fragmentContainer, LOG_TAG, addToBackStack);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that view inflation in this activity goes
        // through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void addListener(final OnBackPressedListener listener) {
        backPressedListeners.add(listener);
    }

    @Override
    public void removeListener(final OnBackPressedListener listener) {
        backPressedListeners.remove(listener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddAddressCompleteEvent(final AddAddressCompleteEvent event) {
        // Pops the top back stack entry, leaving the screen beneath it.
        getSupportFragmentManager().popBackStack();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeToolbarTextEvent(@NonNull final ChangeToolbarTextEvent event) {
        toolbarTitle.setText(event.getTitle());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToAbout(final GoToAboutEvent event) {
        // Only shows a short toast. No screen is opened.
        Toast.makeText(this, "About pressed", Toast.LENGTH_SHORT).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGotoHelpEvent(GotoHelpEvent goToHelpEvent) {
        helpRouter.route(this, goToHelpEvent.helpKey);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateInCarDeliveryEvent(@NonNull final UpdateIncarDeliveryEvent event) {
        // Same forwarding as the address settings activity: the injected task does the update.
        updateIncarDeliveryTask.updateIncarDelivery(event.getDeliveryId(), event.isIncarEnabled());
    }
}
