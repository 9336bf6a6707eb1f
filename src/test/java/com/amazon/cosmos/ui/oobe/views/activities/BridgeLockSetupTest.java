package com.amazon.cosmos.ui.oobe.views.activities;

import static com.amazon.cosmos.MainLooper.idleUntil;
import static com.amazon.cosmos.MainLooper.syncDevices;
import static com.amazon.cosmos.Screen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.Screen;
import com.amazon.cosmos.Seed;
import com.amazon.cosmos.databinding.FragmentLockOperationBinding;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBELockTrialFragment;
import com.amazon.cosmos.ui.oobe.views.services.LockPairingService;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * A bridge (Zigbee) lock added to a home whose camera is online: the lock is picked by vendor and model from the
 * home's "add device" screen, the lock setup opens for that model, the camera's discovery finds the lock waiting in
 * pairing mode, and the setup goes on to trying the lock: its title says what to do, and a touch on the lock's circle
 * unlocks it.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeLockSetupTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // The home has a camera and no lock yet; a Yale lock waits in pairing mode.
        final JsonObject seed = Seed.read();
        seed.getAsJsonArray("devices").remove(0);
        seed.add("lockInPairingMode",
                new JsonParser().parse("{vendorName: YALE, model: YALE-ASSURE, deviceName: 'Back door'}"));
        backend = Seed.start(seed);
        CosmosApplication.getInstance().getAppComponent().accountManager().registerAccount(null, null);
        // The home's camera, which bridges the lock, comes with the synced devices.
        syncDevices();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aZigbeeLockPairsThroughTheHomesCameraAndIsTried() throws Exception {
        final BorealisOOBEManagerActivity manager = LockPick.fromTheHomesAddDevice("Yale", "Assure Lock");

        final Intent lockIntent = shadowOf(manager).getNextStartedActivityForResult().intent;
        assertEquals(LockOOBEActivity.class.getName(), lockIntent.getComponent().getClassName());
        assertEquals("YALE-ASSURE", lockIntent.getStringExtra("modelId"));
        final LockOOBEActivity lockSetup =
                Robolectric.buildActivity(LockOOBEActivity.class, lockIntent).setup().get();
        // The lock is installed already: past the instructions and the camera's update check to pairing.
        tap(lockSetup, "Skip");
        idleUntil(() -> shadowOf(CosmosApplication.getInstance()).peekNextStartedService() != null);
        Robolectric.buildService(LockPairingService.class,
                shadowOf(CosmosApplication.getInstance()).getNextStartedService()).create().startCommand(0, 1);

        // The pairing polls the home's devices after ten seconds and finds the lock that joined.
        idleUntil(() -> lockSetup.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof OOBELockTrialFragment, 500);
        assertTrue(lockSetup.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof OOBELockTrialFragment);
        assertTrue(CosmosApplication.getInstance().getAppComponent().admsClient()
                .getDeviceInfoListByAccessPointId("ap-home").stream()
                .anyMatch(d -> "LOCK".equals(d.getDeviceType()) && "Back door".equals(d.getDeviceName())));

        idleUntil(() -> Screen.shows(lockSetup, lockSetup.getString(R.string.lock_operation_state_locked_oobe)));
        // Above the circle, the trial's title says what to do.
        final TextView title = lockSetup.findViewById(R.id.oobe_lock_trial_title_text);
        assertEquals(lockSetup.getString(R.string.oobe_lock_trial_title), title.getText().toString());
        assertTrue(title.getGlobalVisibleRect(new Rect()));
        Screen.touch(((FragmentLockOperationBinding) DataBindingUtil.getBinding(
                lockSetup.findViewById(R.id.operation_mode_view))).lockImage);
        idleUntil(() -> Screen.shows(lockSetup, lockSetup.getString(R.string.lock_operation_state_unlocked_oobe)));
        assertTrue(Screen.shows(lockSetup, lockSetup.getString(R.string.lock_operation_state_unlocked_oobe)));
    }
}
