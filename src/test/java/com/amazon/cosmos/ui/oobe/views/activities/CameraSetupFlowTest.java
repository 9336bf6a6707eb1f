/*
 * Runs the camera setup activity against a local backend with a shadowed Bluetooth adapter, and
 * feeds it fake LE scan results by calling the scan callbacks the app registered. Setup makes the
 * phone LE-capable, enabled and permitted before any activity starts. Each test taps through to
 * the scan fragment, and then found() hands it one or two advertisements. The assertions read the
 * provisioning manager from the app component to see which endpoint the app chose, and the second
 * test checks that a pause and resume during the connection keeps the same endpoint object.
 */
package com.amazon.cosmos.ui.oobe.views.activities;

import static com.amazon.cosmos.MainLooper.idleUntil;
import static com.amazon.cosmos.Screen.shows;
import static com.amazon.cosmos.Screen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.networking.whisperjoin.PieProvisioningEndpoint;
import com.amazon.cosmos.networking.whisperjoin.PieProvisioningManager;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.FlowState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.ResidenceSetupState;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEScanDevicesFragment;
import com.amazon.whisperjoin.provisioning.constants.BluetoothConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.UUID;

import backend.BackendServer;

/**
 * Camera setup goes from plugging the camera in and its welcome page to the Bluetooth scan for its provisioning
 * endpoint (whisperjoin), which only the camera answers; where two cameras answer, a finger picks one from the list.
 * A lone camera is connected to once, though the screen pauses while it connects.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraSetupFlowTest {
    /**
     * Restarted for each test and stopped in tearDown, so no server outlives its test.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(8765);
        CosmosApplication.getInstance().getAppComponent().accountManager().registerAccount(null, null);
        // A phone with Bluetooth LE, on, whose user allowed the app to use it.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The LE feature flag is set on the package manager the app itself queries.
        shadowOf(CosmosApplication.getInstance().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        // Grants scan, connect and fine location at runtime; older Android levels tie LE scans to
        // fine location, which is why it is granted too.
        shadowOf(CosmosApplication.getInstance()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void plugInAndWelcomeLeadToTheScanForTheCamera() throws Exception {
        // setup() only creates and resumes the activity; which page it settles on is known only
        // after the backend's camera list loads, hence the wait below.
        final CameraOOBEActivity activity = Robolectric.buildActivity(CameraOOBEActivity.class,
                CameraOOBEActivity.createSetupIntent(null, "address-home", false,
                        new FlowState.SetupSessionParams("session-1", "complete_home_setup_flow"),
                        new ResidenceSetupState.SetupProgress(20, 40), null, 1, false)).setup().get();
        // The list of cameras already set up, whose own Next lies under its spinner while it loads, gives way to the
        // plug-in page when the backend has none.
        idleUntil(() -> shows(activity, activity.getString(R.string.oobe_plug_in_your_camera_helper_text)));

        // The first Next leaves the plug-in page for the welcome page, and the second leaves the
        // welcome page for the scan.
        tap(activity, "Next");
        tap(activity, "Next");

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof OOBEScanDevicesFragment);
        // A non-empty callback list shows that the fragment started an LE scan; found() delivers
        // only to these callbacks, so with none it would do nothing.
        assertFalse(shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());

        // Two cameras with distinct names and addresses, so the app lists them for a choice
        // instead of connecting on its own.
        found("Pecan-A01", "AA:BB:CC:00:00:01");
        found("Pecan-B02", "AA:BB:CC:00:00:02");
        // The list is updated on the main looper, so the test waits until both rows are drawn
        // before tapping.
        idleUntil(() -> shows(activity, "Pecan-A01") && shows(activity, "Pecan-B02"));
        assertTrue(shows(activity, "Pecan-A01"));
        tap(activity, "Pecan-B02");
        // The tapped name, not the first one found, becomes the active provisioning endpoint.
        assertEquals("Pecan-B02", CosmosApplication.getInstance().getAppComponent().pieProvisioningManager()
                .getActiveEndpoint().getEndpoint().endpointName);
    }

    @Test
    public void aLoneCameraIsConnectedOnceThoughTheScreenPausesWhileItConnects() throws Exception {
        // The controller is kept so that the activity can be paused and resumed mid-connection.
        final ActivityController<CameraOOBEActivity> controller = Robolectric.buildActivity(CameraOOBEActivity.class,
                CameraOOBEActivity.createSetupIntent(null, "address-home", false,
                        new FlowState.SetupSessionParams("session-1", "complete_home_setup_flow"),
                        new ResidenceSetupState.SetupProgress(20, 40), null, 1, false)).setup();
        final CameraOOBEActivity activity = controller.get();
        idleUntil(() -> shows(activity, activity.getString(R.string.oobe_plug_in_your_camera_helper_text)));
        tap(activity, "Next");
        tap(activity, "Next");

        // The scan's next check connects to the one camera found; the screen pauses and resumes while it connects.
        found("Pecan-A01", "AA:BB:CC:00:00:01");
        // Five seconds of looper time are let pass so that the scan's next check runs with the one
        // result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        final PieProvisioningManager provisioning =
                CosmosApplication.getInstance().getAppComponent().pieProvisioningManager();
        // The endpoint object itself is kept, so that its identity can be compared after the
        // pause.
        final PieProvisioningEndpoint connecting = provisioning.getActiveEndpoint();
        assertEquals("Pecan-A01", connecting.getEndpoint().endpointName);
        // A second connection would put a new endpoint object in place of this one.
        controller.pause().resume();
        // Ten more seconds of looper time give any work restarted by the resume room to run before
        // the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // The same instance, not just the same name, shows that the camera was connected to only
        // once.
        assertSame(connecting, provisioning.getActiveEndpoint());
    }

    /** A camera in setup mode answers the scan: it advertises the provisioning service and Amazon's maker data. */
    private static void found(String name, String address) {
        // A device for the given address; its name is set on the shadow, since nothing over the
        // air reports one here.
        final BluetoothDevice camera = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(camera).setName(name);
        final UUID service = BluetoothConstants.DEVICE_PROVISIONING_SERVICE_UUID;
        // The advertisement is packed little-endian into a fixed 25-byte buffer, with the
        // provisioning service's UUID written as its two 64-bit halves.
        final byte[] advertised = ByteBuffer.allocate(25).order(ByteOrder.LITTLE_ENDIAN).put((byte) 17).put((byte) 0x07)
                .putLong(service.getLeastSignificantBits()).putLong(service.getMostSignificantBits())
                .put(new byte[] {6, (byte) 0xFF, 0x71, 0x01, 1, 2, 3}).array();
        // ScanRecord.parseFromBytes is hidden from the public SDK, so it is reached by reflection
        // to turn the raw bytes into a record.
        final ScanRecord record = ReflectionHelpers.callStaticMethod(ScanRecord.class, "parseFromBytes",
                ClassParameter.from(byte[].class, advertised));
        // Each registered callback gets the result, so it reaches the scan whichever callback the
        // fragment holds.
        for (ScanCallback scan : shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks()) {
            // Signal strength -50 dBm and timestamp 0; the call runs synchronously on the test
            // thread.
            scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(camera, record, -50, 0));
        }
    }
}
