package com.amazon.cosmos.data.memory;

import static com.amazon.cosmos.MainLooper.idle;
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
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
        idleUntil(() -> !component.accountManager().getTrimmedCustomerId().isEmpty());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void signingOutFromSettingsWipesTheUsersDataAndShowsTheTakeoverAtOnce() throws Exception {
        assertEquals("A2LOCALCUSTOMER1", component.accountManager().getTrimmedCustomerId());
        assertFalse(component.accessPointStorage().getAll().isEmpty());
        assertFalse(component.cameraDeviceStorage().getAll().isEmpty());
        GeneralSettingsActivity settings = Robolectric.buildActivity(GeneralSettingsActivity.class,
                GeneralSettingsActivity.createMainIntent()).setup().get();
        String signOut = settings.getString(R.string.settings_button_sign_out);
        idleUntil(() -> findText(settings, signOut) != null);

        findText(settings, signOut).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent deregister = shadowOf(CosmosApplication.getInstance()).getNextStartedService();
        assertEquals(DeregisterIntentService.class.getName(), deregister.getComponent().getClassName());
        // The IntentService handles the intent on its own worker thread.
        Robolectric.buildService(DeregisterIntentService.class, deregister).create().startCommand(0, 1);
        // The wipe also has the settings list start a plain sign-in, before or after the sign-out's own.
        Intent[] started = new Intent[1];
        idleUntil(() -> component.accessPointStorage().getAll().isEmpty()
                && (started[0] = shadowOf(settings).getNextStartedActivity()) != null
                && started[0].getBooleanExtra("ON_MANUAL_SIGN_OUT", false));

        assertFalse(component.accountManager().isSignedIn());
        assertEquals("", component.accountManager().getTrimmedCustomerId());
        assertTrue(component.accessPointStorage().getAll().isEmpty());
        assertTrue(component.cameraDeviceStorage().getAll().isEmpty());
        Intent signIn = started[0];
        assertEquals(SignInActivity.class.getName(), signIn.getComponent().getClassName());
        SignInActivity launcher = Robolectric.buildActivity(SignInActivity.class, signIn).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(launcher.getSupportFragmentManager()
                .findFragmentByTag(DeprecationTakeoverFragment.class.getSimpleName()));
    }

    /** The view showing the text, with the settings list laid out whole. */
    private static View findText(GeneralSettingsActivity settings, String text) {
        View list = ((ViewGroup) settings.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)
                .getView()).getChildAt(0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return find(list, text);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
