package com.amazon.cosmos.ui.main.views.fragments;

import static com.amazon.cosmos.Screen.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amazon.accessdevicemanagementservice.DeviceInfo;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.Legibility;
import com.amazon.cosmos.MainLooper;
import com.amazon.cosmos.R;
import com.amazon.cosmos.Screen;
import com.amazon.cosmos.Seed;
import com.amazon.cosmos.dagger.AppComponent;
import com.amazon.cosmos.dagger.FragmentLifecycleModule;
import com.amazon.cosmos.devices.model.GarageDoor;
import com.amazon.cosmos.ui.common.views.listitems.device.GarageDoorOperationListItem;
import com.amazon.cosmos.ui.common.views.widgets.garagedooroperation.GarageDoorOperationController;
import com.amazon.cosmos.ui.common.views.widgets.garagedooroperation.GarageDoorOperationViewModel.GarageDoorOperationState;
import com.amazon.cosmos.ui.main.views.activities.MainActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

import backend.BackendServer;

/**
 * The home screen's garage door row shows the state the door reports: closed at first, open once the door has
 * opened and the row polls again; while the service can't be reached it reads Refresh, and its tap polls again.
 * The state's word and the door's picture sit on the door's ring and stand out from it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GarageDoorStatusTest {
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
    public void garageRowShowsTheDoorsStateAndFollowsItOnTheNextPoll() throws Exception {
        AppComponent component = CosmosApplication.getInstance().getAppComponent();
        // The controller as the home screen's fragment gets it.
        ResidenceActivityFragment fragment = new ResidenceActivityFragment();
        component.fragmentLifecycleComponent(new FragmentLifecycleModule(fragment)).injectResidenceActivityFragment(fragment);
        GarageDoorOperationController controller = fragment.garageDoorOperationController;

        GarageDoor door = null;
        for (DeviceInfo device : component.admsClient().getDeviceInfoListByAccessPointId("ap-home")) {
            if ("GARAGE_DOOR".equals(device.getDeviceType())) {
                door = GarageDoor.createFromDeviceInfo(device);
            }
        }
        GarageDoorOperationListItem row = new GarageDoorOperationListItem(door, true);
        controller.attach(row);
        controller.startListening();
        idleUntil(row, GarageDoorOperationState.STATE_CLOSED);
        assertEquals(GarageDoorOperationState.STATE_CLOSED, row.getOperationState());

        // The door is opened from the vendor's app; the row's next poll shows it.
        component.admsClient().performActionOnDevice(door.getDeviceId(), "OPEN");
        controller.requestPoll("DEEP");
        idleUntil(row, GarageDoorOperationState.STATE_OPEN);
        assertEquals(GarageDoorOperationState.STATE_OPEN, row.getOperationState());

        controller.stopListening();
        controller.detach();
    }

    @Test
    public void rowReadsRefreshWhileTheServiceIsDownAndItsTapPollsAgain() throws Exception {
        // The home's garage row shows where the home has no lock (a lock takes the row's place).
        backend.stop();
        JsonObject seed = Seed.withoutLock();
        backend = Seed.start(seed);
        CosmosApplication.getInstance().getAppComponent().accountManager().registerAccount(null, null);
        MainLooper.syncDevices();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent())
                .setup();
        MainLooper.idleUntil(() -> showsState(home.get().getWindow().getDecorView(), "STATE_CLOSED"));
        assertTrue(showsState(home.get().getWindow().getDecorView(), "STATE_CLOSED"));
        // The garage row follows the camera's. The feed is looked up once the row shows, as the page (with its feed)
        // may be built again while the homes load; one pass of the looper lays out the scroll.
        RecyclerView feed = home.get().findViewById(R.id.recycler_view);
        ((LinearLayoutManager) feed.getLayoutManager()).scrollToPositionWithOffset(1, 0);
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> closed = new ArrayList<>();
        feed.findViewsWithText(closed, home.get().getString(R.string.closed), View.FIND_VIEWS_WITH_TEXT);
        assertTrue(Legibility.contrast((TextView) closed.get(0)) >= 3);
        // The door's picture above the word shows on the same ring.
        assertTrue(Legibility.contrast((ImageView) ((ViewGroup) closed.get(0).getParent()).getChildAt(1)) >= 3);
        // The state's word shows for two seconds after each poll that finds it; the outage comes once those have run,
        // so that none of them hides the word the outage shows.
        MainLooper.idleUntil(() -> !shows(home.get(), home.get().getString(R.string.closed)));
        MainLooper.idle();

        // The service can't be reached when the row polls (as it does when the app comes back). The row also recovers
        // on the feed's own refresh; where it did so before the finger came, the outage is tried again.
        boolean tapped = false;
        for (int attempt = 0; attempt < 3 && !tapped; attempt++) {
            backend.stop();
            for (Fragment page : home.get().getSupportFragmentManager().getFragments()) {
                if (page instanceof ResidenceActivityFragment) {
                    ((ResidenceActivityFragment) page).garageDoorOperationController.requestPoll("SHALLOW");
                }
            }
            MainLooper.idleUntil(() -> shows(home.get(), "Refresh"));
            assertTrue(shows(home.get(), "Refresh"));

            backend = Seed.start(seed);
            // The failures of the other calls made while the service was down settle before the user taps.
            MainLooper.idle();
            if (shows(home.get(), "Refresh")) {
                Screen.tap(home.get(), "Refresh");
                tapped = true;
            }
        }
        assertTrue(tapped);
        MainLooper.idleUntil(() -> showsState(home.get().getWindow().getDecorView(), "STATE_CLOSED"));
        assertTrue(showsState(home.get().getWindow().getDecorView(), "STATE_CLOSED"));
    }

    @Test
    public void progressStaysWhileTheDoorMovesSoonAfterItStopped() throws Exception {
        GarageDoorOperationListItem row = new GarageDoorOperationListItem(null, true);
        row.setOperationState(GarageDoorOperationState.STATE_CLOSED);
        // The door starts opening within the two seconds that the closed state's progress shows.
        row.setOperationState(GarageDoorOperationState.STATE_OPENING);

        // Past the two seconds of the closed state.
        MainLooper.idleUntil(() -> false, 60);
        assertTrue(row.isProgressVisible());
    }

    /** Whether the row's door image names this state to a screen reader (its text shows only for a while). */
    private static boolean showsState(View view, String state) {
        if (view.isShown() && state.contentEquals(String.valueOf(view.getContentDescription()))) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsState(((ViewGroup) view).getChildAt(i), state)) {
                return true;
            }
        }
        return false;
    }

    private static void idleUntil(GarageDoorOperationListItem row, GarageDoorOperationState state)
            throws InterruptedException {
        MainLooper.idleUntil(() -> row.getOperationState() == state);
    }
}
