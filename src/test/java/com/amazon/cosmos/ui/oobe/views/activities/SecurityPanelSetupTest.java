/*
 * The setup edits the seed JSON to add a panel-eligibility feature, a SECURITY_PANEL device and a
 * linked vendor account with the same vendorName as the panel, then starts the server from it and
 * syncs devices. The test then walks the screens in order. Robolectric launches no activity by
 * itself, so each next screen is built from the intent that the previous screen's shadow recorded.
 * At the end, the panel step's result is passed back to the manager with receiveResult. The
 * h1200dp qualifier gives every test here a 1200dp-tall screen.
 */
package com.amazon.cosmos.ui.oobe.views.activities;

import static com.amazon.cosmos.MainLooper.idle;
import static com.amazon.cosmos.MainLooper.syncDevices;
import static com.amazon.cosmos.Screen.shows;
import static com.amazon.cosmos.Screen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.Seed;
import com.amazon.cosmos.ui.main.views.activities.MainActivity;
import com.amazon.cosmos.ui.settings.views.activities.ResidenceSettingsActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;

/**
 * A security panel added from a home's settings, for a customer eligible for panels whose panel vendor account is
 * linked: the home's "add security panel" row opens the panel step (which works after its view is made again), the
 * vendor's panel picked there is added to the home at the backend, and the finished flow returns to the home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class SecurityPanelSetupTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // All edits must be made before Seed.start at the end, because the server is started from
        // this object.
        final JsonObject seed = Seed.read();
        seed.getAsJsonArray("eligibleFeatures").add("DEVICE_MODEL_RING_BASE_STATION_V1");
        // The deviceName is the label tapped later, and the vendorDeviceId is what the final
        // assertion looks for.
        final JsonObject panel = new JsonObject();
        panel.addProperty("deviceId", "device-panel");
        panel.addProperty("deviceType", "SECURITY_PANEL");
        panel.addProperty("deviceName", "Alarm base station");
        panel.addProperty("vendorName", "RING");
        panel.addProperty("vendorDeviceId", "RING-0001");
        panel.add("vendorDeviceData", new JsonObject());
        seed.getAsJsonArray("devices").add(panel);
        final JsonObject ring = new JsonObject();
        ring.addProperty("vendorName", "RING");
        ring.addProperty("friendlyVendorName", "Ring");
        ring.addProperty("vendorAccountId", "vendor-account-ring");
        ring.addProperty("accountType", "OAUTH");
        ring.addProperty("vendorUserId", "local.customer@example.com");
        ring.addProperty("linkedTimestamp", 1704067200000L);
        seed.getAsJsonArray("linkedAccounts").add(ring);
        backend = Seed.start(seed);
        CosmosApplication.getInstance().getAppComponent().accountManager().registerAccount(null, null);
        // Syncing after registration loads the seeded devices into the app before the settings
        // screen reads them.
        syncDevices();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aSecurityPanelAddedFromTheHomesSettings() throws Exception {
        final ResidenceSettingsActivity settings = Robolectric.buildActivity(ResidenceSettingsActivity.class,
                ResidenceSettingsActivity.newIntent("ap-home")).setup().get();
        idle();
        tap(settings, "Add security panel");
        // The manager is built from the intent the settings shadow recorded when the row was
        // tapped.
        final BorealisOOBEManagerActivity manager = Robolectric.buildActivity(BorealisOOBEManagerActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        idle();
        // The manager starts the panel step for a result; this intent is kept so receiveResult can
        // be matched to that request.
        final Intent panelIntent = shadowOf(manager).getNextStartedActivityForResult().intent;
        assertEquals(SecurityPanelOOBEActivity.class.getName(), panelIntent.getComponent().getClassName());
        final SecurityPanelOOBEActivity panel =
                Robolectric.buildActivity(SecurityPanelOOBEActivity.class, panelIntent).setup().get();
        idle();
        // The panel step's view is destroyed and made again, as a back stack does, and the step still works.
        final Fragment step = panel.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Detaching then attaching with commitNow destroys and rebuilds the fragment's view at
        // once, while keeping the same fragment instance.
        panel.getSupportFragmentManager().beginTransaction().detach(step).commitNow();
        panel.getSupportFragmentManager().beginTransaction().attach(step).commitNow();
        tap(panel, "Set up security panel");
        tap(panel, "Alarm base station");
        tap(panel, "Continue");
        assertTrue(shows(panel, "Security panel set up"));
        tap(panel, "Done");
        assertTrue(panel.isFinishing());
        // Passes the panel's result code and data to the manager, as the framework would when a
        // for-result activity finishes.
        shadowOf(manager).receiveResult(panelIntent, shadowOf(panel).getResultCode(), shadowOf(panel).getResultIntent());
        idle();
        // The finished flow must open MainActivity next.
        assertEquals(MainActivity.class.getName(), shadowOf(manager).getNextStartedActivity().getComponent().getClassName());
        // Looks through the app's own device list for ap-home and requires a SECURITY_PANEL whose
        // vendor device id is the seeded RING-0001.
        assertTrue(CosmosApplication.getInstance().getAppComponent().admsClient().getDeviceInfoListByAccessPointId("ap-home")
                .stream().anyMatch(d -> "SECURITY_PANEL".equals(d.getDeviceType()) && "RING-0001".equals(d.getVendorDeviceId())));
    }
}
