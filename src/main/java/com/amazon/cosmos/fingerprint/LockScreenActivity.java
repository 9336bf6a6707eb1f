/*
 * A full-screen lock keeps the user here until fingerprint unlock succeeds, the account is
 * confirmed, or a lockout signs them out. The unlock widget listens only between onResume and
 * onPause, with this activity's callback attached for that span. Success, or confirmation of the
 * signed-in account, leads to launchTargetAndFinish, which opens the activity named in the
 * launching intent and closes the lock screen. A lockout leads to deregistration and the sign-in
 * screen.
 */
package com.amazon.cosmos.fingerprint;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.authentication.DeregisterIntentService;
import com.amazon.cosmos.ui.oobe.views.activities.SignInActivity;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.identity.auth.device.api.Callback;

import javax.inject.Inject;

public class LockScreenActivity extends AppCompatActivity {
    private FingerprintUnlockWidget unlockWidget;
    @Inject
    AccountManager accountManager;
    @Inject
    protected FingerprintService fingerprintService;

    /**
     * Cancelling fingerprint falls back to account confirmation. On success a new fingerprint key
     * is enrolled, a failure there is only logged, and the service is unlocked. A failed
     * confirmation just closes the screen, and with no signed-in user the target opens without
     * unlocking the service.
     */
    private void confirmAccount() {
        if (accountManager.isSignedIn()) {
            accountManager.confirmCredentials(LockScreenActivity.this, new Callback() {
                @Override
                public void onSuccess(final Bundle result) {
                    try {
                        fingerprintService.enrollFingerprint();
                    } catch (FingerprintService.FingerprintException e) {
                        final String tag = "LockScreenActivity";
                        LogUtils.logThrowable(tag, e);
                    }
                    fingerprintService.unlock();
                    launchTargetAndFinish();
                }

                @Override
                public void onError(final Bundle errorBundle) {
                    finish();
                }
            });
        } else {
            launchTargetAndFinish();
        }
    }

    /**
     * Opens the activity whose class name is in EXTRA_CLASSNAME, copying all the original extras;
     * without that extra the screen just closes.
     */
    private void launchTargetAndFinish() {
        final Intent intent = getIntent();
        final String className = intent.getStringExtra("EXTRA_CLASSNAME");
        if (className != null) {
            Intent newIntent = new Intent();
            newIntent.setClassName(CosmosApplication.getInstance(), className);
            if (intent.getExtras() != null) {
                newIntent.putExtras(intent.getExtras());
            }

            // When this screen was started for a result, forwarding passes the target's result
            // straight back to the original caller.
            if (getCallingActivity() != null) {
                newIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            }
            startActivity(newIntent);
        }
        finish();
    }

    private void signOutAndShowSignIn() {
        DeregisterIntentService.start(CosmosApplication.getInstance());
        startActivity(SignInActivity.createIntent(this));
        finish();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance().getAppComponent().inject(this);
        setContentView(R.layout.activity_lock_screen);
        unlockWidget = findViewById(R.id.unlock_widget);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping the session and detaching the listener together keep delayed widget callbacks
        // from reaching this activity while it is paused.
        unlockWidget.stopListening();
        unlockWidget.setAuthListener(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        unlockWidget.setAuthListener(unlockCallback);
        unlockWidget.startListening();
    }

    private final FingerprintUnlockWidget.Callback unlockCallback = new FingerprintUnlockWidget.Callback() {
        @Override
        public void onLockout() {
            // The dialog cannot be cancelled, so OK is the only way out, and dismissing it always
            // signs the user out.
            new AlertDialog.Builder(LockScreenActivity.this)
                    .setTitle(R.string.fingerprint_scan_lockout_title)
                    .setMessage(R.string.fingerprint_scan_lockout_message)
                    .setOnDismissListener(dialog -> {
                        signOutAndShowSignIn();
                    })
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }

        @Override
        public void onAuthenticated() {
            // The widget has already unlocked the service before calling this.
            launchTargetAndFinish();
        }

        @Override
        public void onCancel() {
            confirmAccount();
        }

    };

    /**
     * Carries no EXTRA_CLASSNAME, so unlocking from this intent only closes the lock screen unless
     * the caller adds one.
     */
    public static Intent getLaunchIntent() {
        return new Intent(CosmosApplication.getInstance(), LockScreenActivity.class);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Consumes every menu item, including the home button, so nothing navigates away from the
        // lock screen.
        return true;
    }

    @Override
    public void onBackPressed() {
        // back navigation is blocked on the lock screen
    }
}
