package com.amazon.cosmos.ui.packagePlacement;

import static com.amazon.cosmos.MainLooper.idle;
import static com.amazon.cosmos.MainLooper.syncDevices;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.Screen;
import com.amazon.cosmos.Seed;
import com.amazon.cosmos.ui.oobe.views.activities.UpdateOutsidePhotoActivity;
import com.amazon.cosmos.ui.packagePlacement.fragments.EnableCameraAccessIntroFragment;
import com.amazon.cosmos.ui.settings.views.activities.ResidenceSettingsActivity;
import com.amazon.cosmos.ui.settings.views.fragments.SettingsUpdateOutsidePhotoFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * Delivery preferences: the home's settings offer package placement at a garage home, which opens with its intro;
 * starting it without camera access leads to the camera-access step. The outside photo opens from the same
 * settings, and on its own screen, with its fragment.
 */
@RunWith(RobolectricTestRunner.class)
public class PackagePlacementTest {
    private BackendServer backend;
    private ResidenceSettingsActivity settings;

    @Before
    public void setUp() throws Exception {
        // A home with a garage door and no lock (a lock would take the garage door's settings' place).
        backend = Seed.start(Seed.withoutLock());
        CosmosApplication.getInstance().getAppComponent().accountManager().registerAccount(null, null);
        syncDevices();
        settings = Robolectric.buildActivity(ResidenceSettingsActivity.class, ResidenceSettingsActivity.newIntent("ap-home"))
                .setup().get();
        idle();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void startingWithoutCameraAccessLeadsToTheCameraAccessStep() throws Exception {
        Screen.tap(settings, settings.getString(R.string.settings_list_item_update_package_placement_title));
        Intent introIntent = shadowOf(settings).getNextStartedActivity();
        assertEquals(PackagePlacementIntroActivity.class.getName(), introIntent.getComponent().getClassName());

        PackagePlacementIntroActivity intro = Robolectric.buildActivity(PackagePlacementIntroActivity.class, introIntent)
                .setup().get();
        Screen.tap(intro, intro.getString(R.string.package_placement_intro_button));
        assertEquals(2021, shadowOf(intro).getLastRequestedPermission().requestCode);

        intro.onRequestPermissionsResult(2021, new String[] {android.Manifest.permission.CAMERA},
                new int[] {PackageManager.PERMISSION_DENIED});
        Intent accessIntent = shadowOf(intro).getNextStartedActivity();
        EnableCameraAccessSettingActivity access = Robolectric.buildActivity(EnableCameraAccessSettingActivity.class,
                accessIntent).setup().get();
        idle();
        assertTrue(access.getSupportFragmentManager().findFragmentById(R.id.activity_content_container)
                instanceof EnableCameraAccessIntroFragment);
        Screen.assertBelowToolbar(access.findViewById(R.id.enable_camera_access_toolbar),
                access.findViewById(R.id.activity_content_container));
    }

    @Test
    public void outsidePhotoOpensWithItsFragment() throws Exception {
        String addPhoto = settings.getString(R.string.settings_outside_photo_add_button);
        Screen.tap(settings, settings.getString(R.string.settings_outside_photo_title));
        assertTrue(Screen.shows(settings, addPhoto));

        // The screen that the home's outside-photo tip opens.
        UpdateOutsidePhotoActivity screen = Robolectric.buildActivity(UpdateOutsidePhotoActivity.class,
                UpdateOutsidePhotoActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "ap-home"))
                .setup().get();
        idle();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.content_layout)
                instanceof SettingsUpdateOutsidePhotoFragment);
        assertTrue(Screen.shows(screen, addPhoto));
    }
}
