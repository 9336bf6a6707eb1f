package com.amazon.cosmos.ui.main.views.fragments;

import static com.amazon.cosmos.MainLooper.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.amazon.accessdevicemanagementservice.DNESetting;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.AppComponent;
import com.amazon.cosmos.devices.model.AccessPoint;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * The delivery switcher sheet pauses deliveries to a home for the rest of today: the service holds the pause and
 * the sheet, opened again, says deliveries are paused.
 */
@RunWith(RobolectricTestRunner.class)
public class PauseDeliveriesTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // On the port of the default endpoints, which the app's metrics map to an environment.
        backend = BackendServer.start(8765);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void switcherPausesDeliveriesUntilTheEndOfToday() throws Exception {
        AppComponent component = CosmosApplication.getInstance().getAppComponent();
        component.accessPointStorage().put(AccessPoint.create("ap-home", "Home", "RESIDENCE", null));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        Button switcher = showSheet(activity);
        assertEquals(activity.getString(R.string.device_toggle_do_not_enter_enhanced_header), switcher.getText());
        switcher.performClick();
        idle();

        DNESetting paused = component.admsClient().getDne("ap-home");
        long now = System.currentTimeMillis();
        assertTrue(paused.getStartTimeMillis() <= now && paused.getEndTimeMillis() > now);
        assertEquals(activity.getString(R.string.device_toggle_do_not_enter_header_no_vehicle),
                showSheet(activity).getText());
    }

    private static Button showSheet(FragmentActivity activity) throws InterruptedException {
        DneSwitcherBottomSheetDialogFragment sheet = DneSwitcherBottomSheetDialogFragment.newInstance("ap-home");
        sheet.show(activity.getSupportFragmentManager(), "switcher");
        idle();
        return (Button) ((android.view.ViewGroup) sheet.requireView()).getChildAt(0);
    }
}
