package com.amazon.cosmos.ui.main.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.DeviceSyncManager;
import com.amazon.cosmos.feeds.utils.FeedAdapter;
import com.amazon.cosmos.ui.common.views.listitems.ActivityEventItem;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.listitems.DeliveryOnlyFilterItem;
import com.amazon.cosmos.ui.main.views.adapters.MainViewPagerAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import backend.BackendServer;

/**
 * The home screen: once signed in and synced it shows a page for each of the account's visible access points; the
 * home's feed lists its deliveries, and all its events once the delivery-only switch is turned off.
 */
@RunWith(RobolectricTestRunner.class)
public class HomesAndActivityFeedTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(8765);
        CosmosApplication.getInstance().getAppComponent().accountManager().registerAccount(null, null);
        // The sync that sign-in runs before the home screen opens; it writes the stores off the main thread.
        DeviceSyncManager sync = ReflectionHelpers.getField(CosmosApplication.getInstance(), "deviceSyncManager");
        Future<?> synced = Executors.newSingleThreadExecutor().submit(() -> sync.syncDevices());
        while (!synced.isDone()) {
            idle();
        }
        synced.get();
    }

    @After
    public void tearDown() {
        if (backend != null) {
            backend.stop();
        }
    }

    @Test
    public void homeScreenPagesTheAccessPointsAndTheHomesFeedListsItsEvents() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent()).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        MainViewPagerAdapter adapter = (MainViewPagerAdapter) pager.getAdapter();
        // One page a visible access point: the seed's home (the access point filter hides vehicles).
        assertEquals(1, adapter.getCount());
        assertEquals("Home", String.valueOf(adapter.getPageTitle(0)));

        // The toolbar shows the page's home; its navigation button opens the drawer, which lists its rows.
        assertEquals("Home", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        DrawerLayout drawer = (DrawerLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ((View) ReflectionHelpers.getField(activity.findViewById(R.id.toolbar), "mNavButtonView")).performClick();
        for (int i = 0; i < 40 && !drawer.isDrawerOpen(GravityCompat.START); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll(); // the drawer slides in as it draws, which Robolectric doesn't
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        assertTrue(((RecyclerView) drawer.getChildAt(1)).getChildCount() > 1);

        int home = adapter.indexOfAccessPointId("ap-home");
        pager.setCurrentItem(home, false);
        RecyclerView list = adapter.getCachedFragment(home).getView().findViewById(R.id.recycler_view);
        // A new home's feed is delivery-only: the delivery shows, the lock events don't.
        Set<String> shown = awaitEvents(list, Arrays.asList("event-delivery-1"));
        assertTrue(shown.toString(), shown.contains("event-delivery-1"));
        assertFalse(shown.toString(), shown.contains("event-entry-1"));

        int toggle = ((FeedAdapter) list.getAdapter()).getItems().indexOf(
                ((FeedAdapter) list.getAdapter()).getItems().stream()
                        .filter(item -> item instanceof DeliveryOnlyFilterItem).findFirst().get());
        list.scrollToPosition(toggle);
        idle();
        list.findViewHolderForAdapterPosition(toggle).itemView.findViewById(R.id.delivery_vision_events_switch)
                .performClick();
        List<String> all = Arrays.asList("event-delivery-1", "event-entry-1", "event-exit-1");
        shown = awaitEvents(list, all);
        assertTrue(shown.toString(), shown.containsAll(all));

        // A pull to refresh syncs and shows the pages again; the page's new list lays out its live-view row again.
        SwipeRefreshLayout refresh = activity.findViewById(R.id.swipe_refresh);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        for (int i = 0; i < 60 && adapter.getCachedFragment(home).getView().findViewById(R.id.recycler_view) == list; i++) {
            idle();
        }
        list = adapter.getCachedFragment(home).getView().findViewById(R.id.recycler_view);
        awaitEvents(list, Arrays.asList("event-delivery-1"));
        idle();
        assertTrue(list.findViewHolderForAdapterPosition(0) != null);
    }

    private static Set<String> awaitEvents(RecyclerView list, List<String> expected) throws InterruptedException {
        Set<String> eventIds = new HashSet<>();
        for (int i = 0; i < 60 && !eventIds.containsAll(expected); i++) {
            idle();
            eventIds.clear();
            for (BaseListItem item : ((FeedAdapter) list.getAdapter()).getItems()) {
                if (item instanceof ActivityEventItem) {
                    eventIds.add(((ActivityEventItem) item).getActivityEvent().getEventId());
                }
            }
        }
        return eventIds;
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }
}
