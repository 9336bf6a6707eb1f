package com.amazon.cosmos.ui.main.views.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.graphics.ColorUtils;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.Screen;
import com.amazon.cosmos.Seed;
import com.amazon.cosmos.databinding.FragmentLiveStreamBinding;
import com.amazon.cosmos.ui.live.views.widgets.livestream.PieLiveStreamViewModel;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * The home screen shows the home's camera live: its view model asks the signaling service for a session, applies
 * the camera's answer and plays once its frames come; its talk button asks for the microphone, and once that is
 * allowed the stream reconnects, plays again and records while talk is held. A camera in privacy mode says so in white
 * over a dark scrim, and one turned on once it is offline has its live view off.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveViewStreamTest {
    private BackendServer backend;
    private ActivityController<FragmentActivity> screen;

    @After
    public void tearDown() {
        // The live view's work ends with its screen, so none of it reaches the next test's main looper.
        screen.pause().stop().destroy();
        backend.stop();
    }

    @Test
    public void homeCameraStreamPlaysAgainAfterTheMicrophoneIsAllowedAndHoldingTalkRecords() throws Exception {
        JsonObject seed = Seed.read();
        // The camera's audio is on and the phone's media volume up, so talk records at the first hold instead of
        // warning that the stream's audio is off or muted.
        JsonObject audio = new JsonObject();
        audio.addProperty("settingName", "audioEnabled");
        audio.addProperty("settingValue", "true");
        seed.getAsJsonObject("deviceSettings").getAsJsonObject("device-camera").add("audioEnabled", audio);
        ((AudioManager) CosmosApplication.getInstance().getSystemService(Context.AUDIO_SERVICE))
                .setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        ResidenceActivityFragment fragment = open(seed);
        // The view model that the camera's live view was given, keyed by the camera.
        PieLiveStreamViewModel viewModel = new ViewModelProvider(fragment).get(CosmosApplication.getInstance()
                .getAppComponent().cameraDeviceStorage().getPieDevices().get(0).getIdentifierString(),
                PieLiveStreamViewModel.class);
        // The session buffers until the camera's frames come, then plays and shows its controls.
        runMainUntil(() -> viewModel.getPlaybackState() == PieLiveStreamViewModel.PlaybackState.PLAYING);
        assertTrue(viewModel.isConnected());
        assertEquals("", viewModel.getStatusText());
        View talk = fragment.getView().findViewById(R.id.microphone_button);
        runMainUntil(talk::isShown);
        // A finger on the talk button's middle asks for the microphone.
        Screen.touch(talk);
        ShadowActivity.PermissionsRequest request = shadowOf(screen.get()).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.RECORD_AUDIO}, request.requestedPermissions);
        // Allow: the stream reconnects with the microphone and plays again.
        shadowOf(screen.get().getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        screen.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertNotEquals(PieLiveStreamViewModel.PlaybackState.PLAYING, viewModel.getPlaybackState());
        runMainUntil(() -> viewModel.getPlaybackState() == PieLiveStreamViewModel.PlaybackState.PLAYING);
        assertEquals(PieLiveStreamViewModel.PlaybackState.PLAYING, viewModel.getPlaybackState());
        // A finger held on the talk button records.
        final int[] at = new int[2];
        talk.getLocationInWindow(at);
        talk.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                at[0] + talk.getWidth() / 2f, at[1] + talk.getHeight() / 2f, 0));
        assertTrue(viewModel.isAudioRecordingOn());
    }

    @Test
    public void aCameraInPrivacyModeSaysSoOverItsScrimAndTurnedOnOnceOfflineItsLiveViewIsOff() throws Exception {
        JsonObject seed = Seed.read();
        seed.getAsJsonArray("cameras").get(0).getAsJsonObject().addProperty("privacyModeEnabled", true);
        ResidenceActivityFragment fragment = open(seed);
        runMainUntil(() -> fragment.getView().findViewById(R.id.stream_view_title) != null
                && fragment.getView().findViewById(R.id.stream_view_title).isShown());
        View title = fragment.getView().findViewById(R.id.stream_view_title);
        FragmentLiveStreamBinding live = DataBindingUtil.findBinding((View) title.getParent());

        // The white title and subtitle read at 4.5:1 or better on the scrim over the white page.
        assertTrue(live.placeholderView.isShown() && live.subtitleText.isShown());
        int scrim = ColorUtils.compositeColors(((ColorDrawable) live.placeholderView.getBackground()).getColor(), Color.WHITE);
        assertTrue(ColorUtils.calculateContrast(live.titleText.getCurrentTextColor(), scrim) >= 4.5
                && ColorUtils.calculateContrast(live.subtitleText.getCurrentTextColor(), scrim) >= 4.5);

        // The camera goes offline, and a tap asks it to leave privacy mode: its live view is off, out of privacy mode.
        backend.setCameraOnlineState(seed.getAsJsonArray("cameras").get(0).getAsJsonObject().get("dsn").getAsString(), "OFFLINE");
        Screen.touch(live.placeholderView);
        runMainUntil(() -> "Live view is off".contentEquals(live.subtitleText.getText()));
        assertEquals("Live view is off", live.subtitleText.getText().toString());
    }

    /** The home's page of the app with the stand-in on this seed, once its camera is synced. */
    private ResidenceActivityFragment open(JsonObject seed) throws Exception {
        backend = Seed.start(seed);
        CosmosApplication.getInstance().getAppComponent().accountManager().registerAccount(null, null);
        screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        // The home page builds its camera view from the synced access point's cameras.
        runMainUntil(() -> !CosmosApplication.getInstance().getAppComponent().accessPointUtils().getPieDevices("ap-home").isEmpty());
        ResidenceActivityFragment fragment = ResidenceActivityFragment.newInstance("ap-home");
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static void runMainUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
