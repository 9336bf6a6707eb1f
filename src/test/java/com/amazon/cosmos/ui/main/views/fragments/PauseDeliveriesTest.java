package com.amazon.cosmos.ui.main.views.fragments;

import static com.amazon.cosmos.MainLooper.idleUntil;
import static com.amazon.cosmos.MainLooper.syncDevices;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amazon.accessdevicemanagementservice.DNESetting;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.Screen;
import com.amazon.cosmos.Seed;
import com.amazon.cosmos.dagger.AppComponent;
import com.amazon.cosmos.databinding.ItemBorealisUpcomingDeliveryBinding;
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

import java.util.List;

import backend.BackendServer;

/**
 * A touch on the overflow of the home's upcoming delivery opens the delivery switcher sheet, which pauses deliveries
 * to the home for the rest of today: the service holds the pause, the sheet, opened again, says deliveries are paused,
 * and switching there resumes them.
 */
@RunWith(RobolectricTestRunner.class)
public class PauseDeliveriesTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // The seed with a delivery due today: only a delivery of today shows the overflow.
        JsonObject seed = Seed.read();
        long now = System.currentTimeMillis();
        seed.getAsJsonArray("events").add(new JsonParser().parse("{\"eventId\":\"event-upcoming-1\","
                + "\"accessPointId\":\"ap-home\",\"accessPointType\":\"RESIDENCE\",\"addressId\":\"address-home\","
                + "\"creationTimestamp\":" + (now + 86400000L) + ",\"lastUpdateTimestamp\":" + now + ","
                + "\"eventTags\":[\"TYPE_DELIVERY\",\"DELIVERY_SCHEDULED\"],"
                + "\"attributesMap\":{\"ESTIMATED_DELIVERY_DATE\":\"" + now + "\"},"
                + "\"secureAttributesMap\":{},\"childEvents\":[]}"));
        // On the port of the default endpoints, which the app's metrics map to an environment.
        backend = Seed.start(seed);
        CosmosApplication.getInstance().getAppComponent().accountManager().registerAccount(null, null);
        // The sync that sign-in runs before the home screen opens; it writes the stores off the main thread.
        syncDevices();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void upcomingDeliveryOverflowPausesDeliveriesUntilTheEndOfTodayAndResumesThem() throws Exception {
        AppComponent component = CosmosApplication.getInstance().getAppComponent();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent()).setup().get();

        Button switcher = showSheet(activity);
        assertEquals(activity.getString(R.string.device_toggle_do_not_enter_enhanced_header), switcher.getText());
        Screen.touch(switcher);

        DNESetting paused = component.admsClient().getDne("ap-home");
        long now = System.currentTimeMillis();
        assertTrue(paused.getStartTimeMillis() <= now && paused.getEndTimeMillis() > now);
        switcher = showSheet(activity);
        // The seed's home has one garage door.
        assertEquals(activity.getString(R.string.garagedoor_viewmodel_do_not_enter_header), switcher.getText());
        Screen.touch(switcher);

        assertTrue(component.admsClient().getDne("ap-home").getEndTimeMillis() <= System.currentTimeMillis());
        // The feed lists the delivery once: in the upcoming section, not again among the past events.
        assertEquals(1, feedItems(activity).stream().filter(BorealisUpcomingDeliveryItem.class::isInstance).count());
    }

    /** Taps the overflow of the upcoming delivery's row; the home screen shows the sheet. */
    private static Button showSheet(MainActivity activity) throws InterruptedException {
        View[] overflow = new View[1];
        idleUntil(() -> (overflow[0] = upcomingOverflow(activity)) != null, 600);
        Screen.touch(overflow[0]);
        DneSwitcherBottomSheetDialogFragment sheet = (DneSwitcherBottomSheetDialogFragment) activity
                .getSupportFragmentManager().findFragmentByTag(DneSwitcherBottomSheetDialogFragment.class.getSimpleName());
        return (Button) ((android.view.ViewGroup) sheet.requireView()).getChildAt(0);
    }

    /**
     * The overflow of the upcoming delivery's row once the home's feed lists it and has laid it out whole, else null
     * (and the row scrolled to). The feed is looked up each time: a change of the access points makes the home's page
     * anew.
     */
    private static View upcomingOverflow(MainActivity activity) {
        List<BaseListItem> items = feedItems(activity);
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof BorealisUpcomingDeliveryItem) {
                RecyclerView feed = homeFeed(activity);
                LinearLayoutManager layout = (LinearLayoutManager) feed.getLayoutManager();
                if (i < layout.findFirstCompletelyVisibleItemPosition()
                        || i > layout.findLastCompletelyVisibleItemPosition()) {
                    feed.scrollToPosition(i);
                    return null;
                }
                return ((ItemBorealisUpcomingDeliveryBinding) DataBindingUtil.getBinding(layout.findViewByPosition(i)))
                        .actionImage;
            }
        }
        return null;
    }

    /** The home's feed list, or null before its page has a view. */
    private static RecyclerView homeFeed(MainActivity activity) {
        MainViewPagerAdapter pages = (MainViewPagerAdapter) ((ViewPager) activity.findViewById(R.id.view_pager))
                .getAdapter();
        Fragment page = pages.getCachedFragment(pages.indexOfAccessPointId("ap-home"));
        return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.recycler_view);
    }

    private static List<BaseListItem> feedItems(MainActivity activity) {
        RecyclerView feed = homeFeed(activity);
        return feed == null ? List.of() : ((FeedAdapter) feed.getAdapter()).getItems();
    }
}
