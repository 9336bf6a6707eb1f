/*
 * Before each test a local backend starts on port 8765, an account is registered, and a sign-in
 * event is posted. Setup then waits for the device sync and the customer id, so the test starts
 * signed in with stored homes and cameras; the backend stops after each test. The test confirms
 * sign-out from the settings and runs the queued deregister service by hand. It waits on the main
 * looper for the wipe and for the manual-sign-out launch, then checks the account state and that
 * the relaunched sign-in screen shows the takeover fragment.
 */
package com.amazon.cosmos.data.memory;

import static com.amazon.cosmos.MainLooper.idleUntil;
import static com.amazon.cosmos.MainLooper.syncDevices;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.Screen;
import com.amazon.cosmos.authentication.DeregisterIntentService;
import com.amazon.cosmos.dagger.CosmosAppComponent;
import com.amazon.cosmos.events.SignInSuccessEvent;
import com.amazon.cosmos.ui.oobe.views.activities.SignInActivity;
import com.amazon.cosmos.ui.oobe.views.fragments.DeprecationTakeoverFragment;
import com.amazon.cosmos.ui.settings.views.activities.GeneralSettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/**
 * Sign out: confirmed from the settings, it wipes the stored homes, devices and customer data, and the
 * launcher shows its takeover at once.
 */
@RunWith(RobolectricTestRunner.class)
public class SignOutDestroysUserDataTest {
    private BackendServer backend;
    private CosmosAppComponent component;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(8765);
        component = CosmosApplication.getInstance().getAppComponent();
        component.accountManager().registerAccount(null, null);
        // Signed in: the customer id and the devices load from the backend.
        component.eventBus().post(new SignInSuccessEvent());
        syncDevices();
        // The customer id reads as empty until the sign-in's load has finished, so the wait ends
        // once it is non-empty.
        idleUntil(() -> !component.accountManager().getTrimmedCustomerId().isEmpty());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void signingOutFromSettingsWipesTheUsersDataAndShowsTheTakeoverAtOnce() throws Exception {
        // The customer id comes back from the local backend through the sign-in that setup
        // triggered.
        assertEquals("A2LOCALCUSTOMER1", component.accountManager().getTrimmedCustomerId());
        // Preconditions: without stored homes and cameras, the emptiness checks after sign-out
        // would prove nothing.
        assertFalse(component.accessPointStorage().getAll().isEmpty());
        assertFalse(component.cameraDeviceStorage().getAll().isEmpty());
        GeneralSettingsActivity settings = Robolectric.buildActivity(GeneralSettingsActivity.class,
                GeneralSettingsActivity.createMainIntent()).setup().get();
        // Tapping the sign-out row by its label opens a confirmation dialog, and the dialog's
        // positive button confirms it.
        Screen.tap(settings, settings.getString(R.string.settings_button_sign_out));
        Screen.touch(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Robolectric only records the service start and does not run it, so the test takes the
        // intent and checks that it names DeregisterIntentService before starting that service
        // itself.
        Intent deregister = shadowOf(CosmosApplication.getInstance()).getNextStartedService();
        assertEquals(DeregisterIntentService.class.getName(), deregister.getComponent().getClassName());
        // The IntentService handles the intent on its own worker thread.
        Robolectric.buildService(DeregisterIntentService.class, deregister).create().startCommand(0, 1);
        // The wipe also has the settings list start a plain sign-in, before or after the sign-out's own.
        Intent[] started = new Intent[1];
        // Because of the short-circuit, started intents are read only once the storage is empty.
        // Each read consumes one recorded intent, so a sign-in intent without the
        // ON_MANUAL_SIGN_OUT extra is dropped, and the next poll looks at the one after it. The
        // array lets the lambda keep the intent that matched.
        idleUntil(() -> component.accessPointStorage().getAll().isEmpty()
                && (started[0] = shadowOf(settings).getNextStartedActivity()) != null
                && started[0].getBooleanExtra("ON_MANUAL_SIGN_OUT", false));

        // Signed out, the customer id reads as the empty string rather than null.
        assertFalse(component.accountManager().isSignedIn());
        assertEquals("", component.accountManager().getTrimmedCustomerId());
        assertTrue(component.accessPointStorage().getAll().isEmpty());
        assertTrue(component.cameraDeviceStorage().getAll().isEmpty());
        Intent signIn = started[0];
        assertEquals(SignInActivity.class.getName(), signIn.getComponent().getClassName());
        // The sign-in screen is launched with the same intent the wipe started, extra included, as
        // Android would do.
        SignInActivity launcher = Robolectric.buildActivity(SignInActivity.class, signIn).setup().get();
        // Idling runs the work the activity posted, which adds the takeover fragment under its
        // class's simple name as the tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(launcher.getSupportFragmentManager()
                .findFragmentByTag(DeprecationTakeoverFragment.class.getSimpleName()));
    }
}
