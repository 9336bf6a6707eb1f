package com.amazon.cosmos.ui.oobe.borealisSetupFlow;

import static com.amazon.cosmos.MainLooper.idle;import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static com.amazon.cosmos.Screen.field;
import static com.amazon.cosmos.Screen.tap;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.Screen;
import com.amazon.cosmos.features.oobe.dashboard.views.activities.SelectDeviceSetupActivity;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.ResidenceSetupState;
import com.amazon.cosmos.ui.oobe.views.activities.BorealisOOBEManagerActivity;
import com.amazon.cosmos.ui.oobe.views.activities.HomeWelcomeOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.activities.LockSelectionOOBEActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;

/**
 * Home setup, tapped through from the set-up screen: the welcome page leads to the address choice, a new address
 * made there is saved at the backend and joins the choice, and the address picked leads to the lock choice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class HomeSetupFlowTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(8765);
        CosmosApplication.getInstance().getAppComponent().accountManager().registerAccount(null, null);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aNewAddressMadeOnTheWayIsSavedAndLeadsToTheLockChoice() throws Exception {
        final SelectDeviceSetupActivity dashboard = Robolectric.buildActivity(SelectDeviceSetupActivity.class,
                SelectDeviceSetupActivity.Companion.createDefaultIntent()).setup().get();
        idle();
        tap(dashboard, "Lock thumbnail label");
        final Intent managerIntent = shadowOf(dashboard).getNextStartedActivity();
        final BorealisOOBEManagerActivity manager =
                Robolectric.buildActivity(BorealisOOBEManagerActivity.class, managerIntent).setup().get();
        idle();
        final Intent welcomeIntent = shadowOf(manager).getNextStartedActivityForResult().intent;
        assertEquals(HomeWelcomeOOBEActivity.class.getName(), welcomeIntent.getComponent().getClassName());
        final HomeWelcomeOOBEActivity welcome =
                Robolectric.buildActivity(HomeWelcomeOOBEActivity.class, welcomeIntent).setup().get();
        idle();

        tap(welcome, "Next");
        tap(welcome, "Setup home select address link");
        // An empty form is refused, each field with its own text.
        tap(welcome, "Next");
        assertNotEquals(errorOf(field(welcome, "City")), errorOf(field(welcome, "Phone number")));
        // The city's error is seen under its field.
        final TextInputLayout city = layoutOf(field(welcome, "City"));
        final TextView cityError = city.findViewById(R.id.textinput_error);
        assertEquals(city.getError(), cityError.getText());
        assertTrue(cityError.getGlobalVisibleRect(new Rect()));
        // The form is filled field by field by finger.
        fill(welcome, "Full name", "New Customer");
        fill(welcome, "Street address", "500 Pine St");
        fill(welcome, "City", "Seattle");
        fill(welcome, "State", "WA");
        fill(welcome, "ZIP code", "98101");
        fill(welcome, "Phone number", "2065550101");
        tap(welcome, "Next");
        idle();

        AddressInfo created = null;
        for (AddressInfo address : CosmosApplication.getInstance().getAppComponent().admsClient()
                .getAddressesByCustomerId(null)) {
            created = "500 Pine St".equals(address.getAddress1()) ? address : created;
        }
        assertFalse(created.isDefaultShippingAddress());
        tap(welcome, "500 Pine St");
        tap(welcome, "Next");
        assertTrue(welcome.isFinishing());

        shadowOf(manager).receiveResult(welcomeIntent, shadowOf(welcome).getResultCode(),
                shadowOf(welcome).getResultIntent());
        idle();
        final Intent lockIntent = shadowOf(manager).getNextStartedActivityForResult().intent;
        assertEquals(LockSelectionOOBEActivity.class.getName(), lockIntent.getComponent().getClassName());
        final ResidenceSetupState.SetupProgress progress = lockIntent.getParcelableExtra("progress");
        assertEquals(10, progress.progressSoFar);
    }

    private static void fill(Activity activity, String hint, String text) throws InterruptedException {
        final EditText field = field(activity, hint);
        Screen.touch(field);
        assertTrue(hint, field.hasFocus());
        field.setText(text);
    }

    private static CharSequence errorOf(View field) {
        return layoutOf(field).getError();
    }

    private static TextInputLayout layoutOf(View field) {
        while (!(field instanceof TextInputLayout)) {
            field = (View) field.getParent();
        }
        return (TextInputLayout) field;
    }
}
