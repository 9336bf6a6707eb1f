/*
 * Shows a fingerprint prompt and reports its outcome to a Callback. startListening builds an
 * encrypt cipher from FingerprintService and starts an authentication session with it, while
 * stopListening cancels the session and drops the cipher. The inner callback moves the icon among
 * four drawable states and updates the status text. On success it encrypts a per-process challenge
 * with the authenticated cipher as proof, then after a delay unlocks the service and calls
 * onAuthenticated; on an error it waits and then reports lockout. The listener and the session are
 * set separately, so a host attaches the listener before startListening and clears it after
 * stopListening, as LockScreenActivity does.
 */
package com.amazon.cosmos.fingerprint;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.utils.LogUtils;

import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FingerprintUnlockWidget extends FrameLayout {
    /**
     * Each state array turns exactly one of the four custom attributes on (positive id) and the
     * other three off (negated id), so setImageState selects one appearance at a time.
     */
    private static final int[] STATE_DEFAULT = {
            -R.attr.fingerprint_state_active,
            +R.attr.fingerprint_state_default,
            -R.attr.fingerprint_state_error,
            -R.attr.fingerprint_state_success
    };
    private static final int[] STATE_ERROR = {
            -R.attr.fingerprint_state_active,
            -R.attr.fingerprint_state_default,
            +R.attr.fingerprint_state_error,
            -R.attr.fingerprint_state_success
    };
    private static final int[] STATE_ACTIVE = {
            +R.attr.fingerprint_state_active,
            -R.attr.fingerprint_state_default,
            -R.attr.fingerprint_state_error,
            -R.attr.fingerprint_state_success
    };
    private static final int[] STATE_SUCCESS = {
            -R.attr.fingerprint_state_active,
            -R.attr.fingerprint_state_default,
            -R.attr.fingerprint_state_error,
            +R.attr.fingerprint_state_success
    };
    /**
     * Static, so one random challenge is shared by all widgets for the life of the process;
     * callers only check whether encrypting it succeeds.
     */
    private static final String sessionChallenge = UUID.randomUUID().toString();
    /**
     * Posted after an error, it returns the icon to the listening look once the message has been
     * shown.
     */
    private final Runnable resetIconRunnable = new Runnable() {
        @Override
        public void run() {
            fingerprintIcon.setImageState(STATE_ACTIVE, true);
        }
    };
    /**
     * Set by stopListening before it cancels, so the error callback that cancellation triggers is
     * ignored instead of being treated as a lockout.
     */
    private boolean cancelled;
    /**
     * Holds the cipher for the current session; stopListening clears it, which makes a late
     * success fail the proof step.
     */
    private FingerprintManagerCompat.CryptoObject cryptoObject;
    private FingerprintManagerCallback authenticationCallback = new FingerprintManagerCallback();
    private TextView statusText;
    private ImageView fingerprintIcon;
    private Button cancelButton;
    private CancellationSignal cancellationSignal;
    @Nullable
    private Callback authCallback;

    @Inject
    FingerprintService fingerprintService;
    @Inject
    AccountManager accountManager;
    @Inject
    EventBus eventBus;
    @Inject
    FingerprintMetrics metrics;

    public FingerprintUnlockWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FingerprintUnlockWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FrameLayout.inflate(context, R.layout.widget_fingerprint_unlock, this);
        // Injection runs inside the constructor, so the injected fields are set before any public
        // method can be called.
        CosmosApplication.getInstance().getAppComponent().inject(this);
        initViews();
    }

    public void setAuthListener(@Nullable Callback authListener) {
        this.authCallback = authListener;
    }

    private void notifyLockout() {
        // The session is cancelled before the listener hears of the lockout.
        stopListening();
        if (authCallback != null) {
            authCallback.onLockout();
        }
    }

    private void initViews() {
        fingerprintIcon = findViewById(R.id.fingerprint_icon);
        fingerprintIcon.setImageState(STATE_DEFAULT, true);

        statusText = findViewById(R.id.status_text);

        cancelButton = findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(this::onCancelClicked);
    }

    private void onCancelClicked(View view) {
        if (authCallback != null) {
            authCallback.onCancel();
        }
    }

    private void showError(CharSequence error) {
        fingerprintIcon.setImageState(STATE_ERROR, true);
        statusText.setText(error);
        // Removing the pending reset first keeps a single reset queued, so a burst of errors shows
        // the error look until 1600 ms after the last one.
        statusText.removeCallbacks(resetIconRunnable);
        statusText.postDelayed(resetIconRunnable, 1600L);
    }

    public void startListening() {
        // Returns without changing the icon or text when there is no fingerprint hardware or no
        // enrolled fingerprint.
        if (!fingerprintService.isFingerprintAvailable()) {
            return;
        }
        // A new signal and a cleared flag for each session, since a cancelled signal stays
        // cancelled.
        cancellationSignal = new CancellationSignal();
        cancelled = false;
        try {
            Cipher encryptCipher = fingerprintService.createEncryptCipher();
            cryptoObject = new FingerprintManagerCompat.CryptoObject(encryptCipher);
            fingerprintService.getFingerprintManager().authenticate(cryptoObject, 0, cancellationSignal, authenticationCallback, null);
            fingerprintIcon.setImageState(STATE_ACTIVE, true);
        } catch (FingerprintService.FingerprintException e) {
            // no usable cipher; stay idle and ask for device protection
            fingerprintIcon.setImageState(STATE_DEFAULT, true);
            statusText.setText(R.string.unlock_widget_enable_device_protection);
        }
    }

    public void stopListening() {
        // Resets the icon even when no session is active, so repeat calls only reset the icon.
        fingerprintIcon.setImageState(STATE_DEFAULT, true);
        if (cancellationSignal != null) {
            cancelled = true;
            try {
                cancellationSignal.cancel();
            } catch (Exception e) {
                final String tag = LogUtils.getTag(this.getClass());
                final String msg = "Exception cancelling fingerprint manager";
                LogUtils.logWithThrowable(tag, msg, e);
            }

            cancellationSignal = null;
        }
        if (cryptoObject != null) {
            cryptoObject = null;
        }
    }

    public interface Callback {
        void onAuthenticated();

        void onLockout();

        void onCancel();
    }

    private class FingerprintManagerCallback extends FingerprintManagerCompat.AuthenticationCallback {
        @Override
        public void onAuthenticationError(int errMsgId, final CharSequence errString) {
            if (cancelled) {
                return;
            }
            // Any uncancelled error, including the one raised for a failed proof, is treated as
            // lockout: the message shows for 1600 ms, the same delay as the icon reset, and then
            // notifyLockout runs.
            metrics.recordEvent("LOCAL_AUTH_UNLOCK_LOCKOUT");
            showError(errString);
            fingerprintIcon.postDelayed(() -> lockoutAfterDelay(FingerprintUnlockWidget.this), 1600);
        }

        private void lockoutAfterDelay(FingerprintUnlockWidget fingerprintUnlockWidget) {
            fingerprintUnlockWidget.notifyLockout();
        }

        @Override
        public void onAuthenticationFailed() {
            // A rejected finger keeps the session running; only the message and the icon change.
            metrics.recordEvent("LOCAL_AUTH_UNLOCK_FAIL");
            fingerprintIcon.setImageState(STATE_ERROR, true);
            showError(fingerprintIcon.getResources().getString(R.string.unlock_widget_try_again));
        }


        @Override
        public void onAuthenticationHelp(int helpMsgId, final CharSequence helpMsg) {
            // Help hints use the same error look and auto-reset as failures.
            showError(helpMsg);
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
            byte[] proof;
            // The cipher works only after a successful authentication, so encrypting the challenge
            // confirms the result; proof stays null if the session was stopped or encryption
            // failed.
            if (cryptoObject != null) {
                proof = encryptChallenge(cryptoObject.getCipher());
            } else {
                proof = null;
            }
            if (proof == null) {
                onAuthenticationError(0, "Unable to verify authentication information");
                return;
            }
            // Disabling cancel and removing the pending icon reset keep the success look from
            // being undone during the 1000 ms delay.
            cancelButton.setEnabled(false);
            metrics.recordEvent("LOCAL_AUTH_UNLOCK_SUCCESS");
            statusText.removeCallbacks(resetIconRunnable);
            fingerprintIcon.setImageState(STATE_SUCCESS, true);
            fingerprintIcon.postDelayed(() -> handleSuccess(), 1000);
        }

        /**
         * authCallback is read when this runs, so if the host has cleared it by then, the service
         * is still unlocked but no listener is told.
         */
        private void handleSuccess() {
            fingerprintService.unlock();
            if (authCallback != null) {
                authCallback.onAuthenticated();
            }
        }

        private byte[] encryptChallenge(Cipher cipher) {
            byte[] bytes = null;
            try {
                // getBytes uses the platform default charset; the caller only checks the result
                // for null.
                bytes = cipher.doFinal(sessionChallenge.getBytes());
            } catch (BadPaddingException | IllegalBlockSizeException exception) {
                final String tag = "FingerprintUnlockWidget";
                final String msg = "Unable to verify credential information";
                LogUtils.logMessage(tag, msg);
            }
            return bytes;
        }
    }
}
