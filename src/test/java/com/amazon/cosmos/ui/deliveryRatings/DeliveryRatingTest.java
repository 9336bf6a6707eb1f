/*
 * Runs the delivery details screen and the home feed against a BackendServer built from the seed,
 * which records every feedback post in order. A thumb down on the details screen posts rating 1
 * and a thumb up on the feed row posts 5. Each thumb then starts DeliveryRatingsActivity.
 * Robolectric only records started activities, so the test reads each intent from a shadow and
 * builds the next screen itself. Network replies arrive asynchronously, so idleUntil keeps running
 * the main looper until each expected condition holds.
 */
package com.amazon.cosmos.ui.deliveryRatings;

import static com.amazon.cosmos.MainLooper.idleUntil;
import static com.amazon.cosmos.MainLooper.syncDevices;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.Screen;
import com.amazon.cosmos.Seed;
import com.amazon.cosmos.databinding.FragmentFeedbackRatingBinding;
import com.amazon.cosmos.databinding.ItemPastEventBinding;
import com.amazon.cosmos.feeds.utils.FeedAdapter;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.listitems.PastDeliveryEventItem;
import com.amazon.cosmos.ui.deliveryDetails.activities.DeliveryDetailsActivity;
import com.amazon.cosmos.ui.main.views.activities.MainActivity;
import com.amazon.cosmos.ui.main.views.adapters.MainViewPagerAdapter;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.BackendServer;

/**
 * A recent delivery of the signed-in customer is rated from its details with a thumb; the rating screen then opens,
 * its Submit waits for an answer, a category and Submit touched send the category with the rating, and the screen
 * thanks the customer. A touch on its row in the home's feed opens its details; a thumb on the row rates it too.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryRatingTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // The seed's delivery, delivered an hour ago: only deliveries of the last two weeks are rated.
        JsonObject seed = Seed.read();
        // The first entry of the seed's events array is the delivery, and the first of its
        // childEvents is given the same stamp.
        JsonObject delivery = seed.getAsJsonArray("events").get(0).getAsJsonObject();
        // 3600000 ms is one hour, taken from the current clock so the delivery stays recent
        // whenever the test runs.
        long anHourAgo = System.currentTimeMillis() - 3600000L;
        delivery.addProperty("lastUpdateTimestamp", anHourAgo);
        delivery.getAsJsonArray("childEvents").get(0).getAsJsonObject().addProperty("lastUpdateTimestamp", anHourAgo);
        // The seed is edited before the server starts because the server serves whatever JSON it
        // is given.
        backend = Seed.start(seed);
        CosmosApplication.getInstance().getAppComponent().accountManager().registerAccount(null, null);
        // What the customer id task stores once signed in.
        CosmosApplication.getInstance().getAppComponent().accountManager().updateEncryptedCustomerId("A2LOCALCUSTOMER1");
    }

    @After
    public void tearDown() {
        // Stops the server after every test, so each test starts from its own freshly edited seed.
        backend.stop();
    }

    @Test
    public void thumbDownPostsTheRatingAndTheRatingScreenSubmitsACategory() throws Exception {
        DeliveryDetailsActivity details = Robolectric.buildActivity(DeliveryDetailsActivity.class,
                DeliveryDetailsActivity.createIntent("event-delivery-1")).setup().get();
        // A one-element array lets the polling lambda store the view it found, since a lambda can
        // only capture effectively final locals.
        View[] thumbDown = new View[1];
        idleUntil(() -> (thumbDown[0] = details.findViewById(R.id.thumb_down)) != null);

        Screen.touch(thumbDown[0]);
        // The feedback list grows in posting order, so index 0 is the thumb's own post.
        idleUntil(() -> !backend.getFeedback().isEmpty());
        assertEquals(1, backend.getFeedback().get(0).get("rating").getAsInt());
        Intent[] rate = new Intent[1];
        // The rating screen starts only after the post, so the started intent is polled too;
        // getNextStartedActivity removes the intent it returns.
        idleUntil(() -> (rate[0] = shadowOf(details).getNextStartedActivity()) != null);
        assertEquals(DeliveryRatingsActivity.class.getName(), rate[0].getComponent().getClassName());

        DeliveryRatingsActivity ratings = Robolectric.buildActivity(DeliveryRatingsActivity.class, rate[0]).setup().get();
        FeedbackRatingFragment form = (FeedbackRatingFragment) ratings.getSupportFragmentManager()
                .findFragmentByTag(FeedbackRatingFragment.fragmentTag);
        // Submit stays disabled until the customer picks an answer.
        assertFalse(((FragmentFeedbackRatingBinding) DataBindingUtil.getBinding(form.requireView())).mSubmitButton
                .isEnabled());
        GridLayout categories = form.requireView().findViewById(R.id.grid);
        // The first category toggle is tapped by its visible text, the way a user finds it.
        Screen.tap(ratings, ((ToggleButton) categories.getChildAt(0)).getText().toString());
        Screen.tap(ratings, ratings.getString(R.string.feedback_rating_submit));
        // The category post is the second one recorded, and it carries exactly one category
        // because only one toggle was picked.
        idleUntil(() -> backend.getFeedback().size() == 2);

        assertEquals(1, backend.getFeedback().get(1).getAsJsonArray("feedbackCategoryList").size());
        idleUntil(() -> Screen.shows(ratings, ratings.getString(R.string.thank_you)));
        assertTrue(Screen.shows(ratings, ratings.getString(R.string.thank_you)));
    }

    @Test
    public void thumbUpOnTheFeedsDeliveryRowPostsTheRatingAndOpensTheRatingScreen() throws Exception {
        // The sync that sign-in runs before the home screen opens; it writes the stores off the main thread.
        syncDevices();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, MainActivity.newIntent()).setup().get();
        View[] thumbUp = new View[1];
        // 600 is passed as idleUntil's limit so the feed has time to load through the sync and the
        // backend.
        idleUntil(() -> (thumbUp[0] = pastDeliveryRow(home)) != null, 600);

        // The touch lands on the row's eventLayout rather than its thumb; this opens the details
        // screen immediately, so no polling is needed.
        Screen.touch(((ItemPastEventBinding) DataBindingUtil.getBinding(thumbUp[0])).eventLayout);
        Intent detailsIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(DeliveryDetailsActivity.class.getName(), detailsIntent.getComponent().getClassName());
        assertEquals("event-delivery-1", detailsIntent.getStringExtra("EVENT_ID"));
        // The array slot is reused to hold the thumbs-up view inside that same row.
        thumbUp[0] = thumbUp[0].findViewById(R.id.thumbs_up);
        Screen.touch(thumbUp[0]);
        idleUntil(() -> !backend.getFeedback().isEmpty());
        assertEquals(5, backend.getFeedback().get(0).get("rating").getAsInt());
        Intent[] rate = new Intent[1];
        idleUntil(() -> (rate[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(DeliveryRatingsActivity.class.getName(), rate[0].getComponent().getClassName());
    }

    /** The row of the home feed's past delivery laid out whole, else null (and the row scrolled to). */
    private static View pastDeliveryRow(MainActivity home) {
        // The home page fragment comes from the pager adapter's cache, found by the access point
        // id. A page or view that is not built yet yields an empty list, so the caller keeps
        // polling.
        MainViewPagerAdapter pages = (MainViewPagerAdapter) ((ViewPager) home.findViewById(R.id.view_pager)).getAdapter();
        Fragment page = pages.getCachedFragment(pages.indexOfAccessPointId("ap-home"));
        RecyclerView feed = page == null || page.getView() == null ? null : page.getView().findViewById(R.id.recycler_view);
        List<BaseListItem> items = feed == null ? List.of() : ((FeedAdapter) feed.getAdapter()).getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof PastDeliveryEventItem) {
                LinearLayoutManager layout = (LinearLayoutManager) feed.getLayoutManager();
                // Only a completely visible row is returned. For example, with the item at index 7
                // and rows 0 to 4 fully shown, the feed scrolls to 7 and returns null, and the
                // next poll finds the row laid out.
                if (i < layout.findFirstCompletelyVisibleItemPosition()
                        || i > layout.findLastCompletelyVisibleItemPosition()) {
                    feed.scrollToPosition(i);
                    return null;
                }
                return layout.findViewByPosition(i);
            }
        }
        // No past delivery item is in the feed yet.
        return null;
    }
}
