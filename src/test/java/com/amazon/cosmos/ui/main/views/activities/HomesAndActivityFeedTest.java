package com.amazon.cosmos.ui.main.views.activities;

import static com.amazon.cosmos.MainLooper.idleUntil;
import static com.amazon.cosmos.MainLooper.syncDevices;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.accessfrontendservice.ActivityEvent;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.MainLooper;
import com.amazon.cosmos.R;
import com.amazon.cosmos.Screen;
import com.amazon.cosmos.Seed;
import com.amazon.cosmos.data.memory.AddressCache;
import com.amazon.cosmos.data.model.AddressInfoWithMetadata;
import com.amazon.cosmos.feeds.utils.FeedAdapter;
import com.amazon.cosmos.ui.common.views.listitems.ActivityEventItem;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.listitems.DeliveryOnlyFilterItem;
import com.amazon.cosmos.ui.common.views.listitems.LiveStreamItem;
import com.amazon.cosmos.ui.common.views.listitems.LockOperationItem;
import com.amazon.cosmos.ui.main.views.adapters.MainViewPagerAdapter;
import com.amazon.cosmos.ui.oobe.views.fragments.DeprecationTakeoverFragment;
import com.amazon.cosmos.ui.settings.views.activities.GeneralSettingsActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.BackendServer;

/**
 * The home screen by finger: once signed in and synced it shows a page for each of the account's visible access
 * points; the camera home's live view leaves its lock row in sight; the home's feed lists its deliveries, and all its
 * events once the delivery-only switch is turned off; a drag scrolls the feed, a swipe turns the page and a pull
 * refreshes, and its address reload never breaks a page's copy of the addresses; opened while the backend is down,
 * it stays up and loads the feed once the backend is back. The seed adds a second home, "Workshop", with a lock of
 * its own, and more lock events to the home.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomesAndActivityFeedTest {
    private BackendServer backend;

    @Before
    public void setUp() {
        // Frames are drawn as on a device: a pager settles on its page and a refresh spinner comes in as they draw.
        ShadowView.setUseRealDrawTraversals(true);
    }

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
        for (int i = 2; i < 10; i++) {
            JsonObject event = seed.getAsJsonArray("events").get(1).getAsJsonObject().deepCopy();
            event.addProperty("eventId", "event-entry-" + i);
            seed.getAsJsonArray("events").add(event);
        }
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
        ShadowView.setUseRealDrawTraversals(false);
        ShadowView.setUseRealViewAnimations(false);
        RxJavaPlugins.setErrorHandler(null);
        if (backend != null) {
            backend.stop();
        }
    }

    @Test
    public void homeScreenPagesTheAccessPointsAndTheHomesFeedListsItsEvents() throws Exception {
        start();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent());
        MainActivity activity = controller.setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        MainViewPagerAdapter adapter = (MainViewPagerAdapter) pager.getAdapter();
        // One page a visible access point: the seed's two homes (the access point filter hides vehicles).
        assertEquals(2, adapter.getCount());

        // The toolbar shows the first page's home; its navigation button opens the drawer, which lists its rows.
        TextView title = activity.findViewById(R.id.toolbar_title);
        assertEquals("Home", title.getText().toString());
        DrawerLayout drawer = (DrawerLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        Screen.touch((View) ReflectionHelpers.getField(activity.findViewById(R.id.toolbar), "mNavButtonView"));
        for (int i = 0; i < 40 && !drawer.isDrawerOpen(GravityCompat.START); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll(); // the drawer slides in as it draws, which Robolectric doesn't
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        RecyclerView menu = (RecyclerView) drawer.getChildAt(1);
        assertTrue(menu.getChildCount() > 1);
        // Its rows are read over a background of its own, not over the feed.
        assertTrue(menu.getBackground() != null && menu.getBackground().getOpacity() == PixelFormat.OPAQUE);
        // A row opens its screen: the drawer scrolls to its last rows, among them the settings.
        ArrayList<View> settings = new ArrayList<>();
        idleUntil(() -> {
            menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
            menu.findViewsWithText(settings, activity.getString(R.string.settings), View.FIND_VIEWS_WITH_TEXT);
            return !settings.isEmpty();
        }, 600);
        Screen.touch((View) settings.get(0).getParent());
        assertEquals(GeneralSettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        drawer.closeDrawer(GravityCompat.START, false);
        drawer.computeScroll(); // its scrim, which takes the next touch while shown, fades as it draws

        // The camera home's live view has a height of its own: the lock row lies beneath it, in sight.
        int home = adapter.indexOfAccessPointId("ap-home");
        View live = awaitRow(adapter, home, LiveStreamItem.class);
        View lockRow = awaitRow(adapter, home, LockOperationItem.class);
        assertTrue(live.getHeight() + " " + lockRow.getBottom(), feed(adapter, home).computeVerticalScrollOffset() == 0
                && lockRow.getTop() >= live.getBottom() && lockRow.getBottom() <= feed(adapter, home).getHeight());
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
        Screen.touch(awaitRow(adapter, home, DeliveryOnlyFilterItem.class).findViewById(R.id.delivery_vision_events_switch));
        List<String> all = Arrays.asList("event-delivery-1", "event-entry-1", "event-exit-1", "event-entry-9");
        shown = awaitEvents(adapter, home, all);
        assertTrue(shown.toString(), shown.containsAll(all));

        // A finger drag up the long feed scrolls it.
        RecyclerView old = feed(adapter, home);
        old.scrollToPosition(0);
        idle();
        drag(old, 0.5f, 0.8f, 0.5f, 0.2f);
        assertTrue(old.computeVerticalScrollOffset() > 0);

        // A finger swipe to the other home shows its name; a pull to refresh there syncs and shows the pages again,
        // whose new lists lay out their rows again (the home's live-view row among them), and the spinner stops.
        drag(pager, 0.9f, 0.7f, 0.1f, 0.7f);
        assertEquals("Workshop", title.getText().toString());
        int workshop = adapter.indexOfAccessPointId("ap-workshop");
        // A delivery comes in at the stand-in; the pull runs its spinner's animations as a phone does, and nothing
        // it starts fails unhandled (an Rx error would reach the crash handler and end the app).
        JsonObject delivery = Seed.read().getAsJsonArray("events").get(0).getAsJsonObject();
        delivery.addProperty("eventId", "event-delivery-2");
        delivery.addProperty("creationTimestamp", System.currentTimeMillis() - 60000);
        delivery.addProperty("lastUpdateTimestamp", System.currentTimeMillis() - 60000);
        delivery.add("childEvents", new JsonArray());
        Object state = ReflectionHelpers.getField(backend, "state");
        synchronized (state) {
            ReflectionHelpers.<List<ActivityEvent>>getField(state, "events").add(new Gson().fromJson(delivery, ActivityEvent.class));
        }
        List<Throwable> errors = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        ShadowView.setUseRealViewAnimations(true);
        SwipeRefreshLayout refresh = activity.findViewById(R.id.swipe_refresh);
        drag(refresh, 0.5f, 0.1f, 0.5f, 0.9f);
        idleUntil(() -> feed(adapter, home) != old && !refresh.isRefreshing(), 600);
        // The layout's own refresh ran (it clears the flag), and the spinner stopped.
        assertFalse(ReflectionHelpers.<Boolean>getField(refresh, "refreshed") || refresh.isRefreshing());
        assertEquals("Workshop", title.getText().toString());
        for (int page : new int[] {home, workshop}) {
            awaitRow(adapter, page, BaseListItem.class);
        }
        // Back home, the new delivery shows; the switch still hides the lock events, and brings them back.
        drag(pager, 0.1f, 0.7f, 0.9f, 0.7f);
        Screen.touch(awaitRow(adapter, home, DeliveryOnlyFilterItem.class).findViewById(R.id.delivery_vision_events_switch));
        shown = awaitEvents(adapter, home, Arrays.asList("event-delivery-1", "event-delivery-2"), "event-entry-1");
        assertTrue(shown.toString() + errors, shown.contains("event-delivery-2") && !shown.contains("event-entry-1"));
        Screen.touch(awaitRow(adapter, home, DeliveryOnlyFilterItem.class).findViewById(R.id.delivery_vision_events_switch));
        shown = awaitEvents(adapter, home, all);
        assertTrue(shown.toString() + errors, shown.containsAll(all) && errors.isEmpty());
        // The live view's stream ends with the screen, so its frames don't go on into the next test.
        controller.pause().stop().destroy();
        idle();
    }

    @Test
    public void theHomeScreenOpenedWhileTheBackendIsDownStaysUpAndLoadsTheFeedOnceItIsBack() throws Exception {
        backend = BackendServer.start(8765);
        CosmosApplication.getInstance().getAppComponent().accountManager().registerAccount(null, null);
        syncDevices();
        backend.stop();
        // An error that no subscriber handles would reach the default handler, which ends the app on a phone.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler crash = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            crashes.add(e);
            crash.uncaughtException(thread, e);
        });
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent());
        MainActivity activity = controller.setup().get();
        MainLooper.idle();

        // The backend is back, and the phone reports its network lost and there again.
        backend = BackendServer.start(8765);
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        MainLooper.idle();
        shadowOf(connectivity).setActiveNetworkInfo(network);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        MainViewPagerAdapter adapter = (MainViewPagerAdapter) ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter();
        Set<String> shown = awaitEvents(adapter, adapter.indexOfAccessPointId("ap-home"), Arrays.asList("event-delivery-1"));
        assertTrue(shown.toString() + crashes, shown.contains("event-delivery-1") && crashes.isEmpty());
        controller.pause().stop().destroy();
        idle();
    }

    @Test
    public void twoAttemptedDeliveriesUpdatedAtTheSameMomentAreBothListed() throws Exception {
        start();
        // Two parcels' deliveries were attempted at the home, and both events were last updated at the same moment.
        long at = System.currentTimeMillis() - 60000;
        List<String> attempted = Arrays.asList("event-attempted-1", "event-attempted-2");
        Object state = ReflectionHelpers.getField(backend, "state");
        synchronized (state) {
            for (String eventId : attempted) {
                JsonObject delivery = Seed.read().getAsJsonArray("events").get(0).getAsJsonObject();
                delivery.addProperty("eventId", eventId);
                delivery.addProperty("creationTimestamp", at);
                delivery.addProperty("lastUpdateTimestamp", at);
                JsonArray tags = new JsonArray();
                tags.add("TYPE_DELIVERY");
                tags.add("DELIVERY_ATTEMPTED");
                delivery.add("eventTags", tags);
                delivery.getAsJsonObject("attributesMap").remove("DELIVERY_STATE");
                delivery.add("childEvents", new JsonArray());
                ReflectionHelpers.<List<ActivityEvent>>getField(state, "events").add(new Gson().fromJson(delivery, ActivityEvent.class));
            }
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent());
        MainActivity activity = controller.setup().get();
        MainViewPagerAdapter adapter = (MainViewPagerAdapter) ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter();
        Set<String> shown = awaitEvents(adapter, adapter.indexOfAccessPointId("ap-home"), attempted);
        assertTrue(shown.toString(), shown.containsAll(attempted));
        controller.pause().stop().destroy();
        idle();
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
        // It hides the feed: it is opaque, and a finger on a feed row's middle lands on it, not on the feed.
        assertEquals(android.graphics.PixelFormat.OPAQUE, takeover.getView().getBackground().getOpacity());
        MainViewPagerAdapter adapter = (MainViewPagerAdapter) ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter();
        View row = awaitRow(adapter, adapter.indexOfAccessPointId("ap-home"), ActivityEventItem.class);
        boolean[] reached = new boolean[1];
        ((RecyclerView) row.getParent()).addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView feed, MotionEvent event) {
                reached[0] = true;
                return false;
            }
        });
        Screen.touch(row);
        assertFalse(reached[0]);
        // The feed pages behind the takeover bind on a later frame, which must not reach the next test's start.
        controller.pause().stop().destroy();
        idle();
    }

    @Test
    public void aShutDownAppsTakeoverComesWhenTheHomeScreenIsLeftBeforeItsEligibilityArrives() throws Exception {
        start("FEATURE_KEY_APP_DEPRECATION_SHUTDOWN");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent());
        // Left for another screen before its eligibility arrives, and come back to.
        controller.create().start().resume().pause().stop();
        MainActivity activity = controller.start().resume().visible().get();
        for (int i = 0; i < 40 && activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null; i++) {
            idle();
        }
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof DeprecationTakeoverFragment);
        controller.pause().stop().destroy();
        idle();
    }

    @Test
    public void aPullsAddressReloadLeavesTheFeedsCopyOfTheAddressesWhole() throws Exception {
        // The reload replaces the app's address cache on its own thread while a rebuilt page's sections copy it.
        AddressCache cache = ReflectionHelpers.getField(
                CosmosApplication.getInstance().getAppComponent().addressRepository(), "addressCache");
        List<AddressInfoWithMetadata> addresses = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            AddressInfo address = new AddressInfo();
            address.setAddressId("address-" + i);
            addresses.add(new AddressInfoWithMetadata(address, false));
        }
        cache.replaceWithList(addresses);
        long end = System.currentTimeMillis() + 1000;
        Thread reload = new Thread(() -> {
            while (System.currentTimeMillis() < end) {
                cache.replaceWithList(addresses);
            }
        });
        reload.start();
        try {
            while (System.currentTimeMillis() < end) {
                assertEquals(50, cache.getAddressInfoMap().size());
            }
        } finally {
            reload.join();
        }
    }

    /** A finger's drag through the window across the view, from and to points given as fractions of its size. */
    private static void drag(View view, float fromX, float fromY, float toX, float toY) throws InterruptedException {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++) {
            float f = Math.min(i, 10) / 10f;
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20,
                    i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE,
                    at[0] + view.getWidth() * (fromX + (toX - fromX) * f),
                    at[1] + view.getHeight() * (fromY + (toY - fromY) * f), 0));
        }
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); // the frames in which it settles
        }
        MainLooper.idle();
    }

    private static Set<String> awaitEvents(MainViewPagerAdapter pages, int page, List<String> expected,
            String... hidden) throws InterruptedException {
        Set<String> eventIds = new HashSet<>();
        // A feed whose first page came from the store while it held no events of its own fills on its 10 s poll.
        idleUntil(() -> {
            eventIds.clear();
            for (BaseListItem item : items(feed(pages, page))) {
                if (item instanceof ActivityEventItem) {
                    eventIds.add(((ActivityEventItem) item).getActivityEvent().getEventId());
                }
            }
            return eventIds.containsAll(expected) && Collections.disjoint(eventIds, Arrays.asList(hidden));
        }, 600);
        return eventIds;
    }

    /** The first row of the type in the page's feed once laid out in full view; till then the feed is scrolled to it. */
    private static View awaitRow(MainViewPagerAdapter pages, int page, Class<?> type) throws InterruptedException {
        View[] row = new View[1];
        idleUntil(() -> {
            RecyclerView feed = feed(pages, page);
            List<BaseListItem> items = items(feed);
            for (int i = 0; i < items.size(); i++) {
                if (type.isInstance(items.get(i))) {
                    RecyclerView.ViewHolder holder = feed.findViewHolderForAdapterPosition(i);
                    // A row laid out partly past the list's edge is scrolled into view, as a finger would first.
                    boolean inView = holder != null && holder.itemView.getTop() >= 0
                            && holder.itemView.getBottom() <= feed.getHeight();
                    if (!inView) {
                        feed.scrollToPosition(i);
                    }
                    return (row[0] = inView ? holder.itemView : null) != null;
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
