package com.amazon.cosmos.ui.oobe.views.activities;

import static com.amazon.cosmos.MainLooper.idleUntil;
import static com.amazon.cosmos.Screen.shows;
import static com.amazon.cosmos.Screen.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.FlowState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.ResidenceSetupState;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEScanDevicesFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * Camera setup goes from plugging the camera in and its welcome page to the Bluetooth scan for its provisioning
 * endpoint (whisperjoin), which only the camera answers.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraSetupFlowTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(8765);
        CosmosApplication.getInstance().getAppComponent().accountManager().registerAccount(null, null);
        // A phone with Bluetooth LE, on, whose user allowed the app to use it.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(CosmosApplication.getInstance().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(CosmosApplication.getInstance()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void plugInAndWelcomeLeadToTheScanForTheCamera() throws Exception {
        final CameraOOBEActivity activity = Robolectric.buildActivity(CameraOOBEActivity.class,
                CameraOOBEActivity.createSetupIntent(null, "address-home", false,
                        new FlowState.SetupSessionParams("session-1", "complete_home_setup_flow"),
                        new ResidenceSetupState.SetupProgress(20, 40), null, 1, false)).setup().get();
        // The list of cameras already set up, whose own Next lies under its spinner while it loads, gives way to the
        // plug-in page when the backend has none.
        idleUntil(() -> shows(activity, activity.getString(R.string.oobe_plug_in_your_camera_helper_text)));

        tap(activity, "Next");
        tap(activity, "Next");

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof OOBEScanDevicesFragment);
        assertFalse(shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
    }
}
