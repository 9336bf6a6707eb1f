/*
 * Checks the screen for choosing how deliveries go when video is unavailable, against a real local
 * backend for the access point "ap-home". Before each test, a server starts on port 8765, an
 * account is registered and devices are synced. One test taps the without-video row, pauses the
 * screen and reads the stored preference back through admsClient. The other test only checks that
 * the row's label is on screen.
 */
package com.amazon.cosmos.ui.nudge.view.activity;

import static com.amazon.cosmos.MainLooper.idle;
import static com.amazon.cosmos.MainLooper.syncDevices;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.Screen;
import com.amazon.cosmos.dagger.CosmosAppComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/**
 * Delivery preferences: choosing delivery without video for a home, then leaving the screen, stores that preference on
 * the home's access point in the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class VideolessDeliverySettingTest {
    private BackendServer backend;
    private CosmosAppComponent component;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own server, which tearDown stops so that the next test can bind the
        // same port again.
        backend = BackendServer.start(8765);
        component = CosmosApplication.getInstance().getAppComponent();
        component.accountManager().registerAccount(null, null);
        // The sync runs after registerAccount, so it happens with an account in place.
        syncDevices();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void choosingDeliveryWithoutVideoIsStoredOnTheAccessPoint() throws Exception {
        ActivityController<VideolessToggleActivity> screen = Robolectric.buildActivity(VideolessToggleActivity.class,
                VideolessToggleActivity.Companion.createIntent("ap-home")).setup();
        idle();
        // The without-video row, by its description.
        Screen.tap(screen.get(), screen.get().getString(R.string.deliver_without_video_description));

        // The preference is read back only after the pause and the idle that follows, so this
        // checks the value written on leaving, not at the tap.
        screen.pause();
        idle();

        // The value comes back from the backend through the app's own client and is compared as
        // the plain enum-like string.
        assertEquals("DELIVER_WITHOUT_VIDEO", component.admsClient().getAccessPointById("ap-home")
                .getVideoUnavailableDeliveryPreference());
    }

    @Test
    public void theWithoutVideoRowOfAHomeWithOneGarageDoorShowsItsLabel() throws Exception {
        ActivityController<VideolessToggleActivity> screen = Robolectric.buildActivity(VideolessToggleActivity.class,
                VideolessToggleActivity.Companion.createIntent("ap-home")).setup();
        idle();
        // No tap is made here; the label only has to be visible after setup and one idle.
        assertTrue(Screen.shows(screen.get(), screen.get().getString(R.string.deliver_without_video)));
    }
}
