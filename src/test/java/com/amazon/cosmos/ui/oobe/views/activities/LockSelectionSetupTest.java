/*
 * Each test runs under Robolectric against a backend server started on port 8765, with an account
 * registered before any screen is built. The first test builds LockSelectionOOBEActivity straight
 * from an intent, so no manager activity is involved, and checks which fragment fills
 * R.id.fragment_container before and after a vendor label is tapped. The second test builds no
 * activity: it hands hand-made FlowState objects to SetupCompletionNavigator.getRoute and checks
 * the returned Route, or that an exception is thrown.
 */
package com.amazon.cosmos.ui.oobe.views.activities;

import static com.amazon.cosmos.Screen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.FlowState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.CancelledState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.CompletedState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.DeprecatedState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.KitSetupState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.ResidenceSetupState;
import com.amazon.cosmos.ui.oobe.views.activities.BorealisOOBEManagerActivity.SetupCompletionNavigator;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESelectLockModelFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESelectLockVendorFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * Lock setup starts at the vendor choice and moves to the vendor's models once one is picked; a finished setup flow
 * is routed by its last state and setup mode.
 */
@RunWith(RobolectricTestRunner.class)
public class LockSelectionSetupTest {
    private BackendServer backend;

    /**
     * The server is created for each test and stopped in tearDown, so the next setUp can bind the
     * same fixed port again.
     */
    @Before
    public void setUp() throws Exception {
        // The vendors and their models come from the backend stand-in.
        backend = BackendServer.start(8765);
        CosmosApplication.getInstance().getAppComponent().accountManager().registerAccount(null, null);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void lockSelectionOpensOnVendorsAndMovesToModels() throws Exception {
        // The intent carries session id "session-1", the "complete_home_setup_flow" mode and a
        // SetupProgress of 10 and 2; the two nulls and false are passed through unchanged.
        final Intent intent = LockSelectionOOBEActivity.createIntent(RuntimeEnvironment.getApplication(),
                new FlowState.SetupSessionParams("session-1", "complete_home_setup_flow"),
                new ResidenceSetupState.SetupProgress(10, 2), null, null, false);
        final LockSelectionOOBEActivity activity =
                Robolectric.buildActivity(LockSelectionOOBEActivity.class, intent).setup().get();
        // Draining the main looper runs fragment transactions posted during setup; without it the
        // container could still be empty when read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(activity) instanceof OOBESelectLockVendorFragment);

        // The tap finds its target by visible text, so the label must match a vendor name the
        // backend returns.
        tap(activity, "Yale");
        assertTrue(current(activity) instanceof OOBESelectLockModelFragment);
    }

    @Test
    public void finishedFlowsAreRoutedByStateAndMode() {
        // The navigator gets null and getRoute still works, because these calls only read the
        // FlowState passed to them.
        final SetupCompletionNavigator navigator = new SetupCompletionNavigator(null);

        assertEquals(SetupCompletionNavigator.Route.DEPRECATE_INFO,
                navigator.getRoute(new FlowState("complete_home_setup_flow", new DeprecatedState())));
        assertEquals(SetupCompletionNavigator.Route.BACK,
                navigator.getRoute(new FlowState("complete_home_setup_flow", new CancelledState())));

        // The same FlowState object is changed in place, so the camera-reconnect flag is the only
        // thing that moves the route from DEVICE_VIEW to GARAGE_FULL_CAMERA_RECONNECT.
        final FlowState garage = new FlowState("garage_setup_flow_1_5", new CompletedState());
        assertEquals(SetupCompletionNavigator.Route.DEVICE_VIEW, navigator.getRoute(garage));
        garage.setGoingToCameraReconnect(true);
        assertEquals(SetupCompletionNavigator.Route.GARAGE_FULL_CAMERA_RECONNECT, navigator.getRoute(garage));

        // A flow left in KitSetupState must throw UnsupportedOperationException; fail only runs if
        // getRoute returns normally.
        try {
            navigator.getRoute(new FlowState("complete_home_setup_flow", new KitSetupState()));
            fail("a flow stopped mid-way has no route");
        } catch (UnsupportedOperationException expected) {
            // only finished, cancelled and deprecated flows are routed
        }
    }

    /**
     * Returns null when no fragment has been added to the container yet.
     */
    private static Fragment current(LockSelectionOOBEActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
