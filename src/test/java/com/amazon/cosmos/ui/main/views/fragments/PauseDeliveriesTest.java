package com.amazon.cosmos.ui.main.views.fragments;

import static com.amazon.cosmos.MainLooper.idle;
import static com.amazon.cosmos.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amazon.accessdevicemanagementservice.DNESetting;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.AppComponent;
import com.amazon.cosmos.devices.DeviceSyncManager;
import com.amazon.cosmos.feeds.utils.FeedAdapter;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.listitems.BorealisUpcomingDeliveryItem;
import com.amazon.cosmos.ui.main.views.activities.MainActivity;
import com.amazon.cosmos.ui.main.views.adapters.MainViewPagerAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import backend.BackendServer;

/**
 * The overflow of the home's upcoming delivery opens the delivery switcher sheet, which pauses deliveries to the
 * home for the rest of today: the service holds the pause, the sheet, opened again, says deliveries are paused, and
 * switching there resumes them.
 */
@RunWith(RobolectricTestRunner.class)
public class PauseDeliveriesTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // The seed with a delivery due tomorrow.
        JsonObject seed = new JsonParser().parse(
                new String(Files.readAllBytes(BackendServer.DEFAULT_SEED), StandardCharsets.UTF_8)).getAsJsonObject();
        long now = System.currentTimeMillis();
        seed.getAsJsonArray("events").add(new JsonParser().parse("{\"eventId\":\"event-upcoming-1\","
                + "\"accessPointId\":\"ap-home\",\"accessPointType\":\"RESIDENCE\",\"addressId\":\"address-home\","
                + "\"creationTimestamp\":" + (now + 86400000L) + ",\"lastUpdateTimestamp\":" + now + ","
                + "\"eventTags\":[\"TYPE_DELIVERY\",\"DELIVERY_SCHEDULED\"],\"attributesMap\":{},"
                + "\"secureAttributesMap\":{},\"childEvents\":[]}"));
        Path seedFile = Files.createTempFile("seed", ".json");
        seedFile.toFile().deleteOnExit();
        Files.write(seedFile, seed.toString().getBytes(StandardCharsets.UTF_8));
        // On the port of the default endpoints, which the app's metrics map to an environment.
        backend = BackendServer.start(8765, seedFile);
        CosmosApplication.getInstance().getAppComponent().accountManager().registerAccount(null, null);
        // The sync that sign-in runs before the home screen opens; it writes the stores off the main thread.
        DeviceSyncManager sync = ReflectionHelpers.getField(CosmosApplication.getInstance(), "deviceSyncManager");
        Future<?> synced = Executors.newSingleThreadExecutor().submit(() -> sync.syncDevices());
        idleUntil(synced::isDone);
        synced.get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void upcomingDeliveryOverflowPausesDeliveriesUntilTheEndOfTodayAndResumesThem() throws Exception {
        AppComponent component = CosmosApplication.getInstance().getAppComponent();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent()).setup().get();
        MainViewPagerAdapter pages = (MainViewPagerAdapter) ((ViewPager) activity.findViewById(R.id.view_pager))
                .getAdapter();
        RecyclerView feed = pages.getCachedFragment(pages.indexOfAccessPointId("ap-home")).getView()
                .findViewById(R.id.recycler_view);

        Button switcher = showSheet(activity, feed);
        assertEquals(activity.getString(R.string.device_toggle_do_not_enter_enhanced_header), switcher.getText());
        switcher.performClick();
        idle();

        DNESetting paused = component.admsClient().getDne("ap-home");
        long now = System.currentTimeMillis();
        assertTrue(paused.getStartTimeMillis() <= now && paused.getEndTimeMillis() > now);
        switcher = showSheet(activity, feed);
        // The seed's home has one garage door.
        assertEquals(activity.getString(R.string.garagedoor_viewmodel_do_not_enter_header), switcher.getText());
        switcher.performClick();
        idle();

        assertTrue(component.admsClient().getDne("ap-home").getEndTimeMillis() <= System.currentTimeMillis());
    }

    /**
     * Takes the overflow action of the upcoming delivery's row (what a tap on its overflow does: the row's view isn't
     * always laid out in time in the full run); the home screen shows the sheet.
     */
    private static Button showSheet(MainActivity activity, RecyclerView feed) throws InterruptedException {
        BorealisUpcomingDeliveryItem[] row = new BorealisUpcomingDeliveryItem[1];
        idleUntil(() -> (row[0] = upcomingRow(feed)) != null);
        row[0].onAction();
        idle();
        DneSwitcherBottomSheetDialogFragment sheet = (DneSwitcherBottomSheetDialogFragment) activity
                .getSupportFragmentManager().findFragmentByTag(DneSwitcherBottomSheetDialogFragment.class.getSimpleName());
        return (Button) ((android.view.ViewGroup) sheet.requireView()).getChildAt(0);
    }

    private static BorealisUpcomingDeliveryItem upcomingRow(RecyclerView feed) {
        for (BaseListItem item : ((FeedAdapter) feed.getAdapter()).getItems()) {
            if (item instanceof BorealisUpcomingDeliveryItem) {
                return (BorealisUpcomingDeliveryItem) item;
            }
        }
        return null;
    }
}
