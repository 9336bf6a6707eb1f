/*
 * Two screens edit the home address's building code against a local backend, and each test reads
 * the code back from the backend through the app's own client. Setup registers an account, loads
 * the addresses and syncs devices before any screen is built, so each screen starts with them
 * already loaded. Each test stops its backend afterwards, so the next test starts a new server on
 * the same port.
 */
package com.amazon.cosmos.ui.oobe.views.activities;

import static com.amazon.cosmos.MainLooper.idle;
import static com.amazon.cosmos.MainLooper.idleUntil;
import static com.amazon.cosmos.MainLooper.syncDevices;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.Screen;
import com.amazon.cosmos.dagger.CosmosAppComponent;
import com.amazon.cosmos.networking.CommonConstants;
import com.amazon.cosmos.ui.settings.views.activities.ResidenceSettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * Delivery preferences: a building code entered for the home's address is saved on that address in the backend,
 * and the screen closes; one typed in the home's settings, where the address had none, is saved on leaving.
 */
@RunWith(RobolectricTestRunner.class)
public class BuildingCodeSettingTest {
    /**
     * Started anew before each test and stopped after it; gateCode() asks the app's client, not
     * this object.
     */
    private BackendServer backend;
    /**
     * The app's dependency graph, shared by setup and gateCode() so that both use the same client
     * and repositories.
     */
    private CosmosAppComponent component;

    @Before
    public void setUp() throws Exception {
        // The device clients are made on the default endpoints' port.
        backend = BackendServer.start(8765);
        component = CosmosApplication.getInstance().getAppComponent();
        // Registers the account before any request, since each later step in this class talks to
        // the backend.
        component.accountManager().registerAccount(null, null);
        // The screen edits the address as the app last loaded it.
        component.addressRepository().getAddresses(CommonConstants.getLocalizedText(), true).blockingFirst();
        // Syncs the devices so that the access point "ap-home", which both screens are opened
        // with, is loaded before any activity starts.
        syncDevices();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void enteredBuildingCodeIsSavedOnTheAddress() throws Exception {
        // setup() takes the activity through create, start and resume before the test touches it.
        BuildingCodeActivity activity = Robolectric.buildActivity(BuildingCodeActivity.class, BuildingCodeActivity
                .Companion.createIntent(RuntimeEnvironment.getApplication(), "address-home", "ap-home")).setup().get();
        // Runs the work queued on the main looper during start-up before the input is touched.
        idle();

        ((EditText) activity.findViewById(R.id.gate_code_input)).setText(" 4711# ");
        // The save control is looked up by a raw resource id and touched, not clicked
        // programmatically.
        Screen.touch(activity.findViewById(2131362465));

        // The code was typed as " 4711# ", and the backend holds "4711#", so it is trimmed on the
        // way to the server.
        assertEquals("4711#", gateCode());
        // Saving also closes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void codeTypedInTheHomesSettingsIsSavedOnLeaving() throws Exception {
        // The settings screen is opened for the access point alone, with no address id passed.
        ResidenceSettingsActivity settings = Robolectric.buildActivity(ResidenceSettingsActivity.class,
                ResidenceSettingsActivity.newIntent("ap-home")).setup().get();
        idle();
        // Tapping the list item, found by its localized title, brings up the same gate-code input.
        Screen.tap(settings, settings.getString(R.string.access_settings_list_item_code));
        ((EditText) settings.findViewById(R.id.gate_code_input)).setText("1234");
        // Leaving with back triggers the save; no save control is touched on this screen.
        settings.onBackPressed();

        // The save happens after back returns, so the looper keeps running until the backend
        // reports the new code.
        idleUntil(() -> "1234".equals(gateCode()));
        assertEquals("1234", gateCode());
    }

    /**
     * Reads the gate code of "address-home" straight from the backend, so the tests see what was
     * stored rather than what a screen shows.
     */
    private String gateCode() {
        try {
            return component.admsClient().getAddressById(CommonConstants.getLocalizedText(), "address-home", null)
                    .getGateCode();
        } catch (Exception e) {
            // Checked exceptions from the client become assertion failures, so callers, including
            // the idleUntil lambda, need no throws clause.
            throw new AssertionError(e);
        }
    }
}
