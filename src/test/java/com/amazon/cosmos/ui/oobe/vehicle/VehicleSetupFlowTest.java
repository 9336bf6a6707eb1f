package com.amazon.cosmos.ui.oobe.vehicle;

import static com.amazon.cosmos.MainLooper.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.databinding.FragmentOobeVehicleTypeBinding;
import com.amazon.cosmos.ui.oobe.views.activities.VehicleOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleTypeFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleWelcomeContainer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * Vehicle setup opens on its welcome pages; paging through them with Next leads to the choice of the vehicle's year, make and
 * model, offered from the backend's supported vehicles.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleSetupFlowTest {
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
    public void pagingThroughTheWelcomeOpensTheVehicleTypeChoice() throws Exception {
        final VehicleOOBEActivity activity = Robolectric.buildActivity(VehicleOOBEActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VehicleOOBEActivity.class)).setup().get();
        idle();
        assertTrue(current(activity) instanceof OOBEVehicleWelcomeContainer);

        // Next pages through the welcome and leaves it on the last page.
        final TextView next = activity.findViewById(R.id.next_button);
        assertEquals(activity.getString(R.string.next), next.getText().toString());
        for (int page = 0; page < 4; page++) {
            next.performClick();
            idle();
        }

        assertTrue(current(activity) instanceof OOBEVehicleTypeFragment);
        // The makes offered come from the backend's supported vehicle models. The first spinner (named for the year
        // in the binding) holds the makes; model and year follow it.
        final SpinnerAdapter makes = DataBindingUtil.<FragmentOobeVehicleTypeBinding>findBinding(
                current(activity).getView()).vehiclesRegistrationYear.getAdapter();
        boolean offered = false;
        for (int i = 0; i < makes.getCount(); i++) {
            offered |= "Car maker".equals(makes.getItem(i));
        }
        assertTrue(offered);
    }

    private static Fragment current(VehicleOOBEActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
