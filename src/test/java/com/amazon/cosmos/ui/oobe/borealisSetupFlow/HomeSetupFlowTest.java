package com.amazon.cosmos.ui.oobe.borealisSetupFlow;

import static com.amazon.cosmos.MainLooper.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.ResidenceSetupState;
import com.amazon.cosmos.ui.oobe.events.EligibleAddressSelectedEvent;
import com.amazon.cosmos.ui.oobe.views.activities.BorealisOOBEManagerActivity;
import com.amazon.cosmos.ui.oobe.views.activities.HomeWelcomeOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.activities.LockSelectionOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.fragments.HomeOOBEOnBoardingContainer;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisSelectAddressFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * Home setup opens on the welcome screens; the address picked there goes back to the setup flow, which moves on to
 * the lock choice for that address.
 */
@RunWith(RobolectricTestRunner.class)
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
    public void anAddressPickedOnTheWelcomeScreensLeadsToTheLockChoice() throws Exception {
        final BorealisOOBEManagerActivity manager = Robolectric.buildActivity(BorealisOOBEManagerActivity.class,
                BorealisOOBEManagerActivity.createIntent("complete_home_setup_flow", null)).setup().get();
        idle();
        final Intent welcomeIntent = shadowOf(manager).getNextStartedActivityForResult().intent;
        assertEquals(HomeWelcomeOOBEActivity.class.getName(), welcomeIntent.getComponent().getClassName());

        final HomeWelcomeOOBEActivity welcome =
                Robolectric.buildActivity(HomeWelcomeOOBEActivity.class, welcomeIntent).setup().get();
        idle();
        assertTrue(current(welcome) instanceof HomeOOBEOnBoardingContainer);
        current(welcome).getView().findViewById(R.id.next_button).performClick();
        idle();
        assertTrue(current(welcome) instanceof OOBEBorealisSelectAddressFragment);
        CosmosApplication.getInstance().getAppComponent().eventBus()
                .post(new EligibleAddressSelectedEvent("address-home", true));
        idle();
        assertTrue(welcome.isFinishing());

        shadowOf(manager).receiveResult(welcomeIntent, shadowOf(welcome).getResultCode(),
                shadowOf(welcome).getResultIntent());
        idle();
        final Intent lockIntent = shadowOf(manager).getNextStartedActivityForResult().intent;
        assertEquals(LockSelectionOOBEActivity.class.getName(), lockIntent.getComponent().getClassName());
        final ResidenceSetupState.SetupProgress progress = lockIntent.getParcelableExtra("progress");
        assertEquals(10, progress.progressSoFar);
    }

    private static Fragment current(HomeWelcomeOOBEActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
