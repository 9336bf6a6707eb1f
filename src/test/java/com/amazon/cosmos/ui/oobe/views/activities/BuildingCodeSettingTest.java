package com.amazon.cosmos.ui.oobe.views.activities;

import static com.amazon.cosmos.MainLooper.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.CosmosAppComponent;
import com.amazon.cosmos.networking.CommonConstants;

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
 * and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class BuildingCodeSettingTest {
    private BackendServer backend;
    private CosmosAppComponent component;

    @Before
    public void setUp() throws Exception {
        // The device clients are made on the default endpoints' port.
        backend = BackendServer.start(8765);
        component = CosmosApplication.getInstance().getAppComponent();
        component.accountManager().registerAccount(null, null);
        // The screen edits the address as the app last loaded it.
        component.addressRepository().getAddresses(CommonConstants.getLocalizedText(), true).blockingFirst();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void enteredBuildingCodeIsSavedOnTheAddress() throws Exception {
        BuildingCodeActivity activity = Robolectric.buildActivity(BuildingCodeActivity.class, BuildingCodeActivity
                .Companion.createIntent(RuntimeEnvironment.getApplication(), "address-home", "ap-home")).setup().get();
        idle();

        ((EditText) activity.findViewById(R.id.gate_code_input)).setText(" 4711# ");
        activity.findViewById(2131362465).performClick();
        idle();

        assertEquals("4711#", component.admsClient().getAddressById(CommonConstants.getLocalizedText(),
                "address-home", null).getGateCode());
        assertTrue(activity.isFinishing());
    }
}
