package com.amazon.cosmos.ui.main.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.ui.live.views.widgets.livestream.PieLiveStreamViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * The home screen shows the home's camera live: its view model asks the signaling service for a session, applies
 * the camera's answer and waits for the first frame.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveViewStreamTest {
    private BackendServer backend;
    private ActivityController<FragmentActivity> screen;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(8765);
        CosmosApplication.getInstance().getAppComponent().accountManager().registerAccount(null, null);
    }

    @After
    public void tearDown() {
        // The live view's work ends with its screen, so none of it reaches the next test's main looper.
        screen.pause().stop().destroy();
        backend.stop();
    }

    @Test
    public void homeCameraGetsAStreamSessionAndBuffers() throws Exception {
        screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = screen.get();
        // The home page builds its camera view from the synced access point's cameras.
        runMainUntil(() -> !CosmosApplication.getInstance().getAppComponent().accessPointUtils().getPieDevices("ap-home").isEmpty());
        ResidenceActivityFragment fragment = ResidenceActivityFragment.newInstance("ap-home");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The view model that the camera's live view was given, keyed by the camera.
        PieLiveStreamViewModel viewModel = new ViewModelProvider(fragment).get(CosmosApplication.getInstance()
                .getAppComponent().cameraDeviceStorage().getPieDevices().get(0).getIdentifierString(),
                PieLiveStreamViewModel.class);
        runMainUntil(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("buffering data")));

        assertEquals(PieLiveStreamViewModel.PlaybackState.BUFFERING, viewModel.getPlaybackState());
        assertTrue(viewModel.isConnected());
        assertEquals("", viewModel.getStatusText());
    }

    private static void runMainUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
