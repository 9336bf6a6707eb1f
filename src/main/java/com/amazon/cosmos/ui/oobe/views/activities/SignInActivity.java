/*
 * Runs the sign-in screen: each onResume calls attemptSignIn, which shows an internet error when
 * offline. If an account is already signed in, it goes straight to onRegisterSuccess; otherwise it
 * posts the deprecation takeover after signInDelayMs. A success loads eligibility on an io thread
 * and delivers the result on the main thread, then InitializationTask syncs devices in the
 * background, stores the welcome flag, opens MainActivity and finishes. Errors go through
 * ErrorManager, whose callback retries sign-in with no delay once no errors remain and no sync is
 * running. onPause cancels the pending runnable, subscription and task, and event-bus delivery is
 * limited to the span from onStart to onStop.
 */
package com.amazon.cosmos.ui.oobe.views.activities;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.authentication.DeregisterIntentService;
import com.amazon.cosmos.devices.DeviceSyncManager;
import com.amazon.cosmos.devices.exception.UserLoggedOutException;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.eligibility.EligibilityState;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.events.HideErrorEvent;
import com.amazon.cosmos.events.MapRegisterResultEvent;
import com.amazon.cosmos.events.NetworkStateChangeEvent;
import com.amazon.cosmos.events.ShowOOBESpinnerEvent;
import com.amazon.cosmos.events.SignInSuccessEvent;
import com.amazon.cosmos.fingerprint.FingerprintService;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.metrics.kinesis.event.AppUsageMetrics;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.networking.NetworkUtils;
import com.amazon.cosmos.networking.afs.AppConfigNotifier;
import com.amazon.cosmos.networking.piefrontservice.PieFSClient;
import com.amazon.cosmos.notification.NotificationRegistrationManager;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.ui.error.ErrorCodes;
import com.amazon.cosmos.ui.error.ErrorManager;
import com.amazon.cosmos.ui.main.views.activities.MainActivity;
import com.amazon.cosmos.ui.oobe.views.fragments.DeprecationTakeoverFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESplashFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.TakeOverSource;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ScreenshotStopper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Sign-in screen: checks for a MAP-registered account, loads the eligibility state and the
 * existing devices, then opens {@link MainActivity}.
 */
public class SignInActivity extends AppCompatActivity {

    private static final String TAG = LogUtils.getTag(SignInActivity.class);

    /**
     * Storage key for the welcome-screen-shown flag
     */
    private static final String WELCOME_SCREEN_SHOWN = "WelcomeScreenShown";

    @Inject
    DeviceSyncManager deviceSyncManager;

    @Inject
    AccountManager accountManager;

    @Inject
    PieFSClient pieFSClient;

    @Inject
    ConnectivityManager connectivityManager;

    @Inject
    EventBus eventBus;

    @Inject
    EligibilityStateRepository eligibilityStateRepository;

    @Inject
    NotificationRegistrationManager notificationRegistrationManager;

    @Inject
    DebugPreferences debugPreferences;

    @Inject
    AppUsageMetrics appUsageMetrics;

    @Inject
    AppConfigNotifier appConfigNotifier;

    @Inject
    FingerprintService fingerprintService;

    @Inject
    PersistentStorageManager persistentStorageManager;

    @Inject
    MetricsService metricsService;

    @Inject
    ScreenshotStopper screenshotStopper;

    /**
     * Eligibility subscription started in onRegisterSuccess; disposing it in cancelPendingTasks
     * stops onEligibilityLoaded or onEligibilityError from being delivered later.
     */
    private Disposable disposable;
    /**
     * True from InitializationTask.onPreExecute until onPostExecute or onCancelled; while true,
     * onResume and the error callback do not start another attempt.
     */
    private boolean signInInProgress = false;
    /**
     * The running device-sync task, or null when none; cleared by cancelPendingTasks,
     * onPostExecute and onCancelled.
     */
    private InitializationTask initializationTask;
    /**
     * Set in onCreate and nulled in onDestroy; showError checks for null, displayError does not.
     */
    private ErrorManager errorManager;
    /**
     * Created on the thread that builds the activity, which is the main thread, so posted
     * runnables run there; the background task uses it to show errors.
     */
    private Handler handler = new Handler();
    /**
     * Delay before the takeover when no account is signed in: 2000 ms by default, and 0 after a
     * sign-out intent or once the error state clears.
     */
    private int signInDelayMs = 2000; //default

    /**
     * A single Runnable instance, so removeCallbacks in onPause matches the one that attemptSignIn
     * posted.
     */
    private Runnable showTakeoverRunnable = this::showDeprecationTakeover;

    /**
     * Called before a new eligibility load and on pause. cancel(true) makes AsyncTask run
     * onCancelled instead of onPostExecute, so a cancelled sync never opens MainActivity.
     */
    private void cancelPendingTasks() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (initializationTask != null) {
            initializationTask.cancel(true);
            initializationTask = null;
        }
    }

    public static Intent createIntent(@NonNull Context context) {
        Intent intent = new Intent(context, SignInActivity.class);
        // NEW_TASK lets a non-activity context start this screen; together with CLEAR_TASK, it
        // makes the screen the only activity in a fresh task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * Sign-out variant: onCreate sets the takeover delay to 0 for it.
     */
    public static Intent createSignOutIntent(@NonNull Context context, boolean onAuthError) {
        Intent intent = createIntent(context);
        // Manual sign-out is always true here; onAuthError is passed through unchanged.
        intent.putExtra("ON_MANUAL_SIGN_OUT", true);
        intent.putExtra("ON_AUTH_ERROR", onAuthError);
        return intent;
    }

    /**
     * The network is checked first, so an offline device shows only the internet error, even when
     * an account is signed in.
     */
    private void attemptSignIn() {
        if (!NetworkUtils.isNetworkConnected()) {
            displayError(ErrorCodes.INTERNET_CONNECTION_ERROR);
        } else if (accountManager.isSignedIn()) {
            onRegisterSuccess(MapRegisterResultEvent.success());
        } else {
            // With the default delay, the takeover appears after 2000 ms unless onPause removes
            // the callback first.
            handler.postDelayed(showTakeoverRunnable, signInDelayMs);
        }
    }

    private void showDeprecationTakeover() {
        // The tag lookup stops a second takeover from being added when attemptSignIn runs again on
        // resume or after an error clears. commitAllowingStateLoss lets the delayed callback
        // commit even after the state is saved.
        if (getSupportFragmentManager().findFragmentByTag(DeprecationTakeoverFragment.class.getSimpleName()) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.main_activity_container, DeprecationTakeoverFragment.Companion.newInstance(
                            TakeOverSource.KEY_APP_SIGN_IN_TAKEOVER_SCREEN), DeprecationTakeoverFragment.class.getSimpleName())
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Runs on the main thread because of observeOn, which AsyncTask.execute requires. The task is
     * kept in a field so cancelPendingTasks can cancel it.
     */
    private void onEligibilityLoaded(@NonNull final EligibilityState eligibilityState) throws Exception {
        notificationRegistrationManager.unregister();
        initializationTask = new InitializationTask();
        initializationTask.execute();
    }

    private void onEligibilityError(@NonNull final Throwable throwable) throws Exception {
        LogUtils.error(TAG, "unable to get eligibility state", throwable);

        // We failed to check eligibility status, clean up and finish
        DeregisterIntentService.start(this);
        finish();
    }

    /**
     * Hides the error for the given code; this does nothing after onDestroy has cleared
     * errorManager.
     */
    private void showError(ErrorCodes errorCode){
        if(errorManager != null) {
            errorManager.hideError(errorCode);
        }
    }

    private void onRegisterFailure(final MapRegisterResultEvent result) {
        appUsageMetrics.recordSignIn(result);
        // When this error is dismissed, the ErrorManager callback retries sign-in with no delay.
        displayError(ErrorCodes.LOGIN_FAILED);
    }

    /**
     * Both the MAP result event and attemptSignIn lead here.
     */
    private void onRegisterSuccess(final MapRegisterResultEvent result) {
        eventBus.post(new SignInSuccessEvent());
        fingerprintService.unlock();
        appUsageMetrics.recordSignIn(result);
        appConfigNotifier.refresh();
        eventBus.post(new ShowOOBESpinnerEvent());

        appConfigNotifier.refresh();

        // Cancelling first means that repeated successes leave only one eligibility subscription
        // and at most one sync task.
        cancelPendingTasks();
        disposable=eligibilityStateRepository.getEligibility()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onEligibilityLoaded,
                        this::onEligibilityError);

    }

    @Override
    public void onBackPressed() {
        // Back first dismisses any shown errors; dismissing them fires onErrorStateChanged, which
        // can retry sign-in.
        if (errorManager != null && errorManager.hasErrors()) {
            errorManager.hideAllErrors();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before any use of the @Inject fields, starting with
        // screenshotStopper on the next line.
        CosmosApplication.getInstance().getAppComponent().inject(this);
        screenshotStopper.protectActivity(this);

        boolean onAuthError = getIntent().getBooleanExtra("ON_AUTH_ERROR", false);

        // Either sign-out extra makes the takeover appear at once instead of after 2000 ms.
        if (getIntent().getBooleanExtra("ON_MANUAL_SIGN_OUT", false) || onAuthError) {
            signInDelayMs = 0;
        }

        setContentView(R.layout.activity_main);

        errorManager = new ErrorManager(getSupportFragmentManager(), R.id.main_activity_container, new ErrorManager.Callback() {
            @Override
            public void onErrorStateChanged() {
                // The retry runs only once the last error is gone and no sync task is in progress.
                if (!errorManager.hasErrors() && !signInInProgress) {
                    signInDelayMs = 0;
                    attemptSignIn();
                }
            }
        });

        // On recreation, the fragment manager restores the splash, so adding it again would stack
        // a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.main_activity_container, new OOBESplashFragment())
                    .commitAllowingStateLoss();
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared so that showError becomes a no-op after destroy.
        errorManager = null;
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, and only between onStart and onStop while registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapRegisterResultEvent(MapRegisterResultEvent result) {
        if (result.success) {
            onRegisterSuccess(result);
        } else {
            onRegisterFailure(result);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkStateChange(NetworkStateChangeEvent event) {
        // When the network returns, the internet error is hidden, which can retry sign-in through
        // the error callback; when it is lost, the error is shown.
        if (event.networkAvailable) {
            showError(ErrorCodes.INTERNET_CONNECTION_ERROR);
        } else {
            displayError(ErrorCodes.INTERNET_CONNECTION_ERROR);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Nothing is left to fire while paused; onResume starts again through attemptSignIn.
        handler.removeCallbacks(showTakeoverRunnable);
        cancelPendingTasks();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!signInInProgress) {
            attemptSignIn();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration is paired with unregistration in onStop.
        eventBus.register(this);

        metricsService.recordScreenImpression(new ScreenInfo("CO_SIGN_IN"));
    }

    @Override
    protected void onStop() {
        super.onStop();
        eventBus.unregister(this);
    }

    /**
     * Requires errorManager to be set, so it must only run between onCreate and onDestroy.
     */
    private void displayError(ErrorCodes errorCode){
        errorManager.showError(errorCode);
    }

    /**
     * A null result means the allow-list error has already been shown and navigation is skipped. A
     * list, even an empty one, leads to MainActivity.
     */
    private class InitializationTask extends AsyncTask<Void, Void, List<AccessPoint>> {

        @Override
        protected void onPreExecute() {
            signInInProgress = true;
        }

        @Override
        protected List<AccessPoint> doInBackground(final Void... params) {
            LogUtils.debug(TAG, "Checking for existing devices on login");
            List<AccessPoint> accessPoints;
            try {
                // Runs on the AsyncTask worker thread.
                accessPoints = deviceSyncManager.syncDevices();
            } catch (UserLoggedOutException| CoralException| NativeException ex) {
                if (NetworkUtils.isWhitelistError(ex)) {
                    // Posting through the handler shows the error on the main thread, and null
                    // tells onPostExecute to stop.
                    handler.post(() -> displayError(ErrorCodes.USER_NOT_ALLOW_LISTED));
                    return null;
                } else {
                    // Other sync failures count as finding no devices, so sign-in still continues.
                    accessPoints = Collections.emptyList();
                }
            }
            return accessPoints;
        }

        @Override
        protected void onPostExecute(final List<AccessPoint> discoveredAccessPoints) {
            // The flags are reset before the null check, so an allow-list failure still permits
            // later retries.
            signInInProgress = false;
            initializationTask = null;

            if (discoveredAccessPoints == null) {
                return;
            }

            if (discoveredAccessPoints.isEmpty()) {
                LogUtils.debug(TAG, "Didn't discover existing access points during login");
            } else {
                LogUtils.debug(TAG, "Discovered existing access points during login");
            }

            // Stores true when at least one access point was found; two access points store true,
            // and none store false.
            persistentStorageManager.putBoolean(WELCOME_SCREEN_SHOWN, !discoveredAccessPoints.isEmpty());

            // Finishing removes this screen so that Back from MainActivity does not return to it.
            startActivity(MainActivity.newIntent());
            setResult(RESULT_OK);
            finish();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            signInInProgress = false;
            initializationTask = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideError(HideErrorEvent event) {
        showError(event.getErrorCode());
    }

}
