package com.amazon.cosmos.ui.oobe.denali;

import static com.amazon.cosmos.MainLooper.idle;
import static com.amazon.cosmos.Screen.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.databinding.FragmentDenaliOobeTosBinding;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.FlowState;
import com.amazon.cosmos.ui.oobe.denali.view.DenaliLocateProgrammingCodeFragment;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.ResidenceSetupState;
import com.amazon.cosmos.ui.oobe.views.fragments.DenaliOOBETOSFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEInstallLockIntroFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * Bluetooth Wi-Fi lock setup opens on the vendor's terms for a customer without a vendor account; creating the
 * account at the vendor links it and moves on to the installation intro, whose skip leads to the programming code.
 * Pairing over Bluetooth needs the lock.
 */
@RunWith(RobolectricTestRunner.class)
public class DenaliLockSetupTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // The backend's catalogue holds the lock's vendor and model.
        backend = BackendServer.start(8765);
        CosmosApplication.getInstance().getAppComponent().accountManager().registerAccount(null, null);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void creatingTheVendorAccountLinksItAndOpensTheInstallIntro() throws Exception {
        final DenaliLockOOBEActivity activity = Robolectric.buildActivity(DenaliLockOOBEActivity.class,
                DenaliLockOOBEActivity.createIntent(new DenaliLockOOBEActivity.Config("D4:11:00:00:00:01", "wifi-lock",
                        new FlowState.SetupSessionParams("session-1", "complete_home_setup_flow"), "RALRORA-WIFI",
                        new ResidenceSetupState.SetupProgress(12, 38), null, 0))).setup().get();
        idle();
        assertTrue(current(activity) instanceof DenaliOOBETOSFragment);
        assertFalse(isLinked());

        DataBindingUtil.<FragmentDenaliOobeTosBinding>findBinding(current(activity).getView())
                .declineButton.performClick();
        idle();

        assertTrue(isLinked());
        assertTrue(current(activity) instanceof OOBEInstallLockIntroFragment);

        tap(activity, "Skip");
        assertTrue(current(activity) instanceof DenaliLocateProgrammingCodeFragment);
    }

    private static boolean isLinked() {
        return CosmosApplication.getInstance().getAppComponent().admsClient().isAccountLinkedSingle("RALRORA")
                .blockingGet();
    }

    private static Fragment current(DenaliLockOOBEActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
