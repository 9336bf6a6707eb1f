/*
 * Starts the camera-selection activity for a given door device type, drives it by posting
 * vendor-selected events on the app's event bus, and checks which fragment fills the container or
 * what result the activity returns. start() and select() both idle the main looper before
 * returning, so fragment changes and the finishing call have run before any assertion. No backend
 * is started here.
 */
package com.amazon.cosmos.ui.oobe.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.events.DeviceVendorSelectedEvent;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.FlowState;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SelectedCameraInfo;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.SetupStates.ResidenceSetupState;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisContinueGarageSetupWithoutCameraFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisContinueWithoutDeliveryFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESelectCameraVendorFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Camera selection opens on the vendor choice; a picked camera goes back to the caller, and "no camera" leads to the
 * step that fits the device being set up.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraSelectionSetupTest {

    @Test
    public void pickedCameraIsHandedBackToTheCaller() {
        // A lock flow opens on the vendor list.
        final CameraSelectionOOBEActivity activity = start("LOCK");
        assertTrue(current(activity) instanceof OOBESelectCameraVendorFragment);

        // Picks a camera by vendor id while setting up the lock; the activity answers by finishing
        // with both values in its result.
        select("RING", "LOCK");

        assertTrue(activity.isFinishing());
        // Result code 1 equals Activity.RESULT_FIRST_USER, not RESULT_OK, for a chosen camera.
        assertEquals(1, shadowOf(activity).getResultCode());
        final SelectedCameraInfo camera =
                shadowOf(activity).getResultIntent().getParcelableExtra("selected_camera");
        assertEquals("RING", camera.cameraId);
        // The device type given at start comes back unchanged in the result intent.
        assertEquals("LOCK", shadowOf(activity).getResultIntent().getStringExtra("residence_device_being_set"));
    }

    @Test
    public void noCameraContinuesWithoutDeliveryOrWithoutCameraForGarages() {
        final CameraSelectionOOBEActivity lock = start("LOCK");
        // For a lock, "NO_CAMERA" leads to the continue-without-delivery step, and the activity
        // stays open.
        select("NO_CAMERA", "LOCK");
        assertTrue(current(lock) instanceof OOBEBorealisContinueWithoutDeliveryFragment);
        // The lock flow is ended before a second activity is built for the garage.
        lock.finish();

        final CameraSelectionOOBEActivity garage = start("GARAGE_DOOR");
        // The same choice for a garage door leads to the without-camera garage step instead.
        select("NO_CAMERA", "GARAGE_DOOR");
        assertTrue(current(garage) instanceof OOBEBorealisContinueGarageSetupWithoutCameraFragment);
    }

    /**
     * The session, progress (10, 3) and trailing false are the same for every test; only the door
     * device type varies.
     */
    private static CameraSelectionOOBEActivity start(String doorDeviceType) {
        final CameraSelectionOOBEActivity activity = Robolectric.buildActivity(CameraSelectionOOBEActivity.class,
                new CameraSelectionOOBEActivity.IntentBuilder(RuntimeEnvironment.getApplication(),
                        new FlowState.SetupSessionParams("session-1", "complete_home_setup_flow"),
                        new ResidenceSetupState.SetupProgress(10, 3), doorDeviceType, false).build())
                .setup().get();
        // Idles so that the first fragment is attached before current() looks it up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void select(String camera, String deviceBeingSet) {
        // Posts a selection of kind "CAMERA" on the app-wide bus the activity listens on; the
        // third argument names the device being set up.
        CosmosApplication.getInstance().getAppComponent().eventBus()
                .post(new DeviceVendorSelectedEvent("CAMERA", camera, deviceBeingSet));
        // Idles so that the fragment change or finish caused by the event is done before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment current(CameraSelectionOOBEActivity activity) {
        // Returns the fragment now filling fragment_container, or null if there is none.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
