package com.amazon.cosmos.ui.main.views.activities;

import static com.amazon.cosmos.MainLooper.idleUntil;
import static com.amazon.cosmos.MainLooper.syncDevices;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.Seed;
import com.amazon.cosmos.feeds.utils.FeedAdapter;
import com.amazon.cosmos.ui.common.views.listitems.ActivityEventItem;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.listitems.DeliveryOnlyFilterItem;
import com.amazon.cosmos.ui.common.views.listitems.LockOperationItem;
import com.amazon.cosmos.ui.main.views.adapters.MainViewPagerAdapter;
import com.amazon.cosmos.ui.oobe.views.fragments.DeprecationTakeoverFragment;
import com.amazon.cosmos.ui.settings.views.activities.GeneralSettingsActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import backend.BackendServer;

/**
 * The home screen: once signed in and synced it shows a page for each of the account's visible access points; the
 * home's feed lists its deliveries, and all its events once the delivery-only switch is turned off. The seed adds a
 * second home, "Workshop", with a lock of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class HomesAndActivityFeedTest {
    private BackendServer backend;

    private void start(String... features) throws Exception {
        JsonObject seed = Seed.read();
        JsonObject workshop = seed.getAsJsonArray("accessPoints").get(0).getAsJsonObject().deepCopy();
        workshop.addProperty("accessPointId", "ap-workshop");
        workshop.addProperty("accessPointName", "Workshop");
        seed.getAsJsonArray("accessPoints").add(workshop);
        JsonObject lock = seed.getAsJsonArray("devices").get(0).getAsJsonObject().deepCopy();
        lock.addProperty("deviceId", "device-workshop-lock");
        lock.addProperty("accessPointId", "ap-workshop");
        seed.getAsJsonArray("devices").add(lock);
        for (String feature : features) {
            seed.getAsJsonArray("eligibleFeatures").add(feature);
        }
        backend = Seed.start(seed);
        CosmosApplication.getInstance().getAppComponent().accountManager().registerAccount(null, null);
        // The sync that sign-in runs before the home screen opens; it writes the stores off the main thread.
        syncDevices();
    }

    @After
    public void tearDown() {
        if (backend != null) {
            backend.stop();
        }
    }

    @Test
    public void homeScreenPagesTheAccessPointsAndTheHomesFeedListsItsEvents() throws Exception {
        start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent()).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        MainViewPagerAdapter adapter = (MainViewPagerAdapter) pager.getAdapter();
        // One page a visible access point: the seed's two homes (the access point filter hides vehicles).
        assertEquals(2, adapter.getCount());

        // The toolbar shows the first page's home; its navigation button opens the drawer, which lists its rows.
        TextView title = activity.findViewById(R.id.toolbar_title);
        assertEquals("Home", title.getText().toString());
        DrawerLayout drawer = (DrawerLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ((View) ReflectionHelpers.getField(activity.findViewById(R.id.toolbar), "mNavButtonView")).performClick();
        for (int i = 0; i < 40 && !drawer.isDrawerOpen(GravityCompat.START); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll(); // the drawer slides in as it draws, which Robolectric doesn't
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        RecyclerView menu = (RecyclerView) drawer.getChildAt(1);
        assertTrue(menu.getChildCount() > 1);
        // A row opens its screen: the drawer scrolls to its last rows, among them the settings.
        ArrayList<View> settings = new ArrayList<>();
        idleUntil(() -> {
            menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
            menu.findViewsWithText(settings, activity.getString(R.string.settings), View.FIND_VIEWS_WITH_TEXT);
            return !settings.isEmpty();
        }, 600);
        ((View) settings.get(0).getParent()).performClick();
        assertEquals(GeneralSettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        int home = adapter.indexOfAccessPointId("ap-home");
        // A new home's feed is delivery-only: the delivery shows, the lock events don't.
        Set<String> shown = awaitEvents(adapter, home, Arrays.asList("event-delivery-1"));
        assertTrue(shown.toString(), shown.contains("event-delivery-1"));
        assertFalse(shown.toString(), shown.contains("event-entry-1"));
        // The lock row, the switch and the delivery each show at a height of their own.
        for (Class<?> row : Arrays.asList(LockOperationItem.class, ActivityEventItem.class, DeliveryOnlyFilterItem.class)) {
            View view = awaitRow(adapter, home, row);
            int height = view.getHeight();
            assertTrue(row.getSimpleName() + " " + height, height > 0 && height < ((View) view.getParent()).getHeight());
        }
        awaitRow(adapter, home, DeliveryOnlyFilterItem.class).findViewById(R.id.delivery_vision_events_switch)
                .performClick();
        List<String> all = Arrays.asList("event-delivery-1", "event-entry-1", "event-exit-1");
        shown = awaitEvents(adapter, home, all);
        assertTrue(shown.toString(), shown.containsAll(all));

        // A swipe to the other home shows its name; a pull to refresh there syncs and shows the pages again, whose
        // new lists lay out their rows again (the home's live-view row among them).
        int workshop = adapter.indexOfAccessPointId("ap-workshop");
        pager.setCurrentItem(workshop, true);
        idle();
        assertEquals("Workshop", title.getText().toString());
        RecyclerView old = feed(adapter, home);
        SwipeRefreshLayout refresh = activity.findViewById(R.id.swipe_refresh);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        idleUntil(() -> feed(adapter, home) != old, 600);
        awaitEvents(adapter, home, Arrays.asList("event-delivery-1"));
        assertEquals("Workshop", title.getText().toString());
        for (int page : new int[] {home, workshop}) {
            awaitRow(adapter, page, BaseListItem.class);
        }
    }

    @Test
    public void aShutDownAppPutsTheTakeoverInFrontOfTheFeed() throws Exception {
        start("FEATURE_KEY_APP_DEPRECATION_SHUTDOWN");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent());
        MainActivity activity = controller.setup().get();
        for (int i = 0; i < 40 && activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null; i++) {
            idle();
        }
        Fragment takeover = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(takeover instanceof DeprecationTakeoverFragment && takeover.getView().isShown());
        // The feed pages behind the takeover bind on a later frame, which must not reach the next test's start.
        controller.pause().stop().destroy();
        idle();
    }

    private static Set<String> awaitEvents(MainViewPagerAdapter pages, int page, List<String> expected)
            throws InterruptedException {
        Set<String> eventIds = new HashSet<>();
        // A feed whose first page came from the store while it held no events of its own fills on its 10 s poll.
        idleUntil(() -> {
            eventIds.clear();
            for (BaseListItem item : items(feed(pages, page))) {
                if (item instanceof ActivityEventItem) {
                    eventIds.add(((ActivityEventItem) item).getActivityEvent().getEventId());
                }
            }
            return eventIds.containsAll(expected);
        }, 600);
        return eventIds;
    }

    /** The first row of the type in the page's feed once laid out; till then the feed is scrolled to it. */
    private static View awaitRow(MainViewPagerAdapter pages, int page, Class<?> type) throws InterruptedException {
        View[] row = new View[1];
        idleUntil(() -> {
            RecyclerView feed = feed(pages, page);
            List<BaseListItem> items = items(feed);
            for (int i = 0; i < items.size(); i++) {
                if (type.isInstance(items.get(i))) {
                    RecyclerView.ViewHolder holder = feed.findViewHolderForAdapterPosition(i);
                    if (holder == null) {
                        feed.scrollToPosition(i);
                    }
                    return (row[0] = holder == null ? null : holder.itemView) != null;
                }
            }
            return false;
        }, 600);
        assertNotNull(type.getSimpleName(), row[0]);
        return row[0];
    }

    /** The page's feed as it is now: a change of the access points makes the pages anew. */
    private static RecyclerView feed(MainViewPagerAdapter pages, int page) {
        Fragment fragment = pages.getCachedFragment(page);
        return fragment == null || fragment.getView() == null ? null : fragment.getView().findViewById(R.id.recycler_view);
    }

    private static List<BaseListItem> items(RecyclerView feed) {
        return feed == null ? List.of() : ((FeedAdapter) feed.getAdapter()).getItems();
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }
}
