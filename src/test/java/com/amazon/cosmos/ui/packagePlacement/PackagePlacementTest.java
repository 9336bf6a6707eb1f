package com.amazon.cosmos.ui.packagePlacement;

import static com.amazon.cosmos.MainLooper.idle;
import static com.amazon.cosmos.MainLooper.syncDevices;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Looper;
import android.util.Size;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.MainLooper;
import com.amazon.cosmos.R;
import com.amazon.cosmos.Screen;
import com.amazon.cosmos.Seed;
import com.amazon.cosmos.databinding.FragmentCameraOverlayBinding;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

import backend.BackendServer;

/**
 * Delivery preferences: the home's settings offer package placement at a garage home, which opens with its intro;
 * starting it without camera access leads to the camera-access step. The outside photo opens from the same
 * settings, and on its own screen, with its fragment; a picked picture, once uploaded, shows there. With camera
 * access, the camera's shutter saves its picture with the grid drawn in; Retake shoots again, and Use photo uploads
 * the picture and closes the camera.
 */
@RunWith(RobolectricTestRunner.class)
public class PackagePlacementTest {
    private BackendServer backend;
    private ResidenceSettingsActivity settings;
    private PackagePlacementActivity camera;
    private FragmentCameraOverlayBinding overlay;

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
    public void theCameraAccessStepOutlivesItsRecreation() throws Exception {
        // Turning the phone recreates the step from its saved state.
        EnableCameraAccessSettingActivity access = Robolectric.buildActivity(EnableCameraAccessSettingActivity.class,
                EnableCameraAccessSettingActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                        "ap-home")).setup().recreate().get();
        idle();
        assertTrue(access.getSupportFragmentManager().findFragmentById(R.id.activity_content_container)
                instanceof EnableCameraAccessIntroFragment);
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

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void outsidePhotoShowsTheUploadedPicture() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        // The picture that the gallery gives: a plain blue one.
        Bitmap blue = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        blue.eraseColor(0xFF3366CC);
        File picked = new File(settings.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Screen.tap(settings, settings.getString(R.string.settings_outside_photo_title));
        Screen.tap(settings, settings.getString(R.string.settings_outside_photo_add_button));
        // The photo source dialog: take a picture, choose a picture, cancel.
        MainLooper.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Screen.touch(((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getChildAt(1));
        // A list row is clicked once its pressed state has shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(settings).receiveResult(shadowOf(settings).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        ImageView photo = settings.findViewById(R.id.outside_image);
        MainLooper.idleUntil(() -> drawsBlue(photo));
        assertTrue(Screen.shows(settings, settings.getString(R.string.settings_outside_photo_replace_button)));
        assertTrue("the uploaded picture shows", photo.isShown() && drawsBlue(photo));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theShutterSavesThePictureWithTheGrid() throws Exception {
        shoot();
        File[] saved = new File(camera.getCacheDir(), "package_placement").listFiles();
        assertEquals(1, saved.length);
        // The preview is black; the grid's white lines are drawn into the saved picture.
        byte[] jpeg = Files.readAllBytes(saved[0].toPath());
        Bitmap picture = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        int light = 0;
        for (int y = 0; y < picture.getHeight(); y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                light += Color.luminance(picture.getPixel(x, y)) > 0.5f ? 1 : 0;
            }
        }
        assertTrue(light > 0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void retakeShootsAgainAndUsePhotoUploadsThePicture() throws Exception {
        shoot();
        // Retake: the camera again, nothing uploaded.
        Screen.tap(camera, camera.getString(R.string.camera_overlay_retake_photo));
        assertEquals(View.VISIBLE, overlay.shutterButton.getVisibility());
        assertFalse(camera.isFinishing());

        Screen.touch(overlay.shutterButton);
        Screen.tap(camera, camera.getString(R.string.camera_overlay_use_photo));
        MainLooper.idleUntil(camera::isFinishing);
        assertTrue(camera.isFinishing());
        // The stand-in has the picture: the home's package placement photo is there.
        assertNotNull(CosmosApplication.getInstance().getAppComponent().accessPointUtils()
                .getAccessPointById("ap-home").getPackagePlacementImageUrl());
    }

    /** Whether the view draws the picked blue in its middle (nearly: the app uploads a JPEG). */
    private static boolean drawsBlue(ImageView view) {
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int drawn = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        return Math.abs(Color.red(drawn) - 0x33) < 8 && Math.abs(Color.green(drawn) - 0x66) < 8
                && Math.abs(Color.blue(drawn) - 0xCC) < 8;
    }

    /** Opens the package placement camera with camera access, holds the phone level and shoots. */
    private void shoot() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Screen.tap(settings, settings.getString(R.string.settings_list_item_update_package_placement_title));
        PackagePlacementIntroActivity intro = Robolectric.buildActivity(PackagePlacementIntroActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        Screen.tap(intro, intro.getString(R.string.package_placement_intro_button));

        // The phone has a back camera and a rotation sensor.
        ActivityController<PackagePlacementActivity> controller = Robolectric.buildActivity(
                PackagePlacementActivity.class, shadowOf(intro).getNextStartedActivity()).create();
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(back).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                StreamConfigurationMapBuilder.newBuilder().addOutputSize(new Size(640, 480)).build());
        shadowOf(controller.get().getSystemService(CameraManager.class)).addCamera("0", back);
        Sensor rotation = ShadowSensor.newInstance(Sensor.TYPE_GAME_ROTATION_VECTOR);
        SensorManager sensors = controller.get().getSystemService(SensorManager.class);
        shadowOf(sensors).addSensor(rotation);
        camera = controller.start().postCreate(null).resume().visible().get();
        idle();

        // The preview's surface comes, as a device's renderer gives it on the first frame.
        TextureView preview = camera.findViewById(R.id.cameraPreview);
        SurfaceTexture frames = new SurfaceTexture(0);
        preview.setSurfaceTexture(frames);
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(frames, preview.getWidth(), preview.getHeight());
        // The camera-permission request that the screen makes on its creation pauses it and resumes it; resumed with
        // its preview's surface, it opens the camera, whose preview listens to the rotation sensor.
        controller.pause().resume();
        overlay = DataBindingUtil.findBinding(preview);
        MainLooper.idleUntil(() -> shadowOf(sensors).hasListener(overlay.getViewModel()));
        // The phone is held level (rolled 65 degrees), which the shutter waits for.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(rotation)
                .setValues(new float[] {0f, (float) Math.sin(Math.toRadians(-65) / 2), 0f}).build());
        idle();

        Screen.touch(overlay.shutterButton);
        MainLooper.idleUntil(() -> overlay.usePhotoButton.getVisibility() == View.VISIBLE);
    }
}
