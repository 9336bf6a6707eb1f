package com.amazon.cosmos.fingerprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.Screen;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.ui.help.views.activities.HelpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import backend.BackendServer;

/**
 * App lock with the device PIN: a screen left in the background longer than the unlock timeout (a
 * debug setting) is gated by the PIN unlock screen when the app comes back; a confirmed PIN reopens
 * the screen. With a fingerprint enrolled and its lock on, the app starts behind the fingerprint gate.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLockTest {

    @Test
    public void pinLockGatesTheAppAfterTheTimeoutAndConfirmedPinReopensTheScreen() throws Exception {
        CosmosApplication app = CosmosApplication.getInstance();
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        // The debug setting for how long the app stays unlocked: one second.
        PersistentStorageManager.getInstance("debug").putLong("unlock_timeout", 1000L);
        FingerprintService fingerprintService = app.getAppComponent().fingerprintService();

        ActivityController<HelpActivity> help = Robolectric.buildActivity(HelpActivity.class,
                HelpActivity.createIntent()).setup();
        fingerprintService.setPincodeEnabled(true);

        // Back from the background within the timeout: no gate.
        help.pause().stop().restart();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(help.get().isFinishing());

        // Back after the timeout: the screen closes behind the PIN unlock screen.
        help.stop();
        Thread.sleep(1100);
        help.restart();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(help.get().isFinishing());
        Intent gate = shadowOf(help.get()).getNextStartedActivity();
        assertEquals(PincodeUnlockActivity.class.getName(), gate.getComponent().getClassName());
        assertTrue(fingerprintService.needsUnlock());

        // The PIN screen asks the keyguard to confirm the device PIN; a confirmed PIN unlocks.
        PincodeUnlockActivity pin =
                Robolectric.buildActivity(PincodeUnlockActivity.class, gate).setup().get();
        ShadowActivity.IntentForResult confirm = shadowOf(pin).getNextStartedActivityForResult();
        shadowOf(pin).receiveResult(confirm.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(fingerprintService.needsUnlock());
        assertTrue(pin.isFinishing());
        assertEquals(HelpActivity.class.getName(),
                shadowOf(pin).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fingerprintGateShowsItsIconAndCancelByTouchGoesOn() throws Exception {
        CosmosApplication app = CosmosApplication.getInstance();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager fingerprints = Shadow.extract(app.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        app.getAppComponent().fingerprintService().setFingerprintEnabled(true);

        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, HelpActivity.createIntent()).setup().get();
        Intent gate = shadowOf(help).getNextStartedActivity();
        assertEquals(LockScreenActivity.class.getName(), gate.getComponent().getClassName());

        LockScreenActivity lock = Robolectric.buildActivity(LockScreenActivity.class, gate).setup().get();
        ImageView icon = lock.findViewById(R.id.fingerprint_icon);
        assertNotNull(icon.getDrawable().getCurrent());
        assertTrue(icon.getHeight() > 0);
        Screen.tap(lock, "Cancel");
        assertTrue(lock.isFinishing());
        assertEquals(HelpActivity.class.getName(),
                shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedInCancelWithFailedAccountConfirmationKeepsTheScreenClosed() throws Exception {
        BackendServer backend = BackendServer.start(8765);
        try {
            CosmosApplication app = CosmosApplication.getInstance();
            app.getAppComponent().accountManager().registerAccount(null, null);
            shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
            ShadowFingerprintManager fingerprints = Shadow.extract(app.getSystemService(FingerprintManager.class));
            fingerprints.setIsHardwareDetected(true);
            fingerprints.setDefaultFingerprints(1);
            app.getAppComponent().fingerprintService().setFingerprintEnabled(true);

            HelpActivity help = Robolectric.buildActivity(HelpActivity.class, HelpActivity.createIntent()).setup().get();
            Intent gate = shadowOf(help).getNextStartedActivity();
            assertEquals(LockScreenActivity.class.getName(), gate.getComponent().getClassName());

            // A signed-in user who cancels the scan must confirm the account; the stand-in's
            // confirmation fails, so the gate closes without opening the screen.
            LockScreenActivity lock = Robolectric.buildActivity(LockScreenActivity.class, gate).setup().get();
            Screen.tap(lock, "Cancel");
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(lock.isFinishing());
            assertNull(shadowOf(lock).getNextStartedActivity());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void pinGateWithoutASecureLockScreenShowsTheFailureDialog() throws Exception {
        // The device has no secure lock screen, so the keyguard gives no confirmation intent.
        PincodeUnlockActivity pin =
                Robolectric.buildActivity(PincodeUnlockActivity.class, PincodeUnlockActivity.createIntent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(pin).getNextStartedActivityForResult());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
    }
}
