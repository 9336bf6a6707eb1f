package com.amazon.cosmos.ui.packagePlacement;

import static com.amazon.cosmos.MainLooper.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.CosmosAppComponent;
import com.amazon.cosmos.databinding.FragmentPackagePlacementIntroBinding;
import com.amazon.cosmos.ui.packagePlacement.fragments.EnableCameraAccessIntroFragment;
import com.amazon.cosmos.ui.settings.events.GoToUpdatePackagePlacementEvent;
import com.amazon.cosmos.ui.settings.views.activities.ResidenceSettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * Delivery preferences: package placement opens from the home's settings with its intro; starting it without
 * camera access leads to the camera-access step.
 */
@RunWith(RobolectricTestRunner.class)
public class PackagePlacementTest {
    private BackendServer backend;
    private CosmosAppComponent component;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(8765);
        component = CosmosApplication.getInstance().getAppComponent();
        component.accountManager().registerAccount(null, null);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void startingWithoutCameraAccessLeadsToTheCameraAccessStep() throws Exception {
        ResidenceSettingsActivity settings = Robolectric.buildActivity(ResidenceSettingsActivity.class,
                ResidenceSettingsActivity.newIntent("ap-home")).setup().get();
        idle();
        component.eventBus().post(new GoToUpdatePackagePlacementEvent());
        Intent introIntent = shadowOf(settings).getNextStartedActivity();
        assertEquals(PackagePlacementIntroActivity.class.getName(), introIntent.getComponent().getClassName());

        PackagePlacementIntroActivity intro = Robolectric.buildActivity(PackagePlacementIntroActivity.class, introIntent)
                .setup().get();
        idle();
        FragmentPackagePlacementIntroBinding introScreen = DataBindingUtil.getBinding(
                ((ViewGroup) intro.findViewById(R.id.activity_content_container)).getChildAt(0));
        introScreen.actionButton.performClick();
        idle();
        assertEquals(2021, shadowOf(intro).getLastRequestedPermission().requestCode);

        intro.onRequestPermissionsResult(2021, new String[] {android.Manifest.permission.CAMERA},
                new int[] {PackageManager.PERMISSION_DENIED});
        Intent accessIntent = shadowOf(intro).getNextStartedActivity();
        EnableCameraAccessSettingActivity access = Robolectric.buildActivity(EnableCameraAccessSettingActivity.class,
                accessIntent).setup().get();
        idle();
        assertTrue(access.getSupportFragmentManager().findFragmentById(R.id.activity_content_container)
                instanceof EnableCameraAccessIntroFragment);
    }
}
