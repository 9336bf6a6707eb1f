package com.amazon.cosmos.ui.oobe.views.activities;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.amazon.cosmos.R;
import com.amazon.cosmos.events.HideErrorEvent;
import com.amazon.cosmos.events.HideSpinnerEvent;
import com.amazon.cosmos.events.NetworkStateChangeEvent;
import com.amazon.cosmos.events.OOBENextStepEvent;
import com.amazon.cosmos.events.OOBEPreviousStepEvent;
import com.amazon.cosmos.events.ShowErrorEvent;
import com.amazon.cosmos.events.ShowOOBESpinnerEvent;
import com.amazon.cosmos.events.SubmitKinesisRecordsEvent;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.ui.help.model.HelpKey;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.metrics.kinesis.event.AppUsageMetrics;
import com.amazon.cosmos.networking.NetworkUtils;
import com.amazon.cosmos.ui.common.views.activities.AbstractActivity;
import com.amazon.cosmos.ui.common.views.fragments.AbstractFragment;
import com.amazon.cosmos.ui.common.views.fragments.AbstractWebViewFragment;
import com.amazon.cosmos.ui.common.views.interfaces.HideBackArrow;
import com.amazon.cosmos.ui.common.views.widgets.OverlayView;
import com.amazon.cosmos.ui.error.ErrorCodes;
import com.amazon.cosmos.ui.error.ErrorManager;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;
import com.amazon.cosmos.ui.oobe.denali.events.EnableBluetoothPermissionEvent;
import com.amazon.cosmos.ui.oobe.denali.events.LaunchBluetoothConnectPermissionEvent;
import com.amazon.cosmos.ui.oobe.denali.events.LaunchBluetoothEnablePermissionEvent;
import com.amazon.cosmos.ui.oobe.denali.events.LaunchBluetoothScanPermissionEvent;
import com.amazon.cosmos.ui.oobe.denali.events.ScanBluetoothPermissionEvent;
import com.amazon.cosmos.ui.oobe.views.OOBEStateManager;
import com.amazon.cosmos.utils.LogUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Abstract activity used for all OOBE activities.
 */
public abstract class AbstractOOBEActivity<T> extends AbstractActivity implements HideBackArrow {

    /**
     * Only the members injector assigns this field. Until injection runs it is null, and every
     * permission callback and navigation step that posts an event depends on it.
     */
    protected EventBus eventBus3;

    protected ImageView backArrow;

    protected View contentView;

    protected OverlayView overlayView;

    protected OOBEMetrics oobeMetrics;

    protected MetricsService metricsService;

    protected AppUsageMetrics appUsageMetrics;

    /**
     * The three launchers are registered in onCreate because the Activity Result API requires
     * registration before the activity is started; registering lazily at launch time would throw.
     */
    private ActivityResultLauncher<String> bluetoothConnectPermissionLauncher;

    private ActivityResultLauncher<Intent> enableBluetoothLauncher;

    private ActivityResultLauncher<String[]> scanPermissionLauncher;

    /**
     * Handles the result of the BLUETOOTH_CONNECT request. If it is granted, the flow goes
     * straight to the system enable-Bluetooth prompt; otherwise
     * EnableBluetoothPermissionEvent(true) is posted.
     */
    private void handleEnableBluetoothPermission(Boolean isGranted) {
        if (isGranted) {
            // Permission is granted, so ask the user to enable Bluetooth.
            enableBluetoothLauncher.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
        } else {
            eventBus3.post(new EnableBluetoothPermissionEvent(true));
        }
    }

    /**
     * Only a non-OK result posts an event. When the user enables Bluetooth, nothing is posted
     * here.
     */
    private void handleEnableBluetoothResult(ActivityResult result) {
        int resultCode = result.getResultCode();
        if (resultCode != RESULT_OK) {
            eventBus3.post(new EnableBluetoothPermissionEvent(false));
        }
    }

    /**
     * allMatch is true for an empty map, so an empty result also posts
     * ScanBluetoothPermissionEvent(true). A null value in the map would throw when unboxed.
     */
    private void handleScanPermissionResult(Map<String, Boolean> isGranted) {
        if (isGranted.values().stream().allMatch(AbstractOOBEActivity::isPermissionGranted)) {
            // All requested permissions are granted.
            eventBus3.post(new ScanBluetoothPermissionEvent(true));
        } else {
            eventBus3.post(new ScanBluetoothPermissionEvent(false));
        }
    }

    /**
     * @return Get the OOBE state manager.
     */
    protected abstract OOBEStateManager<T> getStateManager();

    /**
     * Moves the user to the next OOBE step.
     *
     * @param step the step to move to.
     */
    protected abstract void showState(T step);

    /**
     * Moves the user back to the previous OOBE step.
     *
     * @param triggeredFromBackArrow true when the current step is unresolved, false on a back press.
     */
    protected abstract void goToPreviousStep(boolean triggeredFromBackArrow);

    /**
     * Get the error manager for the activity.
     *
     * @return The error manager.
     */
    protected abstract ErrorManager getErrorManager();

    /**
     * Opens help for the setup flow; activities with a screen-specific help override this.
     */
    protected void gotoHelp() {
        eventBus3.post(new GotoHelpEvent(HelpKey.IN_HOME_ROOT_NODE));
    }

    /**
     * Called when the user exits setup, before the activity is finished.
     */
    protected void onBeforeExit() {
    }

    /**
     * Navigates to a fragment, setting that fragment to animate in with the content
     * being animated out. It performs a 'forward' navigation, hence the back navigation
     * is reverse - that is, the content exits the other way and the fragment enters
     * from the other side of the view.
     * @param fragment the fragment to navigate to
     */
    protected void navigateToFragment(final Fragment fragment) {
        // Queued Kinesis records are submitted before the screen changes.
        eventBus3.post(new SubmitKinesisRecordsEvent());

        // Forward navigation: the new fragment enters from the right and the old one leaves to the
        // left.
        final int inAnim = R.anim.slide_in_from_right;
        final int outAnim = R.anim.slide_out_to_left;
        replaceFragment(fragment, inAnim, outAnim);
    }

    /**
     * Replaces the current fragment with a new one, animating the new one in (and the old
     * one out) as specified by the enter and exit animations.
     * @param fragment the fragment to navigate to
     * @param enterAnim the enter animation to apply
     * @param exitAnim the exit animation to apply
     */
    protected void replaceFragment(final Fragment fragment, int enterAnim, int exitAnim) {
        // A null fragment is ignored entirely: there is no scale animation, no back arrow update
        // and no transaction.
        if (fragment == null) {
            return;
        }

        // The scale and back arrow are read from the state manager's step at the time of the call,
        // before the transaction commits.
        animateContentScale();

        // Update back arrow visibility.
        updateBackArrowVisibility();

        // Cancel any pending error prior to leaving the current fragment.
        if (getErrorManager().hasErrors()) {
            // The exception is recorded as an APP_CRASH usage event and then rethrown, so the
            // crash still propagates. The record names the activity, the target fragment, the
            // source fragment and the exception text.
            try {
                /* It's possible for an IllegalStateException crash to be thrown when hiding an error.
                   If this happens, we want the app to crash (and report as such) but also log additional
                   information about fragment navigation.
                 */
                getErrorManager().hideAllErrors();
            } catch (IllegalStateException illegalStateException) {
                final String AppCrashEvent = "APP_CRASH";
                StringBuilder crashLogMessageBuilder = new StringBuilder();
                // This is null when no fragment has been placed in the container yet, and it is
                // logged as "null".
                Fragment currentFragment = getCurrentFragment();
                String crashLogMessage = crashLogMessageBuilder
                        .append("Crash hiding error on activity: ").append(LogUtils.getTag(this.getClass()))
                        .append(" to fragment: ").append(fragment.getClass().getSimpleName())
                        .append(" from fragment: ").append(currentFragment == null ? "null" :
                                currentFragment.getClass().getSimpleName())
                        .append(" with stacktrace: ").append(illegalStateException.toString())
                        .toString();

                appUsageMetrics.recordAppUsage(AppCrashEvent, crashLogMessage);

                throw illegalStateException;
            }
        }

        final FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction transaction = fragmentManager.beginTransaction()
                .setCustomAnimations(enterAnim, exitAnim);
        transaction.replace(R.id.fragment_container, fragment);
        // Committing with state loss avoids an exception when this runs after onSaveInstanceState,
        // but that replacement is not kept if the activity is later restored from saved state.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Shows an a specific step.
     *
     * If no step is provided then the OOBE process is complete. In this case the result is set
     * to {@link android.app.Activity#RESULT_OK} and the activity is finished.
     *
     * @param stepContent The step to show
     * @param comingFromBackNavigation When true the step slides in from the right, otherwise
     *                                 it slides in from the left.
     */
    protected void showStep(final AbstractFragment stepContent, final boolean comingFromBackNavigation) {
        // A null step means the flow is complete: the result is set to RESULT_OK and the activity
        // finishes without any transition.
        if (stepContent == null) {
            setResult(RESULT_OK);
            finish();
            return;
        }

        int inAnim = R.anim.slide_in_from_right;
        int outAnim = R.anim.slide_out_to_left;
        // When comingFromBackNavigation is true, the animations match navigateToFragment. When it
        // is false, both directions are reversed.
        if (!comingFromBackNavigation) {
            inAnim = R.anim.slide_in_from_left;
            outAnim = R.anim.slide_out_to_right;
        }
        replaceFragment(stepContent, inAnim, outAnim);
    }

    protected void showSpinner(
            final String title,
            final String message,
            final Float progress,
            final boolean transparent) {
        overlayView.showOverlay(title, null, progress, transparent);
    }

    protected void hideSpinner() {
        overlayView.hide();
    }

    public void updateBackArrowVisibility() {
        int visibility = shouldShowBackArrow() ? View.VISIBLE : View.GONE;
        backArrow.setVisibility(visibility);
    }

    /**
     * Subclasses override this to hide the custom back arrow. The default always shows it.
     */
    protected boolean shouldShowBackArrow() {
        return true;
    }

    @Override
    public void setHideBackArrow(boolean hide) {
        // This toggles the toolbar's home-as-up affordance, not the custom backArrow view. Home
        // taps are routed to onBackPressed in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(!hide);
    }

    /**
     * Hides the given error code, but only when the error manager reports that some error is
     * shown; otherwise it does nothing.
     */
    protected void showError(ErrorCodes errorCode) {
        final ErrorManager errorManager = getErrorManager();
        if (!errorManager.hasErrors()) {
            return;
        }

        errorManager.hideError(errorCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bluetoothConnectPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                isGranted -> handleEnableBluetoothPermission(isGranted)
        );

        enableBluetoothLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> handleEnableBluetoothResult(result)
        );

        scanPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                isGranted -> handleScanPermissionResult(isGranted)
        );
    }

    protected void initViews() {
        // Views are looked up by id, so this must run after the content view is set. Spinner,
        // scale and back arrow handling all use these fields.
        overlayView = findViewById(R.id.overlay_view);
        contentView = findViewById(R.id.fragment_content);

        backArrow = findViewById(R.id.custom_back_arrow);
        backArrow.setOnClickListener(this::onBackArrowClick);

        final Toolbar toolbar = findViewById(R.id.oobe_toolbar);
        setUpToolbar(toolbar);
    }

    protected void animateContentScale() {
        // Only the X axis is scaled; the state manager's scale drives the progress effect between
        // screens.
        contentView.animate().scaleX(getStateManager().getScale()).start();
    }

    @Override
    public void onBackPressed() {
        // A web view with history consumes the back press before any OOBE step change.
        Fragment currentFragment = getCurrentFragment();
        if (currentFragment != null && currentFragment instanceof AbstractWebViewFragment) {
            AbstractWebViewFragment webViewFragment = (AbstractWebViewFragment) currentFragment;

            if (webViewFragment.canGoBack()) {
                webViewFragment.goBack();
                return;
            }
        }

        // Inform metrics that a back button was pressed.
        metricsService.setPendingClick("BACK_BUTTON");
        // The overlay is hidden before stepping back so a spinner is not left over the previous
        // screen. A back press passes false to goToPreviousStep.
        overlayView.hide();
        goToPreviousStep(false);
    }

    protected Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private void onBackArrowClick(View v) {
        showExitDialog();
    }

    /**
     * Order: the click and abort are logged, records are submitted, the subclass hook runs, and
     * only then does the activity finish.
     */
    protected void exitSetup() {
        metricsService.setPendingClick("OobeExitSetupButton");
        oobeMetrics.logAbort();
        eventBus3.post(new SubmitKinesisRecordsEvent());
        onBeforeExit();
        finish();
    }

    protected void showExitDialog() {
        // Only the positive button exits setup. The cancel button has no listener and just
        // dismisses the dialog.
        new AlertDialog.Builder(this)
                .setTitle(R.string.oobe_exit_title)
                .setMessage(R.string.oobe_exit_text)
                .setPositiveButton(R.string.oobe_exit_button, new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        exitSetup();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create()
                .show();
    }

    /** Show an error message popup based on code.
     */
    protected void showErrorMessage(ErrorCodes errorCode, final String message) {
        // The overlay is hidden so the error is not covered by a spinner, and the code is logged
        // to OOBE metrics.
        getErrorManager().showErrorWithDescription(errorCode, message);
        overlayView.hide();
        oobeMetrics.logErrorCode(errorCode);
    }

    protected void handleErrorCode(ErrorCodes errorCode) {
        showErrorMessage(errorCode, null);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Connectivity is rechecked on every resume, since it may change while the activity is
        // paused. When connected, any connectivity error is cleared.
        if (!NetworkUtils.isNetworkConnected()) {
            handleErrorCode(ErrorCodes.INTERNET_CONNECTION_ERROR);
        } else {
            showError(ErrorCodes.INTERNET_CONNECTION_ERROR);
        }
    }

    /**
     * Handlers run on the main thread because they touch views and fragments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkStateChange(NetworkStateChangeEvent event) {
        if (event.networkAvailable) {
            showError(ErrorCodes.INTERNET_CONNECTION_ERROR);
        } else {
            handleErrorCode(ErrorCodes.INTERNET_CONNECTION_ERROR);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStepCompleted(OOBENextStepEvent<T> event) {
        showState(event.getData());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStepUnresolved(OOBEPreviousStepEvent event) {
        // A previous-step event passes true, while a hardware back press passes false.
        goToPreviousStep(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideError(HideErrorEvent event) {
        showError(event.getErrorCode());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowError(ShowErrorEvent event) {
        showErrorMessage(event.getErrorCode(), event.getMessage());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowOOBESpinner(ShowOOBESpinnerEvent event) {
        showSpinner(event.getMessage(), null, event.getProgress(), true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideOOBESpinner(HideSpinnerEvent event) {
        hideSpinner();
    }

    /**
     * Checks all requested permissions for Denali OOBE scanning.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLaunchScanBluetoothRequestPermission(LaunchBluetoothScanPermissionEvent event) {
        // On API 31 and later, scanning needs BLUETOOTH_SCAN and BLUETOOTH_CONNECT; earlier
        // versions request location permissions instead. Both cases report through
        // handleScanPermissionResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            scanPermissionLauncher.launch(
                    new String[] {
                            Manifest.permission.BLUETOOTH_SCAN,
                            Manifest.permission.BLUETOOTH_CONNECT}
            );
        } else {
            scanPermissionLauncher.launch(
                    new String[] {
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    }
            );
        }

    }

    /**
     * Checks android S Version runtime permissions for Denali OOBE connection
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLaunchEnableBluetoothRequestPermission(LaunchBluetoothEnablePermissionEvent event) {
        // Below API 31 nothing is launched and no event is posted in reply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            bluetoothConnectPermissionLauncher.launch(Manifest.permission.BLUETOOTH_CONNECT);
        }
    }

    /**
     * Asks the user to enable Bluetooth.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLaunchConnectBluetoothRequestPermission(LaunchBluetoothConnectPermissionEvent event) {
        // The enable prompt is launched without a permission request first; only a non-OK result
        // is reported back.
        enableBluetoothLauncher.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
    }

    /**
     * Unboxes the value, so a null entry throws NullPointerException.
     */
    private static boolean isPermissionGranted(Boolean isGranted) {
        return isGranted;
    }

    @Override
    protected void attachBaseContext(final Context newBase) {
        // Wraps the base context with ViewPump so that view inflation for this activity goes
        // through it.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
