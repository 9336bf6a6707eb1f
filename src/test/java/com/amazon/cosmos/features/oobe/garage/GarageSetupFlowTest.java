package com.amazon.cosmos.features.oobe.garage;

import static com.amazon.cosmos.MainLooper.idle;
import static com.amazon.cosmos.Screen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.features.oobe.garage.views.activities.GarageOOBEActivity;
import com.amazon.cosmos.features.oobe.garage.views.activities.statemanagers.GarageOOBEStateManager;
import com.amazon.cosmos.features.oobe.garage.views.activities.statemanagers.GarageOOBEStateManager.GarageOOBEState;
import com.amazon.cosmos.features.oobe.garage.views.fragments.GarageSelectAddressFragment;
import com.amazon.cosmos.ui.main.views.fragments.AddAddressFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import backend.BackendServer;

/**
 * Garage setup opens on the address choice for its session; a member's Next registers the garage at the chosen
 * address as a new access point at the backend. Creating an address is a detour that returns to the choice, and
 * leaving the choice without one ends the flow.
 */
@RunWith(RobolectricTestRunner.class)
public class GarageSetupFlowTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(8765);
        // Garage setup needs the delivery benefit, read once the customer is signed in.
        backend.setPrimeMember(true);
        CosmosApplication.getInstance().getAppComponent().accountManager().registerAccount(null, null);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void nextRegistersTheGarageAtTheChosenAddress() throws Exception {
        final GarageOOBEActivity activity = Robolectric.buildActivity(GarageOOBEActivity.class,
                GarageOOBEActivity.Companion.createIntent(null, "session-1")).setup().get();
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof GarageSelectAddressFragment);
        assertEquals(GarageOOBEState.ADDRESS_SELECTION, activity.getGarageOobeStateManager().getCurrentStep());

        tap(activity, "Next");
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(activity).getResultCode());
        final Intent result = shadowOf(activity).getResultIntent();
        assertEquals("address-home", result.getStringExtra("addressId"));
        final AccessPoint garage = CosmosApplication.getInstance().getAppComponent().admsClient()
                .getAccessPointById(result.getStringExtra("accessPointId"));
        assertEquals(Collections.singleton("address-home"), garage.getAddressIdSet());
        assertEquals("session-1", garage.getSetupAttributes().get("SESSION_ID"));
    }

    @Test
    public void addressCreationReturnsToSelectionAndSelectionEndsTheFlow() {
        final GarageOOBEStateManager stateManager = new GarageOOBEStateManager();
        stateManager.sessionId = "session-1";
        assertTrue(stateManager.getNextFragment(null) instanceof GarageSelectAddressFragment);

        stateManager.requestAddressCreation();
        assertTrue(stateManager.getNextFragment(null) instanceof AddAddressFragment);
        assertTrue(stateManager.getPreviousFragment() instanceof GarageSelectAddressFragment);
        assertNull(stateManager.getPreviousFragment());

        assertNull(stateManager.getNextFragment(null));
        assertEquals(GarageOOBEState.COMPLETED, stateManager.getCurrentStep());
    }
}
