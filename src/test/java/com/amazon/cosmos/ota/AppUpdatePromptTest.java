/*
 * Checks the setup dashboard's update prompt in two ways: with the raised minimum present from the
 * start, and with it raised after a first check has already passed without a prompt. Each test
 * starts a BackendServer from the seed JSON, editing serviceConfigurations first where a raised
 * minimum is needed. The prompt arrives asynchronously, so both tests poll the main looper until a
 * dialog exists. The second test also backdates the stored check timestamps to 31 minutes ago so
 * that resuming the dashboard leads to a fresh check.
 */
package com.amazon.cosmos.ota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.MainLooper;
import com.amazon.cosmos.R;
import com.amazon.cosmos.Seed;
import com.amazon.cosmos.dagger.AppComponent;
import com.amazon.cosmos.features.oobe.dashboard.views.activities.SetupDashboardActivity;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import backend.BackendServer;

/**
 * When the service's configuration names a minimum app version above this build's, a signed-in
 * customer's setup dashboard prompts for the update from the Play Store.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdatePromptTest {
    /**
     * Null until a test starts a server, hence the null check in tearDown.
     */
    private BackendServer backend;

    @After
    public void tearDown() {
        // Keeps a test that failed before Seed.start from also throwing in teardown and hiding its
        // real failure.
        if (backend != null) {
            backend.stop();
        }
    }

    @Test
    public void dashboardPromptsForUpdateWhenServiceNeedsANewerVersion() throws Exception {
        JsonObject seed = Seed.read();
        // The value is a JSON array held in a string; its one entry sets the minimum version code
        // to 99999999, above this build's.
        seed.getAsJsonObject("serviceConfigurations")
                .addProperty("MOBILE_BAD_VERSIONS", "[\"androidMinVersionCode_99999999\"]");
        // A signed-in app names its environment by the endpoint: the stand-in takes the default port.
        backend = Seed.start(seed);

        AppComponent component = CosmosApplication.getInstance().getAppComponent();
        component.accountManager().registerAccount(Robolectric.buildActivity(Activity.class).get(), null);
        SetupDashboardActivity dashboard = Robolectric.buildActivity(SetupDashboardActivity.class,
                SetupDashboardActivity.createIntent(true)).setup().get();
        // Polls at most 40 times with 50 ms sleeps, about two seconds, because the prompt depends
        // on a fetch that completes outside the looper; the loop stops as soon as any dialog
        // exists.
        for (int i = 0; i < 40 && ShadowDialog.getLatestDialog() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // Comparing with the resource string shows the dialog is the update prompt and not some
        // other dialog.
        assertEquals(dashboard.getString(R.string.play_store_dialog_message),
                ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void minimumRaisedAfterSignInPromptsOnTheNextCheck() throws Exception {
        backend = Seed.start(Seed.read());
        AppComponent component = CosmosApplication.getInstance().getAppComponent();
        component.accountManager().registerAccount(Robolectric.buildActivity(Activity.class).get(), null);
        ActivityController<SetupDashboardActivity> dashboard = Robolectric.buildActivity(
                SetupDashboardActivity.class, SetupDashboardActivity.createIntent(true)).setup();
        PersistentStorageManager storage = PersistentStorageManager.getInstance("CosmosApplication");
        // A nonzero last_ota_check_ts shows the first check has finished; only after that does the
        // missing dialog show the unchanged seed gives no prompt.
        MainLooper.idleUntil(() -> storage.getLong("last_ota_check_ts", 0L) != 0L);
        assertNull(ShadowDialog.getLatestDialog());

        // The service raises its minimum, and the last check was 31 minutes ago.
        backend.stop();
        // A server restarted with an edited seed is how the configuration changes mid-test;
        // stopping the old one first frees the default port for the new one.
        JsonObject seed = Seed.read();
        seed.getAsJsonObject("serviceConfigurations")
                .addProperty("MOBILE_BAD_VERSIONS", "[\"androidMinVersionCode_99999999\"]");
        backend = Seed.start(seed);
        // Both timestamps are moved back 31 minutes so neither the update check nor the service
        // configuration check counts as recent.
        storage.putLong("last_ota_check_ts", System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(31));
        storage.putLong("service_config_last_check", System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(31));
        // A pause and resume is the step that leads the dashboard into its next check.
        dashboard.pause().resume();
        MainLooper.idleUntil(() -> ShadowDialog.getLatestDialog() != null);

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
