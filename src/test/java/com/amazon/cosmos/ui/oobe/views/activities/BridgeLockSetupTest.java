package com.amazon.cosmos.ui.oobe.views.activities;

import static com.amazon.cosmos.MainLooper.idle;
import static com.amazon.cosmos.MainLooper.syncDevices;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBELockTrialFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * A bridge (Zigbee) lock added to a home whose camera is online: the lock is picked by vendor and model from the
 * home's "add device" screen, and the lock setup opens for that model.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeLockSetupTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(8765);
        CosmosApplication.getInstance().getAppComponent().accountManager().registerAccount(null, null);
        // The home's camera, which bridges the lock, comes with the synced devices.
        syncDevices();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aZigbeeModelPickedForTheHomeOpensLockSetup() throws Exception {
        final BorealisOOBEManagerActivity manager = LockPick.fromTheHomesAddDevice("Yale", "Assure Lock");

        final Intent lockIntent = shadowOf(manager).getNextStartedActivityForResult().intent;
        assertEquals(LockOOBEActivity.class.getName(), lockIntent.getComponent().getClassName());
        assertEquals("YALE-ASSURE", lockIntent.getStringExtra("modelId"));
        final LockOOBEActivity lockSetup =
                Robolectric.buildActivity(LockOOBEActivity.class, lockIntent).setup().get();
        idle();
        assertTrue(lockSetup.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof OOBELockTrialFragment);
    }
}
