package com.amazon.cosmos.features.oobe.garage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.amazon.cosmos.R;
import com.amazon.cosmos.features.oobe.garage.views.activities.GarageOOBEActivity;
import com.amazon.cosmos.features.oobe.garage.views.activities.statemanagers.GarageOOBEStateManager;
import com.amazon.cosmos.features.oobe.garage.views.activities.statemanagers.GarageOOBEStateManager.GarageOOBEState;
import com.amazon.cosmos.features.oobe.garage.views.fragments.GarageSelectAddressFragment;
import com.amazon.cosmos.ui.main.views.fragments.AddAddressFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Garage setup opens on the address choice for its session; creating an address is a detour that returns to the
 * choice, and leaving the choice without one ends the flow.
 */
@RunWith(RobolectricTestRunner.class)
public class GarageSetupFlowTest {

    @Test
    public void garageSetupOpensOnAddressSelection() {
        final GarageOOBEActivity activity = Robolectric.buildActivity(GarageOOBEActivity.class,
                GarageOOBEActivity.Companion.createIntent(null, "session-1")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof GarageSelectAddressFragment);
        assertEquals(GarageOOBEState.ADDRESS_SELECTION, activity.getGarageOobeStateManager().getCurrentStep());
        assertEquals("session-1", activity.getGarageOobeStateManager().sessionId);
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
